/**
 * Carries identity fields as plain strings, with the birth date split into separate day, month and
 * year values.
 */
data class IdentityVerificationInfo(
    val address: String,
    val city: String,
    val dobDay: String,
    val dobMonth: String,
    val dobYear: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val ssn4: String,
    val state: String,
    val zip: String,
    val userId: String,
    val authZone: String,
)
