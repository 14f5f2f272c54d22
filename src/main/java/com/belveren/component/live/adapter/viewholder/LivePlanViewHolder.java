/*
 * Fills one row of a planned-live list with a LivePlanBean's cover, title and formatted start
 * time; unlike the history row, it shows no status. ButterKnife binds the three view fields in the
 * constructor through LivePlanViewHolder_ViewBinding before setData is called.
 */
package com.belveren.component.live.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cg.tvlive.bean.LivePlanBean;
import com.cg.tvlive.utils.LiveDateUtils;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.utils.GlideUtils;

public class LivePlanViewHolder extends BaseRecyclerViewHolder<LivePlanBean> {

    @BindView(R.id.iv_live_cover)
    ImageView ivLiveCover;
    @BindView(R.id.tv_live_name)
    TextView tvLiveName;
    @BindView(R.id.tv_live_time)
    TextView tvLiveTime;

    public LivePlanViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    @Override
    public void setData(LivePlanBean livePlanBean) {
        GlideUtils.loadImage(ivLiveCover, livePlanBean.getCover(), 20);
        tvLiveName.setText(livePlanBean.getTitle());
        // The start time goes through LiveDateUtils with a month-day, hour:minute pattern rather
        // than being shown raw.
        tvLiveTime.setText(LiveDateUtils.changeDateShow("MM月dd日 HH:mm", livePlanBean.getPreplay_time()));
    }
}
