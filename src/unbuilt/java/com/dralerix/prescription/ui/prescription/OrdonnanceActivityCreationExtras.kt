/*
 * Function object yielding CreationExtras: the result of extrasProducer when one is supplied,
 * otherwise the activity's default creation extras.
 */
package com.dralerix.prescription.ui.prescription

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

final class OrdonnanceActivityCreationExtras(
  private val extrasProducer: (() -> CreationExtras)?,
  private val `$this_viewModels`: ComponentActivity,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras = extrasProducer?.invoke()
      ?: `$this_viewModels`.getDefaultViewModelCreationExtras()
}
