/*
 * Shows editable ailment tags as rows that switch between a compact chip and a full-width input
 * with a suggestion list below it. A row opens in input mode when its bean's isEnableInput is true
 * at bind time, and focusing it attaches the one shared AilmentAdapter to that row's rvTag. Each
 * edit fires onItemEdtFocuseListener so the host can load suggestions back through setAilmentData.
 * Picking a suggestion either reports a duplicate or writes the name and reports the choice, and
 * losing focus stores the typed text in updateName and turns the row back into a chip. When
 * pFromType is 4, every row stays read-only.
 */
package com.dralerix.prescription.ui.prescription.condition

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralerix.common.bean.AilmentBean
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ItemAilmentTagBinding
import com.dralerix.xbaselib.ext.changed
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.utils.XScreenUtils

//病症编辑标签适配器
class AilmentTagAdapter(private val list: List<AilmentBean>, private val mContext: Context): RecyclerView.Adapter<AilmentTagAdapter.AilmentTagViewHolder>() {

    //点击删除
    var onItemDeleteListener: ((Int) -> Unit)? = null

    //点击中医辨证列表Item
    var onItemClickListener: ((Int) -> Unit)? = null

    //中医辨证请求列表
    private var listAilment: MutableList<AilmentBean> = mutableListOf()

    //中医辨证列表输入框刷新
    var onItemEdtFocuseListener: ((Int, EditText, RecyclerView) -> Unit)? = null

    //输入框滑动列表适配器
    private var adapterAilment: AilmentAdapter = AilmentAdapter(this.listAilment, this.mContext)

    //滑动窗口
    private var rvTag: RecyclerView?= null

    //输入状态下标签宽度需从屏幕宽度中减去的边距(dp)
    var width = 0f

    //上一个页面
    var pFromType = 1

