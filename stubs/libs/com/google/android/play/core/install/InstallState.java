// Stand-in for Play Core's InstallState: the progress of an update install
package com.google.android.play.core.install;

public abstract class InstallState {
    /** One of InstallStatus. */
    public abstract int installStatus();
}
