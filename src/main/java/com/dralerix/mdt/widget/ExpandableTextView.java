/*
 * Shows originalText either whole or cut to maxLines, followed by a tappable coloured suffix.
 * setOriginalText and each click call render, which measures the text with a StaticLayout at the
 * known width and builds a SpannableStringBuilder with the cut or full text plus the suffix.
 * setMaxLines keeps TextView's own line limit open, so the unfolded text is not clipped by it.
 */
package com.dralerix.mdt.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A text that folds to a number of lines with an "展开" (open) suffix and unfolds on a tap, ending with a
 * "收起" (close) suffix. The width is given before layout (initWidth) so the fold is computed at once.
 */
public class ExpandableTextView extends TextView {
    private CharSequence originalText = "";
    private int initWidth = 0;
    /**
     * Has no initializer, so a value stored by the overridden setMaxLines while the TextView
     * constructor runs is not reset afterwards; Integer.MAX_VALUE turns folding off.
     */
    private int maxLines;
    private boolean expanded = false;
    private boolean hasAnimation = false;
    private boolean closeInNewLine = false;
    private int openSuffixColor = Color.parseColor("#1890FF");
    private int closeSuffixColor = Color.parseColor("#1890FF");
    private String openSuffix = "展开";
    private String closeSuffix = "收起";

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Zero means setMaxLines was never called, which turns folding off.
        if (maxLines == 0) maxLines = Integer.MAX_VALUE;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggled even when the text fits, in which case render shows the plain text
                // either way.
                expanded = !expanded;
                render();
            }
        });
    }

    public void initWidth(int width) {
        initWidth = width;
    }

    @Override
    public void setMaxLines(int maxLines) {
        // Stores the fold limit but does not re-render; it takes effect at the next
        // setOriginalText or click, as do the colour and suffix setters.
        this.maxLines = maxLines;
        super.setMaxLines(Integer.MAX_VALUE);
    }

    public void setHasAnimation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
    }

    public void setCloseInNewLine(boolean closeInNewLine) {
        this.closeInNewLine = closeInNewLine;
    }

    public void setOpenSuffixColor(int color) {
        openSuffixColor = color;
    }

    public void setCloseSuffixColor(int color) {
        closeSuffixColor = color;
    }

    /** The text of the "fold" action shown after the unfolded text. */
    public void setFoldText(String text) {
        closeSuffix = text;
    }

    /** The text of the "unfold" action shown after the folded text. */
    public void setUnFoldText(String text) {
        openSuffix = text;
    }

    public CharSequence getOriginalText() {
        return originalText;
    }

    public void setOriginalText(CharSequence text) {
        // Null becomes empty text, and each new text starts folded.
        originalText = text == null ? "" : text;
        expanded = false;
        render();
    }

    public boolean isExpanded() {
        return expanded;
    }

    private void render() {
        // Without initWidth and before layout, getWidth is 0, so the text is shown whole until
        // render runs again after a width is known.
        int width = initWidth > 0 ? initWidth : getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || maxLines == Integer.MAX_VALUE) {
            setText(originalText);
            return;
        }
        StaticLayout layout = new StaticLayout(originalText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        // Text that fits within maxLines needs no suffix in either state.
        if (layout.getLineCount() <= maxLines) {
            setText(originalText);
            return;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (expanded) {
            sb.append(originalText);
            if (closeInNewLine) sb.append("\n");
            int start = sb.length();
            sb.append(closeSuffix);
            sb.setSpan(new ForegroundColorSpan(closeSuffixColor), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            String tail = "..." + openSuffix;
            int end = layout.getLineEnd(maxLines - 1);
            // Example: width 300 px and the tail "...展开" measuring 60 px; characters are dropped
            // from the end of line maxLines until that line's text measures at most 240 px, or
            // until the line is empty.
            float tailWidth = getPaint().measureText(tail);
            // drop characters from the last shown line until the suffix fits
            while (end > layout.getLineStart(maxLines - 1)
                    && getPaint().measureText(originalText, layout.getLineStart(maxLines - 1), end) + tailWidth > width) {
                end--;
            }
            CharSequence head = originalText.subSequence(0, end);
            // A cut that ends right after a newline would push "..." onto a new line, so that
            // newline is removed.
            if (head.length() > 0 && head.charAt(head.length() - 1) == '\n') head = head.subSequence(0, head.length() - 1);
            sb.append(head).append("...");
            int start = sb.length();
            sb.append(openSuffix);
            sb.setSpan(new ForegroundColorSpan(openSuffixColor), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(sb);
    }
}
