/*
 * Drives a TXVodPlayer that draws into a supplied TXCloudVideoView and keeps a seek bar, two time
 * labels, a play/pause button and a mute button in step with it. The constructor sets everything
 * up through init. The host must then call setmPlayUrl before the first play and pass its
 * lifecycle to onResume, onPause and onDestroy. User taps run startPlay, pause, resume and mute.
 * Player callbacks in onPlayEvent push progress into the seek bar and labels, and seek-bar
 * releases push positions back to the player, while a call-state listener mutes the player during
 * phone calls.
 */
package com.belveren.component.biz.school.player;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.hjq.toast.ToastUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * 腾讯云点播播放器
 */
public class TenXunVodPlayer implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, ITXVodPlayListener {
    private Context mContext;
    SeekBar mSeekbar;
    TextView currentTime;
    TextView totalDuration;
    ImageView videoPlayerOrPause;
    TXCloudVideoView txCloudVideoView;
    private TXVodPlayer mTXVodPlayer;
    ImageView ivVoice;
    /**
     * True between the user's touch-down and release on the seek bar; while set, progress
     * callbacks are dropped so they don't move the thumb under the finger.
     */
    private boolean mStartSeek;
    /**
     * Wall-clock time of the last seek release or the last applied progress update; onPlayEvent
     * ignores updates that arrive within 500 ms of it.
     */
    private long mTrackingTouchTS;
    private boolean mVideoPause; // 视频是否处于暂停中
    /**
     * Set only when startPlay succeeds and cleared by stopPlay; it decides whether the play button
     * toggles pause or starts playback afresh.
     */
    private boolean mPlaying; // 是否正在播放中
    private boolean mPlayMute; // 是否静音
    private PhoneStateListener mPhoneListener = null; // 电话状态监听
    private String mPlayUrl; // 播放地址
    private TXVodPlayConfig mTXConfig = new TXVodPlayConfig(); // 点播参数类

    /**
     * The views are stored as given and init runs at once, touching the seek bar, both buttons and
     * the video view, so these must be non-null here.
     */
    public TenXunVodPlayer(Context mContext, TXCloudVideoView txCloudVideoView,
                           SeekBar mSeekbar, TextView currentTime, TextView totalDuration,
                           ImageView videoPlayerOrPause, ImageView ivVoice) {
        this.mContext = mContext;
        this.txCloudVideoView = txCloudVideoView;
        this.mSeekbar = mSeekbar;
        this.currentTime = currentTime;
        this.totalDuration = totalDuration;
        this.videoPlayerOrPause = videoPlayerOrPause;
        this.ivVoice = ivVoice;
        init();
    }

    /**
     * 初始化数据
     */
    private void init() {
        //设置进度条小球大小
        Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_dou_quan_seekbar);
        // Redraws the thumb image scaled into a square of 15 pt, so the thumb size follows screen
        // adaptation rather than the image's own pixel size.
        Bitmap mBitmap = Bitmap.createBitmap(AdaptScreenUtils.pt2Px(15), AdaptScreenUtils.pt2Px(15), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mBitmap);
        Rect src = new Rect(0, 0, bmp.getWidth(), bmp.getHeight());
        Rect dst = new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        canvas.drawBitmap(bmp, src, dst, null);
        BitmapDrawable bmpDraw = new BitmapDrawable(mContext.getResources(), mBitmap);
        mSeekbar.setThumb(bmpDraw);
        //设置进度监听器
        mSeekbar.setOnSeekBarChangeListener(this);
        mTXVodPlayer = new TXVodPlayer(mContext);
        mTXVodPlayer.setPlayerView(txCloudVideoView); // 指定视频图像输出画面

        // 设置画面旋转角度和渲染模式
        mTXVodPlayer.setRenderRotation(0);
        mTXVodPlayer.setRenderMode(1);
        // Registering this object routes every playback event into onPlayEvent.
        mTXVodPlayer.setVodListener(this);
        // Cached media goes to a folder under external storage, capped at three items.
        mTXConfig.setCacheFolderPath(Environment.getExternalStorageDirectory().getPath() + "/cgzbcache");
        mTXConfig.setMaxCacheItems(3);
        mTXVodPlayer.setConfig(mTXConfig);
        mTXVodPlayer.setAutoPlay(true);

