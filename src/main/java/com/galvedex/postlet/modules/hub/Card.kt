package com.galvedex.postlet.modules.hub

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Example:
 * "cards": [
 *     {
 *         "status": {
 *             "code": "caution",
 *             "message": "1 need your approval"
 *         },
 *         "titles": [
 *             "Video"
 *         ],
 *         "subtitles": [
 *             "FHA Video"
 *         ],
 *         "action": {
 *             "text": "Add"
 *         }
 *     },
 *     {
 *         "status": {
 *             "code": "error",
 *             "message": "Resolve conflicts to publish"
 *         },
 *         "titles": [
 *             "Property Address"
 *         ],
 *         "subtitles": [
 *             "FHA Address"
 *         ],
 *         "action": {
 *             "text": "Resolve"
 *         }
 *     },
 *     {
 *         "status": {
 *             "code": "success",
 *             "message": "1 received details"
 *         },
 *         "descriptionParts": [
 *             {
 *                 "text": " sent Strata and Property Details"
 *             }
 *         ],
 *         "action": {
 *             "text": "Review"
 *         }
 *     },
 *     {
 *         "status": {
 *             "code": "success",
 *             "message": "1 received details"
 *         },
 *         "descriptionParts": [
 *             {
 *                 "text": " are processing your submission."
 *             }
 *         ],
 *         "action": {
 *             "text": "View"
 *         }
 *     },
 *     {
 *         "status": {
 *             "code": "inProgress",
 *             "message": "1 in progress"
 *         },
 *         "titles": [
 *             "Disclosures and Questionnaire"
 *         ],
 *         "subtitles": [
 *             "FHA Disclosures and Questionnaire"
 *         ],
 *         "action": {
 *             "text": "Continue"
 *         }
 *     }
 * ]
 */
data class Card(
    @SerializedName("action")
    @Expose
    var action: CardAction? = null,

    @SerializedName("status")
    @Expose
    var status: CardStatus? = null,

    @SerializedName("subtitles")
    @Expose
    var subtitles: List<String>? = null,

    @SerializedName("titles")
    @Expose
    var titles: List<String>? = null,

    @SerializedName("descriptionParts")
    @Expose
    var descriptionParts: List<DescriptionPart>? = null,

    @SerializedName("progress")
    @Expose
    var progress: Progress? = null
)
