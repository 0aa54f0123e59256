/*
 * Runs the smart-record prescription editor: a draggable grid of drug rows backed by the host
 * HerbalActivity's list, a drug search bar with a horizontal result list, and custom letter and
 * digit keyboards alongside the system keyboard. Search text goes to the host's searchDrugs.
 * Picking a result appends that bean in dose edit mode; the adapter's bind then calls
 * onDigitVisibileListener, and the digit keyboard edits that row until its complete key switches
 * back to the letter keyboard. The host's customOrSystemKeyboard flag selects the system keyboard
 * (true) or the custom letter keyboard (false). Row edit flags live on the shared beans, so state
 * changes here end in an adapter refresh.
 */
package com.dralerix.prescription.ui.editor.smart

import android.view.View
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralerix.common.router.PassParamCommon
import com.dralerix.common.utils.XRxBusCodes
import com.fh.baselib.utils.dy.JumpUtil
import com.dralerix.common.bean.XDrugBean
import com.dralerix.prescription.config.UmengPointEventP
import com.dralerix.prescription.databinding.FragmentSmartRecordEditorBinding
import com.dralerix.prescription.keyboard.action.KeyBoardActionListener
import com.dralerix.prescription.ui.editor.DecotionDialogFragment
import com.dralerix.prescription.ui.editor.HerbalActivity
import com.dralerix.prescription.ui.editor.HerbalAdapterListener
import com.dralerix.prescription.ui.editor.HerbalEditorKeyboardUtils
import com.dralerix.prescription.ui.editor.HerbalEditorSettingUtil
import com.dralerix.prescription.ui.editor.HerbalSearchDrugAdapter
import com.dralerix.prescription.widget.HerbalItemDecoration
import com.dralerix.xbaselib.base.XBaseFragment
import com.dralerix.xbaselib.ext.hideSoftKeyboard
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.loge
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.ext.umengPoint
import com.dralerix.xbaselib.utils.XScreenUtils
import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import kotlinx.coroutines.launch

private const val TAG = "SmartRecordFragment"

class SmartRecordEditorFragment : XBaseFragment<FragmentSmartRecordEditorBinding>(), HerbalAdapterListener {

  private val delayMillisBindingKeyBoard = 100L    // 输入框布局更改后，绑定软键盘的延时时间
  private lateinit var adapterSearch: HerbalSearchDrugAdapter// 搜索的适配器
  lateinit var mActivity: HerbalActivity // 编辑器宿主页面
  lateinit var adapter: SmartRecordEditorAdapter // 列表适配器
  lateinit var smartLayoutManager: GridLayoutManager
  /**
   * These are defaults until initViews converts 64dp and 52dp to pixels.
   */
  private var heightSearchView: Int = 192
  private var heightEdtNameView: Int = 156

  override fun initViews() {

    // The cast fails unless HerbalActivity hosts the fragment; every later call goes through
    // mActivity.
    mActivity = activity as HerbalActivity

    // Both adapters are set up first, because initDrugEdtKeyboard reads the host list and can
    // rebind keyboards and refresh rows.
    initRv()

    initSearchRv()

    heightSearchView = XScreenUtils.dip2px(mContext, 64f)
    heightEdtNameView = XScreenUtils.dip2px(mContext, 52f)
    logi("搜索框布局高度：$heightSearchView")

    initDrugEdtKeyboard()   // 绑定软键盘

  }

  // 适配列表
  private fun initRv() {
    // Clears edit mode on every row, so the first bind attaches no dose watcher and opens no digit
    // keyboard.
    mActivity.list.forEach { item -> item.isNumOnEdit = false }

    binding.rv.addItemDecoration(HerbalItemDecoration(XScreenUtils.dip2px(mContext, 1f)))

    // Missing host state falls back to a type and process id of "0", which matches neither the
    // particle check nor the pieces check in the adapter.
    adapter = SmartRecordEditorAdapter(
      mActivity.list,
      mContext,
      mActivity.oBean?.drug?.hadDecoctionValue() ?: false,
      mActivity.drugStateStore?.drug_type_id ?: "0",
      mActivity.drugStateStore?.drug_process_id ?: "0",
      mActivity.particleDoseBean,
      HerbalEditorSettingUtil.getEditorColumnType(mContext)
    )

    adapter.setOnAdapterListener(this) // 设置监听

    // Passing false skips the refresh, because the adapter was just built with the same column
    // type.
    setRvColumnNumbers(HerbalEditorSettingUtil.getEditorColumnType(mContext), false)

    // Enables drag reordering through SmartItemTouchHelperCallback below.
    val itemTouchHelper = ItemTouchHelper(SmartItemTouchHelperCallback(adapter))
    itemTouchHelper.attachToRecyclerView(binding.rv)

  }

