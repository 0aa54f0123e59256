/*
 * Sends a password change and routes the reply to the view's success or failure callback.
 */
package com.sysavan.patient.ui.mine.changepassword

import com.sysavan.patient.utils.API
import com.sysavan.patient.utils.no
import com.sysavan.patient.utils.response
import com.sysavan.patient.utils.yes

class ChangePasswordPresenter : ChangePasswordContract.ChangePasswordPresenter() {
    override fun changePassword(password: String) {
        // One string fills both request arguments; view?. skips the callback when no view is
        // attached.
        API(this).changePassword(password,password).response {
            it.yes {
                view?.changePasswordSuccess()
            }
            it.no {
                view?.changePasswordFailure(it)
            }
        }
    }
}
