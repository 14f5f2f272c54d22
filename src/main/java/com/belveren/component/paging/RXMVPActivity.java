/*
 * Demonstrates a paged list screen: BaseListActivity takes its presenter from createPresenter, its
 * adapter from getPageAdapter and its title from getPageTitle. Each HomePageBean row shows only
 * its 1-based position, never a field of the bean.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.HomePageBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.base.BaseListActivity;

import java.util.List;

/**
 * 分页列表示例（路由 /app/paging）：RXMVPPresenter 按页加载，列表每项一行。
 */
public class RXMVPActivity extends BaseListActivity<MvpContract.RXMVPPresenter, HomePageBean> implements MvpContract.CommonView {

    @Override
    protected MvpContract.RXMVPPresenter createPresenter() {
        return new MvpContract.RXMVPPresenter();
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        return new PageAdapter();
    }

    @Override
    protected String getPageTitle() {
        return "分页";
    }

    /**
     * Static nested class, so it keeps no reference to the activity; it uses the home tab row
     * layout, which must contain tv_title.
     */
    static class PageAdapter extends BaseRecyclerAdapter<HomePageBean, PageHolder> {
        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_home_tab;
        }

        @Override
        public PageHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
            return new PageHolder(itemView);
        }

        @Override
        public void onConvert(PageHolder holder, HomePageBean data, int position, List<Object> payloads) {
            // Shows position + 1, so the first row (position 0) reads "1" and the tenth reads
            // "10"; the bean is never read.
            holder.mTvTitle.setText(String.valueOf(position + 1));
        }
    }

    static class PageHolder extends BaseRecyclerViewHolder<HomePageBean> {
        final TextView mTvTitle;

        PageHolder(View itemView) {
            super(itemView);
            // Looked up once per holder instead of on every bind; if the layout has no tv_title
            // this is null and onConvert would throw.
            mTvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
