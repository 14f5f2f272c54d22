/*
 * Plays a school video article and lets the user like and share it. initViews reads the title and
 * article id from the intent and asks the presenter for the article; getArticleSuccess then builds
 * the player around the bound views and starts the video. Sharing is a chain of presenter
 * callbacks: a share tap requests a mini-program code, getArticlecode stores it and requests share
 * info, and getShareInfoSuccess opens the poster dialog with that code attached.
 */
package com.belveren.component.biz.school;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belveren.component.R;
import com.belveren.component.biz.dialog.VideoPosterDialog;
import com.belveren.component.biz.school.player.TenXunVodPlayer;
import com.belveren.component.utils.WxShareUtils;
import com.belveren.component.widget.douquan.BubbleView;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.SchoolShareInfoBean;
import com.belveren.module_base.bean.SchoolSpecialListBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 *
 *视频类 页面
 * */
public class SchoolVideoDetailActivity extends BasePresenterActivity<MvpContract.SchoolArticleDetailPresenter> implements MvpContract.ISchoolArticleDetailView {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.cloud_video_view)
    TXCloudVideoView txCloudVideoView;

    @BindView(R.id.seekbar)
    SeekBar mSeekbar;

    @BindView(R.id.current_time)
    TextView currentTime;
    @BindView(R.id.total_duration)
    TextView totalDuration;
    @BindView(R.id.bubble_view)
    BubbleView bubbleView;
    @BindView(R.id.video_player_or_pause)
    ImageView videoPlayerOrPause;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    private String mVideoUrl;
    private String mArticle_id;
    /**
     * Stays null until the article detail arrives, which is why each lifecycle method checks it
     * before forwarding.
     */
    private TenXunVodPlayer mTxVodPlayer;
    private boolean mIsFirstComing;
    /**
     * Set by getArticlecode before share info is requested, so showShareDialog can attach it to
     * the poster data.
     */
    private String mImageBase64;
    /**
     * Never cleared in this class, so at most one like update is sent per screen instance.
     */
    private boolean isOnClickLike;
    private int mMinViewLevel;

    private String mTaskInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bs_video_detail;
    }

    @Override
    protected MvpContract.SchoolArticleDetailPresenter createPresenter() {
        return new MvpContract.SchoolArticleDetailPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        hideToolbar();
        // With no extras the title stays unset and no article is requested, so the player is never
        // created.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String title = extras.getString("title");
            tvTitle.setText(title);
            mArticle_id = extras.getString("article_id");
            mMinViewLevel = extras.getInt("minViewLevel");
            mTaskInfo = extras.getString("taskInfo");
            presenter.getArticleDetail(mArticle_id);


        }
    }

    @OnClick({R.id.fl_back, R.id.iv_right, R.id.iv_like, R.id.iv_bs_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.iv_bs_share:
            case R.id.iv_right:
                // Both share icons require a logged-in user; otherwise the login screen opens and
                // no request is sent.
                if (!User.isLogin()) {
                    RouterUtils.openLogin();
                   return;
                }
                // The dialog appears only after getArticlecode and then getShareInfoSuccess have
                // run.
                presenter.articleMiniCode(mArticle_id, User.getInviteCode());
                break;
            case R.id.iv_like:
                if (!isOnClickLike) {
                    isOnClickLike = true;
                    presenter.upDateSchoolArticleData(mArticle_id, 0, 0, 1);
                }
                // Plays on every tap, even after the one like update has been sent, sized from the
                // view's current width and height.
                bubbleView.startAnimation(bubbleView.getWidth(), bubbleView.getHeight());
                break;
            default:
                break;
        }
    }

    private void showShareDialog(SchoolShareInfoBean data) {
        if (data == null)
            return;
        data.setImageByte(mImageBase64);
        new VideoPosterDialog.Builder(me)
                .setData(data)
                .setWidth(-1)
                .addTextView(R.drawable.ic_share_wx_friend, "微信好友", new VideoPosterDialog.IOnClickListener() {
                    @Override
                    public void onClick(Bitmap bitmap) {
                        // A null poster bitmap skips sharing. The last argument is 0 for this
                        // friend option and 1 for the moments option below, matching their labels.
                        if (bitmap != null) {
                            WxShareUtils.shareBmpPicture(SchoolVideoDetailActivity.this.me, Config.WX_APPID, bitmap, 0);
                        }
                    }
                })
                .addTextView(R.drawable.ic_share_wx_circle, "朋友圈", new VideoPosterDialog.IOnClickListener() {
                    @Override
                    public void onClick(Bitmap bitmap) {
                        if (bitmap != null) {
                            WxShareUtils.shareBmpPicture(me, Config.WX_APPID, bitmap, 1);
                        }
                    }
                })

                .addTextView(R.drawable.ic_bschool_share_link, "链接分享", new VideoPosterDialog.IOnClickListener() {
                    @Override
                    public void onClick(Bitmap bitmap) {
                        // Ignores the bitmap and shares a mini-program page instead. For example,
                        // id 42 and invite code AB give pages/index/index?id=42&invite_code=AB.
                        String path = "pages/index/index?id=" + mArticle_id + "&invite_code=" + User.getInviteCode();
                        WxShareUtils.shareMiniProgram(me, SCHOOL_MINI_ID, path, data.getTitle(), "", data.getCoverPhotoUrl());
                    }
                })

                .addTextView(R.drawable.ic_bschool_share_more, "其他分享", new VideoPosterDialog.IOnClickListener() {
                    @Override
                    public void onClick(Bitmap bitmap) {
                        // Like the two WeChat options, this one does nothing when no poster bitmap
                        // was produced.
                        if (bitmap == null)
                            return;
                        WxShareUtils.ShareSystem(SchoolVideoDetailActivity.this, bitmap);
                    }
                })
                .show();


    }

    public final String SCHOOL_MINI_ID = "YOUR_MINI_PROGRAM_ID";

    public void loadCoverImage(String url, int resId) {

        RequestOptions options = new RequestOptions()
                .frame(1000000)
                .centerCrop()
                .error(resId)
                .placeholder(resId);
        Glide.with(getApplicationContext())
                .setDefaultRequestOptions(options)
                .load(url);
    }

    //微信分享
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        // Reports to the presenter only when an article id is known. It uses a different argument
        // pattern from the like report.
        if (messageEvent.equals("WECHAT_SHARE_SUCCESS") && !TextUtils.isEmpty(mArticle_id)) {
            presenter.upDateSchoolArticleData(mArticle_id, 0, 1, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player exists only after getArticleSuccess, so a resume or pause before then is
        // skipped.
        if (mTxVodPlayer != null) {
            mTxVodPlayer.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mTxVodPlayer != null) {
            mTxVodPlayer.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running like animation, then releases the player if one was created.
        if (bubbleView != null) {
            bubbleView.stopAnimation();
        }
        if (mTxVodPlayer != null) {
            mTxVodPlayer.onDestroy();
        }
    }

    @Override
    public void getShareInfoSuccess(SchoolShareInfoBean data) {
        showShareDialog(data);
    }

    @Override
    public void getArticleSuccess(SchoolSpecialListBean data) {
        // A null article leaves the screen without a player.
        if (data == null) return;
        mVideoUrl = data.getViedoUrl();
        // The player drives the seek bar, time labels, play/pause icon and volume icon, so it
        // needs the bound views to be in place.
        mTxVodPlayer =
                new TenXunVodPlayer(this, txCloudVideoView, mSeekbar, currentTime, totalDuration, videoPlayerOrPause, ivVoice);
        mTxVodPlayer.setmPlayUrl(mVideoUrl);
        mTxVodPlayer.startPlay();
    }

    @Override
    public void getArticlecode(String data) {
        // Stores the code first and then requests share info, whose callback opens the dialog
        // using this value.
        mImageBase64 = data;
        presenter.getSchoolShareInfo(mArticle_id);


    }
}
