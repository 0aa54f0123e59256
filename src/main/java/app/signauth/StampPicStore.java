/*
 * Keeps the stamp image string in a private SharedPreferences file under the key "stampPic",
 * behind a lazily created singleton. init must run before the methods without a Context argument,
 * because they use the application context it saves. The overloads that take a Context work
 * without init. On init, a one-time migration copies a PrefStore value into this file when none is
 * stored here, then removes the old key.
 */
package app.signauth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.org.bjca.sdk.core.utils.RSAUtil;

public class StampPicStore {
    private static StampPicStore instance;
    private Context context;

    public static StampPicStore getInstance() {
        if (instance == null) {
            synchronized (StampPicStore.class) {
                if (instance == null) {
                    instance = new StampPicStore();
                }
            }
        }
        return instance;
    }

    public void writeStampPic(Context context, String stampPic) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putString("stampPic", stampPic);
        // commit writes synchronously before returning.
        editor.commit();
    }

    public boolean hasStampPic() {
        return hasStampPic(context);
    }

    public String getStampPic() {
        return getStampPic(context);
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        migrateLegacyStamp(this.context);
    }

    public boolean hasStampPic(Context context) {
        String stampPic = getStampPic(context);
        // The default is "", so a missing value and an empty value both count as absent.
        return !TextUtils.isEmpty(stampPic);
    }

    public String getStampPic(Context context) {
        SharedPreferences res = getPrefs(context);
        return res.getString("stampPic", "");
    }

    public void saveStampPic(String stampPic) {
        writeStampPic(context, stampPic);
    }

    public void clearStampPic() {
        SharedPreferences res = getPrefs(context);
        // The whole file is cleared, migration flag included, so the next init runs the migration
        // again.
        if (res != null) res.edit().clear().commit();
    }

    /**
     * 读取旧版存在 SharedPreferences 的数据，进行统一存储管理（从当前键名里取不到数据时）
     */
    private void migrateLegacyStamp(Context context) {
        boolean isMigrateOver = getPrefs(context).getBoolean("stampPicHadDealError", false);
        // Once the flag is set, later inits skip the migration.
        if (isMigrateOver) return;

        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean("stampPicHadDealError", true);
        // hasStampPic() relies on the context field, which init assigns just before calling this
        // method.
        if (!hasStampPic()) {
            String stampPic = PrefStore.getEncryptedString("stampPic");
            if (!TextUtils.isEmpty(stampPic)) {
                String rsaDecoded = RSAUtil.decode(stampPic);
                // If RSA decoding yields an empty string, the stored value is kept as it is.
                stampPic = TextUtils.isEmpty(rsaDecoded) ? stampPic : rsaDecoded;
                editor.putString("stampPic", stampPic);
            }
        }
        editor.commit();
        // The old key is removed even when this file already held a value.
        PrefStore.removeKey("stampPic");
    }

    private SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("yiwangxinStamp", Context.MODE_PRIVATE);
    }


}
