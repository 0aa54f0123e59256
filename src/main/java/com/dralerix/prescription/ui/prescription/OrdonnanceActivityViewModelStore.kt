/*
 * Function object returning the held activity's ViewModelStore, read from the activity on each
 * invoke instead of being captured at construction.
 */
package com.dralerix.prescription.ui.prescription

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

final class OrdonnanceActivityViewModelStore(
  private val activity: ComponentActivity,
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = activity.getViewModelStore()
}
