/*
 * Looks up diagnoses with the service's getDiagnosis call, using a typed query text and a type
 * code converted to its description, and passes the results to the view. The two getDiseaseList
 * overloads differ only in what they hand back to the view: an EditText or a DiagnosisBean. Each
 * overload keeps its own Disposable, so a new query cancels only the earlier pending request of
 * the same overload. Every request is bound to the presenter's lifecycle and composed with
 * MyRxScheduler.ioMain. The start, success and failure of each request are logged through
 * umengLog.
 */
package com.sysavan.patient.ui.prescribe.template

import android.widget.EditText
import com.sysavan.patient.bean.def.DiseaseDialecticalTypeDef
import com.sysavan.patient.net.DyApiService
import com.sysavan.patient.net.DyServiceFactory
import com.fh.baselib.entity.DiagnosisBean
import com.fh.baselib.manager.User
import com.fh.baselib.net.entity.BaseEntity
import com.fh.baselib.utils.dy.UMengBuriedPoint
import com.fh.baselib.utils.rx.MyRxScheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class DiseasePresenter : DiseaseContract.DiseasePresenter() {
    /**
     * Pending request of the EditText overload; it is disposed before the next one starts, so an
     * older, slower response cannot overwrite the newer results.
     */
    private var subscription: Disposable? = null
    /**
     * Separate from subscription, so the two overloads never cancel each other's requests.
     */
    private var itemSubscription: Disposable? = null
    override fun getDiseaseList(name: String, type: Int, editText: EditText) {
        umengLog(type.toString(), "检索的字母：${name}")
        if (subscription != null) {
            subscription!!.dispose()
        }
        val service: DyApiService = DyServiceFactory.service
        val token = User.token

        // The raw type is sent as its DiseaseDialecticalTypeDesc value together with
        // User.doctorType, but the view gets the original Int type back.
        subscription = service.getDiagnosis(token, name, DiseaseDialecticalTypeDef().DiseaseDialecticalTypeDesc(type),User.doctorType).compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, false))
            .subscribe(object : Consumer<BaseEntity<List<DiagnosisBean>>> {
                override fun accept(entity: BaseEntity<List<DiagnosisBean>>?) {
                    // A null entity is dropped silently, so neither the success nor the failure
                    // callback runs.
                    if (entity != null) {
                        // Only errno 0 counts as success; any other code forwards errmsg to
                        // getDiseaseListFail.
                        if (entity.errno == 0) {
                            view?.getDiseaseListSuccess(entity.data, type, name,editText)
                            umengLog(type.toString(), "检索的字母：${name}-->成功"+entity)
                        } else {
                            umengLog(type.toString(), "检索的字母：${name}--->失败："+entity.errmsg)
                            view?.getDiseaseListFail(entity.errmsg)
                        }
                    }
                }
            })
    }
    override fun getDiseaseList(name: String, type: Int,bean: DiagnosisBean) {
        umengLog(type.toString(), "11检索的字母：${name}")
        if (itemSubscription != null) {
            itemSubscription!!.dispose()
        }
        val service: DyApiService = DyServiceFactory.service
        val token = User.token
        itemSubscription = service.getDiagnosis(token, name, DiseaseDialecticalTypeDef().DiseaseDialecticalTypeDesc(type),User.doctorType).compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, false))
            .subscribe(object : Consumer<BaseEntity<List<DiagnosisBean>>> {
                override fun accept(entity: BaseEntity<List<DiagnosisBean>>?) {
                    if (entity != null) {
                        if (entity.errno == 0) {
                            umengLog(type.toString(), "11检索的字母：${name}-->成功"+entity)
                            view?.getDiseaseListSuccess(entity.data, type, name,bean)
                        } else {
                            umengLog(type.toString(), "11检索的字母：${name}--->失败："+entity.errmsg)
                            view?.getDiseaseListFail(entity.errmsg)
                        }
                    }
                }
            })
    }
    fun umengLog(type:String,msg:String){
        // mContext!! throws if the presenter has no context when a log is written.
        UMengBuriedPoint.umengPointInfo(mContext!!, UMengBuriedPoint.event_Symptoms, type, "症候-> $msg")

    }
}
