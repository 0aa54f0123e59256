package com.tencent.liteav.trtccalling.ui.videocall.videolayout;

import android.app.Activity;

import com.fh.baselib.entity.MdtUserInfoBean;

/**
 * State shared by the call screens and their floating windows.
 */
public class Constents {
    /** The user whose picture the floating window shows (set by the screen before it opens the window). */
    public static String showFloatUserId = "";
    /** The user the floating window showed when it closed; the screen gives that user's picture back to its tile. */
    public static String closeFloatUserId = "";
    /** The MDT member shown in the MDT floating window. */
    public static MdtUserInfoBean userInfo;
    /** The MDT list opened from the MDT call; the floating window closes it when it goes back to the call. */
    public static Activity mdtListActivity;
    /** TRTC SDKAppID of the video calls (set by the app at start-up). */
    public static int TX_VIDEO_SDKID = 0;
}
