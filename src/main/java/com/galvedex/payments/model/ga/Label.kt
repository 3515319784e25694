/*
 * Each constant keeps an analytics label string in value, and several constants share names with
 * Action constants.
 */
package com.galvedex.payments.model.ga

/**
 * As in Action, value is a var, so a reassignment affects all uses.
 */
enum class Label(var value: String) {
    /**
     * These three constants mark the start, continue and finish steps of one flow, so the same
     * action can be labelled by step.
     */
    StartCollectingStart("IreneOnboarding-Start"),
    StartCollectingContinue("IreneOnboarding-Continue"),
    StartCollectingFinish("IreneOnboarding-Finish"),
    StartOneTimePaymentRequest("IreneOneTimePayment"),
    PaymentActivitiesPastDue("IreneOneTimePayment"),
    PaymentActivitiesUpcoming("PaymentActivities-Upcoming"),
    PaymentActivitiesViewHistory("PaymentActivities-ViewHistory"),
    PaymentActivitiesCancelMIC("PaymentActivities-CancelMIC"),
    PaymentActivitiesRemindMIC("PaymentActivities-RemindMIC"),
    PaymentActivitiesCancelRequest("PaymentActivities-CancelRequest"),
    PaymentActivitiesTooltip("PaymentActivities-Tooltip")
}
