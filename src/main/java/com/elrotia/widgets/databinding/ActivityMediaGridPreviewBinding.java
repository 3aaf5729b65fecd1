/*
 * Holds seven typed view fields for the media grid preview layout, among them a banner, a top bar
 * and page indicator texts. It also supplies static factories that create the binding through the
 * data binding runtime. Every overload resolves to inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_media_grid_preview. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, the returned object is
 * always a subclass instance.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;
import com.youth.banner.Banner;

public abstract class ActivityMediaGridPreviewBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerMediaPreview;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final ImageView ivVideoPreviewClose;

  @NonNull
  public final TextView tvDeleteMedia;

  @NonNull
  public final TextView tvVideoPreviewIndicatorCurrent;

  @NonNull
  public final TextView tvVideoPreviewIndicatorTotal;

  @NonNull
  public final LinearLayout viewDetailsBannerIndicator;

  /**
   * Only subclasses call this, passing views they have already resolved; each field is assigned
   * once and never changes afterwards.
   */
  protected ActivityMediaGridPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerMediaPreview, FrameLayout flTopBar,
      ImageView ivVideoPreviewClose, TextView tvDeleteMedia,
      TextView tvVideoPreviewIndicatorCurrent, TextView tvVideoPreviewIndicatorTotal,
      LinearLayout viewDetailsBannerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerMediaPreview = bannerMediaPreview;
    this.flTopBar = flTopBar;
    this.ivVideoPreviewClose = ivVideoPreviewClose;
    this.tvDeleteMedia = tvDeleteMedia;
    this.tvVideoPreviewIndicatorCurrent = tvVideoPreviewIndicatorCurrent;
    this.tvVideoPreviewIndicatorTotal = tvVideoPreviewIndicatorTotal;
    this.viewDetailsBannerIndicator = viewDetailsBannerIndicator;
  }

  @NonNull
  public static ActivityMediaGridPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaGridPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMediaGridPreviewBinding>inflateInternal(inflater, R.layout.activity_media_grid_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaGridPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaGridPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityMediaGridPreviewBinding>inflateInternal(inflater, R.layout.activity_media_grid_preview, null, false, component);
  }

  public static ActivityMediaGridPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaGridPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the runtime choose the binding class for this layout, and the result is
    // cast to this type.
    return (ActivityMediaGridPreviewBinding)bind(component, view, R.layout.activity_media_grid_preview);
  }
}
