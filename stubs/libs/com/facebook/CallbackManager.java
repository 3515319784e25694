// Stand-in for the Facebook SDK's CallbackManager: holds the login callback of one screen
package com.facebook;

import android.content.Intent;

import com.facebook.login.LoginResult;

public interface CallbackManager {

    /** Hands an activity result to the callback waiting for it; true when one took it. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }

    /** The login callback registered through LoginManager (no login screen is ever started, so no result arrives). */
    final class CallbackManagerImpl implements CallbackManager {
        private volatile FacebookCallback<LoginResult> loginCallback;

        public void setLoginCallback(FacebookCallback<LoginResult> callback) {
            loginCallback = callback;
        }

        public FacebookCallback<LoginResult> getLoginCallback() {
            return loginCallback;
        }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            return false;
        }
    }
}
