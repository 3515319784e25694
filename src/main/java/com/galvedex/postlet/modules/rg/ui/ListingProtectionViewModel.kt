/*
 * Loads and changes a listing's rental protection: each public method starts a coroutine in
 * viewModelScope, calls ListingProtectionRepositoryService or ProtectionContentRepositoryService,
 * and publishes the result. Content and policy data go into private MutableLiveData exposed
 * read-only, while policy and drop failures arrive as SingleEvent-wrapped Throwables on their own
 * streams. Enabling protection reports instead through protectionSuccessListener, which must be
 * set before enableRentalProtection completes. The two product content loaders fall back to JSON
 * bundled in the app assets when the repository result is not Success.
 */
package com.galvedex.postlet.modules.rg.ui

import android.content.Context
import android.text.SpannableStringBuilder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.galvedex.postlet.api.model.RepoResult
import com.galvedex.postlet.modules.listing.SingleEvent
import com.galvedex.postlet.modules.rg.ListingProtectionRepositoryService
import com.galvedex.postlet.modules.rg.ProtectionContentRepositoryService
import com.galvedex.postlet.modules.rg.RentalProtectionData
import com.galvedex.postlet.modules.rg.api.ProtectionProductDetails
import com.galvedex.postlet.modules.rg.api.ProtectionProductDetailsResponse
import com.galvedex.postlet.modules.rg.api.ProtectionProductIntro
import com.galvedex.postlet.modules.rg.api.ProtectionProductIntroResponse
import com.galvedex.postlet.modules.rg.api.RentalProtectionListingDetails
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.buildCoroutineException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ListingProtectionViewModel : ViewModel() {
    // Listener
    var protectionSuccessListener: ((Boolean) -> Unit)? = null

    /**
     * All these fields are written with postValue, which may be called off the main thread; if
     * several values are posted before the main thread runs, observers get only the last.
     */
    private val _disclaimer = MutableLiveData<SpannableStringBuilder>()
    val disclaimer: LiveData<SpannableStringBuilder> = _disclaimer

    private val _productDetails = MutableLiveData<ProtectionProductDetails>()
    val productDetails: LiveData<ProtectionProductDetails> = _productDetails

    private val _productIntro = MutableLiveData<ProtectionProductIntro>()
    val productProductIntro: LiveData<ProtectionProductIntro> = _productIntro

    private val _policyDetails = MutableLiveData<RentalProtectionListingDetails>()
    val policyDetails: LiveData<RentalProtectionListingDetails> = _policyDetails

    /**
     * Each failure posts a new Throwable with no message or cause, so observers learn that loading
     * failed but not why.
     */
    private val _policyErrorListener = MutableLiveData<SingleEvent<Throwable>>()
    val policyErrorListener: LiveData<SingleEvent<Throwable>> = _policyErrorListener

    val _dropProtectionErrorListener = MutableLiveData<SingleEvent<Throwable>>()
    val dropProtectionErrorListener: LiveData<SingleEvent<Throwable>> = _dropProtectionErrorListener

    val _dropProtectionListener = MutableLiveData<SingleEvent<Boolean>>()
    val dropProtectionListener: LiveData<SingleEvent<Boolean>> = _dropProtectionListener

    fun enableRentalProtection(
        data: RentalProtectionData
    ) {
        // If the repository call throws, neither branch below runs, so the listener receives no
        // value at all.
        viewModelScope.launch(
            buildCoroutineException { }
        ) {
            val result =
                ListingProtectionRepositoryService.instance.enableRentalProtection(
                    data
                )
            if (result is RepoResult.Success) {
                // The callback runs in a coroutine on Dispatchers.Main, so UI code it touches runs
                // on the main thread.
                viewModelScope.launch(Dispatchers.Main) {
                    protectionSuccessListener?.invoke(true)
                }
            } else {
                viewModelScope.launch(Dispatchers.Main) {
                    protectionSuccessListener?.invoke(false)
                }
            }
        }
    }

    fun getDisclaimer(context: Context) {
        viewModelScope.launch(
            buildCoroutineException {
                Util.log_e(Util.getLogTagWithMethod(), "Error Fetching Disclaimer")
            }
        ) {
            // first() takes only the first emitted value and stops collecting; an empty flow makes
            // it throw, which ends the coroutine without posting anything.
            val disclaimer = ProtectionContentRepositoryService.instance.getDisclaimer(context).first()
            _disclaimer.postValue(disclaimer)
        }
    }

    fun getProductContent(
        context: Context
    ) {
        viewModelScope.launch(
            buildCoroutineException {
                Util.log_e(Util.getLogTagWithMethod(), "Error Fetching Product Content")
            }
        ) {
            val productDetails = ProtectionContentRepositoryService.instance.getProductDetails()
            if (productDetails is RepoResult.Success) {
                _productDetails.postValue(productDetails.data)
            } else {
                // Fall back to the content bundled in the assets
                val fallback = try {
                    // Any exception from opening, reading or parsing the asset is caught below and
                    // turned into null, so a missing or malformed file only logs.
                    val stream = context.assets.open("rp_product_feature.json")
                    val json = String(stream.readBytes(), Charsets.UTF_8)
                    stream.close()
                    // Gson returns null for an empty file and leaves response null for a file such
                    // as {}, which is why both levels are checked before posting.
                    Gson().fromJson(json, ProtectionProductDetailsResponse::class.java)
                } catch (e: Exception) {
                    Util.log_e(Util.getLogTagWithMethod(), "Unable to parse json")
                    null
                }
                // When the fallback yields nothing, no value is posted, so observers keep whatever
                // value they held before.
                fallback?.let {
                    it.response?.let { data ->
                        _productDetails.postValue(data)
                    }
                }
            }
        }
    }

    fun getProductIntro(
        context: Context
    ) {
        viewModelScope.launch(
            buildCoroutineException {
                Util.log_e(Util.getLogTagWithMethod(), "Error fetching product intro")
            }
        ) {
            val productIntro = ProtectionContentRepositoryService.instance.getProductIntro()
            // Follows the same steps as getProductContent, using the intro endpoint and
            // rp_product_intro.json.
            if (productIntro is RepoResult.Success) {
                _productIntro.postValue(productIntro.data)
            } else {
                // Fall back to the content bundled in the assets
                val fallback = try {
                    val stream = context.assets.open("rp_product_intro.json")
                    val json = String(stream.readBytes(), Charsets.UTF_8)
                    stream.close()
                    Gson().fromJson(json, ProtectionProductIntroResponse::class.java)
                } catch (e: Exception) {
                    Util.log_e(Util.getLogTagWithMethod(), "Unable to parse json")
                    null
                }
                fallback?.let {
                    it.response?.let { data ->
                        _productIntro.postValue(data)
                    }
                }
            }
        }
    }

    fun getProtectionPolicyDetails(
        alias: String
    ) {
        viewModelScope.launch(
            buildCoroutineException { }
        ) {
            val policyDetails =
                ListingProtectionRepositoryService.instance.getProtectionPolicyDetails(
                    alias
                )

            // Any non-Success result becomes a bare Throwable event; the repository's own error is
            // not forwarded.
            if (policyDetails is RepoResult.Success) {
                _policyDetails.postValue(policyDetails.data)
            } else {
                _policyErrorListener.postValue(SingleEvent(Throwable()))
            }
        }
    }

    /**
     * policyId defaults to null and is passed to the repository unchanged.
     */
    fun dropProtection(
        alias: String,
        policyId: String? = null
    ) {
        viewModelScope.launch(
            buildCoroutineException { }
        ) {
            val response =
                ListingProtectionRepositoryService.instance.dropRentalProtectionPolicy(
                    alias,
                    policyId
                )

            if (response is RepoResult.Success) {
                // A Success whose body has success set to false counts as a failure, so the error
                // stream fires both for a failed request and for a refused drop; only the true
                // case emits SingleEvent(true).
                if (response.data.success) {
                    _dropProtectionListener.postValue(SingleEvent(true))
                } else {
                    _dropProtectionErrorListener.postValue(SingleEvent(Throwable()))
                }
            } else {
                _dropProtectionErrorListener.postValue(SingleEvent(Throwable()))
            }
        }
    }
}
