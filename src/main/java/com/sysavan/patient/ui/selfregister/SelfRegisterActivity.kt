/*
 * Runs a self-registration form that collects name, phone, SMS code, sex, ID card, department and
 * a practicing-certificate photo, then passes them to a follow-up screen. The presenter's
 * department list fills listDepatment, and the department picker and image selectors report back
 * through onActivityResult. A picked photo is uploaded through the presenter, and
 * uploadPicturesSuccess stores the returned path and sets flagLicense. Every text watcher and
 * image change reruns nullVerify, which alone enables btn_next. Pressing it asks the presenter to
 * check the SMS code, and only a success leads nextPage to fill commitBean and open the next
 * screen.
 */
package com.sysavan.patient.ui.selfregister

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.sysavan.patient.R
import com.sysavan.patient.bean.RegisterCommitBean
import com.sysavan.patient.bean.RegisterInfoBean
import com.sysavan.patient.bean.SendCodeResponse
import com.sysavan.patient.net.DyServiceFactory
import com.sysavan.patient.ui.dialog.LargerImageDialogFragment
import com.donkingliang.imageselector.utils.ImageSelector
import com.fh.baselib.base.TipDialogFragment
import com.fh.baselib.mvp.MvpBaseActivity
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.net.MultipartBuilder
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.img.ImgUtil
import com.fh.baselib.utils.rx.MyRxScheduler
import com.fh.baselib.utils.rx.RxTimer
import com.hyphenate.easeui.ui.SelectPicFragment
import kotlinx.android.synthetic.main.activity_self_register.*

import java.io.File

