/*
 * Checks whether face authentication can run through the Huawei face manager. If it can, a
 * FaceAuthPopup is shown and its messages are routed to an IFace callback; if not, the callback is
 * sent straight to PIN entry. The manager, the callback and the popup are shared static fields.
 * startFaceAuth sets the callback and popup, FaceEventHandler reads them as messages arrive, and
 * dismissLoading clears the popup.
 */
package cn.org.bjca.sdk.core.v3.util;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import auth.ui.FaceAuthPopup;

import cn.org.bjca.sdk.core.utils.face.IFace;

import com.huawei.facerecognition.FaceManager;
import com.huawei.facerecognition.HwFaceManagerFactory;

public abstract class FaceUtil {

    static FaceManager faceManager;

    static String logTag = "d";

    /**
     * Synchronized so concurrent callers do not both start initialization. If initialization
     * fails, the field stays null, the result is false, and initialization is tried again on the
     * next call. Otherwise the result is true only when hardware is detected and face templates
     * are enrolled.
     */
    public synchronized static boolean isFaceAvailable(Context context) {
        if (faceManager == null) initFaceManager(context);
        if (faceManager != null) {
            Log.e(logTag, String.format("isHardwareDetected = %s \t hasEnrolledTemplates = %s", faceManager.isHardwareDetected(), faceManager.hasEnrolledTemplates()));
            boolean isHardwareDetected = faceManager.isHardwareDetected();
            if (isHardwareDetected) {
                return faceManager.hasEnrolledTemplates();
            } else {
                return false;
            }
        }
        return false;
    }

    public static void initFaceManager(Context context) {
        Class<?> faceClass;
        try {
            if (Build.VERSION.SDK_INT < 29) {
                Log.e("FaceRecognize", "The current version does not support face recognition");
            }
            // Probes for the Huawei face API before using it
            faceClass = Class.forName("com.huawei.facerecognition.FaceManagerFactory");
            java.lang.reflect.Method getFaceManager = faceClass.getDeclaredMethod("getFaceManager", Context.class);
            faceManager = HwFaceManagerFactory.getFaceManager(context.getApplicationContext());
        } catch (ClassNotFoundException e) {
            Log.i("FaceRecognize", "Throw exception: ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.i("FaceRecognize", "Throw exception: NoSuchMethodException");
        } catch (RuntimeException e) {
            Log.i("FaceRecognize", "Throw exception: IllegalAccessException");
        }
    }

    private static IFace callback;

    public static void startFaceAuth(Context context, final IFace callback) {
        // The callback is stored statically so the handler can reach it; a later call replaces the
        // callback from an earlier one.
        FaceUtil.callback = callback;
        if (isFaceAvailable(context)) {
            // A Handler created with no arguments binds to the calling thread's Looper, so this
            // method must run on a thread that has one.
            loadingDialog = new FaceAuthPopup(context, new FaceEventHandler());
            loadingDialog.showAtBottom();
        } else {
            callback.usePin();
        }
    }

    public static FaceManager getFaceManager() {
        return faceManager;
    }

    private static FaceAuthPopup loadingDialog;

    public static void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.releaseHandler();
            loadingDialog.dismiss();
            // Clearing the field makes later calls do nothing until a new popup is shown.
            loadingDialog = null;
        }
    }

    private static class FaceEventHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 8110:
                    if (callback != null && loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.showFailState();
                    }
                    break;
                case 8111:
                    // Each closing message first drops pending messages, so none is handled after
                    // the popup is dismissed and the callback has been told the outcome.
                    removeCallbacksAndMessages(null);
                    dismissLoading();
                    callback.success();
                    break;
                case 8112:
                    removeCallbacksAndMessages(null);
                    dismissLoading();
                    callback.cancel();
                    break;
                case 8113:
                    removeCallbacksAndMessages(null);
                    dismissLoading();
                    callback.usePin();
                    break;
                default:
                    break;
            }
        }
    }
}
