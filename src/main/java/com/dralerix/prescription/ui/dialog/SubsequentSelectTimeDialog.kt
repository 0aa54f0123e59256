/*
 * Shows a non-cancelable bottom dialog for choosing a follow-up (复诊) slot and creating the
 * follow-up. Setup builds the tabs and then fetches per-type schedule flags, and those flags
 * decide which consultation types appear and which one is preselected. showView then either loads
 * time slots into the list or shows a plain create button. Two fields are shared: serviceType, set
 * by the radio group, and type, set by the tab. getClassList and createSubsequent read both of
 * them, along with the ids from setData, which are empty strings until setData runs. Every request
 * picks an assistant or doctor endpoint by isLibTypeDoctor and starts re-login on a 403.
 */
package com.dralerix.prescription.ui.dialog

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.utils.dy.RxBusCodes
import com.google.android.material.tabs.TabLayout
import com.dralerix.common.bean.DoctorClassFlagBean
import com.dralerix.common.bean.DoctorClassTimeBean
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.DialogSubsequentSelectTimeBinding
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.dialog.XBaseBottomDialogFragment
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import gorden.rxbus2.RxBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import com.fh.baselib.net.HttpCode

//复诊时段选择
class SubsequentSelectTimeDialog : XBaseBottomDialogFragment<DialogSubsequentSelectTimeBinding>(),
    TabLayout.OnTabSelectedListener {

    lateinit var adapter: BaseAdapter<DoctorClassTimeBean>
    var list: MutableList<DoctorClassTimeBean> = mutableListOf()
    /**
     * onTabSelected maps tab positions 0, 1 and 2 to type "1", "3" and "5".
     */
    private var tabTitles = mutableListOf("外部", "内部(复)", "加号(复)")
    /**
     * This is the schedule category sent with slot and create requests; it starts at "1", matching
     * the first tab.
     */
    var type = "1"
    /**
     * The radio listener sets 1 (graphic), 2 (phone), 3 (video) or 6 (special).
     */
    var serviceType = 1
    var docId = ""
    var pid = ""
    var prescription_id = ""
    var register_order_id = ""
    /**
     * This runs only after a successful create that returned non-null data, just before dismiss.
     */
    var onSuccessListener: (() -> Unit)? = null
    /**
     * The flag request replaces this value; until it returns, the radio listener reads this
     * default bean.
     */
    var classFlagBean = DoctorClassFlagBean()
    /**
     * The job is kept so a newer slot request can cancel an older one, so a slow earlier response
     * cannot overwrite the list for a newer tab or type.
     */
    private var classListJob: Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside taps do nothing, so ivClose is the only user exit, and it also sends
        // the refresh event.
        isCancelable = false
    }

    fun setData(
        docId: String, pid: String, prescription_id: String, register_order_id: String
    ) {
        this.docId = docId
        this.pid = pid
        this.prescription_id = prescription_id
        this.register_order_id = register_order_id
    }

    override fun initViews() {
        // This must come first because getDoctorClassFlag can reach showView and getClassList,
        // which use the lateinit adapter.
        initRv()
        initTabLayout()
        //获取各问诊类型的排班开通状态
        getDoctorClassFlag()
    }

    override fun initListener() {
        // Only a flag of "1" shows the slot list; for example, class_is_phone "2" hides the list
        // and shows btnCreate instead.
        subViewBinding.rgRegistrationType.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.typeImage -> {
                    serviceType = 1
                    showView(classFlagBean.class_is_graphic == "1")
                }

                R.id.typePhone -> {
                    serviceType = 2
                    showView(classFlagBean.class_is_phone == "1")
                }

                R.id.typeVideo -> {
                    serviceType = 3
                    showView(classFlagBean.class_is_video == "1")
                }

                R.id.typeSpecial -> {
                    serviceType = 6
                    showView(classFlagBean.class_is_special == "1")
                }
            }
        }
        //防止重复点击,间隔1秒
        var lastClickTime = 0L
        // The lambda captures lastClickTime, so it persists between taps, and any tap within 1000
        // ms of the last accepted one is dropped.
        subViewBinding.btnCreate.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > 1000L) {
                lastClickTime = currentTime
                // Empty class and slot ids create the follow-up without a schedule slot.
                createSubsequent("", "")
            }
        }
    }

    /**
     * With true, the tabs and list are shown, the button is hidden and slots reload; with false it
     * is the reverse and no request is made.
     */
    private fun showView(show: Boolean) {
        subViewBinding.tbArrange.show(show)
        subViewBinding.rvClinicaltime.show(show)
        subViewBinding.btnCreate.show(!show)
        if (show) {
            getClassList()
        }
    }

    private fun initRv() {
        adapter = BaseAdapter(
            R.layout.item_docclasstime, list
        ) { view, item, i ->
            view.findViewById<TextView>(R.id.tv_cli_date).text = item.classTimeInfo
            // For type "4" or "5" the count reads "已加" plus number, otherwise "余" plus number; for
            // example, number 3 with type "1" shows "余3".
            view.findViewById<TextView>(R.id.tv_cli_count).text =
                (if (type == "4" || type == "5") "已加" else "余") + item.number
            //防止重复点击,间隔1秒
            var lastClickTime = 0L
            view.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime > 1000L) {
                    lastClickTime = currentTime
                    // This books the tapped slot, sending its class_id and its id as the slot id.
                    createSubsequent(item.class_id, item.id)
                }
            }
        }
        subViewBinding.rvClinicaltime.layoutManager = LinearLayoutManager(context)
        subViewBinding.rvClinicaltime.adapter = adapter
        adapter.setEmptyText("暂无排班或号源已挂满")
        var lastCloseTime = 0L
        subViewBinding.ivClose.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastCloseTime > 1000L) {
                lastCloseTime = currentTime
                // Other screens are told to refresh before the dialog closes.
                RxBus.get().send(RxBusCodes.REFRESH_SUBSEQUENT_FLAG)
                dismiss()
            }
        }
    }

    private fun initTabLayout() {
        tabTitles.forEach {
            val tabCustomView =
                layoutInflater.inflate(R.layout.layout_tab_arrange, null) as TextView
            val tab = subViewBinding.tbArrange.newTab()
            tabCustomView.text = it
            tab.customView = tabCustomView
            subViewBinding.tbArrange.addTab(tab)
        }
        // The listener is added after the tabs, so TabLayout's automatic selection of the first
        // tab fires no callback, and type stays "1" without a request.
        subViewBinding.tbArrange.addOnTabSelectedListener(this)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val index = tab?.position ?: 0
        val id = tab?.parent?.id
        // Events from any other TabLayout are ignored.
        if (id == R.id.tb_arrange) {
            type = when (index) {
                0 -> "1"
                1 -> "3"
                2 -> "5"
                else -> type
            }
            getClassList()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    private fun getClassList() {
        // The previous in-flight slot request is dropped before a new one starts.
        classListJob?.cancel()
        classListJob = lifecycleScope.launch {
            flow {
                val resData =
                    if (!isLibTypeDoctor()) {
                        RAPI.getAssSubsequentClassTime("" + serviceType, docId, "" + type)
                    } else {
                        RAPI.getSubsequentClassTime("" + serviceType, docId, "" + type)
                    }
                emit(resData)
            }.catch { show(it.message ?: "") }.collect {
                if (it.code == HttpCode.SUCCESS) {
                    // A 200 with null data empties the list.
                    if (it.data != null) {//医生有排班,时间段不为空
                        // The list is replaced rather than appended to, and then scrolled to the
                        // top.
                        val data = it.data!!
                        list.clear()
                        list.addAll(data)
                        subViewBinding.rvClinicaltime.scrollToPosition(0)
                        adapter.notifyDataSetChanged()
                    } else {//没有时间段
                        list.clear()
                        adapter.notifyDataSetChanged()
                    }
                } else if (403 == it.code) {
                    //认证失败 token失效需重新登录
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    // After a 403 the block below still runs, so the message shows and the list
                    // clears.
                    AgainLogin.againLogin(it.code)
                }
                // Any non-success code, 403 included, empties the list, so the adapter shows its
                // empty text.
                if (it.code != HttpCode.SUCCESS) {
                    show(it.message)
                    list.clear()
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }


    private fun getDoctorClassFlag() {
        // This request has no job handle, so it cannot be cancelled like getClassList.
        lifecycleScope.launch {
            flow {
                val resData = if (!isLibTypeDoctor()) {
                    RAPI.assDoctorClassFlag(docId)
                } else {
                    RAPI.doctorClassFlag(docId)
                }
                emit(resData)
            }.catch { show(it.message ?: "") }.collect {
                if (it.code == HttpCode.SUCCESS) {
                    if (it.data != null) {
                        val data = it.data!!
                        classFlagBean = data
                        // A flag of "3" hides that consultation type; any other value shows it.
                        subViewBinding.typeImage.show(data.class_is_graphic != "3")
                        subViewBinding.typePhone.show(data.class_is_phone != "3")
                        subViewBinding.typeVideo.show(data.class_is_video != "3")
                        subViewBinding.typeSpecial.show(data.class_is_special != "3")
                        // The flags are stored first, so the showView calls that follow read the
                        // new values.
                        setRbChecked(data)
                    }
                } else if (403 == it.code) {
                    //认证失败 token失效需重新登录
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }
                if (it.code != HttpCode.SUCCESS) {
                    show(it.message)
                }
            }
        }
    }

    /**
     * This picks the first type whose flag is not "3", in the order graphic, phone, video,
     * special. If all four are "3", nothing is checked and no slots load. If the group listener is
     * already attached, setting isChecked also fires it, which calls showView again; the job
     * cancel in getClassList then keeps only the last request.
     */
    fun setRbChecked(data: DoctorClassFlagBean) {
        when {
            data.class_is_graphic != "3" -> {
                subViewBinding.typeImage.isChecked = true
                showView(classFlagBean.class_is_graphic == "1")
            }

            data.class_is_phone != "3" -> {
                subViewBinding.typePhone.isChecked = true
                showView(classFlagBean.class_is_phone == "1")
            }

            data.class_is_video != "3" -> {
                subViewBinding.typeVideo.isChecked = true
                showView(classFlagBean.class_is_video == "1")
            }

            data.class_is_special != "3" -> {
                subViewBinding.typeSpecial.isChecked = true
                showView(classFlagBean.class_is_special == "1")
            }
        }
    }


    /**
     * class_id and class_time_id are empty when no slot was picked; serviceType and type are read
     * at call time.
     */
    fun createSubsequent(class_id: String, class_time_id: String) {
        lifecycleScope.launch {
            flow {
                val resData = if (!isLibTypeDoctor()) {
                    RAPI.assCreateSubsequent(
                        docId,
                        pid,
                        "" + serviceType,
                        type,
                        prescription_id,
                        register_order_id,
                        class_id,
                        class_time_id
                    )
                } else {
                    RAPI.createSubsequent(
                        docId,
                        pid,
                        "" + serviceType,
                        type,
                        prescription_id,
                        register_order_id,
                        class_id,
                        class_time_id
                    )
                }
                emit(resData)
            }.catch { show(it.message ?: "") }.collect {
                // A success with null data neither notifies nor dismisses, so the dialog stays
                // open with no message.
                if (it.code == HttpCode.SUCCESS) {
                    if (it.data != null) {
                        onSuccessListener?.invoke()
                        dismiss()
                    }
                } else if (403 == it.code) {
                    //认证失败 token失效需重新登录
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }
                // On failure the dialog stays open after the message, so the user can try again.
                if (it.code != HttpCode.SUCCESS) {
                    show(it.message)
                }
            }
        }
    }

}
