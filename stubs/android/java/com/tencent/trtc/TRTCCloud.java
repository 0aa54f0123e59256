// Stand-in for the Tencent TRTC SDK (com.tencent.trtc.TRTCCloud): a device and media service that can't run here.
// It enters and leaves the rooms kept by TRTCStandInRooms (where peers join and leave), renders nothing but records
// which stream goes into which TXCloudVideoView, and calls its listener back on the main thread as the SDK does.
package com.tencent.trtc;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TRTCCloud {

    // The SDK's error codes for a refused room entry.
    public static final int ERR_TRTC_INVALID_SDK_APPID = -3317;
    public static final int ERR_TRTC_INVALID_ROOM_ID = -3318;
    public static final int ERR_TRTC_INVALID_USER_ID = -3319;
    public static final int ERR_TRTC_INVALID_USER_SIG = -3320;

    private static TRTCCloud sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private TRTCCloudListener listener;

    private TRTCCloudDef.TRTCParams params;          // non-null while in a room
    private long enterRequestedAt;
    private TXCloudVideoView localView;
    private boolean localPreview;
    private boolean localAudio;
    private boolean localAudioMuted;
    private int volumeIntervalMs;
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private final Map<String, TRTCCloudDef.TRTCRenderParams> renderParams = new HashMap<>();
    private TRTCCloudDef.TRTCTranscodingConfig mixConfig;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCCloud();
        }
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        if (sInstance != null) {
            sInstance.leave();
            sInstance.listener = null;
            sInstance = null;
        }
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    // ------------------------------------------------------------------ room

    public void enterRoom(TRTCCloudDef.TRTCParams param, int scene) {
        if (param == null) {
            return;
        }
        if (params != null) {
            leave();
        }
        int err = 0;
        String msg = null;
        if (param.sdkAppId <= 0) {
            err = ERR_TRTC_INVALID_SDK_APPID;
            msg = "进房参数 sdkAppId 错误";
        } else if (param.roomId <= 0 && TextUtils.isEmpty(param.strRoomId)) {
            err = ERR_TRTC_INVALID_ROOM_ID;
            msg = "进房参数 roomId 错误";
        } else if (TextUtils.isEmpty(param.userId)) {
            err = ERR_TRTC_INVALID_USER_ID;
            msg = "进房参数 userId 不正确";
        } else if (TextUtils.isEmpty(param.userSig)) {
            err = ERR_TRTC_INVALID_USER_SIG;
            msg = "进房参数 userSig 不正确";
        }
        if (err != 0) {
            final int code = err;
            final String text = msg;
            post(new Runnable() {
                @Override
                public void run() {
                    TRTCCloudListener l = listener;
                    if (l != null) {
                        l.onError(code, text, new Bundle());
                        l.onEnterRoom(code);
                    }
                }
            });
            return;
        }
        params = param;
        enterRequestedAt = SystemClock.elapsedRealtime();
        final ArrayList<TRTCStandInRooms.Member> present = TRTCStandInRooms.join(this, roomId(), param.userId);
        post(new Runnable() {
            @Override
            public void run() {
                TRTCCloudListener l = listener;
                if (l == null || params == null) {
                    return;
                }
                l.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - enterRequestedAt));
                for (TRTCStandInRooms.Member m : present) {
                    l.onRemoteUserEnterRoom(m.userId);
                    if (m.video) l.onUserVideoAvailable(m.userId, true);
                    if (m.audio) l.onUserAudioAvailable(m.userId, true);
                }
            }
        });
    }

    public void exitRoom() {
        if (params == null) {
            return;
        }
        leave();
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onExitRoom(0);
            }
        });
    }

    private void leave() {
        if (params != null) {
            TRTCStandInRooms.leave(this, roomId(), params.userId);
        }
        params = null;
        for (TXCloudVideoView v : remoteViews.values()) {
            if (v != null) v.setRenderingUserId("");
        }
        remoteViews.clear();
    }

    /** The room this instance is in, 0 when none. */
    public int roomId() {
        return params == null ? 0 : params.roomId;
    }

    /** The user id this instance entered with, "" when in no room. */
    public String userId() {
        return params == null ? "" : params.userId;
    }

    public String streamId() {
        return params == null ? "" : params.streamId;
    }

    /** The SDKAppID this instance entered with, 0 when in no room. */
    public int sdkAppId() {
        return params == null ? 0 : params.sdkAppId;
    }

    // ------------------------------------------------------------------ local media

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        deviceManager.switchCamera(frontCamera);
        localPreview = true;
        updateLocalView(view);
    }

    public void updateLocalView(TXCloudVideoView view) {
        if (localView != null && localView != view) {
            localView.setRenderingUserId("");
        }
        localView = view;
        if (view != null && localPreview) {
            view.setRenderingUserId(params == null ? "local" : params.userId);
        }
        if (params != null) {
            TRTCStandInRooms.localVideo(roomId(), params.userId, localPreview);
        }
    }

    public void stopLocalPreview() {
        localPreview = false;
        if (localView != null) {
            localView.setRenderingUserId("");
        }
        localView = null;
        if (params != null) {
            TRTCStandInRooms.localVideo(roomId(), params.userId, false);
        }
    }

    public boolean isLocalPreviewing() {
        return localPreview;
    }

    /**
     * The quality is ignored and no microphone is opened: the call only sets the flag read by
     * isLocalAudioOn, unlike the SDK, which starts capturing and sending audio.
     */
    public void startLocalAudio(int quality) {
        localAudio = true;
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    /** True while the microphone is captured and not muted. */
    public boolean isLocalAudioOn() {
        return localAudio && !localAudioMuted;
    }

    public void enableAudioVolumeEvaluation(int intervalMs) {
        volumeIntervalMs = intervalMs;
    }

    // ------------------------------------------------------------------ remote media

    public void startRemoteView(final String userId, final int streamType, TXCloudVideoView view) {
        if (userId == null) {
            return;
        }
        updateRemoteView(userId, streamType, view);
        final TRTCStandInRooms.Member m = TRTCStandInRooms.member(roomId(), userId);
        if (m != null && m.video && view != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    // The frame size is fixed at 640x480 here, whereas the SDK reports the size of
                    // the first frame it actually decodes.
                    if (listener != null) listener.onFirstVideoFrame(userId, streamType, 640, 480);
                }
            });
        }
    }

    public void updateRemoteView(String userId, int streamType, TXCloudVideoView view) {
        if (userId == null) {
            return;
        }
        TXCloudVideoView old = remoteViews.get(userId);
        if (old != null && old != view) {
            old.setRenderingUserId("");
        }
        remoteViews.put(userId, view);
        if (view != null) {
            view.setRenderingUserId(userId);
        }
    }

    public void stopRemoteView(String userId, int streamType) {
        TXCloudVideoView old = remoteViews.remove(userId);
        if (old != null) {
            old.setRenderingUserId("");
        }
    }

    public void setRemoteRenderParams(String userId, int streamType, TRTCCloudDef.TRTCRenderParams param) {
        renderParams.put(userId, param);
    }

    public TRTCCloudDef.TRTCRenderParams getRemoteRenderParams(String userId) {
        return renderParams.get(userId);
    }

    /** The view a remote user's stream is drawn into, null when not shown. */
    public TXCloudVideoView getRemoteView(String userId) {
        return remoteViews.get(userId);
    }

    public void setMixTranscodingConfig(final TRTCCloudDef.TRTCTranscodingConfig config) {
        mixConfig = config;
        TRTCStandInRooms.mix(roomId(), config);
        post(new Runnable() {
            @Override
            public void run() {
                // Success is always reported, whereas the SDK passes on the mixing server's
                // result, with an error code and message when the config is refused.
                if (listener != null) listener.onSetMixTranscodingConfig(0, "");
            }
        });
    }

    public TRTCCloudDef.TRTCTranscodingConfig getMixTranscodingConfig() {
        return mixConfig;
    }

    // ------------------------------------------------------------------ events from the rooms

    TRTCCloudListener listener() {
        return listener;
    }

    int volumeInterval() {
        return volumeIntervalMs;
    }

    /** Removed by the server (reason 1: the same user entered elsewhere, 2: room dismissed). */
    void removedByServer(final int reason) {
        leave();
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onExitRoom(reason);
            }
        });
    }

    void post(Runnable r) {
        mainHandler.post(r);
    }
}
