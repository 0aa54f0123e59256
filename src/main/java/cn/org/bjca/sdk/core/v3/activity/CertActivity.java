/*
 * Displays one certificate's details in portrait. It reads a CertBean parcelable from the intent
 * and appends each field to the label text already in its TextView. It fills three formatted
 * messages with the company name, and decodes a Base64 stamp image when one is given. Views must
 * be bound before data is bound. A missing CertBean shows a toast and closes the screen.
 */
package cn.org.bjca.sdk.core.v3.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.org.bjca.sdk.core.R;
import cn.org.bjca.sdk.core.inner.bean.CertBean;
import cn.org.bjca.sdk.core.utils.ResUtil;
import cn.org.bjca.sdk.core.v3.util.BitmapUtil;

public class CertActivity extends BaseYwxActivity {

    private Activity activity;
    private TextView tv_name;
    private TextView tv_sex;
    private TextView tv_type;
    private TextView tv_unit;
    private TextView tv_time_start;
    private TextView tv_time_end;
    private TextView tv_cert_content;
    private TextView tv_cert_issue;
    private TextView tv_message;
    private ImageView iv_stamp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity = this;
        setContentView(ResUtil.getLayoutId(this, "mo_ywx_module_activity_cert"));
        initHeader(this);

        // bindCertData writes into the view fields, so bindViews must run first.
        bindViews();
        bindCertData();
    }


    private void bindCertData() {
        // The extra key is the CertBean class's full name, so the sender must use this exact key.
        CertBean cert = getIntent().getParcelableExtra("cn.org.bjca.sdk.core.inner.bean.CertBean");
        if (cert == null) {
            Toast.makeText(this, "获取证书信息失败，请稍后重试。", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        String companyName = cert.getCompanyName();
        // A null, empty, single-space or literal "null" company name becomes a fixed placeholder
        // before formatting.
        if (companyName == null || "".equals(companyName) || " ".equals(companyName) || "null".equals(companyName)) {
            companyName = "示例机构";
        }

        // Each value is appended to the layout's label, so a label "Name: " with name "X" shows
        // "Name: X". A null field appears as "null".
        tv_name.setText(tv_name.getText() + cert.getName());
        tv_sex.setText(tv_sex.getText() + cert.getSex());
        tv_type.setText(tv_type.getText() + cert.getCertType());
        tv_unit.setText(tv_unit.getText() + cert.getUnit());
        tv_time_start.setText(tv_time_start.getText() + cert.getStartTime());
        tv_time_end.setText(tv_time_end.getText() + cert.getEndTime());

        // companyName is the only format argument for each of the three string resources.
        tv_cert_content.setText(String.format(getResources().getString(R.string.mo_ywx_module_cert_content), companyName));
        tv_cert_issue.setText(String.format(getResources().getString(R.string.mo_ywx_module_cert_issue), companyName));
        tv_message.setText(String.format(getResources().getString(R.string.mo_ywx_module_cert_bottom), companyName));

        String imageStr = cert.getStampImage();
        // Empty, single-space or "null" stamp strings leave the image view as laid out. Otherwise
        // the decoded bitmap is shown only if decoding succeeds.
        if ("".equals(imageStr) || " ".equals(imageStr) || "null".equals(imageStr)) {

        } else {
            Bitmap bitmap = BitmapUtil.base64ToBitmap(imageStr);
            if (bitmap != null) {
                iv_stamp.setImageBitmap(bitmap);
            }
        }

    }

    private void bindViews() {
        tv_name = (TextView) findViewById(getIdByName("mo_ywx_module_id_tv_name"));
        tv_sex = (TextView) findViewById(getIdByName("mo_ywx_module_id_tv_sex"));
        tv_type = (TextView) findViewById(getIdByName("mo_ywx_module_id_tv_type"));
        tv_unit = (TextView) findViewById(getIdByName("mo_ywx_module_id_tv_unit"));
        tv_time_start = (TextView) findViewById(getIdByName("mo_ywx_module_id_tv_time_start"));
        tv_time_end = (TextView) findViewById(getIdByName("mo_ywx_module_id_tv_time_end"));
        tv_cert_content = (TextView) findViewById(getIdByName("mo_ywx_module_id_tv_cert_content"));
        tv_cert_issue = (TextView) findViewById(getIdByName("mo_ywx_module_id_tv_cert_issue"));
        tv_message = (TextView) findViewById(getIdByName("mo_ywx_module_id_tv_message"));
        iv_stamp = (ImageView) findViewById(getIdByName("mo_ywx_module_id_iv_stamp"));
    }


    @Override
    protected int getHeaderLayoutId() {
        // A non-zero id makes initHeader inflate this header and tint the status bar from its
        // background.
        return ResUtil.getLayoutId(this, "mo_ywx_module_actionbar_cert");
    }

    @Override
    public void goBack(View view) {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected void onDestroy() {


        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home button simply finishes, and every item is reported as handled.
            finish();
        }
        return true;
    }

}
