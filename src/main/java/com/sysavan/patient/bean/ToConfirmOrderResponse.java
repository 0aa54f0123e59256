/*
 * Paged response for ToConfirmOrderBean items: the annotations mark getTotal as the total-page
 * source and getData as the list, and the class has no setters.
 */
package com.sysavan.patient.bean;

import com.fh.baselib.entity.ToConfirmOrderBean;
import com.fh.baselib.entity.ToConfirmOrderBean;
import com.fh.baselib.mvp.anno.ResponseList;
import com.fh.baselib.mvp.anno.ResponseTotalPage;

import java.util.List;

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
