/*
 * Declares the typed view fields for the common video preview layout, along with static factories
 * that create its binding through the data binding runtime. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_common_video_preview. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, the object returned is
 * always a subclass instance.
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.widgets.R;
import com.elrotia.widgets.video.CommonPlayerControllerView;

public abstract class ActivityCommonVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideoPreviewClose;

  @NonNull
  public final CommonPlayerControllerView videoController;

  /**
   * Fields are filled from views the subclass has already located, and _localFieldCount is passed
   * through unchanged to ViewDataBinding.
   */
  protected ActivityCommonVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVideoPreviewClose, CommonPlayerControllerView videoController) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoPreviewClose = ivVideoPreviewClose;
    this.videoController = videoController;
  }

  @NonNull
  public static ActivityCommonVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonVideoPreviewBinding>inflateInternal(inflater, R.layout.activity_common_video_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the component overload's path with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonVideoPreviewBinding>inflateInternal(inflater, R.layout.activity_common_video_preview, null, false, component);
  }

  public static ActivityCommonVideoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonVideoPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the runtime can pick the binding class for this layout, then casts
    // the result to this type.
    return (ActivityCommonVideoPreviewBinding)bind(component, view, R.layout.activity_common_video_preview);
  }
}
