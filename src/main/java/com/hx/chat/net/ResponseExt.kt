package com.hx.chat.net

import android.content.Context
import com.fh.baselib.net.Response
import com.fh.baselib.net.entity.BaseEntity
import io.reactivex.Observable
import com.fh.baselib.utils.no as baseNo
import com.fh.baselib.utils.response as baseResponse
import com.fh.baselib.utils.yes as baseYes

/*
 * The call forms the chat screens use for the MVP base's request helpers (com.fh.baselib.utils
 * response/yes/no): `response(observable) { }`, `response(observable, context) { }`,
 * `observable.response(context) { }`, `yes(it) { }`, `no(it) { }`. The base declares them on
 * Observable<BaseEntity<T?>> only, which a service's Observable<BaseEntity<T>> doesn't match; these
 * hand the same observable to the base's implementation, the `response(observable...)` forms with
 * their caller as its owner.
 */

@Suppress("UNCHECKED_CAST")
fun <T> Any.response(observable: Observable<BaseEntity<T>>, next: (Response<T?>) -> Unit): Observable<BaseEntity<T>> {
    (observable as Observable<BaseEntity<T?>>).baseResponse(this, next)
    return observable
}

@Suppress("UNCHECKED_CAST")
fun <T> Any.response(observable: Observable<BaseEntity<T>>, context: Context, next: (Response<T?>) -> Unit): Observable<BaseEntity<T>> {
    (observable as Observable<BaseEntity<T?>>).baseResponse(context, this, next)
    return observable
}

@Suppress("UNCHECKED_CAST")
fun <T> Observable<BaseEntity<T>>.response(context: Context, next: (Response<T?>) -> Unit): Observable<BaseEntity<T>> {
    (this as Observable<BaseEntity<T?>>).baseResponse(context, next)
    return this
}

fun <T> Any.yes(response: Response<T?>, func: (T) -> Unit): Response<T?> = response.baseYes(func)

fun <T> Any.no(response: Response<T?>, func: (BaseEntity<T?>) -> Unit): Response<T?> = response.baseNo(func)
