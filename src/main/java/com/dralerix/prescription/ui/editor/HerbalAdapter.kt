/*
 * Shows the drugs of a herbal prescription as rows of a RecyclerView, drawing each XDrugBean
 * through the ItemHerbalBinding layout. Each bind reads the drug's isNameOnEdit and isNumOnEdit
 * flags to pick which views show, how the row is shifted sideways and which text watchers are
 * attached. Clicks and typing are not handled here but forwarded with the row position to a
 * HerbalAdapterListener, which must be set through setOnAdapterListener. emptyPositon,
 * drug_type_id and drug_process_type are shared by every row, and only notifyData redraws after
 * one of them changes. When drug_type_id is "2" (granules), doses are shown after conversion with
 * particleDoseBean.
 */
package com.dralerix.prescription.ui.editor

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dralerix.common.bean.ParticleDoseBean
import com.dralerix.common.bean.XDrugBean
import com.dralerix.common.bean.def.XDrugUtil
import com.dralerix.common.utils.XRxBusCodes
import com.dralerix.common.utils.XTextHighLight
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ItemHerbalBinding
import com.dralerix.prescription.utils.NoLeadingZeroInputFilter
import com.dralerix.xbaselib.ext.loge
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.utils.XScreenUtils
import gorden.rxbus2.RxBus

/**
 * The adapter never adds or removes items; it only mutates the beans in list, so the caller must
 * notify after changing its size.
 */
