/*
 * Lists OrderSkuBean rows so the user can choose how many units of each go into a waybill. Each
 * row shows product details and the remaining allocatable count, and has a number field whose text
 * is written back into the bean's userInputNum as the user types. An input filter is set again on
 * every bind and refuses any insert that would not parse or would go above that item's
 * remainAllocatable. The bean list is shared with the caller, so it can read the entered amounts
 * from the beans afterward. setCanEdit enables or disables every input field by rebinding all
 * rows.
 */
package com.elrotia.seller.adapter.order

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrotia.seller.R
import com.elrotia.seller.bean.OrderSkuBean
import com.elrotia.seller.utils.ImageBindingAdapter

class OrderWaybillAdapter(private val context: Context, private val dataList: MutableList<OrderSkuBean>) : RecyclerView.Adapter<OrderWaybillAdapter.MyViewHolder>() {

    /**
     * Starts false, so the input fields stay disabled until setCanEdit(true) is called.
     */
    private var canEdit = false
    fun setCanEdit(isCanEdit: Boolean) {
        canEdit = isCanEdit
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder = MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_order_waybill, parent, false))

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvGoodsTitle = view.findViewById<TextView>(R.id.tv_goods_title)
        val tvGoodsSpec = view.findViewById<TextView>(R.id.tv_goods_spec)
        val tvGoodsVendor = view.findViewById<TextView>(R.id.tv_goods_vendor)
        val tvSkuId = view.findViewById<TextView>(R.id.tv_sku_id)
        val tvQtyNum = view.findViewById<TextView>(R.id.tv_qty_num)
        val etQtyInputNum = view.findViewById<EditText>(R.id.et_qty_input_num)
        val ivGoods = view.findViewById<ImageView>(R.id.iv_goods_image)
        init {
            // The watcher is attached once for each holder and writes to whichever item is at the
            // holder's current position when the text changes.
            etQtyInputNum.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A cleared field stores 0 instead of keeping the previous amount.
                    if (TextUtils.isEmpty(s.toString())) {
                        dataList[absoluteAdapterPosition]?.userInputNum = 0
                        return
                    }
                    dataList[absoluteAdapterPosition]?.userInputNum = Integer.parseInt(s!!.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }

        fun bind(item: OrderSkuBean) {
            tvGoodsTitle.text = item.title
            tvGoodsSpec.text = item.spec
            if (TextUtils.isEmpty(item.idByVendor)) {
                tvGoodsVendor.visibility = View.GONE
            } else {
                tvGoodsVendor.text = "Vendor Product ID:${item.idByVendor}"
                tvGoodsVendor.visibility = View.VISIBLE
            }
            tvSkuId.text = "SKU:${item.skuId}"
            tvQtyNum.text = "${item.remainAllocatable}"
            // The filter goes first, so the text is checked against this item's maximum.
            setMaxValue(etQtyInputNum, item.remainAllocatable)
            // setText also fires the watcher above, which writes the same amount back into this
            // item.
            etQtyInputNum.setText("${item.userInputNum}")

            if (!TextUtils.isEmpty(item.imgUrl)) {
                ImageBindingAdapter.loadImageUrl(ivGoods, item.imgUrl)
            }
            // Set on every bind because recycled holders keep the enabled state from their last
            // item.
            etQtyInputNum.isEnabled = canEdit
        }

        private fun setMaxValue(et: EditText, maxValue: Int) {
            // Assigning a new array replaces the filter from the holder's previous item, so each
            // row checks against its own maximum.
            et.filters = arrayOf<InputFilter>(object : InputFilter {
                override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
                    try {
                        // Text as it would read after the edit is applied
                        val destText = dest?.toString() ?: ""
                        // Example: with "12" in the field, the caret at the end and "3" typed,
                        // newVal is "123"; with a maximum of 50 the insert is refused.
                        val newVal: String = (destText.substring(0, dstart)
                                + (source?.subSequence(start, end) ?: "") + destText.substring(dend))
                        // Returning null keeps the edit exactly as typed.
                        if (newVal.toInt() <= maxValue) {
                            return null
                        }
                    } catch (ignored: NumberFormatException) {
                    }
                    // An empty replacement drops the inserted text. For a deletion the source is
                    // already empty, so the deletion still goes through, and this is how the field
                    // can become empty.
                    return ""
                }
            })
        }
    }
}
