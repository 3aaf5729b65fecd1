/*
 * Abstract typed binding for the download-bill layout, holding final references to its six named
 * views. Its static factories either inflate that layout or attach to an already-inflated view.
 * The overloads without a component fill in the library's default component and forward to the
 * deprecated ones that take it. Those call inflateInternal or bind with
 * R.layout.activity_download_bill, and a concrete subclass passes the views found in the inflated
 * tree to the protected constructor.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.elrotia.seller.R;

import org.angmarch.views.NiceSpinner;

public abstract class ActivityDownloadBillBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btDownload;

  @NonNull
  public final AppCompatButton btOpenFile;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final NiceSpinner spinnerDateRange;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDownloadNotice;

  /**
   * Reached only through a subclass once the view tree has been mapped; _localFieldCount is how
   * many observable fields the parent tracks.
   */
  protected ActivityDownloadBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btDownload, AppCompatButton btOpenFile, LinearLayout llSpinner,
      NiceSpinner spinnerDateRange, MaterialToolbar toolbar, TextView tvDownloadNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDownload = btDownload;
    this.btOpenFile = btOpenFile;
    this.llSpinner = llSpinner;
    this.spinnerDateRange = spinnerDateRange;
    this.toolbar = toolbar;
    this.tvDownloadNotice = tvDownloadNotice;
  }

  @NonNull
  public static ActivityDownloadBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not; with attachToRoot true the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadBillBinding>inflateInternal(inflater, R.layout.activity_download_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityDownloadBillBinding>inflateInternal(inflater, R.layout.activity_download_bill, null, false, component);
  }

  public static ActivityDownloadBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast assumes that view was inflated from
    // activity_download_bill.
    return (ActivityDownloadBillBinding)bind(component, view, R.layout.activity_download_bill);
  }
}
