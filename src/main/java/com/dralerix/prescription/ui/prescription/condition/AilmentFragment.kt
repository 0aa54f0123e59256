/*
 * Lets the user pick entries of one category into a tag list, either from server search results or
 * by typing free text. Text typed in edtAilment goes through searchAilment to
 * viewModel.getAilmentList, and the results fill list in rvAilment. Clicking a result, or the
 * field losing focus with text in it, appends a bean to listTag, then showEdit hides the input
 * once the category limit is reached. The edit field inside each tag also searches through
 * searchAilment with type 1, and those results go to adapterTag instead of list. The host reads
 * the public fields in initViews, so it should set them before views are built, and it gets or
 * replaces the tags through getListData and setListTagData.
 */
package com.dralerix.prescription.ui.prescription.condition

import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dralerix.common.bean.AilmentBean
import com.dralerix.common.bean.def.AilmentTypeDef
import com.dralerix.prescription.databinding.FragmentAilmentBinding
import com.dralerix.prescription.utils.XSoftKeyBoardListener
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.ext.gone
import com.dralerix.xbaselib.ext.hideSoftKeyboard
import com.dralerix.xbaselib.ext.changed
import com.dralerix.xbaselib.ext.textStringTrim
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.showSoftKeyboard
import com.dralerix.xbaselib.ext.visible
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment
import com.dralerix.xbaselib.utils.XScreenUtils

class AilmentFragment : BaseMVVMFragment<FragmentAilmentBinding, AilmentViewModel>() {

    /**
     * Gets a y coordinate: the tag row's window position when a tag's field gains focus, or the
     * main field's screen position minus 370 when it gains focus.
     */
    var onScrollAilmentView: ((scroll: Int) -> Unit)? = null
    var showKeyboard = false
    /**
     * Only affects the hint: the "(选填)" suffix is appended when this is not 3 and ailmentType is
     * 1.
     */
    var doctorTypeAilment = 2
    var listTag: MutableList<AilmentBean> = mutableListOf()
    /**
     * Search results shown in rvAilment; they are cleared after every pick.
     */
    private val list: MutableList<AilmentBean> = mutableListOf()
    private lateinit var adapter: AilmentAdapter
    private lateinit var adapterTag: AilmentTagAdapter
    /**
     * Remember the last tag field and its watcher so that only one watcher at a time triggers tag
     * searches.
     */
    private var tagEdt: EditText? = null
    private var tagEdtWatcher: TextWatcher? = null
    /**
     * 1 allows up to 6 tags and every other value allows 1; 1, 3 and anything else map to request
     * and bean type "1", "2" and "3".
     */
    var ailmentType = 2
    /**
     * 4 disables the main field; 5 hides the type label and narrows tags to 62 instead of 132.
     */
    var fromType  = 1

    override fun initViews() {
        binding.tvAilmentTypeValue.text = AilmentTypeDef.getAilmentTypeValue(ailmentType)
        binding.edtAilment.hint = "请输入汉字或拼音首字母${if (doctorTypeAilment != 3 && ailmentType == 1) "(选填)" else ""}"
        binding.edtAilment.isEnabled = fromType != 4
        if (fromType == 5){
            binding.tvAilmentTypeValue.gone()
        }
        initRvAilmentTag()
        initEdt()
        initRvAilment()
    }

