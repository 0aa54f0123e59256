/*
 * Describes one image in an upload list by its local and remote paths, time and flags.
 */
package com.dralerix.common.bean

class UploadImgBean {
    var uploadFlag = false
    var remotePath = ""
    var localPath = ""
    var time = ""
    var isPatientUp = false
    var emptyView = false
    constructor()
    constructor(localPath: String) {
        this.localPath = localPath
    }

    constructor(emptyView: Boolean) {
        this.emptyView = emptyView
    }

    /**
     * Points both paths at the remote one; the Boolean only separates this signature from the
     * single-String constructor.
     */
    constructor(remotePath: String, flag: Boolean) {
        this.remotePath = remotePath
        localPath = remotePath
    }

    constructor(remotePath: String, time: String, isPatientUp: Boolean) {
        this.remotePath = remotePath
        localPath = remotePath
        this.time = time
        this.isPatientUp = isPatientUp
    }

    /**
     * This is also true for an emptyView entry, since that constructor sets no path.
     */
    fun isEmpty(): Boolean {
        return localPath.isEmpty() && remotePath.isEmpty()
    }
}
