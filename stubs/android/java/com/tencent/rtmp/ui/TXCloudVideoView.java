// Stand-in for the Tencent TRTC / LiteAV SDK (com.tencent.rtmp.ui.TXCloudVideoView): a device and media service that
// can't run here. A plain view that records which stream (local camera or a remote user) is rendered into it.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    /** "" while nothing is rendered here; the local user's id for the camera preview; else the remote user's id. */
    private String renderingUserId = "";

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The stream shown in this view ("" = none). */
    public String getRenderingUserId() {
        return renderingUserId;
    }

    /** Called by the stand-in TRTCCloud when it starts or stops drawing a stream here. */
    public void setRenderingUserId(String userId) {
        renderingUserId = userId == null ? "" : userId;
    }
}
