/*
 * Image record; all four string fields default to empty strings.
 */
package com.quanonix.aichat.bean

class AiImImageBean {
    var url = ""
    var suffix = ""
    var hash = ""
    var time = ""
}
