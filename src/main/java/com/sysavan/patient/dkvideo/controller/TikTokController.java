/*
 * Video controller that extends BaseVideoController from com.dueeeke.videoplayer, gives no layout
 * of its own and declines the network warning.
 */
package com.sysavan.patient.dkvideo.controller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.controller.BaseVideoController;

public class TikTokController extends BaseVideoController {

    public TikTokController(Context context) {
        super(context);
    }

    public TikTokController(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokController(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // Returns 0 instead of a layout resource id.
        return 0;
    }

    @Override
    public boolean showNetWarning() {
        // Returning false tells the base controller not to show its network warning.
        return false;
    }
}
