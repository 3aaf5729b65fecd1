package com.elrotia.base.adapter

import android.content.Context
import android.widget.ArrayAdapter
import com.elrotia.base.R

/**
 * Lines of text in 16sp for a Spinner.
 */
class Text16Adapter(context: Context, list: List<String>) :
    ArrayAdapter<String>(context, R.layout.base_item_text_16, list)
