/*
 * Decides from the channel name and a stored integer whether the app is waiting for market
 * release, and hides a passed view when it is.
 */
package com.fh.baselib.utils.dy

import android.content.Context
import android.view.View
import com.fh.baselib.utils.SPObjUtil

object ChannelUtil {

    /**
     * 等待上线：控制页面显隐； 返回等待上线boolean值
     */
    fun waitingForMarcket(context: Context, view: View? = null): Boolean {
        var flag = CommonParam.channel == "HuaWei" || CommonParam.channel == "YingYongBao"
                || CommonParam.channel == "XiaoMi"
                || CommonParam.channel == "ALi"
                || CommonParam.channel == "DouYin"
        // A stored isHuaWei other than 1 (default 1) clears the flag for every channel.
        if (SPObjUtil.getInt(context, "isHuaWei", 1) != 1)
            flag = false
        if (view != null && flag)
            view?.visibility = if (flag) View.GONE else View.VISIBLE

        return flag
    }


}
