/*
 * Shows the comments for one goods item as a paged list titled "全部评论". BaseListActivity provides
 * the paging and calls onPageLoad, and this class supplies the adapter, the divider styling and
 * the per-page request to the presenter. The goods id comes from the intent's "goodsId" extra.
 */
package com.belveren.component.biz.goods;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.component.paging.CommentsListAdapter;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.bean.CommentListBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;

public class CommentsListActivity extends BaseListActivity<MvpContract.CommentsPresenter, CommentListBean> implements MvpContract.CommonView {

    private String mGoodsId;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setFitSystem(true);
        // Null if the extra is missing, and passed unchanged to every page request.
        this.mGoodsId = getIntent().getStringExtra("goodsId");
    }

    @Override
    protected MvpContract.CommentsPresenter createPresenter() {
        return new MvpContract.CommentsPresenter();
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        return new CommentsListAdapter();
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        // Removes the decoration at index 0 that super added. If no decoration exists,
        // removeItemDecorationAt throws, so super must add one.
        recyclerView.removeItemDecorationAt(0);
        recyclerView.setBackgroundResource(R.color.bg_color);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(me, DividerItemDecoration.VERTICAL);
        // If the drawable cannot be loaded, the divider keeps its default look.
        Drawable itemDecoration = ResUtil.getDrawable(R.drawable.shape_jingxuan_item_decoration);
        if (itemDecoration != null) {
            dividerItemDecoration.setDrawable(itemDecoration);
        }
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    protected String getPageTitle() {
        return "全部评论";
    }


    @Override
    public void onPageLoad(int pageIndex) {
        super.onPageLoad(pageIndex);
        // Each request sends only the goods id; pageIndex goes to super and is not passed to
        // getList.
        presenter.getList(mGoodsId);
    }
}
