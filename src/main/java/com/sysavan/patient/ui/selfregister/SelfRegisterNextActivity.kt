/*
 * Runs the second step of a self-registration form. It restores fields from a RegisterCommitBean
 * handed over by the previous screen, lets the user pick a hospital and job title, and uploads an
 * avatar and a signature image. The finished bean is either sent back to the previous screen or
 * submitted. Input flows from initData and initRegisterData through click listeners and
 * onActivityResult into commit(), which writes everything back into the same commitBean used by
 * toLastPage and the submit button. Presenter callbacks fill the title and hospital lists and
 * report upload and submit outcomes, while IMG_UPLOAD_FlAG carries the chosen image slot from the
 * tap, through the picker, to the upload.
 */
package com.sysavan.patient.ui.selfregister

import android.app.Activity
import android.content.Intent
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.sysavan.patient.R
import com.sysavan.patient.bean.RegisterCommitBean
import com.sysavan.patient.bean.RegisterInfoBean
import com.sysavan.patient.ui.dialog.LargerImageDialogFragment
import com.sysavan.patient.ui.dialog.SelectTheTitleFragment
import com.donkingliang.imageselector.utils.ImageSelector
import com.fh.baselib.base.TipDialogFragment
import com.fh.baselib.mvp.MvpBaseActivity
import com.fh.baselib.net.MultipartBuilder
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.img.ImgUtil
import com.hyphenate.easeui.ui.SelectPicFragment
import com.dralerix.common.utils.ActivityManagers

import java.io.File
import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_self_register_next.*

class SelfRegisterNextActivity : MvpBaseActivity<RegisterContract.RegisterView, RegisterPresenter>(), RegisterContract.RegisterView {

    // Request codes that onActivityResult uses to tell the hospital search result apart from
    // camera and gallery picks.
    val REQUEST_CODE_SELECTHOSPITAL = 102
    val REQUEST_CODE_CAMERA = 2
    val REQUEST_CODE_SELECTED_IMG = 3

    // Either server URLs returned by an upload or values restored from the bean; an empty string
    // means no image, and commit() copies both into commitBean.
    var imgUploadLicenesPath: String = ""
    var imgUploadPath: String = ""
    // Image slot for the next pick and upload: 1 is the avatar view, 2 is the signature/license
    // view.
    var IMG_UPLOAD_FlAG = 1
    // Stays -1 until initRegisterData restores it from the bean or a hospital is chosen in
    // onActivityResult.
    var hospitalid: Int = -1

    // Filled by the presenter callbacks; when a list is still empty, tapping its selector
    // re-requests it instead of opening a picker.
    val listTheTitle: ArrayList<RegisterInfoBean> = ArrayList()
    val listHospital: ArrayList<RegisterInfoBean> = ArrayList()

    // Replaced in initData, then mutated in place by commit() and by the hospital result, so every
    // caller sees the same instance.
    var commitBean: RegisterCommitBean = RegisterCommitBean()

    override fun initView() {
        super.initView()
        setToolbarTitle("自主注册")
    }

    override fun initData() {
        // The caller must put a RegisterCommitBean under "bean"; the non-null cast throws
        // otherwise.
        commitBean = intent.getSerializableExtra("bean") as RegisterCommitBean
        // Both lists load asynchronously, so initRegisterData runs without waiting for them.
        mPresenter?.getTheTitle()
        mPresenter?.gethospital()
        initRegisterData()
    }

    // The toolbar back action also returns the current input rather than discarding it.
    override fun onClickLeft(view: View) {
        toLastPage()
    }

