package com.galvedex.postlet.controller

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.galvedex.postlet.R
import com.galvedex.postlet.dao.User
import com.galvedex.postlet.live_data.error.AppError
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.util.Util

/**
 * Base view model with a shared check of the signed-in user's credentials.
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Returns true, and posts an app error, when the user is missing or has no email or password.
     */
    protected fun userDataCheck(user: User?) : Boolean {
        // verify if this user object may have valid email/password
        var error = AppError()
        // A true result means the check failed and an error has already been posted, so callers
        // stop on true and go on only on false.
        if (user == null) {
            Util.log_d(Util.getLogTagWithMethod(), "SIGNEDIN: false")
            error.message = PostletsApplication.getInstance().getResources().getString(R.string.invalid_login)
            Util.log_e(Util.getLogTagWithMethod(), error.toString())
            // postValue hands the error to observers on the main thread, so this check may run on
            // a background thread.
            PostletsApplication.appError.postValue(error)
            return true
        }

        // general validation
        if (user?.email.isNullOrEmpty() || user.email?.length!! < 1) {
            // The !! length test above runs only after isNullOrEmpty returned false, so it never
            // sees a null email.
            Util.log_d(Util.getLogTagWithMethod(), "SIGNEDIN: false")
            error.message = PostletsApplication.getInstance().getResources().getString(R.string.invalid_login)
            Util.log_e(Util.getLogTagWithMethod(), error.toString())
            PostletsApplication.appError.postValue(error)
            return true
        }

        // a user without a password is rejected
        if (user?.password.isNullOrEmpty() || user?.password?.length!! < 1) {
            // This branch also logs "invalid user", which the other two failures do not.
            Util.log_d(Util.getLogTagWithMethod(), "SIGNEDIN: false")
            Util.log_e(Util.getLogTagWithMethod(), "invalid user")
            error.message = PostletsApplication.getInstance().getResources().getString(R.string.invalid_login)
            Util.log_e(Util.getLogTagWithMethod(), error.toString())
            PostletsApplication.appError.postValue(error)
            return true
        }

        // Reached only when the user exists and has a non-empty email and password.
        return false
    }
}
