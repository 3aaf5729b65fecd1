/*
 * Holds the agree button and two text views of the fra_delete_account_result layout as final
 * fields and supplies static factories for the binding. The inflate overloads build the view tree
 * from that layout, and the bind overloads wrap a tree that already exists. Both go through
 * ViewDataBinding, so a subclass constructor fills the three fields exactly once.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public abstract class FraDeleteAccountResultBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAgree;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  /**
   * Used only by subclasses, which pass the views found in the layout in this parameter order;
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected FraDeleteAccountResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonAgree, TextView tvFirst, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAgree = buttonAgree;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  @NonNull
  public static FraDeleteAccountResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component, which is null unless set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraDeleteAccountResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the tree joins root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FraDeleteAccountResultBinding>inflateInternal(inflater, R.layout.fra_delete_account_result, root, attachToRoot, component);
  }

  @NonNull
  public static FraDeleteAccountResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraDeleteAccountResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<FraDeleteAccountResultBinding>inflateInternal(inflater, R.layout.fra_delete_account_result, null, false, component);
  }

  public static FraDeleteAccountResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraDeleteAccountResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fra_delete_account_result for this cast to hold.
    return (FraDeleteAccountResultBinding)bind(component, view, R.layout.fra_delete_account_result);
  }
}
