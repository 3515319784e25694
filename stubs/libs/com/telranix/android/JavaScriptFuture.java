// Stand-in for the device-data collector SDK's page runner: loads a page in a WebView on the main thread; the page reports start/resolve/reject through the TelraNix bridge object
package com.telranix.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

class JavaScriptFuture {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CountDownLatch started = new CountDownLatch(1);
    private final CountDownLatch finished = new CountDownLatch(1);
    private volatile String result;
    private volatile String error;
    private WebView webView;

    JavaScriptFuture(final Context context, final String htmlPage) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                webView = new WebView(context);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.addJavascriptInterface(new Bridge(), "TelraNix");
                webView.loadDataWithBaseURL(null, htmlPage, "text/html", "UTF-8", null);
            }
        });
    }

    /** True once the page has started within the given time (0 only checks). */
    boolean validate(long timeoutMillis) throws InterruptedException {
        return started.await(timeoutMillis, TimeUnit.MILLISECONDS);
    }

    String get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!finished.await(timeout, unit)) {
            throw new TimeoutException("JavaScript did not finish in time");
        }
        if (error != null) {
            throw new ExecutionException(new TelraNixException(error));
        }
        return result;
    }

    private void finish() {
        finished.countDown();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (webView != null) {
                    webView.destroy();
                    webView = null;
                }
            }
        });
    }

    private final class Bridge {
        @JavascriptInterface
        public void start() {
            started.countDown();
        }

        @JavascriptInterface
        public void resolve(String value) {
            result = value;
            finish();
        }

        @JavascriptInterface
        public void reject(String message) {
            error = message;
            finish();
        }
    }
}
