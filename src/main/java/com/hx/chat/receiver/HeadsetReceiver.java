/*
 * Broadcast receiver that reads the headset state and microphone extras from each intent and only
 * logs them; nothing else is changed.
 */
package com.hx.chat.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.util.EMLog;

/**
 * 音频 插入监听
 */

public class HeadsetReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra defaults to 0, and any nonzero value is logged as true.
        int state = intent.getIntExtra("state", 0);
        String name = intent.getStringExtra("name");
        int microphone = intent.getIntExtra("microphone", 0);
        EMLog.d("HeadsetReceiver", String.format("耳机插入: %b, 有麦克风: %b", (state != 0), (microphone != 0)));
    }
}
