/*
 * Shows one SKU row in a batch flash-sale editor. The SKU's read-only details are rendered as HTML
 * text, and the row manages two editable fields: event price and event inventory. bindData must
 * come first, because nearly every other method reads cSkuInfo. bindNewInventoryType reads
 * ruleLimit, so bindLimit has to run before it for the rule minimums to show. Bulk actions write
 * into the fields through setPriceMode, setInventory and setSelectAll. checkPrice and
 * checkInventory validate the fields, and getData copies them back into cSkuInfo and a request
 * object. Which stock count applies depends on isFBKInventory, and otherwise on
 * RegionUtils.isDSSeller choosing DS or GS.
 */
package com.elrotia.seller.views.active

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.elrotia.seller.R
import com.elrotia.seller.bean.FlashSaleSkuDetail
import com.elrotia.seller.bean.NewFlashSaleLimit
import com.elrotia.seller.bean.NewFlashSaleSkuRQ
import com.elrotia.seller.glib.utils.GFilterUtils
import com.elrotia.seller.glib.utils.GTextUtils
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.manage.active.flashsale.ui.FlashSaleEditActivity
import com.elrotia.seller.utils.RegionUtils

/**
 * 批量编辑sku
 */
class FlashSaleSkuEditTableView : LinearLayout {

    /**
     * SKU being edited, set by bindData. getData writes the entered price and stock back into this
     * same object, so a later bindData on it would prefill the fields with those values.
     */
    var cSkuInfo: FlashSaleSkuDetail? = null
    private var ruleLimit: NewFlashSaleLimit? = null

