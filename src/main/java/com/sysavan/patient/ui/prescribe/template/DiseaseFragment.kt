/*
 * Lets the user build up to three lists of diagnosis entries: ICD, disease and dialectical.
 * User.getDoctorType() decides which sections are visible, validated and exported. While a field
 * has focus, typing asks the presenter for suggestions. getDiseaseListSuccess fills the suggestion
 * list under that field, and tapping a suggestion goes through addLabel. Leaving a field with text
 * still in it adds that text as a free-text entry with an empty code. Every change to a list
 * notifies its adapter, refreshes hints and visibility through setShowView, and calls
 * focusLinstener.updateInputInfo. The host then reads results through checkEditValue,
 * getprescription and getDisAllListStr.
 */
package com.sysavan.patient.ui.prescribe.template

import android.annotation.SuppressLint
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.sysavan.patient.R
import com.sysavan.patient.bean.EditorPatientBean
import com.sysavan.patient.bean.FocusViewEvent
import com.sysavan.patient.ui.prescribe.adapter.DiagnosisAdapter
import com.sysavan.patient.ui.prescribe.adapter.DiseaseLabelAdapter
import com.sysavan.patient.utils.MyLengthFilter
import com.sysavan.patient.widget.TouchLayout
import com.fh.baselib.base.TipDialogFragment
import com.fh.baselib.entity.DiagnosisBean
import com.fh.baselib.manager.User
import com.fh.baselib.mvp.MvpBaseFragment
import com.fh.baselib.utils.ScreenUtils
import com.fh.baselib.utils.ToastUtil
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.fh.baselib.utils.dy.RxBusCodes
import gorden.rxbus2.RxBus

