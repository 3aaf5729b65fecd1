/*
 * Shows each SKU of a product as a row where the seller edits sale price, list price and
 * on/off-sale status in place. Edits are written straight into the ProductSkuBean objects of
 * skuList, so the caller reads results from that same list, also exposed as data. Each holder
 * attaches its watchers and switch listener once, in init, and finds its bean through
 * adapterPosition when an event fires, so a recycled holder writes to the SKU it currently shows.
 */
package com.elrotia.seller.adapter.product

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.switchmaterial.SwitchMaterial
import com.elrotia.seller.R
import com.elrotia.seller.bean.ProductSkuBean
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.utils.ImageBindingAdapter

class QuickEditAdapter(private val context: Context, private val skuList: List<ProductSkuBean>?) :
    RecyclerView.Adapter<QuickEditAdapter.MyViewHolder>() {

    /**
     * Declared inner so the listeners can reach the adapter's skuList and bind can use its
     * context.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvListingId: TextView = view.findViewById(R.id.tv_listing_id)
        val tvSpecName: TextView = view.findViewById(R.id.tv_goods_spec)
        val tvSellingPrice: TextView = view.findViewById(R.id.tv_goods_selling_price)
        val tvMarketPrice: TextView = view.findViewById(R.id.tv_goods_market_price)
        val ivGoods: ImageView = view.findViewById(R.id.iv_goods_image)
        val switchMaterial: SwitchMaterial = view.findViewById(R.id.switch_status)
        val etSellPrice: EditText = view.findViewById(R.id.et_sell_price)
        val etMarketPrice: EditText = view.findViewById(R.id.et_market_price)

        init {
            etSellPrice.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                // Runs after every change, including the setText calls in bind, which write the
                // bean's own value back unchanged. An empty field clears salePrice to null;
                // otherwise the text is read as a whole number, so "120" stores 120.
                override fun afterTextChanged(s: Editable?) {
                    if (TextUtils.isEmpty(s?.toString())) {
                        skuList?.get(adapterPosition)?.salePrice = null
                    } else {
                        skuList?.get(adapterPosition)?.salePrice = s.toString().toInt()
                    }
                }
            })
            etMarketPrice.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                // Same rule as the sale-price watcher, applied to listPrice: empty text stores
                // null.
                override fun afterTextChanged(s: Editable?) {
                    if (TextUtils.isEmpty(s?.toString())) {
                        skuList?.get(adapterPosition)?.listPrice = null
                    } else {
                        skuList?.get(adapterPosition)?.listPrice = s.toString().toInt()
                    }
                }
            })

            // status 1 = on sale, -1 = off sale
            switchMaterial.setOnCheckedChangeListener { _, isChecked ->
                // The listener runs for taps, drags and bind; the bean is only written when the
                // shown state differs from its status.
                val sku = skuList?.get(adapterPosition)
                if (sku != null && isChecked != (sku.status == 1)) {
                    sku.status = if (isChecked) 1 else -1
                }
            }
        }



        fun bind(sku: ProductSkuBean) {
            tvListingId.text = context.getString(R.string.seller_sku_id) + context.getString(R.string.seller_semicolon)+sku.skuId
            tvSpecName.text = context.getString(R.string.seller_viariation) + context.getString(R.string.seller_semicolon)+sku.specName
            sku.skuImages?.firstOrNull()?.let {
                ImageBindingAdapter.loadImageUrl(ivGoods, it)
            }
            // Both price labels end with the currency symbol of the store region SellerDataManager
            // reports as current, not one stored on the SKU.
            tvSellingPrice.text = context.getString(R.string.seller_sell_price)+context.getString(R.string.seller_semicolon) + SellerDataManager.getCurrentStoreRegion()?.currencySymbol
            tvMarketPrice.text = context.getString(R.string.seller_market_price)+context.getString(R.string.seller_semicolon) + SellerDataManager.getCurrentStoreRegion()?.currencySymbol
            // Setting isChecked fires the switch listener, but because the shown state then equals
            // the status, the guard in that listener leaves the bean alone.
            switchMaterial.isChecked = sku.status == 1
            // A null price shows as an empty field, which the watcher maps back to null.
            etSellPrice.setText(sku.salePrice?.toString() ?: "")
            etMarketPrice.setText(sku.listPrice?.toString() ?: "")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder = MyViewHolder(
        LayoutInflater.from(
            parent.context
        ).inflate(R.layout.item_quick_edit, parent, false)
    )

    /**
     * A null list yields zero rows, so onBindViewHolder is never called and its non-null assertion
     * is not reached in that case.
     */
    override fun getItemCount(): Int = skuList?.size ?: 0

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        skuList!!.let { holder.bind(it[position]) }
    }

    /**
     * Returns the same list the adapter edits, so it carries every change made in the rows.
     */
    val data: List<ProductSkuBean>? get() = skuList

}