    override fun initListener() {
        // Each tip text reveals its hint image, and tapping the image hides it again.
        SingleClickUtil.proxyOnClickListener(tv_tips1, SingleClickUtil.SingleClickListener {
            img_goot_hint.visibility = View.VISIBLE
        })

        SingleClickUtil.proxyOnClickListener(tv_tips2, SingleClickUtil.SingleClickListener {
            img_intro_hint.visibility = View.VISIBLE
        })
        SingleClickUtil.proxyOnClickListener(img_goot_hint, SingleClickUtil.SingleClickListener {
            img_goot_hint.visibility = View.INVISIBLE
        })
        SingleClickUtil.proxyOnClickListener(img_intro_hint, SingleClickUtil.SingleClickListener {
            img_intro_hint.visibility = View.INVISIBLE
        })
        SingleClickUtil.proxyOnClickListener(img_bust, SingleClickUtil.SingleClickListener {
            LargerImageDialogFragment.instance(R.drawable.ic_bust_dialog).show(supportFragmentManager, "largeImage")
        })
        SingleClickUtil.proxyOnClickListener(img_doctor_signature, SingleClickUtil.SingleClickListener {
            LargerImageDialogFragment.instance(R.drawable.ic_signature_thumbnail_dialog).show(supportFragmentManager, "largeImage")
        })
        SingleClickUtil.proxyOnClickListener(tv_select_hospital, SingleClickUtil.SingleClickListener {
            selectHospital()
        })
        SingleClickUtil.proxyOnClickListener(tv_select_job_title, SingleClickUtil.SingleClickListener {
            selectTheTitle()
        })
        SingleClickUtil.proxyOnClickListener(btn_previous, SingleClickUtil.SingleClickListener {
            toLastPage()
        })
        SingleClickUtil.proxyOnClickListener(btn_submit, SingleClickUtil.SingleClickListener {
            // commit() refreshes the bean from the form just before sending; success shows the
            // confirmation dialog via commitDoctorInfoSuccess.
            mPresenter?.commitDoctorInfo(commit())
        })
        SingleClickUtil.proxyOnClickListener(iv_upload_head, SingleClickUtil.SingleClickListener {
            // The slot is set before the picker opens, so upLoadImg later targets the avatar view.
            IMG_UPLOAD_FlAG = 1
            selectPic()
        })
        SingleClickUtil.proxyOnClickListener(iv_upload_license, SingleClickUtil.SingleClickListener {
            IMG_UPLOAD_FlAG = 2
            selectPic()
        })
        // Restores the placeholder and clears the path, so commit() sends an empty avatar.
        SingleClickUtil.proxyOnClickListener(img_delete_head, SingleClickUtil.SingleClickListener {
            ImgUtil.loadImage(mContext, R.drawable.icon_imgupload, iv_upload_head)
            img_delete_head.visibility = View.GONE
            imgUploadPath = ""
        })
        SingleClickUtil.proxyOnClickListener(img_delete_license, SingleClickUtil.SingleClickListener {
            ImgUtil.loadImage(mContext, R.drawable.icon_imgupload, iv_upload_license)
            img_delete_license.visibility = View.GONE
            imgUploadLicenesPath = ""
        })
    }

    private fun selectTheTitle() {
        // With no titles loaded, the user gets a toast and a refetch, and has to tap again once
        // data arrives.
        if (listTheTitle.isEmpty()) {
            toast("没有可选职称")
            mPresenter?.getTheTitle()
            return
        }
        val fragment = SelectTheTitleFragment()
        fragment.setData(listTheTitle)
        fragment.setOnCheckedListener(object : SelectTheTitleFragment.SetOnCheckedListener {
            override fun setCheckedItem(thetitile: String) {
                // Only the label changes; commit() reads the job title back from this TextView.
                tv_select_job_title.text = thetitile
            }
        })
        fragment.show(supportFragmentManager, "")
    }

    private fun selectHospital() {
        if (listHospital.isEmpty()) {
            toast("没有可选医院")
            mPresenter?.gethospital()
            return
        }
        // The hospital list travels as a parcelable extra; the choice comes back in
        // onActivityResult under REQUEST_CODE_SELECTHOSPITAL.
        ARouter.getInstance().build("/login/searchHospital").withParcelableArrayList("list", listHospital).navigation(this, REQUEST_CODE_SELECTHOSPITAL)

    }

