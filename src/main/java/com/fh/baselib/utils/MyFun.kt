/*
 * Extension helpers for views, strings and requests. The two response overloads subscribe the
 * receiver at once on the IO scheduler, wrap each result in a new Response, and hand it to next.
 * Inside next, callers chain yes and no. Because next runs before the autoToast check, a no
 * handler called inside next suppresses the automatic error toast. goto_ turns alternating
 * key/value varargs into ARouter extras and then navigates. The remaining helpers cover date
 * formatting, visibility, clicks, image loading, timing, text watching, flow launching and
 * post-layout callbacks.
 */
package com.fh.baselib.utils

import android.content.Context
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.net.Response
import com.fh.baselib.net.entity.BaseEntity
import com.fh.baselib.utils.dy.JumpUtil
import com.fh.baselib.utils.img.ImgUtil
import com.fh.baselib.utils.rx.MyRxScheduler
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Pads the digit string with zeros on the right to the digit count of the current epoch millis,
 * then formats it. For example, the 10-digit seconds value "1600000000" becomes 1600000000000 ms.
 * A string longer than that count makes repeat throw, and non-digits make toLong throw.
 */
fun String.date(pattern: String) = SimpleDateFormat(pattern).format((this + "0".repeat(System.currentTimeMillis().toString().length - this.length)).toLong()).toString()

/**
 * The receiver is the single format argument, so "ab".format("[%s]") gives "[ab]".
 */
fun String.format(pattern: String) = String.format(pattern, this)

/**
 * false uses GONE rather than INVISIBLE, so the view gives up its layout space. The view is
 * returned for chaining.
 */
fun View.show(boo: Boolean) = this.also { visibility = if (boo) View.VISIBLE else View.GONE }

/**
 * The lambda is wrapped in a SingleClickListener and installed through
 * SingleClickUtil.proxyOnClickListener. v!! throws if the listener is ever called with a null
 * view.
 */
fun View.click(onclick: (View) -> Unit) {
    SingleClickUtil.proxyOnClickListener(this, object : SingleClickUtil.SingleClickListener {
        override fun onClick(v: View?) {
            onclick(v!!)
        }
    })
}

/**
 * Returns the receiver unchanged after passing it to JumpUtil.jumpActivity, so the call can sit
 * inside an expression.
 */
fun String.jumpActivity(): String {
    return this.also { JumpUtil.jumpActivity(it) }
}

fun <T> Observable<BaseEntity<T?>>.response(owner: Any? = null, next: ((Response<T?>) -> Unit)): Observable<BaseEntity<T?>> {
    // Shared by both onFail overrides of this one call. Once the string overload has run, a later
    // BaseEntity failure is ignored, so next sees only one failure Response.
    var onFailString = false
    // A presenter as owner (the caller) ties the request to its screen's lifecycle.
    if (owner is BasePresenter<*>) {
        // The lifecycle binding is composed before the thread switch from MyRxScheduler.ioMain.
        // The receiver, not this chain, is what gets returned.
        this.subscribeOn(Schedulers.io())
            .compose(owner.getBindToLife())
            .compose(MyRxScheduler.ioMain())
            .subscribe(object : BaseObserver<T?>() {
                // Only this path sets succeeded, which yes relies on.
                override fun onSuccess(t: T?) {
                    Response<T?>().also {
                        it.success = t;it.succeeded = true;next(it)
                    }
                }

                override fun onFail(msg: String) {
                    onFailString = true
                    Response<T?>().also {
                        // Wraps the plain message in a fresh BaseEntity, so callers read failures
                        // through the same fail type either way.
                        val entity = BaseEntity<T?>().also{envelope-> envelope.errmsg=msg}
                        it.fail = entity;next(it)
                        // This is checked after next returns, so a no handler run inside next has
                        // already cleared autoToast and no toast appears.
                        if (it.autoToast) ToastUtil.show(entity.errmsg)
                    }
                }

                override fun onFail(data: BaseEntity<T?>) {
                    if (onFailString) return
                    Response<T?>().also {
                        it.fail = data;next(it)
                        if (it.autoToast) ToastUtil.show(data.errmsg)
                    }
                }
            })
    } else {
        // Same handling without getBindToLife, so the subscription is not tied to any presenter.
        this.subscribeOn(Schedulers.io())
            .compose(MyRxScheduler.ioMain())
            .subscribe(object : BaseObserver<T?>() {
                override fun onSuccess(t: T?) {
                    Response<T?>().also {
                        it.success = t;it.succeeded = true;next(it)
                    }
                }

                override fun onFail(msg: String) {
                    onFailString = true
                    Response<T?>().also {
                        val entity = BaseEntity<T?>().also{envelope-> envelope.errmsg=msg}
                        it.fail = entity;next(it)
                        if (it.autoToast) ToastUtil.show(entity.errmsg)
                    }
                }

                override fun onFail(data: BaseEntity<T?>) {
                    if (onFailString) return
                    Response<T?>().also {
                        it.fail = data;next(it)
                        if (it.autoToast) ToastUtil.show(data.errmsg)
                    }
                }
            })
    }
    return this
}

