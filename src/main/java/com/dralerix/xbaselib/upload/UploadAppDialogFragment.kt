package com.dralerix.xbaselib.upload

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.dralerix.common.utils.XRxBusCodes
import com.dralerix.xbaselib.R
import com.dralerix.xbaselib.databinding.FragmentDialogUploadAppBinding
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.utils.XScreenUtils
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode
import java.util.Timer
import java.util.TimerTask

/**
 * Shows an update prompt built from an UploadBean in the arguments, takes download progress from
 * RxBus for the fragment's life, and auto-advances an image banner every 5000ms while resumed.
 */
class UploadAppDialogFragment : DialogFragment() {

    /**
     * Assigned from the arguments bundle in onCreateView, so any read before that throws.
     */
    lateinit var upBean: UploadBean
    var list = ArrayList<String>()
    lateinit var dailogView: FragmentDialogUploadAppBinding
    var deleteClickListener: View.OnClickListener? = null
    var okClickListener: View.OnClickListener? = null
    private lateinit var adapterGuide: ImgGuideAdapter
    /**
     * Page the next timer tick shows; onPageSelected also sets it, so auto-advance continues from
     * a page the user swiped to.
     */
    var currentPosition = 0
    private var timer: Timer? = null

    override fun onStart() {
        super.onStart()
        // 设置宽高
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // Width is the screen width less 80dp, e.g. 1080px at density 3 gives 1080 - 240 = 840px,
        // and height wraps the content.
        dialog?.window?.setLayout(dm.widthPixels - XScreenUtils.dip2px(context,80 .toFloat()), ViewGroup.LayoutParams.WRAP_CONTENT)
        dailogView.guide.start()


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside touches no longer close the dialog, so only its own buttons
        // dismiss it.
        setCancelable(false)
        // Pairs with unRegister in onDestroy, so updateAppProgress gets events from creation to
        // destruction.
        RxBus.get().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // This must run before the lines below, since they all read upBean.
        arguments?.let { upBean = it.getSerializable(KEY_BEAN) as UploadBean }
        dailogView = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_upload_app, container, false)
        dailogView.tvDesc.text = upBean.desc
        dailogView.tvDesc.movementMethod = ScrollingMovementMethod.getInstance()

        // A forced update hides the close icon, the later button and the spacer, leaving only the
        // OK button.
        dailogView.imgDeleteDialog.visibility = if (upBean.isForceUpdate) View.GONE else View.VISIBLE
        dailogView.btnLater.visibility = if (upBean.isForceUpdate) View.GONE else View.VISIBLE
        dailogView.viewSpace.visibility = if (upBean.isForceUpdate) View.GONE else View.VISIBLE

        dailogView.imgDeleteDialog.setOnClickListener {
            dismiss()
            deleteClickListener?.onClick(it)
        }
        // The OK listener runs before the button is swapped for the progress bar; a forced update
        // keeps the dialog open so progress stays visible, while any other update dismisses at
        // once.
        dailogView.btnOk.setOnClickListener {
            okClickListener?.onClick(it)
            dailogView.btnOk.visibility = View.GONE
            dailogView.progressbar.visibility = View.VISIBLE
            if (upBean.isForceUpdate) {
                return@setOnClickListener
            }
            dismiss()
        }

        // 防止重复点击：间隔 1000ms 内只响应一次
        dailogView.btnLater.apply {
            // The click listener captures lastTime, so it keeps its value between clicks; starting
            // at 0 lets the first click through.
            var lastTime = 0L
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastTime > 1000L) {
                    lastTime = currentTimeMillis
                    dismiss()
                }
            }
        }
        initViews()
        return dailogView.root
    }

    /**
     * 初始化界面
     */
    private fun initViews() {
        // The flag chooses between the image banner and the plain layout, which pushes the content
        // down 315dp.
        if (upBean.is_update_image_bool) {
            initViewBanner()
        }else{
            initDefaultImage()
        }
    }

    fun visibilityImgCancel(bool: Boolean) {
        dailogView.imgDeleteDialog.visibility = if (bool) View.VISIBLE else View.GONE
    }

    /**
     * 设置返回键是否点击
     */
    fun clickBackCancel(bool: Boolean) {
        // With false, any key listener already on the dialog is left in place; the one set here
        // returns false for every key, back included, so it consumes nothing.
        if (!bool) {
            return
        }
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                }
            }
            return@setOnKeyListener false
        }
    }

    @Subscribe(code = XRxBusCodes.UPLOAD_APP_PROGRESS, threadMode = ThreadMode.MAIN)
    fun updateAppProgress(progrss: String) {
        // toInt throws NumberFormatException if the posted text is not a whole number.
        dailogView.progressbar.progress = progrss.toInt()
    }

    override fun onResume() {
        super.onResume()
        // Cancelling first keeps a single schedule running; the first tick comes after 20ms, then
        // one every 5000ms.
        timer?.cancel()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's own thread, so the banner change is posted to the
                // view's thread.
                dailogView.guide.post {
                    dailogView.guide.setCurrentItem(currentPosition)
                    // Wraps to 0 after the last index, e.g. with 3 images it shows 0, 1, 2, 0;
                    // with an empty list the index stays 0.
                    currentPosition = if (currentPosition >= list.size - 1) 0 else currentPosition+1
                }
            }

        }, 20, 5000)
    }

    override fun onPause() {
        super.onPause()
        // A cancelled Timer cannot be scheduled again, so onResume builds a new one.
        timer?.cancel()
        timer = null
    }



    override fun onStop() {
        super.onStop()
        dailogView.guide.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unRegister(this)
        dailogView.guide.destroy()
    }

    private fun initViewBanner() {
        list.clear()
        for (item in upBean.update_image) {
            list.add(item)
        }

        adapterGuide = ImgGuideAdapter(list, activity)
        // Each call returns the banner or null, so the safe calls skip the rest of the chain on
        // null.
        dailogView.guide.addBannerLifecycleObserver(this)
                ?.setAdapter(adapterGuide)
                ?.setIndicator(RectangleIndicator(activity))
        dailogView.guide.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                currentPosition = position
            }
        })
        // This runs after the visibility set in onCreateView, so banner mode hides the close icon
        // even when the update is not forced.
        dailogView.imgDeleteDialog.show(false)
    }

    private fun initDefaultImage(){
        // The cast throws ClassCastException unless the container's parent is a FrameLayout.
        val lp = dailogView.llytContentDialog.layoutParams as FrameLayout.LayoutParams
        lp.setMargins(0, XScreenUtils.dip2px(activity, 315f), 0, 0)
        dailogView.llytContentDialog.layoutParams = lp
    }


    companion object {
        const val KEY_BEAN = "0"
        /**
         * Putting the bean in the arguments lets the fragment manager restore it when it recreates
         * the fragment.
         */
        fun instance(bean: UploadBean): UploadAppDialogFragment {
            val fragment = UploadAppDialogFragment()
            val args = Bundle()
            args.putSerializable(KEY_BEAN, bean)
            fragment.arguments = args
            return fragment
        }
    }


}
