/*
 * Keeps a local table of 3D tour records in step with a server API, keyed by VR model id. Each
 * server call builds a string parameter map. Its response handler decodes the JSON body with Gson
 * and turns models into stored rows through createVrTourEntity and insertEntityIntoTable. It then
 * passes the same APIState to the optional callback. A decoding failure flips that state to
 * unsuccessful with a user-facing message before the callback sees it. The fetch call replaces the
 * whole table, while publish and associate change one row.
 */
package com.galvedex.postlet.modules.listing.vrtour

import com.google.gson.Gson
import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.modules.listing.vrTourAPI
import com.galvedex.postlet.modules.listing.vrTourTable
import com.galvedex.postlet.modules.myProperties.VrModelResponse
import com.galvedex.postlet.modules.myProperties.VrModelsResponse
import com.galvedex.postlet.util.Util

class VrTourRepository {

    /**
     * A null id returns null without querying the table.
     */
    fun getVrTour(vrModelId: String?): VrTourEntity? {
        return vrModelId?.let {
            vrTourTable.getVrTourById(vrModelId)
        } ?: kotlin.run {
            null
        }
    }

    fun getVrToursFromServer(aliasEncoded: String, callback: ((APIState) -> Unit)?) {

        val params = HashMap<String, String>()
        params["encodedAlias"] = aliasEncoded

        vrTourAPI.getVrModels(params) {
            if (it.isSuccess) {
                try {
                    val vrModelsResponse = Gson().fromJson(it.successResponse, VrModelsResponse::class.java)
                    // The returned list is not used here; what matters is that the table gets
                    // rewritten.
                    parseVrModelsResponse(vrModelsResponse)
                } catch (ex: Exception) {
                    Util.log_e(Util.getLogTagWithMethod(), "Error while parsing vrModelResponse: ${ex.message}")
                    // Changing the shared APIState is how a parse failure reaches the callback as
                    // a failure, even when the HTTP call itself succeeded.
                    it.isSuccess = false
                    it.errorMessage = "Error while fetching 3D tours. Please try again."
                }
            } else if (it.errorMessage.isNotEmpty()) {
                Util.log_e(Util.getLogTagWithMethod(), it.errorMessage)
            }

            // Runs on every path, success or failure, after any table changes, so a caller can
            // read the updated table inside it.
            callback?.invoke(it)
        }
    }

    fun publishTour(vrModelId: String, aliasEncoded: String, shouldPublish: Boolean, callback: ((APIState) -> Unit)?) {
        val params = HashMap<String, String>()
        params["vrModelId"] = vrModelId
        params["encodedAlias"] = aliasEncoded
        params["shouldPublish"] = shouldPublish.toString()

        vrTourAPI.publishTour(params) {
            if (it.isSuccess) {
                try {
                    val vrModelResponse = Gson().fromJson(it.successResponse, VrModelResponse::class.java)
                    val vrTour = createVrTourEntity(vrModelResponse)

                    // A response without a vrModelId gives null. This is only logged, and the call
                    // is still reported as a success.
                    if (vrTour == null) {
                        Util.log_e(Util.getLogTagWithMethod(), "vrTourEntity is null")
                    } else {
                        insertEntityIntoTable(vrTour)
                    }
                } catch (ex: Exception) {
                    Util.log_e(Util.getLogTagWithMethod(), "Error while parsing vrModelResponse: ${ex.message}")
                    it.isSuccess = false
                    it.errorMessage = "Error while publishing 3D tour. Please try again."
                }
            }

            callback?.invoke(it)
        }

    }

    fun associateTour(vrModelId: String, aliasEncoded: String, shouldAssociate: Boolean, callback: (APIState) -> Unit) {
        val params = HashMap<String, String>()
        params["vrModelId"] = vrModelId
        params["encodedAlias"] = aliasEncoded
        params["shouldAssociate"] = shouldAssociate.toString()

        vrTourAPI.associateTour(params) {
            if (it.isSuccess) {
                try {
                    val vrModelResponse = Gson().fromJson(it.successResponse, VrModelResponse::class.java)
                    // On success an associated tour is stored and a dissociated one is deleted.
                    if (shouldAssociate) {
                        createVrTourEntity(vrModelResponse)?.let { vrTour -> insertEntityIntoTable(vrTour) }
                    } else {
                        // Deletion uses the requested id, not one from the response, but the body
                        // is still decoded first, so a malformed body skips the delete and marks
                        // the call failed.
                        removeEntityFromTable(vrModelId)
                    }
                } catch (ex: Exception) {
                    Util.log_e(Util.getLogTagWithMethod(), "Error while parsing vrModelResponse: ${ex.message}")
                    it.isSuccess = false
                    it.errorMessage = "Error while updating 3D tour. Please try again."
                }
            }

            callback?.invoke(it)
        }
    }

    fun insertEntityIntoTable(vrTourEntity: VrTourEntity) {
        // Upsert by vrModelId: a lookup picks insert or update, so a second call with the same id
        // updates instead of inserting again.
        if (getVrTour(vrTourEntity.vrModelId) == null)
            vrTourTable.insert(vrTourEntity)
        else
            vrTourTable.update(vrTourEntity)
    }

    fun removeEntityFromTable(vrModelId: String) {
        vrTourTable.deleteByVrModelId(vrModelId)
    }

    fun parseVrModelsResponse(vrModelsResponse: VrModelsResponse): List<VrTourEntity> {
        val parsedVrTours = mutableListOf<VrTourEntity>()
        val vrTours = vrModelsResponse.vrModels

        // A missing vrModels list returns an empty result and leaves the stored table untouched,
        // whereas an empty list clears it.
        if (vrTours == null) {
            Util.log_e(Util.getLogTagWithMethod(), "vrModels field of vrModelResponse is null")
            return parsedVrTours
        } else {
            // Clearing first makes the table mirror the server list, so tours the server no longer
            // returns are dropped.
            vrTourTable.deleteAll()
        }

        // Example: models [A, null, one without an id] leave one row, A, and return a one-item
        // list. Null entries are skipped silently, and the id-less one is logged. A repeated id
        // finds the row stored earlier in this loop and overwrites it.
        for (vrTourRes in vrTours) {
            vrTourRes?.let {
                val vrTour = createVrTourEntity(vrTourRes)

                if (vrTour == null)
                    Util.log_e(Util.getLogTagWithMethod(), "Vr tour is null")
                else {
                    insertEntityIntoTable(vrTour)
                    parsedVrTours.add(vrTour)
                }
            }
        }

        return parsedVrTours
    }

    /**
     * Builds the entity but does not store it; callers must pass it to insertEntityIntoTable.
     */
    private fun createVrTourEntity(vrModelResponse: VrModelResponse): VrTourEntity? {
        val vrModelId = vrModelResponse.vrModelId
        if (vrModelId == null) {
            Util.log_e(Util.getLogTagWithMethod(), "vrModelId is null")
            return null
        }

        // Reusing the stored row keeps its other fields. The six fields below are always
        // overwritten, and missing response values become empty strings or 0 rather than keeping
        // old values.
        val vrTour = getVrTour(vrModelId) ?: VrTourEntity(vrModelId)
        vrTour.apply {
            createDate = vrModelResponse.createDate ?: ""
            posterUrl = vrModelResponse.posterUrl ?: ""
            tourUrl = vrModelResponse.tourUrl ?: ""
            label = vrModelResponse.label ?: ""
            creatorZuid = vrModelResponse.creatorZuid ?: 0
            status = vrModelResponse.status ?: ""
        }

        return vrTour
    }
}
