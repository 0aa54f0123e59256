// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.v3.bean;

import android.net.Uri;

/**
 * A QR text read as a reference to content held by the CA server ("QR centre"): a URL whose query names the
 * {@code scene} and the {@code id}. Any other text is not such a reference.
 */
public class QrImageBean {
    private final String scene;
    private final String id;

    public QrImageBean(String text) {
        String s = null;
        String i = null;
        if (text != null && (text.startsWith("http://") || text.startsWith("https://"))) {
            Uri uri = Uri.parse(text);
            s = uri.getQueryParameter("scene");
            i = uri.getQueryParameter("id");
        }
        scene = s;
        id = i;
    }

    public boolean isQrCenter() {
        return scene != null && !scene.isEmpty() && id != null && !id.isEmpty();
    }

    public String getScene() { return scene; }
    public String getId() { return id; }
}
