/*
 * Collects permission names through chained calls, then on request answers at once when all are
 * held, or asks the system for the rest. On a FragmentActivity a PermissionFragment without a
 * view, added under the tag KEY, does the asking: it gets the list in its arguments and the
 * callback in a field, requests in onCreate, sorts the results into granted and denied, reports
 * them and removes itself. On any other Activity the system is asked directly. The builder keeps
 * its list, so later permission calls add to earlier ones.
 */
package com.fh.baselib.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions: EsayPermissions.with(activity).permission(...).request(callback).
 * Those already given are answered at once; the others are asked through a fragment without view.
 */
class EsayPermissions private constructor(private val activity: Activity?) {

    private val permissions = ArrayList<String>()

    fun permission(vararg permissions: String): EsayPermissions = apply { this.permissions.addAll(permissions) }

    @JvmName("permissionArray")
    fun permission(permissions: Array<String>): EsayPermissions = apply { this.permissions.addAll(permissions) }

    fun permission(permissions: List<String>): EsayPermissions = apply { this.permissions.addAll(permissions) }

    fun request(call: OnPermission) {
        // A null activity ends the request without calling the callback.
        val activity = activity ?: return
        // Only the missing permissions decide whether to ask; e.g. asking for [CAMERA, STORAGE]
        // with CAMERA already held gives denied [STORAGE].
        val denied = permissions.filter { !isHasPermission(activity, it) }
        if (denied.isEmpty()) {
            // isAll is true because nothing was missing; the callback gets a copy, not the
            // builder's own list.
            call.hasPermission(ArrayList(permissions), true)
            return
        }
        val fa = activity as? FragmentActivity
        if (fa == null) {
            // On this path the system's answer goes to the activity's own
            // onRequestPermissionsResult with REQUEST_CODE, so call is not invoked here.
            ActivityCompat.requestPermissions(activity, denied.toTypedArray(), REQUEST_CODE)
            return
        }
        val fragment = PermissionFragment()
        // The fragment asks for the whole list, not just the denied ones, so permissions already
        // held come back among the granted.
        fragment.arguments = Bundle().apply { putStringArrayList(KEY, ArrayList(permissions)) }
        fragment.call = call
        // commitAllowingStateLoss lets the fragment be added even after the activity has saved its
        // state.
        fa.supportFragmentManager.beginTransaction().add(fragment, KEY).commitAllowingStateLoss()
    }

    class PermissionFragment : Fragment() {
        var call: OnPermission? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Retaining the instance keeps the call field, which the arguments cannot hold, across
            // a configuration change while the dialog is open.
            @Suppress("DEPRECATION")
            retainInstance = true
            // A fragment being recreated does not send the request a second time.
            if (savedInstanceState != null) return
            val asked = arguments?.getStringArrayList(KEY) ?: arrayListOf()
            @Suppress("DEPRECATION")
            requestPermissions(asked.toTypedArray(), REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            val granted = ArrayList<String>()
            val denied = ArrayList<String>()
            // A permission with no matching entry in grantResults, as when the request was
            // interrupted, counts as denied.
            permissions.forEachIndexed { i, p ->
                if (grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED) granted.add(p) else denied.add(p)
            }
            val c = call
            if (c != null) {
                // One result can fire both callbacks: hasPermission with isAll false, then
                // noPermission.
                if (granted.isNotEmpty()) c.hasPermission(granted, denied.isEmpty())
                if (denied.isNotEmpty()) {
                    // quick is true when any refused permission no longer shows the rationale,
                    // which after a refusal means the user chose not to be asked again.
                    val quick = denied.any { !shouldShowRequestPermissionRationale(it) }
                    c.noPermission(denied, quick)
                }
            }
            // The fragment removes itself after every result, so each request adds a fresh one.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    companion object {
        private const val KEY = "EsayPermissions"
        private const val REQUEST_CODE = 0x2b

        @JvmStatic
        fun with(activity: Activity?): EsayPermissions = EsayPermissions(activity)

        @JvmStatic
        fun isHasPermission(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        @JvmStatic
        fun isHasPermission(context: Context, permissions: Array<String>): Boolean = permissions.all { isHasPermission(context, it) }

        @JvmStatic
        fun isHasPermission(context: Context, permissions: List<String>): Boolean = permissions.all { isHasPermission(context, it) }

        /** opens the app's page in the system settings */
        @JvmStatic
        fun gotoPermissionSettings(context: Context) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
