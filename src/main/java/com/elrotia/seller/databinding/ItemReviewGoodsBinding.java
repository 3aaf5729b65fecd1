/*
 * Holds references to the nineteen child views of the item_review_goods layout for data binding,
 * and offers static factories that inflate the layout or attach to an inflated view. The root view
 * is not a field here; callers reach it through the base class. The class stores views and nothing
 * else, and a concrete subclass supplies them through the constructor. Each public factory
 * forwards the default binding component to a deprecated overload, and that overload passes the
 * item_review_goods layout id to ViewDataBinding.
 */
package com.elrotia.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.seller.R;
import com.elrotia.widgets.materialratingbar.MaterialRatingBar;

public abstract class ItemReviewGoodsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btChat;

    @NonNull
    public final AppCompatButton btEditReply;

    @NonNull
    public final ImageView ivGoodsImage;

    @NonNull
    public final ImageView ivZack;

    @NonNull
    public final LinearLayout llMediaContainer;

    @NonNull
    public final LinearLayout llUserComment;

    @NonNull
    public final MaterialRatingBar rb;

    @NonNull
    public final LinearLayout rlOpe;

    @NonNull
    public final RecyclerView rvPicList;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsOrderNo;

    @NonNull
    public final TextView tvGoodsSpec;

    @NonNull
    public final TextView tvLikes;

    @NonNull
    public final TextView tvMyReply;

    @NonNull
    public final TextView tvReplyStatus;

    @NonNull
    public final TextView tvUserComment;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserTime;

    /**
     * Typed as a plain View, so only base View methods are available without a cast.
     */
    @NonNull
    public final View viewLine;

    /**
     * Parameter order is fixed: a subclass must supply the views in exactly this sequence, since
     * each argument is stored into the field at the same position. _localFieldCount goes to the
     * base class for observable-field tracking.
     */
    protected ItemReviewGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btChat, AppCompatButton btEditReply, ImageView ivGoodsImage,
            ImageView ivZack, LinearLayout llMediaContainer, LinearLayout llUserComment,
            MaterialRatingBar rb, LinearLayout rlOpe, RecyclerView rvPicList, TextView tvGoodsName,
            TextView tvGoodsOrderNo, TextView tvGoodsSpec, TextView tvLikes, TextView tvMyReply,
            TextView tvReplyStatus, TextView tvUserComment, TextView tvUserName, TextView tvUserTime,
            View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btChat = btChat;
        this.btEditReply = btEditReply;
        this.ivGoodsImage = ivGoodsImage;
        this.ivZack = ivZack;
        this.llMediaContainer = llMediaContainer;
        this.llUserComment = llUserComment;
        this.rb = rb;
        this.rlOpe = rlOpe;
        this.rvPicList = rvPicList;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsOrderNo = tvGoodsOrderNo;
        this.tvGoodsSpec = tvGoodsSpec;
        this.tvLikes = tvLikes;
        this.tvMyReply = tvMyReply;
        this.tvReplyStatus = tvReplyStatus;
        this.tvUserComment = tvUserComment;
        this.tvUserName = tvUserName;
        this.tvUserTime = tvUserTime;
        this.viewLine = viewLine;
    }

    @NonNull
    public static ItemReviewGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards using the default component registered with DataBindingUtil, which stays null
        // when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReviewGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root must be non-null if attachToRoot is true; otherwise it may be null and only
        // provides layout parameters.
        return ViewDataBinding.<ItemReviewGoodsBinding>inflateInternal(inflater, R.layout.item_review_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReviewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached view via the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReviewGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attachment: the caller must add the returned root to a container
        // itself.
        return ViewDataBinding.<ItemReviewGoodsBinding>inflateInternal(inflater, R.layout.item_review_goods, null, false, component);
    }

    public static ItemReviewGoodsBinding bind(@NonNull View view) {
        // Attaches to a view that is already inflated, for example one held by a recycled list
        // holder.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReviewGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class; the cast succeeds only for a view inflated from
        // item_review_goods.
        return (ItemReviewGoodsBinding)bind(component, view, R.layout.item_review_goods);
    }
}
