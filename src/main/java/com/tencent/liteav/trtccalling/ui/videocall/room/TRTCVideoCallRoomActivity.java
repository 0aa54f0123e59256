/*
 * Runs the doctor's side of a multi-party video consultation room. It reads the room from the
 * launching intent, joins the call through the shared TRTCCalling instance and shows the local
 * camera. It then reacts to delegate callbacks as users whose IDs contain "patient_" or "ass_"
 * enter and leave. Those callbacks set shared fields (patient and assistant IDs, names,
 * isPatientIn) that drive the hang-up button, the patient countdown, analytics traces and requests
 * made through TxServiceFactory. The home key, recents and some buttons move the task back and
 * bind FloatVideoWindowService for a floating window, and onRestart unbinds it and rebinds the
 * video view. Teardown goes through stopCameraAndFinish, and onDestroy releases the shared
 * instance, timer thread, countdown and service binding.
 */
package com.tencent.liteav.trtccalling.ui.videocall.room;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.HandlerThread;
import android.os.IBinder;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fh.baselib.entity.RoomListBean;
import com.fh.baselib.entity.TxVideoRoomNum;
import com.fh.baselib.event.RoomNumEvent;
import com.fh.baselib.event.TxCheckNetworkEvent;
import com.fh.baselib.manager.User;
import com.fh.baselib.net.BaseObserver;
import com.fh.baselib.utils.dy.JumpUtil;
import com.fh.baselib.utils.dy.UMengBuriedPoint;
import com.fh.baselib.utils.rx.MyRxScheduler;
import com.google.gson.JsonObject;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.liteav.trtccalling.R;
import com.tencent.liteav.trtccalling.model.TRTCCalling;
import com.tencent.liteav.trtccalling.model.TRTCCallingDelegate;
import com.tencent.liteav.trtccalling.model.impl.TRTCCallingImpl;
import com.tencent.liteav.trtccalling.net.TxServiceFactory;
import com.tencent.liteav.trtccalling.ui.videocall.video.FloatVideoWindowService;
import com.tencent.liteav.trtccalling.ui.videocall.videolayout.Constents;
import com.tencent.liteav.trtccalling.ui.videocall.videolayout.TRTCVideoLayout;
import com.tencent.liteav.trtccalling.ui.videocall.videolayout.TRTCVideoLayoutManager;
import com.tencent.liteav.trtccalling.ui.videocall.videolayout.Utils;
import com.tencent.trtc.TRTCCloudDef;
import com.dralerix.common.config.XCommonConfig;
import com.dralerix.xbaselib.dialog.TipDialogFragment;

import gorden.rxbus2.RxBus;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 视频通话房间详情页
 */

public class TRTCVideoCallRoomActivity extends AppCompatActivity {
    private Button mHangup;
    private TextView mWaitCount;
    private TextView mAssName;
    private ImageView mMedicine;
    private ImageView mFloatClose;
    private TextView tv_history;
    private ImageView mAssAvatar;
    private TextView mPatientInfo;
    private TextView mPatientTime;
    private ImageView mSwitchCamera;
    private TRTCVideoLayoutManager mLayoutManagerTrtc;

    /**
     * Room number taken from the intent's RoomListBean; it is used to join the call, in analytics
     * traces and in RxBus events, and stays 0 if no room was passed.
     */
    private int roomId;
    private RoomListBean roomListBean;
    /**
     * Call user ID of the assistant now in the room, or empty when there is none; emptiness
     * decides whether hang-up asks for confirmation and whether stopRoom contacts the server.
     */
    private String assTxId = "";
    private String assName = "";

    private String selfUserId = "";

    /**
     * Call user ID of the patient now in the room, cleared back to empty when that patient leaves.
     */
    private String patientTxId = "";
    private String patientName = "";
    private String patientClinicId = "";

