/*
 * Callbacks a list view gets for a loaded page or a failure.
 */
package com.fh.baselib.mvp

interface BaseListView :BaseView {
   fun onSucess(datas:List<Any>,isLoadMore:Boolean)
   fun onFail(msg:String)
}
