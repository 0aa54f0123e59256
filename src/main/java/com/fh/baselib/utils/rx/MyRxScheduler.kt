/*
 * Builds transformers that run an Observable's work on the io thread and deliver its results on
 * the main thread. One of them also shows a loading dialog for as long as the subscription lasts.
 */
package com.fh.baselib.utils.rx

import android.app.Activity
import android.content.Context
import com.fh.baselib.widget.LoadingDialog
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object MyRxScheduler {
    /** works on the io thread, answers on the main thread */
    @JvmStatic
    fun <T> ioMain(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /** as ioMain(), showing a loading dialog over the screen while the request runs */
    @JvmStatic
    fun <T> ioMain(context: Context?, showLoading: Boolean): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        var dialog: LoadingDialog? = null
        // The first subscribeOn decides where the upstream runs, so the request stays on io; the
        // later subscribeOn(mainThread) only puts doOnSubscribe on the main thread, where the
        // dialog may be shown. doFinally closes the dialog on completion, error or disposal.
        upstream.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // No dialog is shown when the context is not an Activity or the screen is
                // finishing.
                if (showLoading && context is Activity && !context.isFinishing) {
                    dialog = LoadingDialog(context).also { d -> d.show() }
                }
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .doFinally { dialog?.takeIf { it.isShowing }?.dismiss() }
    }
}
