/*
 * Shows a bottom sheet where the seller enters a new selling price and market price for one
 * product listing, both labelled with the current store region's currency. The caller builds it
 * through newInstance, which packs the listing and the product type name into the arguments.
 * onCreateView reads these back, fills the labels and wires the save button. Save checks the two
 * prices and passes them as typed strings to ProductQuickEditModel.batchModifyPrice. When the
 * model's opeSuccess turns true, the sheet posts a ProductTypeEvent carrying the stored product
 * type and closes.
 */
package com.elrotia.seller.ui.manage.product.ui.products.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.elrotia.seller.R
import com.elrotia.seller.bean.ProductListing
import com.elrotia.seller.common.ProductTypeEnum
import com.elrotia.seller.event.ProductTypeEvent
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.manage.product.vm.products.ProductQuickEditModel
import com.elrotia.widgets.ToastUtil
import org.greenrobot.eventbus.EventBus

/**
 *修改售价和市场价
 */
class BatchModifyDialog : BottomSheetDialogFragment() {
    /**
     * Fragment-scoped view model that both performs the price change and reports the outcome
     * through opeSuccess.
     */
    private lateinit var mViewModel: ProductQuickEditModel
    private var listingInfo: ProductListing? = null
    private var productListType: ProductTypeEnum? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so it already exists when onCreateView registers a second observer
        // on the same LiveData.
        mViewModel = ViewModelProvider(this).get(ProductQuickEditModel::class.java)
        mViewModel.opeSuccess.observe(this) {
            if (it) {
                this.dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_batch_modify, container, false)
        // Both values come only from the arguments set in newInstance, so a fragment created
        // without them leaves both null.
        listingInfo = arguments?.getSerializable(Listing_id) as ProductListing?
        productListType = arguments?.getString(ProductTypeKey, "")?.let {
            // valueOf needs the exact enum constant name, which newInstance supplies through
            // productType.name.
            ProductTypeEnum.valueOf(it)
        }
        // Set the dialog title
        view.findViewById<TextView>(R.id.dialogTitle).text =
            "${getString(R.string.seller_batch_modify)}(${listingInfo?.listingId})"
        // Set up the button click listeners
        view.findViewById<ImageButton>(R.id.closeButton).setOnClickListener {
            // Handle the close button click
            dismiss()
        }

        val et_sell_price = view.findViewById<TextView>(R.id.et_sell_price)
        val et_market_price = view.findViewById<TextView>(R.id.et_market_price)
        view.findViewById<MaterialButton>(R.id.bt_save).setOnClickListener {
            // Nothing happens unless both fields hold text, and empty input shows no message.
            if (et_market_price.text?.isNotEmpty() == true && et_sell_price.text?.isNotEmpty() == true) {

                val sellPrice = et_sell_price.text.toString().toDoubleOrNull()
                val marketPrice = et_market_price.text.toString().toDoubleOrNull()
                // Text that does not parse as a number, such as "1..2", also returns without a
                // toast.
                if (sellPrice == null || marketPrice == null) return@setOnClickListener
                // Selling may not exceed market: sell 120 with market 100 shows
                // seller_price_notice, while equal prices pass.
                if (sellPrice > marketPrice){
                    ToastUtil.toast(context?.getString(R.string.seller_price_notice)!!)
                    return@setOnClickListener
                }
                // This runs after the comparison, so sell 0 with market 10 reaches this toast, but
                // sell 0 with market -5 stops at the first check.
                if (sellPrice <= 0) {
                    ToastUtil.toast(context?.getString(R.string.seller_price_not_0)!!)
                    return@setOnClickListener
                }
                // The raw field text is sent rather than the parsed doubles, so "10.50" reaches
                // the model exactly as typed.
                mViewModel.batchModifyPrice(
                    listingInfo!!.listingId, et_market_price.text.toString(),
                    et_sell_price.text.toString(), listingInfo?.virtualStatus!!,
                )
            }
        }
        val tv_apply_country = view.findViewById<TextView>(R.id.tv_country_code)
        // Each label lookup is null-checked, so a layout without that view simply skips it.
        if (tv_apply_country != null) {
            tv_apply_country.text =
                getString(R.string.seller_apply_country) + getString(R.string.seller_semicolon) + SellerDataManager.getCurrentStoreRegion()?.regionCode
        }

        val tv_sell_price = view.findViewById<TextView>(R.id.tv_sell_price)
        if (tv_sell_price != null) {
            tv_sell_price.text =
                getString(R.string.seller_set_sell_price) + getString(R.string.seller_semicolon)
        }
        val tv_market_price = view.findViewById<TextView>(R.id.tv_market_price)
        if (tv_market_price != null) {
            tv_market_price.text =
                getString(R.string.seller_set_market_sell_price) + getString(R.string.seller_semicolon)
        }

        val tv_sell_unit = view.findViewById<TextView>(R.id.tv_sell_unit)
        if (tv_sell_unit != null) {
            tv_sell_unit.text = "${SellerDataManager.getCurrentStoreRegion()?.currencySymbol}"
        }
        val tv_market_unit = view.findViewById<TextView>(R.id.tv_market_unit)
        if (tv_market_unit != null) {
            tv_market_unit.text = "${SellerDataManager.getCurrentStoreRegion()?.currencySymbol}"
        }

        // Observes with the view lifecycle. On success it posts the product type so listeners for
        // that list can react, then dismisses.
        mViewModel.opeSuccess.observe(viewLifecycleOwner){
            if (it){
                EventBus.getDefault().post(ProductTypeEvent(productListType!!))
                dismiss()
            }
        }
        return view
    }

    companion object {
        /**
         * Argument keys shared by newInstance and onCreateView.
         */
        const val Listing_id = "listing_id"
        const val ProductTypeKey = "product_type"
        fun newInstance(
            productType: ProductTypeEnum,
            listingInfo: ProductListing
        ): BatchModifyDialog {
            val fragment = BatchModifyDialog()
            val args = Bundle()
            args.putSerializable(Listing_id, listingInfo)
            args.putString(ProductTypeKey, productType.name)
            fragment.arguments = args
            return fragment
        }
    }

}
