/*
 * Shows one category tag's goods in a grid with a span count of 2, filled either from a goods list
 * passed in as JSON or page by page from the presenter. onAttach reads the arguments, then
 * initViews builds the empty view, grid, adapter and listeners and finally calls initData, which
 * picks the passed list or a first request. Paging runs over the event bus: a "TOLOADMORE" event
 * naming this tag bumps current_page and asks for the next page. getGoodsTypeGoodsData then
 * replaces or appends the rows and posts "TOLOADMOREEND" or "TOLOADMORESUCCEESS" back. Scrolling
 * is broadcast as "SCROLLING" and "SCROLLSTOP".
 */
package com.belveren.component.biz.category;

import am.widget.stateframelayout.StateFrameLayout;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belveren.component.R;
import com.belveren.component.paging.GoodsTypeAdapter;
import com.belveren.component.utils.HomeBaseType;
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
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MidCategoryTagFragment extends BasePresenterFragment<MvpContract.GoodsTypePresenter> implements MvpContract.GoodsTypeView {
    @BindView(R.id.classification_recycle)
    RecyclerView mRecyclerView;

    @BindView(R.id.my_sfl)
    StateFrameLayout my_sfl;


    private GoodsTypeAdapter mAdapter;
    /**
     * Page 1 means the response replaces the adapter's rows; any higher page is appended.
     */
    private int current_page = 1;
    /**
     * Holds the last_page of the latest response, not a page size, and is the upper bound for
     * appending.
     */
    private int per_page;

    int mid;
    int tag_id;
    String tag_name;


    /**
     * Non-null only for fragments made from a goods list; when set, initData shows it and makes no
     * request.
     */
    List<GoodsTypeBean.Goods> mData;


    /**
     * These keys are read back in onAttach; "data" is left out, so Gson parses a null string and
     * mData stays null, which sends initData to the presenter.
     */
    public static MidCategoryTagFragment getInstance(int id, int tag_id, String tag_name) {

        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("tag_id", tag_id);
        bundle.putString("tag_name", tag_name);
        MidCategoryTagFragment fragment = new MidCategoryTagFragment();
        fragment.setArguments(bundle);
        return fragment;


    }

    /**
     * The list travels as a JSON string; with no "id" or "tag_id" key, Bundle.getInt yields 0 for
     * both.
     */
    public static MidCategoryTagFragment getInstance(List<GoodsTypeBean.Goods> data) {

        Bundle bundle = new Bundle();
        bundle.putString("data", new Gson().toJson(data));
        MidCategoryTagFragment fragment = new MidCategoryTagFragment();
        fragment.setArguments(bundle);
        return fragment;


    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_classification_layout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are read here, before initViews runs initData, so mid, tag_id and mData are
        // ready by then.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mid = bundle.getInt("id");
            tag_id = bundle.getInt("tag_id");
            tag_name = bundle.getString("tag_name");

            String s = bundle.getString("data");
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so items come back
            // as Goods objects rather than maps.
            mData = gson.fromJson(s, new TypeToken<List<GoodsTypeBean.Goods>>() {
            }.getType());

        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setStateEmpty(Config.PAGE_TYPE.CLASSIFY);
        // Inflating with my_sfl as parent but not attaching lets the view take the parent's layout
        // params, and setEmptyView then adds it once.
        View empty = LayoutInflater.from(my_sfl.getContext()).inflate(R.layout.layout_common_empty, my_sfl, false);
        my_sfl.setEmptyView(empty);
        ImageView iv_empty = empty.findViewById(R.id.iv_empty);
        TextView tv_empty = empty.findViewById(R.id.tv_empty);
        iv_empty.setImageResource(R.drawable.ic_common_empty_no_good);
        tv_empty.setText("暂无数据~");


        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(me, 2);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new GoodsTypeAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // The clicked item is routed by its own topic_type and topic_content, and the whole item
        // is passed along.
        mAdapter.setOnItemClickListener((adapter, o, i) -> {
            GoodsTypeBean.Goods goods = (GoodsTypeBean.Goods) o;
            HomeBaseType.router(goods.topic_type, goods.topic_content, o);
        });
        mAdapter.setOnSharedListener(new GoodsTypeAdapter.ShareListener() {
            @Override
            public void OnShare(GoodsTypeBean.Goods bean) {
                // Appending "" turns the numeric goods_id into the String the presenter expects.
                presenter.getShareInfo(bean.goods_id + "");
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state counts as stopped; dragging and settling both post
                // "SCROLLING".
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventUtil.post("SCROLLSTOP");
                } else {
                    EventUtil.post("SCROLLING");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Runs last so that mAdapter exists before setData is called on it.
        initData();

    }

    @Override
    protected MvpContract.GoodsTypePresenter createPresenter() {
        return new MvpContract.GoodsTypePresenter();
    }


    private void initData() {

        if (mData == null) {
            presenter.midCategoryV2(mid, tag_id, current_page);

        } else {
            mAdapter.setData(mData);
        }
    }


    @Override
    public void setGoodsTypeData(GoodsTypeBean tabGoodsBean) {

    }

    @Override
    public void getSharePosterSuccess(List<SharePosterBean> bean) {

    }

    @Override
    public void getGoodsTypeGoodsData(GoodsTypeBean tabGoodsBean) {
        // An empty list means no more pages, so this posts the end event and returns without
        // touching per_page or the rows. A null list passes this check.
        if (tabGoodsBean.data != null && tabGoodsBean.data.size() == 0) {
            //通知已加载全部数据
            EventUtil.post("TOLOADMOREEND");
            return;
        }
        per_page = tabGoodsBean.last_page;
        // Example: with last_page 3, page 1 replaces, and pages 2 and 3 append and post success. A
        // page 4 response is dropped with no event.
        if (current_page == 1) {
            mAdapter.setData(tabGoodsBean.data);
        } else {
            if (current_page <= per_page) {
                mAdapter.addData(tabGoodsBean.data, true);
                EventUtil.post("TOLOADMORESUCCEESS");

            }
        }

    }

    @Override
    public void getShareSuccess(ShareBean bean) {

    }

    @Override
    public void getShareInfoSuccess(ShareInfoBean shareInfoBean) {

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.equals("TOLOADMORE")) {
            //加载下一页
            MidCategoryTagBean midCategoryTagBean = (MidCategoryTagBean) messageEvent.getData();
            // Every tag page created hears the event: only the page of the tag it names takes it.
            if (midCategoryTagBean.getTag_id() != tag_id) {
                return;
            }
            // The page number is raised before the request, so the response handler sees the page
            // it asked for.
            current_page++;
            presenter.midCategoryV2(midCategoryTagBean.getActive_id(), midCategoryTagBean.getTag_id(), current_page);
        }

    }

    @Override
    public void setMidCategoryTag(List<MidCategoryTagBean> data) {

    }
}
