/*
 * Renders a chat message as nothing. No layout is inflated and no views are looked up, and set-up
 * hides the row, so it adds no visible content to the list.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

public class EaseChatEmptyRow extends EaseChatRow{
    public EaseChatEmptyRow(Context context, EMMessage message, int position,
                            BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {

    }

    @Override
    protected void onFindViewById() {

    }

    @Override
    protected void onSetUpView() {
        // GONE rather than INVISIBLE, so the row also gives up its height in the list.
        setVisibility(View.GONE);
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {

    }

}
