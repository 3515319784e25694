/*
 * Drives email, password, Google and other external sign-in, plus two-factor setup and
 * verification, for a login screen. Each public entry point first checks connectivity; when online
 * it starts work in viewModelScope or blocks with runBlocking, and when offline it posts a failure
 * state or returns false. Outcomes reach the UI through the MutableLiveData fields. After a
 * sign-in succeeds, handleLoginSuccess fetches the user and publishes both as JSON. Any failure in
 * that step resets the state through postEmptyLoginResponse.
 */
package com.galvedex.android.authentication.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.galvedex.android.authentication.R
import com.galvedex.android.authentication.data.model.AuthType
import com.galvedex.android.authentication.data.model.LoginResult
import com.galvedex.android.authentication.data.model.LoginStatus
import com.galvedex.android.authentication.data.model.Result
import com.galvedex.android.authentication.data.model.TwoFactorRequestCodeStatus
import com.galvedex.android.authentication.data.model.TwoFactorVerifyCodeStatus
import com.galvedex.android.authentication.data.repository.LoginRepository
import com.galvedex.android.authentication.data.repository.TwoFactorRepository
import com.galvedex.android.authentication.data.repository.UserRepository
import com.galvedex.android.authentication.data.response.LoginApiResponse
import com.galvedex.android.authentication.data.response.TwoFactorValidationTypes
import com.galvedex.android.authentication.data.response.UserApiResponse
import com.galvedex.android.authentication.ui.base.BaseViewModel
import com.galvedex.android.authentication.utils.GoogleAuthManager
import com.galvedex.android.authentication.utils.NetworkTaskHelper
import dagger.Lazy
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * googleAuthManager is a dagger Lazy, so the manager is only created when get() is first called on
 * it.
 */
