/*
 * Asks for confirmation before deleting one template. Only the right button calls the fragment
 * presenter's delete with the bean bound here, and no dialog appears if the fragment has no
 * activity.
 */
package com.sysavan.patient.ui.prescribe.template

import android.view.View
import com.sysavan.patient.bean.TempBean
import com.fh.baselib.base.TipDialogFragment
import com.fh.baselib.utils.SingleClickUtil

class TemplateDeleteClickListener(private val fragment: TemplateListFragment, private val bean: TempBean): SingleClickUtil.SingleClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.supportFragmentManager?.let {
            TipDialogFragment.TipDialogBuilder().content("是否确认删除该模板？").leftBtnText("否").rightBtnText("是")
                    .leftClick({ }, true)
                    .rightClick({ fragment.mPresenter?.delete(bean) }, true).show(it)
        }
    }
}
