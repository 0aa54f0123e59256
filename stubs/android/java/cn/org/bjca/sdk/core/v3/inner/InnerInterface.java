// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.v3.inner;

import android.app.Activity;

import cn.org.bjca.sdk.core.kit.YWXListener;

import java.util.List;

public interface InnerInterface {
    void certDown(Activity activity, String clientId, String phone, String firmId, YWXListener listener);

    void certResetPin(Activity activity, String clientId, String firmId, YWXListener listener);

    void certUpdate(Activity activity, String clientId, String firmId, YWXListener listener);

    void drawStamp(Activity activity, String clientId, String firmId, YWXListener listener);

    void setIsHideSignLoading(boolean hide);

    void signForSignAuto(Activity activity, String clientId, String firmId, String signData, YWXListener listener);

    void signForTeam(Activity activity, String clientId, List<String> signDataList, YWXListener listener);

    void signWithFirmId(Activity activity, String clientId, String firmId, List<String> signDataList, YWXListener listener);

    void stopSignAuto(Activity activity, String clientId, String firmId, String signData, YWXListener listener);

    void sureGrantSign(Activity activity, String clientId, String firmId, String grantedUserId, int timeOut, YWXListener listener);
}
