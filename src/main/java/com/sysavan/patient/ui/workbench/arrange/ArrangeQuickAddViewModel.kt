/*
 * A view model whose methods each start a UI coroutine with launchUI, run one APIX request through
 * launchFlow and collect the response. A success code with non-null data goes to the caller's
 * callback. A 403 code posts a re-login message and calls AgainLogin.againLogin. The methods keep
 * no shared state, so they can be called in any order.
 */
package com.sysavan.patient.ui.workbench.arrange

import com.sysavan.patient.bean.ArrangeQuickCommitBean
import com.sysavan.patient.bean.ArrangeQuickDetailsBean
import com.sysavan.patient.net.APIX
import com.fh.baselib.net.Utils
import com.fh.baselib.utils.GsonUtil
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.flow.collect
import com.fh.baselib.net.HttpCode

class ArrangeQuickAddViewModel:BaseViewModel() {


    /**
     * 获取当前设置的班次信息
     */
    fun getArrangeDetails(classesId:String,success:(bean:ArrangeQuickDetailsBean)->Unit) = launchUI {
        launchFlow{APIX.getArrangeDetails(classesId)}.collect {
            if (it.code == HttpCode.SUCCESS){
                // A success code with null data invokes nothing.
                if (it.data!=null)success.invoke(it.data!!)
            } else if (403 == it.code){
                // token失效，重新登录
                sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                AgainLogin.againLogin(it.code)
            }
            // Runs for every non-success code, so a 403 shows a toast after the re-login steps.
            if (it.code != HttpCode.SUCCESS)toast(it.message)
        }
    }

    /**
     * 获取排班信息
     */
    fun getDocArrangeDay(success:(arrange:List<String>)->Unit) = launchUI {
        // Codes other than success and 403 produce neither a callback nor a toast here.
        launchFlow(showLoading = false){APIX.getDocArrangeDay()}.collect {
            if (it.code == HttpCode.SUCCESS){
                if (it.data!=null)success.invoke(it.data!!)
            } else if (403 == it.code){
                // token失效，重新登录
                sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                AgainLogin.againLogin(it.code)
            }
        }
    }

    /**
     * 检测当前的班次是否可以删除
     */
    fun checkDeleteArrange(classesTimeId:String,success:(is_delete:Boolean)->Unit) = launchUI {
        launchFlow(showLoading = false){APIX.checkDelArrange(classesTimeId)}.collect {
            if (it.code == HttpCode.SUCCESS){
                if (it.data!=null){
                    val jsonObject =it.data!!
                    // is_delete must be present and numeric: 1 gives true, and any other value,
                    // such as 0, gives false.
                    val isDelete = jsonObject.get("is_delete").asInt==1
                    success.invoke(isDelete) }
            } else if (403 == it.code){
                // token失效，重新登录
                sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                AgainLogin.againLogin(it.code)
            }
        }
    }

    /**
     * 提交排班信息
     * @param bean ArrangeQuickCommitBean
     */
    fun commitArrange(bean:ArrangeQuickCommitBean,success:()->Unit,failure:(msg:String)->Unit) = launchUI {
        // The bean is turned into a JSON string with Gson, then wrapped by Utils.createJson as the
        // request body.
        val body = Utils.createJson(GsonUtil.GsonString(bean))
        launchFlow(showLoading = true){APIX.commitArrange(body!!)}.collect {
            if (it.code == HttpCode.SUCCESS){
                if (it.data!=null) success.invoke()
            } else if (403 == it.code){
                // token失效，重新登录
                sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                AgainLogin.againLogin(it.code)
            }
            // A 403 also reaches failure, after the re-login message has been sent.
            if (it.code != HttpCode.SUCCESS)failure.invoke(it.message)
        }
    }
}
