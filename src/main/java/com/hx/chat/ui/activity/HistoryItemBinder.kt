/*
 * Binds one history medical record row. Each section is shown or hidden by whether its field has
 * data, and the texts are filled in. The prescription is parsed from JSON into one line of items,
 * and a nested four-column image grid is filled through the activity's shared oldcaseAdapter.
 * Three click handlers route to treatment details, all institutional records or the consultation
 * form. The image grid depends on initOldCase getting the two lists before they are filled, with
 * notifyDataSetChanged called after.
 */
package com.hx.chat.ui.activity

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.entity.HistorycaseNew
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.JumpUtil
import com.google.gson.Gson
import com.hx.chat.R
import com.hyphenate.easeui.utils.CommonUtils
import java.lang.reflect.Type

/**
 * 绑定历史病历条目
 */
class HistoryItemBinder(private val activity: MedicalRecordActivity) :
    Function3<View, HistorycaseNew.NewBean, Int, Unit> {
    override fun invoke(itemView: View, bean: HistorycaseNew.NewBean, position: Int) {
        itemView.findViewById<LinearLayout>(R.id.ll_sike).visibility =
            if (bean.sike.isNullOrEmpty()) View.GONE else View.VISIBLE
        itemView.findViewById<RelativeLayout>(R.id.ll_record).visibility =
            if (bean.hospital_body.isNullOrEmpty()) View.GONE else View.VISIBLE
        itemView.findViewById<LinearLayout>(R.id.ll_dealwith).visibility =
            if (bean.dealwith.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The complaint section shows if either chief_complaint or descriptions has text.
        // tv_complaint below prefers chief_complaint in the same way.
        itemView.findViewById<LinearLayout>(R.id.ll_complaint).visibility =
            if (bean.yao.chief_complaint.isNullOrEmpty()) {
                if (bean.descriptions.isNullOrEmpty()) View.GONE else View.VISIBLE
            } else {
                View.VISIBLE
            }
        itemView.findViewById<TextView>(R.id.tvTimeInquiry).visibility =
            if (bean.time.isNullOrEmpty()) View.GONE else View.VISIBLE
        itemView.findViewById<LinearLayout>(R.id.ll_description).visibility =
            if (bean.medical_history.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Only is_quick == 1 hides the consultation form link. Any other value, 0 included, shows
        // it.
        itemView.findViewById<TextView>(R.id.tvConsultationForm).visibility =if (bean.is_quick == 1) View.GONE else View.VISIBLE
        itemView.findViewById<TextView>(R.id.tv_sike).text = bean.sike
        itemView.findViewById<TextView>(R.id.tv_dealwith).text = bean.dealwith
        itemView.findViewById<TextView>(R.id.tv_frequency).text = bean.frequency
        itemView.findViewById<TextView>(R.id.tvTimeInquiry).text = bean.time
        itemView.findViewById<TextView>(R.id.tv_complaint).text =
            if (bean.yao.chief_complaint.isNullOrEmpty()) bean.descriptions else bean.yao.chief_complaint
        itemView.findViewById<TextView>(R.id.tv_description).text =
            if (bean.medical_history.isNullOrEmpty()) "" else {
                // From API 24 the two-argument fromHtml is used, and its flag puts a single line
                // break after each paragraph element. Older devices use the one-argument form.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    Html.fromHtml(bean.medical_history)
                } else {
                    Html.fromHtml(bean.medical_history, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
                }
            }

        // A non-empty yao.id is the only switch for both the prescription section and the details
        // link.
        if (bean.yao.id.isNullOrEmpty()) {
            itemView.findViewById<LinearLayout>(R.id.ll_TreatmentInquiry).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvDetailsInquiry).visibility = View.GONE
        } else {
            itemView.findViewById<LinearLayout>(R.id.ll_TreatmentInquiry).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvDetailsInquiry).visibility = View.VISIBLE
            // The TypeToken subclass keeps the generic List<ContentBean> type, so Gson can build
            // typed elements. yao.content must be a JSON array of those objects.
            val type: Type = ContentBeanListType().type
            val gson = Gson()
            val contentEntityList: List<HistorycaseNew.ContentBean> =
                gson.fromJson(bean.yao.content, type)

            val sb = StringBuilder()
            itemView.findViewById<TextView>(R.id.tv_yaotype).text = "处方【${bean.yao.typename}】："
            for (expressContentManageBean in contentEntityList) {
                // For typeid "3" or "4" each item is name + num + company plus four spaces, e.g.
                // "A10g    ". Every other type also gets the unit string that getCompanyUnit
                // derives from company and totalNumInt().
                if (bean.yao.typeid == "3" || bean.yao.typeid == "4") {
                    sb.append(expressContentManageBean.nikename)
                        .append(expressContentManageBean.num)
                        .append(expressContentManageBean.company)
                        .append("    ")
                } else {
                    sb.append(expressContentManageBean.nikename)
                        .append(expressContentManageBean.num)
                        .append(expressContentManageBean.company)
                        .append(
                            CommonUtils.getCompanyUnit(
                                expressContentManageBean.company,
                                expressContentManageBean.totalNumInt()
                            )
                        )
                        .append("    ")
                }
            }
            itemView.findViewById<TextView>(R.id.tvTreatmentInquiry).text = sb
        }

        // Both lists are handed to initOldCase first and only filled later in place. Whatever
        // initOldCase keeps of them therefore sees the additions made below.
        val imageUrls: MutableList<String> = java.util.ArrayList()
        val localList: MutableList<String> = java.util.ArrayList()
        activity.initOldCase(imageUrls, localList)
        itemView.findViewById<RecyclerView>(R.id.rvMedicalRecord).layoutManager =
            GridLayoutManager(activity, 4)
        // The adapter is the single instance held by the activity, so every row bound here is
        // given the same adapter object. Each bind refills its data.
        itemView.findViewById<RecyclerView>(R.id.rvMedicalRecord).adapter = activity.oldcaseAdapter
        imageUrls.clear()
        localList.clear()
        if (!bean.hospital_body.isNullOrEmpty()) {
            // With 6 images the grid gets the first 4 and "view all" shows. With 3 images all 3 go
            // in and "view all" hides. localList always receives the full list.
            itemView.findViewById<TextView>(R.id.tvViewAll).visibility =
                if (bean.hospital_body.size > 4) View.VISIBLE else View.GONE
            if (bean.hospital_body.size > 4) imageUrls.addAll(
                bean.hospital_body.subList(
                    0,
                    4
                )
            ) else imageUrls.addAll(
                bean.hospital_body
            )
            localList.addAll(bean.hospital_body)
        }
        activity.oldcaseAdapter.notifyDataSetChanged()

        //去看病、去诊疗
        SingleClickUtil.proxyOnClickListener(itemView.findViewById<TextView>(R.id.tvDetailsInquiry),
            object : SingleClickUtil.SingleClickListener {
                override fun onClick(view: View?) {
                    // is_multiple == 0 opens the conditioning program with yao.id and mode 4. Any
                    // other value needs fuzhen_id; without it only a toast appears.
                    if (bean.yao.is_multiple == 0) {
                        JumpUtil.jumpActivityWithString(
                            "/conditioning/program",
                            "",
                            bean.yao.id,
                            4
                        )
                    } else {
                        if (!bean.fuzhen_id.isNullOrEmpty()) {
                            JumpUtil.jumpActivityWithString(
                                "/medical/yaolist",
                                bean.fuzhen_id
                            )
                        } else {
                            activity.toast("治疗方案ID不存在")
                        }
                    }
                }
            })
        SingleClickUtil.proxyOnClickListener(itemView.findViewById<TextView>(R.id.tvViewAll),
            object : SingleClickUtil.SingleClickListener {
                override fun onClick(view: View?) {
                    // Opens the institutional case list for this patient, record and case. The
                    // flag arguments are fixed at 1 and false.
                    JumpUtil.jumpInstitutionalRecordsActivity(
                        "/institutional/case",
                        activity.patientId,
                        bean.fuzhen_id,
                        bean.case_id,
                        1,
                        false
                    )
                }
            })
        SingleClickUtil.proxyOnClickListener(itemView.findViewById<TextView>(R.id.tvConsultationForm),
            object : SingleClickUtil.SingleClickListener {
                override fun onClick(view: View?) {
                    // The case id travels under the key "0", and the record id goes as inquiryId.
                    // updateFlag is false, and emr_id is passed as well.
                    ARouter.getInstance().build("/information/consultation")
                        .withString("0", bean.case_id)
                        .withString("inquiryId", bean.fuzhen_id)
                        .withBoolean("updateFlag", false)
                        .withString("emr_id", bean.emr_id).navigation()
                }
            })
    }
}
