/*
 * Shows a read-only list of third-party SDKs on a single screen. Each ThirdPartySdkBean is built
 * from four strings: the SDK name, its provider, its purpose and the data it collects. initViews
 * sets the title and then calls initRv, which sets up the RecyclerView with ThirdPartySdkAdapter.
 * initRv then appends ten fixed entries to list and hands that list to the adapter in one setData
 * call. No data is loaded later and no listeners are attached.
 */
package com.sysavan.patient.ui.splash

import androidx.recyclerview.widget.LinearLayoutManager

import com.sysavan.patient.bean.ThirdPartySdkBean
import com.sysavan.patient.databinding.ActivityThirdPartySdkBinding
import com.dralerix.xbaselib.base.XBaseActivity

class ThirdPartySdkActivity : XBaseActivity<ActivityThirdPartySdkBinding>() {

    /**
     * This is a public, mutable list that only initRv fills. If initRv ran a second time, the same
     * ten entries would be appended again and each row would appear twice.
     */
    var list = mutableListOf<ThirdPartySdkBean>()

    /**
     * The adapter is created on first access, which happens in initRv when it is attached to the
     * RecyclerView.
     */
    val adapter by lazy {
        ThirdPartySdkAdapter()
    }

    override fun initViews() {
        setTitle("第三方 SDK 清单")
        initRv()
    }

    private fun initRv() {

        // LinearLayoutManager defaults to a vertical orientation, so the entries stack top to
        // bottom in the order they are added.
        binding.rv.layoutManager = LinearLayoutManager(mContext)
        binding.rv.adapter = adapter

        // The order of these add calls sets the row order, and the adapter numbers the rows from
        // it.
        list.add(
            ThirdPartySdkBean(
                "友盟统计（组件化基础库）",
                "北京锐讯灵通科技有限公司",
                "APP 使用行为统计、应用崩溃监测、产品体验优化",
                "设备标识符（Android ID）、系统版本、网络状态、应用基础运行信息"
            )
        )

        list.add(
            ThirdPartySdkBean(
                "友盟推送",
                "北京锐讯灵通科技有限公司",
                "向您推送 APP 通知、消息提醒",
                "设备标识、推送 Token、网络信息"
            )
        )

        list.add(
            ThirdPartySdkBean(
                "华为推送 SDK",
                "华为技术有限公司",
                "华为设备上实现消息推送功能",
                "华为设备唯一标识、推送 Token、设备型号、系统信息"
            )
        )


        list.add(
            ThirdPartySdkBean(
                "小米推送 SDK",
                "北京小米移动软件有限公司",
                "小米设备上实现消息推送功能",
                "小米设备标识、推送 Token、设备软硬件信息"
            )
        )


        list.add(
            ThirdPartySdkBean(
                "vivo 推送 SDK",
                "维沃移动通信有限公司",
                "vivo 设备上实现消息推送功能",
                "vivo 设备标识、推送 Token、系统版本信息"
            )
        )


        list.add(
            ThirdPartySdkBean(
                "OPPO 广东移动通信有限公司",
                "OPPO 广东移动通信有限公司",
                "OPPO 广东移动通信有限公司",
                "OPPO 广东移动通信有限公司"
            )
        )


        list.add(
            ThirdPartySdkBean(
                "腾讯 TRTC 实时音视频 SDK",
                "腾讯科技（深圳）有限公司",
                "提供语音、视频通话实时音视频能力",
                "网络状态、麦克风音频信息、摄像头图像信息、设备运行信息"
            )
        )

        list.add(
            ThirdPartySdkBean(
                "环信 IM 即时通讯 SDK",
                "北京环信互通科技有限公司",
                "实现应用内即时聊天、消息通讯功能",
                "网络信息、设备运行信息、聊天通讯内容"
            )
        )

        list.add(
            ThirdPartySdkBean(
                "医网信 SDK",
                "北京数字认证股份有限公司",
                "医疗身份核验、医师/医疗相关资质校验服务,完成医疗场景 CA 数字证书签发、用户身份合规认证",
                "医疗身份相关信息、设备基础标识、网络信息"
            )
        )


        list.add(
            ThirdPartySdkBean(
                "微信分享 SDK（微信开放平台 SDK）",
                "深圳市腾讯计算机系统有限公司",
                "支持内容分享至微信、微信朋友圈",
                "应用包名、网络信息、分享内容；仅在您主动触发分享操作时调用微信能力"
            )
        )

        // This runs only after all ten entries are in the list, so the adapter receives the
        // complete list at once.
        adapter.setData(list)
    }

    /**
     * Nothing is fetched here because initRv already builds every row.
     */
    override fun initData() {

    }

    override fun initListener() {

    }
}
