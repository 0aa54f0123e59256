/*
 * Immutable pair of fnum and ynum integers set in the constructor.
 */
package com.fh.baselib.event;

public class FnumYnumEvent {
    private final int fnum;
    private final int ynum;

    public FnumYnumEvent(int fnum, int ynum) {
        this.fnum = fnum;
        this.ynum = ynum;
    }

    public int getFnum() {
        return fnum;
    }

    public int getYnum() {
        return ynum;
    }
}
