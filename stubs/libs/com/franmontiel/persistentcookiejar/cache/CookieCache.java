// Stand-in for PersistentCookieJar's CookieCache: the in-memory cookies of a jar
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {

    /** Adds the cookies; each replaces a cached one with the same name, domain, path and scope. */
    void addAll(Collection<Cookie> cookies);

    void clear();
}
