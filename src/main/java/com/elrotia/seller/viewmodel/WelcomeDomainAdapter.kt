/*
 * Binds each CountryInfo row of the welcome domain list, showing its name and selecting the
 * checkbox from isCheck. convert only reads items, so selection changes must be made in the data
 * and then rebound.
 */
package com.elrotia.seller.viewmodel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elrotia.seller.R
import com.elrotia.seller.databinding.ItemWelcomeDomianBinding
import com.elrotia.seller.ui.login.bean.CountryInfo

class WelcomeDomainAdapter(
    dataList: MutableList<CountryInfo>
) :
    BaseQuickAdapter<CountryInfo, BaseDataBindingHolder<ItemWelcomeDomianBinding>>(R.layout.item_welcome_domian, dataList) {
    override fun convert(holder: BaseDataBindingHolder<ItemWelcomeDomianBinding>, item: CountryInfo) {
        holder.dataBinding?.apply {
            tvName.text = item.name
            checkbox.isSelected = item.isCheck
        }
    }
}
