/*
 * Activity that the WeChat SDK launches to deliver requests and share results. onCreate builds an
 * IWXAPI with the configured app id, registers it, and passes the launching intent to
 * handleIntent, which calls back onReq or onResp on this activity. onReq opens a shown message's
 * messageExt as a URI in a view intent, and onResp finishes the activity and posts wxShareFail on
 * RxBus when the error code is not 0. The activity registers with RxBus in onCreate and
 * unregisters in onDestroy.
 */
package com.sysavan.patient.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fh.baselib.utils.dy.RxBusCodes;
import com.sysavan.patient.common.AccountConfig;
import com.fh.baselib.utils.LogUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import gorden.rxbus2.RxBus;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler{

        /**
         * Read once when the activity is constructed, before onCreate uses it.
         */
        String wxId = AccountConfig.INSTANCE.getWX_APP_ID();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, wxId, false);
        LogUtil.Companion.i("微信APP_ID:"+wxId);
        iwxapi.registerApp(wxId);
        // Parses the launching intent and calls onReq or onResp on this handler.
        iwxapi.handleIntent(getIntent(), this);
        RxBus.get().register(this);
    }


    @Override
    public void onReq(BaseReq baseReq) {

        // The type test and the instanceof check together guard the cast on the next line.
        if (baseReq.getType() == 4 && baseReq instanceof ShowMessageFromWX.Req) {
            ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) baseReq;

            WXMediaMessage wxMsg = showReq.message;
            String extStr = wxMsg != null ? wxMsg.messageExt : null;
            // A missing message or missing ext string leaves nothing to open, so the request is
            // dropped.
            if (extStr == null) {
                return;
            }

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri.parse(extStr));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtil.Companion.i("No activity to handle: " + extStr);
            }
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {

        // Runs on the UI thread; errCode 0 counts as success, so only failures post wxShareFail,
        // and the activity finishes in both cases.
        runOnUiThread(() -> {
            finish();
            if (baseResp.errCode != 0) {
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
