package com.dralerix.common.config

/**
 * 运行环境: the envType of the NetUrl and Account configs is one of these.
 */
object EnvironmentType {
    /** 开发环境 */
    const val TYPE_DEV = 0

    /** 测试环境 */
    const val TYPE_ALPHA = 1

    /** 正式环境 */
    const val TYPE_RELEASE = 2

    /**
     * Every environment other than release counts as test, an unknown one too.
     */
    @JvmStatic
    fun isTest(envType: Int): Boolean {
        return envType != TYPE_RELEASE
    }

    /**
     * 环境描述, shown on the splash and login screens of test builds.
     */
    @JvmStatic
    fun getEnvDesc(envType: Int): String {
        return when (envType) {
            TYPE_DEV -> "开发环境"
            TYPE_ALPHA -> "测试环境"
            TYPE_RELEASE -> "正式环境"
            else -> "未知环境"
        }
    }
}
