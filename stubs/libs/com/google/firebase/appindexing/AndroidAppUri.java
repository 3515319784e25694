// Stand-in for Firebase App Indexing's AndroidAppUri: reads an android-app://<package>/... referrer URI
package com.google.firebase.appindexing;

import android.net.Uri;
import android.text.TextUtils;

public final class AndroidAppUri {

    private final Uri uri;

    private AndroidAppUri(Uri uri) {
        this.uri = uri;
    }

    /** Throws IllegalArgumentException unless uri is android-app://&lt;package name&gt;[/...]. */
    public static AndroidAppUri newAndroidAppUri(Uri uri) {
        if (!"android-app".equals(uri.getScheme())) {
            throw new IllegalArgumentException("android-app scheme is required.");
        }
        if (TextUtils.isEmpty(uri.getAuthority())) {
            throw new IllegalArgumentException("Package name is empty.");
        }
        return new AndroidAppUri(uri);
    }

    public String getPackageName() {
        return uri.getAuthority();
    }
}
