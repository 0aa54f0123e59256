// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate.chat): not served for the JVM; in-memory replacement.
package com.hyphenate.chat;

/** Client settings given to {@link EMClient#init}. */
public class EMOptions {
    private boolean autoLogin = true;

    public boolean getAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }
}
