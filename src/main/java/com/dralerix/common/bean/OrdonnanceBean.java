/*
 * Holds one prescription with its order, money, advice, drugstore and drug-process fields, plus
 * the selected drug configuration and the item lists it prices. Prices are delegated to XDrugUtil,
 * which receives either the drug list or this whole object together with a ParticleDoseBean. Gram
 * totals are folded locally from the drug and auxiliary lists, and the permitted dosage range is
 * the drug's minimum and maximum percentage rates applied to the dose grams. Several of these
 * calculations read the drug field without a null check, so it must be set before they are called.
 */
package com.dralerix.common.bean;

import android.text.TextUtils;

import com.dralerix.common.bean.def.XDrugUtil;

import java.math.BigDecimal;
import java.util.List;

public class OrdonnanceBean {


    /**
     * 处方序号
     */
    private int prescriptionNo;

    /**
     * 默认为 1
     */
    private int usage = 1;
    private String id;
    private String prescription_order_id;
    private String order_sn;
    private String drug_money;
    private String cook_money;
    private String prescribe_money;
    private String main_appeal;
    private String symptom;
    private String physician_sign;
    /**
     * Supplies the drug and auxiliary lists the calculations walk; the gram methods and
     * calculateEachAgentPrice return a zero string when it is null, while
     * calculateEachAgentAuxiliaryPrice dereferences it directly.
     */
    private StateStorePrescriptionItems prescription_items;
    private UseLimitBean use_limits;

    /**
     * Most calculations read the type, process, use-limit and rate values from this object rather
     * than from the bean's own drug_type_id, drug_process_id and rate fields.
     */
    private DrugStateStoreBean drug;
    private String advice_taboo;
    /**
     * 服用时间
     */
    private String advice_time;
    /**
     * 服用佐料
     */
    private String advice_supply;
    /**
     * 馆库id
     */
    private String drugstore_id;
    /**
     * 馆库名称
     */
    private String drugstore_name;
    private String drugstore_remark;
    /**
     * 是否用馆库
     */
    private String drugstore_is_used;


    /**
     * Normalises null or empty to "0", so showDrugstoreUsedBool is true only for an explicit "1".
     */
    public String getDrugstore_is_used() {
        return TextUtils.isEmpty(drugstore_is_used) ? "0" : drugstore_is_used;
    }

    public boolean showDrugstoreUsedBool() {
        return "1".equals(getDrugstore_is_used());
    }

    public void setDrugstore_is_used(String drugstore_is_used) {
        this.drugstore_is_used = drugstore_is_used;
    }

    /**
     * Sets the flag to "1" directly; only setDrugstore_is_used can change it back.
     */
    public void setDrugstoreCanUse() {
        drugstore_is_used = "1";
    }

    /**
     * 煎法id
     */
    private String drug_process_id;
    /**
     * 煎法字符串
     */
    private String drug_process_name;
    /**
     * 药方id
     */
    private String drug_type_id;
    /**
     * 药方名
     */
    private String drug_type_name;
    /**
     * Read through getters that turn null or empty into "0"; maxTheDosageGram and minTheDosageGram
     * use the rates on drug, not these.
     */
    private String rate_max;
    private String rate_min;


    private String had_decoction;

    public String getCook() {
        return cook;
    }

    public void setCook(String cook) {
        this.cook = cook;
    }

    private String had_auxiliary;

    private String cook;

    private String doctorId;

    private String show_tips;

    private String standard_tips;

    public String getShow_tips() {
        return show_tips;
    }

    public void setShow_tips(String show_tips) {
        this.show_tips = show_tips;
    }

    public String getStandard_tips() {
        return standard_tips;
    }

    public void setStandard_tips(String standard_tips) {
        this.standard_tips = standard_tips;
    }

