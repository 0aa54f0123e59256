/*
 * Carries a status string and a page index. The index arrives as text and is parsed to an int
 * once, at construction.
 */
package com.fh.baselib.event;

public class CounselReplyEvent {
    private final String status;
    private final int pageIndex;

    public CounselReplyEvent(String status, String pageIndex) {
        this.status = status;
        // "3" gives 3. Null, empty or non-numeric text such as "2a" makes Integer.parseInt throw
        // NumberFormatException, so the event is never built.
        this.pageIndex = Integer.parseInt(pageIndex);
    }

    public String getStatus() {
        return status;
    }

    public int getPageIndex() {
        return pageIndex;
    }
}
