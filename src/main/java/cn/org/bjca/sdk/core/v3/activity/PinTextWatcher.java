/*
 * Copies the PIN field into the activity's pin after each edit, hides the PIN error tip when the
 * field holds six characters, then re-checks whether submit is enabled.
 */
package cn.org.bjca.sdk.core.v3.activity;

import android.text.Editable;
import android.view.View;

class PinTextWatcher extends CertDownActivity.BaseTextWatcher {

    final CertDownActivity activity;

    PinTextWatcher(CertDownActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.activity.pin = s.toString();
        if (this.activity.pinEdit.length() == 6) {
            this.activity.pinErrorText.setVisibility(View.INVISIBLE);
        }

        this.activity.updateSubmitState();
    }
}
