/*
 * Runs one signing or authorization session. Each start method records a mode (10 client sign, 11
 * batch sign, 12 self sign, 13 OAuth) and its parameters, then FingerAuth.startAuth asks for a PIN
 * and reports to a SignHandler. When the PIN arrives as 8101, the handler calls onPinEntered,
 * which posts the encrypted PIN to the URL chosen by mode. The network callback sends 8205 or 8206
 * back to the same handler, which builds the final JSON for the listener. The finish methods drop
 * queued messages and detach the handler. A new start replaces the handler, but fields such as
 * firmId and signDataIds keep earlier values unless that start overwrites them.
 */
package app.signauth;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.org.bjca.sdk.core.bean.ResultBean;
import cn.org.bjca.sdk.core.inner.bean.DataBean;
import cn.org.bjca.sdk.core.inner.bean.NetBean;
import cn.org.bjca.sdk.core.inner.bean.OAuthGrantedListBean;
import cn.org.bjca.sdk.core.inner.listener.INet;
import cn.org.bjca.sdk.core.inner.model.ConfigLoader;
import cn.org.bjca.sdk.core.inner.model.UserIdentity;
import cn.org.bjca.sdk.core.inner.values.ErrorHint;
import cn.org.bjca.sdk.core.inner.values.GlobalValue;
import cn.org.bjca.sdk.core.kit.YWXListener;
import cn.org.bjca.sdk.core.utils.DialogUtils;
import cn.org.bjca.sdk.core.utils.network.NetManage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 签署(签名、授权登录、章印签署)业务流程
 */
public final class PinSignTask2 {

    private YWXListener listener;
    private List signDataIds;
    /**
     * mode selects the submit method in onPinEntered. Any value other than 10–13 shows the loading
     * dialog and sends nothing.
     */
    private int mode;
    private String clientId;
    private Context context;
    private String firmId;
    private String requestUuid;
    private String grantOpenId;// 授权账号 id，为空时不上传
    private String grantUserName;// 授权账号用户名称，为空时不上传
    private String sysTag;
    /**
     * A new handler is created on every start. Network callbacks read this field when they fire,
     * not when the request was sent.
     */
    private SignHandler handler;

    /**
     * 章印签署
     */
    public void startBatchSign(Context context, String clientId, String firmId, List signDataIds, YWXListener listener) {
        this.firmId = firmId;
        this.signDataIds = signDataIds;
        this.mode = 10;
        start(context, clientId, listener);
    }

    /**
     * 章印签署(批量)
     */
    void startBatchSignList(Context context, String clientId, List signDataIds, YWXListener listener) {
        // firmId is not reset here, so a firmId left by an earlier startBatchSign on the same
        // object is still sent.
        mode = 11;
        this.signDataIds = signDataIds;
        start(context, clientId, listener);

    }

    /**
     * 自签名
     */
    void startSelfSign(Context context, String clientId, String firmId, String syetag, YWXListener listener) {
        mode = 12;
        this.sysTag = syetag;
        this.firmId = firmId;
        start(context, clientId, listener);
    }


    /**
     * 授权登录，指定授权账号 openId 与用户名
     */
    public void startAuthorize(Context context, String clientId, String uuid, String openId, String user_name, YWXListener listener) {
        mode = 13;
        requestUuid = uuid;
        grantOpenId = openId;
        grantUserName = user_name;
        start(context, clientId, listener);
    }

