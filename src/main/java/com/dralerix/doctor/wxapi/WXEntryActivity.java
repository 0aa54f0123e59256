/*
 * Receives WeChat SDK callbacks. On creation it builds an API handle with the configured app id,
 * registers that id, and passes the launching intent to the SDK, which calls back onReq or onResp
 * on this activity. A request from WeChat that carries a message extension string is opened as a
 * browsable VIEW link. A response closes the activity, and a nonzero error code also posts a
 * share-failure code on the RxBus. The activity registers with RxBus in onCreate and unregisters
 * in onDestroy.
 */
package com.dralerix.doctor.wxapi;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fh.baselib.utils.dy.RxBusCodes;
import com.sysavan.patient.common.AccountConfig;
import com.fh.baselib.utils.LogUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import gorden.rxbus2.RxBus;

/**
 * 微信回调页面
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    /**
     * Read once when the activity instance is constructed, and reused for both creating and
     * registering the API handle.
     */
    String wxId =  AccountConfig.INSTANCE.getWX_APP_ID();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, wxId, false);

        LogUtil.Companion.i("微信APP_ID:"+wxId);
        api.registerApp(wxId);
        // registerApp runs first with the same id; handleIntent then hands the launching intent to
        // the SDK, which dispatches it to onReq or onResp below.
        api.handleIntent(this.getIntent(), this);
        RxBus.get().register(this);
    }

    @Override
    public void onReq(BaseReq req) {

        // The type check and the instanceof test both guard the casts that follow.
        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && req instanceof ShowMessageFromWX.Req) {
            //微信消息的处理
            String msg = ((ShowMessageFromWX.Req) req).message != null ? ((ShowMessageFromWX.Req) req).message.messageExt : null;
            // A request with no message, or a message with no extension string, ends here without
            // opening anything.
            if (msg == null) {
                return;
            }

            //在这里处理传过来的消息，做自己的页面跳转
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // With component and selector cleared, the target is resolved only from the VIEW
            // action, the two categories and the parsed URI.
            intent.setComponent(null);
            intent.setSelector(null);
            Uri content_url = Uri.parse(msg);
            intent.setData(content_url);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtil.Companion.i("No activity to handle: " + msg);
            }
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {

        // Runs on the UI thread, so the log call below may execute before finish does.
        runOnUiThread(() -> {
            finish();
            // An error code of 0 is treated as success, and nothing is posted; any other code,
            // negative ones included, sends wxShareFail to RxBus subscribers.
            if (baseResp.errCode != 0) {
                RxBus.get().send(RxBusCodes.wxShareFail);
            }
        });


        //在这里处理微信的回调数据
        LogUtil.Companion.i("分享成功回调响应码："+ baseResp.errCode+ "---"+baseResp.errStr+ "----"+baseResp.transaction);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so the bus keeps no reference to the finished
        // activity.
        RxBus.get().unRegister(this);
    }
}
