/*
 * RecyclerView adapter that shows a fixed list of strings as numbered rows. Each row's number and
 * content use the same text appearance.
 */
package com.galvedex.postlet.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.OrderedListItemBinding
import org.jetbrains.anko.textAppearance

class OrderedListAdapter(
    private val items: List<String>,
    private val type: NumberingType = NumberingType.NUMBER,
    @StyleRes val style: Int = R.style.ConstellationTextAppearance_Body_Small,
): RecyclerView.Adapter<OrderedListAdapter.OrderedListViewHolder>() {

    enum class NumberingType {
        NUMBER
    }

    inner class OrderedListViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = OrderedListItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderedListViewHolder {
        return OrderedListViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.ordered_list_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: OrderedListViewHolder, position: Int) {
        // Only NUMBER exists now; the else branch gives any other type an empty label.
        val number = when (type) {
            // Position 0 shows "1.", so numbering starts at one.
            NumberingType.NUMBER -> "${position + 1}."
            else -> ""
        }

        holder.binding.orderedItemNumber.apply {
            // Set on every bind, because recycled rows may come from another style.
            textAppearance = style
            text = number
        }

        holder.binding.orderedItemContent.apply {
            textAppearance = style
            text = items[position]
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
