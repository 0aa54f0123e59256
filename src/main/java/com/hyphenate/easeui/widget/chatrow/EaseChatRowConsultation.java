/*
 * Shows the inquiry sheet card with a remind button, or a plain notice in place of the card, and
 * reports remind clicks on the RxBus. Set-up reads whether to show the card, the message id and
 * the inquiry type, and the type picks the label image. A click starts the CaptchaView and sends a
 * RemindInquiryEvent with the stored message id. Detaching cancels the button and unregisters the
 * row from the bus.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fh.baselib.event.RemindInquiryEvent;
import com.fh.baselib.utils.dy.CommonParam;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.CaptchaView;

import gorden.rxbus2.RxBus;

/**
 * 问诊单卡片
 */
public class EaseChatRowConsultation extends EaseChatRow {
    private CaptchaView btnRemind;
    private TextView tvRemind;
    private ConstraintLayout layoutInquiry;
    private ImageView imgTips;
    /**
     * Kept as a field, so the click listener sends the id read by the latest set-up.
     */
    private String messageId = "";

    public EaseChatRowConsultation(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        // This bus registration is paired with unRegister in onDetachedFromWindow. The row registers
        // itself, not the hosting screen, so leaving the window never drops the screen's subscriptions.
        RxBus.get().register(this);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_consultation, this);
    }

    @Override
    protected void onFindViewById() {
        btnRemind = findViewById(R.id.btnRemind);
        tvRemind = findViewById(R.id.tvRemind);
        layoutInquiry = findViewById(R.id.layoutInquiry);
        imgTips = findViewById(R.id.imgTips);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (btnRemind != null) {
            btnRemind.cancel();
        }
        RxBus.get().unRegister(this);
    }

    @Override
    protected void onSetUpView() {

        // When the attribute is missing the card is shown, because the default is true.
        boolean cardIsShow = message.getBooleanAttribute(CommonParam.INSTANCE.getMSG_CARD_IS_SHOW(), true);
        messageId = message.getStringAttribute(CommonParam.INSTANCE.getMESSAGE_ID(), "");
        // The type defaults to "1". Only "2" selects the AI label image, and any other value gets
        // the standard label.
        String inquiryType = message.getStringAttribute(CommonParam.INSTANCE.getMESSAGE_INQUIRY_TYPE(), "1");
        imgTips.setImageResource("2".equals(inquiryType) ? R.drawable.icons_inquiry_sheet_label_ai : R.drawable.icons_inquiry_sheet_label);
        // Only one of the card and the notice text is visible at a time.
        if (cardIsShow) {
            layoutInquiry.setVisibility(View.VISIBLE);
            tvRemind.setVisibility(View.GONE);
        } else {
            layoutInquiry.setVisibility(View.GONE);
            tvRemind.setVisibility(View.VISIBLE);
        }

        btnRemind.setOnClickListener(view -> {
            btnRemind.start();
            RxBus.get().send(new RemindInquiryEvent(messageId,"4"));
        });
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {

    }

}
