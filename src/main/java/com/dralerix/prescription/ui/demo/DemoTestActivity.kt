/*
 * Shows a demo screen with an expandable layout and a toggle button. About 100 ms after setup it
 * checks the layout's height: if it is taller than 100 dp the button appears and the layout is
 * toggled once, otherwise the button stays hidden. After that, each click toggles the layout and
 * swaps the button label.
 */
package com.dralerix.prescription.ui.demo

import com.dralerix.prescription.databinding.ActivityDemoTestBinding
import com.dralerix.xbaselib.base.XBaseActivity
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.utils.ScreenUtils

class DemoTestActivity : XBaseActivity<ActivityDemoTestBinding>() {
    private fun setExpandView() {
        // toggle() returns the layout's new state; true picks the first label and false the
        // second.
        val toggle = binding.expandLayout.toggle()
        binding.btn.text = if (toggle) "收起" else "展开"
    }

    override fun initViews() {
        setTitle("Demo测试页面")
        // The check is posted with a delay so it reads a measured height rather than 0 from before
        // the first layout pass.
        binding.btn.postDelayed({
            if (binding.expandLayout.height > ScreenUtils.dip2px(mContext, 100f)) {
                binding.btn.show(true)
                setExpandView()
            } else {
                binding.btn.show(false)
            }
        }, 100)

    }

    override fun initListener() {
        binding.btn.setOnClickListener {
            setExpandView()
        }
    }

    override fun initData() {

    }
}
