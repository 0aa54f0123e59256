/*
 * Holds one inquiry record's patient, history, image and AI-analysis data, and turns its raw
 * values into display text. Most String fields start as "" and have plain getters and setters.
 * Many getters map null or empty to "" or "无", add units such as kg or cm, or translate "1"/"2"
 * codes into Chinese labels. getAiCheckImgList and getAiTongueImgList flatten the two AI image
 * lists into freshly built AiDetailBean lists. No call order is required, though several display
 * getters return formatted text rather than the stored value.
 */
package com.dralerix.prescription.bean;

import android.text.TextUtils;

import com.dralerix.common.bean.QuestionDateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields left without an initializer (qa, question_answer, inquiry_method, inquiry_type) start as
 * null, while the other Strings and lists start empty. Callers must null-check only those four.
 */
public class InquiryDetailsBean {
    private String id = "";//询诊单id
    private String case_id = "";//病例id
    private String patient_case_id = "";
    private String register_order_id = "";
    private String patient_id = "";//问诊人id
    private String uid = "";
    /**
     * Only "1" is treated as male by getSexInfo; every other stored value is shown as female.
     */
    private String sex = "";//性别，1:男
    /**
     * A primitive int defaults to 0, so an inquiry whose age was never set reports 0 here and "0岁"
     * from getAgeInfo.
     */
    private int age;
    private String username = "";//就诊人姓名
    private String telphone = "";//联系方式
    private String allergydetial = "";//过敏史
    private String casedetial = "";//病史
    private String familydetial = "";//家族史
    private String is_special = "";//是否有特殊情况
    private String is_allergy = "";//是否有过敏史
    private String is_case = "";//是否有病史
    private String is_family = "";//是否有家族史
    private String specialdetial = "";//特殊情况详情
    private String weight = "";//体重，单位kg
    private String height = "";//身高，单位cm
    private String address = "";//地址
    private String hxgroupid = "";//环信组id
    private boolean is_ai;
    /**
     * Unlike the image lists below, this list has no default, so getQa returns null until setQa is
     * called.
     */
    private List<InquiryQuestionBean>qa;
    private List<String> tongue_img = new ArrayList<>();
    private List<String> other_img = new ArrayList<>();
    private List<String> upload_otherimg = new ArrayList<>();
    private List<String> faceimg = new ArrayList<>();
    private String description = "";//主诉
    private String remark = "";
    private String present_history = "";//现病史
    private String ctime = "";//创建时间
    /**
     * Starts null and is handed out as is by getQuestion_answer.
     */
    private QuestionDateBean question_answer;
    private String inquiry_method;//问诊方式
    private String is_send_inquiry = "";//是否开具问诊证明
    private String inquiry_status = "";//状态
    /**
     * Read through isAiTopSpeed, where "3" marks the fast type named in this comment.
     */
    private String inquiry_type;//询诊类型，3:极速
    private String is_complete_question="";//是否完善问诊信息
    private String is_register_order_inquiry="";//是否是挂号订单产生的问诊
    private String is_personal_history="";//是否有生活习惯
    private String personal_history="";//生活习惯详情
    /**
     * getMarriageHistory recognises only "1" and "2"; any other code yields an empty label.
     */
    private String marriage_history="";//婚姻史，1:已婚 2:未婚
    private String child_history="";//生育史，1:已育 2:未育
    private String created_at="";//创建时间
    private String admin_face_describe="";//重点面部描述
    private String birth_detail="";//生育史详情

    /**
     * These lists are the only inputs to getAiCheckImgList and getAiTongueImgList. They start
     * empty, so those methods return empty lists until entries are added.
     */
    private List<AiImageInfo> tongue_img_ai=new ArrayList<>();
    private List<AiImageInfo> other_img_ai=new ArrayList<>();

    public String getInquiry_method() {
        return inquiry_method;
    }

    public void setInquiry_method(String inquiry_method) {
        this.inquiry_method = inquiry_method;
    }

    public boolean isIs_ai() {
        return is_ai;
    }

    public void setIs_ai(boolean is_ai) {
        this.is_ai = is_ai;
    }

    public List<InquiryQuestionBean> getQa() {
        return qa;
    }

    public void setQa(List<InquiryQuestionBean> qa) {
        this.qa = qa;
    }

    public String getInquiry_type() {
        return inquiry_type;
    }

    public boolean isAiTopSpeed(){
        // The literal is the receiver of equals, so a null inquiry_type (its initial value) gives
        // false instead of throwing.
        return "3".equals(getInquiry_type());
    }

    public void setInquiry_type(String inquiry_type) {
        this.inquiry_type = inquiry_type;
    }

