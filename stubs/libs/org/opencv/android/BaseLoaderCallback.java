// Stand-in for OpenCV's Android glue (org.opencv.android), which isn't served on Maven Central; the core and
// imgproc classes come from the served org.openpnp:opencv package. Only the members the app calls.
package org.opencv.android;

import android.content.Context;
import android.util.Log;

public abstract class BaseLoaderCallback implements LoaderCallbackInterface {
    protected final Context mAppContext;

    public BaseLoaderCallback(Context context) {
        mAppContext = context;
    }

    @Override
    public void onManagerConnected(int status) {
        if (status != SUCCESS) Log.e("OpenCVLoader", "OpenCV could not be loaded (status " + status + ")");
    }
}
