/*
 * Binds medical advice templates to rows. The adapter only reports the clicked position through
 * onItemClick. It reads bean.selected only while binding, so the caller must update the beans and
 * refresh the adapter.
 */
package com.dralerix.prescription.ui.prescription.medicaladvice.select

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dralerix.prescription.bean.MedicalAdviceTemplateBean
import com.dralerix.prescription.databinding.ItemSelectMedicalAdviceBinding

/**
 * 选择医嘱模板：标题 + 内容，选中项显示勾选图标；点击回调条目位置
 */
class SelectMedicalAdviceAdapter(
    private val context: Context,
    private val list: MutableList<MedicalAdviceTemplateBean>,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<SelectMedicalAdviceAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemSelectMedicalAdviceBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectMedicalAdviceBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        holder.binding.apply {
            tvTitle.text = bean.title
            tvContent.text = bean.content
            // INVISIBLE rather than GONE keeps the icon's space, so rows keep their layout when
            // selection changes.
            imgPitchOn.visibility = if (bean.selected) View.VISIBLE else View.INVISIBLE
            root.setOnClickListener {
                // The position is read at click time because the bound position can be stale after
                // items move. NO_POSITION clicks are ignored.
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) onItemClick(pos)
            }
        }
    }

    override fun getItemCount(): Int = list.size
}
