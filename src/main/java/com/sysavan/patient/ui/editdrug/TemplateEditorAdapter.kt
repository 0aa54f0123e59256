/*
 * Binds a list of DrugsBean rows to a RecyclerView, where each row shows either a name-entry group
 * (edtName and tvTemplate) or a quantity group (tvName, edtNum and tvUnit), chosen from the bean's
 * show_name and isNameOnEdit. Clicks, text changes and edit-state changes go to an
 * HerbalAdapterListener set through setOnAdapterListener. Until that listener is set, the
 * callbacks are skipped by the null-safe calls. emptyPositon is shared state that binding reads,
 * and notifyData changes it and rebinds every row. Rows pair up by even and odd position, and a
 * row in quantity edit shifts itself or its partner sideways by 30dp and shows its add button.
 */
package com.sysavan.patient.ui.editdrug

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.patient.R
import com.sysavan.patient.databinding.ItemTemplateEditorBinding
import com.dralerix.prescription.ui.editor.HerbalAdapterListener
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.utils.ScreenUtils

/**
 * Beans in list are changed in place (drug_num, isNumOnEdit), so the caller's list holds the
 * edited state. emptyPositon starts at 0.
 */
class TemplateEditorAdapter(private val list: List<DrugsBean>, private val mContext: Context, var emptyPositon: Int = 0) : RecyclerView.Adapter<TemplateEditorAdapter.TemplateEditorViewHolder>() {
    private var adapterListener: HerbalAdapterListener? = null

    /****
     * 刷新所有item
     */
    fun notifyData(ePosition: Int) {
        // Every row must rebind because each row's add button and X offset depend on emptyPositon.
        emptyPositon = ePosition
        logi("空布局的位置" + emptyPositon)
        notifyDataSetChanged()
    }

    inner class TemplateEditorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateEditorViewHolder {
        val inflate =
            DataBindingUtil.inflate<ItemTemplateEditorBinding>(LayoutInflater.from(mContext), R.layout.item_template_editor, parent, false)
        return TemplateEditorViewHolder(inflate.root)
    }

