/*
 * Binds the layout behind this number-entry dialog, a ConstraintLayout holding sixteen required
 * views: a Spinner and text for the country code, a ClearEditText and an EditText with underline
 * views, a CountDownTextView, a LoadingPartLayout, a close icon, confirm, title and current-value
 * texts, a top background and a Group. inflate builds the tree and hands its root to bind. bind
 * resolves all sixteen in field order and fails on the first missing one, so a binding is created
 * only when the whole form is present.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrotia.seller.R;
import com.elrotia.widgets.clearedittext.ClearEditText;
import com.elrotia.widgets.counttime.CountDownTextView;
import com.elrotia.widgets.loading.LoadingPartLayout;

public final class DialogFragmentWhatsAppNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CountDownTextView and the other custom widget types are required by id in bind just like the
   * platform views.
   */
  @NonNull
  public final CountDownTextView countdownPhone;

  /**
   * Typed as ClearEditText while etUserPhoneCode is a plain EditText; the two fields come from
   * different ids and their types are not interchangeable.
   */
  @NonNull
  public final ClearEditText etUserPhone;

  @NonNull
  public final EditText etUserPhoneCode;

  /**
   * A ConstraintLayout Group is itself a View found by id; setting its visibility also affects the
   * views it references in the layout.
   */
  @NonNull
  public final Group groupTopGray;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llValueInput;

  /**
   * If the layout declares a different view type under part_loading, the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final LoadingPartLayout partLoading;

  @NonNull
  public final Spinner spinnerCountryCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCurrentText;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewLineUserCode, viewLineUserPhone and viewTopBackground are bound as plain View, so only
   * View methods are available on them without a cast.
   */
  @NonNull
  public final View viewLineUserCode;

  @NonNull
  public final View viewLineUserPhone;

  @NonNull
  public final View viewTopBackground;

  private DialogFragmentWhatsAppNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownTextView countdownPhone, @NonNull ClearEditText etUserPhone,
      @NonNull EditText etUserPhoneCode, @NonNull Group groupTopGray, @NonNull ImageView ivClose,
      @NonNull LinearLayout llValueInput, @NonNull LoadingPartLayout partLoading,
      @NonNull Spinner spinnerCountryCode, @NonNull TextView tvConfirm,
      @NonNull TextView tvCountryCode, @NonNull TextView tvCurrentText,
      @NonNull TextView tvCurrentValue, @NonNull TextView tvTitle, @NonNull View viewLineUserCode,
      @NonNull View viewLineUserPhone, @NonNull View viewTopBackground) {
    this.rootView = rootView;
    this.countdownPhone = countdownPhone;
    this.etUserPhone = etUserPhone;
    this.etUserPhoneCode = etUserPhoneCode;
    this.groupTopGray = groupTopGray;
    this.ivClose = ivClose;
    this.llValueInput = llValueInput;
    this.partLoading = partLoading;
    this.spinnerCountryCode = spinnerCountryCode;
    this.tvConfirm = tvConfirm;
    this.tvCountryCode = tvCountryCode;
    this.tvCurrentText = tvCurrentText;
    this.tvCurrentValue = tvCurrentValue;
    this.tvTitle = tvTitle;
    this.viewLineUserCode = viewLineUserCode;
    this.viewLineUserPhone = viewLineUserPhone;
    this.viewTopBackground = viewTopBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout under which all sixteen bound views were found.
    return rootView;
  }

  @NonNull
  public static DialogFragmentWhatsAppNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() itself, for example as a dialog's
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentWhatsAppNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true, a null parent makes the
    // addView below throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_whats_app_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentWhatsAppNumberBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; when a break exits the block early, it is the id whose view
    // came back null.
    int id;
    missingId: {
      // Sixteen lookups follow in field order; when several views are missing, only the first in
      // this order is reported, from countdown_phone first to view_top_background last.
      id = R.id.countdown_phone;
      CountDownTextView countdownPhone = ViewBindings.findChildViewById(rootView, id);
      if (countdownPhone == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      ClearEditText etUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.et_user_phone_code;
      EditText etUserPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etUserPhoneCode == null) {
        break missingId;
      }

      id = R.id.group_top_gray;
      Group groupTopGray = ViewBindings.findChildViewById(rootView, id);
      if (groupTopGray == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_value_input;
      LinearLayout llValueInput = ViewBindings.findChildViewById(rootView, id);
      if (llValueInput == null) {
        break missingId;
      }

      // part_loading is required like every other view here; a layout that omits it makes bind
      // throw even though the rest of the form is present.
      id = R.id.part_loading;
      LoadingPartLayout partLoading = ViewBindings.findChildViewById(rootView, id);
      if (partLoading == null) {
        break missingId;
      }

      id = R.id.spinner_country_code;
      Spinner spinnerCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_current_text;
      TextView tvCurrentText = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentText == null) {
        break missingId;
      }

      id = R.id.tv_current_value;
      TextView tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_user_code;
      View viewLineUserCode = ViewBindings.findChildViewById(rootView, id);
      if (viewLineUserCode == null) {
        break missingId;
      }

      id = R.id.view_line_user_phone;
      View viewLineUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewLineUserPhone == null) {
        break missingId;
      }

      id = R.id.view_top_background;
      View viewTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBackground == null) {
        break missingId;
      }

      // Every argument here passed its null check above, which is what backs the @NonNull fields;
      // the root cast assumes a ConstraintLayout.
      return new DialogFragmentWhatsAppNumberBinding((ConstraintLayout) rootView, countdownPhone,
          etUserPhone, etUserPhoneCode, groupTopGray, ivClose, llValueInput, partLoading,
          spinnerCountryCode, tvConfirm, tvCountryCode, tvCurrentText, tvCurrentValue, tvTitle,
          viewLineUserCode, viewLineUserPhone, viewTopBackground);
    }
    // For example, a missing part_loading is reported as "com.elrotia.seller:id/part_loading".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a dedicated type, so callers
    // that want to catch a layout mismatch have to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
