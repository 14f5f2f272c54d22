// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh 1.x is not served here): holds one
// content view; pulling it down past the header calls the refresh listener, pulling up past the
// footer (or scrolling a RecyclerView to its end) calls the load-more listener; finish*() closes.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int mTouchSlop;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private RefreshState mState = RefreshState.None;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    /** Set once setEnableLoadMore was called: a load-more listener then no longer enables it. */
    private boolean mManualLoadMore;
    private boolean mEnableAutoLoadMore = true;
    private boolean mFooterTranslationContent = true;
    private boolean mNoMoreData;
    private float mTouchY;
    private final Runnable mReset = this::reset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    /**
     * In this stub the attributes only reach FrameLayout, so srl XML attributes are ignored. A
     * header or footer declared as a child in XML is not taken up either: getContent treats it as
     * the content. The library reads those attributes and picks such children as its header and
     * footer.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setRefreshHeader(new ClassicsHeader(context));
        setRefreshFooter(new ClassicsFooter(context));
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) {
            removeView(mHeader.getView());
        }
        mHeader = header;
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mFooter != null) {
            removeView(mFooter.getView());
        }
        mFooter = footer;
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        footer.setNoMoreData(mNoMoreData);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    /** false: the content stays still while the footer slides in over it. */
    @Override
    public SmartRefreshLayout setEnableFooterTranslationContent(boolean enabled) {
        mFooterTranslationContent = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        // Even a null listener turns load-more on in this stub; the library enables it only for a
        // non-null listener.
        mEnableLoadMore = mEnableLoadMore || !mManualLoadMore;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /** Ends a refresh: the header shows the result for as long as its onFinish asks, then closes. */
    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        // This stub closes right after onFinish's delay. The library's finishRefresh(boolean) also
        // waits until the refresh has been shown for at least 300 ms.
        if (mState == RefreshState.Refreshing) {
            setNoMoreData(false);
            setState(RefreshState.RefreshFinish);
            closeAfter(mHeader.onFinish(this, success));
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            closeAfter(mFooter.onFinish(this, success));
        }
        return this;
    }

    /** Ends the load and stops further loads until the next refresh. */
    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        setNoMoreData(true);
        return this;
    }

    @Override
    public SmartRefreshLayout closeHeaderOrFooter() {
        if (mState != RefreshState.None) {
            reset();
        }
        return this;
    }

    @Override
    public boolean autoRefreshAnimationOnly() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        startRefresh(false);
        return true;
    }

    private void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mFooter.setNoMoreData(noMoreData);
    }

    private void startRefresh(boolean notify) {
        move(mHeader.getView().getMeasuredHeight());
        setState(RefreshState.RefreshReleased);
        setState(RefreshState.Refreshing);
        if (notify && mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        move(-mFooter.getView().getMeasuredHeight());
        setState(RefreshState.LoadReleased);
        setState(RefreshState.Loading);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private void closeAfter(int delay) {
        removeCallbacks(mReset);
        postDelayed(mReset, Math.max(0, delay));
    }

    private void reset() {
        removeCallbacks(mReset);
        move(0);
        setState(RefreshState.None);
    }

    private void setState(RefreshState state) {
        if (mState == state) {
            return;
        }
        RefreshState old = mState;
        mState = state;
        mHeader.onStateChanged(this, old, state);
        mFooter.onStateChanged(this, old, state);
    }

    /** Slides the content by offset px: down (offset > 0) shows the header, up shows the footer. */
    private void move(int offset) {
        // Offsets are applied at once here, so every open and close jumps; the library animates
        // the header, footer and content to the new offset.
        View content = getContent();
        if (content != null) {
            content.setTranslationY(offset > 0 || mFooterTranslationContent ? offset : 0);
        }
        mHeader.getView().setTranslationY(offset - mHeader.getView().getMeasuredHeight());
        mFooter.getView().setTranslationY(offset + mFooter.getView().getMeasuredHeight());
    }

    /** The one child that is neither the header nor the footer. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader.getView() && child != mFooter.getView()) {
                return child;
            }
        }
        return null;
    }

    private boolean canPull(float dy) {
        View content = getContent();
        if (content == null || dy == 0) {
            return false;
        }
        return dy > 0 ? mEnableRefresh && !content.canScrollVertically(-1)
                : mEnableLoadMore && !mNoMoreData && !content.canScrollVertically(1);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && mEnableAutoLoadMore && mState == RefreshState.None && canPull(-1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mState == RefreshState.None) {
            move(0);
        } else if (mState == RefreshState.Refreshing || mState == RefreshState.RefreshFinish) {
            // a refresh begun before the header was measured: the header above the content, not over it
            move(mHeader.getView().getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mTouchY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mState == RefreshState.None) {
            float dy = event.getY() - mTouchY;
            if (Math.abs(dy) > mTouchSlop && canPull(dy)) {
                mTouchY = event.getY();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (isPulling()) {
                    float dy = (event.getY() - mTouchY) / 2;
                    int offset = canPull(dy) ? (int) dy : 0;
                    move(offset);
                    if (offset > 0) {
                        setState(offset >= mHeader.getView().getMeasuredHeight()
                                ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    } else if (offset < 0) {
                        setState(-offset >= mFooter.getView().getMeasuredHeight()
                                ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    } else {
                        setState(RefreshState.None);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mState == RefreshState.ReleaseToRefresh) {
                    startRefresh(true);
                } else if (mState == RefreshState.ReleaseToLoad) {
                    startLoadMore();
                } else if (isPulling()) {
                    reset();
                }
                return true;
            default:
                return true;
        }
    }

    private boolean isPulling() {
        switch (mState) {
            case None:
            case PullDownToRefresh:
            case PullUpToLoad:
            case ReleaseToRefresh:
            case ReleaseToLoad:
                return true;
            default:
                return false;
        }
    }
}
