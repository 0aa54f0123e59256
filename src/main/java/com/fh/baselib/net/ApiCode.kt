/*
 * Maps server business error codes to Chinese user messages; errorMsg returns an empty string for
 * an unlisted code, while codeMsg falls back to the entity's own message.
 */
package com.fh.baselib.net

import com.fh.baselib.net.entity.BaseEntity

object ApiCode {

    fun errorMsg(code : Int) : String{
        return when(code){
            50001 -> "请输入正确的验证码"
            50002 -> "验证码发送频繁"
            50003 -> "该手机号暂未注册"
            50010 -> "验证码已过期，请重新获取"
            50011 -> "请输入正确的密码"
            else ->
                return ""
        }
    }

    /**
     * Lists the same five codes as errorMsg, so a code added to one should be added to the other.
     */
    fun codeMsg(data: BaseEntity<*>) : String{
        return when(data.code){
            50001 -> "请输入正确的验证码"
            50002 -> "验证码发送频繁"
            50003 -> "该手机号暂未注册"
            50010 -> "验证码已过期，请重新获取"
            50011 -> "请输入正确的密码"
            else ->
                return data.message
        }
    }

}
