// Stand-in for the FullStory SDK's session data (recording is off here, so none is ever handed out)
package com.fullstory;

public final class FSSessionData {

    private FSSessionData() {
    }

    public String getCurrentSessionURL() {
        return null;
    }
}