    //点击辨证病症列表Item回调
    var onItemTagClickListener: ((Int, AilmentBean) -> Unit)? = null
    /**
     * Receives the suggestion's index in listAilment when its name already belongs to another tag;
     * the edited tag is left unchanged in that case.
     */
    var onNonRepTagListener: ((Int) -> Unit)? = null


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AilmentTagViewHolder {
        return AilmentTagViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(this.mContext),
                R.layout.item_ailment_tag, parent, false
            ).root
        )
    }

    inner class AilmentTagViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

    }

    override fun onBindViewHolder(holder: AilmentTagViewHolder, position: Int) {
        // Listeners below capture position and item, so this holder is kept out of the recycled
        // pool rather than being rebound to another position.
        holder.setIsRecyclable(false)
        // Non-null because onCreateViewHolder inflates every row through DataBindingUtil.
        val binding: ItemAilmentTagBinding = DataBindingUtil.getBinding(holder.itemView)!!
        val item: AilmentBean = list[position]

        //设置数据
        binding.bean = item

        binding.edtAlimentName.isEnabled = pFromType != 4

        binding.root.setOnClickListener(null)
        //有修改名称时显示修改名称，否则显示原名称
        binding.edtAlimentName.setText(if (item.updateName.isNullOrEmpty()) item.name else item.updateName)

        //判断pFromType
        if (pFromType != 4) {
            // Interception is off only while the row is in input mode.
            binding.llytTag.mIsIntercept = !item.isEnableInput
            if (item.isEnableInput) {
                val layoutParamsTag = binding.llytTag.layoutParams
                // The tag fills the screen minus the width margin, e.g. a 1080 px screen with
                // width 30f at density 3 gives 1080 - 90 = 990 px.
                layoutParamsTag.width = mContext.resources.displayMetrics.widthPixels - XScreenUtils.dip2px(mContext, width)
                binding.llytTag.layoutParams = layoutParamsTag
                list[position].isEnableInput = true
                setBindingBackground(
                    true,
                    binding,
                    item.isModifyBool
                )
                // Runs 50 ms after this bind; the focus request then reaches the focus listener
                // below, which sets up the suggestion list.
                binding.edtAlimentName.postDelayed({
                    binding.edtAlimentName.isFocusable = true
                    binding.edtAlimentName.isFocusableInTouchMode = true
                    binding.edtAlimentName.requestFocus()
                    binding.edtAlimentName.setSelection(binding.edtAlimentName.text.toString().length)
                    showInput(binding.edtAlimentName)
                }, 50)
            } else {
                binding.rvTag.show(false)
                if (this.list.isEmpty()) {
                    rvTag = null
                }
                val layoutParamsTag = binding.llytTag.layoutParams
                layoutParamsTag.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.llytTag.layoutParams = layoutParamsTag
                setBindingBackground(
                    false,
                    binding,
                    item.isModifyBool
                )
                binding.edtAlimentName.isFocusable = false
                binding.edtAlimentName.isFocusableInTouchMode = false
            }
        } else {
            binding.llytTag.mIsIntercept = true
            binding.rvTag.show(false)
            if (this.list.isEmpty()) {
                rvTag = null
            }
            val layoutParamsTag = binding.llytTag.layoutParams
            layoutParamsTag.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.llytTag.layoutParams = layoutParamsTag
            setBindingBackground(
                false,
                binding,
                item.isModifyBool
            )
            binding.edtAlimentName.isFocusable = false
            binding.edtAlimentName.isFocusableInTouchMode = false
        }

        // Shows the current length against the 50 limit, e.g. "12/50".
        binding.tvLength.text = "${binding.edtAlimentName.text.length}/50"
        //输入框输入改变
        binding.edtAlimentName.changed {
            //没有编码时只记录修改名称，否则作为新输入的病症清空原有信息
            if (this.list[position].code.isNullOrEmpty()){
                list[position].updateName = it
            }else{
                this.list[position].name = it
                this.list[position].id = ""
                this.list[position].code = ""
                this.list[position].status = ""
                this.list[position].updateName = ""
            }
            binding.tvLength.text = "${binding.edtAlimentName.text.length}/50"
            // The trimmed text becomes the suggestion adapter's search term.
            adapterAilment.searchName = binding.edtAlimentName.text.toString().trim()
            // Passes this row's field and suggestion list, so the host can query and hand the list
            // back to setAilmentData.
            onItemEdtFocuseListener?.invoke(position, binding.edtAlimentName, binding.rvTag)
        }

        //输入框获取焦点
        binding.edtAlimentName.setOnFocusChangeListener { view, b ->
            if (b) {
                //滑动显示
                rvTag = binding.rvTag
                // Only the focused row carries the shared adapter. listAilment is emptied so
                // another row's suggestions don't show until the host supplies new ones.
                binding.rvTag.layoutManager = LinearLayoutManager(mContext)
                binding.rvTag.adapter = adapterAilment
                binding.rvTag.show(true)
                listAilment.clear()
                setRvTagHeight()
                adapterAilment.notifyDataSetChanged()
                // Replaced on every focus gain so that it captures this row's position.
                adapterAilment.onItemClickListener = {
                    // Compares the picked suggestion's name with every other tag, the edited row
                    // excluded, using exact, case-sensitive equality. On a match, the index passed
                    // on is the suggestion's index in listAilment, not the tag position.
                    val compare = list.filterIndexed { i, m ->
                        i != position && m.name.equals(listAilment[it].name)
                    }
                    if (compare.isNotEmpty()) {
                        onNonRepTagListener?.invoke(it)
                    } else {
                        // Writes the chosen name into the field before the host is told which bean
                        // was picked.
                        binding.edtAlimentName.setText(listAilment[it].name)
                        onItemTagClickListener?.invoke(position, listAilment[it])
                    }
                }
            } else {
                // A delete can shrink list before this row loses focus, so a stale position, or
                // one now holding another tag, is skipped.
                if (position < list.size && list[position] === item) {
                    // Storing the text as updateName lets a rebind show it through the setText
                    // near the top of this method.
                    list[position].isEnableInput = false
                    list[position].updateName = binding.edtAlimentName.text.toString()
                }
                binding.rvTag.show(false)
                if (this.list.isEmpty()) {
                    rvTag = null
                }
                // Restores chip mode: wrap width, unselected background, no focus.
                binding.llytTag.mIsIntercept = true
                val layoutParamsTag = binding.llytTag.layoutParams
                layoutParamsTag.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.llytTag.layoutParams = layoutParamsTag
                setBindingBackground(
                    false,
                    binding,
                    item.isModifyBool
                )
                binding.edtAlimentName.isFocusable = false
                binding.edtAlimentName.isFocusableInTouchMode = false
            }
        }
        //点击标签
        binding.root.setOnClickListener {
            onItemClickListener?.invoke(position)
        }
        //删除标签，1秒内重复点击忽略
        var lastClickTime = 0L
        binding.imgDelete.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > 1000L) {
                lastClickTime = currentTime
                onItemDeleteListener?.invoke(position)
            }
        }
        // Applies the bean binding at once instead of on the next frame.
        binding.executePendingBindings()
    }

    /**
     * When bool is true, the row gets the selected background and shows the delete icon and length
     * counter. When false, both are hidden and the background is the modified one if modifyBool is
     * set, otherwise the default.
     */
    private fun setBindingBackground(
        bool : Boolean,binding: ItemAilmentTagBinding, modifyBool: Boolean = false
    )
    {
        binding.imgDelete.show(bool)
        binding.llytTag.setBackgroundResource(
            if (bool)
                R.drawable.bg_ailment_tag_selected_selector
            else
                if (modifyBool) {
                    R.drawable.bg_ailment_tag_modify_selector
                } else {
                    R.drawable.bg_ailment_tag_selector
                }
        )
        binding.tvLength.show(bool)
    }

    /**设置辨证辩症数据*/
    fun setAilmentData(l: List<AilmentBean>, tagRv: RecyclerView?) {
        // Replaces the suggestions in place, because adapterAilment holds this same list.
        listAilment.clear()
        listAilment.addAll(l)
        adapterAilment.notifyDataSetChanged()
        // The host passes the row's list here; the height must be set after addAll because it
        // depends on the new count.
        rvTag = tagRv
        setRvTagHeight()
    }

    /**
     * 清空
     */
    fun clearAllData(){
        // Empties the suggestions and resizes before dropping rvTag.
        listAilment.clear()
        setRvTagHeight()
        adapterAilment.notifyDataSetChanged()
        // With rvTag null, later setRvTagHeight calls do nothing until a focus gain or
        // setAilmentData sets it again.
        rvTag = null
    }

    /**
     * 设置贴靠父控件高度
     */
    private fun setRvTagHeight() {
        rvTag?.let { tagRv ->
            val layoutParams = tagRv.layoutParams
            // More than 5 suggestions caps the list at 280 dp (840 px at density 3); 5 or fewer
            // wrap their content.
            if (listAilment.size > 5) {
                layoutParams.height = XScreenUtils.dip2px(mContext, 280f)
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            tagRv.layoutParams = layoutParams
            //刷新数据
            adapterAilment.notifyDataSetChanged()
        }
    }

    /**弹出软键盘*/
    private fun showInput(et: EditText) {
        et.requestFocus()
        //调用系统输入法
        val inputManager = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard as an implicit request rather than an explicit user
        // action.
        inputManager.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
    }
}
