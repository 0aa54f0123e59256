/*
 * A RelativeLayout tile for one participant in a multi-party call, inflated from layout_video_mdt.
 * It holds the TXCloudVideoView that the call engine renders into, plus a no-video placeholder
 * with an avatar, a name, a role label and mute and voice indicators. The indicators come in two
 * copies, one in a bottom bar and one in a centred view, and setBottomViewAvailable chooses which
 * copy is visible. initUserInfo fills the tile from an MdtUserInfoBean. Because the tile
 * intercepts all touches, only the listeners set on the tile itself handle gestures.
 */
package com.tencent.liteav.trtccalling.ui.videocall.mdt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fh.baselib.utils.ScreenUtils;
import com.fh.baselib.utils.img.ImgUtil;
import com.tencent.liteav.trtccalling.R;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.fh.baselib.entity.MdtUserInfoBean;

public class MdtTRTCVideoLayout extends RelativeLayout {
    private TXCloudVideoView     mTCCloudViewTRTC;
    private LinearLayout         mLayoutNoVideo;
    private ImageView            mMute, mMute2;
    private ImageView            mImageHead, mVoicei, mVoicei2;
    private TextView             mTextUserName, mTextUserName2,mType;
    private String               userId;
    private boolean              isMute;
    /**
     * Read by the layout manager's scroll handler; only tiles marked movable can be dragged.
     */
    private boolean              mMoveAble;
    private ConstraintLayout mBottomView,mCenterView;

    private MdtUserInfoBean userInfo;
    public MdtTRTCVideoLayout(Context context) {
        this(context, null);
    }

    public MdtTRTCVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

        // The tile must be clickable so that taps on it reach its own click listener.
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
    public boolean isMute(){
        return isMute;
    }

    public void setVideoAvailable(boolean available) {
        // The video view and the placeholder are mutually exclusive: exactly one of them is
        // visible.
        mTCCloudViewTRTC.setVisibility(available ? VISIBLE : GONE);
        mLayoutNoVideo.setVisibility(available ? GONE : VISIBLE);
    }

    public void setAudioAvailable(boolean available) {
        // isMute stores the inverse of the availability flag, so isMute() returns true while audio
        // is unavailable.
        isMute = !available;
        mMute.setVisibility(available ? GONE : VISIBLE);
        // The second indicator uses INVISIBLE rather than GONE, so it keeps its space in its row
        // while hidden.
        mMute2.setVisibility(available ? INVISIBLE : VISIBLE);
    }

    public void setAudioVolumeProgress(int progress) {
        // A volume above 10 counts as speaking. For example, 11 shows both voice icons and 10
        // hides them.
        mVoicei.setVisibility(progress > 10 ? VISIBLE : GONE);
        mVoicei2.setVisibility(progress > 10 ? VISIBLE : INVISIBLE);
    }

    public void setBottomViewAvailable(boolean available) {
        mBottomView.setVisibility(available ? VISIBLE : GONE);
        mCenterView.setVisibility(available ? GONE : VISIBLE);
    }

    public void setHeadSmall(Context context,boolean small){
        // Small heads are 50dp and large heads 90dp; the existing params of the avatar are changed
        // in place.
        mImageHead.getLayoutParams().width = ScreenUtils.dip2px(context,small?50:90);
        mImageHead.getLayoutParams().height = ScreenUtils.dip2px(context,small?50:90);
    }

    public void initUserInfo(MdtUserInfoBean userInfo){
        this.userInfo = userInfo;
        // userId is the key that the delegates and the layout manager use to match events to this
        // tile.
        userId = userInfo.getTx_id();
        setAudioAvailable(!userInfo.isMute());
        // A true isCamera flag shows the placeholder instead of the video, just as a true isMute
        // shows the mute icons.
        setVideoAvailable(!userInfo.isCamera());
        // Only type 1 gets the doctor suffix, and only on the first name label.
        mTextUserName.setText(this.userInfo.getUser_name() + (userInfo.getType() == 1 ?"医生":""));
        mTextUserName2.setText(this.userInfo.getUser_name());

        // Types 1, 2 and 3 map to consulting expert, patient and host. Any other value, including
        // 0, falls through to the assistant label and the yellow background.
        mType.setText(userInfo.getType() == 1 ?"会诊专家":userInfo.getType() == 2?"就诊人":userInfo.getType() == 3?"主持人":"助理");
        mType.setBackgroundResource(userInfo.getType() == 1 ? R.drawable.bg_mdt_user_type_blue:userInfo.getType() == 2?R.drawable.bg_mdt_user_type_purple:userInfo.getType() == 3? R.drawable.bg_mdt_user_type_orange:R.drawable.bg_mdt_user_type_yellow);
        // With no avatar URL, type 3 users get the host picture and every other type gets the
        // assistant picture.
        if (!this.userInfo.getAvatar().isEmpty()){
            ImgUtil.loadImgCircle(getContext(),this.userInfo.getAvatar(),mImageHead);
        }else {
            mImageHead.setImageResource(userInfo.getType() == 3?R.drawable.img_mdt_head_zc:R.drawable.img_mdt_head_zl);
        }

    }


    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_mdt, this, true);
        mTCCloudViewTRTC = findViewById(R.id.trtc_tc_cloud_view);
        mLayoutNoVideo = findViewById(R.id.ll_no_video);
        mBottomView = findViewById(R.id.llBottomView);
        mCenterView = findViewById(R.id.llCenterView);
        mTextUserName = findViewById(R.id.tv_user_name);
        mTextUserName2 = findViewById(R.id.tv_user_name2);
        mImageHead = findViewById(R.id.iv_avatar);
        mVoicei = findViewById(R.id.iv_voice);
        mVoicei2 = findViewById(R.id.iv_voice2);

        mMute = findViewById(R.id.iv_mute);
        mMute2 = findViewById(R.id.iv_mute2);
        mType = findViewById(R.id.tvUserType);

    }


    public boolean isMoveAble() {
        return mMoveAble;
    }

    public void setMoveAble(boolean moveAble) {
        mMoveAble = moveAble;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Always intercepting means child views never receive touches, so the tile's own touch and
        // click listeners handle every gesture.
        return true;
    }
}
