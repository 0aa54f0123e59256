/*
 * Holds a test flag, true by default, that getUrl reads on every call to pick the development or
 * production base URL.
 */
package com.fh.baselib.net

class DyApiUtil {
    companion object {
        /**
         * 是否是测试环境
         */
        @set:JvmName("testProperty")
        public var isTest = true

        /** the form the start calls (DyApiUtil.setTest(...)) */
        public fun setTest(test: Boolean) {
            isTest = test
        }

        public fun getUrl() = if(isTest)"http://api.dev.service.example/app/patient/" else "https://api.service.example/app/patient/"
    }
}
