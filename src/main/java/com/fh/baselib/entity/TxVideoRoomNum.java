/*
 * Holds a room head count and a list of user ids, each set on its own, so nothing here keeps total
 * equal to the list size. user_list stays null when it is never set.
 */
package com.fh.baselib.entity;

import java.io.Serializable;
import java.util.List;

/** who is in a video room now: their count (total) and ids (user_list) */
public class TxVideoRoomNum implements Serializable {
    private int total;
    private List<UserListBean> user_list;

    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public List<UserListBean> getUser_list() { return user_list; }
    public void setUser_list(List<UserListBean> user_list) { this.user_list = user_list; }

    public static class UserListBean implements Serializable {
        private String userId;

        public String getUserId() { return userId; }
        public void setUserId(String userId) { this.userId = userId; }
    }
}
