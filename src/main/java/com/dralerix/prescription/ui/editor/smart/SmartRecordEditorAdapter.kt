package com.dralerix.prescription.ui.editor.smart

/**
 * Private to this file; 23 characters, the older Android log tag limit.
 */
private const val TAG = "SmartRecordEditorAdapte"
