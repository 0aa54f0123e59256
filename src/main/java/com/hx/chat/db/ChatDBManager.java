package com.hx.chat.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.dralerix.common.bean.OrderBean;
import com.fh.baselib.entity.ChatFriendsBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat module's local store (SQLite): consultation orders by IM group id (the conversation
 * list reads its rows from here), drafts and unread counts per conversation, and the patients of
 * the groups ({@link ChatFriendsBean}). Table and column names are those of {@link OrderDao} and
 * {@link GroupDao}; each bean is kept whole as JSON beside the columns the queries filter on.
 */
public class ChatDBManager {
    private static final String DB_NAME = "chat.db";
    private static final String COLUMN_JSON = "json";
    private static ChatDBManager instance;

    private final Gson gson = new Gson();
    private final DbHelper helper;

    private ChatDBManager(Context context) {
        helper = new DbHelper(context.getApplicationContext());
    }

    /** Opens the store; called once by ChatHelper.init. */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new ChatDBManager(context);
        }
    }

    public static synchronized ChatDBManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("ChatDBManager.init(context) was not called");
        }
        return instance;
    }

    /** Closes the store; the next init opens it again (a new login or a test). */
    public static synchronized void close() {
        if (instance != null) {
            instance.helper.close();
            instance = null;
        }
    }

    // ---- orders ----

    public synchronized void saveOrderList(List<OrderBean> list) {
        if (list == null) {
            return;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (OrderBean bean : list) {
                replaceOrder(db, bean);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public synchronized void saveOrderBean(OrderBean orderBean) {
        if (orderBean == null) {
            return;
        }
        replaceOrder(helper.getWritableDatabase(), orderBean);
    }

    /**
     * Keeps the last message and its time of a stored order when the new copy (a server list)
     * carries none.
     */
    private void replaceOrder(SQLiteDatabase db, OrderBean bean) {
        if (TextUtils.isEmpty(bean.getHxgroupid())) {
            return;
        }
        OrderBean old = getOrderBean(bean.getHxgroupid());
        if (old != null) {
            if (TextUtils.isEmpty(bean.getLastMessageText())) {
                bean.setLastMessageText(old.getLastMessageText());
            }
            if (bean.getTimestamp() == 0) {
                bean.setTimestamp(old.getTimestamp());
            }
        }
        ContentValues values = new ContentValues();
        values.put(OrderDao.TABLE_HXGROUPID, bean.getHxgroupid());
        values.put(OrderDao.TABLE_PATIENT_ID, bean.getPatient_id());
        values.put(OrderDao.TABLE_REPLY_STATUS, bean.getOrder_inquiry_status());
        values.put(OrderDao.TABLE_INQUIRY_STATUS, bean.getInquiry_status());
        values.put(OrderDao.TABLE_INQUIRY_METHOD, bean.getInquiry_method());
        values.put(OrderDao.TABLE_IS_DAY, bean.getIs_day());
        values.put(OrderDao.TABLE_TIMESTAMP, bean.getTimestamp());
        values.put(OrderDao.TABLE_NEW_TIME, bean.getNew_time());
        values.put(COLUMN_JSON, gson.toJson(bean));
        db.insertWithOnConflict(OrderDao.TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized OrderBean getOrderBean(String hxgroupid) {
        if (hxgroupid == null) {
            return null;
        }
        try (Cursor c = helper.getReadableDatabase().query(OrderDao.TABLE_NAME, new String[]{COLUMN_JSON},
                OrderDao.TABLE_HXGROUPID + "=?", new String[]{hxgroupid}, null, null, null)) {
            return c.moveToFirst() ? gson.fromJson(c.getString(0), OrderBean.class) : null;
        }
    }

    /**
     * Orders of one reply status (order_inquiry_status), optionally of one inquiry method, newest
     * message first; offset and limit as decimal strings.
     */
    public synchronized List<OrderBean> getOrderListByStatus(String status, String inquiryMethod, String offset, String limit) {
        return queryOrders(OrderDao.TABLE_REPLY_STATUS, status, inquiryMethod, offset, limit);
    }

    /** Orders by the is_day flag, optionally of one inquiry method, newest message first. */
    public synchronized List<OrderBean> getOrderListByIsDay(String isDay, String inquiryMethod, String offset, String limit) {
        return queryOrders(OrderDao.TABLE_IS_DAY, isDay, inquiryMethod, offset, limit);
    }

    private List<OrderBean> queryOrders(String column, String value, String inquiryMethod, String offset, String limit) {
        StringBuilder where = new StringBuilder(column).append("=?");
        List<String> args = new ArrayList<>();
        args.add(value);
        if (!TextUtils.isEmpty(inquiryMethod)) {
            where.append(" AND ").append(OrderDao.TABLE_INQUIRY_METHOD).append("=?");
            args.add(inquiryMethod);
        }
        int from = parse(offset, 0);
        int count = parse(limit, -1);
        List<OrderBean> list = new ArrayList<>();
        try (Cursor c = helper.getReadableDatabase().query(OrderDao.TABLE_NAME, new String[]{COLUMN_JSON},
                where.toString(), args.toArray(new String[0]), null, null,
                OrderDao.TABLE_TIMESTAMP + " DESC, " + OrderDao.TABLE_NEW_TIME + " DESC",
                from + "," + count)) {
            while (c.moveToNext()) {
                list.add(gson.fromJson(c.getString(0), OrderBean.class));
            }
        }
        return list;
    }

    private static int parse(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException | NullPointerException e) {
            return fallback;
        }
    }

    public synchronized void delectOrderList() {
        helper.getWritableDatabase().delete(OrderDao.TABLE_NAME, null, null);
    }

    public synchronized void delectOrderByHxgroupid(String hxgroupId) {
        if (hxgroupId == null) {
            return;
        }
        helper.getWritableDatabase().delete(OrderDao.TABLE_NAME, OrderDao.TABLE_HXGROUPID + "=?", new String[]{hxgroupId});
    }

    public synchronized int getOrderListCount() {
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + OrderDao.TABLE_NAME, null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    // ---- conversations: drafts and unread counts ----

    public synchronized void setConversationDraft(String draft, String id) {
        if (id == null) {
            return;
        }
        ensureConversation(id);
        ContentValues values = new ContentValues();
        values.put(OrderDao.TABLE_CONVERSATION_DRAFTS, draft);
        helper.getWritableDatabase().update(OrderDao.TABLE_CONVERSATION, values, OrderDao.TABLE_HXGROUPID + "=?", new String[]{id});
    }

    public synchronized String getConversationDrafts(String id) {
        if (id == null) {
            return "";
        }
        try (Cursor c = helper.getReadableDatabase().query(OrderDao.TABLE_CONVERSATION, new String[]{OrderDao.TABLE_CONVERSATION_DRAFTS},
                OrderDao.TABLE_HXGROUPID + "=?", new String[]{id}, null, null, null)) {
            return c.moveToFirst() && !c.isNull(0) ? c.getString(0) : "";
        }
    }

    public synchronized void setUnreadMessageCount(String id, int count) {
        if (id == null) {
            return;
        }
        ensureConversation(id);
        ContentValues values = new ContentValues();
        values.put(OrderDao.TABLE_CONVERSATION_UNREADMESSAGE_COUNT, count);
        helper.getWritableDatabase().update(OrderDao.TABLE_CONVERSATION, values, OrderDao.TABLE_HXGROUPID + "=?", new String[]{id});
    }

    public synchronized int getUnreadMessageCount(String id) {
        if (id == null) {
            return 0;
        }
        try (Cursor c = helper.getReadableDatabase().query(OrderDao.TABLE_CONVERSATION, new String[]{OrderDao.TABLE_CONVERSATION_UNREADMESSAGE_COUNT},
                OrderDao.TABLE_HXGROUPID + "=?", new String[]{id}, null, null, null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    /** The unread count of every conversation that has one. */
    public synchronized List<Integer> getUnReadMessageCount() {
        List<Integer> list = new ArrayList<>();
        try (Cursor c = helper.getReadableDatabase().query(OrderDao.TABLE_CONVERSATION, new String[]{OrderDao.TABLE_CONVERSATION_UNREADMESSAGE_COUNT},
                OrderDao.TABLE_CONVERSATION_UNREADMESSAGE_COUNT + ">0", null, null, null, null)) {
            while (c.moveToNext()) {
                list.add(c.getInt(0));
            }
        }
        return list;
    }

    private void ensureConversation(String id) {
        ContentValues values = new ContentValues();
        values.put(OrderDao.TABLE_HXGROUPID, id);
        values.put(OrderDao.TABLE_CONVERSATION_UNREADMESSAGE_COUNT, 0);
        values.put(OrderDao.TABLE_CONVERSATION_DRAFTS, "");
        helper.getWritableDatabase().insertWithOnConflict(OrderDao.TABLE_CONVERSATION, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    // ---- patients of the groups ----

    public synchronized void saveChatFriendsBean(ChatFriendsBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getHxgroupid())) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(GroupDao.GROUP_HXGROUPID, bean.getHxgroupid());
        values.put(GroupDao.GROUP_PID, bean.getPid());
        values.put(COLUMN_JSON, gson.toJson(bean));
        helper.getWritableDatabase().insertWithOnConflict(GroupDao.GROUP_INFO, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized ChatFriendsBean getChatFriendsBean(String hxgroupid) {
        return queryFriend(GroupDao.GROUP_HXGROUPID, hxgroupid);
    }

    public synchronized ChatFriendsBean getChatFriendsBeanByPid(String pid) {
        return queryFriend(GroupDao.GROUP_PID, pid);
    }

    public synchronized List<ChatFriendsBean> getGroupList() {
        List<ChatFriendsBean> list = new ArrayList<>();
        try (Cursor c = helper.getReadableDatabase().query(GroupDao.GROUP_INFO, new String[]{COLUMN_JSON}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                list.add(gson.fromJson(c.getString(0), ChatFriendsBean.class));
            }
        }
        return list;
    }

    private ChatFriendsBean queryFriend(String column, String value) {
        if (value == null) {
            return null;
        }
        try (Cursor c = helper.getReadableDatabase().query(GroupDao.GROUP_INFO, new String[]{COLUMN_JSON},
                column + "=?", new String[]{value}, null, null, null)) {
            return c.moveToFirst() ? gson.fromJson(c.getString(0), ChatFriendsBean.class) : null;
        }
    }

    private static class DbHelper extends SQLiteOpenHelper {
        DbHelper(Context context) {
            super(context, DB_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + OrderDao.TABLE_NAME + " ("
                    + OrderDao.TABLE_HXGROUPID + " TEXT PRIMARY KEY, "
                    + OrderDao.TABLE_PATIENT_ID + " TEXT, "
                    + OrderDao.TABLE_REPLY_STATUS + " TEXT, "
                    + OrderDao.TABLE_INQUIRY_STATUS + " TEXT, "
                    + OrderDao.TABLE_INQUIRY_METHOD + " TEXT, "
                    + OrderDao.TABLE_IS_DAY + " TEXT, "
                    + OrderDao.TABLE_TIMESTAMP + " INTEGER, "
                    + OrderDao.TABLE_NEW_TIME + " TEXT, "
                    + COLUMN_JSON + " TEXT)");
            db.execSQL("CREATE TABLE " + OrderDao.TABLE_CONVERSATION + " ("
                    + OrderDao.TABLE_HXGROUPID + " TEXT PRIMARY KEY, "
                    + OrderDao.TABLE_CONVERSATION_UNREADMESSAGE_COUNT + " INTEGER, "
                    + OrderDao.TABLE_CONVERSATION_DRAFTS + " TEXT)");
            db.execSQL("CREATE TABLE " + GroupDao.GROUP_INFO + " ("
                    + GroupDao.GROUP_HXGROUPID + " TEXT PRIMARY KEY, "
                    + GroupDao.GROUP_PID + " TEXT, "
                    + COLUMN_JSON + " TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
