/*
 * Binds a "more" card whose constructor binds its single view through ButterKnife and whose
 * setData routes a click using a whole Topic2Bean rather than one goods item.
 */
package com.belveren.component.biz.home.adapter.viewholder.topic2;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.index.IndexV2Bean;

public class ScrollZoneStyle1SecondGoodsMoreHolder  extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean> {

    @BindView(R.id.cc_second_good_more)
    CanvasClipFrame ccSecondGoodMore;

    public ScrollZoneStyle1SecondGoodsMoreHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(IndexV2Bean.Topic2Bean topic2Bean) {
        // Each bind replaces the listener, so a click always routes with the topic type and
        // content of the latest bound topic.
        ccSecondGoodMore.setOnClickListener(v -> HomeBaseType.router(topic2Bean.getTopic_type(), topic2Bean.getTopic_content(),topic2Bean));
    }
}
