/*
 * Fills one product row of an order from a single SKU bean, covering title badge, IDs with copy
 * buttons, image, prices and, for some orders, customs-declaration inputs. bindData must run
 * first, because it stores the SKU that checkCustom later writes the edited customs values into
 * and that getSkuInfo returns. Whether the customs section shows depends on the order's
 * deliveryType, and its fields are locked unless the orderStatus is 3. Each call looks up child
 * views again with findViewById rather than caching them.
 */
package com.elrotia.seller.views.order

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.elrotia.seller.R
import com.elrotia.seller.bean.OrderItemBean
import com.elrotia.seller.bean.OrderSkuBean
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.utils.DataBindingUtils
import com.elrotia.seller.utils.ImageBindingAdapter
import com.elrotia.widgets.common.SellerHoriInputView
import com.elrotia.widgets.ext.copyToClipboard

class OrderProductView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    var myRootView: View? = null
    /**
     * Holds the SKU from the last bindData call and is null until then; checkCustom then changes
     * nothing and returns false.
     */
    var currentSkuData: OrderSkuBean? = null

    init {
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // the inflated children.
        myRootView = LayoutInflater.from(context).inflate(R.layout.view_order_product, this, true)
    }

    /**
     * orderItem only decides the customs section, and showLine only toggles the bottom divider.
     */
    fun bindData(orderItem: OrderItemBean, showLine: Boolean, skuData: OrderSkuBean) {
        currentSkuData = skuData

        myRootView?.findViewById<TextView>(R.id.tv_goods_title)?.let {
            it.text = skuData.title.toString()
            var drawable: Drawable? = null
            // activityType values 1, 4, 6 and 7 each pick their own leading badge drawable; any
            // other value, or a null SKU type, picks none.
            when (currentSkuData?.activityType) {
                1 -> {
                    drawable = ContextCompat.getDrawable(it.context, R.drawable.data_svg_flash_sale)
                }
                4 -> {
                    drawable = ContextCompat.getDrawable(it.context, R.drawable.data_svg_limited_time_deal)
                }
                6 -> {
                    drawable = ContextCompat.getDrawable(it.context, R.drawable.data_svg_campaign)
                }
                7 -> {
                    drawable = ContextCompat.getDrawable(it.context, R.drawable.data_svg_gift)
                }
            }
            // Only a matched type touches the compound drawables; otherwise whatever the TextView
            // already had stays in place.
            if (drawable != null){
                it.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
            }

        }
        myRootView?.findViewById<TextView>(R.id.tv_goods_spec)?.text = skuData.spec.toString()

        myRootView?.findViewById<TextView>(R.id.tv_sku_id_hint)?.text = "${context.getString(R.string.seller_sku)}:"
        myRootView?.findViewById<TextView>(R.id.tv_sku_id)?.text = skuData.skuId.toString()

        // The listener captures this skuData, so a later bindData must run to copy a different ID.
        myRootView?.findViewById<ImageView>(R.id.iv_sku_copy)?.setOnClickListener {
            context.copyToClipboard(context, skuData.skuId.toString())
        }

        myRootView?.findViewById<TextView>(R.id.tv_sku_listing_hint)?.text = "${context.getString(R.string.seller_listing_id)}:"
        myRootView?.findViewById<TextView>(R.id.tv_sku_listing)?.text = skuData.listingId.toString()

        myRootView?.findViewById<ImageView>(R.id.iv_goods_image)?.let {
            ImageBindingAdapter.loadImageUrl(it, skuData.imgUrl ?: "")
        }

        myRootView?.findViewById<TextView>(R.id.tv_sku_vendor_hint)?.text = "${context.getString(R.string.seller_product_id)}:"
        // A null idByVendor shows and copies an empty string.
        myRootView?.findViewById<TextView>(R.id.tv_sku_vendor)?.text = (skuData.idByVendor ?: "").toString()
        myRootView?.findViewById<ImageView>(R.id.iv_sku_vendor_copy)?.setOnClickListener {
            context.copyToClipboard(context, (skuData.idByVendor ?: "").toString())
        }

        myRootView?.findViewById<TextView>(R.id.tv_sku_discount_hint)?.text = "${context.getString(R.string.seller_discount)}:"
        // The discount is truncated to Int before formatting, so 3.9 is formatted as 3, and a null
        // discount is formatted as 0.
        val discountStr = "- ${SellerDataManager.currentStoreRegion?.currencySymbol} ${DataBindingUtils.formatMoney(skuData.discount?.toInt() ?: 0)}"
        myRootView?.findViewById<TextView>(R.id.tv_sku_discount)?.text = discountStr

        myRootView?.findViewById<TextView>(R.id.tv_sku_amount_hint)?.text = "${context.getString(R.string.seller_product_amount)}:"
        DataBindingUtils.onMoneyText(myRootView?.findViewById<TextView>(R.id.tv_sku_amount)!!, skuData.amount?.toInt()
                ?: 0 - (skuData.discount?.toInt() ?: 0))

        val price = "${SellerDataManager.currentStoreRegion?.currencySymbol} ${DataBindingUtils.formatMoney(skuData.salePrice?.toInt() ?: 0)}"
        // For qty 2 this gives the formatted price followed by " x2".
        val str = "$price x${skuData.qty}"
        val ss = SpannableString(str)
        val pritcolor = context.resources.getColor(R.color.black_33)
        val foregroundcolorspan = ForegroundColorSpan(pritcolor)
        // The span covers only indices 0 until price.length, so the " xN" suffix keeps the
        // TextView's own color.
        ss.setSpan(foregroundcolorspan, 0, price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        myRootView?.findViewById<TextView>(R.id.tv_goods_price)?.text = ss


        // The customs inputs are shown only when deliveryType is 1; every other value hides the
        // whole group.
        if (orderItem.deliveryType != 1) {
            myRootView?.findViewById<Group>(R.id.group_custom)?.visibility = View.GONE
        } else {
            myRootView?.findViewById<Group>(R.id.group_custom)?.visibility = View.VISIBLE

            // Editing is switched off here for any status other than 3.
            if (orderItem.orderStatus != 3) {
                myRootView?.findViewById<SellerHoriInputView>(R.id.lv_custom_code)?.setCanEidt(false)
                myRootView?.findViewById<SellerHoriInputView>(R.id.lv_custom_code_name)?.setCanEidt(false)
                myRootView?.findViewById<SellerHoriInputView>(R.id.lv_custom_code_attribute)?.setCanEidt(false)
                myRootView?.findViewById<SellerHoriInputView>(R.id.lv_custom_declare_value)?.setCanEidt(false)
                myRootView?.findViewById<SellerHoriInputView>(R.id.lv_custom_code_cn)?.setCanEidt(false)
            }

            myRootView?.findViewById<SellerHoriInputView>(R.id.lv_custom_code)?.setInputText(skuData.hsCode)
            myRootView?.findViewById<SellerHoriInputView>(R.id.lv_custom_code_name)?.setInputText(skuData.hsTradeName)
            myRootView?.findViewById<SellerHoriInputView>(R.id.lv_custom_code_attribute)?.setInputText(skuData.hsAttribute)
            // A non-null declaredValue is shown truncated, for example 12.9 as "12"; a null value
            // leaves the field's current text untouched.
            if (skuData.declaredValue != null) {
                myRootView?.findViewById<SellerHoriInputView>(R.id.lv_custom_declare_value)?.setInputText("${skuData.declaredValue?.toInt()}")
            }
            myRootView?.findViewById<SellerHoriInputView>(R.id.lv_custom_code_cn)?.setInputText(skuData.chineseName)
        }

        val viewLine = myRootView?.findViewById<View>(R.id.view_line)
        viewLine?.visibility = if(showLine) View.VISIBLE else View.GONE
    }

    // Copies the customs inputs back into the SKU and reports whether all of them are filled in.
    fun checkCustom(): Boolean {
        // Each field is written into the SKU before validation, so a false result still leaves the
        // partial values stored in currentSkuData.
        currentSkuData?.hsCode = myRootView?.findViewById<SellerHoriInputView>(R.id.lv_custom_code)?.getInputText()
        currentSkuData?.hsTradeName = myRootView?.findViewById<SellerHoriInputView>(R.id.lv_custom_code_name)?.getInputText()
        currentSkuData?.hsAttribute = myRootView?.findViewById<SellerHoriInputView>(R.id.lv_custom_code_attribute)?.getInputText()
        // An empty field clears declaredValue to null. Non-empty text must parse as a whole
        // number: "12" becomes 12.0, while "12.5" or any other text leaves declaredValue null.
        currentSkuData?.declaredValue = if (!TextUtils.isEmpty(myRootView?.findViewById<SellerHoriInputView>(R.id.lv_custom_declare_value)?.getInputText())) {
            myRootView?.findViewById<SellerHoriInputView>(R.id.lv_custom_declare_value)?.getInputText()?.toIntOrNull()?.toDouble()
        } else {
            null
        }
        currentSkuData?.chineseName = myRootView?.findViewById<SellerHoriInputView>(R.id.lv_custom_code_cn)?.getInputText()
        // This is true only when all four text fields are non-empty and the declared value parsed
        // to a number.
        return !(TextUtils.isEmpty(currentSkuData?.hsCode) || TextUtils.isEmpty(currentSkuData?.hsTradeName)
                || TextUtils.isEmpty(currentSkuData?.hsAttribute) || TextUtils.isEmpty(currentSkuData?.chineseName)
                || currentSkuData?.declaredValue == null)
    }

    /**
     * Returns the same instance that checkCustom mutates, not a snapshot of it.
     */
    fun getSkuInfo(): OrderSkuBean? {
        return currentSkuData
    }
}
