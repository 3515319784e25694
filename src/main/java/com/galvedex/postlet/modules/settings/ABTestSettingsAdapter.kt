/*
 * Shows each ABTest as a row with its experiment name, its variation text and a switch that is on
 * when the variation equals EXPERIMENT, ignoring case. Rows are inflated from the feature-flag
 * item layout. A user toggle rewrites the test's variation and hands the test to the fragment,
 * which enrolls it and then calls setData with a fresh list.
 */
package com.galvedex.postlet.modules.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.R
import com.callano.networking.commonModule.abTest.ABTest

class ABTestSettingsAdapter(
    private var items: List<ABTest>,
    private val fragment: AdminSettingsFragment
) : RecyclerView.Adapter<ABTestSettingsViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ABTestSettingsViewHolder, position: Int) {
        val obj = items[position]
        bind(holder, obj)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ABTestSettingsViewHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_featureflag, parent, false)
        return ABTestSettingsViewHolder(v)
    }

    /**
     * Replaces the whole list and redraws every row; the fragment calls it once an enrollment's
     * callback runs.
     */
    fun setData(list: List<ABTest>) {
        items = list
        notifyDataSetChanged()
    }

    fun bind(holder: ABTestSettingsViewHolder, feature: ABTest) {
        holder.itemView.findViewById<TextView>(R.id.textview_featureflag_title).text =
            feature.experimentName
        holder.itemView.findViewById<TextView>(R.id.textview_featureflag_description).text =
            feature.variation
        holder.itemView.findViewById<SwitchCompat>(R.id.switch_featureflag)
            .isChecked = (feature.variation.equals("EXPERIMENT", ignoreCase = true))
        // isChecked is set before the new listener is attached, and the listener acts only on a
        // pressed switch, so a recycled row's old listener ignores that programmatic change.
        // Example: a user unchecking a row sets its variation to CONTROL and enrolls it through
        // the fragment.
        holder.itemView.findViewById<SwitchCompat>(R.id.switch_featureflag)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    if (isChecked) {
                        feature.variation = "EXPERIMENT"
                    } else feature.variation = "CONTROL"
                    fragment.enrollForABTest(feature)
                }
            }
    }
}
