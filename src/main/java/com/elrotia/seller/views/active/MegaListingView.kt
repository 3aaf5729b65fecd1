/*
 * Shows one listing in a promotion form, with a child MegaSkuView per SKU, and passes bulk actions
 * on to those children. bindData fills the image, title and listing id, then creates, tracks and
 * attaches one MegaSkuView per SKU. updatePrice, checkAll, updateErrorStatus and getActiveInfoList
 * each walk skuViewList in insertion order, so they only reach SKUs bound by an earlier bindData.
 */
package com.elrotia.seller.views.active

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrotia.seller.R
import com.elrotia.seller.bean.ActiveBatchRP
import com.elrotia.seller.bean.ActiveListingBean
import com.elrotia.seller.bean.ActiveProductRequest
import com.elrotia.seller.utils.ImageBindingAdapter

class MegaListingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    /**
     * bindData appends to this list without clearing it, so each call adds another set of
     * children.
     */
    var skuViewList: MutableList<MegaSkuView> = mutableListOf();
    var myRootView: View?

    init {
        myRootView = LayoutInflater.from(context).inflate(R.layout.view_mega_listing, this, true);
    }


    fun bindData(parentViewId: Int, activeListingBean: ActiveListingBean) {
        myRootView?.findViewById<ImageView>(R.id.iv_active_image)?.apply {
            ImageBindingAdapter.loadImageUrl(this, activeListingBean.listingImage ?: "")
        }

        myRootView?.findViewById<TextView>(R.id.tv_active_title)?.apply {
            text = "${activeListingBean.listingTitle}"
        }

        myRootView?.findViewById<TextView>(R.id.tv_active_listing)?.apply {
            text = "${resources.getString(R.string.seller_listing_id)}:${activeListingBean.listingId}"
        }

        // rootView is the top of the window's view hierarchy, not myRootView. The container is
        // found under the view with parentViewId. If either lookup fails, the SKU views are still
        // created and tracked but never shown.
        val llContainer = rootView?.findViewById<View>(parentViewId)?.findViewById<LinearLayout>(R.id.ll_sku_container)
        activeListingBean.skuList?.forEachIndexed { index, skuView ->
            val skuView1 = MegaSkuView(context);
            // The first SKU gets no divider line, and every later one shows it.
            skuView1.bindData(index != 0, skuView);
            llContainer?.addView(skuView1)
            skuViewList.add(skuView1)
        }
    }

    fun updatePrice(type: Int, value: Int) {
        for (skuView in skuViewList) {
            skuView.updatePrice(type, value)
        }
    }

    fun checkAll(): Boolean {
        // Starts true and turns false when any child fails. Every child is still checked, so each
        // shows its own notice. An empty list returns true.
        var haveError = true;
        for (skuView in skuViewList) {
            if (!skuView.checkReducePrice()) {
                haveError = false;
            }
        }
        return haveError;
    }

    fun updateErrorStatus(errorBatch: List<ActiveBatchRP>) {
        for (skuView in skuViewList) {
            skuView.updateErrorStatus(errorBatch)
        }
    }

    fun getActiveInfoList(): MutableList<ActiveProductRequest> {
        val list: MutableList<ActiveProductRequest> = mutableListOf();
        for (skuView in skuViewList) {
            // Produces one request per tracked SKU, in display order.
            list.add(skuView.getSkuActiveInfo())
        }
        return list;
    }
}
