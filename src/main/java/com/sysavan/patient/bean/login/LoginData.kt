package com.sysavan.patient.bean.login

import java.io.Serializable

/**
 * 登录返回：会话 token 和医生信息（loginByCode / loginByPassword 的 data）
 */
data class LoginData(
    val token: String = "",
    val doctor: Doctor = Doctor()
) : Serializable {

    /**
     * 医生信息；is_face == "1" 时须先做人脸核身，face_id / nonce / face_sign 是服务端给的核身参数
     */
    data class Doctor(
        val id: String = "",
        val name: String = "",
        val mobile: String = "",
        val avatar: String = "",
        val hx_username: String = "",
        val hx_password: String = "",
        val is_face: String = "",
        val is_consultant: String? = null,
        val is_xd: String? = null,
        val face_id: String = "",
        val nonce: String = "",
        val face_sign: String = ""
    ) : Serializable
}
