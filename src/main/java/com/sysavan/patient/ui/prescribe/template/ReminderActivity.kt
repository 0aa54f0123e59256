/*
 * Edits a free-text medical-advice reminder. Text and advice lists are read from a lazily created
 * PrescriptionEditor and shown as tappable chips and rows; each tap appends that item's content to
 * the EditText. The text is written back to the editor when the right toolbar title is tapped or
 * when saving is confirmed on finish. Two tabs switch between the recommended scroll view and the
 * common list. An edit toggle rebinds the common rows to show or hide their edit controls, so
 * initIncommon must assign incommonAdapter before that toggle can be tapped.
 */
package com.sysavan.patient.ui.prescribe.template

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.sysavan.patient.R
import com.sysavan.patient.bean.MedicineAdvice
import com.sysavan.patient.ui.editdrug.editor.PrescriptionEditor
import com.sysavan.patient.widget.ScienceTabLayout
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.base.TipDialogFragment.TipDialogBuilder
import com.fh.baselib.mvp.MvpBaseActivity
import com.fh.baselib.utils.setOnSingleClickListener
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * @desc 医嘱提醒编辑界面
 */
class ReminderActivity : MvpBaseActivity<ReminderContract.ReminderView, ReminderPresenter>(), ReminderContract.ReminderView {
    private var tabTitles = mutableListOf("推荐医嘱", "常用医嘱")
    lateinit var timeAdapter: BaseAdapter<MedicineAdvice>
    lateinit var incommonAdapter: BaseAdapter<MedicineAdvice>
    lateinit var tabooAdapter: BaseAdapter<MedicineAdvice>
    /**
     * Edit-mode flag read by every common-row bind; after toggling it, notifyDataSetChanged
     * rebinds the rows so each ll_reminder_compile bar follows the new value.
     */
    var flagCompile: Boolean = false

    /**
     * Built on first access, which is initData; every read and write of adviceInput, saveAdvice
     * and notSaveAdvice goes through this one instance.
     */
    private val editor: PrescriptionEditor by lazy { PrescriptionEditor.init() }

    override fun onCreate(savedInstanceState: Bundle?) {
        setSwipe(false)
        super.onCreate(savedInstanceState)
    }

    override fun layoutId(): Int {
        return R.layout.activity_reminder
    }

    override fun initView() {
        setToolbarTitle("医嘱提醒")
        showRightTitle("完成")
        // Tabs are added in list order, so position 0 is the first title and 1 the second;
        // onTabSelected switches views by exactly these positions.
        setTabs(findViewById(R.id.tab_reminder), layoutInflater, tabTitles)
    }

    override fun initData() {
        initTabooData()
        initTime()
        initIncommon()

        // A null stored text becomes an empty field, and the cursor is then set to its length, or
        // to 0 for null.
        findViewById<EditText>(R.id.et_reminder_text).setText(editor.adviceInput ?: "")
        findViewById<EditText>(R.id.et_reminder_text).setSelection(editor.adviceInput?.length ?: 0)
        // The counter shows the stored length, e.g. 12 stored characters give "12/500", and null
        // or empty gives "0/500".
        findViewById<TextView>(R.id.tv_reminder_num).text = if (editor.adviceInput.isNullOrEmpty()) "0/500" else "${editor.adviceInput.toString().length}/500"
    }

    /**
     * 右边点击
     */
    override fun onClickTvRight(view: View) {
        super.onClickTvRight(view)
        // Copies the field into the editor before saveAdvice; the following call is super.finish()
        // so the overridden finish and its save prompt are skipped.
        editor.adviceInput = findViewById<EditText>(R.id.et_reminder_text).text.toString()
        editor.saveAdvice()
        super.finish()
    }

