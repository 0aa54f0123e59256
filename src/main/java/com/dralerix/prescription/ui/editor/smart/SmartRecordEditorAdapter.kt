/*
 * Binds each XDrugBean of a shared, mutable list into an editable prescription row and reports row
 * actions through a HerbalAdapterListener. Every bind rebuilds the row from the bean's flags.
 * isNumOnEdit decides whether the dose field is live or covered by a mask, and the lack,
 * integer-dose, decoction and replacement flags decide which labels show. Only rows in edit mode
 * get a dose TextWatcher, which writes the typed value back into the list item and sends
 * UPDATE_DRUG_STATISTICS over RxBus. The adapter never changes which row is in edit mode; the
 * listener does that and then refreshes the adapter.
 */
package com.dralerix.prescription.ui.editor.smart

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dralerix.common.bean.ParticleDoseBean
import com.dralerix.common.bean.XDrugBean
import com.dralerix.common.bean.def.XDrugUtil
import com.dralerix.common.utils.XRxBusCodes
import com.dralerix.common.utils.XTextHighLight
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ItemSmartRecordEditorBinding
import com.dralerix.prescription.ui.editor.HerbalAdapterListener
import com.dralerix.prescription.ui.editor.HerbalEditorSettingUtil
import com.dralerix.prescription.utils.NoLeadingZeroInputFilter
import com.dralerix.xbaselib.ext.loge
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.utils.XScreenUtils
import gorden.rxbus2.RxBus
import java.util.Collections

private const val TAG = "SmartRecordEditorAdapte"

/**
 * isParticles and drugProcessTypeIsPieces compare drug_type_id and drug_process_type with "2" and
 * "1". A columnTypes of 0 gives the bottom row a 10dp left margin, and any other value gives it
 * 35dp.
 */
