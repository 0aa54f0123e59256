/*
 * Collects a six-digit PIN entered twice plus an SMS verification code, then asks CertDownRequest
 * to download a certificate for the phone number passed in the Intent. On creation it requests a
 * verification code and, outside reset mode, the agreement list. Replies arrive as messages to
 * CertDownHandler on the main looper, which dispatches them to onSendCodeResult, onSubmitResult or
 * handleNetResult. The text watchers copy edits into pin, pinAgain and verifyCode and re-check the
 * submit button. A successful send-code reply supplies the userId that submit requires, and finish
 * posts the outcome to MessageBus unless a send-code failure has already posted one.
 */
package cn.org.bjca.sdk.core.v3.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import certdown.CertDownRequest;

import cn.org.bjca.sdk.core.inner.bean.DataBean;
import cn.org.bjca.sdk.core.inner.bean.NetBean;
import cn.org.bjca.sdk.core.utils.DialogUtils;
import cn.org.bjca.sdk.core.utils.ResUtil;
import cn.org.bjca.sdk.core.v3.util.NoUnderlineSpan;
import cn.org.bjca.sdk.core.v3.views.CustomDialog;

import app.signauth.MessageBus;

import java.lang.ref.WeakReference;
import java.util.List;

public class CertDownActivity extends BaseYwxActivity implements View.OnClickListener, View.OnFocusChangeListener {

    private TextView titleView;
    EditText pinEdit;
    TextView pinErrorText;
    private EditText pinAgainEdit;
    TextView pinAgainErrorText;
    private EditText verifyCodeEdit;
    private TextView phoneText;
    private TextView getCodeButton;
    private TextView submitButton;
    private CheckBox agreementCheckBox;
    private LinearLayout agreementLayout;
    private TextView agreementText;
    /**
     * Set only by a successful submit reply; finish reports status 0 when it is true and 3000
     * otherwise.
     */
    private boolean success = false;
    /**
     * Set when sending the code fails. The error dialog posts its own result and then calls
     * finish, which skips posting while this is true, so a second result is not sent.
     */
    private boolean failed = false;
    /**
     * Mirrors of the three input fields, kept current by the text watchers and read by submit and
     * updateSubmitState; they start empty so the length checks never see null.
     */
    String pin = "";
    String pinAgain = "";
    String verifyCode = "";
    /**
     * Seconds left before another code may be requested: set to 60 on each successful send and
     * decremented once per tick by countdownTask.
     */
    private int countdownSeconds = 0;

    /**
     * Filled from the send-code reply; submit refuses to run while it is empty, and it is passed
     * to downloadCert and saveCertInfo.
     */
    private String userId;
    private String bjcaUserId;
    private String szyxUserId;
    private String firmId;
    private String phone;
    private String clientId;

    private CustomDialog dialog;

    private final int pinLength = 6;
    /**
     * True for certDownType 11 and 12; when true, the delayed start-up block in onCreate does not
     * request the agreement list.
     */
    private boolean resetMode = false;

    private final String TAG = "CertDownActivity";

    /**
     * Created in onCreate after the views are bound. It receives every network reply and also runs
     * the delayed re-enable, the start-up request and the countdown, all of which onDestroy
     * clears.
     */
    private CertDownHandler handler;

    public CertDownActivity() {
    }

    /**
     * Non-null while a countdown chain exists; the task sets it to null when the count reaches
     * zero, which stops further reposting.
     */
    Runnable countdownTask;

