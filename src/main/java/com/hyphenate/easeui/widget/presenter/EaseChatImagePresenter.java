/*
 * Presenter for image messages. It creates image rows and handles bubble clicks that the list
 * listener did not consume. On a click it opens the image pager route through ARouter, passing a
 * one-item list of the picture's location.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowImage;

import java.io.File;
import java.util.ArrayList;

/** Image messages; a click shows the picture full size in the image pager. */
public class EaseChatImagePresenter extends EaseChatRowPresenter {
    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowImage(cxt, message, position, adapter);
    }

    @Override
    public void onBubbleClick(View v, EMMessage message) {
        EMImageMessageBody body = (EMImageMessageBody) message.getBody();
        // Unlike the row, the thumbnail is skipped here, so the pager gets the full picture: the
        // local file if it exists, otherwise the remote url.
        String url = !TextUtils.isEmpty(body.getLocalUrl()) && new File(body.getLocalUrl()).exists()
                ? body.getLocalUrl() : body.getRemoteUrl();
        if (TextUtils.isEmpty(url)) {
            // When neither a local file nor a remote url exists, the click does nothing.
            return;
        }
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        // The index is 0 because the list holds only this one url.
        ARouter.getInstance().build("/images/pager")
                .withStringArrayList("image_urls", urls)
                .withInt("image_index", 0)
                .navigation();
    }
}
