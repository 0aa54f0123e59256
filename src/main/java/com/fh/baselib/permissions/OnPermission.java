package com.fh.baselib.permissions;

import java.util.List;

/** the answer to EsayPermissions.request */
public interface OnPermission {
    /** granted: the permissions given; isAll: every asked permission was given */
    void hasPermission(List<String> granted, boolean isAll);

    /** denied: the permissions refused; quick: refused for good ("don't ask again") */
    void noPermission(List<String> denied, boolean quick);
}
