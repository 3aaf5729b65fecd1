package com.elrotia.base.adapter

import android.content.Context
import android.widget.ArrayAdapter
import com.elrotia.base.R

/**
 * Lines of text for a Spinner or a ListView.
 */
class TextAdapter(context: Context, list: List<String>) :
    ArrayAdapter<String>(context, R.layout.base_item_text, list)
