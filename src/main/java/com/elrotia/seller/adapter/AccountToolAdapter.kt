package com.elrotia.seller.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.elrotia.seller.bean.AccountToolBean
import com.elrotia.seller.databinding.ItemAccountToolBinding

/**
 * The tools grid of the account page: each cell shows the tool's icon and name from the given row
 * layout (item_account_tool).
 */
class AccountToolAdapter(context: Context, private val resource: Int, private val toolList: List<AccountToolBean>) :
    ArrayAdapter<AccountToolBean>(context, resource, toolList) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled cell is bound again; a new one is inflated from the row layout.
        val view = convertView ?: LayoutInflater.from(context).inflate(resource, parent, false)
        val binding = ItemAccountToolBinding.bind(view)
        val tool = toolList[position]
        binding.ivImage.setImageResource(tool.iconResourceId)
        binding.tvName.text = tool.name
        return view
    }
}
