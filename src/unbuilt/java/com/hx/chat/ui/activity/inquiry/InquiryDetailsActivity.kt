/*
 * Shows one inquiry record: the patient's basic details, two grids of uploaded images (other
 * pictures and tongue photos) and a numbered list of question answers. Intent extras give the
 * register id and three flags; initData asks the presenter for the detail, and
 * getInquiryDetailSuccess fills every section from the returned bean. Each flag, when true, makes
 * its section scroll into view 300 ms after that section is filled. The reminder buttons post
 * RemindInquiryEvent on RxBus, and the "view" buttons and thumbnails open the inspection data
 * screen through ARouter with the register id and patient_case_id.
 */
package com.hx.chat.ui.activity.inquiry

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.event.RemindInquiryEvent
import com.fh.baselib.mvp.MvpBaseActivity
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.show
import com.github.xubo.statusbarutils.StatusBarUtils
import com.fh.baselib.utils.img.ImgUtil
import com.hx.chat.R
import com.hx.chat.utils.DisplayUtils
import com.dralerix.common.bean.QuestionDateBean
import com.dralerix.prescription.bean.InquiryDetailsBean
import gorden.rxbus2.RxBus
import kotlinx.android.synthetic.main.activity_inquiryinfo_details.*
import kotlinx.android.synthetic.main.item_history_case.view.*
import kotlinx.android.synthetic.main.item_inquiry_question_list.view.*

