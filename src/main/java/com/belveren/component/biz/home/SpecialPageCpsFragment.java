/*
 * Shows a topic page made of a banner image, a page background that is either a color or a tiled
 * image, and a goods list paged from the presenter in a staggered grid of two columns or in a
 * single column. getFirstPageData asks for the topic's top detail. Its result resets the list,
 * sets the banner, background and title, and then asks for goods page 1. Each goods result appends
 * items and advances mPage until an end page, and the footer's load-more callbacks request
 * whatever mPage then holds. Event-bus messages switch between single and double display and
 * repeat the top-detail load after login. mDataList is shared by the result handler and the item
 * decoration.
 */
package com.belveren.component.biz.home;

import am.widget.stateframelayout.StateFrameLayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.SpecialPageCpsAdapter;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.module_base.adapter.BaseRecyclerFooterAdapter;
import com.belveren.module_base.api.model.BaseListBean;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.CpsActiveTopBean;
import com.belveren.module_base.bean.SpecialPageCpsBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 专题cps
 */
public class SpecialPageCpsFragment extends BasePresenterFragment<MvpContract.SpecialPageCpsPresenter> implements MvpContract.ISpecialPageCpsView, MvpContract.ICpsTopImgOrCpsHtmlView {
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.rv_special_list)
    RecyclerView rvSpecialList;
    @BindView(R.id.rl_container)
    ViewGroup rlContainer;

    /**
     * Holds every goods item loaded since the last top-detail result. The item decoration reads it
     * by adapter position. On pages after the first, the same items are also appended to the
     * adapter's own data list.
     */
    private List<Object> mDataList = new ArrayList<>();
    private SpecialPageCpsAdapter mSpecialPageCpsAdapter;
    private BaseRecyclerFooterAdapter<Object> mWrapAdapter;
    private String mCaIdStr;
    /**
     * The next page to request. It starts at 1, is set back to 1 by every top-detail result, and
     * grows only after a result that is not the end page.
     */
    private int mPage = 1;
    /**
     * True means the single-column display. In that mode the decoration adds no side gaps.
     */
    private boolean isDisplaySingle = false;
    private boolean mRefreshIfLogin = false;

    public static SpecialPageCpsFragment getInstance() {
        SpecialPageCpsFragment fragment = new SpecialPageCpsFragment();
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent event) {
        if (event.equals("cps_special_display_style")) {
            // Drops pooled ViewHolders so none bound for the old display style is reused. The next
            // call keeps no recycled holders of view type 2, and notifyDataSetChanged rebinds
            // every row in the new style.
            rvSpecialList.getRecycledViewPool().clear();
            isDisplaySingle = (Boolean) event.getData();
            mSpecialPageCpsAdapter.setDisplayType(isDisplaySingle);
            rvSpecialList.getRecycledViewPool().setMaxRecycledViews(2, 0);
            mSpecialPageCpsAdapter.notifyDataSetChanged();
        } else if (event.equals("login_success")) {
            // This flag marks the next top-detail result as the login refresh. That
            // result handler also clears the flag.
            mRefreshIfLogin = true;
            // Uses the same "0" argument as getFirstPageData, so the login refresh rebuilds the
            // page and reloads goods from page 1.
            presenter.getCpsActiveTopDetail(mCaIdStr, "0");
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The empty view is shown by sfl.empty() when a goods result leaves mDataList empty.
        View emptyView = LayoutInflater.from(sfl.getContext()).inflate(R.layout.layout_common_empty, sfl, false);
        sfl.setEmptyView(emptyView);
        ((ImageView) emptyView.findViewById(R.id.iv_empty)).setImageResource(R.drawable.ic_common_empty_no_good);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无数据~");
        // getInstance sets no arguments, so a bundle holding "ca_id" must be supplied before the
        // view is built. A null bundle throws here.
        mCaIdStr = getArguments().getString("ca_id");
        sfl.normal();
        setRefreshEnable(true);
        initRecycleview();
        // The adapter must exist before setWrapAdapter wraps it. The layout manager is already
        // attached by this point.
        mSpecialPageCpsAdapter = new SpecialPageCpsAdapter(getActivity());
        setWrapAdapter();
    }

    /**
     * Wraps the goods adapter in a footer adapter whose footer is always shown. Both auto
     * load-more and reload request the current mPage, which getCpsGoodsListResult advanced after
     * the previous page.
     */
    private void setWrapAdapter() {
        mWrapAdapter = new BaseRecyclerFooterAdapter<>(mSpecialPageCpsAdapter);
        mWrapAdapter.setAlwaysShowFooter(true);
        mWrapAdapter.setLoadMoreCallback(new BaseRecyclerFooterAdapter.OnLoadMoreCallback() {
            @Override
            public void onAutoLoadMore(StateFrameLayout sfl) {
                presenter.getCpsActiveGoodsList(mCaIdStr, mPage);
            }

            @Override
            public void onReloadMore(StateFrameLayout sfl) {
                presenter.getCpsActiveGoodsList(mCaIdStr, mPage);
            }
        });
        rvSpecialList.setAdapter(mWrapAdapter);
    }

    private void initRecycleview() {
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        int count = rvSpecialList.getItemDecorationCount();
        for (int i = 0; i < count; i++) {
            rvSpecialList.removeItemDecorationAt(i);
        }
        // Both gaps are 3pt. A left-column cell gets 3pt on its left and 3pt on its right, and a
        // right-column cell gets the mirror image, so columns sit 6pt apart and 3pt from each
        // edge.
        final int spaceGap = AdaptScreenUtils.pt2Px(3);
        final int spaceSmall = AdaptScreenUtils.pt2Px(3);
        rvSpecialList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                // Only goods items in two-column mode get side offsets. Positions past mDataList,
                // such as the footer row, get none.
                if (mDataList.size() > pos && mDataList.get(pos) instanceof SpecialPageCpsBean && !isDisplaySingle) {
                    StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    // In a grid of two spans, span index 0 is the left column.
                    if (lp.getSpanIndex() % 2 == 0) {
                        outRect.left = spaceGap;
                        outRect.right = spaceSmall;
                    } else {
                        outRect.left = spaceSmall;
                        outRect.right = spaceGap;
                    }
                }
            }
        });
        // 0 is GAP_HANDLING_NONE, so the layout manager does not shuffle items to close gaps. Span
        // assignments are refreshed on scroll-state changes instead.
        layoutManager.setGapStrategy(0);
        rvSpecialList.setLayoutManager(layoutManager);
        // Runs after the first layout pass, when span indexes are known, so the offsets are
        // recomputed with the correct column.
        rvSpecialList.post(new Runnable() {
            @Override
            public void run() {
                rvSpecialList.invalidateItemDecorations();
            }
        });
        rvSpecialList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.invalidateSpanAssignments();
            }
        });
    }

    @Override
    protected void getFirstPageData() {
        // Only the top detail is requested here. Its result handler then starts the goods load, so
        // goods never load before the page is reset.
        presenter.getCpsActiveTopDetail(mCaIdStr, "0");
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_special_page_cps;
    }

    @Override
    protected MvpContract.SpecialPageCpsPresenter createPresenter() {
        return new MvpContract.SpecialPageCpsPresenter();
    }

    /**
     * Every top-detail result resets the list and footer. The goods are then reloaded from page 1,
     * also when this result came from the login refresh.
     */
    @Override
    public void getTopImgOrCpsHtmlResult(CpsActiveTopBean data) {
        // Re-enables pull-to-refresh and ends any refresh in progress before the list is emptied.
        setRefreshEnable(true);
        refreshLayout.finishRefresh();
        mDataList.clear();
        mWrapAdapter.clear();
        if (data != null) {
            // The banner is loaded only for a non-empty image URL. The next line hides the view
            // when the URL is empty.
            if (!TextUtils.isEmpty(data.getCa_img())) {
                Glide.with(ivBg.getContext())
                        .load(data.getCa_img())
                        .error(R.drawable.def_banner_goods)
                        .placeholder(R.drawable.def_banner_goods)
                        .into(ivBg);
            }
            ivBg.setVisibility(TextUtils.isEmpty(data.getCa_img()) ? View.GONE : View.VISIBLE);
            ivBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeBaseType.router(data.getTopic_type(), data.getTopic_content(), data);
                }
            });
            if (!TextUtils.isEmpty(data.getCa_name())) {
                // The host gets the title through the event bus, and only when the name is
                // non-empty.
                EventUtil.post("set_cps_special_title", data.getCa_name());
            }
            // With bg_type 0, bg is parsed as a color string. A string that fails to parse leaves
            // the current background unchanged. With bg_type 1, bg is loaded as an image URL.
            if (data.getBg_type() == 0) {
                try {
                    rlContainer.setBackgroundColor(Color.parseColor(data.getBg()));
                } catch (Exception ignored) {
                }
            } else if (data.getBg_type() == 1 && getActivity() != null) {
                Glide.with(getActivity()).asBitmap().load(data.getBg()).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        final int resourceHeight = resource.getHeight();
                        final int resourceWidth = resource.getWidth();
                        // The fragment may have been detached while the image loaded, and a
                        // zero-sized bitmap would divide by zero below.
                        if (resourceWidth > 0 && resourceHeight > 0 && getContext() != null && getActivity() != null) {
                            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                            DisplayMetrics dm = new DisplayMetrics();
                            wm.getDefaultDisplay().getRealMetrics(dm);
                            int screenWidth = dm.widthPixels;
                            // Falls back to a 350pt width when the display reports zero.
                            if (screenWidth == 0) {
                                screenWidth = AdaptScreenUtils.pt2Px(350);
                            }
                            // Keeps the aspect ratio at screen width. For example, a 750x300 image
                            // on a 1080px screen gives 300*1080/750 = 432px.
                            float targetHeight = resourceHeight * screenWidth * 1.0f / resourceWidth;
                            Bitmap newResource = getNewBitmap(resource, screenWidth, targetHeight);
                            BitmapDrawable drawable = new BitmapDrawable(getResources(), newResource);
                            // Repeating on both axes tiles the scaled image down the whole
                            // container when it is taller than one image.
                            drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                            rlContainer.setBackground(drawable);
                        }
                    }
                });
            }
        }
        if (!mRefreshIfLogin) {
            mPage = 1;
            presenter.getCpsActiveGoodsList(mCaIdStr, mPage);
        } else {
            mRefreshIfLogin = false;
            mPage = 1;
            presenter.getCpsActiveGoodsList(mCaIdStr, mPage);
        }
    }

    /**
     * Scales each axis by its own factor, newWidth/width and newHeight/height, with bitmap
     * filtering on. For example, 750x300 to 1080x432 gives 1.44 on both axes. It returns null when
     * either target size is not positive.
     */
    public Bitmap getNewBitmap(Bitmap bigBitmap, float newWidth, float newHeight) {
        int width = bigBitmap.getWidth();
        int height = bigBitmap.getHeight();
        if (newWidth > 0 && newHeight > 0) {
            Matrix matrix = new Matrix();
            matrix.postScale(newWidth / width, newHeight / height);
            return Bitmap.createBitmap(bigBitmap, 0, 0, width, height, matrix, true);
        } else {
            return null;
        }
    }

    @Override
    public void getCpsGoodsListResult(BaseListBean<SpecialPageCpsBean> data) {
        // Clearing the loading flag lets the footer trigger the next page.
        mWrapAdapter.isLoadingMore = false;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A non-empty page is appended to mDataList. On page 1 the whole list goes to the wrapper
        // with hasNext = !isEndPage. Later pages are appended to the adapter's data and inserted
        // at the old size; for example, 20 new items after 20 notify range (20, 20).
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            mDataList.addAll(data.getList());
            if (mPage == 1) {
                mWrapAdapter.setData(mDataList, !data.isEndPage());
            } else {
                final int startPos = mSpecialPageCpsAdapter.getData().size();
                mSpecialPageCpsAdapter.getData().addAll(data.getList());
                mSpecialPageCpsAdapter.notifyItemRangeInserted(startPos, data.getList().size());
            }
        } else {
            // A null or empty result tells the wrapper there is no next page.
            mWrapAdapter.setData(mDataList, false);
        }
        if (mDataList.size() == 0) {
            sfl.empty();
        } else {
            sfl.normal();
        }
        if (data != null) {
            if (data.isEndPage()) {
                mWrapAdapter.hasNext = false;
                // The position equal to the data size is the footer row just after the last item,
                // so the footer redraws in its end state.
                mSpecialPageCpsAdapter.notifyItemChanged(mSpecialPageCpsAdapter.getData().size());
            } else {
                // A null result does not advance mPage, so a reload requests the same page again.
                mPage++;
            }
        }
    }
}
