/*
 * Shows a centered dialog listing lottery winners and saves a picture of that list to the gallery.
 * The Builder inflates the layout and stores the dialog view, recycler view, list container and
 * adapter in static fields. setWinningList then fills the adapter through those fields. Because
 * the fields are static, each new Builder overwrites them, and calls always act on the views of
 * the most recently built dialog. The gallery save is scheduled 500 ms later so the list has
 * content when it is captured.
 */
package com.belveren.component.live;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cg.tvlive.bean.LiveWinningBean;
import com.cg.tvlive.dialog.BaseDialog;
import com.cg.tvlive.dialog.BaseDialogRvAdapter;
import com.cg.tvlive.dialog.MyDialogFragment;
import com.cg.tvlive.utils.TCUtils;
import com.belveren.component.R;

import java.util.List;

public final class LiveWinningListDialog {

    /**
     * These are shared by all instances and are reassigned every time setView runs.
     */
    private static View mDialogView;
    private static LiveWinningListAdapter mLiveWinningListAdapter;
    private static RecyclerView mRecycleView;
    private static View mll_list;

    private static class LiveWinningListAdapter extends BaseDialogRvAdapter<LiveWinningBean, LiveWinningListAdapter.LiveBottomMoreViewHolder> {

        public LiveWinningListAdapter(Context context) {
            super(context);
        }

        @Override
        public LiveWinningListAdapter.LiveBottomMoreViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // The recycler view is passed as the parent only for layout params; the view is not
            // attached to it (false).
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_winning_list, getRecyclerView(), false);
            return new LiveBottomMoreViewHolder(view);
        }

        @Override
        public void onBindViewHolder(LiveWinningListAdapter.LiveBottomMoreViewHolder viewHolder, int position) {
            LiveWinningBean bean = getData().get(position);
            viewHolder.tvName.setText(bean.getNickname());
            // The virtual marker shows only when is_virtual is exactly the string "1". Null or any
            // other value hides it.
            viewHolder.virtualFlag.setVisibility("1".equals(bean.getIs_virtual()) ? View.VISIBLE :View.GONE);
        }

        class LiveBottomMoreViewHolder extends RecyclerView.ViewHolder {

            TextView tvName;
            View virtualFlag;

            public LiveBottomMoreViewHolder(View itemView) {
                super(itemView);
                virtualFlag = itemView.findViewById(R.id.cc_virtual_flag) ;
                tvName = itemView.findViewById(R.id.tv_winner_name);
            }
        }

    }

    /**
     * 中奖名单弹窗
     */
    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        public Builder(FragmentActivity activity) {
            super(activity);
            setView(activity);
        }

        public Builder(FragmentActivity activity, int theme) {
            super(activity, theme);
            setView(activity);
        }

        private void setView(FragmentActivity activity) {
            // The layout is inflated without a parent; setContentView then gives it to the dialog.
            mDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_live_winning_list, null);
            ButterKnife.bind(this, mDialogView);
            setContentView(mDialogView);
            setGravity(Gravity.CENTER);
            setAnimStyle(BaseDialog.AnimStyle.IOS);
            mRecycleView = (RecyclerView) findViewById(R.id.rv_winning_list);
            mll_list = findViewById(R.id.ll_list);
            mRecycleView.setLayoutManager(new LinearLayoutManager(activity));
            // The adapter is built with the builder's context, not the activity argument.
            mLiveWinningListAdapter = new LiveWinningListAdapter(getContext());
            mRecycleView.setAdapter(mLiveWinningListAdapter);
            findViewById(R.id.iv_close_winning_list).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The close icon only dismisses the dialog.
                    dismiss();
                }
            });
        }

        public Builder setWinningList(View view, List<LiveWinningBean> liveWinningBeans) {
            // A null or empty list leaves the adapter's earlier data untouched, though the gallery
            // save below is still scheduled.
            if (liveWinningBeans != null && liveWinningBeans.size() > 0) {
                mLiveWinningListAdapter.setData(liveWinningBeans);
            }
            String zhongjiangmingdan = "zhongjiangmingdan" + System.currentTimeMillis();
            // Save the list view to the gallery once it has been laid out
            TCUtils.delayedRequest(500, new TCUtils.IDelayedRequestListener() {
                @Override
                public void operationData() {
                    // The snapshot is taken of the ll_list container, not the whole dialog, with
                    // an empty first text argument and a success message.
                    TCUtils.saveViewToGallery(Builder.this.getActivity(), mll_list, "", "抽奖名单保存成功");
                }
            });
            return this;
        }

        @Override
        public BaseDialog show() {
            // This only delegates to the parent class.
            return super.show();
        }

    }
}
