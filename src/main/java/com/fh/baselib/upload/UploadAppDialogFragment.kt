/*
 * Shows an app-update dialog built from an UploadBean that instance() stores in the arguments and
 * onCreateView() reads back. A forced update hides every dismiss control and keeps the dialog open
 * after OK, so the progress bar can show values that arrive as RxBus events. When the bean has
 * update images, a banner shows them and a Timer started in onResume and cancelled in onPause
 * advances it every five seconds, sharing currentPosition with the banner's page listener.
 * Otherwise the content block is moved down and the default image stays visible.
 */
package com.fh.baselib.upload

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.dralerix.xbaselib.upload.UploadBean
import com.fh.baselib.R
import com.fh.baselib.utils.ScreenUtils
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.RxBusCodes
import com.fh.baselib.utils.show
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener

import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode

import java.util.Timer
import java.util.TimerTask

class UploadAppDialogFragment : DialogFragment() {
    var okClickListener: View.OnClickListener? = null
    var deleteClickListener: View.OnClickListener? = null
    lateinit var dailogView: View
    /**
     * Index the timer shows on its next tick; both the timer and the page listener write it.
     */
    var currentPosition = 0
    lateinit var upBean: UploadBean
    /**
     * Image URLs copied from upBean.update_image; its size decides where the timer wraps back to
     * 0.
     */
    var list = arrayListOf<String>()
    private lateinit var adapterGuide: ImgGuideAdapter
    /**
     * Only one Timer exists at a time: onResume replaces it and onPause cancels and clears it.
     */
    private var timer: Timer? = null
    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // Width is the screen width minus 80dp, so at density 3 a 1080px screen gives 1080 - 240 =
        // 840px; height wraps the content.
        dialog?.window?.setLayout(
            dm.widthPixels - ScreenUtils.dip2px(context, 80f),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Started on every onStart and stopped in onStop, so the banner only runs while the dialog
        // is visible.
        dailogView.findViewById<Banner<String, ImgGuideAdapter>>(R.id.guide).start()
    }

    companion object {
        private const val FRAGMENT_TAG = "0"

        /**
         * Stores the bean under FRAGMENT_TAG, the same key onCreateView reads. upBean is only
         * assigned when arguments exist, so the fragment must be created here.
         */
        fun instance(bean: UploadBean): UploadAppDialogFragment {
            val fragment = UploadAppDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(FRAGMENT_TAG, bean)
                }
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this off, the dialog only closes through its own controls or a dismiss() call.
        isCancelable = false
        // Registered here and unregistered in onDestroy, so progress events reach the dialog for
        // its whole lifetime.
        RxBus.get()?.register(this)
    }

