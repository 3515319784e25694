// Stand-in for the Facebook SDK's LoginManager: Facebook login isn't available here, so a login ends at once with onError
package com.facebook.login;

import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.lang.ref.WeakReference;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The callback manager of the screen that registered last; it belongs to that screen, so held weakly. */
    private volatile WeakReference<CallbackManager.CallbackManagerImpl> callbackManager = new WeakReference<>(null);

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Nobody is logged in to Facebook here, so there is nothing to log out. */
    public void logOut() {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        CallbackManager.CallbackManagerImpl impl = (CallbackManager.CallbackManagerImpl) callbackManager;
        impl.setLoginCallback(callback);
        this.callbackManager = new WeakReference<>(impl);
    }

    /** Starts a login (LoginButton's click): it fails on the main thread, as there is no Facebook login here. */
    public void logIn() {
        mainHandler.post(() -> {
            CallbackManager.CallbackManagerImpl impl = callbackManager.get();
            FacebookCallback<LoginResult> callback = impl == null ? null : impl.getLoginCallback();
            if (callback != null) {
                callback.onError(new FacebookException("Facebook login is not available"));
            }
        });
    }
}
