/*
 * Shows a tap target for uploading records. When tapped, it routes to the inspection data screen
 * with the follow-up id and case id taken from the message. It does nothing when the message
 * carries no case id.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fh.baselib.utils.dy.CommonParam;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;

public class EaseChatRowUploadRecords extends EaseChatRow{
    private LinearLayout lineUploadRecords;

    public EaseChatRowUploadRecords(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_upload_records, this);
    }

    @Override
    protected void onFindViewById() {
        lineUploadRecords = findViewById(R.id.lineUploadRecords);
    }

    @Override
    protected void onSetUpView() {
        // Both ids are read once at bind time and captured by the click listener below.
        String registerId = message.getStringAttribute(CommonParam.INSTANCE.getFUZHEN_ID(),"");
        String inquiryDetailsId = message.getStringAttribute(CommonParam.INSTANCE.getCASE_ID(),"");
        lineUploadRecords.setOnClickListener(v -> {
            // Only the case id is required; the follow-up id may be empty and is still passed on.
            if (!TextUtils.isEmpty(inquiryDetailsId)) {
                ARouter.getInstance().build("/inspection/data")
                        .withInt("fromType", 1)
                        .withString("register_id", registerId)
                        .withString("inquiryDetailsId", inquiryDetailsId)
                        .navigation();
            }
        });
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {

    }
}
