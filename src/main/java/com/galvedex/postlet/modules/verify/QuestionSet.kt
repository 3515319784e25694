/*
 * Gson model of one question's text and choices; any part may be null.
 */
package com.galvedex.postlet.modules.verify

import com.google.gson.annotations.SerializedName

data class QuestionSet(

	@field:SerializedName("questionChoices")
	var questionChoices: List<String?>?,

	@field:SerializedName("questionText")
	var questionText: String?
)
