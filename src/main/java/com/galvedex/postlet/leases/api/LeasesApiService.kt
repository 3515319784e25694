/*
 * Declares the leasing backend calls as a Retrofit interface. Each suspend method maps to one
 * relative path under v1/users/leasing, sends either a JSON body or query parameters, and yields a
 * NetworkResponse. The calls from createNewLease through getApplicantsForProperty wrap their
 * payload in ResponseWrapper, so the typed result sits in its data field. The rest decode their
 * response type directly. Every method is suspend, so callers must invoke them from a coroutine.
 */
package com.galvedex.postlet.leases.api

import com.galvedex.postlet.api.model.NetworkResponse
import com.galvedex.postlet.leases.model.DeleteLeaseRequest
import com.galvedex.postlet.leases.model.DeleteLeaseResponse
import com.galvedex.postlet.leases.model.DisclaimerAcceptanceResponse
import com.galvedex.postlet.leases.model.DocumentRequest
import com.galvedex.postlet.leases.model.LeaseResponse
import com.galvedex.postlet.leases.model.LeaseSigningRequest
import com.galvedex.postlet.leases.model.LeaseSigningResponse
import com.galvedex.postlet.leases.model.LeaseSummaryResponse
import com.galvedex.postlet.leases.model.MiniWorkflowRequest
import com.galvedex.postlet.leases.model.MiniWorkflowResponse
import com.galvedex.postlet.leases.model.MobileLeaseSummaryRequest
import com.galvedex.postlet.leases.model.PropertyInfoRequest
import com.galvedex.postlet.leases.model.PropertyInfoResponse
import com.galvedex.postlet.leases.model.PropertyLeasesResponse
import com.galvedex.postlet.leases.model.SpecificNodeRequest
import com.galvedex.postlet.leases.model.SpecificNodeResponse
import com.galvedex.postlet.leases.model.StoreDocumentResponse
import com.galvedex.postlet.leases.model.UploadTokenResponse
import com.galvedex.postlet.leases.model.UploadedFileDetailsResponse
import com.galvedex.postlet.leases.model.WhoHasSignedResponse
import com.galvedex.postlet.leases.model.ZDocsPreviewUrlResponse
import com.galvedex.postlet.leases.repository.WorkflowForLeaseRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LeasesApiService {
    /**
     * The request body is serialized to JSON, and the reply's payload is read from
     * ResponseWrapper.data, which can be null even when the call itself returns.
     */
    @POST("v1/users/leasing/createNewLease")
    suspend fun createNewLease(@Body request: CreateNewLeaseRequest): NetworkResponse<ResponseWrapper<CreateNewLeaseResponse>>

    @POST("v1/users/leasing/getWorkflowForLease")
    suspend fun getWorkflowForLease(@Body request: WorkflowForLeaseRequest): NetworkResponse<ResponseWrapper<WorkFlowForLeaseResponse>>

    /**
     * Returns the same LeaseStatusForNodeResponse as the wrapped getLeaseStatusForSpecificNode and
     * differs only in the request body sent.
     */
    @POST("v1/users/leasing/getLeaseStatusForNextNode")
    suspend fun getLeaseStatusForNextNode(@Body request: LeaseStatusForNextNodeRequest): NetworkResponse<ResponseWrapper<LeaseStatusForNodeResponse>>

    /**
     * Two methods named getLeaseStatusForSpecificNode post to this same path, and Kotlin picks one
     * by argument type. Passing LeaseStatusForSpecificNodeRequest yields the wrapped
     * LeaseStatusForNodeResponse, while passing SpecificNodeRequest yields an unwrapped
     * SpecificNodeResponse.
     */
    @POST("v1/users/leasing/getLeaseStatusForSpecificNode")
    suspend fun getLeaseStatusForSpecificNode(@Body request: LeaseStatusForSpecificNodeRequest): NetworkResponse<ResponseWrapper<LeaseStatusForNodeResponse>>

    /**
     * The lease id travels as a query parameter on the GET URL rather than in a body; for example,
     * leaseId=42 is appended as ?leaseId=42.
     */
    @GET("v1/users/leasing/getRentalProtectionLeaseNextSteps")
    suspend fun getRentalProtectionLeaseNextSteps(
        @Query("leaseId") leaseId: Long
    ): NetworkResponse<ResponseWrapper<GetRentalProtectionLeaseNextSteps>>

    /**
     * Uses the same LeaseSubmitDataRequest body as submitData but decodes a
     * VerifyRentalProtectionResponse instead of LeaseSubmitDataResponse.
     */
    @POST("v1/users/leasing/verifyRentalProtectionCompatibility")
    suspend fun verifyRentalProtectionCompatibility(@Body request: LeaseSubmitDataRequest):
        NetworkResponse<ResponseWrapper<VerifyRentalProtectionResponse>>

    @POST("v1/users/leasing/submitData")
    suspend fun submitData(@Body request: LeaseSubmitDataRequest): NetworkResponse<ResponseWrapper<LeaseSubmitDataResponse>>

    @GET("v1/users/leasing/getApplicantsForProperty")
    suspend fun getApplicantsForProperty(
        @Query("propertyId") propertyId: String
    ): NetworkResponse<ResponseWrapper<GetApplicantResponse>>

    /**
     * This call and the self-uploaded variant below both take a property id and decode the same
     * PropertyLeasesResponse, but they hit different paths.
     */
    @GET("v1/users/leasing/getLeasesForProperty")
    suspend fun getZillowLeasesForProperty(
        @Query("propertyId") propertyId: String
    ): NetworkResponse<PropertyLeasesResponse>

    @GET("v1/users/leasing/getSelfUploadedLeasesForProperty")
    suspend fun getSelfUploadLeasesForProperty(
        @Query("propertyId") propertyId: String
    ): NetworkResponse<PropertyLeasesResponse>

    /**
     * The Kotlin flag includeMerging is sent under the query name mergeWithMessageTokens, so
     * passing true appends mergeWithMessageTokens=true to the URL.
     */
    @GET("v1/users/leasing/getZDocsAccessToken")
    suspend fun getZDocsUploadToken(
        @Query("propertyId") propertyId: String,
        @Query("mergeWithMessageTokens") includeMerging: Boolean
    ): NetworkResponse<UploadTokenResponse>

    @POST("v1/users/leasing/storeDocumentId")
    suspend fun storeDocumentId(
        @Body documentRequest: DocumentRequest
    ): NetworkResponse<StoreDocumentResponse>

    /**
     * markAsSigned, cancelSigning and sendForOnlineSigning all post a LeaseSigningRequest and
     * decode a LeaseSigningResponse; only the path selects the action.
     */
    @POST("v1/users/leasing/markAsSigned")
    suspend fun markAsSigned(@Body leaseSigningRequest: LeaseSigningRequest): NetworkResponse<LeaseSigningResponse>

    @POST("v1/users/leasing/cancelSigning")
    suspend fun leaseCancelSigning(@Body leaseSigningRequest: LeaseSigningRequest): NetworkResponse<LeaseSigningResponse>

    @POST("v1/users/leasing/sendForOnlineSigning")
    suspend fun sendLeaseForOnlineSigning(@Body leaseSigningRequest: LeaseSigningRequest): NetworkResponse<LeaseSigningResponse>

    @POST("v1/users/leasing/deactivateLease")
    suspend fun deactivateLease(@Body request: DeactivateLeaseRequest): NetworkResponse<DeactivateLeaseResponse>

    /**
     * Takes a DeleteLeaseRequest and returns a DeleteLeaseResponse, although the path is
     * archiveLease.
     */
    @POST("v1/users/leasing/archiveLease")
    suspend fun archiveLease(@Body deleteLeaseRequest: DeleteLeaseRequest): NetworkResponse<DeleteLeaseResponse>

    /**
     * This call and getWhoHasSigned both send propertyId and leaseId together as query parameters.
     */
    @GET("v1/users/leasing/previewUrl")
    suspend fun getZDocsPreviewUrl(
        @Query("propertyId") propertyId: String,
        @Query("leaseId") leaseId: Long
    ): NetworkResponse<ZDocsPreviewUrlResponse>

    @GET("v1/users/leasing/whoHasSigned")
    suspend fun getWhoHasSigned(
        @Query("propertyId") propertyId: String,
        @Query("leaseId") leaseId: Long
    ): NetworkResponse<WhoHasSignedResponse>

    @GET("v1/users/leasing/getUploadedFileDetails")
    suspend fun getUploadedFileDetails(@Query("leaseId") leaseId: Long): NetworkResponse<UploadedFileDetailsResponse>

    @GET("v1/users/leasing/getDisclaimerAcceptanceForUser")
    suspend fun getDisclaimerAcceptanceForUser(
        @Query("leaseId") leaseId: Long,
        @Query("propertyId") propertyId: String
    ): NetworkResponse<DisclaimerAcceptanceResponse>

    @POST("v1/users/leasing/getPropertyInfo")
    suspend fun getPropertyInfo(@Body propertyInfoRequest: PropertyInfoRequest): NetworkResponse<PropertyInfoResponse>

    @POST("v1/users/leasing/submitMiniWorkflowData")
    suspend fun submitMiniWorkflowData(@Body miniWorkflowRequest: MiniWorkflowRequest): NetworkResponse<MiniWorkflowResponse>

    @POST("v1/users/leasing/getLeaseSummaryMobile")
    suspend fun getMobileLeaseSummary(@Body leaseSummaryRequest: MobileLeaseSummaryRequest): NetworkResponse<LeaseSummaryResponse>

    /**
     * Overload of the earlier call on the same path; this one decodes SpecificNodeResponse
     * directly rather than through ResponseWrapper.
     */
    @POST("v1/users/leasing/getLeaseStatusForSpecificNode")
    suspend fun getLeaseStatusForSpecificNode(@Body specificNodeRequest: SpecificNodeRequest): NetworkResponse<SpecificNodeResponse>

    /**
     * Looks up a single lease by id, and the reply is decoded straight into LeaseResponse without
     * the ResponseWrapper layer.
     */
    @GET("v1/users/leasing/getLease")
    suspend fun getLease(@Query("leaseId") leaseId: Long): NetworkResponse<LeaseResponse>
}
