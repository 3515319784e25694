/*
 * Sends the given query map to the lead details endpoint and routes the response to
 * LeadDetailsCallback.
 */
package com.galvedex.postlet.modules.application

class LeadDetailsRequest(
    private val queryParams: HashMap<String, String>,
    private val model: ApplicationViewModel,
) {
    fun execute() {
        applicationAPI.getLeadDetails(queryParams, LeadDetailsCallback(model))
    }
}
