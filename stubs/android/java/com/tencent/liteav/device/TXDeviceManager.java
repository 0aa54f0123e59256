// Stand-in for the Tencent TRTC / LiteAV SDK (com.tencent.liteav.device.TXDeviceManager): the camera switch.
package com.tencent.liteav.device;

public class TXDeviceManager {

    private boolean frontCamera = true;

    public int switchCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
        return 0;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }
}
