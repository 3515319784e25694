/*
 * Wraps the account's two-factor and email-verification server calls behind blocking functions
 * that each return a ready-to-show localized message instead of data. Each call first checks
 * connectivity, then builds an HTTPS URL on the current environment's API host and sends it
 * through PostletNetworkStack with the cookie header read at that moment. The reply is parsed with
 * Gson, and one success flag picks between a success string and a failure string. The object keeps
 * no state of its own; the session lives in the application's cookie jar, so these calls assume a
 * logged-in cookie is already there.
 */
package com.galvedex.postlet.twofactorauth

import com.google.gson.Gson
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.PostletNetworkStack
import com.galvedex.postlet.R
import com.galvedex.postlet.jobs.response_types.users_properties_details.UsersPropertiesDetails
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.modules.photos.PhotosManager
import com.galvedex.postlet.util.Util
import java.io.IOException
import java.net.SocketException
import java.net.URLEncoder

object TwoFactorAuthManager {
    const val AUTH_CODE_MIN_LENGTH = 3
    const val RESEND_TIME_OUT = 10000L
    /**
     * This is built again on each read, so every call sends the cookie header as it is now.
     */
    private val queryMap get() = hashMapOf<String, String>("Cookie" to PostletsApplication.getInstance().cookieJar.cookieHeader)

    /**
     * Unlike the two-factor functions below, this one has no try/catch, so any exception from the
     * network call or from parsing reaches the caller.
     */
    fun sendEmailVerificationAsync(): String {
        val context = PostletsApplication.getInstance()
        if (!Util.connected()) {
            return context.getString(R.string.network_activity_no_connectivity)
        }

        var urlToSend = "https://${AppConfigManager.getEnvironmentType().apiHost}/rental-manager-api/api/v1/users/emailVerification/sendSecurityToken"

        val response = PostletNetworkStack().makeApiCall(
            urlToSend,
            queryMap,
        )

        val gson = Gson()
        val type = UsersPropertiesDetails::class.java
        // Gson returns null for a null or empty body, so that case gives the generic error message
        // and does not throw.
        val userProperties: UsersPropertiesDetails? = gson.fromJson(response, type)

        if (userProperties == null) {
            return context.getString(R.string.something_went_wrong)
        }

        // A missing success flag counts as a pass, because only an explicit false fails. For
        // example, {"success":null,"httpStatus":200} gives the sent message, while
        // {"success":true,"httpStatus":401} falls to the else branch and returns the parsed
        // object's toString().
        return if (userProperties.success != false && userProperties.httpStatus == 200) {
            PhotosManager.resources.getString(R.string.verification_email_sent)
        } else {
            userProperties.toString()
        }
    }

    /**
     * Turns on two-factor auth for the given phone and asks for a code over the chosen channel;
     * type.name puts "SMS" or "CALL" in the query.
     */
    fun twoFactorApiEnableAndSendCode(type: TwoFactorValidationTypes, phoneNumber: String): String {
        val context: PostletsApplication = PostletsApplication.getInstance()

        if (!Util.connected()) {
            return context.getString(R.string.network_activity_no_connectivity)
        }

        // The number is form-encoded so it fits in a query value; for example "+1 555 0100"
        // becomes "%2B1+555+0100".
        val encodedPhone = URLEncoder.encode(phoneNumber, "UTF-8")
        val urlToSend = "https://${AppConfigManager.getEnvironmentType().apiHost}/rental-manager-api/api/v1/users/twoFactorAuth/enableAndRequestCode?type=${type.name}&phone=${encodedPhone}"
        // These are declared outside the try so the final branch can read them; after a caught
        // exception isSuccess stays false and the failure message is returned.
        var isSuccess = false
        var twoFactorResponse: TwoFactorAuthResponse? = null
        try {
            var responseString = PostletNetworkStack().makeApiCall(
                urlToSend,
                queryMap,
            )

            if (responseString == null) {
                return context.getString(R.string.problem_sending_code)
            }

            val gson = Gson()
            // This local shadows the type parameter, which the URL above has already read.
            val type = TwoFactorAuthResponse::class.java
            twoFactorResponse = gson.fromJson(responseString, type)

            if (twoFactorResponse == null) {
                return context.getString(R.string.problem_sending_code)
            }

            // Only the nested response.success decides the result, and the top-level success and
            // httpStatus are ignored. A missing nested object or flag leaves isSuccess false.
            twoFactorResponse.twoFactorAuthResponseDetails?.success?.let {
                isSuccess = it
            }
        } catch (exception: SocketException) {
            Util.log_e(Util.getLogTagWithMethod(), exception.message)
        } catch (exception: IOException) {
            Util.log_e(Util.getLogTagWithMethod(), exception.message)
        } catch (e: Exception) {
            Util.log_e(Util.getLogTagWithMethod(), e.message)
        }

        return if (isSuccess) {
            // The phone shown to the user is the one the server echoes back, not the argument, and
            // it may be null if the server leaves it out.
            val message = twoFactorResponse?.twoFactorAuthResponseDetails?.cellPhone
            context.getString(R.string.code_sent_to, message)
        } else {
            context.getString(R.string.problem_sending_code)
        }
    }

