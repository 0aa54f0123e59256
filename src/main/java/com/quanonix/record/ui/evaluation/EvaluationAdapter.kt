/*
 * Binds each evaluation row and opens that evaluation's report in the web view when its button is
 * tapped.
 */
package com.quanonix.record.ui.evaluation

import com.fh.baselib.net.DyApi
import com.fh.baselib.utils.dy.JumpUtil
import com.quanonix.record.R
import com.quanonix.record.bean.EvaluationListBean
import com.quanonix.record.databinding.ItemEvaluationBinding
import com.dralerix.common.router.PassParamCommon
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class EvaluationAdapter(private val layoutId: Int = R.layout.item_evaluation) :
    XBaseDataBindingAdapter<EvaluationListBean, ItemEvaluationBinding>() {

    override fun getLayoutId(): Int = layoutId

    override fun onBindViewHolder(
        binding: ItemEvaluationBinding,
        item: EvaluationListBean,
        position: Int
    ) {
        binding.bean = item

        // Ignore repeated clicks within one second
        var lastTime = 0L
        // lastTime is a new local for each bind, so the one-second guard covers only the listener
        // set in this bind; the first tap always passes because lastTime starts at 0.
        binding.tvEvaluation.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Example: taps at 5000 and 5600 ms open the page once (600 is not over 1000), and a
            // tap at 6100 opens it again.
            if (currentTimeMillis - lastTime > 1000L) {
                lastTime = currentTimeMillis
                JumpUtil.jumpActivityWithString(
                    "/web/webView",
                    DyApi.DO_MAIN_H5 + PassParamCommon.TONGUE_FACE_REPORT + item.id
                )
            }
        }
    }
}
