/*
 * Shows the prescriptions for one `fuzhenid` as a list and lets the user open any of them as a
 * program. `onCreate` reads the intent extras, `initView` builds the adapter over the shared
 * `list`, and `initData` asks the presenter to load the data. The presenter answers through
 * `getPrescriptionListSuccess`, which refills that same list in place and refreshes the adapter.
 * Each row turns the prescription's JSON `content` into one line of text. A `TAKEMEDICINE_SUCCESS`
 * bus event closes the screen.
 */
package com.hx.chat.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.entity.HistorycaseNew
import com.fh.baselib.mvp.MvpBaseActivity
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.RxBusCodes
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hx.chat.R
import com.hyphenate.easeui.utils.CommonUtils
import gorden.rxbus2.Subscribe
import kotlinx.android.synthetic.main.activity_medical_yaolist.*

class MedicalYaoListActivity :
    MvpBaseActivity<MedicalYaoListContract.MedicalYaoListView, MedicalYaoListPresenter>(),
    MedicalYaoListContract.MedicalYaoListView {

    // Assigned only in `initRv`, so `getPrescriptionListSuccess` must not run before `initView`,
    // or reading it throws.
    private lateinit var adapter: BaseAdapter<HistorycaseNew.YaoBean>
    // The adapter holds this exact list object, so new data is swapped in with clear/addAll;
    // assigning a new list here would leave the adapter showing the old one.
    var list: MutableList<HistorycaseNew.YaoBean> = ArrayList()

    var fuzhenid = ""

    var fromType = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before `super.onCreate`, so they are already set if the base class runs
        // `initView` or `initData` from there; a missing extra becomes "".
        fuzhenid = intent.getStringExtra("0") ?: ""
        fromType = intent.getStringExtra("fromType") ?: ""
        super.onCreate(savedInstanceState)
    }
    override fun layoutId(): Int {
        return R.layout.activity_medical_yaolist
    }

    override fun initView() {
        super.initView()
        this.setToolbarTitle("治疗方案")
        initRv()
    }

    override fun initListener() {

    }

    override fun initData() {
        mPresenter?.getPrescriptionList(fuzhenid)
    }

    fun initRv() {
        rv_inquiry_default.layoutManager = LinearLayoutManager(mContext)
        // Runs for each visible row with that row's view and `YaoBean`, and fills every text view
        // from the bean.
        adapter = BaseAdapter<HistorycaseNew.YaoBean>(R.layout.item_medical_yaolist, list) { view, bean, i ->
            val tvTimeInquiry = view.findViewById<TextView>(R.id.tvTimeInquiry)
            tvTimeInquiry.text = bean.time
            val tv_yaotype = view.findViewById<TextView>(R.id.tv_yaotype)
            tv_yaotype.text = "处方【" + bean.typename + "】"
            // Content is parsed and written to tvTreatmentInquiry only when the prescription has a
            // non-empty id. Otherwise that view's text is left empty.
            view.findViewById<TextView>(R.id.tvTreatmentInquiry).text = ""
            if (bean.id != null && bean.id.isNotEmpty()) {
                // The anonymous `TypeToken` subclass keeps the generic `List<ContentBean>` type
                // that erasure would otherwise lose, so Gson can build typed elements.
                val listType = object : TypeToken<List<HistorycaseNew.ContentBean>>() {}.type
                val contentList: List<HistorycaseNew.ContentBean> =
                    Gson().fromJson(bean.content, listType)
                val sb = StringBuilder()
                // For `typeid` "3" or "4", each item is written as name, amount and unit; for
                // example, name "A", num 2 and company "g" give "A2g    ". Any other type also
                // adds the text from `CommonUtils.getCompanyUnit(company, totalNumInt())`.
                if (bean.typeid != null && bean.typeid.isNotEmpty() && (bean.typeid == "3" || bean.typeid == "4")) {
                    for (d in contentList) {
                        sb.append(d.nikename).append(d.num).append(d.company)
                            .append("    ")
                    }
                } else {
                    for (i in contentList.indices) {
                        val bean = contentList[i]
                        sb.append(bean.nikename).append(bean.num)
                            .append(bean.company)
                            .append(
                                CommonUtils.getCompanyUnit(
                                    bean.company,
                                    bean.totalNumInt()
                                )
                            ).append("    ")
                    }
                }

                val tvTreatmentInquiry = view.findViewById<TextView>(R.id.tvTreatmentInquiry)
                tvTreatmentInquiry.text = if (sb.toString()
                        .isEmpty()
                ) ("") else sb.toString()
            }
            val tvDetailsInquiry = view.findViewById<TextView>(R.id.tvDetailsInquiry)
            // The listener is set through `SingleClickUtil` rather than directly on the view, and
            // it is set again each time the row is bound.
            SingleClickUtil.proxyOnClickListener(
                tvDetailsInquiry,
                object : SingleClickUtil.SingleClickListener {
                    override fun onClick(v: View) {
                        // Opens "/conditioning/program" with this row's id as `pid`, an empty
                        // `conversationId`, `who_make` 4, and the screen's `fromType` as
                        // `isConsultation`.
                        ARouter.getInstance()
                            .build("/conditioning/program")
                            .withString("conversationId", "")
                            .withString("pid", bean.id)
                            .withInt("who_make", 4)
                            .withString("isConsultation", fromType)
                            .navigation()
                    }
                })
        }
        rv_inquiry_default.adapter = adapter
    }


    override fun onResume() {
        super.onResume()
    }

    override fun getPrescriptionListSuccess(t: List<HistorycaseNew.YaoBean>) {
        // Replaces the whole list rather than appending, so repeated loads do not duplicate rows.
        list.clear()
        list.addAll(t)
        adapter.notifyDataSetChanged()
    }

    override fun getPrescriptionListFailure(msg: String) {
        TODO("not implemented")
    }

    // When the bus delivers this code, the activity closes.
    @Subscribe(code = RxBusCodes.TAKEMEDICINE_SUCCESS)
    fun takeMedicineSuccess() {
        finish()
    }
}
