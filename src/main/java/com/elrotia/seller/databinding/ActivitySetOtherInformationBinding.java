/*
 * Declares typed handles for the views of the activity_set_other_information layout, along with
 * the static entry points that create them. The inflate overloads go through inflateInternal with
 * this layout's id. The overloads without a component supply DataBindingUtil's default component.
 * bind attaches to a view that is already inflated. A concrete subclass passes the views through
 * the protected constructor, and from then on the final fields always point to those same objects.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import com.elrotia.seller.R;

/**
 * Binding for R.layout.activity_set_other_information.
 */
public abstract class ActivitySetOtherInformationBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final Button btSaveBatch;

  @NonNull
  public final ConstraintLayout clBatch;

  @NonNull
  public final EditText etCost;

  @NonNull
  public final EditText etProductId;

  @NonNull
  public final ImageView ivBackBatch;

  @NonNull
  public final LinearLayout llOpe;

  @NonNull
  public final LinearLayout llRmb;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBatch;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The other
   * arguments are stored as given, in the parameter order that subclasses must follow when they
   * cast their slots.
   */
  protected ActivitySetOtherInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSave, Button btSaveBatch, ConstraintLayout clBatch,
      EditText etCost, EditText etProductId, ImageView ivBackBatch, LinearLayout llOpe,
      LinearLayout llRmb, RecyclerView rv, MaterialToolbar toolbar, TextView tvBatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.btSaveBatch = btSaveBatch;
    this.clBatch = clBatch;
    this.etCost = etCost;
    this.etProductId = etProductId;
    this.ivBackBatch = ivBackBatch;
    this.llOpe = llOpe;
    this.llRmb = llRmb;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvBatch = tvBatch;
  }

  @NonNull
  public static ActivitySetOtherInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form delegates with the default component. With attachToRoot true, the
    // inflated tree is added to root. With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetOtherInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The call is typed to this binding, so the result needs no cast. The layout id chooses which
    // binding class is built.
    return ViewDataBinding.<ActivitySetOtherInformationBinding>inflateInternal(inflater, R.layout.activity_set_other_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetOtherInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the tree comes back detached, for example to
    // hand to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetOtherInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot set to false give a detached tree without parent layout
    // parameters.
    return ViewDataBinding.<ActivitySetOtherInformationBinding>inflateInternal(inflater, R.layout.activity_set_other_information, null, false, component);
  }

  public static ActivitySetOtherInformationBinding bind(@NonNull View view) {
    // Binds the default component to a view inflated without data binding, for example one set as
    // the content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetOtherInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates with this layout's id and casts the result to this binding type.
    return (ActivitySetOtherInformationBinding)bind(component, view, R.layout.activity_set_other_information);
  }
}
