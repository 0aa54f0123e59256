/*
 * Base class for a bottom-anchored dialog fragment that wraps a subclass's data-binding layout
 * inside a shared shell layout with a cancel button. onCreateView inflates the shell, moves the
 * subclass root into its container, then calls initViews and initListener, so those hooks can use
 * both bindings. onActivityCreated takes over cancelling: the dialog itself is made
 * non-cancelable, and dismissal comes from the key listener, the decor-view touch listener and the
 * cancel button, each gated by the fragment's isCancelable. clickBackCancel and the key listener
 * share backKeyConsumed.
 */
package com.dralerix.xbaselib.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.dralerix.xbaselib.R
import com.dralerix.xbaselib.databinding.DialogBaseBottomPopBinding
import com.dralerix.xbaselib.ext.getDbClass

/**
 * @Description:
 *      底部弹出框：自定义拓展
 */
abstract class XBaseBottomPopDialog<DB : ViewDataBinding> : DialogFragment(), View.OnTouchListener {

    /**
     * Created on first access from getDbClass(this) and kept for the fragment's life, so the same
     * root view is reused each time onCreateView runs.
     */
    val subViewBinding: DB by lazy { getDbClass<DB>(this) }
    lateinit var bindingBase: DialogBaseBottomPopBinding
    /**
     * Set only by clickBackCancel(true); once true it stays true, and the key listener then
     * consumes back presses instead of dismissing.
     */
    private var backKeyConsumed = false

    override fun onStart() {
        super.onStart()
        // Runs once the dialog window exists: full screen width, with height following the
        // content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Window features must be requested before content is set, so this comes before the view
        // is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes?.windowAnimations = R.style.Animation_Design_BottomSheetDialog
        //解析布局
        bindingBase = DataBindingUtil.inflate(inflater, R.layout.dialog_base_bottom_pop, container, false)
        // Because subViewBinding is reused, its root may still sit in a container from an earlier
        // view; the block below detaches it so addView does not fail on a child that already has a
        // parent.
        bindingBase.lifecycleOwner = this
        //移除原有的view
        subViewBinding.root.parent?.apply {
            (this as ViewGroup).removeAllViews()
        }
        //添加到指定布局
        bindingBase.container.addView(subViewBinding.root)
        //初始化View
        initViews()
        //初始化监听器
        initListener()
        return bindingBase.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // showsDialog is false only while super.onActivityCreated runs, then restored, so the
        // superclass skips its dialog setup; the owner activity and saved dialog state are applied
        // below instead.
        val savedShowsDialog: Boolean = showsDialog
        showsDialog = false
        super.onActivityCreated(savedInstanceState)
        showsDialog = savedShowsDialog
        activity?.let {
            dialog?.setOwnerActivity(it)
        }
        dialog?.run {
            // The dialog's own cancel handling is switched off; the fragment's isCancelable is
            // checked by the listeners below instead.
            setCancelable(false)
            // Lets the decor view receive ACTION_OUTSIDE for touches beyond the window, which
            // isOutsideTouch treats as a dismissing touch.
            window?.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
            window?.decorView?.setOnTouchListener(this@XBaseBottomPopDialog)
            setOnKeyListener { _, keyCode, event ->
                if (backKeyConsumed) {
                    // Consumes only the back key-down; other keys are left unhandled.
                    return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN
                }
                // When cancelable, back and escape both dismiss on either key action; the listener
                // still returns false, leaving the event unconsumed.
                if ((keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE)
                    && isCancelable
                ) {
                    this@XBaseBottomPopDialog.dismiss()
                }
                false
            }
        }
        if (savedInstanceState != null) {
            // Restores the dialog state under this key, which the superclass call above skipped.
            val dialogState = savedInstanceState.getBundle("android:savedDialogState")
            if (dialogState != null) {
                dialog?.onRestoreInstanceState(dialogState)
            }
        }
        bindingBase.btnCancel.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                // One dismiss per second at most: lastTime starts at 0, so the first click passes;
                // clicks at 5000 and 5600 ms dismiss once, since 600 is not above 1000.
                if (currentTimeMillis - lastTime > 1000) {
                    lastTime = currentTimeMillis
                    dismiss()
                }
            }
        })
    }

    /**
     * 点击返回键 默认可取消
     */
    fun clickBackCancel(bool: Boolean) {
        if (bool) {
            backKeyConsumed = true
            // Consumes back on key down, so back no longer dismisses, also when called before
            // onActivityCreated. Passing false leaves the listener as it is.
            dialog?.setOnKeyListener { _, keyCode, event ->
                keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN
            }
        }
    }

    /**
     * Both setters call setBackgroundResource on the container, so a color resource works like a
     * drawable; bindingBase must already be inflated.
     */
    fun setContentViewBackground(@DrawableRes resid: Int) {
        bindingBase.container.setBackgroundResource(resid)
    }

    fun setDialogBackgroundColor(@ColorRes resid: Int) {
        bindingBase.container.setBackgroundResource(resid)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Returns true, consuming the event, only when it dismisses a showing dialog.
        if (isCancelable && isOutsideTouch(v, event)) {
            if (dialog?.isShowing == true) {
                dismiss()
                return true
            }
        }
        return false
    }

    private fun isOutsideTouch(v: View?, event: MotionEvent?): Boolean {
        if (v == null || event == null) return false
        // Outside means the system reported ACTION_OUTSIDE, or a down event lies beyond the view's
        // bounds, e.g. x = 1100 on a view 1080 wide.
        return event.action == MotionEvent.ACTION_OUTSIDE ||
            (event.action == MotionEvent.ACTION_DOWN &&
                (event.x < 0 || event.y < 0 || event.x > v.width || event.y > v.height))
    }

    abstract fun initViews()

    abstract fun initListener()

    override fun dismiss() {
        super.dismiss()
    }
}
