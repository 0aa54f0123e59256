/*
 * Shows a single drawable over a transparent background, with a close button. The resource id
 * comes from the bundle built by instance. onCreate reads it into backgroundRes, and initViews
 * applies it to the image.
 */
package com.sysavan.patient.ui.dialog

import android.os.Bundle
import com.sysavan.patient.R
import com.sysavan.patient.databinding.FragmentDialgoLargerImageBinding
import com.dralerix.xbaselib.dialog.XBaseDialogFragment

class LargerImageDialogFragment : XBaseDialogFragment<FragmentDialgoLargerImageBinding>() {
    /**
     * Default drawable, kept when the fragment has no arguments bundle.
     */
    var backgroundRes = R.drawable.ic_signature_thumbnail_dialog

    companion object {
        val BACK_RES = "backresouce"
        fun instance(backroud: Int): LargerImageDialogFragment {
            val args = Bundle()
            val fragment = LargerImageDialogFragment()
            args.putInt(BACK_RES, backroud)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViews() {
        setDialogBackgroundColor(R.color.transparent)
        subViewBinding.img.setImageResource(backgroundRes)
        subViewBinding.imgClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 when the bundle exists but lacks the key, so the default applies
        // only when arguments is null.
        backgroundRes = this.arguments?.getInt(BACK_RES) ?: R.drawable.ic_signature_thumbnail_dialog
    }

    override fun initListener() {

    }


}
