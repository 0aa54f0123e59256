/*
 * Shows one of five dosage-entry layouts on a single set of inflated rows, chosen by the usage id
 * given to setValue, and keeps a shared string list in step with the edit fields. setValue stores
 * the id and list; the chosen layout method then detaches old text watchers, fills labels and
 * fields from the list by index, and attaches new watchers through addWatcher. Each watcher writes
 * its field into a fixed slot of listLimit and passes the whole list to useLimitChangeListener. In
 * layouts "2" and "3", a disabled field shows a "min-max" day range. mumberDays recomputes that
 * range from slots 0 and 1 and the given gram bounds whenever the first two fields change.
 */
package com.dralerix.prescription.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.dralerix.prescription.R
import com.dralerix.xbaselib.ext.gone
import com.dralerix.xbaselib.ext.loge
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.utils.XScreenUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 中药用法用量
 *
 */
class UseLimitView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {

    /**
     * Looked up once in initViews. Every layout reuses these same views and only relabels, hides
     * or shows them.
     */
    private var mView: View? = null
    private var tv1: TextView? = null
    private var tv2: TextView? = null
    private var tv3: TextView? = null
    private var tv4: TextView? = null
    private var tv5: TextView? = null
    private var tv6: TextView? = null
    private var tv7: TextView? = null

    /**
     * Hold the latest watchers built by addWatcher. removeWatcher finds the attached watchers
     * through each EditText's tag, not through these fields.
     */
    private var textWatcher1: TextWatcher? = null
    private var textWatcher2: TextWatcher? = null
    private var textWatcher3: TextWatcher? = null
    private var textWatcher4: TextWatcher? = null

    //选择用法用量id
    private var userLimitId: String = "1"

    //用法用量的值，按输入框顺序保存
    private var listLimit: MutableList<String> = mutableListOf()
    private var edt1: EditText? = null
    private var edt2: EditText? = null
    private var edt3: EditText? = null
    private var edt4: EditText? = null
    private var edt5: EditText? = null
    /**
     * Captured at inflate time so layoutOne can restore it after layoutTwo has disabled edt3 and
     * given it a selector background.
     */
    private var edt3Background: Drawable? = null
    private var llyt2: LinearLayout? = null
    private var marginView1: View? = null

    //内部值的改变回调
    var useLimitChangeListener: ((List<String>) -> Unit)? = null

    //选择约服天数
    var useLimitSelectListener: ((EditText) -> Unit)? = null

    init {
        initViews()
    }

    private fun initViews() {
        this.orientation = VERTICAL
        // With a non-null root, inflate attaches the layout and returns that root, so mView is
        // this view and the lookups below search its own children.
        mView = inflate(mContext, R.layout.view_user_limit, this)
        tv1 = mView?.findViewById(R.id.tv1)
        tv2 = mView?.findViewById(R.id.tv2)
        tv3 = mView?.findViewById(R.id.tv3)
        tv4 = mView?.findViewById(R.id.tv4)
        tv5 = mView?.findViewById(R.id.tv5)
        tv6 = mView?.findViewById(R.id.tv6)
        tv7 = mView?.findViewById(R.id.tv7)

        edt1 = mView?.findViewById(R.id.edt1)
        edt2 = mView?.findViewById(R.id.edt2)
        edt3 = mView?.findViewById(R.id.edt3)
        edt3Background = edt3?.background
        edt4 = mView?.findViewById(R.id.edt4)
        edt5 = mView?.findViewById(R.id.edt5)
        llyt2 = mView?.findViewById(R.id.llyt2)
        marginView1 = mView?.findViewById(R.id.marginView1)
    }

    /**
     * Only stores the id. No layout is rebuilt until setValue runs, and setValue overwrites the id
     * again.
     */
    fun setUserLimitId(userLimitId: String) {
        this.userLimitId = userLimitId
    }