        // Both buttons share onClick, which tells them apart by view id, so their ids must be
        // video_player_or_pause and iv_voice.
        ivVoice.setOnClickListener(this::onClick);
        videoPlayerOrPause.setOnClickListener(this::onClick);
        initPhoneListener();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Three states: not started (start from mPlayUrl), running (pause) and paused (resume).
        // The icon shows the action of the next tap: the pause icon while running, the play icon
        // while paused.
        if (id == R.id.video_player_or_pause) {//播放或者暂停
            // 视频正在播放
            if (mPlaying) {
                // 视频暂停中
                if (mVideoPause) {
                    mTXVodPlayer.resume();
                    if (videoPlayerOrPause != null) {
                        videoPlayerOrPause.setImageResource(R.drawable.ic_dou_quan_pause);
                    }
                } else {
                    mTXVodPlayer.pause();
                    if (videoPlayerOrPause != null) {
                        videoPlayerOrPause.setImageResource(R.drawable.ic_dou_quan_play);
                    }
                }
                // Flipped after either branch, so the next tap does the opposite.
                mVideoPause = !mVideoPause;
            } else {
                if (videoPlayerOrPause != null) {
                    videoPlayerOrPause.setImageResource(R.drawable.ic_dou_quan_pause);
                }
                startPlay();
            }
        } else if (id == R.id.iv_voice) {//静音or恢复
            if (mPlayMute) {
                mPlayMute = false;
                ivVoice.setImageResource(R.drawable.ic_dou_quan_not_mute);
            } else {
                mPlayMute = true;
                ivVoice.setImageResource(R.drawable.ic_dou_quan_mute);
            }
            mTXVodPlayer.setMute(mPlayMute);
        }
    }

    /**
     * 开始播放
     */
    public void startPlay() {
        // Any non-zero return counts as failure: playback is stopped with the last frame cleared,
        // mPlaying stays false and the views keep their visibility.
        int result = mTXVodPlayer.startPlay(mPlayUrl);
        // Reapplies the stored mute flag, so a mute chosen before or between plays carries into
        // the new session.
        mTXVodPlayer.setMute(mPlayMute);

        if (result != 0) {
            final Intent intent = new Intent();
            if (-1 == result)
                intent.putExtra("activity_result", "非腾讯云链接，若要放开限制请联系腾讯云商务团队");
            else
                intent.putExtra("activity_result", "非腾讯云链接，若要放开限制请联系腾讯云商务团队");

            // 返回值非0时说明视频播放遇到错误，直接关闭播放
            stopPlay(true);
        } else { // 播放成功，页面效果展示
            // The views are shown only on success, so the host can keep them hidden until a play
            // starts.
            txCloudVideoView.setVisibility(View.VISIBLE);
            videoPlayerOrPause.setVisibility(View.VISIBLE);
            currentTime.setVisibility(View.VISIBLE);
            mSeekbar.setVisibility(View.VISIBLE);
            totalDuration.setVisibility(View.VISIBLE);
            ivVoice.setVisibility(View.VISIBLE);
            mPlaying = true;
        }
    }

    /**
     * Clearing mPlaying makes the next play-button tap call startPlay again. Once onDestroy has
     * nulled the player, this does nothing.
     */
    private void stopPlay(boolean clearLastFrame) {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(clearLastFrame); // true 代表清除最后一帧画面
            mPlaying = false;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mStartSeek = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The bar's progress is in the same seconds scale that onPlayEvent sets for both progress
        // and max, so it passes straight to seek.
        mTXVodPlayer.seek(seekBar.getProgress());
        // Stamping the release time makes onPlayEvent drop progress updates for the next 500 ms,
        // so the thumb doesn't snap back to a position from before the seek.
        mTrackingTouchTS = System.currentTimeMillis();
        mStartSeek = false;
    }

    /**
     * ITXVodPlayListener中的回调方法，根据事件类型作出不同的反应
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event == 2005) {
            if (mStartSeek) {
                return;
            }
            // Progress and duration are read as whole numbers and formatted below as seconds.
            int progress = param.getInt("EVT_PLAY_PROGRESS");
            int duration = param.getInt("EVT_PLAY_DURATION");
            long curTS = System.currentTimeMillis();

            // 避免滑动进度条松开的瞬间可能出现滑动条瞬间跳到上一个位置
            if (Math.abs(curTS - mTrackingTouchTS) < 500) {
                return;
            }
            // Each accepted update also advances the stamp, so updates are applied at most about
            // every 500 ms.
            mTrackingTouchTS = curTS;

            if (mSeekbar != null) {
                mSeekbar.setProgress(progress);
            }
            // The hour format is chosen from the total duration, so both labels share one width.
            // Example: duration 3725 gives h=1 and a total of 01:02:05, and progress 65 shows
            // 00:01:05. With duration 125, the total reads 02:05 and progress 65 reads 01:05.
            int h = duration / 3600;
            if (h > 0) {
                if (currentTime != null) {
                    currentTime.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", progress / 3600, (progress % 3600) / 60, (progress % 60)));
                }
                if (totalDuration != null) {
                    totalDuration.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", h, (duration % 3600) / 60, (duration % 60)));
                }
            } else {
                if (currentTime != null) {
                    currentTime.setText(String.format(Locale.CHINA, "%02d:%02d", progress / 60, progress % 60));
                }
                if (totalDuration != null) {
                    totalDuration.setText(String.format(Locale.CHINA, "%02d:%02d", duration / 60, duration % 60));
                }
            }
            if (mSeekbar != null) {
                // The max follows the duration on every update, keeping progress and seek
                // positions on one scale.
                mSeekbar.setMax(duration);
            }
        } else if (event == -2301) {
            // On this event playback stops and keeps the last frame. The pause flag and icon are
            // reset, so the next tap restarts through startPlay.
            ToastUtils.show("网络异常，请检查网络");
            stopPlay(false);
            mVideoPause = false;
            if (videoPlayerOrPause != null) {
                videoPlayerOrPause.setImageResource(R.drawable.ic_dou_quan_play);
            }
        } else if (event == 2006) {
            // This event returns the UI to the start: playback stops, the bar and current label go
            // back to zero and the play icon shows. The total label keeps its last text.
            stopPlay(false);
            mVideoPause = false;

            if (currentTime != null) {
                currentTime.setText(String.format(Locale.CHINA, "%s", "00:00"));
            }
            if (mSeekbar != null) {
                mSeekbar.setProgress(0);
            }
            if (videoPlayerOrPause != null) {
                videoPlayerOrPause.setImageResource(R.drawable.ic_dou_quan_play);
            }
        }
    }


    @Override
    public void onNetStatus(TXVodPlayer tXVodPlayer, Bundle bundle) {

    }


    /**
     * 监听系统来电状态，来电时把声音关掉，以避免和通话声音冲突
     */
    private void initPhoneListener() {
        // The listener holds the player only through a weak reference, so it doesn't keep the
        // player alive after onDestroy drops it.
        mPhoneListener = new TXPhoneStateListener(mTXVodPlayer);
        TelephonyManager tm = (TelephonyManager) mContext.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    private void unInitPhoneListener() {
        TelephonyManager tm = (TelephonyManager) mContext.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Passing the same listener instance with LISTEN_NONE unregisters it, which is why the
        // field is kept until here.
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
        mPhoneListener = null;
    }

    private static class TXPhoneStateListener extends PhoneStateListener {
        WeakReference<TXVodPlayer> mPlayer;

        public TXPhoneStateListener(TXVodPlayer player) {
            mPlayer = new WeakReference<>(player);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            TXVodPlayer mTXPlayer = mPlayer.get();
            // Ringing and off-hook both mute and idle unmutes. The listener sees only the player,
            // not mPlayMute or the mute icon.
            switch (state) {
                //电话等待接听
                case TelephonyManager.CALL_STATE_RINGING:
                    if (mTXPlayer != null)
                        mTXPlayer.setMute(true);
                    break;
                //电话接听
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (mTXPlayer != null)
                        mTXPlayer.setMute(true);
                    break;
                //电话挂机
                case TelephonyManager.CALL_STATE_IDLE:
                    if (mTXPlayer != null)
                        mTXPlayer.setMute(false);
                    break;
            }
        }
    }

    /**
     * Only stores the URL; it takes effect on the next startPlay.
     */
    public void setmPlayUrl(String mPlayUrl) {
        this.mPlayUrl = mPlayUrl;
    }

    public void onResume() {
        // Resumes only if the user had not paused, so a manual pause survives the host leaving and
        // returning to the foreground.
        if (!mVideoPause) {
            if (mTXVodPlayer != null)
                mTXVodPlayer.resume();
        }
    }

    public void onPause() {
        if (mTXVodPlayer != null) {
            // Pauses without touching mVideoPause, which lets onResume tell a lifecycle pause from
            // a user pause.
            mTXVodPlayer.pause();
        }
    }

    public void onDestroy() {
        // Stop runs while the player still exists. The listener is then detached so no more events
        // reach this object, and only then are the player reference and phone listener released.
        stopPlay(true);
        if (mTXVodPlayer != null) {
            mTXVodPlayer.setVodListener(null);
        }
        mTXVodPlayer = null;
        unInitPhoneListener();
    }
}
