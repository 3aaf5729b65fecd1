/*
 * Shows one promotion campaign card on the home page. The layout is inflated into the view at
 * construction. bindData then fills the image, title and start and end dates from an
 * ActiveSignBean, and makes the join button open the campaign goods application page for that
 * bean. Calling bindData again overwrites the text and replaces the click listener.
 */
package com.elrotia.seller.views.home

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.elrotia.seller.R
import com.elrotia.seller.bean.ActiveSignBean
import com.elrotia.seller.glib.service.language.TimeUtils
import com.elrotia.seller.manager.PageManager
import com.elrotia.seller.utils.ImageBindingAdapter

@SuppressLint("CheckResult")
class HomeActiveView(context: Context, attr: AttributeSet?) : ConstraintLayout(context, attr) {

    constructor(context: Context) : this(context, null)

    /**
     * With attachToRoot true, inflate adds the layout as children and returns this view, so later
     * lookups search its own subtree.
     */
    var myRootView: View? = LayoutInflater.from(context).inflate(R.layout.view_home_promotion, this, true)

    /**
     * 绑定数据
     */
    fun bindData(activeInfo: ActiveSignBean) {
        myRootView?.run {
            // 活动图片
            findViewById<ImageView?>(R.id.iv_active_image)?.let {
                ImageBindingAdapter.loadImageUrl(it, activeInfo.descImage?:"")
            }
            //活动标题
            findViewById<TextView?>(R.id.tv_active_title)?.let {
                it.text = activeInfo.title.toString()
            }
            //活动开始时间
            findViewById<TextView?>(R.id.tv_active_start)?.let {
                // startAt must be non-null when bindData runs, or the !! throws; the localized
                // label and the formatted date are joined by a colon.
                it.text =
                    context.getString(R.string.seller_start_date) + ":" + TimeUtils.formatUtcTimeByYMD(context, activeInfo.startAt!!)
            }
            //活动截止时间
            findViewById<TextView?>(R.id.tv_active_end)?.let {
                it.text =
                    context.getString(R.string.seller_end_date) + ":" + TimeUtils.formatUtcTimeByYMD(context, activeInfo.endAt!!)
            }

            // 点击报名
            findViewById<TextView?>(R.id.tv_join)?.let {
                it.setOnClickListener {
                    PageManager.toMegaCampaignsSelectGoodsApply(it.context, activeInfo, true)
                }
            }

        }
    }


}
