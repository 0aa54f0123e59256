/*
 * Shows the details of one inquiry form for a registration. onCreate reads the registration id,
 * three jump-to-section flags and the AI switch from the intent. initViews attaches the image
 * grids and either the AI or the regular question adapter. initData asks the view model for an
 * InquiryDetailsBean; its success callback stores the case id and fills the base info, inspection
 * images, tongue images and question list, and each set flag scrolls to its section after a 300 ms
 * delay. Listeners either send a RemindInquiryEvent over RxBus or route to "/inspection/data" with
 * the registration and case ids.
 */
package com.dralerix.prescription.ui.inquiry

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.event.RemindInquiryEvent
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.img.ImgUtil
import com.fh.baselib.utils.show
import com.github.xubo.statusbarutils.StatusBarUtils
import com.dralerix.common.bean.QuestionDateBean
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.InquiryDetailsBean
import com.dralerix.prescription.databinding.ActivityInquiryinfoDetailsBinding
import com.dralerix.prescription.databinding.ItemHistoryCaseBinding
import com.dralerix.prescription.databinding.ItemInquiryQuestionListBinding
import com.dralerix.common.utils.DisplayUtils
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import com.dralerix.xbaselib.utils.XScreenUtils
import gorden.rxbus2.RxBus

/**
 * @description：问诊单详情
 */
