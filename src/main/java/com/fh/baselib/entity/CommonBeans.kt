package com.fh.baselib.entity

// These beans stand in com.dralerix.common.bean; the MVP screens name them here. One class each.
typealias CasehisBean = com.dralerix.common.bean.CasehisBean
typealias BeanStudent = com.dralerix.common.bean.BeanStudent
