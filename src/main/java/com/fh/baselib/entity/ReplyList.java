/*
 * Wraps a list of ChatFriendsBean entries together with integer counts total, dtotal and wtotal
 * and a has_student value, each with its own getter and setter.
 */
package com.fh.baselib.entity;

import java.util.List;

public class ReplyList {
    private List<ChatFriendsBean> list;

    public int getHas_student() {
        return has_student;
    }

    public void setHas_student(int has_student) {
        this.has_student = has_student;
    }

    /**
     * Defaults to 0 when never set, like the other int counts, which get Java's default zero.
     */
    private int has_student = 0;
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    private int total;
    public int getDtotal() {
        return dtotal;
    }

    public void setDtotal(int dtotal) {
        this.dtotal = dtotal;
    }

    private int dtotal;

    public int getWtotal() {
        return wtotal;
    }

    public void setWtotal(int wtotal) {
        this.wtotal = wtotal;
    }

    private int wtotal;


    /**
     * Returns the stored list itself, which is null if setList was never called.
     */
    public List<ChatFriendsBean> getList() {
        return list;
    }

    public void setList(List<ChatFriendsBean> list) {
        this.list = list;
    }
}
