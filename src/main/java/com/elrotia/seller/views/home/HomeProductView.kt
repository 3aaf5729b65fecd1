/*
 * Shows one best-selling SKU on the home page. The layout is inflated into the view at
 * construction. bindData fills the first image, title, spec and paid sale count from a
 * BestSellProductSku, and makes the share button share a web listing link for that SKU and record
 * a share event.
 */
package com.elrotia.seller.views.home

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.elrotia.seller.Constant
import com.elrotia.seller.R
import com.elrotia.seller.bean.BestSellProductSku
import com.elrotia.seller.glib.utils.GShareUtils
import com.elrotia.seller.utils.ImageBindingAdapter
import com.elrotia.seller.utils.TrackUtils

/**
 * 首页最畅销商品view
 */
@SuppressLint("CheckResult")
class HomeProductView(context: Context, attr: AttributeSet?) : ConstraintLayout(context, attr) {

    constructor(context: Context) : this(context, null)

    var myRootView: View? = LayoutInflater.from(context).inflate(R.layout.view_home_product, this, true)

    /**
     * 绑定数据
     */
    fun bindData(skuInfo: BestSellProductSku) {
        myRootView?.run {
            // 商品图片
            findViewById<ImageView?>(R.id.iv_product_image)?.let {
                // Only the first image is shown, so images must hold at least one entry; a null
                // first entry becomes an empty URL.
                ImageBindingAdapter.loadImageUrl(it, skuInfo.images[0]?:"")
            }
            //商品标题
            findViewById<TextView?>(R.id.tv_product_title)?.let {
                it.text = skuInfo.title.toString()
            }
            //商品规格
            findViewById<TextView?>(R.id.tv_product_spec)?.let {
                it.text = (skuInfo.spec ?: "").toString()
            }
            //商品件数
            findViewById<TextView?>(R.id.tv_product_qty_num)?.let {
                // A missing count shows as 0.
                it.text = (skuInfo.paid_sale_count?.toInt() ?: 0).toString()
            }

            //分享点击
            findViewById<TextView?>(R.id.tv_share)?.run {
                setOnClickListener {
                    // For sku_id 42 the link is BASE_H5_URL followed by listing/42?type=sku. The
                    // outer context is named explicitly because inside run the receiver is the
                    // TextView.
                    GShareUtils.shareLink(this@HomeProductView.context, Constant.BASE_H5_URL+"listing/${skuInfo.sku_id}?type=sku")
                    // 分享商品埋点
                    TrackUtils.trackShareGoods()
                }
            }

        }
    }


}
