/*
 * Wraps a MediaPlayer that streams one audio URL and keeps a SeekBar, time labels and a play
 * button image in step with playback. A Timer fires once per second and posts progress ticks to a
 * Handler, which updates views and requests audio focus on the thread that built the player.
 * play() toggles playback and hands the blocking prepare and start work to mRunnable on a new
 * thread. Completion, seek-bar drags, focus changes and call-state changes all feed the same flags
 * and handler messages. onDestory() must be called to stop the timer, release the player and drop
 * the focus and phone listeners.
 */
package com.belveren.component.biz.school.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belveren.component.R;

import java.io.IOException;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 对MediaPlayer的简单封装：音频播放、进度显示以及播放按钮状态切换
 */
public class AudioPlayer
        implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
        SeekBar.OnSeekBarChangeListener, PlayerManager.IPlayerControl {
    private AudioManager mAudioManager;
    private Timer mTimer;
    private Context mContext;
    private String audioUrl;
    private String audioTitleContent;
    private MediaPlayer mediaPlayer;
    private SeekBar seekBar;
    private TextView mTotalTime, mPlayTime, mSurplusTime;
    private ImageView mIvPlayer;
    private TextView mTvTitle;
    /**
     * Set by onPrepared and cleared by failed setup or by the call-ended reset; while it is false,
     * mRunnable sets the data source and prepares before starting.
     */
    private boolean isPrepared;
    private boolean isPlaying;
    /**
     * True while the user drags the seek bar, so timer ticks do not overwrite the thumb position.
     */
    private boolean isSeekBarChanging;
    /**
     * Set when playback ends. The next run of mRunnable then resets and re-prepares the source to
     * replay from the start, and the progress tick pins the bar at the end.
     */
    private boolean isCompletion;
    /**
     * Marks that an incoming call stopped playback, so playback resumes only in that case when the
     * call ends.
     */
    private boolean isCellPlay;
    private MyPhoneStateListener mPhoneStateListener;

    /**
     * Handler message codes; code 0, sent by the timer tick and onCompletion, is the progress
     * refresh.
     */
    public final int TO_PLAYING = 0x11;
    public final int TO_STOP = 0x22;
    public final int GET_FOUCE = 0x33; //请求音频焦点

    private OnAudioPlayerListener mListener;

    /**
     * Leaves audioUrl, the time labels and the play image unset; changePlayImage null-checks the
     * image for this case.
     */
    public AudioPlayer(Context mContext, SeekBar seekBar) {
        mTimer = new Timer();
        this.mContext = mContext;
        this.seekBar = seekBar;
        mediaPlayer = new MediaPlayer();
        init();
    }

    /**
     * mPalyTime becomes the elapsed-time label and mSurplusTime the remaining-time label.
     */
    public AudioPlayer(Context mContext, String audioUrl, SeekBar seekBar, TextView mTotalTime,
                       TextView mPalyTime, TextView mSurplusTime, ImageView mIvPlayer) {
        mTimer = new Timer();
        this.mContext = mContext;
        this.audioUrl = audioUrl;
        this.seekBar = seekBar;
        this.mTotalTime = mTotalTime;
        this.mPlayTime = mPalyTime;
        this.mSurplusTime = mSurplusTime;
        this.mIvPlayer = mIvPlayer;
        init();
    }

    private void init() {
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

        //监听来电，来电时暂停播放
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        mPhoneStateListener = new MyPhoneStateListener();
        telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

        // init player
        try {
            // prepare() is synchronous here, so construction blocks until the source is ready. On
            // failure the player is reset and isPrepared stays false, so the first play() retries
            // the setup through mRunnable.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            seekBar.setOnSeekBarChangeListener(this);
            mediaPlayer.setDataSource(audioUrl);
            mediaPlayer.prepare();
            // getAudioTime opens a second player on the same URL only to read the duration; a
            // result of 0 formats as 00:00.
            String totaltime = formateTime(getAudioTime(audioUrl));
            mSurplusTime.setText(totaltime);
            mTotalTime.setText("" + totaltime);
        } catch (Exception e) {
            e.printStackTrace();
            mediaPlayer.reset();
            isPrepared = false;
        }
        // timerTask is an instance field initializer, so it already exists when the constructor
        // reaches this call; ticks run every 1000 ms on the Timer's own thread.
        mTimer.schedule(timerTask, 0, 1000);
    }

    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            if (mediaPlayer == null) {
                return;
            }
            // Skips ticks while the bar is pressed or dragged or playback is paused. It posts code
            // 0 rather than touching views from the timer thread.
            if (!seekBar.isPressed() && !isSeekBarChanging && mediaPlayer.isPlaying()) {
                handler.sendEmptyMessage(0);
            }
        }
    };

    /**
     * Created with the no-argument constructor, so messages run on the looper of the thread that
     * built this player, where the views live.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TO_PLAYING://切换为播放中的按钮样式
                    changePlayImage(true);
                    break;
                case TO_STOP://切换为暂停的按钮样式
                    changePlayImage(false);
                    break;
                case GET_FOUCE://请求音频焦点
                    mAudioManager.requestAudioFocus(audioFocusChangeListener,
                            AudioManager.STREAM_MUSIC,
                            AudioManager.AUDIOFOCUS_GAIN);
                    break;
                case 0:
                    // Both values are in milliseconds. For example, duration 180000 and position
                    // 60000 give surplus 120000, shown as 02:00 remaining and 01:00 played.
                    int position = mediaPlayer.getCurrentPosition();
                    int duration = mediaPlayer.getDuration();
                    if (duration > 0) {
                        int surplusTime = duration - position;
                        // After completion, a tick within one second of the end pins the bar at
                        // the duration and returns before the normal update.
                        if (isCompletion && surplusTime < 1000) {
                            seekBar.setProgress(duration);
                            if (mListener != null) {
                                mListener.setPlayTime(duration);
                                mListener.setSurplusTime(0);
                            }
                            mSurplusTime.setText("" + formateTime(duration));
                            mPlayTime.setText("" + formateTime(0));
                            return;
                        }
                        seekBar.setProgress(position);
                        if (mListener != null) {
                            mListener.setPlayTime(position);
                            mListener.setSurplusTime(surplusTime);
                        }
                        mSurplusTime.setText("" + formateTime(surplusTime));
                        mPlayTime.setText("" + formateTime(position));
                    }
                    break;
            }
        }
    };

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        seekBar.setSecondaryProgress(percent);
        int currentPlay = seekBar.getMax() * mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The flag is set before the tick is posted so that the handler takes its end-of-track
        // branch; the stop style is then posted for the button.
        isCompletion = true;
        handler.sendEmptyMessage(0);
        if (isCompletion) {
            if (mListener != null) {
                mListener.changePlayImage(false);
            }
            handler.sendEmptyMessage(TO_STOP);
        }
        handler.removeCallbacks(mRunnable);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        int duration = mediaPlayer.getDuration();
        // This makes seek-bar units milliseconds, so onStopTrackingTouch can pass the progress
        // straight to seekTo.
        seekBar.setMax(duration);
        isPrepared = true;
        if (mListener != null) {
            mListener.setTotalTime(mp.getDuration());
        }
    }

    /**
     * 在播放与暂停之间切换
     */
    public void play() {
        // prepare() inside mRunnable can block on the network, so it runs on a new thread while
        // the playing style is posted at once.
        if (!mediaPlayer.isPlaying()) {
            new Thread(mRunnable).start();
            handler.sendEmptyMessage(TO_PLAYING);
        } else {
            pause();
            handler.sendEmptyMessage(TO_STOP);
        }
    }

    /**
     * 毫秒转为 时:分:秒，不足一小时时为 分:秒
     */
    public String formateTime(int msTime) {
        // For example, 3725000 ms gives time 3725, hour 1, min 62 and second 5, formatted as
        // 01:02:05. 125000 ms gives hour 0 and formats as 02:05.
        int time = msTime / 1000;
        int hour = time / (60 * 60);
        int min = time / 60;
        int second = time % 60;
        return hour > 0
                ? String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min % 60, second)
                : String.format(Locale.CHINA, "%02d:%02d", min, second);
    }

    public interface OnAudioPlayerListener {
        void changePlayImage(boolean isPlay);

        void setTotalTime(int totalTime);

        void setPlayTime(int playTime);

        void setSurplusTime(int surplusTime);
    }

    /**
     * Also records isPlaying; the image is null-checked because the short constructor never sets
     * it.
     */
    public void changePlayImage(boolean isPlay) {
        if (isPlay) {
            if (mIvPlayer != null) mIvPlayer.setImageResource(R.drawable.music_playing);
            this.isPlaying = isPlay;
        } else {
            if (mIvPlayer != null) mIvPlayer.setImageResource(R.drawable.ic_player01);
            this.isPlaying = isPlay;
        }
    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // The focus request goes through the handler so the AudioManager call runs on the
            // handler's thread rather than on this worker thread.
            handler.sendEmptyMessage(GET_FOUCE);
            try {
                if (isCompletion) { //若是完成播放情况，则重新播放该文件
                    // reset() clears the finished source, so the URL must be set and prepared
                    // again before start().
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(audioUrl);
                    mediaPlayer.prepare();// 准备
                    start();
                    isCompletion = false;
                } else if (mediaPlayer.isPlaying()) {
                    pause();
                    handler.sendEmptyMessage(TO_STOP);
                } else {
                    //尚未准备时先设置数据源
                    if (!isPrepared && !TextUtils.isEmpty(audioUrl)) {
                        mediaPlayer.setDataSource(audioUrl);
                        mediaPlayer.prepare();// 准备
                    }
                    start();
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(TO_STOP);
            } catch (SecurityException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(TO_STOP);
            } catch (IllegalStateException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(TO_STOP);
            } catch (IOException e) {
                e.printStackTrace();
                mediaPlayer.reset();
                handler.sendEmptyMessage(TO_STOP);
            }
        }
    };

    /**
     * 音频焦点变化时暂停播放并更新播放按钮
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {

        @Override
        public void onAudioFocusChange(int focusChange) {
            // Every handled case pauses and posts the stop style; the cases differ only in the
            // image flag passed to the listener.
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN: //获得焦点
                    pause();
                    handler.sendEmptyMessage(TO_STOP);
                    if (mListener != null) mListener.changePlayImage(true);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS: //长时间失去焦点
                    pause();
                    handler.sendEmptyMessage(TO_STOP);
                    if (mListener != null) mListener.changePlayImage(false);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: //焦点暂时性丢失，但预期在短时间内获得，常常用于电话期间暂停当前音频播放
                    if (mListener != null) mListener.changePlayImage(false);
                    pause();
                    handler.sendEmptyMessage(TO_STOP);
                    break;
                default:
                    break;
            }

        }
    };

    @Override
    public void start() {
        mediaPlayer.start();
    }

    @Override
    public void pause() {
        mediaPlayer.pause();
    }

    @Override
    public void stop() {
        mediaPlayer.stop();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isSeekBarChanging = true;
    }

    /**
     * 拖动seekbar停止时，获取seekbar的进度，并传递给拖动音频
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        isSeekBarChanging = false;
        // Progress is in milliseconds because onPrepared set the max to the duration, so it can be
        // used directly as the seek target.
        int position = seekBar.getProgress();
        mediaPlayer.seekTo(position);
        start();
        handler.sendEmptyMessage(TO_PLAYING);
        if (mListener != null) mListener.changePlayImage(true);
        // Focus is requested only when start() did not leave the player playing.
        if (!mediaPlayer.isPlaying()) {
            handler.sendEmptyMessage(GET_FOUCE);
        }
    }

    /**
     * 电话监听
     */
    private class MyPhoneStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                    // Pausing and then stopping leaves the player in the stopped state, so the
                    // IDLE case has to reset before playing again. purge() only removes cancelled
                    // tasks, so ticks keep firing and are skipped while the player is not playing.
                    if (mediaPlayer.isPlaying()) {
                        pause();
                        handler.sendEmptyMessage(TO_STOP);
                        mTimer.purge();
                        mediaPlayer.stop();
                        isCellPlay = true;
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    // reset() leaves the player without a source, so play() sets it and prepares
                    // again before start, as a tap does.
                    if (isCellPlay) {
                        isCellPlay = false;
                        mediaPlayer.reset();
                        isPrepared = false;
                        play();
                    }
                    break;
            }
        }
    }

    public void onDestory() {
        // Teardown cancels the timer first so no tick reaches the player after release, then drops
        // pending handler messages, then releases the player, the audio focus and the phone
        // listener.
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler.removeCallbacks(mRunnable);
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (mAudioManager != null && audioFocusChangeListener != null) {
            mAudioManager.abandonAudioFocus(audioFocusChangeListener);
        }
        if (mPhoneStateListener != null) {
            TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    /**
     * Uses its own temporary player and returns the duration in milliseconds, or 0 when setting
     * the source or preparing throws an IOException.
     */
    public int getAudioTime(String path) {
        int duration = 0;
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
            mediaPlayer.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return duration;
    }

    /**
     * The listener receives the same millisecond values that the handler writes to the labels,
     * plus button-state changes; it may be null.
     */
    public void setOnAudioPlayerListener(OnAudioPlayerListener listener) {
        this.mListener = listener;
    }
}
