/*
 * Holds typed references to the views of the msg_activity_talk layout on top of the data binding
 * runtime: a toolbar, a RecyclerView, a connect notice area, the bottom input row and an add
 * panel. Ten of the eleven fields are views, and llAdd is itself a binding for an included layout,
 * so its inner views are reached through that binding's own fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.msg_activity_talk, and each bind overload ends in
 * the library's bind with the same id, and every one casts the result to this type. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.elrotia.seller.R;

public abstract class MsgActivityTalkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clConnectNotice;

  @NonNull
  public final ConstraintLayout clContainBottom;

  @NonNull
  public final CardView cvExtras;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivAdd;

  /**
   * A binding rather than a View, so code wanting the included layout's root calls getRoot() on
   * it.
   */
  @NonNull
  public final IncludeChatAddBinding llAdd;

  @NonNull
  public final RelativeLayout rlAddFunc;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvConnectNotice;

  @NonNull
  public final TextView tvSend;

  /**
   * clConnectNotice and clContainBottom are both ConstraintLayouts and tvConnectNotice and tvSend
   * are both TextViews, so swapping either pair compiles yet stores the wrong views.
   */
  protected MsgActivityTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clConnectNotice, ConstraintLayout clContainBottom, CardView cvExtras,
      EditText etMessage, ImageView ivAdd, IncludeChatAddBinding llAdd, RelativeLayout rlAddFunc,
      RecyclerView rvContent, MaterialToolbar toolbar, TextView tvConnectNotice, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConnectNotice = clConnectNotice;
    this.clContainBottom = clContainBottom;
    this.cvExtras = cvExtras;
    this.etMessage = etMessage;
    this.ivAdd = ivAdd;
    this.llAdd = llAdd;
    this.rlAddFunc = rlAddFunc;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
    this.tvConnectNotice = tvConnectNotice;
    this.tvSend = tvSend;
  }

  @NonNull
  public static MsgActivityTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgActivityTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the inflated
    // view is also added to it.
    return ViewDataBinding.<MsgActivityTalkBinding>inflateInternal(inflater, R.layout.msg_activity_talk, root, attachToRoot, component);
  }

  @NonNull
  public static MsgActivityTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgActivityTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must place getRoot() into a window or container itself.
    return ViewDataBinding.<MsgActivityTalkBinding>inflateInternal(inflater, R.layout.msg_activity_talk, null, false, component);
  }

  public static MsgActivityTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgActivityTalkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from msg_activity_talk; any other layout
    // makes it fail.
    return (MsgActivityTalkBinding)bind(component, view, R.layout.msg_activity_talk);
  }
}
