/*
 * Runs an editor screen for a list of DrugsBean entries shown in a two-column grid, where one
 * shared placeholder entry, emptyDrug, marks the slot where the next name is typed. The list
 * subclass refreshes the clear and complete buttons after each mutation. Adapter callbacks choose
 * between a letter keyboard and a digit keyboard. Name text goes to the view model's search, and
 * picking a result puts it in the placeholder's slot. Keyboard and search-strip heights are summed
 * into a spacer view. Leaving checks doses, removes the placeholder, sends the list over RxBus and
 * closes this screen and QuoteTemplateActivity.
 */
package com.sysavan.patient.ui.editdrug

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.sysavan.patient.R
import com.sysavan.patient.databinding.ActivityTemplateEditorBinding
import com.sysavan.patient.ui.editdrug.editor.EditorBackDialog
import com.sysavan.patient.ui.editdrug.editor.PrescribeEditor
import com.sysavan.patient.ui.workbench.template.QuoteTemplateActivity
import com.fh.baselib.utils.LogUtil
import com.dralerix.common.bean.DrugStateBean
import com.dralerix.prescription.keyboard.action.KeyBoardActionListener
import com.dralerix.prescription.ui.editor.HerbalAdapterListener
import com.dralerix.prescription.ui.editor.HerbalEditorKeyboardUtils
import com.dralerix.prescription.utils.XSoftKeyBoardListener
import com.dralerix.prescription.widget.HerbalItemDecoration
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.loge
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import com.dralerix.xbaselib.utils.XScreenUtils
import com.fh.baselib.utils.dy.RxBusCodes
import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe

