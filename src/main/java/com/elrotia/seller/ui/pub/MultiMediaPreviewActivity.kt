/*
 * Shows a swipeable full-screen pager of the media items passed in the "pageParam" intent extra,
 * opening at the index given in "selectPos". initView reads both extras before calling renderUI,
 * which builds the adapter from them. If the list is missing or has the wrong type, it falls back
 * to an empty list.
 */
package com.elrotia.seller.ui.pub

import android.os.Bundle
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.adapter.pub.MediaPagerAdapter
import com.elrotia.seller.base.BaseAppActivity
import com.elrotia.seller.bean.PictureItemBean
import com.elrotia.seller.databinding.ActivityMultiMediaPreviewBinding
import com.elrotia.widgets.WidgetsUtils
import java.util.ArrayList

class MultiMediaPreviewActivity : BaseAppActivity<BaseViewModel, ActivityMultiMediaPreviewBinding>() {

    var mediaList: ArrayList<PictureItemBean>? = null
    var defaultPos: Int? = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        WidgetsUtils.hideActionBar(this)
        var data = intent.getSerializableExtra("pageParam") as? ArrayList<PictureItemBean> ?: arrayListOf()
        mediaList = data
        defaultPos = intent.getIntExtra("selectPos", 0)
        renderUI()
        mDataBinding.ivClose.setOnClickListener { finish() }
    }

    private fun renderUI() {
        // The !! on mediaList holds here because initView always assigns it before this call.
        val adapter = MediaPagerAdapter(mediaList!!.toList())
        mDataBinding.pager.adapter = adapter
        // 设置默认显示的条目
        mDataBinding.pager.setCurrentItem(defaultPos!!, false)
    }

    override fun createObserver() {

    }

    override fun getToolbar(): Nothing? {
        return null
    }

}
