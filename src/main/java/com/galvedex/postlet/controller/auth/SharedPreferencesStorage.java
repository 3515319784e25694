/*
 * Implements the Whorlwind Storage interface over one private SharedPreferences file chosen by
 * name, storing each ByteString value as Base64 text under its key. The file is opened on first
 * use and cached. Every write goes through apply(), which updates memory at once and saves to disk
 * in the background.
 */
package com.galvedex.postlet.controller.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.whorlwind.Storage;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import okio.ByteString;

public final class SharedPreferencesStorage implements Storage {

    private final Context context;

    private final String name;

    private SharedPreferences prefs;

    public SharedPreferencesStorage(Context context, String name) {
        super();
        this.context = context;
        this.name = name;
    }

    /**
     * Synchronized so that concurrent first calls open and cache the preferences only once.
     */
    private synchronized SharedPreferences prefs() {
        if (prefs == null) {
            prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    @Override
    public void clear() {
        prefs().edit().clear().apply();
    }

    @Override
    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    @Override
    public void put(String key, ByteString value) {
        prefs().edit().putString(key, value.base64()).apply();
    }

    @Override
    public ByteString get(String key) {
        String value = prefs().getString(key, null);
        if( value == null ){
            return null;
        }
        // okio returns null for text that is not valid Base64, so a corrupt entry reads the same
        // as a missing one.
        return ByteString.decodeBase64(value);
    }

    @Override
    public Set<String> names() {
        // Returns a read-only copy of the current keys, so later writes do not change a set a
        // caller already holds.
        return Collections.unmodifiableSet(new LinkedHashSet<>(prefs().getAll().keySet()));
    }

}
