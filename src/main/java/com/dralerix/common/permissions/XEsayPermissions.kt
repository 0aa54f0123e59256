/*
 * Requests Android runtime permissions for a FragmentActivity and reports the outcome through an
 * XOnPermission callback. request() first drops whatever is already granted and never puts
 * SYSTEM_ALERT_WINDOW into the dialog request. The rest goes to a PermissionFragment that has no
 * view. When its result arrives, report() checks every permission that was asked for again and
 * calls hasPermission, noPermission or both. The permission list grows with each permission() call
 * and is deduplicated only when request() runs.
 */
package com.dralerix.common.permissions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 权限请求: XEsayPermissions.with(activity).permission(perms).request(callback). Permissions held
 * already are reported at once; the rest are asked for through the system dialog (a headless
 * fragment receives the answer). SYSTEM_ALERT_WINDOW counts as granted when the app may draw
 * overlays.
 */
class XEsayPermissions private constructor(private val activity: FragmentActivity) {

    private val permissions = mutableListOf<String>()

    /**
     * Appends to the list, so calling it twice keeps both arrays; duplicates are removed only in
     * request().
     */
    fun permission(permissions: Array<String>): XEsayPermissions {
        this.permissions.addAll(permissions)
        return this
    }

    fun request(callback: XOnPermission) {
        // For example, [CAMERA, CAMERA, RECORD_AUDIO] becomes [CAMERA, RECORD_AUDIO]. If both are
        // held, hasPermission receives both with isAll true, and no dialog appears.
        val asked = permissions.distinct()
        val denied = asked.filter { !isGranted(activity, it) }
        if (denied.isEmpty()) {
            callback.hasPermission(asked.toMutableList(), true)
            return
        }
        // The overlay permission has no runtime dialog; it is only granted on the settings page.
        val requestable = denied.filter { it != Manifest.permission.SYSTEM_ALERT_WINDOW }
        if (requestable.isEmpty()) {
            // Here only the overlay permission is missing, so report() sends it to noPermission
            // right away. quick is false, because the overlay is left out of that check.
            report(activity, asked, callback)
            return
        }
        val fragment = PermissionFragment()
        fragment.arguments = Bundle().apply {
            putStringArray(PermissionFragment.KEY_PERMISSIONS, requestable.toTypedArray())
        }
        // The callback reports on the whole asked list, not just the requested part, so
        // permissions held already are included in hasPermission.
        fragment.onResult = { report(activity, asked, callback) }
        // commitAllowingStateLoss lets the fragment be added even after the activity has saved its
        // state. The system request itself starts in the fragment's onCreate.
        activity.supportFragmentManager.beginTransaction()
            .add(fragment, PermissionFragment.TAG)
            .commitAllowingStateLoss()
    }

    class PermissionFragment : Fragment() {
        var onResult: (() -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val perms = arguments?.getStringArray(KEY_PERMISSIONS) ?: emptyArray()
            if (onResult == null) {
                // Recreated without its callback (e.g. after a process restart): nothing to answer.
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            @Suppress("DEPRECATION")
            requestPermissions(perms, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            @Suppress("DEPRECATION")
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            // Results for other request codes are ignored, so only this fragment's own request
            // triggers the callback.
            if (requestCode != REQUEST_CODE) return
            onResult?.invoke()
            // The callback is cleared after one call so it runs at most once; then the fragment
            // removes itself.
            onResult = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        companion object {
            const val TAG = "XEsayPermissions"
            const val KEY_PERMISSIONS = "permissions"
            private const val REQUEST_CODE = 0x2021
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: FragmentActivity): XEsayPermissions = XEsayPermissions(activity)

        @JvmStatic
        fun isGranted(context: Context, permission: String): Boolean {
            if (permission == Manifest.permission.SYSTEM_ALERT_WINDOW) {
                // Before API 23 (M), drawing overlays needs no runtime grant, so it counts as
                // granted.
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
            }
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun isGranted(context: Context, permissions: Array<String>): Boolean =
            permissions.all { isGranted(context, it) }

        /**
         * Opens this app's page in the system settings, where permissions can be switched on.
         */
        @JvmStatic
        fun gotoPermissionSettings(context: Context) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", context.packageName, null))
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        private fun report(activity: FragmentActivity, asked: List<String>, callback: XOnPermission) {
            // Each permission is checked again now, after the dialog, so grants made there are
            // seen. For example, if CAMERA and RECORD_AUDIO were asked and only CAMERA was
            // allowed, the result is hasPermission([CAMERA], false) followed by
            // noPermission([RECORD_AUDIO], quick).
            val granted = asked.filter { isGranted(activity, it) }.toMutableList()
            val denied = asked.filter { !isGranted(activity, it) }.toMutableList()
            if (granted.isNotEmpty()) {
                callback.hasPermission(granted, denied.isEmpty())
            }
            if (denied.isNotEmpty()) {
                // Denied for good: the system would no longer show its dialog for it.
                val quick = denied.any {
                    it != Manifest.permission.SYSTEM_ALERT_WINDOW && !activity.shouldShowRequestPermissionRationale(it)
                }
                callback.noPermission(denied, quick)
            }
        }
    }
}
