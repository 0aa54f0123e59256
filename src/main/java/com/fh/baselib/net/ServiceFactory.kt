package com.fh.baselib.net

/**
 * @Description  service工厂类
 */
class ServiceFactory {
    companion object {
        /**
         * url路径请求
         *
         * @param url url路径
         * @return ApiService 对象
         */
        fun getService(url: String): ApiService {
            return RetrofitHelper.initRetrofit(url).create(ApiService::class.java)
        }
        /**
         * 获取网络请求接口
         *
         * @return service对象
         */
        fun <T> getService(service: Class<T>): T {
            return RetrofitHelper.INSTANCE.retrofit.create(service)
        }

        /**
         * url路径请求
         *
         * @param url url路径
         * @return service对象
         */
        fun <T> getService(url: String, service: Class<T>): T {
            return RetrofitHelper.initRetrofit(url).create(service)
        }
        /**
         * 获取网络请求接口
         *
         * @return ApiService 对象
         */
        fun getService(): ApiService {
            return RetrofitHelper.INSTANCE.retrofit.create(ApiService::class.java)
        }
    }


}
