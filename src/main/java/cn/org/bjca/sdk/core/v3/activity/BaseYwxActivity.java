/*
 * Base class for the SDK's screens. It wraps the base context with LocaleContextWrapper, makes the
 * status bar transparent with content laid out beneath it, and looks up resources by name through
 * ResUtil. Subclasses call setContentView and then initHeader. initHeader either inflates the
 * subclass header into a container and colours the status bar to match, or, when getHeaderLayoutId
 * returns 0, pads content below the status bar and applies the ActionbarBean stored in
 * GlobalValue. onStop closes any DialogUtils loading dialog.
 */
package cn.org.bjca.sdk.core.v3.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import cn.org.bjca.sdk.core.bean.ActionbarBean;
import cn.org.bjca.sdk.core.inner.values.GlobalValue;
import cn.org.bjca.sdk.core.utils.DialogUtils;
import cn.org.bjca.sdk.core.utils.ResUtil;
import cn.org.bjca.sdk.core.v3.util.LocaleContextWrapper;

public abstract class BaseYwxActivity extends Activity {
    /**
     * The last toast is kept so showToast can cancel it before showing the next.
     */
    protected Toast toast;
    protected String actionBarColor = "#333333";

    private String activityName = this.getClass().getSimpleName();


    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale wrapper is applied here, before onCreate, so every resource the activity
        // resolves uses the chosen language.
        super.attachBaseContext(LocaleContextWrapper.wrapContext(newBase));
    }

    protected String getStringByName(String elm) {
        return this.getString(ResUtil.getStringId(this, elm));
    }


    protected void showToast(String msg) {
        // Empty messages are ignored. Cancelling the previous toast makes rapid calls replace each
        // other instead of queueing.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }


    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Reads the platform "status_bar_height" dimension. Returns 0 when the resource id is not
     * found.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        //获取状态栏高度的资源id
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * Takes a View to match an onClick handler signature. onOptionsItemSelected calls it with
     * null.
     */
    public void goBack(View view) {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // These flags plus LAYOUT_FULLSCREEN draw content under a transparent status bar. That is
        // why initHeader later pads the content or colours the bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        this.activityName = this.getClass().getSimpleName();
    }

    @Override
    protected void onDestroy() {


        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            goBack(null);
        }
        // Returns true for every item, so all menu selections are consumed, not just home.
        return true;
    }

    @Override
    protected void onPause() {

        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {

        super.onStop();
        // Closes the loading dialog whenever this screen stops, so it is not left showing.
        DialogUtils.closeLoading();
    }


    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when no view has focus or the focused view has no window token.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null && imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    protected int getIdByName(String name) {
        return ResUtil.getId(this, name);
    }

    protected View findViewByName(String name) {
        return findViewById(getIdByName(name));
    }

    protected abstract int getHeaderLayoutId();

    /**
     * Adds to the existing top padding. For example, 8px padding and a 72px inset give 80px.
     */
    private void addTopPadding(View view, int topPadding) {
        int topPadding_current = view.getPaddingTop();
        view.setPadding(
                view.getPaddingLeft(),
                topPadding_current + topPadding,
                view.getPaddingRight(),
                view.getPaddingBottom()
        );
    }


    private void setupWindowInsets() {
        View contentView = findViewById(android.R.id.content);
        
        if (contentView == null) {
            return;
        }

        // Only the first child of the content view is padded. Insets are consumed so nested views
        // do not apply them again.
        ViewCompat.setOnApplyWindowInsetsListener(contentView, (view, insets) -> {
            int statusBarHeight = insets.getSystemWindowInsetTop();
            ViewGroup root = (ViewGroup) view;
            if (root.getChildCount() > 0) {
                View firstChild = root.getChildAt(0);
                // Guards against repeated dispatches. With an inset of 72 and padding 0, the first
                // pass sets padding to 72; the next sees 72 >= 72 and adds nothing.
                if (!isTopInsetHandled(firstChild, statusBarHeight)) {
                    addTopPadding(firstChild, statusBarHeight);
                }
            }
            return insets.consumeSystemWindowInsets();
        });
        // Asks for an insets pass now, so the listener runs without waiting for the next layout
        // change.
        ViewCompat.requestApplyInsets(contentView);
    }


    /**
     * Treated as handled when the inset is zero or less, when the padding already covers it, or
     * when a direct child is tagged "status_bar_placeholder". Deeper descendants are not searched.
     */
    private boolean isTopInsetHandled(View view, int topInset) {
        if (topInset <= 0) {
            return true;
        }
        if (view.getPaddingTop() >= topInset) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                if (child.getTag() != null &&
                    child.getTag().toString().equals("status_bar_placeholder")) {
                    return true;
                }
            }
        }
        return false;
    }


    protected void initHeader(final Activity ac) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final View headerView;
        int headerLayoutId;
        headerLayoutId = getHeaderLayoutId();
        if (headerLayoutId != 0) {
            headerView = inflater.inflate(headerLayoutId, null);
            // If the container id is missing, the header is inflated but not attached. Its
            // background still sets the status bar colour.
            LinearLayout headerContainer = (LinearLayout) findViewById(getIdByName("mo_ywx_module_id_header_contain_layout"));
            if (headerContainer != null) {
                headerContainer.removeAllViews();
                headerContainer.addView(headerView);
            }
            
            applyBackgroundColor(headerView);
        } else {

            // In this branch headerView is null, so applyActionBar can set only the title text and
            // colour. The bar colour and back icon need a header view.
            headerView = null;

            setupWindowInsets();

            ActionbarBean actionbarBean = GlobalValue.getInstance().getActionBarBean();
            if (actionbarBean != null) {
                applyActionBar(headerView, actionbarBean);
            }
        }
    }

    protected void applyActionBar(View headerView, ActionbarBean actionbarBean) {
        if (actionbarBean != null) {
            // Colour strings must be in a form Color.parseColor accepts, such as "#RRGGBB", or it
            // throws IllegalArgumentException.
            TextView tvTitle = (TextView) findViewById(ResUtil.getId(this, "mo_ywx_module_id_header_tv_title"));
            
            if (headerView != null && actionbarBean.getActionBarColor() != null && !TextUtils.isEmpty(actionbarBean.getActionBarColor())) {
                headerView.setBackgroundColor(Color.parseColor(actionbarBean.getActionBarColor()));
            }
            if (actionbarBean.getTitle() != null && !TextUtils.isEmpty(actionbarBean.getTitle())) {
                tvTitle.setText(actionbarBean.getTitle());
            }
            if (actionbarBean.getTitleColor() != null && !TextUtils.isEmpty(actionbarBean.getTitleColor())) {
                tvTitle.setTextColor(Color.parseColor(actionbarBean.getTitleColor()));
            }
            if (headerView != null && actionbarBean.getBackIcon() != 0) {
                ((ImageView) headerView.findViewById(ResUtil.getId(this, "mo_ywx_module_id_header_iv_back")))
                        .setImageResource(actionbarBean.getBackIcon());
            }

        }
    }


    protected void applyStatusBarColor(int color) {
        Window window = getWindow();
        // Only on API 23 and later. White gets the light-status-bar flag for dark icons. Any other
        // colour sets visibility to 0, which also clears the fullscreen layout flags set in
        // onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(color);
            
            if (color == Color.WHITE) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(0);
            }
        }
    }


    protected void applyBackgroundColor(View headerView) {
        Drawable background = headerView.getBackground();
        // Only plain colour backgrounds tint the status bar. Other drawables leave it transparent.
        if (background instanceof ColorDrawable) {
            int color = ((ColorDrawable) background).getColor();
            applyStatusBarColor(color);
        }
    }

}
