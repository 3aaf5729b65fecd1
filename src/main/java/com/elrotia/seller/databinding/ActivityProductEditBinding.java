/*
 * Holds typed references to every view of the activity_product_edit layout, so screen code can
 * reach the toolbar, the seller input, label, spinner and picture-select rows, the media box and
 * the two bottom buttons without looking up ids. The static inflate overloads build the view tree
 * from that layout and the bind overloads wrap a tree that already exists. Both routes go through
 * the data binding library and end in a concrete subclass that passes each view to the protected
 * constructor. Every field is final and set once there, so the references stay fixed for the life
 * of the binding.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.elrotia.seller.R;
import com.elrotia.widgets.common.SellerInputView;
import com.elrotia.widgets.common.SellerLabelView;
import com.elrotia.widgets.common.SellerPictureSelectView;
import com.elrotia.widgets.common.SellerSpinnerView;
import com.elrotia.widgets.imagebox.KiliMediaBox;

/**
 * Abstract so that the layout-specific work, which maps ids to array slots and runs bindings,
 * lives in a subclass; this type only fixes which views exist and their types.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityProductEditBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btPublish;

  @NonNull
  public final MaterialButton btSaveDraft;

  /**
   * A ConstraintLayout Group sets visibility for all the views it references at once, so toggling
   * this one field shows or hides that whole set.
   */
  @NonNull
  public final Group groupExpand;

  @NonNull
  public final LinearLayout llOpe;

  @NonNull
  public final LinearLayout llProductImage;

  @NonNull
  public final SellerLabelView lvBrand;

  @NonNull
  public final SellerLabelView lvCategory;

  @NonNull
  public final SellerPictureSelectView lvChartImage;

  @NonNull
  public final SellerLabelView lvDesc;

  @NonNull
  public final SellerLabelView lvInventory;

  @NonNull
  public final SellerLabelView lvOtherVariant;

  @NonNull
  public final SellerInputView lvPackageList;

  @NonNull
  public final SellerLabelView lvPayment;

  @NonNull
  public final SellerLabelView lvPrice;

  @NonNull
  public final SellerInputView lvProductName;

  @NonNull
  public final SellerSpinnerView lvProductType;

  @NonNull
  public final SellerPictureSelectView lvProductVideo;

  @NonNull
  public final SellerLabelView lvShipping;

  @NonNull
  public final SellerInputView lvShortDesc;

  @NonNull
  public final SellerLabelView lvSpec;

  @NonNull
  public final SellerSpinnerView lvStoreCategory;

  @NonNull
  public final SellerSpinnerView lvTax;

  @NonNull
  public final SellerLabelView lvThumbnail;

  @NonNull
  public final SellerLabelView lvVariation;

  @NonNull
  public final SellerPictureSelectView lvWhiteImage;

  @NonNull
  public final KiliMediaBox mediaProductImages;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvProductImageHint;

  @NonNull
  public final TextView tvProductImageMessage;

  @NonNull
  public final TextView tvProductImageRequire;

  @NonNull
  public final TextView tvProductImageTotal;

  @NonNull
  public final View viewDivider;

  /**
   * Parameters come in the same order as the fields, alphabetical by name. A subclass must pass
   * views in exactly this order, because neighbours of the same type, such as btPublish and
   * btSaveDraft (both MaterialButton), would be swapped silently with no cast error.
   */
  protected ActivityProductEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btPublish, MaterialButton btSaveDraft, Group groupExpand,
      LinearLayout llOpe, LinearLayout llProductImage, SellerLabelView lvBrand,
      SellerLabelView lvCategory, SellerPictureSelectView lvChartImage, SellerLabelView lvDesc,
      SellerLabelView lvInventory, SellerLabelView lvOtherVariant, SellerInputView lvPackageList,
      SellerLabelView lvPayment, SellerLabelView lvPrice, SellerInputView lvProductName,
      SellerSpinnerView lvProductType, SellerPictureSelectView lvProductVideo,
      SellerLabelView lvShipping, SellerInputView lvShortDesc, SellerLabelView lvSpec,
      SellerSpinnerView lvStoreCategory, SellerSpinnerView lvTax, SellerLabelView lvThumbnail,
      SellerLabelView lvVariation, SellerPictureSelectView lvWhiteImage,
      KiliMediaBox mediaProductImages, MaterialToolbar toolbar, TextView tvHide, TextView tvNotice,
      TextView tvProductImageHint, TextView tvProductImageMessage, TextView tvProductImageRequire,
      TextView tvProductImageTotal, View viewDivider) {
    // The base class keeps the component, the root and the count of observed local fields; the
    // final view fields can only be assigned here, after that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.btPublish = btPublish;
    this.btSaveDraft = btSaveDraft;
    this.groupExpand = groupExpand;
    this.llOpe = llOpe;
    this.llProductImage = llProductImage;
    this.lvBrand = lvBrand;
    this.lvCategory = lvCategory;
    this.lvChartImage = lvChartImage;
    this.lvDesc = lvDesc;
    this.lvInventory = lvInventory;
    this.lvOtherVariant = lvOtherVariant;
    this.lvPackageList = lvPackageList;
    this.lvPayment = lvPayment;
    this.lvPrice = lvPrice;
    this.lvProductName = lvProductName;
    this.lvProductType = lvProductType;
    this.lvProductVideo = lvProductVideo;
    this.lvShipping = lvShipping;
    this.lvShortDesc = lvShortDesc;
    this.lvSpec = lvSpec;
    this.lvStoreCategory = lvStoreCategory;
    this.lvTax = lvTax;
    this.lvThumbnail = lvThumbnail;
    this.lvVariation = lvVariation;
    this.lvWhiteImage = lvWhiteImage;
    this.mediaProductImages = mediaProductImages;
    this.toolbar = toolbar;
    this.tvHide = tvHide;
    this.tvNotice = tvNotice;
    this.tvProductImageHint = tvProductImageHint;
    this.tvProductImageMessage = tvProductImageMessage;
    this.tvProductImageRequire = tvProductImageRequire;
    this.tvProductImageTotal = tvProductImageTotal;
    this.viewDivider = viewDivider;
  }

  /**
   * Uses whatever default component was set through DataBindingUtil, which may be null. With
   * attachToParent true the tree is added to parent; otherwise parent only supplies layout
   * parameters for the root.
   */
  @NonNull
  public static ActivityProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_product_edit and builds the binding for its root in one step, so
    // callers never inflate the layout separately.
    return ViewDataBinding.<ActivityProductEditBinding>inflateInternal(inflater, R.layout.activity_product_edit, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityProductEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no container is consulted and nothing is attached.
    return ViewDataBinding.<ActivityProductEditBinding>inflateInternal(inflater, R.layout.activity_product_edit, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_product_edit; the view must be the root of that
   * layout.
   */
  @NonNull
  public static ActivityProductEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class by layout id and returns a general binding, which
    // this cast narrows to the product edit type.
    return (ActivityProductEditBinding)bind(component, view, R.layout.activity_product_edit);
  }
}
