// Stand-in for Aliyun Sophix hot-fix (not served for this build): keeps the settings; there is no patch server and no patching here, so no patch is ever loaded.
package com.taobao.sophix;

import android.app.Application;
import android.util.Log;

import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixManager {
    private static final String TAG = "SophixManager";
    private static SophixManager instance;

    private Application context;
    private boolean usingEnhance;
    private String appVersion;
    private boolean enableDebug;
    private boolean fullLog;
    private PatchLoadStatusListener listener;
    private boolean initialized;

    public static synchronized SophixManager getInstance() {
        if (instance == null) {
            instance = new SophixManager();
        }
        return instance;
    }

    public SophixManager setContext(Application application) {
        context = application;
        return this;
    }

    public SophixManager setUsingEnhance(boolean enhance) {
        usingEnhance = enhance;
        return this;
    }

    public SophixManager setAppVersion(String version) {
        appVersion = version;
        return this;
    }

    /**
     * All three secrets are dropped here, while the Sophix SDK keeps them to sign its patch
     * queries.
     */
    public SophixManager setSecretMetaData(String idSecret, String appSecret, String rsaSecret) {
        return this;
    }

    public SophixManager setEnableDebug(boolean debug) {
        enableDebug = debug;
        return this;
    }

    public SophixManager setEnableFullLog() {
        fullLog = true;
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener statusListener) {
        listener = statusListener;
        return this;
    }

    public void initialize() {
        if (context == null) {
            throw new IllegalStateException("SophixManager: setContext before initialize");
        }
        initialized = true;
        Log.i(TAG, "initialized for version " + appVersion + "; no patch is installed");
    }

    /**
     * The status listener is never called back here, whereas the SDK reports each query's outcome
     * through onLoad.
     */
    public void queryAndLoadNewPatch() {
        if (!initialized) {
            Log.w(TAG, "queryAndLoadNewPatch before initialize");
            return;
        }
        Log.i(TAG, "no patch server in this build: nothing to load");
    }
}
