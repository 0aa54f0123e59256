/*
 * Hosts the phone-call bottom dialog in its own activity and finishes the activity once the dialog
 * is dismissed, so closing the dialog leaves no empty screen behind.
 */
package com.sysavan.patient.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.sysavan.patient.R

class CallPhoneDialogActivity : AppCompatActivity() {
    val dialog by lazy { CallPhoneDialogFragment() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.title).visibility = View.GONE
        dialog.show(supportFragmentManager,"callphone")
        dialog.onDimiss = { finish() }
    }


}
