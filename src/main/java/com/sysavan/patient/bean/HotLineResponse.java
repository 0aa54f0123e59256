/*
 * Wraps a single hotline string with a plain getter and setter.
 */
package com.sysavan.patient.bean;

public class HotLineResponse {

    private String hotline;

    public String getHotline() {
        return hotline;
    }

    public void setHotline(String hotline) {
        this.hotline = hotline;
    }
}
