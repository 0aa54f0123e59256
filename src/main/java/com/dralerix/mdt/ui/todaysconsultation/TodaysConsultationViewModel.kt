package com.dralerix.mdt.ui.todaysconsultation

import com.dralerix.mdt.bean.ConsultationReplyBean
import com.dralerix.mdt.net.getMAPI
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEmpty
import com.fh.baselib.net.HttpCode

/**
 * Only a 200 reply with data reaches success; a 403 reply never calls failure, a request that
 * throws calls it with an empty message.
 */
class TodaysConsultationViewModel : BaseViewModel() {

  //获取MDT会诊列表
  fun getNewTimesList(
    currentPage: Int,
    perPage: Int,
    success: (ConsultationReplyBean) -> Unit, failure: (String) -> Unit
  ): Job = launchUI {
    launchFlow {
      getMAPI().counselReply(consultation_status = "", type = "home", current_page = currentPage, per_page = perPage)
    }.onEmpty {
      // A thrown failure (no network, timeout) ends the flow without a reply; failure still hears
      // of it, with no message since the request has shown it.
      failure("")
    }.collect {
      when (it.code) {
        200 -> {
          if (it.data != null) {
            success(it.data!!)
          } else {
            failure(it.message)
          }
        }
        // A missing or expired token triggers the re-login flow instead of the failure callback.
        403 -> {
          sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
          AgainLogin.againLogin(it.code)
        }
        else -> {
          if (it.code != HttpCode.SUCCESS) {
            if (it.code != 403) {
              failure(it.message)
            }
          }
        }
      }
    }
  }

}