class InquiryDetailsActivity :
    BaseMVVMActivity<ActivityInquiryinfoDetailsBinding, InquiryDetailsViewModel>() {

    /**
     * When true, setQuestionDateBeans scrolls to the question section after loading; the AI path
     * through setQaData never reads it.
     */
    private var inquiryQuestion = false
    /**
     * When true, setCaseInfo scrolls to the inspection data section after the images are set.
     */
    private var inspectPhoto = false
    /**
     * Picks QaAdapter and qa data or QuestionAdapter and question_answer data, picks which bean id
     * becomes patient_case_id, and is passed as isAiPrescription when opening tongue images.
     */
    var isAi = false
    /**
     * Screen y of the scroll view, measured on the first scroll and then reused; 0 means not
     * measured yet, so a view really at y 0 is measured again on each call.
     */
    private var nestedScrollViewTop = 0
    private var tongueFacePhoto = false
    /**
     * Empty when the intent has no "registerId"; used in the detail request, every reminder event
     * and every route.
     */
    var registerId = ""
    /**
     * Stays empty until the detail request succeeds, so a route opened before then carries an
     * empty inquiryDetailsId.
     */
    var patient_case_id = ""
    private val questionAdapter by lazy { QuestionAdapter() }
    private val qaAdapter by lazy { QaAdapter() }
    private val questionDateBeans: MutableList<QuestionDateBean.Date> = mutableListOf()
    /**
     * Holds at most the first four other_img entries shown in the inspection grid.
     */
    private val caseBean: MutableList<String> = mutableListOf()
    private val caseAdapter by lazy { CaseAdapter() }
    /**
     * Holds at most the first four tongue images for the grid, while allTongueRecord receives the
     * full list.
     */
    private val tongueRecord: MutableList<String> = mutableListOf()
    private val allTongueRecord: MutableList<String> = mutableListOf()
    private val tongueAdapter by lazy { TongueAdapter() }

    /**
     * The extras are read before super.onCreate, so isAi and the jump flags already hold their
     * values if the base class runs initViews or initData during that call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        registerId = intent.getStringExtra("registerId") ?: ""
        inspectPhoto = intent.getBooleanExtra(CommonParam.MSG_INSPECTPHOTO, false)
        tongueFacePhoto = intent.getBooleanExtra(CommonParam.MSG_TONGUEFACEPHOTO, false)
        inquiryQuestion = intent.getBooleanExtra(CommonParam.MSG_INQUIRYQUESTIONS, false)
        isAi = intent.getBooleanExtra("isAi", false)
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        initOtherImg()
        initTongue()
        // Only one adapter is attached to rvQuestions; initData must take the same isAi branch so
        // the matching setter fills the attached adapter.
        if (isAi) initQaAdapter() else initQuestionAdapter()
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setStatusBarTransparenLight(this)
    }

    override fun initData() {
        viewModel.getInquiryDetail(registerId, isAi, {
            // AI details use the bean's id and regular ones use patient_case_id; this value is
            // later sent as inquiryDetailsId.
            patient_case_id = if (isAi) {
                it.id
            } else {
                it.patient_case_id
            }
            // Base info, inspection images and tongue images are filled for both modes; only the
            // question section differs.
            showBaseInfo(it)
            setCaseInfo(it)
            setTongueRecordPic(it)
            if (isAi) {
                setQaData(it)
            } else {
                setQuestionDateBeans(it)
            }
        }, {
            // On failure the message is only toasted and the sections keep whatever state
            // initViews left them in.
            it.toast()
        })
    }

    override fun initListener() {
        SingleClickUtil.proxyOnClickListener(binding.imgTitleLeft, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
        //点击提醒患者补充
        SingleClickUtil.proxyOnClickListener(binding.tvReminder, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                // Type "1" belongs to the inspection reminder, whose visibility setCaseInfo
                // controls.
                RxBus.get().send(RemindInquiryEvent(registerId, "1"))
            }
        })
        //点击提醒患者补充
        SingleClickUtil.proxyOnClickListener(binding.tvTongueReminder, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                // Type "2" belongs to the tongue reminder, shown by setTongueRecordPic only when
                // the inquiry is not top speed.
                RxBus.get().send(RemindInquiryEvent(registerId, "2"))
            }
        })
        //点击提醒患者补充
        SingleClickUtil.proxyOnClickListener(binding.question.tvRemindQuestions, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                // Type "3" belongs to the question reminder, hidden by showBaseInfo for top speed
                // inquiries.
                RxBus.get().send(RemindInquiryEvent(registerId, "3"))
            }
        })
        //查看更多的检查检验图片按钮，进入全部检查检验图片界面
        SingleClickUtil.proxyOnClickListener(binding.tvViewInspectionPic, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                // Opens the full inspection image list, reached when the grid holds more than four
                // images.
                ARouter.getInstance().build("/inspection/data")
                    .withInt("fromType", CommonParam.CHECK_INFO_TYPE)
                    .withString("register_id", registerId)
                    .withString("inquiryDetailsId", patient_case_id)
                    .navigation()
            }
        })

        //查看更多的舌面图片按钮，进入全部舌面图片界面
        SingleClickUtil.proxyOnClickListener(binding.tvViewTonguePic, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                // Same route as the inspection list but with the tongue type and the AI flag, so
                // the target can load AI tongue data.
                ARouter.getInstance().build("/inspection/data")
                    .withInt("fromType", CommonParam.TONGUE_FACE_TYPE)
                    .withString("register_id", registerId)
                    .withString("inquiryDetailsId", patient_case_id)
                    .withBoolean("isAiPrescription", isAi)
                    .navigation()
            }
        })
    }

    //检查单的完善修改内容图片
    private fun initOtherImg() {
        // The empty view is turned off because tvInspectionDescription is shown instead when there
        // are no images.
        caseAdapter.setShowEmptyView(false)
        binding.rvOtherImg.layoutManager = GridLayoutManager(this@InquiryDetailsActivity, 4)
        binding.rvOtherImg.adapter = caseAdapter
    }

    //舌面象的完善修改内容图片
    private fun initTongue() {
        tongueAdapter.setShowEmptyView(false)
        binding.rvTongue.layoutManager = GridLayoutManager(this@InquiryDetailsActivity, 4)
        binding.rvTongue.adapter = tongueAdapter
    }

    //问询单问答适配器
    private fun initQuestionAdapter() {
        binding.question.rvQuestions.layoutManager = LinearLayoutManager(mContext)
        binding.question.rvQuestions.adapter = questionAdapter
    }

    //AI问询单问答适配器
    private fun initQaAdapter() {
        binding.question.rvQuestions.layoutManager = LinearLayoutManager(mContext)
        binding.question.rvQuestions.adapter = qaAdapter
        // Starts the AI list empty; setQaData replaces the data only when qa is non-empty, so an
        // empty result keeps this empty list.
        qaAdapter.setData(emptyList())
    }

    /**
     * 根据y坐标滑动
     * @param dy 滑动距离
     */
    private fun scrollByDistance(dy: Int) {
        if (nestedScrollViewTop == 0) {
            val intArray = IntArray(2)
            binding.inquiryScroll.getLocationOnScreen(intArray)
            nestedScrollViewTop = intArray[1]
        }
        // dy is a window y; subtracting the scroll view's top gives the distance inside it, e.g.
        // target 900 and top 200 scroll by 700.
        val d = dy - nestedScrollViewTop
        binding.inquiryScroll.fling(d)
        binding.inquiryScroll.smoothScrollBy(0, d)
    }

    /**
     *  展示基础信息
     */
    private fun showBaseInfo(t: InquiryDetailsBean) {
        binding.info.apply {
            imgTips.setImageResource(
                if (t.inquiry_type == "2") {
                    R.drawable.icons_inquiry_sheet_label_ai
                } else {
                    R.drawable.icons_inquiry_sheet_label
                }
            )
            tvPatientName.text = t.username
            tvSex.text = t.sexInfo
            tvAge.text = t.ageInfo
            tvHeight.text = t.height
            tvWeight.text = t.weight
            tvAdress.text = t.address
            // The address icon and text are hidden together when the address is null or empty.
            imageAdress.show(!t.address.isNullOrEmpty())
            tvAdress.show(!t.address.isNullOrEmpty())
            tvChiefComplaint.text = t.description//主诉
            tvHistoryPresent.text = t.present_history//现病史
            tvPastMedicalHistory.text =
                t.getHaveOrNotText(t.is_case, t.casedetial)//既往病史
            val allergyHistory = t.getHaveOrNotText(t.is_allergy, t.allergydetial)
            tvAllergyHistory.text = allergyHistory
            // An empty or "无" allergy text drops the highlight to a white row with muted text; any
            // other text keeps the layout's default styling.
            if ("" == allergyHistory || "无" == allergyHistory) {
                llytAllergy.setBackgroundColor(resources.getColor(R.color.white))
                tvAllergy.setTextColor(resources.getColor(R.color.txtBlackD8))
                tvAllergyHistory.setTextColor(resources.getColor(R.color.base_text_65))
            }
            tvPersonalHistory.text =
                t.getHaveOrNotText(t.is_personal_history, t.personal_history)//个人史
            tvSpecialPeriod.text =
                t.getHaveOrNotText(t.is_special, t.specialdetial)//特殊时期
            // Marriage and child history are joined into one line, e.g. "已婚" plus "" gives "已婚";
            // only an empty join falls back to "无".
            val marriageHistory = (t.marriageHistory + t.childHistory).let {
                if (!it.equals("")) {
                    it
                } else "无"
            }
            tvMarriageHistory.text = marriageHistory
            tvFamilyHistory.text =
                t.getHaveOrNotText(t.is_family, t.familydetial)//家族病史

            //按性别来显示
            binding.info.specialPeriod.show(!TextUtils.equals("1", t.sex))
            binding.info.tvSpecialPeriod.show(!TextUtils.equals("1", t.sex))

            //按年龄来显示
            binding.info.marriageHistory.show(t.age >= 18)
            binding.info.tvMarriageHistory.show(t.age >= 18)

            //极速问诊不展示提醒按钮
            binding.question.tvRemindQuestions.show(!t.isAiTopSpeed)

        }
    }

    //病例信息赋值
    private fun setCaseInfo(t: InquiryDetailsBean) {
        // Clearing first keeps a repeated load from appending to the previous images.
        caseBean.clear()
        // AI check images go to their own view from a separate list, independent of the other_img
        // grid.
        binding.aiCheckImageView.setAdapterData(t.getAiCheckImgList())
        // Exactly one of the grid and the empty description is visible, decided by whether
        // other_img has entries.
        binding.rvOtherImg.show(!t.other_img.isNullOrEmpty())
        binding.tvInspectionDescription.show(t.other_img.isNullOrEmpty())
        if (!t.other_img.isNullOrEmpty()) {
            // With 6 images the first 4 are shown and the view-more button appears; with 3 all are
            // shown and the button is hidden; with none the button keeps its layout visibility.
            caseBean.addAll(if (t.other_img.size > 4) t.other_img.subList(0, 4) else t.other_img)
            binding.tvViewInspectionPic.show(t.other_img.size > 4)
        }

        if (inspectPhoto) {
            // The 300 ms delay lets the newly set content be laid out before the label's position
            // is read.
            binding.inquiryScroll.postDelayed(
                {
                    //滚动到检查检验资料位置
                    val location = IntArray(2)
                    binding.tvInspectionData.getLocationInWindow(location)
                    // The label's window y minus its height is passed on, e.g. y 1200 and height
                    // 50 with a scroll top of 200 scrolls by 950.
                    val scrollViewScrollY = location[1] - binding.tvInspectionData.height
                    scrollByDistance(scrollViewScrollY)
                }, 300
            )
        }
        caseAdapter.setData(caseBean)

        // Top speed inquiries hide the inspection reminder button.
        binding.tvReminder.show(!t.isAiTopSpeed)
    }

    //舌面照片赋值
    private fun setTongueRecordPic(t: InquiryDetailsBean) {
        tongueRecord.clear()
        // Both lists are cleared so a reload replaces rather than appends images.
        allTongueRecord.clear()
        binding.aiTongueImageView.setAdapterData(t.getAiTongueImgList())
        binding.rvTongue.show(!t.tongue_img.isNullOrEmpty())
        binding.tvTongueDescription.show(t.tongue_img.isNullOrEmpty())
        binding.tvTongueReminder.show(!t.isAiTopSpeed)
        if (!t.tongue_img.isNullOrEmpty()) {
            allTongueRecord.addAll(t.tongue_img)
            // Same cut as the inspection grid: more than four images shows four plus the view-more
            // button.
            tongueRecord.addAll(if (t.tongue_img.size > 4) t.tongue_img.subList(0, 4) else t.tongue_img)
            binding.tvViewTonguePic.show(t.tongue_img.size > 4)
        }
        tongueAdapter.setData(tongueRecord)
        // If inspectPhoto is also set, both delayed scrolls are queued, and each one measures its
        // own label when it runs.
        if (tongueFacePhoto) {
            binding.inquiryScroll.postDelayed(
                {
                    //滚动到舌面照片位置
                    val location = IntArray(2)
                    binding.tvTongueData.getLocationInWindow(location)
                    val scrollViewScrollY = location[1] - binding.tvTongueData.height
                    scrollByDistance(scrollViewScrollY)
                }, 300
            )
        }
    }

    /**
     *  将问答转为界面列表展示模式
     */
    private fun setQuestionDateBeans(t: InquiryDetailsBean) {
        questionDateBeans.clear()
        // A null or empty question_answer.data hides the list and shows the empty description.
        if (!t.question_answer.data.isNullOrEmpty()) {
            questionDateBeans.addAll(t.question_answer.data)
            binding.question.rvQuestions.visibility = View.VISIBLE
            binding.question.tvQuestionsDescription.visibility = View.GONE
        } else {
            binding.question.rvQuestions.visibility = View.GONE
            binding.question.tvQuestionsDescription.visibility = View.VISIBLE
        }
        // Called even when the list is empty, so the adapter is reset to no rows on a reload.
        questionAdapter.setData(questionDateBeans)
        if (inquiryQuestion) {
            binding.inquiryScroll.postDelayed(
                {
                    //滚动到问询单问答位置
                    val location = IntArray(2)
                    binding.question.tvQuestionsData.getLocationInWindow(location)
                    val scrollViewScrollY =
                        location[1] - binding.question.tvQuestionsData.height
                    scrollByDistance(scrollViewScrollY)
                }, 300
            )
        }
    }

    //展示Ai的问询单问答
    private fun setQaData(t: InquiryDetailsBean) {
        // A null or empty qa leaves the adapter's data as it was and swaps the list for the empty
        // description.
        if (!t.qa.isNullOrEmpty()) {
            qaAdapter.setData(t.qa)
            binding.question.rvQuestions.visibility = View.VISIBLE
            binding.question.tvQuestionsDescription.visibility = View.GONE
        } else {
            binding.question.rvQuestions.visibility = View.GONE
            binding.question.tvQuestionsDescription.visibility = View.VISIBLE
        }
    }

    //病历资料图片
    inner class CaseAdapter(
        @LayoutRes private val layoutId: Int = R.layout.item_history_case
    ) : XBaseDataBindingAdapter<String, ItemHistoryCaseBinding>() {
        override fun getLayoutId(): Int {
            return layoutId
        }

        override fun onBindViewHolder(
            bindingCase: ItemHistoryCaseBinding,
            bean: String,
            position: Int
        ) {
            // Four columns share the screen width after 90dp is reserved, e.g. 1080 px minus 270
            // px at 3x density gives 202 px per image.
            val imgSize =
                (XScreenUtils.getScreenWidth(mContext) - DisplayUtils.dp2px(mContext, 90f)) / 4
            ImgUtil.loadRoundImgWidthThumbnail(
                mContext,
                bean,
                bindingCase.imageCase,
                R.drawable.ic_qr_place_holder,
                R.drawable.ic_qr_place_holder,
                5,
                imgSize
            )
            // A tap opens the full inspection list rather than the tapped image, since no position
            // or url is passed.
            SingleClickUtil.proxyOnClickListener(bindingCase.imageCase, object : SingleClickUtil.SingleClickListener {
                override fun onClick(view: View?) {
                    ARouter.getInstance().build("/inspection/data")
                        .withInt("fromType", CommonParam.CHECK_INFO_TYPE)
                        .withString("register_id", registerId)
                        .withString("inquiryDetailsId", patient_case_id)
                        .navigation()
                }
            })
            // Applies pending binding changes now, so the recycled row shows this item's state at
            // once.
            bindingCase.executePendingBindings()
        }
    }

    //问答适配器
    inner class QuestionAdapter(
        @LayoutRes private val layoutId: Int = R.layout.item_inquiry_question_list
    ) :
        XBaseDataBindingAdapter<QuestionDateBean.Date, ItemInquiryQuestionListBinding>() {
        override fun getLayoutId(): Int {
            return layoutId
        }

        override fun onBindViewHolder(
            bindingQuestion: ItemInquiryQuestionListBinding,
            bean: QuestionDateBean.Date,
            position: Int
        ) {
            // Numbering starts at 1, so position 0 reads "1." before the question name.
            bindingQuestion.tvName.text = "${position + 1}." + bean.name
            bindingQuestion.tvContent.text = bean.questionAnswer
            // Rows without option_id_data get a transparent background; rows with options use the
            // selected background drawable.
            if (bean.option_id_data.isNullOrEmpty()) {
                bindingQuestion.tvContent.setBackgroundResource(R.color.transparent)
            } else {
                //有选项数据时使用选中背景
                bindingQuestion.tvContent.setBackgroundResource(R.drawable.bg_inquiry_question_yes)
            }
            bindingQuestion.executePendingBindings()
        }
    }

    //舌象照片
    inner class TongueAdapter(
        @LayoutRes private val layoutId: Int = R.layout.item_history_case
    ) : XBaseDataBindingAdapter<String, ItemHistoryCaseBinding>() {
        override fun getLayoutId(): Int {
            return layoutId
        }

        override fun onBindViewHolder(
            bindingTongue: ItemHistoryCaseBinding,
            bean: String,
            position: Int
        ) {
            // Uses the same width as CaseAdapter so the tongue grid and the inspection grid have
            // equal cells.
            val imgSize =
                (XScreenUtils.getScreenWidth(mContext) - DisplayUtils.dp2px(mContext, 90f)) / 4
            ImgUtil.loadRoundImgWidthThumbnail(
                mContext,
                bean,
                bindingTongue.imageCase,
                R.drawable.ic_qr_place_holder,
                R.drawable.ic_qr_place_holder,
                5,
                imgSize
            )
            SingleClickUtil.proxyOnClickListener(bindingTongue.imageCase, object : SingleClickUtil.SingleClickListener {
                override fun onClick(view: View?) {
                    // Each thumbnail opens the full tongue list with the AI flag instead of the
                    // single tapped image.
                    ARouter.getInstance().build("/inspection/data")
                        .withInt("fromType", CommonParam.TONGUE_FACE_TYPE)
                        .withString("register_id", registerId)
                        .withString("inquiryDetailsId", patient_case_id)
                        .withBoolean("isAiPrescription", isAi)
                        .navigation()
                }
            })
            // Applies this row's pending binding changes now, as CaseAdapter does.
            bindingTongue.executePendingBindings()
        }
    }
}
