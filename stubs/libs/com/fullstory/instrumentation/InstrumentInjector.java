// Stand-in for the FullStory SDK's InstrumentInjector: each wrapper makes the platform call it wraps; recording hooks are off
package com.fullstory.instrumentation;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

public final class InstrumentInjector {

    private InstrumentInjector() {
    }

    @SuppressWarnings("deprecation")
    public static Drawable Resources_getDrawable(Resources resources, int id) {
        return resources.getDrawable(id);
    }

    public static void Resources_setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static Typeface typefaceCreateDerived(Typeface family, int style) {
        return Typeface.create(family, style);
    }

    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    /** Session recording of the web view's content: off here. */
    public static void trackWebView(WebView webView) {
    }

    /** Whether this draw is the recorder's (it never is here, so views draw normally). */
    public static boolean isRecordingDraw(View view, Canvas canvas) {
        return false;
    }

    public static int log_v(String tag, String msg) {
        return Log.v(tag, msg);
    }

    public static int log_d(String tag, String msg) {
        return Log.d(tag, msg);
    }

    public static int log_i(String tag, String msg) {
        return Log.i(tag, msg);
    }

    public static int log_w(String tag, String msg) {
        return Log.w(tag, msg);
    }

    public static int log_e(String tag, String msg) {
        return Log.e(tag, msg);
    }

    public static int log_e(String tag, String msg, Throwable tr) {
        return Log.e(tag, msg, tr);
    }
}
