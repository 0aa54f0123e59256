/*
 * Sends a verification code or resets a password through API calls and reports the outcome to the
 * view. The yes branch calls the matching success callback, and the no branch passes its value to
 * the failure callback. Because view is reached through ?., the callback is skipped whenever view
 * is null.
 */
package com.sysavan.patient.ui.login

import com.sysavan.patient.utils.API
import com.sysavan.patient.utils.no
import com.sysavan.patient.utils.response
import com.sysavan.patient.utils.yes

class FoegetPasswordPresenter : FoegetPasswordContract.FoegetPasswordPresenter() {
    override fun sendCode(phone: String) {
        API().sendCode(phone).response {
            it.yes {
                view?.sendCodeSuccess()
            }
            it.no {
                view?.sendCodeFailure(it)
            }
        }
    }

    override fun resetPassword(
        mobile: String,
        code: String,
        password: String,
        confirm_password: String
    ) {
        // confirm_password is forwarded unchanged. Nothing here compares it with password.
        API().resetPassword(mobile, code, password, confirm_password).response {
            it.yes {
                view?.resetPasswordSuccess()
            }
            it.no {
                view?.resetPasswordFailure(it)
            }
        }
    }
}
