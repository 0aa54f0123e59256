/*
 * Rounds numeric strings to a fixed number of decimals and builds numbered prescription or
 * health-product labels.
 */
package com.dralerix.common.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 工具类
 */
object XCommonUtil {
    /**
     * 保留3位小数
     */
    fun getThreeDigits(value: String):String {
        // Rounds half up and keeps trailing zeros: "2.0005" gives "2.001" and "1.5" gives "1.500".
        // A non-numeric string throws NumberFormatException.
        val bd = BigDecimal(value).setScale(3, RoundingMode.HALF_UP)
        return bd.toString()
    }

    fun getOneDigits(value: String):String {
        // Same rounding to one place: "1.25" gives "1.3".
        val bd = BigDecimal(value).setScale(1, RoundingMode.HALF_UP)
        return bd.toString()
    }

    /**
     * PRES NO
     */
    fun getOrdonnanceNo(number:Int,drugTypeId:String?):String{
        // number is zero-based: n gives the numeral for n + 1, while 0 and any value outside 1..12
        // keep "一".
        var numberStr = "一"
        when(number){
            1 -> numberStr = "二"
            2 -> numberStr = "三"
            3 -> numberStr = "四"
            4 -> numberStr = "五"
            5 -> numberStr = "六"
            6 -> numberStr = "七"
            7 -> numberStr = "八"
            8 -> numberStr = "九"
            9 -> numberStr = "十"
            10 -> numberStr = "十一"
            11 -> numberStr = "十二"
            12 -> numberStr = "十三"
        }
        var typeStr = "处方"
        if(drugTypeId != null && drugTypeId.isNotEmpty()){
            if("5" == drugTypeId){
                typeStr = "保健品"
            }
        }
        // Example: number 2 with drugTypeId "5" gives "保健品三", while null or any other id gives
        // "处方三".
        return typeStr + numberStr
    }
}
