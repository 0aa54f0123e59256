/*
 * Extends WeChatTemplateActivity, and its constructor only sets the inherited wxId field.
 */
package com.sysavan.patient.wxapi;

import com.fh.baselib.generate.WeChatTemplateActivity;

public final class WXEntryActivity extends WeChatTemplateActivity{
    public WXEntryActivity(){
        this.wxId = "YOUR_WECHAT_APP_ID";
    }
}
