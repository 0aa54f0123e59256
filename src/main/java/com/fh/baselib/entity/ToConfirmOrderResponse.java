package com.fh.baselib.entity;

import com.fh.baselib.mvp.anno.ResponseList;
import com.fh.baselib.mvp.anno.ResponseTotalPage;

import java.util.List;

/** a page of prescriptions waiting for confirmation (read by BaseListPresenter through its annotations) */
public class ToConfirmOrderResponse {

    private int total;
    private List<ToConfirmOrderBean> list;

    @ResponseTotalPage
    public int getTotal() {
        return total;
    }

    @ResponseList
    public List<ToConfirmOrderBean> getData() {
        return list;
    }
}
