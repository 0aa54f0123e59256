/*
 * Holds the page names, category types and event ids used for user-behaviour tracking, plus
 * helpers that each send one key-value pair. eventChat, eventOrdonnance and eventApi pass their
 * logId and value to the four-argument event. Each adds a fixed pair: TYPE_CHAT with
 * KEY_CHAT_WINDOW, TYPE_ORDONNANCE with KEY_ORDONNANCE, or TYPE_API with KEY_API. Both event
 * overloads branch on XCommonConfig.libType, taking the paas branch for 0 and the aar branch for
 * any other value.
 */
package com.dralerix.common.utils

import com.dralerix.common.config.XCommonConfig

/**
 * 用户行为埋点的utils
 */
object PaasLogUtils {
    /* 页面埋点 */
    private const val KEY_CHAT_WINDOW = "聊天窗口"
    /**
     * KEY_ values serve as map keys or labels for events. KEY_ORDONNANCE and TYPE_ORDONNANCE hold
     * the same text.
     */
    const val KEY_HOME = "首页"
    const val KEY_HOME_STATISTICS = "首页统计"
    const val KEY_LOGIN = "登录成功"
    const val KEY_LOGIN_FAIL = "登录失败"
    const val KEY_ORDONNANCE = "ordonnance"
    const val KEY_API = "接口返回值异常"


    /**
     * EVENT_ values are logIds, passed as the first argument of event.
     */
    const val EVENT_LOGIN = "event_login"
    const val EVENT_LOGIN_FAIL = "event_login_fail"
    const val EVENT_HOME = "event_home"
    const val EVENT_USER = "event_user"
    const val EVENT_CHAT_WINDOW = "event_chat_window"
    const val EVENT_CHAT_VIDEO = "event_chat_video"
    const val EVENT_CHAT_END_SERVICE = "event_chat_end_service"
    const val EVENT_CHAT_GO_ORDONNANCE = "event_chat_go_ordonnance"
    const val EVENT_CHAT_LIST = "event_chat_list"
    const val EVENT_ORDONNANCE = "event_ordonnance"
    const val EVENT_ORDONNANCE_EDITOR = "event_ordonnance_editor"

    /* 错误埋点 */
    const val TYPE_API = "api"
    const val EVENT_API_ERROR = "event_api_error"
    const val EVENT_CHAT_SEND_MESSAGE_ERROR = "event_chat_send_message_error"


    /* 分类 */
    const val TYPE_LOGIN = "login"
    const val TYPE_HOME = "home"
    const val TYPE_USERINFO = "userInfo"
    const val TYPE_CHAT = "chat"
    const val TYPE_ORDONNANCE = "ordonnance"

    /**
     * paas 统计工具
     */
    fun event(logId: String, bizType: String?, params: Map<String, String>?) {
        // A libType of 0 selects the paas branch; any other value selects the aar branch.
        if (XCommonConfig.libType == 0) {
            //paas 包
            return
        } else {
            //aar 包
            return
        }
    }

    /**
     * paas 统计工具
     */
    fun event(logId: String, bizType: String?, mapKey: String, mapValue: String) {
        if (XCommonConfig.libType == 0) {
            //paas 包
            try {
                // Wraps the single key and value in a one-entry map of the same shape as the
                // params of the other overload.
                val map = HashMap<String, String>()
                map.put(mapKey, mapValue)
            } catch (ex: Exception) {
                val exMsg = ex.message
            }
        } else {
            //aar 包
            return
        }
    }


    /**
     * 埋点-聊天窗口
     */
    fun eventChat(logId: String, mapValue: String) {
        // KEY_CHAT_WINDOW is private, so chat-window events can only go through this helper.
        event(logId, TYPE_CHAT, KEY_CHAT_WINDOW, mapValue)
    }

    /**
     * 埋点-处方
     */
    fun eventOrdonnance(logId: String, mapValue: String) {
        event(logId, TYPE_ORDONNANCE, KEY_ORDONNANCE, mapValue)
    }

    /**
     * 埋点-接口返回值异常
     */
    fun eventApi(logId: String, mapValue: String) {
        event(logId, TYPE_API, KEY_API, mapValue)
    }
}
