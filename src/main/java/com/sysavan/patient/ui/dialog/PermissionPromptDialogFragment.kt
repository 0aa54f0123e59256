/*
 * Shows a consent prompt that the user leaves through one of two buttons, each sending an RxBus
 * code and then dismissing. initViews puts the app name from resources into the second and third
 * numbered lines and builds the first line as a SpannableStringBuilder. In that text, three
 * bracketed titles are each made clickable and coloured with colorPrimary. Two of them open the
 * web-view route at the H5 domain plus a page path, and the third opens the third-party list
 * route. show replaces the base display with its own fragment transaction.
 */
package com.sysavan.patient.ui.dialog

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.FragmentManager
import com.fh.baselib.utils.dy.RxBusCodes
import com.sysavan.patient.R
import com.sysavan.patient.databinding.FragmentPermissionPromptBinding
import com.fh.baselib.net.DyApi
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.dy.JumpUtil
import com.fh.baselib.widget.NoLineClickableSpan
import com.dralerix.xbaselib.dialog.XBaseDialogFragment
import gorden.rxbus2.RxBus

class PermissionPromptDialogFragment : XBaseDialogFragment<FragmentPermissionPromptBinding>() {
    override fun initViews() {
        // isCancelable false stops the platform dialog from cancelling on back press or an outside
        // touch, so the buttons' dismiss calls are the normal way out.
        isCancelable = false
        clickBackCancel(true)
        SingleClickUtil.proxyOnClickListener(subViewBinding.tvNoAgree) {
            // The event is sent before dismiss, so subscribers to NO_AGREE or AGREE get the choice
            // while the fragment is closing.
            RxBus.get().send(RxBusCodes.NO_AGREE)
            dismiss()
        }

        SingleClickUtil.proxyOnClickListener(subViewBinding.tvAgree) {
            RxBus.get().send(RxBusCodes.AGREE)
            dismiss()
        }

        subViewBinding.tvContent1.text = "2、在确认充分理解并同意后使用${resources.getString(R.string.app_name)}相关产品或服务；"
        subViewBinding.tvContent2.text = "3、如果您不同意，将可能影响使用${resources.getString(R.string.app_name)}的产品和服务；"
        val builder = SpannableStringBuilder()
        // Each bracketed title below is found with indexOf in this exact string, so any wording
        // change must keep the titles verbatim. On a miss, indexOf returns -1 and setSpan rejects
        // the negative start.
        val text = "1、在您使用本应用前，请充分阅读并理解「医生注册协议」和「法律声明与隐私协议」。我们将按照政策收集必要信息以提供服务，包括账号信息、设备相关信息、网络信息；同时我们集成第三方 SDK 为您提供消息推送、实时音视频、即时通讯、分享、医疗身份核验等功能。点击「第三方 SDK 清单」查看各第三方 SDK 收集信息明细。\n "+
                "\n" +
                "您点击【同意】即表示认可全部条款。"
        builder.append(text)
        // The click range runs from the first index of 「医生注册协议」 to that index plus 8, the title's
        // length with both brackets included.
        builder.setSpan(
            object : NoLineClickableSpan("中国") {
                override fun onClick(widget: View) {
                    JumpUtil.jumpActivityWithString("/web/webView", DyApi.DO_MAIN_H5+"${CommonParam.REGISTRATION_PROTOCOL}")
                }
            },
            text.indexOf("「医生注册协议」"),
            text.indexOf("「医生注册协议」") + "「医生注册协议」".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The colour goes on as a separate span over the same range as the click span.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of both spans.
        builder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.colorPrimary)),
            text.indexOf("「医生注册协议」"),
            text.indexOf("「医生注册协议」") + "「医生注册协议」".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            object : NoLineClickableSpan("中国") {
                override fun onClick(widget: View) {
                    JumpUtil.jumpActivityWithString("/web/webView", DyApi.DO_MAIN_H5+"${CommonParam.PRIVACY_POLICY}")
                }
            },
            text.indexOf("「法律声明与隐私协议」"),
            text.indexOf("「法律声明与隐私协议」") + "「法律声明与隐私协议」".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.colorPrimary)),
            text.indexOf("「法律声明与隐私协议」"),
            text.indexOf("「法律声明与隐私协议」") + "「法律声明与隐私协议」".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            object : NoLineClickableSpan("中国") {
                override fun onClick(widget: View) {
                    JumpUtil.jumpActivity("/login/thirdPart")
                }
            },
            text.indexOf("「第三方 SDK 清单」"),
            text.indexOf("「第三方 SDK 清单」") + "「第三方 SDK 清单」".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.colorPrimary)),
            text.indexOf("「第三方 SDK 清单」"),
            text.indexOf("「第三方 SDK 清单」") + "「第三方 SDK 清单」".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is what routes taps on the TextView to the spans' onClick handlers;
        // without it the titles would be coloured but not respond.
        subViewBinding.tvConent.movementMethod = LinkMovementMethod.getInstance()
        subViewBinding.tvConent.text =builder

        setContentViewBackground(R.drawable.bg_eudpd_bottom_selector)
    }

    /**
     * Adds the fragment by hand and commits with commitAllowingStateLoss, so showing after the
     * host has saved its state does not throw. The catch is that this add can be lost if that
     * state is later restored.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    override fun initListener() {

    }
}
