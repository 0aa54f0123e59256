/*
 * Android service that, on each start command, plays the looping no_kill raw sound on a background
 * thread for about three seconds and then pauses it. The MediaPlayer is shared by those threads
 * and by onDestroy, which releases it. Pausing after the sleep and releasing both synchronize on
 * the service instance.
 */
package com.sysavan.patient.utils;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

import com.sysavan.patient.R;
import com.fh.baselib.BaseApplication;

public class SingASongService extends Service {
    private MediaPlayer mMediaPlayer;

    @Override
    public void onCreate() {
        super.onCreate();
        // Created with the application context and looping, so one start keeps sounding until the
        // timed pause.
        mMediaPlayer = MediaPlayer.create(BaseApplication.getAppContext(), R.raw.no_kill);
        mMediaPlayer.setLooping(true);
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Service 绑定到组件上时的相关操作
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command spawns its own thread, and each thread pauses playback after its own
        // sleep.
        new Thread(this::startPlaySong).start();
        // START_NOT_STICKY 不会在系统杀死 Service 之后再重新创建 Service
        // START_STICKY 可重新激活
        // START_REDELIVER_INTENT 可重新激活并重传 Intent
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
        stopPlaySong();
    }

    private void startPlaySong() {
        Log.e("aabb","startPlaySong");
        // Recreates the player if it was released; a player made here is not set to loop.
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer.create(BaseApplication.getAppContext(), R.raw.no_kill);
            mMediaPlayer.start();
        } else {
            mMediaPlayer.start();
        }
        try {
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Uses the same monitor as stopPlaySong, so the pause cannot run while the player is being
        // released, and the null check covers a release during the sleep.
        synchronized (this) {
            if (mMediaPlayer != null) {
                mMediaPlayer.pause();
            }
        }
    }

    private synchronized void stopPlaySong() {
        Log.e("aabb","stopPlaySong");
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            // Clearing the field lets the pause in startPlaySong skip the released player.
            mMediaPlayer = null;
        }
    }
}
