// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.org.bjca.sdk.core.inner.values.GlobalValue;

import java.util.UUID;

/** This install's device id, made once and sent with each call; the server binds a certificate to it. */
public final class DeviceUtil {
    private static final String FILE = "ywxDevice";

    private DeviceUtil() { }

    public static synchronized String getDeviceId(Context context) {
        SharedPreferences p = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
        String id = p.getString("deviceId", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            p.edit().putString("deviceId", id).commit();
        }
        return id;
    }

    /** Forgets the device id; the next call makes a new one, which no certificate is bound to. */
    public static synchronized void clearDeviceId() {
        Context c = GlobalValue.getInstance().getContext();
        if (c != null) c.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().clear().commit();
    }
}
