/*
 * Shows a patient's stored history records as a full-screen dialog, one record per page, and lets
 * the user quote one back to the caller. ARouter injects patientId, doctorId and orderId from the
 * launching intent before getList uses them. getList picks one of two endpoints by isLibTypeDoctor
 * and fills list on success. showInfo then renders list[currentPage] and sets the paging controls.
 * The paging buttons only move currentPage and call showInfo again. Confirming a quote returns the
 * edit box text as the "historyResult" extra with RESULT_OK, while any failed response shows its
 * message and closes the screen.
 */
package com.dralerix.prescription.ui.prescription.history

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.HistoryBean
import com.dralerix.prescription.databinding.FragmentDialogHistoryBinding
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.ext.configurationScreen
import com.dralerix.xbaselib.ext.hideSoftKeyboard
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.visible
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.utils.XScreenUtils
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import com.fh.baselib.net.HttpCode

class HistoryDialogActivity : AppCompatActivity() {

    private lateinit var binding: FragmentDialogHistoryBinding
    /**
     * Index into list of the record on screen. It starts at 0 and is changed only by the tvUp and
     * tvNext listeners before each showInfo call.
     */
    private var currentPage: Int = 0

    /**
     * Set by ARouter injection from the intent extra of the same name, and left as an empty string
     * when that extra is missing; the same holds for doctorId and orderId.
     */
    @Autowired
    @JvmField
    var patientId: String = ""

    @Autowired
    @JvmField
    var doctorId: String = ""

    @Autowired
    @JvmField
    var orderId: String = ""

    /**
     * Replaced as a whole on each successful load; showInfo indexes it with currentPage.
     */
    private var list = mutableListOf<HistoryBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_dialog_history)
        // Must run before getList so the request carries the injected ids rather than the empty
        // defaults.
        ARouter.getInstance().inject(this)
        val  immersionBar =
            ImmersionBar.with(this, false)
        //隐藏状态栏、导航栏
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        //立即执行初始化
        immersionBar.init()

        setUISize()
        initListener()
        getList()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setUISize()
    }

    /**
     * configurationScreen runs one of its two lambdas, giving the title a start margin of 35 or 50
     * dp and the edit box 40 or 60 dp, converted to pixels by dip2px. It is called again from
     * onConfigurationChanged.
     */
    fun setUISize() {
        val params: ViewGroup.LayoutParams? = binding.llytTitle.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            configurationScreen({ params.marginStart = XScreenUtils.dip2px(this, 35f) }, { params.marginStart = XScreenUtils.dip2px(this, 50f) })
            // Assigning layoutParams back makes the view lay itself out with the changed margin.
            binding.llytTitle.layoutParams = params
        }

        val params1: ViewGroup.LayoutParams? = binding.etHistory.layoutParams
        if (params1 is ViewGroup.MarginLayoutParams) {
            configurationScreen({ params1.marginStart = XScreenUtils.dip2px(this, 40f) }, { params1.marginStart = XScreenUtils.dip2px(this, 60f) })
            binding.etHistory.layoutParams = params1
        }
    }


    fun initListener() {
        // ignore repeated clicks within 1s
        var lastCloseClickTime = 0L
        binding.ivClose.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastCloseClickTime > 1000L) {
                lastCloseClickTime = now
                finish()
            }
        }
        // Uses its own timestamp, so a close click does not block a quote click inside the same
        // second; both timestamps live in the listener closures.
        var lastQuoteClickTime = 0L
        binding.tvQuote.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastQuoteClickTime > 1000L) {
                lastQuoteClickTime = now
                val dialog = TipDialogFragment.TipDialogBuilder()
                    .content("引用历史现病史将会覆盖您编辑的内容！", 0)
                    .leftBtnText("不引用")
                    .rightBtnText("确定")
                    .leftClick({}, true)
                    .rightClick({
                        // Reads the edit box, not the stored record, so any edits the user made
                        // are what the caller receives.
                        val data = binding.etHistory.text.toString()
                        setResult(RESULT_OK, Intent().putExtra("historyResult", data))
                        finish()
                    }, false)
                dialog.show(supportFragmentManager)
            }
        }

        // showInfo hides this button on page 0, so it is only offered when an earlier record
        // exists.
        binding.tvUp.setOnClickListener {
            currentPage--
            showInfo(currentPage)
        }

        binding.tvNext.setOnClickListener {
            // showInfo sets this label to the "next" text when more records follow and to the
            // other label on the last one, so the else branch wraps back to the first record.
            if (binding.tvNext.text == "下一份") {
                currentPage++
                showInfo(currentPage)
            } else {
                currentPage = 0
                showInfo(currentPage)
            }
        }
    }


    private fun getList() {
        // Tied to the activity lifecycle, so the request is cancelled if the screen is destroyed
        // first.
        lifecycleScope.launch {
            flow {
                if (!isLibTypeDoctor()) {
                    emit(RAPI.getAssHistoryList(patientId, doctorId, orderId))
                } else {
                    emit(RAPI.getHistoryList(patientId, doctorId, orderId))
                }
            }.collect {
                // On success with data, the list is replaced and page currentPage is shown, which
                // is 0 on the first load.
                if (it.code == HttpCode.SUCCESS) {
                    it.data?.let { data ->
                        list.clear()
                        list.addAll(data)
                        showInfo(currentPage)
                    } ?: run { if (it.code != HttpCode.SUCCESS) it.message }
                } else if (403 == it.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                } else {
                    if (it.code != HttpCode.SUCCESS) it.message
                }

                // Every non-success code, including 403, ends here with the message shown and the
                // activity finished.
                if (it.code != HttpCode.SUCCESS) {
                    it.message.show()
                    finish()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showInfo(currentPage: Int) {
        if (list.isEmpty()) {
            binding.llEmptyView.visible()
            binding.tvQuote.isEnabled = false
        } else {
            binding.etHistory.setText(list[currentPage].new_medical_history)
            binding.tvPage.visible()
            binding.tvCount.visible()
            binding.tvPage.text = "${currentPage + 1}"
            binding.tvCount.text = "/${list.size}"
            // Example with 3 records on index 2: tvPage reads "3", tvCount "/3", and tvNext gets
            // the wrap-to-first label.
            binding.tvNext.text = if (currentPage < (list.size - 1)) "下一份" else "回首页"

            list[currentPage].created_at?.let {
                // Only values of at least 10 characters are shown, trimmed to their first 10. Shorter
                // values leave tvTime showing the previous record's text.
                if (!it.isNullOrEmpty() && it.length >= 10) {
                    binding.tvTime.text = it.substring(0, 10)
                }
            }
            binding.tvUp.visibility = if (currentPage != 0) View.VISIBLE else View.INVISIBLE
            // With exactly one record there is nowhere to page, so the next button is hidden.
            binding.tvNext.visibility = if (list.size != 1) View.VISIBLE else View.INVISIBLE

            // A record with empty history text shows the empty view and disables quoting, so blank
            // text cannot be returned.
            binding.llEmptyView.show(list[currentPage].new_medical_history.isNullOrEmpty())
            binding.tvQuote.isEnabled = !list[currentPage].new_medical_history.isNullOrEmpty()
        }
    }

    override fun finish() {
        super.finish()
        // Removes the exit animation for both the close and the quote paths, since both go through
        // finish.
        overridePendingTransition(0, 0)
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard that the editable history box may have opened.
        hideSoftKeyboard()
    }
}
