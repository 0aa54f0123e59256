/*
 * Displays an electronic medical record through data binding: initData first binds an empty
 * AiElectronicMedicalBean, and setData later replaces it with the record the activity fetches.
 */
package com.quanonix.aichat.ui.dialectical

import com.quanonix.aichat.bean.AiElectronicMedicalBean
import com.quanonix.aichat.databinding.FragmentAiDialecticalDiagnosisBinding
import com.dralerix.xbaselib.base.XBaseFragment

class AiDialecticalDiagnosisFragment: XBaseFragment<FragmentAiDialecticalDiagnosisBinding>() {
    lateinit var aiElectronicMedicalBean:AiElectronicMedicalBean
    override fun initViews() {

    }

    override fun initData() {
        aiElectronicMedicalBean = AiElectronicMedicalBean()
        setData(aiElectronicMedicalBean)
    }

    fun setData(data:AiElectronicMedicalBean){
        binding.bean = data
    }

    override fun initListener() {}
}
