/*
 * Holds a doctor's full profile, with nested hospital, department and position objects alongside
 * flat name strings; no field has a default, so every value must be supplied.
 */
package com.dralerix.mdt.bean

import com.dralerix.common.bean.DepartmentBean
import com.dralerix.common.bean.HospitalBean
import com.dralerix.common.bean.PositionBean

data class DocInfoBean(
    val id: String,
    val name: String,
    val avatar: String,
    val hospital_id: String,
    val one_department_id: String,
    val position_id: String,
    val good: String,
    val introduce: String,
    val hospital: HospitalBean,
    val department: DepartmentBean,
    val position: PositionBean,
    val is_leader: String,
    val hospital_name: String,
    val department_name: String, // 一级科室
    val position_name: String,
    val twodepartment_name: String, // 二级科室
) {
    /**
     * True only when is_leader is exactly "1"; any other string, including empty, gives false.
     */
    fun leaderBool(): Boolean {
        return (is_leader == "1")
    }
}
