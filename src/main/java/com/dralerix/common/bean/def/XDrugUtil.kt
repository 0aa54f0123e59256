/*
 * Computes gram weights and prices for a prescription's drug and auxiliary rows, using BigDecimal
 * on decimal strings. Row-level helpers (drugTotalGrams, transformG and calculatePrice) feed
 * cumulative folds that skip rows with a blank drug_id and round at every step. Those sums feed
 * the per-dose and whole-prescription totals. A drug type id of "2" switches drug rows to particle
 * counting: the row quantity is multiplied by a ratio chosen from ParticleDoseBean and rounded up
 * to a whole number. That count is then used as both the weight and the priced quantity.
 */
package com.dralerix.common.bean.def

import android.text.TextUtils

import com.dralerix.common.bean.OrdonnanceBean
import com.dralerix.common.bean.ParticleDoseBean
import com.dralerix.common.bean.XDrugBean

import java.math.BigDecimal
import java.math.RoundingMode

object XDrugUtil {

    /** 检查换算开关 */
    fun drugConversionStatusBool(ratioStatus: String): Boolean {
        // Only the exact string "1" turns conversion on; any other string, such as "true" or "01",
        // gives false.
        return ratioStatus == "1"
    }
    /** 获取丸剂转换率 */
    fun getParticleDrugConversion(
        drug: XDrugBean,
        particleDoseBean: ParticleDoseBean
    ) = if (!particleDoseBean.statusRatioBool) {
        "1"
    } else if (drug.toxicValue == ToxicDef.TOXIC) {
        // Toxic is checked before diarrhea, so a drug flagged as both takes toxicRatio; with the
        // switch off, every drug gets ratio "1".
        particleDoseBean.toxicRatio
    } else if (drug.diarrheaValue == DiarrheaDef.DIARRHEA) {
        particleDoseBean.diarrheaRatio
    } else {
        particleDoseBean.ordinaryRatio
    }
    /** 丸剂原始数量 */
    fun numParticleConversionValueByOriginalDrugNum(
        drug: XDrugBean,
        particleDoseBean: ParticleDoseBean
    ): String {
        return numParticleConversionValue(drug, particleDoseBean, false)
    }
    /** 丸剂总数量 */
    fun numParticleConversionValue(
        drug: XDrugBean,
        particleDoseBean: ParticleDoseBean,
        useDrugNum: Boolean = true
    ): String {
        val drugNumValue = if(useDrugNum){
            drug.getDrugNumValue()
        }else{
            // A null original quantity counts as one unit.
            drug.original_drug_num ?: "1"
        }
        val count = BigDecimal(drugNumValue)
        val ratio = getParticleDrugConversion(drug, particleDoseBean)
        // RoundingMode.UP rounds away from zero to a whole count, so any fraction adds a unit: 2.1
        // × 1.5 = 3.15 gives "4", while 2.5 × 1.2 = 3.00 gives "3".
        return count.multiply(BigDecimal(ratio))
            .setScale(0, RoundingMode.UP).toString()
    }
    /** 药品展示数量 */
    fun showDrugNum(
        drug: XDrugBean,
        drugTypeId: String,
        particleDoseBean: ParticleDoseBean
    ): String {
        // Only type "2" uses the converted, rounded-up count; every other type returns the raw
        // quantity string.
        return if (drugTypeId == "2") {
            numParticleConversionValue(drug, particleDoseBean)
        } else {
            drug.getDrugNumValue()
        }
    }

    /**单剂药品输入的总g 丸剂换算 */
    fun singleDosageDrugTotalGrams(
        drugList: List<XDrugBean>?,
        drugTypeId: String,
        particleDoseBean: ParticleDoseBean
    ): String =
        if (drugList.isNullOrEmpty()) {
            "0"
        } else {
            // Rows with a null or blank drug_id are dropped before summing; if every row is
            // dropped, the fold returns its seed "0".
            drugList.filter { !it.drug_id.isNullOrBlank() }
                .fold("0") { oGrams, drug ->
                    cumsumDrugTotalGrams(oGrams, drug, drugTypeId, particleDoseBean)
                }
        }

