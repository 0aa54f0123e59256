package com.dralerix.prescription.ui.guide

import com.dralerix.xbaselib.mvvm.BaseViewModel

/**
 * 引导页的 ViewModel：引导页只显示传入的图片，不请求数据
 */
class GuideViewModel : BaseViewModel()
