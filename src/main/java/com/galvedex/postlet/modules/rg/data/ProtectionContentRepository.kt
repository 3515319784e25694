/*
 * Fetches rental protection content through ContentApiService and turns each reply into something
 * the app can use. saveDisclaimer copies the disclaimer header and its formatted description
 * pieces into the RpDisclaimer DataStore. getDisclaimer reads that store back as a flow of styled
 * text, so the flow shows server text only after a save has succeeded. Product details and intro
 * are not stored: each becomes RepoResult.Success only when the body reports success and carries a
 * response, and RepoResult.Error otherwise.
 */
package com.galvedex.postlet.modules.rg.data

import android.content.Context
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.TextAppearanceSpan

import com.galvedex.postlet.R
import com.galvedex.postlet.api.model.NetworkResponse
import com.galvedex.postlet.api.model.RepoResult
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.modules.rg.api.ProtectionProductDetails
import com.galvedex.postlet.modules.rg.api.ProtectionProductDetailsResponse
import com.galvedex.postlet.modules.rg.api.ProtectionProductIntro
import com.galvedex.postlet.modules.rg.api.ProtectionProductIntroResponse
import com.galvedex.postlet.ui.ZillowLinkSpan
import com.galvedex.postlet.util.Util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class ProtectionContentRepository(private val contentApiService: ContentApiService) {

    // Download the disclaimer data set from the server
    suspend fun saveDisclaimer() {
        // A reply that is not NetworkResponse.Content is ignored without logging, so the stored
        // disclaimer is left unchanged.
        val response = contentApiService.getDisclaimer()
        if(response is NetworkResponse.Content) {
            (response.body as DisclaimerApiResponse).let {
                // When success is false nothing is written, so the last saved disclaimer stays in
                // place.
                if(it.success) {
                    Util.log_d(Util.getLogTagWithMethod(), "Rental Protection Disclaimer Loaded from Server")
                    // Populate it into the RpDisclamer proto
                    it.response.let { data ->
                        val descriptionList = ArrayList<RpDisclaimer.CustomFormattedTextProto>()
                        // A null data or description leaves descriptionList empty. The write below
                        // then still clears the stored pieces. Null fields inside a piece become
                        // empty values, because protobuf builder setters reject null.
                        data?.description?.forEach { getDescription ->
                            val text = RpDisclaimer.CustomFormattedTextProto.newBuilder()
                                              .addAllStyles(getDescription.styles ?: emptyList())
                                              .setUrl(getDescription.url ?: "")
                                              .setText(getDescription.text ?: "")
                                              .build()
                            descriptionList.add(text)
                        }

                        // Save it using the RpDisclaimer Datastore instance
                        PostletsApplication.getInstance().applicationContext.rpDisclaimerDataStore.updateData {
                            // Inside updateData, it is the currently stored proto, not the API
                            // body. clearDescription is needed because addAllDescription appends,
                            // so without it each save would pile new pieces onto the old ones.
                            it.toBuilder()
                                .setHeader(data?.header ?: "")
                                .clearDescription()
                                .addAllDescription(descriptionList)
                                .build()
                        }
                    }
                }
            }
        }
    }

    // Builds the stored disclaimer as text with link and style spans
    suspend fun getDisclaimer(context: Context): Flow<SpannableStringBuilder> {
        // The map runs on every emission of the store, meaning the first read and each later save,
        // so a fresh builder is built from the latest proto each time.
        return context.rpDisclaimerDataStore.data.map {
            val disclaimer = SpannableStringBuilder("")
            disclaimer.append(it.header)
            disclaimer.append("\n")
            it.descriptionList.forEach {proto ->
                val start = disclaimer.length
                disclaimer.append(proto.text)
                val end = disclaimer.length

                // The link span is added only for a non-blank url.
                if(!proto.url.isBlank()) {
                    disclaimer.setSpan(
                        ZillowLinkSpan(context, Uri.parse(proto.url)),
                        start,
                        end,
                        SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // Only the "fineprint" style has an effect; any other style string is skipped.
                proto.stylesList.forEach { style ->
                    when (style) {
                        "fineprint" ->  disclaimer.setSpan(
                            TextAppearanceSpan(context, R.style.ConstellationTextAppearance_FinePrint),
                            start,
                            end,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

            return@map disclaimer
        }.catch {
                // catch logs the error and emits nothing further, so collectors see the flow
                // complete instead of receiving the exception.
                e -> Util.log_e(Util.getLogTagWithMethod(), "Got Error getting Disclaimer ${e.message}")
        }
    }

    /**
     * Calls the network on every use; nothing is cached here.
     */
    suspend fun getProductDetails(): RepoResult<ProtectionProductDetails> {
        val response = contentApiService.getProductContent()
        return when(response) {
            is NetworkResponse.Content -> (response.body as ProtectionProductDetailsResponse).let { body ->
                body.response?.takeIf {
                    // Success needs both a non-null response and success set to true.
                    body.success
                }?.let {
                    RepoResult.Success(it)
                } ?: RepoResult.Error
            }
            else -> RepoResult.Error
        }
    }

    /**
     * Follows the same rules as getProductDetails, applied to the intro endpoint.
     */
    suspend fun getProductIntro(): RepoResult<ProtectionProductIntro> {
        val response = contentApiService.getProductIntro()
        return when(response) {
            is NetworkResponse.Content -> (response.body as ProtectionProductIntroResponse).let { body ->
                body.response?.takeIf {
                    body.success
                }?.let {
                    RepoResult.Success(it)
                } ?: RepoResult.Error
            }
            else -> RepoResult.Error
        }
    }
}
