/*
 * Shows a list of state names through an ArrayAdapter whose rows come from items, a list that the
 * filter replaces. performFiltering builds a prefix-matched subset of stateList, and
 * publishResults swaps it into items and notifies the view; getCount and getItem read items, so
 * only the current matches are shown.
 */
package com.galvedex.payments.ui.identity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import java.util.Locale

class USStatesAdapter(context: Context, val stateList: List<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, stateList), Filterable {

  /**
   * Starts as the full list. stateList itself is never changed, so each new query filters from all
   * entries again.
   */
  private var items: List<String> = stateList
  override fun getCount(): Int = items.size
  override fun getItem(position: Int): String = items[position]

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    val view = super.getView(position, convertView, parent)
    return view
  }

  override fun getFilter(): Filter {
    return object : Filter() {
      override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        // This cast holds because performFiltering always sets values to a List<String>.
        items = results.values as List<String>
        notifyDataSetChanged()
      }

      // Case-insensitive prefix match; an empty query shows every state
      override fun performFiltering(constraint: CharSequence?): FilterResults {
        val query = constraint?.toString()?.lowercase(Locale.getDefault())
        return FilterResults().apply {
          // Both sides are lowercased with the default locale, so the query "NE" becomes "ne" and
          // keeps "Nevada" but not "Maine".
          values = if (query.isNullOrEmpty()) stateList else stateList.filter { state -> state.lowercase(Locale.getDefault()).startsWith(query) }
        }
      }
    }
  }
}
