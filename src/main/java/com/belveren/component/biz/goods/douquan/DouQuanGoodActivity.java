/*
 * Shows one promoted goods record, loaded through the presenter by the "record_id" intent extra,
 * with a video preview, a barrage strip, a notice marquee, price and commission labels, and a list
 * of material items. initViews builds the player, lists and handler, and must run before
 * getDouQuanDetailSuccess, which fills the labels, starts playback and hands materials to
 * getDqGoodsSrcSuccess. getDqGoodsSrcSuccess feeds refreshMaterials, whose self-reposting runnable
 * on mHandler appends one material at a time. The lifecycle callbacks pause and resume both the
 * player and that runnable through mIsSrcHasPaused. The download button saves image and video
 * materials and tracks the outcome with shared counters that a modal progress dialog reads.
 */
package com.belveren.component.biz.goods.douquan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cg.tvlive.beauty.download.VideoDeviceUtils;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.cg.tvlive.widget.CanvasClipRela;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belveren.component.App;
import com.belveren.component.R;
import com.belveren.component.R2;
import com.belveren.component.biz.search.video.download.DownloadListener;
import com.belveren.component.biz.search.video.download.DownloadUtils;
import com.belveren.component.biz.speechcircle.SpeechCircleSecFragment;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.utils.PricesUtils;
import com.belveren.component.utils.VideoUtils;
import com.belveren.component.utils.WxShareUtils;
import com.belveren.component.widget.douquan.BubbleView;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.DouQuanGoodsDetailBean;
import com.belveren.module_base.bean.DouQuanListGoodsBean;
import com.belveren.module_base.bean.GuideGoodsDetailBean;
import com.belveren.module_base.bean.GuideRegBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.TbAuthUtils;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.belveren.module_base.wegit.MarqueeTextView;
import com.hjq.toast.ToastUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Acts as the view for the goods presenter and the guide-registration contract, and also as the
 * listener for the player's playback events, so presenter results and player events both arrive as
 * callbacks on this class.
 */
public class DouQuanGoodActivity extends BasePresenterActivity<DouQuanGoodPresenter> implements ITXVodPlayListener, DouQuanGoodView, MvpContract.GuideRegView {

    private static final String TAG = "DouQuanGoodActivity";
    @BindView(R2.id.iv_dou_quan_hot)
    ImageView ivDouQuanHot;
    @BindView(R2.id.view_dou_quan_hot)
    View viewDouQuanHot;
    @BindView(R2.id.dou_quan_bubble_view)
    BubbleView douQuanBubbleView;
    @BindView(R2.id.tv_dou_quan_audience_num)
    TextView tvDouQuanAudienceNum;
    @BindView(R2.id.tv_dou_quan_name)
    TextView tvDouQuanName;
    @BindView(R2.id.dou_quan_video_view)
    TXCloudVideoView douQuanVideoView;
    @BindView(R2.id.iv_dou_quan_cover)
    ImageView ivDouQuanCover;
    @BindView(R2.id.iv_dou_quan_close_video)
    ImageView ivDouQuanCloseVideo;
    @BindView(R2.id.iv_dou_quan_play_or_pause)
    ImageView ivDouQuanPlayOrPause;
    @BindView(R2.id.tv_dou_quan_current_time)
    TextView tvDouQuanCurrentTime;
    @BindView(R2.id.sb_dou_quan)
    SeekBar seekBarDouQuan;
    @BindView(R2.id.tv_dou_quan_total_duration)
    TextView tvDouQuanTotalDuration;
    @BindView(R2.id.iv_dou_quan_play_mute)
    ImageView ivDouQuanPlayMute;
    @BindView(R2.id.cl_bottom_content)
    ConstraintLayout clBottomContent;
    @BindView(R2.id.tv_dou_quan_hot)
    MarqueeTextView tvDouQuanNotice;
    @BindView(R2.id.tv_save_money)
    TextView tvSaveMoney;
    @BindView(R2.id.tv_user_share_commission)
    TextView tvUserShareCommission;
    @BindView(R2.id.tv_user_commission)
    TextView tvUserCommission;
    @BindView(R2.id.ccr_user_commission)
    CanvasClipRela ccrUserCommission;
    /**
     * Backs the material list with mSourceBean, which starts empty and grows by one item per drip
     * tick in refreshMaterials.
     */
    private DouQuanSourceAdapter mDouQuanSourceAdapter;
    @BindView(R2.id.view_dou_quan_barrage_bottom)
    View douQuanBarrageBottom;
    @BindView(R2.id.view_dou_quan_barrage_middle)
    View douQuanBarrageMiddle;
    @BindView(R2.id.view_dou_quan_barrage_top)
    View douQuanBarrageTop;
    @BindView(R2.id.iv_dou_quan_download)
    ImageView ivDouQuanDownload;
    @BindView(R2.id.iv_dou_quan_like)
    ImageView ivDouQuanLike;
    @BindView(R2.id.iv_dou_quan_good)
    ImageView ivDouQuanGood;
    @BindView(R2.id.tv_dou_quan_price)
    TextView tvDouQuanPrice;
    @BindView(R2.id.tv_dou_quan_shop_price)
    TextView tvDouQuanShopPrice;
    @BindView(R2.id.tv_dou_quan_discount)
    TextView tvDouQuanDiscount;
    @BindView(R2.id.cl_dou_quan_price_bottom)
    View clDouQuanPriceBottom;
    @BindView(R2.id.vg_share)
    LinearLayout vgShare;
    @BindView(R2.id.fl_buy)
    LinearLayout flBuy;
    @BindView(R2.id.tv_share)
    TextView tvShare;
    @BindView(R2.id.tv_buy)
    TextView tvBuy;
    @BindView(R2.id.rcv_dou_quan)
    RecyclerView rcvDouQuan;
    /**
     * Created in initViews and bound to the looper of the thread that runs it; it carries the
     * material drip runnable, and onDestroy clears all of its pending callbacks.
     */
    private Handler mHandler;
    /**
     * Position in the source list of the next material to append; refreshMaterials resets it to 0
     * and each drip tick advances it by one.
     */
    private int mSrcIndex;
    /**
     * Kept in a field rather than as a local so that onResume can post the same drip runnable
     * again after a pause.
     */
    private Runnable mRunnable;
    /*************下载进度弹窗********************/
    private CanvasClipFrame cF_cancel;
    private TextView mTv_cancel;
    /**
     * Set by the dialog's cancel button while downloads are unfinished and reset at the start of
     * every downFile call; the dispatch loop in downFile checks it before each item.
     */
    private boolean mCancelClicked;
    private ProgressBar mPb_progress;
    private AlertDialog mDialog;
    private TextView mTv_downloaded;
    /**
     * Per-run outcome counters: a finished count, a failed count and the total number of download
     * sources. onDownloadFinishRefreshUI turns them into the percentage and the "done/total"
     * label.
     */
    private int mDownloadFinishCount;
    private int mDownloadErrorNum;
    /**
     * Set to true only in onDownloadFinishRefreshUI once every non-failed item has finished; while
     * it is true, downFile shows a toast and returns instead of downloading again.
     */
    private boolean mAllDownloadSuccess;
    private int mDownloadTotal;
    /*****************************/
    private ArrayList<String> mPicUrls;
    /**
     * Holds the handle of the most recently started video download; the cancel button disposes it.
     */
    private Disposable mDownloadDisposable;
    /**
     * The list the adapter displays; refreshMaterials appends to it and the first-frame callback
     * looks items up in it.
     */
    private List<DouQuanGoodsDetailBean.MaterialsBean> mSourceBean;
    private ArrayList<DouQuanGoodsDetailBean.MaterialsBean> mPicBeans;
    /**
     * Set to true by the DOUQUAN_COPY event and cleared when the list is scrolled to its bottom;
     * while it is true, both delayed scrolls after each append are skipped.
     */
    private boolean mIsSrcCopying;
    private DownloadUtils mDownloadUtils;
    /**
     * Set on every onPause; while it is true the drip runnable does not post itself again, and
     * onResume clears it and restarts the drip.
     */
    private boolean mIsSrcHasPaused;
    /**
     * Receives every material whose type is not 1, but downFile starts a download only for types 2
     * (image) and 3 (video).
     */
    private List<DouQuanGoodsDetailBean.MaterialsBean> mDownloadSources;
    private TXVodPlayer mTXVodPlayer;
    private TXVodPlayConfig mTXConfig = new TXVodPlayConfig();
    /**
     * Only consulted while mPlaying is true; the end and disconnect events reset it to false so
     * the next button press starts playback fresh.
     */
    private boolean mVideoPause; //视频播放状态 true 为暂停，false位播放
    /**
     * True while the user drags the seek bar, so progress events do not move the thumb under the
     * finger.
     */
    private boolean mStartSeek;
    /**
     * Time of the last seek or last progress refresh; progress events that arrive within 500 ms of
     * it are dropped.
     */
    private long mTrackingTouchTS;

