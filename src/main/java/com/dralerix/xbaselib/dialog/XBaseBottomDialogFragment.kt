/*
 * Base class for bottom-anchored dialogs. It places a subclass's data-binding layout inside a
 * shared container layout and pins the window to the bottom at full width with the design
 * library's bottom-sheet animation. It then calls initViews and initListener. The platform's own
 * cancel handling is switched off. Outside taps reach onTouch through the decor view, and back or
 * escape keys reach a key listener; both close the dialog only while the fragment's isCancelable
 * is true. clickBackCancel makes the back key do nothing.
 */
package com.dralerix.xbaselib.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.dralerix.xbaselib.R
import com.dralerix.xbaselib.databinding.FragmentDialogBaseBinding
import com.dralerix.xbaselib.ext.getDbClass

abstract class XBaseBottomDialogFragment<DB : ViewDataBinding> : DialogFragment(),
    View.OnTouchListener {

    lateinit var baseView: FragmentDialogBaseBinding

    private var backKeyConsumed = false

    /**
     * 子类引用
     */
    val subViewBinding: DB by lazy {
        // Created once per fragment instance, so a later onCreateView reuses the same root view.
        getDbClass<DB>(this)
    }

    override fun onStart() {
        super.onStart()
         dialog?.window?.setLayout(MATCH_PARENT,WRAP_CONTENT)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //设置背景透明
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        //去掉标题栏
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        //底部显示并使用底部弹出动画

        val params = dialog?.window?.attributes
        params?.gravity = Gravity.BOTTOM;
        params?.windowAnimations= R.style.Animation_Design_BottomSheetDialog;
        baseView = DataBindingUtil.inflate(inflater,R.layout.fragment_dialog_base,container,false)
        baseView.lifecycleOwner = this
        //子布局可能仍挂在旧的父布局上，先将其移除
        val viewParent = subViewBinding.root.parent
        // Because the binding is reused, its root can still belong to the previous container;
        // adding a view that already has a parent throws, so that parent is emptied first.
        if (viewParent != null )
        {
            (viewParent as ViewGroup).removeAllViews()
        }
        baseView.llytContentDialog.addView(subViewBinding.root)
        // Both hooks run only after the subclass view is in the container, views first and then
        // listeners.
        initViews()
        initListener()
        return baseView.root
    }


    abstract fun initListener()

    abstract fun initViews()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        //父类处理期间暂时关闭showsDialog
        val showsDialog = showsDialog
        setShowsDialog(false)
        super.onActivityCreated(savedInstanceState);
        // The saved dialog bundle is restored by hand at the end of this method.
        setShowsDialog(showsDialog)
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            dialog?.setOwnerActivity(fragmentActivity)
        }

        dialog?.run {
            // Platform cancel is off so only the touch and key handlers here decide; they read the
            // fragment's isCancelable, not the dialog's.
            setCancelable(false)
            window?.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
            window?.decorView?.setOnTouchListener(this@XBaseBottomDialogFragment)//点击窗体外时按可取消状态关闭
            setOnKeyListener { _, keyCode, keyEvent ->
                if (backKeyConsumed) {
                    // If clickBackCancel(true) ran before the dialog existed, this flag still
                    // swallows back's down event; other keys pass through.
                    return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_DOWN
                }
                if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
                    if (isCancelable) {
                        //可以取消时按返回键可取消对话框
                        this@XBaseBottomDialogFragment.dismiss()
                    }
                }
                // Otherwise the key event is not consumed.
                false
            }
        }
        if (savedInstanceState != null) {
            val dialogState = savedInstanceState.getBundle("android:savedDialogState")
            if (dialogState != null) {
                dialog?.onRestoreInstanceState(dialogState)
            }
        }
    }


    /**
     * Passing false changes nothing; once enabled, back stays swallowed for this dialog.
     */
    fun clickBackCancel(enable: Boolean) {
        if (enable) {
            backKeyConsumed = true
            dialog?.setOnKeyListener { _, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN  }
        }
    }


    /**
     * 设置内容部分view的背景
     */
    fun setContentViewBackground(@DrawableRes id: Int) {
        baseView.llytContentDialog.setBackgroundResource(id)
    }

    /**
     * 设置内容部分view的背景
     */
    fun setDialogBackgroundColor(@ColorRes id: Int) {
        baseView.llytContentDialog.setBackgroundResource(id)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // A touch counts as outside when the window reports ACTION_OUTSIDE or a down event lands
        // beyond the decor view's bounds; for a 1080 by 600 decor view, a down at y = -20 or x =
        // 1100 qualifies.
        if (isCancelable && v != null && event != null && (event.action == MotionEvent.ACTION_OUTSIDE ||
                (event.action == MotionEvent.ACTION_DOWN && (event.x < 0 || event.y < 0 || event.x > v.width || event.y > v.height)))) {
            // The event is consumed only when a showing dialog is dismissed; otherwise it passes
            // on.
            return if (dialog?.isShowing == true) {
                dismiss()
                true
            } else {
                false
            }
        }
        return false
    }


}
