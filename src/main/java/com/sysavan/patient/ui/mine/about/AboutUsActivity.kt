/*
 * Drives the settings and about screen: it shows version text, opens legal web pages, syncs cloud
 * order data, checks for and installs app updates, and logs the user out. Most tap handlers ignore
 * a repeat tap within one second, using a timestamp local to each listener. An update check leads
 * to showAppDialog, which starts a download. A UPLOAD_APP bus event then reaches updateApp and
 * upLoadDialogOK, which may send the user to install settings and retry in onActivityResult.
 * Logout runs from loginOut through the IM logout callback into logoutSuccess, which clears stored
 * user data.
 */
package com.sysavan.patient.ui.mine.about

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.sysavan.patient.DpApplication
import com.sysavan.patient.R
import com.sysavan.patient.common.StudentConfig
import com.sysavan.patient.databinding.ActivityAboutUsBinding
import com.sysavan.patient.ui.dialog.CallPhoneDialogFragment
import com.sysavan.patient.utils.DataCleanManager
import com.sysavan.patient.utils.show
import com.fh.baselib.event.ConversationListEvent
import com.fh.baselib.manager.User
import com.fh.baselib.net.DyApi
import com.fh.baselib.utils.AppUtil
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.dy.JumpUtil
import com.hx.chat.ChatHelper
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.taobao.sophix.SophixManager
import com.tencent.liteav.trtccalling.model.impl.TRTCCallingImpl
import com.umeng.message.PushAgent
import com.dralerix.common.config.XCommonConfig
import com.dralerix.common.utils.XRxBusCodes
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import com.dralerix.xbaselib.upload.AppDownloadManager
import com.dralerix.xbaselib.upload.UploadAppDialogFragment
import com.dralerix.xbaselib.upload.UploadBean
import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode
import java.io.File