class SelfRegisterActivity : MvpBaseActivity<RegisterContract.RegisterView, RegisterPresenter>(),
        RegisterContract.RegisterView {

    override fun layoutId(): Int {
        return R.layout.activity_self_register
    }

    override fun initView() {
        super.initView()
        setToolbarTitle("自主注册")
        // The countdown timer is created here and cancelled in onDestroy, so timer() must not run
        // before initView.
        rxTimer = RxTimer()
    }

    override fun initData() {
        mPresenter?.getDepartments()
    }

    override fun onClickLeft(view: View) {
        // A confirmation dialog guards the back action; only the right-hand button finishes the
        // activity, and the left one just closes the dialog.
        TipDialogFragment.TipDialogBuilder()
                .content("是否确认返回")
                .leftBtnText("否")
                .rightBtnText("是")
                .leftClick({ }, true)
                .rightClick({
                    finish()
                }, true).show(supportFragmentManager)
    }

    override fun initListener() {
        SingleClickUtil.proxyOnClickListener(tv_select_department, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                selectDepartments()
            }
        })
        SingleClickUtil.proxyOnClickListener(iv_add, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                selectPic()
            }
        })
        img_license.setOnClickListener {
            LargerImageDialogFragment.instance(R.drawable.ic_practicing_certificate_dialog)
                    .show(supportFragmentManager, "largeImage")
        }
        btn_next.setOnClickListener {
            // Sends the code and the phone with spaces removed; the next screen opens only from
            // registerVericodeSuccess.
            mPresenter?.registerVericode(edt_code.getText().toString(), edt_phone.text.toString().replace(" ", ""))
        }
        SingleClickUtil.proxyOnClickListener(tv_code, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                sendCode(edt_phone.text.toString().replace(" ", ""))
            }
        })
        // Maps the radio buttons to the sex field: man is 1, women is 0; other ids leave the
        // previous value.
        rg_sex.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbtn_man -> {
                    sex = 1
                }
                R.id.rbtn_women -> {
                    sex = 0
                }
            }
        }
        SingleClickUtil.proxyOnClickListener(img_delete, object : SingleClickUtil.SingleClickListener {
            // Removing the photo restores the placeholder and clears both imgPath and flagLicense,
            // so nullVerify disables btn_next again.
            override fun onClick(view: View?) {
                ImgUtil.loadImage(mContext, R.drawable.icon_imgupload, iv_add)
                img_delete.visibility = View.GONE
                imgPath = ""
                flagLicense = false
                nullVerify()
            }
        })
        edt_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counts digits after removing spaces, so "138 0000 0000" (13 characters, 11
                // without spaces) enables the code button.
                tv_code.isEnabled = s.toString().replace(" ", "").length >= 11
                nullVerify()
            }

        })
        addTextChangedListener(edt_name)
        addTextChangedListener(edt_code)
        addTextChangedListener(edt_id_card)
        addTextChangedListener(tv_select_department)
    }


    /**
     * 选择科室
     * */
    private fun selectDepartments() {
        // With no departments loaded, the picker is not opened; a fresh fetch starts and the user
        // must tap again once it returns.
        if (listDepatment.isEmpty()) {
            toast("没有可选科室")
            mPresenter?.getDepartments()
            return
        }
        // The picker receives the whole list and returns its choice under REQUEST_CODE_DEPARTMENT.
        ARouter.getInstance()
                .build("/login/selectDepatment")
                .withParcelableArrayList("list", listDepatment)
                .navigation(this, REQUEST_CODE_DEPARTMENT)
    }

    /**
     * 选择执业证照片
     * */
    private fun selectPic() {
        val selectPicFragment = SelectPicFragment()
        selectPicFragment.setOnCheckedListener(object : SelectPicFragment.SetOnCheckedListener {
            override fun setCheckedItem(position: String) {
                // Option "1" opens the camera only, without cropping, and option "2" opens a
                // single-choice gallery with preview; both return a path list in onActivityResult.
                when (position) {
                    "1" -> {

                        ImageSelector.builder()
                                //设置是否使用拍照
                                .useCamera(true)
                                //设置是否使用图片剪切功能。
                                .onlyTakePhoto(true).setCrop(false)
                                .start(this@SelfRegisterActivity, REQUEST_CODE_CAMERA)
                    }
                    "2" -> {
                        ImageSelector.builder()
                                //设置是否使用拍照
                                .useCamera(false)
                                /**
                                 * 设置图片选中模式，默认多选
                                 */
                                .setSingle(true)
                                /**
                                 * 设置是否显示图片，默认显示
                                 */
                                .canPreview(true)
                                .start(this@SelfRegisterActivity, REQUEST_CODE_SELECTED_IMG)
                    }
                }
            }
        })
        selectPicFragment.show(supportFragmentManager, "")
    }

    private fun upLoadImg(imgpath: String) {
        // An empty path is ignored. Otherwise the local file is shown at once with a loading
        // indicator, and the upload result arrives in uploadPicturesSuccess or
        // uploadPicturesFailure.
        if (imgpath.isNotEmpty()) {
            ImgUtil.loadRoundImg(mContext, imgpath, iv_add)
            ll_imgloading.visibility = View.VISIBLE
            val list = ArrayList<File>()
            list.add(File(imgpath))
            val multipartBody = MultipartBuilder.filesToMultipartBody(list)
            mPresenter?.uploadPictures(multipartBody, 0)
        }
    }

    /**
     * 发送验证码
     * */
    private fun sendCode(phone: String) {
        // Requests an SMS code of type 1. The countdown starts only from onSuccess, so a failed
        // request leaves the button usable.
        DyServiceFactory.service.sendcode(phone, 1)
                .compose(MyRxScheduler.ioMain())
                .subscribe(object : BaseObserver<ArrayList<SendCodeResponse>>() {
                    override fun onSuccess(t: ArrayList<SendCodeResponse>?) {
                        timer()
                    }
                })
    }

    /**
     * 定时器，60秒倒计时
     * */
    private fun timer() {
        // The countdown blocks taps through isClickable, a separate flag from the isEnabled value
        // the phone watcher sets.
        tv_code.isClickable = false
        val time = 60L
        tv_code.text = setTvSendColor("重新发送(${time}s)")
        rxTimer.interval(1000, object : RxTimer.RxAction {
            override fun action(number: Long) {
                // The label shows time - 1 - number: tick 0 shows 59s, tick 58 shows 1s, and tick
                // 59 restores the plain label, cancels the timer and allows taps again.
                tv_code.text = setTvSendColor("重新发送(${time - 1 - number}s)")
                if (number == time - 1) {
                    tv_code.text = "重新发送"
                    rxTimer.cancel()
                    tv_code.isClickable = true
                }
            }
        })
    }

    /**发送验证码字体颜色设置*/
    private fun setTvSendColor(str: String): SpannableString {
        val ss = SpannableString(str)
        val span = ForegroundColorSpan(resources.getColor(R.color.txtGray_3f))
        // Colours only the first four characters, the "重新发送" prefix, so the countdown part keeps
        // its default colour; the string must have at least four characters.
        ss.setSpan(span, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return ss
    }

    private fun addTextChangedListener(view: TextView) {
        view.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                nullVerify()
            }
        })
    }

    /**非空校验*/
    private fun nullVerify() {
        // Checks the raw text, spaces included: the phone needs at least 13 characters and the ID
        // card at least 20, while a photo must have finished uploading, as flagLicense shows.
        btn_next.isEnabled = !edt_name.text.isNullOrEmpty()
                && edt_phone.text!!.length >= 13
                && !edt_code.text.isNullOrEmpty()
                && edt_id_card.text!!.length >= 20
                && !tv_select_department.text.isNullOrEmpty()
                && flagLicense
    }

    override fun onDestroy() {
        rxTimer.cancel()
        super.onDestroy()
    }

    override fun getDepartmentsSuccess(data: List<RegisterInfoBean>) {
        // Replaces rather than appends, so a repeated fetch from selectDepartments leaves no
        // duplicates.
        listDepatment.clear()
        listDepatment.addAll(data)
    }

    override fun gethospitalSuccess(data: List<RegisterInfoBean>) {

    }

    override fun getTheTitleSuccess(data: List<RegisterInfoBean>) {

    }

    override fun commitDoctorInfoSuccess() {

    }

    override fun commitDoctorInfoFailure(msg: String) {

    }

    override fun uploadPicturesSuccess(t: List<String>, flag: Int) {
        ll_imgloading.visibility = View.GONE
        // Only the first returned path is kept as the certificate image.
        imgPath = t[0]
        flagLicense = true
        img_delete.visibility = View.VISIBLE
        nullVerify()
    }

    override fun uploadPicturesFailure(msg: String, flag: Int) {
        // Shows the reload icon in place of the photo; imgPath and flagLicense keep their earlier
        // values.
        ImgUtil.loadRoundImg(mContext
                , ""
                , iv_add
                , R.drawable.img_null
                , R.drawable.icon_imgreload)
    }

    override fun registerVericodeSuccess() {
        nextPage()
    }

    override fun registerVericodeFailure(msg: String) {
        toast(msg)
    }

    /**
     * 下一步
     * */
    private fun nextPage() {
        // Copies the current form into the shared bean each time, so values edited here overwrite
        // any kept from an earlier visit to the next screen.
        commitBean.zname = edt_name.text.toString()
        commitBean.mobile = edt_phone.text.toString().replace(" ", "")
        commitBean.code = edt_code.text.toString()
        commitBean.sex = sex
        // Phone and ID card are sent without spaces, though nullVerify measured them with spaces.
        commitBean.idcard = edt_id_card.text.toString().replace(" ", "")
        commitBean.idx_cid1 = departmentsId
        commitBean.practice = imgPath
        ARouter.getInstance()
                .build("/login/registerNext")
                .withSerializable("bean", commitBean)
                .navigation(this, REQUEST_CODE_NEXT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored entirely, so earlier selections stay in place.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_DEPARTMENT) {
                val department = data?.getParcelableExtra<RegisterInfoBean>(CommonParam.SELECTED_DEPARTMENT) as RegisterInfoBean
                tv_select_department.text = department.name
                departmentsId = department.id
            } else if (requestCode == REQUEST_CODE_NEXT) {
                // Replaces commitBean with the bean the next screen returns, keeping its added
                // fields for the next nextPage call.
                commitBean = data?.getSerializableExtra(CommonParam.COMMIT_REGISTERINFO) as RegisterCommitBean
            } else if (requestCode == REQUEST_CODE_CAMERA) {
                val list = data?.getStringArrayListExtra(ImageSelector.SELECT_RESULT)
                // Camera and gallery results are handled the same way: the first selected path is
                // uploaded.
                upLoadImg(list!![0])
            } else if (requestCode == REQUEST_CODE_SELECTED_IMG) {
                val list = data?.getStringArrayListExtra(ImageSelector.SELECT_RESULT)
                upLoadImg(list!![0])
            }
        }
    }

    lateinit var rxTimer: RxTimer
    /**
     * The four request codes must stay distinct, because onActivityResult tells the results apart
     * only by these values.
     */
    val REQUEST_CODE_DEPARTMENT = 100
    val REQUEST_CODE_NEXT = 101
    val REQUEST_CODE_CAMERA = 2
    val REQUEST_CODE_SELECTED_IMG = 3
    //科室列表
    val listDepatment = ArrayList<RegisterInfoBean>()
    //参数实体类
    var commitBean = RegisterCommitBean()
    //科室id
    var departmentsId = -1
    //执业证照片路径
    var imgPath = ""
    //是否已经上传图片
    var flagLicense = false
    //性别
    var sex = 1
}
