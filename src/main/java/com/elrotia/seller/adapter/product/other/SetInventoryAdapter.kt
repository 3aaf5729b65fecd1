/*
 * Edits stock settings for each SKU: name, an on/off status switch, a warning-stock input, a
 * non-FBK available-stock input, and read-only FBK figures. Listeners set up once per holder write
 * edits straight back into the beans of dataList, so the caller reads the edited values from that
 * list. showStatus decides, for every row alike, whether the switch is visible and whether the FBK
 * section is shown or hidden with the non-FBK label replaced.
 */
package com.elrotia.seller.adapter.product.other

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.elrotia.seller.R
import com.elrotia.seller.bean.ProductEditSkuBean

class SetInventoryAdapter(
        var dataList: MutableList<ProductEditSkuBean>,

        private var showStatus: Boolean) : RecyclerView.Adapter<SetInventoryAdapter.MyViewHolder>() {

    /**
     * Assigned in onCreateViewHolder, so it is set before bind can read it for the label text.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val item = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_set_inventory, parent, false)
        context = item.context
        return MyViewHolder(item)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.bind(dataList[position])
        // INVISIBLE keeps the switch's space in the layout, so rows line up the same whether or
        // not it is shown.
        holder.status.visibility = if (showStatus) View.VISIBLE else View.INVISIBLE
    }

    override fun getItemCount() = dataList.size

    /**
     * Listeners are attached once in init and look up their bean by adapterPosition when they
     * fire, so a recycled holder always writes to the row it currently shows.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_label_title)
        private val etWarning: EditText = itemView.findViewById(R.id.et_warning_inventory)
        val tvNoFBKTotal: TextView = itemView.findViewById(R.id.tv_no_fbk_total)
        private val etNoFBKAvaliable: EditText = itemView.findViewById(R.id.et_non_fbk_avaliable)
        private val tvFBKTotal: TextView = itemView.findViewById(R.id.tv_fbk_total)
        private val tvFBKAvaliable: TextView = itemView.findViewById(R.id.tv_fbk_avaliable)
        private val llFbkInventory: LinearLayout = itemView.findViewById(R.id.ll_fbk_inventory)
        private val tvBracketRight: TextView = itemView.findViewById(R.id.tv_brackets_right)
        private val tvNoFbkName: TextView = itemView.findViewById(R.id.tv_no_fbk_name)

        val status: SwitchMaterial = itemView.findViewById(R.id.switch_status)


        init {

            etNoFBKAvaliable.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // This also runs when bind calls setText, which writes the parsed value back
                    // into the same bean and refreshes the total.
                    val bean = dataList[adapterPosition].frontStock
                    // The text "null" maps back to null, as empty text does.
                    bean?.nofbk_ava_stock = if (s.isNullOrEmpty() || s.toString() == "null") null else s.toString()
                        .toIntOrNull()
                    // total non-FBK stock = available + locked
                    tvNoFBKTotal.text =
                        " ${(dataList[adapterPosition].frontStock?.nofbk_ava_stock
                            ?: 0) + (dataList[adapterPosition].frontStock?.nofbk_lock_stock
                            ?: 0)} (Avaliable"


                }
            })

            etWarning.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val bean = dataList[adapterPosition].frontStock
                    // Empty or unparseable text clears alert_stock to null.
                    bean?.alert_stock = if (s.isNullOrEmpty()) null else s.toString().toIntOrNull()
                }
            })


            // A click listener rather than a checked-change listener is used, so setting isChecked
            // in bind does not write status back.
            status.setOnClickListener {
                val bean = dataList[adapterPosition]
                bean.status = if (status.isChecked) 1 else 0
            }
        }

        fun bind(item: ProductEditSkuBean) {
            tvTitle.text = item.name ?: ""
            // Any status other than 1 shows the switch off.
            status.isChecked = item.status == 1
            item.frontStock.apply {
                // Null values show as empty text, not as "null".
                etWarning.setText("${this?.alert_stock ?: ""}")
                etNoFBKAvaliable.setText("${this?.nofbk_ava_stock ?: ""}")
            }
            tvFBKTotal.text = "${item.frontStock?.fbk_stock ?: ""}"
            tvFBKAvaliable.text = "(Avaliable ${item.frontStock?.fbk_available ?: ""})"

            // showStatus is not reassigned in this class, so every row takes the same branch. No
            // views are made visible again here.
            if (!showStatus){
                llFbkInventory.visibility = View.GONE
                tvBracketRight.visibility = View.GONE
                tvNoFBKTotal.visibility = View.GONE
                tvNoFbkName.text = context.getString(R.string.seller_inventory)+":"
            }
        }
    }

}
