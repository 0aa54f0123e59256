/*
 * Wraps a click listener so that clicks closer together than the interval are dropped, timing each
 * view's clicks on their own.
 */
package com.fh.baselib.utils;

import android.view.View;

/**
 * Click listeners that ignore a second click within the interval (1 second unless given).
 */
public class SingleClickUtil {

    public interface SingleClickListener {
        void onClick(View v);
    }

    public static void proxyOnClickListener(View view, SingleClickListener listener) {
        proxyOnClickListener(1, view, listener);
    }

    public static void proxyOnClickListener(int seconds, View view, SingleClickListener listener) {
        if (view == null) return;
        // The interval is in whole seconds; zero lets every click through.
        final long interval = seconds * 1000L;
        view.setOnClickListener(new View.OnClickListener() {
            // Zero means no click has passed yet, so the first click always runs.
            private long last = 0;

            @Override
            public void onClick(View v) {
                long now = android.os.SystemClock.elapsedRealtime();
                // elapsedRealtime ignores clock changes; e.g. with 1 second, clicks at 5.0, 5.4
                // and 6.2 s run the first and the third.
                if (last != 0 && now - last < interval) return;
                last = now;
                if (listener != null) listener.onClick(v);
            }
        });
    }
}
