/*
 * Models one drug or herb entry as a mutable bean. Its getters turn null or empty fields into
 * fixed defaults, and its helpers do the price and weight arithmetic with BigDecimal on the string
 * quantities. Three quantity strings feed different helpers: drug_num feeds the gram, price and
 * conversion helpers; original_drug_num feeds the gram-unit path of totalGramsPieces; num feeds
 * calculateAccount and showDrugNum. The two edit-mode flags exclude each other through their
 * setters. Instances travel through a Parcel, with one field order shared by the Parcel
 * constructor and writeToParcel, and through Java serialization, where temporary_drug_num is
 * dropped as transient.
 */
package com.dralerix.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dralerix.common.bean.def.DiarrheaDef;
import com.dralerix.common.bean.def.StandardType;
import com.dralerix.common.bean.def.ToxicDef;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Equality and hashing follow the rule in equals: compare drug_id when both sides have one,
 * otherwise compare show_name. hashCode is constant, so hash collections keep working under either
 * comparison.
 */
public class XDrugBean implements Cloneable, Serializable, Parcelable {

    /**
     * Public, but getId maps null to "", so callers that go through the getter never see null.
     */
    public String id; // 处方中的药品id
    private String name;
    /**
     * getDrug_num maps only the exact text "0.0" to "0" and null to "". drug_num feeds
     * calculatePrice, transformG, totalGrams and numConversionValue. The value "?" is treated as 0
     * by calculatePrice and getDrugNumValue.
     */
    private String drug_num; // 每剂数量
    private String original_drug_num; // 原数量
    /**
     * Transient, so Java serialization skips it, and writeToParcel never writes it either; any
     * copy rebuilt from a stream or a Parcel holds null here.
     */
    private transient String temporary_drug_num; // 临时缓存记录num
    private String drug_id;
    private String unit_id;
    private String unit_name;
    private String drug_name;
    private String sub_drug_id;
    private String sub_drug_name;
    private String spec_id;
    private String spec_name;
    private String spec_number;
    private String sale_price;
    private String decoction_id;
    private String decoction_name;
    private String sort;
    private String is_accurate;
    private String produce_merchant;
    /**
     * Defaults to 2, and getIsLackValue is true only for 1, so a fresh bean reads as not lacking.
     */
    private int is_lack = 2;
    private String bear_auxiliary_label;
    private String bear_decoction;
    /**
     * Starts as "" rather than null; the getter returns the raw field, so null appears only when
     * set or read back as null from a Parcel.
     */
    private String use_limit_text = ""; // 辅料-该辅料对应的使用限制配置文本
    /**
     * Unset means 0; getStandardTypeDesc passes the raw int to StandardType for its text.
     */
    private int standard_type; // 药品-标准类型
    private String standard_multiple; // 药品-标准量比例系数
    /**
     * getStatus turns null or "" into "1", so a bean without a status counts as enabled in
     * getStatusBool.
     */
    private String status; // 右侧药品启用停用状态 1-启用，0-停用
    private boolean nameOnEdit;// 是否是编辑名称按钮状态
    private boolean numOnEdit; // 是否是编辑数量按钮状态
    private String select_unit; // 选择的单位
    private String input_unit; // 输入框的单位
    /**
     * Null is read as "1" by getConversion and getUnitSellingPrice; the latter also stores "1"
     * back into the field.
     */
    private String conversion; // 转换系数
    private String num; // 输入的数量
    private String show_name; // 实际显示的名字（最终展示到计算器里面的）
    private String sup_price; // 公价/省价/国家价
    /**
     * Plain flag with no logic here; it is parceled, so it survives a Parcel round trip.
     */
    private boolean numRed; // 配药数量超出处方失败标记，true显示红色
    private String is_tips; // 是否有特殊规则
    private String edtNameHint; // 名称输入框提示字
    /**
     * 0 means unset; getToxicValue reads 0 as 1, so only a stored value equal to ToxicDef.TOXIC
     * marks the drug.
     */
    private int is_toxic; // 是否毒剧麻 1、否 2、是
    /**
     * Same scheme as is_toxic: getDiarrheaValue maps 0 to 1 before comparing with
     * DiarrheaDef.DIARRHEA.
     */
    private int is_diarrhea; // 是否泻下 1、否 2、是
    private String auxiliary_id; // 药品-辅料-选中后的id
    private String auxiliaryData; // 药品-辅料-选中后的名称
    private String auxiliary_is_custom; // 该辅料是否允许自定义(1是2否)
    private List<String> auxiliary_unit_label; // 辅料是否需要选单位,辅料-需要单位选择的标签
    private List<AccessoriesNumberBean> unitList; // 辅料-单位选择的列表
    private String formula_process_id; // 发药包装规格id
    private String formula_process; // 发药包装规格名称
    private String taboo; // 药品禁忌
    private String nikename; // 药房药品名
    private String nikenameq;
    private String type;
    private String nameq;
    private String use_limit; // 限用数量文本
    private String code;
    private String did; // 系统药品id
    private String ctime; // 上架日期
    /**
     * When this is 1, getSale_price reports "0" whatever sale_price holds, so every price helper
     * that goes through the getter yields zero.
     */
    private int lack; // 1是 0否 是否图例
    private String drugname; // 图片展示药品名称
    private String is_pack; // 1是 0否 是否散剂

