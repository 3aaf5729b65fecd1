/*
 * Renders one flash-sale SKU as two HTML-styled text cells. bindData builds the left cell from the
 * SKU id, the spec and the promised stock. The right cell gets the event stock and the event
 * price. Every value goes through getBlackText, and Html.fromHtml turns the markup into styled
 * text.
 */
package com.elrotia.seller.views.active

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elrotia.seller.R
import com.elrotia.seller.bean.NewFlashSaleSkuBean
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.utils.RegionUtils

class FlashSaleSkuTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    var myRootView: View?

    init {
        myRootView = LayoutInflater.from(context).inflate(R.layout.view_flash_sale_table_sku, this, true);
    }

    fun bindData(skuInfo: NewFlashSaleSkuBean) {
        // The trailing if expression is the last operand of the concatenation. The FBK line always
        // appears, followed by exactly one of DS or GS, chosen by whether the seller is a DS
        // seller.
        val skuStr =
            resources.getString(R.string.seller_sku) + "# " + getBlackText(skuInfo.sku_id.toString()) + "<br>" +
                "${resources.getString(R.string.seller_flash_spec)}: ${getBlackText(skuInfo.sku_spec)}<br>" +
                "${resources.getString(R.string.seller_inventory)}:<br>" +
                "FBK: " + getBlackText(skuInfo.fbk_promise_stock.toString()) + "<br>" +
                if (RegionUtils.isDSSeller()) {
                    "DS: ${getBlackText(skuInfo.ds_promise_stock.toString())}";
                } else {
                    "GS: ${getBlackText(skuInfo.gs_promise_stock.toString())}"
                }

        myRootView?.findViewById<TextView>(R.id.tb_item_sku)?.text = Html.fromHtml(skuStr);

        val evenStrBase = resources.getString(R.string.seller_flash_event_inventory) + ":<br>";
        var skuStr2 = evenStrBase +
            if (skuInfo.fbk_stock != null && (skuInfo.fbk_stock ?: 0) > 0) {
                getBlackText("FBK:" + skuInfo.fbk_stock.toString()) + "<br><br>";
            } else if (RegionUtils.isDSSeller()) {
                getBlackText("DS:" + skuInfo.ds_stock.toString()) + "<br><br>";
            } else {
                getBlackText("GS:" + skuInfo.gs_stock.toString()) + "<br><br>";
            }

        skuStr2 += "${resources.getString(R.string.seller_flash_event_price)}:<br>" +
            getBlackText(SellerDataManager.getCurrentStoreRegion()?.currencySymbol + ": " + skuInfo.activity_price) + "<br>";

        myRootView?.findViewById<TextView>(R.id.tb_item_event)?.text = Html.fromHtml(skuStr2);
    }

    /**
     * The string template puts the argument in unchanged, so a null argument appears as the text
     * null.
     */
    private fun getBlackText(str: String?): String {
        return "<font color='#000000'>$str</font>";
    }
}
