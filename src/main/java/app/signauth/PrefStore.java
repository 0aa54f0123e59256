/*
 * Key-value storage over two SharedPreferences files, reached through a weakly held application
 * context set by init. Every read and write uses the "yiWangXinData" file. The "ywqData" file is
 * only read by LegacyMigration, which copies its entries once and then clears it. Strings are
 * stored encoded through RSAUtil and decoded on read. Booleans and numbers are stored as-is, and
 * other objects as Gson JSON. When no context is available, getters return defaults (-1 or false),
 * getEncryptedString decodes an empty string, and writes do nothing.
 */
package app.signauth;

import android.content.Context;
import android.content.SharedPreferences;

import cn.org.bjca.sdk.core.utils.RSAUtil;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.Map;

public abstract class PrefStore {
    private static WeakReference<Context> contextRef;

    public static void init(Context c) {
        // Only the first context is kept; later calls reuse it but still run the migration.
        if (contextRef == null) {
            contextRef = new WeakReference<>(c.getApplicationContext());
        }
        LegacyMigration.migrate();

    }

    private static SharedPreferences openLegacyPrefs() {
        if (contextRef != null && contextRef.get() != null) {
            return contextRef.get().getApplicationContext().getSharedPreferences("ywqData", Context.MODE_PRIVATE);
        }
        return null;
    }

    private static SharedPreferences openSecurePrefs() {
        if (contextRef != null && contextRef.get() != null) {
            return contextRef.get().getApplicationContext().getSharedPreferences("yiWangXinData", Context.MODE_PRIVATE);
        }
        return null;
    }

    public static long getLong(String str) {
        SharedPreferences prefs = openSecurePrefs();
        // -1 stands for both a missing key and a missing context.
        if (prefs == null) return -1;
        return prefs.getLong(str, -1);
    }

    public static String getEncryptedString(String str) {
        SharedPreferences prefs = openSecurePrefs();
        // A missing key or context passes an empty string to decryptValue.
        String value = prefs != null ? prefs.getString(str, "") : "";
        return decryptValue(value);
    }

    public static boolean removeKey(String key) {
        SharedPreferences prefs = openSecurePrefs();
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(key);
            return editor.commit();
        }
        return false;
    }

    public static String encryptValue(String v) {
        return RSAUtil.encode(v);
    }

    public static boolean getBoolean2(String key) {
        SharedPreferences prefs = openSecurePrefs();
        return prefs != null && prefs.getBoolean(key, false);
    }

    public static void putValue(String str, Object obj) {
        SharedPreferences prefs = openSecurePrefs();
        if (obj != null) {
            // The type order picks the writer: for example, putValue(k, 5L) goes to putLong, and a
            // String goes through encryptValue. A null obj writes nothing.
            if (obj instanceof Boolean) putBoolean(str, Boolean.valueOf(obj.toString()).booleanValue());
            else if ((obj instanceof String)) putEncryptedString(str, String.valueOf(obj));
            else if ((obj instanceof Integer)) putInt(str, Integer.parseInt(String.valueOf(obj)));
            else if ((obj instanceof Long)) putLong(str, Long.parseLong(String.valueOf(obj)));
            else if ((obj instanceof Float))
                putFloat(str, Float.parseFloat(String.valueOf(obj)));
            else {
                // Values of any other type are written as plain Gson JSON without encoding.
                String json = new Gson().toJson(obj);
                if (prefs != null) {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putString(str, json);
                    edit.commit();
                }
            }
        }
    }

    public static void putEncryptedString(String key, String value) {
        SharedPreferences prefs = openSecurePrefs();
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, encryptValue(value));
            editor.commit();
        }
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences prefs = openSecurePrefs();
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(key, value);
            editor.commit();
        }
    }

    public static void putInt(String key, int value) {
        SharedPreferences prefs = openSecurePrefs();
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, value);
            editor.commit();
        }
    }

    public static void putFloat(String key, float value) {
        SharedPreferences prefs = openSecurePrefs();
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putFloat(key, value);
            editor.commit();
        }
    }

    public static void putLong(String key, long value) {
        SharedPreferences prefs = openSecurePrefs();
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(key, value);
            editor.commit();
        }
    }

    public static void clearAll() {
        SharedPreferences prefs = openSecurePrefs();
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.clear();
            editor.commit();
        }
    }

    public static String decryptValue(String v) {
        return RSAUtil.decode(v);
    }

    abstract static class LegacyMigration {
        static void migrate() {
            SharedPreferences secure = openSecurePrefs();
            // The flag in the secure file makes the copy run once. The method needs a context set
            // by init, or openSecurePrefs returns null here.
            if (secure.getBoolean("hadCompatible341", false)) {
                return;
            }

            SharedPreferences legacy = openLegacyPrefs();
            for (Map.Entry<String, ?> entry : legacy.getAll().entrySet()) {
                // Each legacy entry goes through putValue, so legacy strings are re-stored encoded
                // in the secure file.
                putValue(entry.getKey(), entry.getValue());
            }
            // The done flag is written before the legacy file is cleared. The clear uses apply, so
            // it finishes asynchronously.
            putValue("hadCompatible341", true);
            legacy.edit().clear().apply();
        }
    }

}
