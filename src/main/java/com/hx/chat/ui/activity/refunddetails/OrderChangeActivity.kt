/*
 * Shows the details of a rescheduled order that arrives as the "bean" Parcelable extra. onCreate
 * stores it, and initViews copies its fields into the bound views. The amount, service-type and
 * service-time rows are shown only when their matching flag is true, and strToDate turns
 * second-based timestamps into text.
 */
package com.hx.chat.ui.activity.refunddetails

import android.os.Bundle
import android.view.View
import com.hx.chat.databinding.ActivityOrderChangeBinding
import com.hyphenate.easeui.entity.OrderChange
import com.dralerix.xbaselib.base.XBaseActivity
import java.text.SimpleDateFormat
import java.util.Date

class OrderChangeActivity:XBaseActivity<ActivityOrderChangeBinding>() {
    private var orderChange: OrderChange? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // This is read before super.onCreate, so the field is already set for anything the base
        // class runs during its own onCreate.
        orderChange = intent.getParcelableExtra<OrderChange>("bean")
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        setTitle("改约详情")
        binding.tvPatientName.text = orderChange?.patientName
        binding.tvDoctorName.text = orderChange?.doctorName
        binding.tvTime.text = strToDate(orderChange?.changeTime ?: "")
        // The flags are nullable Booleans, so a missing order or a null flag leaves the row as it
        // is laid out.
        if (orderChange?.orderChange == true){
            binding.llAmount.visibility = View.VISIBLE
            binding.tvAmount.text = orderChange?.amount
        }
//        修改后的codeType
        if (orderChange?.orderChangeType == true){
            binding.llType.visibility = View.VISIBLE
            binding.llOldType.visibility = View.VISIBLE
            binding.tvType.text = orderChange?.newServiceType
            binding.tvOldType.text = orderChange?.oldServiceType
        }
//        修改后的时间
        if (orderChange?.orderChangeTime == true){
            binding.llChangeTime.visibility = View.VISIBLE
            binding.llOldTime.visibility = View.VISIBLE
            binding.tvChangeTime.text = strToDate(orderChange?.newServiceTime ?: "")
            binding.tvOldTime.text = strToDate(orderChange?.oldServiceTime ?: "")
        }
    }
    /**
     * The input is treated as seconds since the epoch: "60" becomes 60000 ms and is then formatted
     * in the default time zone. An empty or non-numeric string throws inside toLong, and the
     * method returns "".
     */
    fun strToDate(time:String):String{
       return try {
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(time.toLong() * 1000))
            date

        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
    override fun initData() {

    }

    override fun initListener() {

    }
}
