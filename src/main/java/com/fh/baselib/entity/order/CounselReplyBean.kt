package com.fh.baselib.entity.order

// The consultation list page stands in com.dralerix.common.bean; the MVP screens name it here.
typealias CounselReplyBean = com.dralerix.common.bean.CounselReplyBean
