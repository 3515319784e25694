/*
 * Plain holder for an invite's listing id, renter name and recipient email.
 */
package com.galvedex.satellite.data.remote

data class ApplicationInvite(
	var listingId: String = "",
	var renterFirstName: String = "",
	var renterLastName: String = "",
	var toEmail: String = ""
)
