/*
 * Holds typed references to the seven views of the fra_active_flashsale_apply_list layout and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with the layout id. A subclass
 * such as FraActiveFlashsaleApplyListBindingImpl then fills the final fields through the protected
 * constructor, so each field is set once and never reassigned. The factories without a component
 * argument only add the default binding component and forward to their deprecated counterparts.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.seller.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FraActiveFlashsaleApplyListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btNextStep;

  @NonNull
  public final AppCompatCheckBox cbAll;

  @NonNull
  public final ConstraintLayout clErrorNotice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvErrorInfo;

  /**
   * Only subclasses call this, passing each view already looked up from the inflated tree;
   * _localFieldCount tells the base class how many observable fields it must track, and the
   * implementation here passes 0.
   */
  protected FraActiveFlashsaleApplyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btNextStep, AppCompatCheckBox cbAll,
      ConstraintLayout clErrorNotice, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvCheckAll, TextView tvErrorInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNextStep = btNextStep;
    this.cbAll = cbAll;
    this.clErrorNotice = clErrorNotice;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCheckAll = tvCheckAll;
    this.tvErrorInfo = tvErrorInfo;
  }

  @NonNull
  public static FraActiveFlashsaleApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app sets one, and a null component is accepted
    // by the overload it forwards to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraActiveFlashsaleApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; otherwise
    // root only supplies layout parameters for the new root view.
    return ViewDataBinding.<FraActiveFlashsaleApplyListBinding>inflateInternal(inflater, R.layout.fra_active_flashsale_apply_list, root, attachToRoot, component);
  }

  @NonNull
  public static FraActiveFlashsaleApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraActiveFlashsaleApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached and has no parent-derived
    // layout parameters, so the caller must add it to a container itself.
    return ViewDataBinding.<FraActiveFlashsaleApplyListBinding>inflateInternal(inflater, R.layout.fra_active_flashsale_apply_list, null, false, component);
  }

  public static FraActiveFlashsaleApplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraActiveFlashsaleApplyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fra_active_flashsale_apply_list, since the binding
    // found for it is cast to this type.
    return (FraActiveFlashsaleApplyListBinding)bind(component, view, R.layout.fra_active_flashsale_apply_list);
  }
}
