/*
 * Runs as a foreground service that shows one call video in a system overlay window above other
 * apps. onCreate adds the still empty overlay. onBind reads the local user id and a type flag from
 * the intent, renders either the local camera or the remote user named in
 * Constents.showFloatUserId into it, and enters the foreground with a minimal notification.
 * Dragging the handle view moves the window, and a tap reopens the call screen chosen by type.
 * onDestroy removes the overlay and clears the shared isShowFloatWindow flag.
 */
package com.tencent.liteav.trtccalling.ui.videocall.video;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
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

import com.tencent.liteav.trtccalling.R;
import com.tencent.liteav.trtccalling.model.TRTCCalling;
import com.tencent.liteav.trtccalling.model.impl.TRTCCallingImpl;
import com.tencent.liteav.trtccalling.ui.videocall.pz.PzVideoActivity;
import com.tencent.liteav.trtccalling.ui.videocall.room.TRTCVideoCallRoomActivity;
import com.tencent.liteav.trtccalling.ui.videocall.videolayout.Constents;
import com.tencent.liteav.trtccalling.ui.videocall.videolayout.Utils;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.dralerix.common.config.XCommonConfig;

public class FloatVideoWindowService extends Service {
    private static final int    GRAY_SERVICE_ID = 1003;
    private static final String CHANNEL_NAME    = "floatVideoWindowService";

    // video
    private View                 mFloatingLayout;
    private View            moveView;
    private TXCloudVideoView mTXCloudVideoView;

    private LayoutInflater inflater;

    private TRTCCalling      mTRTCCalling;
    private String  mSelfId;
    private int     mTouchStartX, mTouchStartY;
    private boolean isMove;
    private int     type;
    private WindowManager.LayoutParams            wmParams;
    private WindowManager                         mWindowManager;
    private int mStartX, mStartY;


    /**
     * Hands the service instance itself to a bound client, which works for clients in the same
     * process.
     */
    public class MyBinder extends Binder {
        public FloatVideoWindowService getService() {
            return FloatVideoWindowService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initWindow();
        // Uses the shared calling instance, so the overlay can render streams of the call already
        // running.
        mTRTCCalling = TRTCCallingImpl.sharedInstance(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // onBind does all per-binding setup; the intent must carry mSelfId because initFloating
        // compares it, and a missing type defaults to 1.
        FloatVideoWindowService.this.mSelfId = intent.getStringExtra("mSelfId");
        FloatVideoWindowService.this.type = intent.getIntExtra("type", 1);

        initFloating();

        startForeground();

        return new MyBinder();
    }

    private void initWindow() {
        mWindowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wmParams = getWindowParams();
        // Anchored top-right, so x is the distance from the right edge and y from the top; this is
        // why dragging reverses the x delta.
        wmParams.gravity = Gravity.END | Gravity.TOP;
        wmParams.x = Utils.dip2px(this, 20);
        wmParams.y = Utils.dip2px(this, 88);

        inflater = LayoutInflater.from(getApplicationContext());
        mFloatingLayout = inflater.inflate(R.layout.float_video_window_layout, null);
        mWindowManager.addView(mFloatingLayout, wmParams);
    }

    /**
     * 悬浮窗参数
     */
    private WindowManager.LayoutParams getWindowParams() {
        wmParams = new WindowManager.LayoutParams();
        // From Android O apps must use TYPE_APPLICATION_OVERLAY for such windows; TYPE_PHONE
        // serves older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // Not focusable and not touch-modal, so key input and touches outside the window still go
        // to what lies underneath.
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
        mTXCloudVideoView = mFloatingLayout.findViewById(R.id.float_videoview);
        moveView = mFloatingLayout.findViewById(R.id.moveView);
        moveView.setOnTouchListener(new FloatingListener());
        // Equal ids mean the floated user is the local one, so the camera preview goes here;
        // otherwise that user's remote stream is sent to this view.
        if (mSelfId.equals(Constents.showFloatUserId)) {
            mTRTCCalling.updateLocalView(mTXCloudVideoView);
        } else {
            mTRTCCalling.updateRemoteView(Constents.showFloatUserId, mTXCloudVideoView);
        }
        // Records which user is now floated and raises the global flag that onDestroy clears.
        Constents.closeFloatUserId = Constents.showFloatUserId;
        XCommonConfig.isShowFloatWindow = true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mFloatingLayout != null) {
            mWindowManager.removeView(mFloatingLayout);
            mFloatingLayout = null;
        }
        XCommonConfig.isShowFloatWindow = false;
    }

    // 进行前台Service
    private void startForeground() {
        final Notification notification;
        // Before O a bare Notification suffices; from O a channel must exist first, so a
        // minimum-importance one is created. If the NotificationManager is null the service never
        // enters the foreground.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            notification = new Notification();
            startForeground(GRAY_SERVICE_ID, notification);
        } else {
            NotificationChannel channel =
                    new NotificationChannel(CHANNEL_NAME, CHANNEL_NAME, NotificationManager.IMPORTANCE_MIN);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(channel);
                notification = new Notification.Builder(getApplicationContext(), CHANNEL_NAME).build();
                startForeground(GRAY_SERVICE_ID, notification);
            }
        }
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
                    // Moving more than 20 raw pixels from the down point on either axis marks the
                    // gesture as a drag, so releasing it will not open an activity.
                    if (Math.abs(event.getRawX() - mTouchStartX) > 20 || Math.abs(event.getRawY() - mTouchStartY) > 20) {
                        isMove = true;
                    }
                    // x is reversed because of the END gravity: moving the finger 50px right gives
                    // moveX = -50, which cuts the offset from the right edge by 50, so the window
                    // follows the finger.
                    int moveX = (int) (mTouchStartX - event.getRawX());
                    wmParams.x = mStartX + moveX;
                    // y is measured downward from the top, so the finger's delta is added as it
                    // is.
                    wmParams.y = (int) (mStartY + event.getRawY() - mTouchStartY);
                    if (mFloatingLayout != null) {
                        mWindowManager.updateViewLayout(mFloatingLayout, wmParams);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (!isMove) {
                        // NEW_TASK is required to start an activity from a service context; type 1
                        // opens PzVideoActivity and any other value opens the room activity.
                        if (FloatVideoWindowService.this.type == 1) {
                            startActivity(new Intent(FloatVideoWindowService.this, PzVideoActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        } else {
                            startActivity(new Intent(FloatVideoWindowService.this, TRTCVideoCallRoomActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                    }
                    break;
                default:
                    break;
            }
            // Reports the event as consumed only once a drag has been detected, so taps are not
            // claimed by this listener.
            return isMove;
        }
    }
}
