/*
 * Shows a bottom-anchored, full-window dialog with one text line and a send button, and hands
 * trimmed non-empty text to a listener. Sending from the button or the keyboard's send action ends
 * in send, which clears the field, hides the keyboard and dismisses the dialog. Every dismissal,
 * whether from send or a tap outside the line, reports to the listener's onDismiss. The listener
 * should be set before the dialog is shown.
 */
package com.tencent.liteav.trtccalling.ui.videocall.videolayout;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.liteav.trtccalling.databinding.DialogInputEditBinding;

/**
 * The text input of the MDT room's group chat: a line at the bottom with a send button.
 */
public class InputEditDialog extends Dialog {

    public interface OnTextSendListener {
        void onTextSend(String msg);

        void onDismiss();
    }

    private final String mHint;
    private DialogInputEditBinding binding;
    private OnTextSendListener mOnTextSendListener;

    public InputEditDialog(Context context, int theme, String hint) {
        super(context, theme);
        mHint = hint;
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogInputEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // The window fills the screen so the area above the input line can take taps that
            // close the dialog. The soft-input flags open the keyboard at once and resize the
            // window, keeping the line above the keyboard.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        binding.etMessage.setHint(mHint);
        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        binding.etMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is handled. Returning false for other actions leaves them
                // to the default editor behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    send();
                    return true;
                }
                return false;
            }
        });
        // A tap above the input line closes it.
        binding.rlOutsideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // setOnClickListener marks the view clickable even with a null listener, so taps on the
        // input line are consumed there instead of counting as outside taps.
        binding.rlInputView.setOnClickListener(null);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mOnTextSendListener != null) {
                    mOnTextSendListener.onDismiss();
                }
            }
        });
    }

    private void send() {
        String msg = binding.etMessage.getText().toString().trim();
        // Text of only spaces trims to empty. The hint is then shown as a toast, and the dialog
        // stays open with nothing sent.
        if (TextUtils.isEmpty(msg)) {
            Toast.makeText(getContext(), mHint, Toast.LENGTH_SHORT).show();
            return;
        }
        if (mOnTextSendListener != null) {
            // The listener gets the trimmed text before the field is cleared. For example, "  hi "
            // is sent as "hi".
            mOnTextSendListener.onTextSend(msg);
        }
        binding.etMessage.setText("");
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.etMessage.getWindowToken(), 0);
        }
        // Dismissal also runs the onDismiss callback set in onCreate.
        dismiss();
    }
}