    /**
     * Same flow as twoFactorApiEnableAndSendCode but sends only the channel, so the phone in the
     * message comes from the server's reply.
     */
    fun twoFactorApiSendCode(type: TwoFactorValidationTypes): String {
        val context: PostletsApplication = PostletsApplication.getInstance()

        if (!Util.connected()) {
            return context.getString(R.string.network_activity_no_connectivity)
        }

        val urlToSend = "https://${AppConfigManager.getEnvironmentType().apiHost}/rental-manager-api/api/v1/users/twoFactorAuth/requestCode?type=${type.name}"
        var isSuccess = false
        var twoFactorResponse: TwoFactorAuthResponse? = null
        try {
            var responseString = PostletNetworkStack().makeApiCall(
                urlToSend,
                queryMap,
            )

            if (responseString == null) {
                return context.getString(R.string.problem_sending_code)
            }

            val gson = Gson()
            val type = TwoFactorAuthResponse::class.java
            twoFactorResponse = gson.fromJson(responseString, type)

            if (twoFactorResponse == null) {
                return context.getString(R.string.problem_sending_code)
            }

            twoFactorResponse.twoFactorAuthResponseDetails?.success?.let {
                isSuccess = it
            }
        } catch (exception: SocketException) {
            Util.log_e(Util.getLogTagWithMethod(), exception.message)
        } catch (exception: IOException) {
            Util.log_e(Util.getLogTagWithMethod(), exception.message)
        } catch (e: Exception) {
            Util.log_e(Util.getLogTagWithMethod(), e.message)
        }

        return if (isSuccess) {
            val phoneNumber = twoFactorResponse?.twoFactorAuthResponseDetails?.cellPhone
            context.getString(R.string.code_sent_to, phoneNumber)
        } else {
            context.getString(R.string.problem_sending_code)
        }
    }

    /**
     * Checks a code the user entered; failures give two different messages, as traced below.
     */
    fun twoFactorApiVerifyCode(code: String): String {
        val context: PostletsApplication = PostletsApplication.getInstance()

        if (!Util.connected()) {
            return context.getString(R.string.network_activity_no_connectivity)
        }

        // Encoding keeps spaces or symbols from breaking the query; for example "12 34" is sent as
        // "12+34".
        val encodedCode = URLEncoder.encode(code, "UTF-8")
        val urlToSend = "https://${AppConfigManager.getEnvironmentType().apiHost}/rental-manager-api/api/v1/users/twoFactorAuth/verifyCode?code=${encodedCode}"

        var isSuccess = false
        var twoFactorResponse: TwoFactorAuthResponse? = null
        try {
            var responseString = PostletNetworkStack().makeApiCall(
                urlToSend,
                queryMap,
            )

            // A null body, or one that parses to null, gives code_cannot_be_verified, while a
            // caught exception or success=false gives code_incorrect below.
            if (responseString == null) {
                return context.getString(R.string.code_cannot_be_verified)
            }

            val gson = Gson()
            val type = TwoFactorAuthResponse::class.java
            twoFactorResponse = gson.fromJson(responseString, type)

            if (twoFactorResponse == null) {
                return context.getString(R.string.code_cannot_be_verified)
            }

            twoFactorResponse.twoFactorAuthResponseDetails?.success?.let {
                isSuccess = it
            }
        } catch (exception: SocketException) {
            Util.log_e(Util.getLogTagWithMethod(), exception.message)
        } catch (exception: IOException) {
            Util.log_e(Util.getLogTagWithMethod(), exception.message)
        } catch (e: Exception) {
            Util.log_e(Util.getLogTagWithMethod(), e.message)
        }

        return if (isSuccess) {
            val message = twoFactorResponse?.twoFactorAuthResponseDetails?.cellPhone
            // cellPhone from the reply is passed as the format argument of the verified message.
            context.getString(R.string.code_verified, message)
        } else {
            context.getString(R.string.code_incorrect)
        }
    }

    /**
     * Turns off two-factor auth for the session's user; it reads the same response shape as the
     * code calls.
     */
    fun disableTwoFactorAuth(): String {
        val context: PostletsApplication = PostletsApplication.getInstance()

        if (!Util.connected()) {
            return context.getString(R.string.network_activity_no_connectivity)
        }

        val urlToSend = "https://${AppConfigManager.getEnvironmentType().apiHost}/rental-manager-api/api/v1/users/userSettings/disableTwoFactorAuthentication"
        var isSuccess = false
        var twoFactorResponse: TwoFactorAuthResponse? = null
        try {
            var responseString = PostletNetworkStack().makeApiCall(
                urlToSend,
                queryMap,
            )

            if (responseString == null) {
                return context.getString(R.string.two_factor_auth_disable_failed)
            }

            val gson = Gson()
            val type = TwoFactorAuthResponse::class.java
            twoFactorResponse = gson.fromJson(responseString, type)

            if (twoFactorResponse == null) {
                return context.getString(R.string.two_factor_auth_disable_failed)
            }

            // As with the code calls, only the nested success flag counts here.
            twoFactorResponse.twoFactorAuthResponseDetails?.success?.let {
                isSuccess = it
            }
        } catch (exception: SocketException) {
            Util.log_e(Util.getLogTagWithMethod(), exception.message)
        } catch (exception: IOException) {
            Util.log_e(Util.getLogTagWithMethod(), exception.message)
        } catch (e: Exception) {
            Util.log_e(Util.getLogTagWithMethod(), e.message)
        }

        // This success message takes no format argument, so cellPhone is not read.
        return if (isSuccess) {
            context.getString(R.string.two_factor_auth_disabled)
        } else {
            context.getString(R.string.two_factor_auth_disable_failed)
        }
    }
}
