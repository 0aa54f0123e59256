package com.fh.baselib.entity;

import java.io.Serializable;

/**
 * A prescription waiting for the doctor's confirmation: who it is for (realname, sex "1" = male,
 * age), the illness, what it holds, when it came (ctime), who prepared it (source_type "1" an
 * assistant, otherwise a student; source_name) and whether it was a quick prescription (is_quick 1).
 */
public class ToConfirmOrderBean implements Serializable {
    private String id;
    private String realname;
    private String sex;
    private String age;
    private String ill;
    private String content;
    private String ctime;
    private String source_type;
    private String source_name;
    private int is_quick;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getRealname() { return realname; }
    public void setRealname(String realname) { this.realname = realname; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public String getAge() { return age; }
    public void setAge(String age) { this.age = age; }
    public String getIll() { return ill; }
    public void setIll(String ill) { this.ill = ill; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getCtime() { return ctime; }
    public void setCtime(String ctime) { this.ctime = ctime; }
    public String getSource_type() { return source_type; }
    public void setSource_type(String source_type) { this.source_type = source_type; }
    public String getSource_name() { return source_name; }
    public void setSource_name(String source_name) { this.source_name = source_name; }
    public int getIs_quick() { return is_quick; }
    public void setIs_quick(int is_quick) { this.is_quick = is_quick; }

    /** "name  男  30岁" */
    public String patienToString() {
        String s = "1".equals(sex) ? "男" : "女";
        return (realname == null ? "" : realname) + "  " + s + (age == null || age.isEmpty() ? "" : "  " + age + "岁");
    }

    public String illToString() {
        return ill == null ? "" : ill;
    }

    public String contentToString() {
        return content == null ? "" : content;
    }
}
