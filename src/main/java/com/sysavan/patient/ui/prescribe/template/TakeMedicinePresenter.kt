/*
 * Presenter for the take-medicine prescription screen. It reads the shared PrescriptionEditor
 * state (drug list, current store and its store type, selected advice items, free-text note),
 * turns it into form or multipart requests on DyServiceFactory.service, and passes the results to
 * view. Every request is composed with getBindToLife() and a MyRxScheduler.ioMain variant before
 * subscribing. Callbacks route to the view's success and fail methods, and many failure paths also
 * record a UMeng event under event_Prescribe_Error. The only state held here is
 * doctorTypeSubscription, so repeated getDoctortype calls cancel the previous request.
 * drugStoreSpecTips writes its result back into the editor instead of calling the view.
 */
package com.sysavan.patient.ui.prescribe.template

import android.util.Log
import com.alibaba.fastjson.JSONArray
import com.sysavan.patient.bean.BuildFastBean
import com.sysavan.patient.bean.EditorPatientBean
import com.sysavan.patient.bean.MatchPatientsBean
import com.sysavan.patient.bean.ResponseDrugStoreType
import com.sysavan.patient.net.DyServiceFactory
import com.sysavan.patient.ui.editdrug.DrugsBean
import com.sysavan.patient.ui.editdrug.dosefragments.AbsDoseFragment
import com.sysavan.patient.ui.editdrug.editor.DrugStore
import com.sysavan.patient.ui.editdrug.editor.PrescriptionEditor
import com.sysavan.patient.utils.CommonUtil
import com.sysavan.patient.bean.CheckMedicineBean
import com.fh.baselib.entity.SubmitOrder
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.net.MultipartBuilder
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.ToastUtil
import com.fh.baselib.utils.dy.UMengBuriedPoint
import com.fh.baselib.utils.rx.MyRxScheduler
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable
import java.io.File
import okhttp3.FormBody

class TakeMedicinePresenter : TakeMedicineContract.ATakeMedicinePresenter() {

    /**
     * Saves the editor's current drug list as a named template through yaotemp, sending the
     * current store type's typeid. It stops with a toast when the list is empty or the typeid
     * cannot be resolved. Success only shows a toast; failures are left to BaseObserver's default
     * handling.
     */
    override fun saveAsTemplate(pid: String, uid: String, name: String) {
        val editor = PrescriptionEditor.init()
        if (editor.takeMedicineDrugsList.size == 0) {
            ToastUtil.show("药方不能为空")
            return
        }
        // The safe-call chain yields null when there is no current store, the store has no
        // storeType, or typeid itself is null; the check below treats all three the same.
        val takeMedicineStoreAreaSelecteds = editor.storeArea.currentStore
        val takeMedicineStoreAreaTypeId = takeMedicineStoreAreaSelecteds?.storeType?.typeid
        if (takeMedicineStoreAreaTypeId == null) {
            ToastUtil.show("药态有误")
            return
        }

        // The template content is built with isIncludeSign false, so no "sign" key is written for
        // template drugs.
        val data = FormBody.Builder()
            .add("content", getDrugsBody(editor.takeMedicineDrugsList, false))
            .build()
        DyServiceFactory.service?.yaotemp(User.getToken(), pid, uid, name, takeMedicineStoreAreaTypeId, "", data)
            ?.compose(getBindToLife())
            ?.compose(MyRxScheduler.ioMain(mContext, true))
            ?.subscribe(object : BaseObserver<Any?>() {
                override fun onSuccess(t: Any?) {
                    ToastUtil.show("保存成功")
                }
            })

    }

