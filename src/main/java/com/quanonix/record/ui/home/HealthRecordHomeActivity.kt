/*
 * Screen opened through the ARouter path RouteUrlCommon.healthRecordHome. initViews reads the
 * doctor, patient, doctor-patient and user-info ids from the intent and builds a four-page
 * ViewPager whose tabs use custom views. initListener keeps each tab's look in step with
 * selection, and initData fetches the patient's details through the view model for the header. The
 * id fields are shared state: initViews fills them, then initPager and initData read them.
 */
package com.quanonix.record.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.quanonix.record.R
import com.quanonix.record.databinding.ActivityHealthRecordHomeBinding
import com.quanonix.record.databinding.TabRecordHomeBinding
import com.quanonix.record.route.RecordPassParam
import com.quanonix.record.ui.basicinfo.BasicInfoFragment
import com.quanonix.record.ui.casefolder.CaseFolderFragment
import com.quanonix.record.ui.drugusage.DrugUsageFragment
import com.quanonix.record.ui.evaluation.EvaluationFragment
import com.quanonix.record.ui.ext.setRecordTitle
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.router.RouteUrlCommon
import com.dralerix.xbaselib.bean.manager.XUser
import com.dralerix.xbaselib.ext.setBaseBgColor
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

/**
 * 健康档案首页：患者信息头部 + 基础信息 / 病历夹 / 用药计划 / 体质测评 四个页签
 */
@Route(path = RouteUrlCommon.healthRecordHome)
class HealthRecordHomeActivity :
    BaseMVVMActivity<ActivityHealthRecordHomeBinding, HealthRecordHomeViewModel>() {

    var doctorId = ""
    var patientId = ""
    var doctorPatientId = ""
    var userInfoId = ""

    /**
     * Order must match the fragments list in initPager: index i labels page i.
     */
    private val tabNames = arrayOf("基础信息", "病历夹", "用药计划", "体质测评")

    override fun initViews() {
        doctorId = intent.getStringExtra(RecordPassParam.DOCTOR_ID).orEmpty()
        patientId = intent.getStringExtra(RecordPassParam.PATIENT_ID).orEmpty()
        doctorPatientId = intent.getStringExtra(RecordPassParam.RECORD_DOCTOR_PATIENT_ID).orEmpty()
        userInfoId = intent.getStringExtra(RecordPassParam.RECORD_USER_INFO_ID).orEmpty()
        // The patient list sends no doctor id: the record is opened by the signed-in doctor.
        if (doctorId.isEmpty()) doctorId = XUser.doctorId

        setBaseBgColor(R.color.bg_record_home)
        setRecordTitle("健康档案")
        initPager()
    }

    private fun initPager() {
        // Each fragment gets patientId before it is handed to the adapter, so the intent must
        // already have been read.
        val fragments: List<Fragment> = listOf(
            BasicInfoFragment().also { it.patientId = patientId },
            CaseFolderFragment().also { it.patientId = patientId },
            DrugUsageFragment().also { it.patientId = patientId },
            EvaluationFragment().also { it.patientId = patientId },
        )
        // With a limit equal to the page count, every page stays alive once created, so switching
        // tabs does not rebuild them.
        binding.viewPager.offscreenPageLimit = fragments.size
        // Only the visible fragment is resumed; the others are held at STARTED.
        binding.viewPager.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
            override fun getPageTitle(position: Int): CharSequence = tabNames[position]
        }
        // setupWithViewPager creates the tabs from getPageTitle, so the custom views below must be
        // set after this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        for (i in tabNames.indices) {
            val tab = binding.tabLayout.getTabAt(i) ?: continue
            val tabBinding = TabRecordHomeBinding.inflate(layoutInflater)
            tabBinding.tvTab.text = tabNames[i]
            tab.customView = tabBinding.root
            // Marks only the tab of the current page as selected, so the look is right before any
            // selection event.
            setTabSelected(tab, i == binding.viewPager.currentItem)
        }
    }

    private fun setTabSelected(tab: TabLayout.Tab, selected: Boolean) {
        // Returns without change if the tab has no custom view; otherwise it rebinds the view
        // inflated in initPager.
        val tabBinding = TabRecordHomeBinding.bind(tab.customView ?: return)
        tabBinding.imgTab.show(selected)
        tabBinding.tvTab.isSelected = selected
    }

    override fun initListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = setTabSelected(tab, true)
            override fun onTabUnselected(tab: TabLayout.Tab) = setTabSelected(tab, false)
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun initData() {
        // Uses the ids set in initViews; on failure the message is shown as a toast and the header
        // stays unchanged.
        viewModel.getPatientInfo(doctorId, patientId, userInfoId, doctorPatientId, success = {
            setPatientInfo(it)
        }, failure = {
            toast(it)
        })
    }

    private fun setPatientInfo(bean: OrderBean) {
        binding.tvName.text = bean.nickname
        // Sex code "1" gives 男, "2" or "0" give 女, and any other value gives an empty string.
        val sex = when (bean.sex) {
            "1" -> "男"
            "2", "0" -> "女"
            else -> ""
        }
        val age = if (bean.age.isNullOrEmpty()) "" else "${bean.age}岁"
        // Empty parts are dropped before joining with two spaces: sex "1" and age "30" give "男
        // 30岁", while sex "3" with no age gives an empty line.
        binding.tvSexAge.text = listOf(sex, age).filter { it.isNotEmpty() }.joinToString("  ")
    }
}
