/*
 * Hosts up to three AilmentFragment children, fills each from a list in an OrdonnanceResponse,
 * places each in its own container, and reports their current entries to the caller. doctorType,
 * pFromType and oBean must be set before initViews runs. doctorType 3 builds only the diagnose
 * child, and any other value builds all three. The getters, the two required-field checks and
 * deagnosticCheck all read the children's live lists, and setDebateDiseaseData refills children
 * that already exist. Each child's scroll callback is passed on through onScrollDebateView.
 */
package com.dralerix.prescription.ui.prescription.disease

import com.dralerix.common.bean.AilmentBean
import com.dralerix.common.bean.OrdonnanceResponse
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.FragmentDetateDiseaseBinding
import com.dralerix.prescription.ui.dialog.DrugsDialogFragment
import com.dralerix.prescription.ui.dialog.DrugsDialogType
import com.dralerix.prescription.ui.prescription.condition.AilmentFragment
import com.dralerix.xbaselib.base.XBaseFragment
import com.dralerix.xbaselib.ext.addFragment
import com.dralerix.xbaselib.ext.toastNotNull

class DebateDiseaseFragment : XBaseFragment<FragmentDetateDiseaseBinding>() {

    /**
     * Child placed in llytDiagnose; it is created for every doctorType.
     */
    var ailmentDiagnose: AilmentFragment? = null

    /**
     * This child and ailmentDialectics are created only when doctorType is not 3, so otherwise
     * they stay null and their getters return empty lists.
     */
    var ailmentDisease: AilmentFragment? = null

    var ailmentDialectics: AilmentFragment? = null

    /**
     * Receives the Int that any child reports through its onScrollAilmentView.
     */
    var onScrollDebateView: ((Int) -> Unit)? = null


    /**
     * Only compared against 3 in this class; read in initViews to decide which children are built.
     */
    var doctorType: Int = 2

    /**
     * Supplies the starting tag lists; when null, each child starts with an empty list.
     */
    var oBean : OrdonnanceResponse? = null

    /**
     * Passed to every child as fromType; the value 4 also sets mIsIntercept on cllyt.
     */
    var pFromType : Int = 1

