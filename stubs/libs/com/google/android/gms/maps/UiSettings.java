// Stand-in for Google Maps' UiSettings: which map controls show
package com.google.android.gms.maps;

/**
 * Only stores the flags, unlike Google Maps, which also redraws its controls.
 */
public final class UiSettings {

    private boolean compassEnabled = true;
    private boolean zoomControlsEnabled = false;

    UiSettings() {
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
