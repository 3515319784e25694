/**
 * Pairs one IdentityVerificationInfo with a resourceId string in a single request object.
 */
data class VerifyIdentityRequestDTO(
    val identityVerificationInfo: IdentityVerificationInfo,
    val resourceId: String
)
