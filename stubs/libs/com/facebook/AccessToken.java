// Stand-in for the Facebook SDK's AccessToken (no Facebook login happens here, so none is ever handed out)
package com.facebook;

public abstract class AccessToken {

    public abstract String getToken();

    public abstract String getApplicationId();

    public abstract String getUserId();

    public abstract boolean isExpired();
}
