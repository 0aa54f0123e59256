/*
 * Shows one call participant's video in a floating overlay window that sits above other apps, and
 * lets the user drag it or tap it to reopen the call screen. onCreate adds the empty overlay view
 * to the WindowManager and registers a delegate on the shared calling instance. onBind then reads
 * the self id from the intent and binds the overlay's tile to the user in Constents.userInfo,
 * rendering either the local camera or that user's remote stream. The delegate passes video, audio
 * and volume changes for the shown user to the tile. onDestroy removes the overlay and clears
 * XCommonConfig.isShowFloatWindow, which initFloating set to true.
 */
package com.tencent.liteav.trtccalling.ui.videocall.mdt;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.fh.baselib.entity.TxVideoRoomNum;
import com.tencent.liteav.trtccalling.R;
import com.tencent.liteav.trtccalling.model.TRTCCalling;
import com.tencent.liteav.trtccalling.model.TRTCCallingDelegate;
import com.tencent.liteav.trtccalling.model.impl.TRTCCallingImpl;
import com.tencent.liteav.trtccalling.ui.videocall.videolayout.Constents;
import com.tencent.liteav.trtccalling.ui.videocall.videolayout.Utils;
import com.tencent.trtc.TRTCCloudDef;
import com.dralerix.common.config.XCommonConfig;
import com.dralerix.common.utils.ActivityManagers;

import java.util.ArrayList;
import java.util.Map;

public class MdtFloatVideoWindowService extends Service {

    private View mFloatingLayout;
    private WindowManager.LayoutParams wmParams;
    private WindowManager mWindowManager;
    private LayoutInflater inflater;
    private MdtTRTCVideoLayout mVideoLayout;
    private TRTCCalling mTRTCCalling;
    private String mSelfId;
    // 记录移动的距离
    private int mStartX, mStartY, mStopX, mStopY;
    /**
     * Raw screen coordinates of the finger at ACTION_DOWN; each move is measured against them,
     * while mStartX/mStartY hold the window position at that moment.
     */
    private int mTouchStartX, mTouchStartY, mTouchCurrentX, mTouchCurrentY;
    /**
     * Becomes true once the finger has travelled more than 20 px; onTouch returns it, so a drag
     * consumes the events and a plain tap falls through to the click listener.
     */
    private boolean isMove;

    @Override
    public IBinder onBind(Intent intent) {
        // Content is bound here rather than in onCreate because it needs the self id from the
        // binding intent; Android runs onCreate first, so mFloatingLayout and mTRTCCalling are
        // already set.
        mSelfId = intent.getStringExtra("mSelfId");
        initFloating();
        return new MyBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initWindow();
        mTRTCCalling = TRTCCallingImpl.sharedInstance(this);
        // The delegate is added to the shared instance so that video, audio and volume events for
        // the floating tile reach this service.
        mTRTCCalling.addDelegate(mTRTCCallingDelegate);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An overlay added through WindowManager stays on screen until it is removed from it, so
        // the service must remove it here.
        if (null != mFloatingLayout) { //移除悬浮窗口
            mWindowManager.removeView(mFloatingLayout);
            mFloatingLayout = null;
            XCommonConfig.isShowFloatWindow = false;
        }
    }

    /**
     * 初始化窗口
     */
    private void initWindow() {
        //获取资源
        mWindowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wmParams = getWindowParams();
        // With Gravity.END, x is measured leftwards from the right edge, so the window starts 10dp
        // from the right and 88dp from the top; the drag handler relies on this.
        wmParams.gravity = Gravity.TOP | Gravity.END;
        wmParams.x = Utils.dip2px(this, 10);
        wmParams.y = Utils.dip2px(this, 88);
        inflater = LayoutInflater.from(getApplicationContext());
        //获取浮动窗口视图所在布局
        mFloatingLayout = inflater.inflate(R.layout.layout_float_video_mdt, null);
        // The view is attached straight away, before onBind fills it with a user's video.
        mWindowManager.addView(mFloatingLayout, wmParams);//添加mFloatingLayout
    }

    /**
     * 设置WindowManage布局参数
     */
    private WindowManager.LayoutParams getWindowParams() {
        wmParams = new WindowManager.LayoutParams();
        //设置好悬浮窗的参数
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// 8.0新特性
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // NOT_FOCUSABLE keeps key input with the app underneath, and NOT_TOUCH_MODAL passes
        // touches outside the small window on to the windows behind it.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return wmParams;
    }

