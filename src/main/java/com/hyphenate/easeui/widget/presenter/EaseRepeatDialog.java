/*
 * Shows a confirmation dialog with a message and two buttons. Its constructors can set the button
 * texts, the OK text colour and whether Cancel is shown. Either button dismisses the dialog and
 * returns the caller's Bundle to AlertDialogUser.onResult, with true for OK or false for Cancel,
 * so the caller can carry context through it. Constructors without a user give buttons that only
 * dismiss.
 */
package com.hyphenate.easeui.widget.presenter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.hyphenate.easeui.R;

public class EaseRepeatDialog extends Dialog {

	private String msg;
	private AlertDialogUser user;
	private boolean showCancel = false;
	private String leftMsg;
	private String rightMsg;
	private Integer rightColor;
	private Bundle bundle;

	/**
	 * Resource-id constructors resolve the string at once through the context's resources.
	 */
	public EaseRepeatDialog(Context context, int msgRes) {
		super(context);
		this.msg = context.getResources().getString(msgRes);
		this.setCanceledOnTouchOutside(true);
	}

	public EaseRepeatDialog(Context context, String msg) {
		super(context);
		this.msg = msg;
		this.setCanceledOnTouchOutside(true);
	}

	public EaseRepeatDialog(Context context, String msg, Bundle bundle, AlertDialogUser user,
			boolean showCancel) {
		super(context);
		this.msg = msg;
		this.user = user;
		this.bundle = bundle;
		this.showCancel = showCancel;
		this.setCanceledOnTouchOutside(true);
	}

	/**
	 * rightColor is applied only when rightMsg is non-empty, and must then be non-null because
	 * setTextColor unboxes it to an int.
	 */
	public EaseRepeatDialog(Context context, Bundle bundle, String msg, String leftMsg,
			String rightMsg, Integer rightColor, AlertDialogUser user, boolean showCancel) {
		super(context);
		this.msg = msg;
		this.leftMsg = leftMsg;
		this.rightMsg = rightMsg;
		this.bundle = bundle;
		this.user = user;
		this.rightColor = rightColor;
		this.showCancel = showCancel;
		this.setCanceledOnTouchOutside(true);
	}

	public EaseRepeatDialog(Context context, int resId, int msgRes) {
		super(context);
		this.msg = context.getResources().getString(msgRes);
		this.setCanceledOnTouchOutside(true);
	}

	public EaseRepeatDialog(Context context, String title, String msg) {
		super(context);
		this.msg = msg;
		this.setCanceledOnTouchOutside(true);
	}

	public EaseRepeatDialog(Context context, int msgRes, Bundle bundle, AlertDialogUser user, boolean showCancel) {
		super(context);
		this.msg = context.getResources().getString(msgRes);
		this.user = user;
		this.bundle = bundle;
		this.showCancel = showCancel;
		this.setCanceledOnTouchOutside(true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.repeat_alert_dialog);
		Button btnCancel = findViewById(R.id.btn_cancel);
		// An empty leftMsg or rightMsg leaves the layout's own button text, and the OK button
		// keeps its layout colour too.
		if (!TextUtils.isEmpty(leftMsg)) {
			btnCancel.setText(leftMsg);
		}
		Button btnOk = findViewById(R.id.btn_ok);
		if (!TextUtils.isEmpty(rightMsg)) {
			btnOk.setTextColor(rightColor);
			btnOk.setText(rightMsg);
		}

		View.OnClickListener lsn = v -> {
			if (v.getId() == R.id.btn_ok) {
				onOk(v);
			} else if (v.getId() == R.id.btn_cancel) {
				onCancel(v);
			}
		};

		btnCancel.setOnClickListener(lsn);
		btnOk.setOnClickListener(lsn);
		// This only turns Cancel on; with showCancel false its visibility stays as the layout
		// declares.
		if (showCancel)
			btnCancel.setVisibility(View.VISIBLE);
		if (!TextUtils.isEmpty(msg))
			((TextView) this.findViewById(R.id.alert_message)).setText(msg);
	}

	public void onOk(View v) {
		this.dismiss();
		if (user != null) {
			user.onResult(true, bundle);
		}
	}

	public void onCancel(View v) {
		this.dismiss();
		if (user != null) {
			user.onResult(false, bundle);
		}
	}

	/**
	 * bundle is the object passed to the constructor, or null for constructors that take none.
	 */
	public interface AlertDialogUser {
		public void onResult(boolean confirmed, Bundle bundle);
	}
}
