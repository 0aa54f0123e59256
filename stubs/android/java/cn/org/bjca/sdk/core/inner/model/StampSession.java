// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.inner.model;

import android.app.Activity;

import app.signauth.StampPicStore;
import cn.org.bjca.sdk.core.bean.ResultBean;
import cn.org.bjca.sdk.core.inner.bean.NetBean;
import cn.org.bjca.sdk.core.inner.listener.INet;
import cn.org.bjca.sdk.core.inner.values.ErrorHint;
import cn.org.bjca.sdk.core.kit.YWXListener;
import cn.org.bjca.sdk.core.utils.network.NetManage;

import java.util.HashMap;
import java.util.Map;

/** One handwritten-stamp session: uploads the drawing and answers the caller of drawStamp once. */
public final class StampSession {
    private static final StampSession INSTANCE = new StampSession();
    private Activity activity;
    private YWXListener listener;

    public static StampSession getInstance() {
        return INSTANCE;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setListener(YWXListener listener) {
        this.listener = listener;
    }

    /** The doctor left the stamp screen without saving: 3000. */
    public void cancel() {
        YWXListener l = listener;
        listener = null;
        activity = null;
        if (l != null) l.callback(new ResultBean("3000", ErrorHint.USER_CANCEL).toJson());
    }

    /** Uploads the Base64 stamp; on success it is kept locally and the caller gets status 0 with the stamp. */
    public void uploadStamp(final String base64, String firmId, String userId, final INet net) {
        Map<String, String> params = new HashMap<>();
        params.put("stampPic", base64);
        params.put("userId", userId);
        if (firmId != null && !firmId.isEmpty()) params.put("firmId", firmId);
        NetManage.post(ConfigLoader.getInstance().url("stamp"), params, new INet() {
            @Override
            public void callback(NetBean bean) {
                if (bean.check()) {
                    StampPicStore.getInstance().saveStampPic(base64);
                    YWXListener l = listener;
                    listener = null;
                    activity = null;
                    if (l != null) {
                        ResultBean result = new ResultBean("0", ErrorHint.SUCCESS);
                        result.setStampPic(base64);
                        l.callback(result.toJson());
                    }
                }
                net.callback(bean);
            }
        });
    }
}
