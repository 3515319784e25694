// Stand-in for Firebase's InstanceIdResult: the push registration token
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
