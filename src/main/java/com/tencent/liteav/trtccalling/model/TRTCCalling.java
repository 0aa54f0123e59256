package com.tencent.liteav.trtccalling.model;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;

import java.util.List;

/**
 * The video call of the call screens: enters and leaves a TRTC room, shows the local camera and the other users'
 * streams, and relays the room's events to the added {@link TRTCCallingDelegate}s.
 */
public interface TRTCCalling {

    void addDelegate(TRTCCallingDelegate delegate);

    void removeDelegate(TRTCCallingDelegate delegate);

    /**
     * Enters room roomId as this doctor. userIdList: users to invite (the screens invite through IM, so they pass
     * none); tag: the stream id of this doctor's stream (the cloud recording and mix are named after it).
     */
    void groupCall(List<String> userIdList, int roomId, String tag);

    /** Leaves the room (camera and microphone stop). */
    void hangup();

    /** The doctor signed out: every call is told to finish and the room is left. */
    void finishTxVideo();

    void openCamera(boolean isFrontCamera, TXCloudVideoView txCloudVideoView);

    void closeCamera();

    void switchCamera(boolean isFrontCamera);

    void startLocalPreview(TXCloudVideoView txCloudVideoView);

    void stopLocalPreview();

    void setMicMute(boolean isMute);

    void startRemoteView(String userId, TXCloudVideoView txCloudVideoView);

    void stopRemoteView(String userId);

    /** Moves the local camera's picture into another view. */
    void updateLocalView(TXCloudVideoView txCloudVideoView);

    /** Moves a user's picture into another view. */
    void updateRemoteView(String userId, TXCloudVideoView txCloudVideoView);

    /** fillMode: TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL (0) or _FIT (1). */
    void setRemoteRenderParams(String userId, int fillMode);

    void setMixTranscodingConfig(TRTCCloudDef.TRTCTranscodingConfig config);
}
