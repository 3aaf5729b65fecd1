/*
 * Wraps an inflated layout holding an app bar, a TabLayout and a ViewPager, and keeps tabs and
 * pages in step. Construction inflates the layout and binds the three views; setData then builds
 * one custom tab per GFragmentItemBean, gives the pager a GFragmentAdapter over the same list, and
 * installs two listeners: a page change selects the matching tab, and a tab selection restyles the
 * tab texts and moves the pager. Both listeners are kept in fields so a later setData call can
 * detach them before adding new ones. The count methods write into a tab's tv_message_count label
 * by tab index.
 */
package com.elrotia.widgets.tablayout.tabviewpager

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.elrotia.base.adapter.GFragmentAdapter
import com.elrotia.base.classconstraint.GFragmentItemBean
import com.elrotia.base.utils.GResourceUtils
import com.elrotia.widgets.R

/**
 * @描述：通用ViewPage头部带Tab
 */
open class TabViewPageScrollLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var appbarLayout: AppBarLayout
    private lateinit var viewPager: ViewPager
    private lateinit var tabLayout: TabLayout
    /**
     * Holds the listener added by the last setData call so the next call can remove it; null until
     * setData first runs.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    /**
     * Runs during construction, so the three lateinit views are bound before any public method can
     * reach them.
     */
    init {
        initView(context, attrs)
    }

    @SuppressLint("InflateParams")
    private fun initView(context: Context, attrs: AttributeSet?) {
        // With a null root the inflated view's root layout attributes are not applied; addView
        // below gives it this FrameLayout's default params instead.
        val view: View = View.inflate(context, R.layout.view_tab_view_page, null)
        appbarLayout = view.findViewById(R.id.appbarLayout)
        viewPager = view.findViewById(R.id.view_page)
        tabLayout = view.findViewById(R.id.tab_layout)
        addView(view)
    }

    /**
     * 更新TAB显示类型
     */
    fun updateTabMode(tabModel: Int) {
        // Passed straight to TabLayout, so tabModel is expected to be one of TabLayout's mode
        // constants.
        tabLayout.tabMode = tabModel
    }

    fun setData(fm: FragmentManager, dataList: MutableList<GFragmentItemBean>) {
        // Detaching the old listeners first means a repeated setData call leaves one listener
        // pair, not one per call, reacting to each swipe or tab click.
        pageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }
        tabSelectedListener?.let { tabLayout.removeOnTabSelectedListener(it) }
        tabLayout.removeAllTabs()
        val adapter = GFragmentAdapter(fm, dataList)
        // Tab i is built from dataList[i], the same list the adapter uses, so tab positions match
        // page positions one to one.
        for (i in 0 until dataList.size) {
            val tab = tabLayout.newTab()
            tab.setCustomView(getTabView(dataList[i]))
            // The custom view's parent is the tab's own view, which exists once setCustomView has
            // attached it; that view gets a white background and its index as tag.
            val view = tab.customView!!.parent as View
            view.background =
                GResourceUtils.getResource(context).getDrawable(R.color.color_white)
            view.tag = i
            tabLayout.addTab(tab)
        }
        // A limit equal to the item count keeps every page alive; with five items, up to five
        // pages on each side are retained, so switching tabs does not rebuild fragments.
        viewPager.offscreenPageLimit = dataList.size
        viewPager.adapter = adapter
        // The tab listener is attached only below, so the first tab's selected styling is applied
        // by hand here; with an empty list getTabAt(0) is null and nothing is styled.
        val tabAt = tabLayout.getTabAt(0)
        tabAt?.let {
            updateTabTextView(it, true)
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Selecting a tab raises onTabSelected, which sets the pager to the page it is
                // already on.
                tabLayout.getTabAt(position)?.select()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }.also { pageChangeListener = it })
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabTextView(tab, false)
            }

            // Restyles the newly selected tab and moves the pager to it; the previously selected
            // tab is restyled through onTabUnselected.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabTextView(tab, true)
                viewPager.currentItem = tab!!.position
            }

        }.also { tabSelectedListener = it })
    }

    /**
     * 获取被选中的TabPosition
     */
    open fun getSelectIndex(): Int {
        // TabLayout reports -1 when no tab is selected, for example before setData has added tabs.
        return tabLayout.selectedTabPosition
    }


    /**
     * Selected tabs get bold 16sp text in color_red_DD3131, others normal 14sp text in
     * color_font_666666; the count label gets the same color and weight but keeps its size. The
     * tab's custom view must contain both tv_title and tv_message_count.
     */
    private fun updateTabTextView(responseTab: TabLayout.Tab?, selectStatus: Boolean) {
        val textTitle = responseTab!!.customView!!.findViewById<TextView>(R.id.tv_title)
        textTitle.typeface =
            Typeface.defaultFromStyle(if (selectStatus) Typeface.BOLD else Typeface.NORMAL) //设置字体加粗
        textTitle.setTextColor(
            resources.getColor(
                if (selectStatus) R.color.color_red_DD3131 else R.color.color_font_666666
            )
        )
        textTitle.textSize = if (selectStatus) 16F else 14F
        val textRedCircleNumber =
            responseTab.customView!!.findViewById<TextView>(R.id.tv_message_count)
        textRedCircleNumber.setTextColor(
            resources.getColor(
                if (selectStatus) R.color.color_red_DD3131 else R.color.color_font_666666
            )
        )
        textRedCircleNumber.typeface =
            Typeface.defaultFromStyle(if (selectStatus) Typeface.BOLD else Typeface.NORMAL) //设置字体加粗
    }

    open fun getTabLayout(): TabLayout {
        return tabLayout
    }

    @SuppressLint("InflateParams")
    open fun getTabView(itemFragmentBean: GFragmentItemBean): View {
        // An override can supply another tab view, but it must still contain tv_title and
        // tv_message_count, since the styling and count methods look them up by id.
        val view: View = View.inflate(context, R.layout.item_tab_scroll, null)
        val textView = view.findViewById<TextView>(R.id.tv_title)
        textView?.let {
            it.text = itemFragmentBean.title
        }
        return view
    }

    /**
     * 更新消息显示数字
     */
    open fun updateRedCircleNumber(index: Int, total: Int?) {
        // An index with no tab is ignored. Null, zero or negative totals hide the label; a total
        // of 3 shows "(3)".
        val tabAt = tabLayout.getTabAt(index)
        tabAt?.let {
            val textRedCircleNumber =
                tabAt.customView!!.findViewById<TextView>(R.id.tv_message_count)
            if (total == null || total <= 0) {
                textRedCircleNumber.visibility = View.GONE
            } else {
                textRedCircleNumber.visibility = View.VISIBLE
                textRedCircleNumber.text = "(${total})"
            }
        }
    }

    /**
     * 切换Tab位置
     */
    fun switchTab(tabIndex:Int){
        // A page change fires onPageSelected, which selects and restyles the matching tab;
        // ViewPager clamps an out-of-range index to the first or last page.
        viewPager.currentItem=tabIndex
    }

    /**
     * 更新消息显示数字不作剪切处理
     */
    open fun updateRedCircleNumberNoLimit(index: Int, total: Int?) {
        // Unlike updateRedCircleNumber, only null hides the label, so 0 shows "(0)" and -2 shows
        // "(-2)".
        val tabAt = tabLayout.getTabAt(index)
        tabAt?.let {
            val textRedCircleNumber =
                tabAt.customView!!.findViewById<TextView>(R.id.tv_message_count)
            if (total==null) {
                textRedCircleNumber.visibility = View.GONE
            } else {
                textRedCircleNumber.visibility = View.VISIBLE
                textRedCircleNumber.text = "(${total})"
            }
        }
    }
}
