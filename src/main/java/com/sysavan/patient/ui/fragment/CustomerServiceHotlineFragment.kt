/*
 * Shows the customer service hotline screen. Tapping the hotline row opens a
 * CallPhoneDialogFragment through the child fragment manager under the tag "callphone". mView is
 * inflated in onCreateView before initViews runs, because initViews looks up its views through it.
 */
package com.sysavan.patient.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.sysavan.patient.R
import com.sysavan.patient.ui.dialog.CallPhoneDialogFragment
import com.fh.baselib.utils.SingleClickUtil

class CustomerServiceHotlineFragment : Fragment() {

    lateinit var mView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent, so the root's layout params are not taken from the container.
        mView = inflater.inflate(R.layout.fragment_customer_service_hotline, null)
        initViews()
        return mView
    }

    private fun initViews() {
        mView.findViewById<LinearLayout>(R.id.llyt_hotline).let {
            SingleClickUtil.proxyOnClickListener(it,object:SingleClickUtil.SingleClickListener{
                override fun onClick(view: View?) {
                    var dialogFragment:CallPhoneDialogFragment=CallPhoneDialogFragment()
                    dialogFragment.show(getChildFragmentManager(), "callphone")
                }

            })
        }


    }

}
