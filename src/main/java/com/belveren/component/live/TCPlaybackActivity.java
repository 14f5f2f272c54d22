/*
 * Plays one video on demand from the "play_url" intent extra in a TXVodPlayer and shows the
 * "cover_pic" image until playback begins. initViews finds the views, sets up the player and calls
 * startPlay. After that, player events arrive in onPlayEvent, and touches on the play button and
 * seek bar drive three shared flags: mPlaying, mEnded and mTrackingTouch. These flags decide what
 * a tap on the play button does and whether progress events may move the seek bar. onPause and
 * onResume act only while mPlaying is set, and onDestroy detaches the listener before it stops the
 * player.
 */
package com.belveren.component.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.base.BaseActivity;
import com.belveren.module_base.utils.GlideUtils;
import com.cg.tvlive.utils.TCUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 视频播放页：直播回放和抖券商品视频。打开即播放 play_url，播放前显示封面 cover_pic；
 * 点播放键暂停、继续或重播，拖动进度条跳到对应位置。
 */
public class TCPlaybackActivity extends BaseActivity implements ITXVodPlayListener, SeekBar.OnSeekBarChangeListener {

    private TXCloudVideoView mVideoView;
    private TXVodPlayer mVodPlayer;
    private ImageView mCoverIv;
    private ImageView mPlayIv;
    private SeekBar mProgressSb;
    private TextView mTimeTv;
    private String mPlayUrl;
    private boolean mPlaying;
    /**
     * Starts true so that when startPlay returns early or fails, the next tap goes back to
     * startPlay instead of calling resume on a player that never started.
     */
    private boolean mEnded = true;
    /**
     * Set while the user drags the seek bar; progress events then leave the bar alone so the thumb
     * does not jump back under the finger.
     */
    private boolean mTrackingTouch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tc_playback;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        mVideoView = findViewById(R.id.video_view_playback);
        mCoverIv = findViewById(R.id.iv_playback_cover);
        mPlayIv = findViewById(R.id.iv_playback_play);
        mProgressSb = findViewById(R.id.sb_playback_progress);
        mTimeTv = findViewById(R.id.tv_playback_time);
        findViewById(R.id.iv_playback_close).setOnClickListener(v -> finish());
        mPlayIv.setOnClickListener(v -> onPlayClick());
        mProgressSb.setOnSeekBarChangeListener(this);

        mPlayUrl = getIntent().getStringExtra("play_url");
        String coverPic = getIntent().getStringExtra("cover_pic");
        if (!TextUtils.isEmpty(coverPic)) {
            GlideUtils.loadImage(mCoverIv, coverPic);
        }
        mVodPlayer = new TXVodPlayer(this);
        mVodPlayer.setPlayerView(mVideoView);
        mVodPlayer.setVodListener(this);
        mVodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        startPlay();
    }

    private void startPlay() {
        // With no URL the flags stay as they were, so mEnded is still true and the next tap on the
        // play button comes back here and shows the toast again.
        if (TextUtils.isEmpty(mPlayUrl)) {
            ToastUtils.show("播放地址为空");
            return;
        }
        // The code treats a return of 0 as success; any other code leaves mPlaying false and
        // mEnded true, so the play button shows play and the next tap retries.
        mPlaying = mVodPlayer.startPlay(mPlayUrl) == 0;
        mEnded = !mPlaying;
        mPlayIv.setImageResource(mPlaying ? R.drawable.ic_dou_quan_pause : R.drawable.ic_dou_quan_play);
    }

    /**
     * 播放中暂停，暂停中继续，播完后从头再播
     */
    private void onPlayClick() {
        // mEnded must be checked first, because after the end event or an error mPlaying is
        // already false; without this check a tap would call resume on a finished player instead
        // of restarting it.
        if (mEnded) {
            startPlay();
        } else if (mPlaying) {
            mVodPlayer.pause();
            mPlaying = false;
            mPlayIv.setImageResource(R.drawable.ic_dou_quan_play);
        } else {
            mVodPlayer.resume();
            mPlaying = true;
            mPlayIv.setImageResource(R.drawable.ic_dou_quan_pause);
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            mCoverIv.setVisibility(View.GONE);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            // The seek bar's max is reset to the event's duration on every event, so the bar's
            // position is in the same scale as these values and can go straight to seek in
            // onStopTrackingTouch.
            int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
            int duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);
            if (!mTrackingTouch) {
                mProgressSb.setMax(duration);
                mProgressSb.setProgress(progress);
            }
            mTimeTv.setText(TCUtils.formattedTime(progress) + "/" + TCUtils.formattedTime(duration));
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            mEnded = true;
            mPlaying = false;
            // Fills the bar at the end even if the last progress event reported less than the
            // duration.
            mProgressSb.setProgress(mProgressSb.getMax());
            mPlayIv.setImageResource(R.drawable.ic_replay);
        } else if (event < 0) {
            mEnded = true;
            mPlaying = false;
            mPlayIv.setImageResource(R.drawable.ic_dou_quan_play);
            ToastUtils.show("视频播放失败");
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the label here; the setProgress calls from onPlayEvent already
        // write the label there.
        if (fromUser) {
            mTimeTv.setText(TCUtils.formattedTime(progress) + "/" + TCUtils.formattedTime(seekBar.getMax()));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTrackingTouch = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTrackingTouch = false;
        // The player seeks once, on release, to the dropped position in the scale that the
        // progress events set.
        mVodPlayer.seek(seekBar.getProgress());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A video the user had paused, or one that has ended, has mPlaying false and so stays as
        // it was when the activity comes back.
        if (mPlaying) {
            mVodPlayer.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPlaying) {
            mVodPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // The listener is removed first so that no event reaches this activity's views while the
        // player is stopped and the video view is destroyed.
        mVodPlayer.setVodListener(null);
        mVodPlayer.stopPlay(true);
        mVideoView.onDestroy();
        super.onDestroy();
    }
}
