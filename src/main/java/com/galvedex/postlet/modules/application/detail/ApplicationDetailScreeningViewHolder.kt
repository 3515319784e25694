/*
 * Fills one screening row with the title after "Q: " and the answer after "A: ", with the answer's
 * first letter upper-cased. A null answer leaves just "A: ".
 */
package com.galvedex.postlet.modules.application.detail

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.summary.ApplicantsData
import com.galvedex.postlet.modules.application.summary.SectionScreeningResponse

class ApplicationDetailScreeningViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {
    fun bind(
        screeningResponse: SectionScreeningResponse,
        applicantData: ApplicantsData,
    ) {
        itemView.findViewById<TextView>(R.id.tv_screening_question).text = "Q: ${screeningResponse.title}"
        itemView.findViewById<TextView>(R.id.tv_screening_answer).text = "A: ${screeningResponse.answer?.capitalize().orEmpty()}"
    }
}
