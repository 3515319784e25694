/*
 * Shows one question of a multiple-choice verification quiz as toggle buttons and records the
 * answer in the shared viewModel. The position comes from the arguments set by create, with saved
 * state as a fallback. Once the view exists, setUpView reads the question list from viewModel and
 * inflates one button per choice. A click that leaves a button checked stores its 1-based index
 * and, before the last question, asks verifyFragment to move on. onResume re-checks the stored
 * answer, and onPause clears the check again.
 */
package com.galvedex.postlet.modules.verify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.galvedex.postlet.R
import com.galvedex.postlet.util.Util

class QuestionFragment: VerifyBasePageFragment() {

    companion object {
        private const val QUESTION_POSITION = "QUESTION_POSITION"
        /**
         * Arguments survive fragment recreation, so onCreateView reads the position back from them
         * first.
         */
        fun create(questionPosition: Int): QuestionFragment {
            val fragment = QuestionFragment()
            val bundle = Bundle()
            bundle.putInt(QUESTION_POSITION, questionPosition)
            fragment.arguments = bundle
            return fragment
        }
    }
    var questionPosition: Int = -1
    /**
     * Cached for the click listener, which skips navigateNext on the last question.
     */
    private var questionsSize: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        questionPosition = arguments?.getInt(QUESTION_POSITION , -1) ?: -1
        // Saved state is consulted only when the arguments lacked a position.
        if (questionPosition == -1)  questionPosition = savedInstanceState?.getInt(QUESTION_POSITION , -1) ?: -1

        return inflater.inflate(
            R.layout.apps_verify_question_fragment,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
       super.onViewCreated(view, savedInstanceState)
        setUpView()
    }



    private fun setUpView() {
        val questionResponse = viewModel.questionsResponseWithNonZRMStandard
        val questionSets = questionResponse?.questionSet
        questionSets ?: return
        questionsSize = questionSets.size

        // Out-of-range positions show nothing; with 3 questions, only positions 0 to 2 pass.
        if (questionSets.isNotEmpty() && questionPosition < questionSets.size) {
            var quesPosText =
                getString(R.string.question_label) +
                    " " + (questionPosition + 1).toString() +
                    " " + getString(R.string.of) +
                    " " + questionSets.size
            view!!.findViewById<TextView>(R.id.tvHeading).text = quesPosText
            val questionSet = questionSets[questionPosition]
            questionSet ?: return
            view!!.findViewById<TextView>(R.id.tvQuestion).text = questionSet.questionText
            questionSet.questionChoices?.forEachIndexed { index, choice ->
                val button =
                    layoutInflater.inflate(R.layout.apps_verify_answer_button, null) as MaterialButton
                button?.id = index
                button?.text = choice
                button?.tag = index

                button.setOnClickListener {
                    Util.log_d(Util.getLogTagWithMethod(), "$index is selected")
                    if (button.isChecked) {
                        if (questionPosition < questionsSize-1) {
                            verifyFragment.navigateNext()
                        }
                        // Stored 1-based: the first choice is saved as "1", and onResume subtracts
                        // 1 to find its button.
                        viewModel.addToAnswerArray(questionPosition, (button.id + 1).toString())
                    } else {
                        // An empty string marks no answer, and onResume skips it through
                        // isNotBlank.
                        viewModel.addToAnswerArray(questionPosition, "")
                    }
                }
                // Inserting at index keeps child order equal to choice order, which getChildAt in
                // onResume depends on.
                view!!.findViewById<MaterialButtonToggleGroup>(R.id.questionsToggleGroup).addView(
                    button,
                    index
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val selectedAnswer = viewModel.answerList[questionPosition]
        if (selectedAnswer.isNotBlank()) {
            val button =
                view?.findViewById<MaterialButtonToggleGroup>(R.id.questionsToggleGroup)?.getChildAt(
                    selectedAnswer?.toInt()!! - 1
                ) as MaterialButton
            button.isChecked = true
        }
    }

    override fun onPause() {
        super.onPause()
        val toggleGroup =
            view?.findViewById<MaterialButtonToggleGroup>(R.id.questionsToggleGroup)
        // Only the buttons are cleared; the answer stays in viewModel, so onResume can check it
        // again.
        toggleGroup?.clearChecked() // Clear the check
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(QUESTION_POSITION, questionPosition)
    }

}
