/*
 * Decodes QR text that is a JSON object with an integer tag and a content string of key=value
 * pairs joined by &. Tag 1 maps the pairs to a SELF_SIGN bean and tag 2 to an AUTH_SIGN bean. Text
 * lacking either word, unparsable JSON, missing content, or any other tag gives null.
 */
package cn.org.bjca.sdk.core.v3.util;

import android.text.TextUtils;

import cn.org.bjca.sdk.core.v3.bean.QrContentBean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public abstract class QrDecodeV2JsonUtil {

    /**
     * Gson fills the two fields from the JSON keys tag and content. An absent tag stays 0 and
     * matches no case below.
     */
    private static class QrJsonBean implements Serializable {

        @SerializedName("tag")
        private int tag;
        @SerializedName("content")
        private String content;

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    static QrContentBean decodeV2Json(String text) {
        if (TextUtils.isEmpty(text)) return null;
        QrContentBean contentBean = null;
        // This substring test runs before parsing; text lacking either word returns the still-null
        // bean without calling Gson.
        if (text.contains("tag") && text.contains("content")) {
            contentBean = new QrContentBean();
            Gson gson = new Gson();
            QrJsonBean json = null;
            try {
                json = gson.fromJson(text, QrJsonBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (json != null) {
                int tag = json.getTag();
                String content = json.getContent();
                if (content == null) return null;
                switch (tag) {
                    case 1:
                        contentBean = parseSelfSign(contentBean, content);
                        break;
                    case 2:
                        contentBean = parseAuthSign(contentBean, content);
                        break;
                    default:
                        contentBean = null;
                        break;
                }
            } else {
                return null;
            }
        }
        return contentBean;
    }

    private static HashMap parseQueryParams(String content) {
        HashMap<String, String> params = new HashMap<>();
        // Pairs are split on & and then on =, keeping only the first two parts.
        // clientId=a1&timestamp=9&x gives clientId a1 and timestamp 9 and drops x, while a=b=c
        // keeps b. A repeated key keeps its last value, and empty content gives an empty map.
        String[] paramArr = content.split("&");
        for (int i = 0; i < paramArr.length; i++) {
            String paramStr = paramArr[i];
            String[] keyValue = paramStr.split("=");
            if (keyValue.length >= 2) {
                String key = keyValue[0];
                String value = keyValue[1];
                params.put(key, value);
            }
        }
        return params;
    }

    private static QrContentBean parseAuthSign(QrContentBean contentBean, String content) {
        HashMap<String, String> params = parseQueryParams(content);
        // An empty map means no usable pair and returns null. Otherwise the bean is returned with
        // scene AUTH_SIGN even when none of the three known keys appears; other keys are ignored.
        if (params.size() == 0) return null;
        Set<String> keySet = params.keySet();
        Iterator<String> iterator = keySet.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = params.get(key);
            if (TextUtils.isEmpty(value)) continue;
            if (TextUtils.equals(key, "clientId")) {
                contentBean.setClientId(value);
            } else if (TextUtils.equals(key, "timestamp")) {
                assert value != null;
                contentBean.setTimestamp(value);
            } else if (TextUtils.equals(key, "uniqueId")) {
                contentBean.setUniqueId(value);
            }
        }
        contentBean.setScene("AUTH_SIGN");
        return contentBean;
    }

    private static QrContentBean parseSelfSign(QrContentBean contentBean, String content) {
        HashMap<String, String> params = parseQueryParams(content);
        // Follows the same rules as parseAuthSign, using clientId, clientName, userId and sysTag,
        // with scene SELF_SIGN.
        if (params.size() == 0) return null;
        Set<String> keySet = params.keySet();
        Iterator<String> iterator = keySet.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = params.get(key);
            if (TextUtils.equals(key, "clientId")) {
                contentBean.setClientId(value);
            } else if (TextUtils.equals(key, "clientName")) {
                contentBean.setClientName(value);
            } else if (TextUtils.equals(key, "userId")) {
                contentBean.setUserId(value);
            } else if (TextUtils.equals(key, "sysTag")) {
                contentBean.setSysTag(value);
            }
        }
        contentBean.setScene("SELF_SIGN");
        return contentBean;
    }

}
