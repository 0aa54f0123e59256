/*
 * Keeps one shared follow state per doctor and pushes it to every AttentionView that shows that
 * doctor. map holds one AttentionKey per doctor with its watching views. registeList groups the
 * same views by an owner object, so unregister can drop them together. onAttentionChanged, login
 * and logout change the cached isFan and call stateChanged on the watchers.
 */
package com.sysavan.patient.utils

import com.sysavan.patient.bean.DoctorBean
import com.sysavan.patient.event.AttentionEvent
import com.sysavan.patient.widget.AttentionView

import gorden.rxbus2.RxBus

object AttentionManager {

    private val map: MutableMap<AttentionKey, MutableList<AttentionWatcher>> by lazy {
        mutableMapOf<AttentionKey, MutableList<AttentionWatcher>>()
    }

    fun attention(doctorId: String?) {
        if (doctorId == null) return
        // Sends the cached state as it is; a doctor that was never registered sends nothing.
        val item = map.keys.find { it.doctorId == doctorId } ?: return
        RxBus.get().send(AttentionEvent(doctorId, item.isFan))
    }

    private val registeList: MutableMap<Any, MutableList<AttentionView>> by lazy {
        mutableMapOf<Any, MutableList<AttentionView>>()
    }

    /**
     * Set by logout and checked by login, so login only restores follow states after a logout.
     */
    private var logout: Boolean = false

    fun getLogout(): Boolean {
        return logout
    }

    fun setLogout(logout: Boolean) {
        this.logout = logout
    }

    /**
     * 注册
     */
    fun register(
        any: Any,
        doctorId: String?,
        isFan: Boolean?,
        attentionView: AttentionView?
    ) {
        if (doctorId == null) return
        if (isFan == null) return
        if (attentionView == null) return

        // A view may be reused for another doctor, so it is first detached from every doctor's
        // watchers.
        for (values in map.values) {
            values.remove(attentionView)
        }

        if (registeList.keys.contains(any)) {
            val value = registeList.get(any) ?: mutableListOf<AttentionView>(attentionView).also {
                registeList[any] = it
            }
            if (!value.contains(attentionView)) {
                value.add(attentionView)
            }

        } else {
            registeList[any] = mutableListOf<AttentionView>(attentionView)
        }

        // An existing key wins over the passed isFan: registering view v for doctor 7 with false,
        // while key 7 holds true, makes v show true.
        val key =
            map.keys.find { it.doctorId == doctorId } ?: AttentionKey(doctorId, isFan).also {
                map[it] = mutableListOf(attentionView)
            }
        attentionView.stateChanged(key.isFan)

        var watchers = map[key]
        if (watchers != null) {
            if (!watchers.contains(attentionView)) {
                watchers.add(attentionView)
            }
        }

        for (values in map.values) {
            values.size
        }
    }

    /**
     *
     * 解注册
     */
    fun unregister(any: Any) {

        registeList[any]?.forEach {

                attentionView ->
            map.values.forEach { watchers ->
                watchers.remove(attentionView)
            }
        }

        // Keys stay in map after their views are removed, so a doctor's cached state outlives the
        // owner.
        registeList.remove(any)?.clear()
    }

    fun login(doctor: List<DoctorBean>) {
        if (!logout) return
        logout = false
        // Only doctors in the given list become followed; keys for other doctors keep their state.
        for (key in map.keys) {
            doctor.find { it.doctorId == key.doctorId } ?: continue
            key.isFan = true
            map[key]?.forEach { it.stateChanged(key.isFan) }
        }
    }

    fun logout() {
        logout = true
        for (key in map.keys) {
            if (!key.isFan) continue
            key.isFan = false
            map[key]?.forEach { it.stateChanged(key.isFan) }
        }
    }

    /**
     * 关注状态修改
     */
    fun onAttentionChanged(
        doctorId: String?,
        isFan: Boolean?
    ) {
        if (doctorId == null || isFan == null
        ) return

        // Doctors with no registered key are ignored, and an unchanged state sends no update.
        val key =
            map.keys.find { it.doctorId == doctorId } ?: return
        if (key.isFan != isFan) {
            key.isFan = isFan
            // A fresh key finds the stored entry because equality uses doctorId only.
            map[AttentionKey(doctorId, isFan)]?.forEach {
                it.stateChanged(isFan)
            }

        }
    }

}
