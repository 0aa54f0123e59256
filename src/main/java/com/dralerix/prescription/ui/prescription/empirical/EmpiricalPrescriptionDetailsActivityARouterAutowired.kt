/*
 * Copies the isSelect, drugListSize and bean extras from the activity's launching intent into its
 * fields. For the two primitives, a missing extra leaves the field's current value in place.
 */
package com.dralerix.prescription.ui.prescription.empirical

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.common.bean.XDrugBean

/**
 * Injects the intent extras into [EmpiricalPrescriptionDetailsActivity]; ARouter looks this class up by name.
 */
class `EmpiricalPrescriptionDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  /**
   * The activity's initViews and initData read these fields, so they see the defaults unless this
   * method runs before them.
   */
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as EmpiricalPrescriptionDetailsActivity
    substitute.isSelect = substitute.intent.getBooleanExtra("isSelect", substitute.isSelect)
    substitute.drugListSize = substitute.intent.getIntExtra("drugListSize", substitute.drugListSize)
    substitute.bean = substitute.intent.getParcelableExtra<XDrugBean>("bean")!!
    }
}
