/*
 * Immutable data class carrying four strings that describe one third-party SDK.
 */
package com.sysavan.patient.bean

data class ThirdPartySdkBean(
    val title:String,
    val serviceProvider:String,
    val applicationAim:String,
    val informationCollection:String
)
