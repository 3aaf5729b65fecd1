/*
 * Gives typed access to the three views of the picture item layout (a FrameLayout, a
 * RoundBorderImageView and an ImageView) and offers static factories for that layout. The inflate
 * overloads reach ViewDataBinding.inflateInternal with R.layout.item_picture, and bind wraps a
 * view already built from that layout. Both use DataBindingUtil's default component when none is
 * given.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;
import com.elrotia.widgets.imageview.RoundBorderImageView;

public abstract class ItemPictureBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCommentImg;

  /**
   * Declared with the RoundBorderImageView type, so callers can use that class's own methods on it
   * without casting.
   */
  @NonNull
  public final RoundBorderImageView ivCommentImg;

  @NonNull
  public final ImageView ivPlayer;

  /**
   * The three views are stored as given, each in a final field.
   */
  protected ItemPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCommentImg, RoundBorderImageView ivCommentImg, ImageView ivPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCommentImg = flCommentImg;
    this.ivCommentImg = ivCommentImg;
    this.ivPlayer = ivPlayer;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and leaves the inflating to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPictureBinding>inflateInternal(inflater, R.layout.item_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached and has no layout params from a
    // parent.
    return ViewDataBinding.<ItemPictureBinding>inflateInternal(inflater, R.layout.item_picture, null, false, component);
  }

  public static ItemPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the ViewDataBinding returned by the inherited bind.
   */
  @Deprecated
  public static ItemPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPictureBinding)bind(component, view, R.layout.item_picture);
  }
}
