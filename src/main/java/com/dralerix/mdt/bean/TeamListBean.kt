/*
 * Holds a team id, name and mutable isSelected flag; as a plain class, equality compares identity.
 */
package com.dralerix.mdt.bean

class TeamListBean(
    var ct_id: String = "",
    var ct_name: String,
    var isSelected: Boolean
)