    private fun selectPic() {
        var fragment = SelectPicFragment()
        fragment.setOnCheckedListener(object : SelectPicFragment.SetOnCheckedListener {
            override fun setCheckedItem(position: String) {
                // "1" opens the camera without cropping, "2" opens a single-image gallery pick,
                // and any other value does nothing; both results reach onActivityResult.
                when (position) {
                    "1" -> {
                        ImageSelector.builder()
                                .useCamera(true)
                                .onlyTakePhoto(true)
                                .setCrop(false)
                                .start(this@SelfRegisterNextActivity, REQUEST_CODE_CAMERA)
                    }
                    "2" -> {
                        ImageSelector.builder()
                                .useCamera(false)
                                .setSingle(true)
                                .canPreview(true)
                                .start(this@SelfRegisterNextActivity, REQUEST_CODE_SELECTED_IMG)
                    }
                }
            }
        })
        fragment.show(this@SelfRegisterNextActivity.supportFragmentManager, "")
    }

    private fun submitDialog() {
        TipDialogFragment.TipDialogBuilder()
                .topImg(R.drawable.icon_dialog_commit)
                .title("提交成功")
                .content("您的信息已提交，审核通过后，您将会收到短信通知，请注意查看。", 0)
                .leftBtnText("")
                .rightBtnText("我知道了")
                .leftClick({
                }, true)
                .rightClick({
                    // Closing this screen and SelfRegisterActivity ends both registration steps
                    // together.
                    finish()
                    ActivityManagers.finishActivity(SelfRegisterActivity::class.java)
                }, true)
                .show(supportFragmentManager)
    }

    // An empty path is ignored. Otherwise the local file is previewed right away, the slot's
    // loading view is shown, and the single file is sent as a multipart body together with the
    // slot flag.
    private fun upLoadImg(imgpath: String) {
        if (!imgpath.isEmpty()) {
            ImgUtil.loadRoundImg(mContext, imgpath, if (IMG_UPLOAD_FlAG == 1) iv_upload_head else iv_upload_license)
            var loadingIconView = if (IMG_UPLOAD_FlAG == 1) ll_imgloading else ll_imgloading_license
            loadingIconView.visibility = View.VISIBLE
            var list = ArrayList<File>()
            list.add(File(imgpath))
            val body = MultipartBuilder.filesToMultipartBody(list)
            mPresenter?.uploadPictures(body, IMG_UPLOAD_FlAG)
        }
    }