  private fun initSearchRv() {
    adapterSearch = HerbalSearchDrugAdapter(mActivity.listSearch, mContext, mActivity.drugStateStore)
    binding.rvSearch.layoutManager = LinearLayoutManager(mContext).also { it.orientation = RecyclerView.HORIZONTAL }
    binding.rvSearch.adapter = adapterSearch

    adapterSearch.onItemClick = setOnItemClick@{
      logi("您选中了第 $it 药品")

      if (binding.tvDoseCommonUsage.visibility == View.VISIBLE) {
        umengPoint(
          UmengPointEventP.event_Common_Drug, "click",
          "智能录方页面————点击常用药材：${mActivity.listSearch[it].show_name}"
        )
      }

      // The duplicate check uses List.contains, so it depends on XDrugBean's equality.
      if (mActivity.list.contains(mActivity.listSearch[it])) {
        toast(mActivity.listSearch[it].show_name + "重复了")
        return@setOnItemClick
      }

      try {   // 滑动到列表底部
        // Scrolls to list.size, which is the index the selected drug takes once addSelectedDrug
        // appends it.
        binding.rv.scrollToPosition(mActivity.list.size)
      } catch (e: Exception) {
        loge("列表移动失败" + e.message)
      }

      addSelectedDrug(it)   // 选择药材到编辑列表

      hideSearchDrugListViewAndEdtDrugViewAndKeyboard()  // 隐藏布局
    }

  }

  fun setRvColumnNumbers(columnTypes: Int, isNotifyData: Boolean = true) {
    // Column type 0 gives two columns and any other value gives one. A new GridLayoutManager
    // replaces smartLayoutManager, which edtNumItemViewIsBeCovered uses to find rows.
    smartLayoutManager = GridLayoutManager(mContext, if (columnTypes == 0) 2 else 1)
    binding.rv.layoutManager = smartLayoutManager
    binding.rv.adapter = adapter
    if (isNotifyData) {
      adapter.columnTypes = columnTypes
      adapter.notifyDataSetChanged()
    }
  }

  override fun initListener() {

    binding.drugEdit.onEdtTextChangedListener = { s ->
      val edtDrugStr: String = s?.toString() ?: ""
      mActivity.searchDrugs(edtDrugStr)
    }
    binding.drugEdit.onImportPrescriptionListener = {
      clearDrugEdtAndClearFocus()
      hideAllKeyboardsAndShowCommonDrugEdtView()
      mActivity.onTemplate()
    }
    binding.drugEdit.onSmartRecordListener = {
      clearDrugEdtAndClearFocus()
      hideAllKeyboardsAndShowCommonDrugEdtView()
      JumpUtil.jumpActivity("/intelligence/drugsRecognition")
    }

    // 安卓手机键盘优化
    binding.drugEdit.binding.viewEdt.setOnClickListener { bindLetterKeyboard() }

  }