    /**
     * True after a successful startPlay and cleared by stopPlay; onViewClicked uses it to choose
     * between starting and toggling pause.
     */
    private boolean mPlaying;
    private DouQuanGoodsDetailBean mData;
    private String mPlayUrl;
    /**
     * Starts true, so playback begins muted; startPlay applies the current value each time it
     * starts a stream.
     */
    private boolean mPlayMute = true; //是否开启静音true开启，下静音
    private DouQuanBarrageManager mDouQuanBarrageManager;

    /**
     * Both the material refresh interval and the delayed scroll derive from this value:
     * SRC_LOAD_DELAY is 1000 + 1000 = 2000 ms between appends, and the scrollBy runs 1000 / 2 =
     * 500 ms after each append.
     */
    public static final int SRC_ADD_ANIMATOR_DURATION = 1000;
    public final int SRC_FIRST_LOAD_DELAY = 0;    //素材第一次
    public final int BARRAGE_FIRST_LOAD_DELAY = 0;    //弹幕第一次
    public final int SRC_LOAD_DELAY = SRC_ADD_ANIMATOR_DURATION + 1000;//素材刷新频率

    @Override
    protected DouQuanGoodPresenter createPresenter() {
        return new DouQuanGoodPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dou_quan_good;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        hideToolbar();
        // May be null if the extra is missing; it is handed to the presenter unchanged.
        String goodsId = getIntent().getStringExtra("record_id");
        //img
        Bitmap imgWidget = BitmapFactory.decodeResource(getResources(), R.drawable.ic_dou_quan_seekbar);
        // Scales the seek bar thumb to a pt2Px(15) square. The whole source image (source rect
        // 0,0,w,h) is drawn into the whole new bitmap, so a 60x60 resource would be shrunk to the
        // 15pt size.
        Bitmap b = Bitmap.createBitmap(AdaptScreenUtils.pt2Px(15), AdaptScreenUtils.pt2Px(15), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        canvas.drawBitmap(imgWidget, new Rect(0, 0, imgWidget.getWidth(), imgWidget.getHeight()), new Rect(0, 0, b.getWidth(), b.getHeight()), null);
        Drawable drawable = new BitmapDrawable(getResources(), b);
        seekBarDouQuan.setThumb(drawable);
        // Only the end of a drag matters here: the position is applied once the finger lifts, not
        // while it moves.
        seekBarDouQuan.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mStartSeek = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The bar's progress and max both come from the player's progress events in
                // onPlayEvent, so the value passed here is in the same units the player reports.
                // Recording the time suppresses the next 500 ms of progress events, so the thumb
                // does not jump back before the seek takes effect.
                mTXVodPlayer.seek(seekBar.getProgress());
                mTrackingTouchTS = System.currentTimeMillis();
                mStartSeek = false;
            }
        });
        // Autoplay is on, so startPlay begins playback as soon as the stream loads, without a
        // separate resume call.
        mTXVodPlayer = new TXVodPlayer(this);
        mTXVodPlayer.setPlayerView(douQuanVideoView);
        mTXVodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        mTXVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        mTXVodPlayer.setVodListener(this);
        // Playback cache goes to a folder on external storage and keeps at most 3 items.
        mTXConfig.setCacheFolderPath(Environment.getExternalStorageDirectory().getPath() + "/cgzbcache");
        mTXConfig.setMaxCacheItems(3);
        mTXVodPlayer.setConfig(mTXConfig);
        mTXVodPlayer.setAutoPlay(true);
        mHandler = new Handler();
        mDownloadSources = new ArrayList<>();
        mPicBeans = new ArrayList<>();
        mPicUrls = new ArrayList<>();

        //推送列表
        rcvDouQuan.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        // The adapter is constructed over the same list object that refreshMaterials appends to,
        // so adding to mSourceBean and calling notifyItemInserted is enough to show a new item.
        mSourceBean = new ArrayList<>();
        mDouQuanSourceAdapter = new DouQuanSourceAdapter(mSourceBean);
        mDouQuanSourceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked bean is read from the adapter's data. The video child opens playback
                // with the bean's content as its URL; the image child opens the pager at the
                // bean's index in mPicBeans, which is -1 for a bean not in that list.
                DouQuanGoodsDetailBean.MaterialsBean bean = (DouQuanGoodsDetailBean.MaterialsBean) adapter.getData().get(position);
                if (view.getId() == R.id.iv_dou_quan_src_play_video) {//播放视频
                    RouterUtils.openTCPlaybackActivity(bean.getContent());
                } else if (view.getId() == R.id.iv_dou_quan_src_img) {//查看大图
                    RouterUtils.openPicPager(mPicUrls, mPicBeans.indexOf(bean));
                }
            }
        });
        rcvDouQuan.setAdapter(mDouQuanSourceAdapter);
        // Without an item animator, inserts and the notifyItemChanged calls that add video first
        // frames are drawn directly, with no change animation.
        rcvDouQuan.setItemAnimator(null);
        rcvDouQuan.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) returning false means the list is at its bottom, so the
                // copy hold is released and auto-scrolling resumes.
                if (!recyclerView.canScrollVertically(1)) {
                    mIsSrcCopying = false;
                }
            }
        });
        // The loading view stays up until getDouQuanDetailSuccess or getDouQuanDetailError hides
        // it.
        showPostLoading();
        presenter.getDetail(goodsId);
        // Registered after the player exists, because the phone listener captures the player
        // instance at creation.
        initPhoneListener();
    }

    /**
     * The listener's callbacks are wrapped in runOnUiThread, so the counters and the dialog change
     * only on the main thread; start and progress callbacks are ignored and only completion or
     * failure counts.
     */
    private void initDownloadUtils() {
        mDownloadUtils = new DownloadUtils(Config.BASE_HOST, new DownloadListener() {
            @Override
            public void onStartDownload(long length) {
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFinishDownload() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDownloadFinishCount++;
                        onDownloadFinishRefreshUI();
                    }
                });
            }

            @Override
            public void onFail(String errorInfo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("保存失败");
                        // A failure shrinks the denominator that onDownloadFinishRefreshUI divides
                        // by, so the remaining items can still reach 100%.
                        mDownloadErrorNum++;
                        onDownloadFinishRefreshUI();
                    }
                });
            }
        });
    }

    /**
     * Built once and reused across runs. It is not cancelable, so only the cancel button dismisses
     * it; the width is fixed at pt2Px(280) and the background made transparent so the layout's own
     * shape shows.
     */
    private void initDownloadDialog() {
        View view = View.inflate(me, R.layout.dialog_guide_image_download, null);
        mDialog = new AlertDialog.Builder(me)
                .setView(view)
                .setCancelable(false)
                .create();
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = AdaptScreenUtils.pt2Px(280);
            window.setAttributes(lp);
        }
        mTv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        cF_cancel = (CanvasClipFrame) view.findViewById(R.id.cF_cancel);
        mTv_downloaded = (TextView) view.findViewById(R.id.tv_downloaded);
        mPb_progress = (ProgressBar) view.findViewById(R.id.pb_progress);
        mPb_progress.setProgress(0);
        mTv_downloaded.setText("0");
        cF_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means later download callbacks fail checkDownloadDialogLegal
                // and leave the dialog untouched.
                mDialog.dismiss();
                //仍处于下载状态时点击取消
                if (!mAllDownloadSuccess) {
                    mCancelClicked = true;//从点击取消开始的一段时间，下载任务的回调仍会继续
                    if (mDownloadDisposable != null && !mDownloadDisposable.isDisposed()) {
                        mDownloadDisposable.dispose();//取消下载任务
                    }
                }
            }
        });
    }

    /**
     * A non-zero return from startPlay stops the player and clears the last frame, leaving the
     * cover and controls as they were. On 0, the viewer text is shown if present, the cover is
     * hidden and all video controls appear.
     */
    private void startPlay() {
        int result = mTXVodPlayer.startPlay(mPlayUrl);
        mTXVodPlayer.setMute(mPlayMute);
        if (result != 0) {
            Intent intent = new Intent();
            if (-1 == result) {
                intent.putExtra("activity_result", "非腾讯云链接，若要放开限制请联系腾讯云商务团队");
            } else {
                intent.putExtra("activity_result", "非腾讯云链接，若要放开限制请联系腾讯云商务团队");
            }
            stopPlay(true);
        } else {
            if (!TextUtils.isEmpty(mData.getViewer_desc())) {
                tvDouQuanAudienceNum.setVisibility(View.VISIBLE);
                tvDouQuanAudienceNum.setText(mData.getViewer_desc());
            }
            ivDouQuanCover.setVisibility(View.GONE);
            douQuanVideoView.setVisibility(View.VISIBLE);
            ivDouQuanCloseVideo.setVisibility(View.VISIBLE);
            ivDouQuanPlayOrPause.setVisibility(View.VISIBLE);
            tvDouQuanCurrentTime.setVisibility(View.VISIBLE);
            seekBarDouQuan.setVisibility(View.VISIBLE);
            tvDouQuanTotalDuration.setVisibility(View.VISIBLE);
            ivDouQuanPlayMute.setVisibility(View.VISIBLE);
            mPlaying = true;
        }
    }

    /**
     * Null-safe because the close button sets the player to null; clearLastFrame true blanks the
     * view, false leaves the last frame on screen.
     */
    private void stopPlay(boolean clearLastFrame) {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(clearLastFrame);
            mPlaying = false;
        }
    }

    /**
     * Handles three events: progress updates the bar and time labels, a network disconnect stops
     * playback with a toast, and the end of the video resets everything to zero. Other events are
     * ignored.
     */
    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            if (mStartSeek) {
                return;
            }
            int progress = bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS); //progress
            int duration = bundle.getInt(TXLiveConstants.EVT_PLAY_DURATION);

            long curTS = System.currentTimeMillis();
            // 500ms 内不重复刷新进度
            if (Math.abs(curTS - mTrackingTouchTS) < 500) {
                return;
            }
            // Updating the stamp on each accepted event throttles refreshes to at most one every
            // 500 ms.
            mTrackingTouchTS = curTS;
            if (seekBarDouQuan != null) {
                seekBarDouQuan.setProgress(progress);
            }
            // The format is chosen from the duration, so both labels use the same width. Example:
            // duration 200 gives hour 0, so progress 75 shows "01:15" of "03:20"; duration 3725
            // gives hour 1, so the total shows "01:02:05" and progress 75 shows "00:01:15".
            int hour = duration / 3600;

            if (hour > 0) {
                if (tvDouQuanCurrentTime != null) {
                    tvDouQuanCurrentTime.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", progress / 3600, (progress % 3600) / 60, (progress % 60)));
                }
                if (tvDouQuanTotalDuration != null) {
                    tvDouQuanTotalDuration.setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hour, (duration % 3600) / 60, (duration % 60)));
                }
            } else {
                if (tvDouQuanCurrentTime != null) {
                    tvDouQuanCurrentTime.setText(String.format(Locale.CHINA, "%02d:%02d", progress / 60, progress % 60));
                }
                if (tvDouQuanTotalDuration != null) {
                    tvDouQuanTotalDuration.setText(String.format(Locale.CHINA, "%02d:%02d", duration / 60, (duration % 60)));
                }
            }
            if (seekBarDouQuan != null) {
                seekBarDouQuan.setMax(duration);
            }
        } else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
            ToastUtils.show("网络异常，请检查网络");
            // Stopping with false keeps the last frame. Clearing mVideoPause together with
            // stopPlay clearing mPlaying makes the next button press call startPlay again.
            stopPlay(false);
            mVideoPause = false;
            if (ivDouQuanPlayOrPause != null) {
                ivDouQuanPlayOrPause.setImageResource(R.drawable.ic_dou_quan_play);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            // After the end, mPlaying is false, so pressing play restarts the stream from the
            // beginning through startPlay rather than resuming.
            stopPlay(false);
            mVideoPause = false;
            if (tvDouQuanCurrentTime != null) {
                tvDouQuanCurrentTime.setText(String.format(Locale.CHINA, "%s", "00:00"));
            }
            if (seekBarDouQuan != null) {
                seekBarDouQuan.setProgress(0);
            }
            if (ivDouQuanPlayOrPause != null) {
                ivDouQuanPlayOrPause.setImageResource(R.drawable.ic_dou_quan_play);
            }
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    @OnClick(R2.id.iv_dou_quan_close)
    public void onIvDouQuanCloseClicked() {
        finish();
    }

    /**
     * Discards the player entirely: the field becomes null, and onResume, onPause, onDestroy and
     * the posted start in getDouQuanDetailSuccess all check for null before using it. This also
     * runs when the record has no video URL.
     */
    @OnClick(R2.id.iv_dou_quan_close_video)
    public void onIvDouQuanCloseVideoClicked() {
        stopPlay(true);
        mTXVodPlayer = null;
        douQuanVideoView.setVisibility(View.GONE);
        ivDouQuanCover.setVisibility(View.GONE);
        ivDouQuanPlayOrPause.setVisibility(View.GONE);
        tvDouQuanCurrentTime.setVisibility(View.GONE);
        seekBarDouQuan.setVisibility(View.GONE);
        tvDouQuanTotalDuration.setVisibility(View.GONE);
        ivDouQuanCloseVideo.setVisibility(View.GONE);
        ivDouQuanPlayMute.setVisibility(View.GONE);
    }

    @OnClick(R2.id.iv_dou_quan_like)
    public void onIvDouQuanLikeClicked() {
        // The bubble animation is sized to the view's current measured width and height.
        douQuanBubbleView.startAnimation(douQuanBubbleView.getWidth(), douQuanBubbleView.getHeight());
    }

    @OnClick(R2.id.iv_dou_quan_download)
    public void onIvDouQuanDownloadClicked() {
        // Below API 23 storage permission is granted at install time; from 23 on, downFile runs
        // only after the runtime storage permission is granted.
        if (Build.VERSION.SDK_INT < 23) {
            downFile();
        } else {
            PermissUtils.requestStorage(this::downFile);
        }
    }

    /**
     * Guards run in this order: an empty list, no network, then an already completed run, each
     * showing a toast and returning. Counters are then reset, and the dialog and downloader are
     * created together the first time, with mDialog == null as the single flag for both.
     */
    private void downFile() {
        if (mDownloadSources == null || mDownloadSources.size() == 0) {
            ToastUtils.show("暂无素材可以下载");
            return;
        }
        if (!VideoDeviceUtils.isNetworkAvailable(this)) {
            ToastUtils.show("网络不通，请检查网络设置");
            return;
        }
        if (mAllDownloadSuccess) {
            ToastUtils.show("素材都已下载完毕");
            return;
        }
        mDownloadFinishCount = 0;
        mDownloadErrorNum = 0;
        mCancelClicked = false;
        if (mDialog == null) {
            initDownloadDialog();
            initDownloadUtils();
        }
        mDialog.show();
        // The total is the full size of mDownloadSources, including any material whose type is
        // neither image nor video.
        mDownloadTotal = mDownloadSources.size();
        for (int i = 0; i < mDownloadSources.size(); i++) {
            if (mCancelClicked) {
                return;
            }
            DouQuanGoodsDetailBean.MaterialsBean sourceBean = mDownloadSources.get(i);
            String src = sourceBean.getContent();
            if (sourceBean.getType() == 2) {   //图片
                downloadImg(src);
            } else if (sourceBean.getType() == 3) {
                downloadVideo(src);
            }
        }
    }

    /**
     * Chooses an app folder on external storage when it is mounted and the internal files
     * directory otherwise; the file name begins with the current time in milliseconds.
     */
    private void downloadVideo(String src) {
        File appDir;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            appDir = new File(Environment.getExternalStorageDirectory(), App.getContext().getPackageName() + "/Video");
        } else {
            appDir = new File(getFilesDir().getAbsolutePath() + "/Video");
        }
        String videoName = System.currentTimeMillis() + "";
        String videoExt = ".mp4";
        String[] split = src.split(".");
        if (split.length > 1) {
            videoExt = split[split.length - 1];
            videoName += videoExt;
        } else {
            videoName += videoExt;
        }
        File file = new File(appDir, videoName);

        // This subscriber only prints errors; counting finished and failed items is done by the
        // DownloadListener given to DownloadUtils in initDownloadUtils.
        mDownloadDisposable = mDownloadUtils.download(src, file, new Subscriber() {
            @Override
            public void onSubscribe(Subscription s) {

            }

            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onError(Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onComplete() {
                // Any exception raised by the media scanner broadcast is ignored, so a scan
                // problem never counts as a failed download.
                try {
                    //这行代码可以将视频刷到 VIDEO 目录
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath())));
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Glide decodes the image into a bitmap and calls this target back; a non-null result from
     * saveImageToGallery counts as a success and null counts as a failure. A load failure also
     * counts as a failure.
     */
    private void downloadImg(String src) {
        Glide.with(me).asBitmap().load(src).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (AppUtils.saveImageToGallery(resource, false) != null) {
                    mDownloadFinishCount++;
                } else {
                    mDownloadErrorNum++;
                }
                onDownloadFinishRefreshUI();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                mDownloadErrorNum++;
                onDownloadFinishRefreshUI();
            }
        });
    }

    /**
     * True only while the activity is alive and the dialog is showing, so callbacks that arrive
     * after cancel or destroy change the counters but not the UI.
     */
    private boolean checkDownloadDialogLegal() {
        return !(isDestroyed() || isFinishing() || mDialog == null || !mDialog.isShowing());
    }

    /**
     * @Desciption 下载完成后刷新dialog上的进度显示
     */
    private void onDownloadFinishRefreshUI() {
        // Example: total 5 with 1 failure gives a denominator of 4, so 2 finished shows 50% and
        // "2/5", and 4 finished meets the completion test. If all 5 fail, the denominator is 0,
        // progress shows 0, and 0 == 0 still marks the run complete.
        if (!checkDownloadDialogLegal()) {
            return;
        }
        int remaining = mDownloadTotal - mDownloadErrorNum;
        int progress = remaining > 0 ? mDownloadFinishCount * 100 / remaining : 0;
        mPb_progress.setProgress(progress);
        mTv_downloaded.setText(mDownloadFinishCount + "/" + mDownloadTotal);
        if (mDownloadFinishCount == mDownloadTotal - mDownloadErrorNum) {
            mTv_cancel.setText("下载完成");
            mTv_cancel.setTextColor(Color.WHITE);
            cF_cancel.setFillColor(0xffEF411C);
            mAllDownloadSuccess = true;
        }
    }

    /**
     * The share log is sent before the login check, so it is recorded even for guests. The action
     * then depends on the platform: internal goods fetch share info from the presenter, Taobao
     * goods need an authorization first, and JD goods open the external share page directly.
     */
    @OnClick(R2.id.vg_share)
    public void onVgShareClicked() {
        if (mData == null) {
            ToastUtils.show("数据错误");
            return;
        }

        presenter.douQuanShareLog(mData.getId() + "");

        if (!User.isLogin()) {
            RouterUtils.openLogin();
            return;
        }
        if (GuideGoodsDetailBean.Tag.isCGGoods(mData.getPlatform())) {
            if (mData.getInternal() == null) {
                ToastUtils.show("数据错误");
                return;
            }
            presenter.getShareInfo(mData.getInternal().getGoods_id());
        } else if (GuideGoodsDetailBean.Tag.isTaobaoGoods(mData.getPlatform())) {
            // When the failure dialog is shown, it returns true and the share stops there.
            if (DialogClass.showTbUserFailureDialog(me, null))
                return;

            if (TextUtils.isEmpty(User.gettb_auth())) {
                getTaobaoAuthorization();
            } else {
                if (mData.getExternal() == null) {
                    ToastUtils.show("数据错误");
                    return;
                }
                HomeBaseType.openBrideH5(mData.getExternal().getShare_page());
            }
        } else if (GuideGoodsDetailBean.Tag.isJdGoods(mData.getPlatform())) {
            if (mData.getExternal() == null) {
                ToastUtils.show("数据错误");
                return;
            }
            HomeBaseType.openBrideH5(mData.getExternal().getShare_page());
        }
    }

    @Override
    public void getShareInfoSuccess(ShareInfoBean info) {
        if (info.openmall) {
            WxShareUtils.shareMiniProgram(me, info.mini_appid, info.url, info.title, "", info.img);
        } else {
            showShareDialog1(info);
        }
    }

    private void showShareDialog1(ShareInfoBean shareInfoBean) {
        DialogClass.showShareDialog(this, shareInfoBean);
    }


    @OnClick({R2.id.fl_buy, R2.id.tv_buy})
    public void onFlBuyClicked() {
        if (mData == null) {
            ToastUtils.show("数据错误");
            return;
        }
        presenter.douQuanBuyLog(mData.getId() + "");
        if (GuideGoodsDetailBean.Tag.isCGGoods(mData.getPlatform())) {
            RouterUtils.openGoodsDetail(mData.getGoods_id(), 1);
        } else if (GuideGoodsDetailBean.Tag.isCPSGoods(mData.getPlatform())) {
            if (mData.getExternal() == null) {
                ToastUtils.show("数据错误");
                return;
            }
            RouterUtils.openOtherGoodsDetail(mData.getGoods_id(), mData.getExternal().getFrom());
        }
    }

    @OnClick(R2.id.iv_dou_quan_play_or_pause)
    public void onViewClicked() {
        if (!mPlaying) {
            if (ivDouQuanPlayOrPause != null) {
                ivDouQuanPlayOrPause.setImageResource(R.drawable.ic_dou_quan_pause);
            }
            startPlay();
        } else {
            if (mVideoPause) {
                mTXVodPlayer.resume();
                if (ivDouQuanPlayOrPause != null) {
                    ivDouQuanPlayOrPause.setImageResource(R.drawable.ic_dou_quan_pause);
                }
            } else {
                mTXVodPlayer.pause();
                if (ivDouQuanPlayOrPause != null) {
                    ivDouQuanPlayOrPause.setImageResource(R.drawable.ic_dou_quan_play);
                }
            }
            mVideoPause = !mVideoPause;
        }
    }

    /**
     * Confirming asks the presenter for the guide-registration data, whose answer arrives in
     * setGuideReg and opens the authorization URL; the cancel icon only closes the dialog.
     */
    void getTaobaoAuthorization() {
        View view = View.inflate(me, R.layout.dialog_taobao_authorization, null);
        final AlertDialog dialog = new AlertDialog.Builder(me).setView(view).show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = AdaptScreenUtils.pt2Px(325);
        window.setAttributes(params);

        view.findViewById(R.id.tv_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getGuideReg();
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void setGuideReg(GuideRegBean bean) {
        if (bean != null)
            TbAuthUtils.openTaobaoDetatil(me, bean.auth_url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The video resumes only if the user had not paused it; a video the user paused stays
        // paused across the lifecycle.
        if (!mVideoPause && mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
        // Restarts the material drip with the normal 2000 ms delay, because the runnable stopped
        // posting itself while the screen was paused.
        if (mIsSrcHasPaused) {
            mIsSrcHasPaused = false;
            mHandler.postDelayed(mRunnable, SRC_LOAD_DELAY);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent event) {
        // Puts the list on hold so the delayed auto-scrolls after each append are skipped until
        // the user scrolls to the bottom.
        if (event.equals("DOUQUAN_COPY")) {
            mIsSrcCopying = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();
        }
        // The drip runnable reads this flag and does not post itself again, so no materials are
        // appended while the screen is in the background.
        mIsSrcHasPaused = true;
    }

    @Override
    public void onStateLoading(String errorInfo) {

    }

    @Override
    protected void onDestroy() {
        //取消遮罩和dialog显示
        if (cF_cancel != null) {
            // Clicking cancel programmatically dismisses the download dialog and, if the run is
            // unfinished, disposes the active video download before the window goes away.
            cF_cancel.performClick();
        }
        if (tvDouQuanNotice != null && tvDouQuanNotice.getVisibility() == View.VISIBLE)
            tvDouQuanNotice.stopScroll();
        if (mDouQuanBarrageManager != null)
            mDouQuanBarrageManager.stopPlay();
        if (douQuanBubbleView != null)
            douQuanBubbleView.stopAnimation();
        if (mHandler != null) {
            // Passing null removes every pending callback and message, including the drip
            // runnable; the delayed scrolls posted on the RecyclerView are not on this handler and
            // rely on their own validity checks.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mDouQuanSourceAdapter != null) {
            mDouQuanSourceAdapter.stopItemAnimator();
        }
        stopPlay(true);
        if (mTXVodPlayer != null) {
            // The listener is detached after stopping, so no play event reaches the destroyed
            // activity through this class.
            mTXVodPlayer.setVodListener(null);
            mTXVodPlayer = null;
        }
        unInitPhoneListener();
        super.onDestroy();
    }

    @Override
    public void getDouQuanDetailSuccess(DouQuanGoodsDetailBean data) {
        hidePostLoading();
        if (data == null) {
            onStateError(0, 0, "商品走丢了");
            return;
        }
        this.mData = data;
        if (SpeechCircleSecFragment.isNeedShare) {
            onVgShareClicked();
            SpeechCircleSecFragment.isNeedShare = false;
        }
        boolean isDaiRuStyle = false;
        // A record with external data and no internal data takes the external branch below for
        // commission and savings; every other record takes the internal branch.
        if (data.getExternal() != null && data.getInternal() == null) {
            isDaiRuStyle = true;
        }
        tvDouQuanName.setText(data.getGoods_name());
        mPlayUrl = data.getVideo_url();
        if (TextUtils.isEmpty(mPlayUrl)) {
            onIvDouQuanCloseVideoClicked();
        } else {
            // Posting defers the start until the view has been laid out; by then the activity may
            // have finished, or the player may have been cleared by the close button.
            tvDouQuanName.post(new Runnable() {
                @Override
                public void run() {
                    if (!AppUtils.checkActivityValid(me))
                        return;
                    if (mTXVodPlayer != null) {
                        startPlay();
                    }
                }
            });
        }
        if (TextUtils.isEmpty(data.getNotice_desc())) {
            tvDouQuanNotice.setVisibility(View.GONE);
            ivDouQuanHot.setVisibility(View.GONE);
            viewDouQuanHot.setVisibility(View.GONE);
            mDouQuanSourceAdapter.setFirstItemExtraPaddingTop(false);
        } else {
            tvDouQuanNotice.setVisibility(View.VISIBLE);
            ivDouQuanHot.setVisibility(View.VISIBLE);
            viewDouQuanHot.setVisibility(View.VISIBLE);
            tvDouQuanNotice.setText(data.getNotice_desc());
            // The marquee runs 200 ms per character, so a 15-character notice scrolls over 3000
            // ms.
            tvDouQuanNotice.setRndDuration(data.getNotice_desc().length() * 200);
            tvDouQuanNotice.startScroll();
            mDouQuanSourceAdapter.setFirstItemExtraPaddingTop(true);
            if (!TextUtils.isEmpty(data.getNotice_image())) {
                Glide.with(ivDouQuanHot.getContext())
                        .load(data.getNotice_image())
                        .dontAnimate()
                        .into(
                                ivDouQuanHot);
            }
        }
        GlideUtils.loadImage(ivDouQuanGood, data.getGoods_image());
        tvDouQuanPrice.setText("¥ " + PricesUtils.pricesDel0(data.getCoupon_price()));
         /*页面的第一个优惠券*/
        String couponCoin = data.getDiscount();
        // The original price is shown struck through only when it differs from the coupon price,
        // compared as raw strings.
        boolean showTvShopPrice = !TextUtils.equals(data.getCoupon_price(), data.getPrice());
        if (showTvShopPrice) {
            tvDouQuanShopPrice.setVisibility(View.VISIBLE);
            tvDouQuanShopPrice.setText(PricesUtils.pricesDel0("¥" + data.getPrice()));
            //中间添加横线
            tvDouQuanShopPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            clDouQuanPriceBottom.setVisibility(View.VISIBLE);
        }
        // The coupon label appears only for a non-empty, non-zero discount; either label makes the
        // bottom price row visible.
        if (!TextUtils.isEmpty(couponCoin) && Float.parseFloat(couponCoin) != 0) {
            tvDouQuanDiscount.setVisibility(View.VISIBLE);
            tvDouQuanDiscount.setText(PricesUtils.pricesDel0(couponCoin) + "元券");
            clDouQuanPriceBottom.setVisibility(View.VISIBLE);
        }
        /*代入款式的话，不会有internal*/
        if (isDaiRuStyle) {
            // External records can show both a "earn X yuan" badge and an estimated income from
            // user_commission, and a savings label from all_save, each only when the value is
            // non-zero.
            String user_commission = mData.getExternal().getUser_commission();
            if (!TextUtils.isEmpty(user_commission) && Float.parseFloat(user_commission) != 0) {
                String userShareCommission = PricesUtils.pricesDel0(user_commission);
                tvUserShareCommission.setVisibility(View.VISIBLE);
                tvUserShareCommission.setText("赚" + userShareCommission + "元");
                ccrUserCommission.setVisibility(View.VISIBLE);
                clDouQuanPriceBottom.setVisibility(View.VISIBLE);
                tvUserCommission.setVisibility(View.VISIBLE);
                tvUserCommission.setText(String.format("预估收益%s元", userShareCommission));
            }
            String all_save = mData.getExternal().getAll_save();
            if (!TextUtils.isEmpty(all_save) && Float.parseFloat(all_save) != 0) {
                tvSaveMoney.setVisibility(View.VISIBLE);
                tvSaveMoney.setText("省" + PricesUtils.pricesDel0(all_save) + "元");
            }
        } else {  //内部款式
            if (mData.getInternal() != null) {
                // Internal records use spread_price for the estimated income and explicitly hide
                // the share-commission and savings labels.
                String uc = mData.getInternal().getSpread_price();
                if (!TextUtils.isEmpty(uc) && Float.parseFloat(uc) != 0) {
                    String userShareCommission = PricesUtils.pricesDel0(uc);
                    tvUserShareCommission.setVisibility(View.GONE);
                    tvSaveMoney.setVisibility(View.GONE);
                    ccrUserCommission.setVisibility(View.VISIBLE);
                    clDouQuanPriceBottom.setVisibility(View.VISIBLE);
                    tvUserCommission.setVisibility(View.VISIBLE);
                    tvUserCommission.setText(String.format("预估收益%s元", userShareCommission));
                }
            }
        }

        List<DouQuanGoodsDetailBean.BehaviorsBean> behaviors = data.getBehaviors();
        // The barrage starts only when there is at least one behavior entry, since
        // getBarrageDataSuccess reads element 0.
        if (behaviors != null && behaviors.size() > 0)
            getBarrageDataSuccess(behaviors);

        List<DouQuanGoodsDetailBean.MaterialsBean> materials = data.getMaterials();
        if (materials != null && materials.size() > 0) {
            /*筛选获取图片类型素材，方便放大查看*/
            for (DouQuanGoodsDetailBean.MaterialsBean materialsBean : materials) {
                if (materialsBean.getType() == 2) {
                    mPicBeans.add(materialsBean);
                    mPicUrls.add(materialsBean.getContent());
                }
            }
            getDqGoodsSrcSuccess(materials);
        }
    }

    @Override
    public void getDouQuanDetailError(String msg, int code) {
        hidePostLoading();
    }

    @Override
    public void getDouQuanListBean(boolean isRefresh, DouQuanListGoodsBean listData) {

    }

    /**
     * The first call builds the manager over the full list; later calls replace its data with a
     * one-element list holding only the first entry. The restart is posted with a delay of 0, so
     * it runs after the current message finishes.
     */
    public void getBarrageDataSuccess(final List<DouQuanGoodsDetailBean.BehaviorsBean> barrageData) {
        List<DouQuanGoodsDetailBean.BehaviorsBean> data = new ArrayList<>();
        data.add(barrageData.get(0));
        if (mDouQuanBarrageManager == null) {
            mDouQuanBarrageManager = new DouQuanBarrageManager(douQuanBarrageBottom, douQuanBarrageMiddle, douQuanBarrageTop, barrageData);
        } else
            mDouQuanBarrageManager.setData(data);
        douQuanBarrageBottom.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!AppUtils.checkActivityValid(me))
                    return;
                mDouQuanBarrageManager.stopPlay();
                mDouQuanBarrageManager.startPlay();
            }
        }, BARRAGE_FIRST_LOAD_DELAY);
    }

    public void getDqGoodsSrcSuccess(final List<DouQuanGoodsDetailBean.MaterialsBean> source) {
        ArrayList<String> videoUrls = new ArrayList<>();
        for (DouQuanGoodsDetailBean.MaterialsBean materialsBean : source) {
            // Any type other than 1 becomes a download source; type 3 URLs are also collected so
            // their first frames can be extracted.
            if (materialsBean.getType() != 1) {//不是文案,全是内容包
                mDownloadSources.add(materialsBean);
            }
            if (materialsBean.getType() == 3) {
                videoUrls.add(materialsBean.getContent());
            }
        }
        //异步获取视频首帧并更新适配器
        if (videoUrls.size() > 0) {
            // Bitmaps are matched to type-3 materials by order, walking mData's materials with a
            // running index. Example: materials [video A, image, video B] with bitmaps [a, b] give
            // A a and B b. Only items already shown are notified; items not yet added show their
            // bitmap when the drip adds them.
            VideoUtils.getVideoFirstFrameSyn(videoUrls, bitmaps -> {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                int pos = 0;
                for (DouQuanGoodsDetailBean.MaterialsBean materialsBean : mData.getMaterials()) {
                    if (materialsBean.getType() == 3 && pos < bitmaps.size()) {
                        Bitmap bitmap = bitmaps.get(pos++);
                        materialsBean.setBitmap(bitmap);
                        if (mSourceBean.contains(materialsBean) && mSourceBean.indexOf(materialsBean) <= mSourceBean.size() - 1) {
                            mDouQuanSourceAdapter.notifyItemChanged(mSourceBean.indexOf(materialsBean));
                        }
                    }
                }
            }, AdaptScreenUtils.pt2Px(150), AdaptScreenUtils.pt2Px(150));
        }
        // The drip starts without waiting for the first frames, which arrive later through the
        // callback above.
        refreshMaterials(source);
    }

    /**
     * Each tick appends source[mSrcIndex] and notifies the insert. It then posts a smooth scroll
     * to the new last item at 300 ms and a scrollBy of pt2Px(300) at 500 ms, which shows the last
     * item in full or stays put if already at the bottom. Ticks repeat every 2000 ms until the
     * list is exhausted; three materials are added at 0, 2000 and 4000 ms.
     */
    private void refreshMaterials(final List<DouQuanGoodsDetailBean.MaterialsBean> source) {
        mSrcIndex = 0;
        mRunnable = new Runnable() {
            @Override
            public void run() {
                if (!AppUtils.checkActivityValid(me)) {
                    return;
                }
                if (mSrcIndex < source.size()) {
                    DouQuanGoodsDetailBean.MaterialsBean mSrcBean = source.get(mSrcIndex);
                    mSourceBean.add(mSrcBean);
                    mDouQuanSourceAdapter.notifyItemInserted(mSourceBean.size() - 1);
                    if (rcvDouQuan.getLayoutManager() != null) {
                        rcvDouQuan.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!AppUtils.checkActivityValid(me)) {
                                    return;
                                }
                                if (!mIsSrcCopying && rcvDouQuan != null && rcvDouQuan.getLayoutManager() != null) {
                                    rcvDouQuan.getLayoutManager().smoothScrollToPosition(rcvDouQuan, null, mSourceBean.size() - 1);
                                }
                            }
                        }, 300);
                        //以下逻辑是让最后一条数据显示完整，如果列表已滚动到最下，再滚动一次，就保持现状了。
                        rcvDouQuan.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!AppUtils.checkActivityValid(me)) {
                                    return;
                                }
                                if (!mIsSrcCopying && rcvDouQuan != null) {
                                    rcvDouQuan.scrollBy(0, AdaptScreenUtils.pt2Px(300));
                                }
                            }
                        }, SRC_ADD_ANIMATOR_DURATION / 2);
                    }
                    mSrcIndex++;
                    // When paused, the chain simply ends here, and onResume posts mRunnable again
                    // to continue from the current mSrcIndex.
                    if (!mIsSrcHasPaused)
                        mHandler.postDelayed(mRunnable, SRC_LOAD_DELAY);
                }
            }
        };
        mHandler.postDelayed(mRunnable, SRC_FIRST_LOAD_DELAY);
    }

    /**
     * Flips the user's mute setting and its icon, then applies it to the player at once; startPlay
     * applies the same value on the next start.
     */
    @OnClick(R2.id.iv_dou_quan_play_mute)
    public void onPlayMuteClicked() {
        if (mPlayMute) {
            mPlayMute = false;
            ivDouQuanPlayMute.setImageResource(R.drawable.ic_dou_quan_not_mute);
        } else {
            mPlayMute = true;
            ivDouQuanPlayMute.setImageResource(R.drawable.ic_dou_quan_mute);
        }
        mTXVodPlayer.setMute(mPlayMute);
    }

    private PhoneStateListener mPhoneListener = null;

    /*管理电话的通话状态变化，通话中或来电时静音*/
    private static class TXPhoneStateListener extends PhoneStateListener {
        WeakReference<TXVodPlayer> mPlayer;

        public TXPhoneStateListener(TXVodPlayer player) {
            mPlayer = new WeakReference<>(player);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            TXVodPlayer player = mPlayer.get();
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    if (player != null) {
                        player.setMute(false);
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    if (player != null) {
                        player.setMute(true);
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (player != null) {
                        player.setMute(true);
                    }
                    break;
                default:
                    break;
            }
        }
    }
    ;

    /**
     * Captures whatever player exists at registration time; the listener is kept in a field so
     * that unInitPhoneListener can unregister that same instance.
     */
    private void initPhoneListener() {
        mPhoneListener = new TXPhoneStateListener(mTXVodPlayer);
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    private void unInitPhoneListener() {
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Passing LISTEN_NONE with the same listener unregisters it from the telephony service.
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
        mPhoneListener = null;
    }
}
