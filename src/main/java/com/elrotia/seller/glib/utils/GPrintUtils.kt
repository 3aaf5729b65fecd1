/*
 * Shows a bottom list dialog of print options for one order and acts on the label the user picks.
 * Choosing the pack list builds a web print URL from the order and the current store region, then
 * opens it. Choosing the waybill only shows a toast. The dialog is dismissed after any choice, and
 * nothing is shown when fragmentManager is null.
 */
package com.elrotia.seller.glib.utils

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.elrotia.seller.Constant
import com.elrotia.seller.R
import com.elrotia.seller.bean.OrderItemBean
import com.elrotia.seller.callback.CallBackString
import com.elrotia.seller.dialog.BottomListDialog
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.widgets.ToastUtil

object GPrintUtils {
    fun supportPrint(
        context: Context,
        fragmentManager: FragmentManager?,
        opeItems: Array<String>,
        orderItemBean: OrderItemBean?
    ) {
        fragmentManager?.let {
            val title = context.getString(R.string.seller_order_print)
            val dialog = BottomListDialog.newInstance(title, opeItems)
            dialog.setCallback(object : CallBackString {
                override fun onStringClick(data: String) {
                    // Choices are matched against localized string resources, so opeItems must
                    // hold exactly those texts. Any other label just dismisses the dialog.
                    when (data) {
                        context.getString(R.string.seller_print_pack_list) -> {
                            val packageId = orderItemBean?.orderId
                            val deliveryType = orderItemBean?.deliveryType
                            // A missing region or symbol sends an empty currencySymbol parameter.
                            val currencySymbol = SellerDataManager.getCurrentStoreRegion()?.currencySymbol?:""
                            // Values are joined as plain strings, so a null orderId or
                            // deliveryType appears as the text "null".
                            val url = Constant.BASE_Seller_H5_URL + "print/list?packageId=" + packageId + "&deliveryType=" + deliveryType + "&currencySymbol=" + currencySymbol
                            PageManager.toWebPrint(context, url, context.getString(R.string.seller_print), 0)
                        }
                        context.getString(R.string.seller_print_waybill) -> {
                            ToastUtil.toast("Future support")
                        }
                    }
                    dialog.dismiss()

                }
            })
            dialog.show(fragmentManager, dialog.tag)
        }
    }
}
