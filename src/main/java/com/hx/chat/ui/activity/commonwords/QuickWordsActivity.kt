/*
 * Shows the user's saved quick phrases in a refreshable list, where tapping a row either returns
 * its text to the calling screen or, in edit mode, opens it for editing; edit mode also allows
 * batch deletion. The isEdit flag is the shared state: the title button, back button and finish
 * button change it, isEditState applies it to the delete bar, tips and add button, and the adapter
 * reads it on each bind. Loaded data goes through httpDataSuccess into both beanQuickWord and the
 * adapter, and a successful delete reloads through httpData.
 */
package com.hx.chat.ui.activity.commonwords

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.entity.BeanQuickWord
import com.fh.baselib.utils.dy.RxBusCodes
import com.fh.baselib.utils.dy.UMengBuriedPoint
import com.fh.baselib.utils.goto_
import com.fh.baselib.utils.no
import com.hx.chat.net.no
import com.hx.chat.net.response
import com.fh.baselib.utils.show
import com.fh.baselib.utils.yes
import com.hx.chat.net.yes
import com.hx.chat.R
import com.hx.chat.databinding.ActivityQuickWordsBinding
import com.hx.chat.databinding.ItemQuickWordsBinding
import com.hx.chat.net.API
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.base.XBaseActivity
import com.dralerix.xbaselib.dialog.dialog
import com.dralerix.xbaselib.ext.titleRightTv
import com.dralerix.xbaselib.ext.leftClick
import com.dralerix.xbaselib.ext.rightClick
import com.dralerix.xbaselib.ext.titleRight
import com.dralerix.xbaselib.ext.toast
import gorden.rxbus2.Subscribe

class QuickWordsActivity :XBaseActivity<ActivityQuickWordsBinding>() {
    var isEdit : Boolean = false
    var isEmpty : Boolean = true
    private var beanQuickWord = mutableListOf<BeanQuickWord>()
    private val adapter: QuickAdapter by lazy { QuickAdapter() }
    override fun initViews() {
        setTitle("我的常用语")
        titleRight = "编辑"
        // Runs once with isEdit still false, so the screen opens in browse mode with the delete
        // bar hidden.
        isEditState()
        setCkbAllCheckedChangeListener()
        initRecycleView()
    }

    override fun initData() {
    }
    override fun initListener() {
        binding.finish.click {
            isEdit=false
            titleRight = "编辑"
            isEditState()
        }
        binding.add.click {
            goto_("/commonwords/addCommonWords")
        }
        binding.btnDelete.click {
            batchDeleteConfirm()
        }
        rightClick {
            // isEdit is read from the label before the next line changes it, so this order
            // matters: "编辑" means edit mode is being entered and the label becomes "保存"; swapping
            // the two lines would invert the mode.
            isEdit = "编辑" == bindingBase.layoutTitle.tvRight.text
            titleRight = if ("编辑" == bindingBase.layoutTitle.tvRight.text) "保存" else "编辑"
            binding.refresh?.notifyDataSetChanged()
            isEditState()
        }
        leftClick {
            // Back leaves edit mode instead of closing only when there are phrases, the title
            // button is visible and it reads "保存"; in every other case the screen finishes.
            if (beanQuickWord.isNotEmpty()
                && bindingBase.layoutTitle.tvRight.visibility == View.VISIBLE
                && TextUtils.equals("保存", bindingBase.layoutTitle.tvRight.text)) {
                isEdit = false
                titleRight = "编辑"
                binding.refresh?.notifyDataSetChanged()
                isEditState()
            } else {
                finish()
            }
        }
    }


    private fun setCkbAllCheckedChangeListener() {
        binding.ckbAll.setOnClickListener {
            // Copies the select-all state onto every item's isCheck, then redraws so each row's
            // checkbox picks it up on rebind.
            adapter.data.forEach { it.isCheck = binding.ckbAll.isChecked }
            binding.refresh.notifyDataSetChanged()
            binding.btnDelete.isEnabled = binding.ckbAll.isChecked
        }
    }

    private fun initRecycleView() {
        binding.refresh.setEmptyMessage("您还没有常用语～")
        binding.refresh.setEnableLoadMore(false)
        binding.refresh.bindingAdapter(adapter)
        binding.refresh.load {
            httpData()
        }
    }

