/*
 * Shows a bottom-anchored dialog that lists months vertically, each as a seven-column grid of
 * days, and reports a picked day as a yyyy-MM-dd string through DateOnClickListener. A Builder
 * supplies the start date, a map from yyyy-MM-dd to a count shown under each day, the mode flag
 * and the listener. onCreateView inflates the layout and calls initView, which wires the buttons
 * and calls initData; initData fills mList with DateInfo months of DayInfo days and scrolls to the
 * month holding the start date. DateAdapter binds each month and creates a TempAdapter for its
 * days, and its click handler keeps the selection in DayInfo.select and in selectDate. With the
 * flag off, tapping an enabled day calls back and closes; with it on, the bottom bar shows, at
 * most one day stays selected and the confirm button calls back.
 */
package com.dralerix.common.widget;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralerix.common.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("ALL")
public class VisitDateDialogFragment extends DialogFragment {

    /**
     * Parsed from currentDate in initData; together with oldDate it decides how many months are
     * built.
     */
    private Date mSetDate;
    /**
     * Same month and day one year before currentDate; the list starts with this month.
     */
    private Date oldDate ;
    /**
     * yyyy-MM-dd of the day picked in the grid, null or empty when none; the confirm button reads
     * it.
     */
    private String selectDate ;
    private String oldDateStr = "2022-01-01" ;
    /**
     * One DateInfo per month in display order; adapter positions index straight into it.
     */
    private List<DateInfo> mList;
    private DateAdapter mDateAdapter;
    /**
     * Index in mList of the month containing currentDate, found while building; it stays 0 if no
     * built day matches.
     */
    private int currentPosition = 0 ;
    private View rootView;
    private RecyclerView rv ;
    private TextView tvOk ;
    private final Activity activity ;
    /**
     * Compared by string equality with dates built in initData, so both must use the yyyy-MM-dd
     * form the Builder produces.
     */
    public final String currentDate ;
    /**
     * Keys are yyyy-MM-dd; a value is shown under its day with a suffix. initData looks up every
     * day, so this must be set on the Builder before the dialog is shown.
     */
    private final HashMap<String, String> enableDay ;
    private final DateOnClickListener mOnClickListener ;
    /**
     * True shows the bottom bar and enables every day from currentDate on; false enables only days
     * found in enableDay.
     */
    private final Boolean enableFlag ;

    /**
     * 构造方法
     * Builds the dialog from a Builder.
     */
    private VisitDateDialogFragment(Builder builder) {
        activity = builder.context ;
        currentDate = builder.date ;
        enableDay = builder.enableDay ;
        enableFlag = builder.enableFlag ;
        mOnClickListener = builder.mOnClickListener ;
    }

    /**
     * For the fragment manager, which recreates the dialog after rotation or process death; such a
     * dialog has no date, days or listener and closes at once (see onCreate).
     */
    public VisitDateDialogFragment() {
        activity = null ;
        currentDate = null ;
        enableDay = null ;
        enableFlag = false ;
        mOnClickListener = null ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the builder's date, days and listener are not kept across recreation, so a restored dialog closes
        if (savedInstanceState != null) dismissAllowingStateLoss();
    }

    @Override
    public void onStart() {
        // Stretches the dialog window to the full screen width, with height following the content.
        getDialog()
                .getWindow().setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        super.onStart();
    }

    /**
     * Builder工厂
     *
     */
    public static class Builder {
        /**
         * Held as yyyy-MM-dd, formatted with the default locale and time zone.
         */
        private final String date;
        private final Activity context ;
        //各种可调属性
        private HashMap<String, String> enableDay ;
        private Boolean enableFlag = false ;
        private DateOnClickListener mOnClickListener = null ;

        public Builder(Activity context , Date date){
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            this.date = formatter.format(date);
            this.context = context ;
        }

        public VisitDateDialogFragment builder(){
            return new VisitDateDialogFragment(this);
        }

        public Builder setEnableDay(HashMap<String, String> enableDay){
            this.enableDay = enableDay ;
            return this ;
        }

        public Builder setEnableFlag(Boolean enableFlag){
            this.enableFlag = enableFlag ;
            return this ;
        }

        /**
         * 设置日期选择回调
         * set the date selection listener
         */
        public Builder setDateOnClickListener(DateOnClickListener mlListener){
            this.mOnClickListener = mlListener ;
            return this ;
        }
    }

