/*
 * Shows a bottom sheet with a title, a close button and a list of strings, and passes the tapped
 * string to a callback. newInstance puts the title and items into the fragment arguments, and
 * onCreateView reads them back when it builds the view. The callback is kept only in a field, not
 * in the arguments, so setCallback must be called on each instance whose taps should be reported.
 */
package com.elrotia.seller.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elrotia.seller.R
import com.elrotia.seller.adapter.dialog.StringAdapter
import com.elrotia.seller.callback.CallBackString

class BottomListDialog : BottomSheetDialogFragment() {
    private var itemList: Array<String>? = null
    private var callback: CallBackString? = null

    companion object {
        const val ARG_TITLE = "title"
        const val ARG_ITEM_LIST = "itemList"

        fun newInstance(title: String, itemList: Array<String>): BottomListDialog {
            val dialog = BottomListDialog()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putStringArray(ARG_ITEM_LIST, itemList)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_bottom_list, container, false)
        // The array is kept in a field so the click handler can map a tapped position back to its
        // string.
        itemList = arguments?.getStringArray(ARG_ITEM_LIST)
        val dialogTitle = view.findViewById<TextView>(R.id.dialogTitle)
        dialogTitle.text = arguments?.getString(ARG_TITLE)

        val closeButton = view.findViewById<ImageButton>(R.id.closeButton)
        closeButton.setOnClickListener {
            dismiss()
        }
        val listView = view.findViewById<ListView>(R.id.itemListView)
        // If no item array was passed, the list is shown empty instead of failing.
        listView.adapter = StringAdapter(requireContext(), (itemList?.toMutableList() ?: mutableListOf()))
        listView.setOnItemClickListener { _, _, position, _ ->
            itemList?.get(position)?.let {
                callback?.onStringClick(it)
            }
        }
        return view
    }

    fun setCallback(callback: CallBackString) {
        this.callback = callback
    }
}
