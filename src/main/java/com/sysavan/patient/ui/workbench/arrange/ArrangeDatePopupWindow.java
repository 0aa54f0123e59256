/*
 * Bottom popup calendar that lets the user pick one or several days, from the month of a start
 * date through the following twelve months. The Builder gathers the start date, preselected days,
 * flagged days, single-select mode and a result callback. The constructor then dims the activity,
 * builds the month list through initView and initData, marks preselected cells in setInit and
 * shows the window, in that order. Each month row holds a seven-column day grid. Taps update the
 * shared selectList, which is reported through DateOnClickListener on confirm or on a
 * single-select tap; on close, the original selection is reported instead.
 */
package com.sysavan.patient.ui.workbench.arrange;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysavan.patient.R;
import com.sysavan.patient.bean.SelectDateInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ArrangeDatePopupWindow extends PopupWindow {

    private final Activity activity;
    private final String currentDate;
    /**
     * Live selection. Each entry holds a month index, a cell index in that month's grid and the
     * date string. When the Builder supplied a list, that same list is changed in place.
     */
    private final List<SelectDateInfo> selectList;
    //  选中
    private final List<SelectDateInfo> oldList;
    //  是否单选
    private boolean isRadio = false;

    private final View rootView;

    private RecyclerView rv;
    private List<DateInfo> mList;
    private DateAdapter mDateAdapter;
    private Date mSetDate;
    private final List<String> enableDay;
    private DateOnClickListener mOnClickListener = null;

    private ArrangeDatePopupWindow(Builder builder) {

        this.activity = builder.context;
        this.currentDate = builder.date;
        this.selectList = builder.selectList != null ? builder.selectList : new ArrayList<>();
        this.isRadio = builder.isRadio;
        // Snapshot of the selection at construction, handed back by the close button so that
        // closing discards changes made in the popup.
        oldList = new ArrayList<>();
        oldList.addAll(selectList);
        // Dates in yyyy-MM-dd form that get the arrange flag; in multi-select mode they are also
        // disabled.
        this.enableDay = builder.enableDay;


        this.mOnClickListener = builder.mOnClickListener;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.popupwindow_arrange_date, null);

        this.setContentView(rootView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.Animation_Design_BottomSheetDialog);
        this.setFocusable(true);
        // A background drawable together with focusable lets the popup close on an outside touch
        // or the back key, which fires the dismiss listener that undoes the dimming.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new ShareDismissListener());
        // Dims the whole activity window to half opacity while the popup is open;
        // ShareDismissListener sets it back to 1.
        backgroundAlpha(activity, 0.5f);
        // initView must run before setInit, because setInit indexes into mList, which initData
        // fills.
        initView();
        setInit();
        create();
    }

    /**
     * 设置窗口背景透明度
     */
    private void backgroundAlpha(Activity mContext, float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }


    private void initView() {
        TextView btnOk = rootView.findViewById(R.id.tv_ok);
        ImageView ivClose = rootView.findViewById(R.id.iv_close);
        TextView btnClear = rootView.findViewById(R.id.btn_clear);

        mList = new ArrayList<>();
        mDateAdapter = new DateAdapter(mList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        rv = rootView.findViewById(R.id.rv);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(mDateAdapter);
        rv.setItemViewCacheSize(200);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        // In single-select mode a tap completes the selection, so the confirm button is hidden.
        btnOk.setVisibility(isRadio ? View.GONE : View.VISIBLE);
        initData();

        // 关闭时返回原选中列表
        ivClose.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.getDate(oldList);
            }
            dismiss();
        });

        // 清空：重建数据并清除选中
        btnClear.setOnClickListener(v -> {
            // Calling initView again replaces mList and the adapter with freshly built months that
            // have no select flags, and re-attaches the button listeners. The shared list is then
            // emptied, so nothing stays selected.
            initView();
            selectList.clear();
        });

        btnOk.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.getDate(selectList);
            }
            dismiss();
        });



    }


    /**
     * Fills mList with 13 months, index 0 being the start date's month. Each month is a grid of
     * cells: blank placeholders first, so that day 1 lands in its weekday column, then one cell
     * per day carrying a yyyy-MM-dd date.
     */
    private void initData() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            if (currentDate == null) {
                new Throwable("please set one start time");
                return;
            }
            mSetDate = sdf.parse(currentDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mSetDate);
        // month is 1-based. mDay is the start date's day of month, used both to disable earlier
        // days in this month and to end the range twelve months later.
        int month = calendar.get(Calendar.MONTH) + 1;
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        int mWay = calendar.get(Calendar.DAY_OF_WEEK);

        int currentMonthMaxDay = calendar.getActualMaximum(Calendar.DATE);

        DateInfo dateInfo = new DateInfo();
        List<DayInfo> listDay = new ArrayList<>();
        dateInfo.setDate(calendar.get(Calendar.YEAR) + "\u5e74" + month + "\u6708");

        // DAY_OF_WEEK counts Sunday as 1, so week - 1 blanks go in front. A month starting on
        // Wednesday (4) gets 3 blanks, putting day 1 in column 3.
        int week = getWeekNoFormat((calendar.get(Calendar.YEAR)) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-01");

        // 月初第一天之前的空白占位
        for (int k = 0; k < week - 1; k++) {
            DayInfo dayInfo = new DayInfo();
            dayInfo.setName("");
            dayInfo.setEnable(false);
            dayInfo.setDate("");
            listDay.add(dayInfo);

        }

        // 当前月：今天之前的日期不可选
        for (int i = 1; i <= currentMonthMaxDay; i++) {
            String month1;
            // Calendar months are 0-based, so indexes below 9 get a leading zero; for example,
            // index 2 becomes "03", and day 5 becomes "05".
            if (calendar.get(Calendar.MONTH) < 9) {
                month1 = "0" + (calendar.get(Calendar.MONTH) + 1);
            } else {
                month1 = (calendar.get(Calendar.MONTH) + 1) + "";
            }
            String day;
            if (i < 10) {
                day = "0" + i;
            } else {
                day = i + "";
            }


            DayInfo dayInfo = new DayInfo();
            dayInfo.setName(i + "");

            dayInfo.setDate(calendar.get(Calendar.YEAR) + "-" + month1 + "-" + day);

            // Days before the start day are disabled; the start day itself stays selectable.
            dayInfo.setEnable(mDay <= i);


            // Flagged days show the marker. In multi-select mode they also cannot be picked, while
            // single-select mode leaves them enabled.
            if (enableDay.contains(dayInfo.getDate())) {
                if (!isRadio) {
                    dayInfo.setEnable(false);
                }
                dayInfo.setArrangeFlag(true);
            }
            listDay.add(dayInfo);
        }

        dateInfo.setList(listDay);
        mList.add(dateInfo);


        // 之后的12个月
        for (int i = 1; i < 13; i++) {
            // The calendar moves one month per pass, so passes 1 to 12 build the twelve months
            // after the start month, with every day initially enabled.
            calendar.add(Calendar.MONTH, 1);
            DateInfo dateInfo1 = new DateInfo();
            List<DayInfo> listDay1 = new ArrayList<>();
            int currentMonthMaxDay1 = calendar.getActualMaximum(Calendar.DATE);
            dateInfo1.setDate(calendar.get(Calendar.YEAR) + "\u5e74" + (calendar.get(Calendar.MONTH) + 1) + "\u6708");

            int week1 = getWeekNoFormat((calendar.get(Calendar.YEAR)) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-01");

            for (int k = 0; k < week1 - 1; k++) {
                DayInfo dayInfo = new DayInfo();
                dayInfo.setName("");
                dayInfo.setEnable(false);
                dayInfo.setDate("");
                listDay1.add(dayInfo);
            }

            for (int n = 0; n < currentMonthMaxDay1; n++) {
                String month1;
                if (calendar.get(Calendar.MONTH) < 9) {
                    month1 = "0" + (calendar.get(Calendar.MONTH) + 1);
                } else {
                    month1 = (calendar.get(Calendar.MONTH) + 1) + "";
                }
                String day;
                // n is 0-based here, so the day number is n + 1, and the zero padding stops at n =
                // 8, which is day 9.
                if (n < 9) {
                    day = "0" + (n + 1);
                } else {
                    day = (n + 1) + "";
                }

                DayInfo dayInfo1 = new DayInfo();
                dayInfo1.setName(n + 1 + "");

                dayInfo1.setEnable(true);

                dayInfo1.setDate(calendar.get(Calendar.YEAR) + "-" + month1 + "-" + day);

                if (enableDay.contains(dayInfo1.getDate())) {
                    if (!isRadio) {
                        dayInfo1.setEnable(false);
                    }
                    dayInfo1.setArrangeFlag(true);
                }


                // With a start day of 15, every n from 14 upward is disabled, so the last
                // selectable day is the 14th of the month one year after the start month.
                if (i == 12 && n >= mDay - 1) { // 第12个月从当天起不可选
                    dayInfo1.setEnable(false);
                }

                listDay1.add(dayInfo1);
            }

            dateInfo1.setList(listDay1);
            mList.add(dateInfo1);
        }
        // mDateAdapter wraps mList, so notifying it redraws the month rows just appended.
        mDateAdapter.updateData();
    }


    /**
     * Marks each preselected cell by its stored month and cell indexes, which must match the grid
     * built by initData, leading blanks included. A null or empty list leaves every cell
     * unselected.
     */
    private void setInit() {
        if (selectList == null) {
            return;
        }

        if (selectList.size() == 0) {
            return;
        }

        // Starting at 13, one past the last month index, min becomes the smallest month index
        // among the entries, and the list scrolls to that month.
        int min = 13;

        for (int i = 0; i < selectList.size(); i++) {

            if (selectList.get(i).getGroupPosition() < min) {
                min = selectList.get(i).getGroupPosition();
            }

            DayInfo dayInfo = mList.get(selectList.get(i).getGroupPosition()).getList().get(selectList.get(i).getChildPosition());
            dayInfo.setSelect(true);

        }
        mDateAdapter.notifyDataSetChanged();

        // 滚动到最早选中的月份
        rv.scrollToPosition(min);
    }


    private void create() {
        // Anchors the popup to the bottom of the activity's content view, centred horizontally.
        showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Collects options for the popup. builder() constructs the window, and the constructor also
     * shows it, so every option must be set before that call.
     */
    public static class Builder {
        private final Activity context;

        private boolean isRadio = false;
        private DateOnClickListener mOnClickListener = null;
        private List<SelectDateInfo> selectList;
        private final String date;

        private List<String> enableDay;


        public Builder(Activity context, Date date) {
            // Only the year, month and day are kept, as text in the same yyyy-MM-dd pattern that
            // initData parses back.
            this.date = new SimpleDateFormat("yyyy-MM-dd").format(date);
            this.context = context;

        }

        public ArrangeDatePopupWindow builder() {
            return new ArrangeDatePopupWindow(this);
        }

        public Builder setInitSelect(List<SelectDateInfo> list) {
            this.selectList = list;
            return this;
        }

        public Builder setEnableDay(List<String> enableDay) {
            this.enableDay = enableDay;
            return this;
        }

        public Builder setIsRadio(boolean isRadio) {
            this.isRadio = isRadio;
            return this;
        }

        public Builder setDateOnClickListener(DateOnClickListener onClickListener) {
            this.mOnClickListener = onClickListener;
            return this;
        }
    }


    /**
     * One month row: a display title built from the year and month number, plus its list of day
     * cells.
     */
    private static class DateInfo {
        private String date;
        private List<DayInfo> list;


        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<DayInfo> getList() {
            return list;
        }

        public void setList(List<DayInfo> list) {
            this.list = list;
        }
    }

    /**
     * One grid cell. Placeholders have an empty name and date and are disabled; real days carry
     * the day number as name, the yyyy-MM-dd date, and their enable, select and arrange-flag
     * states.
     */
    private static class DayInfo {
        private String date;
        private String name;
        private int status = 0;


        private boolean select;

        private boolean isEnable;

        private boolean arrangeFlag;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isEnable() {
            return isEnable;
        }

        public void setEnable(boolean enable) {
            isEnable = enable;
        }

        public boolean isArrangeFlag() {
            return arrangeFlag;
        }

        public void setArrangeFlag(boolean arrangeFlag) {
            this.arrangeFlag = arrangeFlag;
        }
    }

    private class ShareDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            // Restores full window opacity however the popup is closed.
            backgroundAlpha(activity, 1f);
        }
    }


    /**
     * Binds one month per row: the title is set in onBindViewHolder, and convert builds a
     * seven-column grid from the month's cells.
     */
    private class DateAdapter extends BaseQuickAdapter<DateInfo, BaseViewHolder> {
        DateAdapter(List<DateInfo> strings) {
            super(R.layout.adapter_hotel_select_date, strings);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            TextView tvDate = holder.getView(R.id.tv_date);
            tvDate.setText(mList.get(position).getDate());
        }

        @Override
        protected void convert(BaseViewHolder holder, DateInfo s) {


            RecyclerView rv = holder.getView(R.id.rv_date);

            GridLayoutManager layoutManager = new GridLayoutManager(activity, 7);
            // The grid adapter shares the month's cell list, so a setSelect on a cell is what the
            // grid redraws.
            TempAdapter adapter = new TempAdapter(s.getList());
            rv.setLayoutManager(layoutManager);
            rv.setAdapter(adapter);
            rv.setItemViewCacheSize(200);
            rv.setHasFixedSize(true);
            rv.setNestedScrollingEnabled(false);
            adapter.setOnItemClickListener((adapter1, view, position) -> {


                // Disabled days, and placeholders with no name or date, ignore taps.
                if (!s.getList().get(position).isEnable()) {
                    return;
                }

                if (TextUtils.isEmpty(s.getList().get(position).getName())) {
                    return;
                }

                if (TextUtils.isEmpty(s.getList().get(position).getDate())) {
                    return;
                }

                // Single-select replaces the whole selection with this day, reports it at once and
                // closes, so no select flag is set.
                if (isRadio) {
                    selectList.clear();
                    // The binding adapter position is the month row and position is the cell in
                    // that grid; these are the two indexes setInit reads back.
                    selectList.add(new SelectDateInfo(holder.getBindingAdapterPosition(), position, mList.get(holder.getBindingAdapterPosition()).getList().get(position).getDate()));
                    if (mOnClickListener != null) {
                        mOnClickListener.getDate(selectList);
                    }
                    dismiss();
                } else {
                    boolean select = s.getList().get(position).isSelect();
                    s.getList().get(position).setSelect(!select);


                    // select holds the state before the toggle. False means the day was just
                    // chosen and is appended; true means its entry is removed by matching month
                    // and cell indexes.
                    if (!select) {
                        selectList.add(new SelectDateInfo(holder.getBindingAdapterPosition(), position, mList.get(holder.getBindingAdapterPosition()).getList().get(position).getDate()));

                    } else {
                        for (int i = 0; i < selectList.size(); i++) {

                            if (holder.getBindingAdapterPosition() == selectList.get(i).getGroupPosition() && position == selectList.get(i).getChildPosition()) {

                                selectList.remove(i);
                            }

                        }
                    }

                    // Only the tapped cell is redrawn; the result is delivered only when confirm
                    // is pressed.
                    adapter1.notifyItemChanged(position);

                }

            });

        }

        public void updateData() {
            notifyDataSetChanged();
        }

    }


    /**
     * Draws one day cell. Flagged days show the marker, and selected days get the highlighted
     * background with white text. Other days get separate text colours for enabled weekends,
     * enabled weekdays and disabled cells.
     */
    private class TempAdapter extends BaseQuickAdapter<DayInfo, BaseViewHolder> {


        TempAdapter(List<DayInfo> data) {
            super(R.layout.adapter_arrange_select_date_child, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, DayInfo s) {


            FrameLayout llBg = holder.getView(R.id.ll_bg);
            TextView textView = holder.getView(R.id.tv_date);

            TextView tvFlag = holder.getView(R.id.tv_flag);


            tvFlag.setVisibility(s.isArrangeFlag() ? View.VISIBLE : View.GONE);


            textView.setText(s.getName());

            if (s.isSelect()) {
                llBg.setBackgroundResource(R.drawable.bg_arrange_date);
                textView.setTextColor(activity.getResources().getColor(R.color.white));
            } else {
                llBg.setBackgroundColor(activity.getResources().getColor(R.color.white));
                if (s.isEnable()) {

                    // 周末列使用强调色
                    if (holder.getAdapterPosition() % 7 == 6 || holder.getAdapterPosition() % 7 == 0) {
                        // Because blanks fill each row from Sunday, column 0 is Sunday and column
                        // 6 is Saturday.
                        textView.setTextColor(activity.getResources().getColor(R.color.color_FA541C));
                    } else {
                        textView.setTextColor(activity.getResources().getColor(R.color.color_D9000000));
                    }
                } else {
                    // Disabled cells, placeholders included, get the muted text colour.
                    textView.setTextColor(activity.getResources().getColor(R.color.color_40000000));
                }
            }

        }


    }


    /**
     * 返回 yyyy-MM-dd 格式日期的 Calendar.DAY_OF_WEEK 值
     */
    public static int getWeekNoFormat(String s) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Calendar calendar = Calendar.getInstance();
        try {
            // The pattern's numeric fields also accept unpadded values such as a one-digit month,
            // which is how initData passes them. On a parse error, the calendar keeps the current
            // time.
            calendar.setTime(sdf.parse(s));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int weekNo = calendar.get(Calendar.DAY_OF_WEEK);

        return weekNo;
    }

    /**
     * Receives the chosen days: either the live selection list itself or, on close, the snapshot
     * taken at construction.
     */
    public interface DateOnClickListener {
        void getDate(List<SelectDateInfo> date);
    }

}
