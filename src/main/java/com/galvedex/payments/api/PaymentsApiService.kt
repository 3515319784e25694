/*
 * Declares a Retrofit interface in which each suspend function maps to one HTTP call on the
 * rental-manager rent payment endpoints, so callers must invoke them from a coroutine. Each call
 * either posts a DTO or string map as the request body, or sends nullable strings as query
 * parameters. Retrofit drops any query parameter whose value is null from the URL. Responses come
 * back as the DTO types from the model package.
 */
package com.galvedex.payments.api

import com.galvedex.payments.model.RentPaymentApiGetLandlordRequestDto
import com.galvedex.payments.model.SendNotificationRequestDto
import com.galvedex.payments.model.createmoveIncostsrequest.CreateMoveInCostsRequestDto
import com.galvedex.payments.model.createmoveIncostsrequest.CreateMoveinCostsApiResponseDto
import com.galvedex.payments.model.createmoveIncostsrequest.CreateOneTimePaymentRequestDto
import com.galvedex.payments.model.getladlordstatus.GetLandLordStatus
import com.galvedex.payments.model.getladlordstatus.RentPaymentApiResponseDto
import com.galvedex.payments.model.updateRentTerms.UpdateRentTermsResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentsApiService {
    // Payment controller API methods
    @POST("/rental-manager-api/api/v2/users/rentPayment/rentPayment/createMoveInCostsRequest")
    @JvmSuppressWildcards
    suspend fun createMoveInCostsRequest(@Body createMoveInCostsRequestDto: CreateMoveInCostsRequestDto): RentPaymentApiResponseDto

    @POST("/rental-manager-api/api/v2/users/rentPayment/createMoveInCostsRequest")
    @JvmSuppressWildcards
    suspend fun createMoveInCosts(@Body createMoveInCostsRequestDto: CreateMoveInCostsRequestDto): CreateMoveinCostsApiResponseDto

    @POST("/rental-manager-api/api/v2/users/rentPayment/createOneTimePaymentRequest")
    @JvmSuppressWildcards
    suspend fun createOneTimePaymentRequest(@Body createOneTimePaymentRequestDto: CreateOneTimePaymentRequestDto): CreateMoveinCostsApiResponseDto

    /**
     * Landlord status is read through a POST with a request body, not a GET with query parameters.
     */
    @POST("/rental-manager-api/api/v2/users/rentPayment/getLandlordStatus")
    suspend fun getLandlordStatus(@Body rentPaymentApiGetLandlordRequestDto: RentPaymentApiGetLandlordRequestDto): GetLandLordStatus


    @POST("/rental-manager-api/api/v2/users/rentPayment/rentPayment/updateRenterInfoByLandlord")
    suspend fun updateRenterInfoByLandlord(@Body rentPaymentApiUpdateRenterRequestDto: RentPaymentApiUpdateRenterRequestDto):RentPaymentApiResponseDto

    /**
     * resourceId, authZone, userId and encodedLeaseId form the same four-value query set used by
     * getPaymentSettings and getFeaturePermissions. A null value omits that key, so passing all
     * nulls sends no query string at all.
     */
    @GET("/rental-manager-api/api/v2/users/rentPayment/rentPayment/getIdVerificationInfo")
    suspend fun getIdVerificationInfo(@Query("resourceId") resourceId: String?,
                                      @Query("authZone") authZone: String?,
                                      @Query("userId") userId: String?,
                                      @Query("encodedLeaseId") encodedLeaseId: String?):RentPaymentApiResponseDto

    @POST("/rental-manager-api/api/v2/users/rentPayment/rentPayment/sendNotificationsend")
    suspend fun sendNotificationsend(@Body sendNotificationRequestDto: SendNotificationRequestDto):RentPaymentApiResponseDto


    @GET("/rental-manager-api/api/v2/users/rentPayment/rentPayment/getPaymentSettings")
    suspend fun getPaymentSettings(@Query("resourceId") resourceId: String?,
                                   @Query("authZone") authZone: String?,
                                   @Query("userId") userId: String?,
                                   @Query("encodedLeaseId") encodedLeaseId: String?):RentPaymentApiResponseDto


    /**
     * Every rent term travels as a string in the query string of a GET, so the caller formats
     * numbers and flags itself. For example, an amount of 1200 and a month-to-month lease go out
     * as amount=1200&monthToMonth=true.
     */
    @GET("/rental-manager-api/api/v2/users/rentPayment/createRentTerms")
    suspend fun createRentTerms(@Query("rentTermsKey") rentTermsKey: String?,
                                @Query("amount") amount: String?,
                                @Query("firstDueDate") firstDueDate: String?,
                                @Query("monthToMonth") monthToMonth: String?,
                                @Query("numberOfPayments") numberOfPayments: String?,
                                @Query("tenantFirstName") tenantFirstName: String?,
                                @Query("tenantLastName") tenantLastName: String?,
                                @Query("tenantEmail") tenantEmail: String?,
                                @Query("resourceId") resourceId: String?,
                                @Query("authZone") authZone: String?,
                                @Query("userId") userId: String?,
                                @Query("encodedLeaseId") encodedLeaseId: String?):RentPaymentApiResponseDto

    /**
     * JvmSuppressWildcards keeps the Java signature as Map<String, String> rather than a wildcard
     * type, so Retrofit sees a plain map type when it builds the body. The map is sent as a flat
     * object of string pairs.
     */
    @POST("/rental-manager-api/api/v2/users/rentPayment/updateRentTerms")
    @JvmSuppressWildcards
    suspend fun updateRentTerms(@Body rentTermsChangeRequestDto: Map<String, String>): UpdateRentTermsResponseDto

    /**
     * This route sits directly under users rather than under users/rentPayment, but it takes the
     * same four identity query values.
     */
    @GET("/rental-manager-api/api/v2/users/getFeaturePermissions")
    suspend fun getFeaturePermissions(@Query("resourceId") resourceId: String?,
                                      @Query("authZone") authZone: String?,
                                      @Query("userId") userId: String?,
                                      @Query("encodedLeaseId") encodedLeaseId: String?):RentPaymentApiResponseDto

    /**
     * The group to delete is identified only by string key-value pairs in the body, and the method
     * returns the generic rent payment response.
     */
    @POST("/rental-manager-api/api/v2/users/rentPayment/deleteOneTimePaymentGroup")
    @JvmSuppressWildcards
    suspend fun deleteOneTimePaymentGroup(@Body deleteOneTimePaymentGroupRequestDto: Map<String, String>): RentPaymentApiResponseDto

}
