package com.hyphenate.easeui;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.dralerix.common.bean.OrderBean;

import java.util.List;

/**
 * Entry point of the chat UI: starts the IM client once per process and holds the provider that
 * answers which order (patient) a group conversation belongs to.
 */
public class EaseUI {
    private static EaseUI instance;

    private boolean sdkInited;
    private OrderBeanProvider orderBeanProvider;

    /**
     * Looks up the order cached for a group conversation id; the app's chat helper supplies it.
     */
    public interface OrderBeanProvider {
        OrderBean getOrderBean(String hxgroupid);
    }

    private EaseUI() {
    }

    public static synchronized EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    /**
     * Initialises the IM client with the given options. Only the main process does it, and only
     * once; later calls return true without doing anything.
     */
    public synchronized boolean init(Context context, EMOptions options) {
        if (sdkInited) {
            return true;
        }
        Context appContext = context.getApplicationContext();
        if (!isMainProcess(appContext)) {
            return false;
        }
        EMClient.getInstance().init(appContext, options == null ? new EMOptions() : options);
        sdkInited = true;
        return true;
    }

    /** True when this process's name is the package name. */
    public boolean isMainProcess(Context context) {
        int pid = Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return context.getApplicationInfo().packageName.equals(info.processName);
                }
            }
        }
        // No process list (as under a test host): the app runs in one process.
        return true;
    }

    public void setOrderBeanProvider(OrderBeanProvider provider) {
        this.orderBeanProvider = provider;
    }

    public OrderBeanProvider getOrderBeanProvider() {
        return orderBeanProvider;
    }
}