    /**
     * Each layout needs enough list entries. Ids "1" and "3" read slots 0 to 2, "2" reads slots 0
     * to 2 and writes slot 3, and "4" and "5" read slots 0 and 1. A shorter non-empty list throws
     * IndexOutOfBoundsException, while an empty list skips filling and watchers.
     */
    fun setValue(id: String, list: List<String>, minDrugGram: BigDecimal, maxDrugGram: BigDecimal) {
        this.userLimitId = id
        // The cast keeps the caller's list object rather than copying it, so watcher writes show
        // up in that same list; those writes need a list whose set operation works.
        this.listLimit = list as MutableList<String>
        logi("UseLimitView userLimitId：$userLimitId --- listLimit:$listLimit")
        // Ids "2" and "3" map crosswise, to layoutThree and layoutTwo. An unknown id only logs, so
        // the previous layout and watchers stay in place while listLimit already holds the new
        // list.
        when (userLimitId) {
            "1" -> layoutOne()
            "2" -> layoutThree(minDrugGram, maxDrugGram)
            "3" -> layoutTwo(minDrugGram, maxDrugGram)
            "4" -> layoutFour(minDrugGram, maxDrugGram)
            "5" -> layoutFive(minDrugGram, maxDrugGram)
            else -> loge("不存在该用法用量Id")
        }
    }

