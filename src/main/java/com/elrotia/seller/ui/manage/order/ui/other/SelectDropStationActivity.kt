/*
 * Shows the drop-off stations for a delivery type as radio buttons and returns the one the user
 * taps. onCreate reads the delivery type and asks DispatchModel for the stations. createObserver
 * rebuilds the RadioGroup each time a list arrives and checks the station passed in as
 * selectStation. Any check change puts that station in the result intent and closes the screen.
 */
package com.elrotia.seller.ui.manage.order.ui.other

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.google.android.material.appbar.MaterialToolbar
import com.elrotia.seller.R
import com.elrotia.seller.base.BaseAppViewBindingActivity
import com.elrotia.seller.bean.DropOffPint
import com.elrotia.seller.databinding.ActivityDropStationBinding
import com.elrotia.seller.ui.manage.order.vm.other.DispatchModel
import kotlin.properties.Delegates

class SelectDropStationActivity :
    BaseAppViewBindingActivity<DispatchModel, ActivityDropStationBinding>() {
    /**
     * Latest station list; radio button ids are indexes into it.
     */
    var points: List<DropOffPint>? = null
    var selectStation: DropOffPint? = null
    /**
     * Throws if read before it is set; onCreate assigns it from the intent, with 0 when the extra
     * is absent.
     */
    var deliveryType by Delegates.notNull<Int>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deliveryType = intent.getIntExtra("pageDeliveryType", 0)
        mViewModel.getDropStationList(deliveryType)
        selectStation = intent.getSerializableExtra("selectStation") as DropOffPint?
    }

    override fun createObserver() {
        mViewModel.points.observe(this) {
            points = it
            // The listener is removed before rebuilding, so that clearing the views and
            // pre-checking the earlier station do not count as a user choice and close the screen.
            mBinding.rg.setOnCheckedChangeListener(null)
            mBinding.rg.removeAllViews()
            for ((i, point) in it.withIndex()) {
                var rb = RadioButton(this)
                // Using the list index as the view id lets the checked-change listener map the id
                // straight back to points.
                rb.id = i
                rb.text = (point.stationName ?: "") + " " + (point.address ?: "")
                rb.layoutDirection = View.LAYOUT_DIRECTION_RTL
                rb.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                rb.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                rb.background = resources.getDrawable(R.drawable.data_shape_white_15dp)
                rb.setTextColor(resources.getColor(R.color.black_33))
                rb.setPadding(10, 10, 10, 10)
                val layoutParams = RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.topMargin = 16
                rb.layoutParams = layoutParams

                var drawable =
                    resources.getDrawable(R.drawable.circle_red_checkbox_status)
                // The default button is dropped, and a 35x35 pixel check indicator is drawn as the
                // end-side compound drawable instead.
                drawable.setBounds(0, 0, 35, 35)
                rb.buttonDrawable = null
                rb.setCompoundDrawables(null, null, drawable, null)
                rb.compoundDrawablePadding = 10

                mBinding.rg.addView(rb)
                // Matching by id lets a freshly fetched list still show the earlier choice.
                if (point.id == selectStation?.id) {
                    rb.isChecked = true
                }
            }
            // Attached only after the pre-check above, so that the pre-check does not trigger it.
            addListener()
        }
    }

    private fun addListener() {
        // Any check change returns result code 1125 with the chosen station under "selectStation".
        mBinding.rg.setOnCheckedChangeListener { _, i ->
            selectStation = points?.get(i)
            var intent = Intent()
            intent.putExtra("selectStation", selectStation)
            setResult(1125, intent)
            finish()
        }
    }

    override fun getToolbar(): MaterialToolbar = mBinding.toolbar
}
