/*
 * Binds Term items to RecyclerView rows inflated from the terms item layout. Each holder receives
 * the whole list, its position and the caller's clicked callback.
 */
package com.galvedex.postlet.modules.verify

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.R

class TermsAdapter(
    private var items: List<Term>,
    private val clicked: ( (Int, Term) -> Unit)

) : RecyclerView.Adapter<TermsViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TermsViewHolder, position: Int) {
        holder.bind(items, position)
    }

    /**
     * Replaces the list with a copy and redraws every row, since no per-item change is computed.
     */
    fun setData(items : List<Term>) {
        this.items = items.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermsViewHolder {
        return TermsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.apps_verify_terms_item, parent, false),
            clicked)
    }

}
