package com.galvedex.satellite.model.gson_pojos.attachment

/**
 * POJO to represent a response from conversation API with the token
 *    for an attachment document editor.
 */
data class EditorToken(val response: EditorTokenResponse)
