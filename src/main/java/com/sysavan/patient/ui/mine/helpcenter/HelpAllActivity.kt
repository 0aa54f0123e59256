/*
 * Shows the help-centre screen, whose three rows each open another screen through JumpUtil routes:
 * the guide row opens the web-view route with an address built from DyApi.DO_MAIN_H5 plus
 * CommonParam.HOME_GUIDELINES, and the other two open workbench routes. Each row keeps its own
 * last-click time in a local captured by its listener.
 */
package com.sysavan.patient.ui.mine.helpcenter

import com.sysavan.patient.databinding.ActivityHelpAllBinding
import com.fh.baselib.net.DyApi
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.dy.JumpUtil
import com.dralerix.xbaselib.base.XBaseActivity

class HelpAllActivity : XBaseActivity<ActivityHelpAllBinding>(){
    override fun initViews() {
        setTitle("帮助中心")
    }

    override fun initListener() {

        // 防止快速重复点击：两次点击间隔需超过1000毫秒
        var guideLastTime = 0L
        binding.itemGuide.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The test is strictly greater, so taps at 5000 and 6000 ms open the page only once.
            if (currentTimeMillis - guideLastTime > 1000L) {
                guideLastTime = currentTimeMillis
                JumpUtil.jumpActivityWithString("/web/webView", DyApi.DO_MAIN_H5 + CommonParam.HOME_GUIDELINES)
            }
        }

        // This timestamp is separate from the guide row's, so a quick tap on a different row is
        // still accepted.
        var welcomeLastTime = 0L
        binding.itemWelcome.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - welcomeLastTime > 1000L) {
                welcomeLastTime = currentTimeMillis
                JumpUtil.jumpActivity("/workbench/welcomeSetting")
            }
        }

        var helpLastTime = 0L
        binding.itemHelp.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - helpLastTime > 1000L) {
                helpLastTime = currentTimeMillis
                JumpUtil.jumpActivity("/workbench/helpCenter")
            }
        }


    }

    override fun initData() {


    }
}
