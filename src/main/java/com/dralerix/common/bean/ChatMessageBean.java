/*
 * Holds one chat message as plain string fields plus a nested list of further messages of the same
 * type, with getters and setters for each. The type code and the is_back flag together decide
 * which media check reports true. When is_back is "1" the voice, video and image checks all return
 * false, while the text check still looks only at type. Callers can therefore read a message's
 * kind from these boolean helpers instead of comparing codes themselves.
 */
package com.dralerix.common.bean;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageBean {
    private String id;
    private String msg_id;
    private String chat_type;
    private String from;
    private String to;
    private String content;
    private String type;
    private String body_json;
    private Object body_array;
    private String timestamp;
    private String qnlink;
    private String ctime;
    /**
     * Starts as an empty list, so getStudentInfo returns non-null unless setStudentInfo is given
     * null.
     */
    private List<BeanStudent> studentInfo = new ArrayList<>();//学生信息
    /**
     * Left null until set; unlike studentInfo it has no default list.
     */
    private ArrayList<ChatMessageBean> message;
    /**
     * Both counters default to 0 until their setters assign them.
     */
    private int fnum = 0;
    private int ynum = 0;
    private String is_back;

    public List<BeanStudent> getStudentInfo() {
        return studentInfo;
    }

    public void setStudentInfo(List<BeanStudent> studentInfo) {
        this.studentInfo = studentInfo;
    }

    public ArrayList<ChatMessageBean> getMessage() {
        return message;
    }

    public void setMessage(ArrayList<ChatMessageBean> message) {
        this.message = message;
    }

    public int getFnum() {
        return fnum;
    }

    public void setFnum(int fnum) {
        this.fnum = fnum;
    }

    public int getYnum() {
        return ynum;
    }

    public void setYnum(int ynum) {
        this.ynum = ynum;
    }

    /**
     * True only when type is "3"; it ignores is_back, so a message with is_back "1" and type "3"
     * still counts as text.
     */
    public boolean isTxt() {

        return "3".equals(type);
    }

    /**
     * Returns true for type "1" unless is_back is "1"; a null type gives false because the literal
     * is the receiver of equals.
     */
    public boolean isVoice() {
        if (getIs_backInfo()) return false;
        return "1".equals(type);
    }


    public boolean isVideo() {
        if (getIs_backInfo()) return false;
        return "2".equals(type);
    }

    public boolean isImg() {
        if (getIs_backInfo()) return false;
        return "4".equals(type);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getChat_type() {
        return chat_type;
    }

    public void setChat_type(String chat_type) {
        this.chat_type = chat_type;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBody_json() {
        return body_json;
    }

    public void setBody_json(String body_json) {
        this.body_json = body_json;
    }

    public Object getBody_array() {
        return body_array;
    }

    public void setBody_array(Object body_array) {
        this.body_array = body_array;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getQnlink() {
        return qnlink;
    }

    public void setQnlink(String qnlink) {
        this.qnlink = qnlink;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getIs_back() {
        return is_back;
    }

    public void setIs_back(String is_back) {
        this.is_back = is_back;
    }

    /**
     * Compares with the literal first, so null or any value other than "1" yields false rather
     * than throwing.
     */
    public boolean getIs_backInfo() {
        return "1".equals(is_back);
    }
}
