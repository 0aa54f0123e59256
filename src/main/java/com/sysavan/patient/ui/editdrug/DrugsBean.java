/*
 * Drug line item used while editing a prescription. It holds server fields as strings, with the
 * JSON key "stand" read into specs, together with UI state for selection and for editing the name
 * or the dose. Prices and quantities are computed with BigDecimal from num (the entered dose),
 * conversion (a multiplier that defaults to "1") and sale_price (reported as "0" when lack is 1).
 * Two items are equal by drug_id, or by show_name when either id is empty. Several calculation
 * methods write defaults back into conversion, num or sale_price, so calling them changes the
 * object.
 */
package com.sysavan.patient.ui.editdrug;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.sysavan.patient.bean.def.StandardTypeDef;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class DrugsBean implements Cloneable, Serializable {


    private String is_pack;

    /**
     * Numeric values stay strings and are parsed on demand; a non-numeric value makes BigDecimal
     * throw NumberFormatException in the methods that do not catch it.
     */
    private String unit_name, totalNum, id, drug_num, drug_id, name, num, mode, company, stock, conversion, nameq, nikename, plat_id, nikenameq, type, use_limit,
            sale_price, code, sup_price, ctime, did, status, factory, unit_id, shortName, show_name;

    @SerializedName("stand")
    private String specs;

    private String drugname;

    /** 颗粒规格、颗粒倍数（颗粒药房的饮片换算） */
    private String kl_standard, kl_multiple;

    /** 是否弹出颗粒剂量调整提示 1 是 */
    private String tip_status;

    /** 剂量来自引用的模板，待医生确认 */
    private boolean numColorRed;

    /**
     * A value of 1 makes getSale_price report "0", so calculateAccount, addSumPrice and
     * getUnitSellingPrice yield zero for this item.
     */
    private int lack;

    private boolean  isSign; // 编辑模式下是否选中

    public String getShow_name() {
        // Null becomes "", so equals compares "" for items without a show name.
        return show_name == null ? "" : show_name;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }



    /**
     * 判断是否选中 用于编辑模式
     *
     * @param sign
     */
    public void setSign(boolean sign) {
        isSign = sign;
    }

    public boolean isSign() {
        return isSign;
    }

    /**
     * 用法用量
     */
    public String getUse_limit() {
        return use_limit;
    }

    public void setUse_limit(String use_limit) {
        this.use_limit = use_limit;
    }

    /**
     * 平台药品id
     * @return
     */
    public String getPlat_id() {
        return plat_id;
    }

    public void setPlat_id(String plat_id) {
        this.plat_id = plat_id;
    }

    /**
     * Dose editing and name editing exclude each other: each setter clears the other flag.
     */
    private boolean nameOnEdit = false;
    private boolean  numOnEdit  = false;


    public boolean isNameOnEdit() {
        return nameOnEdit;
    }

    public void setNameOnEdit(boolean nameOnEdit) {
        this.nameOnEdit = nameOnEdit;
        // The dose flag is cleared even when false is passed, so setNameOnEdit(false) ends both
        // kinds of editing.
        this.numOnEdit = false;
    }

    public String getConversion() {
        // A missing conversion reads as "1", so quantities equal the entered dose.
        return conversion == null ? "1": conversion;
    }


    public void setConversion(String conversion) {
        this.conversion = conversion;
    }

    public boolean isNumOnEdit() {
        return numOnEdit;
    }

    public void setNumOnEdit(boolean numOnEdit) {
        this.numOnEdit = numOnEdit;
        this.nameOnEdit = false;
    }

    /**
     * True only when both name and dose are empty; an item with just a name is not empty.
     */
    public boolean isEmpty(){
        return  TextUtils.isEmpty(name) && TextUtils.isEmpty(num);
    }

    public String getName() {

        return TextUtils.isEmpty(name) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Appends a typed key, starting from "" when name is null: name null and key "a" gives "a".
     */
    public void nameInput(String key){
        this.name = getName()+key;
    }

    public void numInput(String key){
        this.num = getNum() + key;
    }


    public String getNum() {
        if (num != null && !TextUtils.isEmpty(num)) {
            // Only the exact string "0.0" is normalised to "0"; "0.00" or "00" pass through
            // unchanged.
            if ("0.0".equals(num)) {
                return 0+"";
            }
        }

        return TextUtils.isEmpty(num) ? "" : num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getSpecs() {
        return specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    /**
     * 获取已有药品库存
     *
     * @return
     */
    public String getStock() {


        return stock;
    }

    /**
     * A null stock counts as 1, and a non-numeric stock counts as 0 after printing the stack
     * trace.
     */
    private int parseStock() {
        if (stock==null) {
            return 1;
        }
        try {
            return Integer.parseInt(stock);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return 0;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }


    @Override
    public boolean equals(Object obj) {

        if (obj == null) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof DrugsBean)) {
            return false;
        }

        DrugsBean other = (DrugsBean) obj;

        // When either drug_id is missing, equality falls back to show_name, where both getters
        // turn null into "", so two items with neither an id nor a name are equal.
        if (TextUtils.isEmpty(other.getDrug_id()) || TextUtils.isEmpty(getDrug_id())) {
            return TextUtils.equals(other.getShow_name(), getShow_name());
        }

        return TextUtils.equals(other.getDrug_id(), getDrug_id());

    }

    /**
     * Every instance shares one hash, which keeps hashing consistent with equals, but hash sets
     * and maps of these items fall back to comparing entries one by one.
     */
    @Override
    public int hashCode() {
        // equals 可按 drug_id 或 show_name 判定相等，只有固定值能与之保持一致
        return DrugsBean.class.hashCode();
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
        if (lack == 1){
            //缺货状态
            return "0";
        }
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getStatus() {
        // An empty status reads as "1", which getStatusBool treats as true.
        return TextUtils.isEmpty(status) ? "1" : status;
    }

    public boolean getStatusBool() {
        return "1".equals(getStatus());
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFactory() {
        return factory;
    }

    public void setFactory(String factory) {
        this.factory = factory;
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

    public String getKl_standard() {
        return kl_standard;
    }

    public void setKl_standard(String kl_standard) {
        this.kl_standard = kl_standard;
    }

    public String getKl_multiple() {
        return kl_multiple;
    }

    public void setKl_multiple(String kl_multiple) {
        this.kl_multiple = kl_multiple;
    }

    public boolean getTip_status_bool() {
        return "1".equals(tip_status);
    }

    public void setNumColorRed(boolean numColorRed) {
        this.numColorRed = numColorRed;
    }

    /**
     * 颗粒规格的名称：国标、省标、企标
     */
    public String getStandardValue() {
        // A null kl_standard gives "" without calling StandardTypeDef.
        return kl_standard == null ? "" : new StandardTypeDef().getStandardTypeDesc(kl_standard);
    }

    /**
     * 按新国标或省标换算了颗粒倍数的药：剂量输入时在页面上方提示
     */
    public boolean showStandardTopText() {
        // Needs kl_standard to be exactly "1" or "2" and a non-empty kl_multiple.
        return ("1".equals(kl_standard) || "2".equals(kl_standard)) && !TextUtils.isEmpty(kl_multiple);
    }

    /**
     * 选入时还要弹窗提示的药
     */
    public boolean showStandardDialog() {
        // The dialog appears only when tip_status is "1" and the top-text condition above also
        // holds.
        return getTip_status_bool() && showStandardTopText();
    }

    /**
     * 计算金额
     *
     * @return
     */
    public String calculateAccount() {
        // Uses getSale_price, so an out-of-stock item gives "0.00" rather than its real price;
        // price "12.5" times dose "3" gives "37.50" with HALF_UP rounding to 2 places.
        if (getSale_price() == null) {
            return "0";
        }

        try {

            BigDecimal decimalPrice = new BigDecimal(getSale_price());

            // getDrugNum turns an empty dose into "0"; a non-numeric price or dose is caught below
            // and the result is "0".
            BigDecimal decimalNum = new BigDecimal(getDrugNum() + "");
            return decimalPrice.multiply(decimalNum).setScale(2, RoundingMode.HALF_UP).toString();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return "0";

    }

    /**
     * 获取药品数量
     * @return
     */
    public String calculateNum() {
        // Returns conversion times dose rounded HALF_UP to a whole number: conversion "10" and
        // dose "2.35" give 23.5, which becomes "24". A null conversion is stored back as "1", and
        // a non-numeric dose throws.
        if (num == null || TextUtils.isEmpty(num)) {
            return "0";
        } else {
            if(conversion == null) {
                conversion = "1";
            }
            BigDecimal decimalPrice = new BigDecimal(conversion);
            BigDecimal decimalNum = new BigDecimal(num);
            return decimalPrice.multiply(decimalNum).setScale(0, RoundingMode.HALF_UP).toString();
        }
    }

    public String getDrugNum() {
        return TextUtils.isEmpty(getNum()) ? "0" : getNum();
    }

    @Override
    public DrugsBean clone() {
        // Copies field by field into a new object instead of calling super.clone; totalNum,
        // drug_num, shortName, numColorRed and isSign are not copied, the edit flags start false,
        // and any new field must be added here to survive a clone.
        DrugsBean drugsBean = new DrugsBean();
        drugsBean.name = name;
        drugsBean.nameq = nameq;
        drugsBean.nikenameq = nikenameq;
        drugsBean.nikename = nikename;
        drugsBean.setNameOnEdit(false);
        drugsBean.sale_price = sale_price;
        drugsBean.stock = stock;
        drugsBean.company = company;
        drugsBean.factory = factory;
        drugsBean.id = id;
        drugsBean.plat_id = plat_id;
        drugsBean.mode = mode;
        drugsBean.specs = specs;
        drugsBean.num = num;
        drugsBean.code = code;
        drugsBean.sup_price = sup_price;
        drugsBean.ctime = ctime;
        drugsBean.did = did;
        drugsBean.status = status;
        drugsBean.mode = mode;
        drugsBean.conversion = conversion;
        drugsBean.type = type;
        drugsBean.use_limit = use_limit;
        drugsBean.lack = lack;
        drugsBean.drugname = drugname;
        drugsBean.kl_standard = kl_standard;
        drugsBean.kl_multiple = kl_multiple;
        drugsBean.drug_id = drug_id;
        drugsBean.unit_id = unit_id;
        drugsBean.unit_name = unit_name;
        drugsBean.is_pack = is_pack;
        drugsBean.show_name = show_name;
        drugsBean.tip_status = tip_status;
        return drugsBean;
    }

    @Override
    public String toString() {
        return "DrugsBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", drug_num='" + drug_num + '\'' +
                ", drug_id='" + drug_id + '\'' +
                ", unit_id='" + unit_id + '\'' +
                ", unit_name='" + unit_name + '\'' +
                ", nameOnEdit=" + nameOnEdit +
                ", numOnEdit=" + numOnEdit +
                ", sale_price='" + sale_price + '\'' +
                '}';
    }

    /**
     * 计算价格合计
     *
     * @return
     */
    public String addSumPrice(String sumPrice) {

        // sumPrice must be a numeric string or the constructor throws: "10.00" plus an item total
        // of "37.50" returns "47.50".
        BigDecimal sumDecimal = new BigDecimal(sumPrice);
        BigDecimal drugsPriceDecimal = new BigDecimal(calculateAccount() + "");
        return sumDecimal.add(drugsPriceDecimal).toString();
    }

    /**
     * 转换成总数量 2位小数
     *
     * @return totalNum
     */
    public String totalNum() {
        // Returns null for an empty dose, where totalNumInt returns "0"; conversion "0.5" and dose
        // "3" give "1.50".
        if (num == null || TextUtils.isEmpty(num)) {
            return null;
        } else {
            if(conversion == null) {
                conversion = "1";
            }
            BigDecimal decimalTotalNum = new BigDecimal(conversion);
            BigDecimal decimalNowNum = new BigDecimal(num);
            return decimalTotalNum.multiply(decimalNowNum).setScale(2, RoundingMode.HALF_UP).toString();
        }
    }

    /**
     * Same rounding as calculateNum: conversion "10" and dose "2.5" give "25".
     */
    public String totalNumInt() {
        if (num == null || TextUtils.isEmpty(num)) {
            return "0";
        } else {
            if(conversion == null) {
                conversion = "1";
            }
            BigDecimal decimalTotalNum = new BigDecimal(conversion);
            BigDecimal decimalNowNum = new BigDecimal(num);
            return decimalTotalNum.multiply(decimalNowNum).setScale(0, RoundingMode.HALF_UP).toString();
        }
    }



    public String calculateTotalNum(String sumNum) {
        // Adds this item's whole-number total to a running sum, such as "30" plus "25" giving
        // "55".
        BigDecimal sumDecimal = new BigDecimal(sumNum);
        BigDecimal drugsPriceDecimal = new BigDecimal(totalNumInt());
        return sumDecimal.add(drugsPriceDecimal).toString();
    }


    /**
     * 计算单项消费合计
     *
     * @return 2位小数
     */
    public String drugsPrice() {
        // Writes "0" into num and sale_price when they are empty, so getNum and isEmpty see the
        // change afterwards. It reads sale_price directly, so lack does not zero this result,
        // unlike calculateAccount.
        if (TextUtils.isEmpty(num) || num == null) {
            num = "0";
        }
        if (TextUtils.isEmpty(sale_price) || sale_price == null) {
            sale_price = "0";
        }
        BigDecimal drugsPriceDecimal = new BigDecimal(num);
        return drugsPriceDecimal.multiply(new BigDecimal(sale_price)).setScale(2, RoundingMode.HALF_UP).toString();
    }

    /**
     * 包装单位售价
     *
     * @return
     */
    public String getUnitSellingPrice() {

        // Price of one package is conversion times unit price: conversion "10" and price "0.35"
        // give "3.50"; a null conversion is stored back as "1".
        if(conversion == null) {
            conversion = "1";
        }

        BigDecimal numUnit = new BigDecimal(conversion);
        BigDecimal priceUnit = new BigDecimal(getSale_price() == null ? "0" : getSale_price());

        return numUnit.multiply(priceUnit).setScale(2, RoundingMode.HALF_UP).toString();
    }


    /**
     * 是否是包装单位
     *
     * @return 0 非包装  1 包装
     */
    public String getIs_pack() {

        // A missing is_pack reads as "0", meaning not a package unit.
        return (is_pack == null) ? "0" : is_pack;
    }


    /**
     * 是否是包装单位
     *
     * @return
     */
    public boolean getIsPack() {

        return "1".equals(getIs_pack());
    }

    public void setIs_pack(String is_pack) {
        this.is_pack = is_pack;
    }

    /**
     * 数量是否是整数
     *
     * @return
     */
    public boolean  isDoseInt() {
        // "2" and "2.0" count as whole, "2.5" and "2.50" do not, and an empty dose counts as
        // whole.
        if (!TextUtils.isEmpty(getNum()) && getNum().contains(".")) {
            return getNum().endsWith(".0");
        }

        return true;
    }


    /**
     * 是否是以 袋 为单位的包装
     *
     * @return
     */
    public boolean isShowCompanyG() {
        // True only when the item is a package unit whose company is exactly "袋".
        return  getIsPack() && getCompany() != null && "袋".equals(getCompany()) ;
    }

    /**
     * 只用于 饮片单位为 g
     * @return
     */
    public boolean isCompanyG(){
        return "g".equals(getCompany()) || "克".equals(getCompany());
    }


    /**
     * 只用于 饮片单位为 g  或者 袋饮片 是否要显示后面的 g
     * @return
     */
    public String getCompanyUnit(){
        // Gram units get no suffix; any other unit gets the whole-number total in grams, such as
        // "(30g)" for conversion "10" and dose "3".
        if("g".equals(getCompany()) || "克".equals(getCompany()) ){
            return "";
        }
        return "("+totalNumInt()+"g"+")";
    }


    public String getId() {
        return  id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDrug_num() {

        // Only the exact string "0.0" is normalised to "0", matching getNum; null becomes "".
        if ("0.0".equals(this.drug_num)) {
            return 0+"";
        }

        return drug_num == null ? "" : drug_num;
    }

    public void setDrug_num(String drug_num) {
        this.drug_num = drug_num;
    }

    public String getDrug_id() {
        return drug_id == null ? "" : drug_id;
    }

    public void setDrug_id(String drug_id) {
        this.drug_id = drug_id;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * 是否缺货 true 表示有货
     * @return  默认有货
     */
    public boolean isUnLack(){
        // Returns true for every instance; lack is not consulted.
        return  true;
    }
}
