/*
 * Keeps the activity's pinAgain in step with the confirm-PIN field, hides its error tip once
 * exactly six characters are entered, and re-checks the submit button after every edit.
 */
package cn.org.bjca.sdk.core.v3.activity;

import android.text.Editable;
import android.view.View;

class PinAgainTextWatcher extends CertDownActivity.BaseTextWatcher {

    final CertDownActivity activity;

    PinAgainTextWatcher(CertDownActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        this.activity.pinAgain = s.toString();
        if (this.activity.pinAgain.length() == 6) {
            this.activity.pinAgainErrorText.setVisibility(View.INVISIBLE);
        }

        this.activity.updateSubmitState();
    }

}
