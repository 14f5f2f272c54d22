/*
 * Builds a pop-up panel: it inflates a layout holding a vertical list and fills the list with a
 * fixed set of four platform entries. Each entry has an id, a label and an icon drawable. A tap on
 * a row passes that row's PlatfromBean to whatever IOnSelectPlatfromListener is registered at the
 * time of the tap. The adapter, its view holder and the bean are inner classes, so each needs an
 * enclosing PopView instance. The bind helpers fill the annotated view fields when
 * ButterKnife.bind runs.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.Utils;
import com.belveren.module_base.utils.divider.Divider;

import java.util.ArrayList;
import java.util.List;

public class PopView extends FrameLayout {
    private IOnSelectPlatfromListener mIOnSelectPlatfromListener;

    /**
     * The listener can be set, replaced or cleared at any time, even after construction. The click
     * handler reads the field only when a tap happens, and a null listener makes taps do nothing.
     */
    public void setIOnSelectPlatfromListener(IOnSelectPlatfromListener msIOnSelectPlatfromListener) {
        this.mIOnSelectPlatfromListener = msIOnSelectPlatfromListener;
    }

    @BindView(R.id.rv_platfrom)
    RecyclerView rvPlatfrom;

    public PopView(Context context) {
        this(context, null);
    }

    public PopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this as the root attaches the inflated layout to the PopView itself. The
        // returned view is therefore the PopView, and the view binding searches it for the list.
        View view = LayoutInflater.from(context).inflate(R.layout.view_pop_select_platfrom, this);
        // Must run before rvPlatfrom is used on the next lines, because the field stays null until
        // the binding assigns it.
        ButterKnife.bind(this, view);
        //线性布局管理器
        rvPlatfrom.setLayoutManager(new LinearLayoutManager(context));
        // Draws a divider between rows in the given colour but none after the last row. With the
        // four rows built here, that gives three dividers.
        rvPlatfrom.addItemDecoration(Divider.create(Divider.with(Utils.getContext())
                .colorRes(R.color.color_D8D8D8)
                .lastItemNoDivider(true)));

        // The entries are built in code with ids 1 to 4 in display order, so row position 0 holds
        // id 1 and position 3 holds id 4.
        List<PlatfromBean> dataList = new ArrayList<>();
        dataList.add(new PlatfromBean(1, "淘宝订单", R.drawable.ic_taobao));
        dataList.add(new PlatfromBean(2, "京东订单", R.drawable.ic_jingdong));
        dataList.add(new PlatfromBean(3, "拼多多订单", R.drawable.ic_pinduoduo));
        dataList.add(new PlatfromBean(4, "唯品会订单", R.drawable.ic_weipinhui));

        PlatfromAdapter adapter = new PlatfromAdapter();
        adapter.setData(dataList);
        rvPlatfrom.setAdapter(adapter);

        // The listener is attached after setAdapter, but it only acts on taps, which cannot happen
        // before the constructor returns.
        adapter.setOnItemClickListener(new BaseRecyclerViewHolder.OnItemClickListener<PlatfromBean>() {
            @Override
            public void onItemClicked(View view, PlatfromBean data, int position) {
                if (mIOnSelectPlatfromListener != null) {
                    mIOnSelectPlatfromListener.selectPlatfrom(data);
                }
            }
        });
    }

    public interface IOnSelectPlatfromListener {
        void selectPlatfrom(PlatfromBean platfromBean);
    }

    /**
     * The adapter supplies the row layout id, and the base adapter inflates it and passes the root
     * view to onCreateViewHolder. onConvert then hands each bean to the holder's setData.
     */
    public class PlatfromAdapter extends BaseRecyclerAdapter<PlatfromBean, PlatfromAdapter.PlatfromViewHolder> {

        @Override
        public PlatfromViewHolder onCreateViewHolder(ViewGroup parent, View rootView, int viewType) {
            return new PlatfromViewHolder(rootView);
        }

        @Override
        public void onConvert(PlatfromViewHolder platfromViewHolder, PlatfromBean platfromBean, int totalCount, List<Object> payloads) {
            platfromViewHolder.setData(platfromBean);
        }

        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_platfrom;
        }

        /**
         * The constructor binds tvOrderPlatfrom from the row's root view, so setData can use it
         * straight away.
         */
        class PlatfromViewHolder extends BaseRecyclerViewHolder<PlatfromBean> {
            @BindView(R.id.tv_order_platfrom)
            DrawableTextView tvOrderPlatfrom;

            public PlatfromViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void setData(PlatfromBean data) {
                tvOrderPlatfrom.setText(data.platfromStr);
                // imgRedId is a drawable resource id. It is resolved on every bind and set as the
                // icon on the left of the label.
                tvOrderPlatfrom.setDrawableLeft(ResUtil.getDrawable(data.imgRedId));
            }
        }

    }

    /**
     * A plain holder for one row's id, label and icon resource id. The constructor sets all three,
     * and nothing in the panel reads the id.
     */
    public class PlatfromBean {
        int platfromId;
        String platfromStr;
        int imgRedId;

        public PlatfromBean(int platfromId, String platfromStr, int imgRedId) {
            this.platfromStr = platfromStr;
            this.platfromId = platfromId;
            this.imgRedId = imgRedId;
        }

        public int getPlatfromId() {
            return platfromId;
        }

        public void setPlatfromId(int platfromId) {
            this.platfromId = platfromId;
        }

        public int getImgRedId() {
            return imgRedId;
        }

        public void setImgRedId(int imgRedId) {
            this.imgRedId = imgRedId;
        }

        public String getPlatfromStr() {
            return platfromStr;
        }

        public void setPlatfromStr(String platfromStr) {
            this.platfromStr = platfromStr;
        }
    }

}
