/*
 * Data binding adapters that write the titleName, department, time and value3 attributes straight
 * into the child text views of RecordDetailsTopView.
 */
package com.quanonix.record.widget

import androidx.databinding.BindingAdapter
import com.dralerix.xbaselib.ext.show

@BindingAdapter("titleName")
fun setTitleName(view: RecordDetailsTopView, s: String?) {
    view.binding.tvTitle.text = s
}
@BindingAdapter("department")
fun setDepartment(view: RecordDetailsTopView, s: String?) {
    view.binding.tvDepartment.text = s
}
@BindingAdapter("time")
fun setTime(view: RecordDetailsTopView, s: String?) {
    view.binding.tvTime.text = s
}

@BindingAdapter("value3")
fun setValue3(view:RecordDetailsTopView, s: String?) {
    view.binding.tv3.text = s
    // Unlike the constructor path, tv3 is shown even when s is null or empty.
    view.binding.tv3.show(true)
}
