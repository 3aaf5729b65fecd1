/*
 * Shows one onboarding page chosen by the position that newInstance stores in its arguments.
 * initView picks the hint text and image for that position, and the last page relabels the button.
 * The button asks the host GuideActivity to advance to the next position.
 */
package com.elrotia.seller.ui.manage.welcome.ui

import android.os.Bundle
import com.gx.glib.common.ext.setSafeOnClickListener
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppFragment
import com.elrotia.seller.databinding.FraGuideBinding

class GuideFragment : BaseAppFragment<BaseViewModel, FraGuideBinding>() {
    private var currentPos: Int = 0

    companion object{
        /**
         * Passing the position through arguments under "pos" rather than a constructor lets the
         * framework restore it when the fragment is re-created.
         */
        fun newInstance(currentPos : Int): GuideFragment{
            val bundle = Bundle()
            bundle.putInt("pos",currentPos)
            val result = GuideFragment()
            result.arguments = bundle
            return result
        }
    }

    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        val arg = arguments
        // If no arguments are present, the page falls back to position 0, the first page.
        currentPos = arg?.getInt("pos") ?: 0

        // A position outside 0–2 matches no branch and leaves the layout's default text and image.
        when (currentPos) {
            0 -> {
                mDataBinding.tvHint.text = getString(R.string.seller_guide_0)
                mDataBinding.ivGuide.setImageResource(R.mipmap.ic_guide_01)
            }
            1 -> {
                mDataBinding.tvHint.text = getString(R.string.seller_guide_1)
                mDataBinding.ivGuide.setImageResource(R.mipmap.ic_guide_02)
            }
            2 -> {
                mDataBinding.tvHint.text = getString(R.string.seller_guide_2)
                mDataBinding.ivGuide.setImageResource(R.mipmap.ic_guide_03)
                mDataBinding.btNext.setText(R.string.seller_guide_start_business)
            }
        }

        // The cast requires the fragment to be hosted by GuideActivity; any other host throws
        // ClassCastException on click.
        mDataBinding.btNext.setSafeOnClickListener {
            (requireActivity() as GuideActivity).moveToNext(currentPos + 1)
        }

    }

}
