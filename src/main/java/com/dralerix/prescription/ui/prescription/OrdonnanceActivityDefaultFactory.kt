/*
 * Function object returning the held activity's default ViewModelProvider.Factory, fetched from
 * the activity anew on each invoke rather than cached.
 */
package com.dralerix.prescription.ui.prescription

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

final class OrdonnanceActivityDefaultFactory(
  private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = activity.getDefaultViewModelProviderFactory()
}
