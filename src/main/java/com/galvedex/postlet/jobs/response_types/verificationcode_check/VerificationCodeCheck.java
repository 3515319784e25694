package com.galvedex.postlet.jobs.response_types.verificationcode_check;

/**
 * Reply of the verification-code check as carried by a listing edit; no field of it is read.
 */
public class VerificationCodeCheck {
}
