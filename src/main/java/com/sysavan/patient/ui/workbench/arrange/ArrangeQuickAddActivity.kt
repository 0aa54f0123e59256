/*
 * Edits one or more days of time slots across three parallel lists: free clinic, video and phone.
 * Each list has its own RecyclerView, and a tab row switches between them. initViews reads the
 * intent extras. With fromType 1 it binds a single day and may load saved slots through the view
 * model; with fromType 2 the user picks days in a popup. Row binding wires pickers, delete, a
 * limit checkbox and text watchers that write straight into each row bean, so the three lists are
 * the screen's state. Saving drops blank rows, validates, and sends the rows plus deleted slot
 * ids, then returns type and day as the result.
 */
package com.sysavan.patient.ui.workbench.arrange

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.patient.R
import com.sysavan.patient.bean.ArrangeClassTimesBean
import com.sysavan.patient.bean.ArrangeQuickCommitBean
import com.sysavan.patient.bean.SelectDateInfo
import com.sysavan.patient.databinding.ActivityArrangeQuickAddBinding
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.utils.DateFormatUtils
import com.fh.baselib.utils.SingleClickUtil
import com.google.android.material.tabs.TabLayout
import com.dralerix.common.widget.CustomDatePicker
import com.dralerix.prescription.utils.XSoftKeyBoardListener
import com.dralerix.xbaselib.ext.leftClick
import com.dralerix.xbaselib.ext.rightClick
import com.dralerix.xbaselib.ext.titleRight
import com.dralerix.xbaselib.ext.titleRightColor
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import java.util.Calendar

/**
 *@describe: 快速排班
 */
class ArrangeQuickAddActivity : BaseMVVMActivity<ActivityArrangeQuickAddBinding, ArrangeQuickAddViewModel>() {
    /**
     * Multi-day selection popup, rebuilt on every selectTime call.
     */
    private var customDate: ArrangeDatePopupWindow? = null
    lateinit var freeAdapter: BaseAdapter<ArrangeClassTimesBean>
    lateinit var videoAdapter: BaseAdapter<ArrangeClassTimesBean>
    lateinit var phoneAdapter: BaseAdapter<ArrangeClassTimesBean>
    /**
     * These list instances are handed to the adapters in initRv; getArrangeDetails clears and
     * refills them instead of reassigning the fields.
     */
    var videoList = mutableListOf<ArrangeClassTimesBean>()
    var phoneList = mutableListOf<ArrangeClassTimesBean>()
    var freeList = mutableListOf<ArrangeClassTimesBean>()
    /**
     * Used only in saveCommit to test whether anything is left to submit; the request itself
     * carries the three filtered lists separately.
     */
    var commitList = mutableListOf<ArrangeClassTimesBean>()
    /**
     * Last result of the date popup, passed back as its initial selection so reopening keeps
     * earlier picks.
     */
    var mSelectList = mutableListOf<SelectDateInfo>()
    private val typeTab = arrayOf("义诊", "视频", "电话")
    /**
     * Filled by getDocArrangeDay in initData and passed to the popup as its enabled days.
     */
    private val docArrangeDay = mutableListOf<String>()
    /**
     * Dates sent with the commit: seeded with inDay when fromType is 1, rebuilt from the popup
     * result otherwise.
     */
    private val selectDay = mutableListOf<String>()
    /**
     * Ids of saved slots the server allowed to delete; because they are sent on save, a save
     * containing only deletions is accepted.
     */
    val deleteId = mutableListOf<String>()
    /**
     * Type codes stored on each row bean, and used by ivAddArrange and showView to pick the
     * matching list and layout.
     */
    val TYPE_FREE = "8"
    val TYPE_VIDEO = "9"
    val TYPE_PHONE = "10"
    val TIME_START = 1
    val TIME_END = 2
    var selectType = TYPE_FREE //选择类型
    /**
     * With 1 the screen shows tvTime and the add button and may load details; with 2 it shows
     * tvSelectTime and saving requires at least one picked date.
     */
    var fromType = 1
    var inClassesId = ""
    var inDocName = ""
    var inDocId = ""
    var inDay = ""
    var inWeek = ""
    var hintText = ""

