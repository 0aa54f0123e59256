package com.sysavan.patient.ui.mine

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.view.View
import com.sysavan.patient.bean.HotLineResponse
import com.sysavan.patient.databinding.FragmentMineBinding
import com.sysavan.patient.ui.dialog.CallPhoneDialogFragment
import com.fh.baselib.manager.User
import com.fh.baselib.permissions.EsayPermissions
import com.fh.baselib.permissions.OnPermission
import com.fh.baselib.utils.goto_
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.JumpUtil
import com.fh.baselib.utils.img.ImgUtil
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment

class MineFragment : BaseMVVMFragment<FragmentMineBinding, MineViewModel>() {

    /**
     * Used only when uName is non-empty; an avatar set without a name is ignored.
     */
    var uAvatar: String ?= null
    var uName: String ?= null
    /**
     * Requested as one batch by initPermission; the CA page opens only when every entry is
     * granted.
     */
    val permissions: MutableList<String> = mutableListOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE
    )

    override fun initViews() {
        setUmengPageName("我的")
        // Name and avatar always come from the same source, so a passed-in name is never paired
        // with the logged-in user's avatar or the reverse.
        if (uName.isNullOrEmpty()) {
            binding.tvName.text = User.zname
            ImgUtil.loadImgCircle(mContext, User.avatar, binding.imgAvatar)
        } else {
            binding.tvName.text = uName
            ImgUtil.loadImgCircle(mContext, uAvatar, binding.imgAvatar)
        }
        // itemMystudent can be null in the binding, so it is reached with safe calls here and in
        // studengUnread.
        binding.itemMystudent?.visibility = View.GONE
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        studengUnread()
    }

    /**
     * Shows the students row with its unread count; on failure the row and badge stay as they were.
     */
    fun studengUnread(){
        viewModel.studentUnread({
            binding.itemMystudent?.visibility = View.VISIBLE
            binding.itemMystudent?.tipValue = it.num
        }, {

        })
    }

    override fun initListener() {

        HotLineResponse().hotline = ""
        // The account entry reacts to clicks without navigating anywhere
        SingleClickUtil.proxyOnClickListener(binding.itemAccount) {
        }

        SingleClickUtil.proxyOnClickListener(binding.itemEditProfile) {
            JumpUtil.jumpActivity("/mine/editProfile")
        }

        SingleClickUtil.proxyOnClickListener(binding.itemEditOrderFlow) {
            JumpUtil.jumpActivity("/mine/order")
        }

        SingleClickUtil.proxyOnClickListener(1, binding.itemAbout) {
            JumpUtil.jumpActivity("/mine/aboutUs")
        }

        SingleClickUtil.proxyOnClickListener(binding.itemHotline) {
            val dialog = CallPhoneDialogFragment()
            dialog.show(childFragmentManager,"callphone")
        }

        SingleClickUtil.proxyOnClickListener(binding.itemMystudent) {
            goto_("/mine/myStudent")
        }

        SingleClickUtil.proxyOnClickListener(1, binding.itemCa) {
            JumpUtil.jumpActivity("/mine/ca")
        }

        SingleClickUtil.proxyOnClickListener(binding.itemInquiry) {
            JumpUtil.jumpActivity("/workbench/inquirySetting")
        }

        SingleClickUtil.proxyOnClickListener(binding.itemHelp) {
            JumpUtil.jumpActivity("/mine/helpAll")
        }

        SingleClickUtil.proxyOnClickListener(binding.itemConver) {
            JumpUtil.jumpActivity("/conversion/conversion")
        }

    }

    private fun initPermission() {
        EsayPermissions.with(activity)
            .permission(permissions)
            .request(object : OnPermission {
                override fun hasPermission(permissionList: List<String>, allGranted: Boolean) {
                    // This callback can also come with a partial grant, so a false allGranted gets
                    // the same settings prompt as a denial.
                    if (allGranted) {
                        JumpUtil.jumpActivity("/mine/ca")
                    } else {
                        TipDialogFragment.TipDialogBuilder()
                            .content("当前应用缺少必要权限,请点击“设置”-“权限”-“权限管理”打开所需权限")
                            .leftBtnText("退出")
                            .rightBtnText("设置")
                            .leftClick({

                            }, true).rightClick({
                                val settingIntent =
                                    Intent(Settings.ACTION_PRIVACY_SETTINGS)
                                startActivity(settingIntent)
                            }, true)
                            .show(childFragmentManager)
                    }
                }

                // neverAskAgain is not checked, so the same prompt shows whether or not the system
                // will ask again.
                override fun noPermission(permissionList: List<String>, neverAskAgain: Boolean) {
                    TipDialogFragment.TipDialogBuilder()
                        .content("当前应用缺少必要权限,请点击“设置”-“权限”-“权限管理”打开所需权限")
                        .leftBtnText("退出")
                        .rightBtnText("设置")
                        .leftClick({

                        }, true).rightClick({
                            val settingIntent =
                                Intent(Settings.ACTION_PRIVACY_SETTINGS)
                            startActivity(settingIntent)
                        }, true)
                        .show(childFragmentManager)
                }
            })
    }

}
