// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.kit;

import android.app.Activity;
import android.content.Context;

import cn.org.bjca.sdk.core.bean.ActionbarBean;
import cn.org.bjca.sdk.core.bean.FingerSignState;
import cn.org.bjca.sdk.core.inner.values.CertEnvType;
import cn.org.bjca.sdk.core.values.EnvType;

import java.util.List;

/** The kit's public calls. */
public interface SdkInterface {
    String getVersion();
    void initCertEnvType(CertEnvType certEnvType);
    void sign(Activity activity, String clientId, List<String> signDataList, YWXListener listener);
    void showPinWindow(Activity activity, String openId, YWXListener listener);
    void hidePinWindow(YWXListener listener);
    void signForSignAuto(Activity activity, String clientId, String signData, YWXListener listener);
    void drawStamp(Activity activity, String clientId, YWXListener listener);
    void stopSignAuto(Activity activity, String clientId, String signData, YWXListener listener);
    void showCertActivity(Activity activity, String clientId, String openId, YWXListener listener);
    void showCertActivity(Activity activity, String openId, YWXListener listener);
    String setServerUrl(EnvType envType);
    void setServerUrlForCustomize(String url);
    EnvType getServerEnvType();
    void bindingEnv(List<EnvType> envTypes);
    boolean isBindingEnv();
    String clearCert(Context context);
    boolean existsCert(Context context);
    boolean existsCert(Context context, String openId);
    boolean isPinExempt(Context context);
    boolean clearPin(Context context);
    void keepPin(Activity activity, String openId, int time, YWXListener listener);
    void setLanguage(String language);
    void certUpdate(Activity activity, String openId, YWXListener listener);
    void certDown(Activity activity, String certId, String openId, YWXListener listener);
    void certResetPin(Activity activity, String openId, YWXListener listener);
    String getOpenId(Context context);
    void getUserInfo(Context context, String clientId, YWXListener listener);
    boolean existsStamp(Context context);
    String getStampPic(Context context);
    void startOauthLogin(Activity activity, String clientId, String loginInfo, String vcode, String macCode, YWXListener listener);
    void qrDispose(Activity activity, String clientId, String qrCode, YWXListener listener);
    void qrDispose(Activity activity, String clientId, String qrCode, boolean hasPic, YWXListener listener);
    void signAutoInfo(Activity activity, String clientId, YWXListener listener);
    void changeActionBar(ActionbarBean actionbarBean);
    FingerSignState getFingerSignState(Context context);
    void alterFingerSignState(Context context, FingerSignState fingerSignState, YWXListener listener);
}
