/*
 * Base fragment for product-list screens that turns per-listing actions from the list into
 * navigation, bottom sheets, share intents and confirmation dialogs, and sets up the shared
 * pull-to-refresh list. Subclasses supply bindingAdapter, onRefresh, onLoadMore and bindFilter;
 * initView calls bindingAdapter, and a subclass calls initRV from there so refresh and load-more
 * gestures reach its own paging. Confirmed dialog actions go to the view model's applyActive,
 * remove or doActiveOrInactive. The "more" sheet picks its action by comparing the chosen label
 * with localized strings.
 */
package com.elrotia.seller.ui.manage.product.ui.products.list

import android.app.AlertDialog
import android.content.Intent
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.elrotia.seller.Constant
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppFragment
import com.elrotia.seller.bean.ProductFilterBean
import com.elrotia.seller.bean.ProductListing
import com.elrotia.seller.callback.CallBackString
import com.elrotia.seller.common.ProductTypeEnum
import com.elrotia.seller.dialog.BottomListDialog
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.manage.product.ui.products.ImpProductOperation
import com.elrotia.seller.ui.manage.product.ui.products.dialog.InformationScoreDialog
import com.elrotia.seller.ui.manage.product.ui.products.dialog.QuickEditDialog
import com.elrotia.seller.ui.manage.product.vm.products.AbsProductModel
import com.elrotia.seller.utils.TrackUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.os.Bundle

abstract class AbsProductListFragment<VM : AbsProductModel, DB : ViewDataBinding> : BaseAppFragment<VM, DB>(), ImpProductOperation {

    //web
    override fun goWebDetail(listingId: Long) {
        PageManager.toProductReview(mActivity, listingId)
    }

    //full edit
    override fun clickFullEdit(goodsId: Long, canEdit: Boolean) {
        PageManager.toProductEdit(mActivity, goodsId, canEdit)
    }

    //information score
    override fun clickShowInformationScore(listingInfo: ProductListing, canEdit: Boolean) {
        // When fragmentManager is null the sheet is not shown and nothing else happens.
        fragmentManager?.let {
            val sheetFragment = InformationScoreDialog.newInstance(listingInfo, canEdit)
            sheetFragment.show(it, sheetFragment.tag)
        }
    }

    override fun showViolationReason(noticeString: String) {
        context?.let {
            // A message-only dialog whose single button just dismisses it.
            MaterialAlertDialogBuilder(it, R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog_Background).apply {
                setMessage(noticeString)
                setNegativeButton(getString(R.string.seller_confirm)) { dialog, _ -> dialog.dismiss() }
                show()
            }
        }
    }

    //quick edit
    override fun clickQuickEdit(productType: ProductTypeEnum, listingInfo: ProductListing) {
        fragmentManager?.let {
            val sheetFragment = QuickEditDialog.newInstance(productType, listingInfo)
            sheetFragment.show(it, sheetFragment.tag)
        }
    }

    //more
    override fun clickShowMore(listingId: Long, opeItems: Array<String>) {
        fragmentManager?.let {
            // The title is empty and opeItems are display labels, so the callback below can only
            // tell actions apart by their text.
            val sheetFragment = BottomListDialog.newInstance("", opeItems)
            sheetFragment.setCallback {
                // Matching uses getString, so the labels passed in must come from these same
                // string resources in the current locale. An unmatched label runs no branch and
                // the sheet just closes. Inactive passes status -1 and active passes 1 to
                // showInactiveDialog.
                if (it == getString(R.string.seller_ope_inactive)) {
                    showInactiveDialog(listingId, -1)
                } else if (it == getString(R.string.seller_ope_remove)) {
                    showRemoveDialog(listingId)
                } else if (it == getString(R.string.seller_ope_share)) {
                    shareLink(listingId)
                } else if (it == getString(R.string.seller_ope_active)) {
                    showInactiveDialog(listingId, 1)
                } else if (it == getString(R.string.seller_ope_apply_active)) {
                    showApplyActiveDialog(listingId)
                }
                // Dismissed after every choice, whether or not a branch ran.
                sheetFragment.dismiss()
            }
            sheetFragment.show(it, sheetFragment.tag)
        }
    }

