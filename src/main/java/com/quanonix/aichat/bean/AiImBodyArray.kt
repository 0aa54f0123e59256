/*
 * Holds message bodies with one shared extension object; both default to empty, not null.
 */
package com.quanonix.aichat.bean

class AiImBodyArray {
    var ext: AiImMsgExt = AiImMsgExt()
    var bodies: List<AiImBody> = listOf()
}
