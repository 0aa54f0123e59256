/*
 * Shows diagnosis suggestion labels in a RecyclerView, highlighting the characters of the current
 * input inside each name, and reports a tapped label through OnItemViewClickListener. setInputData
 * stores the text and rebinds every row. setListData replaces the contents and clearAdapter
 * empties them. Both mutate the held list in place.
 */
package com.sysavan.patient.ui.prescribe.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavan.patient.R;
import com.fh.baselib.entity.DiagnosisBean;
import com.dralerix.common.utils.XTextHighLight;

import java.util.ArrayList;
import java.util.List;

public class DiseaseLabelAdapter extends RecyclerView.Adapter<DiseaseLabelAdapter.DiagnosisHolder> {
    private Context context;
    private List<DiagnosisBean> diagnosisBeans;
    /**
     * Text typed in the owning row, used only for highlighting; null or empty shows plain names.
     */
    private String inputInfo;
    private OnItemViewClickListener itemClickListener;

    public DiseaseLabelAdapter(Context context, List<DiagnosisBean> diagnosisBeans) {
        this.context = context;
        this.diagnosisBeans = diagnosisBeans;
    }

    /**
     * Rebinding all rows is needed because every label's highlighting depends on this text.
     */
    public void setInputData(String info) {
        this.inputInfo = info;
        notifyDataSetChanged();
    }

    /**
     * A null or empty list is replaced by a new empty list that becomes the field, so later
     * setListData calls fill that new list instead of the one given to the constructor.
     */
    public List<DiagnosisBean> getData() {
        if (diagnosisBeans == null || diagnosisBeans.isEmpty())
            diagnosisBeans = new ArrayList<>();
        return diagnosisBeans;
    }

    /**
     * data must be non-null; its entries are copied into the held list rather than the reference
     * being kept.
     */
    public void setListData(List<DiagnosisBean> data) {
        diagnosisBeans.clear();
        diagnosisBeans.addAll(data);
        notifyDataSetChanged();
    }

    //清空数据
    public void clearAdapter() {
        diagnosisBeans.clear();
        notifyDataSetChanged();
    }

    static class DiagnosisHolder extends RecyclerView.ViewHolder {
        TextView tvPatientName;

        public DiagnosisHolder(View view) {
            super(view);
            tvPatientName = (TextView) view.findViewById(R.id.tvPatientName);
        }
    }

    @Override
    public DiagnosisHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_disease_pop, parent, false);
        return new DiagnosisHolder(view);
    }

    @Override
    public void onBindViewHolder(DiagnosisHolder holder, int position) {
        Log.e("aabb", "标签2");
        DiagnosisBean data = diagnosisBeans.get(position);
        // With empty input the plain name is shown. Otherwise every input character becomes a
        // separate keyword for XTextHighLight in #FA541C. For example, "ab" gives the keywords 'a'
        // and 'b'.
        if (TextUtils.isEmpty(inputInfo)) {
            holder.tvPatientName.setText(data.getName());
        } else {
            char[] keywords = inputInfo.toCharArray();
            if (keywords != null && keywords.length > 0) {
                SpannableString s;
                s = XTextHighLight.matcherSearchTitle(Color.parseColor("#FA541C"), data.getName(), new String(keywords));
                holder.tvPatientName.setText(s);
            } else {
                holder.tvPatientName.setText(data.getName());
            }
        }

        // The click hands back the bean bound at this position when the row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows.
        return (diagnosisBeans == null || diagnosisBeans.isEmpty()) ? 0 : diagnosisBeans.size();
    }

    public void setOnItemViewClickListener(OnItemViewClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public interface OnItemViewClickListener {
        void onItemClick(DiagnosisBean item);
    }
}
