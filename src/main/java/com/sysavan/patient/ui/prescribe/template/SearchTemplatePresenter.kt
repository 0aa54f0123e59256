/*
 * Sends the template-search requests and passes their results to the view. searchTemp,
 * updateContent and yaoTemp each subscribe to an Rx request that is bound to the presenter's
 * lifecycle by getBindToLife and scheduled by MyRxScheduler.ioMain. They report back through view
 * callbacks. Because each call goes through view?, nothing is delivered once the view is gone.
 * yaotemptimes instead runs a suspend call in a coroutine. Every request carries the token from
 * User.getToken().
 */
package com.sysavan.patient.ui.prescribe.template

import com.sysavan.patient.bean.SearchTempBean
import com.sysavan.patient.bean.TempList
import com.sysavan.patient.net.DyServiceFactory
import com.sysavan.patient.ui.editdrug.DrugsBean
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.net.entity.BaseEntity
import com.fh.baselib.utils.GsonUtil
import com.fh.baselib.utils.rx.MyRxScheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.FormBody

class SearchTemplatePresenter:SearchTemplateContract.SearchTemplatePresenter(){
    override fun searchTemp(name:String) {
        DyServiceFactory.service.searchTemp(User.getToken(),name)
                .compose(getBindToLife())
                .compose(MyRxScheduler.ioMain())
                .subscribe(object : BaseObserver<SearchTempBean>() {
                    // A null body or an empty data list triggers neither searchTempSuccess nor
                    // searchTempFailure, so the view gets no callback at all.
                    override fun onSuccess(t:SearchTempBean?){
                        t?.let {
                            val data = it.data
                            if (!data.isNullOrEmpty()){
                                view?.searchTempSuccess(data)
                            }
                        }
                    }

                    // Both failure overloads send the same fixed text; the msg passed in here is
                    // not used.
                    override fun onFail(msg: String) {
                        view?.searchTempFailure("匹配药方模板名称失败")
                    }
                    override fun onFail(data: BaseEntity<SearchTempBean>) {
                        view?.searchTempFailure("匹配药方模板名称失败")
                    }
                })
    }

    override fun updateContent(content: String) {
        // The token and content go as form fields; the reply is parsed as a list of DrugsBean.
        val builder = FormBody.Builder()
                .add("app_token", User.getToken())
                .add("content", content)
        DyServiceFactory.service.updatecontent(builder.build())
                .compose(getBindToLife())
                .compose(MyRxScheduler.ioMain(
                        mContext,
                        false))
                .subscribe(object : BaseObserver<ArrayList<DrugsBean>>() {

                    // Only a non-null list reaches updateContentSuccess; a null body is dropped.
                    override fun onSuccess(list: ArrayList<DrugsBean>?) {
                       list?.let {
                           view?.updateContentSuccess(it)
                       }
                    }
                })
    }

    /**
     * isLoadMore is not sent to the server; it is only handed back to searchYaotempSuccess along
     * with the page.
     */
    override fun yaoTemp(name: String,pageIndex: Int,isLoadMore:Boolean) {
        DyServiceFactory.service.searchYaotemp(User.getToken(),name,pageIndex)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(
                mContext,
                false))
            .subscribe(object : BaseObserver<TempList>() {
                override fun onSuccess(t: TempList?) {
                    t?.let {
                        view?.searchYaotempSuccess(it,isLoadMore)
                    }
                }

                // The entity failure shows a fixed retry text, while the string failure below
                // passes msg to the view unchanged.
                override fun onFail(data: BaseEntity<TempList>) {
                    view?.searchYaotempFailed("加载失败，请重试")
                }

                override fun onFail(msg: String) {
                    view?.searchYaotempFailed(msg)
                }
            })
    }

    override fun yaotemptimes(id: List<Long>) {
        // The ids are sent as one JSON array string, so a list of 3 and 7 becomes "[3,7]".
        // yaotemptimes is a suspend call of the service; nothing is done with its result.
        GlobalScope.launch(Dispatchers.Main) {
            // Any exception from the call is caught and dropped, so a failed request gives the
            // view no feedback.
            try {
                DyServiceFactory.service.yaotemptimes(User.getToken(),GsonUtil.GsonString(id))
            } catch (e: Exception) {
            }
        }
    }


}
