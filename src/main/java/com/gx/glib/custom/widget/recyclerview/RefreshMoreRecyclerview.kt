/*
 * Builds a pull-to-refresh, pull-up-to-load-more list in code: the constructor puts a vertical
 * RecyclerView inside a SmartRefreshLayout, and that inside this FrameLayout, each filling its
 * parent. The setters return this, so a caller can chain enabling, decoration, listeners and
 * adapter in any order. After a refresh or load-more callback has its data, the caller calls
 * finishLoad to stop the animation.
 */
package com.gx.glib.custom.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 下拉刷新 + 上拉加载更多的列表：SmartRefreshLayout 包着一个纵向 RecyclerView
 */
class RefreshMoreRecyclerview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val refreshLayout: SmartRefreshLayout = SmartRefreshLayout(context)
    val recyclerView: RecyclerView = RecyclerView(context)

    init {
        // LinearLayoutManager is vertical by default, so rows stack from top to bottom.
        recyclerView.layoutManager = LinearLayoutManager(context)
        refreshLayout.addView(
            recyclerView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
        addView(refreshLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun enableRefreshOrMore(enableRefresh: Boolean, enableLoadMore: Boolean): RefreshMoreRecyclerview {
        refreshLayout.setEnableRefresh(enableRefresh)
        refreshLayout.setEnableLoadMore(enableLoadMore)
        return this
    }

    fun addItemDecoration(decoration: RecyclerView.ItemDecoration): RefreshMoreRecyclerview {
        recyclerView.addItemDecoration(decoration)
        return this
    }

    /**
     * [onRefresh] 下拉时调用，[onLoadMore] 上拉到底时调用
     */
    fun bindListener(onRefresh: () -> Unit, onLoadMore: () -> Unit): RefreshMoreRecyclerview {
        // The lambdas ignore the layout argument the library passes in. Calling bindListener again
        // replaces both listeners.
        refreshLayout.setOnRefreshListener { onRefresh() }
        refreshLayout.setOnLoadMoreListener { onLoadMore() }
        return this
    }

    fun bindAdapter(adapter: RecyclerView.Adapter<*>): RefreshMoreRecyclerview {
        recyclerView.adapter = adapter
        return this
    }

    /**
     * 数据返回后结束刷新和加载的动画
     */
    fun finishLoad() {
        // Both finish calls always run, so the caller does not need to know whether a refresh or a
        // load-more started.
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }
}
