/*
 * Groups Android manifest permission names into arrays for a video room, storage read and write,
 * and phone state, so callers can request each set together.
 */
package com.fh.baselib.constant

import android.Manifest

object PermissionList {
    var roomVideo = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.SYSTEM_ALERT_WINDOW)
    var writeAndRead = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    var phone = arrayOf(Manifest.permission.READ_PHONE_STATE)

}
