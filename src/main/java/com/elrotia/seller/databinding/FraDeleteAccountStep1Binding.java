/*
 * Holds five views of the fra_delete_account_step_1 layout as final fields: the agree and disagree
 * buttons, the content text, a ScrollView and the first text view. It also supplies static
 * factories for the binding. Inflate overloads build the tree from the layout id and bind
 * overloads wrap one already inflated. Both end in a subclass constructor that sets the five final
 * fields once, and the overloads without a component add the default one and forward.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public abstract class FraDeleteAccountStep1Binding extends ViewDataBinding {
  @NonNull
  public final Button buttonAgree;

  @NonNull
  public final Button buttonDisagree;

  @NonNull
  public final TextView tvContent;

  /**
   * Despite its tv prefix, this field is a ScrollView, not a TextView.
   */
  @NonNull
  public final ScrollView tvContentScroll;

  @NonNull
  public final TextView tvFirst;

  /**
   * Subclasses pass the views in this order; a mismatch with their call changes which view each
   * field holds.
   */
  protected FraDeleteAccountStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonAgree, Button buttonDisagree, TextView tvContent,
      ScrollView tvContentScroll, TextView tvFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAgree = buttonAgree;
    this.buttonDisagree = buttonDisagree;
    this.tvContent = tvContent;
    this.tvContentScroll = tvContentScroll;
    this.tvFirst = tvFirst;
  }

  @NonNull
  public static FraDeleteAccountStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraDeleteAccountStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree joins root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FraDeleteAccountStep1Binding>inflateInternal(inflater, R.layout.fra_delete_account_step_1, root, attachToRoot, component);
  }

  @NonNull
  public static FraDeleteAccountStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraDeleteAccountStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and must be added to a container
    // by the caller.
    return ViewDataBinding.<FraDeleteAccountStep1Binding>inflateInternal(inflater, R.layout.fra_delete_account_step_1, null, false, component);
  }

  public static FraDeleteAccountStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraDeleteAccountStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, so the view must come from fra_delete_account_step_1.
    return (FraDeleteAccountStep1Binding)bind(component, view, R.layout.fra_delete_account_step_1);
  }
}
