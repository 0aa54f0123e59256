/*
 * Application subclass that sets up the Sophix hot-fix library as soon as the base context is
 * attached; the nested stub names DpApplication through @SophixEntry. The patch load callback only
 * writes log lines.
 */
package com.sysavan.patient;

import android.content.Context;
import android.util.Log;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;

/**
 * 阿里sophix热修复
 */
public class SophixStubApplication extends SophixApplication {
	private final String TAG = "SophixStubApplication";
	// 此处appSecret、appKey、rsa为阿里云热修复的三个参数
	private final String ALI_HOTFIX_ID = "YOUR_HOTFIX_ID";
	private final String ALI_HOTFIX_KEY = "YOUR_HOTFIX_KEY";
	private final String ALI_HOTFIX_RSA = "YOUR_HOTFIX_RSA";

	@Override
	protected void attachBaseContext(Context context) {
		super.attachBaseContext(context);

		// Runs after super.attachBaseContext so that the package manager calls in initSophix have
		// a base context to use.
		initSophix();
	}

	public SophixStubApplication() {
	}

	private void initSophix() {
		// Kept as the version when the package lookup throws; the value goes to setAppVersion.
		String appVersion = "0.0.0";
		try {
			appVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
		} catch (Exception e) {
		}
		final SophixManager instance = SophixManager.getInstance();
		instance.setContext(this)
				.setUsingEnhance(true) // 使用增强补充包
				.setAppVersion(appVersion)
				.setSecretMetaData(null, null, null)
				.setEnableDebug(false)
				.setEnableFullLog()
				.setPatchLoadStatusStub((mode, code, info, handlePatchVersion) -> {
					// Code 1 logs a successful patch load, and code 12 logs that the new patch
					// needs a restart to take effect; other codes are only logged.
					Log.i(TAG, "code:" + code);
					// 补丁加载回调通知
					if (code == 1) {
						// 表明补丁加载成功
						Log.i(TAG, "表明补丁加载成功");
					} else if (code == 12) {
						Log.i(TAG, "表明新补丁生效需要重启. 开发者可提示用户或者强制重启");
					}
				}).initialize();
	}

	@SophixEntry(DpApplication.class)
	static class RealApplicationStub {
	}
}
