// Stand-in for Play Core's AppUpdateManagerFactory: there is no Play Store here. It reports no update unless a test
// offers one (offeredVersionCode); an update flow then opens the store's update screen for the activity's result.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateManagerFactory {

    /** The version code the store offers; 0 means no update. Nothing in the app sets it: only a test does. */
    public static volatile int offeredVersionCode;

    /** The action of the store's update screen that an update flow starts. */
    public static final String ACTION_UPDATE = "com.google.android.play.core.appupdate.UPDATE";
    public static final String EXTRA_UPDATE_TYPE = "appUpdateType";

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager() {
            @Override
            public Task<AppUpdateInfo> getAppUpdateInfo() {
                final int offered = offeredVersionCode;
                return Tasks.forResult(new AppUpdateInfo() {
                    @Override
                    public int availableVersionCode() {
                        return offered;
                    }

                    @Override
                    public int updateAvailability() {
                        return offered > 0 ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE;
                    }

                    @Override
                    public int installStatus() {
                        return InstallStatus.UNKNOWN;
                    }

                    @Override
                    public boolean isUpdateTypeAllowed(int appUpdateType) {
                        return offered > 0;
                    }
                });
            }

            /** No install ever runs, so the listener is never told of one. */
            @Override
            public void registerListener(InstallStateUpdatedListener listener) {
            }

            @Override
            public void unregisterListener(InstallStateUpdatedListener listener) {
            }

            @Override
            public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType,
                                                    Activity activity, int requestCode) {
                if (appUpdateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.updateAvailability() != UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    return false;
                }
                activity.startActivityForResult(new Intent(ACTION_UPDATE).setPackage("com.android.vending")
                        .putExtra(EXTRA_UPDATE_TYPE, appUpdateType), requestCode);
                return true;
            }

            @Override
            public Task<Void> completeUpdate() {
                return Tasks.forException(new IllegalStateException("No downloaded update to install"));
            }
        };
    }
}
