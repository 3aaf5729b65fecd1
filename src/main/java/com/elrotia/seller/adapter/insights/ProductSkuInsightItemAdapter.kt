/*
 * Binds one product's sales figures into a dashboard row: SKU image and text, current totals, and
 * the change of each figure against its `_last` counterpart, coloured by sign. `convert` fills
 * every field of the row each time a holder is bound, and `bindTextColor` sets the colour of each
 * change label. Every click on the row opens the product dashboard through `PageManager`. Each of
 * those calls passes the owning fragment's context, its `filterTimeType` and the item, plus a
 * metric index or null.
 */
package com.elrotia.seller.adapter.insights

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.ProductDashboard
import com.elrotia.seller.databinding.ItemProductDashBoardBinding
import com.elrotia.seller.glib.utils.GNumberFormat
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.manage.insights.ui.ProductDashboardFragment
import com.elrotia.seller.ui.pub.PicturePreviewActivity
import com.elrotia.seller.utils.DataBindingUtils
import com.elrotia.seller.utils.ImageBindingAdapter

/**
 * The fragment supplies the activity or context for navigation, and `filterTimeType` is read from
 * it when a click happens, not when the row is bound.
 */
class ProductSkuInsightItemAdapter(
    val fraContext: ProductDashboardFragment,
    dataList: MutableList<ProductDashboard>
) : BaseQuickAdapter<ProductDashboard, BaseDataBindingHolder<ItemProductDashBoardBinding>>(
    R.layout.item_product_dash_board,
    dataList
) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemProductDashBoardBinding>,
        item: ProductDashboard
    ) {
        // Image, title, spec, SKU id and the preview click are bound only when `skuInfo` is
        // present, and both the image and the preview use the first image URL.
        item.skuInfo?.let { skuInfo ->
            ImageBindingAdapter.loadImageUrl(holder.dataBinding?.ivGoodsImage, skuInfo.images?.firstOrNull())
            holder.dataBinding?.apply {
                tvGoodsTitle.text = skuInfo.title
                tvGoodsSpec.text = skuInfo.spec
                tvGoodsSku.text = "SKU:" + skuInfo.sku_id
                ivGoodsImage.setOnClickListener {
                    PicturePreviewActivity.startPreviewActivity(
                        fraContext.requireActivity(),
                        skuInfo.images?.firstOrNull()
                    )
                }
            }
        }
        holder.dataBinding?.tvGrossRevenue?.let {
            // Revenue is shown as the current store region's currency symbol, a space, then
            // `paid_sale_gmv` passed through `toInt` and `formatMoney`.
            it.text = "${SellerDataManager.getCurrentStoreRegion()?.currencySymbol} " +
                    DataBindingUtils.formatMoney(item.paid_sale_gmv.toInt())
        }
        holder.dataBinding?.tvPaidQty?.let {
            it.text = GNumberFormat.formatNumber(item.paid_sale_count).toString()
        }
        holder.dataBinding?.tvPageViews?.let {
            it.text = GNumberFormat.formatNumber(item.visit_count).toString()
        }
        // Conversion is buyers × 100 / visitors, kept to two decimals. For example, 25 buyers of
        // 400 visitors gives "6.25%". Null buyers or zero visitors shows a bare "0" with no
        // percent sign.
        if (item.paid_sale_buyers_num != null && item.visitors_num.toDouble() != 0.0) {
            holder.dataBinding?.tvPaidCrv?.let {
                it.text = (GNumberFormat.keep2Deci(
                    (item.paid_sale_buyers_num?.toInt() ?: 0) * 100.0 / item.visitors_num
                )) + "%"
            }
        } else {
            holder.dataBinding?.tvPaidCrv?.let {
                it.text = "0"
            }
        }
        // Each change is current / last − 1, multiplied by 100 and cut toward zero by `toInt`
        // before `getSignedIntValue`. For example, 150 against 120 gives 0.25, so 25 is passed. A
        // missing or zero last value shows "-%" in grey, so the division never runs on zero.
        if (item.paid_sale_gmv_last == null || item.paid_sale_gmv_last?.toInt() == 0) {
            holder.dataBinding?.tvGrossRevenueRatio?.text = "-%"
            bindTextColor(null, holder.dataBinding?.tvGrossRevenueRatio)
        } else {
            val res =
                item.paid_sale_gmv * 1.0 / item.paid_sale_gmv_last!! - 1
            holder.dataBinding?.tvGrossRevenueRatio?.let {
                it.text =
                    GNumberFormat.getSignedIntValue((100 * res).toInt()) + "%"
            }
            bindTextColor(res, holder.dataBinding?.tvGrossRevenueRatio)
        }

        if (item.paid_sale_count_last == null || item.paid_sale_count_last == 0) {
            holder.dataBinding?.tvPaidQtyRatio?.text = "-%"
            bindTextColor(null, holder.dataBinding?.tvPaidQtyRatio)
        } else {
            // Null was already handled by the branch above, so `?: 1` only satisfies the nullable
            // type and never supplies the divisor.
            val res = item.paid_sale_count * 1.0 / (item.paid_sale_count_last ?: 1) - 1

            holder.dataBinding?.tvPaidQtyRatio?.let {
                it.text = GNumberFormat.getSignedIntValue((100 * res).toInt()) + "%"
            }
            bindTextColor(res, holder.dataBinding?.tvPaidQtyRatio)

        }

        if (item.visit_count_last == null || item.visit_count_last == 0) {
            holder.dataBinding?.tvPageViewsRatio?.text = "-%"
            bindTextColor(null, holder.dataBinding?.tvPageViewsRatio)
        } else {
            val res = item.visit_count * 1.0 / (item.visit_count_last?: 1) - 1

            holder.dataBinding?.tvPageViewsRatio?.let {
                it.text = GNumberFormat.getSignedIntValue((100 * res).toInt()) + "%"
            }
            bindTextColor(res, holder.dataBinding?.tvPageViewsRatio)

        }
        // Any missing buyer or last-period figure, zero last buyers, or zero current visitors
        // shows "-%", since each of these would leave the rate comparison undefined.
        if (item.visitors_num_last == null || item.paid_sale_buyers_num_last == null
            || item.paid_sale_buyers_num == null
            || item.paid_sale_buyers_num_last == 0 || item.visitors_num == 0
        ) {
            holder.dataBinding?.tvPaidCrvRatio?.text = "-%"
            bindTextColor(null, holder.dataBinding?.tvPaidCrvRatio)
        } else {
            // change of the conversion rate (buyers / visitors) against the previous period
            val res =
                (1.0 * item.paid_sale_buyers_num!! * item.visitors_num_last!!) /
                        (item.visitors_num * item.paid_sale_buyers_num_last!!) - 1
            holder.dataBinding?.tvPaidCrvRatio?.let {
                it.text = GNumberFormat.getSignedIntValue((100 * res).toInt()) + "%"
            }
            bindTextColor(res, holder.dataBinding?.tvPaidCrvRatio)

        }
        // The "more" icon and the whole row pass null as the metric. The four metric blocks pass 1
        // to 4: revenue, quantity, page views, then conversion.
        holder.dataBinding?.ivMore?.setOnClickListener {
            PageManager.toProductDashboard(
                fraContext.requireContext(),
                fraContext.filterTimeType,
                item,
                null
            )
        }

        holder.dataBinding?.llItemContainer?.setOnClickListener {
            PageManager.toProductDashboard(
                fraContext.requireContext(),
                fraContext.filterTimeType,
                item,
                null
            )
        }
        holder.dataBinding?.llGrossRevenue?.setOnClickListener {
            PageManager.toProductDashboard(
                fraContext.requireContext(),
                fraContext.filterTimeType,
                item,
                1
            )
        }
        holder.dataBinding?.llPaidQty?.setOnClickListener {
            PageManager.toProductDashboard(
                fraContext.requireContext(),
                fraContext.filterTimeType,
                item,
                2
            )
        }
        holder.dataBinding?.llPageView?.setOnClickListener {
            PageManager.toProductDashboard(
                fraContext.requireContext(),
                fraContext.filterTimeType,
                item,
                3
            )
        }
        holder.dataBinding?.llPaidCvr?.setOnClickListener {
            PageManager.toProductDashboard(
                fraContext.requireContext(),
                fraContext.filterTimeType,
                item,
                4
            )
        }


    }

    /**
     * Grey marks a missing change, green a positive one, and red zero or a negative one. Colours
     * are resolved through the adapter's context, and a null view is left untouched.
     */
    private fun bindTextColor(value: Double?, tv: TextView?) {
        tv?.run {
            if (value == null) {
                this.setTextColor(ContextCompat.getColor(this@ProductSkuInsightItemAdapter.context, R.color.color_999999))
            } else if (value > 0) {
                this.setTextColor(ContextCompat.getColor(this@ProductSkuInsightItemAdapter.context, R.color.s_green_44b))

            } else {
                this.setTextColor(ContextCompat.getColor(this@ProductSkuInsightItemAdapter.context, R.color.red_dd3131))

            }
        }
    }


}
