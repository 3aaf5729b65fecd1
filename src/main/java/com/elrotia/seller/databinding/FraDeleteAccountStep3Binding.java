/*
 * Abstract data-binding class for the fra_delete_account_step_3 layout, holding final references
 * to its two buttons, a text input and a text view. The static inflate overloads create the view
 * tree through ViewDataBinding.inflateInternal, either attached to a parent or detached. The bind
 * overloads wrap a tree that already exists. The non-deprecated forms delegate to the deprecated
 * ones, passing the default binding component.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public abstract class FraDeleteAccountStep3Binding extends ViewDataBinding {
  @NonNull
  public final Button buttonAgree;

  @NonNull
  public final Button buttonDisagree;

  @NonNull
  public final EditText editTextInput;

  @NonNull
  public final TextView tvFirst;

  /**
   * Only a concrete subclass calls this, passing the widgets it located in the inflated tree. Each
   * reference is stored in a final field and never reassigned.
   */
  protected FraDeleteAccountStep3Binding(@Nullable Object bindingComponent,
      @Nullable View root, int localFieldCount, @NonNull Button buttonAgree,
      @NonNull Button buttonDisagree, @NonNull EditText editTextInput, @NonNull TextView tvFirst) {
    super(bindingComponent, root, localFieldCount);
    this.buttonAgree = buttonAgree;
    this.buttonDisagree = buttonDisagree;
    this.editTextInput = editTextInput;
    this.tvFirst = tvFirst;
  }

  @NonNull
  public static FraDeleteAccountStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraDeleteAccountStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the new tree stays
    // detached from it.
    return ViewDataBinding.<FraDeleteAccountStep3Binding>inflateInternal(inflater, R.layout.fra_delete_account_step_3, root, attachToRoot, component);
  }

  @NonNull
  public static FraDeleteAccountStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraDeleteAccountStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree comes back detached, so the caller must add its root view to a hierarchy.
    return ViewDataBinding.<FraDeleteAccountStep3Binding>inflateInternal(inflater, R.layout.fra_delete_account_step_3, null, false, component);
  }

  public static FraDeleteAccountStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraDeleteAccountStep3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id must match the layout the view was inflated from, or the cast to this class
    // does not hold.
    return (FraDeleteAccountStep3Binding)bind(component, view, R.layout.fra_delete_account_step_3);
  }
}
