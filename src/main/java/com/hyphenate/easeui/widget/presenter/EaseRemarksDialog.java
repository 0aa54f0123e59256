/*
 * Shows a dialog with a message and a remarks box that refuses typed spaces and newlines,
 * prefilled with any earlier remarks. OK or Cancel dismisses it and reports the choice and text to
 * the AlertDialogUser. OK with more than 12 characters only shows a toast and keeps the dialog
 * open. Closing by a touch outside calls neither method, so no callback runs.
 */
package com.hyphenate.easeui.widget.presenter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fh.baselib.utils.ToastUtil;
import com.hyphenate.easeui.R;

public class EaseRemarksDialog extends Dialog {

	private Context context;
	private String msg;
	private AlertDialogUser user;
	private boolean showCancel;
	private String remarksData;
	private EditText editRemarks;

	public EaseRemarksDialog(Context context, String msg, String remarksData, AlertDialogUser user, boolean showCancel) {
		super(context);
		this.context = context;
		this.msg = msg;
		this.remarksData = remarksData;
		this.user = user;
		this.showCancel = showCancel;
		this.setCanceledOnTouchOutside(true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before setContentView, since Android rejects window features requested
		// after content is added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.remarks_alert_dialog);
		editRemarks = findViewById(R.id.edit_remarks);
		setEditTextInputSpace(editRemarks);
		if (!TextUtils.isEmpty(remarksData)) {
			editRemarks.setText(remarksData);
			//设置EditText文字到尾部
			editRemarks.setSelection(remarksData.length());
		}
		Button btnCancel = findViewById(R.id.btn_cancel);
		Button btnOk = findViewById(R.id.btn_ok);
		View.OnClickListener lsn = v -> {
			if (v.getId() == R.id.btn_ok) {
				onOk();
			} else if (v.getId() == R.id.btn_cancel) {
				onCancel();
			}

		};
		btnCancel.setOnClickListener(lsn);
		btnOk.setOnClickListener(lsn);
		if (showCancel) {
			btnCancel.setVisibility(View.VISIBLE);
		} else {
			btnCancel.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(msg)) {
			((TextView) this.findViewById(R.id.alert_message)).setText(msg);
		}
	}

	public void onOk() {
		// Empty input is a confirmed blank remark, giving onResult(true, ""). A 13-character entry
		// fails the > 12 check and only toasts; 12 characters pass.
		if (TextUtils.isEmpty(editRemarks.getText().toString())) {
			this.dismiss();
			if (user != null) {
				user.onResult(true, "");
			}
		} else if (editRemarks.getText().toString().length() > 12) {
			ToastUtil.Companion.show(context, "不能超过12个字");
		} else {
			this.dismiss();
			if (user != null) {
				user.onResult(true, editRemarks.getText().toString());
			}
		}
	}

	public void onCancel() {
		this.dismiss();
		if (user != null) {
			user.onResult(false, "");
		}
	}

	/**
	 * 限制EditText禁止输入空格
	 *
	 * @param editText
	 */
	public static void setEditTextInputSpace(EditText editText) {
		// The filter drops an insertion only when it is exactly one space or one newline,
		// returning "" to discard it; null keeps the input. setFilters replaces filters set
		// earlier, such as a length limit from the layout.
		InputFilter filter = (source, start, end, dest, dstart, dend) -> {
			if (" ".contentEquals(source) || source.toString().contentEquals("\n")) {
				return "";
			}
			return null;
		};

		editText.setFilters(new InputFilter[]{filter});
	}

	public interface AlertDialogUser {
		public void onResult(boolean confirmed, String remarks);
	}
}
