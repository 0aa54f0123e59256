package com.dralerix.prescription.ui.editor.smart

/**
 * Private to this file, so other files here can declare TAG.
 */
private const val TAG = "SmartRecordFragment"
