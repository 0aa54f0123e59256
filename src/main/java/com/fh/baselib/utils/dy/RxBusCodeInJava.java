/*
 * Defines integer event codes as public constants that a sender and a receiver both compare
 * against, so each number has to stay unique within this set.
 */
package com.fh.baselib.utils.dy;

public class RxBusCodeInJava {
    //退出登录
    public static final int OUT_LOGIN = 6004;
    //取消拉取消息历史时序
    public static final int  FINISH_FETCH_MESSAGE_HISTORY= 3015;
    //拉取消息历史时序完成
    public static final int  FETCH_MESSAGE_HISTORY_FINISH= 3016;
    //首次拉取历史消息完成
    public static final int FIRST_MESSAGE_HISTORY_FINISH = 3017;
    //刷新发药列表
    public static final int REFRESH_EDITOR_DRUGS = 9010;
    /**
     * All values here are distinct; a new code must not reuse one, or a receiver matching on the
     * int would treat two events as the same.
     */
    public static final int FNUMYNUM = 9012;
}
