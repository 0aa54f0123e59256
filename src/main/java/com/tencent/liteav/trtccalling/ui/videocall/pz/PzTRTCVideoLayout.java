/*
 * Shows one participant's tile: a video surface, a placeholder when there is no video, and a
 * bottom bar with name, speaking icon and invite label, all switched from a user info bean.
 * initUserInfo must run before setCallShow, since setCallShow writes into that bean. The tile
 * takes every touch itself, so an OnTouchListener set on it sees the whole gesture.
 */
package com.tencent.liteav.trtccalling.ui.videocall.pz;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.liteav.trtccalling.R;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.dralerix.common.bean.VideoUserInfoBean;

public class PzTRTCVideoLayout extends RelativeLayout {
    private ConstraintLayout             mLayoutNoVideo;
    private TXCloudVideoView mTCCloudViewTRTC;
    private boolean          inTheVideo;
    private ConstraintLayout mBottomView;
    private ImageView        mVoicei;
    private TextView         mTextUserName;
    private TextView         mCall;
    private boolean          mMoveAble;
    private               String          userId;
    private VideoUserInfoBean userInfo;

    public PzTRTCVideoLayout(Context context) {
        this(context, null);
    }

    public PzTRTCVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        setClickable(true);
    }

    public TXCloudVideoView getVideoView() {
        return mTCCloudViewTRTC;
    }

    public String getUserId() {
        return userId;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Keeps the bean's invite flag in step with the label, so a later initUserInfo with the same
     * bean shows the same state; the bean is null until initUserInfo has run.
     */
    public void setCallShow(boolean call) {
        mCall.setVisibility(call ? VISIBLE : GONE);
        userInfo.setInvite(call);
    }

    public void setBottomViewAvailable(boolean available) {
        mBottomView.setVisibility(available ? VISIBLE : GONE);
    }

    /**
     * Video and placeholder are mutually exclusive; the bottom bar follows video here, but
     * setBottomViewAvailable can hide it again afterwards.
     */
    public void setInTheVideo(boolean inTheVideo) {
        this.inTheVideo = inTheVideo;
        mTCCloudViewTRTC.setVisibility(inTheVideo ? VISIBLE : GONE);
        mLayoutNoVideo.setVisibility(inTheVideo ? GONE : VISIBLE);
        mBottomView.setVisibility(inTheVideo ? VISIBLE : GONE);
    }

    public void setAudioVolumeProgress(int volume) {
        // Only volumes strictly above 10 show the speaking icon: 11 shows it, 10 hides it.
        mVoicei.setVisibility(volume > 10 ? VISIBLE : GONE);
    }

    public void initUserInfo(VideoUserInfoBean userInfo) {
        this.userInfo = userInfo;
        // The id comes from the bean's tx_id and replaces any id given earlier through setUserId.
        this.userId = userInfo.getTx_id();
        setInTheVideo(userInfo.getInTheVideo());
        mTextUserName.setText(this.userInfo.getUser_name());
        mCall.setVisibility(userInfo.isInvite() ? VISIBLE : GONE);
    }

    private void initView() {
        // Attaching to this layout makes the inflated views its children, so the finds below
        // search them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_pz, this, true);
        mTCCloudViewTRTC = findViewById(R.id.trtc_tc_cloud_view);
        mLayoutNoVideo = findViewById(R.id.ll_no_video);
        mBottomView = findViewById(R.id.llBottomView);
        mTextUserName = findViewById(R.id.tv_user_name);
        mVoicei = findViewById(R.id.iv_voice);
        mCall = findViewById(R.id.tvCall);
    }

    // 是否可以移动
    public boolean isMoveAble() {
        return mMoveAble;
    }


    public void setMoveAble(boolean moveAble) {
        this.mMoveAble = moveAble;
    }

    /**
     * Returning true sends every event, the down included, to this view's own touch handling and
     * never to its children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
