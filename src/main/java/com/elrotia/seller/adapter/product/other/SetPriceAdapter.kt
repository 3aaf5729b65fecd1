/*
 * Edits sale price, market price and an on/off status for each SKU bean in the list. Watchers and
 * the switch listener are attached once per holder and write into the bean at its current
 * adapterPosition. The constructor flag decides whether the status switch is shown. Because the
 * watchers exist before bind runs, bind's setText calls pass through them and store the same
 * values back.
 */
package com.elrotia.seller.adapter.product.other

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.switchmaterial.SwitchMaterial
import com.elrotia.seller.R
import com.elrotia.seller.bean.ProductEditSkuBean

class SetPriceAdapter( var dataList: List<ProductEditSkuBean>, private var showStatus: Boolean) : RecyclerView.Adapter<SetPriceAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_set_price, parent, false)
        return MyViewHolder(inflate)
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(dataList[position])
        // INVISIBLE rather than GONE keeps the switch's space, so rows line up the same whether or
        // not status is shown.
        if (showStatus) {
            holder.status.visibility = View.VISIBLE
        } else {
            holder.status.visibility = View.INVISIBLE
        }
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val etSellPrice: EditText = itemView.findViewById(R.id.et_sell_price)
        private val etMarketPrice: EditText = itemView.findViewById(R.id.et_market_price)
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_label_title)
        val status: SwitchMaterial = itemView.findViewById(R.id.switch_status)

        init {
            etSellPrice.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // An empty field stores null, not 0, so a cleared price reads back in bind as
                    // an empty field.
                    if (TextUtils.isEmpty(s?.toString())) {
                        dataList[adapterPosition]?.salePrice= null
                    } else {
                        // The text is parsed as a whole number, so "199" stores 199.
                        dataList[adapterPosition]?.salePrice = s.toString().toInt()
                    }
                }
            })
            etMarketPrice.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (TextUtils.isEmpty(s?.toString())) {
                        dataList[adapterPosition]?.listPrice = null
                    } else {
                        dataList[adapterPosition]?.listPrice = s.toString().toInt()
                    }
                }
            })

            // A click listener fires only on user taps, not when bind assigns isChecked, so
            // binding never writes status back.
            status.setOnClickListener {
                // Checked maps to 1 and unchecked to 0, which matches bind treating only status ==
                // 1 as on.
                dataList[adapterPosition]?.status=if(status.isChecked)1 else 0
            }
        }

        fun bind(item: ProductEditSkuBean) {
            tvTitle.text = item.name ?: ""
            status.isChecked = item.status == 1
            // A null price shows as an empty field, and the watcher then stores null again.
            etSellPrice.setText(if (null == item.salePrice) "" else item.salePrice.toString() ?: "")
            etMarketPrice.setText(if (null == item.listPrice) "" else item.listPrice.toString() ?: "")
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
