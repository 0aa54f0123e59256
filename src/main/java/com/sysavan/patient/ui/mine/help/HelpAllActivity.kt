/*
 * Shows a help screen with three rows, each opening another screen through JumpUtil routes when
 * clicked: a web page with guidelines, a welcome-settings screen and a help-center screen.
 * BaseActivity drives the steps: layoutId picks activity_help, initView sets the toolbar title,
 * and initListener looks up the rows by id, so the layout must contain all three ItemTextView ids.
 * Clicks go through SingleClickUtil.proxyOnClickListener rather than plain listeners.
 */
package com.sysavan.patient.ui.mine.help

import android.view.View
import com.sysavan.patient.R
import com.fh.baselib.base.BaseActivity
import com.fh.baselib.net.DyApi
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.dy.JumpUtil
import com.fh.baselib.widget.ItemTextView

class HelpAllActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_help
    }

    override fun initView() {
        setToolbarTitle("帮助中心")

    }

    override fun initListener() {

        val item_guide = findViewById<ItemTextView>(R.id.item_guide)
        SingleClickUtil.proxyOnClickListener(item_guide, object : SingleClickUtil.SingleClickListener{
            override fun onClick(v: View) {
                // The page address is the API domain from DyApi.doMain() followed by the guideline
                // path, and it goes to the web view route as its string extra.
                val homeUrl = DyApi.doMain() + CommonParam.HOME_GUIDELINES
                JumpUtil.jumpActivityWithString("/web/webView", homeUrl)
            }

        })
        val item_welcome = findViewById<ItemTextView>(R.id.item_welcome)
        SingleClickUtil.proxyOnClickListener(item_welcome, object : SingleClickUtil.SingleClickListener{
            override fun onClick(v: View) {
                JumpUtil.jumpActivity("/workbench/welcomeSetting")
            }

        })
        val item_help = findViewById<ItemTextView>(R.id.item_help)
        SingleClickUtil.proxyOnClickListener(item_help, object : SingleClickUtil.SingleClickListener{
            override fun onClick(v: View) {
                JumpUtil.jumpActivity("/workbench/helpCenter")
            }

        })
    }

    override fun initData() {
    }
}
