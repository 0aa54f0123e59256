package com.dralerix.prescription.ui.medicalrecord.edit

import com.dralerix.xbaselib.mvvm.BaseViewModel

/**
 * The diagnosis picker screen keeps its state in the embedded AilmentFragment and asks nothing of
 * its own view model.
 */
class EditRecordDiseaseViewModel : BaseViewModel()
