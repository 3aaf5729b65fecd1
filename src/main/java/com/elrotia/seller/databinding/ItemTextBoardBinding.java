/*
 * Exposes the single title TextView of the item_text_board layout through the data binding
 * runtime. Each factory method ends in a ViewDataBinding static helper given this layout id, and
 * the overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * deprecated overloads that take a component are the ones doing the work, so changes to the layout
 * id must be made in both of them and in bind.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrotia.seller.R;

public abstract class ItemTextBoardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabelTitle;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; this class only stores the title
   * view.
   */
  protected ItemTextBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabelTitle = tvLabelTitle;
  }

  @NonNull
  public static ItemTextBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated view layout parameters from that container, and
    // attachToRoot decides whether it is also added to root.
    return ViewDataBinding.<ItemTextBoardBinding>inflateInternal(inflater, R.layout.item_text_board, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the returned view has no parent and must be added to a
    // container by the caller.
    return ViewDataBinding.<ItemTextBoardBinding>inflateInternal(inflater, R.layout.item_text_board, null, false, component);
  }

  public static ItemTextBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding the library resolves for item_text_board is this type.
    return (ItemTextBoardBinding)bind(component, view, R.layout.item_text_board);
  }
}
