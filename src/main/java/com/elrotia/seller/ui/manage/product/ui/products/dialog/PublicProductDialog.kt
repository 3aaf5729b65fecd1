/*
 * Shows a bottom sheet where the seller picks one publish state for a product from a fixed list,
 * and hands the picked row to a caller-supplied callback. newInstance stores the create-or-edit
 * flag in the arguments. onCreateView reads the flag back, builds the option rows with
 * getDataList, wraps them in SetPublicStateAdapter and wires the save button. The callback has to
 * be set through setCallBack before save is pressed. Otherwise the choice goes nowhere, although
 * the sheet still closes.
 */
package com.elrotia.seller.ui.manage.product.ui.products.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.elrotia.seller.R
import com.elrotia.seller.adapter.product.other.SetPublicStateAdapter
import com.elrotia.seller.bean.ProductSpecItemBean
import com.elrotia.seller.callback.SpecValueCallback
import com.elrotia.widgets.ToastUtil

class PublicProductDialog : BottomSheetDialogFragment() {
    /**
     * Stays null when the fragment has no arguments. getDataList then treats it like true and
     * leaves out the third option.
     */
    private var isCreateProduct: Boolean? = null
    private var mAdapter: SetPublicStateAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_bottom_rv, container, false)
        // 如果需要传递数据，可以在这里获取 Arguments
        isCreateProduct = arguments?.getBoolean(isCreateProductStr, false)
        view.findViewById<TextView>(R.id.dialogTitle).text = getString(R.string.seller_publish)
        view.findViewById<ImageButton>(R.id.closeButton).setOnClickListener {
            dismiss()
        }
        val rv = view.findViewById<RecyclerView>(R.id.rv)
        initRV(rv)
        mAdapter = SetPublicStateAdapter(getDataList())
        rv.adapter = mAdapter
        view.findViewById<MaterialButton>(R.id.bt_save).setOnClickListener {
            // Reads the adapter's data as it stands when save is pressed. If several rows are
            // flagged, only the first one counts.
            val selectItemBean =
                mAdapter!!.data?.firstOrNull { bean -> bean.isSelected == true }
            if (selectItemBean != null) {
                // With no callback set this call does nothing, yet the sheet is still dismissed on
                // the next line.
                callback?.selectItem(selectItemBean)
                dismiss()
            } else {
                ToastUtil.toast(getString(R.string.seller_notice_option))
            }
        }
        return view
    }

    private var callback: SpecValueCallback? = null

    /**
     * The callback lives only in this field, not in the arguments bundle.
     */
    fun setCallBack(tmpCallback:SpecValueCallback) {
         callback = tmpCallback
    }

    companion object {
        const val isCreateProductStr = "isCreateProduct"


        /**
         * 创建并返回一个 PublicProductDialog 的新实例。
         * @return 一个新的 PublicProductDialog 实例。
         */
        fun newInstance(isCreateProduct : Boolean): PublicProductDialog {
            val fragment = PublicProductDialog()
            val args = Bundle()
            // The flag travels in the arguments bundle so onCreateView can read it back under
            // isCreateProductStr.
            args.putBoolean(isCreateProductStr, isCreateProduct)

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Sets up a vertical list with the list_divider_10 drawable drawn between rows. The !! makes a
     * missing drawable fail at once.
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
     * Rows 1 and 2 are always added, unselected. Row 3 is added only when the flag is explicitly
     * false, and it starts out selected. Example: newInstance(false) gives three rows with row 3
     * preselected, so pressing save at once returns row 3. newInstance(true) gives two rows, and
     * save shows the notice toast unless a row has been selected.
     */
    private fun getDataList(): MutableList<ProductSpecItemBean> {
        return ArrayList<ProductSpecItemBean>().apply {
            add(ProductSpecItemBean(1, getString(R.string.seller_active), false))
            add(ProductSpecItemBean(2, getString(R.string.seller_inactive), false))
            if (isCreateProduct == false) {
                add(ProductSpecItemBean(3, getString(R.string.seller_publish_notice),true))
            }
        }
    }
}
