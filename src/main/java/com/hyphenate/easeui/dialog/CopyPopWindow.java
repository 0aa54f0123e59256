/*
 * Builds a small popup context menu offering a copy action and a withdraw action, inflated from a
 * layout and given a background drawable. The nested builder collects a context, the copy flag and
 * two listeners, then constructs the window and attaches the listeners. Each action dismisses the
 * popup before calling its listener, and a listener can be set or replaced at any time before the
 * tap.
 */
package com.hyphenate.easeui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.fh.baselib.utils.MyFunKt;
import com.hyphenate.easeui.R;

public class CopyPopWindow extends PopupWindow {
    /**
     * The copy item and its divider line are driven by the same flag; the constructor leaves the
     * withdraw item's visibility as the layout defines it.
     */
    private View tvCopy,lineView,withdraw;
    private View view;
    private SelectCopyListener selectCopyListener;
    private SelectWithdrawListener selectWithdrawListener;

    public CopyPopWindow(Context context, boolean isShowCopy) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.layout_context_menu_for_text, null);
        tvCopy = view.findViewById(R.id.copy);
        lineView = view.findViewById(R.id.lineview);
        withdraw = view.findViewById(R.id.withdraw);
        MyFunKt.show(tvCopy, isShowCopy);
        MyFunKt.show(lineView, isShowCopy);
        // Dismissing happens before the callback, and the null check lets the menu work with no
        // listener attached.
        tvCopy.setOnClickListener(v -> {
            dismiss();
            if (selectCopyListener != null) {
                selectCopyListener.copy();
            }
        });

        withdraw.setOnClickListener(v -> {
            dismiss();
            if (selectWithdrawListener != null) {
                selectWithdrawListener.withdraw();
            }
        });

        // This must come after inflation, because it installs the already inflated view as the
        // content.
        initPopWindow(context);
    }

    public void setSelectCopyListener(SelectCopyListener selectCopyListener) {
        this.selectCopyListener = selectCopyListener;
    }

    public interface SelectCopyListener {
        public void copy();
    }

    public void setSelectWithdrawListener(SelectWithdrawListener selectWithdrawListener) {
        this.selectWithdrawListener = selectWithdrawListener;
    }

    public interface SelectWithdrawListener {
        public void withdraw();
    }

    private void initPopWindow(Context context) {
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable lets a tap outside the popup close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_context_menu));
    }

    public static class TipDialogBuilder {

        private Context context;
        private boolean isShowCopy;
        private SelectCopyListener selectCopyListener;
        private SelectWithdrawListener selectWithdrawListener;

        public TipDialogBuilder(Context context) {
            this.context = context;
        }

        public TipDialogBuilder showCopy(boolean isShowCopy) {
            this.isShowCopy = isShowCopy;
            return this;
        }

        public TipDialogBuilder setSelectCopyListener(SelectCopyListener selectCopyListener) {
            this.selectCopyListener = selectCopyListener;
            return this;
        }

        public TipDialogBuilder setSelectWithdrawListener(SelectWithdrawListener selectWithdrawListener) {
            this.selectWithdrawListener = selectWithdrawListener;
            return this;
        }

        /**
         * Listeners that were never set are passed on as null, which the click handlers tolerate;
         * the copy flag stays false unless showCopy(true) was called.
         */
        public CopyPopWindow build() {
            CopyPopWindow tipDialog = new CopyPopWindow(context,isShowCopy);
            tipDialog.setSelectCopyListener(selectCopyListener);
            tipDialog.setSelectWithdrawListener(selectWithdrawListener);
            return tipDialog;
        }
    }
}
