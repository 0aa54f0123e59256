/*
 * Lets the user write a new consultation opinion or revise their own, then submits it through the
 * view model. The ARouter injector fills editOpinionType, id, teamId and fromType from the intent
 * extras. When editOpinionType is 2, initData loads the existing opinion, which also supplies
 * cscId and cscCsId. On confirm, fromType "1" adds a new opinion using id and teamId. Any other
 * value updates the opinion using cscId and cscCsId.
 */
package com.dralerix.mdt.ui.mdtlist

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.RxBusCodes
import com.dralerix.mdt.R
import com.dralerix.mdt.databinding.ActivityMdtOpinionBinding
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.textStringTrim
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import gorden.rxbus2.RxBus

class MdtOpinionActivity : BaseMVVMActivity<ActivityMdtOpinionBinding, MdtOpinionViewModel>() {

    /**
     * 0 gives the new-opinion title and 2 gives the edit title and loads the saved opinion; any
     * other value leaves the title empty and loads nothing.
     */
    @JvmField
    var editOpinionType: Int = 0

    @JvmField
    var id: String = ""

    @JvmField
    var teamId: String = ""

    @JvmField
    var fromType: String = ""

    /**
     * Taken from suggest_check in the mysuggest result and sent by updateSuggest, so they stay
     * empty unless editOpinionType was 2.
     */
    var cscCsId = ""
    var cscId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pans the window instead of resizing it when the keyboard opens over the opinion field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun initViews() {
        title = when (editOpinionType) {
            0 -> {
                "填写会诊意见"
            }
            2 -> {
                "修改会诊意见"
            }
            else -> {
                ""
            }
        }

    }

    override fun initListener() {
        SingleClickUtil.proxyOnClickListener(binding.btnConfirm, object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View?) {
                // Only the exact string "1" adds; an empty or missing from_type falls through to
                // the update path.
                if (TextUtils.equals("1", fromType)) {
                    addSuggest()
                } else {
                    updateSuggest()
                }
            }
        })

        binding.editOpinion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only input counts as empty: "   " disables the button, while "a "
                // enables it.
                if (s.toString().trim().isEmpty()) {
                    binding.btnConfirm.isEnabled = false
                    binding.btnConfirm.setBackgroundResource(R.drawable.btn_shape_gray_22)
                } else {
                    binding.btnConfirm.isEnabled = true
                    binding.btnConfirm.setBackgroundResource(R.drawable.btn_shape_blue_22)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun initData() {
        // The double negation is true only when editOpinionType equals 2.
        if (!(2 != editOpinionType)) {
            mysuggest()
        }
    }

    private fun getSugget() {
        viewModel.getSugget(id, "", {
            binding.editOpinion.setText(Html.fromHtml(it.content))
            binding.editOpinion.setSelection(binding.editOpinion.textStringTrim().length)
            cscCsId = it.suggest_check.csc_cs_id
            cscId = it.suggest_check.csc_id
            if (!(it.content.isNullOrEmpty())) {
                binding.editOpinion.setSelection(it.content.length)
            }
        }, {
            it.show()
        })
    }

    /**
     * 添加会诊意见和建议
     */
    private fun addSuggest() {
        // The text is trimmed first, so " abc " is sent as "abc".
        viewModel.addSuggest(id, teamId, binding.editOpinion.text.toString().trim(), {
            "发送成功".show()
            finish()
        }, {
            it.show()
        })
    }

    /**
     * 编辑会诊意见
     */
    private fun updateSuggest() {
        viewModel.suggestok(cscId, binding.editOpinion.text.toString().trim(), cscCsId, {
            "修改成功".show()
            // OpinionsDetailsActivity subscribes to this code and finishes, so it does not keep
            // showing the pre-edit opinion.
            RxBus.get().send(RxBusCodes.MDT_CONSULTATION_OPINIONS)
            finish()
        }, {
            it.show()
        })
    }

    /**
     * 查询当前会诊单的 个人 会诊意见
     */
    private fun mysuggest() {
        viewModel.mysuggest(id, {
            binding.info = it
            // The ids are stored before the content check, so updating still works when the saved
            // content is empty.
            cscCsId = it.suggest_check.csc_cs_id
            cscId = it.suggest_check.csc_id
            if (!(it.content.isNullOrEmpty())) {
                binding.editOpinion.setText(Html.fromHtml(it.content))
                binding.editOpinion.clearFocus()
            }
        }, {
            it.show()
        })
    }
}
