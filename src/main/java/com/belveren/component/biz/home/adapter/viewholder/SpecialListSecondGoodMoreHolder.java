/*
 * Binds a zone tile that shows nothing from the zone's data. Its only bound view is a clipped
 * frame, and each setData attaches a click listener that routes through HomeBaseType.router with
 * the zone's topic type, content and the zone itself.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.SpecialListBean;

public class SpecialListSecondGoodMoreHolder   extends BaseRecyclerViewHolder<SpecialListBean.ZoneBean> {
    @BindView(R.id.cc_second_good_more)
    CanvasClipFrame ccSecondGoodMore;

    public SpecialListSecondGoodMoreHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);
    }

    @Override
    public void setData(final SpecialListBean.ZoneBean data) {
        // Replacing the listener on each bind keeps a recycled tile routing to the zone it now
        // shows.
        ccSecondGoodMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeBaseType.router(data.getTopic_type(),data.getTopic_content(),data);
            }
        });
    }
}
