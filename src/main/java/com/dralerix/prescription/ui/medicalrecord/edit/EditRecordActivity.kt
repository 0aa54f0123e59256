/*
 * Loads an electronic medical record draft, binds it to an editing form, and sends the edited
 * record back as either a save or a submission. initData fetches the record through the view model
 * into editBean, and showData fills the views, the three ailment lists and the two image fragments
 * from it. The user edits fields, picks ailments on a separate screen (returned through
 * onActivityResult) or accepts AI suggestions from showAiData. On save or submit, saveData copies
 * every view back into editBean, clearData blanks the sections whose flag is not "2", and
 * commitData uploads the record and finishes the activity on success.
 */
package com.dralerix.prescription.ui.medicalrecord.edit

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.widget.RadioButton
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.dralerix.common.bean.AilmentBean
import com.dralerix.common.config.XCommonConfig
import com.dralerix.common.utils.XDateFormatUtils
import com.dralerix.common.utils.XRxBusCodes
import com.dralerix.common.widget.CustomDatePicker
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.AddressBean
import com.dralerix.prescription.bean.AiInfoBean
import com.dralerix.prescription.bean.EditemrDetailBean
import com.dralerix.prescription.config.UmengPointEventP
import com.dralerix.prescription.databinding.ActivityEditRecordBinding
import com.dralerix.prescription.ui.dialog.SelectorAddressDialogFragment
import com.dralerix.prescription.ui.imgupload.ImgUploadFragment
import com.dralerix.prescription.utils.XSoftKeyBoardListener
import com.dralerix.prescription.utils.caAuthentication
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.ext.addFragment
import com.dralerix.xbaselib.ext.gone
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.textString
import com.dralerix.xbaselib.ext.umengPoint
import com.dralerix.xbaselib.ext.visible
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import com.dralerix.xbaselib.utils.XDateUtils
import gorden.rxbus2.RxBus
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Most listeners write through editBean?., so input given before the record has loaded is not
 * stored on any bean.
 */
class EditRecordActivity : BaseMVVMActivity<ActivityEditRecordBinding, EditRecordViewModel>() {

    /**
     * Record being edited; null until getEditEmrDetail succeeds, and shared by every read and
     * write in the activity.
     */
    var editBean: EditemrDetailBean? = null

    /**
     * AI suggestions attached to the loaded record; showAiData does nothing while this is null.
     */
    private var aiBean: AiInfoBean? = null

    /**
     * Request code used for all three ailment picker navigations and matched again in
     * onActivityResult.
     */
    val DISEASE_RESULT: Int = 10003

    /**
     * Tracks whether the treatment plan editor has focus, so the keyboard listener only adjusts
     * scrolling for that field.
     */
    private var focusOpinion: Boolean = false

    /**
     * Millisecond time the date picker opens on; replaced by see_doc_time on load and by each
     * picked date.
     */
    private var date: Long = System.currentTimeMillis()

    /**
     * Type 0 fragment for inspection images and type 1 fragment for tongue and face images; each
     * keeps patient images and admin images apart.
     */
    private var checkImgFragment = ImgUploadFragment()
    private var tongueImgFragment = ImgUploadFragment()

    /**
     * Paired with the bean as diseaseList to diagnosis_sickness (picker fromType 2),
     * dialecticsList to diagnosis_disease (fromType 3) and diagnoseList to diagnosis_illness
     * (fromType 1).
     */
    var diseaseList: ArrayList<AilmentBean> = arrayListOf()
    var dialecticsList: ArrayList<AilmentBean> = arrayListOf()
    var diagnoseList: ArrayList<AilmentBean> = arrayListOf()

    /**
     * Identifiers read from intent extras in initData; a missing extra becomes an empty string
     * rather than null.
     */
    private var pId: String = ""
    private var docId: String = ""
    private var emrId: String = ""
    private var pOrderId: String = ""
    private var rOrderId: String = ""

    /**
     * The image fragments are added here, before initData's callback calls addImagesBean on them.
     */
    override fun initViews() {
        ImmersionBar.with(this, false).apply {
            navigationBarColor(R.color.white)
            titleBar(binding.titleRootView)
            statusBarDarkFont(true)
        }.init()
        initImageView()
        selectCity()
    }

