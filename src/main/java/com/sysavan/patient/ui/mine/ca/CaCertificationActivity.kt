/*
 * Drives the electronic-signature setup through the BJCA SDK: downloading a certificate, drawing a
 * stamp, resetting the PIN and turning PIN exemption on or off. Four flags record which steps are
 * done. Each SDK callback that changes them, and several handlers, call updateState, which redraws
 * the rows and the switch from the flags and from the SDK's current PIN-exempt state. On start,
 * verifyCA fetches the server's signature record and accepts a local certificate only when its
 * open id matches the server's and the SDK reports the device fits. A certificate download runs
 * doctorInfo, then certDown, then drawStamp if no stamp exists yet, then keepPin, and each step
 * starts from the previous step's success callback.
 */
package com.sysavan.patient.ui.mine.ca

import androidx.core.content.ContextCompat

import cn.org.bjca.sdk.core.kit.BJCASDK
import cn.org.bjca.sdk.core.kit.YWXListener

import com.sysavan.patient.R
import com.sysavan.patient.common.AccountConfig
import com.sysavan.patient.databinding.ActivityCaCertificationBinding
import com.sysavan.patient.utils.API
import com.sysavan.patient.utils.no
import com.sysavan.patient.utils.response
import com.sysavan.patient.utils.yes
import com.fh.baselib.utils.GsonUtil
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.dy.JumpUtil
import com.dralerix.common.bean.UndefinedBean
import com.dralerix.xbaselib.base.XBaseActivity
import com.dralerix.xbaselib.ext.toast

import kotlin.text.isNullOrBlank

class CaCertificationActivity : XBaseActivity<ActivityCaCertificationBinding>() {

    /**
     * Set only by verifyCA or certDown after a certificate is confirmed or downloaded; while it is
     * false, the signature, password and switch handlers stop with a toast.
     */
    var flagCertificate=false
    /**
     * Starts from whether the server already holds a signature image, and becomes true after a
     * drawStamp call reports status "0".
     */
    var flagSignature=false
    /**
     * Always set together with flagCertificate, so an existing certificate counts as having a PIN
     * and the reset action becomes available.
     */
    var flagPassword=false
    /**
     * Recomputed in updateState from the SDK rather than set by the handlers, and false whenever
     * there is no certificate.
     */
    var flagWithoutCode=false

    override fun initData() {
        verifyCA()
    }

    override fun initViews() {
        setTitle("电子签名")
    }

    override fun initListener() {
        // With a certificate, the row opens the SDK's certificate screen; without one, it starts
        // the download chain through doctorInfo.
        SingleClickUtil.proxyOnClickListener(binding.certificateState) {
            if (flagCertificate){
                //查看证书
                BJCASDK.getInstance().showCertActivity(this@CaCertificationActivity,
                    AccountConfig.CLIENTID) { s ->
                }
            }else{
                doctorInfo()
            }
        }

        SingleClickUtil.proxyOnClickListener(binding.signatureState) {
            if (flagSignature){
                JumpUtil.jumpActivity("/mine/mySignature")
            }else{
                if (!flagCertificate){
                    toast("请先下载数字证书")
                    return@proxyOnClickListener
                }
                // Status "0" marks the signature as done and redraws; any other status shows the
                // SDK's message instead.
                BJCASDK.getInstance().drawStamp(this@CaCertificationActivity,
                    AccountConfig.CLIENTID) { s ->
                    if (GsonUtil.GsonToBean(s,UndefinedBean::class.java).status=="0"){
                        flagSignature=true
                        updateState()
                    } else{
                        toast(
                            GsonUtil.GsonToBean(s,UndefinedBean::class.java).message
                        )
                    }
                }
            }
        }

        SingleClickUtil.proxyOnClickListener(binding.passwordState) {
            if (!flagCertificate){
                toast("请先下载数字证书")
                return@proxyOnClickListener
            }
            // When flagPassword is false, a click does nothing beyond the certificate check.
            if (flagPassword){
                BJCASDK.getInstance().certResetPin(this@CaCertificationActivity,
                    AccountConfig.CLIENTID) { s ->
                    if (GsonUtil.GsonToBean(s,UndefinedBean::class.java).status=="0"){
                        toast("密码修改成功")
                    }else{
                        toast(
                            GsonUtil.GsonToBean(s,UndefinedBean::class.java).message
                        )
                    }
                }
            }
        }

        binding.withoutCodeState.setOnCheckedChangeListener { _, isChecked ->
            if (!flagCertificate){
                toast("请先下载数字证书")
                // Without a certificate, updateState sets the switch back to off, which undoes the
                // toggle the user just made.
                updateState()
                return@setOnCheckedChangeListener
            }
            if (isChecked){
                keepPin()
            }else{
                BJCASDK.getInstance().clearPin(this)
                // Re-syncs the switch with the SDK. keepPin is asynchronous, so its callback calls
                // updateState instead.
                updateState()
            }
        }
    }

