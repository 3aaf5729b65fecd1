/*
 * Shows a paged, pull-to-refresh list of batch vouchers loaded through BatchVoucherManageModel,
 * optionally filtered by a type taken from the fragment arguments. Page requests come from
 * initView, refresh, load-more and the empty-state button. The voucherList observer then replaces
 * or appends to dataList, which the adapter renders from the same list object. Deactivation goes
 * through a confirm dialog, and a successful operation, or a VoucherChange event when the type is
 * -1, reloads from page one.
 */
package com.elrotia.seller.ui.manage.voucher.ui

import android.os.Bundle
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration

import com.elrotia.seller.R
import com.elrotia.seller.adapter.voucher.GenVoucherAdapter
import com.elrotia.seller.base.BaseAppFragment
import com.elrotia.seller.bean.BatchVoucherItem
import com.elrotia.seller.callback.KLongCallback
import com.elrotia.seller.databinding.FraGenVoucherBinding
import com.elrotia.seller.event.VoucherChange
import com.elrotia.seller.glib.utils.GDialogUtils
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.ui.manage.voucher.vm.BatchVoucherManageModel
import com.elrotia.widgets.ToastUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BatchVoucherAllFragment :
    BaseAppFragment<BatchVoucherManageModel, FraGenVoucherBinding>() {

    companion object {
        /**
         * A null voucherType stores no "type" key, so initView's getInt falls back to 2, not -1,
         * because an arguments bundle is always set here.
         */
        fun newInstance(voucherType: Int?) =
            BatchVoucherAllFragment().apply {
                arguments = Bundle().apply {
                    if (voucherType != null)
                        putInt("type", voucherType)
                }
            }
    }

    /**
     * Stays -1 only if the fragment has no arguments bundle; a negative value shows the create
     * button and lets VoucherChange events reload the list.
     */
    var voucherType = -1

    /**
     * The adapter is built from this exact list, so it must be changed in place; assigning a new
     * list would leave the adapter showing stale items.
     */
    var dataList: MutableList<BatchVoucherItem> = mutableListOf()
    /**
     * One-based page that was last requested; the voucherList observer reads it to choose between
     * replacing and appending.
     */
    var cPage = 1
    var genVoucherAdapter = GenVoucherAdapter(dataList)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateList(voucherChange: VoucherChange) {
        // Only the unfiltered list reloads on VoucherChange events.
        if (voucherType == -1) {
            onRefresh()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            voucherType = it.getInt("type", 2)
            if (voucherType < 0) {
                mDataBinding.btCreateVoucher.visibility = View.VISIBLE
            } else {
                mDataBinding.btCreateVoucher.visibility = View.GONE
            }
        }

        // A null value is ignored; otherwise, after the user confirms, the value is passed with 4
        // to deactivateVoucher.
        genVoucherAdapter.callback = KLongCallback {
            if (it != null) {
                GDialogUtils.showNormalDialog(
                    requireActivity(),
                    getString(R.string.seller_notice_deactivate),
                    getString(R.string.seller_confirm),
                    getString(R.string.seller_cancel)
                ) { isCheck ->
                    if (isCheck) {
                        mViewModel.deactivateVoucher(it, 4)
                    }
                }
            }
        }

        mDataBinding.btCreateVoucher.setOnClickListener {
            PageManager.toCreateVoucher(requireActivity())
        }

        mDataBinding.btnEmpty.setOnClickListener {
            onRefresh()
        }

        mViewModel.getVoucherList(voucherType, cPage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRV()
    }

    override fun initData() {
        super.initData()
    }

    fun onRefresh() {
        // Resetting to page 1 makes the observer replace the list, and load-more is re-enabled in
        // case hasMore turned it off.
        cPage = 1
        mViewModel.getVoucherList(voucherType, cPage)
        mDataBinding.refreshMoreRecyclerview.enableRefreshOrMore(true, true)
    }

    fun initRV() {
        val decoration = DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(
            ResourcesCompat.getDrawable(
                resources, R.drawable.list_divider_10, null
            )!!
        )
        // first listener refreshes, second loads the next page
        mDataBinding.refreshMoreRecyclerview
            .addItemDecoration(decoration)
            .bindListener({
                onRefresh()
            }, {
                // Pre-increment means the request asks for the next page and cPage already holds
                // that page when the response arrives, so it is appended.
                mViewModel.getVoucherList(voucherType, ++cPage)
            })
            .bindAdapter(genVoucherAdapter)
    }


    override fun createObserver() {
        mViewModel.voucherList.observe(this) {
            // This runs before the list below is updated, so the adapter still holds the previous
            // items; the empty view shows when the new response is empty and either it replaces
            // the list or there were no previous items.
            if ((cPage == 1 || genVoucherAdapter.data.size == 0) && it.size == 0) {
                mDataBinding.clNoData.visibility = View.VISIBLE
            } else {
                mDataBinding.clNoData.visibility = View.GONE
            }
            mDataBinding.refreshMoreRecyclerview.finishLoad()
            if (cPage == 1) {
                dataList.clear()
                dataList.addAll(it)
                genVoucherAdapter.notifyDataSetChanged()
            } else {
                // With 10 items shown and 5 arriving, start is 10 and notifyItemRangeInserted(10,
                // 5) animates only the new rows.
                val start = dataList.size
                dataList.addAll(it)
                genVoucherAdapter.notifyItemRangeInserted(start, it.size)
            }
        }

        mViewModel.opeSuccess.observe(this) {
            if (it == true) {
                ToastUtil.toast(getString(R.string.seller_operation_successful))
                onRefresh()
            }
        }

        mViewModel.hasMore.observe(this) {
            // Refresh always stays enabled; load-more follows whether the model reports more
            // pages.
            mDataBinding.refreshMoreRecyclerview.enableRefreshOrMore(true, it)
        }
    }

    /**
     * Returning true opts this fragment into event delivery, which updateList relies on to receive
     * VoucherChange.
     */
    override fun eventBusEnable(): Boolean {
        return true
    }

}
