/*
 * Copies the code field into the activity's verifyCode after each edit and re-checks the submit
 * button, which needs a six-character code.
 */
package cn.org.bjca.sdk.core.v3.activity;

import android.text.Editable;

class VerifyCodeTextWatcher extends CertDownActivity.BaseTextWatcher {

    final CertDownActivity activity;

    VerifyCodeTextWatcher(CertDownActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        this.activity.verifyCode = editable.toString();
        this.activity.updateSubmitState();
    }
}
