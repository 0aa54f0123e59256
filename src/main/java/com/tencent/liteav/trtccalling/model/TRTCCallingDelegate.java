package com.tencent.liteav.trtccalling.model;

import com.fh.baselib.entity.TxVideoRoomNum;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.Map;

/**
 * Call events of {@link TRTCCalling}, delivered on the main thread to every added delegate.
 */
public interface TRTCCallingDelegate {

    /** An SDK error (room entry refused, ...); the call can't go on. */
    void onError(int code, String msg);

    /** This doctor has entered the room. */
    void onEnterRoomSus();

    /** Another user entered the room. */
    void onUserEnter(String userId);

    /** Another user left the room. */
    void onUserLeave(String userId);

    void onUserVideoAvailable(String userId, boolean isVideoAvailable);

    void onUserAudioAvailable(String userId, boolean isAudioAvailable);

    void onFirstVideoFrame(String userId, int streamType, int width, int height);

    /** Volumes (0..100) by user id; this doctor's own under its own user id. */
    void onUserVoiceVolume(Map<String, Integer> volumeMap);

    /** Network quality of this doctor (userId = own id) and of the others; a quality above 3 means bad. */
    void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality);

    /** The call was cancelled before it was answered. */
    void onCallingCancel();

    /** The connection to the room came back after it was lost. */
    void onConnectionRecovery();

    /** The server's count of the users in the room. */
    void onServerRoomNum(TxVideoRoomNum roomNum);

    /** The doctor signed out or was signed out: every call screen closes. */
    void onFinishTxVideo();

    /** The room ended this call: 1 = the same doctor entered it from another device, 2 = the room was dismissed. */
    void onCallEnd(int endType);
}
