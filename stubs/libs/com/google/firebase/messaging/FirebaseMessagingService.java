// Stand-in for Firebase Cloud Messaging's service: push isn't delivered here, so its callbacks are only called by whoever starts it
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public FirebaseMessagingService() {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /** A push message arrived. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** The push registration token changed. */
    public void onNewToken(String token) {
    }
}
