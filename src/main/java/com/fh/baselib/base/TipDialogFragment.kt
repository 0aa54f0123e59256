/*
 * Builds and shows a tip dialog whose view is made in code from a TipDialogBuilder. The dialog()
 * extension starts a builder holding a message, the chained setters fill in its fields, and
 * build() or show() hands that same builder to a new fragment. When the view is created, each
 * field becomes a widget, and an empty text or a zero resource id leaves that part hidden or out.
 * Each button runs its action first and then closes the dialog when its dismiss flag is set.
 */
package com.fh.baselib.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * 提示窗
 */
fun Any.dialog(message: String) =
	TipDialogFragment.TipDialogBuilder().apply { message(message) }

/**
 * 提示窗: an optional picture and title, the content, and a left and a right button. Built with
 * TipDialogBuilder; each button runs its action and, when asked, closes the dialog.
 */
class TipDialogFragment : DialogFragment() {

    /**
     * build() replaces this; with the defaults, every text and both buttons are hidden.
     */
    var builder: TipDialogBuilder = TipDialogBuilder()

    lateinit var tvTitle: TextView
    lateinit var tvContent: TextView
    lateinit var tvLeft: TextView
    lateinit var tvRight: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the builder and its actions are not kept across recreation, so a restored dialog closes
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = inflater.context
        val root = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL; gravity = Gravity.CENTER_HORIZONTAL }
        // 0 means no picture, so no ImageView is added at all; any other value is used as a
        // drawable resource id.
        if (builder.topImg != 0) {
            root.addView(ImageView(ctx).apply { setImageResource(builder.topImg) })
        }
        tvTitle = TextView(ctx).apply {
            text = builder.title
            // an empty title is GONE, so dialog("Saved") shows only the content and no buttons.
            visibility = if (builder.title.isEmpty()) View.GONE else View.VISIBLE
        }
        root.addView(tvTitle)
        tvContent = TextView(ctx).apply {
            text = builder.content
            // null keeps the TextView's own gravity; only content(text, gravity) sets it.
            if (builder.contentGravity != null) gravity = builder.contentGravity!!
            visibility = if (builder.content.isEmpty()) View.GONE else View.VISIBLE
        }
        root.addView(tvContent)
        val buttons = LinearLayout(ctx).apply { orientation = LinearLayout.HORIZONTAL }
        tvLeft = TextView(ctx).apply {
            text = builder.leftBtnText
            gravity = Gravity.CENTER
            // 0 keeps the default text colour; the right button has no colour setting.
            if (builder.leftTextColor != 0) setTextColor(builder.leftTextColor)
            visibility = if (builder.leftBtnText.isEmpty()) View.GONE else View.VISIBLE
            setOnClickListener {
                // the action runs before the dismiss, while the dialog is still attached; with
                // dismiss false, the dialog stays open after it.
                builder.leftClick?.invoke()
                if (builder.leftDismiss) dismissAllowingStateLoss()
            }
        }
        tvRight = TextView(ctx).apply {
            text = builder.rightBtnText
            gravity = Gravity.CENTER
            visibility = if (builder.rightBtnText.isEmpty()) View.GONE else View.VISIBLE
            setOnClickListener {
                builder.rightClick?.invoke()
                if (builder.rightDismiss) dismissAllowingStateLoss()
            }
        }
        // width 0 with weight 1 splits the row evenly between the two buttons; when one is GONE,
        // the other takes the whole row.
        buttons.addView(tvLeft, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(tvRight, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(buttons, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // false stops back presses and outside taps from closing the dialog.
        isCancelable = builder.outCancel
        return root
    }

    class TipDialogBuilder {
        var title: String = ""
        var content: CharSequence = ""
        var leftBtnText: String = ""
        var rightBtnText: String = ""
        var leftClick: (() -> Unit)? = null
        var rightClick: (() -> Unit)? = null
        var leftDismiss = true
        var rightDismiss = true
        var leftTextColor = 0
        var topImg = 0
        var outCancel = true
        var contentGravity: Int? = null

        fun title(title: String) = apply { this.title = title }
        fun content(content: CharSequence) = apply { this.content = content }
        fun content(content: CharSequence, gravity: Int) = apply { this.content = content; this.contentGravity = gravity }
        /**
         * unlike content(text, gravity), this leaves contentGravity as it was.
         */
        fun message(message: String) = apply { this.content = message }
        fun leftBtnText(text: String) = apply { this.leftBtnText = text }
        fun rightBtnText(text: String) = apply { this.rightBtnText = text }
        fun leftTextColor(color: Int) = apply { this.leftTextColor = color }
        fun topImg(resId: Int) = apply { this.topImg = resId }
        fun outCancel(cancel: Boolean) = apply { this.outCancel = cancel }

        /**
         * Java callers also get a one-argument form that keeps dismiss true.
         */
        @JvmOverloads
        fun leftClick(click: () -> Unit, dismiss: Boolean = true) = apply {
            this.leftClick = click
            this.leftDismiss = dismiss
        }

        @JvmOverloads
        fun rightClick(click: () -> Unit, dismiss: Boolean = true) = apply {
            this.rightClick = click
            this.rightDismiss = dismiss
        }

        /** the left button: its text and action (closes the dialog) */
        fun l(text: String, click: () -> Unit) = leftBtnText(text).leftClick(click)

        /** the right button: its text and action (closes the dialog) */
        fun r(text: String, click: () -> Unit) = rightBtnText(text).rightClick(click)

        /**
         * the fragment gets this builder itself, not a copy, so setters called before the view is
         * made still take effect.
         */
        fun build(): TipDialogFragment = TipDialogFragment().also { it.builder = this }

        fun show(manager: FragmentManager): TipDialogFragment {
            val dialog = build()
            // commitAllowingStateLoss lets this run after the activity has saved its state, where
            // commit would throw; every dialog uses the same tag, and add never removes an earlier
            // one.
            manager.beginTransaction().add(dialog, "TipDialogFragment").commitAllowingStateLoss()
            return dialog
        }

        fun show(activity: FragmentActivity): TipDialogFragment = show(activity.supportFragmentManager)
    }
}
