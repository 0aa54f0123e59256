/*
 * Drives a RecyclerView of orders, one EaseRowChatHistoryBinding row each, backed by a private
 * list. clearData, addData and setData change that list and each change re-notifies the whole
 * adapter. onBindViewHolder fills a row from the order and from the IM group conversation with the
 * order's hxgroupid. It then wires the row click and the do-self click to the listener passed to
 * setOnSingleClickListener. The row click is throttled by one timestamp shared by every row.
 */
package com.hx.chat.ui.fragment.conversation

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.bean.def.InquiryMethodDef
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.easeui.databinding.EaseRowChatHistoryBinding
import com.hyphenate.easeui.utils.DateTimeUtils
import java.util.Date

/**
 * Rows of the consultation list: the patient, the inquiry method, the last message and its time,
 * the unread count of the IM conversation. When the doctor has students
 * ([setHasStudent] 1), a row handed to a student shows the student and a "do it myself" action.
 */
class EaseConversationRecycleviewAdapter(
    private val context: Context,
    private val inquiryStatus: String
) : RecyclerView.Adapter<EaseConversationRecycleviewAdapter.Holder>() {

    /**
     * Row callbacks: a tap on the whole row, and a tap on the do-self action. Both receive the
     * order bound to that row.
     */
    interface SetOnSingleClickListener {
        fun setSelectItemClickListener(itemBean: OrderBean?, position: Int)
        fun setDoSelfClickListener(itemBean: OrderBean?)
    }

    private val data = mutableListOf<OrderBean>()
    private var hasStudent = 0
    private var listener: SetOnSingleClickListener? = null
    /**
     * Time of the last accepted row click. Because every row shares it, a tap on any row within a
     * second of the last accepted one is dropped.
     */
    private var lastClick = 0L

    fun setOnSingleClickListener(listener: SetOnSingleClickListener) {
        this.listener = listener
    }

    /**
     * Only the value 1 enables student rows, and any other value hides them. The call doesn't
     * notify, so it affects only rows bound afterwards.
     */
    fun setHasStudent(hasStudent: Int) {
        this.hasStudent = hasStudent
    }

    fun clearData() {
        data.clear()
        notifyDataSetChanged()
    }

    fun addData(list: List<OrderBean>) {
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun setData(list: List<OrderBean>) {
        // The list is copied before data.clear(), so passing this adapter's own list still leaves
        // its items to add back.
        val copy = ArrayList(list)
        data.clear()
        data.addAll(copy)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(EaseRowChatHistoryBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = data[position]
        val b = holder.binding
        // Falls back to the group id when the order has no patient name.
        b.name.text = bean.patientName ?: bean.hxgroupid
        b.tvType.text = InquiryMethodDef.getInquiryMethodDesc(bean.inquiry_method ?: "")
        b.message.text = bean.lastMessageText ?: ""
        b.time.text = if (bean.timestamp > 0) DateTimeUtils.getTimestampString(Date(bean.timestamp)) else ""
        val conversation = EMClient.getInstance().chatManager()
            .getConversation(bean.hxgroupid, EMConversation.EMConversationType.GroupChat, false)
        val unread = conversation?.unreadMsgCount ?: 0
        if (unread > 0) {
            // Counts above 99 are capped: 150 unread shows "99+", 7 shows "7".
            b.unreadMsgNumber.text = if (unread > 99) "99+" else unread.toString()
            b.unreadMsgNumber.visibility = View.VISIBLE
        } else {
            // INVISIBLE, unlike the GONE used below, keeps the badge's space in the row layout.
            b.unreadMsgNumber.visibility = View.INVISIBLE
        }
        // A student row needs hasStudent 1 and a student_id that is neither empty nor "0". For
        // example, student_id "0" hides both views even with students enabled.
        val withStudent = hasStudent == 1 && !TextUtils.isEmpty(bean.student_id) && bean.student_id != "0"
        b.student.visibility = if (withStudent) View.VISIBLE else View.GONE
        b.doSelf.visibility = if (withStudent) View.VISIBLE else View.GONE
        b.studentMessage.text = bean.student_name ?: ""
        b.doSelf.setOnClickListener { listener?.setDoSelfClickListener(bean) }
        b.root.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClick > 1000L) {
                lastClick = now
                // bindingAdapterPosition is read at click time, so it follows moves made since
                // binding. It is NO_POSITION (-1) while the row is being removed.
                listener?.setSelectItemClickListener(bean, holder.bindingAdapterPosition)
            }
        }
    }

    class Holder(val binding: EaseRowChatHistoryBinding) : RecyclerView.ViewHolder(binding.root)
}
