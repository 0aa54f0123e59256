package com.sysavan.patient.bean;

import com.fh.baselib.mvp.anno.ResponseList;
import com.fh.baselib.mvp.anno.ResponseTotalPage;

import java.util.List;

/**
 * A page of the issued prescriptions (DyApiService.getPrescription); the annotations mark the list
 * and the total for BaseListPresenter.
 */
public class PrescriptionResponse {

    private int total;
    private List<Prescription> list;

    @ResponseTotalPage
    public int getTotal() {
        return total;
    }

    @ResponseList
    public List<Prescription> getList() {
        return list;
    }
}
