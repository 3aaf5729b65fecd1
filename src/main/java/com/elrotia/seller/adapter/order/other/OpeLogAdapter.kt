/*
 * Shows an order's operation log as a vertical timeline, one row per OrderLogBean in list order.
 * getItemViewType gets a position-based line type from TimelineView, and onCreateViewHolder passes
 * it to each ViewHolder, which sets up its line once in init. onBindViewHolder builds one text
 * line per entry: formatted time, operation type, terminal name and an optional operator id. It
 * then colours the time part and gives row 0 the active marker.
 */
package com.elrotia.seller.adapter.order.other

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.github.vipulasri.timelineview.TimelineView
import com.elrotia.seller.R
import com.elrotia.seller.bean.OrderLogBean
import com.elrotia.seller.glib.service.language.TimeUtils

class OpeLogAdapter(private val dataList: List<OrderLogBean>) : RecyclerView.Adapter<OpeLogAdapter.ViewHolder>() {
    /**
     * The type depends on both position and itemCount, so the library can give the first and last
     * rows their own line type. RecyclerView reuses holders only within a type, so the line set up
     * in the ViewHolder's init stays right for every row it is bound to.
     */
    override fun getItemViewType(position: Int): Int {
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    /**
     * Created from the first parent's context and reused for every later inflate.
     */
    private lateinit var mLayoutInflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (!::mLayoutInflater.isInitialized) mLayoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        return ViewHolder(mLayoutInflater.inflate(R.layout.item_ope_log, parent, false), viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.tvContent.context
        val bean = dataList[position]
        // 构建显示字符串
        val builder = StringBuilder()
        // createdAt must be non-null here. The formatted time is kept so its length can bound the
        // colour span below.
        val time = TimeUtils.formatUtcTimeByTimeZone(context, bean.createdAt!!)
        builder.append(time)
        builder.append(" - ")
        builder.append("${bean.operateType}")
        builder.append(" by ")
        // Terminal codes 3 and 5 both read "Marketplace". Any other code, null included, appends
        // nothing after " by ".
        builder.append(
            when (bean.operateTerminal) {
                1 -> "Buyer"
                2 -> "Seller"
                3 ->"Marketplace"
                4 -> "Logistics"
                5 -> "Marketplace"
                else -> ""
            }
        )
        // A null operator id counts as 0, so the bracketed id appears only when positive. For
        // example, terminal 2 with operator 42 gives "<time> - <type> by Seller(42)".
        if ((bean.operatorId ?: 0) > 0) builder.append("(" + bean.operatorId + ")")
        // The span runs from 0 to time.length, which only covers the time because the time is
        // appended first.
        val spannableStr = SpannableString(builder.toString())
        // 设置时间部分的字体颜色
        spannableStr.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.black_33)),
            0,
            time.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Both branches set a marker, so a recycled row never keeps the previous row's marker.
        // Only the top entry gets the red active one.
        if (position == 0) {
            holder.timeLine.setMarker(
                context.resources.getDrawable(R.drawable.data_svg_market_active),
                context.resources.getColor(R.color.red_dd3131)
            )
        } else {
            holder.timeLine.setMarker(
                context.resources.getDrawable(R.drawable.data_svg_market_normal),
                context.resources.getColor(R.color.gray_ddd)
            )
        }
        holder.tvContent.text = spannableStr
    }

    /**
     * viewType comes from onCreateViewHolder and fixes this holder's line shape for its lifetime.
     */
    inner class ViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        val tvContent: TextView = itemView.findViewById(R.id.tv_content)
        val timeLine: TimelineView = itemView.findViewById(R.id.timeline)

        init {
            timeLine.initLine(viewType)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
