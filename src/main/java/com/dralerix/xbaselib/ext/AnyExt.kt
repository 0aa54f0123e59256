/*
 * Helpers callable on any receiver. umengPoint builds a one-entry event map and sends it to both
 * Umeng analytics and PaasLogUtils. gsonString serializes an object and passes the JSON text to
 * XUtils.createJson.
 */
package com.dralerix.xbaselib.ext

import android.os.Build
import com.umeng.analytics.MobclickAgent
import com.dralerix.common.utils.PaasLogUtils
import com.dralerix.xbaselib.XBaseApplication
import com.dralerix.xbaselib.bean.manager.XUser
import com.dralerix.xbaselib.net.XGsonUtil
import com.dralerix.xbaselib.net.XUtils
import com.dralerix.xbaselib.utils.XAppUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap

/*** @desc 友盟上报*/
fun Any.umengPoint(event: String,type:String, msg:String){
  val startDate = SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(Date())
  val map: MutableMap<String, String> = LinkedHashMap()
  // The single entry is keyed by type. Its value joins the timestamp, app version, user name and
  // id, device brand and model, and then msg after an arrow.
  map[type] = "$startDate" + "" + XAppUtil.getVersionName(XBaseApplication.appContext) + " ," +
            XUser.zname +"_"+ XUser.doctorId +", "+Build.BRAND+"_"+ Build.MODEL + " --> " + msg
  MobclickAgent.onEvent(XBaseApplication.appContext, event, map)
  PaasLogUtils.event(event, "umeng", map)
}


fun Any.gsonString(any: Any){
  XUtils.createJson(XGsonUtil.GsonString(any))
}
