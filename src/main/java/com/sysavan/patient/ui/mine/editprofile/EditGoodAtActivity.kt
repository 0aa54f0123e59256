/*
 * Lets the user edit which diseases they treat, with an upper list (rvDise) of the current picks
 * and a lower list (rvAll) of every disease loaded through the view model. The two inner adapters
 * share the activity's listDise and listAll: every delete or toggle rewrites listDise, updates the
 * matching isSelected flags in listAll and re-feeds both adapters. Selection is matched by
 * diseaseid, which initRvDise copies from id and the save path copies back. Saving joins the ids
 * with commas and sends them through editGoodat. On success it returns the list to the caller
 * under CommonParam.MINE_GOODAT and finishes.
 */
package com.sysavan.patient.ui.mine.editprofile

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.sysavan.patient.R
import com.sysavan.patient.bean.DiseaseBean
import com.sysavan.patient.databinding.ActivityEditGoodAtBinding
import com.sysavan.patient.databinding.ItemEditProfileBinding
import com.sysavan.patient.ui.dialog.CallPhoneDialogFragment
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.CommonParam
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.rightClick
import com.dralerix.xbaselib.ext.titleRight
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class EditGoodAtActivity : BaseMVVMActivity<ActivityEditGoodAtBinding, EditGoodAtViewModel>() {

    val adapterDise by lazy { DiseAdapter() }
    val adapterAll by lazy { EditProfileAdapter() }

    // Filled from the "listDise" intent extra by the ARouter injector
    @JvmField
    var listDise: MutableList<DiseaseBean> = ArrayList()

    /**
     * Full catalogue from allDiseases; each item's isSelected flag mirrors whether listDise holds
     * an item with the same diseaseid.
     */
    var listAll:MutableList<DiseaseBean> = mutableListOf()

    override fun initViews() {
        setTitle("编辑擅长")
        titleRight = "保存"
        initRvDise()
        initRvAll()

    }

    private fun initRvAll() {
        val flexboxLayoutManager = FlexboxLayoutManager(this).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.FLEX_START
        }
        binding.rvAll.layoutManager = flexboxLayoutManager
        binding.rvAll.adapter = adapterAll
    }

    private fun initRvDise() {
        adapterDise.apply {
            showEmptyView = false
        }

        val flexboxLayoutManager = FlexboxLayoutManager(this).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.FLEX_START

        }
        binding.rvDise.layoutManager = flexboxLayoutManager
        binding.rvDise.adapter = adapterDise

        // Matching and saving use diseaseid, so each incoming item's id is copied into it first;
        // the save callback copies it back into id.
        listDise.forEach {
            it.diseaseid = it.id
        }

        LogUtil.i("疾病ID："+listDise)
        adapterDise.setData(listDise)
    }

    override fun initData() {

        // The first lambda gets the loaded list, which may be null or empty and then leaves
        // listAll empty; the second gets the failure message, which is only toasted.
        viewModel.allDiseases({
            listAll.clear()
            if (!it.isNullOrEmpty()) {
                listAll.addAll(it)
            }

            // Marks each catalogue item as selected if any picked item shares its diseaseid, e.g.
            // picks 3 and 7 against catalogue 3, 5, 7 give true, false, true.
            listAll.forEach { allDise ->
                var isSelectDise = false
                if (listDise.isNotEmpty()) {
                    listDise.forEach { diseSelect ->
                        if (allDise.diseaseid == diseSelect.diseaseid) {
                            isSelectDise = true
                            return@forEach
                        }
                    }
                }
                allDise.isSelected = isSelectDise
            }
            adapterAll.setData(listAll)
        }, {
            it.toast()
        })

    }

    override fun initListener() {
        SingleClickUtil.proxyOnClickListener(binding.tvHotline, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                val callPhoneDialogFragment = CallPhoneDialogFragment()
                callPhoneDialogFragment.show(supportFragmentManager, "callphone")
            }
        })

        // Handles taps on the "保存" title text set in initViews.
        rightClick {
            // An empty selection shows a prompt and sends no request.
            if (listDise.isEmpty()) {
                "请选择擅长治疗的疾病".toast()
            } else {
                // Builds the id string in listDise order with a comma only between entries, e.g.
                // ids 3 and 7 give "3,7".
                val diseIdStringBuffer = StringBuffer()
                for (index in listDise.indices) {
                    diseIdStringBuffer.append(listDise[index].diseaseid)
                    if (index != (listDise.size - 1)) {
                        diseIdStringBuffer.append(",")
                    }
                }
                viewModel.editGoodat(diseIdStringBuffer.toString(), {
                    "保存成功".toast()
                    if (listDise.isNotEmpty()) {
                        // Restores id from diseaseid so the beans handed back carry their id the
                        // same way they arrived.
                        listDise.forEach {
                            it.id = it.diseaseid
                        }
                    }
                    val intent = Intent()
                    // The list goes back as a Parcelable ArrayList extra, which the caller reads
                    // under the same key.
                    intent.putExtra(CommonParam.MINE_GOODAT, listDise as ArrayList<out Parcelable>)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }, {
                    it.toast()
                })
            }
        }
    }

    /**
     * Shows the picked diseases, each with a delete icon that removes it from both lists.
     */
    inner class DiseAdapter(private val layoutId: Int = R.layout.item_edit_profile) :
        XBaseDataBindingAdapter<DiseaseBean, ItemEditProfileBinding>() {
        override fun getLayoutId(): Int {
            return layoutId
        }

        override fun onBindViewHolder(
            bindingItem: ItemEditProfileBinding,
            bean: DiseaseBean,
            position: Int
        ) {
            bindingItem.tvDiseName.text = bean.name

            // Ignore repeated clicks within 1 second
            var lastTime = 0L
            bindingItem.imgDelete.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastTime > 1000L) {
                    lastTime = currentTimeMillis
                    // Removes the bean from listDise, then clears isSelected on every catalogue
                    // item with the same diseaseid so the lower list stops highlighting it.
                    listDise.remove(bean)
                    adapterDise.setData(listDise)
                    for (index in listAll.indices) {
                        if (listAll[index].diseaseid == bean.diseaseid) {
                            listAll[index].isSelected = false
                        }
                    }
                    adapterAll.setData(listAll)
                }
            }

            bindingItem.executePendingBindings()
        }

    }

    /**
     * Shows the catalogue with the delete icon hidden; text colour and background follow
     * isSelected, and a tap toggles the item in or out of listDise.
     */
    inner class EditProfileAdapter(private val layoutId: Int = R.layout.item_edit_profile) :
        XBaseDataBindingAdapter<DiseaseBean, ItemEditProfileBinding>() {

        override fun getLayoutId(): Int {
            return layoutId
        }

        override fun onBindViewHolder(
            bindingItem: ItemEditProfileBinding,
            bean: DiseaseBean,
            position: Int
        ) {
            bindingItem.tvDiseName.text = bean.name
            bindingItem.tvDiseName.setTextColor(resources.getColor(if (bean.isSelected) R.color.colorPrimary else R.color.txtBlackA5))
            bindingItem.imgDelete.visibility = View.GONE

            bindingItem.root.setBackgroundResource(if (bean.isSelected) R.drawable.bg_item_disease_selected else R.drawable.bg_item_disease_normal)

            // Ignore repeated clicks within 1 second
            var lastTime = 0L
            bindingItem.root.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastTime > 1000L) {
                    lastTime = currentTimeMillis
                    // Reads the state before the toggle, since it decides both how listDise is
                    // rebuilt and the flag's new value.
                    val beanSelected = bean.isSelected

                    // Drops every pick with this diseaseid and re-appends the bean only if it was
                    // unselected, so picks never repeat: picks [3, 7] plus a tap on unselected 5
                    // give [3, 7, 5], while a tap on selected 3 gives [7].
                    val tempList = mutableListOf<DiseaseBean>()
                    if (beanSelected) {
                        listDise.forEach {
                            if (it.diseaseid != bean.diseaseid) {
                                tempList.add(it)
                            }
                        }
                    } else {
                        listDise.forEach {
                            if (it.diseaseid != bean.diseaseid) {
                                tempList.add(it)
                            }
                        }
                        tempList.add(bean)
                    }

                    // Refills listDise in place instead of assigning a new list, so anything
                    // holding the same reference sees the new contents.
                    listDise.clear()
                    listDise.addAll(tempList)

                    // position indexes listAll because adapterAll was last fed listAll.
                    listAll[position].isSelected = !beanSelected

                    // Both adapters are re-fed so the upper list and the lower highlighting change
                    // together.
                    adapterDise.setData(listDise)

                    LogUtil.i("diseList:"+listDise)

                    adapterAll.setData(listAll)
                }
            }

            bindingItem.executePendingBindings()

        }

    }
}
