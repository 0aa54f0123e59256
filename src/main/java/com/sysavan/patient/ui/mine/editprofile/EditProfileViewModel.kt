/*
 * Runs the doctor-info request as API().doctorInfo(1) inside launchUI, wrapped by launchFlow. It
 * collects the result through a DoctorInfoCollector, which forwards to the caller's success and
 * failure callbacks. The returned Job belongs to the caller.
 */
package com.sysavan.patient.ui.mine.editprofile

import com.sysavan.patient.bean.DoctorInfo
import com.sysavan.patient.utils.API
import com.dralerix.xbaselib.mvvm.BaseViewModel

import kotlinx.coroutines.Job

class EditProfileViewModel: BaseViewModel(){

    //医生个人信息详情
    fun doctorInfo(success: (DoctorInfo)->Unit,failure: (msg:String)->Unit): Job {
        return launchUI {
            val flow = launchFlow {
                API().doctorInfo(1)
            }
            flow.collect(
                DoctorInfoCollector(
                    success = success,
                    failure = failure
                )
            )
        }
    }
}
