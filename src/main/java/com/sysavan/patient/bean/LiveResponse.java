package com.sysavan.patient.bean;

import com.fh.baselib.mvp.anno.ResponseList;
import com.fh.baselib.mvp.anno.ResponseTotalPage;

import java.util.List;

/**
 * A page of the live list (DyApiService.liveList); the annotations mark the list and the total for
 * BaseListPresenter.
 */
public class LiveResponse {

    private int total;
    private List<LiveBean> list;

    @ResponseTotalPage
    public int getTotal() {
        return total;
    }

    @ResponseList
    public List<LiveBean> getList() {
        return list;
    }
}
