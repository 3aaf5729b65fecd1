/*
 * Builds a view binding for activity_apply_promotion, whose root is a DrawerLayout. inflate
 * creates the hierarchy without attaching it, adds it to the parent only when asked, and then
 * calls bind. bind looks up each required child by ID and packs the results into this immutable
 * holder. The filter_drawer child is wrapped in its own FilterDrawerBinding. If a required child
 * is missing, bind throws a NullPointerException naming that view's resource rather than returning
 * a partial binding. getRoot returns the same DrawerLayout object that is exposed as drawerLayout.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.elrotia.seller.R;

public final class ActivityApplyPromotionBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same object as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ConstraintLayout clTabFlashSale;

  @NonNull
  public final ConstraintLayout clTabMegaCampign;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Unlike the other fields this is a nested binding for the included drawer, not a plain view.
   */
  @NonNull
  public final FilterDrawerBinding filterDrawer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View lineCampaign;

  @NonNull
  public final View lineFlashSale;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvApplyFlash;

  @NonNull
  public final TextView tvFlashSaleFilter;

  @NonNull
  public final TextView tvFlashSaleManage;

  @NonNull
  public final TextView tvFlashSaleRule;

  @NonNull
  public final TextView tvMegaCampign;

  @NonNull
  public final TextView tvMegaManage;

  /**
   * Private, so the only way to obtain an instance is through bind, after every child has been
   * found.
   */
  private ActivityApplyPromotionBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clTab,
      @NonNull ConstraintLayout clTabFlashSale, @NonNull ConstraintLayout clTabMegaCampign,
      @NonNull DrawerLayout drawerLayout, @NonNull FilterDrawerBinding filterDrawer,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivBack, @NonNull View lineCampaign,
      @NonNull View lineFlashSale, @NonNull NavigationView navigationView,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvApplyFlash,
      @NonNull TextView tvFlashSaleFilter, @NonNull TextView tvFlashSaleManage,
      @NonNull TextView tvFlashSaleRule, @NonNull TextView tvMegaCampign,
      @NonNull TextView tvMegaManage) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clTab = clTab;
    this.clTabFlashSale = clTabFlashSale;
    this.clTabMegaCampign = clTabMegaCampign;
    this.drawerLayout = drawerLayout;
    this.filterDrawer = filterDrawer;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.lineCampaign = lineCampaign;
    this.lineFlashSale = lineFlashSale;
    this.navigationView = navigationView;
    this.rlHeader = rlHeader;
    this.tvApplyFlash = tvApplyFlash;
    this.tvFlashSaleFilter = tvFlashSaleFilter;
    this.tvFlashSaleManage = tvFlashSaleManage;
    this.tvFlashSaleRule = tvFlashSaleRule;
    this.tvMegaCampign = tvMegaCampign;
    this.tvMegaManage = tvMegaManage;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout parameters from the XML, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that attaching is done by the explicit addView below;
    // parent is still used to build layout parameters when given.
    View root = inflater.inflate(R.layout.activity_apply_promotion, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens only after attaching, so a missing child fails here even when the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityApplyPromotionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break jumps past the return to the error path below, with id still holding the ID whose
    // lookup failed.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_tab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.cl_tab_flash_sale;
      ConstraintLayout clTabFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (clTabFlashSale == null) {
        break missingId;
      }

      id = R.id.cl_tab_mega_campign;
      ConstraintLayout clTabMegaCampign = ViewBindings.findChildViewById(rootView, id);
      if (clTabMegaCampign == null) {
        break missingId;
      }

      // The root itself is not looked up by ID; the cast requires the layout's root to be a
      // DrawerLayout, or a ClassCastException is thrown.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.filter_drawer;
      View filterDrawer = ViewBindings.findChildViewById(rootView, id);
      if (filterDrawer == null) {
        break missingId;
      }
      // The included drawer is bound over the child view just found, so its own views are resolved
      // at this point as well.
      FilterDrawerBinding binding_filterDrawer = FilterDrawerBinding.bind(filterDrawer);

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line_campaign;
      View lineCampaign = ViewBindings.findChildViewById(rootView, id);
      if (lineCampaign == null) {
        break missingId;
      }

      id = R.id.line_flash_sale;
      View lineFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (lineFlashSale == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      // Lookups run in a fixed order, so when several children are missing, only the first one in
      // this sequence is reported.
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_apply_flash;
      TextView tvApplyFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyFlash == null) {
        break missingId;
      }

      id = R.id.tv_flash_sale_filter;
      TextView tvFlashSaleFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashSaleFilter == null) {
        break missingId;
      }

      id = R.id.tv_flash_sale_manage;
      TextView tvFlashSaleManage = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashSaleManage == null) {
        break missingId;
      }

      id = R.id.tv_flash_sale_rule;
      TextView tvFlashSaleRule = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashSaleRule == null) {
        break missingId;
      }

      id = R.id.tv_mega_campign;
      TextView tvMegaCampign = ViewBindings.findChildViewById(rootView, id);
      if (tvMegaCampign == null) {
        break missingId;
      }

      id = R.id.tv_mega_manage;
      TextView tvMegaManage = ViewBindings.findChildViewById(rootView, id);
      if (tvMegaManage == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as drawerLayout, so both refer to one
      // view.
      return new ActivityApplyPromotionBinding((DrawerLayout) rootView, clHeader, clTab,
          clTabFlashSale, clTabMegaCampign, drawerLayout, binding_filterDrawer, flContainer, ivBack,
          lineCampaign, lineFlashSale, navigationView, rlHeader, tvApplyFlash, tvFlashSaleFilter,
          tvFlashSaleManage, tvFlashSaleRule, tvMegaCampign, tvMegaManage);
    }
    // getResourceName turns the numeric ID into "package:type/name", so a missing tv_mega_manage
    // yields a message ending in "id/tv_mega_manage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