    override fun initViews() {
        ailmentDiagnose  = AilmentFragment()
        ailmentDiagnose?.doctorTypeAilment = doctorType
        ailmentDiagnose?.ailmentType = 1
        ailmentDiagnose?.fromType = pFromType
        // Clearing before addAll keeps the child from holding tags from an earlier fill.
        ailmentDiagnose?.listTag?.clear()
        ailmentDiagnose?.listTag?.addAll(oBean?.getDiagnosis_illness()?:ArrayList())
        addFragment(R.id.llytDiagnose, ailmentDiagnose!!)
        ailmentDiagnose?.onScrollAilmentView = {
            onScrollDebateView?.invoke(it)
        }

        // Fragments already in these two containers are removed first, so a repeated initViews, or
        // one with doctorType 3, does not keep an old child there.
        childFragmentManager.findFragmentById(R.id.llytDisease)?.let {
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        childFragmentManager.findFragmentById(R.id.llytDialectics)?.let {
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }

        if(doctorType != 3){
            ailmentDisease = AilmentFragment()
            ailmentDisease?.doctorTypeAilment = doctorType
            ailmentDisease?.ailmentType = 2
            ailmentDisease?.fromType = pFromType
            ailmentDisease?.listTag?.clear()
            ailmentDisease?.listTag?.addAll(oBean?.getDiagnosis_sickness() ?: ArrayList())
            ailmentDisease?.onScrollAilmentView = {
                onScrollDebateView?.invoke(it)
            }
            addFragment(R.id.llytDisease, ailmentDisease!!)

            ailmentDialectics = AilmentFragment()
            ailmentDialectics?.doctorTypeAilment = doctorType
            ailmentDialectics?.ailmentType = 3
            ailmentDialectics?.fromType = pFromType
            ailmentDialectics?.listTag?.clear()
            ailmentDialectics?.listTag?.addAll(oBean?.getDiagnosis_disease() ?: ArrayList())
            ailmentDialectics?.onScrollAilmentView = {
                onScrollDebateView?.invoke(it)
            }
            addFragment(R.id.llytDialectics, ailmentDialectics!!)
        }

        //如果FromType存在限制
        binding.cllyt.mIsIntercept = pFromType == 4

    }

    fun getListDisease() :  List<AilmentBean> {
        return ailmentDisease?.getListData()?: emptyList()
    }

    fun getListDialectics() :  List<AilmentBean> {
        return ailmentDialectics?.getListData()?: emptyList()
    }

    fun getListDiagnose() :  List<AilmentBean> {
        return ailmentDiagnose?.getListData()?: emptyList()
    }

    /**
     * Checks the required sections in order and stops at the first empty one with a toast; for
     * doctorType 3 only the diagnose list counts, otherwise disease and then dialectics.
     */
    fun whetherSubmit() : Boolean{

        if (doctorType  == 3){
            if (getListDiagnose().isNullOrEmpty()) {
                "西医诊断".toastNotNull()
                return false
            }
        }else{
            if (getListDisease().isNullOrEmpty()) {
                "中医诊断".toastNotNull()
                return false
            }
            if (getListDialectics().isNullOrEmpty()) {
                "中医证型".toastNotNull()
                return false
            }
        }
        return true
    }

    /**
     * Unlike whetherSubmit, this checks one list per doctor type, shows no toast and ignores the
     * dialectics list.
     */
    fun requiredFieldsHasValue(): Boolean {
        return if (doctorType  == 3){
            !getListDiagnose().isNullOrEmpty()
        }else{
            !getListDisease().isNullOrEmpty()
        }
    }

    /**
     * Changes doctorType but builds no children, so a child that initViews did not create is
     * skipped by the safe calls.
     */
    fun setDebateDiseaseData(bean : OrdonnanceResponse){
        doctorType = bean.getDoctor_type()

        if (doctorType  == 3){
            ailmentDiagnose?.setListTagData(bean.getDiagnosis_illness()?: ArrayList())
        }else{
            ailmentDisease?.setListTagData(bean.getDiagnosis_sickness()?: ArrayList())
            ailmentDialectics?.setListTagData(bean.getDiagnosis_disease()?: ArrayList())
        }
    }

    /**
     * Gathers entries from the diagnose child, plus disease and dialectics when doctorType is not
     * 3. If any entry fails the check below, it shows a confirmation dialog. Otherwise it calls
     * noShowDialogFun. The dialog's right button calls sendFun.
     */
    fun deagnosticCheck(noShowDialogFun : (() ->Unit), sendFun : (() ->Unit)){
        val allListData =  mutableListOf<AilmentBean>()
        ailmentDiagnose?.getListData()?.let { it1 -> allListData.addAll(it1) }
        if (doctorType != 3){
            ailmentDisease?.getListData()?.let { it1 -> allListData.addAll(it1) }
            ailmentDialectics?.getListData()?.let { it1 -> allListData.addAll(it1) }
        }
        // 有修改过名称或没有编码的条目时需要弹窗确认
        var hasFlag = true
        for (it in allListData){
            // An entry passes only if updateName is empty or equals name and code is non-empty.
            // For example, name "A" with updateName "B" fails, and so does an empty updateName
            // with an empty code. The first failing entry ends the loop.
            if(it.updateName.isNullOrEmpty() || it.updateName == it.name){
                if(!it.code.isNullOrEmpty()){
                    continue
                }
            }
            hasFlag = false
            break
        }

        if (!hasFlag){
            // A dialog still shown under the same tag is dismissed first, and runCatching keeps a
            // failed dismiss from stopping the new one.
            val dialog = (childFragmentManager.findFragmentByTag("drugsDialog13") as? DrugsDialogFragment)
            runCatching { dialog?.dismissAllowingStateLoss() }
            val diagDialog = DrugsDialogFragment(DrugsDialogType.DRUGS13)
            diagDialog.setClickListener(object : DrugsDialogFragment.ClickListener {
                // The left button only refreshes the children's adapters and calls neither
                // callback.
                override fun leftClick() {
                    for (it in allListData){
                        ailmentDiagnose?.adapterNotifyModify()
                        ailmentDisease?.adapterNotifyModify()
                        ailmentDialectics?.adapterNotifyModify()
                    }
                }
                override fun rightClick() {
                    sendFun()
                }
            })
            diagDialog.show(childFragmentManager,"drugsDialog13")
        }else{
            noShowDialogFun()
        }
    }


    /**
     * Clears the entries in each existing child; null children are skipped.
     */
    fun clearDiseaseInfo(){
        ailmentDiagnose?.clearAilmentInfo()
        ailmentDisease?.clearAilmentInfo()
        ailmentDialectics?.clearAilmentInfo()
    }

    override fun initListener() {
    }

    override fun initData() {
    }
}
