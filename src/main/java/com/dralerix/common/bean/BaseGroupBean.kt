package com.dralerix.common.bean

import java.io.Serializable

/**
 * Item of a grouped list (XBaseGroupBindingAdapter): items with the same groupName form one group,
 * the first of them carries the group header.
 */
open class BaseGroupBean : Serializable {
    var groupName: String? = null
}
