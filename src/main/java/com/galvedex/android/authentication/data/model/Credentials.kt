/*
 * Holds an email and password; @Transient makes Gson and Java serialization skip the password.
 */
package com.galvedex.android.authentication.data.model

data class Credentials(val email: String?, @Transient val password: String?)
