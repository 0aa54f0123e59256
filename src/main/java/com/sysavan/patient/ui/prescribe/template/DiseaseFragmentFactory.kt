/*
 * Supplies a new DiseaseFragment on every invoke, as a no-argument factory function.
 */
package com.sysavan.patient.ui.prescribe.template

/**
 * 诊断信息fragment
 */
object DiseaseFragmentFactory : () -> DiseaseFragment {

    override fun invoke(): DiseaseFragment {
        return DiseaseFragment()
    }
}