    /**
     * Chooses FBK stock over DS/GS stock for the inventory checks and prefill. It is set by both
     * bindData and bindNewInventoryType, and the latest call wins.
     */
    var isFBKInventory = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflating with attachToRoot true returns the root passed in, so myRootView ends up being
        // this view. This body runs after property initializers, so the null initializer on
        // myRootView does not overwrite it.
        myRootView = LayoutInflater.from(context).inflate(R.layout.view_flash_sale_table_edit_sku, this, true)
    }

    constructor(context: Context) : this(context, null)

    var myRootView: View? = null

    fun bindLimit(ruleLimit: NewFlashSaleLimit?) {
        this.ruleLimit = ruleLimit
    }

    /**
     * Builds the left-hand detail text and the event summary from skuInfo, then fills the editable
     * fields through bindRight.
     */
    fun bindData(isFbk: Boolean, skuInfo: FlashSaleSkuDetail) {
        isFBKInventory = isFbk
        cSkuInfo = skuInfo
        val skuA = StringBuffer()
        skuA.append(resources.getString(R.string.seller_sku))
                .append("# ")
                .append(getBlackText(skuInfo.id?.toString()))
                .append("<br>")
                .append(resources.getString(R.string.seller_flash_spec))
                .append(": ")
                .append(getBlackText(skuInfo.spec))
                .append("<br>")
                .append(resources.getString(R.string.seller_flash_low_price_30))
                .append(": ")
                .append(getBlackText(skuInfo.minSalePrice?.toString()))
                .append("<br>")
                .append(resources.getString(R.string.seller_active_sale_price))
                .append(" ")
                .append(getBlackText(skuInfo.salePrice?.toString()))
                .append("<br>")
                .append(resources.getString(R.string.seller_inventory))
                .append(":")
                .append("<br>")
                .append("FBK: ")
                .append(getBlackText(skuInfo.fbkCountAvailable?.toString()))
                .append("<br>")
                .append(if (RegionUtils.isDSSeller()) "DS: " else "GS: ")
                .append(getBlackText(if (RegionUtils.isDSSeller()) skuInfo.dsCountAvailable?.toString() else skuInfo.gsCountAvailable?.toString()))


        // Html.fromHtml turns the <br> tags into line breaks and applies the black font color to
        // each value.
        myRootView?.findViewById<TextView>(R.id.tb_item_sku)?.text = Html.fromHtml(skuA.toString())
        val skuB = StringBuffer()
        // The label follows the seller region, but the value shown is always virtualStock, even
        // when isFBKInventory is true.
        skuB.append(resources.getString(R.string.seller_flash_event_inventory)).append(":").append("<br>")
                .append(if (RegionUtils.isDSSeller()) getBlackText("DS:" + skuInfo.virtualStock?.toString()) + "<br>" + "<br>" else getBlackText("GS:" + skuInfo.virtualStock?.toString()) + "<br>" + "<br>")
                .append(resources.getString(R.string.seller_flash_event_price)).append(":").append("<br>")
                .append(getBlackText(SellerDataManager.getCurrentStoreRegion()?.currencySymbol + ": " + skuInfo.activityPrice)).append("<br>")
        myRootView?.findViewById<TextView>(R.id.tb_item_event)?.text = Html.fromHtml(skuB.toString())
        // This runs last so that the price and inventory fields are prefilled from the SKU that
        // was just stored.
        bindRight()
    }

    /**
     * Only sets the checkbox state; isUserSelected reads it back later.
     */
    fun setSelectAll(isSelect: Boolean) {
        myRootView?.findViewById<AppCompatCheckBox?>(R.id.cb_custom_title)?.let {
            it.isChecked = isSelect
        }
    }

    /**
     * Computes a discounted price and puts it in the price field if it is allowed. It returns
     * whether the new price is below half of salePrice. For example, salePrice 1000 in mode 0 with
     * value 300 gives 700, and 0.7 returns false. In mode 1 with value 60, 1000 times 0.4 gives
     * 400, which returns true.
     */
    fun setPriceMode(priceMode: Int, value: Int): Boolean {
        val originalPrice = cSkuInfo?.salePrice ?: 0L
        //price_mode 价格模式(0:金额 1:比例)
        var newPrice = if (priceMode == 0) {
            // The fraction is applied in floating point and toLong truncates toward zero.
            originalPrice - value
        } else {
            (originalPrice * (1 - value * 0.01)).toLong()
        }
        //新的价格 <= 最低售价 并且 >0
        if (newPrice <= (cSkuInfo?.minSalePrice ?: 0) && newPrice > 0) {
            myRootView?.apply {
                findViewById<EditText?>(R.id.et_price)?.setText(newPrice.toString())
            }
        } else {
            myRootView?.apply {
                findViewById<EditText?>(R.id.et_price)?.setText("")
            }
        }
        // 如果 newPrice 低于原价一半 提示
        return (newPrice.toDouble() / originalPrice) < 0.5
    }

    //设置活动库存
    fun setInventory(inventory: Int) {
        // Clamps the bulk value into 0 up to the available count of the current source, then
        // writes it. For example, FBK available 50 and input 80 gives 50, and -3 gives 0. No rule
        // minimum is applied here.
        var pInventory = inventory

        if (pInventory < 0) {
            pInventory = 0
        } else {
            if (isFBKInventory) {
                if ((cSkuInfo?.fbkCountAvailable ?: 0) < pInventory) {
                    pInventory = cSkuInfo?.fbkCountAvailable ?: 0
                }
            } else if (RegionUtils.isDSSeller() && ((cSkuInfo?.dsCountAvailable ?: 0) < pInventory)) { //如果是ds 并且 超值
                pInventory = cSkuInfo?.dsCountAvailable ?: 0
            } else if (!RegionUtils.isDSSeller() && ((cSkuInfo?.gsCountAvailable ?: 0) < pInventory)) { //如果不是ds 并且 超值
                pInventory = cSkuInfo?.gsCountAvailable ?: 0
            }
        }
        myRootView?.apply {
            findViewById<EditText?>(R.id.et_inventory)?.setText(pInventory.toString())
        }
    }

    /**
     * 绑定右边
     */
    private fun bindRight() {
        myRootView?.findViewById<TextView>(R.id.tb_item_event_inventory)?.let {
            it.text = resources.getString(R.string.seller_flash_event_inventory) + ":"
        }
        myRootView?.findViewById<TextView>(R.id.tb_item_event_price)?.let {
            it.text = resources.getString(R.string.seller_flash_event_price) + ":"
        }
        //价格
        myRootView?.findViewById<EditText?>(R.id.et_price)?.apply {
            this.hint = getContext().getString(R.string.seller_flash_notice_min) + " 1, " + getContext().getString(R.string.seller_flash_notice_max) + " " + cSkuInfo?.minSalePrice?.toString()
            // The cap is minSalePrice, matching the upper bound that checkPrice and setPriceMode
            // use.
            setPriceInputLimit(cSkuInfo?.minSalePrice)
            if ((cSkuInfo?.activityPrice ?: 0) > 0) {
                this.setText(cSkuInfo?.activityPrice.toString())
            }
        }

        //库存
        myRootView?.findViewById<EditText?>(R.id.et_inventory)?.apply {
            // FBK mode prefills from fbkStock; any other mode prefills from virtualStock.
            if (isFBKInventory) {//fbk
                if ((cSkuInfo?.fbkStock ?: 0) > 0) {
                    this.setText(cSkuInfo?.fbkStock.toString())
                }
            } else { //自配送或者使用走货
                if ((cSkuInfo?.virtualStock ?: 0) > 0) {
                    this.setText(cSkuInfo?.virtualStock.toString())
                }
            }
        }
    }

    /**
     * Replaces the field's whole filter array with one max-value filter, which drops any other
     * InputFilter on it. A null max leaves the existing filters in place.
     */
    private fun setInventoryInputLimit(maxValue: Int?) {
        if (maxValue != null) {
            val maxA = maxValue
            myRootView?.findViewById<EditText?>(R.id.et_inventory)?.let {
                it.filters = arrayOf(GFilterUtils.getMaxValueFilter(maxA))
            }
        }
    }


    /**
     * Same as setInventoryInputLimit, but for the price field.
     */
    private fun setPriceInputLimit(maxValue: Int?) {
        if (maxValue != null) {
            val maxA = maxValue
            myRootView?.findViewById<EditText?>(R.id.et_price)?.let {
                it.filters = arrayOf(GFilterUtils.getMaxValueFilter(maxA))
            }
        }
    }

    /**
     * 检测库存
     */
    fun checkInventory(): Boolean {
        // Returns true only for a non-empty entry that does not exceed the available count of the
        // current source, FBK, DS or GS. An empty field returns false, and no lower bound is
        // checked. A non-integer entry makes toInt throw.
        myRootView?.findViewById<EditText?>(R.id.et_inventory)!!.let {
            if (!TextUtils.isEmpty(GTextUtils.getEdittextInput(it))) {
                val value = GTextUtils.getEdittextInput(it)!!.toInt()
                return if (isFBKInventory) {//fbk
                    // 新库存 》 可用库存
                    if (value > (cSkuInfo?.fbkCountAvailable ?: 0)) {
                        false
                    } else {
                        true
                    }

                } else {
                    if (RegionUtils.isDSSeller()) {//如果运营商是ds
                        // 新输入的大于最大值
                        if (value > (cSkuInfo?.dsCountAvailable ?: 0)) {
                            false
                        } else {
                            true
                        }
                    } else {
                        // 新输入的大于最大值
                        if (value > (cSkuInfo?.gsCountAvailable ?: 0)) {
                            false
                        } else {
                            true
                        }
                    }
                }
            } else {
                return false
            }
        }

    }

    fun checkPrice(): Boolean {
        myRootView?.findViewById<EditText?>(R.id.et_price)!!.let {
            if (!TextUtils.isEmpty(GTextUtils.getEdittextInput(it))) {
                val value = GTextUtils.getEdittextInput(it)!!.toInt()
                // Passes when the entered price is at least 1 and no higher than minSalePrice. With
                // minSalePrice null, the bound is 0 and any positive price fails.
                return value >= 1 && value <= (cSkuInfo?.minSalePrice ?: 0)
            } else {
                return false
            }
        }
    }


    /**
     * 对输入控件            控制，是否可以输入，和文字提示
     */
    fun handleInputInventory(enable: Boolean, maxAva: Int, minValue: Int?) {
        myRootView?.findViewById<EditText?>(R.id.et_inventory)?.apply {
            this.setEnabled(enable)
        }
        if (enable) {
            val minAva = if (minValue != null && minValue > 0) {
                minValue.toString()
            } else {
                "1"
            }
            myRootView?.findViewById<EditText?>(R.id.et_inventory)?.apply {
                this.hint = getContext().getString(R.string.seller_flash_notice_min) + " " + minAva + ", " + getContext().getString(R.string.seller_flash_notice_max) + " " + maxAva
                setInventoryInputLimit(maxAva)
            }
            myRootView?.findViewById<EditText?>(R.id.et_inventory)?.apply {
                this.setBackgroundResource(R.drawable.shape_corner_5dp_bg_white_stoke_grey)
            }
        } else {
            myRootView?.findViewById<EditText?>(R.id.et_inventory)?.apply {
                this.hint = getContext().getString(R.string.seller_flash_out_stock)
            }

            myRootView?.findViewById<EditText?>(R.id.et_inventory)?.apply {
                this.setBackgroundResource(R.drawable.data_shape_gray_5dp)
            }
        }
    }

    /**
     * 绑定新库存
     * isClearAll 是否清空 库存
     * isRegister 是否被注册了。。
     */
    fun bindNewInventoryType(isRegister: Boolean, isFbk: Boolean, isClearAll: Boolean) {
        //输入框是否可以编辑
        isFBKInventory = isFbk

        // Editing is allowed only when the SKU is registered and the chosen source has free stock.
        // For example, a DS seller with dsCountAvailable 0 is disabled and gets the out-of-stock
        // hint.
        if (isFbk) {
            val freeStock = cSkuInfo?.fbkCountAvailable ?: 0
            val enable = (isRegister && (freeStock > 0))
            handleInputInventory(enable, freeStock, ruleLimit?.inventory_min_fbk)
        } else {
            //自配送
            if (RegionUtils.isDSSeller()) {
                val freeStock = cSkuInfo?.dsCountAvailable ?: 0
                val enable = (isRegister && (freeStock > 0))
                handleInputInventory(enable, freeStock, ruleLimit?.inventory_min_ds)
            } else {
                //派发
                val freeStock = cSkuInfo?.gsCountAvailable ?: 0
                val enable = (isRegister && (freeStock > 0))
                handleInputInventory(enable, freeStock, ruleLimit?.inventory_min_gs)
            }
        }

        // This block runs after handleInputInventory and, for a source with free stock, replaces its hint. A missing rule minimum
        // is shown here as 0 rather than 1, and the input filter is set from the raw available
        // count.
        myRootView?.findViewById<EditText?>(R.id.et_inventory)?.let {
            //先清空
            if (isClearAll) {
                // Clearing happens before the free-stock check, so the field is emptied even when
                // it was just disabled.
                it.setText("")
            }
            val freeStock = if (isFbk) cSkuInfo?.fbkCountAvailable else if (RegionUtils.isDSSeller()) cSkuInfo?.dsCountAvailable else cSkuInfo?.gsCountAvailable
            // The return leaves only the let block. With no free stock, the out-of-stock hint set
            // by handleInputInventory stays.
            if ((freeStock ?: 0) <= 0) return@let

            if (isFbk) {
                it.hint = getContext().getString(R.string.seller_flash_notice_min) + " " + (ruleLimit?.inventory_min_fbk ?: 0) + ", " + getContext().getString(R.string.seller_flash_notice_max) + " " + cSkuInfo?.fbkCountAvailable?.toString()
                setInventoryInputLimit(cSkuInfo?.fbkCountAvailable)//设置限定
            } else {
                if (RegionUtils.isDSSeller()) {
                    it.hint = getContext().getString(R.string.seller_flash_notice_min) + " " + (ruleLimit?.inventory_min_ds
                            ?: 0) + ", " + getContext().getString(R.string.seller_flash_notice_max) + " " + cSkuInfo?.dsCountAvailable?.toString()
                    setInventoryInputLimit(cSkuInfo?.dsCountAvailable)//设置限定
                } else {
                    it.hint = getContext().getString(R.string.seller_flash_notice_min) + " " + (ruleLimit?.inventory_min_gs
                            ?: 0) + ", " + getContext().getString(R.string.seller_flash_notice_max) + " " + cSkuInfo?.gsCountAvailable?.toString()
                    setInventoryInputLimit(cSkuInfo?.gsCountAvailable)//设置限定
                }
            }
        }
    }

    /**
     * Returns false when the checkbox cannot be found.
     */
    fun isUserSelected(): Boolean {
        return myRootView?.findViewById<AppCompatCheckBox?>(R.id.cb_custom_title)?.isChecked
                ?: false
    }

    /**
     * Reads the price and inventory fields back into cSkuInfo and returns a request holding the
     * SKU id, price and stock for the source in use.
     */
    fun getData(): NewFlashSaleSkuRQ {
        myRootView?.findViewById<EditText?>(R.id.et_price)?.apply {
            cSkuInfo?.activityPrice = GTextUtils.getEdittextInput(this)?.toInt()
        }

        return NewFlashSaleSkuRQ().apply {
            this.sku_id = cSkuInfo?.id
            this.activity_price = GTextUtils.getEdittextInput(myRootView?.findViewById<EditText?>(R.id.et_price)!!)?.toInt()
            // The stock source here comes from the host activity's logistic type, not from
            // isFBKInventory. The cast throws ClassCastException unless the context is a
            // FlashSaleEditActivity.
            if ((context as FlashSaleEditActivity).isFBKLogisticType()) {
                cSkuInfo?.fbkStock = GTextUtils.getEdittextInput(myRootView?.findViewById<EditText?>(R.id.et_inventory)!!)?.toInt()
                fbk_promise_stock = cSkuInfo?.fbkStock
            } else {
                // For non-FBK stock, the value is sent as the DS or the GS promise stock depending
                // on the seller region.
                cSkuInfo?.virtualStock = GTextUtils.getEdittextInput(myRootView?.findViewById<EditText?>(R.id.et_inventory)!!)?.toInt()
                if (RegionUtils.isDSSeller()) {
                    ds_promise_stock = cSkuInfo?.virtualStock
                } else {
                    gs_promise_stock = cSkuInfo?.virtualStock
                }
            }
        }

    }

    /**
     * Wraps a value in a black font tag for Html.fromHtml. The string is inserted as is, so any
     * markup in it is parsed, and a null value is templated as the text null.
     */
    private fun getBlackText(str: String?): String {
        return "<font color='#000000'>$str</font>"
    }
}
