/*
 * Pairs one team's detail bean with its list of doctor intro beans.
 */
package com.dralerix.mdt.bean

data class MdtTeamIntroBean(
    //团队正文内容
    val teamDetail: MdtTeamDetailBean,
    //专家集合
    val doctorList: List<MdtTeamDoctorIntroBean>
)
