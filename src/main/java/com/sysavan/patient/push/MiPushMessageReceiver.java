/*
 * Handles Mi push callbacks by copying message and command results into instance fields. The three
 * message callbacks store the content and the first non-empty value among topic, alias and user
 * account. A notification click also starts an activity by action string. Command and register
 * results update the registration id, alias, topic or accepted time window, but only when the
 * result code is 0. Within this class the fields are written and only mRegId is read back, in a
 * log line.
 */
package com.sysavan.patient.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.fh.baselib.utils.LogUtil;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class MiPushMessageReceiver extends PushMessageReceiver {

    /**
     * Set from the first argument of a successful "register" command by both onCommandResult and
     * onReceiveRegisterResult.
     */
    private String mRegId;
    private long mResultCode = -1;
    private String mReason;
    private String mCommand;
    private String mMessage;
    private String mAlias;
    private String mTopic;
    private String mStartTime;
    private String mEndTime;
    private String mUserAccount;

    /**
     * 当收到透传消息的时候回调
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        LogUtil.Companion.i("小米通知onReceivePassThroughMessage");
        mMessage = message.getContent();
        // Only one of topic, alias or user account is recorded per message, in that priority: a
        // message carrying both a topic and an alias leaves mAlias as it was.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
    }


    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        mMessage = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
        LogUtil.Companion.i("小米通知点击");
        Intent intent = new Intent("daxiaoliu_doctor_notify");
        // A receiver's context is not an Activity, and starting an activity from such a context
        // without FLAG_ACTIVITY_NEW_TASK throws on Android.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Nothing here catches ActivityNotFoundException, so the action string must be declared by
        // some activity's intent filter.
        context.startActivity(intent);
    }


    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        LogUtil.Companion.i("小米通知到达");
        mMessage = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
    }


    /**
     * 当收到客户端向云平台上报命令回执的时候调用
     * @param context
     * @param message
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        LogUtil.Companion.i("小米注册回调");
        List<String> arguments = message.getCommandArguments();
        // Arguments may be null or short, and missing entries become null: a one-argument result
        // gives cmdArg1 set and cmdArg2 null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // A result code other than 0 leaves every field unchanged, so a failed command keeps
            // the previous regId, alias or topic.
            if (message.getResultCode() == 0) {
                mRegId = cmdArg1;
                LogUtil.Companion.i("小米注册成功 regId " + mRegId);
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0) {
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0) {
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        // Only the register command is acted on here, with the same rule as in onCommandResult, so
        // a successful registration reported through this callback also sets mRegId.
        String command = message.getCommand();
        LogUtil.Companion.i("小米注册 " + command);
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            if (message.getResultCode() == 0) {
                mRegId = cmdArg1;
                LogUtil.Companion.i("小米注册成功 regId " + mRegId);
            }
        }
    }
}
