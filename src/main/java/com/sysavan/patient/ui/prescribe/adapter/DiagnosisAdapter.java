/*
 * Edits a list of diagnoses in a RecyclerView, one EditText row each, with a nested
 * DiseaseLabelAdapter under every row for suggestion labels. When a row gains focus, its label
 * adapter becomes the shared adapterLabel, the row widens, and a TextWatcher starts reporting
 * typed text to the listener. The listener can then push suggestions through setLabelData. Tapping
 * a label asks the listener to replace the row's bean. Losing focus drops blank rows and
 * duplicates, clears the labels and click flags, and posts updateList. The list passed to the
 * constructor is mutated in place throughout.
 */
package com.sysavan.patient.ui.prescribe.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavan.patient.R;
import com.sysavan.patient.utils.MyLengthFilter;
import com.fh.baselib.entity.DiagnosisBean;
import com.fh.baselib.utils.DensityUtil;
import com.fh.baselib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class DiagnosisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<DiagnosisBean> diagnosisBeans;
    /**
     * Receives text changes, focus, label picks, delete taps and list-refresh requests; most
     * callbacks are guarded against null, but the TextWatcher calls onTextChanged without a check.
     */
    private onTextChangeListener mTextListener;
    /**
     * Label adapter of the row that most recently gained focus, shared by the focus handler, the
     * TextWatcher and setLabelData.
     */
    private DiseaseLabelAdapter adapterLabel;
    /**
     * When true, rows whose bean has an empty code get the difference background on bind.
     */
    private boolean isShowError = false;

    public interface onTextChangeListener {
        void onTextChanged(int position, String text, DiagnosisBean diagnosisBean, DiseaseLabelAdapter adapterLabel);

        void onFocusView(View view, boolean hasFocus, int position);

        void updateItem(DiagnosisBean oldData, DiagnosisBean newData, int position);

        void delectItem(DiagnosisBean diagnosisBean);

        void updateList();
    }


    public DiagnosisAdapter(Context context, List<DiagnosisBean> diagnosisBeans) {
        this.context = context;
        this.diagnosisBeans = diagnosisBeans;
    }

    /**
     * Clears and refills the constructor's list in place; with null or empty input the list ends
     * up empty and no change notification is sent here.
     */
    public void setData(List<DiagnosisBean> newData) {
        diagnosisBeans.clear();
        if (newData != null && !newData.isEmpty()) {
            diagnosisBeans.addAll(newData);
            notifyDataSetChanged();
        }
    }

    static class DiagnosisHolder extends RecyclerView.ViewHolder {
        TextView tvLength;
        EditText editDiseaseInfo;
        LinearLayout llyt;
        RecyclerView rvLabel;
        ImageView imgDelete;

        public DiagnosisHolder(@NonNull View itemView) {
            super(itemView);
            llyt = (LinearLayout) itemView.findViewById(R.id.llyt);
            editDiseaseInfo = (EditText) itemView.findViewById(R.id.editDiseaseInfo);
            tvLength = (TextView) itemView.findViewById(R.id.tvLength);
            imgDelete = (ImageView) itemView.findViewById(com.hx.chat.R.id.imgDelete);
            rvLabel = (RecyclerView) itemView.findViewById(R.id.rvLabel);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_disease, parent, false);
        return new DiagnosisHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each bound row keeps listeners that close over this position and bean, so the holder is
        // marked non-recyclable.
        holder.setIsRecyclable(false);
        if (holder instanceof DiagnosisHolder) {
            DiagnosisHolder diagnosisHolder = (DiagnosisHolder) holder;
            DiagnosisBean diagnosisBean = diagnosisBeans.get(position);
            diagnosisHolder.setIsRecyclable(false);
            diagnosisHolder.rvLabel.setLayoutManager(new LinearLayoutManager(context));
            // A fresh, empty label adapter per bind; it only gets data through setLabelData while
            // its row is the focused one.
            DiseaseLabelAdapter adapter = new DiseaseLabelAdapter(context, new ArrayList<>());
            adapter.setOnItemViewClickListener(item -> {//标签点击
                // Forwards the old bean, the picked label and the row position, but only while
                // this row's label list has entries.
                if (mTextListener != null && !adapter.getData().isEmpty()) {
                    mTextListener.updateItem(diagnosisBean, item, position);
                }
            });
            diagnosisHolder.rvLabel.setAdapter(adapter);

            //防止多次绑定监听
            if (diagnosisHolder.editDiseaseInfo.getTag() instanceof TextWatcher) {
                diagnosisHolder.editDiseaseInfo.removeTextChangedListener((TextWatcher) diagnosisHolder.editDiseaseInfo.getTag());
            }
            // A non-empty updated name takes precedence over the original name.
            if (TextUtils.isEmpty(diagnosisBean.getUpdateName())) {
                diagnosisHolder.editDiseaseInfo.setText(diagnosisBean.getName());
            } else {
                diagnosisHolder.editDiseaseInfo.setText(diagnosisBean.getUpdateName());
            }
            // Rejects a lone space keystroke and caps the text with MyLengthFilter(50).
            diagnosisHolder.editDiseaseInfo.setFilters(new InputFilter[]{filter, new MyLengthFilter(50)});

            if (isShowError && TextUtils.isEmpty(diagnosisBean.getCode())) {
                diagnosisHolder.llyt.setBackgroundResource(R.drawable.bg_disease_difference_selector);
            } else {
                diagnosisHolder.llyt.setBackgroundResource(R.drawable.bg_disease_normal_selector);
            }

            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only reacts while focused, since setText during bind also fires watchers;
                    // this watcher is added on focus gain and removed on focus loss.
                    if (diagnosisHolder.editDiseaseInfo.hasFocus()) {
                        //更新标签数据
                        adapterLabel.setInputData(diagnosisHolder.editDiseaseInfo.getText().toString());
                        isShowInputLength(diagnosisHolder.tvLength, diagnosisHolder.editDiseaseInfo.getText().toString(), true);
                        mTextListener.onTextChanged(position, diagnosisHolder.editDiseaseInfo.getText().toString(), diagnosisBean, adapterLabel);
                    }
                }
            };

            diagnosisHolder.editDiseaseInfo.setOnFocusChangeListener((v, hasFocus) -> {
                ConstraintLayout.LayoutParams parentParams = (ConstraintLayout.LayoutParams) diagnosisHolder.llyt.getLayoutParams();
                if (hasFocus) {
                    Log.e("aabb", "获得焦点");
                    adapterLabel = adapter;
                    diagnosisHolder.llyt.setBackgroundResource(R.drawable.bg_disease_selector);
                    diagnosisHolder.imgDelete.setVisibility(View.VISIBLE);
                    // Width is screen width minus 84dp, so on a 1080px-wide screen where 84dp
                    // converts to 252px the row becomes 828px wide; on focus loss it returns to
                    // WRAP_CONTENT with a 14dp margin.
                    parentParams.width = context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(context, 84);
                    parentParams.rightMargin = DensityUtil.dip2px(context, 7);
                    diagnosisHolder.llyt.setLayoutParams(parentParams);
                    // Shows the counter on focus without the limit toast.
                    isShowInputLength(diagnosisHolder.tvLength, diagnosisHolder.editDiseaseInfo.getText().toString(), false);

                    diagnosisHolder.editDiseaseInfo.addTextChangedListener(textWatcher);
                    // Caret goes to the end now and again after the posted layout pass, and only
                    // then is the listener told which row view holds focus.
                    diagnosisHolder.editDiseaseInfo.setSelection(diagnosisHolder.editDiseaseInfo.getText().length());
                    diagnosisHolder.editDiseaseInfo.post(() -> {
                        diagnosisHolder.editDiseaseInfo.setSelection(diagnosisHolder.editDiseaseInfo.getText().length());
                        if (mTextListener != null) {
                            mTextListener.onFocusView(diagnosisHolder.itemView, true, position);
                        }
                    });
                    // Bounds check, since the row may have been removed from the list after
                    // binding.
                    if (position < diagnosisBeans.size()) {
                        diagnosisBeans.get(position).setClicked(true);
                    }
                } else {
                    Log.e("aabb", "失去焦点");
                    // Detaching the watcher first keeps the clean-up below from reporting text
                    // changes.
                    diagnosisHolder.editDiseaseInfo.removeTextChangedListener(textWatcher);
                    diagnosisHolder.imgDelete.setVisibility(View.GONE);
                    diagnosisHolder.tvLength.setVisibility(View.GONE);
                    diagnosisHolder.llyt.setBackgroundResource(R.drawable.bg_disease_normal_selector);
                    parentParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                    parentParams.rightMargin = DensityUtil.dip2px(context, 14);
                    diagnosisHolder.llyt.setLayoutParams(parentParams);
                    if (adapterLabel != null) {
                        adapterLabel.clearAdapter();
                    }
                    // A whitespace-only row is removed; the refresh is posted to the view's queue
                    // rather than run inside the focus callback.
                    if (TextUtils.isEmpty(diagnosisHolder.editDiseaseInfo.getText().toString().trim())) {
                        diagnosisBeans.remove(diagnosisBean);
                        diagnosisHolder.editDiseaseInfo.post(this::notifyDataSetChanged);
                    } else {
                        // Otherwise the list is refreshed only if removeDuplicate actually removed
                        // something.
                        if (removeDuplicate()) {
                            diagnosisHolder.editDiseaseInfo.post(this::notifyDataSetChanged);
                        }
                    }
                    for (int i = 0; i < diagnosisBeans.size(); i++) {
                        diagnosisBeans.get(i).setClicked(false);
                    }

                    // Posted after any refresh queued above, so updateList runs once that refresh
                    // has been handled.
                    diagnosisHolder.editDiseaseInfo.post(() -> {
                        if (mTextListener != null) mTextListener.updateList();
                    });
                }
            });

            diagnosisHolder.imgDelete.setOnClickListener(v -> {
                if (mTextListener != null) mTextListener.delectItem(diagnosisBean);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows.
        return (diagnosisBeans == null || diagnosisBeans.isEmpty()) ? 0 : diagnosisBeans.size();
    }

    /**
     * Clearing focus on detach and attach runs the focus-loss clean-up for rows scrolling off or
     * back on; the cast holds because onCreateViewHolder only creates DiagnosisHolder.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ((DiagnosisHolder) holder).editDiseaseInfo.clearFocus();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ((DiagnosisHolder) holder).editDiseaseInfo.clearFocus();
    }

    /**
     * Only a source equal to exactly one space is replaced by ""; returning null keeps any other
     * input unchanged, including pasted text with spaces.
     */
    private InputFilter filter = (source, start, end, dest, dstart, dend) -> {
        //空格输入返回空
        if (" ".equals(source)) return "";
        return null;
    };

    /**
     * Shows "n/50", e.g. "12/50": visible for 1–49 characters, hidden when empty, and visible at
     * 50 or more, with a toast only when isShowTip is true.
     */
    private void isShowInputLength(TextView tvLength, String editTextInfo, boolean isShowTip) {
        tvLength.setText(editTextInfo.length() + "/50");
        if (editTextInfo.length() < 50) {
            if (!editTextInfo.isEmpty()) {
                tvLength.setVisibility(View.VISIBLE);
            } else {
                tvLength.setVisibility(View.GONE);
            }
        } else {
            tvLength.setVisibility(View.VISIBLE);
            if (isShowTip)
                ToastUtil.Companion.show("输入字数已达到上限");
        }
    }

    public void setOnTextChangeListener(onTextChangeListener listener) {
        this.mTextListener = listener;
    }

    public void setShowError(boolean showError) {
        this.isShowError = showError;
    }

    /**
     * Suggestions reach only the last focused row's label adapter; before any row gains focus the
     * call does nothing.
     */
    public void setLabelData(List<DiagnosisBean> data) {
        if (null != adapterLabel) {
            adapterLabel.setListData(data);
        }
    }

    /**
     * For each i, scans j from the end down to i+1 and removes entries equal to item i, with one
     * toast per removal; counting j downward keeps the unscanned indices valid. For [A,B,A,A], i=0
     * removes index 3 then index 2, leaving [A,B], and returns true.
     */
    public boolean removeDuplicate() {
        boolean res = false;
        for (int i = 0; i < diagnosisBeans.size() - 1; i++) {
            for (int j = diagnosisBeans.size() - 1; j > i; j--) {
                if (diagnosisBeans.get(j).equals(diagnosisBeans.get(i))) {
                    diagnosisBeans.remove(j);
                    ToastUtil.Companion.show("请勿重复添加诊断");
                    res = true;
                }
            }
        }
        return res;
    }
}
