/*
 * Wraps another RecyclerView adapter and can add one footer row after its items. The constructor
 * registers an observer, so changes in the inner adapter redraw this one. When the footer is bound
 * it either shows the no-more view or shows the loading text and asks loadMoreCallback for the
 * next page. isLoadingMore keeps it from asking twice. The callback then has to report back with
 * addData, setData, onEmpty or onError, which clear the flags and redraw.
 */
package com.belveren.module_base.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Collections;
import java.util.List;

import am.widget.stateframelayout.StateFrameLayout;

/**
 * 给列表适配器加一个“加载更多”的底部项。底部项显示出来且还有下一页时回调 onAutoLoadMore；
 * 没有下一页时显示“没有更多了”；加载失败时点击底部项回调 onReloadMore。
 */
public class BaseRecyclerFooterAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IAdapter<T> {

    /**
     * Marks the footer in getItemViewType. The wrapped adapter must never use this value as a view
     * type of its own.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private final RecyclerView.Adapter adapter;
    /**
     * Whether another page exists. Together with alwaysShowFooter it decides whether the footer
     * row exists at all.
     */
    public boolean hasNext;
    /**
     * True from the moment a page is requested until a data, empty, error or clear call resets it.
     * While it is true, rebinding the footer does not request again.
     */
    public boolean isLoadingMore;
    /**
     * 底部项的状态布局，底部项创建后才有
     */
    public StateFrameLayout sflLoadMore;
    private boolean alwaysShowFooter;
    /**
     * Set by onError. Automatic loading then stops, and the footer waits for a tap to retry.
     */
    private boolean loadMoreError;
    private View sflEmptyView;
    private OnLoadMoreCallback loadMoreCallback;

    public interface OnLoadMoreCallback {
        void onAutoLoadMore(StateFrameLayout stateFrameLayout);

        void onReloadMore(StateFrameLayout stateFrameLayout);

        /**
         * setData 给了整页数据之后（如下拉刷新的那一页到了）
         */
        default void onDataSet() {
        }
    }

    public BaseRecyclerFooterAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Most inner changes redraw everything, because the footer row depends on the
                // inner item count.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                // Partial updates with a payload are forwarded with the same positions, since the
                // inner items stay at the top.
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public void setAlwaysShowFooter(boolean alwaysShowFooter) {
        this.alwaysShowFooter = alwaysShowFooter;
    }

    public void setLoadMoreCallback(OnLoadMoreCallback loadMoreCallback) {
        this.loadMoreCallback = loadMoreCallback;
    }

    /**
     * “没有更多了”时显示的视图
     */
    public void setSflEmptyView(TextView emptyView) {
        sflEmptyView = emptyView;
        // Also replaces the empty view of a footer that already exists. Otherwise the view is used
        // when the footer is next created.
        if (sflLoadMore != null) {
            sflLoadMore.setEmptyView(emptyView);
        }
    }

    public int getItemCountOfAdapter() {
        return adapter.getItemCount();
    }

    private boolean showFooter() {
        // Example: 10 inner items with hasNext false show no footer. With alwaysShowFooter true
        // they show one, bound as the no-more view.
        return hasNext || (alwaysShowFooter && adapter.getItemCount() > 0);
    }

    @Override
    public int getItemCount() {
        // Example: 10 inner items and a footer give 11 rows, and position 10 is the footer.
        return adapter.getItemCount() + (showFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the inner items is the footer. Every other position keeps
        // the inner view type.
        return position == adapter.getItemCount() ? TYPE_FOOTER : adapter.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != TYPE_FOOTER) {
            return adapter.onCreateViewHolder(parent, viewType);
        }
        sflLoadMore = new StateFrameLayout(parent.getContext());
        StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full span also matters on grids that use these params: the footer fills a whole row.
        params.setFullSpan(true); // 瀑布流里底部项占满一行
        sflLoadMore.setLayoutParams(params);
        sflLoadMore.addView(footerText(parent, "加载中..."));
        // The "no more" view that empty() switches to when the footer is bound without a next
        // page.
        sflLoadMore.setEmptyView(sflEmptyView != null ? sflEmptyView : footerText(parent, "没有更多了"));
        sflLoadMore.setOnClickListener(v -> {
            // Taps count only after a failure. The flags are set before calling back, so a rebind
            // during the reload does not also trigger onAutoLoadMore.
            if (loadMoreError && loadMoreCallback != null) {
                loadMoreError = false;
                isLoadingMore = true;
                ((TextView) sflLoadMore.getChildAt(0)).setText("加载中...");
                loadMoreCallback.onReloadMore(sflLoadMore);
            }
        });
        return new RecyclerView.ViewHolder(sflLoadMore) {
        };
    }