    /**
     * When false the screen is read-only: no save label, add and delete hidden, the viewClick
     * overlay shown and the edit fields not focusable.
     */
    private var inUpdateFlag = true


    override fun initViews() {
        setTitle("排班")
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) //背景变暗
        fromType = intent.getIntExtra("fromType", 1)
        inUpdateFlag = intent.getBooleanExtra("updateFlag", true)
        inClassesId = intent.getStringExtra("classesId") ?: ""
        inDocName = intent.getStringExtra("docName") ?: ""
        inDocId = intent.getStringExtra("docId") ?: ""
        inWeek = intent.getStringExtra("week") ?: ""
        hintText = intent.getStringExtra("hintText") ?: ""
        binding.tvHint.text = hintText
        // When no day extra is passed, today's date formatted by long2Str is used; this string is
        // also prefixed to row times to build picker values.
        inDay = intent.getStringExtra("day") ?: DateFormatUtils.long2Str(System.currentTimeMillis(), false)
        binding.tvTime.show(fromType == 1)
        binding.tvSelectTime.show(fromType == 2)
        titleRight = if (inUpdateFlag) "保存" else ""
        titleRightColor = R.color.colorPrimary
        if (fromType == 1) {
            selectDay.add(inDay)
            binding.tvTime.text = "$inDay 周$inWeek"
            binding.ivAddArrange.visibility = if (inUpdateFlag) View.VISIBLE else View.GONE
            // A classesId of "0" means there is no saved schedule, so nothing is fetched.
            if (inClassesId != "0") {
                getArrangeDetails()
            }
        }
        // The details callback touches the lateinit adapters assigned here, so it must not run
        // before initRv.
        initRv()
        tabInit()
    }

    override fun initData() {
        // Each list starts with one blank row of its type so every tab has an editable row;
        // saveCommit later drops it if it stays blank.
        freeList.add(ArrangeClassTimesBean(TYPE_FREE))
        videoList.add(ArrangeClassTimesBean(TYPE_VIDEO))
        phoneList.add(ArrangeClassTimesBean(TYPE_PHONE))
        viewModel.getDocArrangeDay {
            docArrangeDay.clear()
            docArrangeDay.addAll(it)
        }
    }

    /**
     * 获取排班详情
     */
    private fun getArrangeDetails() {
        viewModel.getArrangeDetails(inClassesId) {
            // Only types that came back non-empty replace the local list, so a type with no saved
            // slots keeps its seeded blank row.
            if (it.quick_free_clinic.size > 0) {
                freeList.clear()
                freeList.addAll(it.quick_free_clinic)
            }
            if (it.quick_video.size > 0) {
                videoList.clear()
                videoList.addAll(it.quick_video)
            }
            if (it.quick_phone.size > 0) {
                phoneList.clear()
                phoneList.addAll(it.quick_phone)
            }
            freeAdapter.notifyDataSetChanged()
            videoAdapter.notifyDataSetChanged()
            phoneAdapter.notifyDataSetChanged()
        }
    }

    override fun initListener() {
        leftClick { finish() }
        rightClick {
            saveCommit()
        }
        // Captured by the listener below; taps within 1000 ms of the last accepted tap are
        // ignored, so a double tap opens one popup.
        var lastSelectTime: Long = 0 //上次点击时间
        binding.tvSelectTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val flag = System.currentTimeMillis() - lastSelectTime > 1000
                if (flag) {
                    lastSelectTime = System.currentTimeMillis()
                    selectTime()
                }
            }
        })

        var lastAddTime: Long = 0 //上次点击时间
        // Appends a row to whichever list matches the current tab, using the same 1000 ms tap
        // guard.
        binding.ivAddArrange.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val flag = System.currentTimeMillis() - lastAddTime > 1000
                if (flag) {
                    lastAddTime = System.currentTimeMillis()
                    when (selectType) {
                        TYPE_FREE -> {
                            itemAdd(freeList, freeAdapter)
                        }
                        TYPE_VIDEO -> {
                            itemAdd(videoList, videoAdapter)
                        }
                        TYPE_PHONE -> {
                            itemAdd(phoneList, phoneAdapter)
                        }
                    }
                }

            }
        })

        /**
         *软键盘状态监听
         */
        XSoftKeyBoardListener.setListener(this, object : XSoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                // The target is past the content height; NestedScrollView clamps it, so this
                // scrolls to the bottom when the keyboard opens.
                binding.nsvView.scrollTo(0, binding.nsvView.height + 1000)
            }

            override fun keyBoardHide(height: Int) {
            }
        })

    }

    private fun tabInit() {
        // Tabs are created in typeTab order, which must stay aligned with positions 0, 1 and 2 in
        // onTabSelected.
        binding.dtTypeTab.removeAllTabs()
        for (s in typeTab) {
            val tab = binding.dtTypeTab.newTab()
            val view = layoutInflater.inflate(R.layout.item_tablayout, null) as TextView
            view.text = s
            tab.customView = view
            binding.dtTypeTab.addTab(tab)
        }
        binding.dtTypeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        selectType = TYPE_FREE
                        tabCheck(binding.rvFree)
                    }
                    1 -> {
                        selectType = TYPE_VIDEO
                        tabCheck(binding.rvVideo)
                    }
                    2 -> {
                        selectType = TYPE_PHONE
                        tabCheck(binding.rvPhone)

                    }
                }
            }

            override fun onTabUnselected(p0: TabLayout.Tab) {
            }

            override fun onTabReselected(p0: TabLayout.Tab) {
            }
        })
    }

    /**
     * Hides all three lists and then shows the chosen one, so exactly one list is visible after
     * any tab selection.
     */
    private fun tabCheck(rvView: RecyclerView) {
        binding.rvVideo.visibility = View.GONE
        binding.rvPhone.visibility = View.GONE
        binding.rvFree.visibility = View.GONE
        rvView.visibility = View.VISIBLE
    }


    private fun initRv() {
        // Each adapter binds through showView with its own type, list and adapter, so delete and
        // the time pickers act on the list that owns the row.
        freeAdapter = BaseAdapter(R.layout.item_arrange_add, freeList) { view, bean, position ->
            showView(TYPE_FREE, view, bean, position, freeList, freeAdapter)
        }
        videoAdapter = BaseAdapter(R.layout.item_arrange_add, videoList) { view, bean, position ->
            showView(TYPE_VIDEO, view, bean, position, videoList, videoAdapter)
        }
        phoneAdapter = BaseAdapter(R.layout.item_arrange_add, phoneList) { view, bean, position ->
            showView(TYPE_PHONE, view, bean, position, phoneList, phoneAdapter)
        }
        binding.rvFree.layoutManager = LinearLayoutManager(mContext)
        binding.rvVideo.layoutManager = LinearLayoutManager(mContext)
        binding.rvPhone.layoutManager = LinearLayoutManager(mContext)
        freeAdapter.setShowEmptyView(false)
        videoAdapter.setShowEmptyView(false)
        phoneAdapter.setShowEmptyView(false)
        binding.rvFree.adapter = freeAdapter
        binding.rvVideo.adapter = videoAdapter
        binding.rvPhone.adapter = phoneAdapter
    }

    /**
     * Runs on every bind of a row, so visibility, values and all listeners are reapplied to
     * possibly recycled views each time.
     */
    private fun showView(type: String, view: View, bean: ArrangeClassTimesBean, position: Int, list: MutableList<ArrangeClassTimesBean>, adapter: BaseAdapter<ArrangeClassTimesBean>) {
        view.findViewById<View>(R.id.llMoney).show(type != TYPE_FREE)
        view.findViewById<View>(R.id.lineMoney).show(type != TYPE_FREE)
        // Free clinic rows are forced to a fee of "0", and their money row is hidden.
        bean.fee = if (type == TYPE_FREE) "0" else bean.fee
        // Delete is offered only when editing is allowed and no registrations have been sold on
        // the slot.
        view.findViewById<View>(R.id.iv_delete).show(inUpdateFlag && bean.sell_total_number == "0")
        view.findViewById<View>(R.id.viewClick).show(!inUpdateFlag)
        view.findViewById<View>(R.id.tvSellTotalCount).show(bean.classes_time_id != "")
        view.findViewById<TextView>(R.id.tv_endTime).text = bean.end_time
        view.findViewById<TextView>(R.id.tv_startTime).text = bean.start_time
        view.findViewById<EditText>(R.id.etMoney).setText(bean.fee)
        view.findViewById<TextView>(R.id.tvSellTotalCount).text = "（已挂${bean.sell_total_number}）"
        // The old listener is detached before isChecked is set, so setting the state on a recycled
        // view does not fire the previous bean's listener.
        view.findViewById<CheckBox>(R.id.ckLimit).setOnCheckedChangeListener(null)
        // Checked means "2", no count limit; unchecked means "1", where itemAdd and commitCheck
        // require a count.
        view.findViewById<CheckBox>(R.id.ckLimit).isChecked = bean.number_for_limit == "2"
        view.findViewById<EditText>(R.id.etTotalCount).isClickable = bean.number_for_limit == "1"
        // The fee stays editable only while nothing is sold; toInt throws if sell_total_number is
        // not numeric.
        view.findViewById<EditText>(R.id.etMoney).isEnabled = bean.sell_total_number.toInt() <= 0
        // Unlimited rows have their count cleared so a stale number is not submitted.
        if (bean.number_for_limit == "1") {
            view.findViewById<EditText>(R.id.etTotalCount).setText(bean.number)
        } else {
            bean.number = ""
        }
        //已过期时段不可点击
        SingleClickUtil.proxyOnClickListener(view.findViewById<View>(R.id.viewClick), object : SingleClickUtil.SingleClickListener {
            override fun onClick(p0: View?) {
                toast("排班已过期")
            }
        })
        //删除时段
        SingleClickUtil.proxyOnClickListener(view.findViewById<View>(R.id.iv_delete), object : SingleClickUtil.SingleClickListener {
            override fun onClick(p0: View?) {
                // Rows without a classes_time_id exist only locally and are dropped at once. Saved
                // rows are first checked with the server; on approval the id goes into deleteId
                // and the row is removed by object rather than by position.
                if (bean.classes_time_id.isNullOrEmpty()) {
                    list.removeAt(position)
                    adapter.notifyDataSetChanged()
                } else {
                    viewModel.checkDeleteArrange(bean.classes_time_id) {
                        if (it) {
                            deleteId.add(bean.classes_time_id)
                            list.remove(bean)
                            adapter.notifyDataSetChanged()
                        } else {
                            toast("该时段有已挂号源，不可删除")
                        }
                    }
                }
            }
        })
        SingleClickUtil.proxyOnClickListener(view.findViewById<View>(R.id.tv_startTime), object : SingleClickUtil.SingleClickListener {
            override fun onClick(p0: View?) {
                // The picker opens on inDay at the row's current start, or at 00:00 when none is
                // set.
                if (bean.sell_total_number.toInt() > 0) {
                    toast("已挂号排班不可修改时段")
                    return
                }
                selectDate("选择起始时间", view, TIME_START, list, position, DateFormatUtils.str2Long("$inDay ${if (bean.start_time.isNullOrEmpty()) "00:00" else bean.start_time}", true))
            }
        })
        SingleClickUtil.proxyOnClickListener(view.findViewById<View>(R.id.tv_endTime), object : SingleClickUtil.SingleClickListener {
            override fun onClick(p0: View?) {
                if (bean.sell_total_number.toInt() > 0) {
                    toast("已挂号排班不可修改时段")
                    return
                }
                // An end needs a start because selectDate uses the row's start as the picker's
                // lower bound.
                if (bean.start_time.isNullOrEmpty()) {
                    toast("请先选择起始时间")
                    return
                }
                selectDate("选择结束时间", view, TIME_END, list, position, DateFormatUtils.str2Long("$inDay ${if (bean.end_time.isNullOrEmpty()) "00:00" else bean.end_time}", true))
            }
        })
        // Checking "unlimited" empties and unfocuses the count field; unchecking only sets the
        // mode to "1".
        view.findViewById<CheckBox>(R.id.ckLimit).setOnCheckedChangeListener { _, isChecked ->
            bean.number_for_limit = if (isChecked) "2" else "1"
            if (isChecked) {
                view.findViewById<EditText>(R.id.etTotalCount).setText("")
                view.findViewById<EditText>(R.id.etTotalCount).clearFocus()
                bean.number = ""
            }
        }
        // Type 1 is the fee field and type 2 is the count field.
        addEditWatcher(view.findViewById<EditText>(R.id.etMoney), bean, 1, view.findViewById<CheckBox>(R.id.ckLimit))
        addEditWatcher(view.findViewById<EditText>(R.id.etTotalCount), bean, 2, view.findViewById<CheckBox>(R.id.ckLimit))
    }

    /**
     * The watcher is attached only while the field has focus, so setText during binding never
     * writes into the bean; only user typing updates fee or number.
     */
    private fun addEditWatcher(etView: EditText, bean: ArrangeClassTimesBean, type: Int, ckView: CheckBox) {
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Caps the fee at two decimals. For "12.345" the dot index 2 equals 6 − 4, so the
                // last character is removed; that edit fires this watcher again, and "12.34" is
                // then stored.
                if (type == 1 && s.toString().contains(".") && s.toString().indexOf(".") == s.toString().length - 4) {
                    s.delete(s.toString().length - 1, s.toString().length)
                    return
                }

                // The watcher is removed on focus loss, so this focus check is a further guard
                // before writing into the bean.
                if (etView.hasFocus()) {
                    if (type == 1) {
                        bean.fee = etView.text.toString()
                    } else if (type == 2) {
                        bean.number = etView.text.toString()
                    }
                    etView.setSelection(etView.length()) //保持光标在输入框最后
                }
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }
        }
        etView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Focusing the count field unchecks "unlimited", and through the checkbox listener
                // the mode becomes "1".
                if (type == 2) {
                    ckView.isChecked = false
                }
                //有焦点注册监听器
                etView.addTextChangedListener(watcher)
                // The cursor move is posted 50 ms later, so it runs after the current focus
                // handling.
                Handler().postDelayed({
                    etView.setSelection(etView.length()) //保持光标在输入框最后
                }, 50)

            } else {
                //失去焦点取消监听器
                etView.removeTextChangedListener(watcher)
            }
        }
        // In read-only mode the field cannot gain focus, so the watcher is never attached.
        etView.isClickable = inUpdateFlag
        etView.isFocusable = inUpdateFlag
    }

    /**
     * 选择一天或多天
     */
    fun selectTime() {
        // Calendar is based on the current date, preselects mSelectList and enables only the days
        // from getDocArrangeDay.
        customDate = ArrangeDatePopupWindow.Builder(this, Calendar.getInstance().time)
                .setInitSelect(mSelectList)
                .setEnableDay(docArrangeDay)
                .setDateOnClickListener(object : ArrangeDatePopupWindow.DateOnClickListener {
                    override fun getDate(list: MutableList<SelectDateInfo>?) {
                        mSelectList = list!!
                        selectDay.clear()
                        for (info in mSelectList) {
                            selectDay.add(info.date)
                        }
                        // The label joins the picked dates with commas, for example two dates give
                        // "d1,d2"; an empty pick restores the prompt.
                        binding.tvSelectTime.text = if (mSelectList.size > 0) "${mSelectList.joinToString(separator = ",") { it.date }}" else "选择日期"
                    }
                })
                .builder()
    }

    /**
     * A new row is added only when the last row is complete: it has a start and an end, a count if
     * limited, and numberFlag is not set. An empty list gets a row directly.
     */
    fun itemAdd(list: MutableList<ArrangeClassTimesBean>, adapter: BaseAdapter<ArrangeClassTimesBean>) {
        if (list.isNotEmpty()) {
            if (list.last().start_time.isNullOrEmpty()) {
                toast("请先编辑完当前排班")
                return
            }
            if (list.last().end_time.isNullOrEmpty()) {
                toast("请先编辑完当前排班")
                return
            }
            if (list.last().number_for_limit == "1") {
                if (list.last().number.isNullOrEmpty()) {
                    toast("请先编辑完当前排班")
                    return
                }
            }
            if(list.last().numberFlag){
                toast("号源数需大于已挂号源数")
                return
            }
        }
        list.add(ArrangeClassTimesBean())
        adapter.notifyDataSetChanged()
    }


    /**
     * The picker runs from the row's start (end mode) or 00:00 (start mode) up to 23:59 on inDay,
     * and opens at mDate. The callback turns the pick into hm and into minutes for the conflict
     * checks.
     */
    fun selectDate(title: String, view: View, type: Int, list: MutableList<ArrangeClassTimesBean>, position: Int, mDate: Long) {
        val s = "$inDay ${if (type == TIME_END) list[position].start_time else "00:00"}"
        val e = "$inDay 23:59"
        val customDatePickerDialog = CustomDatePicker(this@ArrangeQuickAddActivity,
                onDateSelectListener = { selectDate: Long -> //设置日期选择回调
                    val hm = DateFormatUtils.longHM(DateFormatUtils.long2Str(selectDate, true))
                    val hms = DateFormatUtils.longHM(DateFormatUtils.long2Str(selectDate, true))
                    val formatTime = formatTime(hms)
                    if (type == TIME_START) {
                        // Keeping the same start skips the conflict check. A new start at or after
                        // the current end clears the end: for row 09:00-10:00, picking 10:30 gives
                        // 630 ≥ 600, so the end is emptied.
                        if (formatTime != formatTime(list[position].start_time) && containStartTime(formatTime, list, position)) {
                            toast("存在冲突的时间段")
                        } else {
                            if (formatTime(list[position].end_time) != -1 && formatTime >= formatTime(list[position].end_time)) {
                                view.findViewById<TextView>(R.id.tv_endTime).text = ""
                                list[position].end_time = ""
                            }
                            view.findViewById<TextView>(R.id.tv_startTime).text = hm
                            list[position].start_time = hm
                        }
                    }
                    if (type == TIME_END) {
                        // The end must differ from the start and pass containEndTime; picking an
                        // end equal to the start is reported as a conflict.
                        if (formatTime != formatTime(list[position].start_time) && !containEndTime(formatTime, formatTime(list[position].start_time), list)) {
                            view.findViewById<TextView>(R.id.tv_endTime).text = hm
                            list[position].end_time = hm
                        } else {
                            toast("存在冲突的时间段")
                        }
                    }


                },
                startDate = s, endDate = e)
        customDatePickerDialog.setTitle(title)
        customDatePickerDialog.setCanShowYear() //显示年
        customDatePickerDialog.setCanShowAnim(false) //取消滚动动画
        customDatePickerDialog.setScrollLoop(true) //是否支持循环滚动
        customDatePickerDialog.show(mDate)
    }

    /**
     * Returns true when startTime falls inside another row's range, counting its start but not its
     * end. E.g. row 09:00-10:00 (540-600): 09:30 conflicts, 10:00 does not. Also true when another
     * row starts between startTime and this row's current end.
     */
    private fun containStartTime(startTime: Int, list: MutableList<ArrangeClassTimesBean>, position: Int): Boolean {
        // Empty times map to −1, so with no end on this row the first test can never hold and only
        // the range test applies.
        var isContain = false
        val endTime = formatTime(list[position].end_time)
        for (i in list.indices) {
            if (i != position && startTime <= formatTime(list[i].start_time) && formatTime(list[i].start_time) < endTime) {
                isContain = true
                break
            }
            //存在开始时间在其他结束时间和开始时间之内则为冲突
            if (i != position && startTime < formatTime(list[i].end_time) && formatTime(list[i].start_time) <= startTime) {
                isContain = true
                break
            }
        }
        return isContain
    }

    /**
     * Only rows starting after this row's start are compared. For a start of 09:00 (540) and
     * another row at 10:00 (600), an end of 10:30 conflicts but 10:00 does not. An end before the
     * start is also flagged, but only when such a later row exists.
     */
    private fun containEndTime(endTime: Int, startTime: Int, list: MutableList<ArrangeClassTimesBean>): Boolean {
        var isContain = false
        for (i in list.indices) {
            //结束时间超过其后时段的开始时间则为冲突
            if (formatTime(list[i].start_time) > startTime && (startTime > endTime || endTime > formatTime(list[i].start_time))) {
                isContain = true
                break
            }
        }
        return isContain
    }

    /**
     * Converts "HH:mm" to minutes since midnight, for example "09:30" gives 570. Empty or not two
     * parts gives −1, and non-numeric parts throw in toInt.
     */
    private fun formatTime(time: String): Int {
        if (time.isNotEmpty()) {
            val split = time.split(":")
            if (split.size == 2) {
                return (String.format(split[0]).toInt() * 60) + split[1].toInt()
            } else {
                return -1
            }
        } else {
            return -1
        }
    }

    private fun saveCommit() {
        // Multi-day mode cannot save without at least one picked date.
        if (fromType == 2 && selectDay.isEmpty()) {
            toast("请选择日期")
            return
        }
        // Rows with no start, end or count count as blank and are dropped, so the seeded empty row
        // never fails validation; the fee is ignored in this test.
        val newFreeList = freeList.filter { !it.start_time.isNullOrEmpty() || !it.end_time.isNullOrEmpty() || !it.number.isNullOrEmpty() }
        val newVideoList = videoList.filter { !it.start_time.isNullOrEmpty() || !it.end_time.isNullOrEmpty() || !it.number.isNullOrEmpty() }
        val newPhoneList = phoneList.filter { !it.start_time.isNullOrEmpty() || !it.end_time.isNullOrEmpty() || !it.number.isNullOrEmpty() }
        // Lists are validated free, video, phone; the first failing one stops the save with its
        // message.
        if (commitCheck(newFreeList)) return
        if (commitCheck(newVideoList)) return
        if (commitCheck(newPhoneList)) return
        commitList.clear()
        commitList.addAll(newFreeList)
        commitList.addAll(newVideoList)
        commitList.addAll(newPhoneList)
        // Saving is allowed when only deletions are pending.
        if (commitList.isEmpty() && deleteId.isEmpty()) {
            "请填写排班信息".toast()
            return
        }
        // Arguments follow the commit bean's constructor order, in which the phone list comes
        // before the video list.
        val commitBean = ArrangeQuickCommitBean(inClassesId, selectDay, fromType, deleteId, newFreeList, newPhoneList, newVideoList)
        setSaveEnabled(false)
        // On success the caller receives fromType and inDay with RESULT_OK; on failure the error
        // text from the view model is shown.
        viewModel.commitArrange(commitBean, {
            setSaveEnabled(true)
            val intent = Intent()
            intent.putExtra("type", fromType)
            intent.putExtra("day", inDay)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }) {
            setSaveEnabled(true)
            toast(it)
        }
    }

    /**
     * Returns true and shows a message on the first failed rule. The start, end, count and
     * numberFlag rules apply to every row. A limited count of "0" is
     * rejected, and a non-numeric count throws in toInt().
     */
    private fun commitCheck(list: List<ArrangeClassTimesBean>): Boolean {
        if (list.isNotEmpty()) {
            if (list.any { it.start_time.isNullOrEmpty() }) {
                toast("请填写起始时间")
                return true
            }
            if (list.any { it.end_time.isNullOrEmpty() }) {
                toast("请填写结束时间")
                return true
            }
            if (list.any { it.number_for_limit == "1" && (it.number.isNullOrEmpty() || it.number.toInt() == 0) }) {
                toast("请填写号源数")
                return true
            }
            if(list.any { it.numberFlag }){
                toast("号源数需大于已挂号源数")
                return true
            }
        }
        return false
    }

    /**
     * Forwards to the String toast extension, so the listeners above can call toast(text)
     * directly.
     */
    fun toast(t: String) {
        t.toast()
    }

    private fun setSaveEnabled(enabled: Boolean) {
    }


}
