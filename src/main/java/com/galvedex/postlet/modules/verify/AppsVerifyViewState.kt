/*
 * Lists the steps of the verify flow; each ordinal follows the declared order, starting with
 * Step1Begin.
 */
package com.galvedex.postlet.modules.verify

enum class AppsVerifyViewState {
    Step1Begin,
    Step2Name,
    Step3Address,
    Step4LoadQuestions,
    Step5Question,
    Step6Confirmation
}
