/*
 * Lets the user draw a signature on a DrawView added into the layout, choose one of three pen
 * widths, and upload the result. Saving takes the resized bitmap from the view, rotates it by -90
 * degrees, centres it into 400 by 160, encodes it as Base64, and uploads it through the
 * StampSession singleton with the firmId and userId from the Intent. The back key, the header back
 * action and the home menu item each cancel the session before finishing; a successful upload
 * finishes without cancelling.
 */
package cn.org.bjca.sdk.core.v3.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.org.bjca.sdk.core.inner.bean.NetBean;
import cn.org.bjca.sdk.core.inner.listener.INet;
import cn.org.bjca.sdk.core.inner.model.StampSession;
import cn.org.bjca.sdk.core.utils.DialogUtils;
import cn.org.bjca.sdk.core.utils.ResUtil;
import cn.org.bjca.sdk.core.v3.util.BitmapUtil;
import cn.org.bjca.sdk.core.v3.widget.DrawView;

public class StampActivity extends BaseYwxActivity implements View.OnClickListener {

    private DrawView drawView;
    private ImageView penSmallView;
    private ImageView penNormalView;
    private ImageView penLargeView;

    private String userId;
    private String clientId;
    private String firmId;

    /**
     * Target size that the rotated signature is centred into before encoding.
     */
    private final int canvasWidth = 400;
    private final int canvasHeight = 160;

    /**
     * Widths passed to DrawView.setPaintWidth; initPenViews starts with the normal width (12).
     */
    final int smallPenWidth = 8;
    final int normalPenWidth = 12;
    final int largePenWidth = 16;

    @Override
    protected int getHeaderLayoutId() {
        return ResUtil.getLayoutId(getBaseContext(), "mo_ywx_module_actionbar_stamp");
    }

    @Override
    public void goBack(View view) {
        StampSession.getInstance().cancel();
        finish();
    }

    @Override
    public void onBackPressed() {
        StampSession.getInstance().cancel();
        finish();
    }

    /**
     * Dispatches on ids looked up by resource name: clean clears the canvas and save starts the
     * upload.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == this.getIdByName("ywx_id_stamp_ll_clean")) {
            this.drawView.clear();
        } else if (id == this.getIdByName("ywx_id_stamp_ll_save")) {
            this.saveSignature();
        }
    }

    /**
     * initDrawView must run before initPenViews, which sets the starting width on drawView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(ResUtil.getLayoutId(this, "mo_ywx_module_activity_stamp"));

        Intent intent = this.getIntent();
        clientId = intent.getStringExtra("clientId");
        firmId = intent.getStringExtra("firmId");
        userId = intent.getStringExtra("userId");
        super.initHeader(this);
        initDrawView();

        initPenViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            StampSession.getInstance().cancel();
            this.finish();
        }
        return true;
    }

    /**
     * Resets all three pen icons to the unselected image, then applies the width and selected icon
     * for the tapped row. An unmatched id leaves every icon unselected and the width unchanged.
     */
    private View.OnClickListener penClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            penSmallView.setImageResource(getMipmapResId("mo_ywx_stamp_pen_normal"));
            penNormalView.setImageResource(getMipmapResId("mo_ywx_stamp_pen_normal"));
            penLargeView.setImageResource(getMipmapResId("mo_ywx_stamp_pen_normal"));
            int id = v.getId();
            if (id == getIdByName("ywx_id_stamp_ll_pen_small")) {
                drawView.setPaintWidth(smallPenWidth);
                penSmallView.setImageResource(getMipmapResId("mo_ywx_stamp_pen_select"));
            } else if (id == getIdByName("ywx_id_stamp_ll_pen_normal")) {
                drawView.setPaintWidth(normalPenWidth);
                penNormalView.setImageResource(getMipmapResId("mo_ywx_stamp_pen_select"));
            } else if (id == getIdByName("ywx_id_stamp_ll_pen_large")) {
                drawView.setPaintWidth(largePenWidth);
                penLargeView.setImageResource(getMipmapResId("mo_ywx_stamp_pen_select"));
            }
        }
    };

    private void initPenViews() {
        this.penLargeView = (ImageView) findViewByName("ywx_id_stamp_iv_pen_large");
        this.penNormalView = (ImageView) findViewByName("ywx_id_stamp_iv_pen_normal");
        this.penSmallView = (ImageView) findViewByName("ywx_id_stamp_iv_pen_small");
        findViewByName("ywx_id_stamp_ll_pen_small").setOnClickListener(penClickListener);
        findViewByName("ywx_id_stamp_ll_pen_normal").setOnClickListener(penClickListener);
        findViewByName("ywx_id_stamp_ll_pen_large").setOnClickListener(penClickListener);
        drawView.setPaintWidth(normalPenWidth);
    }


    /**
     * Adds the drawing view into the named container with a size of -1 (match parent) in both
     * directions.
     */
    private void initDrawView() {
        drawView = new DrawView(this);
        ViewGroup layout = (LinearLayout) findViewByName("ywx_id_stamp_layout");
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        drawView.setLayoutParams(layoutParams);
        layout.addView(drawView);
    }

    /**
     * A null bitmap from getResizeBitmap counts as nothing drawn and only shows a toast. The
     * upload callback closes the loading dialog, then finishes on success or toasts the server
     * message.
     */
    private void saveSignature() {
        Bitmap bitmap = drawView.getResizeBitmap();
        if (bitmap == null) {
            showToast("请手写后再保存");
            return;
        }
        DialogUtils.showLoading(this);
        bitmap = BitmapUtil.rotateBitmap(bitmap, -90.0F);
        bitmap = BitmapUtil.centerBitmap(bitmap, canvasWidth, canvasHeight);
        String base64Str = BitmapUtil.bitmapToBase64(bitmap);
        StampSession.getInstance().uploadStamp(base64Str, firmId, userId,
                new INet() {
                    @Override
                    public void callback(NetBean bean) {
                        DialogUtils.closeLoading();
                        if (bean.check()) {
                            finish();
                        } else {
                            showToast(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * Resolves a mipmap resource id by name against the base context.
     */
    private int getMipmapResId(String name) {
        return ResUtil.getMipmapId(getBaseContext(), name);
    }
}
