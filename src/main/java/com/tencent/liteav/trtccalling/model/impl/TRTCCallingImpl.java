/*
 * Wraps the TRTC SDK as one shared calling object for the call screens. The screens register
 * delegates, call groupCall to enter a room and hangup or finishTxVideo to leave it, and drive the
 * camera, microphone and remote views through thin pass-through methods. The SDK's events come
 * back through one listener field and are fanned out to every delegate. mIsInRoom links hangup to
 * the server-side exit event, so only one of them actually leaves the room. mSelfUserId, set in
 * groupCall, replaces the SDK's empty local id in the volume and quality events.
 */
package com.tencent.liteav.trtccalling.model.impl;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.fh.baselib.entity.TxVideoRoomNum;
import com.fh.baselib.manager.User;
import com.tencent.liteav.trtccalling.model.TRTCCalling;
import com.tencent.liteav.trtccalling.model.TRTCCallingDelegate;
import com.tencent.liteav.trtccalling.ui.videocall.videolayout.Constents;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * {@link TRTCCalling} on the TRTC SDK: one shared instance, the room calls of the SDK, and its listener's events
 * relayed to the delegates (on the main thread, where the SDK calls its listener).
 */
public class TRTCCallingImpl implements TRTCCalling {
    private static final String TAG = "TRTCCallingImpl";

    private static TRTCCallingImpl sInstance;

    private final Context mContext;
    private final TRTCCloud mTRTCCloud;
    /**
     * Copy-on-write, so a delegate can add or remove delegates, including itself, while an event
     * is being dispatched, and the loop still walks the list it started with.
     */
    private final CopyOnWriteArrayList<TRTCCallingDelegate> mDelegates = new CopyOnWriteArrayList<>();

    /**
     * Set as soon as entry is requested, before onEnterRoom confirms it. Cleared by hangup, or by
     * a server-side exit in the listener. It guards exitRoom from running twice.
     */
    private boolean mIsInRoom;
    private int mRoomId;
    private String mSelfUserId = "";
    /**
     * Remembered so startLocalPreview reopens the camera that openCamera or switchCamera last
     * chose.
     */
    private boolean mIsFrontCamera = true;

    public static synchronized TRTCCalling sharedInstance(Context context) {
        if (sInstance == null) {
            // The singleton outlives any one screen, so it keeps the application context where one
            // exists rather than the caller's activity.
            sInstance = new TRTCCallingImpl(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return sInstance;
    }

    /** Leaves any room and releases the SDK; the next sharedInstance starts afresh. */
    public static synchronized void destroySharedInstance() {
        if (sInstance != null) {
            sInstance.mDelegates.clear();
            // The listener is detached before the SDK instance is destroyed, so no late events
            // reach the dropped instance. With sInstance null, the next sharedInstance builds a
            // new wrapper and a new SDK instance.
            sInstance.mTRTCCloud.setListener(null);
            sInstance = null;
            TRTCCloud.destroySharedInstance();
        }
    }

    private TRTCCallingImpl(Context context) {
        mContext = context;
        mTRTCCloud = TRTCCloud.sharedInstance(context);
        mTRTCCloud.setListener(mTRTCCloudListener);
    }

    /** The server's count of the room's users (asked for after a reconnection) for the call screens. */
    public void onServerRoomNum(TxVideoRoomNum roomNum) {
        // Not an SDK event. Other code passes in the server's room count, and this method only
        // fans it out.
        for (TRTCCallingDelegate d : mDelegates) {
            d.onServerRoomNum(roomNum);
        }
    }

    @Override
    public void addDelegate(TRTCCallingDelegate delegate) {
        // Null and an already-registered delegate are ignored, so each delegate gets each event
        // once.
        if (delegate != null && !mDelegates.contains(delegate)) {
            mDelegates.add(delegate);
        }
    }

    @Override
    public void removeDelegate(TRTCCallingDelegate delegate) {
        mDelegates.remove(delegate);
    }

    @Override
    public void groupCall(List<String> userIdList, int roomId, String tag) {
        // The user id and signature come from the signed-in doctor at each call, not at
        // construction, so a new sign-in is picked up by the next call.
        mSelfUserId = User.INSTANCE.getTXDoctorId();
        mRoomId = roomId;
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams(Constents.TX_VIDEO_SDKID, mSelfUserId,
                User.INSTANCE.getTXUserSign(), roomId, "", "");
        // A null tag becomes an empty stream id. The cloud recording id reuses the same value, so
        // the recording carries the stream's name.
        params.streamId = tag == null ? "" : tag;
        params.userDefineRecordId = params.streamId;
        Log.i(TAG, "groupCall: room " + roomId + ", stream " + params.streamId);
        // Asks the SDK for volume reports every 300 ms. These feed onUserVoiceVolume below.
        mTRTCCloud.enableAudioVolumeEvaluation(300);
        // The microphone is started before enterRoom, so audio is published as soon as the room is
        // joined.
        mTRTCCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH);
        mTRTCCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        mIsInRoom = true;
    }

    @Override
    public void hangup() {
        // Makes a repeated hangup, or a hangup after the server already ended the call (see
        // onExitRoom), a no-op.
        if (!mIsInRoom) {
            return;
        }
        mIsInRoom = false;
        mTRTCCloud.stopLocalAudio();
        mTRTCCloud.exitRoom();
    }

    @Override
    public void finishTxVideo() {
        // Delegates are told before the room is left, so every call screen closes even when this
        // doctor is no longer in a room and hangup returns early.
        for (TRTCCallingDelegate d : mDelegates) {
            d.onFinishTxVideo();
        }
        hangup();
    }

    @Override
    public void openCamera(boolean isFrontCamera, TXCloudVideoView txCloudVideoView) {
        mIsFrontCamera = isFrontCamera;
        mTRTCCloud.startLocalPreview(isFrontCamera, txCloudVideoView);
    }

    @Override
    public void closeCamera() {
        mTRTCCloud.stopLocalPreview();
    }

    @Override
    public void switchCamera(boolean isFrontCamera) {
        mIsFrontCamera = isFrontCamera;
        mTRTCCloud.getDeviceManager().switchCamera(isFrontCamera);
    }

    @Override
    public void startLocalPreview(TXCloudVideoView txCloudVideoView) {
        mTRTCCloud.startLocalPreview(mIsFrontCamera, txCloudVideoView);
    }

    @Override
    public void stopLocalPreview() {
        mTRTCCloud.stopLocalPreview();
    }

    @Override
    public void setMicMute(boolean isMute) {
        mTRTCCloud.muteLocalAudio(isMute);
    }

    @Override
    public void startRemoteView(String userId, TXCloudVideoView txCloudVideoView) {
        // Every remote view uses the big (main) stream. stopRemoteView, updateRemoteView and
        // setRemoteRenderParams use the same stream type, so they address the same picture.
        mTRTCCloud.startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, txCloudVideoView);
    }

