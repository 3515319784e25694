package com.galvedex.postlet.modules.verify

import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.VerificationTermType

class TermsViewHolder(
    view: View,
    private val clicked: (Int, Term) -> Unit
) : RecyclerView.ViewHolder(view) {

    /**
     * Captured once from the layout so recycled rows that were set to TOP can be restored.
     */
    private val defaultTermGravity = view.findViewById<CheckBox>(R.id.tvTermText).gravity

    fun bind(terms: List<Term>, position: Int) {
        val term = terms[position]
        itemView.context ?: return

        // The term id is matched ignoring case.
        if (term.id.equals(VerificationTermType.ExperianWrittenConsentLandlord.value, true)) {
            term.termAttributes?.text?.let { itemView.findViewById<CheckBox>(R.id.tvTermText).text = it }
            itemView.findViewById<CheckBox>(R.id.tvTermText).gravity = Gravity.TOP
            itemView.findViewById<MaterialButton>(R.id.btnChevron).visibility = View.GONE
        } else {
            term.termAttributes?.title?.let { itemView.findViewById<CheckBox>(R.id.tvTermText).text = itemView.context.getString(R.string.i_agree_x, it) }
            itemView.findViewById<CheckBox>(R.id.tvTermText).gravity = defaultTermGravity
            itemView.findViewById<MaterialButton>(R.id.btnChevron).visibility = View.VISIBLE
        }

        // A null attributes object leaves the box unticked.
        itemView.findViewById<CheckBox>(R.id.tvTermText).isChecked = term.termAttributes?.isCurrent == true

        // The listener is replaced on every bind, so it always carries this bind's position and
        // term.
        itemView.setOnClickListener {
            invokeIsClicked(position, term)
        }
    }

    private fun invokeIsClicked(position: Int, term: Term) {
        clicked(position, term)
    }
}
