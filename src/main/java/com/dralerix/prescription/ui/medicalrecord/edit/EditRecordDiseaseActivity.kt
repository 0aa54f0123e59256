/*
 * Lets the user edit a list of AilmentBean entries in an embedded AilmentFragment and hands the
 * edited list back to the calling screen. initData reads the "fromType" and "list" extras, sets
 * the title from the type, then builds the fragment, so the fragment always sees the values just
 * read. The back button copies the fragment's listTag into list, turns off input on every entry,
 * and returns both "type" and "list" with RESULT_OK. A soft keyboard listener shows the bottom
 * view while the keyboard is open and hides it when the keyboard closes.
 */
package com.dralerix.prescription.ui.medicalrecord.edit

import android.content.Intent
import android.os.Handler
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.dralerix.common.bean.AilmentBean
import com.dralerix.common.bean.OrdonnanceResponse
import com.dralerix.common.bean.def.AilmentTypeDef
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ActivityEditRecordDiseaseBinding
import com.dralerix.prescription.ui.prescription.condition.AilmentFragment
import com.dralerix.prescription.utils.XSoftKeyBoardListener
import com.dralerix.xbaselib.ext.addFragment
import com.dralerix.xbaselib.ext.gone
import com.dralerix.xbaselib.ext.visible
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class EditRecordDiseaseActivity :
    BaseMVVMActivity<ActivityEditRecordDiseaseBinding, EditRecordDiseaseViewModel>() {

    var oBean:OrdonnanceResponse?=null
    /**
     * Defaults to 1, the same default used when the "fromType" extra is missing; it is also sent
     * back as "type" in the result.
     */
    var type = 1

    /**
     * Replaced by the intent's list in initData, then refilled from the fragment's listTag when
     * the user leaves.
     */
    var list = arrayListOf<AilmentBean>()

    /**
     * Stays null until initShowView runs; the back handler uses safe calls, so without a fragment
     * the returned list is empty.
     */
    var ailmentDisease:AilmentFragment?=null
    override fun initViews() {
        ImmersionBar.with(this,false)
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .titleBarMarginTop(binding.titleRootView)
            .init()
    }

    override fun initData() {
        type = intent.getIntExtra("fromType", 1)
        list = intent.getParcelableArrayListExtra<AilmentBean>("list") as ArrayList<AilmentBean>
        binding.title.text = AilmentTypeDef.getAilmentTypeValue(type)
        initShowView()

    }

    private fun initShowView(){
        ailmentDisease = AilmentFragment().apply {
            this.doctorTypeAilment = 3
            this.ailmentType = type
            this.fromType = 5
            // listTag is cleared and then filled with the entries of list, so the fragment starts
            // from exactly the incoming items.
            this.listTag.clear()
            this.listTag.addAll(list)
            this.showKeyboard = true
            // The fragment reports a vertical offset and the scroll view moves 100 pixels past it;
            // for example, 250 scrolls to y = 350.
            onScrollAilmentView = {
                this@EditRecordDiseaseActivity.binding.nsv.scrollTo(0,it + 100)
            }
        }
        addFragment(
            R.id.flDisease,
            ailmentDisease!!
        )
        // 延时滚动回顶部
        Handler().postDelayed({
            binding.nsv.scrollTo(0, 0)
        }, 100)
    }
    override fun initListener() {
        // Local to initListener but captured by the click lambda, so it keeps its value between
        // clicks; a click is ignored unless more than 1000 ms have passed since the last accepted
        // one.
        var lastClickTime = 0L
        binding.imgLeft.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > 1000) {
                lastClickTime = currentTime
                // Runs before listTag is copied, so focus is cleared before the entries are read.
                ailmentDisease?.clearEditFocus()
                list.clear()
                // Falls back to an empty list when the fragment is null, so the result then
                // carries no entries.
                list.addAll(ailmentDisease?.listTag?: listOf())
                // map is used only for its side effect; its result is discarded.
                list.map { it.isEnableInput = false }
                val intent = Intent()
                intent.putExtra("type", type)
                intent.putParcelableArrayListExtra("list", list)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        XSoftKeyBoardListener.setListener(
            this,
            object : XSoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    binding.vBottom.visible()
                }

                override fun keyBoardHide(height: Int) {
                    binding.vBottom.gone()
                }
            })
    }
}
