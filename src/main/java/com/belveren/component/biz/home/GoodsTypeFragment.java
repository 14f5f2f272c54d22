/*
 * Shows a category page made of tab pages built with MidCategoryTagFragment, plus a banner, a
 * background color and a floating share button. Loading runs as a chain. initViews reads the
 * arguments and calls initData, which asks the presenter for the category tags. setMidCategoryTag
 * rebuilds the tab titles and pages from those tags and then requests the goods data.
 * setGoodsTypeData puts an all page at position 0 and attaches a new adapter and the tabs. Sharing
 * runs the same way, from the share button's click through the poster result to a share dialog.
 * Load-more completion and the share view's scroll state arrive as event bus messages.
 */
package com.belveren.component.biz.home;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.biz.category.MidCategoryTagFragment;
import com.belveren.component.biz.dialog.ShareSpecialDialog;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.widget.MySlidingTabLayout;
import com.belveren.component.widget.SpecialSuspensionView;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.HomeStatePageAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseActivity;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.GoodsTypeBean;
import com.belveren.module_base.bean.MidCategoryTagBean;
import com.belveren.module_base.bean.ShareBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.bean.SharePosterBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsTypeFragment extends BasePresenterFragment<MvpContract.GoodsTypePresenter> implements MvpContract.GoodsTypeView, SpecialSuspensionView.IDownPicListener {

    /**
     * Read from the arguments and sent together with linkContent in the goods request.
     */
    String goods_id;
    /**
     * Read from the arguments, 0 by default, and handed to each share dialog.
     */
    int dialogType;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.tl_3)
    MySlidingTabLayout mTab;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.iv_share)
    SpecialSuspensionView sSView;
    private HomeStatePageAdapter adapter;
    /**
     * Pages and titles are kept index-aligned for HomeStatePageAdapter. Both are cleared and
     * refilled on each tag load.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    ArrayList<String> mTitles = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Latest tag list from setMidCategoryTag. Tab position p maps to element p: tag 0 is skipped
     * when building tabs, and the all page is inserted at position 0 in its place.
     */
    List<MidCategoryTagBean> mMidCategoryTagBean;
    /**
     * Last selected tab position, 0 until a tab is picked. It is used to index
     * mMidCategoryTagBean.
     */
    int mSelectPos;
    ShareSpecialDialog mShareSpecialDialog;
    private List<SharePosterBean> sharePosterList;
    /**
     * Category id from the goodsTypeId argument, -1 if absent. It is sent with the tag, goods,
     * poster and share requests.
     */
    int linkContent;
    boolean isShow = true;

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_goods_type;
    }

    public static GoodsTypeFragment getInstance() {
        GoodsTypeFragment goodsTypeFragment = new GoodsTypeFragment();
        return goodsTypeFragment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setStateEmpty(Config.PAGE_TYPE.SEARCH);

        sharePosterList = new ArrayList<>();
        getArguments().getString("goodsTypeName");
        goods_id = getArguments().getString("goods_id");
        linkContent = getArguments().getInt("goodsTypeId", -1);
        dialogType = getArguments().getInt("dialogType", 0);
        // Pull-to-refresh reruns the whole chain from the tag request, so tabs and pages are
        // rebuilt from scratch.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> initData());
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (mMidCategoryTagBean != null && mMidCategoryTagBean.size() > 0) {
                // Posts a TOLOADMORE event carrying a copy of the selected tag's tag id, active id
                // and name. The footer is finished only when TOLOADMORESUCCEESS or TOLOADMOREEND
                // comes back through onMessageEvent.
                EventUtil.post("TOLOADMORE", new MidCategoryTagBean(mMidCategoryTagBean.get(mSelectPos).getTag_id(), mMidCategoryTagBean.get(mSelectPos).getActive_id(), mMidCategoryTagBean.get(mSelectPos).getTag_name()));


            } else {
                // Without tags no page is asked to load more, so load more ends at once and is
                // marked as having no more data.
                mSmartRefreshLayout.finishLoadMore();
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setDrawableSize(20));

        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only the position is kept here; load more and sharing read it later.
                mSelectPos = position;
            }

            @Override
            public void onTabReselect(int position) {


            }
        });
        // The tab strip changes look only on reaching COLLAPSED or IDLE. EXPANDED changes nothing,
        // so the expanded look is whatever the last of those two states set.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state != State.EXPANDED) {//收缩
                    if (state == State.COLLAPSED) {

                        ViewGroup.LayoutParams lp = mTab.getLayoutParams();
                        ViewGroup.MarginLayoutParams mlp;
                        // Layout params without margin support are wrapped in new
                        // MarginLayoutParams so that margins can be set.
                        if (lp instanceof ViewGroup.MarginLayoutParams)
                            mlp = (ViewGroup.MarginLayoutParams) lp;
                        else
                            mlp = new ViewGroup.MarginLayoutParams(lp);

                        // Fully collapsed: the strip loses its side margins and sits on plain
                        // white.
                        mlp.setMargins(0, 0, 0, 0);
                        mTab.setLayoutParams(mlp);
                        mTab.setBackgroundColor(getResources().getColor(R.color.white));

                    } else {
                        ViewGroup.LayoutParams lp = mTab.getLayoutParams();
                        ViewGroup.MarginLayoutParams mlp;
                        if (lp instanceof ViewGroup.MarginLayoutParams)
                            mlp = (ViewGroup.MarginLayoutParams) lp;
                        else
                            mlp = new ViewGroup.MarginLayoutParams(lp);

                        // Between the two ends: 10pt side margins, converted to pixels, and a
                        // rounded white background.
                        mlp.setMargins(AdaptScreenUtils.pt2Px(10), 0, AdaptScreenUtils.pt2Px(10), 0);
                        mTab.setLayoutParams(mlp);
                        mTab.setBackgroundResource(R.drawable.bg_white_7r);

                    }


                }
            }
        });
        sSView.setIDownPicListener(this);
        initData();
    }

    /**
     * Starts the load chain. The tag result is handled by setMidCategoryTag, which then requests
     * the goods.
     */
    private void initData() {
        presenter.midCategoryTag(linkContent);
    }


    @Override
    protected void loadData() {
    }


    @Override
    protected MvpContract.GoodsTypePresenter createPresenter() {
        return new MvpContract.GoodsTypePresenter();
    }

    @Override
    public void getGoodsTypeGoodsData(GoodsTypeBean goodsTypeBean) {

    }

    @Override
    public void getShareInfoSuccess(ShareInfoBean bean) {
        DialogClass.showShareDialog((AppCompatActivity) getActivity(), bean);
    }

    @Override
    public void getShareSuccess(ShareBean bean) {
        // Any earlier dialog is dismissed first, so only the newest one stays on screen.
        if (mShareSpecialDialog != null) {
            mShareSpecialDialog.dismiss();
        }
        // Built on every share result with the current bean and poster list. Its height is the
        // display height minus the status bar.
        mShareSpecialDialog = new ShareSpecialDialog((AppCompatActivity) me, 0, getDisplayHeight() - getStatusBarHeight(), bean, sharePosterList, dialogType);
        mShareSpecialDialog.setCancelable(true);
        mShareSpecialDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent event) {
        // The event is compared against fixed keys in turn. An event matching none of them is
        // ignored.
        if (event.equals("save_poster_to_gallery_success")) {
            ToastUtils.show("保存成功！");
        } else if (event.equals("TOLOADMORESUCCEESS")) {
            // The selected page finished loading and may still have more.
            mSmartRefreshLayout.finishLoadMore();
        } else if (event.equals("TOLOADMOREEND")) {
            // No more data: the footer stops and is switched to its no-more-data state.
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else if (event.equals("SCROLLING")) {

            // SCROLLING and SCROLLSTOP call the share view's two scroll-state methods as a pair.
            sSView.setStopScroll();

        } else if (event.equals("SCROLLSTOP")) {

            sSView.setOnScroll();
        } else if (event.equals("DIALOGDISMISS")) {
            mShareSpecialDialog.dismiss();
        }
    }

    @Override
    public void getSharePosterSuccess(List<SharePosterBean> sharePosterBeans) {
        // The posters are stored first so the share dialog built in getShareSuccess uses them.
        // Then the share data for linkContent is requested, passed as a string.
        this.sharePosterList = sharePosterBeans;
        presenter.getSharespecial(linkContent + "");

    }


    /**
     * Returns the default display's height in pixels as the window manager reports it. The result
     * is used for the share dialog's height.
     */
    public int getDisplayHeight() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        //得到屏幕的宽
        display.getWidth();
        //得到屏幕的高
        int height = display.getHeight();
        Log.e("屏幕高度",height+"");
        return height;

    }

    public int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimension by name and converts it to whole
        // pixels.
        Resources resources = getActivity().getResources();
        //获取status_bar_height资源的ID
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        //根据资源ID获取响应的尺寸值
        int statusBarHeight = resources.getDimensionPixelSize(resourceId);
        Log.e("状态栏高度", statusBarHeight + "----toolbar高度" + findViewById(R.id.ll_head_toolbar).getHeight());
        return statusBarHeight;
    }


    @Override
    public void setGoodsTypeData(GoodsTypeBean goodsTypeBean) {
        mSmartRefreshLayout.finishRefresh();
        // The page counts as lost only when the goods list and the banner url are both missing.
        // For example, empty goods with curl set still shows the banner and an empty all page.
        if (goodsTypeBean == null || ((goodsTypeBean.goods == null || goodsTypeBean.goods.isEmpty()) && TextUtils.isEmpty(goodsTypeBean.curl))) {
            onStateError(0, 0, "页面走丢了～");
            return;
        }
        onStateNormal();
        ((BaseActivity) getActivity()).setToolbar(goodsTypeBean.info);
        int bg_color;
        // bgcolor is parsed as a color string. Any parse failure, including a null value, falls
        // back to the bg_color resource.
        try {
            bg_color = Color.parseColor(goodsTypeBean.bgcolor);

        } catch (Exception e) {
            bg_color = getResources().getColor(R.color.bg_color);
        }
        coordinator.setBackgroundColor(bg_color);
        GlideUtils.loadImage(banner, goodsTypeBean.curl);
        // A null goods list is replaced with an empty one, so the all page always receives a list.
        if (goodsTypeBean.goods == null || goodsTypeBean.goods.size() <= 0) {
            goodsTypeBean.goods = new ArrayList<>();
        }
        // The all page goes in front of the tag pages. For example, tags A, B, C give tabs 全部, B,
        // C, because A was skipped in setMidCategoryTag.
        fragments.add(0, MidCategoryTagFragment.getInstance(goodsTypeBean.goods));
        mTitles.add(0, "全部");
        // A new adapter is built on each load over the freshly filled lists.
        adapter = new HomeStatePageAdapter(getChildFragmentManager(), fragments, mTitles);
        view_pager.setAdapter(adapter);
        setupTabs(goodsTypeBean);
        // The selected tab's text takes the page background color.
        mTab.setTextSelectColor(bg_color);
    }


    @Override
    public void setMidCategoryTag(List<MidCategoryTagBean> midCategoryTagBeans) {
        mTitles.clear();
        fragments.clear();
        mTabEntities.clear();
        mMidCategoryTagBean = midCategoryTagBeans;
        // With two or fewer tags the strip is hidden and no tag pages are built, leaving only the
        // all page added later. With three or more tags, every tag after the first gets a page.
        if (midCategoryTagBeans == null || midCategoryTagBeans.size() <= 2) {
            mTab.setVisibility(View.GONE);
        } else {

            for (int i = 1; i < midCategoryTagBeans.size(); i++) {
                mTitles.add(midCategoryTagBeans.get(i).getTag_name());
                fragments.add(MidCategoryTagFragment.getInstance(midCategoryTagBeans.get(i).getActive_id(), midCategoryTagBeans.get(i).getTag_id(), midCategoryTagBeans.get(i).getTag_name()));
            }
            mTab.setVisibility(View.VISIBLE);
        }
        // This only has effect on a reload, when an adapter already exists. setGoodsTypeData
        // builds a new one in any case.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Goods are requested only after the tag pages are in place, so setGoodsTypeData can put
        // the all page in front of them.
        presenter.goodsType(linkContent, goods_id);
    }

    @Override
    public void stopRefresh() {
        setRefreshEnable(false);
    }

    @Override
    public void enableRefresh() {
        setRefreshEnable(true);
    }


    @Override
    public void SpecialViewonClick() {
        // Sharing needs a login. Without one, the login page opens and nothing is requested.
        if (!User.isLogin()) {
            RouterUtils.openLogin();
        } else {
            // With tags, the poster is fetched for the selected tab's active id. Without tags, it
            // is fetched for linkContent.
            if (mMidCategoryTagBean != null && !mMidCategoryTagBean.isEmpty()) {
                presenter.getSharePoster(mMidCategoryTagBean.get(mSelectPos).getActive_id());
            } else {
                presenter.getSharePoster(linkContent);
            }

        }
    }

    private void setupTabs(GoodsTypeBean data) {
        ArrayList<String> tagIamges = new ArrayList<>();
        // Every tab gets the same tag image url, one entry per title. The first tab is then
        // selected.
        for (int i = 0; i < mTitles.size(); i++) {
            tagIamges.add(data.tag_curl);
        }
        mTab.setViewPager(view_pager, tagIamges);
        mTab.setCurrentTab(0);

    }

    /**
     * Turns the raw app bar offset into three states. It calls onStateChanged only when the state
     * changes, not on every offset.
     */
    public abstract static class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
        public enum State {EXPANDED, COLLAPSED, IDLE}

        /**
         * Starts as IDLE, so a first offset that falls between the two ends triggers no callback.
         */
        private State mCurrentState = State.IDLE;

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            // Offset 0 is fully expanded. An offset whose size reaches the total scroll range is
            // fully collapsed, and anything between is IDLE. With a range of 300, offset -300
            // gives COLLAPSED and -150 gives IDLE.
            if (i == 0) {
                if (mCurrentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED);
                }
                mCurrentState = State.EXPANDED;
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                if (mCurrentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED);
                }
                mCurrentState = State.COLLAPSED;
            } else {
                if (mCurrentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE);
                }
                mCurrentState = State.IDLE;
            }

        }

        public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
    }
}
