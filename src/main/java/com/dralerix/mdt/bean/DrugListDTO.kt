/*
 * Holds one drug line with every field as a string. The getters derive display text from these
 * fields, and transformG multiplies spec_number by drug_num and rounds the product to a whole
 * number.
 */
package com.dralerix.mdt.bean

import android.text.TextUtils
import java.math.BigDecimal

data class DrugListDTO (
    /**
     * 是否缺药
     */
    var is_lack : String = "",
    /**
     * 展示名称
     */
    var show_name : String = "",
    /**
     * 金额
     */
    var drug_money : String = "",
    /**
     * 重量
     */
    var drug_weight : String = "",

    var bear_decoction : String = "",

    var drug_num : String = "",


    var drug_id : String = "",
    var unit_id : String = "",
    var unit_name : String = "",
    var drug_name : String = "",
    var sub_drug_id : String = "",
    var sub_drug_name : String = "",
    var spec_id : String = "",
    var spec_name : String = "",
    var spec_number : String = "",

    var sale_price : String = "",
    var decoction_id : String = "",
    var decoction_name : String = "",
    var is_accurate : String = "",
    var produce_merchant : String = "",
    var use_limit_text : String = "",
    var show_status : String = "",

    val drugNum : String = "",
    val specName : String = "",
){
    /**
     * Appends easily to a name: a non-empty decoction_name "x" becomes " (x)", and an empty or
     * null one gives "".
     */
    val decoctionName : String
        get() = if (TextUtils.isEmpty(decoction_name)) "" else {
            " ($decoction_name)"
        }

    /**
     * Falls back to sub_drug_name only when show_name is empty.
     */
    val drugName : String
        get() = if (show_name.isEmpty()) sub_drug_name else show_name


    fun isUnitG() : Boolean{
        return "g" == unit_name || "克" == unit_name
    }

    fun accurate() : Boolean{
        return "1" == is_accurate
    }

    /**
     * An empty drug_num counts as "0", but spec_number must be numeric. For example, spec 2.5
     * times 3 gives 7.5, which rounds half-up to "8".
     */
    fun transformG() : String{
        return BigDecimal(spec_number).multiply(BigDecimal(if (TextUtils.isEmpty(drug_num)) "0" else drug_num)).setScale(0, BigDecimal.ROUND_HALF_UP).toString()
    }
}
