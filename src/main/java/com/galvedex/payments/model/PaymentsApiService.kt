/*
 * Declares the Retrofit calls to the rent payments endpoints. Every path except
 * getFeaturePermissions is built on RENT_PAYMENT, and every call is a suspend function, so a
 * request runs when a coroutine awaits it. Most calls carry a request body. The phone verification
 * calls put their values in the query string instead, and the document upload is sent as a
 * multipart form.
 */
package com.galvedex.payments.model

import com.galvedex.payments.api.RentPaymentApiUpdateRenterRequestDto
import com.galvedex.payments.model.createmoveIncostsrequest.CreateOneTimePaymentRequestDto
import com.galvedex.payments.model.plaid.PlaidResponse
import com.galvedex.payments.model.plaid.RentPaymentApiCreatePlaidLinkTokenRequestDto
import com.galvedex.payments.model.rentTerms.RentPaymentApiResponseDto
import com.galvedex.payments.model.verification.phoneverified.PhoneVerified
import com.galvedex.postlet.api.model.NetworkResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The leading slash makes Retrofit resolve each path against the host of the base URL, dropping
 * any path the base URL has. The trailing slash lets names be appended directly, for example
 * /rental-manager-api/api/v2/users/rentPayment/getLandlordStatus.
 */
private const val RENT_PAYMENT = "/rental-manager-api/api/v2/users/rentPayment/"

/**
 * The rent payments API used by PaymentsRepository. Each call answers a NetworkResponse (through
 * NetworkResponseCallAdapterFactory) except getFeaturePermissions, whose raw JSON text the
 * repository parses itself. Map bodies are sent as JSON; null values are left out.
 */
@JvmSuppressWildcards
interface PaymentsApiService {

    @POST(RENT_PAYMENT + "getLandlordStatus")
    suspend fun getLandlordStatus(@Body request: RentPaymentApiGetLandlordRequestDto): NetworkResponse<RentPaymentApiResponseDto>

    @POST(RENT_PAYMENT + "updateRenterInfoByLandlord")
    suspend fun updateRenterInfoByLandlord(@Body request: RentPaymentApiUpdateRenterRequestDto): NetworkResponse<RentPaymentApiResponseDto>

    /**
     * This overload hits the same endpoint as the DTO version above but takes a free-form map.
     * Nothing here checks its keys against what the server expects.
     */
    @POST(RENT_PAYMENT + "updateRenterInfoByLandlord")
    suspend fun updateRenterInfoByLandlord(@Body request: Map<String, Any?>): NetworkResponse<RentPaymentApiResponseDto>

    @POST(RENT_PAYMENT + "createLinkToken")
    suspend fun createLinkToken(@Body request: Map<String, Any?>): NetworkResponse<PlaidResponse>

    @POST(RENT_PAYMENT + "updatePaymentMethod")
    suspend fun updatePaymentMethod(@Body request: Map<String, Any?>): NetworkResponse<RentPaymentApiResponseDto>

    @POST(RENT_PAYMENT + "createRentTerms")
    suspend fun createRentTerms(@Body request: Map<String, Any?>): NetworkResponse<RentPaymentApiResponseDto>

    /**
     * The value type here is non-null Any, unlike the Map<String, Any?> bodies, so callers have to
     * leave absent fields out of the map before the call.
     */
    @POST(RENT_PAYMENT + "createLandlord")
    suspend fun createLandlord(@Body request: Map<String, Any>): NetworkResponse<RentPaymentApiResponseDto>

    @POST(RENT_PAYMENT + "updateRentTerms")
    suspend fun updateRentTerms(@Body request: Map<String, Any>): NetworkResponse<RentPaymentApiResponseDto>

    @POST(RENT_PAYMENT + "createOneTimePaymentRequest")
    suspend fun createOneTimePaymentRequest(@Body request: CreateOneTimePaymentRequestDto): NetworkResponse<RentPaymentApiResponseDto>

    /**
     * Both keys and values are strings, so this body has no nested objects or numbers.
     */
    @POST(RENT_PAYMENT + "deleteOneTimePaymentGroup")
    suspend fun deleteOneTimePaymentGroup(@Body request: Map<String, String>): NetworkResponse<RentPaymentApiResponseDto>

    @POST(RENT_PAYMENT + "createPlaidLinkToken")
    suspend fun createPlaidLinkToken(@Body request: RentPaymentApiCreatePlaidLinkTokenRequestDto): NetworkResponse<PlaidResponse>

    @POST(RENT_PAYMENT + "sendVerifCode")
    suspend fun sendVerifCode(
        @Query("phone") phone: String?,
        @Query("contactType") contactType: String?,
        @Query("verificationType") verificationType: String?
    ): NetworkResponse<RentPaymentApiResponseDto>

    /**
     * Same query-only shape as sendVerifCode. The code goes in verificationCode, where
     * sendVerifCode has verificationType.
     */
    @POST(RENT_PAYMENT + "confirmVerifCode")
    suspend fun confirmVerifCode(
        @Query("phone") phone: String?,
        @Query("contactType") contactType: String?,
        @Query("verificationCode") verificationCode: String?
    ): NetworkResponse<RentPaymentApiResponseDto>

    /**
     * A GET that answers a PhoneVerified rather than the shared response DTO.
     */
    @GET(RENT_PAYMENT + "phoneVerified")
    suspend fun phoneVerified(
        @Query("contact") contact: String?,
        @Query("contactType") contactType: String?
    ): NetworkResponse<PhoneVerified>

    @POST(RENT_PAYMENT + "verifyIdentity")
    suspend fun verifyIdentity(@Body request: Map<String, Any>): NetworkResponse<RentPaymentApiResponseDto>

    @GET(RENT_PAYMENT + "getIdVerificationInfo")
    suspend fun getIdVerificationInfo(@QueryMap query: Map<String, String>): NetworkResponse<RentPaymentApiResponseDto>

    @POST(RENT_PAYMENT + "sendNotification")
    suspend fun sendNotification(@Body request: Map<String, Any?>): NetworkResponse<RentPaymentApiResponseDto>

    @Multipart
    @POST(RENT_PAYMENT + "upLoadVerificationDocs")
    suspend fun upLoadVerificationDocs(
        @Part ssn: MultipartBody.Part,
        @Part identityFileFront: MultipartBody.Part,
        @Part identityFileBack: MultipartBody.Part
    ): NetworkResponse<RentPaymentApiResponseDto>

    @POST(RENT_PAYMENT + "createMoveInCostsRequest")
    suspend fun createMoveInCostsRequest(@Body request: Map<String, Any?>): NetworkResponse<RentPaymentApiResponseDto>

    /**
     * An absolute path outside RENT_PAYMENT. Retrofit writes each map value as text, and a null
     * value throws instead of being skipped, despite the Any? value type.
     */
    @GET("/rental-manager-api/api/v2/users/getFeaturePermissions")
    suspend fun getFeaturePermissions(@QueryMap query: Map<String, Any?>): String?

}
