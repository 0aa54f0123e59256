/*
 * Plain int codes for the review state of an association, from 0 (not yet reviewed) up to 4;
 * nothing here checks a value against that range.
 */
package com.sysavan.patient.bean.def;

public class AssociationStatusDef {

    //未审核
    public static final int UNREVIEWED=0;

    //已认证
    public static final int APPROVED=1;

    //审核拒绝
    public static final int REJECTED=2;

    //解除关联关系
    public static final int DISCONNECTED=3;

    //解雇关联关系
    public static final int TERMINATED=4;
}
