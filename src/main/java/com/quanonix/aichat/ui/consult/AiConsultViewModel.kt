/*
 * Holds the state of a consult screen: per-tab badge counts, a nickname filter, the current tab,
 * the fetched doctor list, the selected doctor and whether the doctor tab shows. Changing the
 * nickname or the tab cancels any running doctor-list request and starts a new one that reads both
 * values. The fetched list feeds doctorListLiveData, and setDoctorTabVisible and
 * resolveSelectedDoctorId both check against that list. On doctor-type builds the list is never
 * fetched and the doctor tab stays hidden.
 */
package com.quanonix.aichat.ui.consult

import androidx.lifecycle.MutableLiveData
import com.quanonix.aichat.bean.AiAssDoctorBean
import com.quanonix.aichat.net.AI_API
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

/** 咨询页：分 Tab 计数 + 医生列表。 */
class AiConsultViewModel : BaseViewModel() {

    /**
     * Observers only ever receive copies of tabCounts, so they never share the array that gets
     * mutated.
     */
    val tabCountsLiveData = MutableLiveData(intArrayOf(0, 0, 0))
    private val tabCounts = intArrayOf(0, 0, 0)

    val nicknameLiveData = MutableLiveData("")

    /** 当前咨询 Tab */
    private var currentTabType: Int = 0

    /**
     * Kept so that a new fetch cancels the previous one, and only the latest tab and nickname
     * combination produces a result.
     */
    private var doctorListJob: Job? = null
    val doctorListLiveData = MutableLiveData<List<AiAssDoctorBean>>()

    /** 筛选选中的 doctorId；空串即不限 */
    val selectedDoctorIdLiveData = MutableLiveData("")

    val doctorTabVisibleLiveData = MutableLiveData(false)

    fun setNickname(nickname: String) {
        val trimmed = nickname.trim()
        // Compares the trimmed value, so setting " Li " after "Li" sends no request.
        if (nicknameLiveData.value == trimmed) return
        nicknameLiveData.value = trimmed
        getDoctorListAss()
    }

    fun setCurrentTab(tabType: Int) {
        if (currentTabType == tabType) return
        // 先改 Tab 再拉医生，请求使用新 Tab
        currentTabType = tabType
        getDoctorListAss()
    }

    /** AI / 未读 两 Tab 角标 */
    fun updateTabCounts(aiTotal: Int, unreadTotal: Int) {
        updateTabCount(0, aiTotal)
        updateTabCount(1, unreadTotal)
    }

    /**
     * An index outside 0..2 or an unchanged count does nothing, and postValue lets callers use any
     * thread. For example, updateTabCount(1, 5) on [0,0,0] posts [0,5,0], and repeating the call
     * posts nothing.
     */
    fun updateTabCount(tabIndex: Int, count: Int) {
        synchronized(tabCounts) {
            if (tabIndex in tabCounts.indices && tabCounts[tabIndex] != count) {
                tabCounts[tabIndex] = count
                // Posts a copy so that later writes under the lock cannot change an array an
                // observer already holds.
                tabCountsLiveData.postValue(tabCounts.copyOf())
            }
        }
    }

    fun setDoctorTabVisible(visible: Boolean) {
        if (isLibTypeDoctor()) {
            doctorTabVisibleLiveData.value = false
            return
        }
        // The requested visibility is forced to false while the doctor list is null or empty.
        val effectiveVisible = visible && !doctorListLiveData.value.isNullOrEmpty()
        if (doctorTabVisibleLiveData.value == effectiveVisible) return
        doctorTabVisibleLiveData.value = effectiveVisible
    }

    fun setSelectedDoctorId(doctorId: String) {
        if (selectedDoctorIdLiveData.value == doctorId) return
        selectedDoctorIdLiveData.value = doctorId
    }

    /** 仅用实时列表判断选中是否仍有效；未选或已失效 → 空串（不限医生） */
    fun resolveSelectedDoctorId(list: List<AiAssDoctorBean>): String {
        val saved = selectedDoctorIdLiveData.value.orEmpty()
        if (saved.isEmpty()) return ""
        // For example, a saved "7" with no doctorId "7" in the list gives "", which means no
        // doctor filter.
        return if (list.any { it.doctorId == saved }) saved else ""
    }

    fun getDoctorListAss() {
        // 医生端不请求医生列表
        if (isLibTypeDoctor()) return
        doctorListJob?.cancel()
        doctorListJob = launchUI {
            launchFlow(false) {
                AI_API.aiDoctorListAss(
                    AiConsultTab.doctorListTab(currentTabType),
                    nicknameLiveData.value.orEmpty()
                )
            }.collect { resp ->
                when (resp.code) {
                    200 -> {
                        val data = resp.data
                        if (data != null) {
                            // A non-empty result gets an "all doctors" entry with id 0 in front,
                            // so two doctors become three entries. An empty result stays empty,
                            // and that keeps the doctor tab hidden.
                            val list = data.data.orEmpty()
                            doctorListLiveData.postValue(
                                if (list.isEmpty()) {
                                    emptyList()
                                } else {
                                    buildList {
                                        add(AiAssDoctorBean(0, "全部医生"))
                                        addAll(list)
                                    }
                                }
                            )
                        } else if (resp.code != HttpCode.SUCCESS) {
                            resp.message
                        }
                    }
                    // A missing or expired token sends a message and starts the re-login flow.
                    403 -> {
                        sendAgainLoginMsg("BaseResp-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效")
                        AgainLogin.againLogin(resp.code)
                    }
                    else -> {
                        resp.message
                    }
                }
                // Shows the message and posts the current list again, so observers are notified
                // without losing the earlier data.
                if (resp.code != HttpCode.SUCCESS) {
                    toast(resp.message)
                    // 请求失败时保留已有医生列表
                    doctorListLiveData.postValue(doctorListLiveData.value.orEmpty())
                }
            }
        }
    }
}
