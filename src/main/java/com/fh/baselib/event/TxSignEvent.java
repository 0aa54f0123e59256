package com.fh.baselib.event;

import java.io.Serializable;

/** the user signature for the video SDK, as the server returns it */
public class TxSignEvent implements Serializable {
    private String sign;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
