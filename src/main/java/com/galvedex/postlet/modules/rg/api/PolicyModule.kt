/*
 * Holds one policy module read from JSON through Gson key names: a required title and module type,
 * plus optional steps, drop, tag fields, active sections, formatted action labels and id that
 * default to null.
 */
package com.galvedex.postlet.modules.rg.api

import com.google.gson.annotations.SerializedName
import com.galvedex.postlet.modules.rg.data.CustomFormattedText

/**
 * Only the title and type need arguments when built in Kotlin.
 */
data class PolicyModule(
    @SerializedName("policyTitle")
    val policyTitle: String,
    @SerializedName("policyModuleType")
    val policyModuleType: String,
    @SerializedName("pendingSteps")
    val pendingSteps: List<PolicyStep>? = null,
    @SerializedName("policyDrop")
    val policyDrop: PolicyDrop? = null,
    @SerializedName("tagText")
    val tagText: String? = null,
    @SerializedName("tagStatus")
    val tagStatus: String? = null,
    @SerializedName("activeSections")
    val activeSections: List<ActiveSection>? = null,
    @SerializedName("actionLabels")
    val actionLabels: List<CustomFormattedText>? = null,
    @SerializedName("policyId")
    val policyId: String? = null
)
