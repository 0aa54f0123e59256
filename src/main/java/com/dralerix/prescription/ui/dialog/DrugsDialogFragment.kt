/*
 * Shows a dialog that cannot be cancelled and warns about a prescription's drugs. Its texts and
 * visible buttons are picked by the DrugsDialogType given at construction, and an optional list of
 * PrescriptionInfo rows is shown through PrescriptionAdapter. The caller sets the rows with
 * setData and the callbacks with setClickListener; initViews then builds the adapter from list and
 * isList. Each button reports to the ClickListener and then dismisses the dialog.
 */
package com.dralerix.prescription.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.DialogDrugsShowInfo
import com.dralerix.prescription.bean.PrescriptionInfo
import com.dralerix.prescription.databinding.FragmentDialogDrugsBinding
import com.dralerix.xbaselib.dialog.XBaseDialogFragment
import com.dralerix.xbaselib.ext.gone
import com.dralerix.xbaselib.ext.setColor
import com.dralerix.xbaselib.ext.visible

/**
 * The type is fixed at construction and decides the texts, which buttons show, and the adapter
 * mode. The default type only serves the system's re-creation, after which the dialog closes.
 */
class DrugsDialogFragment(val type: DrugsDialogType = DrugsDialogType.DRUGS1) :
    XBaseDialogFragment<FragmentDialogDrugsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the type, the drugs and the click listener are not kept across recreation, so a restored dialog closes
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * Stays null until setClickListener is called; a null listener still lets every button dismiss
     * the dialog.
     */
    private var clickListener: ClickListener? = null

    /**
     * Starts empty. setData(list) swaps in the caller's own list object, so later changes the
     * caller makes to it are seen here.
     */
    var list: MutableList<PrescriptionInfo> = mutableListOf()

    /**
     * Assigned only in initRv; reading it before initViews runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: PrescriptionAdapter

    //为true时数据由列表整体传入，否则为单条数据
    var isList = false

    /**
     * Call this before initViews runs: initRv passes isList to the adapter's constructor once, and
     * it is not passed again later.
     */
    fun setData(list: MutableList<PrescriptionInfo>) {
        this.list = list
        isList = true
    }

    /**
     * Appends to whatever list is already held, including a list given earlier to setData(list),
     * and switches the adapter mode to single-item.
     */
    fun setData(bean: PrescriptionInfo) {
        list.add(bean)
        isList = false
    }

    override fun initViews() {
        // With cancelling off, only the buttons close the dialog.
        this.isCancelable = false
        setContentViewBackground(R.drawable.bg_dialog_shape)
        initDialogStyle()
        initRv()
    }

    override fun initListener() {
        // Each button keeps its own last-accepted time. It starts at 0, so the first tap always
        // passes.
        var leftClickReady = 0L
        subViewBinding.tvLeft.setOnClickListener {
            //如果点击速度小于1秒 则不执行点击事件
            val currentTime = System.currentTimeMillis()
            // A tap counts only if more than 1000 ms have passed since the last accepted one: with
            // taps at t and t+800 the second is dropped, while a tap at t+1001 runs.
            if (currentTime - leftClickReady <= 1000) return@setOnClickListener
            leftClickReady = currentTime
            clickListener?.leftClick()
            dismiss()
        }
        var rightClickReady = 0L
        subViewBinding.tvRight.setOnClickListener {
            //如果点击速度小于1秒 则不执行点击事件
            val currentTime = System.currentTimeMillis()
            if (currentTime - rightClickReady <= 1000) return@setOnClickListener
            rightClickReady = currentTime
            clickListener?.rightClick()
            dismiss()
        }
        var signClickReady = 0L
        subViewBinding.tvSign.setOnClickListener {
            //如果点击速度小于1秒 则不执行点击事件
            val currentTime = System.currentTimeMillis()
            if (currentTime - signClickReady <= 1000) return@setOnClickListener
            signClickReady = currentTime
            // The timestamp is recorded even when the box is unchecked, so ticking the box and
            // tapping again within a second is ignored. A checked confirm reports rightClick, the
            // same callback as tvRight.
            if (subViewBinding.checkbox.isChecked) {
                clickListener?.rightClick()
                dismiss()
            }
        }
        // Copies the checkbox state into the binding's isChecked variable so that layout
        // expressions can react to it.
        subViewBinding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            subViewBinding.setIsChecked(isChecked)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initDialogStyle() {
        // This when is an expression assigned to a val, so it must cover every DrugsDialogType;
        // adding a constant requires a branch here.
        val info = when (type) {
            DrugsDialogType.DRUGS1 -> DialogDrugsShowInfo(
                type.title,
                leftText = "不特殊煎煮了",
                rightText = "修改煎法"
            )

            DrugsDialogType.DRUGS2 -> DialogDrugsShowInfo(
                type.title,
                content = "请您更换药材",
                rightText = "知道了"
            )

            DrugsDialogType.DRUGS3 -> DialogDrugsShowInfo(
                type.title,
                content = "请您修改剂量",
                rightText = "知道了"
            )

            DrugsDialogType.DRUGS4 -> DialogDrugsShowInfo(
                type.title,
                content = "请您修改剂量",
                rightText = "知道了"
            )

            DrugsDialogType.DRUGS5 -> DialogDrugsShowInfo(
                type.title,
                content = "请您修改药材剂量",
                rightText = "知道了"
            )

            // In DRUGS6 and DRUGS11, this generic sentence is replaced further down by one naming
            // the first item's disease, when that disease is present.
            DrugsDialogType.DRUGS6 ->DialogDrugsShowInfo(
                type.title,
                "患者有以下辅料不宜使用：",
                leftText = "修改辅料",
                rightText = "确认使用辅料"
            )

            // For the isRed types, tvRight is hidden and the checkbox-gated tvSign takes its
            // place, so no rightText is set.
            DrugsDialogType.DRUGS7 ->DialogDrugsShowInfo(
                type.title,
                "以下药材不宜同用，请确认是否无误：",
                leftText = "修改处方",
                isRed = true,
            )

            DrugsDialogType.DRUGS8 ->DialogDrugsShowInfo(
                type.title,
                "以下毒麻类药品使用，请确认是否无误：",
                leftText = "修改处方",
                isRed = true,
            )

            DrugsDialogType.DRUGS9 ->DialogDrugsShowInfo(
                type.title,
                "以下药材剂量过大，请确认是否无误：",
                leftText = "修改处方",
                isRed = true,
            )

            DrugsDialogType.DRUGS10 ->DialogDrugsShowInfo(
                type.title,
                "以下药材剂量过小，请确认是否无误：",
                leftText = "修改处方",
                isRed = true,
            )

            DrugsDialogType.DRUGS11 ->DialogDrugsShowInfo(
                type.title,
                "患者有怀孕、糖尿病，以下药材不宜使用：",
                leftText = "修改处方",
                isRed = true,
            )

            DrugsDialogType.DRUGS12 ->DialogDrugsShowInfo(
                type.title,
                content = "切换后会清空当前编辑的药材，清空后将无法恢复，是否继续切换？\n",
                leftText = "不切换",
                rightText = "继续切换"
            )

            DrugsDialogType.DRUGS13 ->DialogDrugsShowInfo(
                type.title,
                content = "当前处方内存在与监管平台差异的诊断描述，请确认是否应用当前诊断。\n",
                leftText = "修改诊断",
                rightText = "确认发送",
                isLeftBlue = true
            )

            DrugsDialogType.DRUGS14 ->DialogDrugsShowInfo(
                type.title,
                content = "确认清空当前处方吗？清空后，当前已选择的药材将无法恢复\n",
                leftText = "不清空",
                rightText = "清空"
            )

            // Passes every text by position, so it depends on the parameter order of
            // DialogDrugsShowInfo.
            DrugsDialogType.DRUGS15 ->DialogDrugsShowInfo(
                type.title,
                "当前药房缺少以下药材：",
                "是否继续切换？",
                "不切换",
                "继续切换"
            )

            DrugsDialogType.DRUGS16 ->DialogDrugsShowInfo(
                type.title,
                content = "该药房不支持添加辅料，是否继续切换？\n",
                leftText = "不切换",
                rightText = "继续切换"
            )

            DrugsDialogType.DRUGS17 -> DialogDrugsShowInfo(
                type.title,
                leftText = "不切换",
                rightText = "继续切换"
            )

            DrugsDialogType.DRUGS18 -> DialogDrugsShowInfo(
                type.title,
                leftText = "不切换",
                rightText = "继续切换"
            )

            DrugsDialogType.DRUGS19 -> DialogDrugsShowInfo(
                type.title,
                content = "请您修改辅料剂量",
                rightText = "知道了"
            )
        }
        subViewBinding.info = info
        subViewBinding.tvHint.text = info.hint
        // Views are only hidden here and never shown again, because the type and the data are
        // fixed for this dialog.
        if (list.isEmpty()) subViewBinding.rvDrugs.gone()
        if (info.hint.isEmpty()) subViewBinding.tvHint.gone()
        // With no left text, both the left button and its divider are removed, leaving a single
        // button.
        if (info.leftText.isEmpty()) subViewBinding.tvLeft.gone()
        if (info.leftText.isEmpty()) subViewBinding.vDivider.gone()
        if (info.content.isEmpty()) subViewBinding.tvContent.gone()
        if (info.isRed) {
            subViewBinding.tvRight.gone()
            subViewBinding.tvSign.visible()
            subViewBinding.llCheckbox.visible()
        }
        // Only list[0].disease is used. The disease name is wrapped by setColor, and the result is
        // parsed with Html.fromHtml so the highlight shows; the last word switches between
        // auxiliary materials (DRUGS6) and herbs (DRUGS11).
        if (list.isNotEmpty() && list[0].disease != null && (type == DrugsDialogType.DRUGS6 || type == DrugsDialogType.DRUGS11)) {
            subViewBinding.tvHint.text = Html.fromHtml(
                "患者有" + list[0].disease?.setColor("#FA541C")
                        + "，以下"
                        + (if (type == DrugsDialogType.DRUGS6) "辅料" else "药材")
                        + "不宜使用："
            )
        }
    }

    private fun initRv() {
        adapter = PrescriptionAdapter(
            R.layout.item_dialog_prescription,
            type,
            isList
        )
        // Only the isList captured when the adapter is built and the list passed to it here are
        // used, so setData calls made afterwards do not change the rows.
        subViewBinding.rvDrugs.layoutManager = LinearLayoutManager(activity)
        subViewBinding.rvDrugs.adapter = adapter
        adapter.setData(list)
    }

    fun setClickListener(listener: ClickListener) {
        clickListener = listener
    }

    /**
     * leftClick comes from tvLeft. rightClick comes from tvRight, or from tvSign when the checkbox
     * is ticked.
     */
    interface ClickListener {
        fun leftClick()
        fun rightClick()
    }
}
