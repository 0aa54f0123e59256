/*
 * Implements the about-screen requests. Each is bound to the presenter's lifecycle and reported to
 * the view only while one is attached, through view?. Logout and the support reply query pass the
 * context and true to ioMain, while the upgrade check uses its no-argument form.
 */
package com.sysavan.patient.ui.mine.about

import com.sysavan.patient.net.DyServiceFactory
import com.fh.baselib.entity.order.CounselReplyBean
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.net.entity.BaseEntity
import com.dralerix.xbaselib.upload.UploadBean
import com.fh.baselib.utils.AppUtil
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.rx.MyRxScheduler

class AboutUsPresenter : AboutUsContract.AboutUsPresenter() {
    override fun outLogin() {

        DyServiceFactory.service.outlogin(User.getToken()).compose(getBindToLife())
                .compose(MyRxScheduler.ioMain(mContext, true)).subscribe(object : BaseObserver<List<String>>() {
                    // Any success counts as logged out; the returned list is not read, even when
                    // it is null.
                    override fun onSuccess(t: List<String>?) {
                        view?.outLoginSuccess()
                    }

                    override fun onFail(msg: String) {
                        super.onFail(msg)
                        view?.outLoginFailure(msg)
                    }
                })

    }

    override fun uploadApp() {
        LogUtil.i("App升级")

        // Sends 1 and the installed version code. Only onSuccess is overridden, so failures fall
        // to BaseObserver's own handling.
        DyServiceFactory.service.upload(1, AppUtil.getVersionCode(mContext)).compose(getBindToLife()).compose(MyRxScheduler.ioMain()).subscribe(object :
                BaseObserver<UploadBean>() {
            override fun onSuccess(t: UploadBean?) {
                // The !! makes a null body throw instead of reaching the view.
                view?.uploadAppSuccess(t!!)
            }
        })
    }

    override fun getCounselReply() {
        DyServiceFactory.service.counselReplyBySetting("0", 1).compose(getBindToLife())
                .compose(MyRxScheduler.ioMain(mContext, true)).subscribe(object : BaseObserver<CounselReplyBean>() {
                    override fun onSuccess(t: CounselReplyBean?) {
                        t?.let {
                            view?.getCounselReplySuccess(it)
                        }
                    }

                    // Neither failure overload calls super, and the entity form reports an empty
                    // message.
                    override fun onFail(msg: String) {
                        view?.getCounselReplyFailure(msg)
                    }

                    override fun onFail(data: BaseEntity<CounselReplyBean>) {
                        view?.getCounselReplyFailure("")
                    }

                })

    }
}
