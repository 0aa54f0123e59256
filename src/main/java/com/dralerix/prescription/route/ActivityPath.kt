/*
 * Route strings are const val so that annotations can use them; the nested objects group them by
 * area.
 */
package com.dralerix.prescription.route

/**
 * 处方模块页面的路由地址（@Route 注解用的常量）
 */
object ActivityPath {
    object Prescription {
        const val PATH_OrdonnanceActivity = "/related/ordonnance"
    }
}