class AboutUsActivity :
    BaseMVVMActivity<ActivityAboutUsBinding, AboutUsViewModel>() {

    /**
     * Request code for the unknown-sources settings screen; onActivityResult matches on it to
     * retry the install.
     */
    private val REQUEST_CODE_INSTALL = 101

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initData() {}

    override fun initViews() {
        setTitle(resources.getString(R.string.settting_title))
        // Builds the label from two flags and the version name, e.g. IS_SUTENT true, version 2.1.0
        // and CA_OPEN false gives "版本号：s2.1.0--免CA签名".
        binding.tvVersionName.text =
            "版本号：${if (StudentConfig.IS_SUTENT) "s" else ""}${AppUtil.getVersionName(this)}${if (!XCommonConfig.CA_OPEN) "--免CA签名" else ""}"
        // The manual token row is shown only when the installed package is debuggable.
        binding.llytToken.show(isApkInDebug())

    }

    override fun initListener() {
        //用户协议
        var userAgreementLastTime = 0L
        binding.itemUserAgreement.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - userAgreementLastTime > 1000L) {
                userAgreementLastTime = currentTimeMillis
                LogUtil.i("点击用户协议")
                ARouter.getInstance().build("/web/webView")
                    .with(intent.extras?.also {
                        // The URL and title are written into this activity's intent extras under
                        // fixed keys before they are passed to the web route; if the intent has no
                        // extras, nothing is written.
                        it.putString("0", DyApi.DO_MAIN_H5 + CommonParam.PRIVACY_POLICY)
                        it.putString(CommonParam.WEBVIEAW_TITLE, "法律声明与隐私协议")
                    }).navigation(this)
            }
        }
        //隐私政策
        var privacyAgreementLastTime = 0L
        binding.itemPrivacyAgreement.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - privacyAgreementLastTime > 1000L) {
                privacyAgreementLastTime = currentTimeMillis
                ARouter.getInstance().build("/web/webView")
                    .with(intent.extras?.also {
                        it.putString("0", DyApi.DO_MAIN_H5 + CommonParam.REGISTRATION_PROTOCOL)
                        it.putString(CommonParam.WEBVIEAW_TITLE, "医生注册协议")
                    }).navigation(this)
            }
        }

        //拨打电话
        var callLastTime = 0L
        binding.llytCall.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - callLastTime > 1000L) {
                callLastTime = currentTimeMillis
                val callPhoneDialogFragment = CallPhoneDialogFragment()
                callPhoneDialogFragment.show(supportFragmentManager, "callphone")
            }
        }

        //软件更新
        var softUpdateLastTime = 0L
        binding.itemSoftUpdate.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - softUpdateLastTime > 1000L) {
                softUpdateLastTime = currentTimeMillis
                // A hot-patch query is made on every accepted tap, before and regardless of the
                // download check.
                SophixManager.getInstance().queryAndLoadNewPatch()
                // While a download is running, no new version query is made.
                if (AppDownloadManager.isLoadingDown) {
                    toast("正在下载中...")
                } else {
                    // The first lambda gets the server's version info on success; the second gets
                    // an error message to toast.
                    viewModel.uploadApp({ uploadBean ->
                        showAppDialog(
                            uploadBean
                        )
                    }, {
                        toast(it)
                    })
                }
            }
        }

        //注销
        SingleClickUtil.proxyOnClickListener(binding.itemCancelAccount, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View) {
                TipDialogFragment.TipDialogBuilder()
                    .content("注销后将无法找回账户，由于涉及账号安全，请联系客服处理。")
                    .title("高风险警示")
                    .leftBtnText("联系客服")
                    .rightBtnText("取消")
                    .leftClick({
                        val callPhoneDialogFragment = CallPhoneDialogFragment()
                        callPhoneDialogFragment.show(supportFragmentManager, "callphone")
                    }, true)
                    .rightClick({
                    }, true)
                    .show(supportFragmentManager)
            }
        })
        // ServciePhoneView observes the hotline by itself while attached (fh widget), so no register call is needed

        //点击退出
        SingleClickUtil.proxyOnClickListener(binding.btnDropOut, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View) {
                TipDialogFragment.TipDialogBuilder()
                    .content("是否退出登录?", 0)
                    .leftBtnText("是")
                    .rightBtnText("否")
                    .leftClick({
                        loginOut()
                    }, true)
                    .rightClick({

                    }, true)
                    .show(supportFragmentManager)
            }
        })

        //清除缓存
        SingleClickUtil.proxyOnClickListener(binding.itemClearCache, object : SingleClickUtil.SingleClickListener {
            // The success toast is shown right after the call, without checking a result.
            override fun onClick(view: View) {
                DataCleanManager.cleanExternalCache(this@AboutUsActivity)
                toast("清空缓存成功")
            }
        })

        //修改密码
        var changePasswordLastTime = 0L
        binding.itemChangePassword.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - changePasswordLastTime > 1000L) {
                changePasswordLastTime = currentTimeMillis
                JumpUtil.jumpActivity("/login/changePassword")
            }
        }
        var logoLastTime = 0L
        binding.imgLogo.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - logoLastTime > 1000L) {
                logoLastTime = currentTimeMillis
            }
        }

        //同步云端数据
        var synchronizeLastTime = 0L
        binding.itemSynchronizeCloudData.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - synchronizeLastTime > 1000L) {
                synchronizeLastTime = currentTimeMillis
                // 重新拉取订单数据
                viewModel.getCounselReply({
                    RxBus.get().send(
                        ConversationListEvent(
                            it.dtotal,
                            it.wtotal,
                            it.ftotal,
                            it.has_student
                        )
                    )
                    ChatHelper.getInstance().delectOrderList()
                    ChatHelper.getInstance().saveOrderList(it.data)
                }, {
                    toast(it)
                })
            }
        }

        //保存token值
        var saveTokenLastTime = 0L
        binding.btnSaveToken.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - saveTokenLastTime > 1000L) {
                saveTokenLastTime = currentTimeMillis
                // Whatever the field holds, trimmed, becomes the token; a blank field saves an
                // empty string.
                User.saveToken(binding.edtToken.text.toString().trim())
                toast("Token保存成功")
            }
        }


    }

    /**
     * 退出登录环信
     */

    private fun loginOutHx() {
        //显示加载框
        showLoading()
        // The first argument is true. The SDK callbacks are switched to the UI thread before
        // touching views or starting activities.
        EMClient.getInstance().logout(true, object : EMCallBack {
            override fun onSuccess() {
               LogUtil.i("IM退出登录成功" )
                runOnUiThread {
                    LogUtil.i( "环信退出成功")
                    logoutSuccess()
                }
            }

            // An IM logout error still runs logoutSuccess, so local sign-out never depends on the
            // IM server.
            override fun onError(code: Int, message: String) {
                LogUtil.e("登录失败！")
                runOnUiThread {
                    logoutSuccess()
                }
            }

            override fun onProgress(progress: Int, status: String) {
            }
        })
    }

    fun showAppDialog(uploadBean: UploadBean) {
        // An update is offered only when the server code is strictly higher. For example,
        // installed 120 and server 120 gives the up-to-date toast; server 121 shows the dialog.
        if (AppUtil.getVersionCode(mContext) >= uploadBean.versionCode) {
            toast("当前版本已是最新")
            return
        } else {
            val uploadAppDialogFragment = UploadAppDialogFragment.instance(uploadBean)
            uploadAppDialogFragment.okClickListener = View.OnClickListener {
                runOnUiThread {
                    try {
                        // The download manager is created lazily on the first confirm, and resume
                        // is called only at that creation.
                        if (appDownloadManager == null) {
                            appDownloadManager = AppDownloadManager(this)
                            appDownloadManager?.resume()
                        }
                        // The file under the previously stored upgrade name is deleted before a
                        // new download starts.
                        val apkFile = appDownloadManager!!.apkFile(User.getUpgradeAppName())
                        if (apkFile.exists()) {
                            apkFile.delete()
                        }
                        // The new version code is stored first, so later lookups by
                        // getUpgradeAppName() without an argument can find this download.
                        val actCode = uploadBean.versionCode.toString()
                        User.setUpgradeAppCode(actCode)
                        appDownloadManager?.downloadApk(uploadBean, User.getUpgradeAppName(actCode))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            uploadAppDialogFragment.deleteClickListener = View.OnClickListener {
            }
            val ft = supportFragmentManager.beginTransaction()
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state; in that case the dialog can be lost if the activity is restored.
            ft.add(uploadAppDialogFragment, "uploadapp").commitAllowingStateLoss()
        }
    }

    fun loginOut() {
        //退出登录环信
        loginOutHx()
    }


    /**
     * Runs on the UI thread after the IM logout finishes, whether it succeeded or failed.
     */
    private fun logoutSuccess() {
        dismissLoading()
        val umengMessageHandler = PushAgent.getInstance(mContext)
        // Alias removal is asynchronous, and its callback logs the same message whether or not
        // success is true.
        umengMessageHandler.deleteAlias(
            User.getDoctorId(),
            "normal"
        ) { success: Boolean, message: String? -> LogUtil.i("友盟别名删除成功") }
        // Token, name and avatar are reset to empty strings before the login screen opens and this
        // activity finishes.
        User.saveToken("")
        User.setZname("")
        User.setAvatar("")
        ChatHelper.getInstance().delectOrderList()
        // Any video call state is finished through the TRTC calling singleton, if one is returned.
        TRTCCallingImpl.sharedInstance(this)?.finishTxVideo()
        JumpUtil.jumpActivity("/login/login")
        finish()
    }

    /**
     * 安装已下载的安装包
     */
    private fun upLoadDialogOK(file: File) {
        //安装软件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 先判断是否有安装未知来源应用的权限
            val haveInstallPermission: Boolean = packageManager.canRequestPackageInstalls()
            if (!haveInstallPermission) {
                //去设置
                TipDialogFragment.TipDialogBuilder()
                    .title("授权提醒")
                    .content("为了正常升级，请点击授权按钮，允许安装未知来源应用")
                    .leftBtnText("取消")
                    .rightBtnText("授权")
                    .leftClick({

                    }, true)
                    .rightClick({
                        // Opens this package's own unknown-sources settings page. The result comes
                        // back to onActivityResult with REQUEST_CODE_INSTALL.
                        var intent: Intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                        intent.data = (Uri.parse("package:$packageName"))
                        startActivityForResult(intent, REQUEST_CODE_INSTALL)
                    }, true)
                    .show(supportFragmentManager)
            } else {
                // If the download manager was never created, the safe call skips the install.
                appDownloadManager?.installApk(this, file)
            }
        } else {
            appDownloadManager?.installApk(this, file)
        }
    }

    /**
     * A RESULT_OK return, or an install permission granted on return from the install settings,
     * retries the install. If the manager was
     * never created, nothing happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Besides RESULT_OK, the permission is checked again, so a grant made in settings
            // counts even when the screen returns another result code.
            REQUEST_CODE_INSTALL -> if (resultCode == RESULT_OK || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && packageManager.canRequestPackageInstalls())) {
                if (appDownloadManager != null) {
                    // Installs the file under the currently stored upgrade name, the same lookup
                    // updateApp uses.
                    appDownloadManager?.installApk(this, appDownloadManager!!.apkFile(User.getUpgradeAppName()))
                }
            }
            else -> {}
        }
    }


    /**
     * Receives the UPLOAD_APP bus code on the main thread. It expects appDownloadManager to be set
     * already, which the update dialog's confirm does; otherwise the !! throws.
     */
    @Subscribe(code = XRxBusCodes.UPLOAD_APP, threadMode = ThreadMode.MAIN)
    fun updateApp() {
        var apkFile: File? = appDownloadManager!!.apkFile(User.getUpgradeAppName())
        upLoadDialogOK(apkFile!!)
    }

    /**
     * Reads the FLAG_DEBUGGABLE bit of the application's flags; any exception while reading it
     * yields false.
     */
    fun isApkInDebug(): Boolean {
        return try {
            (DpApplication.instance().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        } catch (e: Exception) {
            false
        }
    }

}
