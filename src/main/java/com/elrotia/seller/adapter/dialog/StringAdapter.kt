/*
 * Shows each string of the given list as one row, setting it as the title text of a row layout.
 */
package com.elrotia.seller.adapter.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.elrotia.seller.R

class StringAdapter(context: Context, private val strList: MutableList<String>) :
    ArrayAdapter<String>(context, 0, strList) {


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var viewTemp: View? = convertView
        // A recycled row is reused as it is, and a new one is inflated only when none is passed
        // in.
        if (viewTemp == null) {
            viewTemp = LayoutInflater.from(context).inflate(R.layout.item_text_board, parent, false)
        }
        val strItem = strList[position]
        viewTemp!!.findViewById<TextView>(R.id.tv_label_title).text = strItem

        return viewTemp

    }
}
