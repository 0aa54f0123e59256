/*
 * Holds one chat message's fields as plain strings, plus a nested list of further messages, two
 * integer counts and an attached student record, all read and written through getters and setters.
 * The is* helpers classify a message by comparing its type string with "1" to "4". A message whose
 * is_back equals "1" is treated as not voice, video or image, though isTxt ignores that flag.
 * Every check is written as literal.equals(field), so a null type or is_back gives false instead
 * of throwing.
 */
package com.fh.baselib.entity;

import com.dralerix.common.bean.BeanStudent;

import java.util.ArrayList;

public class ChatMessageBean {

    private String id;

    private String msg_id;
    private String chat_type;
    private String from;
    private String to;
    private String content;
    private String timestamp;
    private String type;
    private String body_json;
    private String qnlink;

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    private String ctime;
    private String is_back;
    /**
     * Holds child beans of this same class, so one message can carry a nested message list; it
     * stays null until setMessage is called.
     */
    private ArrayList<ChatMessageBean> message;
    private int ynum;
    private int fnum;


    public BeanStudent getStudentInfo() {
        return studentInfo;
    }

    public void setStudentInfo(BeanStudent studentInfo) {
        this.studentInfo = studentInfo;
    }

    private BeanStudent studentInfo;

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
     * Looks only at type, so a message with is_back "1" still counts as text, unlike the three
     * checks below.
     */
    public boolean isTxt(){
        return "3".equals(type);
    }
    public boolean isVoice(){
        // When is_back is "1" the result is false whatever the type; for example, type "1" with
        // is_back "1" is not voice.
        if (getIs_backInfo())return  false;
        return "1".equals(type);
    }
    public boolean isVideo(){
        if (getIs_backInfo())return  false;
        return "2".equals(type);
    }
    public boolean isImg(){
        if (getIs_backInfo())return  false;
        return  "4".equals(type);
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

    public String getIs_back() {
        return is_back;
    }

    public void setIs_back(String is_back) {
        this.is_back = is_back;
    }

    /**
     * True only for the exact string "1"; null, "0" or " 1" all give false.
     */
    public boolean getIs_backInfo() {
        return "1".equals(is_back);
    }
}