    /**
     * Serializes each drug into a JsonObject with a fixed set of keys, keeping list order, and
     * returns the JSON array text. An empty list yields "[]". A "sign" key is added as 1 or 0 only
     * when isIncludeSign is true: submit passes true and saveAsTemplate passes false. For example,
     * one drug with isSign true produces [{"id":…,"kl_multiple":…,"sign":1}].
     */
    private fun getDrugsBody(takeMedicineDrugsList: MutableList<DrugsBean>, isIncludeSign: Boolean): String {
        val jsonArray = JsonArray()
        takeMedicineDrugsList.map { drug ->
            val jsonObject = JsonObject()
            jsonObject.addProperty("id", drug.id)
            jsonObject.addProperty("name", drug.name)
            jsonObject.addProperty("nameq", drug.nameq)
            jsonObject.addProperty("nikename", drug.nikename)
            jsonObject.addProperty("nikenameq", drug.nikenameq)
            jsonObject.addProperty("num", drug.num)
            jsonObject.addProperty("company", drug.company)
            jsonObject.addProperty("plat_id", drug.plat_id)
            jsonObject.addProperty("use_limit", drug.use_limit)
            // The drug's specs value is sent under the key "stand", not "specs".
            jsonObject.addProperty("stand", drug.specs)
            jsonObject.addProperty("factory", drug.factory)
            jsonObject.addProperty("sale_price", drug.sale_price)
            jsonObject.addProperty("mode", drug.mode)
            jsonObject.addProperty("code", drug.code)
            jsonObject.addProperty("type", drug.type)
            jsonObject.addProperty("conversion", drug.conversion)
            jsonObject.addProperty("sup_price", drug.sup_price)
            jsonObject.addProperty("did", drug.did)
            jsonObject.addProperty("stock", drug.stock)
            jsonObject.addProperty("ctime", drug.ctime)
            jsonObject.addProperty("status", drug.status)
            jsonObject.addProperty("drugname", drug.drugname)
            jsonObject.addProperty("kl_standard", drug.kl_standard)
            jsonObject.addProperty("kl_multiple", drug.kl_multiple)
            if (isIncludeSign) {
                jsonObject.addProperty("sign", if (drug.isSign) 1 else 0)
            }
            jsonObject
        }.forEach {
            jsonArray.add(it)
        }
        return jsonArray.toString()
    }

    /**
     * Handle of the latest getDoctortype request. getDoctortype disposes it before starting a new
     * one, so only one doctor-type request is live at a time.
     */
    private var doctorTypeSubscription: Disposable? = null

    /**
     * Loads patient and prescription data through buildList. A non-null result goes to
     * findPatientSus. A null body, onError and onFail all call findPatientFail and log an event.
     * The suffixes 11, 22 and 33 in the event text tell these three paths apart. mContext!! throws
     * if the context is null when a failure arrives.
     */
    override fun findPatientData(pid: String, orderid: String) {
        DyServiceFactory.service?.buildList(pid = pid, orderid = orderid)
            ?.compose(getBindToLife())
            ?.compose(MyRxScheduler.ioMain(mContext, true))
            ?.subscribe(object : BaseObserver<EditorPatientBean>() {

                override fun onSuccess(t: EditorPatientBean?) {
                    if (t != null) {
                        view?.findPatientSus(t)
                    } else {
                        //请求失败
                        view?.findPatientFail()

                        UMengBuriedPoint.umengPointInfo(
                            mContext!!,
                            UMengBuriedPoint.event_Prescribe_Error,
                            "takeMedicine",
                            "获取患者信息失败 TakeMedicinePresenter findPatientData11 获取处方信息接口-->revisit/buildlist 接口返回值：null"
                        )

                    }

                }


                override fun onError(e: Throwable) {
                    view?.findPatientFail()

                    UMengBuriedPoint.umengPointInfo(
                        mContext!!,
                        UMengBuriedPoint.event_Prescribe_Error,
                        "takeMedicine",
                        "获取患者信息失败 TakeMedicinePresenter findPatientData22 获取处方信息接口-->revisit/buildlist 接口返回值：" + e.message
                    )

                }

                override fun onFail(msg: String) {
                    view?.findPatientFail()

                    UMengBuriedPoint.umengPointInfo(
                        mContext!!,
                        UMengBuriedPoint.event_Prescribe_Error,
                        "takeMedicine",
                        "获取患者信息失败 TakeMedicinePresenter findPatientData33 获取处方信息接口-->revisit/buildlist 接口返回值：" + msg
                    )

                }
            })
    }