    /**
     * 授权登录
     */
    public void startOAuth(final Context context, final String clientId, String uuid, boolean grant, final YWXListener ywxListener) {
        mode = 13;
        requestUuid = uuid;
        grantOpenId = "";
        grantUserName = "";
        // When grant is true, the already granted accounts are queried first. When it is false,
        // the PIN session starts at once.
        boolean isQuery = grant;
        if (isQuery) {
            String url = ConfigLoader.getInstance().getOAuthGrantedUrl();
            NetManage.get(url, null, new INet() {
                @Override
                public void callback(NetBean obj) {
                    if (obj.check()) {
                        // A successful query with a null or empty granted list falls through to
                        // the ordinary session.
                        if (obj.getDataBean().getGranted() == null || obj.getDataBean().getGranted().size() <= 0) {//授权登录,若没有登账号可以授权则直接进行默认指令签名

                            start(context, clientId, ywxListener);

                        } else {//告诉app，需要弹框选择一个账号进行授权

                            // With accounts available, no PIN session starts. The app instead
                            // receives status 2003 with the uuid and the account list.
                            obj.setStatus("2003");
                            obj.setMessage("需要选择登录人信息");

                            OAuthGrantedListBean oAuthGrantedListBean = new OAuthGrantedListBean();
                            oAuthGrantedListBean.setUuid(uuid);
                            oAuthGrantedListBean.setGranted(obj.getDataBean().getGranted());

                            obj.setData(oAuthGrantedListBean);

                            ywxListener.callback(obj.toJson());

                        }

                    } else {
                        // A failed query is passed straight to the listener.
                        ywxListener.callback(obj.toJson());
                    }
                }
            });
        } else {
            start(context, clientId, ywxListener);
        }
    }

    private void start(Context context, String clientId, YWXListener listener) {
        // initSession must run first, because it creates the handler that startAuth reports to.
        initSession(context, clientId, listener);
        FingerAuth.startAuth(this.context, handler);
    }

    private void initSession(Context context, String clientId, YWXListener listener) {
        this.context = context;
        this.listener = listener;
        this.clientId = clientId;
        // The listener is passed to the SignHandler but not stored by it.
        this.handler = new SignHandler(this, listener);
    }

    private void finishWithNet(NetBean bean) {
        finish(bean.toJson());
    }

    private void finishWithBean(ResultBean bean) {
        finish(bean.toJson());
    }

    private void finish(String result) {
        // The result is delivered first. Queued messages are then removed and the owner detached,
        // so a late message cannot report a second time.
        listener.callback(result);
        handler.removeCallbacksAndMessages(null);
        handler.detach();
    }

    private void finishWithResult(NetBean bean) {
        // A failed response keeps the server's status and message. A successful one is rewritten
        // to "0" and SUCCESS, with the stamp picture and the submitted signDataIds added.
        ResultBean result = new ResultBean(bean.getStatus(), bean.getMessage());
        if (bean.check()) {
            result.setStatus("0");
            result.setMessage(ErrorHint.SUCCESS);
            result.setStampPic(StampPicStore.getInstance().getStampPic());
            result.setUniqueIds(signDataIds);
        }
        listener.callback(result.toJson());
        handler.removeCallbacksAndMessages(null);
        handler.detach();
    }

    private void finishWithoutData(NetBean bean) {
        // A failed response loses its data. A successful one is passed on unchanged.
        if (!bean.check()) bean.setData(null);
        finish(bean.toJson());
    }

    private void onPinEntered(String pin) {
        Log.e("TAG", "backPin pin received");
        // The loading dialog is skipped when GlobalValue.hideSignLoading is set. Otherwise it is
        // closed by the next SignHandler message or by a network callback.
        if (!GlobalValue.hideSignLoading) DialogUtils.showLoading(context);
        switch (mode) {
            case 10:{
                submitClientSign(pin);
                break;
            }
            case 11:{
                submitBatchSign(pin);
                break;
            }
            case 12:{
                submitSelfSign(pin);
                break;
            }
            case 13:{
                submitOAuth(pin);
                break;
            }
            default: {
                break;
            }
        }
    }

    private void submitClientSign(String pin) {
        Map<String, Object> params = new HashMap<>();
        params.put("clientId", clientId);
        if (!TextUtils.isEmpty(firmId)) params.put("orderFirmId", firmId);
        params.put("signDataIdList", signDataIds);
        params.put("userId", UserIdentity.getUserId());
        // Only the encrypted form of the PIN is sent.
        params.put("pin", FingerAuth.encryptPin(pin));


        NetManage.post(ConfigLoader.getInstance().getClientSignUrl(), params, new INet() {
            @Override
            public void callback(NetBean obj) {
                DialogUtils.closeLoading();
                // On success the data is replaced by the stamp picture and the ids, although
                // finishWithResult builds its own ResultBean from status alone.
                if (obj.check()) {
                    DataBean dataBean = new DataBean();
                    dataBean.setStampPic(StampPicStore.getInstance().getStampPic());
                    dataBean.setUniqueIds(signDataIds);
                    obj.setData(dataBean);
                }
                Message message = handler.obtainMessage();
                message.what = 8205;
                message.obj = obj;
                handler.sendMessage(message);
            }
        });
    }


