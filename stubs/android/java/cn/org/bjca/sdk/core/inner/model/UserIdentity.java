// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.inner.model;

import android.content.Context;

import app.signauth.PrefStore;

import com.google.gson.JsonObject;

/** The certificate holder's ids, kept (encrypted) in the kit's preferences at certificate download. */
public final class UserIdentity {
    private UserIdentity() { }

    public static void init(Context context) {
        PrefStore.init(context);
    }

    public static String getOpenId() {
        return PrefStore.getEncryptedString("openId");
    }

    public static String getUserId() {
        return PrefStore.getEncryptedString("userId");
    }

    /** The stored holder info as JSON (openId, userId, phone, clientId). */
    public static String getStoredInfo() {
        JsonObject o = new JsonObject();
        o.addProperty("openId", getOpenId());
        o.addProperty("userId", getUserId());
        o.addProperty("phone", PrefStore.getEncryptedString("certPhone"));
        o.addProperty("clientId", PrefStore.getEncryptedString("certClientId2"));
        return o.toString();
    }
}
