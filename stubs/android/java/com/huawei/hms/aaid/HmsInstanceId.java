// Stand-in for Huawei HMS Core push (not served for this build): there is no HMS Core service here, so getToken fails with ApiException.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        if (appId == null || appId.length() == 0) {
            throw new ApiException(-1, "app id is empty (no agconnect-services.json)");
        }
        throw new ApiException(-1, "HMS Core is not available in this build");
    }
}
