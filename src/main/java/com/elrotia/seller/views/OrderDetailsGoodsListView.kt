/*
 * Shows a list of goods in a vertical RecyclerView inside this FrameLayout. The constructor
 * inflates the shared container layout and adds it as the only child. A caller then passes the
 * goods to initViewData, which stores fromType when it is positive and attaches a new
 * GoodsItemPicAdapter.
 */
package com.elrotia.seller.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrotia.seller.R
import com.elrotia.seller.adapter.GoodsItemPicAdapter
import com.elrotia.seller.bean.SellGoodsInfo

class OrderDetailsGoodsListView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var recyclerView: RecyclerView;
    private var fromType: Int? = null;

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // With a null root, the layout_ attributes on the inflated root are ignored, and addView
        // gives it default FrameLayout params instead.
        val rootView = inflate(context, R.layout.pub_container_recycleview, null);
        recyclerView = rootView.findViewById(R.id.recyclerView)
        addView(rootView);
    }

    fun initViewData(goodsList: MutableList<SellGoodsInfo>, fromType: Int) {
        // Zero or a negative value leaves any earlier fromType, or null, in place.
        if (fromType > 0) {
            setFromType(fromType)
        }
        initRV(goodsList)
    }

    private fun initRV(goodsList: MutableList<SellGoodsInfo>) {
        recyclerView.isFocusableInTouchMode = false;
        // Turning nested scrolling off keeps the list from taking scroll gestures away from an
        // enclosing scrolling parent.
        recyclerView.isNestedScrollingEnabled = false;
        recyclerView.layoutManager = LinearLayoutManager(context);
        // Every call builds a new layout manager and adapter, which replace whatever was bound
        // before.
        val picAdapter = GoodsItemPicAdapter(goodsList);
        recyclerView.adapter = picAdapter;
    }

    fun setFromType(mFromType: Int) {
        fromType = mFromType
    }
}
