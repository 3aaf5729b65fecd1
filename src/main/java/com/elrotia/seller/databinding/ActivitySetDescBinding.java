/*
 * Typed holder for the description-editing screen. It exposes a rich text editor, two image
 * buttons, a toolbar and a save text view as final fields. All inflate and bind overloads point at
 * the activity_set_desc layout. The ones without a component parameter add the default binding
 * component and forward to the deprecated ones that take it explicitly. Each field is set once
 * during construction.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.elrotia.seller.R;

import jp.wasabeef.richeditor.RichEditor;

public abstract class ActivitySetDescBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionInsertImage;

  @NonNull
  public final ImageButton actionUndo;

  @NonNull
  public final RichEditor editor;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvSave;

  /**
   * Called by a concrete subclass with the five views it found in the inflated tree, in this
   * parameter order; _localFieldCount is the number of observable fields it tracks.
   */
  protected ActivitySetDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionInsertImage, ImageButton actionUndo, RichEditor editor,
      MaterialToolbar toolbar, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionInsertImage = actionInsertImage;
    this.actionUndo = actionUndo;
    this.editor = editor;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivitySetDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With a null root, attachToRoot has no effect and nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetDescBinding>inflateInternal(inflater, R.layout.activity_set_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivitySetDescBinding>inflateInternal(inflater, R.layout.activity_set_desc, null, false, component);
  }

  @NonNull
  public static ActivitySetDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetDescBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from activity_set_desc; the binding retrieved for it is cast to
    // this type.
    return (ActivitySetDescBinding)bind(component, view, R.layout.activity_set_desc);
  }
}