    /**
     * Returns "" for null or empty so callers can concatenate or compare without a null check;
     * getId behaves the same way.
     */
    public String getDoctorId() {
        if (TextUtils.isEmpty(doctorId)) {
            return "";
        }
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getHad_auxiliary() {
        return had_auxiliary;
    }

    public void setHad_auxiliary(String had_auxiliary) {
        this.had_auxiliary = had_auxiliary;
    }

    public String getHad_decoction() {
        return had_decoction;
    }

    public void setHad_decoction(String had_decoction) {
        this.had_decoction = had_decoction;
    }

    public String getDrugstore_remark() {
        return drugstore_remark;
    }

    public void setDrugstore_remark(String drugstore_remark) {
        this.drugstore_remark = drugstore_remark;
    }

    public String getDrugstore_id() {
        return drugstore_id;
    }

    public void setDrugstore_id(String drugstore_id) {
        this.drugstore_id = drugstore_id;
    }

    public String getDrugstore_name() {
        return drugstore_name;
    }

    public void setDrugstore_name(String drugstore_name) {
        this.drugstore_name = drugstore_name;
    }

    public String getDrug_process_id() {
        return drug_process_id;
    }

    public void setDrug_process_id(String drug_process_id) {
        this.drug_process_id = drug_process_id;
    }

    public String getDrug_process_name() {
        return drug_process_name;
    }

    public void setDrug_process_name(String drug_process_name) {
        this.drug_process_name = drug_process_name;
    }

    public String getDrug_type_id() {
        return drug_type_id;
    }

    public void setDrug_type_id(String drug_type_id) {
        this.drug_type_id = drug_type_id;
    }

    public String getDrug_type_name() {
        return drug_type_name;
    }

    public void setDrug_type_name(String drug_type_name) {
        this.drug_type_name = drug_type_name;
    }

    public String getRate_max() {
        return TextUtils.isEmpty(rate_max) ? "0" : rate_max;
    }

    public void setRate_max(String rate_max) {
        this.rate_max = rate_max;
    }

    public String getRate_min() {
        return TextUtils.isEmpty(rate_min) ? "0" : rate_min;
    }

    public void setRate_min(String rate_min) {
        this.rate_min = rate_min;
    }

    public int getPrescriptionNo() {
        return prescriptionNo;
    }

    public void setPrescriptionNo(int prescriptionNo) {
        this.prescriptionNo = prescriptionNo;
    }

    public String getAdvice_taboo() {
        return advice_taboo;
    }

    public void setAdvice_taboo(String advice_taboo) {
        this.advice_taboo = advice_taboo;
    }

    public String getAdvice_time() {
        return advice_time;
    }

    public void setAdvice_time(String advice_time) {
        this.advice_time = advice_time;
    }

    public String getAdvice_supply() {
        return advice_supply;
    }

    public void setAdvice_supply(String advice_supply) {
        this.advice_supply = advice_supply;
    }

    public int getUsage() {
        return usage;
    }

    public void setUsage(int usage) {
        this.usage = usage;
    }

    public String getId() {
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrescription_order_id() {
        return prescription_order_id;
    }

    public void setPrescription_order_id(String prescription_order_id) {
        this.prescription_order_id = prescription_order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getDrug_money() {
        return drug_money;
    }

    public void setDrug_money(String drug_money) {
        this.drug_money = drug_money;
    }

    public String getCook_money() {
        return cook_money;
    }

    public void setCook_money(String cook_money) {
        this.cook_money = cook_money;
    }

    public String getPrescribe_money() {
        return prescribe_money;
    }

    public void setPrescribe_money(String prescribe_money) {
        this.prescribe_money = prescribe_money;
    }

    public String getMain_appeal() {
        return main_appeal;
    }

    public void setMain_appeal(String main_appeal) {
        this.main_appeal = main_appeal;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getPhysician_sign() {
        return physician_sign;
    }

    public void setPhysician_sign(String physician_sign) {
        this.physician_sign = physician_sign;
    }

    public StateStorePrescriptionItems getPrescription_items() {
        return prescription_items;
    }

    public void setPrescription_items(StateStorePrescriptionItems prescription_items) {
        this.prescription_items = prescription_items;
    }

    public DrugStateStoreBean getDrug() {
        return drug;
    }

    /**
     * True when no drug is attached or when its drugstore id is the literal "0"; a null drugstore
     * id on a present drug yields false.
     */
    public boolean getDrugIsNull() {
        return drug == null || "0".equals(drug.getDrugstore_id());
    }

    public void setDrug(DrugStateStoreBean drug) {
        this.drug = drug;
    }

    public UseLimitBean getUse_limits() {
        return use_limits;
    }

    public void setUse_limits(UseLimitBean use_limits) {
        this.use_limits = use_limits;
    }


    /**
     * Covers the order, money, advice and item fields only; drugstore, process, type, rate and
     * tips fields are left out of the text.
     */
    @Override
    public String toString() {
        return "OrdonnanceBean{" +
                "prescriptionNo=" + prescriptionNo +
                ", id='" + id + '\'' +
                ", prescription_order_id='" + prescription_order_id + '\'' +
                ", order_sn='" + order_sn + '\'' +
                ", drug_money='" + drug_money + '\'' +
                ", cook_money='" + cook_money + '\'' +
                ", prescribe_money='" + prescribe_money + '\'' +
                ", use_limits=" + use_limits +
                ", usage=" + usage +
                ", main_appeal='" + main_appeal + '\'' +
                ", symptom='" + symptom + '\'' +
                ", physician_sign='" + physician_sign + '\'' +
                ", prescription_items=" + prescription_items +
                ", drug=" + drug +
                ", advice_taboo='" + advice_taboo + '\'' +
                ", advice_time='" + advice_time + '\'' +
                ", advice_supply='" + advice_supply + '\'' +
                '}';
    }


    /**
     * Returns "0.00" when there are no items or the drug list is empty; otherwise passes the drug
     * list and drug's type id to XDrugUtil, so drug must be set and getDrugList must not return
     * null.
     */
    public String calculateEachAgentPrice(ParticleDoseBean particleDoseBean) {
        if (prescription_items == null || prescription_items.getDrugList().isEmpty()) {
            return "0.00";
        }
        return XDrugUtil.INSTANCE.singleDosageDrugTotalPriceTwoDecimalPlaces(prescription_items.getDrugList(), drug.getDrug_type_id(), particleDoseBean);
    }

    /**
     * Delegates the auxiliary list to XDrugUtil; unlike the drug price above it has no empty or
     * null guard, so prescription_items must be set.
     */
    public String calculateEachAgentAuxiliaryPrice(ParticleDoseBean particleDoseBean) {
        return XDrugUtil.INSTANCE.singleAuxiliaryTotalPriceTwoDecimalPlaces(prescription_items.getAuxiliaryList());
    }

    /**
     * Passes this whole bean and the dose settings to XDrugUtil instead of a single list, so a
     * change to any field here can alter the result.
     */
    public String calculateEachAgentDrugAuxiliaryPrice(ParticleDoseBean particleDoseBean) {
        return XDrugUtil.INSTANCE.singleDosagePrescriptionPrice(this, particleDoseBean);
    }

    /**
     * Delegates to a different XDrugUtil method with the arguments in the reverse order: dose bean
     * first, then this bean.
     */
    public String calculateTotalAgentPrice(ParticleDoseBean particleDoseBean) {
        return XDrugUtil.INSTANCE.prescriptionPrice(particleDoseBean, this);
    }

    /**
     * False when drug's type id is "3", "4", "5" or "6"; true for any other value, including null,
     * since each comparison starts from the literal. drug itself must not be null.
     */
    public boolean showDrugSummaryCopywriting() {
        return !"4".equals(drug.getDrug_type_id()) && !"3".equals(drug.getDrug_type_id()) && !"5".equals(drug.getDrug_type_id()) && !"6".equals(drug.getDrug_type_id());
    }

    /**
     * Folds the list into a running decimal-string total that starts at "0": each item receives
     * the total so far and returns the new one, so two items a and b give b.cumsum(a.cumsum("0")).
     * When drug's process id is "1" every item uses cumsumTotalGrams, otherwise
     * cumsumTotalGramsPieces; an empty list returns "0".
     */
    private String calculateEachAgentGram(List<XDrugBean> list) {
        String eachAgent = "0";
        for (int i = 0; i < list.size(); i++) {
            if ("1".equals(drug.getDrug_process_id())) {
                eachAgent = list.get(i).cumsumTotalGrams(eachAgent);
            } else {
                eachAgent = list.get(i).cumsumTotalGramsPieces(eachAgent);
            }
        }

        return eachAgent;
    }

    /**
     * Returns "0" when the items or the list are null, keeping the result parseable by BigDecimal
     * in unitDoseGram; an empty list also ends at "0".
     */
    public String calculateEachAgentDrugGram() {
        if (prescription_items == null || prescription_items.getDrugList() == null) {
            return "0";
        }
        return calculateEachAgentGram(prescription_items.getDrugList());
    }

    /**
     * Same as the drug-gram total, applied to the auxiliary list, with the same "0" fallback.
     */
    public String calculateEachAgentAuxiliaryGram() {
        if (prescription_items == null || prescription_items.getAuxiliaryList() == null) {
            return "0";
        }
        return calculateEachAgentGram(prescription_items.getAuxiliaryList());
    }


    /**
     * Reads the first entry of drug's use-limit list: ["3","7"] gives "3", [""] or [null] gives
     * "1", and a missing or empty list leaves "0"; with no drug at all the result is also "0".
     */
    public String getDoseNumber() {
        if (drug == null) {
            return "0";
        }
        // stays "0" when there is no use limit or the limit list is empty
        String dID = "0";
        if (drug.getUse_limit() != null && drug.getUse_limit().getUse_limit() != null && drug.getUse_limit().getUse_limit().size() != 0) {
            dID = drug.getUse_limit().getUse_limit().size() > 0 ? drug.getUse_limit().getUse_limit().get(0) : "1";
            dID = TextUtils.isEmpty(dID) ? "1" : dID;
        }
        return dID;
    }

    /**
     * Adds the drug-gram and auxiliary-gram totals as BigDecimals; both fall back to "0", but a
     * non-numeric cumulative string would make the constructor throw NumberFormatException.
     */
    private BigDecimal unitDoseGram() {
        return new BigDecimal(calculateEachAgentDrugGram()).add(new BigDecimal(calculateEachAgentAuxiliaryGram()));
    }


    /**
     * When drug's use-limit id is "1" the single-dosage grams are multiplied by getDoseNumber,
     * e.g. 50 g × "3" = 150 g, and an empty limit list gives "0" and so 0; otherwise the
     * single-dosage grams are returned as is. drug and its use limit must be non-null here.
     */
    private BigDecimal doseGram(ParticleDoseBean particleDoseBean) {
        if ("1".equals(drug.getUse_limit().getUse_limit_id())) {
            return XDrugUtil.INSTANCE.singleDosagePrescriptionGramsBigDecimal(this, particleDoseBean).multiply(new BigDecimal(getDoseNumber()));
        }
        return XDrugUtil.INSTANCE.singleDosagePrescriptionGramsBigDecimal(this, particleDoseBean);
    }


    /**
     * Applies drug's maximum rate as a percentage of the dose grams: rate "120" with 150 g gives
     * 1.2 × 150 = 180.0. Dividing by 100 always has an exact decimal result, so divide without a
     * rounding mode cannot throw here; a missing drug or empty rate returns 0.
     */
    public BigDecimal maxTheDosageGram(ParticleDoseBean particleDoseBean) {
        if (drug == null || TextUtils.isEmpty(drug.getRate_max())) {
            return new BigDecimal("0");
        }
        return new BigDecimal(drug.getRate_max()).divide(new BigDecimal("100")).multiply(doseGram(particleDoseBean));
    }

    /**
     * Mirror of the maximum using drug's minimum rate, e.g. "80" with 150 g gives 0.8 × 150 =
     * 120.0; together the two bound the allowed dose grams.
     */
    public BigDecimal minTheDosageGram(ParticleDoseBean particleDoseBean) {
        if (drug == null || TextUtils.isEmpty(drug.getRate_min())) {
            return new BigDecimal("0");
        }
        return new BigDecimal(drug.getRate_min()).divide(new BigDecimal("100")).multiply(doseGram(particleDoseBean));
    }


}
