/*
 * Lists the user's chat groups, except the conversation the forward started from, and forwards a
 * message to the one the user picks. Both Intent extras are read at creation. initView filters the
 * group list from ChatHelper and binds it to a RecyclerView. A tap shows a confirmation dialog.
 * Confirming closes the current chat screen and opens ChatActivity for the chosen group, passing
 * the message id along.
 */
package com.hx.chat.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.base.BaseActivity
import com.fh.baselib.entity.ChatFriendsBean
import com.hx.chat.ChatHelper
import com.hx.chat.R
import com.hyphenate.easeui.widget.EaseImageView
import com.hyphenate.easeui.widget.presenter.EaseRepeatDialog

class ForwardActivity : BaseActivity() {

    private lateinit var messageId: String

    private lateinit var adapter: BaseAdapter<ChatFriendsBean>
    /**
     * Holds the filtered groups and is the list the adapter displays.
     */
    private val forwardList = mutableListOf<ChatFriendsBean>()
    private lateinit var conversationId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both extras are assigned before super.onCreate, because initView reads conversationId
        // and the click handler reads messageId.
        messageId = intent.getStringExtra("forward_msg_id")
        conversationId = intent.getStringExtra("conversationId")
        super.onCreate(savedInstanceState)
    }

    override fun layoutId(): Int {
        return R.layout.activity_forward
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
        val groupName = getString(R.string.select_contacts)
        setToolbarTitle(groupName)
        val chatFriendsBeans = ChatHelper.getInstance().groupList
        for (friend in chatFriendsBeans) {
            // Drops the group whose hxgroupid matches the source conversation, so a message is
            // never offered back to the chat it came from.
            if (!TextUtils.equals(friend.hxgroupid, conversationId)) {
                forwardList.add(friend)
            }
        }
        adapter = BaseAdapter(
            R.layout.item_forward,
            forwardList
        ) { view, bean, position ->
            if (TextUtils.equals("1", bean.sex)) {
                // A sex value of "1" gets the man icon; any other value, including null, falls to
                // the woman icon.
                view.findViewById<EaseImageView>(R.id.avatar).background = resources.getDrawable(
                    R.drawable.icon_man
                )
            } else {
                view.findViewById<EaseImageView>(R.id.avatar).background =
                    resources.getDrawable(R.drawable.icon_woman)
            }

            // The label is nickname·birthday岁, with the remark added in parentheses only when
            // non-empty. For example, nickname "A", birthday "30" and remark "B" give "A·30岁(B)".
            if (TextUtils.isEmpty(bean.remark)) {
                view.findViewById<TextView>(R.id.tvName).text =
                    bean.nickname + "·" + bean.birthday + "岁"
            } else {
                view.findViewById<TextView>(R.id.tvName).text =
                    bean.nickname + "·" + bean.birthday + "岁" + "(" + bean.remark + ")"
            }


            view.findViewById<RelativeLayout>(R.id.lineContact).setOnClickListener {
                //点击以后进入聊天跳转
                EaseRepeatDialog(
                    this,
                    getString(R.string.confirm_forward_to, bean.nickname), null,
                    object : EaseRepeatDialog.AlertDialogUser {
                        override fun onResult(confirmed: Boolean, bundle: Bundle?) {
                            // Cancelling leaves this screen open so another group can be picked.
                            if (!confirmed) {
                                return
                            }
                            //关掉前一个界面
                            try {
                                // Any exception from finishing the earlier chat screen is
                                // swallowed, so the forward still goes ahead.
                                ChatActivity.activityInstance.finish()
                            } catch (e: Exception) {
                            }
                            val intent = Intent(this@ForwardActivity, ChatActivity::class.java)
                            // The group id is sent under the "userId" key, along with the message
                            // id and a fixed chatType of 2.
                            intent.putExtra(
                                "userId",
                                bean.hxgroupid
                            )
                            intent.putExtra("forward_msg_id", messageId)
                            intent.putExtra(
                                "chatType",
                                2
                            )
                            startActivity(intent)
                            // Finishing here keeps the back button from returning to this picker.
                            finish()
                        }
                    },
                    true
                ).show()
            }
        }
        val layManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvForward).layoutManager = layManager
        findViewById<RecyclerView>(R.id.rvForward).adapter = adapter
    }
}
