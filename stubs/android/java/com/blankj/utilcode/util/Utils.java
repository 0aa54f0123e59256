// Stand-in for blankj utilcode (not served for this build): knows the Application and its live activities (lifecycle callbacks, registered by UtilsProvider at start or on first use) and runs work on the main thread (utilcodex 1.31.1 lacks Utils.runOnUiThread, so these classes stand in for it).
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class Utils {
    private static Application app;
    private static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Utils() {
    }

    /** Called by UtilsProvider when the app starts; later calls with the same app do nothing. */
    public static synchronized void init(Application application) {
        if (application == null || application == app) {
            return;
        }
        app = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                synchronized (ACTIVITIES) {
                    ACTIVITIES.remove(activity);
                    ACTIVITIES.addLast(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                synchronized (ACTIVITIES) {
                    // the resumed one is the top one
                    if (ACTIVITIES.remove(activity)) {
                        ACTIVITIES.addLast(activity);
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (ACTIVITIES) {
                    ACTIVITIES.remove(activity);
                }
            }
        });
    }

    public static Application getApp() {
        if (app == null) {
            init(currentApplication());
        }
        if (app == null) {
            throw new IllegalStateException("Utils: no Application yet");
        }
        return app;
    }

    /** The live activities, oldest first. */
    static List<Activity> activities() {
        getApp();
        synchronized (ACTIVITIES) {
            return new ArrayList<>(ACTIVITIES);
        }
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    @SuppressLint("PrivateApi")
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
