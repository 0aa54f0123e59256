// Stand-in for the Tencent Huiyan face SDK (not served for this build): there is no camera or face service here, so login checks only its parameters and a verification answers "failed" unless a test has set the result with setVerifyResultForTest.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    public static final String INPUT_DATA = "inputData";

    private static WbCloudFaceVerifySdk instance;
    private static WbFaceVerifyResult resultForTest;

    private final Handler main = new Handler(Looper.getMainLooper());
    private InputData inputData;

    public static synchronized WbCloudFaceVerifySdk getInstance() {
        if (instance == null) {
            instance = new WbCloudFaceVerifySdk();
        }
        return instance;
    }

    /** Test hook: the result the next verification reports (null: the default failure). */
    public static synchronized void setVerifyResultForTest(WbFaceVerifyResult result) {
        resultForTest = result;
    }

    public static class InputData implements Serializable {
        public final String faceId;
        public final String agreementNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                         String openApiNonce, String openApiUserId, String openApiSign,
                         FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }

    /** Checks the parameters (the part that needs no vendor server) and answers on the main thread. */
    public void initAdvSdk(Context context, Bundle params, final WbCloudFaceVerifyLoginListener listener) {
        Serializable data = params == null ? null : params.getSerializable(INPUT_DATA);
        final String missing = missingParam(data);
        if (missing == null) {
            inputData = (InputData) data;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (missing == null) {
                    listener.onLoginSuccess();
                } else {
                    listener.onLoginFailed(new WbFaceError("WBFaceErrorDomainParams", "11000",
                            "传入参数有误", missing + " is empty"));
                }
            }
        });
    }

    /**
     * No face-capture screen opens and the camera is never used: the SDK launches its own
     * verification screen, while here the listener is simply answered by a main-thread post.
     */
    public void startWbFaceVerifySdk(Context context, final WbCloudFaceVerifyResultListener listener) {
        final WbFaceVerifyResult result;
        synchronized (WbCloudFaceVerifySdk.class) {
            if (inputData == null) {
                result = new WbFaceVerifyResult(false, new WbFaceError("WBFaceErrorDomainParams", "11000",
                        "传入参数有误", "initAdvSdk has not succeeded"));
            } else if (resultForTest != null) {
                // A result set through the test hook serves only this one verification, and the
                // next one falls back to the default failure.
                result = resultForTest;
                resultForTest = null;
            } else {
                result = new WbFaceVerifyResult(false, new WbFaceError("WBFaceErrorDomainNativeProcess", "41000",
                        "人脸服务不可用", "face verification is not available in this build"));
            }
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onFinish(result);
            }
        });
    }

    public void release() {
        inputData = null;
    }

    private static String missingParam(Serializable data) {
        if (!(data instanceof InputData)) {
            return INPUT_DATA;
        }
        InputData d = (InputData) data;
        if (empty(d.faceId)) return "faceId";
        if (empty(d.agreementNo)) return "agreementNo";
        if (empty(d.openApiAppId)) return "openApiAppId";
        if (empty(d.openApiNonce)) return "openApiNonce";
        if (empty(d.openApiUserId)) return "openApiUserId";
        if (empty(d.openApiSign)) return "openApiSign";
        if (d.verifyMode == null) return "verifyMode";
        if (empty(d.keyLicence)) return "keyLicence";
        return null;
    }

    private static boolean empty(String s) {
        return s == null || s.length() == 0;
    }
}
