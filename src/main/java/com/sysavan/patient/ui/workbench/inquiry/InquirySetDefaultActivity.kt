/*
 * Shows a list of inquiry forms for choosing a default, in one of two modes chosen by the fromType
 * extra. With "1", each row shows an arrow and a tap opens that form's details page through
 * ARouter. With "2", each row shows a checkbox and the change button is visible. Picking a row
 * stores its id in inquiryId, and the button then sends defaultId and inquiryId to the view model.
 * The adapter is an inner class, so it reads and writes the activity's fromType, inquiryId, list
 * and binding directly.
 */
package com.sysavan.patient.ui.workbench.inquiry

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.sysavan.patient.R
import com.sysavan.patient.databinding.ActivityInquirySetdefaultBinding
import com.sysavan.patient.databinding.ItemRvInquiryDefaultBinding
import com.fh.baselib.entity.InquiryBean
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.setTextColorResource
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class InquirySetDefaultActivity : BaseMVVMActivity<ActivityInquirySetdefaultBinding, InquirySetDefaultViewModel>() {
    private val adapter by lazy { RvInquiryDefultAdapter() }
    private var fromType = "" // 1 显示箭头 ，2 显示checkbox和更改按钮
    var defaultId = ""
    var inquiryId = "" //问诊id


    override fun onCreate(savedInstanceState: Bundle?) {
        // Each missing extra falls back to "", so with no fromType neither arrows nor checkboxes
        // show and the change button stays hidden.
        inquiryId = intent.getStringExtra("inquiryId") ?: ""
        fromType = intent.getStringExtra("fromType") ?: ""
        defaultId = intent.getStringExtra("defaultId") ?: ""
        super.onCreate(savedInstanceState)
    }
    override fun initViews() {
        setTitle("默认问诊单")
        // 如果等于2，则显示更改按钮
        binding.btnChange.visibility = if (TextUtils.equals("2", fromType)) View.VISIBLE else View.GONE
        initRv()
    }

    private fun initRv() {
        binding.rvInquiryDefault.layoutManager = LinearLayoutManager(mContext)
        binding.rvInquiryDefault.adapter = adapter
    }

    override fun initData() {
        inquirylist()
    }

    // 问诊单列表：
    private fun inquirylist() {
        // Rows are appended with addData rather than replaced, so a second call would add
        // duplicates; a null list adds nothing.
        viewModel.inquirylist({
            adapter.addData(it.list ?: emptyList())
        }, {
            it.toast()
        })

    }

    inner class RvInquiryDefultAdapter(private val layoutId: Int = R.layout.item_rv_inquiry_default) :
        XBaseDataBindingAdapter<InquiryBean, ItemRvInquiryDefaultBinding>() {

        override fun getLayoutId(): Int = layoutId
        override fun onBindViewHolder(bindingItem: ItemRvInquiryDefaultBinding, bean: InquiryBean, position: Int) {
            bindingItem.run {
                // The old listener is removed before isChecked is set, so on a recycled view the
                // programmatic check does not fire the listener left by a previous row's bind.
                checkbox.setOnCheckedChangeListener (null)
                checkbox.isChecked = bean.isChecked

                tvInterrogation.text = bean.name
                // A null or empty default_name hides the tag; otherwise it shows as given.
                tvType.visibility = if (bean.default_name.isNullOrEmpty()) View.GONE else View.VISIBLE
                tvType.text = bean.default_name
                if (bean.isChecked) {
                    tvInterrogation.setTextColorResource(R.color.colorPrimary)
                    tvType.setTextColorResource(R.color.colorPrimary)
                }else{
                    tvInterrogation.setTextColorResource(R.color.color_D8000000)
                    tvType.setTextColorResource(R.color.color_72000000)
                }
                //       fromType 是1显示箭头 ，是2显示checkbox
                imageArrow.visibility = if (fromType == "1") View.VISIBLE else View.GONE
                checkbox.visibility = if (fromType == "2") View.VISIBLE else View.GONE

                // 1秒内的重复点击忽略
                var lastTime = 0L
                // lastTime is a local of this bind call, so each bind starts a fresh one-second
                // window for that row.
                root.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    // The test is strictly greater: after a tap at t, taps at t+800 and at t+1000
                    // are ignored, and one at t+1001 goes through.
                    if (currentTimeMillis - lastTime > 1000L) {
                        lastTime = currentTimeMillis
                        if (TextUtils.equals("2", fromType)) {
                            val isChecked = !bean.isChecked
                            // Clears isChecked on every bean in the activity's list field before
                            // toggling the tapped bean, so at most the tapped one is left set
                            // among them.
                            list.forEach { s -> s.isChecked = false }
                            bean.isChecked = isChecked
                            binding.btnChange.isEnabled = isChecked
                            // btnChange is enabled only while the row tapped last stays checked,
                            // and then sends that row.
                            inquiryId = bean.id.toString()
                            binding.btnChange.setBackgroundResource(if (isChecked) R.color.colorPrimary else R.color.color_8C8C8C)
                            adapter.notifyDataSetChanged()
                        } else {
                            // The bundle sent is the activity's extras with the form id, title and
                            // URL added; if there are no extras, null is passed to with.
                            ARouter.getInstance().build("/workbench/inquiryDetails").with(
                                intent.extras?.apply {
                                    this.putInt(CommonParam.INQUIRY_ID, bean.id.toInt())
                                    this.putString(CommonParam.INQUIRY_TITLE, bean.name)
                                    this.putString(CommonParam.WEB_URL, bean.url)
                                }
                            ).navigation(mContext)

                        }
                    }
                }
                // Runs when the user toggles the checkbox itself, doing the same work as the row
                // tap but without the one-second guard.
                checkbox.setOnCheckedChangeListener { _, isChecked ->
                    list.forEach { s -> s.isChecked = false }
                    bean.isChecked = isChecked
                    binding.btnChange.isEnabled = isChecked
                    inquiryId = bean.id.toString()
                    binding.btnChange.setBackgroundResource(if (isChecked) R.color.colorPrimary else R.color.color_8C8C8C)
                    adapter.notifyDataSetChanged()
                }

            }
        }
    }

    /**
     * Read by the adapter to clear checked flags before a new pick.
     */
    var list: List<InquiryBean> = arrayListOf()

    // 修改默认问诊
    fun updateDefaultInquiry(defaultid: String, inquiryid: String) {
        // On success it shows a toast and closes the screen; on failure it shows the returned
        // message and stays open.
        viewModel.updateDefaultInquiry(defaultid, inquiryid, {
            "修改成功".toast()
            finish()
        }, { str ->
            str.toast()
        })
    }
    override fun initListener() {
        // 1秒内的重复点击忽略
        var lastTime = 0L
        // Sends whatever inquiryId holds when tapped, which is the id passed in, or the last row
        // tapped or toggled.
        binding.btnChange.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 1000L) {
                lastTime = currentTimeMillis
                updateDefaultInquiry(defaultId, inquiryId)
            }
        }

    }

}
