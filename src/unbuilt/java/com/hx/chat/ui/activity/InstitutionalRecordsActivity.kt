/*
 * Shows a four-column grid of record images fetched by the presenter and lets the doctor remind
 * the patient to upload more. onCreate fills the identifier fields from intent extras. initView
 * sets the title from type and requests the images, and initData builds the adapter over
 * recordList. getUserBrowseSuccess then refills that same list and refreshes the grid. Tapping an
 * image opens ImagePagerActivity on the whole list at that position. The remind button posts a
 * CaseRemindEvent on RxBus, and sendMessage sends a tip text message through EMClient.
 */
package com.hx.chat.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.entity.MedicalRecords
import com.fh.baselib.event.CaseRemindEvent
import com.fh.baselib.mvp.MvpBaseActivity
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.img.ImgUtil
import com.hx.chat.R
import com.hx.chat.utils.DisplayUtils
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import gorden.rxbus2.RxBus

/**
 * Description: 机构病例
 */
class InstitutionalRecordsActivity :
    MvpBaseActivity<InstitutionalRecordsContract.InstitutionalRecordsView, InstitutionalRecordsPresenter>(),
    InstitutionalRecordsContract.InstitutionalRecordsView {

    /**
     * The adapter and the click handler share this list. It is refilled in place and never
     * replaced, so the adapter always sees the current data.
     */
    val recordList = mutableListOf<String>()
    private lateinit var adapter: BaseAdapter<String>
    val EXTRA_IMAGE_INDEX = "image_index"
    val EXTRA_IMAGE_URLS = "image_urls"
    var pid = ""
    var conversationId = ""
    var caseid = ""
    var fuzhenid = ""
    /**
     * A value of 1 selects the examination-materials variant. Any other value selects tongue/face
     * photos, both in the title and in the message text.
     */
    var type = 1
    var updateFlag: Boolean = true
    var order_id = "0"
    override fun layoutId(): Int {
        return R.layout.activity_institutional_records
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before super.onCreate, so the fields are set before the base class runs.
        // pid comes from the extra named "0". Missing strings become "", so when the extra is
        // absent order_id ends up "" rather than its "0" initializer.
        pid = intent.getStringExtra("0") ?: ""
        type = intent.getIntExtra("type", 1)
        caseid = intent.getStringExtra("caseid") ?: ""
        fuzhenid = intent.getStringExtra("fuzhenid") ?: ""
        order_id = intent?.getStringExtra("order_id") ?: ""
        conversationId = intent?.getStringExtra("conversationId") ?: ""
        updateFlag = intent.getBooleanExtra("updateFlag", true)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        setToolbarTitle(if (type == 1) "检查资料" else "舌照/面照")

        mPresenter?.getUserBrowse(pid, fuzhenid, caseid, type, order_id)

    }


    override fun initData() {
        adapter = BaseAdapter(R.layout.item_institutional_record, recordList) { view, bean, position ->
            val wm = windowManager
            val width = wm.defaultDisplay.width
            // Cell width in px. For a 1080 px screen with 50 dp = 150 px, (1080 - 150) / 4 = 232.
            val roundWidth = (width - DisplayUtils.dp2px(this, 50f)) / 4
            if (!TextUtils.isEmpty(bean)) {
                ImgUtil.loadRoundImgWidthThumbnail(
                    this,
                    bean,
                    view.findViewById(R.id.recordImage),
                    R.drawable.ic_qr_place_holder,
                    R.drawable.ic_qr_place_holder,
                    5,
                    roundWidth
                )
            }

            val imageview: ImageView = view.findViewById(R.id.recordImage)
            SingleClickUtil.proxyOnClickListener(imageview, object : SingleClickUtil.SingleClickListener {
                override fun onClick(v: View) {
                    val imgUrls = recordList
                    val intent = Intent(getMContext(), ImagePagerActivity::class.java)
                    // mutableListOf builds an ArrayList on the JVM, so this cast holds. The pager
                    // gets every URL plus the tapped position as its start index.
                    intent.putStringArrayListExtra(EXTRA_IMAGE_URLS, imgUrls as ArrayList<String>)
                    intent.putExtra(EXTRA_IMAGE_INDEX, position)
                    startActivity(intent)
                }
            })
        }
        //为列表设置空页面
        adapter.setShowEmptyView(false)
        // The adapter's own empty view is switched off. Emptiness is shown instead by toggling
        // tvNoMedicalRecord in getUserBrowseSuccess.
        adapter.setEmpytView(R.layout.layout_no_record_data)

        // Four columns, matching the divide-by-four cell width above.
        findViewById<RecyclerView>(R.id.rvRecord).layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.rvRecord).adapter = adapter
    }

    override fun initListener() {
        val tvRemind = findViewById<TextView>(R.id.tvRemind)
        SingleClickUtil.proxyOnClickListener(tvRemind, object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View) {
                // Without a fuzhenid no event is sent, and the toast reports a parameter error
                // instead.
                if (fuzhenid.isNotEmpty()) {
                    RxBus.get().send(CaseRemindEvent(fuzhenid, type))
                } else {
                    toast("参数错误，无法提醒")
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        setStatusTextColor()
    }

    /**
     * 数据返回
     */
    override fun getUserBrowseSuccess(t: MedicalRecords) {
        // Clearing first makes a repeated response replace the grid instead of appending to it. A
        // null or empty imgPath leaves the list empty and shows the no-record text. This method
        // relies on initData having set adapter.
        recordList.clear()
        if (t.imgPath != null) {
            if (!t.imgPath.isEmpty()) {
                recordList.addAll(t.imgPath)
            }
        }

        if (!recordList.isEmpty()) {
            findViewById<RecyclerView>(R.id.rvRecord).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvNoMedicalRecord).visibility = View.GONE

        } else {
            findViewById<RecyclerView>(R.id.rvRecord).visibility = View.GONE
            findViewById<TextView>(R.id.tvNoMedicalRecord).visibility = View.VISIBLE

        }

        adapter.notifyDataSetChanged()

    }

    /**
     * 向患者发送一条提醒消息
     * @param conversationId 会话id
     * @param type 1为检查资料，其它为舌照/面照
     */
    fun sendMessage(conversationId: String, type: Int) {
        // Type 1 picks the examination-materials text and MSG_TYPE "3". Any other type picks the
        // tongue/face text and "7".
        val message: EMMessage = EMMessage.createTxtSendMessage(if (type == 1) "[已提醒患者上传检查资料]" else "[已提醒患者上传舌照/面照]", conversationId)

        // The message is marked read, set to SUCCESS locally and flagged as a tip before it is
        // sent. GroupChat makes conversationId be used as a group id.
        message.setUnread(false)
        message.setAttribute(CommonParam.MSG_TIP, true)
        message.setAttribute(CommonParam.MSG_TYPE, if (type == 1) "3" else "7")
        message.setStatus(EMMessage.Status.SUCCESS)
        message.chatType = EMMessage.ChatType.GroupChat
        message.setAttribute(CommonParam.MSG_CHATTYPE, message.getType().toString())
        // Each callback switches to the main thread with runOnUiThread before touching the dialog.
        // Progress shows the dialog, and success or error dismisses it.
        message.messageStatusCallback = object : EMCallBack {
            override fun onSuccess() {
                runOnUiThread {
                    dismissDialog()
                    toast("已提醒患者更新")
                }
            }

            override fun onError(i: Int, s: String) {
                runOnUiThread {
                    dismissDialog()
                    toast("消息发送失败，请重试")
                }
            }

            override fun onProgress(i: Int, s: String) {
                runOnUiThread {
                    showDialog()
                }
            }
        }

        EMClient.getInstance().chatManager().sendMessage(message)
    }
}
