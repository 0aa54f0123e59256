// Stand-in for the signing vendor's SDK kit (its default-style packages), written from its callers in this project.
package network;

import android.content.Context;

import cn.org.bjca.sdk.core.inner.model.HttpRequester;

public final class RequesterFactory {
    private RequesterFactory() { }

    public static HttpRequester create(Context context) {
        return new HttpRequester(context);
    }
}
