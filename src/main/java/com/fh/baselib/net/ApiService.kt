/*
 * Retrofit endpoints that return RxJava Observables; islogin sends the token as the app_token
 * query parameter and yields a BaseEntity wrapping a string list.
 */
package com.fh.baselib.net

import com.fh.baselib.net.entity.BaseEntity
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {
    @GET("login1")
    fun login2() : Observable<ResponseBody>

    /**
     * 获取app token是否有效
     */
    @GET("login/islogin")
    fun islogin(@Query("app_token") app_token: String) : Observable<BaseEntity<List<String>>>
}
