/*
 * Runs the certificate kit's jobs end to end under Robolectric against a backend that is started
 * once for the class, and checks both the kit's JSON replies and the rows the backend stores. Each
 * test gets a fresh host activity, and the kit's static context reference is reset first. Most
 * tests first run downloadCert, which fills the kit's download screen using the SMS code read
 * straight from the backend's ca_codes table. Kit calls report through results::add, so each job
 * is followed by awaitResult. awaitResult pumps the main looper and waits for calls in flight
 * until a reply string arrives, then parses and removes it. PIN entry goes through typePin, which
 * clicks keys on the latest popup window; awaitResult clears that popup so a later lookup cannot
 * find a stale pad.
 */
package cn.org.bjca.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.signauth.PrefStore;
import cn.org.bjca.sdk.core.kit.BJCASDK;
import cn.org.bjca.sdk.core.utils.ResUtil;
import cn.org.bjca.sdk.core.values.EnvType;
import cn.org.bjca.sdk.core.v3.activity.CertActivity;
import cn.org.bjca.sdk.core.v3.activity.CertDownActivity;
import cn.org.bjca.sdk.core.v3.activity.StampActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sysavan.backend.Backend;
import com.sysavan.patient.CallsInFlight;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The doctor's certificate and signing jobs through the kit's own screens and the CA stand-in: download with a PIN,
 * view, draw the stamp, sign with the PIN (right and wrong), keep the PIN for N days, reset the PIN, clear, and the
 * certificate/device check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CaJobsTest {
    /**
     * The client id every job passes; the binding test shows a certificate is tied to it, so a
     * different id sees no certificate.
     */
    private static final String CLIENT = "2021000000000001";
    /**
     * The phone the certificate is downloaded for; the backend's ca_users and ca_codes rows are
     * looked up by it.
     */
    private static final String PHONE = "13800138000";
    /**
     * The PIN set at download; signing with any other value is refused with status 4001.
     */
    private static final String PIN = "246810";

    private static Backend backend;
    /**
     * Reply strings the kit hands to its callbacks, in arrival order; awaitResult takes them from
     * the front.
     */
    private final List<String> results = new ArrayList<>();
    /**
     * The activity every kit call is made from; screens the kit starts are read back from its
     * shadow.
     */
    private Activity host;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    @Before
    public void setUp() throws Exception {
        // The kit keeps the first context it is given; each test has a new application.
        Field f = PrefStore.class.getDeclaredField("contextRef");
        f.setAccessible(true);
        // The field is static, hence the null target; clearing it makes the kit take this test's
        // new application instead of one kept from an earlier test.
        f.set(null, null);
        // setup drives the activity through create, start and resume, so the kit can show popups
        // over it and start screens from it.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void downloadCertificateWithPin_thenSignWithRightAndWrongPin() {
        // A fresh test has no certificate, so the true after downloadCert shows that the download
        // installed one.
        assertFalse(BJCASDK.getInstance().existsCert(host));
        downloadCert(PIN);
        assertTrue(BJCASDK.getInstance().existsCert(host));
        // The backend keeps one holder row per phone with the openId it assigned; the kit must
        // report that same id.
        JsonObject holder = backend.store().find("ca_users", "phone", PHONE);
        assertEquals(holder.get("openId").getAsString(), BJCASDK.getInstance().getOpenId(host));

        // sign types the PIN on the pad; status "0" means signed, and uniqueIds echoes the ids
        // that were passed.
        JsonObject signed = sign("RX-1001", PIN);
        assertEquals("0", signed.get("status").getAsString());
        assertEquals("RX-1001", signed.getAsJsonArray("uniqueIds").get(0).getAsString());
        // Exactly one stored signature lists RX-1001, so a single sign call records one row.
        assertEquals(1, backend.store().filter("ca_signs",
                s -> s.getAsJsonArray("signDataIdList").toString().contains("RX-1001")).size());

        // A wrong PIN answers status 4001 with the backend's wrong-PIN message, and the later
        // filter shows that no signature was stored for RX-1002.
        JsonObject refused = sign("RX-1002", "135790");
        assertEquals("4001", refused.get("status").getAsString());
        assertEquals("签名密码错误，请重新输入", refused.get("message").getAsString());
        assertEquals(0, backend.store().filter("ca_signs",
                s -> s.getAsJsonArray("signDataIdList").toString().contains("RX-1002")).size());
    }

    @Test
    public void keepPin_signsWithoutAsking_untilTheKeptDaysPass() {
        downloadCert(PIN);
        // Right after download no PIN is kept, so the later true comes from keepPin.
        assertFalse(BJCASDK.getInstance().isPinExempt(host));

        // 60 is the top of the accepted range of days; the kit still asks for the PIN once on the
        // pad before keeping it.
        BJCASDK.getInstance().keepPin(host, CLIENT, 60, results::add);
        typePin(PIN);
        JsonObject kept = awaitResult();
        assertEquals("0", kept.get("status").getAsString());
        assertTrue(BJCASDK.getInstance().isPinExempt(host));
        // The kit stores the expiry as epoch milliseconds under this PrefStore key.
        long expiry = PrefStore.getLong("pinForWithoutDays");
        // 60 × 24 × 3600 × 1000 = 5,184,000,000 ms; the 60L literal makes the product long,
        // because it would overflow an int.
        long sixtyDays = 60L * 24 * 3600 * 1000;
        // Allows one minute of slack between the kit's clock read and this one.
        assertTrue(Math.abs(expiry - (System.currentTimeMillis() + sixtyDays)) < 60_000);

        // signs with no PIN pad
        BJCASDK.getInstance().sign(host, CLIENT, Arrays.asList("RX-2001"), results::add);
        JsonObject signed = awaitResult();
        assertEquals("0", signed.get("status").getAsString());
        // awaitResult cleared the earlier pad, so a null here means this sign showed no pad and
        // went through on the kept PIN alone.
        assertNull(shadowApp().getLatestPopupWindow());

        // the 60 days have passed: the kept PIN is void and the pad asks again
        PrefStore.putLong("pinForWithoutDays", expiry - sixtyDays - 1);
        assertFalse(BJCASDK.getInstance().isPinExempt(host));
        BJCASDK.getInstance().sign(host, CLIENT, Arrays.asList("RX-2002"), results::add);
        typePin(PIN);
        // Once the kept PIN has expired, the pad shows again and a correctly typed PIN still
        // signs.
        assertEquals("0", awaitResult().get("status").getAsString());
    }

    @Test
    public void keepPin_refusesWrongPinAndDaysOutsideOneToSixty() {
        downloadCert(PIN);
        // 61 is one past the allowed 1 to 60 days; the kit answers 1008 without a pad, which is
        // why no PIN is typed here.
        BJCASDK.getInstance().keepPin(host, CLIENT, 61, results::add);
        assertEquals("1008", awaitResult().get("status").getAsString());

        BJCASDK.getInstance().keepPin(host, CLIENT, 30, results::add);
        // A wrong PIN on the keep-PIN pad answers 4001 and leaves no PIN kept.
        typePin("111111");
        JsonObject refused = awaitResult();
        assertEquals("4001", refused.get("status").getAsString());
        assertFalse(BJCASDK.getInstance().isPinExempt(host));
    }

    @Test
    public void clearCertificate_thenSigningAsksToDownload() {
        downloadCert(PIN);
        // clearCert returns text about the removed certificate that includes the holder's phone.
        String info = BJCASDK.getInstance().clearCert(host);
        assertTrue(info.contains(PHONE));
        assertFalse(BJCASDK.getInstance().existsCert(host));
        // Without a certificate, sign answers 1001 with the download-first message and shows no
        // pad, so no PIN is typed.
        BJCASDK.getInstance().sign(host, CLIENT, Arrays.asList("RX-3001"), results::add);
        JsonObject r = awaitResult();
        assertEquals("1001", r.get("status").getAsString());
        assertEquals("证书不存在，请先下载证书", r.get("message").getAsString());
    }

    @Test
    public void clearPin_dropsTheKeptPin() {
        downloadCert(PIN);
        BJCASDK.getInstance().keepPin(host, CLIENT, 60, results::add);
        typePin(PIN);
        awaitResult();
        assertTrue(BJCASDK.getInstance().isPinExempt(host));
        // clearPin reports true when it drops a kept PIN.
        assertTrue(BJCASDK.getInstance().clearPin(host));
        assertFalse(BJCASDK.getInstance().isPinExempt(host));
    }

    @Test
    public void userInfo_reportsThisDeviceFits_untilTheDeviceIdIsCleared() {
        downloadCert(PIN);
        BJCASDK.getInstance().getUserInfo(host, CLIENT, results::add);
        JsonObject info = awaitResult();
        assertEquals("0", info.get("status").getAsString());
        // isDeviceFit true says the certificate on this device is the one the backend issued for
        // it.
        assertTrue(info.get("isDeviceFit").getAsBoolean());

        // clearing the certificate also forgets the device id: a new download is needed on this device
        BJCASDK.getInstance().clearCert(host);
        BJCASDK.getInstance().getUserInfo(host, CLIENT, results::add);
        // After clearCert the user-info job answers 1001, the same status as a missing
        // certificate.
        assertEquals("1001", awaitResult().get("status").getAsString());
    }

    @Test
    public void viewCertificate_showsTheHolder() {
        downloadCert(PIN);
        BJCASDK.getInstance().showCertActivity(host, CLIENT, results::add);
        // showCertActivity both answers status 0 and starts CertActivity; Robolectric only records
        // the started intent, so the test builds the screen from it.
        assertEquals("0", awaitResult().get("status").getAsString());
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CertActivity.class.getName(), intent.getComponent().getClassName());
        CertActivity screen = Robolectric.buildActivity(CertActivity.class, intent).setup().get();
        // ResUtil.getId resolves the view id from its resource name.
        TextView name = screen.findViewById(ResUtil.getId(screen, "mo_ywx_module_id_tv_name"));
        // The name field shows a label followed by the holder name the backend stores.
        assertEquals("姓名：王明远", name.getText().toString());
    }

    @Test
    public void drawStamp_uploadsTheHandwriting() {
        downloadCert(PIN);
        BJCASDK.getInstance().drawStamp(host, CLIENT, results::add);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(StampActivity.class.getName(), intent.getComponent().getClassName());
        StampActivity screen = Robolectric.buildActivity(StampActivity.class, intent).setup().get();
        ViewGroup pad = screen.findViewById(ResUtil.getId(screen, "ywx_id_stamp_layout"));
        // The drawing view is the first child of the stamp layout.
        View drawView = pad.getChildAt(0);
        // The three events share the down time t and step 10 ms apart: one stroke from (10,10)
        // through (60,40) to (120,30).
        long t = SystemClock.uptimeMillis();
        drawView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        drawView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        drawView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 30, 0));
        // Saving uploads the drawing; the reply's stampPic must equal the value stored on the
        // holder row.
        screen.findViewById(ResUtil.getId(screen, "ywx_id_stamp_ll_save")).performClick();
        JsonObject r = awaitResult();
        assertEquals("0", r.get("status").getAsString());
        String stamp = r.get("stampPic").getAsString();
        assertFalse(stamp.isEmpty());
        assertEquals(stamp, backend.store().find("ca_users", "phone", PHONE).get("stampPic").getAsString());
        // A successful save finishes the stamp screen.
        assertTrue(screen.isFinishing());
        assertTrue(BJCASDK.getInstance().existsStamp(host));
    }

    @Test
    public void resetPin_theNewPinSigns_theOldOneIsRefused() {
        downloadCert(PIN);
        // certResetPin starts the download screen in reset mode instead of answering at once, so
        // the started intent is awaited.
        BJCASDK.getInstance().certResetPin(host, CLIENT, results::add);
        Intent intent = awaitStarted();
        // Type 11 marks a reset; fillCertDown treats any type other than 10 as a reset and skips
        // the agreement checkbox.
        assertEquals(11, intent.getIntExtra("certDownType", -1));
        assertEquals(PHONE, intent.getStringExtra("phone"));
        fillCertDown(intent, "975310");
        assertEquals("0", awaitResult().get("status").getAsString());

        assertEquals("4001", sign("RX-4001", PIN).get("status").getAsString());
        // After the reset the old PIN is refused with 4001 and the new one signs.
        assertEquals("0", sign("RX-4002", "975310").get("status").getAsString());
    }

    @Test
    public void signBatchOverHundred_isRefused() {
        downloadCert(PIN);
        List<String> ids = new ArrayList<>();
        // 101 ids, one more than the batch limit of 100; the kit refuses the batch with 1006.
        for (int i = 0; i < 101; i++) ids.add("RX-" + i);
        BJCASDK.getInstance().sign(host, CLIENT, ids, results::add);
        JsonObject r = awaitResult();
        assertEquals("1006", r.get("status").getAsString());
    }

    @Test
    public void certificateIsBoundToItsEnvironmentAndClient() {
        downloadCert(PIN);
        try {
            // setServerUrl returns the base URL it chose; for TEST this must be the backend.url
            // system property followed by /ca/.
            String url = BJCASDK.getInstance().setServerUrl(EnvType.TEST);
            assertEquals(System.getProperty("backend.url") + "/ca/", url);
            // After the switch to TEST, the certificate downloaded under PUBLIC is not seen.
            assertFalse(BJCASDK.getInstance().existsCert(host));
            // Binding both environments makes the certificate visible from TEST as well.
            BJCASDK.getInstance().bindingEnv(Arrays.asList(EnvType.PUBLIC, EnvType.TEST));
            assertTrue(BJCASDK.getInstance().existsCert(host));
        } finally {
            // Restores no bindings and the PUBLIC URL even when an assertion fails, so later tests
            // start from the defaults.
            BJCASDK.getInstance().bindingEnv(new ArrayList<EnvType>());
            BJCASDK.getInstance().setServerUrl(EnvType.PUBLIC);
        }
        // another client id on the same device does not see this certificate
        BJCASDK.getInstance().sign(host, "2021000000000002", Arrays.asList("RX-5001"), results::add);
        assertEquals("1001", awaitResult().get("status").getAsString());
    }

    @Test
    public void certDown_refusesABadPhone() {
        // A five-digit phone is refused with 1009, with no screen to fill.
        BJCASDK.getInstance().certDown(host, CLIENT, "12345", results::add);
        assertEquals("1009", awaitResult().get("status").getAsString());
    }

    @Test
    public void certDown_sendsANewCodeWhenAskedAfterTheCountdown() {
        BJCASDK.getInstance().certDown(host, CLIENT, PHONE, results::add);
        CertDownActivity screen = Robolectric.buildActivity(CertDownActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // A held user id means the first send-code reply has arrived and the countdown is running.
        await(() -> heldUserId(screen) != null);
        // Keeps the first code's row object; a resend is detected by the store returning a
        // different object, hence the identity check with !=.
        JsonObject first = backend.store().find("ca_codes", "phone", PHONE);
        // Advances the main looper clock 61 seconds, past the countdown, so the get-code view is
        // enabled again.
        idle(61_000);
        View getCode = screen.findViewById(ResUtil.getId(screen, "ywx_id_cert_down_tv_verify_code_get"));
        assertTrue(getCode.isEnabled());
        getCode.performClick();
        await(() -> backend.store().find("ca_codes", "phone", PHONE) != first);
    }

    // ------------------------------------------------------------------ steps

    /** certDown through the download screen: SMS code from the CA stand-in, PIN twice, agreement ticked. */
    private void downloadCert(String pin) {
        // certDown starts CertDownActivity; the kit sends its result only after that screen is
        // submitted.
        BJCASDK.getInstance().certDown(host, CLIENT, PHONE, results::add);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CertDownActivity.class.getName(), intent.getComponent().getClassName());
        fillCertDown(intent, pin);
        JsonObject r = awaitResult();
        assertEquals("0", r.get("status").getAsString());
    }

    /**
     * Builds the started download screen and waits for both the code row and the held user id. It
     * then enters the PIN twice and the code, ticks the agreement only for a first download (type
     * 10), and submits.
     */
    private void fillCertDown(Intent intent, String pin) {
        CertDownActivity screen = Robolectric.buildActivity(CertDownActivity.class, intent).setup().get();
        View agreement = screen.findViewById(ResUtil.getId(screen, "ywx_id_cert_down_ll_agreement"));
        // Any certDownType other than 10 counts as a reset, including -1 when the extra is
        // missing.
        boolean reset = intent.getIntExtra("certDownType", -1) != 10;
        // the screen keeps the user id of the send-code reply; submitting before it has one only toasts
        await(() -> backend.store().find("ca_codes", "phone", PHONE) != null && heldUserId(screen) != null
                && (reset || agreement.getVisibility() == View.VISIBLE));
        // Runs another 200 ms of main-looper time so updates the screen posted after the reply
        // have run before the fields are filled.
        idle(200);
        // The code comes from the backend's ca_codes row instead of an SMS.
        String code = backend.store().find("ca_codes", "phone", PHONE).get("code").getAsString();
        ((EditText) screen.findViewById(ResUtil.getId(screen, "ywx_id_cert_down_et_pin"))).setText(pin);
        ((EditText) screen.findViewById(ResUtil.getId(screen, "ywx_id_cert_down_et_pin_again"))).setText(pin);
        ((EditText) screen.findViewById(ResUtil.getId(screen, "ywx_id_cert_down_et_verify_code"))).setText(code);
        if (!reset) {
            ((CheckBox) screen.findViewById(ResUtil.getId(screen, "ywx_id_cert_down_check_box_agreement"))).setChecked(true);
        }
        View submit = screen.findViewById(ResUtil.getId(screen, "ywx_id_cert_down_tv_submit"));
        // Submit must be enabled once all fields are filled; a click on a disabled view would do
        // nothing.
        assertTrue(submit.isEnabled());
        submit.performClick();
    }

    /**
     * Reads the screen's private userId field by reflection. It returns null until the send-code
     * reply has set the field, and any reflection failure is rethrown as IllegalStateException.
     */
    private static String heldUserId(CertDownActivity screen) {
        try {
            java.lang.reflect.Field f = CertDownActivity.class.getDeclaredField("userId");
            f.setAccessible(true);
            return (String) f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs one id by typing pin on the pad and returns the parsed reply.
     */
    private JsonObject sign(String id, String pin) {
        BJCASDK.getInstance().sign(host, CLIENT, Arrays.asList(id), results::add);
        typePin(pin);
        return awaitResult();
    }

    /** Types on the PIN pad that the kit shows over the host screen. */
    private void typePin(String pin) {
        // Gives the kit time to show its pad before the popup lookup.
        idle(150);
        PopupWindow popup = shadowApp().getLatestPopupWindow();
        assertNotNull("PIN pad shown", popup);
        assertTrue(popup.isShowing());
        View root = popup.getContentView();
        for (char c : pin.toCharArray()) {
            // Each digit maps to a key id named ywx_id_pin_ plus that digit, resolved against the
            // host.
            root.findViewById(ResUtil.getId(host, "ywx_id_pin_" + c)).performClick();
        }
        // Gives the pad time to take the last digit before the result is awaited.
        idle(350);
    }

    private Intent awaitStarted() {
        // A one-element array lets the lambda hand out the intent it found.
        Intent[] found = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the intent is captured on the
        // poll that finds it.
        await(() -> (found[0] = shadowOf(host).getNextStartedActivity()) != null);
        return found[0];
    }

    private JsonObject awaitResult() {
        await(() -> !results.isEmpty());
        // Takes the oldest reply, so replies are used in the order the kit sent them.
        JsonElement e = JsonParser.parseString(results.remove(0));
        // later pops of the popup are not carried into the next step
        clearLatestPopup();
        return e.getAsJsonObject();
    }

    private void clearLatestPopup() {
        try {
            // The shadow's setter is reached by reflection and called with a null popup, so
            // getLatestPopupWindow returns null until a new popup shows.
            java.lang.reflect.Method m = ShadowApplication.class.getDeclaredMethod("setLatestPopupWindow", PopupWindow.class);
            m.setAccessible(true);
            m.invoke(shadowApp(), (PopupWindow) null);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     * Shadow of the current test application; it records the latest popup window.
     */
    private static ShadowApplication shadowApp() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    private static void idle(long ms) {
        // Runs the main looper's tasks that fall due within ms of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets the kit's network thread and the main looper run until the condition holds (60 s at most). */
    private static void await(BooleanSupplier done) {
        // The deadline uses wall-clock time, because the kit's network work runs on real threads.
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // Waits for the backend calls in flight, so their callbacks are posted before the
            // condition is checked.
            CallsInFlight.await();
            if (done.getAsBoolean()) return;
            try {
                // A short real sleep between rounds lets other threads make progress.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and returns without checking the condition again.
                Thread.currentThread().interrupt();
                return;
            }
        }
        // Reached only when 60 seconds pass without the condition holding.
        throw new AssertionError("timed out");
    }
}
