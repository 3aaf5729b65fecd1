/*
 * Gives typed access to the views of the activity_filter_review layout, so screen code reads them
 * as fields instead of looking each one up by id. A subclass passes every view into the protected
 * constructor, which stores each one once in a final field. The static inflate methods build a new
 * view tree from the layout, while bind wraps a tree that already exists. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the ones that take it, so
 * every path ends in inflateInternal or ViewDataBinding's bind with this same layout resource.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.elrotia.seller.R;

public abstract class ActivityFilterReviewBinding extends ViewDataBinding {
  /**
   * Each field is set only in the constructor and marked non-null, so once the binding exists
   * every field points at a view inside its root; the star TextViews run from tvStar1 to tvStar6,
   * six in all.
   */
  @NonNull
  public final AppCompatButton btFilter;

  @NonNull
  public final AppCompatButton btReset;

  @NonNull
  public final EditText etListingId;

  @NonNull
  public final EditText etOrderNo;

  @NonNull
  public final EditText etSkuId;

  @NonNull
  public final LinearLayout rlOpe;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvMedia;

  @NonNull
  public final TextView tvStar1;

  @NonNull
  public final TextView tvStar2;

  @NonNull
  public final TextView tvStar3;

  @NonNull
  public final TextView tvStar4;

  @NonNull
  public final TextView tvStar5;

  @NonNull
  public final TextView tvStar6;

  /**
   * The count of local fields goes straight to ViewDataBinding, which sizes its listener slots for
   * observed fields from it; the views must arrive in exactly this parameter order, because each
   * is assigned by position.
   */
  protected ActivityFilterReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btFilter, AppCompatButton btReset, EditText etListingId, EditText etOrderNo,
      EditText etSkuId, LinearLayout rlOpe, MaterialToolbar toolbar, TextView tvComments,
      TextView tvMedia, TextView tvStar1, TextView tvStar2, TextView tvStar3, TextView tvStar4,
      TextView tvStar5, TextView tvStar6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFilter = btFilter;
    this.btReset = btReset;
    this.etListingId = etListingId;
    this.etOrderNo = etOrderNo;
    this.etSkuId = etSkuId;
    this.rlOpe = rlOpe;
    this.toolbar = toolbar;
    this.tvComments = tvComments;
    this.tvMedia = tvMedia;
    this.tvStar1 = tvStar1;
    this.tvStar2 = tvStar2;
    this.tvStar3 = tvStar3;
    this.tvStar4 = tvStar4;
    this.tvStar5 = tvStar5;
    this.tvStar6 = tvStar6;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters for the tree's top view and the tree is returned unattached.
   */
  @NonNull
  public static ActivityFilterReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterReviewBinding>inflateInternal(inflater, R.layout.activity_filter_review, root, attachToRoot, component);
  }

  /**
   * No parent is given here, so the tree comes back detached and the top view's layout_ attributes
   * have no parent to turn them into layout parameters.
   */
  @NonNull
  public static ActivityFilterReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterReviewBinding>inflateInternal(inflater, R.layout.activity_filter_review, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_filter_review elsewhere, such as one set with
   * setContentView; it forwards using the default component.
   */
  public static ActivityFilterReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind returns a plain ViewDataBinding, so the result is cast to this type, keyed
    // by the same layout resource that inflate uses.
    return (ActivityFilterReviewBinding)bind(component, view, R.layout.activity_filter_review);
  }
}
