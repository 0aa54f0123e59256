/*
 * Collects a patient's name, age and sex for a prescription form, with editability set by
 * pFromType and pQuickType, which must be assigned before initViews runs. In new mode (pFromType
 * 0), each edit of the name asks PatientInfoViewModel for matching patients and shows them in an
 * autocomplete dropdown. Picking one fills age and sex and calls onPatientSelectedListener;
 * changing or deleting the name clears them and calls onPatientClearListener. setPatientDetail
 * supplies the detail record behind getPatientId, getUserInfoId and the fallback in getPatientSex,
 * while the host resizes the dropdown through mDropdownHeight.
 */
package com.dralerix.prescription.ui.prescription.patientinfo

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.common.bean.PatientBean
import com.dralerix.common.bean.PatientDetailBean
import com.dralerix.prescription.R
import com.dralerix.prescription.config.UmengPointEventP
import com.dralerix.prescription.databinding.FragmentPatientInfoBinding
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toastNotNull
import com.dralerix.xbaselib.ext.umengPoint
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment
import com.dralerix.xbaselib.utils.XScreenUtils

/**
 * 描述：患者信息界面
 *
 */
class PatientInfoFragment :
    BaseMVVMFragment<FragmentPatientInfoBinding, PatientInfoViewModel>() {
    /**
     * Assigned only in the non-4 branch of initNameAgeSex, so the dropdown methods that use it
     * require pFromType other than 4.
     */
    lateinit var adapterName:AutoPaitentNameAdapter
    /**
     * Set by the dropdown item click just before it calls setText, so the afterTextChanged fired
     * by that setText closes the dropdown instead of querying again; that handler resets it.
     */
    private var clickPatientItem: Boolean = false

    //患者快速问诊跳转 1快速问诊  2门诊医生
    var pQuickType = 1

    //门诊跳转 1查体 2续方
    var pDoctorType = 2

    // 来源 : 0 : 处方新建 1 : 处方查看 2 : 处方修改  3 : 处方历史  4 : 处方查看
    var pFromType = 1

    // 门诊 id
    var pDoctorId: String? = null
    // 当前处方是否是Ai处方
    var currentPrescriptionIsAi = false
    // 选中的患者信息对象
    var selectedPatientBean: PatientBean? = null


    private var patientId: String? = null

    // 是否是MDT
    var mdtPrescribeBoolP = false
    // 是否显示Ai 当前思路
    var isShowAiThinking = false

    // 补充初步诊断数据到患者页面
    private var patientDetailBean:PatientDetailBean?=null

    /**
     * initNameAgeSex reads pFromType, pQuickType and mdtPrescribeBoolP, so callers must set them
     * before the views are initialised.
     */
    override fun initViews() {
        initNameAgeSex()
        initDisease()

        binding.aiThinking.show(isShowAiThinking)
    }

    private fun initNameAgeSex() {
        // Mode 4 is read-only: every input is disabled and no adapter is created.
        if (pFromType == 4) {
            binding.edtAge.isEnabled = false
            binding.autoTvPaitentName.isEnabled = false
            binding.rdoBtnMan.isEnabled = false
            binding.rdoBtnWoman.isEnabled = false
            binding.llytInquiry.show(pQuickType == 1)
        } else {
            adapterName = AutoPaitentNameAdapter(mContext, R.layout.item_patient_name, listName,isLibTypeDoctor())

            // Only new mode (0) allows editing; other modes show sex as text in tvSex instead of
            // the radio group.
            binding.autoTvPaitentName.isEnabled = pFromType == 0 //0新建问诊才能编辑姓名
            binding.edtAge.isEnabled = pFromType == 0 //0新建问诊才能编辑年龄
            binding.radioGroupSex.show(pFromType == 0) //0新建问诊才能编辑性别
            binding.tvSex.show(pFromType != 0) //非新建问诊才展示性别
            binding.llytInquiry.show(pQuickType == 1 && !mdtPrescribeBoolP)
        }
    }

    /**
     * 设置各控件的监听
     */
    override fun initListener() {
        // 1秒内的重复点击不响应
        var inquiryLastClickTime = 0L
        // The last-click time is a local captured by this closure. With clicks at 5000 and 5800
        // ms, the second is ignored because the gap of 800 is not over 1000.
        binding.llytInquiry.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - inquiryLastClickTime > 1000L) {
                inquiryLastClickTime = currentTime
                // With no register_id the click is accepted but goes nowhere.
                if (!register_id.isNullOrEmpty()) {
                    ARouter.getInstance().build("/inquiry/info")
                        .withString("registerId", register_id)
                        .withBoolean("isAi",currentPrescriptionIsAi)
                        .navigation()
                }
            }
        }

         binding.autoTvPaitentName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (pFromType == 0) {
                    //0新建问诊才能编辑姓名
                    logi("输入框发生了变化：" + p0)
                    if (clickPatientItem){
                        dismissPatientNamePop()
                        clickPatientItem = false
                    }else{
                        // The picked patient no longer matches the typed name, so age, sex and the
                        // selection are cleared but the typed text is kept.
                        if (selectedPatientBean != null && p0.toString() != selectedPatientBean?.nickname) {  //如果选择了患者信息，并且当前输入框中内容修改了则请求接口，筛选出最新的患者信息
                            clearPatientInfo(false)
                        }
                        // Each edit in new mode starts a new lookup with the current text.
                        getPatientList()
                    }

                }
            }

        })

        // 判断是否是删除按钮  清除患者信息
        binding.autoTvPaitentName.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                logi("按下了删除键盘")
                // The delete key only clears when a patient was picked; clearPatientInfo also
                // empties the name, which fires afterTextChanged again.
                if (selectedPatientBean != null){
                    clearPatientInfo()
                }
            }
            // Returning false leaves the key unconsumed, so the field still performs the delete.
            return@setOnKeyListener false
        }

        // 点击Ai 当前思路入口，1秒内的重复点击不响应
        var aiThinkingLastClickTime = 0L
        binding.aiThinking.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - aiThinkingLastClickTime > 1000L) {
                aiThinkingLastClickTime = currentTime
                // Logs the analytics event before routing. Unlike the inquiry entry, register_id
                // is passed even when empty.
                binding.umengPoint(UmengPointEventP.event_Ai_Check_Dialectica_Rresult,"click","点击了 Ai 辩证思路按钮")
                ARouter.getInstance().build("/chatAi/aiDialecticalThinking").withString("register_id",register_id).navigation()
            }
        }
    }

    /**
     * 展示患者姓名信息
     */
    private fun showPatientNamePop() {
        //判断列表的数据的实际展示高度，如果超出展示的高度就需要弹出窗只能固定在展示高度内。没超出展示列表数据的实际高度
        val listDataHeight = listName.size * XScreenUtils.dip2px(mContext, 100f)
        // The list height is listName.size times XScreenUtils.dip2px(mContext, 100f), capped at
        // mDropdownHeight. If that call gives 300 and three patients match, 900 exceeds the
        // default 200, so the dropdown gets 200.
        if (listDataHeight > mDropdownHeight) {
            binding.autoTvPaitentName.dropDownHeight = mDropdownHeight
        } else {
            binding.autoTvPaitentName.dropDownHeight = listDataHeight
        }
        binding.autoTvPaitentName.setAdapter(adapterName)
        // With threshold 0 the dropdown can open for any text length.
        binding.autoTvPaitentName.threshold = 0
        binding.autoTvPaitentName.setOnItemClickListener { adapterView, view, i, l ->
            clickPatientItem = true
            // listName is indexed by the clicked position, so the list must not change between
            // showing and clicking.
            var  patientBean = listName[i]
            selectedPatientBean = patientBean
            if (selectedPatientBean != null) {
                binding.autoTvPaitentName.setText(patientBean.nickname)
                binding.autoTvPaitentName.setSelection(binding.autoTvPaitentName.text.toString().length)
                // The age is stored with a trailing 岁, which is stripped for the input, so 35岁
                // becomes 35. Sex code 1 checks the man button and 2 checks the woman button.
                binding.edtAge.setText(patientBean.age.replace("岁", ""))
                binding.rdoBtnMan.isChecked = "1".equals(patientBean.sex)
                binding.rdoBtnWoman.isChecked = "2".equals(patientBean.sex)
                patientId = patientBean.patient_id
                onPatientSelectedListener?.invoke(patientBean)
            }
            // Dismissing also empties listName and sets patientId back to null.
            dismissPatientNamePop()
        }
        binding.autoTvPaitentName.showDropDown()
    }

    /**
     * 隐藏患者姓名列表popWindows选择框
     */
    fun dismissPatientNamePop() {
            patientId = null
            listName.clear()
            // listName is the list given to the adapter at construction, so clearing it and
            // notifying empties the shown rows.
            adapterName.notifyDataSetChanged()
            binding.autoTvPaitentName.dismissDropDown()
    }

    /**
     * 获取患者姓名信息
     */
    private fun getPatientList() {
        // Sends the current name and pDoctorId. On success listName is replaced, with null data
        // treated as empty; the dropdown is shown even when empty, at height 0. Failures are
        // ignored.
        viewModel.getPatientList(binding.autoTvPaitentName.text.toString(),pDoctorId,{ response ->
            listName.clear()
            val data = response.data
            listName.addAll(data?: listOf())
            if (listName.isEmpty()){
                patientId = null
            }
            showPatientNamePop()
        }, {
        })
    }
    /**
     * 设置补充初步诊断数据
     */
     fun setPatientDetail(patientDetailBean: PatientDetailBean){
        // The name is read before any setText, so the empty checks below see the value the user
        // had.
        val autoTvPatientName = binding.autoTvPaitentName.text.toString().trim() // 当前页面display的患者姓名

        this@PatientInfoFragment.patientDetailBean = patientDetailBean

         // In new mode sex goes to the radio buttons and the radio group is shown. In other modes
         // the ready-made text patientSexValue goes to tvSex. A typed name is never overwritten.
         if (pFromType == 0){ //0处方新建，需要对姓名进行赋值
             patientDetailBean.let {
                 binding.edtAge.setText(it.patient_age)
                 binding.rdoBtnMan.isChecked = "1".equals(it.patient_sex)
                 binding.rdoBtnWoman.isChecked = "2".equals(it.patient_sex)
                 if (autoTvPatientName.isEmpty()) {
                     binding.autoTvPaitentName.setText(it.patient_name)
                 }
                 binding.radioGroupSex.show(true)
                 binding.tvSex.show(false)
             }
         }else{
             patientDetailBean.let {
                 binding.tvSex.text = it.patientSexValue
                 binding.edtAge.setText(it.patient_age)
                 if (autoTvPatientName.isEmpty()) {
                     binding.autoTvPaitentName.setText(it.patient_name)
                 }
                 binding.radioGroupSex.show(false)
                 binding.tvSex.show(true)
             }
         }
    }
    /**
     * 是否是可以提交
     */
    fun whetherSubmit():Boolean{
        // Checks run in order name, age, sex; the first missing one shows a toast and stops.
        if (binding.autoTvPaitentName.text.isNullOrEmpty()) {
            toastNotNull("姓名")
            return false
        }

        if (binding.edtAge.text.isNullOrEmpty()) {
            toastNotNull("年龄")
            return false
        }


        // When tvSex is GONE the radio buttons are the sex input; otherwise the tvSex text must be
        // non-empty.
        val noSex = if (binding.tvSex.visibility == View.GONE){
             !binding.rdoBtnMan.isChecked && !binding.rdoBtnWoman.isChecked
        }else{
            binding.tvSex.text.isNullOrEmpty()
        }

        if (noSex) {
            toastNotNull("性别")
            return false
        }
        return true
    }
    /**
     * 必填字段中是否已有填写的内容
     */
    fun requiredFieldsHasValue():Boolean{
        var hasValue =
            binding.autoTvPaitentName.text.isNotEmpty() ||
                    binding.edtAge.text.isNotEmpty()

        // Unlike whetherSubmit, the sex source is chosen by pQuickType 2, not by tvSex visibility.
        hasValue = hasValue || if (pQuickType == 2){
            binding.rdoBtnMan.isChecked || binding.rdoBtnWoman.isChecked
        }else{
            binding.tvSex.text.isNotEmpty()
        }
        return hasValue
    }
    /**
     * 获取 性别
     */
    fun getPatientSex(): String {
        // For pQuickType 2, the radio choice wins; otherwise the detail record's sex, then 0.
        // Other types use only the detail sex, defaulting to 1.
        return if (pQuickType == 2) {
            if (binding.rdoBtnMan.isChecked) {
                "1"
            } else if (binding.rdoBtnWoman.isChecked) {
                "2"
            } else {
                patientDetailBean?.patient_sex ?: "0"
            }
        }else {
            patientDetailBean?.patient_sex ?: "1"
        }
    }



    // 获取患者id
    fun getPatientId():String{
        // Comes from setPatientDetail, not from the dropdown pick; empty until that has been
        // called.
        return patientDetailBean?.patient_id?:""
    }
    // 获取 user_info_id
    fun getUserInfoId(): String {
        return patientDetailBean?.user_info_id?:""
    }
    // 获取患者姓名
    fun getPatientName():String{
        return binding.autoTvPaitentName.text.toString()
    }
    // 获取患者年龄
    fun getPatientAge():String{
        return binding.edtAge.text.toString()
    }

    /**
     * 清除已选择的患者信息
     */
    private fun clearPatientInfo(clearPatientName: Boolean = true) {

        var selectedPatient = selectedPatientBean
        // The analytics clear event is sent only when a patient had been picked; the fields below
        // are reset either way.
        if (selectedPatient != null) {
            //清除患者信息
            umengPoint(UmengPointEventP.event_Quick_Choose,"clear",
                "清除患者信息：患者id:${selectedPatient.id}----患者姓名:${selectedPatient.nickname}----患者年龄：${selectedPatient.age}----患者性别：${selectedPatient.getPatientSexValue()}")
            // 上报友盟数据
        }
        // Passing false keeps the user's typed name while dropping the picked patient's age and
        // sex.
        if (clearPatientName){
            binding.autoTvPaitentName.setText("")
        }
        binding.radioGroupSex.clearCheck()
        binding.edtAge.setText("")
        selectedPatientBean = null
        onPatientClearListener?.invoke()
    }

    // 监听获取到选择了患者信息
    var onPatientSelectedListener: ((PatientBean) -> Unit)? = null

    // 监听清除患者信息
    var onPatientClearListener: (() -> Unit)? = null

    fun setAutoTvPaitentNameDropDownHeight(keyHeight: Int) {
        // Height is screen height minus keyHeight minus the field's window Y, so 2000, 800 and 600
        // give 600. Calls are ignored while the field lacks focus.
        if (!binding.autoTvPaitentName.isFocused) return
        val location = IntArray(2)
        binding.autoTvPaitentName.getLocationInWindow(location)
        val locationY: Int = location.get(1)
        mDropdownHeight = XScreenUtils.getScreenHeight(mContext) - keyHeight - locationY
    }

     fun setAutoTvPatientNameDropDownHeightByScrollY(scrollY: Int) {
        if (!binding.autoTvPaitentName.isFocused) return
        // Adds to the current value, so repeated scroll calls accumulate; a negative scrollY
        // shrinks it.
        mDropdownHeight = mDropdownHeight + scrollY
    }

    /**
     * Default cap in pixels until the host calls one of the setters above.
     */
    var mDropdownHeight = 200
    private val listName: MutableList<PatientBean> = mutableListOf()


    override fun initData() {
    }
    private fun initDisease() {
    }

    /**
     * The inquiry entry checks this before navigating.
     */
    var register_id = ""
}