    // Returns the current input as RESULT_OK so the previous step can keep it and refill this page
    // if it is opened again.
    private fun toLastPage() {
        val intent = Intent()
        intent.putExtra(CommonParam.COMMIT_REGISTERINFO, commit())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun layoutId(): Int {
        return R.layout.activity_self_register_next
    }

    override fun registerVericodeSuccess() {
    }

    override fun commitDoctorInfoSuccess() {
        submitDialog()
    }

    override fun getDepartmentsSuccess(data: List<RegisterInfoBean>) {
    }

    override fun registerVericodeFailure(msg: String) {
    }

    // Hides the loading view chosen by flag, shows the delete icon chosen by IMG_UPLOAD_FlAG, and
    // keeps only the first returned URL t[0] as that slot's path.
    override fun uploadPicturesSuccess(t: List<String>, flag: Int) {
        var loadingIconView = if (flag == 1) ll_imgloading else ll_imgloading_license
        loadingIconView.visibility = View.GONE
        var deleteIconView = if (IMG_UPLOAD_FlAG == 1) img_delete_head else img_delete_license
        deleteIconView.visibility = View.VISIBLE
        val imgUrl = t[0]
        if (IMG_UPLOAD_FlAG == 1) imgUploadPath = imgUrl else imgUploadLicenesPath = imgUrl
    }

    override fun uploadPicturesFailure(msg: String, flag: Int) {
        // On failure the slot shows a reload image, and the stored path is left unchanged.
        val imageView = if (flag == 1) iv_upload_head else iv_upload_license
        ImgUtil.loadRoundImg(mContext, "", imageView,
                R.drawable.img_null, R.drawable.icon_imgreload)
    }

    override fun getTheTitleSuccess(data: List<RegisterInfoBean>) {
        // Clearing first makes a repeated fetch replace the list instead of appending duplicates.
        listTheTitle.clear()
        listTheTitle.addAll(data)
    }

    override fun gethospitalSuccess(data: List<RegisterInfoBean>) {
        listHospital.clear()
        listHospital.addAll(data)
    }

    override fun commitDoctorInfoFailure(msg: String) {
        toast(msg)
    }

    //回填职称，银行信息，医院信息
    fun initRegisterData() {
        // Restored URLs go into the path fields, so commit() keeps them unless the user replaces
        // or deletes the image.
        imgUploadPath = commitBean.avatar

        edt_account_bank.setText(commitBean.openbank)
        edt_bank_card.setText(commitBean.banknum)
        hospitalid = commitBean.hospitalid
        tv_select_job_title.text = commitBean.position

        edt_goot_at.setText(commitBean.goodable)
        edt_introduction.setText(commitBean.introduce)
        imgUploadLicenesPath = commitBean.hand_write_sign_img

        tv_select_hospital.text = commitBean.hospitalname

        // Only non-empty URLs get a preview and a delete icon; otherwise the layout's placeholder
        // stays.
        if (!commitBean.avatar.isNullOrEmpty()) {
            ImgUtil.loadRoundImg(mContext, commitBean.avatar, iv_upload_head)
            img_delete_head.visibility = View.VISIBLE
        }
        if (!commitBean.hand_write_sign_img.isNullOrEmpty()) {
            ImgUtil.loadRoundImg(mContext, commitBean.hand_write_sign_img, iv_upload_license)
            img_delete_license.visibility = View.VISIBLE
        }
    }

    // Writes the form back into commitBean in place and returns that same instance. The hospital
    // name is not read here because onActivityResult stores it directly.
    private fun commit(): RegisterCommitBean {
        commitBean.avatar = imgUploadPath

        commitBean.openbank = edt_account_bank.text.toString()
        // Spaces are stripped from the card number, e.g. "6222 0000 1111" becomes "622200001111".
        commitBean.banknum = edt_bank_card.text.toString().replace(" ", "")
        commitBean.hospitalid = hospitalid
        commitBean.position = tv_select_job_title.text.toString()

        commitBean.goodable = edt_goot_at.text.toString()
        commitBean.introduce = edt_introduction.text.toString()
        commitBean.hand_write_sign_img = imgUploadLicenesPath

        return commitBean
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so earlier selections stay in place.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECTHOSPITAL) {
                val bean = data?.getParcelableExtra<RegisterInfoBean>(CommonParam.SELECTED_HOSPITAL)
                // The non-null assertion throws if the result lacks a hospital under
                // SELECTED_HOSPITAL.
                tv_select_hospital.text = bean!!.name
                hospitalid = bean.id
                // Stored on the bean now because commit() never reads tv_select_hospital.
                commitBean.hospitalname=bean.name
            } else if (requestCode == REQUEST_CODE_CAMERA) {
                // The image selector returns paths under "select_result", and only the first one
                // is uploaded.
                val images = data?.getStringArrayListExtra("select_result")
                val imgpath = images!![0]
                upLoadImg(imgpath)
            } else if (requestCode == REQUEST_CODE_SELECTED_IMG) {
                // The gallery pick is single-select, so taking index 0 matches the camera branch.
                val images = data?.getStringArrayListExtra("select_result")
                val imgpath = images!![0]
                upLoadImg(imgpath)
            }
        }

    }
}