class SmartRecordEditorAdapter(
    private val list: MutableList<XDrugBean>,
    private val mContext: Context,
    var hadDecoction: Boolean = false,
    var drug_type_id: String,
    var drug_process_type: String,
    var particleDoseBean: ParticleDoseBean,
    var columnTypes: Int
) : RecyclerView.Adapter<SmartRecordEditorAdapter.SmartRecordEditorViewHolder>() {
    /**
     * This is null until setOnAdapterListener is called; every callback uses a safe call, so taps
     * before then are ignored.
     */
    private var adapterListener: HerbalAdapterListener? = null

    inner class SmartRecordEditorViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartRecordEditorViewHolder {
        val holder = SmartRecordEditorViewHolder(
            DataBindingUtil.inflate<ItemSmartRecordEditorBinding>(
                LayoutInflater.from(mContext),
                R.layout.item_smart_record_editor,
                parent,
                false
            ).root
        )
        return holder
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SmartRecordEditorViewHolder, position: Int) {
        logi("SmartRecordEditorAdapte---> onBindViewHolder----$position")
        // Marks the holder as not recyclable, so RecyclerView does not hand its view to another
        // item from the recycled pool.
        holder.setIsRecyclable(false)
        val binding: ItemSmartRecordEditorBinding =
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView) as ItemSmartRecordEditorBinding
        // Reads the item by bindingAdapterPosition rather than the position argument; the
        // listeners below also read the position at event time, so they follow the row after
        // moves.
        val drug = list[holder.bindingAdapterPosition]
        binding.drug = drug
        // Both text sizes come from dimen resources chosen by the font-size setting. The unit bits
        // and the value are taken from the raw TypedValue, so setTextSize applies them in the
        // resource's own unit.
        var isDefaultSize = HerbalEditorSettingUtil.isDefaultFontSizeEditor(mContext)
        val typedValue = TypedValue()
        mContext.resources.getValue(
            if (isDefaultSize) R.dimen.smart_record_editor_name_default else R.dimen.smart_record_editor_name_large,
            typedValue, true
        )
        //2、得到单位后，需要根据单位类型得到对应的Dimension，一般就是PX和SP两种单位
        val nameScaleSizeUnitType = typedValue.data and TypedValue.COMPLEX_UNIT_MASK
        //3、得到实际的尺寸（浮点型），如18，30等
        val nameScaleSize = TypedValue.complexToFloat(typedValue.data)

        mContext.resources.getValue(
            if (isDefaultSize) R.dimen.smart_record_editor_price_default else R.dimen.smart_record_editor_price_large,
            typedValue, true
        )
        //2、得到单位后，需要根据单位类型得到对应的Dimension，一般就是PX和SP两种单位
        val priceScaleSizeUnitType = typedValue.data and TypedValue.COMPLEX_UNIT_MASK
        //3、得到实际的尺寸（浮点型），如18，30等
        val priceScaleSize = TypedValue.complexToFloat(typedValue.data)
        binding.tvName.setTextSize(nameScaleSizeUnitType, nameScaleSize)
        binding.edtNum.setTextSize(nameScaleSizeUnitType, nameScaleSize)
        binding.tvUnit.setTextSize(nameScaleSizeUnitType, nameScaleSize)

        binding.tvLack.setTextSize(priceScaleSizeUnitType, priceScaleSize)
        binding.tvDecoction.setTextSize(priceScaleSizeUnitType, priceScaleSize)
        binding.tvTotalGram.setTextSize(priceScaleSizeUnitType, priceScaleSize)
        binding.tvPrice.setTextSize(priceScaleSizeUnitType, priceScaleSize)
        binding.tvReplace.setTextSize(priceScaleSizeUnitType, priceScaleSize)
        // Every bind resets first-input mode, so the first keystroke after a row enters editing
        // replaces the shown dose instead of appending to it.
        drug.isFirstInput = true

        var llytBottomParams = binding.llytBottom.layoutParams as LinearLayout.LayoutParams
        llytBottomParams.leftMargin = XScreenUtils.dip2px(mContext, if(columnTypes == 0) 10F else 35F)
        binding.llytBottom.layoutParams = llytBottomParams

        // The tag holds the watcher attached by the previous bind. It is removed before the
        // setText calls below, so those programmatic changes do not run the dose watcher and
        // overwrite drug_num.
        binding.edtNum.tag?.let {
            if (it is TextWatcher) {
                binding.edtNum.removeTextChangedListener(it)
            }
            binding.edtNum.tag = null
        }


        /////刚开始都设置为不可编辑
        binding.edtNum.isFocusable = false
        //设置文本
        if (isParticles() && !drug.isNumOnEdit) {
            // Particle rows outside editing show the converted dose from XDrugUtil instead of
            // drug_num.
            var convertValue = XDrugUtil.numParticleConversionValue(drug, particleDoseBean)
            binding.edtNum.setText(convertValue)
        } else {
            binding.edtNum.setText(drug.drug_num)
        }
        // A dose of "0" is shown as "?".
        if ("0" == binding.edtNum.text.toString()) {
            binding.edtNum.setText("?")
        }
        binding.tvUnit.text = drug.unit_name
        // Outside edit mode, the mask covers the dose field and takes the taps that start editing.
        binding.viewNumMask.show(!drug.isNumOnEdit)
        if (!drug.isNumOnEdit) {
            if (!TextUtils.isEmpty(drug.drug_num) && "?" != drug.drug_num) {
                // For gram units, particle rows show the original grams with the number
                // highlighted and other rows show the price. Non-gram units show total grams,
                // prefixed 共 when accurate() is true and 约 otherwise, plus the price.
                if (drug.isUnitG) {
                    if (isParticles()) {
                        val matcherDrugNum = XTextHighLight.matcherDrugNum(
                            "原 ${drug.drug_num} g",
                            drug.drug_num
                        )
                        binding.tvPrice.text = matcherDrugNum
                    } else {
                        binding.tvPrice.text = "¥${drug.calculatePrice()}"
                    }
                } else {
                    val matcherDrugNum = XTextHighLight.matcherDrugNum(
                        "${if (drug.accurate()) "共" else "约"}${drug.transformG()}克，",
                        drug.transformG()
                    )
                    binding.tvTotalGram.text = matcherDrugNum
                    binding.tvPrice.text = "¥${drug.calculatePrice()}"
                }

            }
        } else {
            setDrugNumValue(binding, drug)
        }
        // The price stays hidden only for a lacking drug that has replacement options.
        binding.tvPrice.show(!drug.getIsLackValue() || drug.replacement_options.isNullOrEmpty())
        /*-----------编辑状态UI处理------------*/
        binding.root.setOnClickListener(null)
        binding.viewNumMask.setOnClickListener(null)
        if (drug.isNumOnEdit) {
            //如果存在未操作编辑状态，则需要将输入框可编辑模式设置好
            binding.viewNumMask.show(false)
            // On every bind, the row in edit mode asks the listener to attach the digit keyboard
            // to this dose field.
            adapterListener?.onDigitVisibileListener(
                holder.bindingAdapterPosition,
                true,
                binding.edtNum
            )
        }

        // A tap anywhere on the row or on its mask reports the same dose-click event with the
        // current position.
        binding.root.setOnClickListener {
            logi("点击了item：position: ${holder.bindingAdapterPosition}")
            adapterListener?.onEdtNumClickListener(
                holder.bindingAdapterPosition,
                binding.edtNum
            )
        }
        binding.viewNumMask.setOnClickListener {
            logi("viewNumMask：position: ${holder.bindingAdapterPosition}")
            adapterListener?.onEdtNumClickListener(
                holder.bindingAdapterPosition,
                binding.edtNum
            )
        }
        //删除按钮
        var lastTimeDelete: Long = 0
        // lastTimeDelete lives in this bind's closure, and taps within 1000 ms of the last
        // accepted one are dropped. The same pattern guards the decoction, name and replace taps.
        binding.imgDeleteItem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastTimeDelete > 1000) {
                    lastTimeDelete = currentTime
                    logi("删除药品,position:${holder.bindingAdapterPosition}")
                    adapterListener?.onDeleteClickListener(holder.bindingAdapterPosition)
                }
            }
        })

        // The decoction label shows only when a name exists, the drug is not lacking, hadDecoction
        // is true and the process type is "1". An unsupported decoction is shown prefixed with
        // 不支持.
        if(drug.decoction_name.isNullOrEmpty()){
            binding.tvDecoction.show(false)
        }else if (!drug.getIsLackValue() && hadDecoction && drugProcessTypeIsPieces()) {//煎法
            binding.tvDecoction.show(true)
            binding.tvDecoction.text = if (drug.getBearDecoctionValue()) drug.decoction_name else "不支持${drug.decoction_name}"
        } else {
            binding.tvDecoction.show(false)
        }
        var lastTimeDecoction: Long = 0
        binding.tvDecoction.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastTimeDecoction > 1000) {
                    lastTimeDecoction = currentTime
                    logi("煎法点击事件")
                    adapterListener?.onDecoctionListener(holder.bindingAdapterPosition)
                }
            }
        })
        var lastTimeName: Long = 0
        // A name tap opens the decoction picker under the same conditions as the label, except
        // that decoction_name may be empty.
        binding.tvName.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastTimeName > 1000) {
                    lastTimeName = currentTime
                    logi("药品名称点击事件")
                    if (!drug.getIsLackValue() && hadDecoction && drugProcessTypeIsPieces()) {
                        adapterListener?.onDecoctionListener(holder.bindingAdapterPosition)
                    }
                }
            }
        })
        //设置剂量输入框监听
        val drugNumTextWatcher = object : TextWatcher {
            // On first input, a deletion clears the field, and an insertion keeps only the
            // inserted characters, so "10" plus a typed "5" becomes "5". Later changes store the
            // whole text as drug_num.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                logi("药品剂量输入框--onTextChanged: $s---start:$start---before:$before---count:$count")
                var str = s?.toString() ?: ""
                // Editing clears the red marking on the item and re-applies the price visibility
                // rule from the bind.
                list[holder.bindingAdapterPosition].isNumRed = false // 移除红色
                binding.tvPrice.show(!drug.getIsLackValue() || drug.replacement_options.isNullOrEmpty())
                try {
                    if (list[holder.bindingAdapterPosition].isFirstInput) {
                        //首次输入时：删除则清空，新输入则只保留新输入的字符
                        if (before > 0 && count == 0) {// 删除字符，清空输入框
                            binding.edtNum.setText("")
                        }
                        if (before == 0 && count > 0) {//添加字符
                            var appendInput = str.subSequence(start, start + count).toString()
                            binding.edtNum.setText(appendInput)
                        }
                        binding.edtNum.setSelection(binding.edtNum.text.toString().length)
                        list[holder.bindingAdapterPosition].isFirstInput = false
                        logi("设置isFirstInput为false---pisition${holder.bindingAdapterPosition}")
                        list[holder.bindingAdapterPosition].drug_num =
                            binding.edtNum.text.toString()
                    } else {
                        list[holder.bindingAdapterPosition].drug_num = str
                    }
                    // Refreshes the price, conversion and gram hints from the new dose, then asks
                    // statistics listeners to recompute.
                    setDrugNumValue(binding, drug)
                    RxBus.get().send(XRxBusCodes.UPDATE_DRUG_STATISTICS)
                } catch (e: Exception) {
                    loge("药品剂量输入框 异常： ${e.message}")
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

        }
        // 设置过滤器（禁止首位输入0，最多输入6位）
        binding.edtNum.filters = arrayOf(
            NoLeadingZeroInputFilter(),
            InputFilter.LengthFilter(6)
        )
        // The watcher and cursor listener attach 150 ms after the bind, and only if the tag still
        // holds this bind's watcher. A newer bind of the same view replaces the tag first, so a
        // stale delayed runnable does nothing.
        if (drug.isNumOnEdit) {
            binding.edtNum.tag = drugNumTextWatcher
            binding.root.postDelayed({
                if (binding.edtNum.tag === drugNumTextWatcher) {
                    binding.edtNum.addTextChangedListener(drugNumTextWatcher)
                    //光标改变事件
                    binding.edtNum.onCursorMoveListener = {
                        logi("第${holder.bindingAdapterPosition}个药品的剂量输入框光标发生了变化: $it")
                        //光标移动后不再视为首次输入
                        drug.isFirstInput = false
                    }
                }
            }, 150)
        }
        /*---------------------*/
        if (drug.getIsLackValue() || !drug.isDoseInt) {//缺药，或者剂量不是整数
            binding.tvLack.show(true)
            binding.tvLack.text = if (drug.getIsLackValue()) "缺药" else "剂量须为整数"
            binding.tvTotalGram.show(false)
            binding.tvDecoction.show(false)
            if (drug.getIsLackValue()) {//缺药 就没有药品价格了
                binding.tvPrice.show(false)
            }
        } else {
            binding.tvLack.show(false)
            binding.tvTotalGram.show(true)
        }
        // Replace is offered only for a lacking drug with replacement options, and it gets its
        // click listener only then.
        binding.tvReplace.show(drug.getIsLackValue() && !drug.replacement_options.isNullOrEmpty())
        //只有替换可见才能被点击
        if (binding.tvReplace.visibility == View.VISIBLE) {
            var lastTimeReplace: Long = 0
            binding.tvReplace.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastTimeReplace > 1000) {
                        lastTimeReplace = currentTime
                        logi("点击了 “点击替换”按钮--holder.bindingAdapterPosition: ${holder.bindingAdapterPosition} ---->drugName: ${drug.show_name}")
                        adapterListener?.onReplaceListener(holder.bindingAdapterPosition)
                    }
                }
            })
        }

        //药品标签只在颗粒剂且药品需要显示标签时显示
        binding.tvDrugBadge.show(isParticles() && drug.showDrugTagBool())
        //立即执行数据绑定
        binding.executePendingBindings()
    }


    fun setOnAdapterListener(listener: HerbalAdapterListener) {
        this.adapterListener = listener
    }

    private fun isParticles(): Boolean {
        // This compares with the literal "2"; drug_type_id can change through setDrugTypeId.
        return "2".equals(drug_type_id)
    }

    /**
     * 判断药品加工方式是否 饮片（配置类型）
     */
    internal fun drugProcessTypeIsPieces(): Boolean {
        return "1".equals(drug_process_type)
    }


    /**
     * Only stores the new ids; rows change after the caller notifies the adapter.
     */
    fun setDrugTypeId(drugTypeId: String, drugProcessTypeId: String) {
        this.drug_type_id = drugTypeId
        this.drug_process_type = drugProcessTypeId
    }

    /**
     * Moves one item by swapping neighbours. Moving from 1 to 3 swaps (1,2) then (2,3), so the
     * item lands at 3 and the two items it passed shift up by one, which matches the single
     * notifyItemMoved.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(list, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(list, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * A full rebind makes onBindViewHolder re-read the font-size setting.
     */
    fun switchFontSize() {// 放大类型改变时，通知界面更新
        notifyDataSetChanged()
    }

    /**
     * Particle rows show the converted grams in the price slot. Other rows show the price and
     * reset the dose color, and for non-gram units they also show the total grams.
     */
    private fun setDrugNumValue(binding: ItemSmartRecordEditorBinding, drug: XDrugBean) {
        if (isParticles()) {
            //颗粒剂
            var convertValue = XDrugUtil.numParticleConversionValue(drug, particleDoseBean)
            var matcherDrugNum = XTextHighLight.matcherDrugNum(
                "将转化为 $convertValue g", convertValue
            )
            binding.tvPrice.setText(matcherDrugNum)
        } else {
            binding.tvPrice.setText("¥${drug.calculatePrice()}")
            binding.edtNum.setTextColor(mContext.resources.getColor(R.color.edt_drug));
            if (!drug.isUnitG) {
                val matcherDrugNum = XTextHighLight.matcherDrugNum(
                    "${if (drug.accurate()) "共" else "约"}${drug.transformG()}克，",
                    drug.transformG()
                )
                binding.tvTotalGram.setText(matcherDrugNum)
            }
        }
    }


}
