/*
 * Immutable carrier of a single status string, set at construction.
 */
package com.fh.baselib.event;

public class UpdateStatusSuccessEvent {
    private final String status;

    public UpdateStatusSuccessEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
