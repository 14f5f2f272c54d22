/*
 * Shows the browsing history as days that each hold goods. In edit mode the user can tick single
 * goods, whole days or everything, then delete the ticked goods by visit id. mData is the shared
 * model: the adapter draws it, the click handlers flip isCheck on days and goods, and
 * checkAllChecked redraws the bottom tick from it. A day's flag means all its goods are ticked,
 * and the bottom tick means all days are ticked. So every handler that changes a flag notifies the
 * adapter and then calls checkAllChecked.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.paging.MyLookMarkAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.LookMarkBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览足迹：按日期分组的商品。点商品打开详情（秒杀商品打开秒杀详情）；
 * 标题栏右侧“编辑”后点日期勾选当天全部商品，点商品勾选单个，底部全选、删除。
 */
public class MyMarkActivity extends BasePresenterActivity<MvpContract.MyLookMarkListPresenter> implements MvpContract.MyLookMarkListView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_layout)
    View mLayout;
    @BindView(R.id.iv_all_checked)
    ImageView mIvAllChecked;
    @BindView(R.id.tv_no_mark)
    View mEmpty;
    @BindView(R.id.tv_nonuse)
    TextView mTvEdit;

    private MyLookMarkAdapter mAdapter;
    /**
     * Starts empty so isAllChecked and the click handlers work before the first reply arrives.
     */
    private List<LookMarkBean> mData = new ArrayList<>();
    private boolean isEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_mark;
    }

    @Override
    protected MvpContract.MyLookMarkListPresenter createPresenter() {
        return new MvpContract.MyLookMarkListPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("浏览足迹");
        initNonUse();
        mTvEdit.setText("编辑");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(me));
        mAdapter = new MyLookMarkAdapter(this::onDateClick, this::onGoodsClick);
        mRecyclerView.setAdapter(mAdapter);
        presenter.getLookMarkList();
    }

    @Override
    public void setListData(List<LookMarkBean> data) {
        // A null reply is treated as no history, which shows the empty view and leaves the bottom
        // tick off.
        mData = data == null ? new ArrayList<>() : data;
        mEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.setData(mData);
        checkAllChecked();
    }

    @Override
    public void deleteSuccess() {
        // A successful delete reloads the whole list, and setListData then replaces mData and
        // resets every tick.
        presenter.getLookMarkList();
    }

    @Override
    protected void onNonuseClick() {
        isEdit = !isEdit;
        mTvEdit.setText(isEdit ? "完成" : "编辑");
        // The bottom bar with select-all and delete is visible only in edit mode.
        mLayout.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        mAdapter.setState(isEdit ? MyLookMarkAdapter.STATE_EDIT : MyLookMarkAdapter.STATE_NOR);
    }

    /**
     * 编辑状态下点日期：勾选或取消当天的全部商品
     */
    private void onDateClick(int position) {
        if (!isEdit) return;
        LookMarkBean day = mData.get(position);
        // Flipping the day and copying its flag down ticks all goods even when only some were
        // ticked. For example, a day with 1 of 3 goods ticked has its flag false, so one tap ticks
        // all 3.
        day.isCheck = !day.isCheck;
        for (LookMarkBean.LookGoods goods : day.goods) {
            goods.isCheck = day.isCheck;
        }
        mAdapter.notifyDataSetChanged();
        checkAllChecked();
    }

    private void onGoodsClick(int position, int goodsPosition) {
        LookMarkBean day = mData.get(position);
        LookMarkBean.LookGoods goods = day.goods.get(goodsPosition);
        // Outside edit mode, a tap opens details: is_seckill == 1 routes to the flash sale page
        // with both ids, and any other value routes to the plain goods page.
        if (!isEdit) {
            if (goods.is_seckill == 1) {
                RouterUtils.openFlashSaleDetail(String.valueOf(goods.flash_sale_id), String.valueOf(goods.goods_id), -1);
            } else {
                RouterUtils.openGoodsDetail(String.valueOf(goods.goods_id), 1);
            }
            return;
        }
        goods.isCheck = !goods.isCheck;
        // 当天商品全部勾选时日期也勾选
        day.isCheck = true;
        // Example: with 3 goods of which 2 are ticked, ticking the third leaves none unticked, so
        // the day becomes ticked; unticking any one of them clears the day again.
        for (LookMarkBean.LookGoods g : day.goods) {
            if (!g.isCheck) {
                day.isCheck = false;
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
        checkAllChecked();
    }

    private boolean isAllChecked() {
        for (LookMarkBean day : mData) {
            if (!day.isCheck) return false;
        }
        // An empty list does not count as all ticked, so the bottom tick stays off when there is
        // nothing to select.
        return !mData.isEmpty();
    }

    private void checkAllChecked() {
        mIvAllChecked.setImageDrawable(isAllChecked() ? ResUtil.getDrawable(R.drawable.ic_tick) : ResUtil.getDrawable(R.drawable.bg_oval_stroke_cd));
    }

    @OnClick({R.id.ll_all_checked, R.id.tv_delete})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_all_checked:
                // Select-all works as a toggle: if every day is already ticked it unticks
                // everything, otherwise it ticks every day and every good.
                boolean check = !isAllChecked();
                for (LookMarkBean day : mData) {
                    day.isCheck = check;
                    for (LookMarkBean.LookGoods goods : day.goods) {
                        goods.isCheck = check;
                    }
                }
                mAdapter.notifyDataSetChanged();
                checkAllChecked();
                break;
            case R.id.tv_delete:
                List<String> ids = new ArrayList<>();
                // Only the goods' flags are read, so a ticked day that holds no goods adds no id.
                for (LookMarkBean day : mData) {
                    for (LookMarkBean.LookGoods goods : day.goods) {
                        if (goods.isCheck) ids.add(String.valueOf(goods.visit_id));
                    }
                }
                // 没有勾选时不发请求
                if (!ids.isEmpty()) presenter.delLookMark(ids);
                break;
        }
    }
}
