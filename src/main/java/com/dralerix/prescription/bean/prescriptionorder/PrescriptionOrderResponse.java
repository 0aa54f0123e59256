/*
 * Carries the server's reply to a prescription submission as a plain bean with getters and
 * setters. The is_edit and is_end flags are kept as strings, and isEndValue turns is_end into a
 * boolean. Each errMsg entry is a PrescriptionErrMsgBean naming one rule and the drugs it
 * concerns.
 */
package com.dralerix.prescription.bean.prescriptionorder;

import java.util.List;

/**
 * 提交处方单的结果：订单号、金额、分享用的 scheme；errMsg 非空表示未通过处方审核规则
 */
public class PrescriptionOrderResponse {
    private String order_id;
    private String order_total_money;
    private String createTime;
    private String scheme;
    /** "0" 表示处方没有任何修改 */
    private String is_edit;
    /** "1" 表示问诊已结束（可直接分享给患者） */
    private String is_end;
    /**
     * A primitive int, so it reads 0 rather than null when it was never set.
     */
    private int refund_record_id;
    /**
     * Has no default value, so it stays null unless setErrMsg is called; callers should check for
     * null as well as for an empty list.
     */
    private List<PrescriptionErrMsgBean> errMsg;

    public String getOrder_id() { return order_id; }
    public void setOrder_id(String order_id) { this.order_id = order_id; }
    public String getOrder_total_money() { return order_total_money; }
    public void setOrder_total_money(String order_total_money) { this.order_total_money = order_total_money; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getScheme() { return scheme; }
    public void setScheme(String scheme) { this.scheme = scheme; }
    public String getIs_edit() { return is_edit; }
    public void setIs_edit(String is_edit) { this.is_edit = is_edit; }
    public String getIs_end() { return is_end; }
    public void setIs_end(String is_end) { this.is_end = is_end; }
    /**
     * Calls equals on the "1" literal, so a null is_end yields false instead of throwing. For
     * example, "1" gives true, while "0" or null gives false.
     */
    public boolean isEndValue() { return "1".equals(is_end); }
    public int getRefund_record_id() { return refund_record_id; }
    public void setRefund_record_id(int refund_record_id) { this.refund_record_id = refund_record_id; }
    public List<PrescriptionErrMsgBean> getErrMsg() { return errMsg; }
    public void setErrMsg(List<PrescriptionErrMsgBean> errMsg) { this.errMsg = errMsg; }
}
