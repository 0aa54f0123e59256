/*
 * Mutable serializable drug-process option that carries its drugstores, the chosen store and a
 * selection flag; its identity depends only on drug_process_id.
 */
package com.dralerix.common.bean

import android.text.TextUtils
import java.io.Serializable

class DrugStateBean : Serializable {

    var drug_type_id: String? = null
    var drug_process_id: String? = null

    /**
     * 名字
     */
    var name: String? = null

    var drugstoreList: List<DrugStoreBean>? = null
    var drugStore: DrugStoreBean? = null
    var selected = false  // 是否选择
    var drug_process_name: String? = null


    /**
     * Two beans are equal when their drug_process_id strings match, including both null, so name,
     * selection and stores do not affect list lookups.
     */
    override fun equals(obj: Any?): Boolean {
        if (null == obj) {
            return false
        }
        return if (this === obj) {
            true
        } else obj is DrugStateBean && TextUtils.equals(
            obj.drug_process_id,
            drug_process_id
        )
    }


    override fun toString(): String {
        return "DrugStateBean(drug_type_id=$drug_type_id, drug_process_id=$drug_process_id, name=$name, drugstoreList=$drugstoreList, drugStore=$drugStore, selected=$selected)"
    }
}
