/*
 * Extension functions that control a base activity's shared title bar (bindingBase.layoutTitle),
 * ImmersionBar system bars, the soft keyboard, fragment replacement and reflective view-binding
 * inflation. Several title setters act only when their target view is already VISIBLE. Call
 * titleRight with text before rightClick, and setTitleImgRightVisible(true) before the right-image
 * setters. The getDbClass functions read the binding class from a generic superclass and call its
 * static inflate(LayoutInflater).
 */
package com.dralerix.xbaselib.ext

import android.app.Activity
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.dralerix.xbaselib.R
import com.dralerix.xbaselib.base.XBaseActivity
import com.dralerix.xbaselib.base.XBaseFragment
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * 设置沉浸式显示
 */
fun XBaseActivity<*>.initBar(full: Boolean) {
    ImmersionBar
        .with(this, false)
        .apply {
            // Passing the title root lets ImmersionBar offset the title bar below the status bar
            // area; the status bar uses dark icons and the navigation bar is set to the white
            // color resource.
            titleBar(bindingBase.layoutTitle.titleRootView)
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
        }
        .init()
}

/**
 * 设置沉浸式显示
 */
fun XBaseActivity<*>.statusBarDarkFont(isDarkFont: Boolean) {
    ImmersionBar
        .with(this, false)
        .apply {
            statusBarDarkFont(isDarkFont)
            // The status bar background is fixed to the white color resource whatever isDarkFont
            // is.
            statusBarColor(R.color.white)
        }
        .init()
}

/**
 * 设置Title文字
 */
fun XBaseActivity<*>.initTitle(value: String) {
    // An empty value changes nothing, so the title bar keeps its current visibility, text and back
    // handler.
    if (value.isNotEmpty()) {
        bindingBase.layoutTitle.titleRootView.visibility = View.VISIBLE
        bindingBase.layoutTitle.tvTitle.text = value
        // The back icon finishes the activity unless another listener is attached later through
        // leftClick.
        bindingBase.layoutTitle.imgLeft.click {
            finish()
        }
    }
}

/**
 * 获取/设置Title 右边文字
 */
var XBaseActivity<*>.titleRight: String
    get() = bindingBase.layoutTitle.tvRight.text.toString()
    set(value) {
        // An empty string hides tvRight with GONE, so it takes no layout space; the old text stays
        // in the view.
        if (value.isNotEmpty()) {
            bindingBase.layoutTitle.tvRight.visibility = View.VISIBLE
            bindingBase.layoutTitle.tvRight.text = value
        } else {
            bindingBase.layoutTitle.tvRight.visibility = View.GONE
        }
    }

/**
 * 设置Title 右边文字颜色
 */
var XBaseActivity<*>.titleRightColor: Int
    get() = TODO()
    set(value) {
        // value is a color resource id that resources resolves, not a raw ARGB color.
        bindingBase.layoutTitle.tvRight.setTextColor(this.resources.getColor(value))
    }

/**
 * 获取Title 里边的右边字体
 * 此控件是一个TextView
 */
var XBaseActivity<*>.titleRightTv: TextView
    get() = bindingBase.layoutTitle.tvRight
    set(value) {}

/**
 * Title 右边点击事件
 */
fun XBaseActivity<*>.rightClick(listener: (View) -> Unit) {
    // If tvRight is not visible when this runs, no listener is attached and the call has no
    // effect.
    if (bindingBase.layoutTitle.tvRight.visibility == View.VISIBLE) {
        bindingBase.layoutTitle.tvRight.click(listener)
    }
}

/**
 * Title 左边点击事件
 */
fun XBaseActivity<*>.leftClick(listener: (View) -> Unit) {
    // Unlike the right-side setters, this forces the left icon visible before attaching the
    // listener.
    bindingBase.layoutTitle.imgLeft.visibility = View.VISIBLE
    bindingBase.layoutTitle.imgLeft.click(listener)
}

/**
 * Title 右边图片的显示隐藏
 */
fun XBaseActivity<*>.setTitleImgRightVisible(bool: Boolean) {
    bindingBase.layoutTitle.imgRight.visibility = if (bool) View.VISIBLE else View.GONE
}

/**
 * Title 右边图片的Src
 */
fun XBaseActivity<*>.setTitleImgRightSrc(src: Int) {
    // This does nothing unless setTitleImgRightVisible(true) was called first.
    if (bindingBase.layoutTitle.imgRight.visibility == View.VISIBLE) {
        bindingBase.layoutTitle.imgRight.setImageResource(src)
    }
}

