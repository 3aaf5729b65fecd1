/*
 * Shows one editable row per SKU bean for a vendor product id and a cost in RMB, with a
 * read-only-style USD field derived from that cost. Each holder attaches its TextWatchers once, in
 * init, and they write straight into the bean at the holder's current adapterPosition. Because the
 * watchers already exist when bind calls setText, binding also fires them, rewriting the bean
 * fields with the parsed text and recomputing the USD value. The cost fields are hidden unless the
 * logged-in seller's region id is 2.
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

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.elrotia.seller.R
import com.elrotia.seller.bean.ExchangeRate
import com.elrotia.seller.bean.ProductEditSkuBean
import com.elrotia.seller.manager.SellerDataManager

/**
 * Edits are written into the beans of this list, so anything holding the same list sees them
 * without a callback.
 */
class SetOtherInformationAdapter(var dataList: List<ProductEditSkuBean>, var exchangeRate: ExchangeRate?) : RecyclerView.Adapter<SetOtherInformationAdapter.MyViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_other_information, parent, false)
        return MyViewHolder(inflate)
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val etProductId: EditText = itemView.findViewById(R.id.et_product_id)
        private val etCostRMB: EditText = itemView.findViewById(R.id.et_cost_rmb)
        private lateinit var etCostUSD: EditText

        init {
            etProductId.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // adapterPosition is read at edit time, so a recycled holder updates the bean
                    // it is bound to now, not the one it was created for.
                    dataList[adapterPosition]?.idByVendor = s.toString()
                }
            })
            // Assigned here, before the RMB watcher is attached, because that watcher writes to
            // it.
            etCostUSD = itemView.findViewById(R.id.et_cost_usd)
            etCostRMB.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // pCost is updated whether or not a rate is present. An empty or partial
                    // field stores 0.0.
                    dataList[adapterPosition]?.pCost = s.toString().toDoubleOrNull() ?: 0.0
                    exchangeRate?.run {
                        // The USD value is the RMB cost divided by exchangeRateUSD2CNY, shown to
                        // two decimals: "700" with a rate of 7.0 gives "100.00". An empty RMB
                        // field clears the USD field.
                        etCostUSD.setText(if (TextUtils.isEmpty(s.toString())) "" else "%.2f".format((s.toString().toDoubleOrNull() ?: 0.0) / exchangeRate?.exchangeRateUSD2CNY!!))
                    } ?: let {
                        // With no rate, the USD field shows a placeholder text instead of a
                        // number.
                        etCostUSD.setText(itemView.context.getString(R.string.seller_unknow))
                    }
                }
            })
        }

        private val tvTitle: TextView = itemView.findViewById(R.id.tv_label_title)
        private val clRMB: ConstraintLayout = itemView.findViewById(R.id.cl_rmb)
        private val clUSD: ConstraintLayout = itemView.findViewById(R.id.cl_usd)
        fun bind(item: ProductEditSkuBean) {
            tvTitle.text = item.name ?: ""
            etProductId.setText(item.idByVendor ?: "")
            // This setText triggers the RMB watcher, so binding also refreshes the USD field. For
            // example, a pCost of 12.5 is shown as "12.5" and parsed back to 12.5.
            etCostRMB.setText(item.pCost?.toString() ?: "")
            // Cost fields stay visible only for sellers of region 2
            SellerDataManager.userInfo?.run {
                // The empty branch leaves both cost layouts as they are. A missing user info or
                // seller hides them the same way as any other region does.
                if (2 == seller?.sellerRegionId) {
                } else {
                    clRMB.visibility = View.GONE
                    clUSD.visibility = View.GONE
                }
            } ?: let {
                clRMB.visibility = View.GONE
                clUSD.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
