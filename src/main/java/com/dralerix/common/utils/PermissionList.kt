package com.dralerix.common.utils

import android.Manifest

/**
 * 权限集合
 */
object PermissionList {
    /**
     * 录屏权限
     */
    var roomVideo = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.SYSTEM_ALERT_WINDOW
    )

    /**
     * 读写存储权限
     */
    var writeAndRead =
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * 获取手机状态权限
     */
    var phone =
        arrayOf(Manifest.permission.READ_PHONE_STATE)

    /**
     * 保持图片到相册
     */
    var saveImage =
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * 录制音频权限
     */
    var speak =
        arrayOf(Manifest.permission.RECORD_AUDIO)
}