    /**
     * Filled by getPatientInfo; patientPid stays empty until a patient's record has loaded, which
     * the medicine button checks before opening the prescription screen.
     */
    private String pid_doc_id = "";
    private String patientPid = "";

    private TRTCCalling mTRTCCalling;
    /**
     * Started in initData and quit in onDestroy; no code in this class posts work to it.
     */
    private HandlerThread mTimeHandlerThread;

    // 房间信息刷新
    public static final int ROOM_REFRESH = 9019;

    /**
     * Intent extra keys: startCallSomeone puts TYPE_CALL and the room, and initData reads the room
     * back under PARAM_ROOM_INFO.
     */
    public static final String PARAM_TYPE = "type";
    public static final int TYPE_CALL = 2;
    public static final String PARAM_ROOM_INFO = "room_info";

    /**
     * Network levels for this device and for remote users: -1 until the first report, then 1, 2 or
     * 3 as set by matchQuality; toasts fire only when a level changes.
     */
    private int mSelfQuality = -1;
    private int mUserQuality = -1;

    private CountDownTimer mPatientTimeCount;
    /**
     * Allotted minutes for the current patient; 15 until getRemainCount replaces it with the
     * server's last_min value.
     */
    private int patientTime = 15;

    /**
     * Holds the result of bindService for the floating window and guards every unbindService call,
     * so the connection is not unbound twice.
     */
    private boolean mServiceBound = false;

    /**
     * Entry point for other screens; the room travels as a parcelable extra, and if it is missing
     * initData closes the screen at once.
     */
    public static void startCallSomeone(Context context, RoomListBean room) {
        Intent intent = new Intent(context, TRTCVideoCallRoomActivity.class);
        intent.putExtra(PARAM_TYPE, TYPE_CALL);
        intent.putExtra(PARAM_ROOM_INFO, room);
        context.startActivity(intent);
    }

    /**
     * isPatientIn gates the countdown and the restore of a remote view from the floating window;
     * isCamera starts true and is flipped on each camera-switch tap.
     */
    private boolean isPatientIn = false;
    private boolean isCamera = true;
    private boolean isMedicine = false;

