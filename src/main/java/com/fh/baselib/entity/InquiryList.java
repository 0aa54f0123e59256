package com.fh.baselib.entity;

import java.io.Serializable;
import java.util.List;

/** the inquiry sheets the doctor can send */
public class InquiryList implements Serializable {
    private List<InquiryBean> list;

    public List<InquiryBean> getList() {
        return list;
    }

    public void setList(List<InquiryBean> list) {
        this.list = list;
    }
}
