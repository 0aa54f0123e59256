/*
 * Shows a phone-recording row with the recording's total length and a play state that follows the
 * voice player. onSetUpView writes the length once from the time attribute. onViewUpdate checks
 * whether the player's current id is this message's id. Only for that message does it show the
 * playing or paused icon with the elapsed whole seconds. Every other case gets the idle icon and
 * the "电话录音" label. formatTimeS and changeSeconds turn a second count into mm:ss, or into hh:mm:ss
 * from one hour up.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fh.baselib.utils.dy.CommonParam;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;

public class EaseChatRowTelDetails extends EaseChatRow {

    private ImageView imagePlay;
    private TextView tvLength;
    private TextView tvTime;
    private EaseChatRowVoicePlayer voicePlayer;
    public EaseChatRowTelDetails(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        // The player is obtained through getInstance with this row's context and is then used to
        // read playback state on every update.
        voicePlayer = EaseChatRowVoicePlayer.getInstance(context);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_tel_details, this);
    }

    @Override
    protected void onFindViewById() {
        imagePlay = findViewById(R.id.imagePlay);
        tvLength = findViewById(R.id.tv_length);
        tvTime = findViewById(R.id.tvTime);
    }

    @Override
    protected void onViewUpdate(EMMessage message) {
        String currentPlayId = voicePlayer.getCurrentPlayingId();
        String msgId = message.getMsgId();
        // equals returns false when no id is playing (null), which falls through to the idle look.
        if(msgId.equals(currentPlayId)){
            // Milliseconds are cut down to whole seconds, so 2500 ms becomes 2. Less than one
            // second shows the label instead of "00:00".
            int currentPosition = voicePlayer.getPlayer().getCurrentPosition()/1000;
            if(voicePlayer.isPlaying()){
                imagePlay.setBackgroundResource(R.drawable.icon_media_playing);
                if(currentPosition>0){
                    tvTime.setText(formatTimeS(currentPosition));
                }else{
                    tvTime.setText("电话录音");
                }
            } else if(voicePlayer.isPause()) {
                imagePlay.setBackgroundResource(R.drawable.icon_media_pause);
                if (currentPosition > 0) {
                    tvTime.setText(formatTimeS(currentPosition));
                } else {
                    tvTime.setText("电话录音");
                }
            } else {
                imagePlay.setBackgroundResource(R.drawable.icon_media_play);
                tvTime.setText("电话录音");
            }
        } else {
            tvTime.setText("电话录音");
            imagePlay.setBackgroundResource(R.drawable.icon_media_play);
        }
    }

    @Override
    protected void onSetUpView() {
        String time = message.getStringAttribute(CommonParam.INSTANCE.getMSG_TIME(), "");
        // An empty attribute blanks the length. Otherwise the value is taken as seconds, so "125"
        // shows "02:05".
        if(TextUtils.isEmpty(time)){
            tvLength.setText("");
        } else {
            tvLength.setText(formatTimeS(Long.parseLong(time)));
        }
    }

    /**
     * Worked example for 3725: the hour part is 1 and gives "01:". The minutes are 3725 % 3600 /
     * 60 = 2 and give "02:". The seconds are 5 and give "05". The result is "01:02:05". Below 3600
     * there is no hour part, so 59 gives "00:59".
     */
    public static String formatTimeS(long second){
        StringBuffer sb = new StringBuffer();
        if(second >= 3600){
            long hour = second / 3600;
            // Hours are padded to two digits but not capped, so 100 hours gives "100:".
            sb.append((hour < 10 ? "0" : "") + (int) hour + ":");
        }
        changeSeconds(second,(int) (second % 3600 / 60),sb);
        return sb.toString();

    }

    private static void changeSeconds(long second,int lastMiniute,StringBuffer sb){
        sb.append((lastMiniute < 10 ? "0" : "") + lastMiniute + ":");
        // The % 3600 is redundant, because % 60 alone gives the same remainder. Seconds are always
        // in 0..59 and are zero-padded.
        int lastSecond = (int) (second % 3600 % 60);
        sb.append((lastSecond < 10 ? "0" : "") + lastSecond);
    }

}
