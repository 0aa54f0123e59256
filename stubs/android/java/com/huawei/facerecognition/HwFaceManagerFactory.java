// Stand-in for the Huawei face recognition SDK (com.huawei.facerecognition): a device feature. With no face
// hardware (the default) it reports none; a test may set one and the outcome of the next attempt.
package com.huawei.facerecognition;

import android.content.Context;

public class HwFaceManagerFactory {
    private static final FaceManager MANAGER = new FaceManager();

    public static FaceManager getFaceManager(Context context) {
        return MANAGER;
    }
}
