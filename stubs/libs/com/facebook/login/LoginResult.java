// Stand-in for the Facebook SDK's LoginResult (no Facebook login succeeds here, so none is ever handed out)
package com.facebook.login;

import com.facebook.AccessToken;

public abstract class LoginResult {

    public abstract AccessToken getAccessToken();
}
