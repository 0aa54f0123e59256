/*
 * Fills one inquiry row with a numbered question title and the chosen option text.
 */
package com.hx.chat.ui.activity

import android.view.View
import android.widget.TextView
import com.fh.baselib.entity.HistorycaseNew
import com.hx.chat.R

object InquiryItemBinder : Function3<View, HistorycaseNew.QuestionAnswerBean, Int, Unit> {
    override fun invoke(heder: View, bean: HistorycaseNew.QuestionAnswerBean, index: Int) {
        // The index is zero-based, so index 0 puts "1." before the question name.
        heder.findViewById<TextView>(R.id.tvTitle).text = (index+1).toString() +"."+ bean.question_name
        heder.findViewById<TextView>(R.id.tvContent).text = bean.option_name

    }
}