class DiseaseFragment : MvpBaseFragment<DiseaseContract.DiseaseView, DiseasePresenter>(),
        DiseaseContract.DiseaseView {
    /**
     * Each flag is true only while its field has focus. afterTextChanged queries the presenter
     * only when the flag is set, so clearing the text after blur empties the suggestions instead
     * of starting a search.
     */
    private var isClickIcd = false
    private var isClickDiseased = false
    private var isClickDialectical = false
    /**
     * Host callback. It is called through safe calls, so while it is null, scroll offsets and
     * update notices are dropped.
     */
    var focusLinstener: FocusLinstener? = null
    private lateinit var icdadapter: DiagnosisAdapter
    private lateinit var diseasedApter: DiagnosisAdapter
    private lateinit var dialecticaladapter: DiagnosisAdapter
    /**
     * Selected entries per section. Each list object is handed to its DiagnosisAdapter, so every
     * mutation here must be followed by notifyDataSetChanged on the matching adapter for the
     * screen to change.
     */
    internal var icdList = ArrayList<DiagnosisBean>()
    internal var diseasedList = ArrayList<DiagnosisBean>()
    internal var dialecticalList = ArrayList<DiagnosisBean>()

    // 标签数据适配器
    private lateinit var adapterDis: DiseaseLabelAdapter // 辨病适配器
    private lateinit var adapterDia: DiseaseLabelAdapter // 辩证适配器
    private lateinit var adapterIc: DiseaseLabelAdapter // icd适配器
    /**
     * Suggestion results shown under each input field, backing adapterIc, adapterDis and
     * adapterDia. They are emptied when the field text becomes empty or a suggestion is picked.
     */
    private var listIc: MutableList<DiagnosisBean> = arrayListOf()
    private var listDis: MutableList<DiagnosisBean> = arrayListOf()
    private var listDia: MutableList<DiagnosisBean> = arrayListOf()
    internal var adapterLabel: DiseaseLabelAdapter? = null
    private var diseaseManager: FlexboxLayoutManager? = null
    private var dialecticalManager: FlexboxLayoutManager? = null
    private var icdManager: FlexboxLayoutManager? = null
    /**
     * Result of the last getprescription call; that method resets it to true on each call.
     */
    private var isNormalBeans: Boolean = true

    override fun layoutId(): Int {
        return R.layout.fragment_disease
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()
        // The lists are cleared before initData binds adapters to these same list objects, so a
        // new view starts with no entries.
        icdList.clear()
        diseasedList.clear()
        dialecticalList.clear()
        initManager()
        // Shows only the sections that match the current doctor type; see showDiseaseView.
        showDiseaseView(User.getDoctorType())
    }

    override fun initData() {
        // The adapter fields are lateinit. They must be created here before any text watcher,
        // focus listener or presenter callback touches them, or access throws.
        initIcdadapter()
        initDiseaseAdapter()
        initDialecticalAdapter()
        initRvLabel()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        // Without a root view no listener is attached, and the fields then neither query nor
        // commit entries.
        val view = getRootView() ?: return
        // On ACTION_DOWN the touch is broadcast through sendClickBlank. Returning false lets the
        // EditText still take focus and place the cursor.
        view.findViewById<EditText>(R.id.editIcd).setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event!!.action) {
                    MotionEvent.ACTION_DOWN-> {
                        sendClickBlank(event)
                    }
                }
                return false
            }

        })
        view.findViewById<EditText>(R.id.editDisease).setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event!!.action) {
                    MotionEvent.ACTION_DOWN-> {
                        sendClickBlank(event)
                    }
                }
                return false
            }

        })
        view.findViewById<EditText>(R.id.editDialectical).setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event!!.action) {
                    MotionEvent.ACTION_DOWN-> {
                        sendClickBlank(event)
                    }
                }
                return false
            }

        })
        // Assigning filters replaces any set in the layout. Each field gets the shared filter and
        // a MyLengthFilter built with 50.
        view.findViewById<EditText>(R.id.editIcd).filters =
           arrayOf(filter,  MyLengthFilter(50))
        view.findViewById<EditText>(R.id.editDisease).filters =
            arrayOf(filter,  MyLengthFilter(50))
        view.findViewById<EditText>(R.id.editDialectical).filters =
            arrayOf(filter,  MyLengthFilter(50))
        // Gaining focus asks the host to scroll to section 1. Losing focus with text left commits
        // it as an "icd-10" entry with an empty code. For example, typing "abc" then leaving adds
        // {name "abc", code ""}; doing the same again shows the duplicate toast instead.
        view.findViewById<EditText>(R.id.editIcd).onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // The flag is updated first so that setText("") below already sees false and takes
                // the clearing branch in afterTextChanged.
                isClickIcd = hasFocus
                if (hasFocus) {
                    focusScrollView(1, false)
                } else {
                    val str = view.findViewById<EditText>(R.id.editIcd).text.toString()
                    if (str.isNotEmpty()) {
                        val bean = DiagnosisBean()
                        bean.name = view.findViewById<EditText>(R.id.editIcd).text.toString()
                        bean.type = "icd-10"
                        bean.code = ""
                        // The duplicate test is an exact, case-sensitive match on name within the
                        // ICD list only.
                        val listF = icdList.filter { it.name == bean.name }
                        if (listF.isEmpty()) {
                            addDialectical(bean, "icd-10")
                        } else {
                            toast("请勿重复添加诊断")
                        }

                        // Clearing the text fires afterTextChanged, which empties listIc and
                        // resets rvIcdLabel to wrap content.
                        view.findViewById<EditText>(R.id.editIcd).setText("")
                    }
                }
            }
        }
        // Each edit made while focused sends the text with section code 1 to the presenter. The
        // answer returns through the EditText overload of getDiseaseListSuccess and lands in
        // setLabelData(1, …).
        view.findViewById<EditText>(R.id.editIcd).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Also covers text set programmatically while unfocused, such as restored or
                // cleared text, so no query is sent for it.
                if (!isClickIcd || s.toString().isEmpty()) {
                    listIc.clear()
                    setRVHeightWC(view.findViewById<RecyclerView>(R.id.rvIcdLabel))
                    adapterIc.notifyDataSetChanged()
                    return
                }
                // At 49 characters a query is still sent; at 50 or more only the limit toast
                // appears.
                if (view.findViewById<EditText>(R.id.editIcd).text.toString().length<50) {
                    mPresenter?.getDiseaseList(s.toString(),1,view.findViewById<EditText>(R.id.editIcd))
                } else {
                    ToastUtil.show("输入字数已达到上限")
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Same flow as the ICD field but for section 2, committing entries of type "disease" into
        // diseasedList.
        view.findViewById<EditText>(R.id.editDisease).onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                isClickDiseased = hasFocus
                if (hasFocus) {
                    focusScrollView(2, false)
                } else {
                    val str = view.findViewById<EditText>(R.id.editDisease).text.toString()
                    if (str.isNotEmpty()) {
                        val bean = DiagnosisBean()
                        bean.name = view.findViewById<EditText>(R.id.editDisease).text.toString()
                        bean.type = "disease"
                        bean.code = ""
                        val listF = diseasedList.filter { it.name == bean.name }
                        if (listF.isEmpty()) {
                            addDialectical(bean, "disease")
                        } else {
                            toast("请勿重复添加诊断")
                        }
                        view.findViewById<EditText>(R.id.editDisease).setText("")
                    }
                }
            }
        }
        // Section 2 queries use code 2, matching setLabelData's disease branch.
        view.findViewById<EditText>(R.id.editDisease).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!isClickDiseased || s.toString().isEmpty()) {
                    listDis.clear()
                    setRVHeightWC(view.findViewById<RecyclerView>(R.id.rvDiseaseLabel))
                    adapterDis.notifyDataSetChanged()
                    return
                }
                if (view.findViewById<EditText>(R.id.editDisease).text.toString().length<50) {
                    mPresenter?.getDiseaseList(s.toString(),2,view.findViewById<EditText>(R.id.editDisease))
                } else {
                    ToastUtil.show("输入字数已达到上限")
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Same flow for section 3, committing entries of type "dialectical" into dialecticalList.
        view.findViewById<EditText>(R.id.editDialectical).onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                isClickDialectical = hasFocus
                if (hasFocus) {
                    focusScrollView(3, false)
                } else {
                    val str = view.findViewById<EditText>(R.id.editDialectical).text.toString()
                    if (str.isNotEmpty()) {
                        val bean = DiagnosisBean()
                        bean.name = view.findViewById<EditText>(R.id.editDialectical).text.toString()
                        bean.type = "dialectical"
                        bean.code = ""
                        val listF = dialecticalList.filter { it.name == bean.name }
                        if (listF.isEmpty()) {
                            addDialectical(bean, "dialectical")
                        } else {
                            toast("请勿重复添加诊断")
                        }
                        view.findViewById<EditText>(R.id.editDialectical).setText("")
                    }
                }
            }
        }
        // Section 3 queries use code 3. isNullOrEmpty also covers a null Editable here.
        view.findViewById<EditText>(R.id.editDialectical).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!isClickDialectical || s.isNullOrEmpty()) {
                    listDia.clear()
                    setRVHeightWC(view.findViewById<RecyclerView>(R.id.rvDialecticalLabel))
                    adapterDia.notifyDataSetChanged()
                    return
                }
                if (view.findViewById<EditText>(R.id.editDialectical).text.toString().length<50) {
                    mPresenter?.getDiseaseList(s.toString(),3,view.findViewById<EditText>(R.id.editDialectical))
                } else {
                    ToastUtil.show("输入字数已达到上限")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Each entry list wraps its chips left to right in rows. The managers are kept in fields
     * because focusScrollView reads child positions from them.
     */
    private fun initManager() {
        val view = getRootView() ?: return
        // A cache size of 0 keeps no detached views aside, so items scrolled back into view are
        // rebound from the list.
        view.findViewById<RecyclerView>(R.id.rvIcd).setItemViewCacheSize(0)
        icdManager = FlexboxLayoutManager(mContext)
        icdManager?.let {
            it.flexWrap = FlexWrap.WRAP
            it.flexDirection = FlexDirection.ROW
            it.justifyContent = JustifyContent.FLEX_START
            it.alignItems = AlignItems.FLEX_START
        }
        view.findViewById<RecyclerView>(R.id.rvIcd).layoutManager = icdManager
        // The touch listener objects attached here are shared singletons, not per-view instances.
        view.findViewById<RecyclerView>(R.id.rvIcd)?.setOnTouchListener(IcdListClearFocusTouchListener)
        view.findViewById<RecyclerView>(R.id.rvDisease).setItemViewCacheSize(0)
        diseaseManager = FlexboxLayoutManager(mContext)
        diseaseManager?.let {
            it.flexWrap = FlexWrap.WRAP
            it.flexDirection = FlexDirection.ROW
            it.justifyContent = JustifyContent.FLEX_START
            it.alignItems = AlignItems.FLEX_START
        }
        view.findViewById<RecyclerView>(R.id.rvDisease).layoutManager = diseaseManager
        view.findViewById<RecyclerView>(R.id.rvDisease)?.setOnTouchListener(DiseaseListClearFocusTouchListener)
        view.findViewById<RecyclerView>(R.id.rvDialectical).setItemViewCacheSize(0)
        dialecticalManager = FlexboxLayoutManager(mContext)
        dialecticalManager?.let {
            it.flexWrap = FlexWrap.WRAP
            it.flexDirection = FlexDirection.ROW
            it.justifyContent = JustifyContent.FLEX_START
            it.alignItems = AlignItems.FLEX_START
        }
        view.findViewById<RecyclerView>(R.id.rvDialectical).layoutManager = dialecticalManager
        view.findViewById<RecyclerView>(R.id.rvDialectical)?.setOnTouchListener(DialecticalListClearFocusTouchListener)
    }

    private fun initIcdadapter() {
        val view = getRootView() ?: return
        // The adapter receives icdList itself, so later adds and removes on the field show after a
        // notify.
        icdadapter = DiagnosisAdapter(mContext, icdList)
        icdadapter.setOnTextChangeListener(IcdTextChangeListener(this, view))
        // With no item animator, notifyDataSetChanged swaps chips without change animations.
        view.findViewById<RecyclerView>(R.id.rvIcd).itemAnimator = null
        view.findViewById<RecyclerView>(R.id.rvIcd).adapter = icdadapter
    }

    private fun initDiseaseAdapter() {
        val view = getRootView() ?: return
        diseasedApter = DiagnosisAdapter(mContext, diseasedList)
        diseasedApter.setOnTextChangeListener(DiseaseTextChangeListener(this, view))
        view.findViewById<RecyclerView>(R.id.rvDisease).itemAnimator = null
        view.findViewById<RecyclerView>(R.id.rvDisease).adapter = diseasedApter
    }

    private fun initDialecticalAdapter() {
        val view = getRootView() ?: return
        dialecticaladapter = DiagnosisAdapter(mContext, dialecticalList)
        dialecticaladapter.setOnTextChangeListener(DialecticalTextChangeListener(this, view))
        view.findViewById<RecyclerView>(R.id.rvDialectical).itemAnimator = null
        view.findViewById<RecyclerView>(R.id.rvDialectical).adapter = dialecticaladapter
    }

    /**
     * Answer to a query typed into one of the three fields. A null result leaves the current
     * suggestions as they are. type is the section code 1–3 passed to getDiseaseList.
     */
    override fun getDiseaseListSuccess(beans: List<DiagnosisBean>?, type: Int, inputInfo: String, editText: EditText) {
        if (beans != null) {
            setLabelData(type, beans)
        }
    }
    /**
     * Answer to a query made for an existing entry. Results go to that section's entry adapter
     * through setLabelData, not to the suggestion list under the field.
     */
    override fun getDiseaseListSuccess(beans: List<DiagnosisBean>?, type: Int, inputInfo: String, bean: DiagnosisBean) {
        beans?.let {
            setAdapterLabelData(type,it)
        }
    }
    /**
     * Failure only shows the message; suggestions and entries stay unchanged.
     */
    override fun getDiseaseListFail(error: String) {
        toast(error)
    }

    /**
     * The right button deletes by section type string. A type other than the three known ones
     * closes the dialog without removing anything.
     */
    internal fun showDelectDialog(type: String, bean: DiagnosisBean) {
        TipDialogFragment.TipDialogBuilder().content( Html.fromHtml("确定要删除诊断？"))
                .title("")
                .leftBtnText("取消")
                .rightBtnText("确定")
                .leftClick(ShowDelectDialogAction, true)
                .rightClick({
                    when (type) {
                        "icd-10" -> deleteIcdbean(bean)
                        "disease" -> delectDisease(bean)
                        "dialectical" -> delectDialectical(bean)
                    }
                }, true).show(childFragmentManager)
    }

    /**
     * remove deletes the first element equal to bean under DiagnosisBean's equals. The host is
     * notified even when nothing was removed.
     */
    private fun deleteIcdbean(bean: DiagnosisBean) {
        if (icdList.contains(bean)) {
            icdList.remove(bean)
        }
        focusLinstener?.updateInputInfo()
        icdadapter.notifyDataSetChanged()
        setShowView()
    }

    private fun delectDisease(bean: DiagnosisBean) {
        if (diseasedList.contains(bean)) diseasedList.remove(bean)
        focusLinstener?.updateInputInfo()
        diseasedApter.notifyDataSetChanged()
        setShowView()
    }

    private fun delectDialectical(bean: DiagnosisBean) {
        if (dialecticalList.contains(bean)) dialecticalList.remove(bean)
        focusLinstener?.updateInputInfo()
        dialecticaladapter.notifyDataSetChanged()
        setShowView()
    }

    /**
     * Appends a committed free-text entry to the section named by type. An unknown type still
     * refreshes hints and notifies the host.
     */
    private fun addDialectical(bean: DiagnosisBean, type: String) {
        when (type) {
            "icd-10" -> {
                icdList.add(bean)
                icdadapter.notifyDataSetChanged()
            }
            "disease" -> {
                diseasedList.add(bean)
                diseasedApter.notifyDataSetChanged()
            }
            "dialectical" -> {
                dialecticalList.add(bean)
                dialecticaladapter.notifyDataSetChanged()
            }
        }
        setShowView()
        focusLinstener?.updateInputInfo()
    }
    /**
     * Replaces bean at position with updateBean, rejecting a name already used by another entry.
     * Example with [A,B,C], editing B at 1 to "D": B is removed, giving [A,C]; no D is found, so
     * the result is [A,D,C]. Editing B to "A" instead finds A, puts B back at 1 and shows the
     * duplicate toast. position must lie within 0..size after removal, or add throws
     * IndexOutOfBoundsException.
     */
    internal fun updateDialectical(bean: DiagnosisBean, type: String,updateBean: DiagnosisBean,position: Int) {
        when (type) {
            "icd-10" -> {
                if (bean.name ==updateBean?.name) {
                    icdList.add(position,updateBean)
                    icdList.remove(bean)
                    icdadapter.notifyDataSetChanged()
                    edtFocusable(getRootView()?.findViewById<EditText>(R.id.editIcd)!!)
                }else {
                    // bean is removed before the search so it does not count as a duplicate of its
                    // own new name.
                    icdList.remove(bean)
                    var listIcF = icdList.filter { it.name == updateBean.name }
                    if (listIcF.isEmpty()){
                        icdList.add(position,updateBean)
                        icdList.remove(bean)
                        icdadapter.notifyDataSetChanged()
                        edtFocusable(getRootView()?.findViewById<EditText>(R.id.editIcd)!!)
                    }else {
                        icdList.add(position,bean)
                        toast("请勿重复添加诊断")
                    }
                }
            }
            "disease" -> {
                if (bean.name ==updateBean?.name) {
                    diseasedList.add(position,updateBean)
                    diseasedList.remove(bean)
                    diseasedApter.notifyDataSetChanged()
                    edtFocusable(getRootView()?.findViewById<EditText>(R.id.editDisease)!!)
                }else {
                    diseasedList.remove(bean)
                    var listIcF = diseasedList.filter { it.name == updateBean.name }
                    if (listIcF.isEmpty()){
                        diseasedList.add(position,updateBean)
                        diseasedList.remove(bean)
                        diseasedApter.notifyDataSetChanged()
                        edtFocusable(getRootView()?.findViewById<EditText>(R.id.editDisease)!!)
                    }else {
                        diseasedList.add(position,bean)
                        toast("请勿重复添加诊断")
                    }
                }
            }
            "dialectical" -> {
                if (bean.name ==updateBean?.name) {
                    dialecticalList.add(position,updateBean)
                    dialecticalList.remove(bean)
                    dialecticaladapter.notifyDataSetChanged()
                    edtFocusable(getRootView()?.findViewById<EditText>(R.id.editDialectical)!!)
                }else {
                    dialecticalList.remove(bean)
                    var listIcF = dialecticalList.filter { it.name == updateBean.name }
                    if (listIcF.isEmpty()){
                        dialecticalList.add(position,updateBean)
                        dialecticalList.remove(bean)
                        dialecticaladapter.notifyDataSetChanged()
                       edtFocusable(getRootView()?.findViewById<EditText>(R.id.editDialectical)!!)
                    }else {
                        dialecticalList.add(position,bean)
                        toast("请勿重复添加诊断")
                    }
                }
            }
        }
       setShowView()
        focusLinstener?.updateInputInfo()
    }

    /**
     * Registers the host callback used for scroll offsets and update notices.
     */
    fun setOnFocusLinstener(linstener: FocusLinstener) {
        this.focusLinstener = linstener
    }

    /**
     * Validates with a toast. Type "3" needs at least one ICD entry, and types "1" and "2" need a
     * disease entry. Dialectical entries are optional, and any other type passes.
     */
    fun checkEditValue() : Boolean {
        if (User.getDoctorType() == "3" && icdList.isEmpty()) {
            toast("诊断不能为空")
            return false
        }
        if ((User.getDoctorType() == "1" || User.getDoctorType() == "2") && diseasedList.isEmpty()) {
            toast("辨病不能为空")
            return false
        }
        return true
    }

    /**
     * Silent check used without a toast. Type "3" needs an ICD entry; every other value, not only
     * "1" and "2", needs a disease entry.
     */
    fun checkEditInfo() : Boolean {
        if (User.getDoctorType() == "3") {
            if (icdList.isEmpty()) {
                return false
            }
        } else {
            if (diseasedList.isEmpty()) {
                return false
            }
        }
        return true
    }

    /**
     * Returns false if any entry in the active sections has no code, or has an updateName
     * different from its name. The second case also clears that entry's code as a side effect.
     * Example: {name "X", code "C1", updateName "Y"} becomes code "" and the result is false. A
     * repeat call then fails on the empty code.
     */
    fun getprescription(): Boolean {
        isNormalBeans = true
        if (User.getDoctorType() == "1" || User.getDoctorType() == "2") {
            if (diseasedList.isNotEmpty()) {
                diseasedList.forEach {
                    if (it!!.code.isNullOrEmpty()) {
                        isNormalBeans = false
                    } else if (!it!!.updateName.isNullOrEmpty() && it.updateName != it.name) {
                        it.code = ""
                        isNormalBeans = false
                    }
                }
            }
            if (dialecticalList.isNotEmpty()) {
                dialecticalList.forEach {
                    if (it!!.code.isNullOrEmpty()) {
                        isNormalBeans = false
                    } else if (!it!!.updateName.isNullOrEmpty() && it.updateName != it.name) {
                        it.code = ""
                        isNormalBeans = false
                    }
                }
            }
        }
        if (User.getDoctorType() == "3" && icdList.isNotEmpty()) {
            icdList.forEach {
                if (it!!.code.isNullOrEmpty()) {
                    isNormalBeans = false
                } else if (!it!!.updateName.isNullOrEmpty() && it.updateName != it.name) {
                    it.code = ""
                    isNormalBeans = false
                }
            }
        }
        return isNormalBeans
    }

    /**
     * Normalises entries in place and returns them in one new list. Types "1"/"2" give disease
     * entries then dialectical entries; type "3" gives ICD entries; any other type gives an empty
     * list. The returned list holds the same objects as the fragment's lists, so the edits made
     * here persist.
     */
    fun getDisAllList(): List<DiagnosisBean> {
        var list = arrayListOf<DiagnosisBean>()
        list.clear()
        if (User.getDoctorType() == "1" || User.getDoctorType() == "2") {
            if (diseasedList.isNotEmpty()) {
                diseasedList.forEach {
                    it?.clicked = false
                    // A non-empty updateName different from name replaces name and clears code,
                    // because the edited text no longer matches a coded diagnosis. updateName is
                    // emptied either way, so a second call changes nothing.
                    if (!it?.updateName.isNullOrEmpty()) {
                        if (!TextUtils.equals(it.name, it.updateName)) {
                            it?.name = it.updateName
                            it?.code = ""
                        }
                        it.updateName = ""
                    }
                }
                list.addAll(diseasedList)
            }
            if (dialecticalList.isNotEmpty()) {
                dialecticalList.forEach {
                    it?.clicked = false
                    if (!it?.updateName.isNullOrEmpty()) {
                        if (!TextUtils.equals(it.name, it.updateName)) {
                            it?.name = it.updateName
                            it?.code = ""
                        }
                        it.updateName = ""
                    }
                }
                list.addAll(dialecticalList)
            }
        }
        if (User.getDoctorType() == "3" && icdList.isNotEmpty()) {
            icdList.forEach {
                it?.clicked = false
                if (!it?.updateName.isNullOrEmpty()) {
                    if (!TextUtils.equals(it.name, it.updateName)) {
                        it?.name = it.updateName
                        it?.code = ""
                    }
                    it.updateName = ""
                }
            }
            list.addAll(icdList)
        }

        return list
    }

    /**
     * Serialises with fastjson. Having no entries yields "" rather than "[]".
     */
    fun getDisAllListStr(): String {
        val list = this.getDisAllList()
        if (list.isEmpty()) {
            return ""
        }
        return JSON.toJSONString(list)
    }

    /**
     * "3" shows only the ICD block, while "1" or "2" show the disease and dialectical blocks. Any
     * other value leaves visibility as the layout set it.
     */
    fun showDiseaseView(type: String) {
        if ("3" == type) {
            getRootView()?.findViewById<TouchLayout>(R.id.llytIcd)?.visibility=View.VISIBLE
            getRootView()?.findViewById<TouchLayout>(R.id.llytDiseas)?.visibility=View.GONE
            getRootView()?.findViewById<TouchLayout>(R.id.llytDialectical)?.visibility=View.GONE
        }
        if ("2" == type || "1" == type) {
            getRootView()?.findViewById<TouchLayout>(R.id.llytDiseas)?.visibility=View.VISIBLE
            getRootView()?.findViewById<TouchLayout>(R.id.llytDialectical)?.visibility=View.VISIBLE
            getRootView()?.findViewById<TouchLayout>(R.id.llytIcd)?.visibility=View.GONE
        }

    }

    /**
     * Only adapters of visible, non-empty sections receive the error flag and are refreshed.
     */
    fun showErroeStatus(isShowError:Boolean) {
        if (User.getDoctorType() == "1" || User.getDoctorType() == "2") {
            if (diseasedList.isNotEmpty()) {
                diseasedApter.setShowError(isShowError)
                diseasedApter.notifyDataSetChanged()
            }
            if (dialecticalList.isNotEmpty()) {
                dialecticaladapter.setShowError(isShowError)
                dialecticaladapter.notifyDataSetChanged()
            }
        }
        if (User.getDoctorType() == "3") {
            if (icdList.isNotEmpty()) {
                icdadapter.setShowError(isShowError)
                icdadapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Rebuilds all three lists from saved patient data, sorting entries by type and clearing
     * updateName. Entries with other or null types are skipped. With no diagnosis list, a
     * non-empty sike becomes one free-text entry: ICD for doctor type "3", otherwise disease.
     */
    fun setDiseaseInfo(bean: EditorPatientBean) {
        icdList.clear()
        diseasedList.clear()
        dialecticalList.clear()
        if (!bean.diagnosis.isNullOrEmpty()) {
            bean.diagnosis.forEach { diseasebean ->
                when (diseasebean?.type) {
                    "icd-10" -> {
                        diseasebean!!.updateName = ""
                        icdList.add(diseasebean)
                        diseasedList.add(diseasebean)
                    }
                    "disease" -> {
                        diseasebean!!.updateName = ""
                        diseasedList.add(diseasebean)
                    }
                    "dialectical" -> {
                        diseasebean!!.updateName = ""
                        dialecticalList.add(diseasebean)
                    }
                }
                setShowView()
            }
        } else {
            val diseasebean = DiagnosisBean()
            if ("3" == User.getDoctorType()) {
                if (!bean.sike.isNullOrEmpty()) {
                    diseasebean.name = bean.sike
                    diseasebean!!.type = "icd-10"
                    diseasebean!!.code = ""
                    diseasebean!!.updateName = ""
                    icdList.add(diseasebean)
                }
            } else {
                if (!bean.sike.isNullOrEmpty()) {
                    diseasebean.name = bean.sike
                    diseasebean!!.type = "disease"
                    diseasebean!!.code = ""
                    diseasebean!!.updateName = ""
                    diseasedList.add(diseasebean)
                }
            }
        }
        // Only the adapters of the sections shown for this doctor type are refreshed.
        focusLinstener?.updateInputInfo()
        if ("3" == User.getDoctorType()) {
            icdadapter.notifyDataSetChanged()
        } else {
            diseasedApter.notifyDataSetChanged()
            dialecticaladapter.notifyDataSetChanged()
        }
    }

    /**
     * Hints switch between the wording for an empty list and the wording for adding more. A field
     * is hidden once its list holds more than 5 entries: 5 keeps it visible, 6 hides it, and
     * deleting back to 5 shows it again.
     */
    internal fun setShowView() {
        val view = getRootView() ?: return
        if ("3" == User.getDoctorType()) {
            var editIcd  = view.findViewById<EditText>(R.id.editIcd)
            if (icdList.isEmpty()) {
                editIcd?.setHint("请填写诊断")
            } else {
                editIcd?.setHint("请添加诊断")
            }
            if (icdList.isNotEmpty() && icdList.size>5) {
                editIcd?.visibility =View.GONE
            }else {
                editIcd?.visibility =View.VISIBLE
            }

        } else {
            var editDisease  = view.findViewById<EditText>(R.id.editDisease)
            if (diseasedList.isEmpty()) {
                editDisease?.setHint("请填写诊断病名")
            } else {
                editDisease?.setHint("请添加诊断病名")
            }
            if (diseasedList.isNotEmpty() && diseasedList.size>5) {
                editDisease?.visibility =View.GONE
            }else {
                editDisease?.visibility =View.VISIBLE
            }
            var editDialectical  = view.findViewById<EditText>(R.id.editDialectical)
            if (dialecticalList.isEmpty()) {
                editDialectical?.setHint("请填写证侯名（选填）")
            } else {
                editDialectical?.setHint("请添加证候名（选填）")
            }
            if (dialecticalList.isNotEmpty() && dialecticalList.size>5) {
                editDialectical?.visibility =View.GONE
            }else {
                editDialectical?.visibility =View.VISIBLE
            }
        }
    }


    /**
     * A candidate counts as a duplicate when it matches an entry's updateName if that is set, or
     * its name otherwise. Example: an entry {name "A", updateName "B"} blocks "B" but not "A".
     */
    private fun repetitionLabel(l: List<DiagnosisBean>, b: DiagnosisBean): Boolean {
        l.forEach {
            var name = if (!it.updateName.isNullOrEmpty()) it.updateName else it.name
            if (b.name == name) {
                return true
            }
        }
        return false
    }

    /**
     * The same filter instance goes into all three fields' filters arrays.
     */
    private val filter: InputFilter = DiseaseFragmentFilter

    /**
     * Suggestion lists scroll vertically. Each item click passes its section code 1–3 to addLabel,
     * matching the codes used in getDiseaseList.
     */
    private fun initRvLabel() {
        getRootView()?.findViewById<RecyclerView>(R.id.rvIcdLabel)?.layoutManager = LinearLayoutManager(mContext)
        adapterIc = DiseaseLabelAdapter(mContext, listIc)
        getRootView()?.findViewById<RecyclerView>(R.id.rvIcdLabel)?.adapter = adapterIc
        adapterIc.setOnItemViewClickListener(object : DiseaseLabelAdapter.OnItemViewClickListener {
            override fun onItemClick(bean: DiagnosisBean) {
                addLabel(1, bean)
            }

        })

        getRootView()?.findViewById<RecyclerView>(R.id.rvDiseaseLabel)?.layoutManager = LinearLayoutManager(mContext)
        adapterDis = DiseaseLabelAdapter(mContext, listDis)
        getRootView()?.findViewById<RecyclerView>(R.id.rvDiseaseLabel)?.adapter = adapterDis
        adapterDis.setOnItemViewClickListener(object : DiseaseLabelAdapter.OnItemViewClickListener {
            override fun onItemClick(bean: DiagnosisBean) {
                addLabel(2, bean)
            }
        })
        getRootView()?.findViewById<RecyclerView>(R.id.rvDialecticalLabel)?.layoutManager = LinearLayoutManager(mContext)
        adapterDia = DiseaseLabelAdapter(mContext, listDia)
        getRootView()?.findViewById<RecyclerView>(R.id.rvDialecticalLabel)?.adapter = adapterDia
        adapterDia.setOnItemViewClickListener(object : DiseaseLabelAdapter.OnItemViewClickListener {
            override fun onItemClick(bean: DiagnosisBean) {
                addLabel(3, bean)
            }
        })
    }

    /**
     * t is the section code, 1 ICD, 2 disease, 3 dialectical. On success the suggestion is
     * appended, the suggestions are emptied and the field text is cleared. While the field is
     * focused, that clear fires afterTextChanged with empty text, which also resets the suggestion
     * list height. An unknown t only refreshes the view.
     */
    fun addLabel(t: Int, bean: DiagnosisBean) {
        when (t) {
            1 -> {
                if (repetitionLabel(icdList, bean)) {
                    toast("请勿重复添加诊断")
                } else {
                    icdList?.add(bean)
                    icdadapter?.notifyDataSetChanged()
                    listIc.clear()
                    adapterIc.notifyDataSetChanged()
                    getRootView()?.findViewById<EditText>(R.id.editIcd)?.setText("")
                }
            }
            2 -> {
                if (repetitionLabel(diseasedList, bean)) {
                    toast("请勿重复添加诊断")
                } else {
                    diseasedList?.add(bean)
                    diseasedApter?.notifyDataSetChanged()
                    listDis.clear()
                    adapterDis.notifyDataSetChanged()
                    getRootView()?.findViewById<EditText>(R.id.editDisease)?.setText("")
                }
            }
            3 -> {
                if (repetitionLabel(dialecticalList, bean)) {
                    toast("请勿重复添加诊断")
                } else {
                    dialecticalList?.add(bean)
                    dialecticaladapter?.notifyDataSetChanged()
                    listDia.clear()
                    adapterDia.notifyDataSetChanged()
                    getRootView()?.findViewById<EditText>(R.id.editDialectical)?.setText("")
                }
            }
        }
        setShowView()
        focusLinstener?.updateInputInfo()
    }

    /**
     * Replaces a section's suggestions and passes the field's current text to the suggestion
     * adapter.
     */
    private fun setLabelData(type: Int, beans: List<DiagnosisBean>) {
        when (type) {
            1 -> {
                listIc.clear()
                listIc.addAll(beans)
                // Posting defers the height change to a later UI-thread turn; listIc.size is read
                // when the runnable runs.
                getRootView()?.findViewById<RecyclerView>(R.id.rvIcdLabel)?.post(Runnable {
                    setRVHeight(getRootView()?.findViewById<RecyclerView>(R.id.rvIcdLabel)!!, listIc.size)
                })
                adapterIc.setInputData(getRootView()?.findViewById<EditText>(R.id.editIcd)?.text.toString())
                adapterIc.notifyDataSetChanged()
            }
            2 -> {
                listDis.clear()
                listDis.addAll(beans)
                getRootView()?.findViewById<RecyclerView>(R.id.rvDiseaseLabel)?.post(Runnable {
                    setRVHeight(getRootView()?.findViewById<RecyclerView>(R.id.rvDiseaseLabel)!!, listDis.size)
                })
                adapterDis.setInputData(getRootView()?.findViewById<EditText>(R.id.editDisease)?.text.toString())
                adapterDis.notifyDataSetChanged()
            }
            3 -> {
                listDia.clear()
                listDia.addAll(beans)
                getRootView()?.findViewById<RecyclerView>(R.id.rvDialecticalLabel)?.post(Runnable {
                    setRVHeight(getRootView()?.findViewById<RecyclerView>(R.id.rvDialecticalLabel)!!, listDia.size)
                })
                adapterDia.setInputData(getRootView()?.findViewById<EditText>(R.id.editDialectical)?.text.toString())
                adapterDia.notifyDataSetChanged()
            }
        }

    }

    /**
     * Sends results fetched for an existing entry to that section's entry adapter; unknown codes
     * are ignored.
     */
    private fun setAdapterLabelData(type: Int, beans: List<DiagnosisBean>) {
        when (type) {
            1 -> {
                icdadapter.setLabelData(beans)
            }
            2 -> {
                diseasedApter.setLabelData(beans)
            }
            3 -> {
                dialecticaladapter.setLabelData(beans)
            }
        }

    }

    /**
     * More than 5 suggestions caps the list at 280dp, converted by ScreenUtils.dip2px. Otherwise
     * it wraps content; for example 6 rows give 280dp and 5 rows give wrap. Reassigning
     * layoutParams makes the new height take effect.
     */
    fun setRVHeight(listView: RecyclerView, size: Int) {
        val layoutParams: ViewGroup.LayoutParams = listView.layoutParams
        if (size > 5) {
            layoutParams.height = ScreenUtils.dip2px(mContext, 280f)
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        listView.layoutParams = layoutParams
    }

    /**
     * Resets a suggestion list to wrap content, used when its suggestions are cleared.
     */
    fun setRVHeightWC(listView: RecyclerView) {
        val layoutParams: ViewGroup.LayoutParams = listView.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        listView.layoutParams = layoutParams
    }
    /**
     * Works out a vertical offset in the section's layout for the host to scroll to. With entries
     * present, isLabel takes the top of the chip at position, otherwise the bottom of the last
     * chip. getChildAt returns null for an index with no attached child, leaving 0. For type 3 the
     * disease block height is added, so 2 dialectical chips give the second chip's bottom plus
     * llytDiseas.height.
     */
    internal fun focusScrollView(type:Int,isLabel: Boolean, position:Int = 0) {
        var indeY =0
        if (type == 1) {//icd
            if (icdList.size>0) {
                if (isLabel) {
                    icdManager?.getChildAt(position)?.let { indeY = it.top }
                } else {
                    icdManager?.getChildAt(icdList.size-1)?.let { indeY = it.bottom }
                }
            }else {
                indeY = 0
            }
        } else if (type == 2) {//disease
            if (diseasedList.size>0) {
                if (isLabel) {
                    diseaseManager?.getChildAt(position)?.let { indeY = it.top }
                } else {
                    diseaseManager?.getChildAt(diseasedList.size-1)?.let { indeY = it.bottom }
                }
            }else {
                indeY = getRootView()?.findViewById<EditText>(R.id.editIcd)?.top ?: 0
            }
        } else if (type == 3) {
            if (dialecticalList.size>0) {
                if (isLabel) {
                    dialecticalManager?.getChildAt(position)?.let { indeY = it.top }
                } else {
                    dialecticalManager?.getChildAt(dialecticalList.size-1)?.let { indeY = it.bottom }
                }
            }else {
                indeY = getRootView()?.findViewById<EditText>(R.id.editDisease)?.top ?: 0
            }
            indeY +=  getRootView()?.findViewById<TouchLayout>(R.id.llytDiseas)?.height ?: 0
        }

        // The offset is computed now but delivered to the host in a posted runnable, after the
        // current UI work.
        getRootView()?.findViewById<TouchLayout>(R.id.llyt_disease)?.post { focusLinstener?.onFocusLinstener(indeY) }
    }
    /**
     * A zero delay still defers the runnable until the current call stack has returned.
     */
    private fun edtFocusable(edt: EditText) {
        edt?.postDelayed(DiseaseFragmentEdtFocusableRunnable(edt), 0)
    }
    /**
     * Wraps the raw MotionEvent and sends it on RxBus under CLICK_RECORDSUPLOAD, so any subscriber
     * to that code receives it.
     */
    internal fun sendClickBlank(event:MotionEvent) {
        var eventEntity = FocusViewEvent()
        eventEntity.setMotionEvent(event)
        RxBus.get().send(RxBusCodes.CLICK_RECORDSUPLOAD, eventEntity)
    }
    /**
     * Host callback. onFocusLinstener receives the offset computed in focusScrollView.
     * updateInputInfo runs after every add, edit, delete or reload of entries.
     */
    interface FocusLinstener {
        fun onFocusLinstener(indeY:Int)
        fun updateInputInfo()
    }
}
