/*
 * Turns each registration call into one request on DyServiceFactory.service, always sending
 * User.getToken() and running it through MyRxScheduler.ioMain() before the result reaches the
 * view. The three list loaders share the registerMessage endpoint and differ only in the number
 * passed: 1 for titles, 2 for departments and 3 for hospitals. Every callback first checks that a
 * view is attached, so a response arriving after the view has gone is dropped. The presenter keeps
 * no state between calls, and uploadPictures carries its flag inside the observer closure.
 */
package com.sysavan.patient.ui.selfregister

import com.sysavan.patient.bean.RegisterCommitBean
import com.sysavan.patient.bean.RegisterInfoBean
import com.sysavan.patient.net.DyServiceFactory
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.rx.MyRxScheduler
import okhttp3.MultipartBody

class RegisterPresenter : RegisterContract.RegisterPresenter() {
    override fun getTheTitle() {
        // Only onSuccess is overridden for the three list loaders, so the view gets no failure
        // callback for these requests.
        DyServiceFactory.service.registerMessage(User.getToken(), 1)
            .compose(MyRxScheduler.ioMain())
            .subscribe(object : BaseObserver<List<RegisterInfoBean>>() {
                override fun onSuccess(t: List<RegisterInfoBean>?) {
                    if (view != null) {
                        view!!.getTheTitleSuccess(t!!)
                    }
                }

            })
    }

    override fun getDepartments() {
        DyServiceFactory.service.registerMessage(User.getToken(), 2)
            .compose(MyRxScheduler.ioMain())
            .subscribe(object : BaseObserver<List<RegisterInfoBean>>() {
                override fun onSuccess(t: List<RegisterInfoBean>?) {
                    if (view != null) {
                        view!!.getDepartmentsSuccess(t!!)
                    }
                }

            })
    }

    override fun gethospital() {
        DyServiceFactory.service.registerMessage(User.getToken(), 3)
            .compose(MyRxScheduler.ioMain())
            .subscribe(object : BaseObserver<List<RegisterInfoBean>>() {
                override fun onSuccess(t: List<RegisterInfoBean>?) {
                    if (view != null) {
                        view!!.gethospitalSuccess(t!!)
                    }
                }

            })
    }

    override fun uploadPictures(multipartBody: MultipartBody, flag: Int) {
        DyServiceFactory.service.uploadPictures(User.getToken(), multipartBody)
            .compose(MyRxScheduler.ioMain())
            .subscribe(object : BaseObserver<List<String>>() {
                // flag is captured by the observer and passed back in both outcomes. Uploads
                // started with different flags therefore reach the view tagged apart.
                override fun onSuccess(t: List<String>?) {
                    if (view != null) {
                        view!!.uploadPicturesSuccess(t!!, flag)
                    }
                }

                override fun onFail(msg: String) {
                    if (view != null) {
                        view!!.uploadPicturesFailure(msg, flag)
                    }
                }
            })
    }

    override fun commitDoctorInfo(bean: RegisterCommitBean) {
        // Fields are passed by position, so adding or reordering a RegisterCommitBean field means
        // changing this argument list to match the service signature.
        DyServiceFactory.service.registerCommit(
            User.getToken(),
            bean.zname,
            bean.mobile,
            bean.code,
            bean.sex,
            bean.idcard,
            bean.idx_cid1,
            bean.practice,
            bean.avatar,
            bean.openbank,
            bean.banknum,
            bean.hospitalid,
            bean.position,
            bean.goodable,
            bean.introduce,
            bean.hand_write_sign_img
        ).compose(MyRxScheduler.ioMain())
            .subscribe(object : BaseObserver<Any>() {
                // The response body is ignored. Reaching onSuccess is the only signal the view
                // gets that the commit went through.
                override fun onSuccess(t: Any?) {
                    if (view != null) {
                        view!!.commitDoctorInfoSuccess()
                    }
                }

                override fun onFail(msg: String) {
                    if (view != null) {
                        view!!.commitDoctorInfoFailure(msg)
                    }
                }
            })
    }

    override fun registerVericode(code: String, mobile: String) {
        DyServiceFactory.service.registerVericode(User.getToken(), code, mobile)
            .compose(MyRxScheduler.ioMain())
            .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    if (view != null) {
                        view!!.registerVericodeSuccess()
                    }
                }

                override fun onFail(msg: String) {
                    if (view != null) {
                        view!!.registerVericodeFailure(msg)
                    }
                }
            })
    }
}
