/*
 * Handles Huawei push callbacks: incoming data messages and token errors are only logged, while
 * each new push token that is not empty is forwarded through EMClient's sendHMSPushTokenToServer.
 * Every override calls super first.
 */
package com.sysavan.patient.push;

import android.text.TextUtils;

import com.fh.baselib.utils.LogUtil;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.hyphenate.chat.EMClient;

public class HWMessageReceiver extends HmsMessageService {
    /**
     * 接收透传消息
     * @param remoteMessage
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)  {
        super.onMessageReceived(remoteMessage);

        LogUtil.Companion.i(remoteMessage.toString());
    }

    @Override
    public void onTokenError(Exception e) {
        super.onTokenError(e);
        LogUtil.Companion.i("华为 推送 token error");
    }

    /**
     * token刷新
     * @param token
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        LogUtil.Companion.i("华为 推送 new token" + token);
        //判断token是否为空，非空则上报华为推送服务端 // HMS SDK 向 APP Server 上报 Push Token
        if (!TextUtils.isEmpty(token)) {
            refreshedTokenToServer(token);
        }
    }

    private void refreshedTokenToServer(String token) {
        LogUtil.Companion.i("sending token to server. token:" + token);
        EMClient.getInstance().sendHMSPushTokenToServer(token);
    }
}
