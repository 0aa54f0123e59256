/*
 * Builds and shows a confirm-style dialog with an optional title, plain or HTML content and up to
 * two buttons. TipDialogBuilder collects every setting. build hands that same builder object to a
 * new TipDialogFragment, and the fragment reads its fields when it creates its view, so changes
 * made to the builder before then still show. show adds the fragment through a fragment
 * transaction. The extension on Any starts a builder whose content is the given text parsed as
 * HTML.
 */
package com.dralerix.xbaselib.dialog

import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dralerix.xbaselib.R
import com.dralerix.xbaselib.utils.XScreenUtils

/**
 * Callable on any receiver; the receiver itself is not used, only the message, which goes through
 * message() so it is parsed as HTML.
 */
fun Any.dialog(message: String): TipDialogFragment.TipDialogBuilder {
    return TipDialogFragment.TipDialogBuilder().apply {
        message(message)
    }
}

/**
 * 提示对话框：标题（可无）、内容、左右两个按钮。由 [TipDialogBuilder] 配置并显示。
 */
class TipDialogFragment : DialogFragment() {

    /**
     * The default builder gives an unconfigured fragment usable values; build() replaces it with
     * the caller's builder, held by reference.
     */
    private var builder: TipDialogBuilder = TipDialogBuilder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the builder and its actions are not kept across recreation, so a restored dialog closes
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // Width is the display width less the pixel value XScreenUtils.dip2px gives for 80,
        // leaving a margin on both sides, and height follows the content; this is done in onStart
        // because the dialog window is in place by then.
        dialog?.window?.setLayout(dm.widthPixels - XScreenUtils.dip2px(context, 80f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Outside touches follow outCancel; back follows clickBackCancel (true: back is swallowed).
        dialog?.setCanceledOnTouchOutside(builder.outCancel)
        // Only outCancel(false) combined with clickBackCancel(true) makes the fragment
        // non-cancelable; outCancel(false) alone still lets back close the dialog while outside
        // taps do not.
        isCancelable = builder.outCancel || !builder.backSwallowed
        val view = inflater.inflate(R.layout.dialog_xbase_tip, container, false)
        val tvTitle = view.findViewById<TextView>(R.id.tvTipTitle)!!
        val tvContent = view.findViewById<TextView>(R.id.tvTipContent)!!
        val btnLeft = view.findViewById<TextView>(R.id.btnTipLeft)!!
        val btnRight = view.findViewById<TextView>(R.id.btnTipRight)!!
        val btnLine = view.findViewById<View>(R.id.viewTipBtnLine)!!

        // A null or empty title hides the title row, so the content sits at the top.
        tvTitle.visibility = if (builder.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvTitle.text = builder.title
        tvContent.text = builder.content
        tvContent.gravity = builder.contentGravity
        builder.contentBackground?.let { view.setBackgroundResource(it) }

        // An empty button text hides that button (and the line between the two).
        btnLeft.text = builder.leftText
        btnLeft.visibility = if (builder.leftText.isEmpty()) View.GONE else View.VISIBLE
        btnRight.text = builder.rightText
        btnRight.visibility = if (builder.rightText.isEmpty()) View.GONE else View.VISIBLE
        // The divider appears only when both buttons are visible, so a single remaining button has
        // no stray line beside it.
        btnLine.visibility = if (btnLeft.visibility == View.VISIBLE && btnRight.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        builder.leftTextColor?.let { btnLeft.setTextColor(it) }
        builder.rightTextColor?.let { btnRight.setTextColor(it) }

        btnLeft.setOnClickListener {
            // Dismissal is requested before the callback runs; with cancel = false the dialog
            // stays open and the callback can keep working with it.
            if (builder.leftCancel) dismissAllowingStateLoss()
            builder.leftClick?.invoke()
        }
        btnRight.setOnClickListener {
            if (builder.rightCancel) dismissAllowingStateLoss()
            builder.rightClick?.invoke()
        }
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (builder.backSwallowed) {
            // Returning true only for the back key's down event swallows it; every other key, and
            // back's up event, goes on to the dialog as usual. The dialog object exists by this
            // callback.
            dialog?.setOnKeyListener { _, keyCode, event ->
                keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN
            }
        }
    }

    /**
     * Fields are internal so the fragment can read them directly; every setter returns the builder
     * for chaining.
     */
    class TipDialogBuilder {
        internal var title: String? = null
        internal var content: CharSequence = ""
        internal var contentGravity: Int = Gravity.CENTER
        internal var contentBackground: Int? = null
        /**
         * With these default texts both buttons show unless a caller sets one to an empty string.
         */
        internal var leftText: String = "取消"
        internal var rightText: String = "确定"
        internal var leftTextColor: Int? = null
        internal var rightTextColor: Int? = null
        internal var leftClick: (() -> Unit)? = null
        internal var rightClick: (() -> Unit)? = null
        internal var leftCancel = true
        internal var rightCancel = true
        internal var outCancel = true
        internal var backSwallowed = false

        fun title(title: String) = apply { this.title = title }

        /** 内容，居中显示 */
        fun content(content: CharSequence) = apply { this.content = content }

        /** 内容和它的对齐方式（Gravity 值；0 即不指定，从头排起） */
        fun content(content: CharSequence, gravity: Int) = apply {
            this.content = content
            this.contentGravity = gravity
        }

        /** 内容按 HTML 显示（可带 <font color> 等） */
        fun message(message: String) = apply {
            // The whole string is parsed as HTML, so tags such as font colour take effect, and any
            // angle brackets or entities in the text are interpreted rather than shown as typed.
            this.content = Html.fromHtml(message)
        }

        fun contentBackground(resId: Int) = apply { this.contentBackground = resId }

        fun leftBtnText(text: String) = apply { this.leftText = text }

        fun rightBtnText(text: String) = apply { this.rightText = text }

        /** 按钮文字颜色（颜色值，不是资源 id） */
        fun leftTextColor(color: Int) = apply { this.leftTextColor = color }

        /** cancel：点击后是否关闭对话框 */
        fun leftClick(click: () -> Unit, cancel: Boolean = true) = apply {
            this.leftClick = click
            this.leftCancel = cancel
        }

        fun rightClick(click: () -> Unit, cancel: Boolean = true) = apply {
            this.rightClick = click
            this.rightCancel = cancel
        }

        /** 左按钮：文字和点击（点击后关闭） */
        fun l(text: String, click: () -> Unit) = leftBtnText(text).leftClick(click)

        /** 右按钮：文字和点击（点击后关闭） */
        fun r(text: String, click: () -> Unit) = rightBtnText(text).rightClick(click)

        /** 点击对话框外部是否关闭 */
        fun outCancel(cancel: Boolean) = apply { this.outCancel = cancel }

        /** true：返回键不关闭对话框 */
        fun clickBackCancel(swallow: Boolean) = apply { this.backSwallowed = swallow }

        fun build(): TipDialogFragment = TipDialogFragment().also { it.builder = this }

        fun show(fm: FragmentManager): TipDialogFragment {
            val fragment = build()
            // Every tip dialog uses this same tag. commitAllowingStateLoss lets this run even
            // after the host's state was saved. The transaction runs later, so the returned
            // fragment has no view yet.
            fm.beginTransaction().add(fragment, "TipDialogFragment").commitAllowingStateLoss()
            return fragment
        }

        fun show(activity: FragmentActivity): TipDialogFragment = show(activity.supportFragmentManager)
    }
}
