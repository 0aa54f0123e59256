/*
 * Manages an editable two-column grid of herbal drug rows held in the host activity's list, plus
 * one reusable placeholder row (emptyDrug) where the next drug name is typed. Adapter callbacks
 * decide which custom keyboard opens: editing a name binds the letter keyboard and shows the
 * search/common-drug strip, and editing a dose binds the digit keyboard. Choosing a search result
 * puts that bean where the placeholder was and appends the placeholder again at the end. After
 * list changes, the code usually resets the placeholder and calls adapter.notifyData with its
 * current index. The system keyboard height arrives as a flow from the activity's view model and
 * resizes a spacer view, while posted scroll helpers keep the active row above the keyboard area.
 */
package com.dralerix.prescription.ui.editor

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralerix.common.bean.ParticleDoseBean
import com.dralerix.common.bean.XDrugBean
import com.dralerix.common.utils.XRxBusCodes
import com.dralerix.prescription.R
import com.dralerix.prescription.config.UmengPointEventP
import com.dralerix.prescription.databinding.FragmentHerbalBinding
import com.dralerix.prescription.keyboard.action.KeyBoardActionListener
import com.dralerix.prescription.widget.HerbalItemDecoration
import com.dralerix.xbaselib.base.XBaseFragment
import com.dralerix.xbaselib.ext.hideSoftKeyboard
import com.dralerix.xbaselib.ext.loge
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.ext.umengPoint
import com.dralerix.xbaselib.utils.XScreenUtils
import gorden.rxbus2.RxBus
import kotlinx.coroutines.launch

/**
 *   @desc:  中药
 **/
class HerbalFragment : XBaseFragment<FragmentHerbalBinding>(), HerbalAdapterListener {

    /**
     * 点击切换输入法选中的EditText
     */
    private var edtCurrentLetter: EditText? = null
    private var addViewPosition: Int = 0         // 滚动到该位置的视图
    /**
     * Set to true by switchKeyboard and read by the keyboard-height collector in initData. While
     * it is true, a height of 0 shows the common-drug strip instead of folding up the name input.
     * The collector then clears it.
     */
    var isSystemKeyboardSwitchLetterKeyboard = false
    /**
     * Delay applied by bindLetterKeyboard and bindDigitKeyboard before the EditText is attached to
     * the keyboard view.
     */
    private val delayMillisBindingKeyBoard = 100L   // 延迟绑定键盘的时间
    private val delayMillisScrollToBottom = 150L   // 延迟滚动到最后的时间
    private var heightSearchView = 64 + 96 + 32

    /**
     * Nullable, so every call made through it before initRv, or while it is unset, does nothing.
     */
    var adapter: HerbalAdapter? = null
    private lateinit var adapterSearch: HerbalSearchDrugAdapter
    /**
     * Assigned in initViews by casting the host activity, so this fragment can only run inside
     * HerbalActivity. The fragment reads and changes the activity's list directly instead of
     * keeping its own copy.
     */
    lateinit var mActivity: HerbalActivity
    /**
     * Assigned in initRv. The posted scroll helpers use it to find laid-out item views.
     */
    lateinit var herbalLayoutManager: GridLayoutManager

    /**
     * A single instance that is moved around the list, never recreated. resetEmptyDrug reapplies
     * these same defaults. Lookups such as indexOf, contains and remove find it through XDrugBean
     * equality.
     */
    val emptyDrug: XDrugBean by lazy {
        XDrugBean().apply {
            show_name = ""
            drug_num = ""
            drug_id = ""
            isNameOnEdit = true
            edtNameHint = getEmptyDrugHint()
        }
    }

    /**
     * The order matters: initRv reads mActivity.list, so mActivity must be assigned first.
     */
    override fun initViews() {
        mActivity = (activity as HerbalActivity)
        initRv()
        initSearchRv()
    }

    // 列表与键盘的事件都由 HerbalAdapterListener 回调处理
    override fun initListener() {
    }

