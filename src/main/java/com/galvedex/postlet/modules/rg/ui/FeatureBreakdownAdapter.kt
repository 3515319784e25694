/*
 * Shows a list of ProtectionProductDetailsSection items in a RecyclerView, one row per section,
 * each displaying the section's title text. A tap on a row's container is passed back through the
 * onFeatureClicked callback along with that section. Rows are read from the features list by
 * position, and the item count is that list's size.
 */
package com.galvedex.postlet.modules.rg.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galvedex.postlet.databinding.FeatureBreakdownItemBinding
import com.galvedex.postlet.modules.rg.api.ProtectionProductDetailsSection

class FeatureBreakdownAdapter(
    val features: List<ProtectionProductDetailsSection>,
    private val onFeatureClicked: (ProtectionProductDetailsSection) -> Unit
) : RecyclerView.Adapter<FeatureBreakdownAdapter.FeatureBreakdownViewHolder>() {

    inner class FeatureBreakdownViewHolder(val binding: FeatureBreakdownItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeatureBreakdownAdapter.FeatureBreakdownViewHolder {
        val binding = FeatureBreakdownItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return FeatureBreakdownViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeatureBreakdownViewHolder, position: Int) {
        val feature = features[position]
        // A null title, or a title with null text, sets null as the row text.
        holder.binding.featureBreakdownContent.text = feature.title?.text
        // The listener captures the section for this position and is replaced on each bind, so a
        // recycled row reports its current item.
        holder.binding.featureBreakdownContainer.setOnClickListener {
            onFeatureClicked(feature)
        }
    }

    override fun getItemCount(): Int = features.size
}
