/*
 * Edits the Western drug rows held in the host HerbalActivity. A main adapter shows
 * mActivity.list, and a search adapter shows mActivity.listSearch, which the activity fills from
 * mActivity.searchDrugs whenever the drug-name field or a row's name changes. Two in-view
 * keyboards share the screen: letterKeyboard is bound to the name field by setEditWestern, and
 * digitKeyboard is bound to a row's quantity field by bindDigitKeyboard. Both bind after a
 * postDelayed of delayMillisBindingKeyBoard, and each binding dismisses the other keyboard. Each
 * row's isNumOnEdit flag marks the row that owns the digit keyboard. A flow of system keyboard
 * heights resizes a placeholder view below the keyboards.
 */
package com.dralerix.prescription.ui.editor

import android.content.res.Configuration
import android.os.Parcelable
import android.text.TextUtils
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.common.bean.XDrugBean
import com.dralerix.common.utils.XRxBusCodes
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.FragmentWesternBinding
import com.dralerix.prescription.keyboard.action.KeyBoardActionListener
import com.dralerix.xbaselib.base.XBaseFragment
import com.dralerix.xbaselib.ext.changed
import com.dralerix.xbaselib.ext.hideSoftKeyboard
import com.dralerix.xbaselib.ext.loge
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import gorden.rxbus2.RxBus
import kotlinx.coroutines.launch

class WesternFragment : XBaseFragment<FragmentWesternBinding>(), HerbalAdapterListener {

    lateinit var mActivity: HerbalActivity
    /**
     * Null until initWesternRv runs, so every use goes through a safe call.
     */
    var adapterWestern: WesternAdapter? = null
    /**
     * Kept as a field because edtNumItemViewIsBeCovered asks it for a row's view by adapter
     * position.
     */
    private lateinit var rvLayoutManager: LinearLayoutManager
    lateinit var adapterWesternSearch: WesternSearchDrugAdapter

    /**
     * 绑定点击之后键盘显示的时机
     */
    private val delayMillisBindingKeyBoard = 100L

    /**
     * 滑动到底部时机
     */
    private val delayMillisScrollToBottom = 150L

    override fun initViews() {

        // The cast throws if the fragment is hosted by any other activity. initViews sets
        // mActivity and the lateinit adapters that every other method reads.
        mActivity = activity as HerbalActivity
        initWesternRv() //初始化中药列表

        initWesternSearchRv() //初始化 模糊查询药品列表

        initEdtWestern() //初始化 编辑框

    }

