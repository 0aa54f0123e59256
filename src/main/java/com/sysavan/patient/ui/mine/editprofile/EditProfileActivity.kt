/*
 * Shows the doctor's profile: avatar, name, position, hospital, department, introduction, a
 * disease list and labels. initViews loads the avatar and sets up the two wrapping RecyclerViews.
 * initData asks the view model for doctor info, then fills the views or toasts the error message.
 * The two edit buttons open other screens with a request code each, and onActivityResult writes
 * their results back into the introduction text or the disease adapter. The hotline button jumps
 * to the call-phone dialog route.
 */
package com.sysavan.patient.ui.mine.editprofile

import android.app.Activity
import android.content.Intent
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.sysavan.patient.R
import com.sysavan.patient.bean.DiseaseBean
import com.sysavan.patient.bean.DoctorLabelBean
import com.sysavan.patient.databinding.ActivityEditProfileBinding
import com.sysavan.patient.databinding.ItemDoctorLabelBinding
import com.sysavan.patient.databinding.ItemEditProfileBinding
import com.fh.baselib.manager.User
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.dy.JumpUtil
import com.fh.baselib.utils.img.ImgUtil
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

/**
 * 个人资料
 */
class EditProfileActivity : BaseMVVMActivity<ActivityEditProfileBinding, EditProfileViewModel>() {

    /**
     * Built on first access; initRv attaches it, and initData and onActivityResult replace its
     * data.
     */
    val adapter: EditProfileAdapter by lazy {
        EditProfileAdapter()
    }

    /**
     * Holds the diseases returned by the edit screen; each result clears and refills it before it
     * goes to the adapter.
     */
    var list: MutableList<DiseaseBean> = mutableListOf()
    /**
     * Cleared at the start of each successful load, so loading twice does not duplicate labels.
     */
    var labelList: MutableList<DoctorLabelBean> = mutableListOf()
    val labelAdapter: DoctorLabelAdapter by lazy { DoctorLabelAdapter() }

    /**
     * The two request codes must differ, because onActivityResult uses them to tell which screen
     * returned.
     */
    val introRequestCode: Int = 0x01//编辑个人简介
    val diseRequestCode: Int = 0x02//编辑擅长领域

    override fun initViews() {
        setTitle(getString(R.string.personal_info))
        ImgUtil.loadImgCircle(mContext, User.avatar, binding.imgAvatar)
        initRv()
    }


    /**
     * Each list gets its own layout manager, because a RecyclerView layout manager can be attached
     * to only one RecyclerView. The empty view is hidden in both lists.
     */
    private fun initRv() {
        adapter.setShowEmptyView(false)
        binding.rv.layoutManager = getFlexboxLayoutManager()
        binding.rv.adapter = adapter
        labelAdapter.setShowEmptyView(false)
        binding.rvLabel.layoutManager = getFlexboxLayoutManager()
        binding.rvLabel.adapter = labelAdapter
    }

    /**
     * Returns a new instance on every call. Items run in rows that wrap onto new lines, packed to
     * the start and the top.
     */
    fun getFlexboxLayoutManager(): FlexboxLayoutManager {
        val flexboxLayoutManager = FlexboxLayoutManager(this).apply {
            flexWrap = FlexWrap.WRAP
        }
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        flexboxLayoutManager.alignItems = AlignItems.FLEX_START
        return flexboxLayoutManager
    }

    override fun initData() {
        // The authenticated badge is shown before the request and whatever its result.
        binding.imageAuthenticated.visibility = View.VISIBLE
        viewModel.doctorInfo({
            labelList.clear()
            binding.tvName.text = it.doctor_name//姓名
            binding.tvPosition.text = it.position//职务
            binding.tvFirstPracticeStructure.text = it.hospital//一级执业机构
            binding.tvGoodatDepartment.text = it.one_department_name //所属科室
            binding.tvMyIntroduce.text = it.introduce//个人简介
            // The disease list from the response goes straight to the adapter, not into list.
            adapter.setData(it.disease)
            // A null or empty label list leaves labelList empty, so the label adapter shows no
            // items.
            if (!it.label.isNullOrEmpty()) {
                labelList.addAll(it.label)
            }
            labelAdapter.setData(labelList)
        }, {
            // The message here is ApiCode.errorMsg for the failed response code.
            toast(it)
        })
    }


    override fun initListener() {
        SingleClickUtil.proxyOnClickListener(binding.tvHotline, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                JumpUtil.jumpActivity("/dialog/callphone")
            }
        })
        SingleClickUtil.proxyOnClickListener(binding.tvEditIntroduce, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {//编辑个人简介
                ARouter.getInstance()
                    .build("/mine/editInfo")
                    .with(intent.extras.apply {
                        this?.putString(CommonParam.MINE_INTRO, binding.tvMyIntroduce.text.toString())
                    })
                    .navigation(this@EditProfileActivity, introRequestCode)
            }
        })
        SingleClickUtil.proxyOnClickListener(binding.tvEditGoodat, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {//编辑擅长领域
                ARouter.getInstance()
                    .build("/mine/editGoodAt")
                    .withObject("listDise", adapter.getData())
                    .navigation(this@EditProfileActivity, diseRequestCode)
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result, or one with no data, leaves the screen unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                introRequestCode -> {
                    val intro = data.getStringExtra(CommonParam.MINE_INTRO).toString()
                    binding.tvMyIntroduce.text = intro
                }
                diseRequestCode -> {
                    // If the extra is missing this is null, so list stays cleared and the adapter
                    // is set to an empty list.
                    val diseases = data.getParcelableArrayListExtra<DiseaseBean>(CommonParam.MINE_GOODAT)
                    LogUtil.i("onActivityResult diseases：$diseases")
                    list.clear()
                    if (diseases != null) {
                        list.addAll(diseases)
                    }
                    adapter.setData(list)
                }
            }
        }
    }

    /**
     * Binds each label's name into a single text item.
     */
    inner class DoctorLabelAdapter(private val layoutId: Int = R.layout.item_doctor_label) :
        XBaseDataBindingAdapter<DoctorLabelBean, ItemDoctorLabelBinding>() {
        override fun getLayoutId(): Int = layoutId
        override fun onBindViewHolder(
            bindingItem: ItemDoctorLabelBinding,
            bean: DoctorLabelBean,
            position: Int,
        ) {
            bindingItem.tvLabel.text = bean.name
            bindingItem.executePendingBindings()
        }
    }

    /**
     * Lists disease names with the delete icon hidden, so this screen only shows them; editing
     * happens on the screen opened by tvEditGoodat.
     */
    inner class EditProfileAdapter(private val layoutId: Int = R.layout.item_edit_profile) : XBaseDataBindingAdapter<DiseaseBean, ItemEditProfileBinding>() {

        override fun getLayoutId(): Int = layoutId

        override fun onBindViewHolder(bindingItem: ItemEditProfileBinding, bean: DiseaseBean, position: Int) {
            bindingItem.tvDiseName.text = bean.name
            bindingItem.imgDelete.visibility = View.GONE
            bindingItem.executePendingBindings()
        }
    }

}
