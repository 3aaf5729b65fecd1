/*
 * Edits the deal price of one SKU in a promotion. bindData stores the product bean, shows the sale
 * price, spec, history price and currency, and pre-fills the price field. updatePrice rewrites
 * that field for bulk edits, starting from historyPrice. checkReducePrice validates the field and
 * shows the first failing message, and updateErrorStatus shows server messages whose skuId
 * matches. getSkuActiveInfo reads the field into a request.
 */
package com.elrotia.seller.views.active

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrotia.seller.R
import com.elrotia.seller.bean.ActiveBatchRP
import com.elrotia.seller.bean.ActiveProductBean
import com.elrotia.seller.bean.ActiveProductRequest
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.widgets.ext.textString

class MegaSkuView  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    var myRootView: View?
    var productBean: ActiveProductBean? = null
    /**
     * Assigned only in bindData. Until then updatePrice changes nothing and getSkuActiveInfo
     * reports price 0.
     */
    var etPrice: EditText? = null

    init {
        myRootView = LayoutInflater.from(context).inflate(R.layout.view_mega_sku, this, true);
    }

    fun bindData(
        showLine: Boolean,
        productBean: ActiveProductBean
    ) {
        this.productBean = productBean;
        val currencySymbol = SellerDataManager.getCurrentStoreRegion()?.currencySymbol

        myRootView?.findViewById<TextView>(R.id.tv_sale_price)?.apply {
            text = currencySymbol + ' ' + productBean.salePrice
        }

        myRootView?.findViewById<TextView>(R.id.tv_sku_info)?.apply {
            text = "${resources.getString(R.string.seller_sku_info)}:${productBean.skuId},${productBean.spec}"
        }
        myRootView?.findViewById<TextView>(R.id.tv_lower_price)?.apply {
            text = currencySymbol + ' ' + productBean.historyPrice
        }

        myRootView?.findViewById<TextView>(R.id.tv_currency)?.apply {
            text = "$currencySymbol"
        }
        myRootView?.findViewById<EditText>(R.id.et_reduce)?.apply {
            // dealPrice takes priority over salePrice. If both are null, the field starts empty.
            val price = productBean.dealPrice ?: productBean.salePrice
            setText(price?.toString() ?: "")
        }

        etPrice = myRootView?.findViewById<EditText>(R.id.et_reduce);


        myRootView?.findViewById<View>(R.id.view_line)?.visibility = if (showLine) {
            VISIBLE
        } else {
            GONE
        }
    }

    fun updatePrice(type: Int, value: Int) {
        // A missing historyPrice counts as 0. Example: history 199 with type 1 and value 15 gives
        // 169.15, truncated to 169. History 50 with type 2 and value 80 gives -30, clamped to 0.
        // Any other type writes value unchanged.
        var price = productBean?.historyPrice ?: 0;
        if (type == 1) {//减少百分比
            price = (price * (1 - value * 0.01)).toInt();
        } else if (type == 2) {//减少金额
            price -= value;
            if (price < 0) {
                price = 0;
            }
        } else {
            price = value;
        }
        etPrice?.setText(price.toString())
    }

    fun updateErrorStatus(errorBatch: List<ActiveBatchRP>) {
        // Entries with empty messages are skipped. If several entries match, the last one's text
        // stays. The notice is only shown here, and checkReducePrice is what hides it again.
        for (er in errorBatch) {
            if (TextUtils.isEmpty(er.msg)) {
                continue
            }
            if (productBean?.skuId == er.skuId) {
                myRootView?.findViewById<TextView>(R.id.tv_error_notice)?.run {
                    visibility = VISIBLE;
                    text = er.msg ?: "";
                }
            }
        }
    }

    fun checkReducePrice(): Boolean {
        val reducePriceStr = myRootView?.findViewById<EditText>(R.id.et_reduce)?.textString();

        // The old notice is hidden first, so a passing check leaves no stale message.
        myRootView?.findViewById<TextView>(R.id.tv_error_notice)?.apply {
            visibility = GONE
        }

        //只要有商品错误 最后返回为false
        if (TextUtils.isEmpty(reducePriceStr)) {
            myRootView?.findViewById<TextView>(R.id.tv_error_notice)?.apply {
                visibility = VISIBLE
                text = resources.getString(R.string.seller_active_deal_price_1)
            }
            return false;
        }

        // toInt throws NumberFormatException when the text is not a whole number, for example
        // 12.5.
        if (reducePriceStr!!.toInt() <= 0) {
            myRootView?.findViewById<TextView>(R.id.tv_error_notice)?.apply {
                visibility = VISIBLE
                text = resources.getString(R.string.seller_active_deal_price_1)
            }
            return false
        }
        //不能高于售价
        if (reducePriceStr!!.toInt() > (productBean?.salePrice ?: 0)) {
            myRootView?.findViewById<TextView>(R.id.tv_error_notice)?.apply {
                visibility = VISIBLE
                text = resources.getString(R.string.seller_active_deal_price_3)
            }
            return false
        }
        //不能高于历史价
        if (reducePriceStr!!.toInt() > (productBean?.historyPrice ?: 0)) {
            myRootView?.findViewById<TextView>(R.id.tv_error_notice)?.apply {
                visibility = VISIBLE
                text = resources.getString(R.string.seller_active_deal_price_2)
            }
            return false
        }
        return true
    }

    fun getSkuActiveInfo(): ActiveProductRequest {
        // Only a null field falls back to "0". An empty field makes toInt throw, so a passing
        // checkReducePrice should come before this call.
        val reducePriceStr = etPrice?.textString() ?: "0";
        val price = reducePriceStr.toInt();
        return ActiveProductRequest(null, productBean?.skuId, price)
    }

}
