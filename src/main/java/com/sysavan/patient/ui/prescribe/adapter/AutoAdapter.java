/*
 * Backs a list-style widget with patient matches from the given list: each row inflates the
 * constructor's layout and shows name, sex and age in one TextView. getFilter returns a Filter
 * whose performFiltering collects the entries whose patient name contains the typed text.
 */
package com.sysavan.patient.ui.prescribe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.sysavan.patient.bean.MatchPatientsBean;
import com.sysavan.patient.R;

import java.util.ArrayList;
import java.util.List;

public class AutoAdapter extends BaseAdapter implements Filterable {

    /**
     * Both fields start as the same list reference passed to the constructor.
     */
    List<MatchPatientsBean> data;
    List<MatchPatientsBean> listAll;
    int resouce;
    Context context;

    public AutoAdapter(Context context, int resource, List<MatchPatientsBean> data) {
        this.context = context;
        this.data = data;
        this.listAll = data;
        this.resouce = resource;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public MatchPatientsBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The layout given as resource must contain a TextView with id tvPatientName.
        View view = LayoutInflater.from(context).inflate(resouce, null);
        TextView text = view.findViewById(R.id.tvPatientName);
        MatchPatientsBean nb = data.get(position);
        // Sex code 1 maps to "男" and every other value maps to "女".
        String sex = nb.getPatient_sex() == 1 ? "男" : "女";
        // Fields are joined with two spaces and the age gets the suffix "岁", so name X, sex 1, age
        // 30 reads "X  男  30岁".
        text.setText(nb.getPatient_name() + "  " + sex + "  " + nb.getPatient_age() + "岁");
        return view;
    }


    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            /**
             * 在这个方法中定义过滤规则
             * cs:输入的字
             */
            @Override
            protected FilterResults performFiltering(CharSequence cs) {
                FilterResults results = new FilterResults();
                List<MatchPatientsBean> list = new ArrayList<>();
                // A null query yields an empty list with count 0, and the entries are not scanned.
                if (cs != null) {
                    for (MatchPatientsBean nb : data) {
                        // Case-sensitive substring match of the typed characters against the
                        // patient name.
                        if (nb.getPatient_name().contains(cs)) {
                            list.add(nb);
                        }
                    }
                }
                results.count = list.size();
                results.values = list;
                return results;
            }

            @Override
            protected void publishResults(CharSequence cs, FilterResults results) {
            }
        };
        return filter;
    }
}