    /**
     * rvAilmentTag
     */
    private fun initRvAilmentTag() {
        // For single-tag categories, keeps only the first preset tag, so 3 incoming tags become 1.
        if (ailmentType != 1) {
            val list = listTag.take(1)
            listTag.clear()
            listTag.addAll(list)
        }
        // Tags start read-only; a click turns editing on for exactly one of them.
        for (bean in listTag) {
            bean.isEnableInput = false
        }
        adapterTag = AilmentTagAdapter(listTag, mContext)
        adapterTag.pFromType = fromType
        adapterTag.width =  if (fromType == 5) 62F else 132F
        val layoutManager = FlexboxLayoutManager(mContext)
        layoutManager.flexWrap = FlexWrap.WRAP//换行
        layoutManager.flexDirection = FlexDirection.ROW//按行横向
        layoutManager.justifyContent = JustifyContent.FLEX_START//左对齐
        layoutManager.alignItems = AlignItems.FLEX_START//上对齐
        binding.rvAilmentTag.layoutManager = layoutManager
        binding.rvAilmentTag.adapter = adapterTag

        //itemClick
        adapterTag.onItemClickListener = { position ->
            for (bean in listTag) {
                bean.isEnableInput = false
            }
            listTag[position].isEnableInput = true
            adapterTag.notifyDataSetChanged()
        }

        //deleteClick
        adapterTag.onItemDeleteListener = { position ->
            showDeleteDialog(position)
        }

        //onItemEdtFocuse
        adapterTag.onItemEdtFocuseListener = { position: Int, edt: EditText, tagRv: RecyclerView ->
            val holder = binding.rvAilmentTag.findViewHolderForAdapterPosition(position)
            if (holder is AilmentTagAdapter.AilmentTagViewHolder) {
                // Reports the focused tag row's window y to the host, which can scroll it into
                // view.
                val location = IntArray(2)
                holder.itemView.getLocationInWindow(location)
                onScrollAilmentView?.invoke(location[1])
            }
            tagEdtWatcher?.let { tagEdt?.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {

                    // A null Editable counts as an empty search, which makes searchAilment clear
                    // adapterTag's data before requesting.
                    val searchStr = s?.toString()?:""
                    searchAilment(searchStr,1,tagRv)
                }
            }
            tagEdt = edt
            tagEdtWatcher = watcher
            edt.addTextChangedListener(watcher)
        }

        //onItemTag
        adapterTag.onItemTagClickListener = { position: Int, b: AilmentBean ->
            listTag[position] = b
            adapterTag.notifyDataSetChanged()
        }

        //noNonRep
        adapterTag.onNonRepTagListener = { int : Int ->
            show("请勿重复添加${AilmentTypeDef.getAilmentTypeValue(ailmentType)}")
        }
    }

    /**
     * rvAilment
     */
    private fun initRvAilment() {
        adapter = AilmentAdapter(list, mContext)
        binding.rvAilment.layoutManager = LinearLayoutManager(activity)
        binding.rvAilment.adapter = adapter
        //itemClick
        adapter.onItemClickListener = setOnItemClickListener@{ position ->
            val temp = listTag.filter {
                it.name == list[position].name
            }
            if (temp.isNotEmpty()) {
                show("请勿重复添加${AilmentTypeDef.getAilmentTypeValue(ailmentType)}")
                return@setOnItemClickListener
            }
            // Example: ailmentType 3 stores type "2" on the picked bean.
            list[position].type = if (ailmentType == 1) {
                "1"
            } else {
                if (ailmentType == 3) {
                    "2"
                } else {
                    "3"
                }
            }
            listTag.add(list[position])
            adapterTag.notifyDataSetChanged()
            // Resets the search field and results, then re-evaluates whether input is still
            // allowed.
            binding.edtAilment.setText("")
            list.clear()
            adapterNotify()
            showEdit()
        }
    }

    private fun showEdit() {
        // With ailmentType 1 the input hides at 6 tags; with 3 it hides after the first tag.
        if (listTag.size >= (if (ailmentType == 1) 6 else 1)) {
            hideSoftKeyboard(binding.edtAilment)
            binding.edtAilment.gone()
            binding.rvAilment.gone()
        } else {
            binding.edtAilment.visible()
            binding.rvAilment.visible()
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        XSoftKeyBoardListener.setListener(activity,
            object : XSoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {

                }

                // Losing the keyboard clears focus, which runs the focus listener and can turn
                // leftover text into a tag.
                override fun keyBoardHide(height: Int) {
                    clearEditFocus()
                }
            })
    }