    /**
     * Checks run in order: agreement ticked (only when the agreement row is visible), the PIN pair
     * via CertDownRequest, then a non-empty userId. The first failing check shows a toast and
     * returns before any request is sent.
     */
    private void submit() {

        if (agreementLayout.getVisibility() == View.VISIBLE && !agreementCheckBox.isChecked()) {
            showToast("请先勾选同意服务协议");
            return;
        }

        if (CertDownRequest.isPinInvalid(pin, pinAgain)) {
            showToast(getStringByName("mo_ywx_cert_down_pin_verify_error"));
            return;
        }

        if (TextUtils.isEmpty(userId)) {
            showToast("验证码获取可能存在异常，请重新获取后再试～");
            return;
        }

        DialogUtils.showLoading(this);
        // The button stays disabled for three seconds to block repeat taps; onSubmitResult
        // re-enables it sooner if a reply arrives first.
        submitButton.setEnabled(false);
        handler.postDelayed(() -> submitButton.setEnabled(true), 1000 * 3);
        CertDownRequest.downloadCert(pin, verifyCode, userId, firmId, handler);
    }

    /**
     * Resolves views by resource name and wires their listeners. It must run after setContentView
     * and before initFromIntent, which writes into phoneText and titleView.
     */
    private void bindViews() {
        this.titleView = (TextView) initView("mo_ywx_module_id_header_tv_title");
        this.pinEdit = (EditText) initView("ywx_id_cert_down_et_pin");
        this.pinErrorText = (TextView) initView("ywx_id_cert_down_tv_tip_pin_error");
        this.pinAgainEdit = (EditText) initView("ywx_id_cert_down_et_pin_again");
        this.pinAgainErrorText = (TextView) initView("ywx_id_cert_down_tv_tip_pin_again_error");
        this.verifyCodeEdit = (EditText) initView("ywx_id_cert_down_et_verify_code");
        this.phoneText = (TextView) initView("ywx_id_cert_down_tv_phone");
        this.getCodeButton = (TextView) initView("ywx_id_cert_down_tv_verify_code_get");
        this.submitButton = (TextView) initView("ywx_id_cert_down_tv_submit");
        this.agreementCheckBox = (CheckBox) initView("ywx_id_cert_down_check_box_agreement");
        this.agreementText = (TextView) initView("ywx_id_cert_down_text_agreements");
        this.agreementLayout = (LinearLayout) initView("ywx_id_cert_down_ll_agreement");
        this.submitButton.setOnClickListener(this);
        this.getCodeButton.setOnClickListener(this);
        this.pinEdit.addTextChangedListener(new PinTextWatcher(this));
        this.verifyCodeEdit.addTextChangedListener(new VerifyCodeTextWatcher(this));
        this.pinAgainEdit.addTextChangedListener(new PinAgainTextWatcher(this));
        this.pinEdit.setOnFocusChangeListener(this);
        this.pinAgainEdit.setOnFocusChangeListener(this);
        this.agreementLayout = (LinearLayout) initView("ywx_id_cert_down_ll_agreement");
        this.agreementLayout.setOnClickListener(this);
        this.agreementText.setOnClickListener(this);
    }


    /**
     * No-op TextWatcher, so the watcher classes override only afterTextChanged. Because it is an
     * inner class, each subclass supplies the enclosing activity through activity.super().
     */
    abstract class BaseTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(
                CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }


    /**
     * Enables submit only when both PIN fields hold exactly pinLength (6) characters and the code
     * holds exactly 6. For example, a five-character code keeps it disabled. Whether the two PINs
     * match is checked in submit, not here.
     */
    final void updateSubmitState() {
        boolean enable = pin.length() == pinLength && pinAgain.length() == pinLength && verifyCode.length() == 6;
        submitButton.setEnabled(enable);
    }

    private View initView(String id) {
        return findViewById(getIdByName(id));
    }

    @Override
    protected int getHeaderLayoutId() {
        return ResUtil.getLayoutId(this, "mo_ywx_module_header_cert_down");
    }

