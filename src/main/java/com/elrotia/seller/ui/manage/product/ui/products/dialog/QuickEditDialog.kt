/*
 * Shows a bottom sheet for editing the prices of one listing's SKUs, with a shortcut to a
 * batch-modify sheet. newInstance packs the listing and the product type into the arguments.
 * onCreateView unpacks them, asks ProductQuickEditModel to load the SKUs and builds the list once
 * skuList emits. Save checks every row's prices and hands the rows to the view model. When
 * opeSuccess later turns true, the sheet posts a ProductTypeEvent on the default EventBus and
 * closes, while loadingChange drives a separate LoadingDialog on the host activity.
 */
package com.elrotia.seller.ui.manage.product.ui.products.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.elrotia.seller.R
import com.elrotia.seller.adapter.product.QuickEditAdapter
import com.elrotia.seller.bean.ProductListing
import com.elrotia.seller.common.ProductTypeEnum
import com.elrotia.seller.event.ProductTypeEvent
import com.elrotia.seller.ui.manage.product.vm.products.ProductQuickEditModel
import com.elrotia.widgets.ToastUtil
import com.elrotia.widgets.loading.LoadingDialog

import org.greenrobot.eventbus.EventBus

class QuickEditDialog : BottomSheetDialogFragment() {
    private lateinit var mViewModel: ProductQuickEditModel
    private var listingInfo: ProductListing? = null
    private var productListType: ProductTypeEnum? = null
    private lateinit var mAdapter: QuickEditAdapter
    private var loadingDialog: LoadingDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate with the fragment as owner, so the model and its opeSuccess observer
        // exist once per fragment rather than once per created view.
        mViewModel = ViewModelProvider(this).get(ProductQuickEditModel::class.java)
        mViewModel.opeSuccess.observe(this) {
            if (it) {
                // The event carries the product type read from the arguments in onCreateView. A
                // false value leaves the sheet open.
                EventBus.getDefault().post(ProductTypeEvent(productListType!!))
                this.dismiss()

            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_bottom_quick_edit, container, false)
        // 如果需要传递数据，可以在这里获取 Arguments
        listingInfo = arguments?.getSerializable(Listing_id) as ProductListing
        if (listingInfo != null) {
            // Starts the SKU load; the results arrive through skuList, which is observed further
            // down.
            mViewModel.getSkuList(listingInfo!!.listingId!!)
        }
        // The stored string is the enum constant's name, so valueOf turns it back into that same
        // constant.
        productListType = arguments?.getString(ProductTypeKey, "")?.let {
            ProductTypeEnum.valueOf(it)
        }
        view.findViewById<TextView>(R.id.dialogTitle).text =
            getString(R.string.seller_quick_edit) + "(" + listingInfo?.listingId.toString() + ")"
        view.findViewById<TextView>(R.id.dialog_sub_title).apply {
            text = getString(R.string.seller_batch_modify)
            setOnClickListener {
                // Opens the batch sheet on the same fragment manager with the same type and
                // listing. This sheet then closes whether or not the batch sheet could be shown.
                fragmentManager?.let { fm ->
                    listingInfo?.let {
                        BatchModifyDialog.newInstance(
                            productListType!!,
                            it)
                    }?.let { batchDialog ->
                        batchDialog.show(
                            fm,
                            batchDialog.tag
                        )
                    }
                }
                dismiss()
            }
        }
        view.findViewById<ImageButton>(R.id.closeButton).setOnClickListener {
            dismiss()
        }
        view.findViewById<MaterialButton>(R.id.bt_save).setOnClickListener {
            // Save is ignored until skuList has emitted and the adapter exists.
            if (!::mAdapter.isInitialized) return@setOnClickListener
            // A row blocks saving when either price is missing, the list price is below the sale
            // price, or the sale price is not positive. Example: list 10 with sale 12 is rejected,
            // list 10 with sale 10 passes, and sale 0 is rejected.
            val notAdd = mAdapter.data?.find {
                (it.salePrice == null || it.listPrice == null) || (it.listPrice!! < it.salePrice!! || it.salePrice!! <= 0)
            }
            if (notAdd != null) {
                ToastUtil.toast(getContext()?.getString(R.string.seller_price_notice)!!)
            } else {
                // Sends every row together with the listing id and its virtualStatus. The outcome
                // comes back through opeSuccess.
                mViewModel.saveNewData(
                    listingInfo?.listingId,
                    mAdapter.data,
                    listingInfo?.virtualStatus
                )

            }
        }
        val rv = view.findViewById<RecyclerView>(R.id.itemListView)
        initRV(rv)
        // Each emission builds a new adapter over the new items and replaces the old one, so the
        // save check always reads the latest list.
        mViewModel.skuList?.observe(viewLifecycleOwner) { items ->
            mAdapter = context?.let { QuickEditAdapter(it, items) }!!
            rv.adapter =
                mAdapter
        }
        // Maps the model's loading flag onto showLoading and dismissLoading.
        mViewModel.loadingChange.observe(viewLifecycleOwner) { it ->
            if (it) {
                showLoading("Loading...")
            } else {
                dismissLoading()
            }
        }
        return view
    }

    companion object {
        const val Listing_id = "listing_id"
        const val ProductTypeKey = "product_type"

        /**
         * 创建并返回一个 QuickEditDialog 的新实例。
         * @return 一个新的 QuickEditDialog 实例。
         */
        fun newInstance(productType: ProductTypeEnum, listingInfo: ProductListing): QuickEditDialog {
            val fragment = QuickEditDialog()
            val args = Bundle()
            // The listing travels as a Serializable and the type as its name string. onCreateView
            // reads both back under these keys.
            args.putSerializable(Listing_id, listingInfo)
            args.putString(ProductTypeKey, productType.name)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Gives a vertical list with the list_divider_10 drawable between rows. The !! makes a missing
     * drawable fail at once.
     */
    private fun initRV(rv: RecyclerView) {
        // RecyclerView配置
        rv.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        val mDividerItemDecoration = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )
        val drawable =
            ResourcesCompat.getDrawable(resources, R.drawable.list_divider_10, null)!!
        mDividerItemDecoration.setDrawable(drawable)
        rv.addItemDecoration(mDividerItemDecoration)

    }

    /**
     * Shows at most one LoadingDialog, on the activity's fragment manager under the tag loading.
     * It does nothing when there is no activity or the activity is finishing.
     */
    fun showLoading(message: String) {
        activity?.let { activity ->
            if (!activity.isFinishing) {
                // Already shown and not yet dismissed through dismissLoading.
                if (loadingDialog != null) return
                loadingDialog = LoadingDialog()
                loadingDialog?.show(activity.supportFragmentManager, "loading")
            }
        }
    }

    fun dismissLoading() {
        // Clearing the field lets the next showLoading create a fresh dialog. When nothing is
        // shown, the dismiss call does nothing.
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