    @Override
    public void stopRemoteView(String userId) {
        mTRTCCloud.stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
    }

    @Override
    public void updateLocalView(TXCloudVideoView txCloudVideoView) {
        mTRTCCloud.updateLocalView(txCloudVideoView);
    }

    @Override
    public void updateRemoteView(String userId, TXCloudVideoView txCloudVideoView) {
        mTRTCCloud.updateRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, txCloudVideoView);
    }

    @Override
    public void setRemoteRenderParams(String userId, int fillMode) {
        TRTCCloudDef.TRTCRenderParams params = new TRTCCloudDef.TRTCRenderParams();
        params.fillMode = fillMode;
        mTRTCCloud.setRemoteRenderParams(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, params);
    }

    @Override
    public void setMixTranscodingConfig(TRTCCloudDef.TRTCTranscodingConfig config) {
        mTRTCCloud.setMixTranscodingConfig(config);
    }

    private final TRTCCloudListener mTRTCCloudListener = new TRTCCloudListener() {
        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            Log.e(TAG, "onError: " + errCode + " " + errMsg);
            for (TRTCCallingDelegate d : mDelegates) {
                d.onError(errCode, errMsg);
            }
        }

        @Override
        public void onEnterRoom(long result) {
            // A negative result is a refused entry, already reported through onError.
            if (result > 0) {
                // Only a positive result means the room was entered.
                for (TRTCCallingDelegate d : mDelegates) {
                    d.onEnterRoomSus();
                }
            }
        }

        @Override
        public void onExitRoom(int reason) {
            // 0 is this doctor's own hangup; anything else is the server ending the call here.
            if (reason != 0) {
                // The server already took this doctor out of the room, so the flag is cleared. A
                // later hangup then skips exitRoom.
                mIsInRoom = false;
                for (TRTCCallingDelegate d : mDelegates) {
                    d.onCallEnd(reason);
                }
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            for (TRTCCallingDelegate d : mDelegates) {
                d.onUserEnter(userId);
            }
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            // The SDK's leave reason is dropped; delegates only learn who left.
            for (TRTCCallingDelegate d : mDelegates) {
                d.onUserLeave(userId);
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            for (TRTCCallingDelegate d : mDelegates) {
                d.onUserVideoAvailable(userId, available);
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            for (TRTCCallingDelegate d : mDelegates) {
                d.onUserAudioAvailable(userId, available);
            }
        }

        @Override
        public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
            for (TRTCCallingDelegate d : mDelegates) {
                d.onFirstVideoFrame(userId, streamType, width, height);
            }
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            // One entry per user id; a repeated id keeps its last volume. For example, an SDK list
            // of ("", 40) and ("u2", 10) with mSelfUserId "d1" becomes {d1=40, u2=10}.
            Map<String, Integer> volumeMaps = new HashMap<>();
            for (TRTCCloudDef.TRTCVolumeInfo info : userVolumes) {
                // The SDK names the local user "".
                String userId = TextUtils.isEmpty(info.userId) ? mSelfUserId : info.userId;
                volumeMaps.put(userId, info.volume);
            }
            for (TRTCCallingDelegate d : mDelegates) {
                d.onUserVoiceVolume(volumeMaps);
            }
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
            // The SDK names the local user ""; the screens compare with their own id.
            TRTCCloudDef.TRTCQuality local = new TRTCCloudDef.TRTCQuality(mSelfUserId, localQuality.quality);
            for (TRTCCallingDelegate d : mDelegates) {
                // Only the local entry is rebuilt, with the same quality value under this doctor's
                // id; the remote list is passed on as the SDK gave it.
                d.onNetworkQuality(local, remoteQuality);
            }
        }

        @Override
        public void onConnectionRecovery() {
            for (TRTCCallingDelegate d : mDelegates) {
                d.onConnectionRecovery();
            }
        }
    };
}