    private fun showApplyActiveDialog(listingId: Long) {
        val alertDialogBuilder = AlertDialog.Builder(mActivity)
        alertDialogBuilder.setTitle(getString(R.string.seller_notice))
        alertDialogBuilder.setMessage(getString(R.string.seller_notice_apply))
        // The view model is called only on Yes; No only dismisses, so nothing changes server-side.
        alertDialogBuilder.setPositiveButton(getString(R.string.seller_yes)) { _, _ ->
            mViewModel.applyActive(listingId)
        }
        alertDialogBuilder.setNegativeButton(getString(R.string.seller_no)) { dialog, _ -> dialog.dismiss() }
        alertDialogBuilder.create().show()
    }

    private fun showRemoveDialog(listingId: Long) {
        val alertDialogBuilder = AlertDialog.Builder(mActivity)
        alertDialogBuilder.setTitle(getString(R.string.seller_notice))
        alertDialogBuilder.setMessage(getString(R.string.seller_notice_remove))
        alertDialogBuilder.setPositiveButton(getString(R.string.seller_yes)) { _, _ ->
            mViewModel.remove(listingId)
        }
        alertDialogBuilder.setNegativeButton(getString(R.string.seller_no)) { dialog, _ -> dialog.dismiss() }
        alertDialogBuilder.create().show()
    }

    /**
     * A status of -1 selects the inactive message and any other value the active message. The
     * status itself reaches doActiveOrInactive unchanged.
     */
    private fun showInactiveDialog(listingId: Long, status: Int) {
        val alertDialogBuilder = AlertDialog.Builder(mActivity)
        alertDialogBuilder.setTitle(getString(R.string.seller_notice))
        if (status == -1) {
            alertDialogBuilder.setMessage(getString(R.string.seller_notice_inactive))
        } else {
            alertDialogBuilder.setMessage(getString(R.string.seller_notice_active))
        }
        alertDialogBuilder.setPositiveButton(getString(R.string.seller_yes)) { _, _ ->
            mViewModel.doActiveOrInactive(listingId, status)
        }
        alertDialogBuilder.setNegativeButton(getString(R.string.seller_no)) { dialog, _ -> dialog.dismiss() }
        alertDialogBuilder.create().show()
    }

    override fun initView(savedInstanceState: Bundle?) {
        bindingAdapter()
    }

    abstract fun bindingAdapter()


    /**
     * Enables both gestures and forwards them to the subclass's onRefresh and onLoadMore.
     * Subclasses can later turn load-more off again.
     */
    fun initRV(refreshLayout: SmartRefreshLayout, rv: RecyclerView) {
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                this@AbsProductListFragment.onRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                this@AbsProductListFragment.onLoadMore()
            }

        })

        val layoutManager = LinearLayoutManager(mActivity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rv.layoutManager = layoutManager
        // Keeps up to 100 off-screen item views bound instead of rebinding them when they scroll
        // back.
        rv.setItemViewCacheSize(100)
        val divider = DividerItemDecoration(
            mActivity,
            DividerItemDecoration.VERTICAL
        )
        // The !! throws a NullPointerException if getDrawable returns null for the divider
        // resource.
        divider.setDrawable(ResourcesCompat.getDrawable(resources, R.drawable.list_divider_10, null)!!)
        rv.addItemDecoration(divider)
    }

    abstract fun onLoadMore()

    abstract fun onRefresh()

    private fun shareLink(goodsListing: Long) {
        // Produces goodsDetailsUrl followed by the listing id and the query. For listing 42 and
        // store 7 the text ends in "42?source=SellerApp&referCode=7". With no current store, the
        // nullable toString yields the text "null".
        val shareText = Constant.goodsDetailsUrl + (goodsListing) + "?source=SellerApp&referCode=" + (SellerDataManager.currentStore?.storeId.toString())
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        // When context is null no chooser opens, yet the share is still tracked below.
        context?.startActivity(
            Intent.createChooser(
                shareIntent,
                getString(R.string.seller_ope_share)
            )
        )
        TrackUtils.trackShareGoods()
    }

    abstract fun bindFilter(selectFilter: ProductFilterBean?)
}
