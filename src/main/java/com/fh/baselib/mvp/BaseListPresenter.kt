/*
 * Runs paged list requests and turns each successful payload into a list for the view by
 * reflection. Both requestData and the request extension subscribe with a BaseObserver. That
 * observer sends success to parseData. On failure it runs the base handling, then passes the
 * message to the view if one is attached. parseData looks through the payload's declared methods
 * for the ResponseList annotation and calls the matching getter to get the list.
 */
package com.fh.baselib.mvp

import com.fh.baselib.mvp.anno.ResponseList
import com.fh.baselib.mvp.anno.ResponseTotalPage
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.net.entity.BaseEntity
import com.fh.baselib.utils.ToastUtil
import io.reactivex.Observable

open class BaseListPresenter<T:BaseListView> : BasePresenter<T>(){

    // 用于列表分页请求数据
    fun <Z>requestData(observal: Observable<BaseEntity<Z>>,isLoadmore:Boolean = false){
        observal.subscribe(object:BaseObserver<Z>(){

           override fun onSuccess(data: Z?) {
                    parseData(data)
                }

            override fun onFail(msg: String) {
                super.onFail(msg)
                view?.onFail(msg)
            }

        })
    }

    fun <Z>Observable<BaseEntity<Z>>.request(){

        this.subscribe(object:BaseObserver<Z>(){
            override fun onSuccess(data: Z?) {
                parseData(data)
            }

            override fun onFail(msg: String) {
                super.onFail(msg)
            view?.onFail(msg)
            }
        })
    }

    /**
     * A null payload shows a toast and reports a failure rather than an empty page, so the view
     * treats it as an error.
     */
    fun parseData(obj:Any?){
        if (obj == null) {
            ToastUtil.show("解析数据失败")
            view?.onFail("解析数据失败")
            return
        }
        var result: MutableList<Any> = ArrayList()
        val methods = obj.javaClass.declaredMethods
        methods.forEach {
            if (it.getAnnotation(ResponseList::class.java) != null) {
                //todo 拿到数据并创建list

                val invoke = it.invoke(obj)
                // Only a MutableList result replaces the empty default, so any other return value
                // leaves result empty. If several methods carry the annotation, the last one
                // visited wins.
                if (invoke != null && invoke is MutableList<*>) {
                    result = invoke as MutableList<Any>
                }

            }
            if (it.getAnnotation(ResponseTotalPage::class.java) != null) {
                    //todo 拿到总页码
                val invoke = it.invoke(obj)
                if (invoke != null && invoke is Int) {
                    val totalPage = invoke
                }
            }
        }
        // The page goes to the view; an empty page means there is nothing more to load.
        view?.onSucess(result, result.isNotEmpty())
    }
}
