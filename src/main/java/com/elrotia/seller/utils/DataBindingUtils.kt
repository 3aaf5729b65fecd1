/*
 * Binding adapters for layouts: they format integer amounts behind the current store region's
 * currency symbol and pass goods lists into an OrderDetailsGoodsListView.
 */
package com.elrotia.seller.utils

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.elrotia.seller.bean.SellGoodsInfo
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.views.OrderDetailsGoodsListView
import java.text.DecimalFormat
import kotlin.jvm.JvmStatic

object DataBindingUtils {
    @JvmStatic
    @BindingAdapter(value = ["onMoneyText"])
    fun onMoneyText(tv: TextView, money: Int) {
        // Below 1000 the number is printed raw, otherwise with grouping, e.g. 12345 becomes
        // "12,345" with a locale separator; with no region the prefix is empty, so 500 shows as "
        // 500".
        tv.text = if (money < 1000) "" + (SellerDataManager.getCurrentStoreRegion()?.currencySymbol ?: "") + " " + money else (SellerDataManager.getCurrentStoreRegion()?.currencySymbol ?: "") + " " + DecimalFormat(",###").format(money)
    }


    fun formatMoney(money: Int):String{
        // The same grouping rule as onMoneyText, but with no currency symbol or space.
        return  if (money < 1000) "" + money else "" + DecimalFormat(",###").format(money)
    }


    @JvmStatic
    @BindingAdapter(value = ["onNegativeMoneyText"])
    fun onNegativeMoneyText(tv: TextView, money: Int) {
        // Gives the same text as onMoneyText; any value under 1000, negatives included, skips
        // grouping.
        tv.text = if (money < 1000) "" + (SellerDataManager.getCurrentStoreRegion()?.currencySymbol ?: "") + " " + money else (SellerDataManager.getCurrentStoreRegion()?.currencySymbol ?: "") + " " + DecimalFormat(",###").format(money)
    }

    @JvmStatic
    @BindingAdapter(value = ["onFromType", "onGoodsList"], requireAll = false)
    fun setGoodsListData(view: OrderDetailsGoodsListView, fromType: Int, goodsList: List<SellGoodsInfo>?) {
        // Because requireAll is false, a null list leaves the view unchanged; otherwise the view
        // gets a mutable copy.
        if (goodsList != null) {
            view.initViewData(goodsList.toMutableList(), fromType)
        }
    }

}