    override fun initData() {
        // Provisional button label; showData sets it again once emr_status is known.
        binding.btnCommit.text = if (isLibTypeDoctor())"签名确认" else "发给医生确认"
        emrId = intent.getStringExtra("emr_id") ?: ""
        pId = intent.getStringExtra("patient_id") ?: ""
        docId = intent.getStringExtra("doctor_id") ?: ""
        pOrderId = intent.getStringExtra("prescription_order_id") ?: ""
        rOrderId = intent.getStringExtra("register_order_id") ?: ""
        // On success the bean is stored, bound to the layout and rendered; on failure only the
        // error message is shown.
        viewModel.getEditEmrDetail(
            this,
            emrId,
            pOrderId,
            rOrderId,
            pId,
            docId,
            {
                editBean = it
                binding.bean = editBean
                aiBean = editBean?.ai
                showData()
            },
            {
                show(it)
            }
        )
    }

    override fun initListener() {
        // clicks within one second of the last handled one are ignored
        var lastTime = 0L
        binding.imgLeft.setOnClickListener {
            val current = System.currentTimeMillis()
            if (current - lastTime > 1000) {
                lastTime = current
                backDialog()
            }
        }
        var saveLastTime = 0L
        binding.btnSave.setOnClickListener {
            val current = System.currentTimeMillis()
            if (current - saveLastTime > 1000) {
                saveLastTime = current
                // operation_type 1 marks a plain save; commitData(false) skips the confirmation
                // toast and bus event but still finishes.
                editBean?.operation_type = 1
                saveData()
                clearData()
                commitData(false)
            }
        }
        var commitLastTime = 0L
        binding.btnCommit.setOnClickListener {
            val current = System.currentTimeMillis()
            if (current - commitLastTime > 1000) {
                commitLastTime = current
                // operation_type 2 marks a submission, and it is set before validation runs.
                editBean?.operation_type = 2
                saveData()
                clearData()
                // commitVerify yields the missing field's name, or null or empty when everything
                // required is filled; that name goes into the prompt below.
                if (editBean?.commitVerify().isNullOrEmpty()) {
                    // emr_status becomes 4 when a doctor submits and 3 when the record is sent to
                    // a doctor for confirmation.
                    editBean?.emr_status = if (isLibTypeDoctor()) 4 else 3
                    // With CA enabled, a doctor must pass the signing dialog before commitData
                    // runs; otherwise submission is immediate.
                    if (isLibTypeDoctor() && XCommonConfig.CA_OPEN) {
                        showCaDialog()
                    } else {
                        commitData()
                    }
                } else {
                    show("请填写" + editBean?.commitVerify())
                }
            }
        }
        var dateLastTime = 0L
        binding.tvDate.setOnClickListener {
            val current = System.currentTimeMillis()
            if (current - dateLastTime > 1000) {
                dateLastTime = current
                selectDate()
            }
        }
        // Type 1 asks for the present illness history of the patient's last record. The result is
        // appended to the current text with no separator.
        binding.reNowMedical.onRecordRightTvClickListener = {
            viewModel.getEmrLastInfo(
                1,
                pId,
                docId,
                {
                    binding.reNowMedical.getEditText().setText(binding.reNowMedical.getEditText().text.toString() + it)
                    show("已引用上次病历的现病史")
                },
                {
                    show(it)
                }
            )
        }
        // Type 2 fetches the last treatment plan and appends it in the same way.
        binding.reOpinion.onRecordRightTvClickListener = {
            viewModel.getEmrLastInfo(
                2,
                pId,
                docId,
                {
                    binding.reOpinion.getEditText().setText(binding.reOpinion.getEditText().text.toString() + it)
                    show("已引用治疗方案")
                },
                {
                    show(it)
                }
            )
        }
        // These radio buttons carry their code in the hint, not the label; the special history
        // group below stores the visible text instead.
        binding.rgMarital.setOnCheckedChangeListener { _, checkedId ->
            this.editBean?.is_marriage_history = findViewById<RadioButton>(checkedId).hint.toString()
        }
        binding.rgMarital2.setOnCheckedChangeListener { _, checkedId ->
            val str = findViewById<RadioButton>(checkedId).hint.toString()
            this.editBean?.is_child_history = str
            // The birth detail field appears only for code "1", and saveData discards its text for
            // any other code.
            binding.etBirthDetail.show(str == "1")
        }
        binding.reSpecial.onRadioClickListener = {
            binding.rgSpecial.show(it)
        }
        binding.rgSpecial.setOnCheckedChangeListener { _, checkedId ->
            this.editBean?.special_history = findViewById<RadioButton>(checkedId).text.toString()
        }
        binding.rgCondition.setOnCheckedChangeListener { _, checkedId ->
            this.editBean?.patient_case_detail = findViewById<RadioButton>(checkedId).hint.toString()
        }
        var diseaseLastTime = 0L
        binding.reDisease.getEditText().setOnClickListener {
            val current = System.currentTimeMillis()
            if (current - diseaseLastTime > 1000) {
                diseaseLastTime = current
                // The picker opens only while prescription_order_id is "0", so a record already
                // linked to a prescription keeps its ailments fixed.
                if (editBean?.prescription_order_id == "0") {
                    binding.etView.requestFocus()
                    ARouter.getInstance()
                        .build("/medicalrecord/editRecordDisease")
                        .withInt("fromType", 2)
                        .withParcelableArrayList("list", diseaseList).let {
                            it.navigation(this, DISEASE_RESULT)
                        }
                }
            }
        }
        var dialecticsLastTime = 0L
        binding.reDialectics.getEditText().setOnClickListener {
            val current = System.currentTimeMillis()
            if (current - dialecticsLastTime > 1000) {
                dialecticsLastTime = current
                if (editBean?.prescription_order_id == "0") {
                    binding.etView.requestFocus()
                    ARouter.getInstance()
                        .build("/medicalrecord/editRecordDisease")
                        .withInt("fromType", 3)
                        .withParcelableArrayList("list", dialecticsList).let {
                            it.navigation(this, DISEASE_RESULT)
                        }
                }
            }
        }
        var diagnoseLastTime = 0L
        binding.reDiagnose.getEditText().setOnClickListener {
            val current = System.currentTimeMillis()
            if (current - diagnoseLastTime > 1000) {
                diagnoseLastTime = current
                if (editBean?.prescription_order_id == "0") {
                    binding.etView.requestFocus()
                    ARouter.getInstance()
                        .build("/medicalrecord/editRecordDisease")
                        .withInt("fromType", 1)
                        .withParcelableArrayList("list", diagnoseList).let {
                            it.navigation(this, DISEASE_RESULT)
                        }
                }
            }
        }
        // Focus state is recorded here because the keyboard callback has no reference to the
        // focused view.
        binding.reOpinion.getEditText().setOnFocusChangeListener { _, hasFocus ->
            focusOpinion = hasFocus
        }
        XSoftKeyBoardListener.setListener(this, object : XSoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                if (focusOpinion) {
                    binding.vBottom.visible()
                    // Posted so the scroll runs after the spacer has been laid out; it scrolls
                    // down by layout_2's height to bring the plan editor above the keyboard.
                    binding.nsv.post { binding.nsv.scrollTo(0, binding.layout_2.height) }
                }
            }

            override fun keyBoardHide(height: Int) {
                binding.vBottom.gone()
            }
        })
    }

    /**
     * Renders AI data first so that the AI click handlers are wired before the lists they
     * reference are replaced below.
     */
    private fun showData() {
        showAiData()
        with(binding) {
            editBean?.apply {

                // The tip shows only for AI-generated records that are still at status 1.
                tvTips.show(is_ai && emr_status == 1)
                emr_id = id
                // The special history section appears only for patient_sex 2, and the marital
                // section only for ages 18 and up.
                llSpecial.show(patient_sex == 2)
                llMarital.show(patient_age >= 18)
                // doctor_type 3 hides both the disease and dialectics inputs and their AI
                // suggestions.
                reDisease.show(doctor_type != 3)
                reDialectics.show(doctor_type != 3)
                aiDisease.show(doctor_type != 3)
                aiDialectics.show(doctor_type != 3)

                btnSave.show(edit_status == 1)
                // Non-doctors see a different label for status 1 or 2 than for later statuses,
                // where the record is being revised.
                btnCommit.text = if (binding.isLibTypeDoctor()) "签名确认" else if (emr_status == 1 || emr_status == 2) "发给医生确认" else "修改并发给医生确认"

                // Keeps only the first ten characters, so a value shaped like yyyy-MM-dd HH:mm:ss
                // shows as yyyy-MM-dd; an empty value leaves date at the current time.
                val startTime = if (see_doc_time.isNullOrEmpty()) "" else if (see_doc_time.length > 10) see_doc_time.substring(0, 10) else see_doc_time
                if (!startTime.isNullOrEmpty()) {
                    this@EditRecordActivity.date = XDateFormatUtils.str2Long(startTime, false)
                    tvDate.text = startTime
                }
                // When a prescription is linked, the assistant's chief complaint becomes
                // read-only.
                if (prescription_order_id != "0") {
                    binding.reEditMainSuit.getEditText().isFocusable = false
                }
                reMainSuit.getEditText().setText(patient_appeal)
                reEditMainSuit.getEditText().setText(doc_ass_stu_appeal)
                reNowMedical.getEditText().setText(new_medical_history)
                // History text shows only when its flag is "2"; any other flag leaves the field
                // empty even if text is stored.
                rePastMedical.getEditText().setText(if (is_old_medical_history == "2") old_medical_history else "")
                reAllergy.getEditText().setText(if (is_allergic_history == "2") allergic_history else "")
                reMe.getEditText().setText(if (is_personal_history == "2") personal_history else "")
                reFamily.getEditText().setText(if (is_family_history == "2") family_history else "")
                reOpinion.getEditText().setText(disposition)
                rePastMedical.radioFlag = is_old_medical_history
                reAllergy.radioFlag = is_allergic_history
                reMe.radioFlag = is_personal_history
                reSpecial.radioFlag = is_special
                reFamily.radioFlag = is_family_history
                etFaceDescribe.setText(admin_face_describe)
                etBirthDetail.setText(birth_detail)
                // Code "2" checks the first button of each pair and "1" the second; any other
                // value leaves both unchecked.
                rbMarital1.isChecked = is_marriage_history == "2"
                rbMarital2.isChecked = is_marriage_history == "1"
                rbMarital3.isChecked = is_child_history == "2"
                rbMarital4.isChecked = is_child_history == "1"
                etBirthDetail.show(is_child_history == "1")

                // Special history is matched by its stored text; an unmatched value checks no
                // button.
                when (special_history) {
                    "备孕期" -> rbSpecial1.isChecked = true
                    "妊娠期" -> rbSpecial2.isChecked = true
                    "哺乳期" -> rbSpecial3.isChecked = true
                    "经期" -> rbSpecial4.isChecked = true
                }

                when (patient_case_detail) {
                    "1" -> rbCondition1.isChecked = true
                    "2" -> rbCondition2.isChecked = true
                    "3" -> rbCondition3.isChecked = true
                }

                // The true flag loads patient-supplied images and false loads admin images into
                // the same fragment.
                checkImgFragment.addImagesBean(inspection_report_img, true)
                checkImgFragment.addImagesBean(admin_report_img, false)
                tongueImgFragment.addImagesBean(tongue_face_img, true)
                tongueImgFragment.addImagesBean(admin_face_img, false)

                // only the first syndrome is kept
                val firstDisease = diagnosis_disease.take(1)
                // Trimmed in place, so the bean's list itself drops extra entries.
                diagnosis_disease.clear()
                diagnosis_disease.addAll(firstDisease)
                // These assignments alias the bean's lists, so in-place edits from the AI handlers
                // change the bean until saveData replaces the lists with filtered copies.
                diseaseList = diagnosis_sickness
                dialecticsList = diagnosis_disease
                diagnoseList = diagnosis_illness

                // Each input shows its list's names joined by commas.
                reDisease.getEditText().setText(diseaseList.joinToString(",") { it.name })
                reDialectics.getEditText().setText(dialecticsList.joinToString(",") { it.name })
                reDiagnose.getEditText().setText(diagnoseList.joinToString(",") { it.name })
            }
        }
    }

    private fun showAiData() {
        aiBean?.apply {
            // Each AI panel gets a mutable copy of its suggestion list; the right-click handlers
            // below index back into aiBean's own lists by position.
            binding.aiCheckImage.setAdapterData(getAiCheckImgList().toMutableList())
            binding.aiFaceImage.setAdapterData(getAiTongueImgList().toMutableList())
            binding.aiDisease.setAdapterData(getAiDiagnosisSicknessList().toMutableList())
            binding.aiDialectics.setAdapterData(getAiDiagnosisDiseaseList().toMutableList())
            binding.aiDiagnose.setAdapterData(getAiDiagnosisIllnessList().toMutableList())
            binding.aiOpinion.setAdapterData(getAiDisposition().toMutableList())
            // Appends the suggestion's medical_content to the face description without a
            // separator.
            binding.aiFaceImage.onRightClickListener = {
                binding.etFaceDescribe.setText(binding.etFaceDescribe.textString() + tongue_face_img[it].medical_content)
            }
            // Accepting a disease or dialectics suggestion replaces the whole list with that one
            // entry.
            binding.aiDisease.onRightClickListener = {
                diseaseList.clear()
                diseaseList.add(diagnosis_sickness[it])
                binding.reDisease.getEditText().setText(diseaseList.joinToString(",") { it.name })
            }
            binding.aiDialectics.onRightClickListener = {
                dialecticsList.clear()
                dialecticsList.add(diagnosis_disease[it])
                binding.reDialectics.getEditText().setText(dialecticsList.joinToString(",") { it.name })
            }
            // Entries are matched by name. An existing entry with an empty code, meaning typed or
            // renamed, is swapped for the suggestion; a new name is appended only while fewer than
            // 6 entries exist. With 6 entries a new name is ignored.
            binding.aiDiagnose.onRightClickListener = {
                val bean = diagnosis_illness[it]
                val index = diagnoseList.indexOfFirst { it.name == bean.name }
                if (index != -1) {
                    val ailmentBean = diagnoseList[index]
                    if (ailmentBean.code.isEmpty()) {
                        diagnoseList[index] = bean
                    }
                }
                if (index == -1 && diagnoseList.size < 6) {
                    diagnoseList.add(bean)
                }
                binding.reDiagnose.getEditText().setText(diagnoseList.joinToString(",") { it.name })
            }
            // Appends the AI treatment plan to whatever is already typed.
            binding.aiOpinion.onRightClickListener = {
                binding.reOpinion.getEditText().setText(binding.reOpinion.getEditText().text.toString() + disposition)
            }
            // Deleting a patient image also drops the matching path from the AI inspection list
            // and refreshes that panel, keeping positions in sync for the click handlers.
            checkImgFragment.onImgDeleteListener = { path ->
                val index = this.inspection_report_img.indexOfFirst {it.img == path }
                if (index != -1) {
                    this.inspection_report_img.removeAt(index)
                    binding.aiCheckImage.setAdapterData(getAiCheckImgList().toMutableList())
                }
            }
            tongueImgFragment.onImgDeleteListener = { path ->
                val index = this.tongue_face_img.indexOfFirst {it.img == path }
                if (index != -1) {
                    this.tongue_face_img.removeAt(index)
                    binding.aiFaceImage.setAdapterData(getAiTongueImgList().toMutableList())
                }
            }
        }
    }

    /**
     * Copies the current UI state into the bean. It must run before clearData and commitData, or
     * the upload would carry stale values.
     */
    fun saveData() {
        editBean?.apply {
            updated_at = XDateFormatUtils.longHMS(System.currentTimeMillis())
            patient_mobile = binding.phone.phoneText
            patient_appeal = binding.reMainSuit.getEditText().text.toString()
            doc_ass_stu_appeal = binding.reEditMainSuit.getEditText().text.toString()
            new_medical_history = binding.reNowMedical.getEditText().text.toString()
            old_medical_history = binding.rePastMedical.getEditText().text.toString()
            allergic_history = binding.reAllergy.getEditText().text.toString()
            personal_history = binding.reMe.getEditText().text.toString()
            family_history = binding.reFamily.getEditText().text.toString()
            disposition = binding.reOpinion.getEditText().text.toString()
            is_old_medical_history = binding.rePastMedical.radioFlag
            is_allergic_history = binding.reAllergy.radioFlag
            is_personal_history = binding.reMe.radioFlag
            is_special = binding.reSpecial.radioFlag
            is_family_history = binding.reFamily.radioFlag
            admin_face_describe = binding.etFaceDescribe.text.toString()
            // Birth detail is kept only when the child history code is "1".
            birth_detail = if (is_child_history == "1") binding.etBirthDetail.text.toString() else ""
            // Blank-named entries are dropped, and new ArrayLists break the aliasing with the
            // activity's lists.
            diagnosis_sickness = ArrayList(diseaseList.filter { it.name.isNotBlank() })
            diagnosis_disease = ArrayList(dialecticsList.filter { it.name.isNotBlank() })
            diagnosis_illness = ArrayList(diagnoseList.filter { it.name.isNotBlank() })
            // Patient images and admin images are read from each fragment separately and stored in
            // distinct bean fields.
            inspection_report_img = checkImgFragment.getRecordPatientImagesBean()
            tongue_face_img = tongueImgFragment.getRecordPatientImagesBean()
            admin_report_img = checkImgFragment.getRecordImagesBean()
            admin_face_img = tongueImgFragment.getRecordImagesBean()
        }
    }

    /**
     * Blanks each history text whose flag is not "2". Example: is_allergic_history "1" with typed
     * text uploads an empty allergic_history.
     */
    fun clearData() {
        editBean?.apply {
            if (is_old_medical_history != "2") {
                old_medical_history = ""
            }
            if (is_allergic_history != "2") {
                allergic_history = ""
            }
            if (is_personal_history != "2") {
                personal_history = ""
            }
            if (is_family_history != "2") {
                family_history = ""
            }
            if (is_special != "2") {
                special_history = ""
            }
            // For non-doctor users the record is tied to the doctor id passed in the intent.
            if (!isLibTypeDoctor()) {
                doctor_id = docId
            }
        }
    }

    /**
     * isCommit defaults to true for submissions; the save button passes false. The activity
     * finishes after any successful upload, while a failure only shows the message and leaves the
     * form open.
     */
    fun commitData(isCommit: Boolean = true) {
        editBean?.apply {
            viewModel.updateEmrInfo(
                this,
                {
                    // The analytics event is sent only for AI records, labelled confirm or save
                    // according to isCommit.
                    if (editBean?.is_ai == true) this@EditRecordActivity.umengPoint(UmengPointEventP.event_Ai_Modify_Medical_History, if (isCommit) "confirm" else "save", if (isCommit) "确认病历" else "保存病历")
                    if (isCommit) {
                        if (this@EditRecordActivity.isLibTypeDoctor()) {
                            show("已签名")
                            // A doctor's signed confirmation is broadcast over RxBus.
                            RxBus.get().send(XRxBusCodes.CONFIRM_MEDICAL_RECORD)
                        } else {
                            show("已将病历发送给医生确认")
                        }
                    }
                    finish()
                },
                {
                    show(it)
                }
            )
        }
    }

    /**
     * Allowed range runs from 2000-01-01 00:00 to the same moment two years from now; only the day
     * is shown and stored.
     */
    fun selectDate() {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = calendar[Calendar.YEAR] + 2
        val maxDate = format.format(calendar.timeInMillis)
        val customDatePicker = CustomDatePicker(mContext, {
            // The picked time is normalized with XDateUtils.getDayHourZero so the next opening
            // starts on that day, while the bean gets a yyyy-MM-dd string.
            date = XDateUtils.getDayHourZero(it)
            val startTime = SimpleDateFormat("yyyy-MM-dd").format(it)
            binding.tvDate.text = startTime
            editBean?.see_doc_time = startTime
        }, "2000-01-01 00:00", maxDate).apply {
            setCanShowPreciseTime(false)
            setCanShowAnim(false)
            setScrollLoop(false)
        }
        customDatePicker.show(date)
    }

    /**
     * Both fragments cap at 32 images, and each change updates its counter as count over 32.
     */
    private fun initImageView() {
        checkImgFragment.type = 0
        checkImgFragment.maxImageSize = 32
        checkImgFragment.onImgChangeListener = { binding.tvCheckNum.text = "$it/32" }
        tongueImgFragment.type = 1
        tongueImgFragment.maxImageSize = 32
        tongueImgFragment.onImgChangeListener = { binding.tvTongueNum.text = "$it/32" }
        addFragment(R.id.flCheckImage, checkImgFragment)
        addFragment(R.id.flTongueImage, tongueImgFragment)
    }

    /**
     * A new dialog is created on each throttled click.
     */
    private fun selectCity() {
        var lastTime = 0L
        binding.city.setOnClickListener {
            val current = System.currentTimeMillis()
            if (current - lastTime > 1000) {
                lastTime = current
                val dialog = SelectorAddressDialogFragment()
                dialog.show(supportFragmentManager, "address")
                dialog.setOnAddressClick(object : SelectorAddressDialogFragment.OnAddressClickListener {
                    override fun onAddressClick(
                        provinceBean: AddressBean,
                        cityBean: AddressBean.CityBean,
                        districtBean: AddressBean.CityBean.AreaBean,
                    ) {
                        editBean?.patient_province = provinceBean.name
                        editBean?.patient_city = cityBean.name
                        editBean?.patient_district = districtBean.name
                        // Names are concatenated without separators for display, while the bean
                        // stores the three parts separately.
                        binding.city.setText(provinceBean.name + cityBean.name + districtBean.name)
                    }
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Image results for 10220 go to the inspection fragment and for 10221 to the tongue
            // fragment.
            if (requestCode == 10220) {
                val images: List<String> = data.getStringArrayListExtra("select_result") ?: emptyList()
                checkImgFragment.addImages(images)
            } else if (requestCode == 10221) {
                val images: List<String> = data.getStringArrayListExtra("select_result") ?: emptyList()
                tongueImgFragment.addImages(images)
            } else if (requestCode == DISEASE_RESULT) {
                val type: Int = data.getIntExtra("type", 1)
                val list = data.getParcelableArrayListExtra<AilmentBean>("list")!!
                list.forEach {
                    // An entry renamed in the picker takes the new name and loses its code, which
                    // lets the AI diagnose handler later replace it by name.
                    if (!it.updateName.isNullOrEmpty() && it.updateName != it.name) {
                        it.name = it.updateName!!
                        it.code = ""
                    }
                }
                // type matches the fromType sent to the picker and defaults to 1; any other value
                // is ignored. The returned list replaces the old one and is no longer shared with
                // the bean.
                when (type) {
                    1 -> {
                        diagnoseList = list
                        binding.reDiagnose.getEditText().setText(diagnoseList.joinToString(",") { it.name })
                    }
                    2 -> {
                        diseaseList = list
                        binding.reDisease.getEditText().setText(diseaseList.joinToString(",") { it.name })
                    }
                    3 -> {
                        dialecticsList = list
                        binding.reDialectics.getEditText().setText(dialecticsList.joinToString(",") { it.name })
                    }
                }
            }
        }
    }

    /**
     * Back presses are intercepted so leaving always goes through the confirmation dialog.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            backDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Only the right button finishes; the left one and a back press just close the dialog.
     */
    fun backDialog() {
        val builder = TipDialogFragment.TipDialogBuilder()
            .clickBackCancel(true)
            .title("是否确认退出？")
            .content("如有修改未提交，退出后将无法保存")
            .leftBtnText("否").rightBtnText("是")
            .leftClick({}, true)
            .rightClick({ finish() }, true)
        builder.show(supportFragmentManager)
    }

    /**
     * Confirming starts caAuthentication, which calls commitData on success and otherwise shows
     * the returned message.
     */
    fun showCaDialog() {
        val builder = TipDialogFragment.TipDialogBuilder()
            .content("是否确认病历无误并签名？")
            .leftBtnText("取消").rightBtnText("确定")
            .leftClick({}, true)
            .rightClick({
                caAuthentication(this@EditRecordActivity, { commitData() }) {
                    show(it)
                }
            }, true)
        builder.show(supportFragmentManager)
    }

}
