/*
 * Feeds a pager from one list of GFragmentItemBean: a position indexes it for the fragment (fra)
 * and for the title, and its size is the page count; an out-of-range position throws.
 */
package com.elrotia.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.elrotia.base.classconstraint.GFragmentItemBean

/**
 * Pages of fragments with their titles; only the page shown is resumed.
 */
class GFragmentAdapter(fm: FragmentManager, private val dataList: List<GFragmentItemBean>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = dataList[position].fra

    override fun getCount(): Int = dataList.size

    override fun getPageTitle(position: Int): CharSequence = dataList[position].title
}