    /**
     * Runs on the main thread. The payload is a decimal string, and Integer.parseInt throws
     * NumberFormatException on anything else.
     */
    @Subscribe(code = RxBusCodes.UPLOAD_APP_PROGRESS, threadMode = ThreadMode.MAIN)
    fun updateAppProgress(progrss: String) {
        dailogView.findViewById<ProgressBar>(R.id.progressbar).progress = Integer.parseInt(progrss)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val args = arguments
        if (args != null) {
            upBean = args.getSerializable(FRAGMENT_TAG) as UploadBean
        }

        dailogView = inflater.inflate(R.layout.fragment_dialog_upload_app_fh, null)
        dailogView.findViewById<TextView>(R.id.tv_desc).run {
            text = upBean.desc
        }
        dailogView.findViewById<TextView>(R.id.tv_desc).run {
            movementMethod = ScrollingMovementMethod.getInstance()
        }
        // A forced update hides the close icon, the Later button and their spacer, leaving OK as
        // the only action.
        dailogView.findViewById<ImageView>(R.id.img_delete_dialog).visibility =
            if (upBean.isForceUpdate) View.GONE else View.VISIBLE
        dailogView.findViewById<TextView>(R.id.btn_later).visibility =
            if (upBean.isForceUpdate) View.GONE else View.VISIBLE
        dailogView.findViewById<View>(R.id.view_space).visibility =
            if (upBean.isForceUpdate) View.GONE else View.VISIBLE


        dailogView.findViewById<ImageView>(R.id.img_delete_dialog).setOnClickListener { view ->
            dismiss()
            deleteClickListener?.onClick(view)
        }

        // The listener is told first, then the button is replaced by the progress bar. Only a
        // non-forced update dismisses here; a forced one stays open to show progress.
        dailogView.findViewById<TextView>(R.id.btn_ok).setOnClickListener {
            okClickListener?.onClick(it)
            dailogView.findViewById<TextView>(R.id.btn_ok).visibility = View.GONE
            dailogView.findViewById<ProgressBar>(R.id.progressbar).visibility = View.VISIBLE
            if (!upBean.isForceUpdate) {
                dismiss()
            }
        }

        SingleClickUtil.proxyOnClickListener(
            dailogView.findViewById<TextView>(R.id.btn_later),
            object : SingleClickUtil.SingleClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                }
            })

        // Runs after upBean is assigned and the layout is inflated, because both branches read
        // them.
        initViews()
        return dailogView
    }

    private fun initViews() {
        if (upBean.is_update_image_bool) {
            initViewBanner()
        } else {
            initDefaultImage()
        }
    }

    /**
     * Lets a caller change the close icon's visibility after onCreateView has set it from
     * isForceUpdate.
     */
    fun visibilityImgCancel(bool: Boolean) {
        dailogView.findViewById<ImageView>(R.id.img_delete_dialog).visibility =
            if (bool) View.VISIBLE else View.GONE
    }

    fun clickBackCancel(bool: Boolean) {
        if (bool) {
            dialog?.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    event.action
                }
                false
            }//监听返回键
        }
    }

    override fun onResume() {
        super.onResume()
        // Cancelling first stops repeated resumes from stacking several schedules.
        timer?.cancel()
        timer = Timer()
        // The first tick comes after 20ms, then one every 5000ms. Ticks run on the Timer thread,
        // so view work is posted to the UI thread.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                dailogView.post {
                    dailogView.findViewById<Banner<String, ImgGuideAdapter>>(R.id.guide)
                        .setCurrentItem(currentPosition)
                    //增加position的值
                    currentPosition = if (currentPosition >= list.size - 1) 0 else {
                        currentPosition + 1
                    }
                }
            }
        }, 20, 5000)
    }

    override fun onPause() {
        super.onPause()
        timer?.cancel()
        timer = null
    }

    override fun onStop() {
        super.onStop()
        dailogView.findViewById<Banner<String, ImgGuideAdapter>>(R.id.guide).stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.get()?.unRegister(this)
        dailogView.findViewById<Banner<String, ImgGuideAdapter>>(R.id.guide).destroy()
    }

    private fun initViewBanner() {
        // Clearing first keeps a second view creation from adding the URLs twice.
        list.clear()
        for (url in upBean.update_image) {
            list.add(url)
        }
        adapterGuide = ImgGuideAdapter(list, activity)
        dailogView.findViewById<Banner<String, ImgGuideAdapter>>(R.id.guide)
            .addBannerLifecycleObserver(this)//添加生命周期观察者
            ?.setAdapter(adapterGuide)
            ?.setIndicator(RectangleIndicator(activity))
        dailogView.findViewById<Banner<String, ImgGuideAdapter>>(R.id.guide)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                // A manual swipe to page p makes the next tick show p again, then continue from p
                // + 1.
                override fun onPageSelected(position: Int) {
                    currentPosition = position
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        // The default image is hidden only when the banner is in use.
        dailogView.findViewById<ImageView>(R.id.img_default).show(false)

    }

    private fun initDefaultImage() {
        // The cast needs the content layout's parent to be a FrameLayout; any other parent type
        // throws ClassCastException.
        var layoutParams: FrameLayout.LayoutParams =
            dailogView.findViewById<LinearLayout>(R.id.llyt_content_dialog).layoutParams as FrameLayout.LayoutParams
        // Moves the content 315dp down inside its FrameLayout and sets no other margins.
        layoutParams.setMargins(0, ScreenUtils.dip2px(activity, 315f), 0, 0)
        dailogView.findViewById<LinearLayout>(R.id.llyt_content_dialog).layoutParams = layoutParams
    }


}
