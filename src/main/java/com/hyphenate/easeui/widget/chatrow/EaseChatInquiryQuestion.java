/*
 * Shows a chat card listing up to two inquiry questions taken from the message's attributes, with
 * a button that opens the inquiry info screen. Set-up reads the order id, the patient case id and
 * a JSON array of questions from the message. It trims the list, builds a fresh list adapter
 * through initAdapter and attaches it with a vertical linear layout manager. The click listener
 * captures the values read in that same set-up call, so a reused row navigates with the current
 * message's ids.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fh.baselib.adapter.BaseAdapter;
import com.fh.baselib.utils.GsonUtil;
import com.fh.baselib.utils.dy.CommonParam;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;

import java.util.ArrayList;
import java.util.List;

public class EaseChatInquiryQuestion extends EaseChatRow {
    private RecyclerView rvQuestion;
    private Button btnRemind;
    private BaseAdapter<String> questionAdapter;

    public EaseChatInquiryQuestion(Context context, EMMessage message, int position, android.widget.BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_inquiry_question, this);
    }

    @Override
    protected void onFindViewById() {
        rvQuestion = findViewById(R.id.rvQuestion);
        btnRemind = findViewById(R.id.btnRemind);
    }

    @Override
    protected void onSetUpView() {
        // Missing attributes come back as the empty string, which the checks below treat as
        // absent.
        String orderId = message.getStringAttribute(CommonParam.INSTANCE.getMSG_REGISTER_ORDER_ID(), "");
        String patientCaseId = message.getStringAttribute(CommonParam.INSTANCE.getMSG_PATIENT_CASE_ID(), "");
        String questionString = message.getStringAttribute(CommonParam.INSTANCE.getMSG_QUESTION(), "");
        // With an empty or absent question attribute, the adapter of a reused row is taken off.
        rvQuestion.setAdapter(null);
        if (!TextUtils.isEmpty(questionString)) {
            List<String> questionList = GsonUtil.fromJsonArray(questionString, String.class);
            List<String> newQuestionList = new ArrayList<>();
            if (!questionList.isEmpty()) {
                // Only the first two questions are kept: a list of five gives subList(0, 2), and a
                // list of one is copied whole.
                int maxCount = 2;
                if (questionList.size() > maxCount) {
                    newQuestionList.addAll(questionList.subList(0, maxCount));
                } else {
                    newQuestionList.addAll(questionList);
                }
                initAdapter(newQuestionList);
                // A new layout manager is set on each set-up, together with the new adapter.
                rvQuestion.setLayoutManager(new LinearLayoutManager(context));
                rvQuestion.setAdapter(questionAdapter);
            }
        }
        btnRemind.setOnClickListener(view -> {
            // Without an order id the click does nothing; the patient case id is passed even when
            // it is empty.
            if (!TextUtils.isEmpty(orderId)) {
                ARouter.getInstance().build("/inquiry/info")
                        .withString("registerId", orderId)
                        .withString("inquiryDetailsId", patientCaseId)
                        .withBoolean("inquiryQuestions", true)
                        .navigation();
            }
        });
    }

    /**
     * Replaces questionAdapter with a new one over the given list; each item view shows its
     * one-based position, a dot and the question text.
     */
    private void initAdapter(List<String> list) {
        questionAdapter = new BaseAdapter<String>(R.layout.ease_item_inquiry_question, list,
                (view, questionItem, i) -> {
                    TextView tvInquiryQuestion = view.findViewById(R.id.tvInquiryQuestion);
                    // i + 1 is added as integers before the string is joined, so index 0 with the
                    // text "Cough?" gives "1.Cough?".
                    tvInquiryQuestion.setText(i + 1 + "." + questionItem);
                    return null;
                });
        questionAdapter.setShowEmptyView(false);
    }

    /**
     * Nothing changes on update; all binding happens in onSetUpView.
     */
    @Override
    protected void onViewUpdate(EMMessage msg) {

    }

}