    override fun initData() {
        heightSearchView = XScreenUtils.dip2px(mContext, 64F)
        logi("搜索框布局高度：$heightSearchView")
        // 设置常用剂量数据
        mActivity.setCommonDoseUsageData()

        // Using the view lifecycle with STARTED stops collection when the fragment stops and
        // restarts it on start. This keeps the collector from touching the binding after the view
        // is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 监听键盘的是否出现
                mActivity.viewModel.systemHeightStateFlow.collect { sysHeight ->
                    logi("监听到了系统键盘高度变化，键盘高度为：$sysHeight")
                    // 更新底部占位布局的高度
                    setSystemKeyboardPlaceholderViewHeight(sysHeight)
                    // A value of -1 only resizes the spacer (to 3 px, because 4 is added) and
                    // triggers nothing else.
                    if (sysHeight != -1) {
                        // A height of 0 during a normal close folds up the name input. Any
                        // positive height, or a 0 that arrives during a keyboard switch, keeps the
                        // drug strip visible instead.
                        if (sysHeight == 0 && !isSystemKeyboardSwitchLetterKeyboard) {
                            // 不是切换键盘的情况下，收起药品输入框键盘
                            foldUpDrugEdtKeyboardAfterRefreshData()
                        } else {
                            showCommonlyUsedDrugView()
                            if (isSystemKeyboardSwitchLetterKeyboard) {
                                isSystemKeyboardSwitchLetterKeyboard = false
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Prepares the shared list before the adapter sees it. It clears dose-edit flags, drops rows
     * with a blank id or name, and appends the placeholder. It then wires the grid, the add-button
     * hit test and the adapter callbacks.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initRv() {
        // 处理数据源字段
        mActivity.list.forEach {
            it.isNumOnEdit = false
        }

        // 移除药品id或名称为空的无效数据
        var arrayList = ArrayList<XDrugBean>()
        // Matches are collected first and removed afterwards, because removing inside forEach
        // would break the iteration.
        mActivity.list.forEach {
            if(it.drug_id.isNullOrBlank() || it.show_name.isNullOrBlank()){
                arrayList.add(it)
            }
        }
        if (arrayList.isNotEmpty()){
            mActivity.list.removeAll(arrayList)
        }
        // The lazily built placeholder has a blank id, so if it was already in the list, the
        // cleanup above removed it. After this line there is exactly one placeholder, and it is
        // last.
        mActivity.list.add(emptyDrug)

        herbalLayoutManager = GridLayoutManager(mActivity, 2)

        // When the activity's order or state store is null, the adapter gets "0" for both type ids
        // and false for hadDecoction.
        adapter = HerbalAdapter(
            mActivity.list,
            mContext = mContext,
            emptyPositon = emptyDrugPosition(),
            hadDecoction = mActivity.oBean?.drug?.hadDecoctionValue()?:false,
            drug_type_id = mActivity.drugStateStore?.drug_type_id?:"0",
            drug_process_type = mActivity.drugStateStore?.drug_process_id?:"0",
            particleDoseBean = mActivity.particleDoseBean
        )
        // Spacing between grid cells is 10 dp converted to pixels.
        val itemDecoration10 = XScreenUtils.dip2px(mContext, 10f)
        binding.rv.addItemDecoration(HerbalItemDecoration(itemDecoration10))
        binding.rv.layoutManager = herbalLayoutManager
        binding.rv.adapter = adapter
        // With no item animator, the frequent notifyData refreshes are applied without change
        // animations.
        binding.rv.itemAnimator = null

        // 滚动到RecyclerView最底部的位置
        scrollToRvBottom()

        // The adapter is not trusted to catch taps on a row's add button. Instead, on ACTION_UP
        // the first row still in dose-edit mode is located, and the pointer is checked against
        // that row's llytAdd visible rect. A hit calls onAddClickListener. If that row is not laid
        // out, the rect stays empty and nothing happens. The listener returns false, so the
        // RecyclerView still handles the event normally.
        binding.rv.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                try {
                    logi("rv OnTouchListener--->ACTION_UP -- ------")

                    val list = ArrayList<XDrugBean>()
                    mActivity.list.forEach {
                        if (it.isNumOnEdit) list.add(it)
                    }

                    if (list.isNotEmpty()) {
                        var rect = Rect()
                        // Only the first row with isNumOnEdit is checked. indexOf returns the
                        // first equal entry.
                        val index = mActivity.list.indexOf(list[0])
                        val itemView = binding.rv.findViewHolderForAdapterPosition(index)?.itemView
                        val llytAdd = itemView?.findViewById<LinearLayout>(R.id.llytAdd)
                        llytAdd?.getGlobalVisibleRect(rect)
                        if (rect.contains(motionEvent.rawX.toInt(), motionEvent.rawY.toInt())) {
                            // 在方框范围内点击了
                            logi("第 $index 个item 点击了 添加按钮")
                            onAddClickListener(index)
                        } else {
                            logi("第 $index 个item 没有点击 添加按钮")
                        }

                    }
                } catch (e: Exception) {
                    // Any failure during the hit test is logged only and the touch continues.
                    loge(e.message.toString())
                }
            }
            return@setOnTouchListener false
        }
        // Registered last, after the list and adapter are in place, so callbacks always index into
        // the prepared list.
        adapter?.setOnAdapterListener(this)
    }

    /**
     * Builds the horizontal strip of search results or common drugs from mActivity.listSearch. A
     * click logs an analytics event, but only when the dose-usage bar is visible. It then rejects
     * a bean already in the list; otherwise it inserts the bean and closes the name input.
     */
    private fun initSearchRv() {
        // 搜索出药物、常用药物的adapter
        adapterSearch = HerbalSearchDrugAdapter(mActivity.listSearch, mContext, mActivity.drugStateStore)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvSearch.layoutManager = layoutManager
        binding.rvSearch.adapter = adapterSearch
        //点击底部搜索出来的药物或者常用药品
        adapterSearch.onItemClick = {
            logi("您选中了第 $it 药品")
            //友盟统计埋点
            if (binding.tvDoseCommonUsage.visibility == View.VISIBLE)
                umengPoint(
                    event = UmengPointEventP.event_Common_Drug,
                    type = "click",
                    msg = "点击常用药材：" + mActivity.listSearch[it].show_name
                )

            if (mActivity.list.contains(mActivity.listSearch[it])){
                // Duplicates are found with contains on the shared list. In that case the list is
                // left unchanged and the keyboard stays open.
                toast(mActivity.listSearch[it].show_name + "重复了")
            }else{
                addSelectedDrug(it)
                //隐藏药物输入键盘与搜索结果布局
                hideDrugEdtKeyboardAndSearchDataView()
            }

        }
    }

    /**
     * 集合中各个对象赋值
     */
    override fun onNumTextChange(position: Int, changeText: String) {
        // Writes the typed dose straight into the bean at position, then asks the activity to
        // recompute its title. position must be a valid index.
        logi("HerbalFragment-->onNumTextChange  position:$position--->changeText:$changeText")
        mActivity.list[position].drug_num = changeText
        mActivity.updateTitle()
    }

    override fun onEdtNameClickListener(position: Int, edt: EditText) {
        mActivity.list[position].isNameOnEdit = true
        // nofityAdapter ignores its argument and refreshes through the placeholder's index.
        nofityAdapter(position)
    }

    override fun onEdtNumClickListener(position: Int, edt: EditText) {
        logi("HerbalFragment-->onEdtNumClickListener  position:$position --  edt:$edt")
        // The row enters dose-edit mode before the name input is closed, so the touch listener's
        // add-button check now targets this row.
        mActivity.list[position].isNumOnEdit = true
        //隐藏药物输入键盘与搜索结果布局
        hideDrugEdtKeyboardAndSearchDataView()
        nofityAdapter(position)
    }

    override fun onItemClickListener(position: Int, edtType: Int, edt: EditText) {

        logi("HerbalFragment-->onItemClickListener  position:$position  -- edtType: $edtType " + " --  edt:" + edt)
        // edtType 0 means the name field and opens the letter keyboard. Any other value opens the
        // digit keyboard. Each branch skips binding when its keyboard already counts as shown, so
        // repeated taps do not queue another delayed bind.
        if (edtType == 0) {
            //绑定键盘、显示键盘、显示键盘布局
            if (!isLetterKeyboardShow()) bindLetterKeyboard(edt, position)

        } else {
            //绑定键盘、显示键盘、显示键盘布局
            if (!binding.digitKeyboard.isVisible())
                bindDigitKeyboard(edt, position)
        }
    }

    override fun onAddClickListener(position: Int) {
        addEmptyDrugAtPosition(position)
    }

    override fun onDeleteClickListener(position: Int) {
        deleteDrug(position)
    }

    override fun onLetterVisibileListener(position: Int, visibile: Boolean, edt: EditText) {
        logi("HerbalFragment --> onLetterVisibileListener")
        // Binds no matter what the visibility flag says, unlike onItemClickListener.
        bindLetterKeyboard(edt, position)
    }

    override fun onDigitVisibileListener(position: Int, visibile: Boolean, edt: EditText) {
        logi("HerbalFragment -->绑定数字键盘 onDigitVisibileListener")
        bindDigitKeyboard(edt, position)
    }

    /**
     * Marks the decoction option whose id matches the row's decoction_id as selected, then opens
     * the picker. Confirming writes the chosen name and id back to the row and sets bear_decoction
     * to "1". The option named "无" stores an empty name but keeps its id.
     */
    override fun onDecoctionListener(position: Int) {
        logi("HerbalFragment -->煎法 onDecoctionListener")
        mActivity.listDecoction?.forEach {
            it.selected = mActivity.list?.get(position)?.decoction_id == it.id
        }
        val dialog = DecotionDialogFragment()
        dialog.list = mActivity.listDecoction
        dialog.onOkClickListener = {
            logi("选中的煎法为：${it.name}")
            mActivity.list?.get(position)?.decoction_name = if ("无" == it.name) "" else it.name
            mActivity.list?.get(position)?.decoction_id = it.id
            mActivity.list?.get(position)?.bear_decoction = "1"
            nofityAdapter(position)
        }
        // childFragmentManager ties the dialog to this fragment rather than to the activity.
        dialog.show(childFragmentManager, "decotion")
    }

    override fun onTemplateListener(position: Int) {
        mActivity.onTemplate()
    }

    override fun onNameTextChangeListener(position: Int, text: String) {
        // The search runs in the activity, which fills mActivity.listSearch.
        mActivity.searchDrugs(text)
    }

    /**
     * 初始化空商品先显示，初始化置空。
     */
    fun resetEmptyDrug() {
        // Mutates the shared instance in place, so every list slot holding it shows the reset
        // values. It does not touch isNumOnEdit, which is why callers such as addSelectedDrug
        // clear that flag themselves.
        emptyDrug.apply {
            show_name = ""
            drug_num = ""
            drug_id = ""
            isNameOnEdit = true
            edtNameHint = getEmptyDrugHint()
        }
        logi("emptyDrug 空布局参数：" + emptyDrug.toString())
    }

    /**
     * 判断空商品视图是否存在
     * @return Boolean
     */
    fun existsEmptyDrug() = mActivity.list.indexOf(emptyDrug) != -1

    /**
     * 查询空商品的位置
     * @return Int
     */
    private fun emptyDrugPosition() = mActivity.list.indexOf(emptyDrug)

    /**
     * 某个位置后 添加空商品
     * @param pos Int
     */
    fun addEmptyDrugAtPosition(pos: Int) {
        //判断当前空布局的位置是否在添加的位置前面
        val isFront = emptyDrugPosition() < pos
        // 存在空商品时先移除
        if (existsEmptyDrug()) mActivity.list.remove(emptyDrug)
        // Leaving dose-edit mode on every row means the touch listener no longer targets any row
        // after the insert.
        mActivity.list.forEach {
            it.isNumOnEdit = false
        }
        resetEmptyDrug()
        // The new slot is chosen so the placeholder lands right after the tapped row. For example,
        // with [A,B,C,E] and a tap on A (pos 0), isFront is 3<0, which is false; removing E gives
        // [A,B,C] and inserting at 1 gives [A,E,B,C]. With [E,A,B,C] and pos 2, isFront is true;
        // removing E gives [A,B,C] and inserting at 2 gives [A,B,E,C].
        if (isFront) {
            mActivity.list.add(pos, emptyDrug)
        } else {
            mActivity.list.add(pos + 1, emptyDrug)
        }

        // This refresh covers only the row at the placeholder's new index.
        adapter?.notifyData(emptyDrugPosition())
    }

    /**
     * 列表的最后追加一个新的药品，调用此方法
     */
    fun addLastEmptyDrug() {
        //重置空布局参数
        resetEmptyDrug()
        //添加新的空布局
        mActivity.list.add(emptyDrug)
        //通知最新的空布局
        adapter?.notifyData(emptyDrugPosition())
        // Appends without checking for an existing placeholder. Callers reach it only after an
        // existence check fails, or after clearDrugs empties the list.
        logFun("addLastEmptyDrug------->list最后位置，添加一个空药品元素")
    }

    /**
     * 删除药品
     * @param position Int 要删除的位置
     */
    private fun deleteDrug(position: Int) {
        // Indexes at or past the end are ignored. The statistics event goes out only when a row
        // was actually removed.
        if (position < mActivity.list.size) {
            mActivity.list.removeAt(position)
            RxBus.get().send(XRxBusCodes.UPDATE_DRUG_STATISTICS)
            // If the removed row was the placeholder itself, a fresh one is appended at the end.
            if (existsEmptyDrug()) {
                resetEmptyDrug()
                adapter?.notifyData(emptyDrugPosition())
            } else {
                addLastEmptyDrug()
            }
        }
    }

    /**
     * 添加选中的药品 , 选中的集合存在于listSearch
     * @param selectedPosition Int
     */
    private fun addSelectedDrug(selectedPosition: Int) {
        // The chosen bean takes the placeholder's slot, and the placeholder moves to the end. For
        // example, [A,E,B] becomes [A,X,E,B] after the insert, [A,X,B] after the removal, and
        // [A,X,B,E] after the append. The bean object is shared with listSearch, which is what
        // lets the duplicate check in initSearchRv find it.
        val index = mActivity.list.indexOf(emptyDrug)
        val bean = mActivity.listSearch[selectedPosition]
        // The new row opens in dose-edit mode and loses its name hint.
        bean.isNumOnEdit = true
        bean.edtNameHint = null
        //如果存在空布局，就在空布局的位置添加选中的药品
        if (index != -1) {
            mActivity.list.add(index, bean)
            mActivity.list.remove(emptyDrug)
            resetEmptyDrug()
            // resetEmptyDrug leaves isNumOnEdit untouched, so it is cleared here explicitly.
            emptyDrug.isNumOnEdit = false
            mActivity.list.add(emptyDrug)
        } else {
            //不存在的时候
            mActivity.list.add(bean)
            resetEmptyDrug()
            emptyDrug.isNumOnEdit = false
            mActivity.list.add(emptyDrug)
        }

        adapter?.notifyData(emptyDrugPosition())
    }

    /**
     * 显示搜索结果布局
     * @param bool Boolean
     */
    private fun showSearchDrugLayout(bool: Boolean) {
        binding.searchDrugLayout.show(bool)
    }

    /**
     * 判断是否有键盘展示
     * @return Boolean
     */
    private fun isLetterKeyboardShow(): Boolean {
        // Counts as shown only when both the letter keyboard and the search strip are visible.
        return binding.letterKeyboard.isVisible() && binding.searchDrugLayout.visibility == View.VISIBLE
    }

    /**
     * 绑定药品输入框键盘
     * @param edt EditText
     * @param position Int  正在编辑的集合position
     */
    private fun bindLetterKeyboard(edt: EditText, position: Int) {
        logFun("bindLetterKeyboard---->绑定药品输入键盘")
        // The activity supplies the common-drug data before the strip is shown.
        mActivity.commonUseDrug()
        //编辑框下方展示搜索相关的药品、常用子等类似的布局
        showSearchDataView()

        // When customOrSystemKeyboard is false, the custom letter keyboard is used and the system
        // spacer collapses to 4 px. When it is true, the spacer is left to the system-height
        // collector.
        if (!mActivity.customOrSystemKeyboard) {
            // 隐藏占位布局
            setSystemKeyboardPlaceholderViewHeight(0)
            //显示自定义字母键
            showLetterKeyboard()
        }

        //隐藏数字键盘面板布局
        hideDigitKeyboard()

        // After the delay, the digit keyboard is dismissed once more, the field is attached
        // together with the keyboard-mode flag, and the field is stored as the current letter
        // target.
        binding.letterKeyboard.postDelayed(
            {
                binding.digitKeyboard.dismiss()
                binding.letterKeyboard.setEditText(edt, mActivity.customOrSystemKeyboard)

                //记录当前点击的 是自定义键盘
                edtCurrentLetter = edt

                //判断空药品列表的位置是否为list最后位置
                if (emptyDrugPosition() == mActivity.list.size - 1) {
                    // Scrolling happens only when the placeholder is the last row, because
                    // scrollToRvBottom measures the placeholder's view.
                    scrollToRvBottom()
                }

                //绑定按钮监听
                binding.letterKeyboard.setOnKeyboardActionListener(object :
                    KeyBoardActionListener {
                    // Cancelling hides the custom keyboard and folds up the name input, which
                    // clears the placeholder's edit state and focus.
                    override fun onCancelKeyboard() {
                        logi("HerbalFragment --> letterKeyboard  onCancelKeyboard")
                        //隐藏键盘
                        hideLetterKeyboard()
                        //刷新数据后  收起 药品输入框键盘
                        foldUpDrugEdtKeyboardAfterRefreshData()
                    }

                    override fun onComplete() {
                    }
                })
            }, delayMillisBindingKeyBoard
        )
    }

    /**
     * 绑定数字输入框键盘
     * @param edt EditText
     */
    private fun bindDigitKeyboard(edt: EditText, position: Int) {

        logFun("bindDigitKeyboard------>绑定数字键盘")
        // The bean is captured by reference here. Its index is looked up again later, when a usual
        // dose is tapped.
        val editingDrug = mActivity.list.getOrNull(position)

        // After the delay, the system spacer collapses, the digit keyboard opens on this field,
        // the current letter target is cleared, and the row is scrolled above the keyboard area.
        binding.digitKeyboard.postDelayed(
            {
                // 隐藏占位布局
                setSystemKeyboardPlaceholderViewHeight(0)

                //显示自定义数字键盘
                showDigitKeyboard()

                binding.digitKeyboard.setEditText(edt)
                //记录当前点击的 是数字键盘
                edtCurrentLetter = null
                //记录添加按钮的位置
                addViewPosition = position
                //滚动到指定位置
                scrollToNumFocusView(position)

                //绑定键盘监听
                binding.digitKeyboard.setOnKeyboardActionListener(object :
                    KeyBoardActionListener {
                    // Finishing uses the position captured at bind time, not a fresh index lookup.
                    override fun onComplete() {
                        logi("HerbalFragment --> digitKeyboard  onComplete  输入框内容：" + edt.text)
                        //完成剂量输入后刷新后续操作
                        digitKeyboardComplate(position)
                    }

                    override fun onCancelKeyboard() {
                        logi("HerbalFragment --> digitKeyboard  onCancelKeyboard")
                    }
                })

                // The row is remembered when the keyboard is bound, and its current index is
                // looked up when a usual dose is tapped. If the row is gone, the tap is ignored.
                binding.digitKeyboard.setUsualDoseActionListener {
                    logi("点击了常用剂量栏中的 $it 剂量值")
                    // === compares identity, so an equal but different bean does not match.
                    val index = mActivity.list.indexOfFirst { bean -> bean === editingDrug }
                    if (index == -1) return@setUsualDoseActionListener
                    mActivity.list[index].drug_num = it
                    // Choosing a usual dose clears the red first-input warning for this row.
                    mActivity.list[index].isNumRed = false
                    mActivity.list[index].isFirstInput = false
                    // Tells listeners to recompute drug statistics.
                    RxBus.get().send(XRxBusCodes.UPDATE_DRUG_STATISTICS)
                    //完成剂量输入后刷新后续操作
                    digitKeyboardComplate(index)

                }

            }, delayMillisBindingKeyBoard
        )
    }

    /**
     * 数字键盘 「完成」监听，处理后续的事件逻辑
     */
    internal fun digitKeyboardComplate(position: Int) {
        // Ends dose editing for the row and refreshes the title. It then resets the placeholder,
        // or appends one if none is present. position must be a valid index.
        mActivity.list[position].isNumOnEdit = false
        mActivity.updateTitle()
        //判断是否存在空药品集合
        if (existsEmptyDrug()) {
            //滚动到空布局
            binding.rv.scrollToPosition(emptyDrugPosition())
            //重置空布局参数
            resetEmptyDrug()
            //通知最新的空布局
            adapter?.notifyData(emptyDrugPosition())
        } else {
            //滚动到最底部
            binding.rv.scrollToPosition(mActivity.list.size - 1)
            //在列表最后追加空布局
            addLastEmptyDrug()
        }
    }

    /**
     * 列表刷新
     * @param position Int 位置
     */
    private fun nofityAdapter(position: Int) {
        // The position argument is unused in the refresh; only the placeholder's index is passed
        // on.
        adapter?.notifyData(emptyDrugPosition())
    }

    /**
     * 显示搜索结果布局
     */
    fun showSearchLayout(isCommonDrug: Boolean = false) {

        // Stores the measured height of the search layout, which is 0 if it has not been laid out
        // yet.
        binding.llytLetter.show(true)
        binding.searchDrugLayout.show(true)
        heightSearchView = binding.searchDrugLayout.height

        // The empty-result text depends on whether the strip is listing common drugs or search
        // hits. It is visible only when listSearch is empty.
        if (isCommonDrug) binding.tvNoSearchDrugs.text = "未检索到常用药材或已全部开具"
        else binding.tvNoSearchDrugs.text = "没有找到相关药材"
        binding.tvNoSearchDrugs.show(mActivity.listSearch.isEmpty())
        adapterSearch.notifyData(mActivity.drugStateStore)

        // Returns the horizontal strip to its first item when there are new results.
        if (mActivity.listSearch.isNotEmpty()) binding.rvSearch.scrollToPosition(0)

        //到rv列表底部
        scrollToRvBottom()

    }

    /**
     * 滚动到rv列表底部
     */
    fun scrollToRvBottom() {
        // 显示添加商品线后，为了让添加商品线完全显示，rv列表滚动到列表底部
        try {
            // Posted 50 ms so the grid has laid out the placeholder before it is measured. If the
            // placeholder's bottom edge on screen is below the top of keyboardFlyt, the scroll
            // view scrolls by the overlap plus 10 px. For example, a bottom of 1500 and a keyboard
            // top of 1400 scroll by 110. If the placeholder has no laid-out view, nothing scrolls.
            binding.nsv.postDelayed({
                val emptyItemView = herbalLayoutManager.findViewByPosition(emptyDrugPosition())
                if (emptyItemView != null) {

                    val location = IntArray(2)
                    emptyItemView.getLocationOnScreen(location)

                    val emptyItemBottomY = location[1] + emptyItemView.height
                    val location2 = IntArray(2)
                    binding.keyboardFlyt.getLocationOnScreen(location2)

                    if (emptyItemBottomY > location2[1]) {
                        binding.nsv.smoothScrollBy(0, emptyItemBottomY - location2[1] + 10)
                    }
                }
            }, 50)
        } catch (_: Exception) {
        }
    }

    /**
     * 滚动到指定item位置
     */
    fun scrollToNumFocusView(position: Int) {
        // 让指定item完全显示在键盘上方
        try {
            // Uses the same measurement as scrollToRvBottom, applied to the row at position, so
            // the dose being typed stays above the keyboard area.
            binding.nsv.postDelayed({
                val emptyItemView = herbalLayoutManager.findViewByPosition(position)
                if (emptyItemView != null) {

                    val location = IntArray(2)
                    emptyItemView.getLocationOnScreen(location)

                    val emptyItemBottomY = location[1] + emptyItemView.height
                    val location2 = IntArray(2)
                    binding.keyboardFlyt.getLocationOnScreen(location2)

                    if (emptyItemBottomY > location2[1]) {
                        binding.nsv.smoothScrollBy(0, emptyItemBottomY - location2[1] + 10)
                    }
                }
            }, 50)
        } catch (_: Exception) {
        }
    }

    /**
     * 清空药柜，恢复初始布局
     */
    fun clearDrugs() {
        // Leaves a list holding only the placeholder.
        mActivity.list.clear()
        addLastEmptyDrug()
    }

    /**
     * 更新列表数据
     * @param l List<XDrugBean>
     */
    fun nofityData(l: List<XDrugBean>) {
        // 判断是否颗粒剂模式，颗粒剂模式，则用户第一次选中药材的时候进行红色提示
        val isParticles = isParticles()
        // In particle mode with standard tips enabled, incoming beans get the red dose warning.
        // This skips beans already in the list (checked before it is replaced) and beans marked
        // standardMultipleSingle.
        if (isParticles && mActivity.drugStateStore?.standardTipsBool() == true) {
            for ((_, bean) in l.withIndex()) {
                if (mActivity.list.contains(bean) || bean.standardMultipleSingle) null
                else bean.isNumRed = true
            }
        }

        // 记住正在编辑的集合
        val onEdits = l.filter { it.isNumOnEdit }
        // 将这些数据设置为名称非输入状态
        onEdits.forEach { it.isNameOnEdit = false }
        // 先清空旧数据
        mActivity.list.clear()
        // The shared list is replaced with the incoming beans. Only rows in dose-edit mode have
        // their name-edit flag cleared first. The adapter's type ids and decoction flag are then
        // refreshed from the state store, with "0" and false as defaults.
        mActivity.list.addAll(l)
        adapter?.setDrugTypeId(
            mActivity.drugStateStore?.drug_type_id ?: "0",
            mActivity.drugStateStore?.drug_process_id ?: "0"
        )
        adapter?.hadDecoction = mActivity.drugStateStore?.hadDecoctionValue()?:false
        if (existsEmptyDrug()) {
            //重置空布局参数
            resetEmptyDrug()
            //更新空药品布局
            adapter?.notifyData(emptyDrugPosition())
        } else {
            // 空药品添加到尾部
            logFun("nofityData------->没有空布局 ，在尾部添加一个 空药品布局")
            addLastEmptyDrug()
        }
        // Ends by bringing the placeholder above the keyboard area.
        scrollToRvBottom()
    }

    /**
     * 切换键盘
     */
    fun switchKeyboard() {
        //标记为系统键盘切换字母键盘
        isSystemKeyboardSwitchLetterKeyboard = true
        // The placeholder must be in the list, because its index is used directly. The hint is
        // recomputed since the keyboard type preference decides its wording.
        mActivity.list[emptyDrugPosition()]?.apply {
            edtNameHint = getEmptyDrugHint()
        }
        adapter?.notifyItemChanged(emptyDrugPosition())
    }

    /**
     * 设置键盘父布局控件高度
     * @param sysHeight Int
     */
    internal fun setSystemKeyboardPlaceholderViewHeight(sysHeight: Int) {
        binding.systemKeyboardHeight.apply {
            val layoutParams = layoutParams
            // Adds 4 px to the reported height, so a height of 0 leaves 4 px and -1 leaves 3 px.
            // Reassigning layoutParams makes the view request a new layout.
            layoutParams.height = sysHeight + 4
            this.layoutParams = layoutParams
        }
    }

    /**
     * 替换药品
     */
    override fun onReplaceListener(position: Int) {
        // Every row leaves name-edit mode and all keyboards close before the replace dialog opens
        // for position.
        mActivity.list.forEach {
            it.isNameOnEdit = false
        }
        //隐藏所有键盘
        hideAllKeyboards()
        adapter?.notifyDataSetChanged()
        mActivity.showReplaceDrugDialog(position)

    }

    /**
     * 是否颗粒剂模式
     */
    private fun isParticles(): Boolean {
        // Only drug_type_id "2" counts as particle mode. A missing state store falls back to "0".
        val typeId = mActivity.drugStateStore?.drug_type_id ?: "0"
        return "2" == typeId
    }

    /**
     * 空布局点击后输入框提示内容
     * @return String
     */
    private fun getEmptyDrugHint(): String{
        // Returns the short-pinyin-only hint when the stored keyboard type is true, otherwise the
        // pinyin-or-name hint.
        return if (HerbalEditorKeyboardUtils.getKeyBoardType(mContext)){
            //简拼提示
            "请输入药材简拼"
        }else{
            //简拼/名称提示
            "请输入药材简拼/名称"
        }
    }

    /**
     * 设置颗粒剂量数据
     * @param pBean ParticleDoseBean
     */
    fun setParticleDoseBean(pBean: ParticleDoseBean){
        // Replaces the dose data on the adapter, then redraws every row.
        adapter?.particleDoseBean = pBean
        adapter?.notifyDataSetChanged()
    }

    // 屏幕旋转，重新生成布局
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //屏幕旋转后，自定义键盘重新绘制
        binding.letterKeyboard.resetView()
        // Both custom keyboards redraw their views after a configuration change.
        binding.digitKeyboard.resetView()
    }

    /**
     * 常用用法剂量栏显隐
     * @param bool Boolean
     */
    fun showCommonUseDrugView(bool: Boolean){
        // The visibility of tvDoseCommonUsage also decides whether strip clicks are sent to
        // analytics in initSearchRv.
        binding.tvDoseCommonUsage.show(bool)
        binding.viewDivider.show(bool)
    }

    /**
     * 常用剂量栏数据源
     * @param value List<String>
     */
    fun setCommonDoseUsageData(value: List<String>){
        // Feeds the usual-dose bar, whose taps are handled by the listener set in
        // bindDigitKeyboard.
        binding.digitKeyboard.setDoseUsageData(value)
    }

    /**
     * 通知适配器刷新
     */
    fun notifyAdapter(){
        adapter?.notifyDataSetChanged()
    }



    /**
     * 日志打印前缀提示
     * @param logStr String
     */
    private fun logFun(logStr: String){
        logi("HerbalFragment----"+">$logStr")
    }

    /**
     * 显示搜索结果布局
     */
    private fun showSearchDataView(){
        logFun("showSearchView---->显示搜索结果布局")
        // 显示搜索结果
        showSearchDrugLayout(true)
    }

    /**
     * 显示常用药品布局
     */
    internal fun showCommonlyUsedDrugView(){
        // Shows the same layout as showSearchDataView. The common-drug and search views share one
        // container.
        logFun("showCommonlyUsedDrugView---->显示常用药品布局。")
        // 显示搜索结果
        showSearchDrugLayout(true)
    }

    /**
     * 隐藏搜索结果布局
     */
    private fun hideSearchDataView(){
        // 隐藏搜索结果
        showSearchDrugLayout(false)
    }

    /**
     * 隐藏常用药品布局
     */
    private fun hideCommonlyUsedDrugView(){
        // 隐藏
        showSearchDrugLayout(false)
    }

    /**
     * 显示「字母键盘」布局
     */
    private fun showLetterKeyboard(){
        logFun("showLetterKeyboard--->显示字母键盘布局")
        binding.letterKeyboard.show(true)
    }

    /**
     * 隐藏「字母键盘」布局
     */
    internal fun hideLetterKeyboard(){
        logFun("hideLetterKeyboard---->隐藏字母键盘")
        binding.letterKeyboard.dismiss()
    }

    /**
     * 隐藏系统键盘
     */
    private fun hideSystemKeyboard(){
        logFun("隐藏系统键盘--->hideSystemKeyboard")
        hideSoftKeyboard(getCurrentFocusView())
    }

    /**
     * 显示「数字键盘」布局
     */
    private fun showDigitKeyboard(){
        logFun("showDigitKeyboard--->显示数字键盘布局")
        binding.digitKeyboard.show(true)
    }

    /**
     * 隐藏「数字键盘」布局
     */
    private fun hideDigitKeyboard(){
        logFun("hideDigitKeyboard--->隐藏数字键盘布局")
        binding.digitKeyboard.dismiss()
    }

    /**
     * 隐藏药品输入键盘、隐藏药品搜索结果布局
     */
    private fun hideDrugEdtKeyboardAndSearchDataView(){
        // Closes the letter keyboard, then the system keyboard through the focused view, then the
        // strip. The digit keyboard is left alone, which lets onEdtNumClickListener open it next.
        logFun("hideDrugEdtKeyboardAndSearchDataView--->隐藏药品输入键盘、药品搜索结果布局")
        // 先隐藏自定义键盘
        hideLetterKeyboard()
        //隐藏系统键盘
        hideSystemKeyboard()

        //隐藏搜索结果
        hideSearchDataView()
    }

    /**
     * 隐藏所有的键盘：「数字键盘」「字母键盘」「系统键盘」
     */
    private fun hideAllKeyboards(){
        // The custom keyboards are dismissed only when visible. The system keyboard is always
        // asked to hide.
        logFun("hideAllKeyboards--->隐藏所有的键盘")
        // 隐藏自定义键盘
        if (binding.digitKeyboard.isVisible()) hideDigitKeyboard()
        if (binding.letterKeyboard.isVisible()) hideLetterKeyboard()
        //隐藏系统键盘
        hideSystemKeyboard()
    }

    /**
     * 隐藏所有键盘、且输入框失去焦点
     */
     fun hideAllKeyboardsAndSearchDataViewAndEdtClearFocus(){
        logFun("hideAllKeyboardsAndSearchDataViewAndEdtClearFocus---> 隐藏所有键盘、隐藏搜索结果布局、且输入框失去焦点")
        // Besides closing everything, this clears name-edit mode on every row and redraws the
        // whole grid.
        hideAllKeyboards()
        hideSearchDataView()
         // 清除所有输入框控件的编辑状态，并且通知列表刷新
         mActivity.list.forEach {
             it.isNameOnEdit = false
         }
         adapter?.notifyDataSetChanged()
    }

    /**
     * 获取当前焦点所在的实例对象View
     * @return View?
     */
    private fun getCurrentFocusView(): View?{
        logFun("getCurrentFocusView ---> 获取当前焦点的View（通常是 EditText）")
        // May be null when nothing in the activity has focus.
        return mActivity.currentFocus
    }

    /**
     * 设置获取焦点的输入框失去焦点
     */
    private fun setFocusViewClearFocus(){
        logFun("setFocusViewClearFocus ---> 设置获取焦点的输入框失去焦点")
        //设置获取焦点的输入框失去焦点
        val view = getCurrentFocusView()
        view?.clearFocus()
    }

    /**
     * 获取焦点所在的item坐标
     * @return Int
     */
    private fun getFocusItemViewPosition(): Int{
        logFun("getFocusItemViewPosition---->获取焦点所在的item")
        // 查找正在编辑名称的item
        mActivity.list.forEachIndexed { index, any ->

            if (any.isNameOnEdit) {

                // Returns the first row in name-edit mode, or -1 when there is none.
                return index
            }
        }
        return -1
    }

    /**
     * 收起药品输入框键盘
     *  供【中药编辑子】 在刷新数据后做相关UI操作
     */
    internal fun foldUpDrugEdtKeyboardAfterRefreshData(){
        // Hides the strip, then takes the placeholder out of name-edit mode, redraws that row and
        // clears focus.
        logFun("foldUpDrugEdtKeyboardAfterRefreshData------->药品输入框收起键盘")
        //隐藏搜索列表布局中的 常用药品
        hideCommonlyUsedDrugView()
        // 获取空药品布局的位置
        emptyDrugPosition().run {
            // Because run is inline, this return exits the whole method when the placeholder is
            // missing or out of range.
            if (this<= -1 || this>= mActivity.list.size) return
            mActivity.list[this].isNameOnEdit = false
            adapter?.notifyItemChanged(this)
            setFocusViewClearFocus()
        }
    }
}
