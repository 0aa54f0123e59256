/*
 * A facade that implements SdkInterface and forwards each public SDK call to helpers. Signing,
 * PIN, QR, stamp and certificate flows go to InnerSdk, CertService, AuthFlow, QrDispatcher,
 * AutoSignHelper and StampPicStore. Environment choices are written into the GlobalValue singleton
 * and mirrored to ConfigLoader and ErrorReporter. Many entry points first reject empty arguments
 * with checkParamIsEmpty from SdkBase. They then call init with the context, plus a clientId or
 * openId, before reading stored certificate or identity data, so callers do no set-up of their
 * own. Results come back either as return values or as JSON strings through YWXListener.
 */
package cn.org.bjca.sdk.core.v3;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import autosign.AutoSignHelper;
import network.RequesterFactory;
import app.signauth.AuthFlow;
import app.signauth.CertService;
import app.signauth.ErrorReporter;
import app.signauth.QrDispatcher;
import app.signauth.StampPicStore;
import cn.org.bjca.sdk.core.bean.ActionbarBean;
import cn.org.bjca.sdk.core.bean.FingerSignState;
import cn.org.bjca.sdk.core.bean.UserBean;
import cn.org.bjca.sdk.core.inner.bean.NetBean;
import cn.org.bjca.sdk.core.inner.listener.INet;
import cn.org.bjca.sdk.core.inner.model.ConfigLoader;
import cn.org.bjca.sdk.core.inner.model.HttpRequester;
import cn.org.bjca.sdk.core.inner.model.UserIdentity;
import cn.org.bjca.sdk.core.inner.values.CertEnvType;
import cn.org.bjca.sdk.core.inner.values.ErrorHint;
import cn.org.bjca.sdk.core.inner.values.GlobalValue;
import cn.org.bjca.sdk.core.kit.InnerSdk;
import cn.org.bjca.sdk.core.kit.SdkInterface;
import cn.org.bjca.sdk.core.kit.YWXListener;
import cn.org.bjca.sdk.core.v3.inner.SdkBase;
import cn.org.bjca.sdk.core.v3.util.LocaleContextWrapper;
import cn.org.bjca.sdk.core.values.DoctorUrl;
import cn.org.bjca.sdk.core.values.EnvCheck;
import cn.org.bjca.sdk.core.values.EnvType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SDKYWXManager extends SdkBase implements SdkInterface {

    @Override
    public String getVersion() {
        // The reported version is a fixed literal, not read from build data.
        return "4.1.2";
    }

    @Override
    public void initCertEnvType(CertEnvType certEnvType) {
        GlobalValue.getInstance().initCertEnvType(certEnvType);
    }

    @Override
    public void sign(Activity activity, String clientId, List<String> signDataList, YWXListener listener) {
        // The same clientId fills both identifier parameters of signWithFirmId. signForSignAuto,
        // drawStamp and stopSignAuto below pass their own clientId twice in the same way.
        InnerSdk.get().signWithFirmId(activity, clientId, clientId, signDataList, listener);
    }


    @Override
    public void showPinWindow(Activity activity, String openId, YWXListener listener) {
        // init gets the openId here, not a clientId, so AuthFlow starts with that user's identity
        // loaded.
        init(activity, openId);
        AuthFlow.start(activity, listener);
    }

    @Override
    public void hidePinWindow(YWXListener listener) {
        AuthFlow.stop(listener);
    }

    @Override
    public void signForSignAuto(Activity activity, String clientId, String signData, YWXListener listener) {
        InnerSdk.get().signForSignAuto(activity, clientId, clientId, signData, listener);
    }

    @Override
    public void drawStamp(Activity activity, String clientId, YWXListener listener) {
        InnerSdk.get().drawStamp(activity, clientId, clientId, listener);
    }

    @Override
    public void stopSignAuto(Activity activity, String clientId, String signData,
                             YWXListener listener) {
        InnerSdk.get().stopSignAuto(activity, clientId, clientId, signData, listener);
    }

    @Override
    public void showCertActivity(Activity activity, String clientId, String openId, YWXListener listener) {
        // init is keyed by clientId before CertService builds the certificate screen. The
        // three-argument overload at the end of this class puts its openId into this clientId slot
        // and passes null as openId.
        init(activity, clientId);
        CertService.showCertUi(activity, clientId, openId, listener);
    }

    @Override
    public String setServerUrl(EnvType envType) {
        // A null envType returns null without changing any state. No listener is given to the
        // check.
        if (checkParamIsEmpty(null, envType)) {
            return null;
        }
        // GlobalValue, ConfigLoader and ErrorReporter are each told of the new environment, so all
        // three agree before the base URL for that type is returned.
        GlobalValue.getInstance().setEnvType(envType);
        ConfigLoader.getInstance().updateEnv(envType);
        ErrorReporter.getInstance().init(envType);
        return EnvCheck.getUrlByEnvType(envType);
    }

    @Override
    public void setServerUrlForCustomize(String url) {
        if (checkParamIsEmpty(null, url)) {
            return;
        }
        // The stored base URL always ends in a slash, so "abc" is saved as "abc/" while "abc/" is
        // kept as is.
        if (!url.endsWith("/")) {
            url += "/";
        }
        GlobalValue.getInstance().setEnvUrl(url);
        // A custom URL also switches the environment type to CUSTOMIZE, so later getServerEnvType
        // calls report CUSTOMIZE.
        GlobalValue.getInstance().setEnvType(EnvType.CUSTOMIZE);
        ConfigLoader.getInstance().updateEnv(EnvType.CUSTOMIZE);
        ErrorReporter.getInstance().init(EnvType.CUSTOMIZE);
    }

    @Override
    public EnvType getServerEnvType() {
        return GlobalValue.getInstance().getEnvType();
    }

    @Override
    public void bindingEnv(List<EnvType> envTypes) {
        // A binding needs at least two environments. A list of zero or one entries is replaced
        // with an empty list, which makes isBindingEnv return false.
        if (envTypes.size() < 2) {
            GlobalValue.getInstance().setBindingEnv(new ArrayList<EnvType>());
        } else {
            GlobalValue.getInstance().setBindingEnv(envTypes);
        }
    }

    @Override
    public boolean isBindingEnv() {
        // True only when a binding list is stored and it contains the environment type currently
        // held in GlobalValue.
        if (GlobalValue.getInstance().getBindingEnv() == null)
            return false;
        if (GlobalValue.getInstance().getBindingEnv()
                .contains(GlobalValue.getInstance().getEnvType())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String clearCert(Context context) {
        if (checkParamIsEmpty(null, context)) {
            // A null context yields an empty string, not null.
            return "";
        }
        init(context);
        return CertService.clearAllCert(context);
    }

    @Override
    public boolean existsCert(Context context) {
        if (checkParamIsEmpty(null, context)) {
            if (context != null) {
                Toast.makeText(context, "请传入正确的参数:: context null", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        init(context);
        return CertService.isCertReady(context);
    }

    @Override
    public boolean existsCert(Context context, String openId) {
        // This overload checks the certificate for one openId, and it returns false if either
        // argument is empty.
        if (checkParamIsEmpty(null, context, openId)) {
            return false;
        }
        init(context);
        return CertService.isCertEnvValid(context, openId);
    }

    @Override
    public boolean isPinExempt(Context context) {
        if (checkParamIsEmpty(null, context)) {
            return false;
        }
        init(context);
        return CertService.isPinKept();
    }

    @Override
    public boolean clearPin(Context context) {
        if (checkParamIsEmpty(null, context)) {
            return false;
        }
        init(context);
        // No stored openId after init means no user is bound, so false is returned without calling
        // CertService. Otherwise the result is true whatever clearPin does.
        if (TextUtils.isEmpty(UserIdentity.getOpenId())) {
            return false;
        }
        CertService.clearPin(context);
        return true;
    }

    @Override
    public void keepPin(Activity activity, String openId, int time, YWXListener listener) {
        if (checkParamIsEmpty(listener, activity, openId, time)) {
            return;
        }
        init(activity, openId);
        CertService.setPinKeepDays(activity, openId, time, listener);
    }

    @Override
    public void setLanguage(String language) {
        LocaleContextWrapper.setLanguage(language);
    }

    @Override
    public void certUpdate(Activity activity, String openId, YWXListener listener) {
        // These certificate calls pass null after openId and do no argument check or init here.
        InnerSdk.get().certUpdate(activity, openId, null, listener);
    }

    @Override
    public void certDown(Activity activity, String certId, String openId, YWXListener listener) {
        InnerSdk.get().certDown(activity, certId, openId, null, listener);
    }

    @Override
    public void certResetPin(Activity activity, String openId, YWXListener listener) {
        InnerSdk.get().certResetPin(activity, openId, null, listener);
    }

    @Override
    public String getOpenId(Context context) {
        if (checkParamIsEmpty(null, context)) {
            return null;
        }
        init(context);
        // Returns whatever openId init left in UserIdentity, which may be empty when no user is
        // bound.
        return UserIdentity.getOpenId();
    }

    @Override
    public void getUserInfo(Context context, String clientId, YWXListener listener) {
        if (checkParamIsEmpty(listener, context, clientId)) {
            return;
        }
        init(context, clientId);
        // The requester is created before the certificate check, but it is used only when a
        // certificate is ready.
        HttpRequester requester = RequesterFactory.create(context);
        if (CertService.isCertReady(context)) {
            // The user-info endpoint gets the stored userId and openId plus the caller's clientId.
            // The reply is handed to callbackUserBean.
            String url = DoctorUrl.getInstance(context).getUserInfo();
            HashMap<String, String> params = new HashMap<>();
            params.put("userId", UserIdentity.getUserId());
            params.put("openId", UserIdentity.getOpenId());
            params.put("clientId", clientId);
            requester.request(url, params, new INet() {
                @Override
                public void callback(NetBean netBean) {
                    callbackUserBean(netBean, listener);
                }
            });
        } else {
            // With no certificate, a local NetBean with status "1001" and the CERT_NOT_EXISTS hint
            // is built. The listener then gets the same UserBean JSON shape without a network
            // call.
            NetBean netBean = new NetBean();
            netBean.setStatus("1001");
            netBean.setMessage(ErrorHint.CERT_NOT_EXISTS);
            callbackUserBean(netBean, listener);
        }
    }

    /**
     * Turns a NetBean into UserBean JSON for the listener. With a null listener the result is
     * dropped.
     */
    private void callbackUserBean(NetBean netBean, YWXListener listener) {
        UserBean userBean = new UserBean();
        userBean.setValues(netBean);
        String json = userBean.toJson();
        if (listener != null) {
            listener.callback(json);
        }
    }

    @Override
    public boolean existsStamp(Context context) {
        // False for a null context (null stamp) and for a missing certificate (empty stamp). True
        // only when StampPicStore holds a non-empty picture.
        return !TextUtils.isEmpty(getStampPic(context));
    }

    @Override
    public String getStampPic(Context context) {
        if (checkParamIsEmpty(null, context)) {
            return null;
        }
        init(context);
        // A missing certificate returns "" rather than null. That separates it from the
        // null-context case above.
        if (!existsCert(context)) {
            return "";
        }
        // The context call's result is ignored. The value returned is whatever the no-argument
        // getter holds afterwards, so this order must be kept.
        StampPicStore.getInstance().getStampPic(context);
        return StampPicStore.getInstance().getStampPic();
    }

    @Override
    public void startOauthLogin(Activity activity, String clientId, String loginInfo, String vcode,
                                String macCode, YWXListener listener) {
        CertService.signWithDataPair(activity, clientId, loginInfo, vcode, macCode, listener);
    }

    @Override
    public void qrDispose(Activity activity, String clientId, String qrCode,
                          YWXListener listener) {
        if (checkParamIsEmpty(listener, activity, clientId, qrCode)) {
            return;
        }
        init(activity, clientId);
        // When enableSignP1 returns false the QR request stops here and nothing is dispatched.
        if (!enableSignP1(activity, listener)) return;
        QrDispatcher.handleQrCode(activity, clientId, qrCode, listener);
    }

    @Override
    public void qrDispose(Activity activity, String clientId, String qrCode, boolean hasPic, YWXListener listener) {
        if (checkParamIsEmpty(listener, activity, clientId, qrCode)) {
            return;
        }
        init(activity, clientId);
        if (!enableSignP1(activity, listener)) return;
        // With hasPic, the code goes to the grant variant of the QR handler instead of
        // handleQrCode.
        QrDispatcher.handleQrCodeWithGrant(activity, clientId, qrCode, hasPic, listener);
    }

    @Override
    public void signAutoInfo(Activity activity, String clientId, YWXListener listener) {
        if (checkParamIsEmpty(listener, activity, clientId)) {
            return;
        }
        init(activity, clientId);
        if (!enableSignP1(activity, listener)) return;
        AutoSignHelper.showSignAutoInfo(activity, clientId, listener);
    }

    @Override
    public void changeActionBar(ActionbarBean actionbarBean) {
        // The stored bean is read by BaseYwxActivity.initHeader for screens whose header layout id
        // is 0.
        GlobalValue.getInstance().setActionBarBean(actionbarBean);
    }

    @Override
    public FingerSignState getFingerSignState(Context context) {
        // Unlike its neighbours, this getter calls init without first checking the context.
        init(context);
        return CertService.getFingerSignState(context);
    }

    @Override
    public void alterFingerSignState(Context context, FingerSignState fingerSignState,
                                     YWXListener listener) {
        if (checkParamIsEmpty(listener, context, fingerSignState)) {
            return;
        }
        init(context);
        CertService.setFingerSignState(context, fingerSignState, listener);
    }


    @Override
    public void showCertActivity(Activity activity, String openId, YWXListener listener) {
        // The openId argument is passed in the clientId position, and openId is null.
        showCertActivity(activity, openId, null, listener);
    }
}
