/*
 * A modal tip dialog. The constructor inflates a layout and resolves its views by resource name
 * through ResUtil. The chained setters then fill in the text, the close icon's visibility and the
 * listeners before the caller shows the dialog. A tap on the confirm view or the close icon runs
 * the matching listener and then dismisses the dialog.
 */
package cn.org.bjca.sdk.core.v3.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.org.bjca.sdk.core.utils.ResUtil;

public class CustomDialog extends Dialog implements View.OnClickListener {

    private TextView titleView;
    private TextView contentView;
    private TextView sureView;
    private ImageView closeView;

    private OnCloseClickListener closeListener;
    private OnPositiveClickListener positiveListener;

    public CustomDialog(Context context) {
        super(context);
        // The layout must be set before initViews runs, because findViewById searches this
        // content; without it the views come back null and registering the click listeners fails.
        setContentView(ResUtil.getLayoutId(getContext(), "mo_ywx_module_dialog_tip"));
        initViews();
    }

    private void initViews() {
        titleView = findViewById(ResUtil.getId(getContext(), "ywx_id_dialog_tv_title"));
        contentView = findViewById(ResUtil.getId(getContext(), "ywx_id_dialog_tv_content"));
        sureView = findViewById(ResUtil.getId(getContext(), "ywx_id_dialog_tv_sure"));
        closeView = findViewById(ResUtil.getId(getContext(), "ywx_id_dialog_iv_close"));
        sureView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        // With both calls, back presses and taps outside the window leave the dialog open, so
        // onClick or an explicit dismiss is what closes it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == sureView.getId()) {
            // Dismissal sits inside the null check: with no positive listener set, tapping confirm
            // does nothing and the dialog stays open. The close branch below works the same way.
            if (positiveListener != null) {
                positiveListener.onClick();
                dismiss();
            }
        } else if (id == closeView.getId()) {
            if (closeListener != null) {
                closeListener.onClick();
                dismiss();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public CustomDialog setContent(String content) {
        this.contentView.setText(content);
        return this;
    }

    /**
     * Takes a View visibility constant such as View.GONE to hide the close icon.
     */
    public CustomDialog setCloseVisibility(int visibility) {
        this.closeView.setVisibility(visibility);
        return this;
    }

    public CustomDialog setPositiveClickListener(OnPositiveClickListener positiveListener) {
        this.positiveListener = positiveListener;
        return this;
    }

    public CustomDialog setCloseClickListener(OnCloseClickListener closeListener) {
        this.closeListener = closeListener;
        return this;
    }

    public interface OnPositiveClickListener {
        void onClick();

    }

    public interface OnCloseClickListener {
        void onClick();

    }

    public interface OnNegativeClickListener {
        void onClick();
    }

}
