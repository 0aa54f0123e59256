/*
 * Bottom pop-up that lists RegisterInfoBean entries by name and passes the tapped name to a
 * SetOnCheckedListener before dismissing. The caller supplies the list through setData and the
 * listener through setOnCheckedListener. initViews then builds the RecyclerView adapter from
 * whatever list holds at that moment.
 */
package com.sysavan.patient.ui.dialog

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.patient.R
import com.sysavan.patient.bean.RegisterInfoBean
import com.sysavan.patient.databinding.FragmentSelectThetitleBinding
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.utils.SingleClickUtil
import com.dralerix.prescription.ui.dialog.XBottomPopDialog

class SelectTheTitleFragment : XBottomPopDialog<FragmentSelectThetitleBinding>() {
    lateinit var adapter: BaseAdapter<RegisterInfoBean>
    var list =ArrayList<RegisterInfoBean>()
    var setOnCheckedListener : SetOnCheckedListener?=null
    /**
     * Only swaps the field; the adapter is built from list in initViews, so call this before the
     * dialog's views are created.
     */
    fun setData(listTheTitle: ArrayList<RegisterInfoBean>) {
        list = listTheTitle
    }

    override fun initViews() {
        super.initViews()
        initRv()
    }

    private fun initRv() {
        adapter = BaseAdapter(R.layout.item_registerthetitle, list) { view, bean, position ->
            (view.findViewById(R.id.tv_thetitle) as TextView).text = bean.name
            // If no listener is set, the tap does nothing and the dialog stays open.
            SingleClickUtil.proxyOnClickListener(view) {
                if(setOnCheckedListener != null){
                    setOnCheckedListener!!.setCheckedItem(bean.name)
                    dismiss()
                }
            }
        }
        subViewBinding.rvThetitle.layoutManager = LinearLayoutManager(context)
        subViewBinding.rvThetitle.adapter = adapter
    }

    /**
     * Same effect as assigning the field directly; passing null makes taps neither report nor
     * dismiss.
     */
    fun setOnCheckedListener(setOnCheckedListener: SetOnCheckedListener?) {
        this.setOnCheckedListener = setOnCheckedListener
    }

    interface SetOnCheckedListener{
        fun setCheckedItem(thetitile:String)
    }

}
