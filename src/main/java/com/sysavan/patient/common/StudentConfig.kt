package com.sysavan.patient.common

import com.dralerix.common.config.PlatformConfig

object StudentConfig {
    /**
     * The platform is read once; any platform other than the two QuanoNix ones falls back to the
     * DraleRix lists.
     */
    val master =
        when (PlatformConfig.platformType) {
            PlatformConfig.PLATFORM_QUANONIX -> StudentQuanoNixConfig.master
            PlatformConfig.PLATFORM_QUANONIX_XIQU -> StudentQuanoNixXiQuConfig.master
            else -> StudentDraleRixConfig.master
        }

    val alpha =
        when (PlatformConfig.platformType) {
            PlatformConfig.PLATFORM_QUANONIX -> StudentQuanoNixConfig.alpha
            PlatformConfig.PLATFORM_QUANONIX_XIQU -> StudentQuanoNixXiQuConfig.alpha
            else -> StudentDraleRixConfig.alpha
        }

    /**
     * Test builds use the alpha list. It is a var, so it can be replaced at runtime.
     */
    var studentDoctors = if (PlatformConfig.isTest) alpha else master

    //测试需要动态修改
    var IS_SUTENT = true
}
