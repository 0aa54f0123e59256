/*
 * Swaps the base activity's title bar for a TitleRecordView with the given text, leaving the old
 * bar hidden in place.
 */
package com.quanonix.record.ui.ext

import android.view.View
import com.quanonix.record.widget.TitleRecordView
import com.dralerix.xbaselib.base.XBaseActivity

/*扩展当前Activity*/
fun XBaseActivity<*>.setRecordTitle(value:String) {
    bindingBase.run {
        layoutTitle.titleRootView.visibility = View.GONE
        val indexOfChild = rootContentView.indexOfChild(layoutTitle.root)
        val titleView = TitleRecordView(mContext)
        titleView.setTitle(value)
        // Adding at the old bar's index puts the new title where the bar was.
        rootContentView.addView(titleView, indexOfChild)
    }
}
