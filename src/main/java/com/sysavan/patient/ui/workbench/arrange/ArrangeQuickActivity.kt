/*
 * Shows a scrollable, day-by-day list of quick schedule entries and keeps it in step with the
 * server. The list grows in both directions around the anchor day `selectDay`: pull-to-refresh
 * prepends earlier days, load-more appends later ones, and picking a date or tapping today
 * replaces everything. Edits made here (copy, whole-class or single-slot switches) or returned
 * from the add screen reload just the affected day in place. The activity's `list` and the
 * adapter's `data` are updated side by side and must stay aligned by index for those in-place
 * replacements to hit the right row.
 */
package com.sysavan.patient.ui.workbench.arrange

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.sysavan.patient.R
import com.sysavan.patient.bean.ArrangeQuickBean
import com.sysavan.patient.bean.SelectDateInfo
import com.sysavan.patient.databinding.ActivityArrangeQuickBinding
import com.fh.baselib.utils.DateFormatUtils
import com.fh.baselib.utils.setTextColorResource
import com.gyf.immersionbar.ImmersionBar
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import java.util.Calendar

/**
 * Keeps two parallel collections (`list` and `adapter.data`) that every load path updates
 * together, so positions found in one are valid in the other.
 */
class ArrangeQuickActivity :
    BaseMVVMActivity<ActivityArrangeQuickBinding, ArrangeQuickViewModel>() {
    private var customDate: ArrangeDatePopupWindow? = null

    /**
     * Both add-screen launches use this code, so `onActivityResult` decides from the returned
     * extras whether to reload one day or the whole list.
     */
    internal val REQUEST_CODE_UPDATE = 133
    private val REQUEST_CODE_SWITCH = 134

    /**
     * Loaded days in display order; its first and last entries give the anchor dates for paging
     * backwards and forwards.
     */
    private val list: MutableList<ArrangeQuickBean> = ArrayList()
    var adapter: ArrangeQuickAdapter = ArrangeQuickAdapter()

    /**
     * Last selection from the date popup, passed back in as the initial selection the next time it
     * opens.
     */
    var mSelectList: List<SelectDateInfo> = ArrayList()

    /**
     * Days passed to the popup as selectable; filled by an async callback, so it stays empty until
     * that returns.
     */
    private val docArrangeDay: MutableList<String> = ArrayList()
    /**
     * Refresh sends flag "1" and replaces the list; the two paging modes send "0" and prepend or
     * append.
     */
    internal val GET_LIST_REFRESH = 1
    private val GET_LIST_BEFORE = 2
    private val GET_LIST_AFTER = 3
    internal var selectDay: String = DateFormatUtils.long2Str(System.currentTimeMillis(), false)
    /**
     * Copy of the hint shown on screen, forwarded to the add screen; it stays empty until the
     * settings callback has set it.
     */
    internal var hintText: String = ""

    override fun initViews() {
        ImmersionBar.with(this, false)
            .navigationBarColor(R.color.white)
            .titleBar(binding.vTitle)
            .statusBarDarkFont(true)
            .init()

        initRv()
    }

    override fun initData() {

        getArrangeList(GET_LIST_REFRESH)

        viewModel.getQuickSettingInfo {
            binding.allSwitch.isChecked = it.quick_inquiry_show == "1"
            binding.tvSwitchTxt.setTextColorResource(
                if (it.quick_inquiry_show == "1") {
                    R.color.color_85
                } else {
                    R.color.color_45
                }
            )
            // The hint wraps the service time range from `getTime()` between two fixed text
            // pieces.
            binding.tvHint.text = "\u670d\u52a1\u65f6\u6bb5\u4e3a" + it.getTime() + "\uFF0C\u8D85\u51FA\u8BE5\u65F6\u6BB5\uFF0C\u60A3\u8005\u4E0D\u53EF\u89C1"
            hintText = binding.tvHint.text.toString()
        }

        viewModel.getDocArrangeDay {
            docArrangeDay.clear()
            docArrangeDay.addAll(it)
        }
    }

    override fun initListener() {
        binding.ivLeft.click {
            finish()
        }
        // Checked maps to 1 and unchecked to 2 when sent to the server; the label colour follows
        // the same state.
        binding.allSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setPatientShow(if (isChecked) 1 else 2)
            binding.tvSwitchTxt.setTextColorResource(
                if (isChecked) {
                    R.color.color_85
                } else {
                    R.color.color_45
                }
            )
        }
        binding.tvToday.click {
            selectDay = DateFormatUtils.long2Str(System.currentTimeMillis(), false)
            getArrangeList(GET_LIST_REFRESH)

        }
        binding.tvTime.click {
            selectTime()
        }
        binding.tvArrange.click {
            ARouter.getInstance().build("/workbench/arrangeQuickAdd")
                .withInt("fromType", 2)
                .withString("hintText", hintText)
                .navigation(this, REQUEST_CODE_UPDATE)
        }
        // `date` is in seconds, so it is scaled to milliseconds before comparing; e.g. 1700000000
        // becomes 1700000000000. `long` is now, round-tripped through the same string format used
        // for `selectDay`, and the entry counts as updatable when it is not earlier than that.
        adapter.onAddClickListener = {
            val currentTime = DateFormatUtils.long2Str(System.currentTimeMillis(), false)
            val long = DateFormatUtils.str2Long(currentTime, false)
            ARouter.getInstance().build("/workbench/arrangeQuickAdd")
                .withBoolean("updateFlag", (it.date.toLong() * 1000) >= long)
                .withString("classesId", it.classes_id)
                .withString("week", it.week)
                .withString("day", it.date_str)
                .withString("hintText", hintText)
                .withInt("fromType", 1)
                .navigation(this, REQUEST_CODE_UPDATE)
        }

        // After copying, only the affected day is reloaded rather than the whole list.
        adapter.onCopyClickListener = {
            viewModel.copyArrange(it.date_str) {
                getArrangeOneDay(it.date_str)
            }
        }
        adapter.onClassAllSwitch = { item, isStop ->
            viewModel.classAllSwitch(item.classes_id, isStop) {
                getArrangeOneDay(item.date_str)
            }
        }
        adapter.onClassTimeOneSwitch = { item, classesTimeId, isStop ->
            viewModel.classTimeSwitch(classesTimeId, isStop) {
                // The callback value is shown as a toast before the day is reloaded.
                it.toast()
                getArrangeOneDay(item.date_str)
            }
        }
        // Pull-down loads days before the first loaded one; load-more loads days after the last
        // one.
        binding.smartRefresh.setOnRefreshListener {
            getArrangeList(GET_LIST_BEFORE)
        }
        binding.smartRefresh.setOnLoadMoreListener {
            getArrangeList(GET_LIST_AFTER)
        }

    }

    /**
     * 初始化RecyclerView
     */
    private fun initRv() {
        adapter.showEmptyView = false
        val layoutManager = LinearLayoutManager(mContext)
        binding.rvArrange.layoutManager = layoutManager
        binding.rvArrange.adapter = adapter
        adapter.mContext = this
        adapter.setData(list)
    }


    /**
     * Picks the anchor date, direction and flag for the request. For example, BEFORE with a first
     * loaded day "D" requests (D, "before", "0"), while REFRESH requests (selectDay, "after",
     * "1").
     */
    internal fun getArrangeList(type: Int) {
        var selectedTime: String?
        when (type) {
            GET_LIST_BEFORE -> {
                // With no loaded day, paging backwards starts from selectDay.
                val first = list.firstOrNull()
                selectedTime = first?.date_str ?: this.selectDay
            }
            GET_LIST_AFTER -> {
                // With no loaded day, paging forwards also starts from selectDay.
                val first = list.lastOrNull()
                selectedTime = first?.date_str ?: this.selectDay
            }
            else -> {
                selectedTime = this.selectDay
            }
        }
        val operation = if (type == GET_LIST_BEFORE) "before" else "after"
        val flag = if (type == GET_LIST_REFRESH) "1" else "0"
        viewModel.getArrangeList(selectedTime!!, operation, flag, {
            // Called on both success and failure, so the refresh and load-more indicators always
            // stop.
            endRefresh()
            // 刷新
            if (type == GET_LIST_REFRESH) {
                list.clear()
                list.addAll(it)
                adapter.setData(list)
                binding.rvArrange.adapter = adapter
            } else if (type == GET_LIST_BEFORE) {
                //往前翻
                list.addAll(0, it)
                adapter.data.addAll(0, it)
                binding.rvArrange.adapter = adapter
                binding.rvArrange.layoutManager?.scrollToPosition(it.size)
            } else if (type == GET_LIST_AFTER) {
                //往后翻
                list.addAll(it)
                adapter.addData(it)
                // An empty page ends load-more, so further pull-ups show no-more-data.
                if (it.isEmpty()) {
                    binding.smartRefresh.finishLoadMoreWithNoMoreData()
                }
            }

        }, {
            endRefresh()
        })
    }

    /**
     * Finishes both gestures because callers don't track which one started the load.
     */
    private fun endRefresh() {
        binding.smartRefresh.finishRefresh()
        binding.smartRefresh.finishLoadMore()
    }

    /**
     * Single-choice picker that only allows days in `docArrangeDay`; the first selected date
     * becomes the new anchor and triggers a full reload, and an empty selection changes nothing.
     */
    internal fun selectTime() {
        customDate = ArrangeDatePopupWindow.Builder(this, Calendar.getInstance().time)
            .setInitSelect(mSelectList)
            .setEnableDay(docArrangeDay)
            .setIsRadio(true)
            .setDateOnClickListener(object : ArrangeDatePopupWindow.DateOnClickListener {
                override fun getDate(mSelectList: MutableList<SelectDateInfo>) {
                    if (mSelectList.size > 0) {
                        this@ArrangeQuickActivity.mSelectList = mSelectList
                        selectDay = mSelectList[0].date
                        getArrangeList(GET_LIST_REFRESH)
                    }
                }

            })
            .builder()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled. A `type` of 1 (also the default) reloads the
        // returned day; any other value reloads the whole list around `selectDay`.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_UPDATE -> {
                    if (data != null) {
                        val type = data.getIntExtra("type", 1)
                        if (type == 1) {//只刷新当天
                            val day = data.getStringExtra("day") ?: ""
                            getArrangeOneDay(day)
                        } else {
                            getArrangeList(GET_LIST_REFRESH)
                        }

                    }

                }
                REQUEST_CODE_SWITCH -> {
                    getArrangeList(GET_LIST_REFRESH)
                }
            }
        }
    }

    /**
     * 获取某天数据
     */
    private fun getArrangeOneDay(day: String) {
        // Only the first returned entry is used. It is matched by `date_str` and replaced at the
        // same index in both collections, and a day that isn't loaded is ignored.
        viewModel.getArrangeOneDay(day) {
            //更新当前数据
            if (it.isNotEmpty()) {
                val indexOfFirst = list.indexOfFirst { bean ->
                    bean.date_str == it[0].date_str
                }
                if (indexOfFirst != -1) {
                    list[indexOfFirst] = it[0]
                    adapter.data[indexOfFirst] = it[0]
                    adapter.notifyItemChanged(indexOfFirst)
                }
            }
        }
    }
}

/**
 * 防止重复点击，间隔 [intervalTime] 毫秒内的点击被忽略
 */
private inline fun View.click(intervalTime: Long = 1000L, crossinline block: () -> Unit) {
    // `lastTime` is captured per view in the listener's closure, so the first click always passes.
    // With the default 1000 ms, clicks at 5000 and 5800 run only once because 800 is not greater
    // than 1000; a click at 6001 runs again. A click exactly 1000 ms later is also ignored.
    var lastTime = 0L
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastTime > intervalTime) {
            lastTime = currentTimeMillis
            block()
        }
    }
}
