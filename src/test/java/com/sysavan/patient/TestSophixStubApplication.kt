package com.sysavan.patient

import android.content.Context

/**
 * The host's part of the start under Robolectric, which uses Test<ApplicationClass> from the test class
 * path instead of the manifest's SophixStubApplication: on a phone ARouter finds its route tables by
 * scanning the dex files (or the arouter-register plugin injects them); here they are registered from
 * the class path, before the hot-fix stub hands over to DpApplication, whose start-up runs ARouter.init.
 */
class TestSophixStubApplication : SophixStubApplication() {
    override fun attachBaseContext(context: Context) {
        ARouterJvm.registerRoutes()
        super.attachBaseContext(context)
    }
}