    /**
     * Validates the editor state and builds one form from patient data, money values, the selected
     * store and drug content. It then appends optional fields (type for edit type 5, is_dia,
     * advice, note, dose fields). Edit types 0, 1, 4 and 5 post the form to submitlist; any other
     * edit type posts the same form to submitedit.
     */
    override fun submit(
        name: String,
        age: String,
        sex: String,
        pid: Int,
        uid: String,
        fuzhen_id: String,
        sike: String,
        yao_money: String,
        server_money: String,
        all_money: String,
        usage: String,
        chief_complaint: String,
        material: String,
        doseFragment: AbsDoseFragment?,
        qtype: String,
        body: String,
        orderid: String,
        editType: Int,
        uuid: String,
        is_dia: String,
        consultation: String,
        consultation_id: String
    ) {
        // Despite its name, this value is the PrescriptionEditor instance, not a list.
        val takeMedicineDrugsList = PrescriptionEditor.init()
        if (takeMedicineDrugsList.takeMedicineDrugsList.size == 0) {
            ToastUtil.show("处方不能为空")
            return
        }

        val takeMedicineStoreAreaSelected = takeMedicineDrugsList.storeArea.currentStore
        // Only null is checked here; storeType.type is read again below as yaofang_type.
        val addressID = takeMedicineStoreAreaSelected?.storeType?.type

        if (addressID == null) {
            ToastUtil.show("药态有误")
            return
        }
        val takeMedicineStoreAreaSelectedOne = takeMedicineDrugsList.storeArea.currentStore
        if (takeMedicineStoreAreaSelectedOne == null) {
            ToastUtil.show("药店数据有误")
            return
        }

        // The sex mapping sends "1" only for the exact string "男"; any other value, including an
        // empty one, becomes "2". did!! and nikename!! throw if the current store lacks them.
        // storeType!! cannot fail here, because addressID was read from a non-null storeType. The
        // server money value is sent under the key "servier_money".
        val data = FormBody.Builder()
            .add("app_token", User.getToken())
            .add("uid", uid)
            .add("pid", pid.toString() + "")
            .add("patient_name", name)
            .add("patient_sex", if ("男" == sex) "1" else "2")
            .add("patient_age", age)
            .add("fuzhen_id", fuzhen_id)//复诊id
            .add("usage", usage)
            .add("sike", sike)
            .add("yaodian_id", takeMedicineStoreAreaSelectedOne.did!!)
            .add("yaodian", takeMedicineStoreAreaSelectedOne.nikename!!)
            .add("content", getDrugsBody(takeMedicineDrugsList.takeMedicineDrugsList, true))
            .add("typeid", takeMedicineStoreAreaSelectedOne.storeType!!.typeid.toString())
            .add("yao_money", yao_money)
            .add("servier_money", server_money)
            .add("all_money", all_money)
            .add("yaofang_type", takeMedicineStoreAreaSelectedOne.storeType!!.type.toString())
            .add("chief_complaint", chief_complaint)
            .add("material", material)
            .add("qtype", qtype)
            .add("body", body)
            .add("orderid", orderid)
            .add("uuid", uuid)
            .add("consultation", consultation)
        // Edit type 5 adds type=5 and consultation_id. It still goes to submitlist, not
        // submitedit.
        if (editType == 5) {
            data.add("type", "5")
            data.add("consultation_id", consultation_id)
        }
        // is_dia is sent only when the caller passes a non-empty value.
        if (is_dia.isNotEmpty()) data.add("is_dia", is_dia)
        // 医嘱：禁忌、服药时间
        val forbiddenData = takeMedicineDrugsList.adviceTaboo?.filter { item -> item.seleted }?.map { it.content }?.ifEmpty { null }
        if (forbiddenData != null) data.add("remind", forbiddenData.toString().removePrefix("[").removeSuffix("]").replace(" ", ""))
        // Same joining rule as remind, applied to the selected medication-time items and sent as
        // med_time.
        val remindData = takeMedicineDrugsList.adviceTime?.filter { item -> item.seleted }?.map { it.content }?.ifEmpty { null }
        if (remindData != null) data.add("med_time", remindData.toString().removePrefix("[").removeSuffix("]").replace(" ", ""))

        //附言
        val beizhuInput = takeMedicineDrugsList.adviceInput?.trim()?.ifEmpty { null }
        if (beizhuInput != null) data.add("ext_explain", beizhuInput)
        // Entries from the dose fragment become extra form fields. FormBody.Builder.add appends,
        // so a key already present is sent twice rather than replaced. A null fragment or a null
        // map adds nothing.
        val map = doseFragment?.obtainData()
        if (map != null) {
            for ((key, value) in map) {
                data.add(key, value)
            }
        }


        // build() can be called more than once on the same builder; this call and the request body
        // below each get a FormBody with the same fields.
        val aabb = "请求的参数 " + data.build()
        Log.e("aabb", aabb)

        // Edit types 0, 1, 4 and 5 count as new submissions; every other value is treated as
        // editing an existing prescription.
        if (editType == 0 || editType == 1 || editType == 4 || editType == 5) {
            DyServiceFactory.service?.submitlist(data.build())?.compose(getBindToLife())
                ?.compose(MyRxScheduler.ioMain(mContext, true))
                ?.subscribe(object : BaseObserver<SubmitOrder?>() {

                    // A null SubmitOrder is reported as a failure with a fixed message plus an
                    // event; only a non-null order reaches submitSuccess.
                    override fun onSuccess(t: SubmitOrder?) {
                        if (t == null) {
                            view?.submitFail("发送药方失败")

                            UMengBuriedPoint.umengPointInfo(
                                mContext!!,
                                UMengBuriedPoint.event_Prescribe_Error,
                                "takeMedicine",
                                "发送药方失败 303 TakeMedicinePresenter 接口返回值：null"
                            )

                        }
                        if (t != null) {
                            view?.submitSuccess(t)
                        }
                    }

                    // super.onError runs BaseObserver's own error handling before the view is told
                    // and the event is logged.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.submitFail("发送药方失败")

                        UMengBuriedPoint.umengPointInfo(
                            mContext!!,
                            UMengBuriedPoint.event_Prescribe_Error,
                            "takeMedicine",
                            "发送药方失败 324 TakeMedicinePresenter 接口返回值：" + e.message
                        )

                    }

                    override fun onFail(msg: String) {
                        view?.submitFail(msg)

                        UMengBuriedPoint.umengPointInfo(
                            mContext!!,
                            UMengBuriedPoint.event_Prescribe_Error,
                            "takeMedicine",
                            "发送药方失败 315 TakeMedicinePresenter 接口返回值：" + msg

                        )

                    }
                })
        } else {
            // Mirrors the submitlist branch, but uses the edit endpoint and edit-specific failure
            // messages and event texts.
            DyServiceFactory.service?.submitedit(data.build())
                    ?.compose(getBindToLife())
                    ?.compose(MyRxScheduler.ioMain(mContext, true))
                    ?.subscribe(object : BaseObserver<SubmitOrder?>() {
                        // As in the submit branch, a null order counts as a failure and only a
                        // non-null order reaches submitSuccess.
                        override fun onSuccess(t: SubmitOrder?) {
                            if (t == null) {
                                view?.submitFail("修改药方失败")

                                UMengBuriedPoint.umengPointInfo(
                                    mContext!!,
                                    UMengBuriedPoint.event_Prescribe_Error,
                                    "takeMedicine",
                                    "修改药方失败 339 TakeMedicinePresenter 接口返回值：null"
                                )

                            }
                            if (t != null) {
                                view?.submitSuccess(t)
                            }
                        }

                        override fun onFail(msg: String) {
                            view?.submitFail(msg)

                            UMengBuriedPoint.umengPointInfo(
                                mContext!!,
                                UMengBuriedPoint.event_Prescribe_Error,
                                "takeMedicine",
                                "修改药方失败 352 TakeMedicinePresenter 接口返回值：" + msg

                            )

                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            view?.submitFail("修改药方失败")

                            UMengBuriedPoint.umengPointInfo(
                                mContext!!,
                                UMengBuriedPoint.event_Prescribe_Error,
                                "takeMedicine",
                                "修改药方失败 356 TakeMedicinePresenter 接口返回值：" + e.message
                            )

                        }
                    })
        }
    }


    /**
     * Sends the drugs for a server-side check. fastjson's JSONArray.toJSON serializes every bean
     * property, unlike the fixed key set in getDrugsBody. The check passes only when both the fear
     * and ex lists are empty; otherwise the whole bean goes to onCheckFail. For example, fear size
     * 0 and ex size 2 leads to onCheckFail. A null result shows a toast and logs an event; onFail
     * and onError use BaseObserver defaults.
     */
    override fun checkMedicine(drugs: List<DrugsBean>) {
        val body = FormBody.Builder()
                .add("body", JSONArray.toJSON(drugs).toString())
                .build()
        DyServiceFactory.service?.checkMedicine(body = body)
                ?.compose(getBindToLife())
                ?.compose(MyRxScheduler.ioMain(mContext, true))
                ?.subscribe(object : BaseObserver<CheckMedicineBean>() {
                    override fun onSuccess(t: CheckMedicineBean?) {
                        if (t == null) {
                            ToastUtil.show("请求失败")

                            UMengBuriedPoint.umengPointInfo(
                                mContext!!,
                                UMengBuriedPoint.event_Prescribe_Error,
                                "takeMedicine",
                                "药品校验失败 382 TakeMedicinePresenter 接口返回值：null"
                            )

                            return
                        }
                        val fearNumber = t.fear.size
                        val exNumber = t.ex.size
                        if (fearNumber == 0 && exNumber == 0) {
                            view?.onCheckSuccess()
                        } else {
                            view?.onCheckFail(t)
                        }
                    }
                })
    }

    /**
     * Looks up patients matching name. A null list is ignored without telling the view, while
     * onFail reports to the view and logs an event.
     */
    override fun matchpatients(name: String) {
        DyServiceFactory.service?.matchpatients(CommonUtil.getToken(), name)
                ?.compose(getBindToLife())
                ?.compose(MyRxScheduler.ioMain())
                ?.subscribe(object : BaseObserver<List<MatchPatientsBean>?>() {
                    override fun onSuccess(t: List<MatchPatientsBean>?) {
                        t?.let { view?.matchpatientsSuccess(it) }
                    }

                    override fun onFail(msg: String) {
                        view?.matchpatientsFail(msg)

                        UMengBuriedPoint.umengPointInfo(
                            mContext!!,
                            UMengBuriedPoint.event_Prescribe_Error,
                            "takeMedicine",
                            "匹配药品失败 415 TakeMedicinePresenter 接口返回值：" + msg

                        )

                    }
                })
    }

    /**
     * Wraps each path in a File as given, without checking that it exists, and uploads them all in
     * one multipart body. The returned strings go to uploadPicturesSuccess. On failure the view is
     * not told; the error is only logged and recorded as an event.
     */
    override fun uploadPictures(pics: MutableList<String>) {
        val arrayList = ArrayList<File>()
        for (s in pics) {
            arrayList.add(File(s))
        }
        val requestBody = MultipartBuilder.filesToMultipartBody(arrayList)
        DyServiceFactory.service?.uploadPictures(CommonUtil.getToken(), requestBody)
                ?.compose(getBindToLife())
                ?.compose(MyRxScheduler.ioMain())
                ?.subscribe(object : BaseObserver<List<String>>() {
                    override fun onFail(msg: String) {
                        super.onFail(msg)
                        LogUtil.e("图片上传失败")

                        UMengBuriedPoint.umengPointInfo(
                            mContext!!,
                            UMengBuriedPoint.event_Prescribe_Error,
                            "takeMedicine",
                            "图片上传 446 TakeMedicinePresenter 接口返回值：" + msg

                        )


                    }

                    override fun onSuccess(t: List<String>?) {
                        t?.let { view?.uploadPicturesSuccess(it) }
                    }
                })
    }

    /**
     * Posts the content with type, did and typeid, and receives the resulting drug list. A null
     * list is ignored. onFail records the request content with the event so the failing input can
     * be traced.
     */
    override fun updateContent(content: String, type: String, did: String, typeid: String) {
        Log.e("aabb", "content：" + content)
        val data = FormBody.Builder()
                .add("app_token", User.getToken())
                .add("content", content)
                .add("type", type)
                .add("did", did)
                .add("typeid", typeid)
                .build()
        DyServiceFactory.service?.updatecontent(data)?.compose(getBindToLife())?.compose(MyRxScheduler.ioMain(mContext, true))?.subscribe(object : BaseObserver<ArrayList<DrugsBean>>() {
            override fun onSuccess(it: ArrayList<DrugsBean>?) {
                LogUtil.i("after content：" + it)
                it?.let {
                    // distinctBy keeps the first drug for each name and drops later ones, so
                    // [A(name x), B(name x), C(name y)] becomes [A, C] in that order.
                    view?.updateContentSuccess(
                        // 按药品名称去重
                        it.distinctBy { temp -> temp.name }.toMutableList()
                    )
                }
            }

            override fun onFail(msg: String) {
                super.onFail(msg)

                UMengBuriedPoint.umengPointInfo(
                    mContext!!,
                    UMengBuriedPoint.event_Prescribe_Error,
                    "takeMedicine",
                    "药品更新失败 480 TakeMedicinePresenter 接口返回值：" + msg + " 请求的药品信息： " + content

                )
            }
        })
    }

    /**
     * Asks for store-type options for the given content, pid, typeid and did. The type argument is
     * never sent to the server; it is handed back with the result so the view can tell which
     * request it answers. A null result is ignored.
     */
    override fun getDrugStoreType(pid: String, content: String, type: Int, typeid: String, did: String) {
        val data = FormBody.Builder()
                .add("app_token", User.getToken())
                .add("content", content)
                .add("pid", pid)
                .add("typeid", typeid)
                .add("did", did)
                .build()
        DyServiceFactory.service?.drugStoreStatus(data)
                ?.compose(getBindToLife())
                ?.compose(MyRxScheduler.ioMain(mContext, true))
                ?.subscribe(object : BaseObserver<List<ResponseDrugStoreType>?>() {
                    override fun onSuccess(it: List<ResponseDrugStoreType>?) {
                        it?.let { view?.getDrugStoreTypeSuccess(it, type) }
                    }
                })
    }

    /**
     * Fetches the defaults used for quick prescribing. A null result is ignored; onFail tells the
     * view and logs an event.
     */
    override fun buildfastlist() {
        DyServiceFactory.service?.buildfastlist()
                ?.compose(getBindToLife())
                ?.compose(MyRxScheduler.ioMain())
                ?.subscribe(object : BaseObserver<BuildFastBean?>() {
                    override fun onSuccess(t: BuildFastBean?) {
                        if (t != null) {
                            LogUtil.i("获取快速开方默认药态药房成功：")
                            view?.buildfastlistSuccess(t)
                        }
                    }

                    override fun onFail(msg: String) {
                        super.onFail(msg)
                        view?.buildfastlistFail(msg)

                        UMengBuriedPoint.umengPointInfo(
                            mContext!!,
                            UMengBuriedPoint.event_Prescribe_Error,
                            "takeMedicine",
                            "快速开方获取默认药房药态失败 532 TakeMedicinePresenter 接口返回值：" + msg + " "
                        )

                    }
                })
    }

    /**
     * On success the view receives the same consultation string that was sent, not a value from
     * the response.
     */
    override fun updateConsultation(consultation: String) {
        DyServiceFactory.service?.updateConsultation(CommonUtil.getToken(), consultation)?.compose(getBindToLife())?.compose(MyRxScheduler.ioMain())?.subscribe(object : BaseObserver<Any?>() {
            override fun onSuccess(t: Any?) {
                view?.updateConsultationSuccess(consultation)
            }
        })
    }

    /**
     * Triggers the server message for orderid. Success always passes an empty string to the view.
     * onFail tells the view and logs the order id with the event.
     */
    override fun sendIM(orderid: String) {
        DyServiceFactory.service?.sendIM(CommonUtil.getToken(), orderid)
                ?.compose(getBindToLife())
                ?.compose(MyRxScheduler.ioMain())
                ?.subscribe(object : BaseObserver<Any>() {

                    override fun onSuccess(any: Any?) {
                        LogUtil.i("sendIM接口请求成功")
                        view?.sendIMSuccess("")
                    }

                    override fun onFail(msg: String) {
                        super.onFail(msg)
                        LogUtil.i("sendIM接口请求失败")
                        view?.sendIMFail(msg)

                        UMengBuriedPoint.umengPointInfo(
                            mContext!!,
                            UMengBuriedPoint.event_Prescribe_Error,
                            "takeMedicine",
                            "医带患方子提交sendIM接口失败 566 TakeMedicinePresenter 接口返回值：" + msg + " orderId: " + orderid
                        )


                    }

                })
    }

    /**
     * Disposes any earlier request first, so a late reply from an older call cannot reach the
     * view. Plain lambdas are used instead of BaseObserver, so the response's errno is checked
     * here: 0 passes doctor_type to the view, and any other code passes errmsg and logs an event.
     */
    override fun getDoctortype() {

        if (doctorTypeSubscription != null) {
            doctorTypeSubscription!!.dispose()
        }

        // If service is null, the handle becomes null and nothing is requested.
        doctorTypeSubscription = DyServiceFactory.service?.getDoctortype(User.getToken(), User.getDoctorId())
                ?.compose(getBindToLife())
                ?.compose(MyRxScheduler.ioMain(mContext, false))
                ?.subscribe(
                        {

                            // A null response item is skipped without any view callback.
                            it?.let { it1 ->
                                if (it1.errno == 0) {
                                    view?.getDoctortypeSuccess(it1.doctor_type)
                                } else {


                                    view?.getDoctortypeFailed(it.errmsg)


                                    UMengBuriedPoint.umengPointInfo(
                                        mContext!!,
                                        UMengBuriedPoint.event_Prescribe_Error,
                                        "takeMedicine",
                                        "获取医生类型失败 587 TakeMedicinePresenter 接口返回值：" + it.errmsg + " -->code:" + it.errno

                                    )



                                }
                            }
                        },
                        { e ->
                            LogUtil.e("获取医生类型失败")
                            // A thrown error reports its message, or an empty string when the
                            // message is null, and logs no event.
                            view?.getDoctortypeFailed(e.message ?: "")
                        }
                )
    }

    /**
     * Fetches spec tips for the store with the given did and copies only kl_multiple_tips into the
     * editor. The copy happens only if the editor's current store still has that did, so a reply
     * for a store that was replaced while the request was pending is dropped. Failure is only
     * recorded as an event.
     */
    override fun drugStoreSpecTips(did: String) {
        DyServiceFactory.service?.drug_store_spec_tips(did)
            ?.compose(getBindToLife())
            ?.compose(MyRxScheduler.ioMain(mContext, true))
            ?.subscribe(object : BaseObserver<DrugStore?>() {
                override fun onSuccess(it: DrugStore?) {
                    LogUtil.i("drugStoreSpecTips --->药品信息：" + it)
                    it?.let { info ->
                        if (PrescriptionEditor.init().storeArea?.currentStore?.did == info.did) {
                            PrescriptionEditor.init().storeArea?.currentStore?.kl_multiple_tips = info.kl_multiple_tips
                        }
                    }
                }

                override fun onFail(msg: String) {
                    super.onFail(msg)
                    UMengBuriedPoint.umengPointInfo(
                        mContext!!,
                        UMengBuriedPoint.event_Prescribe_Error,
                        "drugStoreSpecTips",
                        "药房信息更新失败（是否弹框） $msg"
                    )
                }
            })
    }
}
