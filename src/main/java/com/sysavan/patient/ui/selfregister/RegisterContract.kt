/*
 * Declares the self-registration screen's contract: the presenter loads three lists of
 * RegisterInfoBean, uploads pictures, submits the registration form and requests a verification
 * code. Each operation reports back through its matching success or failure callback on the view.
 */
package com.sysavan.patient.ui.selfregister

import com.sysavan.patient.bean.RegisterCommitBean
import com.sysavan.patient.bean.RegisterInfoBean
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView
import okhttp3.MultipartBody
import retrofit2.http.Body

interface RegisterContract {
    interface RegisterView : BaseView {
        fun getTheTitleSuccess(data: List<RegisterInfoBean>)
        fun getDepartmentsSuccess(data: List<RegisterInfoBean>)
        fun gethospitalSuccess(data: List<RegisterInfoBean>)
        /**
         * flag comes back unchanged from uploadPictures, so the view can tell which upload
         * finished.
         */
        fun uploadPicturesSuccess(t: List<String>, flag: Int)
        fun uploadPicturesFailure(msg: String, flag: Int)
        fun commitDoctorInfoSuccess()
        fun commitDoctorInfoFailure(msg: String)
        fun registerVericodeSuccess()
        fun registerVericodeFailure(msg: String)
    }

    abstract class RegisterPresenter : BasePresenter<RegisterView>() {
        abstract fun getTheTitle()
        abstract fun getDepartments()
        abstract fun gethospital()
        abstract fun uploadPictures(@Body multipartBody: MultipartBody, flag: Int)
        abstract fun commitDoctorInfo(bean: RegisterCommitBean)
        abstract fun registerVericode(code: String, mobile: String)
    }
}
