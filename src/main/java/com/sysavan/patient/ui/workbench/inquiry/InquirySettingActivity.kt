/*
 * Inquiry-form settings screen that loads two on/off preferences, the current inquiry type and a
 * list of default inquiry forms through the view model, then writes user changes back. Picking a
 * radio button changes only the local inquiryType. The confirm button is enabled only while that
 * choice differs from defaultInquiryType, the value last loaded from or saved to the server, and a
 * successful save closes the screen. The form list reloads in onResume, so changes made on the
 * routed set-default screen appear when the user returns.
 */
package com.sysavan.patient.ui.workbench.inquiry

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.patient.R
import com.sysavan.patient.databinding.ActivityInquirySettingBinding
import com.sysavan.patient.databinding.ItemInquiryBinding
import com.fh.baselib.entity.DefultInquiryBean
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.widget.MyDivider
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import com.dralerix.xbaselib.utils.XScreenUtils

/**
 *问诊单设置
 */
class InquirySettingActivity :
    BaseMVVMActivity<ActivityInquirySettingBinding, InquirySettingViewModel>(){

    /**
     * Inner class so the item click handlers can read this activity's intent and mContext.
     */
    private val adapter by lazy { AssistantListAdapter() }
    /**
     * One list object is kept for the adapter and is cleared and refilled on every onResume.
     */
    var list = mutableListOf<DefultInquiryBean>()

    //问诊类型，1是默认问诊单，2是AI问诊单
    private var inquiryType = "1"
    /**
     * Both types start at "1", so the confirm button stays disabled until the server value
     * arrives.
     */
    private var defaultInquiryType = "1"

    override fun initViews() {
        setTitle("问诊单设置")
        initRv()
    }

    private fun initRv() {
        binding.rvInquiry.layoutManager = LinearLayoutManager(mContext)
        binding.rvInquiry.adapter = adapter
        val divider =
            MyDivider(
                R.drawable.divider_shape,
                this@InquirySettingActivity
            )
        binding.rvInquiry.addItemDecoration(divider)
    }

    override fun initData() {
        //获取默认问诊单设置
        viewModel.getInquDefault({ switchAuto, tongue ->
            (binding.switchInquiryAuto).isChecked = switchAuto == 1
            (binding.switchTonguePic).isChecked = tongue == 1
            setBtnEnable()
        }, { it.toast() })
        //获取问诊类型
        getInquiryType()
    }

    override fun initListener() {
        SingleClickUtil.proxyOnClickListener(
            binding.llInquirySetting,
            object : SingleClickUtil.SingleClickListener {
                override fun onClick(v: View) {
                    ARouter.getInstance().build("/workbench/inquirySetDefault")
                        .withString("fromType", "1").navigation()
                }
            },
        )
        // Checked sends 1 and unchecked sends 2. The success callback sets the switch from the
        // returned value, so a returned 2 after checking turns it back off. Setting isChecked
        // fires this listener again only when the state actually changes.
        binding.switchInquiryAuto.setOnCheckedChangeListener{_,isChecked->
            viewModel.updateinqudefault(if(isChecked) 1 else 2,{
                binding.switchInquiryAuto.isChecked = it == 1
            }, {
                it.toast()
            })

        }
        binding.switchTonguePic.setOnCheckedChangeListener{_,isChecked->
            viewModel.updateInquSetImg(if(isChecked) 1 else 2,{
                binding.switchTonguePic.isChecked = it == 1
            }, {
                it.toast()
            })
        }

        //切换问诊类型
        binding.rdoGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == binding.rdoDefault.id) {
                inquiryType = "1"
            } else if (checkedId == binding.rdoAi.id) {
                inquiryType = "2"
            }
            setBtnEnable()
            setLlytContentView()
        }

        //切换问诊类型确认
        var lastTime = 0L
        binding.btn.setOnClickListener {
            //一秒只能点击一次
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 1000L) {
                lastTime = currentTime
                setInquiryType(inquiryType)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.defaultInquiryList({
            list.clear()
            list.addAll(it)
            // The list is hidden when the server returns no forms.
            binding.rvInquiry.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            adapter.setData(list)
        }, { it.toast() })
    }

    //获取问诊类型
    fun getInquiryType(){
        // On success both fields take the same value, so the button starts disabled. Checking the
        // radio button then fires the group listener, which sets inquiryType to that same value.
        // On failure the screen closes because no type is known.
        viewModel.getInquiryType({
            defaultInquiryType = it
            inquiryType = it
            setBtnEnable()
            setLlytContentView()
            if(it == "1"){
                binding.rdoDefault.isChecked = true
            }else{
                binding.rdoAi.isChecked = true
            }
        },{
            it.toast()
            finish()
        })
    }

    //设置问诊类型
    fun setInquiryType(type:String){
        // Only a successful save records the type as confirmed before closing. On failure the
        // selection stays, so the user can retry.
        viewModel.setInquiryType(type,{
            it.toast()
            defaultInquiryType = type
            setBtnEnable()
            finish()
        },{
            it.toast()
        })
    }

    private fun setBtnEnable(){
        // For example, with a confirmed type of "1" and AI picked, "2" differs from "1" and the
        // button is enabled.
        binding.btn.isEnabled = defaultInquiryType != inquiryType
    }

    //设置切换问诊类型内容
    private fun setLlytContentView(){
        binding.llytAi.show(inquiryType == "2")
        binding.llytDefault.show(inquiryType == "1")
        val layoutParams = binding.btn.layoutParams as LinearLayout.LayoutParams
        // The top margin is converted from 10 dp or 35 dp to pixels, depending on which panel is
        // shown.
        layoutParams.topMargin = XScreenUtils.dip2px(mContext,if(inquiryType=="1") 10F else 35F)
        binding.btn.layoutParams = layoutParams
    }

    inner class AssistantListAdapter(private val layoutId: Int = R.layout.item_inquiry) :
        XBaseDataBindingAdapter<DefultInquiryBean, ItemInquiryBinding>() {
        override fun getLayoutId(): Int {
            return layoutId
        }

        override fun onBindViewHolder(
            view: ItemInquiryBinding,
            bean: DefultInquiryBean,
            position: Int
        ) {
            view.tvMaleInquiryName.text = bean.name
            view.tvMaleInquiry.text = bean.default_name
            SingleClickUtil.proxyOnClickListener(view.tvMaleCheck, object : SingleClickUtil.SingleClickListener {
                override fun onClick(v: View) {
                    // Items without a url show a toast and do not navigate.
                    if (bean.url.isNullOrEmpty()) {
                        "问诊单异常，无法查看！".toast()
                        return
                    }
                    ARouter.getInstance().build("/workbench/inquiryDetails")
                        .with((intent.extras ?: Bundle()).apply{
                            putInt(CommonParam.INQUIRY_ID,bean.id.toInt())
                            putString(CommonParam.INQUIRY_TITLE,bean.name)
                            putString(CommonParam.WEB_URL,bean.url)
                        })
                        .navigation(mContext)
                }
            })
            SingleClickUtil.proxyOnClickListener(view.tvMaleChange, object : SingleClickUtil.SingleClickListener {
                override fun onClick(v: View) {
                    // fromType "2" marks entry from a list item, unlike the header's "1", and
                    // passes this item's default_id and id.
                    ARouter.getInstance().build("/workbench/inquirySetDefault")
                        .withString("fromType", "2")
                        .withString("defaultId",bean.default_id)
                        .withString("inquiryId", bean.id).navigation()
                }
            })
            // Applies pending binding changes right away for this row.
            view.executePendingBindings()
        }
    }
}