    //用法用量id为1：共X剂，每日X剂，每剂分X次
    private fun layoutOne() {
        // Visibility is set directly so llyt2 is hidden even when the list is empty and the show
        // calls below are skipped.
        llyt2?.visibility = View.GONE
        // Watchers must be detached before setText. Otherwise, filling the fields would fire the
        // old watchers, rewrite listLimit and invoke useLimitChangeListener once per field.
        removeWatcher()
        if (listLimit.isNotEmpty()) {
            llyt2?.show(false)
            marginView1?.show(false)
            tv1?.text = "共"
            edt1?.setText(listLimit[0])
            edt1?.filters = arrayOf(
                InputFilter.LengthFilter(4)
            )
            edt1?.setSelection(listLimit[0].length)
            // TYPE_CLASS_NUMBER allows digits only. That keeps BigDecimal
            // parsing of slots 0 and 1 in mumberDays working.
            edt1?.setInputType(InputType.TYPE_CLASS_NUMBER)
            tv2?.text = "剂 ，每日"
            edt2?.filters = arrayOf(
                InputFilter.LengthFilter(4)
            )
            edt2?.setText(listLimit[1])
            edt2?.setSelection(listLimit[1].length)
            edt2?.setInputType(InputType.TYPE_CLASS_NUMBER)
            tv3?.text = "剂 ，每剂分"
            edt3?.setText(listLimit[2])
            edt3?.setSelection(listLimit[2].length)
            edt3?.show(true)
            edt3?.isEnabled = true
            // Undoes the disabled state and selector background that layoutTwo leaves on edt3,
            // because this layout makes edt3 a typed field again.
            edt3?.background = edt3Background
            edt3?.setInputType(InputType.TYPE_CLASS_NUMBER)
            tv4?.show(true)
            tv4?.text = "次"
        }
        // The gram bounds are zero because type "1" never computes days.
        addWatcher("1", BigDecimal("0"), BigDecimal("0"))
        // Each call replaces the listener with a fresh one whose lastTime starts at 0, so the
        // first click after a layout change always passes.
        edt3?.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0
            override fun onClick(v: View?) {
                val nowTime = System.currentTimeMillis()
                //防止快速双击，事件两次回调
                if (nowTime - lastTime > 1000) {
                    lastTime = nowTime
                    useLimitSelectListener?.invoke(v as EditText)
                }
            }
        })
    }

    //用法用量id为3：每日X次，每次X克，约服X天
    private fun layoutTwo(minDrugGram: BigDecimal, maxDrugGram: BigDecimal) {
        llyt2?.visibility = View.GONE
        removeWatcher()
        if (listLimit.isNotEmpty()) {
            llyt2?.show(false)
            marginView1?.show(false)
            tv1?.text = "每日"
            edt1?.setText(listLimit[0])
            edt1?.setSelection(listLimit[0].length)
            edt1?.setInputType(InputType.TYPE_CLASS_NUMBER)
            edt1?.filters = arrayOf(
                InputFilter.LengthFilter(4)
            )
            edt2?.filters = arrayOf(
                InputFilter.LengthFilter(4)
            )
            tv2?.text = "次，每次"
            edt2?.setText(listLimit[1])
            edt2?.setSelection(listLimit[1].length)
            edt2?.setInputType(InputType.TYPE_CLASS_NUMBER)
            tv3?.text = "克，约服"
            // Eleven characters leave room for a range such as "12345-12345".
            edt3?.filters = arrayOf(
                InputFilter.LengthFilter(11)
            )
            //最少天数和最多天数
            edt3?.setText("${minNumberDays(minDrugGram)}" + "-" + "${maxNumberDays(maxDrugGram)}")
            // Slot 2 holds the displayed range text, so listeners receive a string like "2-3"
            // rather than a single number.
            listLimit[2] = edt3?.text.toString()
            // Disabled so the range changes only through the watchers on edt1 and edt2.
            edt3?.isEnabled = false
            edt3?.setBackgroundResource(R.drawable.bg_tv_uselimit_selector)
            edt3?.setSelection(listLimit[2].length)
            edt3?.show(true)
            tv4?.show(true)
            tv4?.text = "天"
        }
        addWatcher("3", minDrugGram, maxDrugGram)
    }

    //用法用量id为2：每日X丸，每丸X克，分X次服用，约服X天
    private fun layoutThree(minDrugGram: BigDecimal, maxDrugGram: BigDecimal) {
        // Only this layout shows llyt2, which holds edt4 and edt5. Slot 2 moves to edt4, and the
        // range goes into slot 3.
        llyt2?.visibility = View.VISIBLE
        removeWatcher()
        if (listLimit.isNotEmpty()) {
            llyt2?.show(true)
            marginView1?.show(true)
            tv1?.text = "每日"
            edt1?.setText(listLimit[0])
            edt1?.setSelection(listLimit[0].length)
            edt1?.setInputType(InputType.TYPE_CLASS_NUMBER)
            edt1?.filters = arrayOf(
                InputFilter.LengthFilter(4)
            )
            edt2?.filters = arrayOf(
                InputFilter.LengthFilter(4)
            )
            tv2?.text = "丸，每丸"
            edt2?.setText(listLimit[1])
            edt2?.setSelection(listLimit[1].length)
            edt2?.setInputType(InputType.TYPE_CLASS_NUMBER)
            tv3?.text = "克"
            edt3?.show(false)
            tv4?.show(false)
            edt4?.setText(listLimit[2])
            edt4?.setSelection(listLimit[2].length)
            edt4?.filters = arrayOf(
                InputFilter.LengthFilter(4)
            )
            edt4?.setInputType(InputType.TYPE_CLASS_NUMBER)
            tv5?.text = "分"
            edt5?.filters = arrayOf(
                InputFilter.LengthFilter(11)
            )
            // Worked example: minDrugGram 60, maxDrugGram 90, slot 0 "3" and slot 1 "10" give a
            // divisor of 30, so the text is "2-3".
            edt5?.setText("${minNumberDays(minDrugGram)}" + "-" + "${maxNumberDays(maxDrugGram)}")
            edt5?.setInputType(InputType.TYPE_CLASS_NUMBER)
            listLimit[3] = edt5?.text.toString()
            edt5?.setBackgroundResource(R.drawable.bg_tv_uselimit_selector)
            edt5?.isEnabled = false
            tv6?.text = "次服用，约服"
            tv7?.text = "天"
        }
        addWatcher("2", minDrugGram, maxDrugGram)

    }

    //用法用量id为4：每日X次，每次X克
    private fun layoutFour(minDrugGram: BigDecimal, maxDrugGram: BigDecimal) {
        llyt2?.visibility = View.GONE
        removeWatcher()
        if (listLimit.isNotEmpty()) {
            llyt2?.show(false)
            marginView1?.show(true)
            // marginView1 is widened to 100 dip here and keeps that width in later layouts, which
            // only toggle its visibility.
            val layoutParams = marginView1?.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = XScreenUtils.dip2px(mContext, 100f)
            marginView1?.layoutParams = layoutParams
            tv1?.text = "每日"
            edt1?.setText(listLimit[0])
            edt1?.setSelection(listLimit[0].length)
            edt1?.setInputType(InputType.TYPE_CLASS_NUMBER)
            edt1?.filters = arrayOf(
                InputFilter.LengthFilter(4)
            )
            edt2?.filters = arrayOf(
                InputFilter.LengthFilter(4)
            )
            tv2?.text = "次，每次"
            edt2?.setText(listLimit[1])
            edt2?.setSelection(listLimit[1].length)
            edt2?.setInputType(InputType.TYPE_CLASS_NUMBER)
            tv3?.text = "克"
            // edt3 and tv4 are hidden, and no third slot is read or written, so a two-entry list
            // is enough here.
            edt3?.gone()
            tv4?.gone()
        }
        addWatcher("4", minDrugGram, maxDrugGram)
    }

    //用法用量id为5：每日X次，每次X丸
    private fun layoutFive(minDrugGram: BigDecimal, maxDrugGram: BigDecimal) {
        llyt2?.visibility = View.GONE
        removeWatcher()
        if (listLimit.isNotEmpty()) {
            llyt2?.show(false)
            marginView1?.show(true)
            val layoutParams = marginView1?.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = XScreenUtils.dip2px(mContext, 100f)
            marginView1?.layoutParams = layoutParams
            tv1?.text = "每日"
            edt1?.setText(listLimit[0])
            edt1?.setSelection(listLimit[0].length)
            edt1?.setInputType(InputType.TYPE_CLASS_NUMBER)
            edt1?.filters = arrayOf(
                InputFilter.LengthFilter(4)
            )
            edt2?.filters = arrayOf(
                InputFilter.LengthFilter(4)
            )
            tv2?.text = "次，每次"
            edt2?.setText(listLimit[1])
            edt2?.setSelection(listLimit[1].length)
            edt2?.setInputType(InputType.TYPE_CLASS_NUMBER)
            tv3?.text = "丸"
            edt3?.show(false)
            tv4?.show(false)
        }
        // The gram bounds reach addWatcher, but only types "2" and "3" use them.
        addWatcher("5", minDrugGram, maxDrugGram)
    }

    //移除edittext的textWatcher
    private fun removeWatcher() {
        // Watchers are found through the tag set by addWatcher. edt5 never gets one, and edt3 gets
        // one only in type "1".
        val watcher1 = edt1?.tag
        if (watcher1 is TextWatcher) {
            edt1?.removeTextChangedListener(watcher1)
        }
        val watcher2 = edt2?.tag
        if (watcher2 is TextWatcher) {
            edt2?.removeTextChangedListener(watcher2)
        }
        val watcher3 = edt3?.tag
        if (watcher3 is TextWatcher) {
            edt3?.removeTextChangedListener(watcher3)
        }
        val watcher4 = edt4?.tag
        if (watcher4 is TextWatcher) {
            edt4?.removeTextChangedListener(watcher4)
        }
    }

    //增加textWatcher给布局赋值
    private fun addWatcher(
        type: String = "1",
        minDrugGram: BigDecimal,
        maxDrugGram: BigDecimal
    ) {
        // No watchers are attached for an empty list, so the fields are then not bound to
        // listLimit.
        if (listLimit.isEmpty()) return
        //第一个输入框的textWatcher
        textWatcher1 = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The slot is written first so that the day range below already uses the new
                // value.
                listLimit[0] = s.toString()
                if (type == "3") {
                    // In type "3" edt3 has no watcher, and edt5 never has one, so these setText
                    // calls do not re-enter a watcher.
                    edt3?.setText("${minNumberDays(minDrugGram)}" + "-" + "${maxNumberDays(maxDrugGram)}")
                    listLimit[2] = edt3?.text.toString()
                }
                if (type == "2") {
                    edt5?.setText("${minNumberDays(minDrugGram)}" + "-" + "${maxNumberDays(maxDrugGram)}")
                    listLimit[3] = edt5?.text.toString()
                }
                // The listener receives listLimit itself, not a copy, so later edits change what
                // it holds.
                useLimitChangeListener?.invoke(listLimit)

            }

            override fun afterTextChanged(s: Editable?) {
            }

        }
        edt1?.addTextChangedListener(textWatcher1)
        edt1?.tag = textWatcher1

        //第二个输入框的textWatcher
        textWatcher2 = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same order as the first watcher: the slot is stored before the range is rebuilt
                // from slots 0 and 1.
                listLimit[1] = s.toString()
                if (type == "3") {
                    edt3?.setText("${minNumberDays(minDrugGram)}" + "-" + "${maxNumberDays(maxDrugGram)}")
                    listLimit[2] = edt3?.text.toString()
                }
                if (type == "2") {
                    edt5?.setText("${minNumberDays(minDrugGram)}" + "-" + "${maxNumberDays(maxDrugGram)}")
                    listLimit[3] = edt5?.text.toString()
                }
                useLimitChangeListener?.invoke(listLimit)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        }
        edt2?.addTextChangedListener(textWatcher2)
        edt2?.tag = textWatcher2

        // Only type "1" lets the user type into edt3. In type "3", edt3 shows the computed range
        // instead.
        if (type == "1") {
            //第三个输入框的textWatcher
            textWatcher3 = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    listLimit[2] = s.toString()
                    useLimitChangeListener?.invoke(listLimit)
                }

                override fun afterTextChanged(s: Editable?) {
                }

            }
            edt3?.addTextChangedListener(textWatcher3)
            edt3?.tag = textWatcher3
        }
        // In type "2", edt4 feeds slot 2. Its changes do not recompute edt5, because the range
        // reads only slots 0 and 1.
        if (type == "2") {
            //第四个输入框的textWatcher
            textWatcher4 = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    listLimit[2] = s.toString()
                    useLimitChangeListener?.invoke(listLimit)
                }

                override fun afterTextChanged(s: Editable?) {
                }

            }
            edt4?.addTextChangedListener(textWatcher4)
            edt4?.tag = textWatcher4
        }
    }

    /**
     * 计算天数的方法
     */
    private fun mumberDays(drugGram: BigDecimal, numberTims: String, everyTimeGram: String): String {
        logi("UseLimitView 计算约服多少天durgGram:$drugGram -----------numberTime:$numberTims ----------------everyTimeGram:$everyTimeGram")
        // Empty or "0" strings return "0" before parsing. Any other non-numeric text makes the
        // BigDecimal constructor throw NumberFormatException.
        if (numberTims.isEmpty() || numberTims == "0") {
            return "0"
        }
        if (everyTimeGram.isEmpty() || everyTimeGram == "0") {
            return "0"
        }
        // Example: numberTims "3" and everyTimeGram "10" give a divisor of 30.
        val divisor = BigDecimal(numberTims) * BigDecimal(everyTimeGram)
        //输入为"00"等零值时不计算，避免除以零
        if (divisor.signum() == 0) {
            return "0"
        }
        // Divides to one decimal place rounding down, then drops that decimal rounding down again,
        // which gives whole days. Example: 100 g over 30 is 3.33, then 3.3, then "3".
        val result = drugGram.divide(
            divisor, 1,
            RoundingMode.DOWN
        ).setScale(0, RoundingMode.DOWN).toString()
        return result
    }

    /**
     * 最少服用天数 药材克/(次数 * 每次约服的剂量)
     */
    private fun minNumberDays(drugGram: BigDecimal): String {
        // Reads slots 0 and 1 of listLimit, so it must run after a watcher has stored the new
        // field value.
        val result = mumberDays(drugGram, listLimit[0], listLimit[1])
        logi("UseLimitView 计算约服多少天result:------min$result")
        return result
    }

    /**
     * 最多服用天数 药材克/(次数 * 每次约服的剂量)
     */
    private fun maxNumberDays(drugGram: BigDecimal): String {
        // Same computation as minNumberDays; the two ends of the range differ only through the
        // drugGram passed in.
        val result = mumberDays(drugGram, listLimit[0], listLimit[1])
        logi("UseLimitView 计算约服多少天result:------max$result")
        return result
    }


}
