/*
 * Immutable pair of a status description and a call duration, both kept as text exactly as passed.
 */
package com.fh.baselib.event;

public class VideoCallStatusEvent {
    private final String statusDesc;
    private final String callDuration;

    public VideoCallStatusEvent(String statusDesc, String callDuration) {
        this.statusDesc = statusDesc;
        this.callDuration = callDuration;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getCallDuration() {
        return callDuration;
    }
}
