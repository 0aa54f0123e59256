/*
 * Bottom-anchored dialog fragment that lists inquiry forms for single selection and sends the
 * chosen one. The list from setData is shared with the adapter, and rows toggle isSelected on its
 * items. On the select button the dialog scans that list for a selected bean and submits its id
 * with uid, pid and hxgroupid through the chat service, dismissing on success.
 */
package com.hx.chat.ui.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.base.BaseLeakDialogFragment
import com.fh.baselib.entity.InquiryBean
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.ToastUtil
import com.fh.baselib.utils.rx.MyRxScheduler
import com.fh.baselib.widget.MyDivider
import com.hx.chat.BR
import com.hx.chat.R
import com.hx.chat.net.ChatServiceFactory
import io.reactivex.schedulers.Schedulers

class InquirySheetDialog : BaseLeakDialogFragment() {
    private lateinit var mView: View
    /**
     * Same list object the adapter shows, so selection flags written through it appear on redraw;
     * empty until setData.
     */
    internal var inquiryBeans: List<InquiryBean> = emptyList()
    var hxgroupid = ""
    var pid = ""
    var uid = ""

    // 当前勾选的问诊单
    private var inquiryBean: InquiryBean? = null

    // 是否已选择问诊单
    private var isSelectedInquiryBean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        // The window is placed at the bottom, full width and content height, with the bottom-sheet
        // animation.
        val lp: WindowManager.LayoutParams? = dialog?.window?.attributes
        lp?.gravity = Gravity.BOTTOM
        lp?.windowAnimations = R.style.Animation_Design_BottomSheetDialog
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT

        // mView must be assigned before initViews, since rvInquiry lazily looks itself up in mView
        // and a lateinit read before this point throws.
        mView = inflater.inflate(R.layout.dialog_inquiry_sheet, null)

        initViews()

        return mView
    }

    /**
     * Replaces the list in both the dialog and the adapter, then redraws every row.
     */
    fun setData(beans: List<InquiryBean>) {
        inquiryBeans = beans
        adapter.list = beans
        adapter.notifyDataSetChanged()
    }


    /**
     * Resolved on first access, which must come after onCreateView inflates mView.
     */
    val rvInquiry: RecyclerView by lazy { mView.findViewById<RecyclerView>(R.id.rvInquiry) }

    @delegate:SuppressLint("CheckResult")
    val adapter: BaseAdapter<InquiryBean> by lazy {
        InquiryBindHolder(R.layout.item_dialog_inquiry, BR.data, BR.position)
                .bindFun(InquiryItemBinder(this@InquirySheetDialog))
                .apply {
                    itemType {
                        type(InquiryBean.ITEM_TYPE) {
                            R.layout.item_dialog_inquiry
                        }
                    }

                }.bindAdapter {
                    return@bindAdapter InquiryAdapter()
                }
    }


    private fun initViews() {
        rvInquiry.layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        rvInquiry.addItemDecoration(MyDivider(R.drawable.divider_shape, context!!))
        rvInquiry.adapter = adapter

        SingleClickUtil.proxyOnClickListener(mView.findViewById(R.id.ivCancel), object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View) {
                dismiss()
            }
        })
        SingleClickUtil.proxyOnClickListener(mView.findViewById(R.id.btnSelect), object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View) {
                // With an empty list the button does nothing and shows no toast.
                if (inquiryBeans.isNotEmpty()) {
                    // 先置为未选择状态
                    isSelectedInquiryBean = false
                    // If several beans were flagged the last one wins, though the row logic keeps
                    // at most one set.
                    inquiryBeans.forEach {
                        if (it.isSelected) {
                            inquiryBean = it
                            isSelectedInquiryBean = true
                        }
                    }
                    if (isSelectedInquiryBean) {
                        sendQuestion(inquiryBean!!)
                    } else {
                        ToastUtil.show("请选择问诊单")
                    }
                }
            }
        })
    }

    /**
     * bg and tc are resource ids: a drawable for the background and a color for the text.
     */
    internal fun setType(tv: TextView, text: String, bg: Int, tc: Int) {
        tv.background = resources.getDrawable(bg)
        tv.text = text
        tv.setTextColor(resources.getColor(tc))
    }


    private fun sendQuestion(inquiryBean: InquiryBean) {
        // The request carries the user token, uid, the bean's id, pid and hxgroupid; only the
        // success callback is handled here, showing a toast and closing the dialog.
        ChatServiceFactory.getService().sendQuestion(User.getToken(), uid, inquiryBean.id, pid, hxgroupid)
                .subscribeOn(Schedulers.io())
                .compose(MyRxScheduler.ioMain(activity, false))
                .subscribe(object : BaseObserver<Any>() {
                    override fun onSuccess(t: Any?) {
                        ToastUtil.show("发送成功")
                        this@InquirySheetDialog.dismiss()
                    }
                })
    }


}
