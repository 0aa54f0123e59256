/*
 * Bottom-anchored dialog that lists the user's patients in a paged list with pull-to-refresh and
 * load-more. The user picks a single row and presses the select button, which sends a question
 * request for that patient with inquiry_id. On success it reports the patient to the listener and
 * closes. The list lives in beans, which the adapter shows and PatientItemBinder changes, and
 * pageIndex records the last page requested. Callers set inquiry_id and the listener, and may call
 * setData, before the view is built. If beans is still empty at that point, page 1 is fetched.
 */
package com.hx.chat.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.entity.PatientsBean
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.ToastUtil
import com.fh.baselib.utils.rx.MyRxScheduler
import com.fh.baselib.widget.MyDivider
import com.hx.chat.R
import com.hx.chat.net.ChatServiceFactory
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.schedulers.Schedulers

/**
 * 选择患者
 */
class SelectPatientDialog:DialogFragment() {

    /**
     * The list shown by the adapter; PatientItemBinder flips isSelected on these entries.
     */
    var beans = mutableListOf<PatientsBean>()
    /**
     * Set by the select button to the selected bean found in beans.
     */
    var patientsBean:PatientsBean? = null
    private var isSelectPatient:Boolean = false
    var inquiry_id:Int = 0
    /**
     * Page number of the latest getPatients request, starting at 1.
     */
    private var pageIndex:Int = 1
    lateinit var mView: View

    /**
     * These lazy lookups use mView, so they must not be touched before onCreateView assigns it.
     */
    val rvPatient by lazy { mView.findViewById<RecyclerView>(R.id.rvPatient) }
    val smartPatient by lazy { mView.findViewById<SmartRefreshLayout>(R.id.smartPatient) }

    /**
     * Built on first use and needs no view, so setData may call it before the dialog is shown.
     */
    val adapter by lazy {
        BaseAdapter<PatientsBean>().apply {
            setData(beans)
            setLayout (R.layout.item_select_patient)
            setBinder(PatientItemBinder(this@SelectPatientDialog))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        var params = dialog?.window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.windowAnimations = R.style.Animation_Design_BottomSheetDialog
        params?.width = WindowManager.LayoutParams.MATCH_PARENT;
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Inflated with no parent, so the root's layout params come from the dialog window rather
        // than a container.
        mView = inflater.inflate(R.layout.dialog_select_patient, null)
        initViews()
        return mView
    }

    private fun initViews(){
        initRv()
        initSmartRefreshLayout()
        SingleClickUtil.proxyOnClickListener(mView.findViewById<View>(R.id.ivCancel)) {
            dismiss()
        }
        // Scans the whole list and keeps the last selected bean. An empty list does nothing at
        // all, not even the toast.
        SingleClickUtil.proxyOnClickListener(mView.findViewById<View>(R.id.btnSelect)) {
            if (beans.isNotEmpty()) {
                isSelectPatient = false
                beans.forEach {
                    if (it.isSelected) {
                        patientsBean = it
                        isSelectPatient = true
                    }
                }
                if (isSelectPatient) {
                    // patientsBean is non-null here because isSelectPatient becomes true only in
                    // the same step that assigns it.
                    sendQuestion(patientsBean!!)
                } else {
                    ToastUtil.show("请选择患者")
                }
            }
        }

        // Data given through setData before the view is built is used as is, and no request is
        // made.
        if (beans.isEmpty()){
            loadData(true)
        }
    }

    /**
     * Resets pageIndex to 1 so that the first load-more after this asks for page 2.
     */
    fun setData(patientsBeans:List<PatientsBean>){
        beans.clear()
        pageIndex = 1
        if (patientsBeans.isNotEmpty()){
                beans.addAll(patientsBeans)
        }
        adapter?.notifyDataSetChanged()
    }

    private fun initSmartRefreshLayout() {
        // Load-more appends the next page; refresh reloads page 1 and replaces the list.
        smartPatient.setOnLoadMoreListener {
            loadData(false)
        }
        smartPatient.setOnRefreshListener {
            loadData(true)
        }
    }
    private fun initRv() {
        rvPatient.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        rvPatient.addItemDecoration(
            MyDivider(
                R.drawable.divider_shape,
                this.context!!
            )
        )
        rvPatient.adapter = adapter
    }

    /**
     * 获取数据
     */
    private fun loadData(isRefresh: Boolean){
        // The page number moves before the request: after setData, successive load-mores ask for
        // page 2, then page 3. A failed load-more moves it back.
        if (isRefresh) {
            pageIndex=1
        } else {
            pageIndex++
        }
        ChatServiceFactory.service.getPatients(User.token,"",pageIndex)
            .subscribeOn(Schedulers.io())
            .compose(MyRxScheduler.ioMain(activity,false))
            .subscribe(object :BaseObserver<MutableList<PatientsBean>>(){
                override fun onSuccess(t: MutableList<PatientsBean>?) {
                    // On refresh, the old rows are dropped only once the new page has arrived, so
                    // a failed refresh keeps them.
                    if (isRefresh){
                        beans.clear()
                    }
                    t?.let {
                        if (it.isNotEmpty()){
                            beans.addAll(it)
                        }
                    }
                    smartPatient.finishLoadMore()
                    smartPatient.finishRefresh()
                    // A null or empty page turns load-more off, and nothing in this class turns it
                    // back on, not even a refresh.
                    if (t == null || t.isEmpty()) {
                        smartPatient.setEnableLoadMore(false)
                    }
                    adapter.notifyDataSetChanged()
                }

                override fun onFail(msg: String) {
                    if (!isRefresh) pageIndex--
                    smartPatient.finishLoadMore()
                    smartPatient.finishRefresh()
                }
            })
    }

    private fun sendQuestion(patient:PatientsBean){
        // Sends the patient's uid, pid and hxgroupid together with inquiry_id. The listener is
        // called and the dialog closed only on success, and onFail is not overridden here.
        ChatServiceFactory.service.sendQuestion(User.token, patient.uid,inquiry_id,patient.pid, patient.hxgroupid)
            .subscribeOn(Schedulers.io())
            .compose(MyRxScheduler.ioMain(activity, false))
            .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    selectPatientClickListener?.selectPatient(patient)
                    dismiss()
                }

            })
    }
    /**
     * 发送按钮点击事件
     */
    private var selectPatientClickListener: SelectPatientClickListener? = null
    /**
     * Optional; when it is null, a successful send just dismisses the dialog.
     */
    fun setOnClickListener(onClickListener: SelectPatientClickListener?) {
        this.selectPatientClickListener = onClickListener
    }
    interface SelectPatientClickListener {
        /**
         * 选择患者
         */
        fun selectPatient(patientsBean: PatientsBean)

    }

}
