/*
 * Typed holder for the inventory-setting screen. It exposes a list, a toolbar, two save buttons,
 * two number fields and the controls of a batch panel as ten final fields. The shown
 * implementation fills them from its mapped view array, and the static overloads inflate or bind
 * activity_set_inventory. The overloads without a component parameter pass the default binding
 * component on to the deprecated overloads.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.button.MaterialButton;
import com.elrotia.seller.R;

public abstract class ActivitySetInventoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btSave;

  @NonNull
  public final MaterialButton btSaveBatch;

  @NonNull
  public final ConstraintLayout clBatch;

  @NonNull
  public final EditText etNonFbkInvenroty;

  @NonNull
  public final EditText etWarningInventory;

  @NonNull
  public final ImageView ivBackBatch;

  @NonNull
  public final LinearLayout llOpe;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBatch;

  /**
   * Parameters come in field-name order, not layout order. The subclass shown here maps them from
   * different slots: btSave from slot 4, btSaveBatch from slot 10 and toolbar from slot 1.
   * Changing this parameter list means reordering that subclass's super call in step.
   */
  protected ActivitySetInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btSave, MaterialButton btSaveBatch, ConstraintLayout clBatch,
      EditText etNonFbkInvenroty, EditText etWarningInventory, ImageView ivBackBatch,
      LinearLayout llOpe, RecyclerView rv, MaterialToolbar toolbar, TextView tvBatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.btSaveBatch = btSaveBatch;
    this.clBatch = clBatch;
    this.etNonFbkInvenroty = etNonFbkInvenroty;
    this.etWarningInventory = etWarningInventory;
    this.ivBackBatch = ivBackBatch;
    this.llOpe = llOpe;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvBatch = tvBatch;
  }

  @NonNull
  public static ActivitySetInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot only takes effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetInventoryBinding>inflateInternal(inflater, R.layout.activity_set_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller is responsible for inserting the root into a
    // hierarchy.
    return ViewDataBinding.<ActivitySetInventoryBinding>inflateInternal(inflater, R.layout.activity_set_inventory, null, false, component);
  }

  @NonNull
  public static ActivitySetInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from activity_set_inventory and casts the binding obtained for it to this
    // type.
    return (ActivitySetInventoryBinding)bind(component, view, R.layout.activity_set_inventory);
  }
}
