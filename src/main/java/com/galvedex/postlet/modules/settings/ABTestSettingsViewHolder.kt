/*
 * Holds one inflated feature-flag row; the adapter finds its views on each bind.
 */
package com.galvedex.postlet.modules.settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ABTestSettingsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
}
