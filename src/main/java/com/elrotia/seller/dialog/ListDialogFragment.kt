/*
 * Shows a centered dialog with a title and a checkable list, then reports the id of the tapped row
 * to a listener and closes. Each of the three factory methods builds a list of ListDialogBean with
 * a localized title and stores both under the "data" and "title" argument keys. initView reads
 * those keys back. setOnItemClickListener keeps the listener only in a field, and onStart resizes
 * the window every time the dialog starts.
 */
package com.elrotia.seller.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppVBDialogFragment
import com.elrotia.seller.bean.StoreRegionListBean
import com.elrotia.seller.bean.StoresBean
import com.elrotia.seller.databinding.DialogFragmentListBinding
import com.elrotia.widgets.ext.dp2px
import com.elrotia.widgets.ext.getScreenWidth

class ListDialogFragment : BaseAppVBDialogFragment<BaseViewModel, DialogFragmentListBinding>() {

    companion object {
        /**
         * Copies each store's id, name, logo and checked flag into a row, turning storeId into
         * text to match the bean's String id.
         */
        fun newStoreInstance(context: Context, stores: List<StoresBean>): ListDialogFragment {
            val data: ArrayList<ListDialogBean> = arrayListOf()
            stores.forEach {
                data.add(ListDialogBean(it.storeId.toString(), it.storeName, it.storeLogo, it.isCheck))
            }

            val bundle = Bundle().apply {
                putSerializable("data", data)
                putString("title", context.getString(R.string.select_one_store))
            }
            return ListDialogFragment().apply { arguments = bundle }
        }

        fun newRegionsInstance(context: Context, regions: List<StoreRegionListBean>): ListDialogFragment {
            val data: ArrayList<ListDialogBean> = arrayListOf()
            regions.forEach {
                // Regions have no logo, so an empty string is passed and the adapter hides the
                // image view. regionCode is used as the row label.
                data.add(ListDialogBean(it.regionId.toString(), it.regionCode, "", it.isCheck))
            }

            val bundle = Bundle().apply {
                putSerializable("data", data)
                putString("title", context.getString(R.string.seller_select_country))
            }
            return ListDialogFragment().apply { arguments = bundle }
        }

        /**
         * Passes the caller's list through unchanged and always uses the language-switch title.
         */
        fun newNormalListInstance(context: Context, dataList: ArrayList<ListDialogBean>): ListDialogFragment {
            val bundle = Bundle().apply {
                putSerializable("data", dataList)
                putString("title", context.getString(R.string.seller_switch_language))
            }
            return ListDialogFragment().apply { arguments = bundle }
        }
    }

    private var itemClickListener: OnDialogItemClickListener? = null

    fun setOnItemClickListener(itemClick: OnDialogItemClickListener) {
        this.itemClickListener = itemClick
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The arguments must come from one of the factories, because a missing "data" entry makes
        // this cast of null throw.
        val data = arguments?.getSerializable("data") as ArrayList<ListDialogBean>
        val title = arguments?.getString("title")
        mBinding.tvTitle.text = title
        mBinding.recyclerview.layoutManager = LinearLayoutManager(mActivity)
        val mAdapter = DialogListAdapter(data)
        mBinding.recyclerview.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, i ->
            itemClickListener?.onClick(mAdapter.data[i].id!!)
            dismiss()
        }
    }

    /**
     * Removes the window padding, sizes the dialog to the screen width minus 60dp and centers it.
     */
    override fun onStart() {
        super.onStart()
        try {
            val window = dialog?.window
            window?.decorView?.setPadding(0, 0, 0, 0)
            val layoutParams: WindowManager.LayoutParams? = window?.attributes
            // For example, on a 1080px-wide screen where 60dp converts to 180px, the dialog is
            // 900px wide, with 90px left free on each side.
            layoutParams?.width = requireContext().getScreenWidth() - requireContext().dp2px(60)
            layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams?.gravity = Gravity.CENTER
            window?.attributes = layoutParams
            // A ColorDrawable with no color set is transparent, so only the layout's own
            // background shows.
            window?.setBackgroundDrawable(ColorDrawable())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Nothing is observed here, since the dialog works only from its arguments.
     */
    override fun createObserver() {

    }

}
