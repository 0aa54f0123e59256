/*
 * Serializable holder for version-update data whose fields all have defaults, so keys missing from
 * the JSON leave 0, empty text, false or an empty list.
 */
package com.dralerix.xbaselib.upload

import java.io.Serializable

/**
 * 版本升级信息（app/common/get_version 的 data）
 */
class UploadBean : Serializable {
    /** 新版本号，与本机 versionCode 比较 */
    var versionCode: Int = 0
    /** 安装包下载地址 */
    var apkUrl: String = ""
    /** 更新说明 */
    var desc: String = ""
    /** 强制升级：不能关闭对话框，也不能"以后再说" */
    var isForceUpdate: Boolean = false
    /** 是否有引导图（1 有） */
    var is_update_image: Int = 0
    /** 引导图地址 */
    var update_image: List<String> = ArrayList()

    /**
     * True only when the flag is exactly 1 and at least one image address exists; flag 1 with an
     * empty list gives false.
     */
    val is_update_image_bool: Boolean
        get() = is_update_image == 1 && update_image.isNotEmpty()

    companion object {
        private const val serialVersionUID = 1L
    }
}