class InquiryDetailsActivity :
    MvpBaseActivity<InquiryDetailsContract.InquiryDetailsView, InquiryDetailsPresenter>(),
    InquiryDetailsContract.InquiryDetailsView {

    // Register id from the "registerId" extra, or an empty string when the extra is absent; it is
    // the key for the detail request and for every reminder and navigation.
    @JvmField
    var registerId: String = ""
    // These three flags come from the launching intent and say which section (other images, tongue
    // photos or questions) to scroll to once its data is shown.
    private var inspectPhoto = false
    private var tongueFacePhoto = false
    private var inquiryQuestion = false
    // Empty until getInquiryDetailSuccess runs, so a navigation click made before the detail loads
    // sends an empty inquiryDetailsId.
    @JvmField
    var patient_case_id:String = ""

    private val questionDateBeans:MutableList<QuestionDateBean.Date> = mutableListOf()
    private lateinit var questionAdapter:BaseAdapter<QuestionDateBean.Date>
    private lateinit var caseAdapter:BaseAdapter<String>
    // The first list holds at most four images and is the list the adapter draws; the second holds
    // every image from the last response.
    private val caseBean:MutableList<String> = mutableListOf()
    private val allCaseBean:MutableList<String> = mutableListOf()
    private lateinit var tongueAdapter:BaseAdapter<String>
    // Same split as the other-image lists, for tongue photos.
    private val tongueRecord:MutableList<String> = mutableListOf()
    private val allTongueRecord:MutableList<String> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read before super.onCreate, so they are already set if the base class
        // calls initView or initData from it.
        registerId = intent.getStringExtra("registerId")?:""
        inspectPhoto = intent.getBooleanExtra(CommonParam.MSG_INSPECTPHOTO,false)
        tongueFacePhoto = intent.getBooleanExtra(CommonParam.MSG_TONGUEFACEPHOTO,false)
        inquiryQuestion = intent.getBooleanExtra(CommonParam.MSG_INQUIRYQUESTIONS,false)
        super.onCreate(savedInstanceState)
    }
    override fun layoutId(): Int {
        return R.layout.activity_inquiryinfo_details
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setStatusBarTransparenLight(this)
    }
    override fun initView() {
        super.initView()
        showToolbar(false)
        initOtherImg()
        initTongue()
        initQuestionAdapter()
    }

    override fun initData() {
        mPresenter?.getInquiryDetail(registerId)
    }

    /**
     * 发送提醒
     */
    override fun initListener() {
        SingleClickUtil.proxyOnClickListener(imgTitleLeft){
            finish()
        }
        SingleClickUtil.proxyOnClickListener(tvReminder){
            // The second argument names the section to remind about: "1" other images, "2" tongue
            // photos, "3" questions.
            RxBus.get().send(RemindInquiryEvent(registerId, "1"))
        }
        SingleClickUtil.proxyOnClickListener(tvTongueReminder){
            RxBus.get().send(RemindInquiryEvent(registerId, "2"))
        }
        SingleClickUtil.proxyOnClickListener(tvRemindQuestions){
            RxBus.get().send(RemindInquiryEvent(registerId, "3"))
        }
        SingleClickUtil.proxyOnClickListener(tvViewInspectionPic){
            ARouter.getInstance().
            build("/inspection/data").
            withInt("fromType",CommonParam.CHECK_INFO_TYPE).
            withString("register_id",registerId).
            withString("inquiryDetailsId",patient_case_id).
            navigation()
        }
        SingleClickUtil.proxyOnClickListener(tvViewTonguePic){
            ARouter.getInstance().
            build("/inspection/data").
            withInt("fromType", CommonParam.TONGUE_FACE_TYPE).
            withString("register_id",registerId).
            withString("inquiryDetailsId",patient_case_id).
            navigation()
        }
    }

    /**
     * 初始化其他图片
     */
    private fun initOtherImg(){
        // The adapter keeps a reference to caseBean, so setCaseInfo changes this list in place and
        // then calls notifyDataSetChanged.
        caseAdapter = BaseAdapter(R.layout.item_history_case,caseBean){ view, bean, _ ->
            val wm = windowManager
            // Thumbnail width is the screen width minus 90 dp, split over the four grid columns;
            // for example, a 1080 px screen at density 3 gives (1080 − 270) / 4 = 202 px.
            val width = ( wm.defaultDisplay.width- DisplayUtils.dp2px(this@InquiryDetailsActivity, 90f))/4
            ImgUtil.loadRoundImgWidthThumbnail(this@InquiryDetailsActivity,bean,view.imageCase,R.drawable.ic_qr_place_holder,R.drawable.ic_qr_place_holder,5,width)
            // A tap on any thumbnail opens the same inspection screen as the "view all" button,
            // not the single image tapped.
            SingleClickUtil.proxyOnClickListener(view.imageCase){
                ARouter.getInstance().
                build("/inspection/data").
                withInt("fromType",CommonParam.CHECK_INFO_TYPE).
                withString("register_id",registerId).
                withString("inquiryDetailsId",patient_case_id).
                navigation()
            }
        }
        // Empty input is shown through tvInspectionDescription instead of the adapter's own empty
        // view.
        caseAdapter.isShowEmptyView = false
        rvOtherImg.layoutManager = GridLayoutManager(this,4)
        rvOtherImg.adapter = caseAdapter
    }

    /**
     * 初始化舌像
     */
    private fun initTongue(){
        tongueAdapter = BaseAdapter(R.layout.item_history_case,tongueRecord){ view, bean, _ ->
            val wm = windowManager
            val width = (wm.defaultDisplay.width-DisplayUtils.dp2px(this@InquiryDetailsActivity, 90f))/4
            ImgUtil.loadRoundImgWidthThumbnail(this@InquiryDetailsActivity,bean,view.imageCase,R.drawable.ic_qr_place_holder,R.drawable.ic_qr_place_holder,5,width)
            SingleClickUtil.proxyOnClickListener(view.imageCase){
                ARouter.getInstance().
                build("/inspection/data")
                    .withInt("fromType", CommonParam.TONGUE_FACE_TYPE)
                    .withString("register_id",registerId)
                    .withString("inquiryDetailsId",patient_case_id).navigation()
            }
        }
        // When there are no tongue photos, tvTongueDescription is shown instead of the adapter's
        // empty view.
        tongueAdapter.isShowEmptyView = false
        rvTongue.layoutManager = GridLayoutManager(this,4)
        rvTongue.adapter = tongueAdapter
    }
    /**
     * 问题适配器
     */
    private fun initQuestionAdapter(){
        questionAdapter = BaseAdapter(R.layout.item_inquiry_question_list,questionDateBeans){ view, bean, position ->
            view.tvName.text = (position+1).toString() + "." + bean.name
            view.tvContent.text = bean.questionAnswer
            // Answers that have option ids get the highlighted background; answers with none get a
            // transparent one.
            if (bean.option_id_data.isNullOrEmpty()){
                view.tvContent.setBackgroundResource(R.color.transparent)
            }else{
                view.tvContent.setBackgroundResource(R.drawable.bg_inquiry_question_yes)
            }
        }
        rvQuestions.layoutManager = LinearLayoutManager(mContext)
        rvQuestions.adapter = questionAdapter
    }


    // Cached screen y of inquiryScroll. The value 0 means it is not measured yet, so a scroll view
    // that really sits at y 0 is measured again on each call.
    private var nestedScrollViewTop:Int = 0
    private fun scrollByDistance(dy:Int){
        if (nestedScrollViewTop == 0){
            val locations = IntArray(2)
            inquiryScroll.getLocationOnScreen(locations)
            nestedScrollViewTop = locations[1]
        }
        // Turns a window y into an offset relative to the scroll view's top. For example, a target
        // at y 1160 under a scroll view at y 200 scrolls by 960 px.
        val dyor = dy - nestedScrollViewTop
        inquiryScroll.fling(dyor)
        inquiryScroll.smoothScrollBy(0, dyor)
    }

    /**
     * 获取详情成功
     */
    override fun getInquiryDetailSuccess(t: InquiryDetailsBean) {
        // Stored first, so any navigation made after this point carries the case id.
        patient_case_id = t.patient_case_id
        showBaseInfo(t)
        setCaseInfo(t)
        setTongueRecordPic(t)
        setquestionDateBeans(t)
    }

    private fun showBaseInfo(t: InquiryDetailsBean){
        tvPatientName.text = t.username
        tvSex.text = t.sexInfo
        tvAge.text = t.ageInfo
        tvHeight.text = t.height
        tvWeight.text = t.weight
        // The address icon and text are hidden together when there is no address.
        if (t.address.isNullOrEmpty()){
            imageAdress.visibility = View.GONE
            tvAdress.visibility = View.GONE
        }
        else{
            imageAdress.visibility = View.VISIBLE
            tvAdress.visibility = View.VISIBLE
            tvAdress.text = t.address
        }
        tvChiefComplaint.text  = t.description
        tvHistoryPresent.text = t.present_history
        tvPastMedicalHistory.text = t.caseInfo
        tvAllergyHistory.text = t.allergyInfo
        tvPersonalHistory.text = t.personalHistory
        tvSpecialPeriod.text = t.specialDetialInfo
        // Shows "无" only when both marriage and child history are empty; otherwise the two strings
        // are joined with no separator.
        tvMarriageHistory.text = if (TextUtils.isEmpty(t.marriageHistory)&& TextUtils.isEmpty(t.childHistory)) "无" else (t.marriageHistory + t.childHistory)
        tvFamilyHistory.text = t.familyDetialInfo

        // The special-period row is hidden only when sex equals "1".
        specialPeriod.show(!TextUtils.equals("1",t.sex))
        tvSpecialPeriod.show(!TextUtils.equals("1",t.sex))

        // The marriage row is shown only for ages 18 and over.
        marriageHistory.show(t.age >= 18)
        tvMarriageHistory.show(t.age >= 18)


        tvRemindQuestions.show(true)
    }

    /**
     * 设置患者上传的其他图片
     */
    private fun setCaseInfo(t: InquiryDetailsBean){
        // Both lists are cleared first, so a repeated response replaces the images instead of
        // adding to them.
        caseBean.clear()
        allCaseBean.clear()
        rvOtherImg.visibility = if (t.other_img.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvInspectionDescription.visibility = if (t.other_img.isNullOrEmpty()) View.VISIBLE else View.GONE
        if (!t.other_img.isNullOrEmpty()){
            allCaseBean.addAll(t.other_img)
            // At most four images are shown. With six images, the first four go to the grid and
            // tvViewInspectionPic becomes visible; with four or fewer, the button is hidden.
            val subImg = if (t.other_img.size>4) t.other_img.subList(0,4) else t.other_img
            caseBean.addAll(subImg)
            tvViewInspectionPic.visibility = if (t.other_img.size<=4) View.GONE else View.VISIBLE
        }
        caseAdapter.notifyDataSetChanged()

        if (inspectPhoto){
            // The 300 ms delay lets the new rows lay out before tvInspectionData's window position
            // is read. Subtracting the label's height leaves room above it.
            inquiryScroll.postDelayed({
                val marginArr = IntArray(2)
                tvInspectionData.getLocationInWindow(marginArr)
                val dy = marginArr[1]-tvInspectionData.height
                scrollByDistance(dy)
            },300)
        }
    }

    /**
     * 设置舌象图片
     */
    private fun setTongueRecordPic(t: InquiryDetailsBean){
        // Same truncation rule as setCaseInfo: up to four tongue photos are shown, and
        // tvViewTonguePic appears only when there are more than four.
        tongueRecord.clear()
        allTongueRecord.clear()
        rvTongue.visibility = if (t.tongue_img.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvTongueDescription.visibility = if (t.tongue_img.isNullOrEmpty()) View.VISIBLE else View.GONE
        if (!t.tongue_img.isNullOrEmpty()){
            allTongueRecord.addAll(t.tongue_img)
            val subImg = if (t.tongue_img.size>4) t.tongue_img.subList(0,4) else t.tongue_img
            tongueRecord.addAll(subImg)
            tvViewTonguePic.visibility = if (t.tongue_img.size<=4) View.GONE else View.VISIBLE
        }
        tongueAdapter.notifyDataSetChanged()
        // Scrolls to the tongue section after the same 300 ms delay. If more than one flag is set,
        // each posts its own scroll and the last one to run decides the final position.
        if (tongueFacePhoto){
            inquiryScroll.postDelayed({
                val marginArr = IntArray(2)
                tvTongueData.getLocationInWindow(marginArr)
                val dy = marginArr[1]-tvTongueData.height
                scrollByDistance(dy)
            },300)
        }
    }

    private fun setquestionDateBeans(t: InquiryDetailsBean){
        questionDateBeans.clear()
        // An empty or missing answer list hides the question list and shows tvQuestionsDescription
        // instead.
        if (t.question_answer.data.isNullOrEmpty()){
            rvQuestions.visibility = View.GONE
            tvQuestionsDescription.visibility = View.VISIBLE
        }else{
            questionDateBeans.addAll(t.question_answer.data)
            rvQuestions.visibility = View.VISIBLE
            tvQuestionsDescription.visibility = View.GONE
        }
        questionAdapter.notifyDataSetChanged()

        if (inquiryQuestion){
            // Scrolls to the question section with the same delayed measurement used for the image
            // sections.
            inquiryScroll.postDelayed({
                val marginArr = IntArray(2)
                tvQuestionsData.getLocationInWindow(marginArr)
                val dy = marginArr[1]-tvQuestionsData.height
                scrollByDistance(dy)
            },300)
        }
    }

    override fun getInquiryDetailFailed(msg: String) {
        // The server's message is appended directly after the fixed retry text.
        toast("消息发送失败，请重试$msg")
    }
}
