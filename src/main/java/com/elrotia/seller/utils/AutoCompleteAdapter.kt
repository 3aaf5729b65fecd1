/*
 * Suggests strings for a dropdown by substring matching, as an ArrayAdapter with its own Filter.
 * The filter searches tempItems, a separate copy of the constructor list, so rewriting the
 * adapter's displayed rows never shrinks the search source. performFiltering builds the matches,
 * and publishResults then swaps them into the adapter.
 */
package com.elrotia.seller.utils

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import java.util.Locale

class AutoCompleteAdapter(context: Context, resource: Int,textViewResourceId:Int = 0, items:List<String> = emptyList()) : ArrayAdapter<String>(context, resource, textViewResourceId, ArrayList(items)) {

    internal var items:List<String> = items
    /**
     * Filter source, kept apart from the adapter's own list so clear() in publishResults leaves it
     * intact.
     */
    internal var tempItems = items.toMutableList()
    internal var suggestions = mutableListOf<String>()

    fun getDataList():List<String>{
        return this.items
    }

    override fun getFilter(): Filter {
        return filter
    }

    private var filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = constraint?.let {
                val suggestions = mutableListOf<String>()

                for (content in tempItems) {
                    // Case-insensitive substring match in the default locale, so "ab" matches
                    // "Cab".
                    if (content.lowercase(Locale.getDefault()).contains(constraint.toString().lowercase(Locale.getDefault()))) {
                        suggestions.add(content)
                    }
                }

                return@let FilterResults().apply {
                    values = suggestions
                    count = suggestions.size
                }
            }?: FilterResults()
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            val filteredList = results.values as? MutableList<String>

            // With zero matches the adapter keeps whatever rows it showed before.
            if (results.count > 0) {
                clear()
                filteredList?.forEach { add(it) }
                notifyDataSetChanged()
            }
        }
    }
}