    override fun initListener() {

        // 1秒内防重复点击
        var lastTime = 0L
        binding.tvEmpirical.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 1000L) {
                lastTime = currentTimeMillis

                // The unchecked cast needs mActivity.list to be an ArrayList of Parcelable items
                // at runtime. The result comes back to the activity under EMPIRICAL_CODE.
                ARouter.getInstance().build("/empirical/empiricalPrescription")
                    .withParcelableArrayList(
                        "drugStateStoreList",
                        mActivity.list as ArrayList<out Parcelable>
                    )
                    .withObject("drugStateStoreBean", mActivity.getDrugStateStore())
                    .withString("doctorId", mActivity.doctorId)
                    .navigation(mActivity, mActivity.EMPIRICAL_CODE)
            }

        }

    }

    override fun onAddClickListener(position: Int) {

    }


    override fun onEdtNameClickListener(position: Int, edt: EditText) {

    }


    override fun initData() {

        var drugData = mActivity.getDrugStateStore()
        // A missing drug-state store gives null, which is not "6", so the empirical button is
        // hidden.
        setShowEmpirical(drugData?.drug_type_id == "6")

        //监听系统键盘高度变化
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // started again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mActivity.viewModel.systemHeightStateFlow.collect { systemKeyboardHeight ->
                    logi("监听到了系统键盘高度变化，键盘高度为：$systemKeyboardHeight")
                    // The placeholder is resized before the -1 check, so -1 also sets the height
                    // (to 3 after the +4 in the setter).
                    setSystemKeyboardPlaceholderViewHeight(systemKeyboardHeight)
                    if (systemKeyboardHeight == -1) {
                        return@collect
                    }
                    // A height of 0 shows keyInterval, clears the name field's focus and hides the
                    // letter keyboard. Any positive height hides keyInterval.
                    if (systemKeyboardHeight == 0) {
                        binding.keyInterval.show(true)
                        drugEdtClearFocusAndHideDrugEdtKeyboardView()
                    } else {
                        binding.keyInterval.show(false)
                    }
                }
            }
        }

    }


    /** 初始化中药列表 */
    fun initWesternRv() {

        val list = mActivity.list

        adapterWestern = WesternAdapter(
            list,
            mContext,
            mActivity.getDrugStateStore()?.drug_type_id ?: "0"
        )
        //倍数点击监听
        adapterWestern?.onClickAddDeleteListener = { edt, position ->

            val listNumOnEdit = mActivity.list.filter {
                it.isNumOnEdit
            }

            if (listNumOnEdit.isNotEmpty() && !mActivity.list[position.toInt()].isNumOnEdit) {

                binding.digitKeyboard.setEditText(edt)
                mActivity.list.forEachIndexed { index, bean ->
                    bean.isNumOnEdit = index == position.toInt()
                }
            }

        }

        rvLayoutManager = LinearLayoutManager(mContext)
        binding.rvWestern.layoutManager = rvLayoutManager

        binding.rvWestern.adapter = adapterWestern

        // Row callbacks such as delete, quantity text and digit-keyboard requests come back to
        // this fragment through HerbalAdapterListener.
        adapterWestern?.setOnAdapterListener(this)

    }

    /** 初始化 模糊查询药品列表 */

    fun initWesternSearchRv() {

        val listSearch = mActivity.listSearch

        adapterWesternSearch = WesternSearchDrugAdapter(
            listSearch,
            mContext,
            mActivity.getDrugStateStore()?.drug_type_id ?: "0"
        )

        binding.rvWesternSearch.layoutManager = LinearLayoutManager(mContext)

        binding.rvWesternSearch.adapter = adapterWesternSearch


        // The lambda receives the tapped search index. A drug is added only while fewer than 5
        // rows exist, and never when a row with the same sub_drug_id is already present.
        adapterWesternSearch.onItemClick = {

            if (mActivity.list.size >= 5) {
                mContext.getString(R.string.no_more_than_five_drugs).toast()
            } else {
                val isReplication = mActivity.list.any { drug ->
                    drug.sub_drug_id == mActivity.listSearch[it.toInt()].sub_drug_id
                }

                if (isReplication) {
                    ("${mActivity.listSearch[it.toInt()].show_name}重复了").toast()
                } else {
                    // The same object from listSearch is appended and marked as editing its
                    // quantity. Clearing listSearch afterwards removes only that list's reference.
                    var bean = mActivity.listSearch[it.toInt()]
                    bean.isNumOnEdit = true
                    mActivity.list.add(bean)
                    adapterWestern?.notifyDataSetChanged()
                    mActivity.listSearch.clear()
                    adapterWesternSearch.notifyDataSetChanged()
                    binding.edtWesternDrug.setText("")
                }
            }

        }

    }

    /** 初始化 编辑框 */
    fun initEdtWestern() {

        // Every text change, including an empty one, is passed to searchDrugs. Empty text hides
        // the empty-result hint first.
        binding.edtWesternDrug.changed {

            if (TextUtils.isEmpty(it)) {
                binding.searchEmptyLayout.show(false)
            }
            mActivity.searchDrugs(it)

        }

        // Gaining focus takes quantity ownership away from every row, so no row keeps the digit
        // keyboard, and then the letter keyboard is rebound.
        binding.edtWesternDrug.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                logi((("药品输入框获取到了焦点")))
                val listNumOnEdit = mActivity.list.filter {
                    it.isNumOnEdit
                }
                listNumOnEdit.forEach {
                    it.isNumOnEdit = false
                }
                adapterWestern?.notifyDataSetChanged()
                showWesternLetterKeyboard()
            }
        }

        // Returning false leaves the touch unconsumed, so the scroll view still scrolls after the
        // name field loses focus.
        binding.nstSvWestern.setOnTouchListener { _, _ ->
            binding.edtWesternDrug.clearFocus()
            binding.edtWesternDrug.isFocusable = false
            binding.edtWesternDrug.isFocusableInTouchMode = false
            return@setOnTouchListener false
        }

        // 1秒内防重复点击
        var lastTime = 0L
        binding.searchEmptyLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 1000L) {
                lastTime = currentTimeMillis
                //清空搜索框
                binding.edtWesternDrug.setText("")
            }
        }

        // Performs the first letter-keyboard binding when the views are set up.
        setEditWestern()
    }

    internal fun showWesternLetterKeyboard() {
        setEditWestern()
    }

    /**
     * The work runs delayMillisBindingKeyBoard later. Only when customOrSystemKeyboard is false
     * does it shrink the placeholder and show the letter layout and keyInterval. The digit
     * keyboard is dismissed in both cases.
     */
    private fun setEditWestern() {
        logFun("setEditWestern---->绑定药品输入键盘")
        setEditWesternHint()
        binding.edtWesternDrug.postDelayed({
            if (!mActivity.customOrSystemKeyboard) {
                //键盘使用系统键盘，为占位布局赋予高度
                setSystemKeyboardPlaceholderViewHeight(0)
                //显示自定义英文键盘
                showLetterKeyboard()
                binding.keyInterval.show(true)
            }
            //隐藏自定义数字键盘
            if (binding.digitKeyboard.isVisible()) {
                binding.digitKeyboard.dismiss()
            }
            // The flag is passed on so letterKeyboard can act on the keyboard mode.
            binding.letterKeyboard.setEditText(binding.edtWesternDrug ,mActivity.customOrSystemKeyboard)
            scrollToBottom()

            //设置键盘监听
            binding.letterKeyboard.setOnKeyboardActionListener(object :KeyBoardActionListener{
                override fun onComplete() {
                    logi("WesternFragment --> letterKeyboard  onComplete")
                }

                override fun onCancelKeyboard() {
                    logi("WesternFragment --> letterKeyboard  onCancelKeyboard")
                    // Cancel on the letter keyboard clears the name field's focus and hides the
                    // letter and system keyboards.
                    drugEdtClearFocusAndHideDrugEdtKeyboardView()
                }

            })

            // 1秒内防重复点击
            var lastTime = 0L
            binding.edtWesternDrug.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastTime > 1000L) {
                    lastTime = currentTimeMillis
                    logi("点击了输入框11")
                    // Clicking rebinds through setEditWestern, which registers these listeners
                    // again.
                    showWesternLetterKeyboard()
                }
            }
        }, delayMillisBindingKeyBoard)
    }

    fun showSearchLayout() {

        binding.rvWestern.show(false)
        binding.rvWesternSearch.show(true)
        // The "no matching drug" hint appears only when the search returned nothing.
        binding.searchEmptyLayout.show(mActivity.listSearch.isEmpty()) //判断是否显示目标药品为空的提示
        adapterWesternSearch.notifyDataSetChanged()

    }

    fun dismissSearchLayout() {
        binding.rvWestern.show(true)
        binding.rvWesternSearch.show(false)
        binding.searchEmptyLayout.show(false)
    }


    /**
     * The quantity is stored as the raw text, and the activity's title is refreshed from the
     * updated list.
     */
    override fun onNumTextChange(position: Int, str: String) {
        mActivity.list[position].drug_num = str
        mActivity.updateTitle()
    }

    /**
     * Unlike bindDigitKeyboard, this sets the flag on one row and leaves the other rows' flags as
     * they are.
     */
    override fun onEdtNumClickListener(position: Int, edt: EditText) {
        mActivity.list[position].isNumOnEdit = true
        adapterWestern?.notifyDataSetChanged()
    }

    override fun onDeleteClickListener(position: Int) {

        // position must be a valid index, or removeAt throws. The RxBus event lets other
        // subscribers recount drug statistics.
        mActivity.list.removeAt(position)
        RxBus.get().send(XRxBusCodes.UPDATE_DRUG_STATISTICS)
        adapterWestern?.notifyDataSetChanged()

        // none is true when no row owns the digit keyboard, which includes an empty list. Only
        // then does focus return to the letter keyboard. Otherwise the digit keyboard stays.
        var listNumOnEdit = mActivity.list.none { it.isNumOnEdit } //查找有Item的数量输入框获取到焦点
        if (listNumOnEdit) {
            showWesternLetterKeyboard()
        }
    }

    override fun onItemClickListener(position: Int, edtType: Int, edt: EditText) {

    }

    override fun onLetterVisibileListener(position: Int, visibile: Boolean, edt: EditText) {
        logi("WesternFragment --> onLetterVisibileListener")
    }

    override fun onDigitVisibileListener(position: Int, visibile: Boolean, edt: EditText) {
        logi("WesternFragment --> onDigitVisibileListener")
        bindDigitKeyboard(edt, position)
    }

    override fun onDecoctionListener(position: Int) {
        logi("WesternFragment --> 煎法 onDigitVisibileListener")
    }

    override fun onReplaceListener(position: Int) {

    }

    override fun onTemplateListener(position: Int) {
        logi("WesternFragment --> 引用模板方 onDigitVisibileListener")
    }

    /**
     * A row's name edits drive the same search as the name field.
     */
    override fun onNameTextChangeListener(position: Int, text: String) {
        mActivity.searchDrugs(text)
    }


    private fun bindDigitKeyboard(edt: EditText, position: Int) {

        logi("WesternFragment --> bindDigitKeyboard")
        // The row object is captured now, before the delay, so onComplete can find it by identity
        // even if rows move. getOrNull gives null for an out-of-range position.
        val editingDrug = mActivity.list.getOrNull(position)

        binding.digitKeyboard.postDelayed({
            //键盘使用系统键盘，为占位布局赋予高度
            setSystemKeyboardPlaceholderViewHeight(0)

            binding.digitKeyboard.setEditText(edt)

            // Makes the tapped row the only one with isNumOnEdit set.
            mActivity.list.forEachIndexed { index, bean ->
                bean.isNumOnEdit = index == position
            }
            //如果当前点击的是第四个药品以及其以后，则应该先判断数量输入框位置是否会被数字键盘遮挡，若被遮挡再滑动至不被遮挡为止（防止数量输入存在误差）
            if (position > 3) {
                edtNumItemViewIsBeCovered(position)
            }

            binding.digitKeyboard.setOnKeyboardActionListener(object :KeyBoardActionListener{
                override fun onComplete() {
                    logi("WesternFragment --> digitKeyboard  onComplete  输入框内容："+edt.text)
                    // The row is remembered when the keyboard is bound, so Complete writes the
                    // field's text into that row wherever it now is and clears its edit flag before
                    // the letter keyboard comes back. If the row is gone, nothing is written.
                    val index = mActivity.list.indexOfFirst { bean -> bean === editingDrug }
                    if (index != -1) {
                        mActivity.list[index].drug_num = edt.text.toString()
                        //收起数字键盘
                        mActivity.list[index].isNumOnEdit = false
                    }
                    adapterWestern?.notifyDataSetChanged()
                    showWesternLetterKeyboard()
                }

                override fun onCancelKeyboard() {
                    logi("WesternFragment --> digitKeyboard  onCancelKeyboard")
                }

            })

            // The letter keyboard is dismissed so only the digit keyboard stays up.
            binding.letterKeyboard.dismiss()
        }, delayMillisBindingKeyBoard)
    }

    /** 数字键盘弹出后判断数量输入框位置是否会被数字键盘遮挡，若被遮挡再滑动至不被遮挡为止（防止数量输入存在误差） */

    private fun edtNumItemViewIsBeCovered(position: Int) {

        // Measures 20 ms after the digit keyboard is bound. A row that is not currently laid out
        // gives null from findViewByPosition, and then nothing is scrolled.
        binding.nstSvWestern.postDelayed({

            try {

                // 获取数量输入框布局
                val llytNum = rvLayoutManager.findViewByPosition(position)

                val locationNum = IntArray(2)
                llytNum?.run {

                    getLocationOnScreen(locationNum)

                    //获取数量输入框下方坐标
                    val edtDownHeight = locationNum[1] + height

                    val locationDigitKey = IntArray(2)
                    //获取数字键盘上方坐标
                    binding.digitKeyboard.getLocationOnScreen(locationDigitKey)

                    val digitKeyUpHeight = locationDigitKey[1]

                    //若数量输入框下坐标大于键盘上坐标，则表示输入框将被挡住
                    if (edtDownHeight > digitKeyUpHeight) {

                        // Scrolls by the overlap plus 6 px. Example: row bottom at 1500 and
                        // keyboard top at 1400 give a scroll of 106.
                        binding.nstSvWestern.smoothScrollBy(
                            0,
                            edtDownHeight - digitKeyUpHeight + 6
                        )

                    }

                }

            } catch (e: Exception) {

                // A failure while measuring is logged and otherwise ignored.
                loge("获取当前获取焦点的Item布局失败： $e")
            }

        }, 20)

    }

    private fun scrollToBottom() {
    }

    //清空药品
    fun clearDrugs() {
        // Empties the rows, refreshes the list and gives the keyboard back to the name field.
        mActivity.list.clear()
        adapterWestern?.notifyDataSetChanged()

         showWesternLetterKeyboard()

    }

    fun nofityData(l: List<XDrugBean>) {
        // If l is the same object as mActivity.list, clear empties it before addAll, so the list
        // ends up empty.
        mActivity.list.clear()
        mActivity.list.addAll(l)
        adapterWestern?.notifyDataSetChanged()

         showWesternLetterKeyboard()

    }

    fun switchKeyboard() {
        // With customOrSystemKeyboard false, the system keyboard is hidden and the letter keyboard
        // is bound 200 ms later. That is about 300 ms in total once setEditWestern's own 100 ms
        // delay is added. With true, binding starts at once.
        if (!mActivity.customOrSystemKeyboard) {
            hideSystemKeyboard()
            binding.edtWesternDrug.postDelayed(
                {
                    showWesternLetterKeyboard()
                }, 200
            )
        } else {
            showWesternLetterKeyboard()
        }
    }

    /**
     * Re-evaluated on every setEditWestern call, so a change of keyboard type changes the hint at
     * the next binding.
     */
    private fun getEmptyDrugHint() =
        if (HerbalEditorKeyboardUtils.getKeyBoardType(mContext)) "请输入药材简拼" else "请输入药材简拼/名称"

    private fun setEditWesternHint() {
        binding.edtWesternDrug.hint = getEmptyDrugHint()
    }

    /**
     * 设置药品类型、需要刷新适配器列表展示
     */
    fun setaAapterDrugTypeId(drugTypeId: String) {
        // Only updates both adapters' drug type. No notifyDataSetChanged is called here.
        adapterWesternSearch.drugTypeId = drugTypeId
        adapterWestern?.drugTpyeId = drugTypeId
    }


    /**
     * 清除搜索数据
     */
    fun clearSearchData() {
        mActivity.listSearch?.clear()
        adapterWesternSearch.notifyDataSetChanged()
        binding.edtWesternDrug.setText("")
    }

    /**
     * 设置经验方是否显示
     */
    fun setShowEmpirical(boolShow: Boolean) {
        binding.tvEmpirical.show(boolShow)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Both custom keyboards rebuild their views on a configuration change such as rotation.
        binding.letterKeyboard.resetView()
        binding.digitKeyboard.resetView()
    }

    /**
     * 切换字体大小
     */
    fun switchFontSize() {
        adapterWestern?.notifyDataSetChanged()
    }

    /**
     * 设置键盘占位布局的高度
     */
    private fun setSystemKeyboardPlaceholderViewHeight(sysHeight: Int) {
        logFun("setSystemKeyboardPlaceholderViewHeight---->设置键盘占位布局高度")
        val query = binding.systemKeyboardHeight.layoutParams
        // 4 px is always added. Example: 0 becomes 4, -1 becomes 3, and 800 becomes 804.
        query.height = sysHeight + 4
        binding.systemKeyboardHeight.layoutParams = query
    }

    /**
     * 显示字母键盘布局
     */
    private fun showLetterKeyboard() {
        logFun("显示字母键盘布局--->showLetterKeyboard")
        binding.llytLetter.show(true)
    }

    /**
     * 显示数字键盘布局
     */
    private fun showDigitKeyboard() {
        logFun("显示数字键盘布局--->showDigitKeyboard")
        binding.digitKeyboard.show(true)
    }

    /**
     * 隐藏系统键盘
     */
    private fun hideSystemKeyboard() {
        logFun("隐藏系统键盘--->hideSystemKeyboard")
        binding.edtWesternDrug.clearFocus()
        hideSoftKeyboard(binding.edtWesternDrug)
    }

    /**
     * 隐藏字母键盘
     */
    private fun hideLetterKeyboard() {
        logFun("隐藏字母键盘--->hideLetterKeyboard")
        binding.edtWesternDrug.clearFocus()
        binding.llytLetter.show(false)
    }

    /**
     * 隐藏字母和系统键盘
     */
    private fun hideSystemAndLetterKeyboard() {
        logFun("隐藏系统键盘和字母键盘--->hideSystemAndLetterKeyboard")
        hideSystemKeyboard()
        hideLetterKeyboard()
    }

    /**
     * 隐藏数字键盘
     */
    private fun hideDigitKeyboard() {
        logFun("隐藏数字键盘--->hideDigitKeyboard")
        // Every row's flag is cleared before the digit keyboard is hidden, so no row stays marked
        // as editing.
        mActivity.list.forEach {
            it.isNumOnEdit = false
        }
        binding.digitKeyboard.show(false)
    }

    /**
     * 隐藏所有键盘
     */
    fun hideAllKeyboards() {
        logFun("隐藏所有键盘--->hideAllKeyboards")
        // The system keyboard is always hidden. The letter and digit keyboards are hidden only if
        // they are visible.
        hideSystemKeyboard()
        if (binding.letterKeyboard.isVisible()) {
            hideLetterKeyboard()
        }
        if (binding.digitKeyboard.isVisible()) {
            hideDigitKeyboard()
        }
    }

    /**
     * 清空药品编辑框焦点、收起字母键盘、收起系统键盘
     */
    private fun drugEdtClearFocusAndHideDrugEdtKeyboardView() {
        // Used when the system keyboard height drops to 0 and when the letter keyboard is
        // cancelled.
        binding.edtWesternDrug.clearFocus()
        hideLetterKeyboard()
        hideSystemAndLetterKeyboard()
    }

    /**
     * 隐藏所有键盘，并且清除药品编辑框焦点
     */
    fun hideAllKeyboardsAndDrugEdtClearFocus() {
        hideAllKeyboards()
        binding.edtWesternDrug.clearFocus()
    }

    /**
     * 打印方法
     */
    private fun logFun(logStr: String) {
        // Adds the class prefix to every keyboard-flow log line.
        logi("WesternFragment---->  ${logStr}")
    }


}
