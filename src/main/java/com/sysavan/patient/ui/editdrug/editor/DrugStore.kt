/*
 * Caches one store's drug catalog and answers lookups against it. pullDrugs asks the service for
 * the list matching storeType and, on success, replaces the contents of drugs. searchDrug and
 * checkStock read that cache and hand back clones, so callers' edits never reach the catalog. The
 * remaining fields hold store settings that modeEnable and getPack read.
 */
package com.sysavan.patient.ui.editdrug.editor

import com.sysavan.patient.net.DyServiceFactory
import com.sysavan.patient.ui.editdrug.DrugsBean
import com.fh.baselib.net.BaseObserver

/**
 * 数据来源 /drugStoreMedicine
 */
class DrugStore {
    // 所有可用药品列表
     val drugs: MutableList<DrugsBean> by lazy { mutableListOf() }
     val tag_search: String = "tag_search_drug"
     var did: String? = null
     var storeType: DrugStoreType? = null
     var name: String? = null
     var nikename: String? = null     //药仓简称
     // The setter Kotlin derives for an "is" name would be set_pack, which set_pack(String?) below already is.
     @set:JvmName("setIs_pack")
     var is_pack :String="0"                  //默认药品不是药包

    var isYstatus: Boolean = false
    var kl_multiple_tips: String? = null   //颗粒倍数提示

    fun set_pack(pack: String?) {
        is_pack = pack ?: "0"
    }
    /**
     * 关键字模糊匹配
     */
     fun searchDrug(key: String?): List<DrugsBean> {
         // A null key yields an empty list without touching the cache.
         key?:return emptyList()
        val filter = drugs.filter { it.nikenameq.contains(key) }
        return filter.map { it.clone() }
    }


    fun pullDrugs(): Boolean {
        var success = false
        DyServiceFactory.service.drugStoreMedicine("${storeType?.type}")
            .subscribe(object : BaseObserver<List<DrugsBean>>() {
                override fun onSuccess(data: List<DrugsBean>?) {
                    // The cache is cleared before refilling, so a null payload leaves it empty
                    // rather than stale.
                    drugs.clear()
                    data?.let { drugs.addAll(it) }
                    success = true
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    success = false
                }
            })
        return success
    }

    fun checkStock(beans: List<DrugsBean>): List<DrugsBean> {
        val filter = mutableListOf<DrugsBean>()
        beans.forEach {
            // Matching relies on DrugsBean equality against the cached entries.
            val index = drugs.indexOf(it)
            if (index == -1) {
                // A drug absent from the store comes back as the caller's own object with stock
                // "0". A found drug comes back as a fresh clone that carries the caller's num.
                it.stock = "0"
                filter.add(it)
                return@forEach
            }
            val clone = drugs[index].clone()
            clone.num = it.num
            //  如果数据为空用之前的数据
            if (!it.mode.isNullOrEmpty()) clone.mode = it.mode
            filter.add(clone)
        }
        return filter
    }

    /**
     * 模式是否可编辑
     */
    fun modeEnable(): Boolean {
        // Only a store type whose typeid is 1 allows the mode to be edited; a null storeType
        // yields false.
        return storeType?.typeid == 1
    }

    /**
     * 药包药单开关
     */
    fun getPack():Boolean{
        return "1" ==is_pack
    }
}
