/*
 * Immutable carrier of three conversation counts and a student-message flag. All four are set once
 * in the constructor and read through getters.
 */
package com.fh.baselib.event;

public class ConversationListEvent {
    private final int dtotal;//就诊对话
    private final int wtotal;//咨询对话
    private final int ftotal;//免费对话
    private final int has_student; //是否有学生消息(1有)

    public ConversationListEvent(int dtotal, int wtotal, int ftotal, int has_student) {
        this.dtotal = dtotal;
        this.wtotal = wtotal;
        this.ftotal = ftotal;
        this.has_student = has_student;

    }

    public int getDtotal() {
        return dtotal;
    }

    public int getWtotal() {
        return wtotal;
    }

    public int getFtotal() {
        return ftotal;
    }

    public int getHas_student() {
        return has_student;
    }
}
