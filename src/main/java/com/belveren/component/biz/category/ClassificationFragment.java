/*
 * Shows one category's second-level content as a three-column grid, and lets the user move to the
 * previous or next category by pulling down or up. The category list arrives through a
 * CategoryDataEvent, and a bare index can arrive through a category_switch message. switchPage
 * clamps the index, takes that category's id and asks the presenter for its children; 500 ms later
 * it updates which pulls are enabled and their captions. The presenter answers through setData,
 * which flattens banners, categories and their children into grid rows. Each pull also posts a
 * CategoryPageSwitchEvent.
 */
package com.belveren.component.biz.category;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belveren.component.App;
import com.belveren.component.R;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.CategoryBean;
import com.belveren.module_base.bean.SecondCategoryBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.event.CategoryDataEvent;
import com.belveren.module_base.event.CategoryPageSwitchEvent;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.AppUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassificationFragment extends BasePresenterFragment<MvpContract.SecondClassifyPresenter>
        implements MvpContract.SecondClassifyView {

    private SecondClassificationAdapter mAdapter;
    private static final String ID_KEY ="ID_KEY";
    @BindView(R.id.classification_recyclerview)
    RecyclerView recyclerView;
    /**
     * Flat list of grid rows. setData replaces it with a new list, and spanSizeLookup reads this
     * field on every call, so spans follow the latest rows.
     */
    private ArrayList<SecondClassificationBean> mData;
    private List<CategoryBean> mCategoryBeans;
    /**
     * -1 means no category yet: getFirstPageData then requests nothing, and checkRefreshEnable
     * turns both pulls off.
     */
    private int mId = -1;
    /**
     * Index into mCategoryBeans of the shown category; each pull moves it by one before switchPage
     * clamps it.
     */
    private int mCurrentCategoryListIndex;
    private CategoryClassicsHeader mRefreshHeader;
    private CategoryClassicsFooter mRefreshFooter;
    private BaseQuickAdapter.SpanSizeLookup spanSizeLookup;

    /**
     * Runs 500 ms after a page switch and does nothing if the activity is no longer valid.
     */
    private Runnable mSwitchPageRunnable = new Runnable() {
        @Override
        public void run() {
            if(!AppUtils.checkActivityValid(me)) {
                return;
            }

            checkRefreshEnable();
            refreshHeaderAndFooter();
        }
    };

    /**
     * Brings the grid back to the top after new rows are set.
     */
    private Runnable mRcvScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if(!AppUtils.checkActivityValid(me)) {
                return;
            }

            //滚动到0位置
            if(recyclerView != null && recyclerView.getLayoutManager() != null) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                gridLayoutManager.scrollToPosition(0);
            }
        }
    };

    /**
     * The id stored here is read back in onAttach as the initial category id.
     */
    public static ClassificationFragment getInstance(int ID) {

        Bundle bundle = new Bundle();
        bundle.putInt(ID_KEY,ID);
        ClassificationFragment fragment = new ClassificationFragment();
        fragment.setArguments(bundle);
        return fragment;

    }
    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        Bundle bundle = getArguments();
        if (null != bundle) {
            mId = bundle.getInt(ID_KEY);
        }

    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_classification;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mData=new ArrayList<>();

        setStateEmpty(Config.PAGE_TYPE.CLASSIFY);
        setRefreshEnable(true);

        //刷新头部
        mRefreshHeader = new CategoryClassicsHeader(me);
        mRefreshHeader.setSpinnerStyle(SpinnerStyle.Scale)
                .setTextSizeTitle(11f)
                .setDrawableArrowSize(20f)
                .setArrowResource(R.mipmap.ic_category_arrow_pull_down)
                .setDrawableMarginRight(5f)
                .setProgressDrawable(null);

        refreshLayout.setRefreshHeader(mRefreshHeader);

        //底部
        mRefreshFooter = new CategoryClassicsFooter(me);
        mRefreshFooter.setSpinnerStyle(SpinnerStyle.Scale)
                .setTextSizeTitle(11f)
                .setDrawableArrowSize(20f)
                .setArrowResource(R.mipmap.ic_category_arrow_pull_up)
                .setDrawableMarginRight(5f)
                .setProgressDrawable(null);
        refreshLayout.setRefreshFooter(mRefreshFooter);

        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more is finished at once as failed; the pull only serves to move to the
                // next category, for example index 2 becomes 3.
                refreshLayout.finishLoadMore(false);

                mCurrentCategoryListIndex++;
                switchPage();

                EventUtil.postOrigin(new CategoryPageSwitchEvent(false));
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pulling down finishes at once and moves to the previous category, for example
                // index 2 becomes 1.
                refreshLayout.finishRefresh(true);

                mCurrentCategoryListIndex--;
                switchPage();

                EventUtil.postOrigin(new CategoryPageSwitchEvent(true));
            }
        });

        recyclerView.setLayoutManager(new GridLayoutManager(me,3));
        mAdapter = new SecondClassificationAdapter(mData);
        // Each row spans what its bean reports out of 3 columns; positions past mData take the
        // full row. This lookup is attached only to the adapters built in setData, not to the
        // initial empty one.
        spanSizeLookup=new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {

                if(i>=mData.size())
                {
                    //超出数据范围的位置占满一行
                    return 3;
                }
                else
                {

                    return mData.get(i).getSpanSize();
                }

            }
        };

        recyclerView.setAdapter(mAdapter);

        // Both pulls stay off until a page switch lets checkRefreshEnable turn them on.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    private void switchPage() {

        // Below 0, the header is turned off and the index reset, so pulling down on the first
        // category loads nothing.
        if (mCurrentCategoryListIndex < 0) {
            refreshLayout.setEnableRefresh(false);
            mCurrentCategoryListIndex = 0;
            return;
        }

        // Past the end, step back and turn off load more; with 4 categories, index 4 returns to 3.
        // mCategoryBeans must be set before this runs.
        if (mCurrentCategoryListIndex > mCategoryBeans.size() - 1) {
            refreshLayout.setEnableLoadMore(false);
            mCurrentCategoryListIndex--;
            return;
        }

        mId = mCategoryBeans.get(mCurrentCategoryListIndex).id;
        getServerData();

        // The header and footer are updated 500 ms later through mSwitchPageRunnable, which
        // onDestroyView cancels.
        recyclerView.postDelayed(mSwitchPageRunnable, 500);
    }

    private void checkRefreshEnable() {
        if (refreshLayout == null) {
            return;
        }

        // Previous is allowed except on the first category, next except on the last; at index 0 of
        // 3 only load more is enabled.
        refreshLayout.setEnableRefresh((mId != -1 && mCurrentCategoryListIndex != 0));
        refreshLayout.setEnableLoadMore((mId != -1 && mCurrentCategoryListIndex != mCategoryBeans.size() - 1));
    }

    private void getServerData() {
        getFirstPageData();
    }

    private void refreshHeaderAndFooter() {
        if (mRefreshHeader == null ||
                mRefreshFooter == null ||
                mCategoryBeans == null) {
            return;
        }

        // The header names the category at index-1 and the footer the one at index+1; at either
        // end the old caption stays.
        if (mCurrentCategoryListIndex != 0) {
            mRefreshHeader.setText(String.format(App.getContext().
                    getString(R.string.category_pull_content), "下", mCategoryBeans.get(mCurrentCategoryListIndex - 1).mobile_name));
        }

        if (mCurrentCategoryListIndex < mCategoryBeans.size() - 1) {
            mRefreshFooter.setText(String.format(App.getContext().
                    getString(R.string.category_pull_content), "上", mCategoryBeans.get(mCurrentCategoryListIndex + 1).mobile_name));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        // A category_switch message carries the new index as its data, and that index is then
        // clamped by switchPage.
        if (messageEvent.equals("category_switch")) {
            mCurrentCategoryListIndex = (int)messageEvent.getData();
            switchPage();
            return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CategoryDataEvent categoryDataEvent) {
        // Each new category list starts again at its first entry and loads it.
        mCategoryBeans = categoryDataEvent.getCategoryBeans();
        mCurrentCategoryListIndex = 0;
        switchPage();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter and cancelling both delayed runnables keeps them from touching the
        // grid after its view is gone.
        if(recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView.removeCallbacks(mSwitchPageRunnable);
            recyclerView.removeCallbacks(mRcvScrollRunnable);
        }
        super.onDestroyView();
    }

    @Override
    protected MvpContract.SecondClassifyPresenter createPresenter() {
        return new MvpContract.SecondClassifyPresenter();
    }

    @Override
    protected void getFirstPageData() {
        super.getFirstPageData();
        // With no category id, nothing is requested and the grid keeps its rows.
        if (mId==-1){

            return;
        }

        presenter.newCategoryChild(mId);
    }

    @Override
    public void onStateEmpty() {
        super.onStateEmpty();
    }

    @Override
    public void setData(SecondCategoryBean secondCategoryBean) {
        mData=new ArrayList<>();
        SecondClassificationBean secondClassificationBean=new SecondClassificationBean(1,3);

        List<SecondCategoryBean.Banner> banner = secondCategoryBean.getBanner();
        List<SecondCategoryBean.CateList> cate_list = secondCategoryBean.getCate_list();
        // With neither banners nor categories, the empty state is shown and the old adapter stays.
        if ((banner == null||banner.size()==0)&&(cate_list==null||cate_list.size()==0))
        {
            onStateEmpty();
            return;
        }

        // A response with banners and one category holding two children yields four rows: banner,
        // category, child, child.
        if (banner!=null&&banner.size()>0)
        {

            secondClassificationBean.setBannerUrls(banner);
            mData.add(secondClassificationBean);
        }
        if (cate_list!=null&&cate_list.size()>0)
        {
            for (SecondCategoryBean.CateList cateList:cate_list
                 ) {
                SecondClassificationBean classificationBean=new SecondClassificationBean(2,3);
                classificationBean.setCategoryBean(cateList);
                mData.add(classificationBean);
                List<SecondCategoryBean.CateList.Child> child = cateList.getChild();
                if (null==child||child.size()<=0)
                {

                    continue;
                }

                for ( SecondCategoryBean.CateList.Child child1:child
                     ) {

                    SecondClassificationBean classificationBean2=new SecondClassificationBean(3,1);
                    classificationBean2.setChildListBean(child1);
                    mData.add(classificationBean2);

                }

            }

        }

        // A new adapter is built because the old one still holds the replaced list; the span
        // lookup is attached here.
        mAdapter = new SecondClassificationAdapter(mData);
        mAdapter.setSpanSizeLookup(spanSizeLookup);
        recyclerView.setAdapter(mAdapter);
        // The scroll to the top runs 300 ms later, so a new category does not keep the previous
        // scroll position.
        recyclerView.postDelayed(mRcvScrollRunnable, 300);
    }
}
