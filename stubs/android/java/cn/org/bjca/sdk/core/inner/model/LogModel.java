// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.inner.model;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** The kit's event log: kept in memory (last 200 entries) and written to logcat. */
public final class LogModel {
    private static final LogModel INSTANCE = new LogModel();
    private final List<String> entries = new ArrayList<>();

    public static LogModel getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public synchronized void addLog(String status, String message, String detail) {
        String line = status + " " + message + " " + detail;
        Log.i("YWXLog", line);
        entries.add(line);
        if (entries.size() > 200) entries.remove(0);
    }

    public void recordError(String status, String message, String detail) {
        Log.e("YWXLog", status + " " + message + " " + detail);
        addLog(status, message, detail);
    }

    public synchronized List<String> getEntries() {
        return new ArrayList<>(entries);
    }
}