    /**
     * Parceled as a typed list of XDrugBean, so each entry is written and read through the same
     * CREATOR and parcel order as its parent.
     */
    private List<XDrugBean> replacement_options;// 替换药材列表

    /**
     * True while the number field is being edited. Otherwise true only when both sub_drug_name and
     * num are non-empty.
     */
    public boolean showDrugNum() {
        if (isNumOnEdit()) {
            return true;
        }
        return !TextUtils.isEmpty(getSub_drug_name()) && !TextUtils.isEmpty(getNum());
    }

    public boolean isNameOnEdit() {
        return nameOnEdit;
    }

    public void setNameOnEdit(boolean nameOnEdit) {
        this.nameOnEdit = nameOnEdit;
        // Clearing numOnEdit happens even for setNameOnEdit(false), so any call ends number
        // editing.
        this.numOnEdit = false;
    }

    public String getConversion() {
        return conversion == null ? "1" : conversion;
    }

    public void setConversion(String conversion) {
        this.conversion = conversion;
    }

    public boolean isNumOnEdit() {
        return numOnEdit;
    }

    public void setNumOnEdit(boolean numOnEdit) {
        this.numOnEdit = numOnEdit;
        // Mirror of setNameOnEdit: any call, true or false, ends name editing.
        this.nameOnEdit = false;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Prints only a subset of fields; id, name, num, conversion and the price-related flags
        // beyond those listed are left out.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("XDrugBean{");
        stringBuilder.append("drug_num='").append(drug_num).append('\'');
        stringBuilder.append(", drug_id='").append(drug_id).append('\'');
        stringBuilder.append(", unit_id='").append(unit_id).append('\'');
        stringBuilder.append(", unit_name='").append(unit_name).append('\'');
        stringBuilder.append(", drug_name='").append(drug_name).append('\'');
        stringBuilder.append(", sub_drug_id='").append(sub_drug_id).append('\'');
        stringBuilder.append(", sub_drug_name='").append(sub_drug_name).append('\'');
        stringBuilder.append(", spec_name='").append(spec_name).append('\'');
        stringBuilder.append(", spec_number='").append(spec_number).append('\'');
        stringBuilder.append(", sale_price='").append(sale_price).append('\'');
        stringBuilder.append(", nameOnEdit=").append(nameOnEdit).append('\'');
        stringBuilder.append(", numOnEdit=").append(numOnEdit).append('\'');
        stringBuilder.append(", show_name=").append(show_name).append('\'');
        stringBuilder.append(", standard_multiple=").append(standard_multiple).append('\'');
        stringBuilder.append(", numRed=").append(numRed).append('\'');
        stringBuilder.append(", is_tips=").append(is_tips).append('\'');
        stringBuilder.append(", is_lack=").append(is_lack).append('\'');
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public String getNum() {
        if (this.num != null && !TextUtils.isEmpty(this.num)) {
            // Double.valueOf(0.00).toString() is "0.0", so only that exact spelling becomes "0".
            // For example "0.00" or "0" pass through unchanged.
            if (Double.valueOf(0.00).toString().equals(this.num)) {
                return "0";
            }
        }
        // Null and "" both come back as "", so callers can test with isEmpty without a null check.
        return TextUtils.isEmpty(this.num) ? "" : this.num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof XDrugBean)) {
            return false;
        }
        XDrugBean xDrugBean = (XDrugBean) obj;
        // getDrug_id maps null to "", so a missing id on either side switches to comparing
        // show_name. Two beans with no drug_id and no show_name both read "" and compare equal.
        if (TextUtils.isEmpty(xDrugBean.getDrug_id()) || TextUtils.isEmpty(getDrug_id())) {
            return TextUtils.equals(xDrugBean.getShow_name(), getShow_name());
        }
        // Both ids present: show_name is ignored, so entries with the same drug_id but different
        // display names are equal.
        return TextUtils.equals(xDrugBean.getDrug_id(), getDrug_id());
    }

    @Override
    public int hashCode() {
        // equals may match on drug_id or fall back to show_name, so no single field is shared by
        // all equal items; a constant keeps the hashCode contract.
        return 0;
    }

    public String getNikename() {
        return nikename;
    }

    public void setNikename(String nikename) {
        this.nikename = nikename;
    }

    public String getNikenameq() {
        return nikenameq;
    }

    public void setNikenameq(String nikenameq) {
        this.nikenameq = nikenameq;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNameq() {
        return nameq;
    }

    public void setNameq(String nameq) {
        this.nameq = nameq;
    }

    public String getSale_price() {
        // Never returns null: it gives "0" when lack is 1 or sale_price is empty. Example:
        // sale_price "0.35" with lack 0 gives "0.35"; the same price with lack 1 gives "0".
        return lack != 1 && !TextUtils.isEmpty(sale_price) ? sale_price : "0";
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getStatus() {
        return TextUtils.isEmpty(status) ? "1" : status;
    }

    /**
     * True only when getStatus is exactly "1"; because empty defaults to "1", an unset status is
     * true.
     */
    public boolean getStatusBool() {
        return "1".equals(getStatus());
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSup_price() {
        return sup_price;
    }

    public void setSup_price(String sup_price) {
        this.sup_price = sup_price;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public int getLack() {
        return lack;
    }

    public void setLack(int lack) {
        this.lack = lack;
    }

    public String getDrugname() {
        return drugname;
    }

    public void setDrugname(String drugname) {
        this.drugname = drugname;
    }

    /**
     * 当前药品/药材结算价格
     *
     * @return 返回当前药品/药材结算价格
     */
    public String calculateAccount() {
        if (getSale_price() == null) {
            return "0";
        }
        try {
            // Unit price from getSale_price times the input quantity from getDrugNum (num, or "0"
            // when empty), rounded HALF_UP to two places. Example: "3.456" × "2" = 6.912, giving
            // "6.91". A non-numeric value such as "?" throws NumberFormatException, which falls
            // through to "0".
            return new BigDecimal(getSale_price()).multiply(new BigDecimal(getDrugNum())).setScale(2, RoundingMode.HALF_UP).toString();

        } catch (NumberFormatException numberFormatException) {
            numberFormatException.printStackTrace();
        }
        return "0";
    }

    /**
     * 返回每剂数量
     */
    public String getDrug_num() {
        // Only the literal "0.0" becomes "0"; "" stays "", unlike getOriginal_drug_num.
        return ("0.0".equals(drug_num)) ? "0" :(drug_num == null ? "" : drug_num);
    }

    /**
     * 返回输入的数量
     */
    public String getDrugNum() {
        // Reads num through getNum, not drug_num, and substitutes "0" for empty. The result is
        // never empty but is not checked to be numeric.
        return TextUtils.isEmpty(getNum()) ? "0" : getNum();
    }

    public String getDrugNumValue() {
        // Treats both empty and the "?" marker as "0"; any other text passes through unchanged.
        return !TextUtils.isEmpty(getDrug_num()) && !"?".equals(getDrug_num()) ? getDrug_num() : "0";
    }

    public String addSumPrice(String sumPrice) {
        // Adds this entry's calculateAccount to a running total. sumPrice must be numeric, or
        // BigDecimal throws NumberFormatException here. The scale is not fixed: "10.5" + "6.91"
        // gives "17.41".
        return new BigDecimal(sumPrice).add(new BigDecimal(calculateAccount())).toString();
    }

    public String drugsPrice() {
        // Empty drug_num and sale_price are written back into the fields as "0", so after this
        // call getDrug_num returns "0" instead of "".
        if (TextUtils.isEmpty(drug_num) || drug_num == null) {
            drug_num = "0";
        }
        if (TextUtils.isEmpty(sale_price) || sale_price == null) {
            sale_price = "0";
        }
        // Uses the raw sale_price, so the lack rule in getSale_price does not apply here. Three
        // places HALF_UP: "2.5" × "1.2345" = 3.08625, giving "3.086".
        return new BigDecimal(drug_num).multiply(new BigDecimal(sale_price)).setScale(3, RoundingMode.HALF_UP).toString();
    }

    public String getUnitSellingPrice() {
        if (conversion == null) {
            conversion = "1";
        }
        // Price for one selected unit: conversion × getSale_price, two places HALF_UP. Example:
        // conversion "10", price "0.35" gives "3.50".
        return new BigDecimal(conversion).multiply(new BigDecimal(getSale_price())).setScale(2, RoundingMode.HALF_UP).toString();
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDrug_num(String drug_num) {
        this.drug_num = drug_num;
    }

    public String getOriginal_drug_num() {
        // "0.0" and "" both give "0", while null gives "", so a missing original quantity is not
        // numeric.
        return "0.0".equals(original_drug_num) ? "0" :("".equals(original_drug_num) ? "0" : (original_drug_num == null ? "" : original_drug_num));
    }

    public void setOriginal_drug_num(String drug_original_num) {
        original_drug_num  = drug_original_num;
    }

    public String getTemporary_drug_num() {
        return temporary_drug_num;
    }

    public void setTemporary_drug_num(String temporary_drug_num) {
        this.temporary_drug_num = temporary_drug_num;
    }

    /**
     * @return 返回药品ID/药材ID
     */
    public String getDrug_id() {
        return drug_id == null ? "" : drug_id;
    }

    /**
     * @param drug_id 药品ID/药材ID
     */
    public void setDrug_id(String drug_id) {
        this.drug_id = drug_id;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    /**
     * 药品情况下： 药品单位名称
     * 药材情况下： 药材单位
     *
     * @return 返回药品单位名称/药材单位
     */
    public String getUnit_name() {
        return unit_name == null ? "" : unit_name;
    }

    /**
     * 药品情况下： 药品单位名称
     * 药材情况下： 药材单位
     *
     * @param unit_name 药品单位名称/药材单位
     */
    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    /**
     * 实际计算过程中 都是以药品单位作为单位
     */
    private String totalNum;

    /**
     * 实际计算过程中 都是以药品单位作为单位
     */
    public String getTotalNum() {
        return totalNum;
    }

    /**
     * 实际计算过程中 都是以药品单位作为单位
     */

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getDrug_name() {
        return drug_name;
    }

    public void setDrug_name(String drug_name) {
        this.drug_name = drug_name;
    }

    public String getSub_drug_id() {
        return sub_drug_id;
    }

    public void setSub_drug_id(String sub_drug_id) {
        this.sub_drug_id = sub_drug_id;
    }

    public String getSub_drug_name() {
        return TextUtils.isEmpty(sub_drug_name) ? "" : sub_drug_name;
    }

    public void setSub_drug_name(String sub_drug_name) {
        this.sub_drug_name = sub_drug_name;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    /**
     * 药品/药材规格名称
     */
    public String getSpec_name() {
        return TextUtils.isEmpty(spec_name) ? "" : spec_name;
    }

    /**
     * 药品/药材规格名称
     */
    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public String getSpec_number() {
        // Null is read as "1", so transformG multiplies by 1 when no spec number is known.
        return spec_number == null ? "1" : spec_number;
    }

    public void setSpec_number(String spec_number) {
        this.spec_number = spec_number;
    }

    public String getDecoction_id() {
        return decoction_id;
    }

    public void setDecoction_id(String decoction_id) {
        this.decoction_id = decoction_id;
    }

    public String getDecoction_name() {
        return decoction_name;
    }

    public void setDecoction_name(String decoction_name) {
        this.decoction_name = decoction_name;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * 当前是中药饮片 则显示药材名称
     * 当前是中成药饮片 则显示 中成药名称 + 规格
     *
     * @return 返回显示的名称
     */
    public String getShow_name() {
        return TextUtils.isEmpty(show_name) ? "" : show_name;
    }

    /**
     * 当前是中药饮片 则显示药材名称
     * 当前是中成药饮片 则显示 中成药名称 + 规格
     *
     * @param show_name 显示的名称
     */
    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public String getIs_accurate() {
        // Unset means "2"; accurate() is true only for "1".
        return TextUtils.isEmpty(is_accurate) ? "2" : is_accurate;
    }

    public void setIs_accurate(String is_accurate) {
        this.is_accurate = is_accurate;
    }

    public boolean accurate() {
        return "1".equals(getIs_accurate());
    }

    /**
     * 显示价格单位名称
     */
    public String showPriceUnitName() {
        // Combines the lack-aware price with the unit, e.g. "0.35" and "g" give "0.35元/g".
        return getSale_price() + "元/" + getUnit_name();
    }

    public boolean isUnitG() {
        // Only the exact unit names "g" and "克" count as grams; getUnit_name maps null to "",
        // which is neither.
        return "g".equals(getUnit_name()) || "克".equals(getUnit_name());
    }

    public String transformG() {
        // Converts a non-gram quantity by spec_number × drug_num, one place HALF_UP. Example: spec
        // "2.5", drug_num "3" gives "7.5". A non-numeric value such as "?" throws
        // NumberFormatException, which is not caught here.
        return new BigDecimal(getSpec_number()).multiply(new BigDecimal(TextUtils.isEmpty(getDrug_num()) ? "0" : getDrug_num())).setScale(1, RoundingMode.HALF_UP).toString();
    }

    /**
     * 总的重量  单位g
     *
     * @return 返回总的重量
     */
    public String totalGrams() {
        if (TextUtils.isEmpty(getDrug_num())) {
            return "0";
        }
        // Gram units return drug_num as stored, with no rescaling; other units go through
        // transformG.
        return isUnitG() ? getDrug_num() : transformG();
    }

    /**
     * 总的重量  单位g
     *
     * @return 返回总的重量
     */
    public String totalGramsPieces() {
        if (TextUtils.isEmpty(getDrug_num())) {
            return "0";
        }
        // Same as totalGrams except that gram units take original_drug_num instead of drug_num.
        return isUnitG() ? getOriginal_drug_num() : transformG();
    }

    public String calculatePrice() {
        String num = "0";
        // Empty and "?" quantities are priced as "0" before delegating.
        if (!TextUtils.isEmpty(getDrug_num()) && !"?".equals(getDrug_num())) {
            num = getDrug_num();
        }
        return calculatePrice(num);
    }

    public String calculatePrice(String num) {
        // Returns "0.000" so the empty case has the same three-place scale as the computed result.
        if (TextUtils.isEmpty(num) || "?".equals(num)) {
            return "0.000";
        }
        // Uses getSale_price, so a lacking entry prices at zero. Example: num "12" × price "0.125"
        // gives "1.500".
        return new BigDecimal(num).multiply(new BigDecimal(getSale_price())).setScale(3, RoundingMode.HALF_UP).toString();
    }

    public String cumsumTotalGrams(String g) {
        // Adds this entry's totalGrams to a running gram total, one place HALF_UP: "20.0" + "7.5"
        // gives "27.5". g must be numeric.
        return new BigDecimal(g).add(new BigDecimal(totalGrams())).setScale(1, RoundingMode.HALF_UP).toString();
    }

    public String cumsumTotalGramsPieces(String g) {
        // Same accumulation as cumsumTotalGrams, but the gram-unit case uses original_drug_num
        // through totalGramsPieces.
        return new BigDecimal(g).add(new BigDecimal(totalGramsPieces())).setScale(1, RoundingMode.HALF_UP).toString();
    }

    public String cumsumTotalPrice(String oPrice) {
        // Running price total with calculatePrice, kept at three places HALF_UP to match the
        // per-entry scale.
        return new BigDecimal(oPrice)
                .add(new BigDecimal(calculatePrice()))
                .setScale(3, RoundingMode.HALF_UP)
                .toString();
    }

    public int getStandard_type() {
        return standard_type;
    }

    public String getStandardTypeDesc() {
        return StandardType.Companion.sandardTypeDesc(getStandard_type());
    }

    public void setStandard_type(int standard_type) {
        this.standard_type = standard_type;
    }

    public String getStandard_multiple() {
        // Null becomes "0", so getStandardMultipleSingle is false when no factor is set.
        return standard_multiple == null ? "0" : standard_multiple;
    }

    public boolean getStandardMultipleSingle() {
        // String comparison, not numeric: only "1" and "1.0" count, so "1.00" is false.
        return "1".equals(getStandard_multiple()) || "1.0".equals(getStandard_multiple());
    }

    public void setStandard_multiple(String standard_multiple) {
        this.standard_multiple = standard_multiple;
    }

    public boolean isNumRed() {
        return numRed;
    }

    public void setNumRed(boolean numRed) {
        this.numRed = numRed;
    }

    public String getIs_tips() {
        return TextUtils.isEmpty(is_tips) ? "0" : is_tips;
    }

    public boolean getIsTipsBool() {
        // Reads the raw field; getIs_tips maps empty to "0", so both ways agree that only "1" is
        // true.
        return "1".equals(is_tips);
    }

    public void setIsTipsBool(Boolean is_tips) {
        // Unboxes the Boolean, so passing null throws NullPointerException.
        this.setIs_tips(is_tips ? "1" : "0");
    }

    public void setIs_tips(String is_tips) {
        this.is_tips = is_tips;
    }

    public String getEdtNameHint() {
        return edtNameHint;
    }

    public void setEdtNameHint(String edtNameHint) {
        this.edtNameHint = edtNameHint;
    }

    public String getFormula_process_id() {
        return formula_process_id;
    }

    public void setFormula_process_id(String formula_process_id) {
        this.formula_process_id = formula_process_id;
    }

    public String getFormula_process() {
        return formula_process;
    }

    public void setFormula_process(String formula_process) {
        this.formula_process = formula_process;
    }

    // 搭配辅料 1、是
    public String getBear_auxiliary_label() {
        return bear_auxiliary_label == null ? "" : bear_auxiliary_label;
    }

    // 药品禁忌
    public String getTaboo() {
        return taboo;
    }

    public void setTaboo(String taboo) {
        this.taboo = taboo;
    }

    // 搭配辅料 1、是
    public Boolean getBearAuxiliaryLabelValue() {
        // True only for "1"; null is mapped to "" by the getter and reads false.
        return "1".equals(getBear_auxiliary_label());
    }

    public void setBear_auxiliary_label(String bear_auxiliary_label) {
        this.bear_auxiliary_label = bear_auxiliary_label;
    }


    public Boolean getBearDecoctionValue() {
        return "1".equals(getBear_decoction());
    }

    public String getBear_decoction() {
        // Null defaults to "1", so getBearDecoctionValue is true unless a value was set; an
        // explicit "" is not defaulted and reads false.
        return bear_decoction == null ? "1" : bear_decoction;
    }

    public void setBear_decoction(String bear_decoction) {
        this.bear_decoction = bear_decoction;
    }

    public String getUse_limit() {
        return TextUtils.isEmpty(use_limit) ? "" : use_limit;
    }

    public void setUse_limit(String use_limit) {
        this.use_limit = use_limit;
    }

    /**
     * 判断剂量是否为整数
     */
    public boolean isDoseInt() {
        if (!TextUtils.isEmpty(getDrug_num()) && getDrug_num().contains(".")) {
            return getNum().endsWith(".0");
        } else {
            return true;
        }
    }

    /**
     * 用于转换单位系数
     */
    public String numConversionValue(String conversionCoefficient) {
        // drug_num × coefficient, rounded up to a whole number with RoundingMode.UP (away from
        // zero). Example: "2.1" × "3" = 6.3 gives "7". An empty drug_num counts as 0 and a null
        // coefficient as 1.
        return new BigDecimal(TextUtils.isEmpty(getDrug_num()) ? "0" : getDrug_num()).multiply(new BigDecimal(conversionCoefficient == null ? "1" : conversionCoefficient)).setScale(0, RoundingMode.UP).toString();
    }

    public String getUse_limit_text() {
        return use_limit_text;
    }

    public void setUse_limit_text(String use_limit_text) {
        this.use_limit_text = use_limit_text;
    }

    public List<AccessoriesNumberBean> getUnitList() {
        return unitList;
    }

    public void setUnitList(List<AccessoriesNumberBean> unitList) {
        this.unitList = unitList;
    }


    public String getAuxiliary_id() {
        return auxiliary_id;
    }

    public void setAuxiliary_id(String auxiliary_id) {
        this.auxiliary_id = auxiliary_id;
    }

    public String getAuxiliaryData() {
        return auxiliaryData;
    }

    public void setAuxiliaryData(String auxiliaryData) {
        this.auxiliaryData = auxiliaryData;
    }

    public String getAuxiliary_is_custom() {
        return auxiliary_is_custom;
    }

    public boolean getAuxiliary_is_custom_bool() {
        return "1".equals(this.getAuxiliary_is_custom());
    }

    public void setAuxiliary_is_custom(String auxiliary_is_custom) {
        this.auxiliary_is_custom = auxiliary_is_custom;
    }

    public List<String> getAuxiliary_unit_label() {
        return auxiliary_unit_label;
    }

    public void setAuxiliary_unit_label(List<String> auxiliary_unit_label) {
        this.auxiliary_unit_label = auxiliary_unit_label;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getSelect_unit() {
        return select_unit;
    }

    public void setSelect_unit(String select_unit) {
        this.select_unit = select_unit;
    }

    public String getInput_unit() {
        return input_unit;
    }

    public void setInput_unit(String input_unit) {
        this.input_unit = input_unit;
    }

    public int getIs_toxic() {
        return is_toxic;
    }

    public int getToxicValue() {
        return getIs_toxic() == 0 ? 1 : getIs_toxic();
    }

    public void setIs_toxic(int is_toxic) {
        this.is_toxic = is_toxic;
    }

    public int getIs_diarrhea() {
        return is_diarrhea;
    }

    public int getDiarrheaValue() {
        return getIs_diarrhea() == 0 ? 1 : getIs_diarrhea();
    }

    public void setIs_diarrhea(int is_diarrhea) {
        this.is_diarrhea = is_diarrhea;
    }

    public String drugTagValue() {
        // Toxic is checked first, so an entry that is both toxic and diarrhea-marked shows only
        // "毒".
        if (getToxicValue() == ToxicDef.TOXIC) {
            return "毒";
        }
        if (getDiarrheaValue() == DiarrheaDef.DIARRHEA) {
            return "泻";
        }
        return "";
    }

    public boolean showDrugTagBool() {
        // True exactly when drugTagValue returns a non-empty label.
        return getToxicValue() == ToxicDef.TOXIC || getDiarrheaValue() == DiarrheaDef.DIARRHEA;
    }

    public String getProduce_merchant() {
        return produce_merchant;
    }

    public void setProduce_merchant(String produce_merchant) {
        this.produce_merchant = produce_merchant;
    }

    public int getIs_lack() {
        return is_lack;
    }

    public boolean getIsLackValue() {
        return is_lack == 1;
    }

    public void setIs_lack(int is_lack) {
        this.is_lack = is_lack;
    }

    public String getIs_pack() {
        // Null is read as "0", so getIsPack is false by default.
        return is_pack == null ? "0" : is_pack;
    }

    public boolean getIsPack() {
        return "1".equals(getIs_pack());
    }

    public void setIs_pack(String is_pack) {
        this.is_pack = is_pack;
    }

    /**
     * Used by Android when unparceling and by the Parcel constructor itself to rebuild each
     * replacement_options entry.
     */
    public static final Parcelable.Creator<XDrugBean> CREATOR = new Parcelable.Creator<XDrugBean>() {
        @Override
        public XDrugBean createFromParcel(Parcel in) {
            return new XDrugBean(in);
        }

        @Override
        public XDrugBean[] newArray(int size) {
            return new XDrugBean[size];
        }
    };


    /**
     * 药品是否已经添加到处方笺中
     */
    private boolean select;

    public XDrugBean() {
    }

    /**
     * Sets only name, spec, price and input quantity. drug_id and show_name stay null, so equals
     * compares such beans by an empty show_name.
     */
    public XDrugBean(String name, String spec, String price, String num) {
        this.sub_drug_name = name;
        this.spec_name = spec;
        this.sale_price = price;
        this.num = num;
    }

    /**
     * Starts true for every new bean; it is parceled, so the current value survives a Parcel round
     * trip.
     */
    private boolean isFirstInput = true;

    public boolean isFirstInput() {
        return isFirstInput;
    }

    public void setFirstInput(boolean firstInput) {
        isFirstInput = firstInput;
    }

    /**
     * Reads in exactly the order writeToParcel writes; a field added or moved in one method must
     * move in the other, or every later value is read into the wrong field. temporary_drug_num,
     * unitList and is_filter are not carried and come back as null, null and false.
     */
    protected XDrugBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        drug_num = in.readString();
        original_drug_num  = in.readString();
        drug_id = in.readString();
        unit_id = in.readString();
        unit_name = in.readString();
        status = in.readString();
        drug_name = in.readString();
        sub_drug_id = in.readString();
        sub_drug_name = in.readString();
        spec_id = in.readString();
        spec_name = in.readString();
        spec_number = in.readString();
        sale_price = in.readString();
        decoction_id = in.readString();
        decoction_name = in.readString();
        sort = in.readString();
        is_accurate = in.readString();
        produce_merchant = in.readString();
        is_lack = in.readInt();
        bear_auxiliary_label = in.readString();
        bear_decoction = in.readString();
        use_limit_text = in.readString();
        standard_type = in.readInt();
        standard_multiple = in.readString();
        // Booleans travel as one byte each; any non-zero byte reads as true.
        numRed = in.readByte() != 0;
        is_tips = in.readString();
        auxiliary_id = in.readString();
        auxiliaryData = in.readString();
        auxiliary_is_custom = in.readString();
        auxiliary_unit_label = in.createStringArrayList();
        select = in.readByte() != 0;
        select_unit = in.readString();
        input_unit = in.readString();
        num = in.readString();
        nameOnEdit = in.readByte() != 0;
        numOnEdit = in.readByte() != 0;
        sup_price = in.readString();
        show_name = in.readString();
        edtNameHint = in.readString();
        is_toxic = in.readInt();
        is_diarrhea = in.readInt();
        formula_process_id = in.readString();
        formula_process = in.readString();
        taboo = in.readString();
        isFirstInput = in.readByte() != 0;
        nikename = in.readString();
        nikenameq = in.readString();
        type = in.readString();
        nameq = in.readString();
        use_limit = in.readString();
        conversion = in.readString();
        code = in.readString();
        did = in.readString();
        ctime = in.readString();
        lack = in.readInt();
        drugname = in.readString();
        is_pack = in.readString();
        totalNum = in.readString();
        // A fresh list is created before reading, so a bean built from a Parcel always has a
        // non-null replacement_options.
        replacement_options = new ArrayList<>();
        in.readTypedList(replacement_options, XDrugBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not consulted; the order below is the single format that the Parcel constructor
        // must mirror field by field.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(drug_num);
        dest.writeString(original_drug_num);
        dest.writeString(drug_id);
        dest.writeString(unit_id);
        dest.writeString(unit_name);
        dest.writeString(status);
        dest.writeString(drug_name);
        dest.writeString(sub_drug_id);
        dest.writeString(sub_drug_name);
        dest.writeString(spec_id);
        dest.writeString(spec_name);
        dest.writeString(spec_number);
        dest.writeString(sale_price);
        dest.writeString(decoction_id);
        dest.writeString(decoction_name);
        dest.writeString(sort);
        dest.writeString(is_accurate);
        dest.writeString(produce_merchant);
        dest.writeInt(is_lack);
        dest.writeString(bear_auxiliary_label);
        dest.writeString(bear_decoction);
        dest.writeString(use_limit_text);
        dest.writeInt(standard_type);
        dest.writeString(standard_multiple);
        dest.writeByte((byte) (numRed ? 1 : 0));
        dest.writeString(is_tips);
        dest.writeString(auxiliary_id);
        dest.writeString(auxiliaryData);
        dest.writeString(auxiliary_is_custom);
        dest.writeStringList(auxiliary_unit_label);
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeString(select_unit);
        dest.writeString(input_unit);
        dest.writeString(num);
        dest.writeByte((byte) (nameOnEdit ? 1 : 0));
        dest.writeByte((byte) (numOnEdit ? 1 : 0));
        dest.writeString(sup_price);
        dest.writeString(show_name);
        dest.writeString(edtNameHint);
        dest.writeInt(is_toxic);
        dest.writeInt(is_diarrhea);
        dest.writeString(formula_process_id);
        dest.writeString(formula_process);
        dest.writeString(taboo);
        dest.writeByte((byte) (isFirstInput ? 1 : 0));
        dest.writeString(nikename);
        dest.writeString(nikenameq);
        dest.writeString(type);
        dest.writeString(nameq);
        dest.writeString(use_limit);
        dest.writeString(conversion);
        dest.writeString(code);
        dest.writeString(did);
        dest.writeString(ctime);
        dest.writeInt(lack);
        dest.writeString(drugname);
        dest.writeString(is_pack);
        dest.writeString(totalNum);
        // Written last to match the constructor; each entry is written recursively through its own
        // writeToParcel.
        dest.writeTypedList(replacement_options);
    }


    public List<XDrugBean> getReplacement_options() {
        return replacement_options;
    }

    public void setReplacement_options(List<XDrugBean> replacement_options) {
        this.replacement_options = replacement_options;
    }

    public boolean isIs_filter() {
        return is_filter;
    }

    public void setIs_filter(boolean is_filter) {
        this.is_filter = is_filter;
    }

    /**
     * Not written to the Parcel, so it resets to false in any bean rebuilt from one.
     */
    private boolean is_filter;

    @Override
    public int describeContents() {
        // 0 because the bean holds no file descriptors.
        return 0;
    }

}
