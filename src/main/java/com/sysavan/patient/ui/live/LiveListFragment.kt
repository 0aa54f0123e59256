/*
 * Shows paged live broadcasts in a list supplied by BaseListFragment. getData asks
 * LiveListPresenter for the current pageIndex, and adapterBindView fills each row from a LiveBean.
 * Tapping a row routes to /live/replay with the bean attached under the key b.
 */
package com.sysavan.patient.ui.live

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.sysavan.annomation.bindDoctorBean
import com.sysavan.patient.R
import com.sysavan.patient.bean.LiveBean
import com.fh.baselib.mvp.BaseListFragment
import com.fh.baselib.mvp.BaseListView
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.img.ImgUtil
import com.fh.baselib.widget.MyDivider

class LiveListFragment : BaseListFragment<BaseListView, LiveListPresenter>() {
    override fun getData() {
        mPresenter?.liveList(pageIndex)
    }

    override fun initRv() {
        super.initRv()
        // The RecyclerView is looked up by an id from com.hx.chat.R. If the view or id is missing,
        // no divider is added.
        rootView?.findViewById<RecyclerView>(com.hx.chat.R.id.rv)
            ?.addItemDecoration(MyDivider(R.drawable.divider_v_8dp, mContext))

    }

    override fun itemLayout(): Int {
        return R.layout.item_live_list
    }

    override fun adapterBindView(
        view: View,
        item: Any,
        position: Int
    ) {
        // Every item must be a LiveBean; any other type throws ClassCastException here.
        var bean = item as LiveBean

        // Binds the doctor fields of the bean onto the row before the title and poster are set.
        view.bindDoctorBean(bean)
        view.findViewById<TextView>(R.id.title).text = bean.title
        ImgUtil.loadVideoRoundImg(
            getContext(),
            bean.live_pic,
            view.findViewById<View>(R.id.poster) as ImageView,
            R.drawable.ic_placeholder_h,
            R.drawable.ic_placeholder_h
        )
        SingleClickUtil.proxyOnClickListener(view, {
            ARouter.getInstance()
                .build("/live/replay")
                .withSerializable("b",bean)
                .navigation()
        })
    }
}
