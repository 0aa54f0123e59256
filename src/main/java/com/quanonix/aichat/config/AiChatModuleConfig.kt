/*
 * Persists the chat module's server address, web URL and AI consult URL as strings under three
 * fixed keys through XSPObjUtil; readers must use the same keys.
 */
package com.quanonix.aichat.config

import android.content.Context
import com.dralerix.xbaselib.utils.XSPObjUtil

/**
 * description: 模块内容配置类
 */
object AiChatModuleConfig {
   /**
    * 配置地址
    */
   fun setServerAddress(mContext: Context,address:String,webUrl:String,aiConsultUrl:String) {
      XSPObjUtil.putString(mContext, "serverAddressAiChat", address)
      XSPObjUtil.putString(mContext, "serverWebUrlAiChat", webUrl)
      XSPObjUtil.putString(mContext, "serverAiConsultUrl", aiConsultUrl)
   }
}
