/*
 * Fills one row of a live-plan history list from a LivePlanBean. It shows the cover, the title,
 * the start time, and a status label and icon picked from the bean's numeric status. The
 * constructor binds the annotated view fields through ButterKnife, which runs
 * LiveHisViewHolder_ViewBinding, so every field is set before setData runs. The static
 * tintDrawable helper uses no holder state.
 */
package com.belveren.component.live.adapter.viewholder;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cg.tvlive.bean.LivePlanBean;
import com.cg.tvlive.utils.LiveDateUtils;
import com.cg.tvlive.utils.TCUtils;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ResUtil;

public class LiveHisViewHolder extends BaseRecyclerViewHolder<LivePlanBean> implements View.OnClickListener {

    @BindView(R.id.iv_live_cover)
    ImageView ivLiveCover;
    @BindView(R.id.tv_live_name)
    TextView tvLiveName;
    @BindView(R.id.tv_live_time)
    TextView tvLiveTime;
    @BindView(R.id.tv_live_status)
    TextView tvLiveStatus;
    @BindView(R.id.iv_live_status)
    ImageView ivLiveStatus;

    public LiveHisViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    @Override
    public void setData(LivePlanBean livePlanBean) {
        GlideUtils.loadImage(ivLiveCover, livePlanBean.getCover(), 20);
        tvLiveName.setText(livePlanBean.getTitle());
        tvLiveTime.setText("" + livePlanBean.getPreplay_time());
        // Statuses 1, 3 and 4 show the popularity figure with the 万 unit and the popularity icon.
        // Status 0 (not started) and status 5 (cancelled) share the start-or-cancel icon. Status 2
        // shows the paused label with the popularity icon, and status 6 shows expired with its own
        // icon.
        switch (livePlanBean.getStatus()) {
            case 0:
                tvLiveStatus.setText("未开始");
                ivLiveStatus.setImageDrawable(ResUtil.getDrawable(R.drawable.ic_start_or_cancel_live_time));
                break;
            case 1:
                tvLiveStatus.setText(String.format("%s人气", TCUtils.getTenThousandShowStr(livePlanBean.getPopularity(), "万")));
                ivLiveStatus.setImageDrawable(ResUtil.getDrawable(R.drawable.ic_live_popularity));
                break;
            case 2:
                tvLiveStatus.setText("直播暂停");
                ivLiveStatus.setImageDrawable(ResUtil.getDrawable(R.drawable.ic_live_popularity));
                break;
            case 3:
            case 4:
                tvLiveStatus.setText(String.format("%s人气", TCUtils.getTenThousandShowStr(livePlanBean.getPopularity(), "万")));
                ivLiveStatus.setImageDrawable(ResUtil.getDrawable(R.drawable.ic_live_popularity));
                break;
            case 5:
                tvLiveStatus.setText("已取消");
                ivLiveStatus.setImageDrawable(ResUtil.getDrawable(R.drawable.ic_start_or_cancel_live_time));
                break;
            case 6:
                tvLiveStatus.setText("已过期");
                ivLiveStatus.setImageDrawable(ResUtil.getDrawable(R.drawable.ic_live_overdue));
                break;
            // Any other status leaves both status views untouched, so a recycled row keeps the
            // label and icon of the item it showed before.
            default:
                break;
        }
        // This replaces the raw preplay_time text set above, so the row ends up showing the time
        // formatted with a month, day, hour and minute pattern.
        tvLiveTime.setText(LiveDateUtils.changeDateShow("MM月dd日 HH:mm", livePlanBean.getPreplay_time()));
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Wraps the drawable with DrawableCompat and applies the tint list to the wrapper; callers
     * must use the returned drawable rather than the one they passed in.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }
}
