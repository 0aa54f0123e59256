/*
 * String and number extensions. Text goes to the shared toast helper, the XLogUtil levels or
 * DingDingUtils, all using XBaseApplication.appContext, so callers pass no Context. There are also
 * HTML colouring, last-character trimming, dp-to-px conversion and rounding helpers. The Any
 * overloads at the end take nullable text and forward it to the String forms.
 */
package com.dralerix.xbaselib.ext

import android.content.Context
import com.dralerix.xbaselib.XBaseApplication
import com.dralerix.xbaselib.utils.DingDingUtils
import com.dralerix.xbaselib.utils.XLogUtil
import com.dralerix.xbaselib.utils.XToastUtil

fun String.show() {
  XToastUtil.show(XBaseApplication.appContext,this)
}
fun String.toast() {
  XToastUtil.show(XBaseApplication.appContext,this)
}
fun String.toastNotNull() {
  XToastUtil.show(XBaseApplication.appContext,this + "")
}

fun String.logi() {
  XLogUtil.i(this)
}

fun String.logd() {
  XLogUtil.d(this)
}
fun String.loge() {
  XLogUtil.e(this)
}
fun String.logv() {
  XLogUtil.v(this)
}

fun String.setColor(color: String): String {
  // Wraps the text in an HTML font tag, with color inserted as given, e.g. "#FF0000", for views
  // that render HTML.
  return "<font color='$color'>$this</font>"
}


fun String.removeLast():String{
  var s  = this
  // Drops the final character, and an empty string is returned unchanged.
  if (s.isNotEmpty()){
    s = s.substring(0, s.length - 1)
  }
  return s
}

// DP 转 PX
fun Float.dip2px(context: Context): Float {
  val scale = context.resources.displayMetrics.density
  // Adding 0.5 biases the result upward, so 10 dp at density 2.75 gives 28.0.
  return (this * scale + 0.5f)
}

fun Int.dip2px(context: Context): Int {
  val scale = context.resources.displayMetrics.density
  // The 0.5 makes toInt round to nearest, so 10 dp at density 2.75 gives 27.5 + 0.5, truncated to
  // 28.
  return (this * scale + 0.5f).toInt()
}

fun Number.toPrettyString(): String {
  return if (this is Float || this is Double) {
    val originalString = this.toString()
    if (originalString.contains('E') || originalString.contains('e')) {
      String.format("", this).trimEnd('0').trimEnd(*charArrayOf())
    } else {
      originalString.trimEnd('0').trimEnd(*charArrayOf())
    }
  } else {
    // Integers and other non-floating numbers keep their plain toString form.
    this.toString()
  }
}

// Float 向上取整
fun Float.ceilToTen():Float {
  // Rounds up to a multiple of ten: 23f becomes 2.3, ceil gives 3, so the result is 30f, while 20f
  // stays 20f.
  return Math.ceil((this / 10).toDouble()).toFloat() * 10
}

fun String.sendLogMsg(){
  DingDingUtils.sendText(this)
}
fun String.sendLogMsg(type:String){
  DingDingUtils.sendText(this,type)
}
fun String.sendAgainLoginMsg(){
  // Sends the text under the type "againLogin".
  this.sendLogMsg("againLogin")
}

/*
 * The same helpers called with the text as argument, e.g. toast(resp.message) in a view model or
 * loge("...") in a collector; each hands the text to the form above. A null text shows nothing.
 */
fun Any.show(msg: String?) {
  msg?.show()
}
fun Any.toast(msg: String?) {
  msg?.toast()
}
fun Any.toastNotNull(msg: String?) {
  msg?.toastNotNull()
}
fun Any.logi(msg: String?) {
  msg?.logi()
}
fun Any.loge(msg: String?) {
  msg?.loge()
}
fun Any.sendAgainLoginMsg(msg: String) {
  msg.sendAgainLoginMsg()
}