    /**
     * Reads the phone, clientId and firmId extras and shows the masked phone. certDownType then
     * selects the title and reset mode: 10 is download, 11 is PIN reset, 12 is certificate update.
     * Any other value, including the default -1, leaves the title and resetMode unchanged.
     */
    private void initFromIntent() {
        Intent intent = getIntent();
        String phone = intent.getStringExtra("phone");
        String clientId = intent.getStringExtra("clientId");
        String firmId = intent.getStringExtra("firmId");
        this.phone = phone;
        this.clientId = clientId;
        this.firmId = firmId;
        showMaskedPhone();

        int certDownType = intent.getIntExtra("certDownType", -1);
        Log.d(TAG, "initDataView: =========>" + certDownType);
        switch (certDownType) {
            case 10:
                setTitleText("证书下载");
                resetMode = false;
                break;
            case 11:
                setTitleText("签名密码重置");
                resetMode = true;
                break;
            case 12:
                setTitleText("证书更新");
                resetMode = true;
                break;
        }
    }

    private void setTitleText(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Order matters here: the layout, header and views must exist before initFromIntent, and the
     * handler must exist before the delayed block sends requests that reply to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        setContentView(ResUtil.getLayoutId(this, "mo_ywx_module_activity_cert_down"));
        initHeader(this);
        bindViews();
        initFromIntent();
        handler = new CertDownHandler(this);
        // After 300 ms the code button is disabled and a loading dialog is shown while the code is
        // requested; agreements are fetched only outside reset mode. handleMessage closes the
        // loading dialog when a reply arrives.
        handler.postDelayed(() -> {
            getCodeButton.setEnabled(false);
            DialogUtils.showLoading(this, "请求中...");
            CertDownRequest.sendVerifyCode(phone, handler);
            if (!this.resetMode) {
                Log.d(TAG, "run: =============>" + phone);
                CertDownRequest.requestAgreements(phone, firmId, handler);
            }
        }, 300);
    }


    /**
     * Hides the keyboard, then dispatches on view id. A tap on the agreement row or on its text
     * toggles the checkbox in both cases.
     */
    @Override
    public void onClick(View v) {
        hideKeyboard();
        if (v.getId() == submitButton.getId()) {
            submit();
        } else if (v.getId() == getCodeButton.getId()) {
            // A manual resend shows the loading dialog but leaves the button enabled;
            // onSendCodeResult disables it once the code has been sent.
            DialogUtils.showLoading(this);
            CertDownRequest.sendVerifyCode(phone, handler);
        } else if (v.getId() == agreementLayout.getId()) {
            agreementCheckBox.setChecked(!agreementCheckBox.isChecked());
        } else if (v.getId() == agreementText.getId()) {
            agreementCheckBox.setChecked(!agreementCheckBox.isChecked());
        }
    }

    /**
     * Builds the result for MessageBus: status 0 after a successful submit, otherwise 3000, and
     * the data is cleared in both cases. When failed is set, the error dialog has already posted,
     * so nothing is posted here.
     */
    @Override
    public void finish() {
        this.dialog = null;
        NetBean bean = new NetBean();
        if (this.success) {
            bean.setStatus("0");
            bean.setMessage("操作成功");
        } else {
            bean.setStatus("3000");
            bean.setMessage("操作取消");
        }
        bean.setData(null);
        if (!this.failed) {
            MessageBus.postResult(bean.toJson());
        }
        super.finish();
    }


