/*
 * Builds and posts chat notifications. On Android O and later the constructor registers the
 * channel. getNotification records each conversation's id suffix (the text after the first 9
 * characters) in nameList. It then builds a notification whose tap intent carries the user id,
 * chat type and patient id with the "ChatActivity" action. notify posts it under the parsed
 * suffix, or under nameList's size when no suffix is given, and removeNotification cancels by the
 * same ids.
 */
package com.hyphenate.easeui.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.fh.baselib.utils.dy.CommonParam;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.dralerix.common.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class NotificationHelper extends ContextWrapper {

    private static final String CHANNEL_NAME = "hxmessage";
    private static final String CHANNEL_DESCRIPTION = "您有新消息";
    public static final String CHANNEL_ID = "hxmessage";
    private NotificationManager mNotificationManager;
    private NotificationChannel mNotificationChannel;

    /**
     * Distinct conversation-id suffixes in first-seen order; its size and indexes serve as
     * notification ids when no suffix is given.
     */
    private List<String> nameList = new ArrayList<>();

    public NotificationHelper(Context base) {
        super(base);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationChannel = new NotificationChannel(CHANNEL_ID,
                    CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationChannel.setDescription(CHANNEL_DESCRIPTION);
            getNotificationManager().createNotificationChannel(mNotificationChannel);
        }
    }

    public NotificationCompat.Builder getNotification(EMMessage emMessage, String title, String content) {
        if (nameList == null) {
            nameList = new ArrayList<String>();
        }
        // substring(9) needs a conversation id of at least 9 characters; "abcdefghi123" gives
        // "123".
        if (!nameList.contains(emMessage.conversationId().substring(9))) {
            nameList.add(emMessage.conversationId().substring(9));
        }

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        } else {
            builder = new NotificationCompat.Builder(this);
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);//设置通知优先级
        }
        builder.setContentTitle(title);
        // Empty content or the literal "null" gives blank text, and so does the new-patient title.
        if (TextUtils.isEmpty(content)||TextUtils.equals(content,"null")) {
            builder.setContentText("");
        } else if (TextUtils.equals(title, "您有新患者")) {
            builder.setContentText("");
        } else {
            builder.setContentText(content);
        }
        builder.setWhen(System.currentTimeMillis());//设置时间为当前系统时间
        builder.setSmallIcon(R.drawable.ic_launcher);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));

        builder.setAutoCancel(true);//设置当点击Notification时，Notification自动从状态栏中消失
        builder.setOngoing(false);
        OrderBean orderBean = EaseUserUtils.getOrderBeanProvider(emMessage.conversationId());
        Intent intent = new Intent();
        intent.putExtra("userId", emMessage.conversationId());
        intent.putExtra("chatType", emMessage.getChatType());
        // A pid from the order bean wins; otherwise only text messages with a non-empty pid
        // attribute add one.
        if (orderBean != null) {
            intent.putExtra("pid", orderBean.getPatient_id());
        } else {
            if (emMessage.getType().ordinal() == EMMessage.Type.TXT.ordinal()) {
                String pid = emMessage.getStringAttribute(CommonParam.INSTANCE.getMESSAGE_PID(), "");
                if (!TextUtils.isEmpty(pid)) {
                    intent.putExtra("pid", pid);
                }
            }
        }
        intent.setAction("ChatActivity");
        // The request code is the id suffix parsed as an int, so it must be numeric:
        // "abcdefghi123" gives 123. FLAG_CANCEL_CURRENT replaces an earlier intent with that code,
        // so the newest extras are delivered.
        PendingIntent pi = PendingIntent.getActivity(this, Integer.parseInt(emMessage.conversationId().substring(9)), intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        builder.setContentIntent(pi);
        return builder;
    }

    /**
     * An empty substring posts under nameList.size(); for example, with two conversations recorded
     * the id is 2. Otherwise it posts under the parsed substring.
     */
    public void notify(String substring, NotificationCompat.Builder builder) {
        if (getNotificationManager() != null) {
            if (TextUtils.isEmpty(substring)) {
                getNotificationManager().notify(nameList.size(), builder.build());
            } else {
                getNotificationManager().notify(Integer.parseInt(substring), builder.build());
            }
        }
    }
    
    /**
     * Fetched once from the system service and cached.
     */
    private NotificationManager getNotificationManager() {
        if (mNotificationManager == null){
            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mNotificationManager;
    }

    /**
     * With an empty substring, cancels the id equal to from's index in nameList plus one; otherwise
     * cancels id 0 and then the parsed id.
     */
    public void removeNotification(String substring, String from) {
        if (getNotificationManager() != null) {
            if (TextUtils.isEmpty(substring)) {
                if (nameList.contains(from))
                    getNotificationManager().cancel(nameList.indexOf(from) + 1);
            } else {
                getNotificationManager().cancel(0);
                getNotificationManager().cancel(Integer.parseInt(substring));
            }
        }
    }
}
