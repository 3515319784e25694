/*
 * Shows a fixed array of Feature entries in a RecyclerView, one row per element. It inflates
 * item_featureflag for each new holder and leaves all row filling to FeatureFlagViewHolder.bind.
 */
package com.galvedex.postlet.modules.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.Feature
import com.galvedex.postlet.R

class FeatureFlagAdapter(private val items: Array<Feature>) :
  RecyclerView.Adapter<FeatureFlagViewHolder>() {
  override fun getItemCount() = items.size

  override fun onBindViewHolder(holder: FeatureFlagViewHolder, position: Int) {
    holder.bind(items[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureFlagViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    // attachToRoot is false because RecyclerView attaches the row itself. parent is still passed
    // so the row's layout params are resolved against it.
    val view: View = layoutInflater.inflate(R.layout.item_featureflag, parent, false)
    return FeatureFlagViewHolder(view)
  }
}