    /**
     * 单剂辅料输入的总g
     */
    fun singleDosageAuxiliaryTotalGrams(drugList: List<XDrugBean>?): String =
        if (drugList.isNullOrEmpty()) {
            "0"
        } else {
            drugList.filter { !it.drug_id.isNullOrBlank() }
                .fold("0") { oGrams, drug ->
                    cumsumAuxiliaryTotalGrams(oGrams, drug)
                }
        }

    fun cumsumDrugTotalGrams(
        g: String,
        drug: XDrugBean,
        drugTypeId: String,
        particleDoseBean: ParticleDoseBean
    ): String {
        // Each addition rounds the running total to one decimal HALF_UP, so rounding happens row
        // by row: 0 + 1.25 gives 1.3, then adding 2.25 gives 3.55, which becomes 3.6.
        return g.toBigDecimal().add(
            drugTotalGrams(drug, drugTypeId, particleDoseBean).toBigDecimal()
        ).setScale(1, BigDecimal.ROUND_HALF_UP).toString()
    }

    fun cumsumAuxiliaryTotalGrams(
        g: String,
        drug: XDrugBean
    ): String {
        return g.toBigDecimal().add(
            auxiliaryDrugTotalGrams(drug).toBigDecimal()
        ).setScale(1, BigDecimal.ROUND_HALF_UP).toString()
    }
    /**
     * 单个药品当前行的总重量
     */
    fun drugTotalGrams(
        drug: XDrugBean,
        drugTypeId: String,
        particleDoseBean: ParticleDoseBean
    ): String {
        return if (drugTypeId == "2") {//丸剂按换算后的数量计算
            numParticleConversionValue(drug, particleDoseBean)
        } else {
            if (isUnitG(drug)) {
                // For gram units the quantity is already in grams and is returned unrounded; the
                // !! throws if drugNumValue is null.
                drug.drugNumValue!!
            } else {
                transformG(drug)
            }
        }
    }
    /**
     * 单个辅料当前行的总重量
     */
    fun auxiliaryDrugTotalGrams(
        drug: XDrugBean
    ): String {
        return if (isUnitG(drug)) {
            drug.getDrugNumValue()
        } else {
            transformG(drug)
        }
    }

    /** spec_number * 数量，换算为克 */
    fun transformG(drug: XDrugBean): String {
        // Only drug_num is checked for emptiness, but the product uses spec_number and
        // drugNumValue; for example, spec 10 × quantity 3 gives "30.0".
        return if (drug.drug_num.isNullOrEmpty()) {
            "0"
        } else {
            BigDecimal(drug.spec_number)
                .multiply(BigDecimal(drug.drugNumValue))
                .setScale(1, BigDecimal.ROUND_HALF_UP)
                .toString()
        }
    }

    /**
     * The match is exact and case-sensitive, so units such as "G" or "grams" go through
     * transformG.
     */
    fun isUnitG(drug: XDrugBean) = "g" == drug.unit_name || "克" == drug.unit_name

    /**单剂药品输入的金额换算 */
    fun singleDosageDrugTotalPrice(
        drugList: List<XDrugBean>?,
        drugTypeId: String,
        particleDoseBean: ParticleDoseBean
    ): String {
        // The "0.000" shortcut covers only a null or empty list; a list whose rows all have blank
        // ids yields the fold seed "0". Each step keeps three decimals HALF_UP.
        return if (drugList.isNullOrEmpty()) {
            "0.000"
        } else {
            drugList.filter { !it.drug_id.isNullOrBlank() }
                .fold("0") { oPrice, drug ->
                    cumsumDrugTotalPrice(oPrice, drug, drugTypeId, particleDoseBean)
                }
        }
    }
    /**单剂药品输入的金额换算，保留两位小数 */
    fun singleDosageDrugTotalPriceTwoDecimalPlaces(
        drugList: List<XDrugBean>?,
        drugTypeId: String,
        particleDoseBean: ParticleDoseBean
    ): String {
        // Re-rounds the three-decimal sum to two places; for example, 12.345 becomes 12.35.
        return singleDosageDrugTotalPrice(drugList, drugTypeId, particleDoseBean)
            .toBigDecimal()
            .setScale(2, BigDecimal.ROUND_HALF_UP)
            .toString()
    }

