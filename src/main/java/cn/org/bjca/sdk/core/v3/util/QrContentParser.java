/*
 * Parses two plain-text QR formats into a QrContentBean, chosen by the character at index 4. b
 * selects the ##-separated form and c the clientId and uniqueId form; any other character, or text
 * shorter than five characters, yields null.
 */
package cn.org.bjca.sdk.core.v3.util;

import cn.org.bjca.sdk.core.v3.bean.QrContentBean;

public abstract class QrContentParser {

    static QrContentBean parseQrContent(String qrContent) {
        QrContentBean qrContentBean = new QrContentBean();
        if (qrContent.length() < 5) return null;
        String type = qrContent.substring(4, 5);
        switch (type) {
            case "b":
                return parseOauthQr(qrContentBean, qrContent);
            case "c":
                return parseClientIdQr(qrContentBean, qrContent);
            default:
                return null;
        }
    }

    private static QrContentBean parseClientIdQr(QrContentBean qrContentBean, String qrContent) {
        int lastIndexOf = qrContent.lastIndexOf("=");
        if (lastIndexOf < 1) return null;
        String uniqueId = qrContent.substring(lastIndexOf + 1);
        int clientIdStart = lastIndexOf - 16;
        // The clientId is the 16 characters before the last =, kept only when the 9 characters
        // before them read clientId-. With = at index 40, indices 15 to 23 are checked and 24 to
        // 39 become the clientId. If = is before index 25, the check is skipped and clientId stays
        // unset.
        if (lastIndexOf >= 25 && "clientId-".equals(qrContent.substring(lastIndexOf - 25, clientIdStart))) {
            qrContentBean.setClientId(qrContent.substring(clientIdStart, lastIndexOf));
        }
        qrContentBean.setScene("PC_QRCODE");
        qrContentBean.setUniqueId(uniqueId);
        return qrContentBean;
    }

    private static QrContentBean parseOauthQr(QrContentBean qrContentBean, String qrContent) {
        // The last two segments are used, so a##r1##p1 gives requestId r1 and signProcessId p1.
        // split drops trailing empty segments, so a##r1## yields null.
        String[] split = qrContent.split("##");
        if (split.length < 3) return null;
        int len = split.length;
        String signProcessId = split[len - 1];
        String requestId = split[len - 2];
        String scene = "OAUTH";
        qrContentBean.setScene(scene);
        qrContentBean.setRequestId(requestId);
        qrContentBean.setSignProcessId(signProcessId);
        return qrContentBean;
    }

}