/**
 * Title 右边图片的点击事件
 */
fun XBaseActivity<*>.setTitleImgRightClick(listener: (View) -> Unit) {
    if (bindingBase.layoutTitle.imgRight.visibility == View.VISIBLE) {
        bindingBase.layoutTitle.imgRight.click(listener)
    }
}

/**
 * 设置Title 右边图标src和点击事件
 */
fun XBaseActivity<*>.setTitleImgRightSrc(src: Int, listener: ((View) -> Unit)) {
    // The listener and the image are both skipped when the right image is hidden.
    if (bindingBase.layoutTitle.imgRight.visibility == View.VISIBLE) {
        bindingBase.layoutTitle.imgRight.click(listener)
        bindingBase.layoutTitle.imgRight.setImageResource(src)
    }
}

/**
 * 设置Title 背景Res
 */
fun XBaseActivity<*>.setTitleBackgroundResource(src: Int) {
    // The background is applied only while the title root is visible, for example after initTitle
    // with non-empty text.
    if (bindingBase.layoutTitle.titleRootView.visibility == View.VISIBLE) {
        bindingBase.layoutTitle.titleRootView.setBackgroundResource(src)
    }
}

/**
 * 设置Title 背景颜色
 */
fun XBaseActivity<*>.setTitleBackgroundColor(color: Int) {
    // color is a raw ARGB int, unlike setBaseBgColor, which takes a resource id.
    if (bindingBase.layoutTitle.titleRootView.visibility == View.VISIBLE) {
        bindingBase.layoutTitle.titleRootView.setBackgroundColor(color)
    }
}

/**
 * 设置Title 下划线的颜色
 */
fun XBaseActivity<*>.setTitleDividerColor(color: Int) {
    bindingBase.layoutTitle.viewDivider.setBackgroundColor(color)
}

/**
 * 设置Title 下划线的显示隐藏
 */
fun XBaseActivity<*>.setTitleDividerVisible(bool: Boolean) {
    bindingBase.layoutTitle.viewDivider.visibility = if (bool) View.VISIBLE else View.GONE
}

/**
 * 自定义View
 */
fun XBaseActivity<*>.setTitleCustomView(child: View) {
    // Every child currently in the title root is removed. Any title views held inside it leave the
    // screen, although bindingBase still references them.
    bindingBase.layoutTitle.titleRootView.removeAllViews()
    bindingBase.layoutTitle.titleRootView.addView(child)
}

/**
 * 是否全屏显示
 */
var XBaseActivity<*>.fullScreen: Boolean
    get() = TODO()
    set(value) {
        // Only true triggers initBar; false does nothing and reverses no earlier bar setup.
        if (value) {
            initBar(value)
        }
    }

/**
 * 关闭键盘事件
 */
