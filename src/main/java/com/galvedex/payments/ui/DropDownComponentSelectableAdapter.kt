/*
 * Feeds a fixed list of strings to a dropdown, showing each entry in a simple one-line list row.
 */
package com.galvedex.payments.ui

import android.content.Context
import android.widget.ArrayAdapter

class DropDownComponentSelectableAdapter(
    context: Context,
    stateList: List<String>
) :
    ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, stateList) {
    private var items: List<String> = stateList
    override fun getCount(): Int {
        return items.size
    }

    /**
     * Indexes the held list directly, so an out-of-range position throws.
     */
    override fun getItem(position: Int): String? {
        return items[position]
    }
}
