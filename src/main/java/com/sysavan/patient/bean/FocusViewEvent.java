/*
 * Wraps one MotionEvent passed over the bus. The event is null until setMotionEvent is called, and
 * getMotionEvent returns the same object.
 */
package com.sysavan.patient.bean;

import android.view.MotionEvent;

/**
 * RxBus 9031 / 9032：按下的触摸事件，处方页据此清除输入框焦点（9032 只作为"可以再点换药房"的信号）
 */
public class FocusViewEvent {
    private MotionEvent motionEvent;

    public MotionEvent getMotionEvent() {
        return motionEvent;
    }

    public void setMotionEvent(MotionEvent motionEvent) {
        this.motionEvent = motionEvent;
    }
}
