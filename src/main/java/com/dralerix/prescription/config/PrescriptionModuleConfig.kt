/*
 * Saves the module's four server addresses through XSPObjUtil, each under its own fixed string
 * key.
 */
package com.dralerix.prescription.config

import android.content.Context
import com.dralerix.xbaselib.utils.XSPObjUtil

object PrescriptionModuleConfig {


    /**
     * 设置后台地址
     */
     fun setServerAddress(
        mContext: Context,
        address: String,//接口地址
        webUrl: String,//H5地址
        addressAi: String,//AI地址
        wsUrlAi: String,//ws地址
    ) {
        // Code that reads these addresses must use the same key strings, e.g. "wsUrlAi" for the
        // websocket address.
        XSPObjUtil.putString(mContext, "serverAddress", address)
        XSPObjUtil.putString(mContext, "serverAddressAI", addressAi)
        XSPObjUtil.putString(mContext, "serverWebUrl", webUrl)
        XSPObjUtil.putString(mContext, "wsUrlAi", wsUrlAi)

    }

}
