// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.values;

import android.content.Context;

import cn.org.bjca.sdk.core.inner.model.ConfigLoader;

/** URLs of the doctor-side calls. */
public final class DoctorUrl {
    private static final DoctorUrl INSTANCE = new DoctorUrl();

    public static DoctorUrl getInstance(Context context) {
        ConfigLoader.getInstance().init(context);
        return INSTANCE;
    }

    public String getUserInfo() {
        return ConfigLoader.getInstance().url("userInfo");
    }
}
