// Stand-in for OpenCV's Android glue (org.opencv.android), which isn't served on Maven Central; the core and
// imgproc classes come from the served org.openpnp:opencv package. Only the members the app calls.
package org.opencv.android;

public interface LoaderCallbackInterface {
    int SUCCESS = 0;
    int INIT_FAILED = 255;

    void onManagerConnected(int status);
}
