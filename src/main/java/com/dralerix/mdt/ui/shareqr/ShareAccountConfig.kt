/*
 * Saves and reads one account string through SPObjUtil under the key "wechatKey", so both methods
 * share that entry.
 */
package com.dralerix.mdt.ui.shareqr

import android.content.Context
import com.fh.baselib.utils.SPObjUtil

object ShareAccountConfig {
    fun initWxAccount(mContext: Context, account: String) {
        SPObjUtil.putString(mContext, "wechatKey", account)
    }

    fun getWxAccount(mContext: Context): String =
        SPObjUtil.getString(mContext, "wechatKey", "")
}
