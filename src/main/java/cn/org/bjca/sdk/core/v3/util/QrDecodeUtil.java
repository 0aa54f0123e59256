/*
 * Turns scanned QR text into a QrContentBean for an IQrDecode listener. Text that QrImageBean
 * marks as a QR center code is resolved by a server request using its id. Other text is tried with
 * QrContentParser and then QrDecodeV2JsonUtil; if neither recognizes it, error 2002 is logged and
 * reported.
 */
package cn.org.bjca.sdk.core.v3.util;

import android.util.Log;

import cn.org.bjca.sdk.core.inner.bean.NetBean;
import cn.org.bjca.sdk.core.inner.listener.INet;
import cn.org.bjca.sdk.core.inner.model.ConfigLoader;
import cn.org.bjca.sdk.core.inner.model.LogModel;
import cn.org.bjca.sdk.core.inner.values.ErrorHint;
import cn.org.bjca.sdk.core.utils.network.NetManage;
import cn.org.bjca.sdk.core.v3.bean.QrContentBean;
import cn.org.bjca.sdk.core.v3.bean.QrImageBean;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public abstract class QrDecodeUtil {

    /**
     * Local parsing calls these before decodeText returns, while server lookups call them from the
     * NetManage callback.
     */
    public interface IQrDecode {
        void success(QrContentBean qrContent);

        void fail(NetBean error);
    }

    public static void decodeText(String qrContent, final IQrDecode decode) {
        QrImageBean image = createImageBean(qrContent);
        if (image.isQrCenter()) {
            Log.e("=================>", "decodeQrText: isQrCenter");
            fetchQrContent(image.getScene(), image.getId(), decode);
        } else {
            QrContentBean content = QrContentParser.parseQrContent(qrContent);
            if (content != null) {
                decode.success(content);
                return;
            }
            QrContentBean v2JsonContent = QrDecodeV2JsonUtil.decodeV2Json(qrContent);
            if (v2JsonContent != null) {
                decode.success(v2JsonContent);
                return;
            }

            NetBean error = new NetBean("2002", ErrorHint.QRCODE_FORMAT);
            LogModel.getInstance().addLog(error.getStatus(), error.getMessage(), "decodeText:" + qrContent);
            decode.fail(error);
        }
    }

    public static QrImageBean createImageBean(String text) {
        return new QrImageBean(text);
    }

    private static void fetchQrContent(String scene, String id, final IQrDecode decode) {
        String url = ConfigLoader.getInstance().getQrContentUrl();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        NetManage.get(url, map, new INet() {
            @Override
            public void callback(NetBean netBean) {
                if (netBean.check()) {
                    Gson gson = new Gson();
                    // Converting getData back to JSON and reading it as QrContentBean turns
                    // whatever object the generic payload holds into the typed bean.
                    String json = gson.toJson(netBean.getData());
                    QrContentBean qrContent = gson.fromJson(json, QrContentBean.class);
                    decode.success(qrContent);
                } else {
                    // When the check fails, the server's NetBean is passed to fail unchanged, so
                    // its status and message reach the listener.
                    decode.fail(netBean);
                }
            }
        });
    }
}
