/*
 * Shows one business-school article: its title and counters, its HTML body in a WebView, an
 * optional audio player, and like and share actions. initViews sets up the WebView and, when the
 * intent has extras, shows loading and requests the article for article_id. getArticleSuccess
 * fills the header, inserts the audio block and loads the formatted HTML. Sharing runs as a chain:
 * a click requests a mini-program code, getArticlecode stores the image and requests share info,
 * and getShareInfoSuccess opens the poster dialog. A share-success event and the like button
 * report counter updates through the presenter.
 */
package com.belveren.component.biz.school;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.dialog.BaseDialog;
import com.belveren.component.R;
import com.belveren.component.biz.dialog.ArticlePosterDialog;
import com.belveren.component.biz.school.player.AudioPlayer;
import com.belveren.component.utils.HtmlFormatUtil;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商学院详情
 */
public class SchoolArticleDetailAcitivity extends BasePresenterActivity<MvpContract.SchoolArticleDetailPresenter> implements MvpContract.ISchoolArticleDetailView {

    @BindView(R.id.tv_big_title)
    TextView mTvBigTitle;
    @BindView(R.id.tv_learn_num)
    TextView mTvLearnNum;
    @BindView(R.id.tv_follow_num)
    TextView mTvFollowNum;
    @BindView(R.id.tv_like_num)
    TextView mTvLikeNum;
    @BindView(com.obbelio.chungoulife.R.id.webView)
    WebView mWebView;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;

    @BindView(R.id.bubble_view)
    BubbleView bubbleView;

    /**
     * Set on the first like tap, so only that tap sends the like update during this screen's life.
     * Later taps only play the bubble animation.
     */
    private boolean isOnClickLike;

    private WebSettings mSettings;

    private int mMinViewLevel;

    private String mArticle_id;

    private String htmltext;
    /**
     * The Base64 image delivered to getArticlecode. showShareDialog copies it into the share info,
     * so it has to arrive before the dialog opens.
     */
    private String mImageBase64;

