package com.sysavan.patient.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 处方页里包住诊断 / 辨证 / ICD 输入区的容器（按 id 找到后只切换显隐、取高度、设可聚焦）
 */
class TouchLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
