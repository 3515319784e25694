/*
 * Each constant keeps an analytics action name in value. The two StartCollecting-style names match
 * their constants, while every PaymentActivities name puts a hyphen after the prefix.
 */
package com.galvedex.payments.model.ga

/**
 * Because value is a var, reassigning it changes that constant's name for every caller.
 */
enum class Action (var value: String) {
    StartCollecting("StartCollecting"),
    StartOneTimePaymentRequest("StartOneTimePaymentRequest"),
    PaymentActivitiesPastDue("PaymentActivities-PastDue"),
    PaymentActivitiesUpcoming("PaymentActivities-Upcoming"),
    PaymentActivitiesViewHistory("PaymentActivities-ViewHistory"),
    PaymentActivitiesCancelMIC("PaymentActivities-CancelMIC"),
    PaymentActivitiesRemindMIC("PaymentActivities-RemindMIC"),
    PaymentActivitiesCancelRequest("PaymentActivities-CancelRequest"),
    PaymentActivitiesTooltip("PaymentActivities-Tooltip")
}
