// Stand-in for gorden RxBus2 (not served for this build): the thread a subscriber method is called on.
package gorden.rxbus2;

public enum ThreadMode {
    /** on the thread that calls send */
    CURRENT_THREAD,
    /** posted to the main Looper */
    MAIN,
    /** on a new thread per event */
    NEW_THREAD,
    /** on a shared background pool */
    IO
}
