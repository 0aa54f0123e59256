/*
 * Holds the chosen drug store and posts each change through a LiveData, so views bound by the
 * observe methods refresh their labels. Assigning currentStore also passes the store's type id to
 * the PrescriptionEditor callback. Observers copy that id into typeId. findStoreType narrows the
 * type list only after selectDrugStoreByType has run.
 */
package com.sysavan.patient.ui.editdrug.editor

import android.view.View
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.sysavan.patient.bean.EditorPatientBean
import com.fh.baselib.base.BaseActivity
import com.fh.baselib.utils.LogUtil

/**
 * 负责处理药柜的初始化，药柜切换
 */
class StoreArea {
    var editorPatientBean: EditorPatientBean? = null
    /**
     * The currentStore setter posts here, and every observe method registers here, so one
     * assignment updates all bound views.
     */
    val storeObserer: MutableLiveData<DrugStore> by lazy { MutableLiveData() }

    /**
     * Set by the observers from the current type id, and becomes "null" when the store has no
     * type.
     */
    var typeId = ""
    var stores: List<DrugStoreType> = arrayListOf()
    /**
     * Only selectDrugStoreByType sets this, and nothing here clears it, so findStoreType keeps
     * filtering from then on.
     */
    private var selectByType = false
    var currentStore: DrugStore? = null
        set(value) {
            field = value
            // postValue delivers later on the main thread, and if several values are posted before
            // delivery, observers receive only the last.
            storeObserer.postValue(value)
            PrescriptionEditor.init().onDrugStoreTypeChange?.invoke(currentStore?.storeType?.typeid!!)
        }

    fun initTemplate(index: Int): DrugStore? {
        return currentStore
    }

    fun observeDrugStore(owner: LifecycleOwner, drugNameTv: TextView?, typeTv: TextView?) {
        storeObserer.observe(owner, Observer {
            LogUtil.i(it.storeType?.typename ?: "药态")
            drugNameTv?.text = it.name
            typeTv?.text = it.storeType?.typeidname ?: "药态"
        })
    }

    fun initData(editorPatientBean: EditorPatientBean): DrugStore? {
        this.editorPatientBean = editorPatientBean
        return currentStore
    }

    fun observeDrugStore(owner: LifecycleOwner, drugNameTv: TextView?) {
        storeObserer.observe(owner, Observer {
            typeId = it.storeType?.typeid.toString()
            drugNameTv?.text = (it.storeType?.typename ?: "药态") + "·" + (it.nikename ?: "")
        })
    }

    fun observeDrugStoreAndTemplateButtons(owner: LifecycleOwner, drugNameTv: TextView?, saveTemplete: TextView,selectTemplete: TextView) {
        storeObserer.observe(owner, Observer {
            typeId = it.storeType?.typeid.toString()
            drugNameTv?.text = (it.storeType?.typename ?: "") + "·" + (it.nikename ?: "")
            // Types 8 and 4 hide both template buttons, while any other type, or no type, shows
            // them.
            if (it.storeType?.type == 8 || it.storeType?.type == 4 ) {
                saveTemplete.visibility = View.GONE
                selectTemplete.visibility = View.GONE
            } else {
                saveTemplete.visibility = View.VISIBLE
                selectTemplete.visibility = View.VISIBLE
            }
        })
    }

    private fun showDialog(activity: BaseActivity, pid: String) {

    }

    fun selectDrugStoreByType(activity: BaseActivity, pid: String) {
        selectByType = true
        showDialog(activity, pid)
    }

    /**
     * With stores of typeids 1, 2, 1 and a current typeid of 1, the result is both entries with
     * typeid 1 once the flag is set, and all three entries before that.
     */
    fun findStoreType(): List<DrugStoreType> {
        if (selectByType) {
            return stores.filter {
                it.typeid == currentStore?.storeType?.typeid
            }
        }
        return stores
    }
}
