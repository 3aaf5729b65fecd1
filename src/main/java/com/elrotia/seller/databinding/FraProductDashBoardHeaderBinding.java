/*
 * Maps the views of the fra_product_dash_board_header layout, whose root is a LinearLayout, onto
 * typed final fields: a search EditText, two ImageViews, two LinearLayout containers, two Spinners
 * and four TextViews. Both inflate overloads build the view tree and hand its root to bind. bind
 * resolves each child by ID before calling the private constructor, so a binding either holds all
 * eleven children or is never created. The fields are set once at construction, and the class
 * keeps no other state.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrotia.seller.R;

public final class FraProductDashBoardHeaderBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and reached only through getRoot; bind casts it to
   * LinearLayout, so a layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchText;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llProductRank;

  @NonNull
  public final LinearLayout llSetTime;

  @NonNull
  public final Spinner spinnerProductRank;

  @NonNull
  public final Spinner spinnerProductType;

  @NonNull
  public final TextView tvExplane;

  @NonNull
  public final TextView tvProductRanking;

  @NonNull
  public final TextView tvTimeRange;

  @NonNull
  public final TextView tvTimeRangeHint;

  /**
   * Private so that bind is the only caller, which means every argument has already been checked
   * for null.
   */
  private FraProductDashBoardHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchText, @NonNull ImageView ivDate, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llProductRank, @NonNull LinearLayout llSetTime,
      @NonNull Spinner spinnerProductRank, @NonNull Spinner spinnerProductType,
      @NonNull TextView tvExplane, @NonNull TextView tvProductRanking, @NonNull TextView tvTimeRange,
      @NonNull TextView tvTimeRangeHint) {
    this.rootView = rootView;
    this.etSearchText = etSearchText;
    this.ivDate = ivDate;
    this.ivSearch = ivSearch;
    this.llProductRank = llProductRank;
    this.llSetTime = llSetTime;
    this.spinnerProductRank = spinnerProductRank;
    this.spinnerProductType = spinnerProductType;
    this.tvExplane = tvExplane;
    this.tvProductRanking = tvProductRanking;
    this.tvTimeRange = tvTimeRange;
    this.tvTimeRangeHint = tvTimeRangeHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraProductDashBoardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraProductDashBoardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted, because LayoutInflater
    // would otherwise return the parent instead of this layout's root; a non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fra_product_dash_board_header, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent, this
    // addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraProductDashBoardHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.et_search_text;
      EditText etSearchText = ViewBindings.findChildViewById(rootView, id);
      if (etSearchText == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_product_rank;
      LinearLayout llProductRank = ViewBindings.findChildViewById(rootView, id);
      if (llProductRank == null) {
        break missingId;
      }

      id = R.id.ll_set_time;
      LinearLayout llSetTime = ViewBindings.findChildViewById(rootView, id);
      if (llSetTime == null) {
        break missingId;
      }

      id = R.id.spinner_product_rank;
      Spinner spinnerProductRank = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProductRank == null) {
        break missingId;
      }

      id = R.id.spinner_product_type;
      Spinner spinnerProductType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProductType == null) {
        break missingId;
      }

      id = R.id.tv_explane;
      TextView tvExplane = ViewBindings.findChildViewById(rootView, id);
      if (tvExplane == null) {
        break missingId;
      }

      id = R.id.tv_product_ranking;
      TextView tvProductRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvProductRanking == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      TextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      id = R.id.tv_time_range_hint;
      TextView tvTimeRangeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRangeHint == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed, so no field is ever null.
      return new FraProductDashBoardHeaderBinding((LinearLayout) rootView, etSearchText, ivDate,
          ivSearch, llProductRank, llSetTime, spinnerProductRank, spinnerProductType, tvExplane,
          tvProductRanking, tvTimeRange, tvTimeRangeHint);
    }
    // id still holds the ID that failed. For example, if tv_explane is absent, the first seven
    // lookups pass, id is R.id.tv_explane, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here reports the layout mismatch at once rather than leaving a null in a field
    // declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
