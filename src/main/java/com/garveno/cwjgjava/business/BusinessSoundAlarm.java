/*
 * Loops the device's default alarm ringtone. playAlarm starts it and ignores repeat calls while a
 * player exists. pauseAlarm releases the player, so the next playAlarm builds a new one and starts
 * from the beginning.
 */
package com.garveno.cwjgjava.business;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;

/**
 * 报警声：循环播放手机默认的闹钟铃声
 */
public class BusinessSoundAlarm {
    /**
     * Holds the application context, so this object does not keep an activity alive.
     */
    private Context mContext;
    private MediaPlayer mPlayer;

    public BusinessSoundAlarm(Context context) {
        mContext = context.getApplicationContext();
    }

    public void playAlarm() {
        // A non-null player means the sound is already on, so repeated alarms do not stack
        // players.
        if (mPlayer != null) {
            return;
        }
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(mContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
            mPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build());
            mPlayer.setLooping(true);
            // prepare blocks until the source is ready, and the attributes must be set before it.
            mPlayer.prepare();
            mPlayer.start();
        } catch (Exception e) {
            // 手机没有可用的闹钟铃声时不响
            pauseAlarm();
        }
    }

    public void pauseAlarm() {
        if (mPlayer != null) {
            // The player is released rather than paused, and the field is cleared so playAlarm can
            // start again.
            mPlayer.release();
            mPlayer = null;
        }
    }
}
