/*
 * Holds helpers shared by the chat holders. It loads circular avatars, opens image previews
 * through an ARouter route, and finds the hosting AiChatHost by walking a view's context chain.
 */
package com.quanonix.aichat.ui.chat.chatholder

import android.content.Context
import android.content.ContextWrapper
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.utils.img.ImgUtil
import com.quanonix.aichat.ui.chat.AiChatHost

object AiChatHolderHelper {

    fun bindAvatar(ivAvatar: ImageView, avatarUrl: String) {
        ImgUtil.loadImgCircle(ivAvatar.context, avatarUrl, ivAvatar)
    }

    fun previewImage(url: String) {
        // Blank URLs are ignored; any other URL is previewed as a one-item list at index 0.
        if (url.isBlank()) return
        previewImages(listOf(url), 0)
    }

    fun previewImages(urls: List<String>, index: Int, sessionId: String = "") {
        // An empty list opens nothing. The URLs are copied into an ArrayList because the route
        // extra takes one.
        if (urls.isEmpty()) return
        ARouter.getInstance()
            .build("/images/pager")
            .withStringArrayList("image_urls", ArrayList(urls))
            .withInt("image_index", index)
            .withInt("fromType", 0)
            .withBoolean("showAllMaterials", true)
            .withString("sessionId", sessionId)
            .navigation()
    }

    fun findHost(context: Context): AiChatHost? {
        // A view's context may wrap the activity, so the loop unwraps ContextWrapper layers until
        // one of them implements AiChatHost. It returns null if none does.
        var ctx: Context? = context
        while (ctx is ContextWrapper) {
            if (ctx is AiChatHost) return ctx
            ctx = ctx.baseContext
        }
        return ctx as? AiChatHost
    }
}