    /**
     * Example: with flagCertificate true and flagSignature false, the certificate row shows its
     * done text in color_40000000 and the signature row shows its unset text in color_FA541C.
     */
    fun updateState(){
        // The SDK is asked about PIN exemption only when a certificate exists.
        flagWithoutCode=if (flagCertificate) BJCASDK.getInstance().isPinExempt(this) else false
        // Setting isChecked in code calls the listener on withoutCodeState whenever the value
        // actually changes.
        binding.withoutCodeState.isChecked=flagWithoutCode
        binding.certificateState.text=if (flagCertificate) "已完成" else "未设置"
        binding.signatureState.text=if (flagSignature) "已完成" else "未设置"
        binding.passwordState.text=if (flagPassword) "已完成" else "未设置"
        binding.tvWithoutCodeState.text=if (flagWithoutCode) "已开启" else "未开启"
        binding.certificateState.setTextColor(
            if (flagCertificate) ContextCompat.getColor(
                this,
                R.color.color_40000000
            ) else ContextCompat.getColor(this, R.color.color_FA541C)
        )

        binding.signatureState.setTextColor(
            if (flagSignature) ContextCompat.getColor(
                this,
                R.color.color_40000000
            ) else ContextCompat.getColor(this, R.color.color_FA541C)
        )

        binding.passwordState.setTextColor(
            if (flagPassword) ContextCompat.getColor(
                this,
                R.color.color_40000000
            ) else ContextCompat.getColor(this, R.color.color_FA541C)
        )

        binding.tvWithoutCodeState.setTextColor(
            if (flagWithoutCode) ContextCompat.getColor(this, R.color.colorPrimary) else
                
            {
                ContextCompat.getColor(this, R.color.color_40000000)
            }
        )
    }

    /**
     * 下载证书
     */
    private fun certDown(caPhone:String){
        BJCASDK.getInstance().certDown(this, AccountConfig.CLIENTID, caPhone,
            YWXListener {
                //下载ca证书
                if (GsonUtil.GsonToBean(it,UndefinedBean::class.java).status=="0"){
                    // A successful download also sets flagPassword, then the chain continues with
                    // the stamp or the PIN.
                    flagCertificate=true
                    flagPassword=true
                    updateState()
                    // If the stamp is missing, keepPin runs only after drawStamp succeeds, so a
                    // failed stamp leaves exemption off. If the stamp already exists, the chain
                    // goes straight to keepPin.
                    if (!flagSignature){
                        BJCASDK.getInstance().drawStamp(this@CaCertificationActivity,
                            AccountConfig.CLIENTID) { s ->
                            if (GsonUtil.GsonToBean(s,UndefinedBean::class.java).status=="0"){
                                flagSignature=true
                                updateState()
                                keepPin()
                            }
                        }
                    }else{
                        keepPin()
                    }
                }else{
                    toast(GsonUtil.GsonToBean(it,UndefinedBean::class.java).message)
                }
            })

    }

    private fun keepPin(){
        // Returning early when exemption is already on means a repeated call does not prompt the
        // user again.
        if (BJCASDK.getInstance().isPinExempt(this)){
            return
        }
        BJCASDK.getInstance().keepPin(this, AccountConfig.CLIENTID,
            CommonParam.KEEPDAY) { s ->
            if (GsonUtil.GsonToBean(s,UndefinedBean::class.java).status=="0"){
                // Both outcomes call updateState, so the switch follows the SDK's real state; for
                // example, after a failure the switch goes back to off.
                updateState()
            }else{
                toast(GsonUtil.GsonToBean(s,UndefinedBean::class.java).message)
                updateState()
            }
        }
    }

    private fun verifyCA(){
        response(
            API().sign()
        ){
            it.yes {
                flagSignature=!it.ca_sign_image.isNullOrEmpty()
                if (BJCASDK.getInstance().existsCert(this)){
                    // A local certificate is trusted only when its open id equals the server's
                    // ca_open_id.
                    if (BJCASDK.getInstance().getOpenId(this)==it.ca_open_id){
                        BJCASDK.getInstance().getUserInfo(this, AccountConfig.CLIENTID
                        ) { s ->
                            if (GsonUtil.GsonToBean(s,UndefinedBean::class.java).isDeviceFit ){
                                flagCertificate=true
                                flagPassword=true
                                updateState()
                            }else{
                                // When the device does not fit, the local certificate is removed
                                // and the certificate and password flags stay false.
                                BJCASDK.getInstance().clearCert(this)
                            }
                        }
                    }
                }
                // Runs before getUserInfo's callback returns, so the signature state appears first
                // and the callback redraws once the certificate is confirmed.
                updateState()
            }
        }
    }

    private fun doctorInfo() {
        showLoading()
        response(API().doctorNewInfo()) {
            // Closed before branching, so the loading indicator goes away on both outcomes.
            dismissLoading()
            it.yes {
                // A blank CA mobile number and a failed response show the same toast, and no
                // download starts.
                if (it.ca_mobile.isNullOrBlank()){
                    toast("CA手机号异常无法签名")
                }else{
                    certDown(it.ca_mobile)
                }
            }

            it.no {
                toast("CA手机号异常无法签名")
            }
        }
    }
}
