/*
 * Shows the assistant list and lets the user add or delete entries. initData loads the list
 * through AssistantListViewModel.asslist and replaces the adapter's contents with the result.
 * Deleting goes through a confirmation dialog, then asslistdelete, and reloads the list on
 * success. After a successful add, the add screen posts refreshAssistantList over RxBus, and
 * refreshList receives it and reloads the list.
 */
package com.sysavan.patient.ui.workbench.assistant

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.patient.R
import com.sysavan.patient.bean.AssistantBean
import com.sysavan.patient.databinding.ActivityAssistantListBinding
import com.sysavan.patient.databinding.ItemAssistantListBinding
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.JumpUtil
import com.fh.baselib.utils.dy.RxBusCodes
import com.fh.baselib.widget.MyDivider
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import gorden.rxbus2.Subscribe

class AssistantListActivity : BaseMVVMActivity<ActivityAssistantListBinding, AssistantListViewModel>() {
    /**
     * The adapter is created on first use in initRv, so the RecyclerView and the load callbacks
     * share one instance.
     */
    private val adapter by lazy {
        AssistantListAdapter()
    }
    var list: MutableList<AssistantBean> = ArrayList<AssistantBean>()

    override fun initViews() {
        setTitle("医生助手")
        initListener()
        initRv()

    }

    override fun initData() {
        getAssistantList()
    }

    override fun initListener() {
        binding.btnAddassistant.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(p0: View?) {
                val nowTime = System.currentTimeMillis()
                // This uses the same one-second throttle as the add screen, so a double tap opens
                // the add page only once.
                if (nowTime - lastClickTime > 1000) {
                    lastClickTime = nowTime
                    JumpUtil.jumpActivity("/assistant/assistantAdd")
                }
            }
        })
    }

    private fun getAssistantList() {
        // Each load hands the whole returned list to setData rather than appending, so a reload
        // never duplicates rows.
        viewModel.asslist(success = {
            adapter.setData(it)
        }, failure = {
            it.toast()
        })
    }

    private fun deleteAss(id: Int) {
        // After a delete the list is fetched again from the server instead of dropping the row
        // locally, so the screen matches the server's state.
        viewModel.asslistdelete(id, success = {
            getAssistantList()
        }, failure = {
            it.toast()
        })
    }


    fun initRv() {
        adapter.setShowEmptyView(false)
        binding.rvAssistant.layoutManager =
            LinearLayoutManager(mContext)
        binding.rvAssistant.adapter = adapter
        binding.rvAssistant.addItemDecoration(
            MyDivider(
                R.drawable.divider_shape,
                this
            )
        )
    }

    //这种方法表示的监听的Event的Code， 这里即是：9015
    @Subscribe(code = RxBusCodes.refreshAssistantList)
    fun refreshList() {
        // The add screen posts this code just before it finishes, so the list already shows the
        // new assistant when the user returns.
        getAssistantList()
    }

    /**
     * Binds each AssistantBean's name and mobile into a row. As an inner class it can call the
     * activity's deleteDialog for that row.
     */
    inner class AssistantListAdapter(private val layoutId: Int = R.layout.item_assistant_list) : XBaseDataBindingAdapter<AssistantBean, ItemAssistantListBinding>() {
        override fun getLayoutId(): Int {
            return layoutId
        }

        override fun onBindViewHolder(
            bindingItem: ItemAssistantListBinding,
            item: AssistantBean,
            position: Int
        ) {
            bindingItem.tvAssistantName.text = item.name
            bindingItem.tvAssistantPhone.text = item.mobile

            // The listener captures the item of the row being bound, so the dialog deletes that
            // row's id even after rows are rebound.
            SingleClickUtil.proxyOnClickListener(
                bindingItem.tvAssistantDelete,
                object : SingleClickUtil.SingleClickListener {
                    override fun onClick(view: View?) {
                        view!!
                        deleteDialog(item.id)
                    }
                })
            bindingItem.executePendingBindings()
        }
    }

    /**
     * Only the right button leads to deleteAss; the left button's action is empty.
     */
    fun deleteDialog(id:Int) {
        TipDialogFragment.TipDialogBuilder()
            .content("是否删除该医助？")
            .leftBtnText("否")
            .leftTextColor(resources.getColor(R.color.txtBlack72))
            .leftClick({

            }, true)
            .rightBtnText("是")
            .rightClick({
                deleteAss(id)
            }, true)
            .outCancel(false)
            .show(supportFragmentManager)
    }
}
