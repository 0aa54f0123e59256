/*
 * Supplies patient suggestions as adapter rows. Each row shows a patient's nickname, sex and age,
 * phone number, ID number, and visit counts. getView reads from mList and inflates a new row on
 * every call. getFilter builds a Filter whose performFiltering scans mList for nicknames that
 * contain the typed text and hands the matches and their count to publishResults.
 */
package com.dralerix.prescription.ui.prescription.patientinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.dralerix.common.bean.PatientBean;
import com.dralerix.prescription.R;

import java.util.ArrayList;
import java.util.List;

public class AutoPaitentNameAdapter extends BaseAdapter implements Filterable {
    Context mContext;
    List<PatientBean> data;
    List<PatientBean> listAll;
    List<PatientBean> mList;
    int mResource;
    private final boolean isDoctor;

    public AutoPaitentNameAdapter(Context context, int resourceId, List<PatientBean> objects, boolean isDoctor) {
        mContext = context;
        // mList and data both hold the list passed in. getCount, getItem, getView and the filter
        // all read mList.
        mList = objects;
        data = objects;
        this.mResource = resourceId;
        this.isDoctor = isDoctor;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public PatientBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 获取该行的View实例
        @SuppressLint({"ViewHolder", "InflateParams"}) View rowView = LayoutInflater.from(mContext).inflate(mResource, null);
        TextView name = rowView.findViewById(R.id.tvPatientName);
        PatientBean bean = mList.get(position);
        String sex = bean.getPatientSexValue();
        // The name line joins nickname, sex text and age, with two spaces between each part.
        name.setText(bean.getNickname() + "  " + sex + "  " + bean.getAge());

        TextView tv = rowView.findViewById(R.id.tvNum);
        View view = rowView.findViewById(R.id.viewMargin);
        TextView tv_phone = rowView.findViewById(R.id.tvPhone);
        TextView tv_id = rowView.findViewById(R.id.tvIdNumber);
        // TextUtils.isEmpty treats both null and empty as missing, so either case shows 无 after
        // the label instead of a blank.
        tv_phone.setText("手机号：" + (TextUtils.isEmpty(bean.getTelphone()) ? "无" : bean.getTelphone()));
        tv_id.setText("身份证：" + (TextUtils.isEmpty(bean.getIdcard()) ? "无" : bean.getIdcard()));

        // The count line is always shown and the margin view always hidden, whatever the layout
        // sets by default.
        tv.setVisibility(View.VISIBLE);
        view.setVisibility(View.GONE);
        // Shows the consultation count and then the prescription count, taken from the bean's two
        // order counters.
        tv.setText("问诊" + bean.getRegister_orders_num() + "次" + "   开处方" + bean.getPre_orders_num() + "次");
        //返回该行布局的View实例
        return rowView;
    }


    @Override
    public Filter getFilter() {

        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List<PatientBean> tempList = new ArrayList<PatientBean>();
                // A null constraint leaves tempList empty, so the result has count zero.
                if (constraint != null) {
                    // Filter runs performFiltering on a worker thread, so this loop reads mList
                    // off the UI thread.
                    for (PatientBean bean : mList) {
                        // The test is a case-sensitive substring match on the nickname. An empty
                        // constraint matches every patient.
                        if (bean.getNickname().contains(constraint)) {
                            tempList.add(bean);
                        }
                    }
                }

                filterResults.count = tempList.size();
                filterResults.values = tempList;
                return filterResults;
            }
        };
    }

}