    /**
     * The parameters are the same as for client signing but go to the batch URL, with no data
     * rewrite. finishWithResult still adds the stamp and ids.
     */
    private void submitBatchSign(String pin) {
        Map<String, Object> params = new HashMap<>();
        params.put("clientId", clientId);
        if (!TextUtils.isEmpty(firmId)) params.put("orderFirmId", firmId);
        params.put("signDataIdList", signDataIds);
        params.put("userId", UserIdentity.getUserId());
        params.put("pin", FingerAuth.encryptPin(pin));


        NetManage.post(ConfigLoader.getInstance().getBatchSignUrl(), params, new INet() {
            @Override
            public void callback(NetBean obj) {
                Message message = handler.obtainMessage();
                message.what = 8205;
                message.obj = obj;
                handler.sendMessage(message);
            }
        });
    }


    private void submitSelfSign(String pin) {
        // Self signing sends only sysTag, an optional firmId and the PIN, with no clientId or
        // userId.
        Map<String, String> params = new HashMap<>();
        params.put("sysTag", sysTag);
        if (!TextUtils.isEmpty(firmId)) params.put("firmId", firmId);
        params.put("pin", FingerAuth.encryptPin(pin));
        NetManage.post(ConfigLoader.getInstance().getSelfSignUrl(), params, new INet() {
            @Override
            public void callback(NetBean obj) {
                Message message = handler.obtainMessage();
                message.what = 8205;
                message.obj = obj;
                handler.sendMessage(message);
            }
        });

    }


    private void submitOAuth(String pin) {
        Map<String, String> params = new HashMap<>();
        params.put("clientId", clientId);
        params.put("uuid", requestUuid);
        params.put("pin", FingerAuth.encryptPin(pin));
        // Null or empty grant fields are left out, so the "" values set by startOAuth are never
        // sent.
        if (grantOpenId != null && !(grantOpenId.equals(""))) {
            params.put("grantOpenId", grantOpenId);
        }
        if (grantUserName != null && !(grantUserName.equals(""))) {
            params.put("grantUserName", grantUserName);
        }
        NetManage.post(ConfigLoader.getInstance().getOAuthUrl(), params, new INet() {
            @Override
            public void callback(NetBean obj) {
                Message message = handler.obtainMessage();
                // 8206 leads to finishWithoutData, which keeps the server's data on success,
                // unlike the 8205 path.
                message.what = 8206;
                message.obj = obj;
                handler.sendMessage(message);
            }
        });

    }



    static class SignHandler extends Handler {
        /**
         * owner is null after detach. A message then only closes the loading dialog.
         */
        private PinSignTask2 owner;

        SignHandler(PinSignTask2 task, YWXListener listener) {
            this.owner = task;
        }

        public void detach() {
            this.owner = null;
        }

        @Override
        public void handleMessage(Message msg) {
            Log.i("TAG","SignMessage = msg =" + msg.what);
            // The loading dialog is closed for every message, even after detach.
            DialogUtils.closeLoading();
            if (owner != null) {
                switch (msg.what) {
                    case 8101:
                        // A null PIN is ignored and the session stays open.
                        if(msg.obj != null){
                            String pin = String.valueOf(msg.obj);
                            owner.onPinEntered(pin);
                        }
                        break;
                    case 8102:
                    // Both 8102 and 8103 end the session with cancel status 3000.
                    case 8103: {
                        ResultBean bean = new ResultBean("3000", "用户取消操作");
                        owner.finishWithBean(bean);
                        break;
                    }
                    case 8109: {
                        NetBean obj = (NetBean) msg.obj;
                        owner.finishWithNet(obj);
                        break;
                    }
                    case 8205: {
                        NetBean obj = (NetBean) msg.obj;
                        owner.finishWithResult(obj);
                        break;
                    }
                    case 8206: {
                        NetBean obj = (NetBean) msg.obj;
                        owner.finishWithoutData(obj);
                        break;
                    }
                }
            }
        }
    }

}
