/*
 * Shows a card for an order change and opens the order change screen when tapped. Set-up copies
 * patient and doctor fields from the message attributes into an OrderChange, then checks three
 * independent flags: rescheduled order, changed service type and changed appointment time. Each
 * flag that is set adds its own fields to the OrderChange and overwrites the title and
 * description. As a result, the card text follows the last flag that is set, while the OrderChange
 * carries all of them. A click on the root passes that OrderChange as a Parcelable.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fh.baselib.utils.dy.JumpUtil;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.entity.OrderChange;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class EaseChatRowChangeContract extends EaseChatRow {

    private View root;
    private TextView title, des;

    public EaseChatRowChangeContract(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);

    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_change_contract, this);

    }

    @Override
    protected void onFindViewById() {
        root = findViewById(R.id.root);
        title = findViewById(R.id.title);
        des = findViewById(R.id.des);

    }

    @Override
    protected void onSetUpView() {

        String patientId = message.getStringAttribute("patientID", "");
        String patientName = message.getStringAttribute("patientName", "");
        String doctorName = message.getStringAttribute("doctorName", "");
        String changeTime = message.getStringAttribute("changeTime", "");
        // A fresh OrderChange is built on each set-up, and the click listener below captures this
        // instance.
        OrderChange orderChange = new OrderChange();
        orderChange.setPatientID(patientId);
        orderChange.setPatientName(patientName);
        orderChange.setDoctorName(doctorName);
        orderChange.setChangeTime(changeTime);

        boolean isOrderChange = message.getBooleanAttribute("orderChange", false);
        if (isOrderChange) {
            String amount = message.getStringAttribute("amount", "");
            orderChange.setAmount(amount);
            orderChange.setOrderChange(true);
            title.setText("订单已改约");
            des.setText("咨询结束");
        }
        // If both this flag and orderChange are set, this block replaces the rescheduled title and
        // text set above.
        boolean isOrderChangeType = message.getBooleanAttribute("orderChangeType", false);
        if (isOrderChangeType) {
            String serviceType = message.getStringAttribute("newServiceType", "");
            String oldServiceType = message.getStringAttribute("oldServiceType", "");
            orderChange.setNewServiceType(serviceType);
            orderChange.setOldServiceType(oldServiceType);
            orderChange.setOrderChangeType(true);
            title.setText("订单已修改服务类型");
            des.setText("服务类型：" + serviceType);
        }
        // This flag is checked last, so when it is set its title and description are the ones
        // shown.
        boolean isOrderChangeTime = message.getBooleanAttribute("orderChangeTime", false);
        if (isOrderChangeTime) {
            String serviceTime = message.getStringAttribute("newServiceTime", "");
            String oldServiceTime = message.getStringAttribute("oldServiceTime", "");
            orderChange.setNewServiceTime(serviceTime);
            orderChange.setOldServiceTime(oldServiceTime);
            orderChange.setOrderChangeTime(true);
            title.setText("订单已修改预约时间");
            // The new time is read as a count of seconds; an empty attribute leaves the
            // description with only its label.
            if (serviceTime != null && !serviceTime.equals("")) {
                long time = Long.parseLong(serviceTime);
                des.setText("服务时间：" + secondToDate(time, "yyyy.MM.dd HH:mm"));
            } else {
                des.setText("服务时间：");
            }

        }
        root.setOnClickListener(view -> JumpUtil.INSTANCE.jumpActivityWithParcelable("/refund/orderChange",orderChange));
    }

    /**
     * Formats a seconds timestamp with the given SimpleDateFormat pattern in the device's default
     * time zone and locale. For example, 90 becomes 90000 ms before formatting.
     */
    private String secondToDate(long second, String pattern) {
        String date = "";
        // Multiplying by 1000 turns seconds into the milliseconds Calendar expects; inputs above
        // Long.MAX_VALUE / 1000 overflow here.
        second = second * 1000;
        Calendar calendar = Calendar.getInstance();  // 产生一个Calendar实例，该实例代表本地操作系统的时间
        calendar.setTimeInMillis(second); // 设置该实例值为second毫秒

        Date dt = calendar.getTime();   // 返回一个Date的实例，他与Calendar.getTimeInMillis()返回的毫秒值一样
        SimpleDateFormat format = new SimpleDateFormat(pattern); // 指定转换的时间格式
        date = format.format(dt);
        return date;
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {

    }

}
