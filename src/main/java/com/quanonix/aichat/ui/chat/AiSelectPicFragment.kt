/*
 * Bottom pop-up that offers album or camera as the picture source, reports the choice through two
 * nullable callbacks and then closes itself. Each option keeps its own last-click time inside
 * initListener, so a quick repeat tap on one option is ignored without blocking the other.
 */
package com.quanonix.aichat.ui.chat

import com.quanonix.aichat.databinding.FragmentAiSelectPicBinding
import com.dralerix.xbaselib.dialog.XBaseBottomPopDialog

class AiSelectPicFragment: XBaseBottomPopDialog<FragmentAiSelectPicBinding>() {

    /**
     * If left null, a tap still dismisses the pop-up and does nothing else.
     */
    var onAlbumClick: (() -> Unit)? = null
    var onCameraClick: (() -> Unit)? = null

    override fun initViews() {

    }

    override fun initListener() {
        // Clicks within 1000 ms of the last accepted one are ignored
        var lastAlbumClickTime = 0L
        subViewBinding.tvPic.setOnClickListener {
            val now = System.currentTimeMillis()
            // Starting from 0, the first tap always passes, because the current time is far past
            // 1000 ms.
            if (now - lastAlbumClickTime > 1000L) {
                lastAlbumClickTime = now
                onAlbumClick?.invoke()
                dismiss()
            }
        }
        var lastCameraClickTime = 0L
        subViewBinding.tvCamera.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastCameraClickTime > 1000L) {
                lastCameraClickTime = now
                onCameraClick?.invoke()
                dismiss()
            }
        }
    }
}
