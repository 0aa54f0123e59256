/*
 * Drives the video-call screens end to end under Robolectric against a backend started once for
 * the class. Each test signs the doctor in, opens a screen through a route or an intent, then
 * feeds room events through TRTCStandInRooms and checks both the views and the rows the backend
 * store records. The main looper only advances when idle, idleFor or waitFor pump it, and waitFor
 * also awaits CallsInFlight because server answers arrive on other threads. Every HTTP call goes
 * through request, which sends the session token and returns the data object of a code-200 reply.
 */
package com.tencent.liteav.trtccalling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralerix.common.bean.MdtMemberBean;
import com.dralerix.common.bean.MdtRoomInfoBean;
import com.dralerix.common.bean.OrderBean;
import com.fh.baselib.entity.RoomListBean;
import com.fh.baselib.manager.User;
import com.fh.baselib.utils.dy.CommonParam;
import com.fh.baselib.websocket.WebSocketService;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.sysavan.backend.Backend;
import com.sysavan.patient.ARouterJvm;
import com.sysavan.backend.Store;
import com.sysavan.patient.CallsInFlight;
import com.tencent.liteav.trtccalling.model.impl.TRTCCallingImpl;
import com.tencent.liteav.trtccalling.ui.videocall.mdt.MdtTRTCVideoLayout;
import com.tencent.liteav.trtccalling.ui.videocall.mdt.MdtVideoActivity;
import com.tencent.liteav.trtccalling.ui.videocall.pz.PzTRTCVideoLayout;
import com.tencent.liteav.trtccalling.ui.videocall.pz.PzVideoActivity;
import com.tencent.liteav.trtccalling.ui.videocall.room.TRTCVideoCallRoomActivity;
import com.tencent.liteav.trtccalling.ui.videocall.video.TRTCVideoCallActivity;
import com.tencent.liteav.trtccalling.ui.videocall.videolayout.Constents;
import com.tencent.liteav.trtccalling.ui.videocall.videolayout.TRTCVideoLayout;
import com.tencent.liteav.trtccalling.ui.videocall.videolayout.TRTCVideoLayoutManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStandInRooms;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The video jobs: a 1:1 video consultation opened from the chat (the doctor enters the room, the patient joins and
 * shows in a tile, a bad network is warned of, the doctor hangs up and the server is told), and a multi-party MDT
 * room (enter and leave logged, a member joins, the microphone is muted), and the online clinic room (the patient who
 * joins is shown with the server's details).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoCallJobsTest {
    /**
     * The doctor and patient ids feed the session, the order bean and the expected stream ids;
     * with room 5 the 1:1 stream is "a_one_5_1001_2001_msg-8".
     */
    private static final String DOCTOR = "1001";
    private static final String PATIENT = "2001";

    /**
     * Shared by every test: created in startBackend and stopped in stopBackend, so store rows
     * written by one test are still there for the next.
     */
    private static Backend backend;
    /**
     * Set in signIn before any call or callGet, because request reads this field for its Bearer
     * header.
     */
    private String token;
    /**
     * "doctor_android_1001": the uid the TRTC signature is generated for and the id the tests look
     * for in TRTCStandInRooms.users.
     */
    private final String selfTxId = "doctor_android_" + DOCTOR;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    @Before
    public void signIn() throws Exception {
        // Clears the rooms left by an earlier test so a waitFor on room membership cannot pass on
        // stale users.
        TRTCStandInRooms.reset();
        Application app = RuntimeEnvironment.getApplication();
        // The router must be set up before openPzVideo builds the /trtc/pzVideo route.
        ARouterJvm.init(app);
        // What the app's start does (DpApplication): the bases' application context.
        com.fh.baselib.BaseApplication.Companion.appContextProperty(app);
        com.dralerix.xbaselib.XBaseApplication.setAppContext(app);
        token = backend.openSession(DOCTOR);
        User.INSTANCE.saveToken(token);
        User.INSTANCE.setDoctorId(DOCTOR);
        User.INSTANCE.setZname("王明远");
        // What the app does at start and on reconnect: the SDKAppID and the doctor's TRTC signature.
        Constents.TX_VIDEO_SDKID = Integer.parseInt(Store.str(backend.store().object("app"), "trtc_sdk_app_id"));
        // The signature is saved for selfTxId; aRoomRefusesAnEntryWithoutSignature later
        // overwrites it with an empty one.
        User.INSTANCE.saveTXUserSign(call("app/video/gen_user_sign?uid=" + selfTxId).get("sign").getAsString());
        // The IM client is logged in as the doctor; the refusal test and the MDT test use its chat
        // manager.
        EMClient.getInstance().login("doctor_hx_1001", "pw", null);
    }

    @After
    public void tearDown() {
        // Drops the calling singleton so the next test's screen builds a new one instead of
        // reusing this test's room state.
        TRTCCallingImpl.destroySharedInstance();
    }

    // ---------------------------------------------------------------- 1:1 video

    /** What the chat does once the room is started and the invite is sent: the route /trtc/pzVideo. */
    private ActivityController<PzVideoActivity> openPzVideo(int roomId) {
        // The last argument carries the room id as text; "9001" is the registration the backend's
        // order_status row is keyed on.
        OrderBean order = new OrderBean("9001", "group_9001", DOCTOR, PATIENT, "张三", "1", "", String.valueOf(roomId));
        order.setRegister_orders_id("9001");
        // Navigating from the application context only records the started intent, which is read
        // back from the shadow below.
        ARouter.getInstance().build("/trtc/pzVideo")
                .withString("roomId", String.valueOf(roomId))
                .withString("videoStateMsgId", "msg-8")
                .withSerializable("orderBean", order)
                .navigation(RuntimeEnvironment.getApplication());
        // getNextStartedActivity returns null when nothing was started, hence the assertion before
        // the intent is used.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the route /trtc/pzVideo opens a screen", intent);
        assertEquals(PzVideoActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the captured intent passes the route's roomId, videoStateMsgId and
        // orderBean extras to the screen.
        ActivityController<PzVideoActivity> c = Robolectric.buildActivity(PzVideoActivity.class, intent);
        // The theme is set before setup (create, start, resume) because the layouts are inflated
        // during create and need an AppCompat theme.
        c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        c.setup();
        // Runs work the screen posted during setup, such as entering the room.
        idle();
        return c;
    }

    private int startRoom() throws Exception {
        // Opens a room for patient 2001 and registration 9001 and returns data.roomId from the
        // reply.
        return call("app/video/start?patient_id=" + PATIENT + "&reg_id=9001").get("roomId").getAsInt();
    }

    @Test
    public void openingTheOneToOneScreenEntersTheRoomThroughTheWrapper() throws Exception {
        int roomId = startRoom();
        openPzVideo(roomId);

        // The screen enters the room asynchronously, so membership is awaited before the stream id
        // is checked.
        waitFor(() -> TRTCStandInRooms.users(roomId).contains(selfTxId));
        assertEquals("a_one_" + roomId + "_" + DOCTOR + "_" + PATIENT + "_msg-8",
                TRTCCloud.sharedInstance(null).streamId());
        // entered: the cloud mix is started on the server for this stream
        waitFor(() -> "in_call".equals(Store.str(room(roomId), "status")));
        assertEquals("a_one_" + roomId + "_" + DOCTOR + "_" + PATIENT + "_msg-8", Store.str(room(roomId), "stream_id"));
    }

    @Test
    public void aPatientJoiningShowsInItsTile() throws Exception {
        int roomId = startRoom();
        PzVideoActivity activity = openPzVideo(roomId).get();
        waitFor(() -> TRTCStandInRooms.users(roomId).contains(selfTxId));

        // The patient enters with both flags true; idleFor(300) then lets tasks posted up to 300
        // ms ahead run.
        TRTCStandInRooms.peerEnter(roomId, "patient_" + PATIENT, true, true);
        idleFor(300);

        RecyclerView rv = activity.findViewById(R.id.rvVideo);
        // The tile at position 1 of the layout manager is expected to be the patient's; a missing
        // child makes the cast yield null and the next assertion fail.
        PzTRTCVideoLayout tile = (PzTRTCVideoLayout) rv.getLayoutManager().getChildAt(1);
        assertNotNull(tile);
        assertEquals("patient_" + PATIENT, tile.getUserId());
        assertEquals(View.VISIBLE, tile.getVideoView().getVisibility());
        assertEquals("patient_" + PATIENT, tile.getVideoView().getRenderingUserId());
        // the consultation is now in progress (7) on the server
        waitFor(() -> "7".equals(Store.str(backend.store().find("order_status", "register_id", "9001"), "inquiry_status")));
    }

    @Test
    public void hangingUpLeavesTheRoomAndTellsTheServer() throws Exception {
        int roomId = startRoom();
        PzVideoActivity activity = openPzVideo(roomId).get();
        waitFor(() -> TRTCStandInRooms.users(roomId).contains(selfTxId));

        // invite the patient: the IM invite goes out and the server sends the notice
        activity.findViewById(R.id.btnInvite).performClick();
        waitFor(() -> !backend.store().filter("video_events",
                e -> "notice".equals(Store.str(e, "event")) && String.valueOf(roomId).equals(Store.str(e, "room_id"))).isEmpty());

        // Hanging up first shows a confirmation, so the click alone changes nothing on the server
        // until the left dialog button is pressed.
        activity.findViewById(R.id.llHangup).performClick();
        idle();
        clickDialogButton(activity, com.dralerix.xbaselib.R.id.btnTipLeft); // 确认

        // Leaving is awaited on both sides: the server's room row turns ended and the doctor
        // disappears from the room.
        waitFor(() -> "ended".equals(Store.str(room(roomId), "status")));
        waitFor(() -> !TRTCStandInRooms.users(roomId).contains(selfTxId));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBadNetworkShowsTheWarning() throws Exception {
        int roomId = startRoom();
        PzVideoActivity activity = openPzVideo(roomId).get();
        waitFor(() -> TRTCStandInRooms.users(roomId).contains(selfTxId));

        // The quality report is delivered for the doctor's own id, which is what the warning
        // reacts to here.
        TRTCStandInRooms.networkQuality(roomId, selfTxId, TRTCCloudDef.TRTC_QUALITY_Bad);
        idle();

        // The warning bar becomes visible and its text is the poor-network message.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llytToast).getVisibility());
        assertEquals("您的当前网络状况不佳", ((TextView) activity.findViewById(R.id.tvToast)).getText().toString());
    }

    @Test
    public void aGoodNetworkShowsNoWarning() throws Exception {
        int roomId = startRoom();
        PzVideoActivity activity = openPzVideo(roomId).get();
        waitFor(() -> TRTCStandInRooms.users(roomId).contains(selfTxId));

        // With a Good report the warning bar stays GONE.
        TRTCStandInRooms.networkQuality(roomId, selfTxId, TRTCCloudDef.TRTC_QUALITY_Good);
        idle();

        assertEquals(View.GONE, activity.findViewById(R.id.llytToast).getVisibility());
    }

    @Test
    public void aRoomRefusesAnEntryWithoutSignature() throws Exception {
        // The empty signature must be saved before openPzVideo, since the screen reads the stored
        // one when it enters.
        User.INSTANCE.saveTXUserSign("");
        int roomId = startRoom();
        PzVideoActivity activity = openPzVideo(roomId).get();
        idle();

        assertFalse(TRTCStandInRooms.users(roomId).contains(selfTxId));
        // The toast text must contain the numeric ERR_TRTC_INVALID_USER_SIG code; String.valueOf
        // turns a missing toast into "null" so the check fails instead of throwing.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).contains(String.valueOf(TRTCCloud.ERR_TRTC_INVALID_USER_SIG)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyThePatientsRefusalOfThisCallEndsTheCall() throws Exception {
        int roomId = startRoom();
        // The screen is opened directly with its companion's extra keys rather than through a
        // route.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TRTCVideoCallActivity.class)
                .putExtra(TRTCVideoCallActivity.Companion.getPARAM_ROOMID(), roomId)
                .putExtra(TRTCVideoCallActivity.Companion.getPARAM_CHARBEAN(),
                        new OrderBean("9001", "group_9001", DOCTOR, PATIENT, "张三", "1", "", String.valueOf(roomId)));
        ActivityController<TRTCVideoCallActivity> c = Robolectric.buildActivity(TRTCVideoCallActivity.class, intent);
        c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        c.setup();
        idle();

        // another patient's refusal, then one of an earlier call in this conversation, then this call's
        for (String[] groupAndRoom : new String[][]{{"group_9002", null}, {"group_9001", String.valueOf(roomId - 1)}, {"group_9001", null}}) {
            EMMessage refusal = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            refusal.addBody(new EMTextMessageBody("[视频问诊]"));
            refusal.setTo(groupAndRoom[0]);
            refusal.setChatType(EMMessage.ChatType.GroupChat);
            // Each message carries the video-status flag and status description "2"; only the
            // target group and the call id differ between rounds.
            refusal.setAttribute(CommonParam.INSTANCE.getMSG_VIDEO_CHAT_STATUS(), true);
            refusal.setAttribute(CommonParam.INSTANCE.getMSG_STATUS_DESC(), "2");
            // The call id attribute is set only when given, so the first and third messages have
            // none.
            if (groupAndRoom[1] != null) refusal.setAttribute(CommonParam.INSTANCE.getMSG_VIDEO_CALLID(), groupAndRoom[1]);
            // Hands the message to the IM listeners as if it had arrived; idle then runs whatever
            // they posted.
            EMClient.getInstance().chatManager().deliverIncomingMessages(java.util.Collections.singletonList(refusal));
            idle();
            assertEquals(groupAndRoom[1] == null && "group_9001".equals(groupAndRoom[0]), c.get().isFinishing());
        }
    }

    // ---------------------------------------------------------------- online clinic room

    @Test
    public void theClinicRoomShowsThePatientWhoJoins() throws Exception {
        RoomListBean clinic = new RoomListBean();
        clinic.setId("601");
        clinic.setDoctor_id(DOCTOR);
        // Tencent room 90601 and clinic id 601 both appear in the expected stream id
        // "main_90601_601_1001".
        clinic.setTx_room_id(90601);
        // the room list (RoomListFragment) opens the room from its activity
        android.app.Activity roomList = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        TRTCVideoCallRoomActivity.startCallSomeone(roomList, clinic);
        Intent intent = shadowOf(roomList).getNextStartedActivity();
        ActivityController<TRTCVideoCallRoomActivity> c = Robolectric.buildActivity(TRTCVideoCallRoomActivity.class, intent);
        c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        TRTCVideoCallRoomActivity activity = c.setup().get();
        idle();

        waitFor(() -> TRTCStandInRooms.users(90601).contains(selfTxId));
        assertEquals("main_90601_601_" + DOCTOR, TRTCCloud.sharedInstance(null).streamId());
        // The waiting label must first show a queue of one.
        waitFor(() -> ((TextView) activity.findViewById(R.id.tv_wait)).getText().toString().equals("剩余患者1人"));

        // the patient's app enters through the server before the doctor's app is told: its queue row says so first
        synchronized (backend.store()) {
            for (JsonElement e : backend.store().byId("older_clinics", "601").getAsJsonArray("patient")) {
                if ("6011".equals(Store.str(e.getAsJsonObject(), "id"))) e.getAsJsonObject().addProperty("status", "seeing");
            }
        }
        TRTCStandInRooms.peerEnter(90601, "patient_6011", true, true);
        idle();
        TRTCVideoLayoutManager tiles = activity.findViewById(R.id.trtc_layout_manager);
        TRTCVideoLayout tile = tiles.findCloudViewView("patient_6011");
        assertNotNull(tile);
        assertEquals("patient_6011", tile.getVideoView().getRenderingUserId());
        waitFor(() -> ((TextView) activity.findViewById(R.id.tv_patient_info)).getText().toString().equals("当前患者:张三 男 56"));
        // once both answers are in, the count shown is the queue's
        CallsInFlight.await();
        int waiting = 0;
        for (JsonElement e : backend.store().byId("older_clinics", "601").getAsJsonArray("patient")) {
            if ("waiting".equals(Store.str(e.getAsJsonObject(), "status"))) waiting++;
        }
        assertEquals("剩余患者" + waiting + "人", ((TextView) activity.findViewById(R.id.tv_wait)).getText().toString());

        // The patient leaves with reason 0; after idle its tile must be gone.
        TRTCStandInRooms.peerLeave(90601, "patient_6011", 0);
        idle();
        assertEquals(null, tiles.findCloudViewView("patient_6011"));
    }

    // ---------------------------------------------------------------- MDT room (V1)

    @Test
    public void joiningAnMdtRoomShowsWhoIsInAndLogsEnterAndLeave() throws Exception {
        JsonObject members = callGet("doctor/hz/memberList?consultation_schedule_id=601");
        // The member list for schedule 601 is parsed by Gson into the bean the screen receives.
        MdtMemberBean memberBean = new com.google.gson.Gson().fromJson(members, MdtMemberBean.class);
        MdtRoomInfoBean room = new com.google.gson.Gson().fromJson(
                "{\"ct_id\":\"301\",\"schedule_id\":\"601\",\"room_id\":\"70601\",\"group_id\":\"mdt_group_601\"}",
                MdtRoomInfoBean.class);
        // a two-line message of the team is in the consultation's chat history on the server
        JsonObject history = JsonParser.parseString("{\"msg_id\":\"mdt-h-1\",\"from\":\"doctor_hx_1002\","
                + "\"to\":\"mdt_group_601\",\"type\":\"3\",\"content\":\"\",\"timestamp\":\""
                + (System.currentTimeMillis() - 60_000) + "\"}").getAsJsonObject();
        history.addProperty("body_json", "{\"bodies\":[{\"type\":\"txt\",\"msg\":\"舌苔白腻\\n脉弦滑\"}],\"ext\":{}}");
        backend.store().insert("counsel_messages", history);
        // the room binds the MDT socket service (as the system would: its binder)
        Application app = RuntimeEnvironment.getApplication();
        // The service is created directly and its binder registered with the shadow, so
        // bindService on WebSocketService receives this binder.
        WebSocketService socket = Robolectric.buildService(WebSocketService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WebSocketService.class),
                socket.onBind(new Intent(app, WebSocketService.class)));
        // The intent names the class in package com.sysavan.patient; the room and member beans
        // travel as extras under the companion's keys.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setClassName("com.sysavan.patient", MdtVideoActivity.class.getName())
                .putExtra(MdtVideoActivity.Companion.getPARAM_ROOM_INFO(), room)
                .putExtra(MdtVideoActivity.Companion.getPARAM_USER_INFO(), memberBean);
        ActivityController<MdtVideoActivity> c = Robolectric.buildActivity(MdtVideoActivity.class, intent);
        c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        c.setup();
        MdtVideoActivity activity = c.get();
        idle();

        waitFor(() -> TRTCStandInRooms.users(70601).contains(selfTxId));
        assertEquals("con-doctor-android_70601", TRTCCloud.sharedInstance(null).streamId());
        // A mdt_room_logs row of type 1 is awaited after entering; type 2 is awaited after
        // leaving.
        waitFor(() -> !backend.store().filter("mdt_room_logs", e -> "1".equals(Store.str(e, "type"))).isEmpty());
        // the chat history is imported with its line break
        EMConversation chat = EMClient.getInstance().chatManager()
                .getConversation("mdt_group_601", EMConversation.EMConversationType.GroupChat, true);
        waitFor(() -> chat.getMessage("mdt-h-1", false) != null);
        assertEquals("舌苔白腻\n脉弦滑", ((EMTextMessageBody) chat.getMessage("mdt-h-1", false).getBody()).getMessage());

        // the second doctor joins: a tile with the member's name
        TRTCStandInRooms.peerEnter(70601, "doctor_android_1002", true, true);
        // The member's tile is built from delayed work, so the clock is advanced 600 ms.
        idleFor(600);
        assertNotNull(activity.getVideoView("doctor_android_1002"));

        // mute: the microphone stops sending
        activity.findViewById(R.id.llMute).performClick();
        // Checked with no idle in between, so the mute must take effect inside the click handler
        // itself.
        assertFalse(TRTCCloud.sharedInstance(null).isLocalAudioOn());

        // leave: the room is left and the server is told
        activity.findViewById(R.id.tvCloseVideo).performClick();
        idle();
        // Leaving needs the right-hand dialog button; then the server log and the room membership
        // are checked.
        clickDialogButton(activity, com.dralerix.xbaselib.R.id.btnTipRight); // 确定离开
        waitFor(() -> !backend.store().filter("mdt_room_logs", e -> "2".equals(Store.str(e, "type"))).isEmpty());
        assertFalse(TRTCStandInRooms.users(70601).contains(selfTxId));
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject room(int roomId) {
        // Finds the video_rooms row whose room_id equals the id as text.
        return backend.store().find("video_rooms", "room_id", String.valueOf(roomId));
    }

    /**
     * Only the activity's top-level fragments are searched, in manager order. A fragment's own
     * view is tried first, then a DialogFragment's dialog window. The first match is clicked and
     * the looper idled; no match throws AssertionError.
     */
    private static void clickDialogButton(FragmentActivity activity, int id) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(id) != null) {
                f.getView().findViewById(id).performClick();
                idle();
                return;
            }
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                View v = ((androidx.fragment.app.DialogFragment) f).getDialog().findViewById(id);
                if (v != null) {
                    v.performClick();
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no dialog button " + id);
    }

    private JsonObject call(String pathAndQuery) throws Exception {
        // POST with an empty body; callGet below sends GET.
        return request("POST", pathAndQuery);
    }

    private JsonObject callGet(String pathAndQuery) throws Exception {
        return request("GET", pathAndQuery);
    }

    private JsonObject request(String method, String pathAndQuery) throws Exception {
        // The path and query are appended to the base URL unencoded, so callers pass already-safe
        // text.
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.baseUrl() + "/" + pathAndQuery).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + token);
        if ("POST".equals(method)) {
            // POST needs output enabled; writing zero bytes sends an empty body.
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(new byte[0]);
            }
        }
        // For an HTTP error status getInputStream throws IOException, so the test fails with that
        // rather than at the code assertion.
        try (InputStream in = c.getInputStream()) {
            java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            // Reads in 4096-byte chunks until read returns -1 at end of stream.
            for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
            // The reply is decoded as UTF-8; getAsJsonObject throws if the top level is not a JSON
            // object.
            JsonObject o = JsonParser.parseString(new String(buf.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
            // The whole reply is the failure message, so a non-200 code shows what the server
            // sent; a reply without data yields null.
            assertEquals(o.toString(), 200, o.get("code").getAsInt());
            return o.getAsJsonObject("data");
        }
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long ms) {
        // Advances the main looper's clock by ms, running each task that falls due within that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A one-minute wall-clock deadline. An already-true condition returns at once. Otherwise
        // each round idles the looper, waits for CallsInFlight and sleeps 20 ms before checking
        // again.
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle();
            CallsInFlight.await();
            Thread.sleep(20);
        }
    }
}
