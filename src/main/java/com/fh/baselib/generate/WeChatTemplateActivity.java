/*
 * Sets up the WeChat SDK with wxId when the screen is created, then lets handleIntent pass the
 * incoming intent to onReq or onResp on this instance. onReq opens the messageExt of a
 * show-message request as a link. onResp closes the screen and reports any non-OK result on RxBus.
 * The screen is registered with RxBus in onCreate and unregistered in onDestroy.
 */
package com.fh.baselib.generate;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fh.baselib.utils.LogUtil;
import com.fh.baselib.utils.dy.RxBusCodes;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import gorden.rxbus2.RxBus;

/**
 * The WeChat callback screen of an app package (its wxapi.WXEntryActivity extends this and sets
 * wxId): hands WeChat's intent to the SDK, opens the link of a message from WeChat, and closes on
 * the answer to a share, sending 9013 on RxBus when the share failed.
 */
public class WeChatTemplateActivity extends AppCompatActivity implements IWXAPIEventHandler {
    /**
     * Must be set before this onCreate reaches createWXAPI, or the API is created and registered
     * with a null id.
     */
    protected String wxId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false argument turns off the SDK's signature check.
        IWXAPI api = WXAPIFactory.createWXAPI(this, wxId, false);
        LogUtil.Companion.i("微信APP_ID:" + wxId);
        api.registerApp(wxId);
        // Calls back into onReq or onResp on this instance for the intent WeChat sent.
        api.handleIntent(getIntent(), this);
        RxBus.get().register(this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Handles only show-message requests. Others, and requests with no message or no
        // messageExt, are ignored.
        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && req instanceof ShowMessageFromWX.Req) {
            String msg = ((ShowMessageFromWX.Req) req).message != null ? ((ShowMessageFromWX.Req) req).message.messageExt : null;
            if (msg == null) {
                return;
            }
            // The BROWSABLE category lets a browser or an app link handler open the string as a
            // URI.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(msg));
            // When nothing can handle the URI, the failure is logged and the screen stays open.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtil.Companion.i("No activity to handle: " + msg);
            }
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Runs on the UI thread because finish() must. Every code other than ERR_OK, including a
        // user cancel, sends wxShareFail.
        runOnUiThread(() -> {
            finish();
            if (baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
                RxBus.get().send(RxBusCodes.wxShareFail);
            }
        });
        LogUtil.Companion.i("分享成功回调响应码：" + baseResp.errCode + "---" + baseResp.errStr + "----" + baseResp.transaction);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }
}