    /**
     * 自定义监听事件将点击结果回调
     * custom listener to callback
     */
    public interface DateOnClickListener{
        void getDate(String date);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features have to be requested before the dialog's content view is set, which the
        // fragment does after this method returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = Objects.requireNonNull(getDialog()).getWindow().getAttributes();
        // Bottom gravity, a transparent background and the bottom-sheet animation make the dialog
        // slide up from the screen edge.
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.Animation_Design_BottomSheetDialog;
        rootView = inflater.inflate(R.layout.popwindow_visit_date, null);
        initView();
        return rootView;
    }

    private void initView() {
        tvOk = rootView.findViewById(R.id.tv_ok) ;
        ImageView iv_close = rootView.findViewById(R.id.iv_close) ;
        TextView btn_clear = rootView.findViewById(R.id.btn_clear) ;
        LinearLayout llBottom = rootView.findViewById(R.id.llBottom) ;
        // The bar holding the confirm button is only needed in flag mode, where a tap does not
        // close the dialog.
        int bottomVisible = enableFlag ? View.VISIBLE : View.GONE ;
        llBottom.setVisibility(bottomVisible);

        mList = new ArrayList<>();
        mDateAdapter = new DateAdapter(mList);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(activity);
        mLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        rv = rootView.findViewById(R.id.rv);
        rv.setLayoutManager(mLayoutManager1);
        rv.setAdapter(mDateAdapter);
        // Each bind of a month creates a new inner adapter, so caching up to 200 month views lets
        // the usual 25 months scroll back without rebinding.
        rv.setItemViewCacheSize(200);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        // Must run after rv and mDateAdapter exist, because it notifies the adapter and scrolls
        // the list.
        initData();
        iv_close.setOnClickListener(v -> dismiss());
        // Only scrolls back to the month holding currentDate; the selection stays as it is.
        btn_clear.setOnClickListener(v -> rv.scrollToPosition(currentPosition));
        // Does nothing without a listener and does not close the dialog; an empty selection shows
        // a toast instead of calling back.
        tvOk.setOnClickListener(v -> {
            if(mOnClickListener != null){
                if(TextUtils.isEmpty(selectDate)){
                    Toast.makeText(getContext(), "请先选择置顶日期", Toast.LENGTH_SHORT).show();
                } else {
                    mOnClickListener.getDate(selectDate);
                }
            }
        });
    }

    /**
     * Builds every month into mList and scrolls to the current one. With no currentDate it returns
     * before building anything, leaving the list empty.
     */
    private void initData() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            if (currentDate == null) {
                new Throwable("please set one start time");
                return;
            } else {
                mSetDate = sdf.parse(currentDate);
                // Decrements the leading four-digit year and keeps the rest, so a date in year Y
                // becomes the same month and day in year Y-1.
                oldDateStr =  (Integer.parseInt(currentDate.substring(0,4))-1) + currentDate.substring(4);
                oldDate = sdf.parse(oldDateStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Counts whole months from oldDate to mSetDate, normally 12, plus 13, giving 25 months:
        // from month M of year Y-1 through M of Y+1. Lenient parsing turns February 29 in a
        // non-leap year into March 1, so the difference becomes 11 and 24 months are built.
        int monthCount = mSetDate.getYear()*12 + mSetDate.getMonth() - (oldDate.getYear()*12 + oldDate.getMonth()) + 13;
        Calendar cal = Calendar.getInstance();

        cal.setTime(oldDate);
        int month = cal.get(Calendar.MONTH) + 1;
        int days = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        DateInfo firstMonth = new DateInfo();
            List<DayInfo> firstMonthDays = new ArrayList<>();
            firstMonth.setDate(cal.get(Calendar.YEAR) + "年" + month + "月");
            // DAY_OF_WEEK runs from 1 for Sunday, so a month whose first day is a Wednesday (4)
            // gets 3 blank cells and the grid columns start on Sunday.
            int weekNo = (getWeekNoFormat(cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH)+1) + "-01") - 1);
            for (int i = 0; i < weekNo; i++) {
                DayInfo blank = new DayInfo();
                blank.setName("");
                blank.setDate("");
                firstMonthDays.add(blank);
            }

