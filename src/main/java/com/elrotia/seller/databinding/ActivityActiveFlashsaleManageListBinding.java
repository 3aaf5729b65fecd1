/*
 * Binds the views of the flash sale management list layout, whose root is a DrawerLayout, to typed
 * final fields so callers need no lookups by id. A caller either calls inflate, which inflates the
 * layout and hands its root to bind, or calls bind directly on a root that is already inflated.
 * bind looks up each required child by id in a fixed order. If every view is found it builds the
 * binding, with the nested filter drawer wrapped in its own FilterDrawerBinding. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrotia.widgets.loading.LoadPage;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.elrotia.seller.R;

/**
 * View binding for R.layout.activity_active_flashsale_manage_list.
 */
public final class ActivityActiveFlashsaleManageListBinding implements ViewBinding {
  /**
   * The root is the same object as drawerLayout, because bind passes the root view for both;
   * getRoot returns this reference.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FilterDrawerBinding filterDrawer;

  @NonNull
  public final LoadPage loadPage;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvFlashSaleFilter;

  private ActivityActiveFlashsaleManageListBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FilterDrawerBinding filterDrawer,
      @NonNull LoadPage loadPage, @NonNull NavigationView navigationView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvFlashSaleFilter) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.filterDrawer = filterDrawer;
    this.loadPage = loadPage;
    this.navigationView = navigationView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvFlashSaleFilter = tvFlashSaleFilter;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveFlashsaleManageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and its own layout parameters
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveFlashsaleManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout's own top view.
    // Attaching during inflation would return the parent instead, which bind could not cast to
    // DrawerLayout. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_active_flashsale_manage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveFlashsaleManageListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the view that
    // was absent. The checks run in a fixed order, so only the first missing view is reported.
    missingId: {
      // If the root is not a DrawerLayout, this cast throws ClassCastException rather than the
      // NullPointerException below.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.filter_drawer;
      View filterDrawer = ViewBindings.findChildViewById(rootView, id);
      if (filterDrawer == null) {
        break missingId;
      }
      // The included layout's root is handed to the nested binding, which runs its own checks and
      // can itself throw for views missing inside it.
      FilterDrawerBinding binding_filterDrawer = FilterDrawerBinding.bind(filterDrawer);

      id = R.id.load_page;
      LoadPage loadPage = ViewBindings.findChildViewById(rootView, id);
      if (loadPage == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_flash_sale_filter;
      TextView tvFlashSaleFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashSaleFilter == null) {
        break missingId;
      }

      return new ActivityActiveFlashsaleManageListBinding((DrawerLayout) rootView, drawerLayout,
          binding_filterDrawer, loadPage, navigationView, recyclerView, refreshLayout, toolbar,
          tvFlashSaleFilter);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