class HerbalAdapter(
    private val list: List<XDrugBean>,
    private val mContext: Context,
    var emptyPositon: Int = 0,
    var hadDecoction: Boolean = false,
    var drug_type_id: String,
    var drug_process_type: String,
    var particleDoseBean: ParticleDoseBean
) : RecyclerView.Adapter<HerbalAdapter.HerbalViewHolder>() {
    /**
     * Stays null until setOnAdapterListener is called, and every callback uses ?. so events before
     * that are silently dropped.
     */
    private var adapterListener: HerbalAdapterListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HerbalViewHolder {
         val binding: ItemHerbalBinding =
             DataBindingUtil.inflate(
                LayoutInflater.from(mContext), R.layout.item_herbal,
                parent, false
            )
        // The holder keeps only the root view, so onBindViewHolder recovers the binding with
        // DataBindingUtil.getBinding on itemView.
        return HerbalViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: HerbalViewHolder, position: Int) {
        "HerbalAdapter----->onBindViewHolder-----> $position ".logi()

        // A holder that is not recyclable is not handed to another position, so the sideways
        // offsets and tags set below stay with this row.
        holder.setIsRecyclable(false)

        /**  该条目控件的数据绑定 */
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView) as ItemHerbalBinding
        /** 安全距离 */
        val safeDistance = XScreenUtils.dip2px(mContext, 30f)

        //该条目的dataBean类
        val drugBean = list[position]
        binding.drug = drugBean

        //还原为提示语
        val tvReplace = binding.tvStandard
        tvReplace.show(false)
        //默认第一次聚焦输入框时 标识为 true
        drugBean.isFirstInput = true

        //当前条目是否需要拦截事件: 当前不处于数字键盘输入时，或者字母键盘输入时
        binding.llytItem.mIsIntercept = !(drugBean.isNameOnEdit || drugBean.isNumOnEdit)


        // Watchers are kept in the view tag so the ones from the previous bind can be removed
        // before setText below, otherwise setting the text would fire them and write into the drug
        // list.
        val numWatcher = binding.edtNum.getTag()
        if (numWatcher != null && numWatcher is TextWatcher) {
            binding.edtNum.removeTextChangedListener(numWatcher)
        }

        //每次设置文本之前，解除上一条目绑定的监听
        var nameWatcher = binding.edtName.getTag()
        if (nameWatcher != null && nameWatcher is TextWatcher) {
            binding.edtName.removeTextChangedListener(nameWatcher)
        }

        binding.edtName.setText(drugBean.show_name)
        binding.tvName.text = drugBean.show_name
        binding.edtNum.isFocusable = false
        // In granule mode a row that is not being edited shows the converted dose, while an edited
        // row shows the raw drug_num the user is typing.
        if (!isParticles() || drugBean.isNumOnEdit) {
            binding.edtNum.setText(drugBean.drug_num)
        } else {
            val num =
                XDrugUtil.numParticleConversionValue(drugBean, particleDoseBean)
            binding.edtNum.setText(num)
        }
        // A dose of "0" is displayed as "?"; the price branch below treats "?" like an empty dose.
        if (binding.edtNum.text.toString() == "0") binding.edtNum.setText("?")
        binding.tvUnit.text = drugBean.unit_name

        // Rows in name editing skip the price text entirely; rows in dose editing get it from
        // setDrugNumValue.
        if (drugBean.isNumOnEdit || drugBean.isNameOnEdit) {
            if (drugBean.isNumOnEdit) {
                setDrugNumValue(binding, drugBean)
            }
        } else {
            if (!TextUtils.isEmpty(drugBean.drug_num) && "?" != drugBean.drug_num) {
                // For gram units, granule mode shows the original grams highlighted in tvPrice
                // instead of a price.
                if (drugBean.isUnitG) {
                    if (isParticles()) {
                        val str = "原 " + drugBean.drug_num + " g"
                        binding.tvPrice.setText(
                            XTextHighLight.matcherDrugNum(
                                str,
                                drugBean.drug_num
                            )
                        )
                    } else {
                        binding.tvPrice.text =
                            "\u00a5" + drugBean.calculatePrice()
                    }
                } else {
                    // For other units both the price and a total-gram line are shown, and the
                    // prefix of the gram line depends on accurate().
                    val price = "\u00a5" + drugBean.calculatePrice()
                    //设置tvTotalGram,tvPrice的文本
                    val gStr =
                        (if (drugBean.accurate()) "\u5171" else "\u7ea6") + drugBean.transformG() + "\u514b\uff0c"
                    binding.tvTotalGram.text =
                        XTextHighLight.matcherDrugNum(gStr, drugBean.transformG())

                    binding.tvPrice.text = price
                }
            }
        }

        binding.root.setOnClickListener(null)
        //如果当前位置的数据是正处于英文输入的状态
        if (drugBean.isNameOnEdit) {
            // The listener is told again on every bind, so the keyboard follows the row that holds
            // the edit flag after a redraw.
            adapterListener?.onLetterVisibileListener(position, true, binding.edtName)
            binding.edtName.hint = drugBean.getEdtNameHint() ?: ""
        }

        // 如果当前位置的数据是正处于数字输入的状态
        if (drugBean.isNumOnEdit) {
            adapterListener?.onDigitVisibileListener(position, true, binding.edtNum)
        }

        binding.llytAdd.show(false)

        // Rows are paired even and odd, and the neighbours of the dose-edited row are pushed apart
        // by safeDistance. For example, with row 2 editing and emptyPositon 5, row 2 shows llytAdd
        // because 3 != 5, and row 3 moves right because list[2] is editing and 3 != 5.
        if (position % 2 == 0) {
            //如果当前位置就是正处于数字输入的状态 并且它不等于 布局的下标 或者 listdata 的坐标，否则无法进行添加操作
            if (drugBean.isNumOnEdit && position + 1 != emptyPositon) {
                binding.llytAdd.show(true)
            }

            // 如果当前正处于数字输入的条目不为 偶数最后个
            if (position < list.size - 1 && list[position + 1].isNumOnEdit &&
                position + 2 != emptyPositon
            ) {
                // Even row moves left when its odd neighbour is the one being edited.
                binding.root.setX(-safeDistance.toFloat())
            }
        } else {
            if (drugBean.isNumOnEdit && position + 1 != emptyPositon) {
                binding.llytAdd.show(true)
                // An editing odd row shows the add button and moves left itself.
                binding.root.x = -safeDistance.toFloat()
            }
            if (position > 0 && list[position - 1].isNumOnEdit &&
                position != emptyPositon
            ) {
                // An odd row moves right when the even row before it is editing.
                binding.root.x = safeDistance.toFloat()
            }


        }

        // Returning false leaves the touch unconsumed, so the click listener below still fires.
        binding.root.setOnTouchListener { _, _ -> false }

        /**
         * itemView的点击事件
         */
        binding.root.setOnClickListener {
            "点击了item：position: $position".logi()
            // Clicking a row already in edit asks again for focus: type 0 for the name field, type
            // 1 for the dose field, and the latter only if that field is not already focused.
            if (drugBean.isNameOnEdit || drugBean.isNumOnEdit) {
                if (drugBean.isNameOnEdit) {
                    adapterListener?.onItemClickListener(position, 0, binding.edtName)
                }
                if (drugBean.isNumOnEdit) {
                    if (!binding.edtNum.isFocused) {
                        adapterListener?.onItemClickListener(position, 1, binding.edtNum)
                    }

                }
            } else {
                //将处于编辑状态的数据转移到一个新的list里面，然后把这个list数据进行遍历
                val editingList = ArrayList<XDrugBean>()

                // Only isNumOnEdit is cleared on the collected rows; isNameOnEdit stays as it was.
                for (d in list) {
                    if (d.isNumOnEdit || d.isNameOnEdit) editingList.add(d)
                }

                for (dataBean1 in editingList) {
                    dataBean1.isNumOnEdit = false
                }

                //如果item数据不存在药品名称的情况并且不处于字母输入的条目
                if (TextUtils.isEmpty(drugBean.show_name)) {
                    adapterListener?.onEdtNameClickListener(position, binding.edtName)
                } else {
                    adapterListener?.onEdtNumClickListener(position, binding.edtNum)
                }
            }
        }

        // Each debounce time lives in the closure of one bind, so it starts again at 0 after a
        // rebind. A click at 5000 ms is taken, one at 5800 ms is ignored, and one at 6100 ms is
        // taken.
        var lastTemplateClickTime = 0L

        /**
         * 引用模板方
         */
        binding.tvTemplate.setOnClickListener {
            if (System.currentTimeMillis() - lastTemplateClickTime <= 1000) return@setOnClickListener
            lastTemplateClickTime = System.currentTimeMillis()
            "引用模板方、经典方".logi()
            adapterListener?.onTemplateListener(position)
        }

        var lastAddClickTime = 0L

        /**
         * 添加模板的点击事件
         */
        binding.llytAdd.setOnClickListener {
            if (System.currentTimeMillis() - lastAddClickTime <= 1000) return@setOnClickListener
            lastAddClickTime = System.currentTimeMillis()
            "添加模板".logi()
            adapterListener?.onAddClickListener(position)
        }

        var lastDeleteClickTime = 0L

        /**
         * 删除条目的点击事件
         */
        binding.imgDeleteItem.setOnClickListener {
            if (System.currentTimeMillis() - lastDeleteClickTime <= 1000) return@setOnClickListener
            lastDeleteClickTime = System.currentTimeMillis()
            "删除药品,position:$position".logi()
            adapterListener?.onDeleteClickListener(position)
        }

        //判断当前绑定的数据条目 药品名是否存在或者是否是字母类型的条目
        if (TextUtils.isEmpty(drugBean.show_name) && !drugBean.isNameOnEdit) {
            showNameLayout(binding, true)
            binding.edtName.hint = drugBean.getEdtNameHint() ?: ""
        } else {
            showNameLayout(binding, drugBean.isNameOnEdit)
            binding.tvPrice.show(true)
        }

        if (drugBean.isNameOnEdit) {
            // During name editing the decoction label gets its text but stays hidden.
            binding.tvDecoction.text = if (drugBean.decoction_name.isNullOrEmpty())
                "煎法" else drugBean.decoction_name
            binding.tvDecoction.setTextColor(mContext.resources.getColor(R.color.tv_editor_decoction_nomal))
            binding.tvDecoction.show(false)
        } else if (drugBean.isNumOnEdit) {
            // During dose editing the label shows only when the drug is in stock, hadDecoction is
            // true and the process type is "1".
            binding.tvDecoction.show(
                !drugBean.isLackValue
                        && hadDecoction
                        && drugProcessTypeIsPieces()
            )
            // If bearDecoctionValue is not true, the name gets the "不支持" prefix.
            binding.tvDecoction.text = if (drugBean.decoction_name.isNullOrEmpty())
                "煎法" else if (drugBean.bearDecoctionValue == true)
                drugBean.decoction_name
            else "不支持" + drugBean.decoction_name
            binding.tvDecoction.setTextColor(mContext.resources.getColor(R.color.drug_template))
        } else if (!TextUtils.isEmpty(drugBean.decoction_name) && !drugBean.isLackValue
            && hadDecoction && drugProcessTypeIsPieces()
        ) {
            binding.tvDecoction.show(true)
            binding.tvDecoction.text =
                if (drugBean.bearDecoctionValue == true) drugBean.decoction_name
                else "不支持" + drugBean.decoction_name
            // The colour marks whether the decoction method is supported.
            binding.tvDecoction.setTextColor(
                mContext.resources
                    .getColor(if (drugBean.bearDecoctionValue == true) R.color.txtBlackA5 else R.color.color_FA541C)
            )
        } else {
            binding.tvDecoction.show(false)
        }

        var lastDecoctionClickTime = 0L
        binding.tvDecoction.setOnClickListener {
            if (System.currentTimeMillis() - lastDecoctionClickTime <= 1000) return@setOnClickListener
            lastDecoctionClickTime = System.currentTimeMillis()
            "煎法点击事件".logi()
            adapterListener?.onDecoctionListener(position)
        }
        // A name watcher is attached only while the name is being edited, and it is stored in the
        // tag for removal on the next bind.
        if (drugBean.isNameOnEdit) {
            //字母输入框的文字监听
            nameWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    "字母输入框变化的内容：".logi()
                    adapterListener?.onNameTextChangeListener(position, s.toString())
                }

                override fun afterTextChanged(s: Editable) {

                }
            }
            binding.edtName.addTextChangedListener(nameWatcher)
            binding.edtName.tag = nameWatcher
        }

        if (drugBean.isNumOnEdit) {
            //数字输入框的文字监听
            val mNumTextWatcher: TextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    "药品剂量输入框--onTextChanged: $s---start:$start---before:$before---count:$count".logi()
                    val content: String = s?.toString() ?: "" //输入框文本
                    // The first change after binding replaces the whole field. For example, with
                    // "10" shown, typing 5 gives content "105", start 2, count 1, and the field
                    // becomes "5". That setText enters this method again with before 3 and count
                    // 1, which matches neither branch, so the replace is not repeated.
                    list[position].isNumRed = (false)
                    // The price stays visible unless the drug is missing and has replacement
                    // options.
                    binding.tvPrice.show(!drugBean.isLackValue || drugBean.replacement_options.isNullOrEmpty())
                    try {
                        if (list[position].isFirstInput) {

                            // 表明当前有字符长度减少了（通过删除）
                            if (before > 0 && count == 0)
                                binding.edtNum.setText("")
                            //表明当前字符添加了
                            if (before == 0 && count > 0) {
                                val charSequence = content.subSequence(start, start + count) //输入框光标前后被改变了的字符串
                                //这样就达到了删除前导 0 的效果
                                binding.edtNum.setText(charSequence.toString())
                            }
                            //无论是删除还是添加都要将光标定位到尾部
                            binding.edtNum.setSelection(binding.edtNum.text.toString().length)
                            list[position].isFirstInput = false
                            list[position].drug_num = binding.edtNum.text.toString()
                        } else {
                            list[position].drug_num = (content)
                        }

                        setDrugNumValue(binding, drugBean)

                        // After each change of a dose, an event is posted on RxBus so that the
                        // prescription totals are computed again.
                        RxBus.get().send(XRxBusCodes.UPDATE_DRUG_STATISTICS)
                    } catch (e: Exception) {
                        ("\u836f\u54c1\u5242\u91cf\u8f93\u5165\u6846 \u5f02\u5e38\uff1a ${e.message}").loge()
                    }
                }

                override fun afterTextChanged(s: Editable) {

                }
            }
            // Leading zeros are blocked and the dose is limited to 6 characters.
            binding.edtNum.filters = arrayOf(
                NoLeadingZeroInputFilter(),
                InputFilter.LengthFilter(6)
            )
            // 延时 150ms 后再绑定剂量输入框的监听
            binding.root.postDelayed({
                binding.edtNum.addTextChangedListener(mNumTextWatcher)

                binding.edtNum.tag = mNumTextWatcher

                // Moving the cursor ends first-input mode, so later typing edits the text in place
                // instead of replacing it.
                binding.edtNum.onCursorMoveListener = { position2 ->
                    ("第" + position + "个药品的剂量输入框光标发生了变化: " + position2).logi()
                    list[position].isFirstInput = false
                }
            }, 150)
        }
        var lastNameClickTime = 0L
        binding.edtName.setOnClickListener {
            if (System.currentTimeMillis() - lastNameClickTime <= 1000) return@setOnClickListener
            lastNameClickTime = System.currentTimeMillis()
            adapterListener?.onEdtNameClickListener(position, binding.edtName)
        }


        //缺药或剂量不为整数时显示提示，缺药时不显示价格
        if (!drugBean.isLackValue && drugBean.isDoseInt == true) {
            binding.tvLack.show(false)
            binding.tvTotalGram.show(true)
        } else {
            binding.tvLack.show(true)
            binding.tvLack.text = if (drugBean.isLackValue) "缺药" else "剂量须为整数"
            binding.tvTotalGram.show(false)
            binding.tvDecoction.show(false)
            if (drugBean.isLackValue)
                binding.tvPrice.show(false)
        }

        // The replace button shows only for a missing drug that has replacement options, and it
        // gets a listener only when visible.
        binding.tvReplace.show(drugBean.isLackValue && !drugBean.replacement_options.isNullOrEmpty())
        if (binding.tvReplace.visibility == View.VISIBLE) {
            var lastReplaceClickTime = 0L
            binding.tvReplace.setOnClickListener {
                if (System.currentTimeMillis() - lastReplaceClickTime <= 1000) return@setOnClickListener
                lastReplaceClickTime = System.currentTimeMillis()
                "点击了 “点击替换”按钮".logi()
                adapterListener?.onReplaceListener(position)
            }
        }

        // The badge shows only in granule mode.
        binding.tvDrugBadge.show(isParticles() && drugBean.showDrugTagBool())

        // Bindings are applied at once so that binding.drug is reflected before the row is drawn.
        binding.executePendingBindings()
    }

    override fun getItemCount(): Int = list.size

    /**
     * Positions 4 and 5 get types 1 and 2, every other position gets 0; onCreateViewHolder
     * inflates the same layout for all types.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        4 -> 1
        5 -> 2
        else -> 0
    }


    /**
     * Switches a row between name entry (name input and template link) and dose display (name,
     * dose, unit and gram views); they are always shown opposite to each other.
     */
    private fun showNameLayout(binding: ItemHerbalBinding, show: Boolean) {
        binding.edtName.show(show)
        binding.tvTemplate.show(show)
        binding.tvName.show(!show)
        binding.edtNum.show(!show)
        binding.tvUnit.show(!show)
        binding.tvTotalGram.show(!show)
    }

    inner class HerbalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The new empty position takes effect only through this full redraw, because every row's add
     * button and offset depend on it.
     */
    fun notifyData(ePosition: Int) {
        this.emptyPositon = ePosition
        "空布局的位置$ePosition".logi()
        this.notifyDataSetChanged()
    }

    /**
     * Changes the granule and decoction checks but does not redraw; the caller must notify for the
     * rows to change.
     */
    fun setDrugTypeId(drugTypeId: String, drugProcessTypeId: String) {
        this.drug_type_id = drugTypeId
        this.drug_process_type = drugProcessTypeId
    }

    /**
     * Process type "1" is the only one for which the decoction label can appear.
     */
    private fun drugProcessTypeIsPieces() = drug_process_type == "1"

    fun setOnAdapterListener(listener: HerbalAdapterListener) {
        adapterListener = listener

    }


    //判断 是否为颗粒剂
    private fun isParticles(): Boolean = "2" == this.drug_type_id

    /**
     * drug must not be null, because it is unwrapped with !!. Outside granule mode this writes the
     * price and dose colour, and for units other than grams the total-gram line; in granule mode
     * it shows only the converted dose in tvPrice.
     */
    fun setDrugNumValue(binding: ItemHerbalBinding, drug: XDrugBean?) {
        if (!isParticles()) {
            binding.tvPrice.text = "\u00a5" + drug!!.calculatePrice()
            binding.edtNum.setTextColor(mContext.resources.getColor(R.color.edt_drug))
            if (!drug.isUnitG) {
                val tvTotalGramStr =
                    (if (drug.accurate()) "\u5171" else "\u7ea6") + drug.transformG() + "\u514b\uff0c"
                binding.tvTotalGram.text =
                    XTextHighLight.matcherDrugNum(tvTotalGramStr, drug.transformG())
            }
        } else {
            //颗粒剂转换
            val dose = XDrugUtil.numParticleConversionValue(drug!!, particleDoseBean)
            val str = "将转化为 $dose" + " g"
            binding.tvPrice.text = XTextHighLight.matcherDrugNum(str, dose)

        }
    }
}