            for (int j = 1; j <= days; j++) {
                // Calendar months are zero-based, so values below 9 are months one to nine and get
                // a leading zero, matching the yyyy-MM-dd keys.
                String monthStr = cal.get(Calendar.MONTH) < 9 ? "0" + (cal.get(Calendar.MONTH) + 1) : (cal.get(Calendar.MONTH) + 1) + "";
                String dayStr = j < 10 ? "0" + j : j + "";
                DayInfo day = new DayInfo();
                day.setName(j + "");
                day.setDate(cal.get(Calendar.YEAR) + "-" + monthStr + "-" + dayStr);
                // The first month never holds currentDate, so in flag mode none of its days are
                // enabled; otherwise a day is enabled only when enableDay has its key.
                day.setEnable(!enableFlag && enableDay.get(day.getDate()) != null);
                if (enableDay.get(day.getDate()) != null) {
                    day.setNumPeople(enableDay.get(day.getDate()) + "人");
                }
                firstMonthDays.add(day);
            }
            firstMonth.setList(firstMonthDays);
            mList.add(firstMonth);

        for (int i = 1; i < monthCount; i++) {
            // Only year and month are read from cal afterwards, so clamping the day of month when
            // the month is shorter does not matter.
            cal.add(Calendar.MONTH, 1);
            DateInfo dateInfo = new DateInfo();
            List<DayInfo> monthDays = new ArrayList<>();
            int d = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
            dateInfo.setDate(cal.get(Calendar.YEAR) + "年" + (cal.get(Calendar.MONTH)+1) + "月");
            int weekNo1 = (getWeekNoFormat(cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH)+1) + "-01") - 1);
            for (int k = 0; k < weekNo1; k++) {
                DayInfo blank = new DayInfo();
                blank.setName("");
                blank.setDate("");
                monthDays.add(blank);
            }
            for (int j = 0; j < d; j++) {
                String monthStr = cal.get(Calendar.MONTH) < 9 ? "0" + (cal.get(Calendar.MONTH) + 1) : (cal.get(Calendar.MONTH) + 1) + "";
                // j is zero-based here, so j < 9 pads days one to nine.
                String dayStr = j < 9 ? "0" + (j + 1) : (j + 1) + "";
                DayInfo day = new DayInfo();
                day.setName((j + 1) + "");
                day.setDate(cal.get(Calendar.YEAR) + "-" + monthStr + "-" + dayStr);
                // Records the month index once the start date is reached.
                if (day.getDate().equals(currentDate)) {
                    currentPosition = i;
                }
                // In flag mode currentPosition turns non-zero at the start date, so that day, the
                // rest of its month and every later month are enabled while earlier days are not.
                if (enableFlag) {
                    if (currentPosition != 0) {
                        day.setEnable(true);
                    }
                }
                // The count is shown in both modes; only with the flag off does an entry also
                // enable the day.
                if (enableDay.get(day.getDate()) != null) {
                    day.setNumPeople(enableDay.get(day.getDate()) + "人");
                    if (!enableFlag) {
                        day.setEnable(true);
                    }
                }
                monthDays.add(day);
            }
            dateInfo.setList(monthDays);

            mList.add(dateInfo);
        }
        mDateAdapter.updateData();
        // Normally index 12, the month holding currentDate.
        rv.scrollToPosition(currentPosition);
    }

    /**
     * 获取指定日期是星期几
     * @param pTime 日期
     * @return 星期几 (Calendar.DAY_OF_WEEK)
     */

    public static int getWeekNoFormat(String pTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(pTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return c.get(Calendar.DAY_OF_WEEK);
    }


    /**
     * 日期信息内容
     *
     */
    private static class DayInfo {
        /**
         * True while the day is the highlighted pick; the click handler toggles it.
         */
        private boolean select ;
        private int status = 0;
        /**
         * yyyy-MM-dd, or empty for the blank cells that pad the first week.
         */
        private String date;
        /**
         * Day number shown in the cell, empty for blank cells.
         */
        private String name;
        private boolean isEnable = false ;
        /**
         * Count text from enableDay with its suffix, or null when the day has no entry.
         */
        private String numPeople;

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

        public String getNumPeople() {
            return numPeople;
        }

        public void setNumPeople(String numPeople) {
            this.numPeople = numPeople;
        }
    }

    /**
     * 内层adapter，填充日期内容
     * insider adapter use to fill in date
     */
    private class TempAdapter extends BaseQuickAdapter<DayInfo, BaseViewHolder> {

        TempAdapter(List<DayInfo> data) {
            super(R.layout.item_date_visit_day, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DayInfo item) {
            LinearLayout ll_bg = helper.getView(R.id.ll_bg) ;
            TextView tv_date = helper.getView(R.id.tv_date) ;
            TextView tv_flag = helper.getView(R.id.tv_flag) ;
            tv_flag.setText(item.getNumPeople());
            tv_date.setText(item.getName());
            // A selected day keeps the highlight whatever its date; otherwise currentDate gets a
            // fixed label and its own background.
            if (item.isSelect()) {
                ll_bg.setBackgroundResource(R.drawable.bg_encounter_date);
                tv_date.setTextColor(activity.getResources().getColor(R.color.white));
                tv_flag.setTextColor(activity.getResources().getColor(R.color.white));
            } else {
                if (item.getDate().equals(currentDate)) {
                    tv_date.setText("今日");
                    ll_bg.setBackgroundResource(R.drawable.bg_shape_date_8);
                } else {
                    ll_bg.setBackgroundColor(activity.getResources().getColor(R.color.white));
                }
                tv_flag.setTextColor(activity.getResources().getColor(R.color.base_text_35));
                // Text colour alone tells enabled days from disabled ones; taps on disabled days
                // are filtered in DateAdapter.
                if (item.isEnable()) {
                    tv_date.setTextColor(activity.getResources().getColor(R.color.base_text_85));
                } else {
                    tv_date.setTextColor(activity.getResources().getColor(R.color.base_text_25));
                }
            }
        }
    }

    /**
     * 外层adapter 填充月份（标题）
     * outside adapter for fill in month(title)
     */
    private class DateAdapter extends BaseQuickAdapter<DateInfo, BaseViewHolder> {
        /**
         * Shared by every month's grid, so a selection in one month can be cleared from another.
         */
        View oldView = null;
        int oldPosition = -1;
        DateAdapter(List<DateInfo> data) {
            super(R.layout.item_date_visit_month, data);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int positions) {
            // The month title is set after the base binding, which has already run convert.
            super.onBindViewHolder(holder, positions);
            TextView tvName = holder.getView(R.id.tv_date);
            DateInfo dateInfo = mList.get(positions);
            tvName.setText(dateInfo.getDate());
        }

        @Override
        protected void convert(final BaseViewHolder helper, final DateInfo item) {
            RecyclerView rv_date = helper.getView(R.id.rv_date) ;
            // Seven columns, one per weekday, matching the blank cells added in initData.
            GridLayoutManager manager = new GridLayoutManager(activity, 7);
            TempAdapter tempAdapter = new TempAdapter(item.getList());
            rv_date.setLayoutManager(manager);
            rv_date.setAdapter(tempAdapter);
            rv_date.setItemViewCacheSize(200);
            rv_date.setHasFixedSize(true);
            rv_date.setNestedScrollingEnabled(false);
            tempAdapter.setOnItemClickListener((adapter, view, position) -> {
                // A position of -1 falls back to the position stored at the last selection. This
                // is how the deselect click fired on the previous view still finds its day.
                if (position == -1 ) {position = oldPosition; }
                // Disabled days and blank padding cells ignore taps.
                if(!item.getList().get(position).isEnable()){return;}
                if(TextUtils.isEmpty(item.getList().get(position).getName())){return;}
                if(TextUtils.isEmpty(item.getList().get(position).getDate())){return;}
                boolean wasSelected = item.getList().get(position).isSelect();
                item.getList().get(position).setSelect(!wasSelected);
                // In flag mode, selectDate is set to the new day before the previous view is
                // clicked. That nested click sees its day as already selected, deselects it,
                // leaves selectDate alone because the dates differ, and clears oldView and
                // oldPosition. The lines after it then store this view and position.
                if (!wasSelected) {
                    // The month is looked up through the holder's adapter position in mList.
                    selectDate = mList.get(helper.getAdapterPosition()).getList().get(position).getDate();
                    // Without the flag, a pick goes straight to the listener and the dialog
                    // closes, so no redraw or bookkeeping follows.
                    if(!enableFlag){
                        if(mOnClickListener != null){
                            mOnClickListener.getDate(selectDate);
                            dismiss();
                        }
                        return;
                    }
                    // 取消上一次选中的日期
                    if (oldView != null) { oldView.performClick(); }
                } else if (item.getList().get(position).getDate().equals(selectDate)) {
                    // Tapping the current pick again clears selectDate, so confirm shows its
                    // toast.
                    selectDate = null;
                }
                adapter.notifyItemChanged(position);
                // Holds the view and position of the selected day so the next new pick can
                // deselect it.
                oldView = wasSelected ? null : view;
                oldPosition = wasSelected ? -1 : position;
            });
        }

        public void updateData() {
            // Rebinds every month after initData has filled mList.
            notifyDataSetChanged();
        }
    }

    /**
     * 日期主界面信息内容
     *
     */
    private static class DateInfo {
        /**
         * Title text made of the year and month, shown above the month's grid.
         */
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
}
