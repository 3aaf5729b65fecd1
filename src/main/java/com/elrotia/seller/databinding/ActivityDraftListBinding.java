/*
 * Abstract typed binding for the draft-list layout. It exposes a search field with search and
 * filter icons, a filter spinner, a SmartRefreshLayout, a LoadPage, a RecyclerView and the
 * toolbar. The static inflate overloads fill in the default component when none is given, then
 * delegate to inflateInternal with R.layout.activity_draft_list. The bind overloads wrap a view
 * that was already inflated. A concrete subclass locates the eight views and passes them to the
 * protected constructor.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.elrotia.seller.R;
import com.elrotia.widgets.loading.LoadPage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.angmarch.views.NiceSpinner;

public abstract class ActivityDraftListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LoadPage loadPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NiceSpinner spinnerFilter;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters arrive in alphabetical field order, not layout order, and each is stored in the
   * matching final field.
   */
  protected ActivityDraftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivFilter, ImageView ivSearch, LoadPage loadPage,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, NiceSpinner spinnerFilter,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.loadPage = loadPage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.spinnerFilter = spinnerFilter;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, leaving parent and attach
    // behaviour to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDraftListBinding>inflateInternal(inflater, R.layout.activity_draft_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDraftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false mean the root is returned detached, without
    // parent-derived layout params.
    return ViewDataBinding.<ActivityDraftListBinding>inflateInternal(inflater, R.layout.activity_draft_list, null, false, component);
  }

  public static ActivityDraftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDraftListBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree; the cast depends on that tree coming from activity_draft_list.
    return (ActivityDraftListBinding)bind(component, view, R.layout.activity_draft_list);
  }
}