    private void initFloating() {
        // The shown user's id goes into shared Constents fields, where other screens read which
        // user is floating.
        Constents.showFloatUserId = Constents.userInfo.getTx_id();
        Constents.closeFloatUserId = Constents.showFloatUserId;
        XCommonConfig.isShowFloatWindow = true;
        mVideoLayout = mFloatingLayout.findViewById(R.id.float_videoview);
        mVideoLayout.initUserInfo(Constents.userInfo);
        mVideoLayout.setHeadSmall(this, true);
        // The self user gets the local camera preview; anyone else gets their remote stream drawn
        // into the same view.
        if (Constents.showFloatUserId.equals(mSelfId)) {
            mTRTCCalling.updateLocalView(mVideoLayout.getVideoView());
        } else {
            mTRTCCalling.updateRemoteView(Constents.showFloatUserId, mVideoLayout.getVideoView());

            if (Constents.userInfo.isPC()) {
                mTRTCCalling.setRemoteRenderParams(Constents.showFloatUserId, 2);
            }
        }
        mVideoLayout.setOnTouchListener(new FloatingListener());
        mVideoLayout.setOnClickListener(v -> {
            Intent intent = new Intent(this, MdtVideoActivity.class);
            // NEW_TASK is required when an activity is started from a Service context rather than
            // from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            ActivityManagers.INSTANCE.finishActivity(Constents.mdtListActivity);
        });

    }


    private class FloatingListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isMove = false;
                    mTouchStartX = (int) event.getRawX();
                    mTouchStartY = (int) event.getRawY();
                    mStartX = wmParams.x;
                    mStartY = wmParams.y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The 20 px threshold separates a drag from a tap, so that small jitter during
                    // a tap still counts as a click.
                    if (Math.abs(event.getRawX() - mTouchStartX) > 20 || Math.abs(event.getRawY() - mTouchStartY) > 20) {
                        isMove = true;
                    }
                    // The x offset is reversed because of the END gravity. For example, a finger
                    // that moves 30 px right gives x = -30, which lowers wmParams.x by 30 and
                    // moves the window 30 px right. The y offset is applied directly.
                    int x = (int) (mTouchStartX - event.getRawX());
                    wmParams.x = mStartX + x;
                    wmParams.y = (int) (mStartY + event.getRawY() - mTouchStartY);
                    // 刷新
                    if (mFloatingLayout != null) {
                        mWindowManager.updateViewLayout(mFloatingLayout, wmParams);
                    }
                    break;

            }
            return isMove;
        }

    }

    /**
     * Only the video, audio and volume callbacks do anything. Each one reads mVideoLayout, which
     * initFloating assigns during onBind, and acts only when the event's user id matches the
     * tile's.
     */
    private TRTCCallingDelegate mTRTCCallingDelegate = new TRTCCallingDelegate() {
        @Override
        public void onCallingCancel() {

        }

        @Override
        public void onCallEnd(int hangupType) {

        }

        @Override
        public void onError(int errorCode, String errorMsg) {

        }

        @Override
        public void onFinishTxVideo() {

        }

        @Override
        public void onEnterRoomSus() {

        }

        @Override
        public void onUserEnter(String userId) {

        }

        @Override
        public void onUserLeave(String userId) {

        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
            if (userId.equals(mVideoLayout.getUserId())) {
                mVideoLayout.setVideoAvailable(isVideoAvailable);
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {
            if (userId.equals(mVideoLayout.getUserId())) {
                mVideoLayout.setAudioAvailable(isAudioAvailable);
            }
        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
            // The map can hold entries for many users; only the entry for the tile's user updates
            // the volume indicator.
            for (Map.Entry<String, Integer> entry : volumeMap.entrySet()) {
                if (entry.getKey().equals(mVideoLayout.getUserId())) {
                    mVideoLayout.setAudioVolumeProgress(entry.getValue());
                }
            }
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {

        }

        @Override
        public void onConnectionRecovery() {

        }

        @Override
        public void onServerRoomNum(TxVideoRoomNum response) {

        }

        @Override
        public void onFirstVideoFrame(String userId, int streamType, int width, int height) {

        }
    };

    /**
     * Local binding hands back the service instance itself, so a bound activity can call into it
     * directly.
     */
    public class MyBinder extends Binder {
        public MdtFloatVideoWindowService getService() {
            return MdtFloatVideoWindowService.this;
        }
    }

}
