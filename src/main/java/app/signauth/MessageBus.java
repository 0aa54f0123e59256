/*
 * Holds one static Handler and forwards JSON results to it as what=8001 messages. postResult drops
 * the result when no handler has been set.
 */
package app.signauth;

import android.os.Handler;
import android.os.Message;

public abstract class MessageBus {
    private static Handler handler;

    public static Handler setHandler(Handler h) {
        return handler = h;
    }

    public static void postResult(String json) {
        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.what = 8001;
            msg.obj = json;
            handler.sendMessage(msg);
        }
    }
}
