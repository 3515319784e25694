/*
 * Maps a JSON answer about an address. The answer says whether a duplicate listing exists and
 * where it is, whether the address is restricted from NYC, and whether a for-sale or paid listing
 * exists.
 */
package com.galvedex.postlet.modules.addProperty

import com.google.gson.annotations.SerializedName

/**
 * Only willAppear is non-null, and it is false unless given. The last three fields are var, so
 * they can be changed after parsing.
 */
data class AddressRestrictionsResponse(
    @SerializedName("duplicateExists") val duplicateExists: Boolean?,
    @SerializedName("duplicateAccountListingId") val duplicateAccountListingId: String?,
    @SerializedName("duplicateSyndicatedUrl") val duplicateSyndicatedUrl: String? = "",
    @SerializedName("restrictedFromNyc") val restrictedFromNyc: Boolean?,
    @SerializedName("willAppear") val willAppear: Boolean = false,
    @SerializedName("forSaleExists") var forSaleExists: Boolean?,
    @SerializedName("paidListingExists") var paidListingExists: Boolean?,
    @SerializedName("forSaleUrlOnZillow") var forSaleUrlOnZillow: String?
)
