package com.galvedex.postlet.modules.hub

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Holds either a single action (text and urlPath) or multiple actions.
 * Single action example:
 *
 *  "action": {
 *    "text": "Add"
 *  }
 *
 *  Multiple action example:
 *
 *  "action": {
 *    "isRequired": false,
 *    "actions": [
 *       {
 *         "text": "Review"
 *        },
 *        {
 *          "text": "Revoke"
 *       }
 *    ]
 *   }
 */
data class CardAction(
    @SerializedName("isRequired")
    @Expose
    var isRequired: Boolean? = null,

    @SerializedName("text")
    @Expose
    var text: String? = null,

    @SerializedName("urlPath")
    @Expose
    var urlPath: String? = null,

    @SerializedName("actions")
    @Expose
    var actions: List<BaseAction>? = null
)
