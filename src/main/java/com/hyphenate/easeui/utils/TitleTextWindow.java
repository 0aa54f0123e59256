/*
 * Shows an incoming message as a banner in an overlay window at the top of the screen. show()
 * builds the view and adds it to the WindowManager, slides it down from above over 300 ms, and
 * schedules removal after 1500 ms through a handler. Tapping a conversation that has an order bean
 * cancels its notification and opens the chat action. Dragging the banner up past two thirds of
 * its height removes it; a shorter drag snaps it back.
 */
package com.hyphenate.easeui.utils;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.dralerix.common.bean.OrderBean;

public class TitleTextWindow implements View.OnTouchListener {
    private Context mContext;
    private LinearLayout linearLayout;
    private WindowManager wm;
    private int downY;
    private OrderBean orderBean;
    private EMMessage message;
    private String info;
    private String title;
    /**
     * Used to cancel the matching system notification when the banner is tapped.
     */
    private NotificationHelper mNotificationHelper;

    public TitleTextWindow(Context mContext, OrderBean orderBean, EMMessage message, String title, String info, NotificationHelper mNotificationHelper) {
        this.mContext = mContext;
        this.orderBean = orderBean;
        this.message = message;
        this.title = title;
        this.info = info;
        this.mNotificationHelper = mNotificationHelper;
    }

    private void animShow() {
        // Starts at minus the measured height, which createTitleView sets through measure(0,0), so
        // this must run after createTitleView.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(linearLayout, "translationY", -linearLayout.getMeasuredHeight(), 0);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    private void animDismiss() {
        // Removes the view only while it is attached, so the timer, a tap and a swipe can all call
        // this without removing it twice.
        if (linearLayout != null && linearLayout.getParent() != null) {
            if (linearLayout != null && linearLayout.getParent() != null)
                wm.removeView(linearLayout);
        }
    }

    /**
     * Bound to the looper of the constructing thread; any message it receives dismisses the
     * banner, and the what value 20 is not checked.
     */
    private Handler mHander = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            animDismiss();
        }
    };

    public void show() {
        createTitleView();
        animShow();
        // Auto-dismiss after 1500 ms.
        mHander.sendEmptyMessageDelayed(20, 1500);
    }

    public void dismiss() {
        animDismiss();
    }

    @SuppressLint("InflateParams")
    private void createTitleView() {
        linearLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);
        View inflate = View.inflate(mContext, R.layout.toast_layout, null);
        linearLayout.setOnTouchListener(this);
        linearLayout.addView(inflate);
        RelativeLayout line_taost = inflate.findViewById(R.id.line_taost);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        TextView tv_content = inflate.findViewById(R.id.tv_content);
        tv_title.setText(title);//title
        // The new-patient title hides the content line.
        if (TextUtils.equals(title, "您有新患者")) {
            tv_content.setVisibility(View.GONE);
        } else {
            tv_content.setText(info);
            tv_content.setVisibility(View.VISIBLE);
        }
        line_taost.setOnClickListener(v -> {
            if (message != null) {
                // Only conversations with an order bean open the chat; every tap dismisses the
                // banner.
                if (EaseUserUtils.getOrderBeanProvider(message.conversationId()) != null) {
                    // Passes the same 9-character-offset suffix that NotificationHelper uses, so
                    // it cancels id 0 and the conversation's id.
                    mNotificationHelper.removeNotification(message.conversationId().substring(9), message.getFrom());
                    Intent intent = new Intent();
                    intent.putExtra("userId", message.conversationId());
                    intent.putExtra("chatType", message.getChatType());
                    intent.setAction("ChatActivity");
                    // NEW_TASK is needed because mContext may not be an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            }
            dismiss();

        });
        wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // 总是出现在应用程序窗口之上
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_FULLSCREEN;
        //设置对话框类型
        if (Build.VERSION.SDK_INT > 25) {
            // From API 26 overlays must use TYPE_APPLICATION_OVERLAY; older levels use
            // TYPE_SYSTEM_ALERT.
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        //设置对话框的位置
        params.gravity = Gravity.TOP;
        params.x = 0;
        params.y = 0;
        //设置悬浮窗的显示模式，参数为透明
        params.format = PixelFormat.TRANSLUCENT;
        //窗口的背景，0.0完全透明，1.0完全不透明
        params.alpha = 1.0f;
        // Zero specs mean UNSPECIFIED, so the banner gets its natural height, which sizes the
        // window.
        linearLayout.measure(0, 0);
        params.height = linearLayout.getMeasuredHeight();
        //调用WindowManager的addView方法，才可以将悬浮窗显示出来
        wm.addView(linearLayout, params);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates do not change as the banner itself moves.
                downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) event.getRawY();
                int offsets = moveY - downY;
                // Only upward drags move the banner; a downward drag leaves it in place.
                if (offsets < 0) {
                    linearLayout.setTranslationY(moveY - downY);
                }
                break;
            case MotionEvent.ACTION_UP:
                // The threshold is two thirds of the height; for a 150 px banner, a drag of more
                // than 100 px dismisses it.
                if (Math.abs(linearLayout.getTranslationY()) > linearLayout.getMeasuredHeight() / 1.5) {
                    Log.e("TAG", "回弹");
                    animDismiss();
                } else {
                    linearLayout.setTranslationY(0);
                }
                break;

        }
        // Consumes every event so the drag gesture stays with this view.
        return true;
    }

}
