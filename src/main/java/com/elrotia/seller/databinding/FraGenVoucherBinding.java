/*
 * Abstract data-binding class for the fra_gen_voucher layout. Its fields cover a create button, a
 * RefreshMoreRecyclerview, and a no-data group made of a ConstraintLayout with an image, a
 * description text and a TextView named btnEmpty. Instances come only from the static factories.
 * The inflate overloads run ViewDataBinding.inflateInternal with this layout id, either attaching
 * to a parent or returning a detached tree. The bind overloads wrap a tree that was inflated
 * earlier. The non-deprecated overloads fill in the default binding component.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gx.glib.custom.widget.recyclerview.RefreshMoreRecyclerview;
import com.elrotia.seller.R;

public abstract class FraGenVoucherBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btCreateVoucher;

  @NonNull
  public final TextView btnEmpty;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RefreshMoreRecyclerview refreshMoreRecyclerview;

  @NonNull
  public final TextView tvNoDataDesc;

  /**
   * Only a concrete subclass calls this constructor. It fills every final widget field once, so
   * callers can read them right after inflation.
   */
  protected FraGenVoucherBinding(@Nullable Object bindingComponent,
      @Nullable View root, int localFieldCount, @NonNull AppCompatButton btCreateVoucher,
      @NonNull TextView btnEmpty, @NonNull ConstraintLayout clNoData, @NonNull ImageView ivNoData,
      @NonNull RefreshMoreRecyclerview refreshMoreRecyclerview, @NonNull TextView tvNoDataDesc) {
    super(bindingComponent, root, localFieldCount);
    this.btCreateVoucher = btCreateVoucher;
    this.btnEmpty = btnEmpty;
    this.clNoData = clNoData;
    this.ivNoData = ivNoData;
    this.refreshMoreRecyclerview = refreshMoreRecyclerview;
    this.tvNoDataDesc = tvNoDataDesc;
  }

  @NonNull
  public static FraGenVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGenVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the new tree is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FraGenVoucherBinding>inflateInternal(inflater, R.layout.fra_gen_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static FraGenVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGenVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<FraGenVoucherBinding>inflateInternal(inflater, R.layout.fra_gen_voucher, null, false, component);
  }

  public static FraGenVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraGenVoucherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is correct only when the view was inflated from fra_gen_voucher, because the layout
    // id decides which binding class is created.
    return (FraGenVoucherBinding)bind(component, view, R.layout.fra_gen_voucher);
  }
}
