/*
 * A mutable holder with no logic: each field starts null, each setter stores its argument as
 * given, and each getter returns the last value stored.
 */
package com.galvedex.postlet.dao;

/**
 * The credentials of one sign-in attempt: email and password, or a social sign-in's provider, id
 * and token, with the auth type they belong to.
 */
public class User {

    private String email;
    private String password;
    /**
     * A boxed Boolean, so it can be null as well as true or false; unboxing a null here throws
     * NullPointerException.
     */
    private Boolean anonymous;
    private String providerId;
    private String uid;
    /**
     * The accessor names keep the underscore, so the bean property is user_token rather than
     * userToken.
     */
    private String user_token;
    private String authorizationType;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Boolean getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(Boolean anonymous) {
        this.anonymous = anonymous;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public String getAuthorizationType() {
        return authorizationType;
    }

    public void setAuthorizationType(String authorizationType) {
        this.authorizationType = authorizationType;
    }
}
