/*
 * Decodes scanned QR text with QrDecodeUtil and sends the decoded content to CertService or
 * SignApi according to its scene. All replies reach the caller's listener as JSON. A loading
 * dialog is shown before decoding and closed in both decode callbacks. The two public entry points
 * differ only in the grant flag they pass on; handleQrCode always passes false.
 */
package app.signauth;

import android.app.Activity;
import android.text.TextUtils;

import cn.org.bjca.sdk.core.bean.ResultBean;
import cn.org.bjca.sdk.core.inner.bean.NetBean;
import cn.org.bjca.sdk.core.inner.model.LogModel;
import cn.org.bjca.sdk.core.inner.model.UserIdentity;
import cn.org.bjca.sdk.core.inner.values.ErrorHint;
import cn.org.bjca.sdk.core.kit.YWXListener;
import cn.org.bjca.sdk.core.utils.DialogUtils;
import cn.org.bjca.sdk.core.v3.bean.QrContentBean;
import cn.org.bjca.sdk.core.v3.util.QrDecodeUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class QrDispatcher {
    /**
     * 解析二维码内容并按场景分发处理
     */
    public static void handleQrCode(Activity activity, String clientId, String qrCodeText, final YWXListener callback) {
        //展示弹出层
        DialogUtils.showLoading(activity);
        QrDecodeUtil.decodeText(qrCodeText, new QrDecodeUtil.IQrDecode() {
            @Override
            public void success(QrContentBean data) {
                DialogUtils.closeLoading();
                QrDispatcher.dispatchQrContent(activity, clientId, data, false, callback);
            }

            @Override
            public void fail(NetBean bean) {
                DialogUtils.closeLoading();
                // On a decode failure, the decoder's NetBean goes to the caller unchanged.
                callback.callback(bean.toJson());
                DialogUtils.closeLoading();
            }
        });
    }

    /**
     * 同上，附带授权标志 grant，用于授权登录场景
     */
    public static void handleQrCodeWithGrant(Activity activity, String clientId, String qrCodeText, boolean grant, final YWXListener callback) {
        //展示弹出层
        DialogUtils.showLoading(activity);
        QrDecodeUtil.decodeText(qrCodeText, new QrDecodeUtil.IQrDecode() {
            @Override
            public void success(QrContentBean data) {
                DialogUtils.closeLoading();
                QrDispatcher.dispatchQrContent(activity, clientId, data, grant, callback);
            }

            @Override
            public void fail(NetBean bean) {
                DialogUtils.closeLoading();
                callback.callback(bean.toJson());
                DialogUtils.closeLoading();
            }
        });
    }

    private static void dispatchQrContent(Activity activity, String clientId, QrContentBean qrContentBean, boolean grant, final YWXListener callback) {
        String scene = qrContentBean.getScene();
        // Scenes are matched exactly and case-sensitively. An unknown scene replies with status
        // 2002.
        switch (scene) {
            case "SELF_SIGN" :
                // 主要做的事情就是用户标识号验证，如果验证了则进入自签名流程，如果没通过则提示用户当前签名数据和用户标识号不同
                if (!TextUtils.equals(qrContentBean.getUserId(), UserIdentity.getUserId())) {
                    callback.callback(new NetBean("1015", ErrorHint.USER_DIFFERENT).toJson());
                    return;
                }
                CertService.signWithData(activity, clientId, qrContentBean.getClientId(), qrContentBean.getSysTag(), callback);
                break;
            case "PC_QRCODE":// PC 端二维码签名
                // 首先验证用户标识号是否一致
                if (!TextUtils.isEmpty(qrContentBean.getUserId()) && !TextUtils.equals(qrContentBean.getUserId(), UserIdentity.getUserId())) {
                    callback.callback(new NetBean("1015", ErrorHint.USER_DIFFERENT).toJson());
                    return;
                }
                String uniqueId1 = qrContentBean.getUniqueId();
                List<String> signData1 = new ArrayList<>();
                // The single unique id is wrapped in a one-element list for the batch-sign call.
                signData1.add(uniqueId1);
                // 发起签名
                CertService.signBatch(activity, clientId, qrContentBean.getClientId(), signData1, callback);
                break;
            case "OAUTH" :// 授权登录签名
                String uuid = qrContentBean.getRequestId(); // 获取请求ID
                String sysTag = qrContentBean.getSignProcessId(); // 获取签名流程id
                String isNeeded = qrContentBean.getGrantAuth(); // 是否需要进行授权登录人信息操作
                // Account selection is requested only when the caller passed grant and the QR's
                // grantAuth is "1". For example, grant true with "0" passes false.
                if (grant && isNeeded.equals("1")) {
                    CertService.signWithDataFlag(activity, clientId, sysTag, uuid, true, callback);
                }else {
                    CertService.signWithDataFlag(activity, clientId, sysTag, uuid, false, callback);
                }
                break;
            case "AUTH_SIGN":// 授权签名
                // SignApi first posts the unique id and timestamp, and signs only if the server
                // accepts them.
                SignApi.signWithUniqueId(activity, clientId, qrContentBean.getClientId(), qrContentBean.getUniqueId(), qrContentBean.getTimestamp(), callback);
                break;
            case "AUTH_SIGN_BATCH":// 授权批量签名
                SignApi.signWithUniqueIdList(activity, clientId, qrContentBean.getClientId(), qrContentBean.getUniqueIdList(), qrContentBean.getTimestamp(), callback);
                break;
            default:
                ResultBean response = new ResultBean("2002", ErrorHint.QRCODE_FORMAT);
                // The unknown scene is logged before the reply is sent.
                LogModel.getInstance().recordError(response.getStatus(), response.getMessage(), "qrContentBean Scene = " + qrContentBean.getScene());
                callback.callback(response.toJson());
                break;
        }
    }
}
