/*
 * Abstract data-binding class for the fra_delete_account_step_2 layout. It holds final references
 * to that layout's widgets: two buttons, a text input, a radio group with seven radio buttons, a
 * scroll view and two text views. Static factories are the only way to obtain an instance, because
 * the concrete subclass supplies the widget references. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, either attached to a parent or
 * detached. The bind overloads wrap a view tree that has already been inflated.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public abstract class FraDeleteAccountStep2Binding extends ViewDataBinding {
  @NonNull
  public final Button buttonAgree;

  @NonNull
  public final Button buttonDisagree;

  @NonNull
  public final EditText editTextInput;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final RadioButton radioButton7;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ScrollView tvContentScroll;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  /**
   * Only subclasses call this constructor. Each widget is stored once in a final field, so the
   * references stay fixed for the life of the binding. localFieldCount is passed on to
   * ViewDataBinding, which uses it to track observable fields.
   */
  protected FraDeleteAccountStep2Binding(@Nullable Object bindingComponent,
      @Nullable View root, int localFieldCount, @NonNull Button buttonAgree,
      @NonNull Button buttonDisagree, @NonNull EditText editTextInput,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton3, @NonNull RadioButton radioButton4,
      @NonNull RadioButton radioButton5, @NonNull RadioButton radioButton6,
      @NonNull RadioButton radioButton7, @NonNull RadioGroup radioGroup,
      @NonNull ScrollView tvContentScroll, @NonNull TextView tvFirst, @NonNull TextView tvSecond) {
    super(bindingComponent, root, localFieldCount);
    this.buttonAgree = buttonAgree;
    this.buttonDisagree = buttonDisagree;
    this.editTextInput = editTextInput;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.radioGroup = radioGroup;
    this.tvContentScroll = tvContentScroll;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  @NonNull
  public static FraDeleteAccountStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, which is null unless one was set
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraDeleteAccountStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated root is not
    // added to it.
    return ViewDataBinding.<FraDeleteAccountStep2Binding>inflateInternal(inflater, R.layout.fra_delete_account_step_2, root, attachToRoot, component);
  }

  @NonNull
  public static FraDeleteAccountStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraDeleteAccountStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate a detached tree, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FraDeleteAccountStep2Binding>inflateInternal(inflater, R.layout.fra_delete_account_step_2, null, false, component);
  }

  public static FraDeleteAccountStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraDeleteAccountStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells data binding which binding class to create for the view. The cast holds
    // only when the view was inflated from this layout.
    return (FraDeleteAccountStep2Binding)bind(component, view, R.layout.fra_delete_account_step_2);
  }
}
