// Stand-in for OpenCV's Android glue (org.opencv.android), which isn't served on Maven Central; the core and
// imgproc classes come from the served org.openpnp:opencv package. Only the members the app calls:
// copies pixels between an ARGB_8888 Bitmap and an RGBA Mat (CV_8UC4; matToBitmap also takes gray and RGB).
package org.opencv.android;

import android.graphics.Bitmap;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public final class Utils {
    private Utils() {
    }

    public static void bitmapToMat(Bitmap bitmap, Mat mat) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] rgba = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            rgba[i * 4] = (byte) (p >> 16);
            rgba[i * 4 + 1] = (byte) (p >> 8);
            rgba[i * 4 + 2] = (byte) p;
            rgba[i * 4 + 3] = (byte) (p >>> 24);
        }
        mat.create(height, width, CvType.CV_8UC4);
        mat.put(0, 0, rgba);
    }

    public static void matToBitmap(Mat mat, Bitmap bitmap) {
        if (mat.cols() != bitmap.getWidth() || mat.rows() != bitmap.getHeight()) {
            throw new IllegalArgumentException("Mat and Bitmap sizes differ");
        }
        Mat rgba = new Mat();
        switch (mat.channels()) {
            case 1: Imgproc.cvtColor(mat, rgba, Imgproc.COLOR_GRAY2RGBA); break;
            case 3: Imgproc.cvtColor(mat, rgba, Imgproc.COLOR_RGB2RGBA); break;
            case 4: mat.copyTo(rgba); break;
            default: throw new IllegalArgumentException("Unsupported Mat with " + mat.channels() + " channels");
        }
        if (rgba.depth() != CvType.CV_8U) rgba.convertTo(rgba, CvType.CV_8UC4);
        byte[] bytes = new byte[(int) (rgba.total() * 4)];
        rgba.get(0, 0, bytes);
        rgba.release();
        int[] pixels = new int[bytes.length / 4];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = ((bytes[i * 4 + 3] & 0xff) << 24) | ((bytes[i * 4] & 0xff) << 16)
                    | ((bytes[i * 4 + 1] & 0xff) << 8) | (bytes[i * 4 + 2] & 0xff);
        }
        bitmap.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    }
}
