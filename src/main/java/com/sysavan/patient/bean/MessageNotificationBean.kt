package com.sysavan.patient.bean

/**
 * 消息通知 (app/home/doctorinfo, method messageNotification): one notice of the older workbench's message list; only
 * the list itself is read.
 */
class MessageNotificationBean