/**
 * Same as the overload above, except the context and true are passed to MyRxScheduler.ioMain.
 */
fun <T> Observable<BaseEntity<T?>>.response(context: Context, owner: Any? = null, next: ((Response<T?>) -> Unit)): Observable<BaseEntity<T?>> {
    var onFailString = false
    if (owner is BasePresenter<*>) {
        this.subscribeOn(Schedulers.io())
            .compose(owner.getBindToLife())
            .compose(MyRxScheduler.ioMain(context, true))
            .subscribe(object : BaseObserver<T?>() {
                override fun onSuccess(t: T?) {
                    Response<T?>().also {
                        it.success = t;it.succeeded = true;next(it)
                    }
                }

                override fun onFail(msg: String) {
                    onFailString = true
                    Response<T?>().also {
                        val entity = BaseEntity<T?>().also{envelope-> envelope.errmsg=msg}
                        it.fail = entity;next(it)
                        if (it.autoToast) ToastUtil.show(entity.errmsg)
                    }
                }

                override fun onFail(data: BaseEntity<T?>) {
                    if (onFailString) return
                    Response<T?>().also {
                        it.fail = data;next(it)
                        if (it.autoToast) ToastUtil.show(data.errmsg)
                    }
                }
            })
    } else {
        this.subscribeOn(Schedulers.io())
            .compose(MyRxScheduler.ioMain(context, true))
            .subscribe(object : BaseObserver<T?>() {
                override fun onSuccess(t: T?) {
                    Response<T?>().also {
                        it.success = t;it.succeeded = true;next(it)
                    }
                }

                override fun onFail(msg: String) {
                    onFailString = true
                    Response<T?>().also {
                        val entity = BaseEntity<T?>().also{envelope-> envelope.errmsg=msg}
                        it.fail = entity;next(it)
                        if (it.autoToast) ToastUtil.show(entity.errmsg)
                    }
                }

                override fun onFail(data: BaseEntity<T?>) {
                    if (onFailString) return
                    Response<T?>().also {
                        it.fail = data;next(it)
                        if (it.autoToast) ToastUtil.show(data.errmsg)
                    }
                }
            })
    }
    return this
}

/**
 * 成功回调
 */
fun <T> Response<T?>.yes(func: ((T) -> Unit)): Response<T?> {
    // Does nothing on failure. It returns the receiver so no can follow in the same chain.
    if (this.succeeded) {
        // When succeeded is true, success must be non-null; a null body here throws.
        func(this.success!!)
    }
    return this
}

/**
 * 失败回调
 */
fun <T> Response<T?>.no(func: ((BaseEntity<T?>) -> Unit)): Response<T?> {
    // autoToast also works as a consumed flag. After the first no runs it is false, so a second no
    // on the same Response is skipped, as is the automatic toast. fail is set on both failure
    // paths of response, so fail!! holds there.
    if (this.succeeded == false && this.autoToast) {
        func(this.fail!!)
        this.autoToast = false
    }
    return this
}

/**
 * 等同于ARouter.getInstance().build(path).navigation()
 * 可传递多个参数 键值对必须依次赋值例如 javaGoto(ArouterPath.ACT_SEARCH,"name",userName,"id",userId,"pwd",password,"sex",sex)...
 * vararg values: Any[userName,userId,password,sex]
 * @param path 路由路径
 * @param values 健值必须成对出现
 */