    /**
     * Maps a tri-state flag to display text: "0" gives an empty string, "1" gives the caller's
     * text, and anything else, including null or "", gives "无". For example, ("1", "青霉素") returns
     * "青霉素", ("2", x) returns "无" and ("0", x) returns "".
     */
    public String getHaveOrNotText(String value,String use){
        // The "0" check comes first, but the checks are exclusive, so reordering them does not
        // change results.
        if (TextUtils.equals("0",value)){
            return "";
        }
        if (TextUtils.equals("1",value)){
            return use;
        }
        return "无";
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCase_id() {
        return case_id;
    }

    public void setCase_id(String case_id) {
        this.case_id = case_id;
    }

    public String getPatient_case_id() {
        // TextUtils.isEmpty is true for both null and "", so this getter turns a null stored
        // through the setter back into "". The same pattern recurs in the getters below.
        if(TextUtils.isEmpty(patient_case_id)){
            return "";
        }
        return patient_case_id;
    }

    public void setPatient_case_id(String patient_case_id) {
        this.patient_case_id = patient_case_id;
    }

    public String getRegister_order_id() {
        return register_order_id;
    }

    public void setRegister_order_id(String register_order_id) {
        this.register_order_id = register_order_id;
    }

    public String getUsername() {
        if(TextUtils.isEmpty(username)){
            return "";
        }
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getAllergydetial() {
        if(TextUtils.isEmpty(allergydetial)){
            return "";
        }
        return allergydetial;
    }

    public void setAllergydetial(String allergydetial) {
        this.allergydetial = allergydetial;
    }

    public String getCasedetial() {
        if(TextUtils.isEmpty(casedetial)){
            return "";
        }
        return casedetial;
    }

    public void setCasedetial(String casedetial) {
        this.casedetial = casedetial;
    }

    public String getFamilydetial() {
        if(TextUtils.isEmpty(familydetial)){
            return "";
        }
        return familydetial;
    }

    public String getAdmin_face_describe() {
        return admin_face_describe;
    }

    public void setAdmin_face_describe(String admin_face_describe) {
        this.admin_face_describe = admin_face_describe;
    }

    public String getBirth_detail() {
        return birth_detail;
    }

    public void setBirth_detail(String birth_detail) {
        this.birth_detail = birth_detail;
    }

    public void setFamilydetial(String familydetial) {
        this.familydetial = familydetial;
    }

    public String getIs_special() {
        return is_special;
    }

    public void setIs_special(String is_special) {
        this.is_special = is_special;
    }

    public String getIs_allergy() {
        return is_allergy;
    }

    public void setIs_allergy(String is_allergy) {
        this.is_allergy = is_allergy;
    }

    public String getIs_case() {
        return is_case;
    }

    public void setIs_case(String is_case) {
        this.is_case = is_case;
    }

    public String getIs_family() {
        return is_family;
    }

    public void setIs_family(String is_family) {
        this.is_family = is_family;
    }

    public String getSpecialdetial() {
        if(TextUtils.isEmpty(specialdetial)){
            return "";
        }
        return specialdetial;
    }

    public void setSpecialdetial(String specialdetial) {
        this.specialdetial = specialdetial;
    }

    /**
     * Returns display text, not the stored number. "65" becomes "65kg", and null or "" becomes ""
     * rather than a bare "kg". Feeding this result back into setWeight would store the unit as
     * well.
     */
    public String getWeight() {
        if (TextUtils.isEmpty(weight)){
            return "";
        }
        return weight+"kg";
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Same rule as getWeight with "cm": "170" gives "170cm", and empty gives "".
     */
    public String getHeight() {
        if (TextUtils.isEmpty(height)){
            return "";
        }
        return height+"cm";
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getAddress() {
        if(TextUtils.isEmpty(address)){
            return "";
        }
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHxgroupid() {
        return hxgroupid;
    }

    public void setHxgroupid(String hxgroupid) {
        this.hxgroupid = hxgroupid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getTongue_img() {
        return tongue_img;
    }

    public void setTongue_img(List<String> tongue_img) {
        this.tongue_img = tongue_img;
    }

    public List<String> getOther_img() {
        return other_img;
    }

    public void setOther_img(List<String> other_img) {
        this.other_img = other_img;
    }

    public List<String> getUpload_otherimg() {
        return upload_otherimg;
    }

    public void setUpload_otherimg(List<String> upload_otherimg) {
        this.upload_otherimg = upload_otherimg;
    }

    public List<String> getFaceimg() {
        return faceimg;
    }

    public void setFaceimg(List<String> faceimg) {
        this.faceimg = faceimg;
    }

    public String getDescription() {
        // Empty or null falls back to "无" rather than "", so a chief complaint always shows some
        // text.
        if (TextUtils.isEmpty(description)){
            return "无";
        }
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPresent_history() {
        // Same "无" fallback as getDescription.
        if (TextUtils.isEmpty(present_history)){
            return "无";
        }
        return present_history;
    }

    public void setPresent_history(String present_history) {
        this.present_history = present_history;
    }

    public String getCtime() {
        return ctime;
    }


    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    /**
     * Backed by the field declared below, which starts as an empty list rather than null.
     */
    public List<String> getSpecialdetial_list() {
        return specialdetial_list;
    }

    public void setSpecialdetial_list(List<String> specialdetial_list) {
        this.specialdetial_list = specialdetial_list;
    }

    /**
     * Declared after its accessors; field order has no effect on behaviour.
     */
    private List<String> specialdetial_list=new ArrayList<>();

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }
    public String getAgeInfo(){
        // String concatenation of the int age, so 30 gives "30岁" and an unset age gives "0岁".
        return age+"岁";
    }

    public String getIs_send_inquiry() {
        return is_send_inquiry;
    }

    public void setIs_send_inquiry(String is_send_inquiry) {
        this.is_send_inquiry = is_send_inquiry;
    }

    public String getInquiry_status() {
        return inquiry_status;
    }

    public void setInquiry_status(String inquiry_status) {
        this.inquiry_status = inquiry_status;
    }

    public QuestionDateBean getQuestion_answer() {
        return question_answer;
    }

    public void setQuestion_answer(QuestionDateBean question_answer) {
        this.question_answer = question_answer;
    }

    public String getIs_complete_question() {
        // Null-normalising getter. The stored flag value is returned unchanged otherwise, so
        // callers still compare against its codes themselves.
        if(TextUtils.isEmpty(is_complete_question)){
            return "";
        }
        return is_complete_question;
    }

    public void setIs_complete_question(String is_complete_question) {
        this.is_complete_question = is_complete_question;
    }

    public String getIs_register_order_inquiry() {
        if(TextUtils.isEmpty(is_register_order_inquiry)){
            return "";
        }
        return is_register_order_inquiry;
    }

    public void setIs_register_order_inquiry(String is_register_order_inquiry) {
        this.is_register_order_inquiry = is_register_order_inquiry;
    }

    public String getIs_personal_history() {
        if (TextUtils.isEmpty(is_personal_history)){
            return "";
        }
        return is_personal_history;
    }

    public void setIs_personal_history(String is_personal_history) {
        this.is_personal_history = is_personal_history;
    }

    public String getPersonal_history() {
        if (TextUtils.isEmpty(personal_history)){
            return "";
        }
        return personal_history;
    }

    public void setPersonal_history(String personal_history) {
        this.personal_history = personal_history;
    }

    public String getMarriage_history() {
        if (TextUtils.isEmpty(marriage_history)){
            return "";
        }
        return marriage_history;
    }

    public void setMarriage_history(String marriage_history) {
        this.marriage_history = marriage_history;
    }
    /**
     * Reads through getMarriage_history, so null is treated like "" and yields "". "1" gives "已婚/"
     * and "2" gives "未婚/". Both labels include a trailing slash, while an unknown code gives no
     * slash.
     */
    public String getMarriageHistory() {
        if (TextUtils.equals("1",getMarriage_history())){
            return "已婚/";
        }
        if (TextUtils.equals("2",getMarriage_history())){
            return "未婚/";
        }
        return "";
    }
    public String getChild_history() {
        if (TextUtils.isEmpty(child_history)){
            return "";
        }
        return child_history;
    }

    public void setChild_history(String child_history) {
        this.child_history = child_history;
    }

    public String getChildHistory(){
        if (TextUtils.equals("1",getChild_history())){
            // birth_detail is appended exactly as stored, without normalisation. An empty detail
            // therefore leaves "已育 " with a trailing space.
            return "已育 "+birth_detail;
        }
        if (TextUtils.equals("2",getChild_history())){
            return "未育";
        }
        return "";
    }

    /**
     * Any value other than "1", including null, "" or "2", produces "女".
     */
    public String getSexInfo(){
        if (TextUtils.equals("1",getSex())){
            return "男";
        }
        return "女";
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * Builds a new list on each call, one AiDetailBean per entry of other_img_ai, in list order.
     * Each entry is titled "图" plus its index. Its text is every structured item's content, each
     * followed by a newline, and the structured list itself is passed along. For example, index 2
     * with contents "A" and "B" gives title "图2" and text "A\nB\n".
     */
    public ArrayList<AiDetailBean> getAiCheckImgList(){
        ArrayList<AiDetailBean> list=new ArrayList<>();
        for (AiImageInfo info:other_img_ai) {
            StringBuilder content=new StringBuilder();
            // A trailing "\n" is added after every item, including the last. An entry with no
            // structured items yields empty text, but still gets its own AiDetailBean.
            for (AiImageContentInfo aiDetailInfo:info.getAttachment_structured_data()) {
                content.append(aiDetailInfo.getContent());
                content.append("\n");
            }
            list.add(new AiDetailBean("图"+info.getIndex(),content.toString(),info.getAttachment_structured_data()));
        }

        return list;
    }
    /**
     * Identical flattening applied to tongue_img_ai instead of other_img_ai. Any change to the
     * title or joining format here should be mirrored in getAiCheckImgList to keep both lists
     * consistent.
     */
    public ArrayList<AiDetailBean> getAiTongueImgList(){
        ArrayList<AiDetailBean> list=new ArrayList<>();
        for (AiImageInfo info:tongue_img_ai) {
            StringBuilder content=new StringBuilder();
            for (AiImageContentInfo aiDetailInfo:info.getAttachment_structured_data()) {
                content.append(aiDetailInfo.getContent());
                content.append("\n");
            }
            list.add(new AiDetailBean("图"+info.getIndex(),content.toString(),info.getAttachment_structured_data()));
        }
        return list;
    }
}
