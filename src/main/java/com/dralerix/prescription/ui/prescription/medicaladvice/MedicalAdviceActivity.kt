/*
 * Lets a doctor edit one prescription's medication reminder text and hands it back to the calling
 * screen as an activity result. Taboo and time suggestion chips first come from JSON cached in
 * shared preferences. They are then replaced by server data from the view model, which is cached
 * again. Tapping a chip or confirming a template inserts text into the editor, and the editor's
 * length drives the counter, the clear button and the save-as-template button. Both exits,
 * saveData and clearData, set a result and close through super.finish.
 */
package com.dralerix.prescription.ui.prescription.medicaladvice

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.fh.baselib.manager.User
import com.google.android.flexbox.FlexboxLayoutManager
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.MedicalAdviceTemplateBean
import com.dralerix.prescription.bean.MedicineAdvice
import com.dralerix.prescription.databinding.ActivityMedicalAdviceBinding
import com.dralerix.prescription.ui.prescription.medicaladvice.select.SelectMedicalAdviceFragment
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.loge
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.rightClick
import com.dralerix.xbaselib.ext.setTitleDividerVisible
import com.dralerix.xbaselib.ext.titleRight
import com.dralerix.xbaselib.ext.titleRightColor
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import com.dralerix.xbaselib.net.XGsonUtil
import com.dralerix.xbaselib.utils.XSPObjUtil

class MedicalAdviceActivity : BaseMVVMActivity<ActivityMedicalAdviceBinding, MedicalAdviceViewModel>() {
    @Autowired(name = "adviceTaboo")
    @JvmField
    var adviceTaboo: String? = null

    @Autowired(name = "adviceTime")
    @JvmField
    var adviceTime: String? = null

    @Autowired(name = "adviceSupply")
    @JvmField
    var adviceSupply: String? = null

    /**
     * Read from the route extra and returned unchanged in every result, so the caller can tell
     * which prescription the text belongs to.
     */
    @Autowired(name = "prescritionNumber")
    @JvmField
    var prescritionNo: Int = 0

    /**
     * Used as the template owner only when isLibTypeDoctor() is false; otherwise User.doctorId is
     * used. Template creation and reordering always pass this value.
     */
    @Autowired(name="doctorId")
    @JvmField
    var doctorId:String?=null

    lateinit var adapterTaboo: MedicalAdviceAdapter
    lateinit var adapterTime: MedicalAdviceAdapter


    override fun initViews() {
        setTitle("医嘱提醒")
        titleRight = "完成"
        titleRightColor = R.color.save_advice
        setTitleDividerVisible(false)
        logi("第 $prescritionNo 个处方 adviceTaboo:$adviceTaboo  ---- adviceTime:$adviceTime  -- adviceSupply:$adviceSupply ")
        initTaboo()
        initTime()

        // The three incoming texts are merged into one, with null or empty ones skipped. For
        // example, taboo "A", time "" and supply "B" give "A,B".
        val strings = mutableListOf<String>()
        adviceTaboo?.let{strings.add(it)}
        adviceTime?.let{strings.add(it)}
        adviceSupply?.let{strings.add(it)}

        val data = strings.filter { it.isNotEmpty() }.joinToString(",")
        binding.editReminder.setText(data)
        // Sets the counter, clear and save state from the first text, matching what the
        // TextWatcher does on later edits.
        val length = binding.editReminder.text.toString().length
        binding.editReminder.setSelection(length)
        binding.tvClear.visibility = if(length==0) View.INVISIBLE else View.VISIBLE
        binding.tvSave.isEnabled = length>0
        binding.tvNumber.text = "${length}/120"

        // Texts over 80 characters are scrolled back to the top 200 ms later, once the view has
        // laid out the new text.
        if (length > 80) {
            binding.editReminder.postDelayed({
                binding.editReminder.scrollTo(0, 0)
            }, 200)
        }
    }

    /**
     * The cached list is shown at once; getData later overwrites it with server data.
     */
    private fun initTaboo() {
        adapterTaboo = MedicalAdviceAdapter(R.layout.item_medical_advice)
        binding.rvTaboo.layoutManager = FlexboxLayoutManager(this@MedicalAdviceActivity)
        binding.rvTaboo.adapter = adapterTaboo
        adapterTaboo.setData(getTabooData())
        // The callback receives an index into the adapter's current data; that chip's content is
        // inserted with a trailing full-width comma.
        adapterTaboo.onItemClick = {
            selectedMedicineAdvice(adapterTaboo.data[it].content)
        }
    }

