/*
 * Shows shipment tracking for an order. initViews reads the order from the intent, either as a
 * JSON OrderDetailBean in "data" or as an "orderid" plus "imgurl" pair. It sets up a non-scrolling
 * tracking list and a two-column grid of recommended goods, and requests both from the presenter.
 * setFav and setLogistics fill the views when results arrive. The copy button puts the shipping
 * number on the clipboard once tracking data has loaded.
 */
package com.belveren.component.biz.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.paging.LogisticsListAdapter;
import com.belveren.component.paging.SearchResultAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.GoodsListBean;
import com.belveren.module_base.bean.LogisticsBean;
import com.belveren.module_base.bean.OrderDetailBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class LogisticsActivity extends BasePresenterActivity<MvpContract.LogisticsPresenter> implements MvpContract.LogisticsView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.favorList)
    RecyclerView mFavList;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_num)
    TextView tv_num;
    private SearchResultAdapter mLikeAdapter;
    private OrderDetailBean mOrderDetailBean;
    /**
     * Null until setLogistics runs, so until then the copy click does nothing.
     */
    LogisticsBean mLogisticsBean;
    String mOrderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    protected MvpContract.LogisticsPresenter createPresenter() {
        return new MvpContract.LogisticsPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("查看物流");
        setFitSystem(true);
        String orderData = getIntent().getStringExtra("data");
        String orderid = getIntent().getStringExtra("orderid");
        String imgurl = getIntent().getStringExtra("imgurl");

        // An empty or missing "data" extra leaves mOrderDetailBean null, which switches the lookup
        // below to the "orderid" and "imgurl" extras.
        if (!TextUtils.isEmpty(orderData)) {
            Gson gson = new Gson();
            mOrderDetailBean = gson.fromJson(getIntent().getStringExtra("data"), OrderDetailBean.class);
        }
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        // Scrolling is switched off in this list's layout manager; the grid below gets the same
        // setting.
        layoutManager.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(layoutManager);
         adapter = new LogisticsListAdapter();
        mRecyclerView.setAdapter(adapter);

        mLikeAdapter = new SearchResultAdapter();
        // A tap on a recommended item opens its goods detail page by goods id, with 1 as the
        // second argument.
        mLikeAdapter.setOnItemClickListener((view, goodsBean, pos) -> {
                RouterUtils.openGoodsDetail(goodsBean.getGoods_id(), 1);
        });
        mFavList.setAdapter(mLikeAdapter);
        CustomGridLayoutManager layoutManager1 = new CustomGridLayoutManager(me, 2);
        layoutManager1.setScrollEnabled(false);
        layoutManager1.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Every position below the adapter's item count takes one of the two columns; only
                // a position equal to the count takes both. With 4 items, positions 0 to 3 take
                // one column each, two per row.
                return position == mLikeAdapter.getItemCount() ? 2 : 1;
            }
        });
        mFavList.setLayoutManager(layoutManager1);

        // Recommendations are requested whichever order source is present.
        presenter.favorite();

        // When the JSON extra parsed, its order id and image are used and the "orderid" and
        // "imgurl" extras are not read.
        if (mOrderDetailBean != null) {
            presenter.getLogistics(mOrderDetailBean.getOrder_id());
             // Uses the original image of the first item of the first brand. If the order has no
             // brand, or the first brand has no items, this throws.
             GlideUtils.loadImage(iv_img, mOrderDetailBean.getBrand().get(0).getList().get(0).getOriginal_img());
        } else {
            // Each extra is used only when non-empty. A missing order id skips the tracking
            // request and leaves the list empty.
            if(!TextUtils.isEmpty(orderid)){
                presenter.getLogistics(orderid);
            }
            if(!TextUtils.isEmpty(imgurl)){
                GlideUtils.loadImage(iv_img, imgurl);
            }

        }
    }

    LogisticsListAdapter adapter;

    @Override
    public void setFav(List<GoodsListBean> mList) {
        mLikeAdapter.setData(mList);
    }

    @Override
    public void setLogistics(LogisticsBean mLogisticsBean) {
        // Kept for the copy click, which reads the shipping code from it.
        this.mLogisticsBean = mLogisticsBean;
        adapter.setData(mLogisticsBean.getLog());
        tv_status.setText(mLogisticsBean.getShpping_status());
        tv_company.setText(mLogisticsBean.getShipping_name());
        tv_no.setText(mLogisticsBean.getShipping_code());
    }

    @OnClick(R.id.tv_copy)
    public void onClick(View view) {
        if(mLogisticsBean!=null){
            ClipboardManager clipboard = (ClipboardManager)
                    getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的内容）
            ClipData clipData = ClipData.newPlainText("Label", mLogisticsBean.getShipping_code());
            // 把数据集设置（复制）到剪贴板
            clipboard.setPrimaryClip(clipData);
            ToastUtils.show("已复制内容到剪贴板");
        }

    }
}