    private BaseDialog mArticlePosterDialog;
    private String mTaskInfo;
    private boolean mIsFirstComing;
    public final String SCHOOL_MINI_ID = "YOUR_MINI_PROGRAM_ID";
    /**
     * Created only when addAudioView runs, and released in onDestroy if it exists.
     */
    private AudioPlayer mAudioPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        //开启硬件加速
        window.setFlags(android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED ,
                android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED );
    }

    @Override
    protected MvpContract.SchoolArticleDetailPresenter createPresenter() {
        return new MvpContract.SchoolArticleDetailPresenter();

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        setFitSystem(true);
        mSettings = mWebView.getSettings();
        // setMixedContentMode exists only from API 21, hence the version check. It lets a secure
        // page load insecure resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mSettings.setJavaScriptEnabled(true);
        mSettings.setDatabaseEnabled(true);
        mSettings.setAppCacheEnabled(true); // 开启缓存功能
        mSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mSettings.setPluginState(WebSettings.PluginState.ON);
        mSettings.setDefaultTextEncodingName("utf-8");
        // 不使用缓存
        mSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mSettings.setDomStorageEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView follow the link itself instead of handing it to
                // another app.
                return false;
            }
        });

        Bundle bundle = getIntent().getExtras();
        // Without extras there is no article id, so no request is made and no loading indicator is
        // shown.
        if (null != bundle) {
            mArticle_id = bundle.getString("article_id");
            showPostLoading();
            presenter.getArticleDetail(mArticle_id);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bs_article_web;
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent cd) {
        if (cd.equals("WECHAT_SHARE_SUCCESS")) {
            // The three flags choose which counter to update. Read counts elsewhere use 1, 0, 0,
            // likes here use 0, 0, 1, and a share success uses 0, 1, 0.
            presenter.upDateSchoolArticleData(mArticle_id, 0, 1, 0);
        }
    }

    @OnClick({R.id.fl_back, R.id.iv_right, R.id.iv_share, R.id.iv_like})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.iv_share:
            case R.id.iv_right:
                // A logged-out user is sent to login and no share request is made.
                if (!User.isLogin()) {
                    RouterUtils.openLogin();
                    return;
                }
                // Starts the share chain, which continues in getArticlecode and
                // getShareInfoSuccess.
                presenter.articleMiniCode(mArticle_id, User.getInviteCode());
                break;
            case R.id.iv_like:
                if (!isOnClickLike) {
                    isOnClickLike = true;
                    presenter.upDateSchoolArticleData(mArticle_id, 0, 0, 1);
                }
                // The animation plays on every tap, even when the like is not sent again.
                bubbleView.startAnimation(bubbleView.getWidth(), bubbleView.getHeight());
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Teardown errors are caught and printed, so the finally block always reaches
        // super.onDestroy.
        try {
            if (mWebView != null) {
                mWebView.destroy();
                mWebView.stopLoading();
                mWebView.removeAllViewsInLayout();
                mWebView.removeAllViews();
                mWebView.setWebViewClient(null);
                mWebView.destroy();
                mWebView = null;
            }
            if (mAudioPlayer != null) {
                mAudioPlayer.onDestory();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }


    @Override
    public void getShareInfoSuccess(SchoolShareInfoBean bean) {
        showShareDialog(bean);
    }

    @Override
    public void getArticleSuccess(SchoolSpecialListBean bean) {
        // Loading is hidden before the null check, so a null result still clears the indicator.
        hidePostLoading();

        if (bean == null) {
            return;
        }
        mMinViewLevel = bean.getMinViewLevel();
        mTaskInfo = bean.getTaskInfo();
        int type = bean.getType();
        int liveType = bean.getLiveType();

        // A type 1 item with liveType 3 shows its live-after content; every other combination
        // shows the regular content.
        if (type == 1 && liveType == 3) {
            htmltext = bean.getLiveAfterContent();
        } else {
            htmltext = bean.getContent();
        }

        if (bean != null) {
            mTvBigTitle.setText(Html.fromHtml("<strong>" + bean.getTitle() + "</strong>"));
            mTvLearnNum.setText(bean.getReadingNumTotal() + "人已学习");
            mTvFollowNum.setText(bean.getSendingNumTotal() + "");
            mTvLikeNum.setText(bean.getLikingNumTotal() + "");
        }

        // Position 0 inserts the audio block as the first child of ll_web and position 1 as the
        // second. Any other value, or an empty URL, adds nothing. addAudioView runs after addView
        // because the inflated view has no LinearLayout params until it is added.
        if (bean.getAudioPosition() != null) {
            Integer audioPosition = bean.getAudioPosition();
            LinearLayout ll_web = (LinearLayout) findViewById(R.id.ll_web);
            View view = getLayoutInflater().inflate(R.layout.item_bs_audio, null);
            if (!TextUtils.isEmpty(bean.getAudioUrl())) {
                if (audioPosition == 0) {
                    ll_web.addView(view, 0);
                    addAudioView(bean, view);
                } else if (audioPosition == 1) {
                    ll_web.addView(view, 1);
                    addAudioView(bean, view);
                }
            }
        }

        if (!TextUtils.isEmpty(htmltext)) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mWebView.getLayoutParams();
            // The width is the screen width minus 20 pt, with 10 pt margins on each side. For
            // example, if 10 pt were 30 px on a 1080 px screen, the width would be 1020 px with 30
            // px on each side.
            linearParams.width = getResources().getDisplayMetrics().widthPixels - AdaptScreenUtils.pt2Px(20);
            // Computed from the two views' current measured heights at the moment the result
            // arrives.
            linearParams.height = mWebView.getHeight() - mScrollView.getHeight();
            linearParams.rightMargin = AdaptScreenUtils.pt2Px(10);
            linearParams.leftMargin = AdaptScreenUtils.pt2Px(10);
            mWebView.setLayoutParams(linearParams);
            mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            // HtmlFormatUtil rewrites the body before loading, with a null base URL and UTF-8
            // encoding.
            mWebView.loadDataWithBaseURL(null, HtmlFormatUtil.getNewContent(htmltext), "text/html", "utf-8", null);
        }
    }

    @Override
    public void getArticlecode(String imageBase64) {
        // Receives the mini-program code image and moves the share chain on to the share-info
        // request.
        mImageBase64 = imageBase64;
        presenter.getSchoolShareInfo(mArticle_id);
    }

    private void addAudioView(SchoolSpecialListBean bean, View view) {

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
        lp.leftMargin = AdaptScreenUtils.pt2Px(15);
        lp.rightMargin = AdaptScreenUtils.pt2Px(15);
        lp.bottomMargin = AdaptScreenUtils.pt2Px(20);
        view.setLayoutParams(lp);

        TextView new_audio_title = (TextView) view.findViewById(R.id.new_audio_title);
        TextView tv_audio_totle_time = (TextView) view.findViewById(R.id.tv_audio_totle_time);

        // These views are found through the activity rather than through view; that works because
        // view has already been added to ll_web.
        ImageView iv_player = (ImageView) findViewById(R.id.iv_player);
        SeekBar seekbar = (SeekBar) findViewById(R.id.seekbar);
        TextView tv_audio_start = (TextView) findViewById(R.id.tv_audio_start);
        TextView tv_audio_all = (TextView) findViewById(R.id.tv_audio_all);

        new_audio_title.setText(bean.getAudioTitle());

        mAudioPlayer = new AudioPlayer(me, bean.getAudioUrl(), seekbar, tv_audio_totle_time, tv_audio_start, tv_audio_all, iv_player);

        if (!TextUtils.isEmpty(bean.getAudioUrl())) {
            iv_player.setOnClickListener(v -> mAudioPlayer.play());
        }

    }

    private void showShareDialog(SchoolShareInfoBean bean) {
        // Depends on mImageBase64 having been set by getArticlecode earlier in the chain.
        bean.setImageByte(mImageBase64);

        new ArticlePosterDialog.Builder(me).setData(bean)
                .setWidth(-1)
                .addTextView(R.drawable.ic_share_wx_friend, "微信好友", new ArticlePosterDialog.IOnClickListener() {
                    @Override
                    public void onClick(Bitmap bitmap) {
                        if (null != bitmap) {
                            // The trailing argument is 0 for the friend entry and 1 for the
                            // moments entry below. Nothing is shared when the poster bitmap is
                            // null.
                            WxShareUtils.shareBmpPicture(me, Config.WX_APPID, bitmap, 0);
                        }
                    }
                })
                .addTextView(R.drawable.ic_share_wx_circle, "朋友圈", new ArticlePosterDialog.IOnClickListener() {
                    @Override
                    public void onClick(Bitmap bitmap) {
                        if (null != bitmap) {
                            WxShareUtils.shareBmpPicture(me, Config.WX_APPID, bitmap, 1);
                        }
                    }
                })
                .addTextView(R.drawable.ic_bschool_share_link, "链接分享", new ArticlePosterDialog.IOnClickListener() {
                    @Override
                    public void onClick(Bitmap bitmap) {
                        // For example, id 42 with invite code AB gives
                        // pages/index/index?id=42&invite_code=AB. The values are joined without
                        // URL encoding.
                        String miniPath = "pages/index/index" + "?id=" + mArticle_id + "&invite_code=" + User.getInviteCode();
                        WxShareUtils.shareMiniProgram(me, SCHOOL_MINI_ID, miniPath, bean.getTitle(), "", bean.getCoverPhotoUrl());
                    }
                })
                .addTextView(R.drawable.ic_bschool_share_more, "其他分享", new ArticlePosterDialog.IOnClickListener() {
                    @Override
                    public void onClick(Bitmap bitmap) {
                        if (null != bitmap) {
                            // Hands the poster bitmap to the system share sheet.
                            WxShareUtils.ShareSystem(SchoolArticleDetailAcitivity.this, bitmap);
                        }
                    }
                }).show();
    }
}
