/*
 * Supplies the chat row for consultation text messages by building an EaseConsultationChatRowText;
 * everything else comes from EaseChatRowPresenter.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseConsultationChatRowText;

public class EaseConsultationChatTextPresenter extends EaseChatRowPresenter {
	@Override
	protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
		return new EaseConsultationChatRowText(cxt, message, position, adapter);
	}
}
