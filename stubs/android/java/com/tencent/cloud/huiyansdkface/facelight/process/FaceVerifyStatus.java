// Stand-in for the Tencent Huiyan face SDK (not served for this build): the verification modes.
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    public enum Mode {
        GRADE, REFLECTION, ACT
    }
}
