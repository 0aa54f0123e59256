/*
 * Shows an image message as a chat row. The base constructor calls onInflateView and
 * onFindViewById once, so the layout is picked by the direction of the first message the row was
 * built for. onSetUpView runs on every bind, so a recycled row loads its new message's picture
 * through Glide, with a default drawable shown until the load finishes.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;

import java.io.File;

/**
 * An image message: the local file when there is one, else the thumbnail or remote url.
 */
public class EaseChatRowImage extends EaseChatRow {
    /**
     * Set from inside the base constructor through onFindViewById; it has no initializer, so the
     * subclass field setup that runs after the super call does not overwrite it.
     */
    private ImageView imageView;

    public EaseChatRowImage(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // Inflation happens only at construction and is never redone on rebind, so this row keeps
        // the sent or received layout it was first given.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE
                ? R.layout.ease_row_received_picture : R.layout.ease_row_sent_picture, this);
    }

    @Override
    protected void onFindViewById() {
        imageView = findViewById(R.id.image);
    }

    @Override
    protected void onSetUpView() {
        EMImageMessageBody body = (EMImageMessageBody) message.getBody();
        Object source;
        // The source is chosen in order: an existing local file, then the thumbnail url, then the
        // remote url. For example, a sent image whose local file was deleted falls back to its
        // thumbnail.
        if (!TextUtils.isEmpty(body.getLocalUrl()) && new File(body.getLocalUrl()).exists()) {
            source = new File(body.getLocalUrl());
        } else if (!TextUtils.isEmpty(body.getThumbnailUrl())) {
            source = body.getThumbnailUrl();
        } else {
            source = body.getRemoteUrl();
        }
        Glide.with(context).load(source).placeholder(R.drawable.ease_default_image).into(imageView);
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
    }
}
