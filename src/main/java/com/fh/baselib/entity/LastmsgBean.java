package com.fh.baselib.entity;

import java.io.Serializable;

/**
 * The last message of a consultation as the server keeps it (JSON in the order's lastmsg): who
 * sent it, its type ("txt", "img", "audio", "video"), its text or body, the stored file link
 * (qnlink) and its time in milliseconds.
 */
public class LastmsgBean implements Serializable {
    private String msg_id;
    private String from;
    private String type;
    private String content;
    private String body;
    private String qnlink;
    private long timestamp;
    /** the message is a "back info" notice rather than a chat message */
    private boolean is_backInfo;

    public String getMsg_id() { return msg_id; }
    public void setMsg_id(String msg_id) { this.msg_id = msg_id; }
    public String getFrom() { return from; }
    public void setFrom(String from) { this.from = from; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public String getQnlink() { return qnlink; }
    public void setQnlink(String qnlink) { this.qnlink = qnlink; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public boolean getIs_backInfo() { return is_backInfo; }
    public void setIs_backInfo(boolean is_backInfo) { this.is_backInfo = is_backInfo; }

    public boolean isTxt() { return "txt".equals(type); }
    public boolean isImg() { return "img".equals(type); }
    public boolean isVoice() { return "audio".equals(type); }
    public boolean isVideo() { return "video".equals(type); }

    /** the text shown for the message */
    public String getMessageContent() { return content; }
}