class LoginViewModel(
    internal val loginRepository: LoginRepository,
    internal val userRepository: UserRepository,
    internal val twoFactorRepository: TwoFactorRepository,
    private val networkTaskHelper : NetworkTaskHelper,
    internal val googleAuthManager: Lazy<GoogleAuthManager>,
    internal val app: Application
) : BaseViewModel(networkTaskHelper, app) {
    /**
     * isLoggedIn and loginResult change together: handleLoginSuccess and postEmptyLoginResponse
     * each post both of them.
     */
    var isLoggedIn: MutableLiveData<LoginStatus> = MutableLiveData()
    var loginResult: MutableLiveData<LoginResult> = MutableLiveData()
    var twoFactorCodeRequested: MutableLiveData<TwoFactorRequestCodeStatus> = MutableLiveData()
    var twoFactorCodeVerified: MutableLiveData<TwoFactorVerifyCodeStatus> = MutableLiveData()
    var userGetResult: MutableLiveData<UserApiResponse> = MutableLiveData()

    /**
     * When offline, the empty response is posted at once so observers still get a definite
     * logged-out state. Work started in viewModelScope is cancelled when the ViewModel is cleared.
     */
    fun loginUser(email: String, password: String) {
        if (checkInternetConnection()) {
            viewModelScope.launch { performLogin(email, password) }
        } else postEmptyLoginResponse()
    }

    fun registerUser(email: String, password: String) {
        if (checkInternetConnection()) {
            viewModelScope.launch { performRegister(email, password) }
        } else postEmptyLoginResponse()
    }

    fun handleGoogleLoginRegisterUser(
        task: Task<GoogleSignInAccount>,
        googleUserPermissionRequestCode: Int
    ) {
        if (checkInternetConnection()) {
            viewModelScope.launch {
                processGoogleLoginRegistration(task, googleUserPermissionRequestCode)
            }
        } else {
            postEmptyLoginResponse()
        }
    }

    fun handleExternalLoginRegisterUser(
        userId: String,
        userToken: String,
        authType: AuthType
    ) {
        if (checkInternetConnection()) {
            viewModelScope.launch {
                processExternalLoginRegistration(userId, userToken, authType)
            }
        } else {
            postEmptyLoginResponse()
        }
    }

    /**
     * The user lookup runs on Dispatchers.IO and the result is matched against the three Result
     * cases. On success, the auth response and the user data are each turned into JSON with Gson
     * and posted with authType.
     */
    internal suspend fun handleLoginSuccess(authResponse: LoginApiResponse, authType: AuthType) {
        when (val userResult = withContext(Dispatchers.IO) {
            userRepository.getZillowUser()
        }) {
            is Result.Success ->
                run {
                    // loginResult is posted before the logged-in flag, so its value is queued on
                    // the main thread ahead of the status change.
                    loginResult.postValue(
                        LoginResult(
                            Gson().toJson(authResponse),
                            Gson().toJson(userResult.data),
                            authType
                        )
                    )
                    isLoggedIn.postValue(LoginStatus(true, authType))
                }
            is Result.ApiError -> {
                // API errors and network errors show different messages, but both end in the same
                // logged-out state.
                shortMessageId.postValue(R.string.something_went_wrong)
                postEmptyLoginResponse()
            }
            is Result.NetworkError -> {
                shortMessageId.postValue(R.string.network_connection_error)
                postEmptyLoginResponse()
            }
        }
    }

    /**
     * authType is null here because no sign-in finished. postValue lets this run from any thread,
     * including coroutine callbacks.
     */
    internal fun postEmptyLoginResponse() {
        loginResult.postValue(null)
        isLoggedIn.postValue(LoginStatus(false, null))
    }

    /**
     * Unlike the login entry points, nothing is posted when offline, so observers simply get no
     * update.
     */
    fun getZillowUser() {
        if (checkInternetConnection()) {
            viewModelScope.launch { fetchZillowUser() }
        }
    }

    /**
     * runBlocking holds the calling thread until the repository call returns, so the outcome can
     * be returned directly. When offline it returns false and shows no message.
     */
    fun disableTwoFactor(): Boolean {
        var isSuccessful = false
        if (checkInternetConnection()) {
            runBlocking {
                when (val response = withContext(Dispatchers.IO) {
                    twoFactorRepository.disableTwoFactor()
                }) {
                    is Result.Success ->
                        run {
                            // A null details object or a null success flag both count as failure.
                            // For example, a response of {details: null} gives false.
                            isSuccessful = response.data.twoFactorApiResponseDetails?.success ?: false
                        }
                    is Result.ApiError -> {
                        shortMessageId.postValue(R.string.something_went_wrong)
                    }
                    is Result.NetworkError -> {
                        shortMessageId.postValue(R.string.network_connection_error)
                    }
                }
            }
        }
        return isSuccessful
    }

    fun enableTwoFactor(validationTypes: TwoFactorValidationTypes, phoneNumber: String): Boolean {
        // BooleanRef is a mutable holder that enableTwoFactorRequest can set. Its element starts
        // as false, so the offline path and any path that never sets it return false.
        val isSuccessful = Ref.BooleanRef()
        if (checkInternetConnection()) {
            runBlocking { enableTwoFactorRequest(validationTypes, phoneNumber, isSuccessful) }
        }
        return isSuccessful.element
    }

    fun requestTwoFactor(validationTypes: TwoFactorValidationTypes) {
        if (checkInternetConnection()) {
            // When offline, this posts the NETWORK_CONNECTION status instead of the login reset,
            // because two-factor observers watch their own LiveData.
            viewModelScope.launch { performTwoFactorRequest(validationTypes) }
        } else {
            twoFactorCodeRequested.postValue(
                TwoFactorRequestCodeStatus.NETWORK_CONNECTION
            )
        }
    }

    fun verifyTwoFactorCode(code: String) {
        if (checkInternetConnection()) {
            // The ViewModel is passed in explicitly because, inside launch, this refers to the
            // coroutine scope.
            viewModelScope.launch { processTwoFactorVerification(this@LoginViewModel, code) }
        } else {
            twoFactorCodeVerified.postValue(
                TwoFactorVerifyCodeStatus.NETWORK_CONNECTION
            )
        }
    }

    /**
     * These two overloads differ only by their parameters. The phone-number form enables
     * two-factor and the code form verifies a code. Neither switches dispatcher, so each runs on
     * whichever dispatcher calls it.
     */
    internal suspend fun twoFactorResponse(validationTypes: TwoFactorValidationTypes, phoneNumber: String) =
        twoFactorRepository.enableTwoFactor(validationTypes, phoneNumber)

    internal suspend fun twoFactorResponse(code: String) = twoFactorRepository.verifyTwoFactorCode(code)
}
