package com.fh.baselib.utils.rx;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * One-shot and repeating timers delivered on the main thread; cancel() stops the running one.
 */
public class RxTimer {

    public interface RxAction {
        void action(long number);
    }

    private Disposable disposable;

    /** runs action once after milliseconds */
    public void timer(long milliseconds, RxAction action) {
        cancel();
        disposable = Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(n -> { if (action != null) action.action(n); });
    }

    /** runs action every milliseconds, with the tick number 0, 1, 2... */
    public void interval(long milliseconds, RxAction action) {
        cancel();
        disposable = Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(n -> { if (action != null) action.action(n); });
    }

    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