  override fun initData() {
    // 获取用户常用计量
    mActivity.setCommonDoseUsageData()

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

        // A height of -1 only resizes the placeholder, to 3 px. A height of 0 means the system
        // keyboard closed and clears the search field. Any other height shows the search and
        // common-drug layouts.
        mActivity.viewModel.systemHeightStateFlow.collect {
          logi("监听到了系统键盘高度变化，键盘高度为：${it}")

          setSystemKeyboardPlaceholderViewHeight(it)

          when (it) {
            -1 -> {}
            0 -> {
              clearDrugEdtAndClearFocus() // 清空输入框 且 失去焦点
            }

            else -> {
              showCommonDrugEdtView()   // 显示常用药品、药品输入布局
            }

          }
        }


      }
    }
  }

  // 搜索控件软键盘绑定
  private fun initDrugEdtKeyboard() {

    setDrugEdtHint()

    hasDrugHideKeyboardNoDrugShowKeyboard() // 有药品时 隐藏键盘，无药品时，显示键盘
  }

  // 显示搜索布局
  fun showSearchLayout(isCommonDrug: Boolean = false) {
    binding.apply {
      rvSearch.show(mActivity.listSearch.isNotEmpty())
      tvNoSearchDrugs.text = if (isCommonDrug) "未检索到常用药材，或已全部开具" else "没有找到相关药材"
      tvNoSearchDrugs.show((mActivity.listSearch.isEmpty()))
      adapterSearch.notifyData(mActivity.drugStateStore)
      if (mActivity.listSearch.isNotEmpty()) {
        binding.rvSearch.scrollToPosition(0)
      }
    }

  }

  // 数量的 EditText 被点击
  override fun onEdtNumClickListener(position: Int, edt: EditText) {
    // Makes position the only row in dose edit mode and resets first input on all rows. The
    // refresh lets the adapter attach the watcher and call onDigitVisibileListener for that row.
    logi("SmartRecordFragment-->onEdtNumClickListener  position:$position --  edt:$edt")

    mActivity.list.forEachIndexed { index, it ->
      it.isNameOnEdit = false
      it.isNumOnEdit = (index == position)
      it.isFirstInput = true
    }
    adapter.notifyDataSetChanged()
  }

  // position 是否被键盘遮挡
  private fun edtNumItemViewIsBeCovered(position: Int) {

    // After 20 ms, compares the row's bottom with the digit keyboard's top on screen and scrolls
    // the list up by the overlap plus 6 px; a bottom of 1500 and a top of 1400 scroll by 106. A
    // row that is not laid out is skipped.
    binding.rv.postDelayed({
      try {   // 处理 数字键盘遮挡的情况
        val findViewByPosition: View? = smartLayoutManager.findViewByPosition(position)
        val location = IntArray(2)
        if (findViewByPosition != null) {
          findViewByPosition.getLocationOnScreen(location) // 只有view在界面显示后才能获取到view的宽高

          val bottomDrugEdit = location[1] + findViewByPosition.height  //  底部距离

          val locationKeyboard = IntArray(2)
          binding.digitKeyboard.getLocationOnScreen(locationKeyboard)
          val topKeyboard = locationKeyboard[1]   //  顶部距离

          if (bottomDrugEdit > topKeyboard) {
            drugViewScrollBy(bottomDrugEdit - topKeyboard + 6)

          }
        }

      } catch (e: Exception) {
        loge("获取当前获取焦点的Item布局失败： $e")
      }

    }, 20L)

  }

  // 刷新适配器
  fun notifyAdapter() {
    adapter.notifyDataSetChanged()
  }

  // 适配器监听：单击
  override fun onItemClickListener(position: Int, edtType: Int, edt: EditText) {
    logi("SmartRecordFragment-->onItemClickListener  position:$position  -- edtType: $edtType  --  edt:$edt")
  }

  // 适配器监听：删除药材
  override fun onDeleteClickListener(position: Int) {
    // Out-of-range positions skip the removal; the common-drug list is refreshed either way.
    if (position in 0..<mActivity.list.size) {
      mActivity.list.removeAt(position)   // 移除药材
      RxBus.get().send(XRxBusCodes.UPDATE_DRUG_STATISTICS)
      val indexOfFirst = mActivity.list.indexOfFirst { it.isNumOnEdit }  // 判断是否还存在编辑的剂量栏
      // If no row is left in dose edit mode after the removal, the keyboards are reset to the
      // search state.
      if (indexOfFirst == -1) hideAllKeyboardsAndShowCommonDrugEdtView()
      adapter.notifyDataSetChanged()
    }
    mActivity.commonUseDrug()  // 刷新常用药
  }

  // 数字软键盘绑定
  override fun onDigitVisibileListener(position: Int, visibile: Boolean, edt: EditText) {
    logi("SmartRecordFragment -->绑定数字键盘 onDigitVisibileListener--->$position")
    bindDigitKeyboard(edt, position)
  }

  override fun onLetterVisibileListener(position: Int, visibile: Boolean, edt: EditText) {
  }

  // 煎法
  override fun onDecoctionListener(position: Int) {
    logi("SmartRecordFragment -->煎法 onDecoctionListener")
    // Before the dialog opens, marks as selected the decoction whose id matches the row's
    // decoction_id.
    mActivity.listDecoction.forEach { it.selected = (mActivity.list[position].decoction_id == it.id) }
    val decotionDialog = DecotionDialogFragment()
    decotionDialog.list = mActivity.listDecoction
    // On dismiss, the letter keyboard is bound again only in system-keyboard mode with no dose
    // being edited.
    decotionDialog.onDismissListener = {
      // 如果没有编辑中的剂量栏，则绑定键盘
      val indexOfFirst = mActivity.list.indexOfFirst { it.isNumOnEdit }  // 判断是否还存在编辑的剂量栏
      if (mActivity.customOrSystemKeyboard && indexOfFirst == -1) bindLetterKeyboard()
    }
    // Choosing 无 stores an empty decoction name; the id is kept and bear_decoction is set to "1"
    // either way.
    decotionDialog.onOkClickListener = {
      logi("选中的煎法为：${it.name}")
      mActivity.list[position].decoction_name = if ("无" == it.name) "" else it.name
      mActivity.list[position].decoction_id = it.id
      mActivity.list[position].bear_decoction = "1"
      notifyAdapter()
    }
    decotionDialog.show(childFragmentManager, "decotion")
  }

  // 将检索结果中选中的药材加入编辑列表
  private fun addSelectedDrug(selectedPosition: Int) {

    // The search bean itself is appended in dose edit mode, so the next bind opens the digit
    // keyboard on it.
    val edtDrugData = mActivity.listSearch[selectedPosition]

    edtDrugData.edtNameHint = null
    edtDrugData.isNameOnEdit = false
    edtDrugData.isNumOnEdit = true
    mActivity.list.add(edtDrugData)   // 加入列表
    adapter.notifyDataSetChanged()   // 刷新列表

  }

  // 更新系统键盘占位布局的高度
  private fun setSystemKeyboardPlaceholderViewHeight(sysHeight: Int) {
    // Adds 4 px to the reported system keyboard height, so 0 gives 4 and -1 gives 3.
    val params = binding.systemKeyboardHeight.layoutParams
    params.height = sysHeight + 4
    binding.systemKeyboardHeight.layoutParams = params

  }

  // 替换药品
  override fun onReplaceListener(position: Int) {
    hideAllKeyboardsAndShowCommonDrugEdtView()
    mActivity.showReplaceDrugDialog(position)
  }

  // 模板调用
  override fun onTemplateListener(position: Int) {
  }

  override fun onAddClickListener(position: Int) {
  }

  override fun onEdtNameClickListener(position: Int, edt: EditText) {
  }

  override fun onNameTextChangeListener(position: Int, text: String) {
  }

  override fun onNumTextChange(position: Int, str: String) {
  }

  /**
   * Shows the custom letter keyboard and the search layout only in custom mode, and always
   * dismisses the digit keyboard. After 100 ms it attaches the letter keyboard to the drug-name
   * field with the mode flag; the cancel key clears the search and hides the keyboard.
   */
  private fun bindLetterKeyboard() {

    logFun("SmartRecordFragment --> bindLetterKeyboard-----绑定字母键盘")

    mActivity.commonUseDrug() // 显示常用药

    if (!mActivity.customOrSystemKeyboard) {
      showLetterKeyboard()  // 显示自定义字母键盘
      showCommonDrugEdtView() // 显示输入框布局、常用药材布局
    }
    binding.digitKeyboard.dismiss()     // 关闭数字键盘

    setDrugEdtHint()

    binding.letterKeyboard.postDelayed({

      binding.letterKeyboard.setEditText(binding.drugEdit.binding.edtDrugName, mActivity.customOrSystemKeyboard)

      binding.letterKeyboard.setOnKeyboardActionListener(object : KeyBoardActionListener {
        override fun onComplete() {}
        override fun onCancelKeyboard() {
          logi("SmartRecordFragment --> letterKeyboard  onCancelKeyboard")
          hideDrugKeyboardAndClearEdtView()
        }
      })
    }, delayMillisBindingKeyBoard)
  }

  /**
   * The row bean is captured now, so usual-dose taps update that bean even if positions shift
   * later.
   */
  private fun bindDigitKeyboard(edt: EditText, position: Int) {
    logi("SmartRecordFragment --> bindDigitKeyboard")
    val editingDrug = mActivity.list.getOrNull(position)
    binding.digitKeyboard.postDelayed({

      // The digit keyboard replaces the system keyboard, so its placeholder shrinks to 4 px first.
      setSystemKeyboardPlaceholderViewHeight(0)  // 重置系统键盘占位高度

      showDigitKeyboard()   // 显示数字键盘布局

      binding.digitKeyboard.setEditText(edt)
      edtNumItemViewIsBeCovered(position)

      binding.digitKeyboard.setOnKeyboardActionListener(object : KeyBoardActionListener {
        override fun onComplete() {
          logi("SmartRecordFragment --> digitKeyboard  onComplete  输入框内容：${edt.text}")
          digitKeyboardComplate()
        }

        override fun onCancelKeyboard() {
          logi("SmartRecordFragment --> digitKeyboard  onCancelKeyboard")
        }
      })

      // 适配常用计量
      binding.digitKeyboard.setUsualDoseActionListener {
        logi("点击了常用剂量栏中的 $it 剂量值")
        // The row was captured when the keyboard was bound; if it has left the list since then,
        // the tap is skipped.
        if (mActivity.list.any { bean -> bean === editingDrug }) {
          editingDrug!!.apply {
            drug_num = it
            isNumRed = false
            isFirstInput = false
            RxBus.get().send(XRxBusCodes.UPDATE_DRUG_STATISTICS)
            digitKeyboardComplate()
          }
        }
      }

    }, delayMillisBindingKeyBoard)

  }

  // 点击完成按钮后
  private fun digitKeyboardComplate() {
    // Clears name-edit flags and refreshes the host title and the rows, then returns input to the
    // drug search through the letter keyboard.
    mActivity.list.forEach { it.isNameOnEdit = false }
    mActivity.updateTitle()
    adapter.notifyDataSetChanged()  // 刷新列表
    bindLetterKeyboard() // 切换回字母键盘
  }

  // 显示或隐藏常用药材入口
  fun showCommonUseDrugView(b: Boolean) {
    binding.tvDoseCommonUsage.show(b)   // 常用开药
    binding.viewDivider.show(b)
  }

  // 设置搜索药品控件提示词
  private fun getEmptyDrugHint(): String =
    if (HerbalEditorKeyboardUtils.getKeyBoardType(mContext)) "请输入药材简拼" else "请输入药材简拼/名称"

  // 刷新列表
  fun nofityData(
    l: List<XDrugBean>, isTemplateData: Boolean = false,
    isSmartRecord: Boolean = false
  ) {

    // The toast choice reads the list before it is replaced, so an empty editor gets the shorter
    // message.
    if (isSmartRecord) {
      if (mActivity.list.isEmpty()) {
        toast("药材已录入，请按需编辑")
      } else {
        toast("药材已录入。重复药材(如有)将按最大剂量录入。请按需编辑")
      }
    }

    // Rows that arrive in dose edit mode have name editing cleared.
    l.filter { item -> item.isNumOnEdit }.forEach { item -> item.isNameOnEdit = false }

    // The contents are replaced in place, because the adapter holds this same list instance.
    mActivity.list.clear()
    mActivity.list.addAll(l)

    // Type, process and decoction settings are refreshed before notifying, so the rebind uses the
    // new values.
    adapter.setDrugTypeId(
      mActivity.drugStateStore?.drug_type_id ?: "0",
      mActivity.drugStateStore?.drug_process_id ?: "0"
    )

    adapter.hadDecoction = mActivity.drugStateStore?.hadDecoctionValue() ?: false

    adapter.notifyDataSetChanged()

    // Template loads keep the current keyboard state.
    if (!isTemplateData) {
      hasDrugHideKeyboardNoDrugShowKeyboard()
    }

  }


  // 切换字体大小
  fun switchFontSize() {
    adapter.switchFontSize()
  }

  // 重置键盘模式
  fun switchKeyboard() {
    // 设置 EditText 提示词
    setDrugEdtHint()
    // 隐藏所有键盘并显示常用药材、输入框布局
    hideAllKeyboardsAndShowCommonDrugEdtView()
    // 有药品时隐藏键盘，无药品时，显示键盘
    hasDrugHideKeyboardNoDrugShowKeyboard()

  }

  // 用户常用计量更新
  fun setCommonDoseUsageData(value: MutableList<String>) {
    binding.digitKeyboard.setDoseUsageData(value)
  }

  // 清空药材列表
  fun clearDrugs() {
    // Emptying the list makes the following call bring up the letter keyboard for a new search.
    mActivity.list.clear()
    adapter.notifyDataSetChanged()
    hasDrugHideKeyboardNoDrugShowKeyboard()
  }

  // 设置 输入控件的底部间距
  private fun setDrugEdtViewPadding(paddingBottomValue: Float) {
    binding.drugEdit.setPadding(0, 0, 0, XScreenUtils.dip2px(mContext, paddingBottomValue))
  }

  // 搜索控件底部间距重置
  private val paddingBottomViewValue = 16f
  /**
   * A 16dp bottom padding is the state with no keyboard under the search bar; showing a keyboard
   * or the search layout sets it to 0.
   */
  fun setDrugEditViewBottomPaddingDefault() {
    logFun(" 显示底部 搜索结果和输入框布局，并设置输入框内边距为 默认值： 16 ------->setDrugEditViewBottomPaddingDefault")
    setDrugEdtViewPadding(paddingBottomViewValue)
  }

  fun setDrugEditViewBottomPaddingZero() {
    logFun(" 设置输入框底部内边距为 0  ------->setDrugEditViewBottomPaddingZero")
    setDrugEdtViewPadding(0f)
  }

  /*------------------------- 状态 ------------------------------*/

  private fun hideSystemKeyboard() {
    logFun("隐藏系统键盘--->hideSystemKeyboard")
    binding.drugEdit.clearFocusEdtDrugName()
    setDrugEditViewBottomPaddingDefault()
    hideSoftKeyboard(binding.drugEdit)
  }

  private fun hideLetterKeyboard() {
    logFun("隐藏字母键盘--->hideLetterKeyboard")
    binding.drugEdit.clearFocusEdtDrugName()
    setDrugEditViewBottomPaddingDefault()
    binding.letterKeyboard.show(false)
  }

  private fun hideDigitKeyboard() {
    logFun("隐藏数字键盘--->hideDigitKeyboard")
    // Hiding the digit keyboard clears name-edit flags and leaves isNumOnEdit unchanged.
    mActivity.list.forEach { item -> item.isNameOnEdit = false }
    binding.digitKeyboard.show(false)
  }

  private fun showCommonDrugEdtView() {
    logFun("显示常用药品、药品输入布局--->showCommonDrugEdtView")
    binding.llytLetter.show(true)
    if (binding.searchDrugLayout.visibility != View.VISIBLE) {
      binding.searchDrugLayout.show(true)
    }
    if (binding.drugEdit.visibility != View.VISIBLE) {
      binding.drugEdit.show(true)
    }
    setDrugEditViewBottomPaddingZero()
  }

  private fun showSearchListViewAndDrugEdtView() {
    logFun("显示检索药品列表布局，药品输入框布局--->showSearchListViewAndDrugEdtView")
    // 显示常用药品、药品输入布局
    showCommonDrugEdtView()
  }

  private fun showLetterKeyboard() {
    logFun("显示字母键盘布局--->showLetterKeyboard")
    binding.letterKeyboard.show(true)
    setDrugEditViewBottomPaddingZero()
  }

  private fun showDigitKeyboard() {
    logFun("显示数字键盘布局--->showDigitKeyboard")
    binding.digitKeyboard.show(true)
  }

  private fun hideCommonDrugEdtView() {
    logFun("隐藏常用药品、药品输入布局--->hideCommonDrugEdtView")
    if (binding.searchDrugLayout.visibility == View.VISIBLE) {
      binding.searchDrugLayout.show(false)
    }
    if (binding.drugEdit.visibility == View.VISIBLE) {
      binding.drugEdit.show(false)
    }
  }

  fun clearDrugEdtAndClearFocus() {
    logFun("药品输入框清空，及失去焦点--->clearDrugEdtAndClearFocus")
    binding.drugEdit.clearEdtDrugName()
    binding.drugEdit.clearFocusEdtDrugName()
    binding.drugEdit.setEdtDrugViewCanClick()
    setDrugEditViewBottomPaddingDefault()
  }

  private fun hideDrugKeyboardAndClearEdtView() {
    logFun("隐藏药品键盘 且 清空药品输入框（含失去焦点）--->hideDrugKeyboardAndClearEdtView")
    // Clears and unfocuses the search field, then hides whichever keyboard the current mode uses.
    clearDrugEdtAndClearFocus()
    // 无论是系统键盘还是自定义键盘都要隐藏
    if (mActivity.customOrSystemKeyboard) hideSystemKeyboard() else hideLetterKeyboard()
  }

  private fun hideSearchDrugListViewAndEdtDrugViewAndKeyboard() {
    logFun("隐藏检索列表布局、药品输入布局、键盘布局）--->hideSearchDrugListViewAndEdtDrugViewAndKeyboard")
    hideDrugKeyboardAndClearEdtView()
    // Also hides the llytLetter container that showCommonDrugEdtView makes visible.
    binding.llytLetter.show(false)
  }

  fun hasDrugHideKeyboardNoDrugShowKeyboard() {
    logFun("有药品隐藏键盘，无药品显示键盘--->hasDrugHideKeyboardNoDrugShowKeyboard")
    // With no drugs, the name field is made focusable and the letter keyboard is bound after 50
    // ms. Otherwise all keyboards close and only the search bar shows.
    if (mActivity.list.isEmpty()) {
      binding.drugEdit.setEdtDrugNameNotFocusable(true)
      binding.drugEdit.binding.edtDrugName.isFocusable = true
      binding.drugEdit.postDelayed(
        {
          bindLetterKeyboard()
        },50)
    } else {
      hideAllKeyboardsAndShowCommonDrugEdtView()
    }
  }

  fun hideAllKeyboards() {
    logFun("隐藏所有键盘--->hideAllKeyboards")
    hideSystemKeyboard()
    // The letter and digit keyboards are hidden only when visible, while the system keyboard is
    // always asked to hide.
    if (binding.letterKeyboard.isVisible()) hideLetterKeyboard()
    if (binding.digitKeyboard.isVisible()) hideDigitKeyboard()
  }

  fun hideAllKeyboardsAndShowCommonDrugEdtView() {
    logFun(" 隐藏所有键盘并且显示常用药材、药材输入框布局--->hideAllKeyboardsAndShowCommonDrugEdtView")
    // Order matters here: showCommonDrugEdtView sets the bottom padding to 0, so the final call
    // restores the 16dp default.
    clearDrugEdtAndClearFocus() // 清空输入框,关闭系统键盘后，控制让输入框失去焦点
    hideAllKeyboards()  // 隐藏键盘布局
    showCommonDrugEdtView() // 显示常用药品、药品输入布局
    setDrugEditViewBottomPaddingDefault()
  }

  fun drugViewScrollBy(bottomDrugEdit: Int) {
    // Smoothly scrolls the rows vertically by the given pixels; positive values move the content
    // up.
    binding.rv.smoothScrollBy(0, bottomDrugEdit)
  }

  private fun setDrugEdtHint() {
    binding.drugEdit.setEdtDrugNameHit(getEmptyDrugHint())
  }
  /*--------------------------------------------------------------*/

  // 更新倍量药材
  fun modifyMultiple() {
    mActivity.list.forEach { item -> item.isNameOnEdit = false }
    adapter.notifyDataSetChanged()
  }

  private fun logFun(logStr: String) {
    logi("函数： $logStr")
  }

  // 重置软键盘显示
  @Subscribe(code = PassParamCommon.UPDATE_SMART_EDITOR_KEYBOARD)
  fun updateKeyboard() {
    // Runs when RxBus delivers UPDATE_SMART_EDITOR_KEYBOARD to this instance, and resets the
    // keyboards to match whether the list is empty.
    hasDrugHideKeyboardNoDrugShowKeyboard()
  }

  /**
   * Lets rows be dragged in all four directions, since the grid may have two columns, and disables
   * swiping. Each move step is applied to the list through the adapter, and the dragged row is
   * scaled to 1.07 until it is released.
   */
  inner class SmartItemTouchHelperCallback(private val adapter: SmartRecordEditorAdapter) : ItemTouchHelper.Callback() {
    override fun getMovementFlags(
      recyclerView: RecyclerView,
      viewHolder: RecyclerView.ViewHolder
    ): Int {
      val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
      val swipeFlags = 0 // 不处理滑动
      return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
      recyclerView: RecyclerView,
      viewHolder: RecyclerView.ViewHolder,
      target: RecyclerView.ViewHolder
    ): Boolean {
      // Returning true tells ItemTouchHelper the move was applied, so it keeps reporting steps as
      // the row passes others.
      adapter.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
      return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
      // 不处理滑动
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
      super.onSelectedChanged(viewHolder, actionState)
      if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
        // 拖动开始时放大
        viewHolder.itemView.animate().scaleX(1.07f).scaleY(1.07f).setDuration(200).start()
      }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
      super.clearView(recyclerView, viewHolder)
      // 拖动结束时恢复
      viewHolder.itemView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200).start()
    }
  }


}
