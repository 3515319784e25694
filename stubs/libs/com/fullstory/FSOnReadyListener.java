// Stand-in for the FullStory SDK's ready listener (never called here: recording is off)
package com.fullstory;

public interface FSOnReadyListener {
    void onReady(FSSessionData sessionData);
}
