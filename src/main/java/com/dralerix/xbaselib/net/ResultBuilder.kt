/*
 * Holds per-outcome callbacks for a request, each defaulting to a no-op so callers set only those
 * they need.
 */
package com.dralerix.xbaselib.net

class ResultBuilder<T> {
    var onSuccess: (T) -> Unit = {}
    var onDataEmpty: () -> Unit = {}
    var onFailed: (code: Int, msg: String?) -> Unit = { _, _ -> }
    var onError: (e: Throwable) -> Unit = {}
    var onComplete: () -> Unit = {}
}
