/*
 * Shows a paged list of orders awaiting confirmation. getData asks WaitListPresenter for the
 * current pageIndex, adapterBindView fills one row per ToConfirmOrderBean, and a bus event with
 * code 9015 runs getData again.
 */
package com.sysavan.patient.ui.workbench.waitlist

import android.view.View

import com.sysavan.patient.R
import com.sysavan.patient.common.StudentConfig
import com.fh.baselib.entity.ToConfirmOrderBean
import com.fh.baselib.mvp.BaseListFragment
import com.fh.baselib.mvp.BaseListView
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.JumpUtil

import gorden.rxbus2.Subscribe

import kotlinx.android.synthetic.main.item_wait_list.view.*

class WaitListFragment : BaseListFragment<BaseListView, WaitListPresenter>() {

    override fun itemLayout(): Int = R.layout.item_wait_list


    override fun adapterBindView(view: View, item: Any, position: Int) {
        // The cast throws if the list holds any other type, so the presenter must deliver only
        // ToConfirmOrderBean items.
        val bean = item as ToConfirmOrderBean
        view.tv_patient_info.text = bean.patienToString()
        view.tv_ill_info.text = bean.illToString()
        view.tv_r_info.text = bean.contentToString()
        view.tv_ctime.text = bean.ctime
        // The editor tag is hidden for a null or empty source_name; otherwise source_type "1" gets
        // the 医助 prefix and any other value, null included, gets 学生.
        if (bean.source_name.isNullOrEmpty()) {
            view.tv_assistant.visibility = View.GONE
        } else {
            view.tv_assistant.visibility = View.VISIBLE
            view.tv_assistant.text =
                if (bean.source_type == "1") "医助-${bean.source_name}编辑" else "学生-${bean.source_name}编辑"
        }

        // The is_quick mapping flips with the build flag: with IS_SUTENT, is_quick 1 gets the zxkf
        // style, and without it, is_quick 0 does; every other value gets kskf.
        if (StudentConfig.IS_SUTENT) {
            if (bean.is_quick == 1) {
                view.tv_type.setBackgroundResource(R.drawable.text_boder_zxkf)
                view.tv_type.text = "在线开方"
                view.tv_type.setTextColor(resources.getColor(R.color.color_37C8FF))
            } else {
                view.tv_type.setBackgroundResource(R.drawable.text_boder_kskf)
                view.tv_type.text = "快速开方"
                view.tv_type.setTextColor(resources.getColor(R.color.color_02D992))
            }
        } else {
            if (bean.is_quick == 0) {
                view.tv_type.setBackgroundResource(R.drawable.text_boder_zxkf)
                view.tv_type.text = "在线开方"
                view.tv_type.setTextColor(resources.getColor(R.color.color_37C8FF))
            } else {
                view.tv_type.setBackgroundResource(R.drawable.text_boder_kskf)
                view.tv_type.text = "快速开方"
                view.tv_type.setTextColor(resources.getColor(R.color.color_02D992))
            }
        }

        // Tapping anywhere on the row opens /home/waitinfo with the order id.
        SingleClickUtil.proxyOnClickListener(view) {
            JumpUtil.jumpActivityWithString("/home/waitinfo", bean.id)
        }
    }

    override fun getData() {
        mPresenter?.waitList(pageIndex)
    }

    override fun initRv() {
        super.initRv()
        // The lookup is null-safe, so a missing rootView or list view just skips the background.
        rootView?.findViewById<View>(com.hx.chat.R.id.rv)?.setBackgroundResource(R.color.bgDefault)
    }

    /**
     * 刷新订单数据
     */
    @Subscribe(code = 9015)
    fun refreshList() {
        // Reloads whatever page pageIndex currently points to.
        getData()
    }
}