    /**
     * Receives call events from the shared TRTCCalling instance; added in initData and removed in
     * stopCameraAndFinish, so events stop arriving once teardown starts.
     */
    private TRTCCallingDelegate mTRTCCallingDelegate = new TRTCCallingDelegate() {
        @Override
        public void onError(int errCode, String errMsg) {
            // Any error is logged as an Error event, shown, reported to Bugly with the doctor
            // info, and ends the screen without calling hangup.
            umengVideoState("onError code=" + errCode + ":" + errMsg, 2);
            toastShow(getString(R.string.trtccalling_toast_call_error_msg, errCode, errMsg));
            CrashReport.postCatchedException(new Throwable(User.INSTANCE.getDoctorInfo() + "三方诊室视频错误码：" + errCode));
            stopCameraAndFinish();
        }

        @Override
        public void onUserEnter(final String userId) {
            // Membership changes touch views, so they run on the UI thread; the new user's layout
            // starts with video off until onUserVideoAvailable reports otherwise.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    toastShow("已接通");
                    // addUserToManager returns null for assistant IDs, so assistants get no video
                    // setup here.
                    TRTCVideoLayout videoView = addUserToManager(userId);
                    if (videoView != null) {
                        videoView.setVideoAvailable(false);
                    }
                    userEnter(userId);
                }
            });
        }

        @Override
        public void onEnterRoomSus() {

        }

        @Override
        public void onUserLeave(final String userId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Frees the leaving user's video layout before userLeave clears that user's
                    // role state.
                    mLayoutManagerTrtc.recyclerCloudViewView(userId);
                    userLeave(userId);
                }
            });
        }

        @Override
        public void onUserVideoAvailable(final String userId, final boolean available) {
            // Users with no layout, such as assistants, are ignored; otherwise remote rendering is
            // started into that user's view or stopped.
            TRTCVideoLayout anyView = mLayoutManagerTrtc.findCloudViewView(userId);
            if (anyView != null) {
                anyView.setVideoAvailable(available);
                umengVideoState("videoAvailable = " + available + "," + userId, 1);
                if (available) {
                    mTRTCCalling.startRemoteView(userId, anyView.getVideoView());
                } else {
                    mTRTCCalling.stopRemoteView(userId);
                }
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {
            umengVideoState("audioAvailable = " + isAudioAvailable + "," + userId, 1);
        }

        @Override
        public void onFirstVideoFrame(final String userId,int streamType,int width, int height) {
        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
            // Sets the volume bar of each listed user that has a layout; entries without one are
            // skipped.
            for (Map.Entry<String, Integer> entry : volumeMap.entrySet()) {
                String userId = entry.getKey();
                TRTCVideoLayout videoView = mLayoutManagerTrtc.findCloudViewView(userId);
                if (videoView != null) {
                    videoView.setAudioVolumeProgress(entry.getValue());
                }
            }
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
            // Local quality is matched first, then each remote entry, so one callback may toast
            // for both sides.
            matchQuality(trtcQuality);
            for (TRTCCloudDef.TRTCQuality quality : remoteQuality) {
                matchQuality(quality);
            }
        }

        @Override
        public void onCallingCancel() {

        }

        @Override
        public void onConnectionRecovery() {
            // After the connection recovers, posts a RoomNumEvent with the room and this doctor's
            // ID on RxBus.
            RxBus.get().send(new RoomNumEvent(roomId,selfUserId));
        }

        @Override
        public void onServerRoomNum(TxVideoRoomNum roomNum) {
            // Ends the call when the server reports exactly one member and that member is this
            // doctor, so everyone else has left; with total 1 the list is read at index 0.
            if(roomNum != null && roomNum.getTotal() == 1){
                if (roomNum.getUser_list().get(0).getUserId().equals(selfUserId)){
                    toastShow("对方已离开，通话结束");
                    umengVideoState("对方已离开通话结束",1);
                    stopCameraAndFinish();
                }
            }
        }

        @Override
        public void onFinishTxVideo() {
            // Hangs up before closing, unlike onCallEnd and onError, which only close the screen.
            mTRTCCalling.hangup();
            stopCameraAndFinish();
        }

        @Override
        public void onCallEnd(int endReason) {
            toastShow("结束通话");

            stopCameraAndFinish();

        }
    };

    ///////////////////////////////////////// Activity 生命周期 ////////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on and lets the call show over the lock screen and wake the display.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD //
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        );
        // requestWindowFeature has to run before setContentView, hence this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_room);
        // initView must come before initData, because showInvitingView in initData uses the layout
        // manager found there; the click listeners use mTRTCCalling, which initData sets.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        mHangup = findViewById(R.id.iv_hangup);
        mWaitCount = findViewById(R.id.tv_wait);
        mAssName = findViewById(R.id.tv_ass_name);
        mMedicine = findViewById(R.id.iv_medicine);
        mFloatClose = findViewById(R.id.iv_close);
        tv_history = findViewById(R.id.tv_history);
        mAssAvatar = findViewById(R.id.iv_ass_avatar);
        mPatientInfo = findViewById(R.id.tv_patient_info);
        mPatientTime = findViewById(R.id.tv_patientTime);
        mSwitchCamera = findViewById(R.id.iv_switchCamera);
        mLayoutManagerTrtc = findViewById(R.id.trtc_layout_manager);
    }

    private void initListener() {
        mSwitchCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag flips before it is passed, so taps send false, true, false and so on to
                // switchCamera.
                isCamera = !isCamera;
                mTRTCCalling.switchCamera(isCamera);
            }
        });
        mHangup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a patient or assistant still in the room the doctor must confirm through
                // dissolveDialog; an empty room hangs up at once.
                if (!patientTxId.isEmpty() || !assTxId.isEmpty()) {
                    dissolveDialog();
                } else {
                    umengVideoState("医生挂断",1);
                    mTRTCCalling.hangup();
                    stopCameraAndFinish();
                }
            }
        });
        mFloatClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Minimizes into the floating window without leaving the call.
                startVideoService();
            }
        });
        tv_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getHistory();
            }
        });
        mMedicine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // patientPid is set only after getPatientInfo answers, so a patient whose record
                // is still loading also gets this toast.
                if (patientPid.isEmpty()) {
                    toastShow("当前还没有患者");
                } else {
                    isMedicine = true;
                    // The call is minimized into the floating window before the prescription
                    // screen opens.
                    startVideoService();
                    toastShow("功能暂时管关闭");
                    JumpUtil.INSTANCE.jumpActivityWithOrdonnance(patientPid,pid_doc_id);
                }
            }
        });

    }

    private void initData() {
        // The shared call instance is created here and released in onDestroy through
        // destroySharedInstance.
        mTRTCCalling = TRTCCallingImpl.sharedInstance(this);
        mTRTCCalling.addDelegate(mTRTCCallingDelegate);
        mTimeHandlerThread = new HandlerThread("time-count-thread");
        mTimeHandlerThread.start();
        RoomListBean roomListBean = getIntent().getParcelableExtra(PARAM_ROOM_INFO);
        this.roomListBean = roomListBean;
        // A missing room ends the screen before any room field is read.
        if (roomListBean == null) {
            stopCameraAndFinish();
            return;
        }
        roomId = roomListBean.getTx_room_id();
        //自己ID
        selfUserId = User.INSTANCE.getTXDoctorId();
        // The floating window starts out showing this doctor; userEnter and userLeave switch it
        // between the patient and the doctor.
        Constents.showFloatUserId = selfUserId;
        // Loads the waiting count and allotted minutes; no patient is in yet, so no countdown
        // starts.
        getRemainCount();


        startInviting();
        showInvitingView();
    }


    private void startInviting() {
        ArrayList<String> userList = new ArrayList<>();
        // Example: roomId 1001, room id 55 and doctor id 7 give "main_1001_55_7"; the user list
        // passed with it is empty and the room is joined by number.
        String obligate = "main_" + roomId + "_" + roomListBean.getId() + "_" + User.INSTANCE.getDoctorId();
        mTRTCCalling.groupCall(userList, roomId, obligate);
        umengVideoState("医生加入房间", 1);
    }

    public void showInvitingView() {
        // The self ID is set on the manager before a layout is allocated for it.
        mLayoutManagerTrtc.setMySelfUserId(selfUserId);
        TRTCVideoLayout videoView = addUserToManager(selfUserId);
        if (videoView != null) {
            videoView.setVideoAvailable(true);
            // Opens the camera into the doctor's own view; if no layout could be allocated, the
            // camera is not opened.
            mTRTCCalling.openCamera(true, videoView.getVideoView());
        }

    }

    private void userEnter(String userId) {
        // IDs are classified by substring; "patient_123" gives obligate "123", the text after the
        // last underscore, which getPatientInfo uses as the clinic user ID.
        if (userId.contains("patient_")) {
            // Hang-up is enabled only when no assistant is present; while one is, it stays
            // disabled.
            mHangup.setEnabled(assTxId.isEmpty());
            isPatientIn = true;
            patientTxId = userId;
            Constents.showFloatUserId = patientTxId;
            String obligate = userId.substring(userId.lastIndexOf("_") + 1);
            getPatientInfo(obligate);
            // Refreshing the count also restarts the countdown, since isPatientIn is now true.
            getRemainCount();
            umengVideoState("患者加入", 1);
        }

        // Both checks run on every ID, so an ID holding both markers would update both roles.
        if (userId.contains("ass_")) {
            mHangup.setEnabled(false);
            assTxId = userId;
            mAssAvatar.setVisibility(View.VISIBLE);
            mAssName.setVisibility(View.VISIBLE);
            // Example: "ass_42" gives "42", the ID sent to getAssName.
            String obligate = userId.substring(userId.lastIndexOf("_") + 1);
            getAssName(obligate);
            umengVideoState("医助加入", 1);
        }

    }

    private void userLeave(String userId) {
        if (userId.contains("patient_")) {
            umengVideoState("患者退出", 1);
            // Hang-up stays disabled until a patient enters with no assistant present or an
            // assistant leaves.
            mHangup.setEnabled(false);
            isPatientIn = false;
            patientTxId = "";
            patientName = "";
            Constents.showFloatUserId = selfUserId;
            // Stops the countdown and clears its label; later getRemainCount replies will not
            // restart it while isPatientIn is false.
            if (mPatientTimeCount != null) {
                mPatientTimeCount.cancel();
            }
            mPatientTime.setText("");
            getRemainCount();
        }

        if (userId.contains("ass_")) {
            umengVideoState("医助退出", 1);
            // Re-enables hang-up whenever an assistant leaves, whether or not a patient is still
            // in.
            mHangup.setEnabled(true);
            assTxId = "";
            assName = "";
            mAssAvatar.setVisibility(View.GONE);
            mAssName.setVisibility(View.GONE);
        }
    }

    /**
     * 显示医生当前问诊患者倒计时
     */
    private void showPatientCount() {
        // Minutes to milliseconds, e.g. 15 gives 900000 ms ticking each second; any earlier timer
        // is cancelled so only one updates the label.
        int millisInFuture = patientTime * 60 * 1000;
        if (mPatientTimeCount != null) {
            mPatientTimeCount.cancel();
        }
        mPatientTimeCount = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, e.g. 754999 ms becomes 754 before formatting.
                mPatientTime.setText("剩余视频时长" + getShowTime((int) (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                // At zero the label shows an overtime marker in red, rendered from HTML.
                mPatientTime.setText(Html.fromHtml("剩余视频时长<font color='red'>已超时</font>"));
            }
        }.start();
    }

    private String getShowTime(int time) {
        // Splits seconds into minutes and seconds for the format string, e.g. 754 gives 12 and 34.
        return getString(R.string.trtccalling_called_time_format, time / 60, time % 60);
    }

    private void matchQuality(TRTCCloudDef.TRTCQuality quality) {
        // Previous levels, kept to detect whether this report changes anything.
        int preSelfQuality = mSelfQuality;
        int preUserQuality = mUserQuality;
        // Codes 1 and 2 map to level 1, codes 4 and 5 to level 2, and code 6 to level 3 for this
        // device only; any other code, such as 3, leaves both levels unchanged.
        switch (quality.quality) {
            case 1:
            case 2:
                if (quality.userId.equals(selfUserId)) {
                    mSelfQuality = 1;
                } else {
                    mUserQuality = 1;
                }
                break;
            case 4:
            case 5:
                if (quality.userId.equals(selfUserId)) {
                    mSelfQuality = 2;
                } else {
                    mUserQuality = 2;
                }
                break;
            case 6:
                if (quality.userId.equals(selfUserId)) {
                    mSelfQuality = 3;
                }
                break;
        }
        // Toasts only on a change, so repeated reports at one level stay silent; level 1 shows
        // nothing, 2 warns of a poor network and 3 of an unavailable one.
        if (preSelfQuality != mSelfQuality) {
            switch (mSelfQuality) {
                case 1:
                    break;
                case 2:
                    toastShow("您的当前网络状况不佳");
                    break;
                case 3:
                    toastShow("您的当前网络不可用");
                    break;
            }
            // A TxCheckNetworkEvent goes out only for raw codes above 3, listing this doctor first
            // for own changes and the remote user first for remote ones.
            if (quality.quality > 3) {
                RxBus.get().send(new TxCheckNetworkEvent(roomId, quality.quality, selfUserId, quality.userId));
            }
        }
        if (preUserQuality != mUserQuality) {
            switch (mUserQuality) {
                case 1:
                    break;
                case 2:
                    toastShow("对方的当前网络状况不佳");
                    break;
                case 3:
                    toastShow("对方的当前网络不可用");
                    break;
            }

            if (quality.quality > 3) {
                RxBus.get().send(new TxCheckNetworkEvent(roomId, quality.quality, quality.userId, selfUserId));
            }
        }
    }

    private void toastShow(String content) {
        Toast toast = Toast.makeText(TRTCVideoCallRoomActivity.this,
                content, Toast.LENGTH_LONG);
        // Centered toast, offset by 10 dp converted to pixels for this screen.
        toast.setGravity(Gravity.CENTER, 0, Utils.dip2px(TRTCVideoCallRoomActivity.this, 10));
        toast.show();
    }

    /**
     * Common teardown: closes the camera, detaches the delegate so later events are ignored, and
     * finishes while removing the task from recents. It does not hang up, so callers that must
     * leave the call call hangup first.
     */
    private void stopCameraAndFinish() {
        mTRTCCalling.closeCamera();
        mTRTCCalling.removeDelegate(mTRTCCallingDelegate);
        finishAndRemoveTask();
    }

    @Override
    public void onBackPressed() {
        // Hangs up and tears down before the default back handling runs.
        mTRTCCalling.hangup();
        stopCameraAndFinish();
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for the back key without calling super, so the default key handling does
        // not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The home-key receiver is registered only while in the foreground, paired with the
        // unregister in onPause.
        registerHomeKeyWatcher();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterHomeKeyWatcher();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the shared flag says a floating window is shown, coming back restores video into
        // this screen.
        if (XCommonConfig.isShowFloatWindow) {
            closeFloatWindow();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared call instance, the timer thread and the countdown, signals
        // ROOM_REFRESH over RxBus and drops any float-window binding.
        TRTCCallingImpl.destroySharedInstance();
        mTimeHandlerThread.quit();
        if (mPatientTimeCount != null) {
            mPatientTimeCount.cancel();
        }
        RxBus.get().send(ROOM_REFRESH);
        if (mServiceBound) {
            unbindService(mVideoCallServiceConnection);
            mServiceBound = false;
        }
    }

    /**
     * MARK:视频悬浮窗口
     */
    private ServiceConnection mVideoCallServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Only fetches the service object from the binder; the result is not kept.
            FloatVideoWindowService.MyBinder myBinder = (FloatVideoWindowService.MyBinder) iBinder;
            myBinder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    /**
     * 注册监听 home事件
     */
    private void registerHomeKeyWatcher() {
        if (homeKeyWatcher != null) {
            // ACTION_CLOSE_SYSTEM_DIALOGS carries a "reason" extra naming what closed the system
            // dialogs.
            IntentFilter iFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            registerReceiver(homeKeyWatcher, iFilter);
        }
    }

    /**
     * 反注册监听 home事件
     */
    private void unregisterHomeKeyWatcher() {
        // Unregisters the receiver that registerHomeKeyWatcher registered in onResume.
        unregisterReceiver(homeKeyWatcher);
    }


    /**
     * 监听Home键
     */
    private BroadcastReceiver homeKeyWatcher = new BroadcastReceiver() {
        private static final String SYSTEM_DIALOG_REASON_KEY = "reason";

        private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
        private static final String SYSTEM_DIALOG_REASON_MIUI_HOME_KEY = "fs_gesture";
        private static final String SYSTEM_RECENT_APPS = "recentapps";

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                // Broadcasts without a reason are ignored.
                if (reason == null) {
                    return;
                }
                switch (reason) {
                    // The home key, the gesture reason and recent apps all minimize the call into
                    // the floating window, unless one is already shown.
                    case SYSTEM_DIALOG_REASON_HOME_KEY:
                    case SYSTEM_DIALOG_REASON_MIUI_HOME_KEY:
                    case SYSTEM_RECENT_APPS:

                        if (!XCommonConfig.isShowFloatWindow) {
                            startVideoService();
                        }

                        break;
                }
            }
        }
    };

    private void startVideoService() {
        // Sends the whole task to the background, then binds the float service with the self ID
        // and call type; BIND_AUTO_CREATE creates it if needed, and the bind result sets
        // mServiceBound.
        moveTaskToBack(true);
        Intent intent = new Intent(this, FloatVideoWindowService.class);
        intent.putExtra("mSelfId", selfUserId);
        intent.putExtra(PARAM_TYPE, TYPE_CALL);
        mServiceBound = bindService(intent, mVideoCallServiceConnection, Context.BIND_AUTO_CREATE);
        umengVideoState("启动悬浮小窗", 1);
    }

    public void closeFloatWindow() {
        if (mServiceBound) {
            unbindService(mVideoCallServiceConnection);
            mServiceBound = false;
        }
        // closeFloatUserId names the user whose video was in the floating window; that user's
        // layout receives the video again.
        TRTCVideoLayout anyView = mLayoutManagerTrtc.findCloudViewView(Constents.closeFloatUserId);

        // The doctor's own video goes back to its local view; a remote view is restored only while
        // a patient is in and that user is the one the float window showed, otherwise the method
        // returns without logging.
        if (Constents.closeFloatUserId.equals(selfUserId)) {
            mTRTCCalling.updateLocalView(anyView.getVideoView());
        } else if (isPatientIn) {
            if (Constents.closeFloatUserId.equals(Constents.showFloatUserId)) {
                mTRTCCalling.updateRemoteView(Constents.closeFloatUserId, anyView.getVideoView());
            } else {
                return;
            }
        } else {
            return;
        }


        umengVideoState("关闭悬浮小窗", 1);
    }

    private TRTCVideoLayout addUserToManager(String userId) {
        // Assistants get no video layout: any ID containing "ass" yields null, and callers skip
        // their video steps.
        if (userId.contains("ass")) {
            return null;
        }
        return mLayoutManagerTrtc.allocCloudVideoView(userId);
    }

    private void umengVideoState(final String info, final int state) {
        // Builds a trace from current state, e.g. "roomId:1001->doc-name_ass-pname_patient,info";
        // state 1 logs as Success and any other value as Error.
        String color = "roomId:" + roomId + "->" + selfUserId + "-" + assName + "_" + assTxId + "-"
                + patientName + "_" + patientTxId + "," + info;
        UMengBuriedPoint.INSTANCE.umengPointInfo(this, UMengBuriedPoint.INSTANCE.getEvent_Video_Room(), state == 1 ?
                "Success" : "Error", color);
    }

    /**
     * 确认结束当前看诊
     */
    public void dissolveDialog() {
        // The left button confirms and runs stopRoom, the right one cancels; both dismiss, and
        // touching outside does not close the dialog.
        new TipDialogFragment.TipDialogBuilder()
                .content("确定结束当前看诊患者？", 0)
                .leftBtnText("确认")
                .rightBtnText("取消")
                .leftClick(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        stopRoom();
                        return null;
                    }
                }, true)
                .rightClick(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                }, true)
                .outCancel(false)
                .show(getSupportFragmentManager());

    }

    private void getHistory() {
        // When pid is non-empty and not "0" and the room has a doctor id, minimizes the call and
        // opens the history screen with pid, doctor id and fuzhen_id.
        TxServiceFactory.INSTANCE.getService().getHistory(roomListBean.getId())
                .compose(MyRxScheduler.ioMain(this, false))
                .subscribe(new BaseObserver<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject s) {
                        if (s != null) {
                            String pid = s.get("pid").getAsString();
                            String fuzhen_id = s.get("fuzhen_id").getAsString();
                            if (!pid.isEmpty() && !"0".equals(pid) && !roomListBean.getDoctor_id().isEmpty()) {
                                startVideoService();
                                JumpUtil.INSTANCE.jumpRoomToHistory(pid,roomListBean.getDoctor_id(),fuzhen_id);
                            }
                        }
                    }
                });
    }


    /**
     * 获取医助名称
     */
    private void getAssName(String ass_id) {
        // Looks up the assistant's name by the ID parsed in userEnter and shows it with an
        // assistant suffix; the name also appears in analytics traces.
        TxServiceFactory.INSTANCE.getService().getAssName(ass_id).compose(MyRxScheduler.ioMain(this, false)).subscribe(new BaseObserver<JsonObject>() {
            @Override
            public void onSuccess(JsonObject s) {
                if (s != null) {
                    assName = s.get("ass_name").getAsString();
                    mAssName.setText(assName + "-医助");
                }
            }
        });
    }

    /**
     * 获取剩余患者数量及当前问诊时长
     */
    private void getRemainCount() {
        // Called at start and on each patient entry and exit; updates the waiting label and
        // patientTime, and restarts the countdown from the new minutes only while a patient is in.
        TxServiceFactory.INSTANCE.getService().getRemainCount(roomListBean.getId())
                .compose(MyRxScheduler.ioMain(this, false))
                .subscribe(new BaseObserver<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject s) {
                        if (s != null) {
                            String remainCount = s.get("remainCount").getAsString();
                            mWaitCount.setText("剩余患者" + remainCount + "人");
                            patientTime = s.get("last_min").getAsInt();
                            if (isPatientIn) {
                                showPatientCount();
                            }
                        }
                    }
                });
    }

    /**
     * 结束看诊，医助在线时通知服务端
     */
    private void stopRoom() {
        // Without an assistant the doctor just hangs up and closes.
        int status = assTxId.isEmpty() ? 0 : 1;
        if (assTxId.isEmpty()) {
            mTRTCCalling.hangup();
            stopCameraAndFinish();
        } else {
            // With an assistant present the server is asked to stop the room, passing status 1 and
            // the patient's call and clinic IDs.
            TxServiceFactory.INSTANCE.getService()
                    .stopRoom(roomId, roomListBean.getId(), status, patientTxId, patientClinicId)
                    .compose(MyRxScheduler.ioMain(this, false))
                    .subscribe(new BaseObserver<JsonObject>() {
                        @Override
                        public void onSuccess(JsonObject s) {
                            if (s != null) {
                                if (status == 0) {
                                    umengVideoState("医生挂断", 1);
                                    mTRTCCalling.hangup();
                                    stopCameraAndFinish();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * 获取病人信息
     */
    private void getPatientInfo(String clinic_user_id) {
        // Fetches the entering patient's record by room id and clinic user ID, stores the IDs that
        // stopRoom and the medicine button use, and shows name, sex and age; sex "1" shows as male
        // and any other value as female.
        TxServiceFactory.INSTANCE.getService().getPatientInfo(roomListBean.getId(), clinic_user_id)
                .compose(MyRxScheduler.ioMain(this, false))
                .subscribe(new BaseObserver<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject s) {
                        if (s != null) {
                            patientClinicId = s.get("clinic_user_id").getAsString();
                            patientPid = s.get("pid").getAsString();
                            pid_doc_id = s.get("pid_doc_id").getAsString();
                            String age = s.get("age").getAsString();
                            String sex = s.get("sex").getAsString().equals("1") ? "男" : "女";
                            patientName = s.get("name").getAsString();
                            mPatientInfo.setText("当前患者:" + patientName + " " + sex + " " + age);
                        }
                    }
                });
    }
}
