/*
 * Lazily shares one VerificationAPI; racing first calls may build extras, but one is kept.
 */
package com.galvedex.postlet.modules.verify

import kotlin.LazyThreadSafetyMode

val verificationAPI: VerificationAPI by lazy(LazyThreadSafetyMode.PUBLICATION) { VerificationAPI() }
