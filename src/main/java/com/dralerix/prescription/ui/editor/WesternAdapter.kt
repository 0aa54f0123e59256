/*
 * Binds a list of XDrugBean items into editable drug rows. Each row shows the producer or
 * processing method, the price or an out-of-stock mark, and a four-digit quantity field with plus
 * and minus buttons. Quantity changes reach a TextWatcher, which recomputes the row price with
 * calculatePrice and reports the text to the HerbalAdapterListener given to setOnAdapterListener.
 * Tapping a row or its quantity asks that listener to show the digit input. Each bind removes the
 * previous watcher kept in the field's tag before setting text, and reattaches the new one only
 * after a short delay.
 */
package com.dralerix.prescription.ui.editor

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dralerix.common.bean.XDrugBean
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ItemWesternEditorDrugBinding
import com.dralerix.prescription.utils.NoLeadingZeroInputFilter
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast

class WesternAdapter(
    private val list: List<XDrugBean>, private val mContext: Context, var drugTpyeId: String
) : RecyclerView.Adapter<WesternAdapter.WesternViewHolder>() {
    /**
     * Set through setOnAdapterListener; while null, taps, deletes and quantity changes are not
     * reported.
     */
    private var adapterListener: HerbalAdapterListener? = null
    /**
     * Receives the quantity field and row position before plus or minus changes the value.
     */
    var onClickAddDeleteListener: ((EditText, Int) -> Unit)? = null

    inner class WesternViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WesternViewHolder {
        val bindItem: ItemWesternEditorDrugBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.item_western_editor_drug, parent, false
        )
        return WesternViewHolder(bindItem.root)
    }

    /**
     * Positions 4 and 5 give types 1 and 2, and every other position gives 0; onCreateViewHolder
     * inflates the same layout for every type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            4 -> 1
            5 -> 2
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: WesternViewHolder, position: Int) {
        // Marks the holder non-recyclable, so while the flag holds its view is not rebound to
        // another position.
        holder.setIsRecyclable(false)
        val binding: ItemWesternEditorDrugBinding =
            DataBindingUtil.getBinding<ItemWesternEditorDrugBinding>(holder.itemView)!!
        binding.isSizeFontDefault =
            HerbalEditorSettingUtil.isDefaultFontSizeEditor(mContext)

        val itemDrug = list[position]
        binding.drug = itemDrug

        // 获取当前已设置的TextWatcher并移除
        val existingWatcher = binding.edtNum.tag as? TextWatcher
        // The old watcher must go before the setText calls below, otherwise binding would
        // recompute the price and call onNumTextChange as if the user had typed.
        if (existingWatcher != null) {
            binding.edtNum.removeTextChangedListener(existingWatcher)
        }

        //剂量编辑框
        binding.edtNum.isFocusable = false
        binding.edtNum.setText(itemDrug.drug_num)
        // A stored quantity of "0" is displayed as "?", while an empty drug_num leaves the field
        // empty.
        if(binding.edtNum.text.toString() == "0") binding.edtNum.setText("?")
        // With an empty drug_num, the minus button keeps the enabled state it already has.
        if(itemDrug.drug_num.isNotEmpty()){
            setBtnSubtractEnabled(binding)
        }

        //厂家或者加工方式
        binding.tvDrugProducer.text =
            if (drugTpyeId == "6") {
                "加工方式：${itemDrug.formula_process}"
            } else {
                itemDrug.produce_merchant
            }
        binding.tvPrice.text = itemDrug.calculatePrice()
        //缺货时显示
        binding.tvLack.show(itemDrug.isLackValue)
        //不缺货时展示
        binding.tvPrice.show(!itemDrug.isLackValue)
        binding.tvPriceUnit.show(!itemDrug.isLackValue)
        // A row flagged isNumOnEdit asks the listener to open the digit input as soon as it is
        // bound.
        if (itemDrug.isNumOnEdit) {
            adapterListener?.onDigitVisibileListener(position, true, binding.edtNum)
        }

        binding.root.setOnClickListener(null)
        binding.root.setOnClickListener {
            logi("点击了item：position: $position")
            adapterListener?.onDigitVisibileListener(position, true, binding.edtNum)
        }

        binding.tvNum.setOnClickListener {
            logi("点击了剂量输入框：position: $position")
            adapterListener?.onDigitVisibileListener(position, true, binding.edtNum)
        }
        //删除按钮
        binding.imgDelete.setOnClickListener(object : View.OnClickListener {
            // lastTime belongs to this listener object, which each bind creates anew, so the 1000
            // ms debounce counts from the last accepted tap. For example, taps at t and t+600
            // delete once, and a tap at t+1100 deletes again.
            var lastTime = 0L
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastTime > 1000L) {
                    lastTime = currentTime
                    adapterListener?.onDeleteClickListener(position)
                }
            }
        })


        binding.edtNum.onFocusChangeListener = View.OnFocusChangeListener { _, _ -> }

        //点击加号
        binding.btnAdd.setOnClickListener {
            logi("剂量增加按钮被点击")
            onClickAddDeleteListener?.invoke(binding.edtNum, position)
            // Empty text becomes "1". Otherwise the value rises by one up to 9999, the four-digit
            // limit, and at 9999 only a toast is shown. Non-numeric text counts as 0, so "?"
            // becomes "1".
            if (binding.edtNum.text.isNullOrEmpty()) {
                binding.edtNum.setText("1")
                binding.edtNum.setSelection(binding.edtNum.length())
            } else {
                val currentValue = binding.edtNum.text.toString().toIntOrNull() ?: 0
                if (currentValue >= 9999) {
                    toast("已达到输入剂量的最大值,请调整")
                } else {
                    binding.edtNum.setText((currentValue + 1).toString())
                    binding.edtNum.setSelection(binding.edtNum.length())
                    setBtnSubtractEnabled(binding)
                }

            }
        }
        //点击减号
        binding.btnSubtract.setOnClickListener {
            logi("剂量减去按钮被点击")
            onClickAddDeleteListener?.invoke(binding.edtNum, position)
            // The parsed value drops by one. For example, "3" becomes "2" and minus stays enabled,
            // while "2" becomes "1" and minus is disabled.
            if (binding.edtNum.text.isNotEmpty()) {
                val currentValue = binding.edtNum.text.toString().toInt()
                binding.edtNum.setText((currentValue - 1).toString())
                binding.edtNum.setSelection(binding.edtNum.length())
                setBtnSubtractEnabled(binding)

            }
        }

        // Once attached, the watcher also fires for the plus and minus setText calls, so typed and
        // button changes both update the price and the listener.
        val watcherNum = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                logi("输入框内容：${s}")
                binding.tvPrice.text = itemDrug.calculatePrice(s.toString())
                adapterListener?.onNumTextChange(position, s.toString())
                setBtnSubtractEnabled(binding)
            }
        }
        binding.edtNum.filters = arrayOf(
            NoLeadingZeroInputFilter(),  // 数字输入过滤器
            InputFilter.LengthFilter(4)  // 长度过滤器
        )
        // The tag lets the next bind remove this watcher. The delayed identity check means a
        // watcher replaced by a later bind within 150 ms is never attached.
        binding.edtNum.tag = watcherNum
        binding.root.postDelayed({
            //设置监听，并保存到tag以便下次绑定时移除
            if (binding.edtNum.tag === watcherNum) {
                binding.edtNum.addTextChangedListener(watcherNum)
            }
        }, 150)
        // Applies the drug and isSizeFontDefault bindings now instead of on the next frame.
        binding.executePendingBindings()
    }

    /**
     * 是否开启 减号按钮
     */
    internal fun setBtnSubtractEnabled(binding: ItemWesternEditorDrugBinding) {
        if (binding.edtNum.text.isNullOrEmpty()) {
            binding.btnSubtract.isEnabled = false
        } else {
            try {
                val currentValue = binding.edtNum.text.toString().toInt()
                binding.btnSubtract.isEnabled = 1 < currentValue
            } catch (e: Exception) {
                e.toString()
            }
        }
    }


    fun setOnAdapterListener(listener: HerbalAdapterListener) {
        adapterListener = listener
    }

    override fun getItemCount(): Int {
        return list.size
    }

    private fun showNameLayout(binding: ItemWesternEditorDrugBinding, isShow: Boolean) {

    }
}