    /**
     * 单剂辅料输入的总金额
     */
    fun singleDosageAuxiliaryTotalPrice(drugList: List<XDrugBean>?): String {
        return if (drugList.isNullOrEmpty()) {
            "0.000"
        } else {
            drugList.filter { !it.drug_id.isNullOrBlank() }
                .fold("0") { oPrice, drug ->
                    cumsumAuxiliaryTotalPrice(oPrice, drug)
                }
        }
    }

    /**单剂辅料的总金额，保留两位小数 */
    fun singleAuxiliaryTotalPriceTwoDecimalPlaces(
        drugList: List<XDrugBean>?
    ): String {
        return singleDosageAuxiliaryTotalPrice(drugList)
            .toBigDecimal()
            .setScale(2, BigDecimal.ROUND_HALF_UP)
            .toString()
    }

    fun cumsumDrugTotalPrice(
        oPrice: String,
        drug: XDrugBean,
        drugTypeId: String,
        particleDoseBean: ParticleDoseBean
    ): String {
        // The running price is rounded to three decimals HALF_UP at every addition.
        return oPrice.toBigDecimal().add(
            singleDrugPrice(drug, drugTypeId, particleDoseBean).toBigDecimal()
        ).setScale(3, BigDecimal.ROUND_HALF_UP).toString()
    }

    fun singleDrugPrice(drug: XDrugBean, drugTypeId: String, particleDoseBean: ParticleDoseBean): String {
        // The priced quantity comes from showDrugNum, so type "2" rows are charged for the
        // rounded-up converted count rather than the entered quantity.
        return calculatePrice(
            showDrugNum(drug, drugTypeId, particleDoseBean),
            drug
        )
    }

    fun cumsumAuxiliaryTotalPrice(
        oPrice: String,
        drug: XDrugBean
    ): String {
        return oPrice.toBigDecimal().add(
            singleAuxiliaryPrice(drug).toBigDecimal()
        ).setScale(3, BigDecimal.ROUND_HALF_UP).toString()
    }

    /** 辅料 */
    fun singleAuxiliaryPrice(drug: XDrugBean): String {
        // Auxiliary rows never use particle conversion; the price is the raw quantity times the
        // sale price.
        return calculatePrice(
            drug.getDrugNumValue(),
            drug
        )
    }

    fun calculatePrice(numCount: String, drug: XDrugBean): String {
        // An empty quantity or the string "?" prices at "0.000". Otherwise the result is quantity
        // × sale_price to three decimals HALF_UP; for example, "3" × 1.25 gives "3.750".
        return if (TextUtils.isEmpty(numCount) || "?" == numCount) {
            "0.000"
        } else {
            numCount.toBigDecimal()
                .multiply(
                    BigDecimal(drug.sale_price)
                )
                .setScale(3, BigDecimal.ROUND_HALF_UP)
                .toString()
        }
    }

    /**
     * 单次用量可打印的总重量
     * 药品 + 辅料
     */
    fun singleDosagePrescriptionGrams(
        ordonnanceBean: OrdonnanceBean,
        particleDoseBean: ParticleDoseBean
    ) = singleDosagePrescriptionGramsBigDecimal(ordonnanceBean, particleDoseBean).toString()

