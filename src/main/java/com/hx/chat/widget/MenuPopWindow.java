/*
 * A focusable popup whose content is the text context-menu layout with the copy entry and its
 * divider hidden, leaving the withdraw entry. Tapping withdraw dismisses the popup first, then
 * calls the recall listener if one is set. TipDialogBuilder collects a context and a listener, and
 * build() creates a new window wired with them. The caller still shows it.
 */
package com.hx.chat.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.hx.chat.R;

/**
 * Long-press menu of a treatment-plan card: a single "recall" entry (the text menu's layout with the
 * copy entry hidden).
 */
public class MenuPopWindow extends PopupWindow {
    private final View view;
    private SelectRecallListener selectRecallListener;

    public MenuPopWindow(Context context) {
        super(context);
        view = LayoutInflater.from(context).inflate(R.layout.layout_context_menu_for_text, null);
        view.findViewById(R.id.copy).setVisibility(View.GONE);
        view.findViewById(R.id.lineview).setVisibility(View.GONE);
        // Dismissing before the callback means whatever recall() does next finds the popup already
        // closed.
        view.findViewById(R.id.withdraw).setOnClickListener(v -> {
            dismiss();
            if (selectRecallListener != null) {
                selectRecallListener.recall();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable, together with the background set below, lets a tap
        // outside the popup or the back key close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_context_menu));
    }

    public void setSelectRecallListener(SelectRecallListener selectRecallListener) {
        this.selectRecallListener = selectRecallListener;
    }

    public interface SelectRecallListener {
        void recall();
    }

    public static class TipDialogBuilder {
        private final Context context;
        private SelectRecallListener selectRecallListener;

        public TipDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * Stores the listener for build() and returns the builder for chaining. If it is never
         * called, the window gets a null listener and withdraw only dismisses.
         */
        public TipDialogBuilder SelectRecallListener(SelectRecallListener selectRecallListener) {
            this.selectRecallListener = selectRecallListener;
            return this;
        }

        public MenuPopWindow build() {
            MenuPopWindow window = new MenuPopWindow(context);
            window.setSelectRecallListener(selectRecallListener);
            return window;
        }
    }
}
