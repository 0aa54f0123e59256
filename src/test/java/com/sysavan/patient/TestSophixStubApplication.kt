package com.sysavan.patient

import android.content.Context

/**
 * The host's part of the start under Robolectric, which uses Test<ApplicationClass> from the test class
 * path instead of the manifest's SophixStubApplication: on a phone ARouter finds its route tables by
 * scanning the dex files (or the arouter-register plugin injects them); here they are registered from
 * the class path, before the hot-fix stub hands over to DpApplication, whose start-up runs ARouter.init.
 * A phone starts a new process with a new ARouter; here every test starts a new application in the same
 * class loader, and ARouter.init keeps the application of the first test (it inits once), whose context
 * belongs to a finished test: so the application this start made is put in its place (as ARouterJvm.init does).
 */
class TestSophixStubApplication : SophixStubApplication() {
    override fun attachBaseContext(context: Context) {
        // a phone starts each app in a new process, without a crash reporter yet: an earlier test's start
        // (DpApplication.initBugly) left Bugly as the JVM's default handler, whose System.exit on a crash
        // in a later test class ends the test JVM
        Thread.setDefaultUncaughtExceptionHandler(null)
        ARouterJvm.registerRoutes()
        super.attachBaseContext(context)
    }

    override fun onCreate() {
        super.onCreate()
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply {
            isAccessible = true
            set(null, DpApplication.instance())
        }
    }
}