fun Any.javaGoto(path: String, vararg values: Any) {
    goto_(path,*values)
}

/**
 * 等同于ARouter.getInstance().build(path).navigation()
 * 可传递多个参数 键值对必须依次赋值例如 javaGoto(ArouterPath.ACT_SEARCH,"name",userName,"id",userId,"pwd",password,"sex",sex)...
 * vararg values: Any[userName,userId,password,sex]
 * @param path 路由路径
 * @param values 健值必须成对出现
 */
fun Any.goto_(path: String, vararg values: Any) {
    // An odd count throws before any postcard is built. For example, ("id", 5, "name") has size 3.
    if (values.size % 2 != 0) throw Exception("${this::class.simpleName} goto(path,values) values参数必须为偶数对...")
    val postcard = ARouter.getInstance().build(path)
    // i takes the values 0, 2, 4 and so on. With no values the range 0..-1 is empty, and
    // navigation runs without extras.
    for (i in 0..values.size - 1 step 2) {
        val key = values[i].toString()
        // The value comes from the slot right after its key.
        val value = values[i + 1]
        // Branch order matters. String and the boxed primitives are Serializable, so they must be
        // matched before the Serializable case. A value that fits no branch is skipped silently.
        when (value) {
            is Int ->
                postcard.withInt(key, value)
            is Long ->
                postcard.withLong(key, value)
            is String ->
                postcard.withString(key, value)
            is Boolean ->
                postcard.withBoolean(key, value)
            is Double ->
                postcard.withDouble(key, value)
            is Float ->
                postcard.withFloat(key, value)
            is Serializable ->
                postcard.withSerializable(key, value)
            is Parcelable ->
                postcard.withParcelable(key, value)
        }
    }
    // A Context receiver is handed to navigation. Any other receiver uses the no-argument call.
    if (this is Context)
        postcard.navigation(this)
    else
        postcard.navigation()
}

/**
 * 等同于ImgUtil.loadImgCircle(context, path, this)
 */
fun ImageView.loadCircle(path: String) {
    ImgUtil.loadImgCircle(context, path, this)
}

/**
 * Glide is bound to the view's context and loads straight into this view.
 */
fun ImageView.load(url: String) {
    Glide.with(context).load(url).into(this)
}

/**
 * 性能检测
 */
fun Any.anrCheck(func: () -> Unit) {
    // Measures wall-clock time of func on the calling thread. If func throws, nothing is logged.
    val startTime = System.currentTimeMillis()
    func()
    val endTime = System.currentTimeMillis()
    LogUtil.i("操作时长:${endTime - startTime}毫秒 ")
}

/**
 * The watcher is returned after registration, so the caller can remove it later.
 */
fun EditText.changed(func: (str: String) -> Unit) = (object : TextWatcher {
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Detaching first keeps text edits made by func from re-entering onTextChanged. Re-adding
        // it afterwards restores watching, and the cursor is moved to the end in between.
        removeTextChangedListener(this)
        func(this@changed.text.toString())
        setSelection(this@changed.text.toString().length)
        addTextChangedListener(this)
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun afterTextChanged(p0: Editable?) {
    }
}).also { addTextChangedListener(it) }

/**
 * The block runs as the flow body on Dispatchers.IO through flowOn. The empty catch swallows its
 * exceptions, and any emitted values are discarded by the empty collector.
 */
fun myRequest(block: (suspend FlowCollector<*>.() -> Unit)) {
    // the block runs as the flow's body
    val request = flow<Any?> { block() }
        .onStart {
        }
        .catch {
        }.onCompletion {
        }.flowOn(Dispatchers.IO)
    // Each call builds a new Main scope. Collecting is what makes the flow run at all.
    CoroutineScope(Dispatchers.Main).launch {
        request.collect{ }
    }
}

//只有在view尺寸有有效值（非0）之后在能执行的方法
inline fun <T: View> T.afterMeasured(crossinline f: T.() -> Unit) {
    // The listener stays registered through layout passes while either dimension is 0. For
    // example, a view measured 0x0 keeps waiting. It is removed on the first pass with both
    // dimensions positive, so f runs once.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}
