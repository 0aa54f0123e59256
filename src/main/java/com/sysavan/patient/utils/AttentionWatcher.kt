package com.sysavan.patient.utils

/**
 * A view that follows a doctor's follow state through AttentionManager.
 */
interface AttentionWatcher {
    fun register(owner: Any, key: String, bean: Any)
    fun stateChanged(attention: Boolean)
    fun unregister()
}
