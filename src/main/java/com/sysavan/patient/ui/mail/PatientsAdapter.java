/*
 * RecyclerView adapter showing a patient list with a header row, one row per PatientBean and a
 * footer with the total count, or a single empty-state row when the list is null or empty. Adapter
 * positions are offset by one from list indexes because of the header: with three patients
 * getItemCount returns 5, position 0 is the header, positions 1 to 3 map to indexes 0 to 2, and
 * position 4 is the footer. Row taps and health-record taps are forwarded with the bound bean to
 * optional listeners, and setTotal only takes effect when the footer is next bound.
 */
package com.sysavan.patient.ui.mail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavan.patient.R;
import com.fh.baselib.utils.img.ImgUtil;
import com.dralerix.common.bean.PatientBean;

import java.util.List;

public class PatientsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * This list is shared with the caller and changed in place by setData and addData, so it must
     * be mutable and non-null for those calls.
     */
    private List<PatientBean> patientsBeans;
    private SetOnSingleClickListener setOnSingleClickListener;
    private HealthRecordClickListener healthRecordClickListener;
    /**
     * Footer count, set apart from the list, so it need not equal the number of rows.
     */
    private int total;

    private static final int HEAD_TYPE = 1;
    private static final int BODY_TYPE = 2;
    private static final int FOOT_TYPE = 3;
    private static final int EMPTY_TYPE = 4;

    public PatientsAdapter(Context context, List<PatientBean> patientsBeans) {
        this.context = context;
        this.patientsBeans = patientsBeans;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setData(List<PatientBean> data) {
        // Because the list is cleared before addAll, data must not be the adapter's own list, or
        // the result is empty.
        patientsBeans.clear();
        patientsBeans.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<PatientBean> data) {
        // Appends rows and redraws everything, including header and footer.
        patientsBeans.addAll(data);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearData() {
        // Only this method tolerates a null list.
        if (patientsBeans != null) {
            patientsBeans.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty list yields the single EMPTY_TYPE row, matching the count of 1 from
        // getItemCount.
        if (patientsBeans == null || patientsBeans.size() <= 0) {
            return EMPTY_TYPE;
        }

        if (position == 0)
            return HEAD_TYPE;
        else if (position > patientsBeans.size()) {
            return FOOT_TYPE;
        } else
            return BODY_TYPE;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are plain inflated views, found by id in the holders, not the data-binding classes.
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == HEAD_TYPE) {
            View headView = inflater.inflate(R.layout.layout_header_view, parent, false);
            return new HeaderHolder(headView);
        } else if (viewType == BODY_TYPE) {
            View bodyView = inflater.inflate(R.layout.item_patients, parent, false);
            return new PatientsHolder(bodyView);
        } else if (viewType == FOOT_TYPE) {
            View footView = inflater.inflate(R.layout.layout_patient_num, parent, false);
            return new FooterHolder(footView);
        } else {
            View emptyView = inflater.inflate(R.layout.layout_rv_empty, parent, false);
            return new EmptyHolder(emptyView);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PatientsHolder) {
            PatientsHolder patientsHolder = (PatientsHolder) holder;
            // One is subtracted for the header row.
            PatientBean bean = patientsBeans.get(position - 1);
            if (TextUtils.isEmpty(bean.getAvatar())) {
                // Clearing the drawable lets the sex-based background show in a recycled row; sex
                // "1" selects the man icon, and any other value, null included, selects the woman
                // icon.
                patientsHolder.avatar.setImageDrawable(null);
                if (TextUtils.equals("1", bean.getSex())) {
                    patientsHolder.avatar.setBackgroundResource(R.drawable.icon_man);
                } else {
                    patientsHolder.avatar.setBackgroundResource(R.drawable.icon_woman);
                }
            } else {
                ImgUtil.loadImgCircle(context, bean.getAvatar(), patientsHolder.avatar, R.drawable.ic_qr_place_holder, R.drawable.ic_qr_place_holder);
            }
            if (TextUtils.equals("1", bean.getSex())) {
                patientsHolder.sexImage.setBackgroundResource(R.mipmap.icon_sex_man);
            } else {
                patientsHolder.sexImage.setBackgroundResource(R.mipmap.icon_sex_women);
            }

            // tvType is hidden on every bind, whatever the bean holds.
            patientsHolder.tvType.setVisibility(View.GONE);
            patientsHolder.tvName.setText(bean.getNameRemark());
            patientsHolder.tvInfo.setText(bean.getAge());
            patientsHolder.tvStatus.setText(bean.getCreated_at());

            // A fresh listener is set on every bind so it captures this row's bean; the null check
            // lets taps happen before a listener is registered.
            holder.itemView.setOnClickListener(v -> {
                if (setOnSingleClickListener != null) {
                    setOnSingleClickListener.setSelectItemClickListener(bean);
                }
            });
            // The health-record entry shows only when isHeathBool is true, and its tap reports the
            // same bean as the row.
            patientsHolder.llytHealthRecord.setVisibility(bean.isHeathBool() == true?View.VISIBLE:View.GONE);
            patientsHolder.llytHealthRecord.setOnClickListener(v -> {
                if (healthRecordClickListener != null) {
                    healthRecordClickListener.setHealthRecordClick(bean);
                }
            });
        } else if (holder instanceof FooterHolder) {
            FooterHolder footerHolder = (FooterHolder) holder;
            // A zero or negative total hides the footer text; a total of 12 produces 共12位患者.
            if (total > 0) {
                String title = "共" + total + "位患者";
                footerHolder.tvTitle.setText(title);
                footerHolder.tvTitle.setVisibility(View.VISIBLE);
            } else {
                footerHolder.tvTitle.setVisibility(View.GONE);
                footerHolder.tvTitle.setText("");
            }

        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list gives one slot for the empty row; otherwise the header and footer
        // add two.
        if (patientsBeans == null || patientsBeans.size() <= 0) {
            return 1;
        }
        return patientsBeans.size() + 2;
    }

    /**
     * Only one listener is kept; a later call replaces it, and null turns row taps into no-ops.
     */
    public void setOnSingleClickListener(SetOnSingleClickListener setOnSingleClickListener) {
        this.setOnSingleClickListener = setOnSingleClickListener;
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {

        public HeaderHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    static class FooterHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        public FooterHolder(@NonNull View itemView) {
            super(itemView);
            // The footer layout's root is the tvTitle TextView itself, which findViewById also
            // matches.
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }

    static class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    static class PatientsHolder extends RecyclerView.ViewHolder {

        ImageView avatar;
        TextView tvName;
        TextView tvStatus;
        ImageView sexImage;
        TextView tvInfo;
        TextView tvType;
        LinearLayout llytHealthRecord;

        /**
         * Each child is looked up once here so that binding does not search the tree again.
         */
        public PatientsHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            tvName = itemView.findViewById(R.id.tvName);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            sexImage = itemView.findViewById(R.id.sexImage);
            tvInfo = itemView.findViewById(R.id.tvInfo);
            tvType = itemView.findViewById(R.id.tvType);
            llytHealthRecord = itemView.findViewById(R.id.llytHealthRecord);
        }
    }


    /**
     * Receives the bean of a tapped patient row.
     */
    interface SetOnSingleClickListener {
        void setSelectItemClickListener(PatientBean bean);
    }

    /**
     * Replaces any earlier health-record listener; null turns those taps into no-ops.
     */
    public void setHealthRecordClickListener(HealthRecordClickListener healthRecordClickListener) {
        this.healthRecordClickListener = healthRecordClickListener;
    }

    /**
     * Receives the bean when a row's health-record entry is tapped.
     */
    interface HealthRecordClickListener {
        void setHealthRecordClick(PatientBean bean);
    }

}
