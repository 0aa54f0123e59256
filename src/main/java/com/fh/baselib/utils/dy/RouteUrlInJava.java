/*
 * Holds page route paths as public string constants, so every caller uses the same value instead
 * of repeating the literal path.
 */
package com.fh.baselib.utils.dy;

public class RouteUrlInJava {
    //用药模板
    public static final String takeMedicine = "/prescribe/template/takemedicine";
    public static final String sharePatient = "/share/sharePatient";
    //选择患者查看
    public static final String selectStudent = "/chat/SelectStudent";
    //退货详情页
    public static final String refundDetails = "/refund/details";
    //修改退货
    public static final String orderChange = "/refund/orderChange";
    //新增常用语
    public static final String addCommonWords = "/commonwords/addCommonWords";
    //电话咨询页
    public static final String telConsultation = "/telephone/consultation";
}
