/*
 * Shows the goods linked to a live session in a two-column grid, or an empty message when there
 * are none. The whole list arrives as the "liveproduct" intent extra and is handed unchanged to
 * LiveProductAdapter; nothing is loaded or changed afterwards.
 */
package com.belveren.component.live;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belveren.component.R;
import com.belveren.component.live.adapter.LiveProductAdapter;
import com.belveren.module_base.base.BaseActivity;

import java.util.List;

public class LiveProductsActivity extends BaseActivity {

    @BindView(R.id.rv_live_product)
    RecyclerView rvLiveProduct;
    @BindView(R.id.tv_empty_live_product)
    TextView tvEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_products;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("关联商品");
        List detailsBean = (List) getIntent().getSerializableExtra("liveproduct");
        rvLiveProduct.setLayoutManager(new GridLayoutManager(me, 2));
        LiveProductAdapter adapter = new LiveProductAdapter();
        rvLiveProduct.setAdapter(adapter);
        // A null or empty extra hides the grid and shows the empty text; the adapter is attached
        // either way but gets data only when there is at least one item.
        if (detailsBean != null && detailsBean.size() > 0) {
            rvLiveProduct.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            adapter.setData(detailsBean);
        } else {
            rvLiveProduct.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }
}
