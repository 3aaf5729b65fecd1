/*
 * Renders each product entered in a big-discount campaign as a list row: image, title, campaign
 * title with a coloured status label, edit or cancel buttons, and a multi-line detail block.
 * `convert` runs for each bound row and calls the private helpers in turn. `checkOperation`
 * decides which buttons appear from the product's audit status and the campaign status. Edit opens
 * the campaign edit page directly, while cancel only reports the product id through the callback
 * set by `bindProductOperation`, so that must be called before cancel taps do anything.
 */
package com.elrotia.seller.adapter.active

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.bean.ActiveListingBean
import com.elrotia.seller.bean.ActiveProductBean
import com.elrotia.seller.callback.KStrCallback
import com.elrotia.seller.databinding.ItemMegaCampaignActiveProductBinding
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.utils.ImageBindingAdapter

/**
 * The incoming list is cast and handed to the base adapter as its own data, so rows reflect that
 * same list object.
 */
class MegaCampaignActiveProductAdapter(dataList: List<ActiveProductBean>) :
    BaseQuickAdapter<ActiveProductBean, BaseDataBindingHolder<ItemMegaCampaignActiveProductBinding>>(
        R.layout.item_mega_campaign_active_product, dataList as MutableList<ActiveProductBean>?
    ) {

    /**
     * Stays null until `bindProductOperation` is called; while null, tapping cancel does nothing.
     */
    private var cancelCallback: KStrCallback? = null
    fun bindProductOperation(callback: KStrCallback) {
        this.cancelCallback = callback
    }

    /**
     * Rows are recycled, so every view is written on each call, empty values included, or a row
     * would keep text from an earlier product.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemMegaCampaignActiveProductBinding>,
        item: ActiveProductBean
    ) {
        ImageBindingAdapter.loadImageUrl(holder.dataBinding?.ivGoodsImage, item.skuImage)
        holder.dataBinding?.tvGoodsTitle?.setText(item.skuTitle)
        // The campaign title and status label are cleared when the product has no campaign.
        item.bigDiscountSale?.let {
            holder.dataBinding?.tvActiveTitle?.setText(it.title.toString())
            setStatus(holder, it.status)
        } ?: run {
            holder.dataBinding?.tvActiveTitle?.setText("")
            setStatus(holder, null)
        }
        checkOperation(holder, item)
        holder.dataBinding?.tvGoodsDesc?.setText(getAppendStr(item))
    }

    private fun checkOperation(
        holder: BaseDataBindingHolder<ItemMegaCampaignActiveProductBinding>,
        item: ActiveProductBean
    ) {
        // All three views are hidden first so a recycled row cannot keep buttons from a previous
        // item. Since audit status cannot be both 1 and 2, at most one of edit and cancel ends up
        // visible.
        holder.dataBinding?.llOpe?.visibility = View.GONE
        holder.dataBinding?.btEdit?.visibility = View.GONE
        holder.dataBinding?.btCancel?.visibility = View.GONE
        // Audit passed while the campaign is not started (2) or running (3): allow editing
        if (item.auditStatus != null && item.auditStatus == 2
            && (item.bigDiscountSale?.status != null && item.bigDiscountSale?.status == 2 || item.bigDiscountSale?.status == 3)
        ) {
            holder.dataBinding?.llOpe?.visibility = View.VISIBLE
            holder.dataBinding?.btEdit?.visibility = View.VISIBLE
        }
        // Audit pending while the campaign is not started (2) or running (3): allow cancelling
        if (item.auditStatus != null && item.auditStatus == 1
            && (item.bigDiscountSale?.status != null && item.bigDiscountSale?.status == 2 || item.bigDiscountSale?.status == 3)
        ) {
            holder.dataBinding?.llOpe?.visibility = View.VISIBLE
            holder.dataBinding?.btCancel?.visibility = View.VISIBLE
        }
        // Listeners are reassigned on every bind so they capture the current item. With no
        // campaign the tap is ignored.
        holder.dataBinding?.btEdit?.setOnClickListener {
            val activeDTO = item.bigDiscountSale
            if (activeDTO != null) {
                val list = ArrayList<ActiveProductBean>()
                list.add(item)
                // The single product is wrapped in a one-element listing keyed by the product's
                // own id, which is the shape the edit page takes.
                val activeListing = ActiveListingBean(item.id, null, list)
                PageManager.toMegaCampaignsApplyEdit(context, activeDTO, activeListing, false)
            }
        }
        holder.dataBinding?.btCancel?.setOnClickListener {
            // A null id is sent as an empty string.
            cancelCallback?.onCall(item.id?.toString() ?: "")
        }
    }

    /**
     * Maps campaign status to label text and colour. For example, 4 gives grey "expired", -1 gives
     * grey "other reason", and null or any unlisted value such as 5 hides the label.
     */
    private fun setStatus(
        holder: BaseDataBindingHolder<ItemMegaCampaignActiveProductBinding>,
        status: Int?
    ) {
        // The label is made visible up front because a recycled row may have been hidden by the
        // else branch.
        holder.dataBinding?.tvActiveStatus?.visibility = View.VISIBLE
        when (status) {
            3 -> {
                holder.dataBinding?.tvActiveStatus?.setText(context.getString(R.string.seller_active_ongoing))
                holder.dataBinding?.tvActiveStatus?.setTextColor(
                    context.resources.getColor(
                        R.color.s_green_44b
                    )
                )
            }

            4, -1 -> {
                holder.dataBinding?.tvActiveStatus?.setTextColor(
                    context.resources.getColor(
                        R.color.gray_99
                    )
                )
                if (status == 4) {
                    holder.dataBinding?.tvActiveStatus?.setText(context.getString(R.string.seller_active_expired))
                } else {
                    holder.dataBinding?.tvActiveStatus?.setText(context.getString(R.string.seller_active_other_reason))
                }
            }

            1 -> {
                holder.dataBinding?.tvActiveStatus?.setText(context.getString(R.string.seller_active_to_reviewed))
                holder.dataBinding?.tvActiveStatus?.setTextColor(
                    context.resources.getColor(
                        R.color.blue_4494f0
                    )
                )
            }

            2 -> {
                holder.dataBinding?.tvActiveStatus?.setText(context.getString(R.string.seller_active_to_start))
                holder.dataBinding?.tvActiveStatus?.setTextColor(
                    context.resources.getColor(
                        R.color.s_orange_f76
                    )
                )
            }

            else -> {
                holder.dataBinding?.tvActiveStatus?.setTextColor(
                    context.resources.getColor(
                        R.color.gray_99
                    )
                )
                holder.dataBinding?.tvActiveStatus?.visibility = View.GONE
            }
        }
    }

    /**
     * Unlike `setStatus`, this reads the product's audit status. It returns an empty string for
     * null or any value outside 1 to 4.
     */
    private fun getAuditStatus(status: Int?): String {
        var auditStatus = ""
        when (status) {
            1 -> {
                auditStatus =
                    context.resources.getString(R.string.seller_active_to_reviewed)
            }

            2 -> {
                auditStatus =
                    context.resources.getString(R.string.seller_audit_status_passed)
            }

            3 -> {
                auditStatus =
                    context.resources.getString(R.string.seller_order_status_in_rejected)
            }

            4 -> {
                auditStatus =
                    context.resources.getString(R.string.seller_audit_status_expire_review)
            }
        }
        return auditStatus
    }

    /**
     * Builds four "label:value" lines, each ending in a newline, so the text ends with a trailing
     * newline. A null field prints as "null", because Kotlin string concatenation renders null
     * that way. For example, audit status 7 yields the audit label, a colon, and nothing after it.
     */
    private fun getAppendStr(item: ActiveProductBean): String {
        var append: String =
            context.resources.getString(R.string.seller_listing_id) + ":" + item.listingId + "\n"
        append += context.resources.getString(R.string.seller_sku_id) + ":" + item.skuId + "\n"
        append += context.resources.getString(R.string.seller_price) + ":" + item.dealPrice + "\n"
        append += context.resources.getString(R.string.seller_audit_status) + ":" + getAuditStatus(
            item.auditStatus
        ) + "\n"
        return append
    }
}