    override fun onBindViewHolder(holder: TemplateEditorViewHolder, position: Int) {
        // The holder is kept out of RecyclerView's recycle pool, so a holder is not reused for
        // another position.
        holder.setIsRecyclable(false)
        // The non-null assertion holds because onCreateViewHolder always inflates itemView through
        // DataBindingUtil.
        val binding: ItemTemplateEditorBinding = DataBindingUtil.getBinding(holder.itemView)!!
        // This 30dp, in pixels, is the sideways shift applied to paired rows below.
        val itemWidth = ScreenUtils.dip2px(mContext, 30F)
        val drugsBean = list[position]
        binding.drug = drugsBean
        // The row layout intercepts touches only while neither field of this bean is in edit.
        binding.llytItem.mIsIntercept = !drugsBean.isNameOnEdit && !drugsBean.isNumOnEdit
        // Watchers stored in the tags by an earlier bind are removed first, so the setText calls
        // below don't fire the name callback or write drug_num through an old watcher.
        if (binding.edtNum.getTag() is TextWatcher) {
            binding.edtNum.removeTextChangedListener(binding.edtNum.getTag() as TextWatcher)
        }
        if (binding.edtName.getTag() is TextWatcher) {
            binding.edtName.removeTextChangedListener(binding.edtName.getTag() as TextWatcher)
        }
        binding.edtName.setText(drugsBean.show_name)
        binding.tvName.setText(drugsBean.show_name)
        binding.edtNum.setFocusable(false)
        binding.edtNum.setText(drugsBean.drug_num)
        binding.tvUnit.setText(drugsBean.unit_name)
        binding.root.setOnClickListener(null)
        //输入框获得焦点，软键盘弹起
        if (drugsBean.isNameOnEdit) {
            adapterListener?.onLetterVisibileListener(position, true, binding.edtName)
        }
        if (drugsBean.isNumOnEdit) {
            adapterListener?.onDigitVisibileListener(position, true, binding.edtNum)
        }
        // The add button is hidden unless a parity rule below shows it.
        binding.llytAdd.show(false)
        // For example, with emptyPositon 5 and row 0 in quantity edit, row 0 shows add, and row 1
        // sees its previous row editing with 1 != 5 and moves right. If row 1 is editing instead,
        // row 1 shows add and moves left, and row 0 also moves left because 0+2 != 5.
        if (position % 2 == 0) {
            if (drugsBean.isNumOnEdit && position + 1 != emptyPositon) {
                binding.llytAdd.show(true)
            }
            if (position < list.size - 1) {
                if (list[position + 1].isNumOnEdit && position + 2 != emptyPositon) {
                    binding.root.setX((-itemWidth).toFloat())
                }
            }
        } else {
            if (drugsBean.isNumOnEdit && position + 1 != emptyPositon) {
                binding.llytAdd.show(true)
                binding.root.setX((-itemWidth).toFloat())
            }
            if (position > 0) {
                if (list[position - 1].isNumOnEdit && position != emptyPositon) {
                    binding.root.setX((itemWidth).toFloat())
                }
            }
        }
        binding.root.setOnTouchListener { _, event ->
            false//不处理任何事件，让上下层的view自动识别手势
        }

        binding.root.setOnClickListener {
            //点击item时候判断是否有处于编辑中的状态
            if (!drugsBean.isNameOnEdit && !drugsBean.isNumOnEdit) {
                //关闭其他item的编辑状态
                val arrayList = ArrayList<DrugsBean>()
                list.forEach {
                    if (it.isNumOnEdit || it.isNameOnEdit) {
                        arrayList.add(it)
                    }
                }
                // Only isNumOnEdit is cleared on the collected beans, and their isNameOnEdit flags
                // are left as they are.
                arrayList.forEach {
                    it.isNumOnEdit = false
                }
                // A bean with no show_name opens name entry, and one with a name opens quantity
                // entry.
                if (drugsBean.show_name.isNullOrEmpty()) {
                    adapterListener?.onEdtNameClickListener(position, binding.edtName)
                } else {
                    adapterListener?.onEdtNumClickListener(position, binding.edtNum)
                }
            } else {
                if (drugsBean.isNameOnEdit) {
                    adapterListener?.onItemClickListener(position, 0, binding.edtName)
                }
                if (drugsBean.isNumOnEdit) {
                    // A tap while edtNum already has focus is not forwarded again.
                    if (!binding.edtNum.isFocused) {
                        adapterListener?.onItemClickListener(position, 1, binding.edtNum)
                    }
                }
            }
        }
        //引用模板
        binding.tvTemplate.setOnClickListener(object : View.OnClickListener {
            // Each listener object keeps its own lastTime, so clicks less than 1000 ms apart are
            // dropped. For example, taps at 0, 800 and 1200 ms forward twice, at 0 and 1200.
            private var lastTime = 0L
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastTime > 1000) {
                    lastTime = currentTimeMillis
                    logi("引用模板方、经典方")
                    adapterListener?.onTemplateListener(position)
                }
            }

        })
        //新增模板item
        binding.llytAdd.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastTime > 1000) {
                    lastTime = currentTimeMillis
                    logi("添加模板")
                    adapterListener?.onAddClickListener(position)
                }
            }

        })
        //删除item
        binding.imgDeleteItem.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastTime > 1000) {
                    lastTime = currentTimeMillis
                    logi("删除药品,position:$position")
                    adapterListener?.onDeleteClickListener(position)
                }
            }

        })
        // An empty name shows the name group even when the bean is not in name edit. Otherwise,
        // the name group shows only while isNameOnEdit is true.
        if (TextUtils.isEmpty(drugsBean.show_name) && !drugsBean.isNameOnEdit) {
            showNameLayout(binding, true)
        } else {
            showNameLayout(binding, drugsBean.isNameOnEdit)
        }
        val nameWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                logi("字母输入框变化的内容：")
                // Each keystroke sends the full current text of edtName, not just the change.
                adapterListener?.onNameTextChangeListener(position, s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        }
        binding.edtName.addTextChangedListener(nameWatcher)
        val numWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The typed quantity is written straight into the bean, so the list stays current
                // without a save step.
                list[position].drug_num = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        binding.edtNum.addTextChangedListener(numWatcher)
        // The tags hold these watchers so the next bind of this view can remove them.
        binding.edtName.setTag(nameWatcher)
        binding.edtNum.setTag(numWatcher)
        binding.edtName.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastTime > 1000) {
                    lastTime = currentTimeMillis
                    adapterListener?.onEdtNameClickListener(position, binding.edtName)
                }
            }

        })
        // Applies the drug binding variable at once instead of on the next frame.
        binding.executePendingBindings()
    }

    /**
     * The name group and the quantity group are mutually exclusive, so exactly one is visible.
     */
    private fun showNameLayout(binding: ItemTemplateEditorBinding, isShow: Boolean) {
        binding.edtName.show(isShow)
        binding.tvTemplate.show(isShow)
        binding.tvName.show(!isShow)
        binding.edtNum.show(!isShow)
        binding.tvUnit.show(!isShow)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Because RecyclerView pools holders by view type, rows 4 and 5 never share a holder type with
     * each other or with the other rows.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            4 -> {
                1
            }
            5 -> {
                2
            }
            else -> {
                0
            }
        }
    }

    /**
     * Replaces any earlier listener. Rows bound before this call reach the new listener on their
     * next click, because the callbacks read the field at click time.
     */
    fun setOnAdapterListener(listener: HerbalAdapterListener) {
        this.adapterListener = listener
    }
}
