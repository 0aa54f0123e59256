package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.hyphenate.easeui.R;

/**
 * The input area of a chat: the row of extended actions above the primary menu (text box, voice,
 * picture, quick words). While a student serves the patient ({@link #studentChatING}) the doctor's
 * input stays hidden.
 */
public class EaseChatInputMenu extends LinearLayout {

    /** What the input area asks of its chat. */
    public interface ChatInputMenuListener {
        void onSendMessage(String content);

        boolean onPressToSpeakBtnTouch(View v, MotionEvent event);

        void onSendPicClicked();

        void onQuickWordsClicked();

        void onStopStudentClicked();
    }

    public EaseChatPrimaryMenu chatPrimaryMenu;
    public EaseChatExtendMenu chatExtendMenu;
    public boolean studentChatING;

    private final FrameLayout primaryMenuContainer;
    private final FrameLayout extendMenuContainer;
    private ChatInputMenuListener listener;

    public EaseChatInputMenu(Context context) {
        this(context, null);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.ease_widget_chat_input_menu, this);
        primaryMenuContainer = findViewById(R.id.primary_menu_container);
        extendMenuContainer = findViewById(R.id.extend_menu_container);
        chatExtendMenu = findViewById(R.id.extend_menu);
    }

    /** Puts the primary menu in place and connects it; call once before use. */
    public void init() {
        if (chatPrimaryMenu == null) {
            chatPrimaryMenu = (EaseChatPrimaryMenu) LayoutInflater.from(getContext())
                    .inflate(R.layout.ease_layout_chat_primary_menu, primaryMenuContainer, false);
            primaryMenuContainer.addView(chatPrimaryMenu);
        }
        chatPrimaryMenu.setChatPrimaryMenuListener(new EaseChatPrimaryMenu.EaseChatPrimaryMenuListener() {
            @Override
            public void onSendBtnClicked(String content) {
                if (listener != null) {
                    listener.onSendMessage(content);
                }
            }

            @Override
            public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
                return listener != null && listener.onPressToSpeakBtnTouch(v, event);
            }

            @Override
            public void onSendPicClicked() {
                if (listener != null) {
                    listener.onSendPicClicked();
                }
            }

            @Override
            public void onQuickWordsClicked() {
                if (listener != null) {
                    listener.onQuickWordsClicked();
                }
            }

            @Override
            public void onStopStudentClicked() {
                if (listener != null) {
                    listener.onStopStudentClicked();
                }
            }

            @Override
            public void onToggleExtendClicked() {
                hideExtendMenuContainer();
            }
        });
    }

    public EaseChatPrimaryMenu getPrimaryMenu() {
        return chatPrimaryMenu;
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    /** Adds an action to the row of extended actions. */
    public void registerExtendMenuItem(String name, int drawableRes, int itemId,
                                       EaseChatExtendMenu.EaseChatExtendMenuItemClickListener listener) {
        chatExtendMenu.registerMenuItem(name, drawableRes, itemId, listener);
    }

    /** Hides the keyboard-area panel (shown while the system keyboard is not up). */
    public void hideExtendMenuContainer() {
        extendMenuContainer.setVisibility(GONE);
    }

    /** Shows the keyboard-area panel again (unless a student is serving). */
    public void showExtendMenuContainer() {
        if (!studentChatING) {
            extendMenuContainer.setVisibility(VISIBLE);
        }
    }

    /** A back press closes the panel. */
    public void onBackPressed() {
        hideExtendMenuContainer();
    }
}
