/*
 * A collapsible section view whose header and initial open state come from XML attributes, with a
 * RecyclerView of styled text lines below a clickable header. The init block reads the attributes
 * first, then attaches the inflated layout and calls setupAccordion, which needs title and
 * expanded already set. Each header click flips expanded, switches the list between VISIBLE and
 * GONE, and turns the chevron half a turn. setContent and clearContent swap the adapter's data at
 * any time.
 */
package com.galvedex.postlet.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.AccordionLayoutBinding
import com.galvedex.postlet.modules.rg.ui.BulletedListAdapter

class Accordion(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private val binding: AccordionLayoutBinding =
        AccordionLayoutBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * A private mutable copy, so clearContent can empty it without changing the list a caller
     * passed to setContent.
     */
    private var content: MutableList<SpannableStringBuilder> = mutableListOf()

    @Suppress("VisibleForTests")
    private val adapter = BulletedListAdapter()
    private lateinit var title: String
    private var expanded: Boolean = false
    val isExpanded: Boolean get() = expanded

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.Accordion, 0, 0
        ).apply {
            try {
                // A missing headerText attribute gives an empty title, not null.
                title = getString(R.styleable.Accordion_headerText) ?: ""
                expanded = getBoolean(R.styleable.Accordion_expanded, false)
            } catch (e: Exception) {
            } finally {
                // Recycled in finally, so the typed array is released even when a read throws.
                recycle()
            }
        }
        // The binding was inflated without attaching, so it is added here as the only child.
        addView(binding.root)
        setupAccordion()
    }

    fun setTitle(newTitle: String) {
        title = newTitle
        binding.accordionTitle.text = newTitle
        invalidate()
        requestLayout()
    }

    fun setContent(content: List<SpannableStringBuilder>) {
        this.content = content.toMutableList()
        adapter.setData(this.content)

        invalidate()
        requestLayout()
    }

    fun clearContent() {
        content.clear()
        adapter.setData(null)

        invalidate()
        requestLayout()
    }

    private fun setupAccordion() {
        binding.accordionTitle.text = title
        binding.accordionContent.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.accordionContent.adapter = adapter
        // Aligns the layout's default visibility with the expanded attribute. For example, content
        // visible in the layout but expanded false turns the chevron 180 and hides the list, so
        // the chevron and visibility match before any click.
        if ((binding.accordionContent.visibility == View.VISIBLE) != expanded) {
            binding.accordionChevron.rotation += 180
            binding.accordionContent.visibility = if (expanded) View.VISIBLE else View.GONE
        }


        binding.accordionHeaderContainer.setOnClickListener {
            // Rotation accumulates (180, 360, …) rather than being set, so it only stays right
            // while each click also flips visibility.
            binding.accordionChevron.rotation += 180
            if (isExpanded) {
                expanded = false
                binding.accordionContent.visibility = View.GONE
            } else {
                expanded = true
                binding.accordionContent.visibility = View.VISIBLE
            }
        }
    }
}
