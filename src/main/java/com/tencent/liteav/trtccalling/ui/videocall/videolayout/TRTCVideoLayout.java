package com.tencent.liteav.trtccalling.ui.videocall.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.liteav.trtccalling.databinding.TrtccallingVideocallItemUserLayoutBinding;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * One user's tile of the clinic room and the older 1:1 call: the video, or the avatar while there is none, the name
 * and a voice level.
 */
public class TRTCVideoLayout extends RelativeLayout {
    private TrtccallingVideocallItemUserLayoutBinding binding;
    private boolean mMoveAble;

    public TRTCVideoLayout(Context context) {
        this(context, null);
    }

    public TRTCVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = TrtccallingVideocallItemUserLayoutBinding.inflate(LayoutInflater.from(context), this);
        setClickable(true);
    }

    public TXCloudVideoView getVideoView() {
        return binding.trtcTcCloudView;
    }

    public TextView getUserNameTv() {
        return binding.tvUserName;
    }

    public ImageView getHeadImg() {
        return binding.ivAvatar;
    }

    /** The video shows while available; otherwise the avatar. */
    public void setVideoAvailable(boolean available) {
        binding.trtcTcCloudView.setVisibility(available ? VISIBLE : GONE);
        binding.flNoVideo.setVisibility(available ? GONE : VISIBLE);
    }

    public boolean isVideoAvailable() {
        return binding.trtcTcCloudView.getVisibility() == VISIBLE;
    }

    /** Volume 0..100. */
    public void setAudioVolumeProgress(int progress) {
        binding.progressBarAudio.setProgress(progress);
    }

    public boolean isMoveAble() {
        return mMoveAble;
    }

    public void setMoveAble(boolean moveAble) {
        mMoveAble = moveAble;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Touches go to the tile (tap to enlarge, drag a small one), not to its children.
        return true;
    }
}