    private fun initTime() {
        adapterTime = MedicalAdviceAdapter(R.layout.item_medical_advice)
        binding.rvTime.layoutManager = FlexboxLayoutManager(this@MedicalAdviceActivity)
        binding.rvTime.adapter = adapterTime
        adapterTime.setData(getTimeData())
        adapterTime.onItemClick = {
            selectedMedicineAdvice(adapterTime.data[it].content)
        }
    }

    override fun initListener() {
        rightClick {
           saveData()
        }
        binding.editReminder.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Keeps "n/120", the clear button and the save-as-template button in step with every
            // edit, including programmatic setText calls.
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    binding.tvNumber.text = "${it.toString().length}/120"
                    binding.tvClear.visibility = if(it.toString().isEmpty()) View.INVISIBLE else View.VISIBLE
                    binding.tvSave.isEnabled = it.toString().isNotEmpty()
                }
            }
        })

        // ignore repeated clicks within one second
        var clearLastTime = 0L
        // Debounced like the select button: taps within 1000 ms of the last accepted tap are
        // dropped.
        binding.tvClear.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - clearLastTime > 1000L) {
                clearLastTime = currentTimeMillis
                TipDialogFragment.TipDialogBuilder()
                    .content("清空全部医嘱？", 0)
                    .leftBtnText("取消")
                    .rightBtnText("确定")
                    .leftClick({}, true)
                    .rightClick({
                        // Clearing fires the TextWatcher, which resets the counter to 0/120, hides
                        // clear and disables save.
                        binding.editReminder.setText("")
                    }, true)
                    .show(supportFragmentManager)
            }
        }
        var selectLastTime = 0L
        binding.tvSelect.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - selectLastTime > 1000L) {
                selectLastTime = currentTimeMillis
                // Templates are fetched on each accepted tap; the dialog opens only from the view
                // model callback.
                viewModel.getMedicalAdviceTemplateList(if(isLibTypeDoctor()) User.doctorId else doctorId){
                    showSelectDialogFragment(it)
                }
            }
        }

        // Saves the current editor text as a named template. The title and text are checked with
        // spaces removed, but the unmodified title and text are sent.
        binding.tvSave.setOnClickListener {
            val fragment = SaveCurrentAdviceTemplateFragment()
            fragment.onSaveListener = {
                val title = it.replace(" ","")
                if(title.isEmpty()){
                    toast("模板标题不能为空")
                }else{
                    val content = binding.editReminder.text.toString().replace(" ","")
                    if(content.isEmpty()){
                        toast("医嘱不能为空")
                    }else{
                        viewModel.createMedicalAdvice(it,binding.editReminder.text.toString(),doctorId){
                            fragment.dismiss()
                            // A template now exists, so the select button is enabled without
                            // waiting for onResume.
                            binding.tvSelect.isEnabled = true
                        }
                    }

                }
            }
            fragment.show(supportFragmentManager,"saveFragment")
        }
    }

    override fun initData() {
        getData()
    }

    fun getData(){
        // The first callback receives taboo chips and the second time chips; each list is shown
        // and cached for the next launch. The third callback is empty.
        viewModel.getMedicalAdvice({
            adapterTaboo.setData(it)
            saveTabooData(it)
        },{
            adapterTime.setData(it)
            saveTimeData(it)
        }){
        }
    }

    override fun onResume() {
        super.onResume()
        // Recounts templates on every resume; a count of 0 disables the select button.
        viewModel.getMedicalAdviceTemplateSize(if(isLibTypeDoctor()) User.doctorId else doctorId){
           binding.tvSelect.isEnabled = it!=0
        }
    }
    /**
     * With non-blank text, the dialog decides instead: "不保存" returns empty strings and "保存"
     * returns the text. Both call super.finish, so this override is not entered again.
     */
    override fun finish() {
        if (binding.editReminder.text.toString().isNotBlank()) {
            TipDialogFragment.TipDialogBuilder()
                .content("是否保存当前编辑的内容？", 0)
                .leftBtnText("不保存")
                .rightBtnText("保存")
                .leftClick({
                    clearData()
                }, true)
                .rightClick({
                    saveData()
                }, true)
                .show(supportFragmentManager)

        } else {
            clearData()
            super.finish()
        }
    }

    fun saveData(){
        // Only one trailing full-width comma is dropped, e.g. "饭后，" becomes "饭后". That comma is
        // the one chip insertion appends.
        adviceSupply = removeTrailingChar(binding.editReminder.text.toString(),'，')
        val intent = Intent()
        intent.putExtra("prescritionNumber", prescritionNo)
        // All edited text goes back as adviceSupply; taboo and time are returned empty because
        // their text is already merged into it.
        intent.putExtra("adviceTaboo", "")
        intent.putExtra("adviceTime", "")
        intent.putExtra("adviceSupply", adviceSupply)
        setResult(RESULT_OK, intent)
        super.finish()
    }

    /**
     * An empty string, or one not ending in charToRemove, is returned unchanged.
     */
    fun removeTrailingChar(str: String, charToRemove: Char): String {
        return if (str.isNotEmpty() && str.last() == charToRemove) {
            str.dropLast(1)
        } else {
            str
        }
    }
    fun clearData() {
        val intent = Intent()
        intent.putExtra("prescritionNumber", prescritionNo)
        intent.putExtra("adviceTaboo", "")
        intent.putExtra("adviceTime", "")
        intent.putExtra("adviceSupply", "")
        setResult(RESULT_OK, intent)
        super.finish()
    }

    /**
     * Cache write failures are only logged; the chips already shown are not affected.
     */
    private fun saveTabooData(data: List<MedicineAdvice>) {
        try {
            val jsonString = XGsonUtil.GsonString(data)
            XSPObjUtil.putString(mContext, "tabooList", jsonString)
        } catch (e: Exception) {
            loge("保存用药禁忌缓存数据失败")
        }
    }

    private fun saveTimeData(data: List<MedicineAdvice>) {
        try {
            val jsonString = XGsonUtil.GsonString(data)
            XSPObjUtil.putString(mContext, "timeList", jsonString)
        } catch (e: Exception) {
            loge("保存用药时间缓存数据失败")
        }
    }

    /**
     * A missing or empty cache entry, or JSON that fails to parse, yields an empty chip list
     * rather than an exception.
     */
    private fun getTabooData(): List<MedicineAdvice> {
        try {
            val jsonString = XSPObjUtil.getString(mContext, "tabooList", "")
            return if (jsonString.isNullOrEmpty()) emptyList()
            else return XGsonUtil.fromJsonArray(jsonString, MedicineAdvice::class.java)
        } catch (e: Exception) {
            logi("获取用药禁忌缓存数据失败")
            return emptyList()
        }
    }

    private fun getTimeData(): List<MedicineAdvice> {
        try {
            val jsonString = XSPObjUtil.getString(mContext, "timeList", "")
            return if (jsonString.isNullOrEmpty()) emptyList()
            else return XGsonUtil.fromJsonArray(jsonString, MedicineAdvice::class.java)
        } catch (e: Exception) {
            logi("获取用药时间缓存数据失败")
            return emptyList()
        }
    }

    /**
     * Chip text uses the default addPunctuation = true; template text passes false. With focus,
     * text goes in at selectionStart; without focus, it is appended to the end.
     */
    private fun selectedMedicineAdvice(content: String,addPunctuation:Boolean=true) {
        if (binding.editReminder.text.toString().length + content.length > 120) toast("医嘱字数已达上限")
        if (binding.editReminder.hasFocus()) {
            val position = binding.editReminder.selectionStart
            binding.editReminder.text.insert(position, content + if(addPunctuation)"，" else "")
        } else {
            binding.editReminder.setText(binding.editReminder.text.toString() + content+if(addPunctuation)"，" else "")
        }
    }


    /**
     * The fragment takes a copy of the fetched templates. The dismiss callback reports the
     * remaining template count, which enables or disables the select button.
     */
    private fun showSelectDialogFragment(data:List<MedicalAdviceTemplateBean>){
        val fragment = SelectMedicalAdviceFragment()
        fragment.docId = doctorId
        fragment.list.clear()
        fragment.list.addAll(data)
        fragment.onConfirmClick = {
            selectedMedicineAdvice(it,false)
        }
        fragment.onDismissListener = {
            binding.tvSelect.isEnabled = it != 0
        }
        // Each drag sends the reordered list to the server under the fragment's docId; the result
        // callback is empty.
        fragment.onDragListener = {
            viewModel.dragMedicalAdviceTemplateList(fragment.docId,it){
            }
        }

        fragment.show(supportFragmentManager,"selectMedicalAdvice")
    }



}