     fun isEditState() {
        binding.llytDelete.show(isEdit)
        binding.tvTips.show(isEdit)
        binding.add.show(!isEdit)
        binding.refresh.notifyDataSetChanged()
    }

    private fun httpData() {
        response(API.getQuickWords()) {
            it.yes {
                httpDataSuccess(it)
            }
            it.no {
                binding.refresh.stop()
            }
        }
    }

    private fun httpDataSuccess(it : List<BeanQuickWord>) {
        beanQuickWord.clear()
        beanQuickWord.addAll(it)
        // The edit button is hidden for an empty list, and isEdit is forced off below, so edit
        // mode cannot stay on with nothing to edit.
        titleRightTv.show(it.isNotEmpty())
        //adapter 赋值数据
        adapter.data = it
        isEmpty = adapter.data.isEmpty()
        if (isEmpty)
            isEdit = false
        isEditState()
        binding.refresh.stop()
    }

    fun batchDeleteConfirm(){
        dialog("是否删这些常用语？")
            .l("否"){ }.r("是"){
                // Passes the whole list; batchDelete keeps only the checked items.
                val data = adapter.data
                batchDelete(data)
            }.show(this)
    }
    /**
     * Reloads the list when this RxBus code is posted, for example after a phrase is added or
     * edited on another screen.
     */
    @Subscribe(code = RxBusCodes.CHAT_QUICK_WORDS_REFRESH)
    fun refreshData(){
        binding.refresh.refresh(true)
    }

    private fun batchDelete(l: List<BeanQuickWord>) {
        val list = mutableListOf<String>()
        // map is used only for its side effect of collecting the ids of checked items.
        l.filter { it.isCheck}.map {
            list.add(it.id)
        }
        // On success the list is reloaded from the server; on failure nothing is changed here.
        response(API.batchDeleteQuickWords(list), this) {
            it.yes {
                "删除成功".toast()
                httpData()
            }
        }
    }

    inner class QuickAdapter(private val layoutId: Int = R.layout.item_quick_words) :
        XBaseDataBindingAdapter<BeanQuickWord, ItemQuickWordsBinding>() {
        override fun getLayoutId() = layoutId
        override fun onBindViewHolder(bindingItem: ItemQuickWordsBinding, item: BeanQuickWord, position: Int) {
            bindingItem.content.text = item.contents
            bindingItem.root.click {
                // In edit mode a tap opens the edit screen with the item as "bean"; otherwise the
                // text is returned under "sendQuickMessage" with RESULT_OK and the activity
                // closes.
                if (isEdit) {
                    ARouter.getInstance().build("/commonwords/addCommonWords")
                        .withSerializable("bean", item).navigation()
                } else {
                    UMengBuriedPoint.umengPointInfo(mContext, UMengBuriedPoint.event_QUICKWORDS, "quickwords", "发送常用语：${item.contents}")
                    val intent = Intent()
                    intent.putExtra("sendQuickMessage", item.contents)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
            // The old listener is removed before isChecked is set, so a recycled view does not
            // write this row's state into the item it showed before.
            bindingItem.checkbox.setOnCheckedChangeListener(null)
            bindingItem.checkbox.isChecked = item.isCheck
            bindingItem.checkbox.show(isEdit)
            bindingItem.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                item.isCheck = isChecked
                val list = adapter.data.filter { it.isCheck }
                binding.btnDelete.isEnabled = list.isNotEmpty()
                // Select-all is ticked only when every item is checked: with 3 items and 2 checked
                // it is unticked while delete stays enabled.
                binding.ckbAll.isChecked = adapter.data.size == list.size
            }
            // The placeholder appears only on the row whose item equals the last item in the list.
            bindingItem.placeholder.show(item == adapter.data.last())
            bindingItem.executePendingBindings()
        }
    }
}

/** Runs [action] on click, ignoring clicks within [intervalTime] ms of the last handled one. */
private inline fun View.click(intervalTime: Long = 1000L, crossinline action: () -> Unit) {
    // lastTime is captured per click() call, so each view has its own throttle; with 1000 ms,
    // clicks at 0, 800 and 1200 ms run, are ignored, and run, since ignored clicks do not move
    // lastTime.
    var lastTime = 0L
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastTime > intervalTime) {
            lastTime = currentTimeMillis
            action()
        }
    }
}