fun AppCompatActivity.hideSoftKeyboard(focusView: View? = null) {
    // An explicit view takes priority over the current focus; if both are null, nothing happens.
    val view = focusView ?: currentFocus
    if (view != null) {
        val inputMethodManager =
            this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * 关闭键盘事件
 */
fun Fragment.hideSoftKeyboard(focusView: View? = null) {
    val view = focusView ?: this.activity?.currentFocus
    if (view != null) {
        val inputMethodManager =
            this.activity?.getSystemService(
                Activity.INPUT_METHOD_SERVICE
            ) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * 显示键盘事件
 */
fun AppCompatActivity.showSoftKeyboard(editText: EditText) {
    // The request is posted with a 30 ms delay, so it runs after work already queued for the view.
    // SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
    editText.postDelayed({
        editText.requestFocus()
        val inputMethodManager =
            this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
    }, 30)
}

/**
 * 显示键盘事件
 */
fun Fragment.showSoftKeyboard(editText: EditText) {
    // The activity and its InputMethodManager are looked up only when the delayed block runs, not
    // at call time.
    editText.postDelayed({
        editText.requestFocus()
        val inputMethodManager =
            this.activity?.getSystemService(
                Activity.INPUT_METHOD_SERVICE
            ) as InputMethodManager
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
    }, 30)
}

/**
 * 添加Fragemnt
 */
fun XBaseActivity<*>.addFragment(viewId: Int, fragment: Fragment) {
    // replace removes any fragment already in viewId. commitAllowingStateLoss permits a commit
    // after state is saved, but the change can then be lost when the activity is restored.
    val transaction = supportFragmentManager.beginTransaction()
    transaction.replace(viewId, fragment)
    transaction.commitAllowingStateLoss()
}

/**
 * 添加Fragemnt
 */
fun XBaseFragment<*>.addFragment(viewId: Int, fragment: Fragment) {
    // The child manager ties the added fragment to this fragment's lifecycle rather than the
    // activity's.
    val transaction = childFragmentManager.beginTransaction()
    transaction.replace(viewId, fragment)
    transaction.commitAllowingStateLoss()
}

/**
 * 获得挂钩类 指定类型
 */
@Suppress("UNCHECKED_CAST")
fun <DB> XBaseActivity<*>.getDbClass(t: Any): DB {
    // Reads the first type argument of t's nearest generic superclass, e.g. t extending
    // XBaseActivity<ActivityMainBinding>, or an open subclass of it that names no type, yields
    // ActivityMainBinding.
    var c: Class<*> = t.javaClass
    while (c.genericSuperclass !is ParameterizedType) c = c.superclass
    val type = c.genericSuperclass
    // The cast fails if the first type argument is itself generic or a type variable rather than a
    // concrete class.
    val aClass = (type as ParameterizedType).actualTypeArguments[0] as Class<*>
    // getDeclaredMethod throws NoSuchMethodException when no such method exists, so the null
    // branch below never receives a missing method.
    val method: Method? = aClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
    // invoke gets a null receiver because inflate is called as a static method on the binding
    // class.
    return method?.invoke(null, this.layoutInflater) as DB
}

/**
 * 获得挂钩类 指定类型
 */
@Suppress("UNCHECKED_CAST")
fun <DB> XBaseFragment<*>.getDbClass(t: Any): DB {
    // Only the immediate superclass is checked, so t must directly extend a parameterized class;
    // otherwise the cast throws ClassCastException.
    val type = t.javaClass.genericSuperclass
    val aClass = (type as ParameterizedType).actualTypeArguments[0] as Class<*>
    val method: Method? = aClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
    return method?.invoke(null, this.layoutInflater) as DB
}

/**
 * 获得挂钩类 指定类型
 */
@Suppress("UNCHECKED_CAST")
fun <DB> Fragment.getDbClass(t: Any): DB {
    // This has the same single-level superclass rule as the XBaseFragment version.
    val type = t.javaClass.genericSuperclass
    val aClass = (type as ParameterizedType).actualTypeArguments[0] as Class<*>
    val method: Method? = aClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
    return method?.invoke(null, this.layoutInflater) as DB
}

/**
 * 页面分屏
 */
fun Activity.configurationScreen(
    normalScreen: (() -> Unit)? = null,
    foldScreen: (() -> Unit)? = null
) {
    // A smallest width of 411dp gives normalScreen, and 673dp gives foldScreen. A null callback
    // for the chosen branch means nothing runs.
    if (this.resources.configuration.smallestScreenWidthDp < 600) {
        //当前非折叠屏设备，使用此屏幕适配布局
        normalScreen?.invoke()
    } else {
        //使用此屏幕适配的布局
        foldScreen?.invoke()
    }
}

/**
 * 页面分屏
 */
fun Fragment.configurationScreen(
    normalScreen: (() -> Unit)? = null,
    foldScreen: (() -> Unit)? = null
) {
    // This uses the same 600dp threshold, read from the fragment's resources.
    if (this.resources.configuration.smallestScreenWidthDp < 600) {
        //当前非折叠屏设备，使用此屏幕适配布局
        normalScreen?.invoke()
    } else {
        //使用此屏幕适配的布局
        foldScreen?.invoke()
    }
}

/**
 * 页面头部和背景颜色统一设置
 */
fun XBaseActivity<*>.setBaseBgColor(resid: Int) {
    // The color resource is resolved once per view and applied to both the content root and the
    // title root, so they match.
    bindingBase.rootContentView.setBackgroundColor(ContextCompat.getColor(mContext, resid))
    bindingBase.layoutTitle.titleRootView.setBackgroundColor(
        ContextCompat.getColor(
            mContext,
            resid
        )
    )
}

/**
 * 设置页面头部文字大小
 */
fun XBaseActivity<*>.setTitleSize(resid: Int) {
    // getDimension already returns pixels, so PX avoids scaling twice; an 18sp dimen at density 2
    // and font scale 1 gives 36px.
    bindingBase.layoutTitle.tvTitle.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        resources.getDimension(resid)
    )
}

/**
 * 设置页面头部文字大小
 */
fun XBaseActivity<*>.setTitleSize(size: Float) {
    // size is in sp, so 18f is scaled by both density and the user's font scale.
    bindingBase.layoutTitle.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
}
