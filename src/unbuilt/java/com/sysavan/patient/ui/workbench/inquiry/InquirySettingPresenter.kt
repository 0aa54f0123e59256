/*
 * Implements the inquiry settings presenter with four Rx requests to DyServiceFactory.service. The
 * three flag requests parse the returned JsonObject by key and pass the Int values to the view.
 * The list request hands the parsed list to the view directly. Every request is composed with
 * getBindToLife and a MyRxScheduler.ioMain variant before it is subscribed.
 */
package com.sysavan.patient.ui.workbench.inquiry

import com.sysavan.patient.net.DyServiceFactory
import com.fh.baselib.entity.DefultInquiryBean
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.rx.MyRxScheduler
import com.google.gson.JsonObject

class InquirySettingPresenter : InquirySettingContract.InquirySettingPresenter() {

    override fun getInquiry() {
        DyServiceFactory.service.defaultInquiryList()
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, false))
            .subscribe(object : BaseObserver<List<DefultInquiryBean>?>() {
                override fun onSuccess(t: List<DefultInquiryBean>?) {
                    // A null list produces no callback, but an empty list is still passed to the
                    // view.
                    t?.let { view?.getInquirySuccess(it) }
                }

                override fun onFail(msg: String) {
                    view?.getInquiryFailure(msg)
                }
            })
    }

    override fun updateInquDefault(status:Int) {
        DyServiceFactory.service.updateinqudefault(status)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain())
            .subscribe(object : BaseObserver<JsonObject>() {
                override fun onSuccess(t: JsonObject?) {
                    if (t !=null){
                        // If the key is missing, get returns null and ?. keeps the value null, so
                        // no success callback runs.
                        val is_send_inquiry = t.get("is_send_inquiry")?.asInt
                        if (is_send_inquiry != null) {
                            view?.updateInquDefaultSuccess(is_send_inquiry)
                        }
                    }
                }

                override fun onFail(msg: String) {
                    view?.updateInquDefaultFailure(msg)
                }
            })

    }

    override fun updateInquSetImg(status: Int) {
        DyServiceFactory.service.updateInqusetImg(status)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain())
            .subscribe(object : BaseObserver<JsonObject>() {
                override fun onSuccess(t: JsonObject?) {
                    if (t != null){
                        // The same missing-key rule applies to is_write_img.
                        val is_write_img = t.get("is_write_img")?.asInt
                        if (is_write_img != null)
                            view?.getInquWriteImgSuccess(is_write_img)
                    }
                }

                override fun onFail(msg: String) {
                    view?.getInquiryFailure(msg)
                }
            })
    }

    override fun getInquDefault() {
        DyServiceFactory.service.getinqudefault()
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain())
            .subscribe(object : BaseObserver<JsonObject>() {
                override fun onSuccess(t: JsonObject?) {
                    if (t != null){
                        // One response can fire two callbacks, first the send-inquiry flag and
                        // then the write-image flag. Each one is skipped if its key is missing, so
                        // {"is_send_inquiry":1} only calls getInquDefaultSuccess(1).
                        val is_send_inquiry = t.get("is_send_inquiry")?.asInt
                        if (is_send_inquiry != null) {
                            view?.getInquDefaultSuccess(is_send_inquiry)
                        }
                    }
                    if (t != null){
                        val is_write_img = t.get("is_write_img")?.asInt
                        if (is_write_img != null) {
                            view?.getInquWriteImgSuccess(is_write_img)
                        }
                    }
                }

                override fun onFail(msg: String) {
                    view?.getInquiryFailure(msg)
                }
            })
    }
}
