package com.sysavan.patient.ui.dialog

/**
 * What [ShareDialogFragment] shares to WeChat, asked of the screen that opens it (e.g. the QR card of
 * InvitePatientsActivity): the page URL, its title and description, and the thumbnail (an image URL; empty = the
 * app icon).
 */
interface ShareInfo {
    fun findShareUrl(): String
    fun findShareTitle(): String
    fun findShareDesc(): String
    fun findThumbData(): String
}
