/*
 * Presenter for tongue and check-sheet picture messages. It only creates the row; the base
 * presenter's empty bubble handler receives clicks.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatInquiryTonguePic;

/**
 * 舌面诊/检查单图片。The row opens the pictures itself.
 */
public class EaseChatInquiryTonguePicPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        // Created once per row view; the base presenter keeps it for rebinding.
        return new EaseChatInquiryTonguePic(cxt, message, position, adapter);
    }
}