    private fun initEdt() {
        // Starts hidden when preset tags already reach the limit.
        if (listTag.size >= (if (ailmentType == 1) 6 else 1)){
            binding.edtAilment.gone()
        }
        binding.edtAilment.changed {
            // Searches from the main field always use type 0, so results land in list.
            searchAilment(it,0,null)
        }
        binding.edtAilment.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val location = IntArray(2)
                binding.edtAilment.getLocationOnScreen(location)
                onScrollAilmentView?.invoke(location[1] - 370)
            } else {
                // Leftover text becomes a tag when focus leaves; the check uses the raw text,
                // while the stored name is trimmed.
                if (!binding.edtAilment.text.isNullOrEmpty()) {
                    listTag.add(AilmentBean().apply {
                        name = binding.edtAilment.textStringTrim()
                        type = if (ailmentType == 1) {
                            "1"
                        } else {
                            if (ailmentType == 3) {
                                "2"
                            } else {
                                "3"
                            }
                        }
                    })
                    adapterTag.notifyDataSetChanged()
                    binding.edtAilment.setText("")
                    list.clear()
                    adapterNotify()
                    showEdit()
                }
            }
        }

        if (showKeyboard){
            showSoftKeyboard(binding.edtAilment)
        }
    }

    /**
     * 搜索疾病
     */
    internal fun searchAilment(
        searchStr: String ?= "",//搜索字符串
        type: Int = 0,// 0：查询edt 1:rvtag中的edt
        tagRv: RecyclerView? = null
    ){
        // Empty input clears the old results at once, but the request below is still sent with an
        // empty string.
        when(type){
            0 ->{
                if (searchStr.isNullOrEmpty()) {
                    list.clear()
                    adapterNotify()
                }
            }
            1 ->{
                if (searchStr.isNullOrEmpty()) {
                    adapterTag.clearAllData()
                }
            }
        }
        viewModel.getAilmentList(
            when (ailmentType) {
                1 -> {
                    "1"
                }
                3 -> {
                    "2"
                }
                else -> {
                    "3"
                }
            }, searchStr.orEmpty(), {
                logi("接口请求成功")
                // Success routes results by caller: type 0 replaces list and type 1 hands them to
                // the tag adapter with the tag's RecyclerView.
                when(type){
                    0 -> {
                        list.clear()
                        list.addAll(it)
                        adapterNotify()
                    }
                    1 -> {
                        adapterTag.setAilmentData(it,tagRv)
                    }
                }
            }, {
                // A failure only logs and leaves the current results unchanged.
                logi("接口请求失败")
            })
    }

    /**
     * Returns the live listTag itself, so changes the caller makes affect this fragment's tags.
     */
    fun getListData() = listTag.apply {
        logi("疾病标签：$this")
    }

    private fun adapterNotify() {
        // Passes the trimmed query to the adapter together with the refreshed data.
        adapter.searchName = binding.edtAilment.text.toString().trim()
        val params = binding.rvAilment.layoutParams
        // More than 5 results cap the list at 280dp so it scrolls; for example 8 results give a
        // 280dp box and 3 results wrap their content.
        if (list.size > 5) {
            params.height = XScreenUtils.dip2px(mContext, 280F)
        } else {
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT
        }
        binding.rvAilment.layoutParams = params
        adapter.notifyDataSetChanged()
    }

    private fun showDeleteDialog(position: Int) {
        val content = "确定要删除${AilmentTypeDef.getAilmentTypeValue(ailmentType)}？"
        TipDialogFragment.TipDialogBuilder()
            .content(Html.fromHtml(content))
            .title("")
            .leftBtnText("取消")
            .rightBtnText("确定")
            .leftClick({
            }, true)
            .rightClick({
                // After removal, the main field is refocused and showEdit shows the input again if
                // the count fell below the limit.
                listTag.removeAt(position)
                adapterTag.notifyDataSetChanged()
                edtAilmentRequestFocus()
                showEdit()
            }, true)
            .show(childFragmentManager)
    }

    private fun edtAilmentRequestFocus() {
        // Posting defers the focus request until the view has handled its pending work, after the
        // dialog is dismissed.
        binding.edtAilment.post {
            binding.edtAilment.requestFocus()
        }
    }

    /**
     * Replaces tags without re-running the ailmentType trimming or the showEdit visibility check.
     */
    fun setListTagData(it: List<AilmentBean>) {
        listTag.clear()
        listTag.addAll(it)
        adapterTag.notifyDataSetChanged()
    }

    fun adapterNotifyModify() {
        listTag.forEach {
            // Beans without a code are marked modified. Beans with a code and an updateName are
            // marked only when name differs, so with updateName "x" a name of "x" gives false. A
            // bean with a code but no updateName is marked false.
            it.isModifyBool = it.code.isNullOrEmpty()
            if (!it.code.isNullOrEmpty()
                && !it.updateName.isNullOrEmpty()) {
                it.isModifyBool = it.name != it.updateName
            }
        }
        adapterTag.notifyDataSetChanged()
    }

    /**
     * Resets tags, results and input, and makes the field visible regardless of the limit.
     */
    fun clearAilmentInfo() {
        binding.edtAilment.setText("")
        listTag.clear()
        list.clear()
        adapterTag.notifyDataSetChanged()
        adapter.notifyDataSetChanged()
        binding.edtAilment.visible()
    }

    fun clearEditFocus() {
        // Clearing focus runs the focus listener in initEdt, so any text left in the field is
        // added as a tag.
        binding.edtAilment.clearFocus()
    }
}
