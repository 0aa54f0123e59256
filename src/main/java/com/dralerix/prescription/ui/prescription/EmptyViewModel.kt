package com.dralerix.prescription.ui.prescription

import com.dralerix.xbaselib.mvvm.BaseViewModel

/**
 * 不请求数据的页面用的 ViewModel
 */
class EmptyViewModel : BaseViewModel()
