// Stand-in for Play Core's AppUpdateInfo: what the Play Store says about an update (the stand-in offers one only when a test sets it)
package com.google.android.play.core.appupdate;

public abstract class AppUpdateInfo {

    public abstract int availableVersionCode();

    /** One of UpdateAvailability. */
    public abstract int updateAvailability();

    /** One of InstallStatus. */
    public abstract int installStatus();

    /** Whether the update may be installed as the given AppUpdateType. */
    public abstract boolean isUpdateTypeAllowed(int appUpdateType);
}
