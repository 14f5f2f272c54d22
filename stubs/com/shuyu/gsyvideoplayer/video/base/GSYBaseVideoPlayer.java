// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served; its video engine
// (ijkplayer) is native code for devices, so the stand-in plays nothing. The base of the app's player views (its
// StandardGSYVideoPlayer extends it): a plain view with a title, a back button and a full-screen
// button, that keeps the video's options and goes in and out of full screen (taking the whole
// window of its screen), telling the app's callback.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.lang.ref.WeakReference;
import java.util.Map;

public class GSYBaseVideoPlayer extends FrameLayout {
    private static WeakReference<GSYBaseVideoPlayer> fullPlayer = new WeakReference<>(null);

    protected final TextView mTitleTextView;
    protected final ImageView mBackButton;
    protected final ImageView mFullscreenButton;

    protected String mUrl;
    protected String mTitle;
    protected boolean mCacheWithPlay;
    protected Map<String, String> mMapHeadData;
    protected boolean mIsTouchWiget = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected String mPlayTag = "";
    protected int mPlayPosition = -1;
    protected boolean mShowFullAnimation = true;
    protected boolean mNeedLockFull;
    protected boolean mReleaseWhenLossAudio = true;
    protected Drawable mBottomShowProgressDrawable;
    protected Drawable mBottomShowProgressThumbDrawable;
    protected Drawable mBottomProgressDrawable;
    protected GSYSampleCallBack mVideoAllCallBack;

    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public GSYBaseVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        addView(mTitleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mBackButton.setOnClickListener(v -> quitWindowFullscreen());
        addView(mBackButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        mFullscreenButton.setOnClickListener(v -> startWindowFullscreen(getContext(), false, false));
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    public void setUp(String url, boolean cacheWithPlay, Map<String, String> mapHeadData, String title) {
        mUrl = url;
        mCacheWithPlay = cacheWithPlay;
        mMapHeadData = mapHeadData;
        mTitle = title;
        mTitleTextView.setText(title);
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }

    /** Kept for the player's progress bar and its thumb. */
    public void setBottomShowProgressBarDrawable(Drawable progress, Drawable thumb) {
        mBottomShowProgressDrawable = progress;
        mBottomShowProgressThumbDrawable = thumb;
    }

    /** Kept for the thin progress bar along the bottom. */
    public void setBottomProgressBarDrawable(Drawable progress) {
        mBottomProgressDrawable = progress;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /** The player on screen: this one, in or out of full screen. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    /** Moves this player over the whole window of context's screen. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Moves this same view into the screen's content and returns it, unlike the library, which
        // builds a new player of the same class there and returns that copy; actionBar and
        // statusBar are ignored here, while the library hides the action bar and status bar by
        // them.
        Activity activity = activityOf(context);
        if (activity == null || normalParent != null || !(getParent() instanceof ViewGroup)) {
            return this;
        }
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullPlayer = new WeakReference<>(this);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, this);
        }
        return this;
    }

    /** Puts this player back where it was before full screen; true when it was in full screen. */
    public boolean quitWindowFullscreen() {
        if (normalParent == null) {
            return false;
        }
        ((ViewGroup) getParent()).removeView(this);
        normalParent.addView(this, normalIndex, normalParams);
        normalParent = null;
        fullPlayer.clear();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
        return true;
    }

    /** Takes the full-screen player of context's screen, if any, out of full screen. */
    public static boolean backFromFull(Context context) {
        GSYBaseVideoPlayer player = fullPlayer.get();
        return player != null && activityOf(player.getContext()) == activityOf(context) && player.quitWindowFullscreen();
    }

    /** Forgets the full-screen player (its screen is going away). */
    public static void releaseFull() {
        fullPlayer.clear();
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
