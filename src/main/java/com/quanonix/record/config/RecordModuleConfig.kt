/*
 * Saves the module's API base address and web URL under the keys RecordApiFactory reads. Call
 * setServerAddress before that factory's lazy values are first read, because they are computed
 * only once.
 */
package com.quanonix.record.config

import android.content.Context
import com.quanonix.record.net.SERVER_ADDRESS_RECORD
import com.quanonix.record.net.SERVER_WEB_URL_RECORD
import com.dralerix.xbaselib.utils.XSPObjUtil

object RecordModuleConfig {

    /**
     * 设置module的接口参数
     */
    fun setServerAddress(
        mContext: Context,
        address: String,
        webUrl: String
    ) {
        XSPObjUtil.putString(mContext, SERVER_ADDRESS_RECORD, address)
        XSPObjUtil.putString(mContext, SERVER_WEB_URL_RECORD, webUrl)
    }

}
