/*
 * Shows an uploaded-records card that opens an inspection-data screen through ARouter. The case id
 * and the follow-up id are read from message attributes at setup, and both are captured by the
 * click listener. A tap navigates to "/inspection/data" with fromType 2 and both ids.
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

public class EaseChatRowTongueUpload extends EaseChatRow {

    private LinearLayout lineUploadRecords;

    public EaseChatRowTongueUpload(Context context, EMMessage message, int position,
                                   BaseAdapter adapter){
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_upload_tongue, this);
    }

    @Override
    protected void onFindViewById() {
        lineUploadRecords = findViewById(R.id.lineUploadRecords);
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
    }

    @Override
    protected void onSetUpView() {
        // Both ids default to an empty string when the attribute is missing.
        String inquiryDetailsId = message.getStringAttribute(CommonParam.INSTANCE.getCASE_ID(), "");
        String registerID = message.getStringAttribute(CommonParam.INSTANCE.getFUZHEN_ID(), "");
        lineUploadRecords.setOnClickListener(v->{
            // An empty case id makes the tap do nothing. The register id is passed along even when
            // it is empty.
            if(!TextUtils.isEmpty(inquiryDetailsId)){
                ARouter.getInstance()
                        .build("/inspection/data")
                        .withInt("fromType", 2)
                        .withString("register_id", registerID)
                        .withString("inquiryDetailsId", inquiryDetailsId)
                        .navigation();
            }
        });

    }

}
