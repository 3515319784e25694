/*
 * Shows a list of strings as bullet points in one TextView. Each entry is appended to a single
 * spannable string, gets a bullet span with a gap of 10, and is ended with a newline.
 */
package com.galvedex.postlet.modules.application.report.compliance_adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan

import androidx.recyclerview.widget.RecyclerView

import com.galvedex.postlet.databinding.LayoutAppsUnorderedListItemBinding
import com.galvedex.postlet.modules.application.report.DynamicElements

data class UnorderedListViewHolder(
    private val binding: LayoutAppsUnorderedListItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(item: DynamicElements.UnorderedList) {
        binding.tvText.text = SpannableStringBuilder().apply {
            item.items.forEach {
                append(it)
                // The span covers only the entry just appended. For example, after "ab\n",
                // appending "cd" makes the length 5, so the span runs from 3 to 5.
                setSpan(
                    BulletSpan(10), length - it.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                append("\n")
            }
        }
    }
}
