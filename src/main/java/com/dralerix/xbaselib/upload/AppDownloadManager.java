/*
 * Downloads an app update APK and announces progress and completion over RxBus. downloadApk
 * deletes any file with the target name and older versioned APKs, then starts a UuDownloader task.
 * Its listener posts progress values and fires a completion event once. A static flag, shared by
 * all instances, blocks a second download while one is running. resume and onPause register and
 * unregister a system DownloadManager observer and completion receiver against the activity held
 * by the weak reference. installApk and renameFile are helpers for acting on the finished file.
 */
package com.dralerix.xbaselib.upload;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.thjolin.download.UuDownloader;
import com.thjolin.download.listener.DownloadListener;
import com.thjolin.download.task.DownloadTask;
import com.thjolin.download.util.FileHelper;
import com.dralerix.common.utils.XRxBusCodes;
import com.dralerix.xbaselib.bean.manager.XUser;
import com.dralerix.xbaselib.utils.XAppUtil;

import gorden.rxbus2.RxBus;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 下载管理类
 */
public class AppDownloadManager {

    public static final String TAG = "AppDownloadManager";
    /**
     * Static, so it guards against parallel downloads across every instance. It is set before
     * starting and cleared on success, on 100 percent progress, or on failure.
     */
    public static boolean isLoadingDown = false;//只下载一次
    private final DownloadManager mDownloadManager;
    private final DownloadChangeObserver mDownLoadChangeObserver;
    private final DownloadReceiver mDownloadReceiver;
    private static long mReqId;
    private final WeakReference<Activity> weakReference;

    private OnUpdateListener mUpdateListener;

    public AppDownloadManager(Activity context) {
        weakReference =new WeakReference<>(context);
        // Runs at construction, while the caller's activity is certainly reachable through the
        // weak reference.
        mDownloadManager = (DownloadManager) weakReference.get().getSystemService(Context.DOWNLOAD_SERVICE);
        mDownLoadChangeObserver = new DownloadChangeObserver(new Handler());//创建一个下载监听的观察者
        mDownloadReceiver = new DownloadReceiver();
    }

    /**
     * 自己定义的更新监听
     *
     * @param listener 更新监听
     */
    public void setUpdateListener(OnUpdateListener listener) {
        mUpdateListener = listener;
    }

    /**
     * 生成APK文件
     */
    public File apkFile(String upgradeApp) {
        // Every APK path resolves inside the downloader's default save root, so names from XUser
        // and download file names share one folder.
        return new File(FileHelper.getDefaultSaveRootPath(), upgradeApp);
    }

    /**
     * 删除以前下载的历史文件，只保留当前的
     */
    public void deleteOldApk(int code) {
        // Walks version codes from code-1 down to 57 inclusive. For example, code 60 checks 59, 58
        // and 57, and a code of 57 or lower checks nothing. Any exception stops the walk, and
        // older versions are left in place.
        for (int i = code - 1; i > 56; i--) {
            try {
                File oldFile = apkFile(XUser.INSTANCE.getUpgradeAppName(i + ""));
                if (FileHelper.isFileExist(oldFile)) {
                    FileHelper.deleteFile(oldFile);
                }
            } catch (Exception exception) {
                return;
            }
        }
    }

    /**
     * 使用UuDownloader下载APK
     *
     * @param bean     升级信息，从bean.getApkUrl()下载
     * @param fileName 下载文件保存的文件名
     */
    public void downloadApk(UploadBean bean, String fileName) {
        if (isLoadingDown) {
            ToastUtils.showShort("正在下载中...");
            return;
        }
        File file = apkFile(fileName);
        // A leftover file with the same name is removed so the new download does not meet a stale
        // file.
        if (file.exists())
            file.delete();

        deleteOldApk(bean.getVersionCode());
        isLoadingDown = true;
        UuDownloader.with().start(
                new DownloadTask.Builder()
                        .url(bean.getApkUrl())
                        .fileName(fileName)
                        .needProgress(true)
                        .build(),
                new DownloadListener() {
                    @Override
                    public void success(String filePath) {
                        // Both success and 100 percent progress may arrive. The flag check lets
                        // only the first one send the completion event.
                        if (isLoadingDown) {
                            isLoadingDown = false;
                            AppDownloadManager.this.installDialog();
                        }
                    }

                    @Override
                    public void progress(int progress) {
                        if (progress == 100 && isLoadingDown) {
                            isLoadingDown = false;
                            AppDownloadManager.this.installDialog();
                        }
                        //发送过程值
                        RxBus.get().send(XRxBusCodes.UPLOAD_APP_PROGRESS,progress + "");
                    }

                    @Override
                    public void failed(String e) {
                        // Clearing the flag here lets the user start downloadApk again after a
                        // failure.
                        isLoadingDown = false;
                        ToastUtils.showShort("升级失败，请重试！");
                    }
                });
    }


    /**
     * 取消下载
     */
    public void cancel() {
        mDownloadManager.remove(mReqId);
    }

    /**
     * 注册下载监听
     */
    public void resume() {
        // Must be paired with onPause. unregisterReceiver throws IllegalArgumentException for a
        // receiver that is not registered, so onPause should follow a resume.
        weakReference.get().getContentResolver().registerContentObserver(
                Uri.parse("content://downloads/my_downloads"), true, mDownLoadChangeObserver);
        weakReference.get().registerReceiver(mDownloadReceiver, new IntentFilter(
                DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * 注销下载监听
     */
    public void onPause() {
        weakReference.get().getContentResolver().unregisterContentObserver(mDownLoadChangeObserver);
        weakReference.get().unregisterReceiver(mDownloadReceiver);
        Log.i(TAG, "onPause");
    }

    /**
     * 通知下载完成
     */
    private void installDialog() {
        // Subscribers to UPLOAD_APP are told the APK is ready. No file path travels with the
        // event.
        RxBus.get().send(XRxBusCodes.UPLOAD_APP);

        Log.i(TAG, "下载进度完成-------："  );
    }

    /**
     * 下载进度监听观察者ContentObserver
     */
    class DownloadChangeObserver extends ContentObserver {

        /**
         * Creates a content observer.
         *
         * @param handler The handler to run {@link #onChange} on, or null if none.
         */
        DownloadChangeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
        }
    }

    /**
     * 下载完成的广播接收器
     */
    class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A DownloadManager completion broadcast takes the same path as a UuDownloader success
            // and sends the same RxBus event.
            installDialog();
        }
    }

    /**
     * 下载进度监听接口
     */
    public interface OnUpdateListener {

        /**
         * download更新进度
         *
         * @param downloadSize 下载大小
         * @param size         总大小
         */
        void update(int downloadSize, int size);
    }

    /**
     * 安装包授权接口
     */
    public interface AndroidOInstallPermissionListener {

        void permissionSuccess();

        void permissionFail();
    }

    public void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri fileUri = FileProvider.getUriForFile(context, XAppUtil.getPackageInfo(context).packageName + ".fileProvider", file);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }
    /**
     *
     * @param original 老的文件
     * @param newFile 重命名后的文件
     * @return 是否重命名成功
     */
    public boolean renameFile(File original, File newFile) {
        // Returns false without renaming when the source is missing or the target already exists,
        // so an existing file is never overwritten.
        if (original.exists() && !newFile.exists()) {
            return original.renameTo(newFile);
        }
        return false;
    }
}
