/*
 * Base class for a dialog fragment that places a subclass's data-binding layout inside a shared
 * shell layout. onCreateView inflates the shell, attaches the subclass root, calls initViews and
 * initListener, then registers the fragment with RxBus; onDestroy unregisters it. onStart sizes
 * the window to the screen width minus contentMargin, with height following the content.
 */
package com.dralerix.xbaselib.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.dralerix.xbaselib.R
import com.dralerix.xbaselib.databinding.FragmentDialogBaseBinding
import com.dralerix.xbaselib.ext.getDbClass
import com.dralerix.xbaselib.utils.XScreenUtils
import gorden.rxbus2.RxBus

/* ==============================================================
 *
 * 类描述：基础DialogFragment
 *
 * ============================================================== */
abstract class XBaseDialogFragment<DB : ViewDataBinding> : DialogFragment(), View.OnTouchListener {

    /**
     * Created on first access from getDbClass(this) and reused across view creations.
     */
    val subViewBinding: DB by lazy { getDbClass<DB>(this) }
    lateinit var baseView: FragmentDialogBaseBinding
    /**
     * Margin passed to XScreenUtils.dip2px and subtracted from the screen width in onStart; set it
     * before the dialog starts for it to take effect.
     */
    var contentMargin = 80f

    override fun onStart() {
        super.onStart()
        //获取屏幕宽高
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // If dip2px turns the 80 margin into 240 pixels on a 1080-pixel screen, the window width
        // becomes 840.
        val width = dm.widthPixels - XScreenUtils.dip2px(context, contentMargin)  // 设置宽度
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        //解析布局
        baseView = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_base, container, false)
        // The reused subViewBinding root may still be attached from an earlier view; the block
        // below detaches it before it is added again.
        baseView.lifecycleOwner = this
        //移除原有的view
        subViewBinding.root.parent?.apply {
            (this as ViewGroup).removeAllViews()
        }
        // RxBus registration follows the init hooks each time the view is created; the matching
        // unRegister is in onDestroy.
        baseView.llytContentDialog.addView(subViewBinding.root)
        //初始化View
        initViews()
        //初始化监听器
        initListener()
        //注册RxBus
        RxBus.get().register(this)
        return baseView.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * 点击返回键 默认可取消
     */
    fun clickBackCancel(bool: Boolean) {
        if (bool) {
            // Replaces any key listener on the dialog, consuming back key-down so back no longer
            // dismisses; passing false changes nothing, and with no dialog yet nothing is set.
            dialog?.setOnKeyListener { _, keyCode, event ->
                keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN
            }
        }
    }

    fun setContentViewBackground(@DrawableRes resid: Int) {
        baseView.llytContentDialog.setBackgroundResource(resid)
    }

    /**
     * Both setters call setBackgroundResource on the content container, so a color resource works
     * like a drawable.
     */
    fun setDialogBackgroundColor(@ColorRes resid: Int) {
        baseView.llytContentDialog.setBackgroundResource(resid)
    }


    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // No position check is made: any touch delivered here dismisses a showing, cancelable
        // dialog and is consumed.
        if (isCancelable) {
            if (dialog?.isShowing == true) {
                dismiss()
                return true
            }
        }
        return false
    }

    //创建基础方法
    abstract fun initViews()

    abstract fun initListener()

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters after super.onDestroy, pairing with the registration made in onCreateView.
        RxBus.get().unRegister(this)
    }
}
