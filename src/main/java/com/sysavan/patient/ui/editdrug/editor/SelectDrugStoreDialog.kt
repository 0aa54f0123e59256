/*
 * Shows a bottom-anchored dialog that lists pharmacy types and the hospitals of one type, and
 * passes the chosen store, type and hospital to PrescriptionEditor.onDrugStoreChange when the user
 * confirms. setData fills typeList and storeList from a StoreArea and refreshes both adapters.
 * onCreateView inflates the layout, and initViews attaches the adapters to two RecyclerViews.
 * StoreItemRenderer writes selectedHospital and selectedStore back into this dialog as rows are
 * bound or tapped.
 */
package com.sysavan.patient.ui.editdrug.editor

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager.LayoutParams
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.patient.R
import com.sysavan.patient.bean.ResponseDrugStoreType
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.base.BaseActivity
import com.fh.baselib.base.BaseLeakDialogFragment
import com.fh.baselib.utils.GsonUtil
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.ToastUtil
import com.fh.baselib.widget.MyDivider

/**
 * 类功能：药房选择对话框
 * 确认按钮调用PrescriptionEditor.onDrugStoreChange()处理药房变更
 */
class SelectDrugStoreDialog : BaseLeakDialogFragment() {

    lateinit var mView: View
    /**
     * Resolved lazily from mView, so it must not be read before onCreateView assigns mView; a
     * lateinit read before that throws.
     */
    val rv_store_type by lazy { mView.findViewById<RecyclerView>(R.id.rv_store_type) }
    val rv_store by lazy { mView.findViewById<RecyclerView>(R.id.rv_store) }
    var selectedStore: DrugStore? = null//当前选中的药房
    var selectedHospital: ResponseDrugStoreType.HospitalsBean? = null//当前选中的院
    val typeList:MutableList<DrugStoreType> = mutableListOf()
    val storeList:MutableList<ResponseDrugStoreType.HospitalsBean> = mutableListOf()
    var selectedType:DrugStoreType? = null//当前选中的药房分类
    var selectedTypePosition = 0//当前选中的药房分类位置
    val storeTypeAdapter: BaseAdapter<DrugStoreType> by lazy { StoreTypeAdapter(this) }
    /**
     * StoreAdapter receives this dialog, and StoreItemRenderer reaches it through owner.dialog to
     * write the selection fields and the isHstatus flags.
     */
    val storeAdapter: BaseAdapter<ResponseDrugStoreType.HospitalsBean> by lazy { StoreAdapter(this) }
    var storeArea:StoreArea? = null
    var strContent = ""
    var pid = ""
    val editor: PrescriptionEditor by lazy { PrescriptionEditor.init() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The safe calls make this do nothing while no dialog window exists; a window feature must
        // be requested before any content is set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Transparent backgrounds leave only the layout's own drawables visible. The attributes
        // pin the dialog to the bottom edge at full width, with its height fitted to the content.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        dialog?.window?.attributes?.apply {
            gravity = Gravity.BOTTOM
            // 设置弹出和关闭时的动画
            windowAnimations = R.style.Animation_Design_BottomSheetDialog
            width = LayoutParams.MATCH_PARENT
            height = LayoutParams.WRAP_CONTENT
        }
        // Inflated without a parent, so the window attributes above decide the size.
        mView = inflater.inflate(R.layout.dialog_select_drug_store,null)
        initViews()
        return mView
    }

    //数据注入
    fun setData(storeArea: StoreArea,pid:String) {
        this.storeArea = storeArea
        // Only the store and type are preselected here; selectedHospital stays null until a row is
        // bound or tapped.
        selectedStore = storeArea.currentStore
        selectedType = storeArea.currentStore?.storeType
        // Its result is the filtered type list that the lists below are filled from.
        val types = storeArea.findStoreType()
        if (!types.isNullOrEmpty()) {
            typeList.addAll(types)
        }
        storeTypeAdapter.notifyDataSetChanged()
        // The first type whose isYstatus is true supplies the hospitals, otherwise the first type
        // does. For example, types [A(false), B(true)] fill storeList from B, and [A(false),
        // B(false)] fill it from A.
        if (!types.isNullOrEmpty()) {
            val type = types.find { it.isYstatus }
            if (type == null) {
                storeList.addAll(types[0].hospitals ?: emptyList())
            } else {
                storeList.addAll(type.hospitals)
            }
        }
        storeAdapter.notifyDataSetChanged()
        strContent = GsonUtil.GsonString(PrescriptionEditor.init().takeMedicineDrugsList)
        this.pid = pid
    }

    //给视图赋值
    fun initViews() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rv_store_type.layoutManager = linearLayoutManager
        rv_store_type.addItemDecoration(MyDivider(R.drawable.divider_shape, context!!))
        val storeLayoutManager = LinearLayoutManager(context)
        storeLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rv_store.layoutManager = storeLayoutManager
        rv_store_type.adapter = storeTypeAdapter
        rv_store.adapter = storeAdapter
        rv_store.addItemDecoration(MyDivider(R.drawable.transluent_divider, context!!))

        SingleClickUtil.proxyOnClickListener(mView.findViewById<View>(com.hx.chat.R.id.tv_ok), object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View?) {
                // All three values must be set. selectedType comes from setData and the other two
                // from row binding, so if no hospital row is flagged or tapped, the user only sees
                // the toast.
                if (selectedStore != null && selectedHospital != null && selectedType != null) {
                    editor.onDrugStoreChange(selectedStore!!,selectedType!!,activity as BaseActivity,this@SelectDrugStoreDialog,selectedHospital!!)
                } else {
                    ToastUtil.show("当前药态无对应药房，请切换药态")
                }
            }
        })
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val ft: FragmentTransaction = manager.beginTransaction()
        // commitAllowingStateLoss lets the dialog be added after the host has saved its state,
        // where commit would throw; the added dialog can then be lost on restore.
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }
}