    /**
     * Nulling countdownTask stops the countdown from reposting. Removing all callbacks and
     * messages drops pending replies, the delayed re-enable, and the start-up request if it has
     * not yet run.
     */
    @Override
    protected void onDestroy() {
        this.countdownTask = null;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // On focus loss, the error tip is shown only for a non-empty entry shorter than 6
        // characters. For example, "123" shows it, while an empty entry or "123456" hides it.
        if (!hasFocus) {
            if (v.getId() == this.pinEdit.getId()) {
                int disPlay = TextUtils.isEmpty(pin) || pin.length() >= 6 ? View.INVISIBLE : View.VISIBLE;
                this.pinErrorText.setVisibility(disPlay);
            } else if (v.getId() == this.pinAgainEdit.getId()) {
                int disPlay = TextUtils.isEmpty(pinAgain) || pinAgain.length() >= 6 ? View.INVISIBLE : View.VISIBLE;
                this.pinAgainErrorText.setVisibility(disPlay);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Returns msgOld with the first occurrence of phoneStr coloured; the 1.0 RelativeSizeSpan
     * leaves its size unchanged. phoneStr must occur in msgOld, because indexOf returns -1
     * otherwise and the span range would be invalid.
     */
    public SpannableStringBuilder setStylePhoneStyle(String msgOld, String phoneStr) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(msgOld);

        int startIndexOfLink = msgOld.indexOf("" + phoneStr);
        spannableString.setSpan(new RelativeSizeSpan(1.0f),
                startIndexOfLink, startIndexOfLink + phoneStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#18ABFB")),
                startIndexOfLink, startIndexOfLink + phoneStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        return spannableString;
    }

    /**
     * A static handler bound to the main looper that holds the activity only weakly, so pending
     * network replies do not keep a finished activity reachable.
     */
    public static class CertDownHandler extends Handler {

        WeakReference activityRef;

        public CertDownHandler(CertDownActivity activity) {
            super(Looper.getMainLooper());
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            // The loading dialog is closed for every message, even when the activity has already
            // been collected.
            CertDownActivity activity = (CertDownActivity) activityRef.get();
            DialogUtils.closeLoading();
            if (activity == null) {
                return;
            }

            // 1000: verify code sent, 1001: certificate submitted, 1002: agreement list loaded
            switch (msg.what) {
                case 1000:
                    NetBean bean = (NetBean) msg.obj;
                    activity.onSendCodeResult(bean);
                    break;
                case 1001:
                    NetBean bean1 = (NetBean) msg.obj;
                    activity.onSubmitResult(bean1);
                    break;

                case 1002:
                    NetBean bean2 = (NetBean) msg.obj;
                    activity.handleNetResult(bean2);
                    break;

            }
        }
    }

    /**
     * Handles the agreement-list reply: on success it shows the agreements, otherwise it toasts
     * the server message.
     */
    private void handleNetResult(NetBean bean) {
        if (bean.check()) {
            List<DataBean.DataListBean> list = bean.getDataBean().getList();
            showAgreements(list);
        } else {
            showToast(bean.getMessage());
        }
    }

    /**
     * Masks characters 4 to 7: "12345678901" becomes "123****8901". The masked number is appended
     * to the tip string and coloured. An empty phone, or one shorter than 8 characters, is shown
     * unmasked.
     */
    private void showMaskedPhone() {
        String phone = this.phone;
        if (!TextUtils.isEmpty(phone) && phone.length() >= 8) {
            String maskedPhone = phone.substring(0, 3) + "****" + phone.substring(7);
            this.phoneText.setText(this.setStylePhoneStyle(getStringByName("mo_ywx_cert_down_verify_code_tip") + maskedPhone, maskedPhone));
        } else {
            this.phoneText.setText(phone);

        }
    }


    /**
     * On success, stores the three user ids and starts a 60-second countdown on the code button.
     * On failure, sets failed, re-enables the button and shows a dialog with the message and
     * status; its confirm button posts the error bean to MessageBus and then finishes.
     */
    void onSendCodeResult(NetBean bean) {
        if (bean.check()) {
            DataBean data = bean.getDataBean();
            userId = data.getUserId();
            bjcaUserId = data.getBjcaUserId();
            szyxUserId = data.getSzyxUserId();
            countdownSeconds = 60;
            getCodeButton.setEnabled(false);
            startCountdown();
        } else {
            failed = true;
            getCodeButton.setEnabled(true);
            dialog = new CustomDialog(this);
            dialog.setContent(bean.getMessage() + "[" + bean.getStatus() + "]").setCloseVisibility(View.INVISIBLE)
                    .setPositiveClickListener(new CustomDialog.OnPositiveClickListener() {
                        @Override
                        public void onClick() {
                            bean.setData(null);
                            MessageBus.postResult(bean.toJson());
                            finish();
                        }
                    })
                    .show();
        }
    }

    /**
     * When a task already exists, it is run immediately, which ticks at once and posts another
     * delayed run. Otherwise a task is created whose first tick comes one second later.
     */
    private void startCountdown() {
        if (this.countdownTask != null) {
            this.countdownTask.run();
        } else {
            this.countdownTask = new Runnable() {
                public void run() {
                    CertDownActivity.this.runOnUiThread(
                            new Runnable() {
                                public void run() {
                                    // Each tick decrements before updating the label. Starting
                                    // from 60, the button shows " 59S " after the first tick, and
                                    // the get-code label returns after 60 ticks.
                                    --CertDownActivity.this.countdownSeconds;
                                    getCodeButton.setText(String.format(" %dS ", CertDownActivity.this.countdownSeconds));
                                    getCodeButton.setEnabled(false);
                                    if (CertDownActivity.this.countdownSeconds <= 0) {
                                        getCodeButton.setText(getStringByName("mo_ywx_cert_down_verify_code_get"));
                                        getCodeButton.setEnabled(true);

                                        // Nulling the task ends the chain, since the other branch
                                        // reposts only while the task is non-null.
                                        CertDownActivity.this.countdownTask = null;
                                    } else {
                                        if (CertDownActivity.this.countdownTask != null) {
                                            CertDownActivity.this.handler.postDelayed(countdownTask, 1000L);
                                        }
                                    }
                                }
                            }
                    );
                }
            };
            this.handler.postDelayed(this.countdownTask, 1000L);
        }
    }

    /**
     * On success, marks success, saves the certificate info with the ids from the send-code reply,
     * and finishes, which posts status 0. On failure, it only toasts and leaves the form for
     * another try.
     */
    void onSubmitResult(NetBean bean) {
        submitButton.setEnabled(true);
        if (bean.check()) {
            this.success = true;
            CertDownRequest.saveCertInfo(clientId, phone, userId, bean, bjcaUserId, szyxUserId);

            finish();
        } else {
            showToast(bean.getMessage());
        }
    }

    /**
     * Lead text placed before the agreement names; its seven characters set where the first name's
     * span starts.
     */
    private static final String AGREEMENT_PREFIX = "我已阅读并同意";

    /**
     * Hides the agreement row for a null or empty list. Otherwise it builds the prefix followed by
     * each name in 《》, separated by 、, makes each bracketed name a coloured clickable span that
     * opens AgreementActivity, and then shows the row.
     */
    private void showAgreements(List<DataBean.DataListBean> agreements) {

        if (agreements == null || agreements.isEmpty()) {
            agreementLayout.setVisibility(View.GONE);
            return;
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(AGREEMENT_PREFIX);
        if (agreements.isEmpty()) {
            return;
        }

        for (int i = 0; i < agreements.size(); i++) {
            DataBean.DataListBean agreement = agreements.get(i);
            String name = agreement.getAgreementName();
            spannableStringBuilder.append("《");
            spannableStringBuilder.append(name);
            spannableStringBuilder.append("》");
            if (i < agreements.size() - 1) {
                spannableStringBuilder.append("、");
            }
            // Captures this iteration's agreement, so each span opens that agreement's own URL.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(CertDownActivity.this, AgreementActivity.class);
                    intent.putExtra("agreementUrl", agreement.getAgreementUrl());
                    startActivity(intent);
                }
            };

            // Counts back from the end past any "、", the name and both brackets, and +2 covers both
            // brackets. With the 7-character prefix and name "AB", the span runs from 7 to 11.
            int startIndex = spannableStringBuilder.length() - (i < agreements.size() - 1 ? 1 : 0) - name.length() - 2;
            int endIndex = startIndex + name.length() + 2;
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#0089FF"));
            spannableStringBuilder.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod lets the clickable spans receive taps; an auto-link mask of 0 turns
        // off automatic link detection on this text.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreementText.setAutoLinkMask(0);
        // Added over the whole text after the clickable spans.
        spannableStringBuilder.setSpan(new NoUnderlineSpan(), 0, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        agreementText.setText(spannableStringBuilder);
        agreementLayout.setVisibility(View.VISIBLE);
    }
}