    /**
     * A missing drug type becomes "", which never matches "2", so drug rows are then weighed
     * without particle conversion. Both parts already have one decimal, so their sum keeps one
     * decimal.
     */
    fun singleDosagePrescriptionGramsBigDecimal(
        ordonnanceBean: OrdonnanceBean,
        particleDoseBean: ParticleDoseBean
    ) = singleDosageDrugTotalGrams(
        ordonnanceBean.prescription_items?.drugList,
        ordonnanceBean.drug?.drug_type_id ?: "",
        particleDoseBean
    ).toBigDecimal()
        .add(
            singleDosageAuxiliaryTotalGrams(
                ordonnanceBean.prescription_items?.auxiliaryList
            ).toBigDecimal()
        )

    /**
     * 单次用量的总价格
     * 药品 + 辅料
     */
    fun singleDosagePrescriptionPrice(
        ordonnanceBean: OrdonnanceBean,
        particleDoseBean: ParticleDoseBean
    ) = singleDosagePrescriptionPriceBigDecimal(ordonnanceBean, particleDoseBean).toString()

    /**
     * Returns the same string as singleDosagePrescriptionPrice: both parts are rounded to two
     * decimals before adding, so the sum already has two decimals.
     */
    fun singleDosagePrescriptionPriceTwoDecimalPlaces(
        ordonnanceBean: OrdonnanceBean,
        particleDoseBean: ParticleDoseBean
    ) = singleDosagePrescriptionPriceBigDecimal(ordonnanceBean, particleDoseBean).toString()

    /**
     * Drug and auxiliary totals are each rounded to two decimals before they are added, which can
     * differ from rounding the combined sum: 1.005 + 1.005 becomes 1.01 + 1.01 = 2.02, not 2.01.
     */
    fun singleDosagePrescriptionPriceBigDecimal(
        ordonnanceBean: OrdonnanceBean,
        particleDoseBean: ParticleDoseBean
    ) = singleDosageDrugTotalPriceTwoDecimalPlaces(
        ordonnanceBean.prescription_items?.drugList,
        ordonnanceBean.drug?.drug_type_id ?: "",
        particleDoseBean
    ).toBigDecimal()
        .add(
            singleAuxiliaryTotalPriceTwoDecimalPlaces(
                ordonnanceBean.prescription_items?.auxiliaryList
            ).toBigDecimal()
        )

    /**
     * 处方的总价格
     * 类型 1、2 按限用规则乘以剂数；类型 3-6 只计药品
     */
    fun prescriptionPrice(
        particleDoseBean: ParticleDoseBean,
        bean: OrdonnanceBean
    ): String {
        // With no drug on the bean there is no type to branch on, so the price is "0" with no
        // decimals.
        val drug = bean.drug ?: return "0"
        // Any type outside "1" to "6", including a null type, is charged as one dose of drugs plus
        // auxiliaries, the same as the single-dose branch below.
        return when (drug.drug_type_id) {
            in arrayOf("1", "2") -> {
                val doseNumber = bean.doseNumber
                // For types "1" and "2", a use_limit_id of "1" multiplies the per-dose price by
                // doseNumber. A null or empty doseNumber counts as 0, so the total becomes "0.00".
                // For example, 12.35 × 7 gives "86.45".
                when (drug.use_limit?.use_limit_id == "1") {
                    true -> singleDosagePrescriptionPriceTwoDecimalPlaces(bean, particleDoseBean).toBigDecimal()
                        .multiply((if (TextUtils.isEmpty(doseNumber)) "0" else doseNumber).toBigDecimal())
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .toString()
                    // Any other limit, including a missing use_limit, charges a single dose only.
                    false -> singleDosagePrescriptionPriceTwoDecimalPlaces(bean, particleDoseBean).toBigDecimal()
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .toString()
                }
            }
            in arrayOf("3", "4", "5", "6") -> singleDosageDrugTotalPriceTwoDecimalPlaces(
                bean.prescription_items?.drugList,
                drug.drug_type_id ?: "",
                particleDoseBean
            ).toBigDecimal()
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .toString()
            else -> singleDosagePrescriptionPriceTwoDecimalPlaces(bean, particleDoseBean)
                .toBigDecimal()
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .toString()
        }
    }
}
