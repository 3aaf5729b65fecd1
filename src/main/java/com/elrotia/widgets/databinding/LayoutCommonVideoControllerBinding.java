/*
 * Exposes eight views of the common video controller layout, among them an ExoPlayer PlayerView, a
 * SeekBar and a custom VideoBottomLoadingView. It creates instances by inflating or binding that
 * layout. Each factory passes R.layout.layout_common_video_controller to ViewDataBinding, which
 * returns the concrete subclass. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrotia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.elrotia.widgets.R;
import com.elrotia.widgets.video.VideoBottomLoadingView;

public abstract class LayoutCommonVideoControllerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView retry;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final VideoBottomLoadingView videoLoading;

  @NonNull
  public final PlayerView videoPlayer;

  /**
   * Subclasses pass in views already resolved from the layout. Each field is assigned once here
   * and never changes afterwards.
   */
  protected LayoutCommonVideoControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, ImageView ivPlayer, LinearLayout llError,
      TextView retry, SeekBar seek, TextView tvError, VideoBottomLoadingView videoLoading,
      PlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivPlayer = ivPlayer;
    this.llError = llError;
    this.retry = retry;
    this.seek = seek;
    this.tvError = tvError;
    this.videoLoading = videoLoading;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static LayoutCommonVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated views become
    // children of root or only take their layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the runtime selects the binding class registered for this layout id.
    return (LayoutCommonVideoControllerBinding)ViewDataBinding.<LayoutCommonVideoControllerBinding>inflateInternal(inflater, R.layout.layout_common_video_controller, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated controller is detached and gets no parent layout params until
    // the caller adds it.
    return (LayoutCommonVideoControllerBinding)ViewDataBinding.<LayoutCommonVideoControllerBinding>inflateInternal(inflater, R.layout.layout_common_video_controller, null, false, component);
  }

  public static LayoutCommonVideoControllerBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, for example one placed inside a
    // larger screen.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonVideoControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCommonVideoControllerBinding)bind(component, view, R.layout.layout_common_video_controller);
  }
}