    private static TextView footerText(ViewGroup parent, String text) {
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, 30, 0, 30);
        textView.setText(text);
        return textView;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Inner rows keep their own adapter's binding, payloads included.
        if (getItemViewType(position) != TYPE_FOOTER) {
            adapter.onBindViewHolder(holder, position, payloads);
            return;
        }
        // Reached only through alwaysShowFooter, because without it the footer exists only while
        // hasNext is true.
        if (!hasNext) {
            sflLoadMore.empty();
            return;
        }
        sflLoadMore.normal();
        ((TextView) sflLoadMore.getChildAt(0)).setText(loadMoreError ? "加载失败，点击重试" : "加载中...");
        // Only the first bind of a visible footer asks for a page. A later rebind while loading or
        // after an error just refreshes the text.
        if (!isLoadingMore && !loadMoreError && loadMoreCallback != null) {
            isLoadingMore = true;
            loadMoreCallback.onAutoLoadMore(sflLoadMore);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setData(List<T> data, boolean hasNext) {
        // A fresh page resets the error and loading flags before the inner data changes, so a new
        // footer bind can request the following page.
        this.hasNext = hasNext;
        isLoadingMore = false;
        loadMoreError = false;
        // IAdapter is checked first. BaseRecyclerAdapter does not implement IAdapter and takes the
        // second branch. Any other adapter gets only the flag changes.
        if (adapter instanceof IAdapter) {
            ((IAdapter<T>) adapter).setData(data, hasNext);
        } else if (adapter instanceof BaseRecyclerAdapter) {
            ((BaseRecyclerAdapter) adapter).setData(data, hasNext);
        }
        notifyDataSetChanged();
        // Runs after the redraw is queued, so the callback sees the new data and the new hasNext.
        if (loadMoreCallback != null) {
            loadMoreCallback.onDataSet();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void addData(List<T> data, boolean hasNext) {
        // A page arrived: hasNext follows it, loading is finished and any earlier error is
        // dropped.
        this.hasNext = hasNext;
        isLoadingMore = false;
        loadMoreError = false;
        if (adapter instanceof IAdapter) {
            ((IAdapter<T>) adapter).addData(data, hasNext);
        } else if (adapter instanceof BaseRecyclerAdapter) {
            ((BaseRecyclerAdapter) adapter).addData(data, hasNext);
        }
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        // No next page is left. With alwaysShowFooter and an empty inner list the footer
        // disappears as well.
        hasNext = false;
        isLoadingMore = false;
        if (adapter instanceof IAdapter) {
            ((IAdapter) adapter).clear();
        } else if (adapter instanceof BaseRecyclerAdapter) {
            ((BaseRecyclerAdapter) adapter).clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onEmpty() {
        // Setting hasNext to false hides the footer, unless alwaysShowFooter keeps it as the
        // no-more view.
        hasNext = false;
        isLoadingMore = false;
        notifyDataSetChanged();
    }

    @Override
    public void onError() {
        isLoadingMore = false;
        // The footer stays, and its next bind shows the retry text. It will not load again by
        // itself until the user taps or new data resets the flag.
        loadMoreError = true;
        notifyDataSetChanged();
    }

    /**
     * 被包的适配器在这里给表格设每项占的列数（如 BRVAH 的 setSpanSizeLookup）
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Lets the inner adapter see the RecyclerView, so its span or layout setup runs against
        // the real list.
        adapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // The footer holder was created here rather than by the inner adapter, so it is not passed
        // on to it.
        if (holder.itemView != sflLoadMore) {
            adapter.onViewRecycled(holder);
        }
    }
}
