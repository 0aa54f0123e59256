/*
 * Builds the chat's bottom bar from its layout and turns its clicks and touches into calls on one
 * EaseChatPrimaryMenuListener, which EaseChatInputMenu.init installs and relays. The mode buttons
 * switch locally between the text box and the press-to-speak button. Send, picture, quick-words
 * and stop clicks go out to the listener, and press-to-speak touches are passed through unchanged,
 * so the listener decides whether they are consumed. A click on the text box itself reports
 * onToggleExtendClicked, which EaseChatInputMenu answers by hiding its extend panel, and the send
 * button's enabled state follows whether the box holds any characters.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.easeui.R;

/**
 * The bottom bar of a chat: text box and send button, the voice/keyboard switch with the
 * press-to-speak button, the picture button and the quick-words button. While a student serves the
 * patient the bar is replaced by a notice with a "stop" button.
 */
public class EaseChatPrimaryMenu extends RelativeLayout implements View.OnClickListener {

    /** What the bar asks of its chat. */
    public interface EaseChatPrimaryMenuListener {
        void onSendBtnClicked(String content);

        boolean onPressToSpeakBtnTouch(View v, MotionEvent event);

        void onSendPicClicked();

        void onQuickWordsClicked();

        void onStopStudentClicked();

        void onToggleExtendClicked();
    }

    public EditText editText;
    /**
     * Left public like the fields around it; after the constructor looks them up, nothing in this
     * class changes redPoint, rl_bottom or studentName, and studentING is only hidden once.
     */
    public TextView redPoint;
    public LinearLayout rl_bottom;
    public LinearLayout studentING;
    public TextView studentName;

    private final View buttonSetModeKeyboard;
    private final View buttonSetModeVoice;
    private final View buttonPressToSpeak;
    private final View edittextLayout;
    private final TextView buttonSend;
    private EaseChatPrimaryMenuListener listener;

    public EaseChatPrimaryMenu(Context context) {
        this(context, null);
    }

    public EaseChatPrimaryMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ease_widget_chat_primary_menu, this);
        editText = findViewById(R.id.et_sendmessage);
        redPoint = findViewById(R.id.redPoint);
        rl_bottom = findViewById(R.id.rl_bottom);
        studentING = findViewById(R.id.studentING);
        studentName = findViewById(R.id.studentName);
        buttonSetModeKeyboard = findViewById(R.id.btn_set_mode_keyboard);
        buttonSetModeVoice = findViewById(R.id.btn_set_mode_voice);
        buttonPressToSpeak = findViewById(R.id.btn_press_to_speak);
        edittextLayout = findViewById(R.id.edittext_layout);
        buttonSend = findViewById(R.id.btn_send);
        // The stop button is kept only long enough to attach this view as its click listener;
        // onClick recognises it by its id.
        Button buttonStop = findViewById(R.id.stopChat);

        buttonSend.setOnClickListener(this);
        buttonSetModeKeyboard.setOnClickListener(this);
        buttonSetModeVoice.setOnClickListener(this);
        findViewById(R.id.btn_send_pic).setOnClickListener(this);
        findViewById(R.id.btn_quick).setOnClickListener(this);
        buttonStop.setOnClickListener(this);
        editText.setOnClickListener(this);
        // Touches go straight to the listener; with no listener the lambda returns false, so the
        // button does not consume the touch.
        buttonPressToSpeak.setOnTouchListener((v, event) ->
                listener != null && listener.onPressToSpeakBtnTouch(v, event));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enabled for any non-empty text, whitespace included; onClick then drops a
                // whitespace-only message, so three spaces enable the button but a click sends
                // nothing.
                buttonSend.setEnabled(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Starts disabled because the box is empty and no text change has fired yet; the bar then
        // opens in keyboard mode with the box focused.
        buttonSend.setEnabled(false);
        studentING.setVisibility(GONE);
        setModeKeyboard();
    }

    public void setChatPrimaryMenuListener(EaseChatPrimaryMenuListener listener) {
        this.listener = listener;
    }

    public EditText getEditText() {
        return editText;
    }

    public View getKeyboardButton() {
        return buttonSetModeKeyboard;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // With no listener every click is ignored, the voice/keyboard switch included, so the
        // listener must be set before the bar responds at all.
        if (listener == null) {
            return;
        }
        if (id == R.id.btn_send) {
            // The text is read before clearing; clearing fires onTextChanged, which disables the
            // send button again, and the listener receives the untrimmed text.
            String s = editText.getText().toString();
            if (!TextUtils.isEmpty(s.trim())) {
                editText.setText("");
                listener.onSendBtnClicked(s);
            }
        } else if (id == R.id.btn_set_mode_voice) {
            setModeVoice();
        } else if (id == R.id.btn_set_mode_keyboard) {
            setModeKeyboard();
        } else if (id == R.id.btn_send_pic) {
            listener.onSendPicClicked();
        } else if (id == R.id.btn_quick) {
            listener.onQuickWordsClicked();
        } else if (id == R.id.stopChat) {
            listener.onStopStudentClicked();
        } else if (id == R.id.et_sendmessage) {
            listener.onToggleExtendClicked();
        }
    }

    /** Shows the press-to-speak button in place of the text box. */
    protected void setModeVoice() {
        edittextLayout.setVisibility(GONE);
        buttonSetModeVoice.setVisibility(GONE);
        buttonSetModeKeyboard.setVisibility(VISIBLE);
        buttonPressToSpeak.setVisibility(VISIBLE);
        buttonSend.setVisibility(GONE);
    }

    /** Shows the text box (with the send button) in place of the press-to-speak button. */
    public void setModeKeyboard() {
        edittextLayout.setVisibility(VISIBLE);
        buttonSetModeKeyboard.setVisibility(GONE);
        buttonSetModeVoice.setVisibility(VISIBLE);
        buttonPressToSpeak.setVisibility(GONE);
        buttonSend.setVisibility(VISIBLE);
        editText.requestFocus();
    }
}
