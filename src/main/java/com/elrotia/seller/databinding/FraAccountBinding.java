/*
 * Gives typed access to the views of the fra_account layout, whose root is a ScrollView.
 * inflate(inflater) passes a null parent to the three-argument form, which inflates without
 * attaching, adds the root to the parent when asked and calls bind. bind looks up nineteen child
 * views by id in a fixed order and takes the root itself as svRootPage. It throws on the first id
 * it cannot find, so a binding exists only when the layout holds every view.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrotia.seller.R;
import com.elrotia.widgets.common.CommonLabelView;
import com.elrotia.widgets.gridview.FullGridView;

public final class FraAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btLogout;

  @NonNull
  public final LinearLayout clLogout;

  @NonNull
  public final ConstraintLayout clRootPage;

  @NonNull
  public final ConstraintLayout clStoreInfo;

  @NonNull
  public final FullGridView gvTools;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final CommonLabelView labelAbout;

  @NonNull
  public final CommonLabelView labelDomain;

  @NonNull
  public final CommonLabelView labelLanguage;

  @NonNull
  public final CommonLabelView labelSetInquiry;

  @NonNull
  public final CommonLabelView labelShare;

  @NonNull
  public final CommonLabelView labelStoreSetting;

  /**
   * Unlike the neighbouring label fields, this one is a plain TextView, matching the type bind
   * uses when it looks up label_switch_account.
   */
  @NonNull
  public final TextView labelSwitchAccount;

  @NonNull
  public final CommonLabelView labelSwitchCounty;

  @NonNull
  public final CommonLabelView labelSwitchStore;

  @NonNull
  public final ConstraintLayout settings;

  @NonNull
  public final ConstraintLayout storeInfo;

  @NonNull
  public final ScrollView svRootPage;

  @NonNull
  public final TextView tvStoreId;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so none
   * of the view fields is null. The ScrollView arrives twice, as rootView and as svRootPage.
   */
  private FraAccountBinding(@NonNull ScrollView rootView, @NonNull TextView btLogout,
      @NonNull LinearLayout clLogout, @NonNull ConstraintLayout clRootPage,
      @NonNull ConstraintLayout clStoreInfo, @NonNull FullGridView gvTools,
      @NonNull ImageView ivSetting, @NonNull CommonLabelView labelAbout,
      @NonNull CommonLabelView labelDomain, @NonNull CommonLabelView labelLanguage,
      @NonNull CommonLabelView labelSetInquiry, @NonNull CommonLabelView labelShare,
      @NonNull CommonLabelView labelStoreSetting, @NonNull TextView labelSwitchAccount,
      @NonNull CommonLabelView labelSwitchCounty, @NonNull CommonLabelView labelSwitchStore,
      @NonNull ConstraintLayout settings, @NonNull ConstraintLayout storeInfo,
      @NonNull ScrollView svRootPage, @NonNull TextView tvStoreId, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.btLogout = btLogout;
    this.clLogout = clLogout;
    this.clRootPage = clRootPage;
    this.clStoreInfo = clStoreInfo;
    this.gvTools = gvTools;
    this.ivSetting = ivSetting;
    this.labelAbout = labelAbout;
    this.labelDomain = labelDomain;
    this.labelLanguage = labelLanguage;
    this.labelSetInquiry = labelSetInquiry;
    this.labelShare = labelShare;
    this.labelStoreSetting = labelStoreSetting;
    this.labelSwitchAccount = labelSwitchAccount;
    this.labelSwitchCounty = labelSwitchCounty;
    this.labelSwitchStore = labelSwitchStore;
    this.settings = settings;
    this.storeInfo = storeInfo;
    this.svRootPage = svRootPage;
    this.tvStoreId = tvStoreId;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Returns the ScrollView that bind received, the same object held in svRootPage.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FraAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false attach, the root comes back detached and without layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. attachToParent decides below
    // whether the root is added, and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.fra_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraAccountBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the throw below with id set to the id that was just tried. The
    // lookups run in the listed order, so if both gv_tools and label_about were absent, the
    // message would name gv_tools.
    missingId: {
      id = R.id.bt_logout;
      TextView btLogout = ViewBindings.findChildViewById(rootView, id);
      if (btLogout == null) {
        break missingId;
      }

      id = R.id.cl_logout;
      LinearLayout clLogout = ViewBindings.findChildViewById(rootView, id);
      if (clLogout == null) {
        break missingId;
      }

      id = R.id.cl_root_page;
      // Each lookup's generic type is inferred from the local variable. A view of another class
      // under this id would therefore fail with ClassCastException rather than the missing-view
      // exception.
      ConstraintLayout clRootPage = ViewBindings.findChildViewById(rootView, id);
      if (clRootPage == null) {
        break missingId;
      }

      id = R.id.cl_store_info;
      ConstraintLayout clStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (clStoreInfo == null) {
        break missingId;
      }

      id = R.id.gv_tools;
      FullGridView gvTools = ViewBindings.findChildViewById(rootView, id);
      if (gvTools == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.label_about;
      CommonLabelView labelAbout = ViewBindings.findChildViewById(rootView, id);
      if (labelAbout == null) {
        break missingId;
      }

      id = R.id.label_domain;
      CommonLabelView labelDomain = ViewBindings.findChildViewById(rootView, id);
      if (labelDomain == null) {
        break missingId;
      }

      id = R.id.label_language;
      CommonLabelView labelLanguage = ViewBindings.findChildViewById(rootView, id);
      if (labelLanguage == null) {
        break missingId;
      }

      id = R.id.label_set_inquiry;
      CommonLabelView labelSetInquiry = ViewBindings.findChildViewById(rootView, id);
      if (labelSetInquiry == null) {
        break missingId;
      }

      id = R.id.label_share;
      CommonLabelView labelShare = ViewBindings.findChildViewById(rootView, id);
      if (labelShare == null) {
        break missingId;
      }

      id = R.id.label_store_setting;
      CommonLabelView labelStoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (labelStoreSetting == null) {
        break missingId;
      }

      id = R.id.label_switch_account;
      TextView labelSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (labelSwitchAccount == null) {
        break missingId;
      }

      id = R.id.label_switch_county;
      CommonLabelView labelSwitchCounty = ViewBindings.findChildViewById(rootView, id);
      if (labelSwitchCounty == null) {
        break missingId;
      }

      id = R.id.label_switch_store;
      CommonLabelView labelSwitchStore = ViewBindings.findChildViewById(rootView, id);
      if (labelSwitchStore == null) {
        break missingId;
      }

      id = R.id.settings;
      ConstraintLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.store_info;
      ConstraintLayout storeInfo = ViewBindings.findChildViewById(rootView, id);
      if (storeInfo == null) {
        break missingId;
      }

      // The root itself is this view, and the surrounding lookups search only inside it, so it is
      // taken by cast rather than looked up. This cast runs before tv_store_id is searched, so a
      // non-ScrollView root throws ClassCastException even if later views are absent.
      ScrollView svRootPage = (ScrollView) rootView;

      id = R.id.tv_store_id;
      TextView tvStoreId = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreId == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new FraAccountBinding((ScrollView) rootView, btLogout, clLogout, clRootPage,
          clStoreInfo, gvTools, ivSetting, labelAbout, labelDomain, labelLanguage, labelSetInquiry,
          labelShare, labelStoreSetting, labelSwitchAccount, labelSwitchCounty, labelSwitchStore,
          settings, storeInfo, svRootPage, tvStoreId, tvStoreName);
    }
    // getResourceName gives the package:id/entry form. For example, when only tv_store_name is
    // absent, the message ends in id/tv_store_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