    override fun initListener() {
        findViewById<EditText>(R.id.et_reminder_text).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<TextView>(R.id.tv_reminder_num).text = if (s.isNullOrEmpty()) "0/500" else "${s.toString().length}/500"
                // Puts the cursor at the end after every change, including mid-text edits and the
                // setText appends done by list and row taps.
                findViewById<EditText>(R.id.et_reminder_text).setSelection(s.toString().length)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        findViewById<ScienceTabLayout>(R.id.tab_reminder).addOnTabSelectedListener(object : ScienceTabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: ScienceTabLayout.Tab) {
            }

            override fun onTabUnselected(tab: ScienceTabLayout.Tab) {
            }

            override fun onTabSelected(tab: ScienceTabLayout.Tab?) {
                // Position 0 shows the recommended scroll view and hides the common list, 1 does
                // the reverse; any other position changes nothing.
                when (tab!!.position) {
                    0 -> {
                        findViewById<NestedScrollView>(R.id.sv_reminder_recommend).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_reminder_incommon).visibility = View.GONE
                    }
                    1 -> {
                        findViewById<NestedScrollView>(R.id.sv_reminder_recommend).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.ll_reminder_incommon).visibility = View.VISIBLE

                    }
                }
            }
        })
        findViewById<TextView>(R.id.tv_reminder_compile).setOnSingleClickListener {
            flagCompile = !flagCompile
            findViewById<TextView>(R.id.tv_reminder_compile).text = if (flagCompile) "完成" else "编辑"
            incommonAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 禁忌类医嘱
     */
    private fun initTabooData() {
        val manager = FlexboxLayoutManager(this)

        // A null list yields an empty adapter. Tapping a chip appends its content and a full-width
        // comma, so "abc" plus chip "X" becomes "abcX，".
        tabooAdapter = BaseAdapter(R.layout.item_taboo_text, editor.adviceTaboo
                ?: emptyList()) { container, bean, position ->
            container.findViewById<TextView>(R.id.tv_text).text = bean.content
            container.findViewById<TextView>(R.id.tv_text).setOnSingleClickListener {
                findViewById<EditText>(R.id.et_reminder_text).setText("${findViewById<EditText>(R.id.et_reminder_text).text}${bean.content}，")
            }
        }
        findViewById<RecyclerView>(R.id.rv_reminder_taboo).layoutManager = manager
        findViewById<RecyclerView>(R.id.rv_reminder_taboo).adapter = tabooAdapter
    }

    private fun initTime() {
        val manager = FlexboxLayoutManager(this)
        timeAdapter = BaseAdapter(R.layout.item_taboo_text, editor.adviceTime
                ?: emptyList()) { container, bean, postion ->
            container.findViewById<TextView>(R.id.tv_text).text = bean.content
            container.findViewById<TextView>(R.id.tv_text).setOnSingleClickListener {
                // Time chips append an ASCII comma instead, so "abc" plus chip "X" becomes
                // "abcX,".
                findViewById<EditText>(R.id.et_reminder_text).setText("${findViewById<EditText>(R.id.et_reminder_text).text}${bean.content},")
            }
        }
        findViewById<RecyclerView>(R.id.rv_reminder_time).layoutManager = manager
        findViewById<RecyclerView>(R.id.rv_reminder_time).adapter = timeAdapter

    }

    private fun initIncommon() {
        incommonAdapter = BaseAdapter(R.layout.item_reminder, editor.adviceTaboo
                ?: emptyList()) { container, bean, position ->
            container.findViewById<TextView>(R.id.tv_item_reminder).text = bean.content
            container.findViewById<LinearLayout>(R.id.ll_reminder_compile).visibility = if (flagCompile) View.VISIBLE else View.GONE
            // Appends the row's displayed text with an ASCII comma, reading it from the bound
            // TextView rather than from bean.
            container.setOnSingleClickListener {
                findViewById<EditText>(R.id.et_reminder_text).setText("${findViewById<EditText>(R.id.et_reminder_text).text}${container.findViewById<TextView>(R.id.tv_item_reminder).text},")
            }
            container.findViewById<ImageView>(R.id.iv_reminder_update).setOnSingleClickListener {
                // Puts the row text under "reminder" into this activity's own intent extras and
                // starts the update screen for a result with REQUEST_CODE, which onActivityResult
                // matches.
                ARouter.getInstance().build("/prescribe/template/updateReminder")
                        .with(intent.extras?.apply { putString("reminder", container.findViewById<TextView>(R.id.tv_item_reminder).text.toString()) })
                        .navigation(this, REQUEST_CODE)
            }
            container.findViewById<ImageView>(R.id.iv_reminder_delete).setOnSingleClickListener {
                // Only opens the confirmation dialog; no position or bean is passed to it.
                reminderDelete()
            }
        }
        findViewById<RecyclerView>(R.id.rv_reminder_incommon).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.rv_reminder_incommon).adapter = incommonAdapter
    }

    /**
     * Request code shared by the update navigation and onActivityResult; it is set at
     * construction, so it exists before any row can be tapped.
     */
    val REQUEST_CODE = 1

    /**
     * 设置tab
     */
    private fun setTabs(tabLayout: ScienceTabLayout, inflater: LayoutInflater, tabTitles: List<String>) {
        for (i in tabTitles.indices) {
            tabLayout.isZoom = false
            val tab = tabLayout.newTab()
            // Each tab gets a freshly inflated my_tab_view whose root is cast to TextView, so that
            // layout's root must be a TextView or the cast throws.
            val view = inflater.inflate(R.layout.my_tab_view, null)
            tab.customView = view
            (view as TextView).text = tabTitles[i]
            tabLayout.addTab(tab)
        }
    }


    /**
     * 删除医嘱提醒
     */
    internal fun reminderDelete() {
        // The confirm button only shows a toast here; no list data or adapter is touched.
        TipDialogBuilder()
                .content("是否删除这条医嘱？")
                .leftBtnText("否")
                .rightBtnText("是")
                .leftClick({

                }, true)
                .rightClick({
                    toast("医嘱删除成功")
                }, true)
                .show(supportFragmentManager)
    }

    /**
     * Overrides finish so every normal close asks whether to save; both buttons end with
     * super.finish() so this dialog is not shown again.
     */
    override fun finish() {
        TipDialogBuilder()
                .content("是否保存当前编辑的内容？")
                .leftBtnText("不保存")
                .rightBtnText("保存")
                .leftClick({
                    // The discard path clears the input before notSaveAdvice, so the editor keeps
                    // an empty string rather than the typed text.
                    editor.adviceInput = ""
                    editor.notSaveAdvice()
                    super.finish()
                }, true)
                .rightClick({
                    // The save path matches onClickTvRight: copy the field, then saveAdvice.
                    editor.adviceInput = findViewById<EditText>(R.id.et_reminder_text).text.toString()
                    editor.saveAdvice()
                    super.finish()
                }, true)
                .show(supportFragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three conditions must hold; the returned data is not read, only a toast is shown.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == REQUEST_CODE) {
            toast("医嘱更新成功")
        }
    }

}