class TemplateEditorActivity : BaseMVVMActivity<ActivityTemplateEditorBinding, TemplateEditorViewModel>(),
    HerbalAdapterListener {

    /**
     * The adapter is built on the same list instance, so after changing list the activity calls
     * adapter.notifyData itself.
     */
    lateinit var adapter: TemplateEditorAdapter
    private lateinit var adapterSearch: TemplateEditorSearchAdapter
    private lateinit var gridlayoutManager: GridLayoutManager
    /**
     * Each add, indexed add, addAll, remove, removeAt and clear calls updateTitle afterwards, so
     * the button states follow the contents. The contains, indexOf and lastIndexOf overrides only
     * pass through to ArrayList.
     */
    internal var list = object : ArrayList<DrugsBean>() {
        override fun contains(element: DrugsBean): Boolean {
            return super.contains(element)
        }

        override fun indexOf(element: DrugsBean): Int {
            return super.indexOf(element)
        }

        override fun lastIndexOf(element: DrugsBean): Int {
            return super.lastIndexOf(element)
        }

        override fun add(element: DrugsBean): Boolean {
            val add = super.add(element)
            updateTitle()
            return add
        }

        override fun add(index: Int, element: DrugsBean) {
            super.add(index, element)
            updateTitle()
        }

        override fun addAll(elements: Collection<DrugsBean>): Boolean {
            val addAll = super.addAll(elements)
            updateTitle()
            return addAll
        }


        override fun clear() {
            super.clear()
            updateTitle()
        }

        override fun remove(element: DrugsBean): Boolean {
            val remove = super.remove(element)
            updateTitle()
            return remove
        }

        override fun removeAt(index: Int): DrugsBean {
            val removeAt = super.removeAt(index)
            updateTitle()
            return removeAt
        }

    }
    /**
     * Holds the current search results for adapterSearch; searchDrugs replaces its contents and
     * dismissSearchLayout empties it.
     */
    private val listSearch: MutableList<DrugsBean> = ArrayList()
    /**
     * This is the delay before the bind methods run their keyboard setup, which also reads the
     * keyboard's measured height.
     */
    private val delayMillisBindingKeyBoard = 100L
    /**
     * These are starting pixel heights for the spacer. The bind methods, the soft-keyboard
     * listener and showSearchLayout replace them with measured values.
     */
    private var heightDigitkeyboardView = 624
    private var heightLetterkeyboardView = 470
    private var heightSystemkeyboardView = 600
    private var heightSearchView = 192

    /**
     * The generated injector fills this from the intent's "fromType" int extra and keeps 3 when
     * the extra is absent.
     */
    @JvmField
    @Autowired
    var fromType = 3

    /**
     * A single instance is removed and re-added instead of being recreated, so its position is
     * always looked up with indexOf.
     */
    val emptyDrug: DrugsBean by lazy {
        DrugsBean().apply {
            this.name = ""
            this.drug_num = ""
            this.drug_id = ""
            this.isNameOnEdit = true
        }
    }
    /**
     * This is the field last bound to the letter keyboard. bindDigitKeyboard clears it, and
     * switchKeyboard rebinds it when the keyboard mode changes.
     */
    private var edtCurrentLetter: EditText? = null
    var defaultDrugState: DrugStateBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The caller must put a "drugs" list in the intent, because a missing extra fails this
        // non-null cast.
        val mutableList = intent.getSerializableExtra("drugs") as MutableList<DrugsBean>
        // Entries are copied in before super.onCreate runs. The placeholder is appended later, in
        // initRv.
        if (mutableList.isNotEmpty()) {
            list.addAll(mutableList)
        }
        defaultDrugState = intent.getSerializableExtra("defaultDrugState") as DrugStateBean?
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
    }

    override fun initViews() {
        initTitle()
        initRv()
        initRvSearch()
        // With 3 the template list opens at once. With 2 the entries that have ids are refreshed
        // through updateContent.
        if (fromType == 3) {
            toTemplateList()
        } else if (fromType == 2) {
            //去除没有包含 药品Id 的 List
            val drugsList = arrayListOf<DrugsBean>()
            // Entries whose drug_id is null or empty are left out. When none remain, no update
            // request is made.
            val listP = list.filter { it.drug_id?.isNotEmpty() == true }
            drugsList.addAll(listP)
            if (drugsList.isNotEmpty()) {
                updateContent(drugsList)
            }
        }
    }

    private fun initTitle() {
        // The checkbox starts from the saved keyboard choice, and setCkbKeyBoardText stores it
        // again.
        binding.ckbKeyBoard.isChecked = HerbalEditorKeyboardUtils.getKeyBoardType(mContext)
        setCkbKeyBoardText(binding.ckbKeyBoard.isChecked)
    }

    override fun initListener() {
        binding.tvComplete.setOnClickListener(object : View.OnClickListener {
            // Each of these listeners keeps its own last accepted time. For example, with an
            // accepted click at t, a click at t+500 ms is ignored and one at t+1200 ms is
            // accepted.
            private var completeLastTime = 0L

            override fun onClick(v: View?) {
                val time = System.currentTimeMillis()
                if (time - completeLastTime > 1000) {
                    completeLastTime = time
                    // A size of 1 means only the placeholder is present. finish() then sees the
                    // same size and sends an empty list.
                    if (list.size - 1 == 0) {
                        finish()
                        return
                    }
                    // The index is kept so that restoreEmptyDrug can put the placeholder back in
                    // the same slot when a check fails.
                    val emptyDrugIndex = emptyDrugPosition()
                    list.remove(emptyDrug)
                    // Any entry whose isDoseInt is false stops completion with a toast.
                    if (showPackageTips(list)) {
                        restoreEmptyDrug(emptyDrugIndex)
                        toast("请按页面提示输入正确的剂量！")
                        return
                    }
                    var str = ""
                    for (i in list.indices) {
                        if (list[i].lack == 1) {
                            str += "${list[i].name}、"
                        }
                    }
                    // A named entry whose drug_num is empty or "0" counts as a zero dose. The
                    // names are joined with "、", and substring drops the last separator, so "A、B、"
                    // becomes "A、B".
                    var isZeroNum = false
                    val stringBuilder = StringBuilder()
                    for (i in list.indices) {
                        if (list[i].name.isNotEmpty() && (list[i].drug_num
                                .isEmpty() || "0" == list[i].drug_num)
                        ) {
                            isZeroNum = true
                            stringBuilder.append(list[i].name).append("、")
                        }
                    }
                    if (isZeroNum) {
                        restoreEmptyDrug(emptyDrugIndex)
                        toast("${stringBuilder.toString().substring(0, stringBuilder.toString().length - 1)}剂量不能为0，请编辑后再进行下一步")
                        return
                    }
                    saveDrugsListAndFinish()
                }
            }
        })
        binding.imgBack.setOnClickListener(object : View.OnClickListener {
            private var backLastTime = 0L

            override fun onClick(v: View?) {
                val time = System.currentTimeMillis()
                if (time - backLastTime > 1000) {
                    backLastTime = time
                    // This goes through the overridden finish, which checks doses and may show the
                    // back dialog.
                    finish()
                }
            }
        })

        // Toggling saves the new choice and rebinds the current letter field in that mode.
        binding.ckbKeyBoard.setOnCheckedChangeListener { buttonView, isChecked ->
            setCkbKeyBoardText(isChecked)
            switchKeyboard()
        }

        binding.tvClear.setOnClickListener(object : View.OnClickListener {
            private var clearLastTime = 0L

            override fun onClick(v: View?) {
                val time = System.currentTimeMillis()
                if (time - clearLastTime > 1000) {
                    clearLastTime = time
                    val builder = TipDialogFragment.TipDialogBuilder()
                        .content("确认清空当前处方吗？清空后，当前已选择的药材将无法恢复", 0)
                        .leftBtnText("清空")
                        .rightBtnText("不清空")
                        .leftClick({
                            clearDrugs()
                        }, true)
                        .rightClick({
                        }, true)
                    builder.show(supportFragmentManager)
                }
            }
        })

        // The system keyboard's reported height goes into heightSystemkeyboardView, and hiding it
        // shrinks the spacer.
        XSoftKeyBoardListener.setListener(this, object : XSoftKeyBoardListener.OnSoftKeyBoardChangeListener {

            override fun keyBoardShow(height: Int) {
                "系统键盘弹出了height:$height".logi()
                showSystemKeyboard(height)
            }

            override fun keyBoardHide(height: Int) {
                "系统键盘关闭了height:$height".logi()
                dismissSystemKeyboard()
            }
        })
    }

    private fun initRv() {
        binding.rv.show(true)
        // Entries from the intent start with dose editing off. The placeholder is then appended
        // last as the entry slot.
        list.forEach {
            it.isNumOnEdit = false
        }
        list.add(emptyDrug)
        adapter = TemplateEditorAdapter(list, mContext, emptyDrugPosition())
        binding.rv.addItemDecoration(HerbalItemDecoration(XScreenUtils.dip2px(mContext, 10f)))
        gridlayoutManager = GridLayoutManager(mContext, 2)
        binding.rv.layoutManager = gridlayoutManager
        binding.rv.adapter = adapter
        binding.rv.itemAnimator = null
        // On finger up this finds the first entry in dose-edit mode. If the raw screen point lies
        // inside that item's llytAdd area, the touch is treated as a tap on add. Returning false
        // lets the RecyclerView handle the touch as usual.
        binding.rv.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    "rv OnTouchListener--->ACTION_UP -- ------".logi()
                    try {
                        val localRect = Rect()
                        val drugsOnNumEdit = list.filter { it.isNumOnEdit }
                        if (drugsOnNumEdit.isNotEmpty()) {
                            val index = list.indexOf(drugsOnNumEdit[0])
                            // findViewByPosition gives null for an item that is not laid out, and
                            // then nothing happens.
                            val view = gridlayoutManager.findViewByPosition(index)
                            view?.run {
                                findViewById<LinearLayout>(R.id.llytAdd)
                                    .getGlobalVisibleRect(localRect)
                                if (localRect.contains(
                                        event.rawX.toInt(),
                                        event.rawY.toInt()
                                    )
                                ) {
                                    "第 $index 个item 点击了 添加按钮".logi()
                                    onAddClickListener(index)
                                } else {
                                    "第 $index 个item 没有点击 添加按钮".logi()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.message.toString().loge()
                    }
                }
            }
            false
        }
        adapter.setOnAdapterListener(this)
    }

    private fun initRvSearch() {
        adapterSearch = TemplateEditorSearchAdapter(listSearch, mContext)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        binding.rvSearch.layoutManager = layoutManager
        binding.rvSearch.adapter = adapterSearch
        // A result that list already contains, as judged by equals, only shows a toast. Any other
        // result is inserted, and the search strip and letter panel are hidden.
        adapterSearch.onItemClick = onItemClick@{ pos ->
            "您选中了第 $pos 药品".logi()
            if (list.contains(listSearch[pos])) {
                toast(listSearch[pos].show_name + "重复了")
                return@onItemClick
            }
            addSelectedDrug(pos)
            binding.searchDrugLayout.show(false)
            binding.llytLetter.show(false)
        }
    }

    /**
     * After clear, updateTitle disables both buttons, and a reset placeholder is appended.
     */
    fun clearDrugs() {
        list.clear()
        addLastEmptyDrug()
    }


    /**
     * 是否存在空布局
     */
    internal fun existsEmptyDrug(): Boolean {
        return list.indexOf(emptyDrug) != -1
    }

    /**
     * 返回空布局的 位置
     */
    internal fun emptyDrugPosition(): Int {
        // This is -1 when the placeholder is not in the list.
        return list.indexOf(emptyDrug)
    }

    /**
     * 重置空布局
     */
    fun resetEmptyDrug() {
        // Only the name, id, dose and show_name fields are reset here. isNumOnEdit keeps its
        // value.
        emptyDrug.apply {
            this.show_name = ""
            this.name = ""
            this.drug_num = ""
            this.drug_id = ""
            this.isNameOnEdit = true
        }
        "emptyDrug 空布局参数：$emptyDrug".logi()
    }

    fun addLastEmptyDrug() {
        resetEmptyDrug()
        list.add(emptyDrug)
        adapter.notifyData(emptyDrugPosition())
    }

    /**
     * An index of -1 means there was no placeholder before removal, so none is reinserted.
     */
    private fun restoreEmptyDrug(index: Int) {
        if (index != -1) {
            list.add(index, emptyDrug)
        }
        adapter.notifyData(emptyDrugPosition())
    }

    /**
     * The chosen drug takes the placeholder's slot and the placeholder moves to the end. For
     * example, [A, E, B] with E at 1 becomes [A, X, E, B], then [A, X, B], then [A, X, B, E].
     * Without a placeholder, X and then E are appended.
     */
    private fun addSelectedDrug(selectedPosition: Int) {
        val like = list.indexOf(emptyDrug)
        val drugsBean = listSearch[selectedPosition]
        // isNumOnEdit is set so the new entry waits for its dose, and the spacer switches to the
        // digit keyboard height.
        drugsBean.show_name = drugsBean.name
        drugsBean.isNumOnEdit = true
        if (like != -1) {
            list.add(like, drugsBean)
            list.remove(emptyDrug)
            resetEmptyDrug()
            emptyDrug.isNumOnEdit = false
            list.add(emptyDrug)
        } else {
            list.add(drugsBean)
            resetEmptyDrug()
            emptyDrug.isNumOnEdit = false
            list.add(emptyDrug)
        }
        setDigitKeyboardHeight()
        adapter.notifyData(emptyDrugPosition())
    }

    /**
     * This runs on the UI thread because it is called from every list mutation. An entry counts
     * when its drug_id or name is non-empty, so a reset placeholder never enables the buttons.
     */
    fun updateTitle() {
        runOnUiThread {
            val notEmptyCount = list.filter { !(TextUtils.isEmpty(it.drug_id) && TextUtils.isEmpty(it.name)) }
            binding.tvClear.isEnabled = notEmptyCount.isNotEmpty()
            binding.tvComplete.isEnabled = notEmptyCount.isNotEmpty()
        }
    }

    override fun onEdtNameClickListener(position: Int, edt: EditText) {
        list[position].isNameOnEdit = true
        // nofityAdapter passes the placeholder's index to the adapter, not position.
        nofityAdapter(position)
    }

    override fun onEdtNumClickListener(position: Int, edt: EditText) {
        ("TemplateEditorActivity-->onEdtNumClickListener  position:$position -- " +
                " edt:$edt").logi()
        list[position].isNumOnEdit = true
        nofityAdapter(position)
    }

    override fun onItemClickListener(position: Int, edtType: Int, edt: EditText) {
        ("TemplateEditorActivity-->onItemClickListener  position:$position  -- edtType: $edtType " +
                " --  edt:$edt").logi()
        // An edtType of 0 is the name field and binds the letter keyboard. Every other edtType
        // binds the digit keyboard. Neither is rebound while it is already showing.
        if (edtType == 0) {
            if (!isLetterKeyboardShow()) {
                bindLetterKeyboard(edt, position)
            }
        } else {
            if (!binding.digitKeyboard.isVisible()) {
                bindDigitKeyboard(edt, position)
            }
        }

    }

    override fun onAddClickListener(position: Int) {
        addEmptyDrugAtPosition(position)
    }

    override fun onDeleteClickListener(position: Int) {
        deleteDrug(position)
    }

    override fun onNameTextChangeListener(position: Int, text: String) {
        searchDrugs(text)
    }

    override fun onReplaceListener(position: Int) {
    }

    override fun onTemplateListener(position: Int) {
        toTemplateList()
    }

    /**
     * The picker gets a copy without the placeholder, under request code 1002, which
     * onActivityResult matches.
     */
    private fun toTemplateList() {
        val drugsList = arrayListOf<DrugsBean>()
        drugsList.addAll(list)
        drugsList.remove(emptyDrug)

        ARouter.getInstance().build("/workbench/template")
            .withInt("fromType", fromType)
            .withSerializable("drugs", drugsList)
            .withSerializable("defaultDrugState", defaultDrugState)
            .navigation(this, 1002)
    }

    override fun onDecoctionListener(position: Int) {
    }

    override fun onNumTextChange(position: Int, text: String) {
    }

    override fun onLetterVisibileListener(position: Int, visibile: Boolean, edt: EditText) {
        "TemplateEditorActivity --> onLetterVisibileListener".logi()
        bindLetterKeyboard(edt, position)
    }

    override fun onDigitVisibileListener(position: Int, visibile: Boolean, edt: EditText) {
        "TemplateEditorActivity -->绑定数字键盘 onDigitVisibileListener".logi()
        bindDigitKeyboard(edt, position)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            // A result without a "drugs" extra is ignored.
            val drugs = data!!.getSerializableExtra("drugs") ?: return
            val drugsBeanList = drugs as MutableList<DrugsBean>
            LogUtil.i("TemplateEditorActivityonActivityResult --> CODE_EDITOR_TO_TEMP:$drugsBeanList")
            // The returned entries go through updateContent, and its success replaces the list.
            updateContent(drugsBeanList)
        }
    }

    fun searchDrugs(searchText: String) {
        // An empty query hides the strip; drugSearch then cancels a pending search and sends none.
        if (searchText.isEmpty()) {
            dismissSearchLayout()
        }
        // On success the results replace listSearch and the strip is shown. On failure the error's
        // own show is called.
        viewModel.drugSearch(
            searchText,
            {
                listSearch.clear()
                listSearch.addAll(it)
                showSearchLayout()
            },
            {
                it.show()
            })
    }

    /**
     * 绑定字母键盘
     */
    private fun bindLetterKeyboard(edt: EditText, position: Int) {
        "TemplateEditorActivity --> bindLetterKeyboard-----$edt".logi()
        // The spacer is sized before the delay. The rest runs after delayMillisBindingKeyBoard,
        // when the letter keyboard is visible and its height can be read.
        setLetterKeyboardHeight()
        binding.searchDrugLayout.visibility = View.GONE
        binding.rvSearch.visibility = View.GONE
        showSearchDrugLayout(false)
        binding.letterKeyboard.show(true)
        binding.letterKeyboard.postDelayed({
            binding.digitKeyboard.dismiss()
            binding.keyboardFlyt.show(true)
            binding.llytLetter.show(true)
            dismissSearchLayout()
            binding.letterKeyboard.show(true)
            binding.letterKeyboard.setEditText(edt, customOrSystemKeyboard)
            // The measured height replaces the starting value and is used by later
            // setLetterKeyboardHeight calls.
            heightLetterkeyboardView = binding.letterKeyboard.height
            "字母键盘高度$heightLetterkeyboardView".logi()
            edtCurrentLetter = edt
            // The grid scrolls only when the placeholder is the last entry.
            if (emptyDrugPosition() == list.size - 1) {
                scrollToRvBottom()
            }
            binding.letterKeyboard.setOnKeyboardActionListener(object : KeyBoardActionListener {
                override fun onCancelKeyboard() {
                    "TemplateEditorActivity --> letterKeyboard  onCancelKeyboard".logi()
                    // Cancel hides the keyboard frame and collapses the spacer to 0.
                    binding.keyboardFlyt.show(false)
                    setKeyboardHeight(0)
                }

                override fun onComplete() {
                }

            })
        }, delayMillisBindingKeyBoard)
    }

    /**
     * 绑定数字键盘
     */
    private fun bindDigitKeyboard(edt: EditText, position: Int) {
        "TemplateEditorActivity --> bindDigitKeyboard".logi()
        binding.digitKeyboard.postDelayed({
            // The digit keyboard's height is read after the delay and then used by
            // setDigitKeyboardHeight.
            heightDigitkeyboardView = binding.digitKeyboard.height
            showSearchDrugLayout(false)
            setDigitKeyboardHeight()
            binding.digitKeyboard.setEditText(edt)
            // Clearing this stops switchKeyboard from rebinding a letter field while digits are
            // being entered.
            edtCurrentLetter = null
            binding.digitKeyboard.setOnKeyboardActionListener(object : KeyBoardActionListener {
                override fun onCancelKeyboard() {
                    "TemplateEditorActivity --> digitKeyboard  onCancelKeyboard".logi()
                }

                override fun onComplete() {
                    "TemplateEditorActivity --> digitKeyboard  onComplete  输入框内容：${edt.text}".logi()
                    dismissSearchLayout()
                    setLetterKeyboardHeight()
                    // position is the value captured when the keyboard was bound.
                    list[position].isNumOnEdit = false
                    updateTitle()
                    // On completion the placeholder is reset if it is present, or appended again
                    // if it is missing.
                    if (existsEmptyDrug()) {
                        resetEmptyDrug()
                        adapter.notifyData(emptyDrugPosition())
                    } else {
                        addLastEmptyDrug()
                    }
                }

            })
        }, delayMillisBindingKeyBoard)
    }

    fun scrollToRvBottom() {
        // The placeholder index is read when the posted action runs, after any list changes made
        // before it.
        binding.rv.postDelayed({ binding.rv.scrollToPosition(emptyDrugPosition()) }, 50L)
    }

    internal fun setKeyboardHeight(sysHeight: Int) {
        // The spacer view's height is set in pixels, and 0 collapses it.
        val layoutParams = binding.systemKeyboardHeight.layoutParams
        layoutParams.height = sysHeight
        binding.systemKeyboardHeight.layoutParams = layoutParams
    }


    private fun showSearchDrugLayout(show: Boolean) {
        binding.searchDrugLayout.show(show)
    }

    fun showSearchLayout() {
        binding.llytLetter.show(true)
        binding.searchDrugLayout.show(true)
        // The height recorded here is added to the letter height by setLetterKeyboardHeight while
        // results exist.
        heightSearchView = binding.searchDrugLayout.height
        binding.rvSearch.show(listSearch.isNotEmpty())
        binding.tvNoSearchDrugs.show(listSearch.isEmpty())
        setLetterKeyboardHeight()
        adapterSearch.notifyDataSetChanged()
        if (listSearch.isNotEmpty()) {
            binding.rvSearch.scrollToPosition(0)
        }
        scrollToRvBottom()
    }

    fun dismissSearchLayout() {
        listSearch.clear()
        adapterSearch.notifyDataSetChanged()
        binding.searchDrugLayout.show(false)
        setLetterKeyboardHeight()
    }

    private fun setDigitKeyboardHeight() {
        setKeyboardHeight(heightDigitkeyboardView)
    }

    /**
     * The spacer height is the keyboard height plus the strip height when there are results. With
     * the starting values, the system keyboard with results gives 600 + 192 = 792, and the letter
     * keyboard without results gives 470.
     */
    internal fun setLetterKeyboardHeight() {
        setKeyboardHeight(
            (if (customOrSystemKeyboard) {
                heightSystemkeyboardView
            } else {
                heightLetterkeyboardView
            }) + (if (listSearch.isEmpty()) {
                0
            } else {
                heightSearchView
            })
        )
    }

    fun showSystemKeyboard(systermHeight: Int) {
        heightSystemkeyboardView = systermHeight
        setLetterKeyboardHeight()
    }

    fun dismissSystemKeyboard() {
        // When the system keyboard hides, only the search strip's room is kept, and only while the
        // strip is visible.
        setKeyboardHeight(if (binding.searchDrugLayout.visibility == View.GONE) 0 else heightSearchView)
    }

    /**
     * This is true when the checkbox is unchecked. It is passed to the letter keyboard and also
     * picks the system keyboard height.
     */
    val customOrSystemKeyboard: Boolean
        get() = !binding.ckbKeyBoard.isChecked

    private fun setCkbKeyBoardText(isChecked: Boolean) {
        HerbalEditorKeyboardUtils.saveKeyBoardType(mContext, isChecked)
        binding.ckbKeyBoard.text = if (isChecked) {
            "切换常用键盘"
        } else {
            "切换简拼键盘"
        }
    }

    private fun nofityAdapter(position: Int) {
        adapter.notifyData(emptyDrugPosition())
    }

    /**
     * Both the letter keyboard and the search strip must be visible.
     */
    private fun isLetterKeyboardShow(): Boolean {
        return (binding.letterKeyboard.isVisible() && binding.searchDrugLayout.visibility == View.VISIBLE)
    }

    fun addEmptyDrugAtPosition(pos: Int) {
        // The placeholder ends up right after the tapped entry. With the placeholder at 3 and pos
        // 1, the flag is false, so it is removed and then inserted at 2. With the placeholder at 0
        // and pos 2, removing it shifts the tapped entry to 1, so it is inserted at 2. With no
        // placeholder the index is -1 and it is inserted at pos.
        val emptyDrugPostionEdit = emptyDrugPosition() < pos
        if (existsEmptyDrug()) {
            list.remove(emptyDrug)
        }
        for (temp in list) {
            temp.isNumOnEdit = false
        }
        resetEmptyDrug()
        if (emptyDrugPostionEdit) {
            list.add(pos, emptyDrug)
        } else {
            list.add(pos + 1, emptyDrug)
        }
        adapter.notifyData(emptyDrugPosition())
    }

    private fun deleteDrug(position: Int) {
        // Only the upper bound is checked. If the removed entry was the placeholder,
        // addLastEmptyDrug appends it again.
        if (position < list.size) {
            list.removeAt(position)
            if (existsEmptyDrug()) {
                resetEmptyDrug()
                adapter.notifyData(emptyDrugPosition())
            } else {
                addLastEmptyDrug()
            }
        }
    }

    /**
     * 处方药品更新接口
     */
    private fun updateContent(drugList: List<DrugsBean>) {
        // On success the returned entries replace the list. A non-null failure message is shown as
        // a toast.
        PrescribeEditor.instance.updateContent(drugList, { success: List<DrugsBean> ->
            LogUtil.i("TemplateEditorActivity药品更新接口成功：$success")
            notifyUpdataData(success)
        }) { msg: String? ->
            msg?.run { toast(this) }
        }
    }

    private fun notifyUpdataData(l: List<DrugsBean>) {
        // The contents are replaced, then the placeholder is appended and the grid scrolls to it.
        list.clear()
        list.addAll(l)
        addLastEmptyDrug()
        scrollToRvBottom()
    }

    @Subscribe(code = RxBusCodes.SENE_EIDTOR_DRUGLIST)
    fun searchDrugs(event: EditDrugsEvent) {
        // Entries sent over RxBus go through the same update as the picker's result.
        LogUtil.i("\${TAG}  搜索发送过来的数据 -->List: \${event.list}$event")
        val list = event.list
        updateContent(list)
    }

    fun switchKeyboard() {
        // The letter field is rebound only while the digit keyboard is hidden.
        if (!binding.digitKeyboard.isVisible()) {
            edtCurrentLetter?.let { binding.letterKeyboard.setEditText(it, customOrSystemKeyboard) }
        }
    }

    override fun finish() {
        // With only the placeholder left, the empty list is sent without asking.
        if (list.size - 1 == 0) {
            saveDrugsListAndFinish()
            return
        }
        val stringBuilder = StringBuilder()
        var isZeroNum = false
        for (i in list.indices) {
            if (list[i].name.isNotEmpty() && (list[i].drug_num
                    .isEmpty() || "0" == list[i].drug_num)
            ) {
                isZeroNum = true
                stringBuilder.append(list[i].name).append("、")
            }
        }
        // A zero dose keeps the screen open, using the same check and message as completion.
        if (isZeroNum) {
            toast("${stringBuilder.toString()
                .substring(0, stringBuilder.toString().length - 1)}剂量不能为0，请编辑后再进行下一步")
            return
        }
        val editorBackDialog = EditorBackDialog(list)
        // "No save" clears the list, so an empty list is sent.
        editorBackDialog.setOnNoSaveClick {
            list.clear()
            saveDrugsListAndFinish()
        }
        editorBackDialog.setOnSaveClick {
            // "Save" shows the dose warning but still sends the list.
            if (showPackageTips(list)) {
                toast("请按页面提示输入正确的剂量！")
            }
            saveDrugsListAndFinish()
        }
        editorBackDialog.show(supportFragmentManager, "back")
    }

    internal fun saveDrugsListAndFinish() {
        // The placeholder is stripped and editing flags cleared before the list is broadcast.
        if (list.contains(emptyDrug)) {
            list.remove(emptyDrug)
        }
        list.forEach { it.isNumOnEdit = false }
        // The list is sent under code 9043, the same code editorTemplateFinish listens on.
        RxBus.get().send(9043, EditDrugsEvent(list))
        superFinish()
    }

    private fun superFinish() {
        // QuoteTemplateActivity is closed by class, then super.finish skips this class's checks.
        ActivityUtils.finishActivity(QuoteTemplateActivity::class.java)
        super.finish()
    }

    /**
     * 检测是否存在剂量不是整数的药品
     */
    internal fun showPackageTips(dlist: List<DrugsBean>): Boolean {
        // A list that still holds the placeholder includes the placeholder's own isDoseInt in the
        // result.
        return dlist.filter { !it.isDoseInt }.isNotEmpty()
    }


    /**
     * Receiving code 9043 closes the screen and QuoteTemplateActivity without running any checks.
     */
    @Subscribe(code = 9043)
    fun editorTemplateFinish() {
        superFinish()
    }
}
