/*
 * Builds a bottom-anchored dialog that shows five live-stream actions as icon-over-label cells in
 * a five-column grid, and reports which one was tapped. The Builder inflates the layout, fills the
 * adapter with name-and-icon beans, and setListener hands the callback to the adapter together
 * with a dismiss hook. Each cell click passes the bean's display name to the callback and then
 * closes the dialog, so callers tell actions apart by that text. modifyTextViewDrawable places
 * each icon on one side of the cell's TextView.
 */
package com.cg.tvlive.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.tvlive.R;
import com.cg.tvlive.bean.LiveBottomMoreBean;

import java.util.ArrayList;

public final class LiveBottomMoreDialog {

    /**
     * Makes the drawable the only compound icon of the TextView, clearing the other three sides;
     * the adapter calls it with 1 so each icon sits above its label.
     */
    public static void modifyTextViewDrawable(TextView v, Drawable drawable, int location) {
        // 位置 0->左 1->上 2->右 其他->下
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (location == 0) {
            v.setCompoundDrawables(drawable, null, null, null); //设置左图标
        } else if (location == 1) {
            v.setCompoundDrawables(null, drawable, null, null); //设置上图标
        } else if (location == 2) {
            v.setCompoundDrawables(null, null, drawable, null); //设置右图标
        } else {
            v.setCompoundDrawables(null, null, null, drawable); //设置下图标
        }
    }


    /**
     * Receives the display name of the tapped cell, for example the first entry's label, rather
     * than an index or id.
     */
    public interface IOperationListener {
        void opera(String str);
    }

    /**
     * Lets the adapter close the dialog after a click without holding the Builder itself.
     */
    public interface IDismissListener {
        void onDismiss();
    }

    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        RecyclerView rvLiveBottomMore;

        /**
         * Filled once in setView with five entries, which fill the five grid columns as a single
         * row.
         */
        ArrayList<LiveBottomMoreBean> dataList = new ArrayList<>();

        LiveBottomMoreAdapter liveBottomMoreAdapter;

        public Builder(FragmentActivity activity) {
            super(activity);
            setView(activity);
        }

        public Builder(FragmentActivity activity, int themeResId) {
            super(activity, themeResId);
            setView(activity);
        }

        /**
         * Runs from both constructors before any setter, because setListener relies on the adapter
         * created here.
         */
        public void setView(FragmentActivity mActivity) {
            setContentView(R.layout.dialog_live_bottom_more);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            rvLiveBottomMore = (RecyclerView) findViewById(R.id.rv_live_bottom_more);
            // Five columns match the five entries added below.
            rvLiveBottomMore.setLayoutManager(new GridLayoutManager(mActivity, 5));
            liveBottomMoreAdapter = new LiveBottomMoreAdapter(mActivity);

            rvLiveBottomMore.setAdapter(liveBottomMoreAdapter);
            dataList.add(new LiveBottomMoreBean("美颜", ContextCompat.getDrawable(mActivity, R.drawable.ic_live_beauty)));
            dataList.add(new LiveBottomMoreBean("镜头", ContextCompat.getDrawable(mActivity, R.drawable.ic_switch_front_and_back_camera)));
            dataList.add(new LiveBottomMoreBean("镜像", ContextCompat.getDrawable(mActivity, R.drawable.ic_camera_mirror)));
            dataList.add(new LiveBottomMoreBean("管理员", ContextCompat.getDrawable(mActivity, R.drawable.ic_live_admin)));
            dataList.add(new LiveBottomMoreBean("管理记录", ContextCompat.getDrawable(mActivity, R.drawable.ic_live_manager_record)));
            liveBottomMoreAdapter.setData(dataList);
            rvLiveBottomMore.setAdapter(liveBottomMoreAdapter);
        }


        /**
         * A null listener is ignored, leaving cells that do nothing when tapped. The dismiss hook
         * is installed only together with the operation listener, so the dialog closes after a
         * click only once a listener has been given.
         */
        public Builder setListener(IOperationListener listener) {
            if (listener != null) {
                liveBottomMoreAdapter.setiOperationRecallListener(listener);
                liveBottomMoreAdapter.setIDismissListener(new IDismissListener() {
                    @Override
                    public void onDismiss() {
                        dismiss();
                    }
                });
            }
            return this;
        }

    }

    private static class LiveBottomMoreAdapter extends BaseDialogRvAdapter<LiveBottomMoreBean, LiveBottomMoreAdapter.LiveBottomMoreViewHolder> {

        /**
         * Both listeners are null until setListener runs; they are read at click time, so setting
         * them after binding still takes effect.
         */
        private IDismissListener iDismissListener;


        private IOperationListener iOperationListener;

        public void setiOperationRecallListener(IOperationListener iOperationListener) {
            this.iOperationListener = iOperationListener;
        }

        public void setIDismissListener(IDismissListener listener) {
            iDismissListener = listener;
        }


        public LiveBottomMoreAdapter(Context mContext) {
            super(mContext);
        }

        @NonNull
        @Override
        public LiveBottomMoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the item view itself.
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_live_bottom_more, getRecyclerView(), false);
            return new LiveBottomMoreViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull LiveBottomMoreViewHolder holder, int position) {
            LiveBottomMoreBean liveBottomMoreBean = getData().get(position);
            holder.tvOpera.setText(liveBottomMoreBean.getName());
            holder.tvOpera.setText(liveBottomMoreBean.getName());
            modifyTextViewDrawable(holder.tvOpera, liveBottomMoreBean.getIconDraw(), 1);
            // The handler captures this position's bean. The callback runs first and the dialog is
            // dismissed after it, and only when an operation listener is present.
            holder.tvOpera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (iOperationListener != null) {
                        iOperationListener.opera(liveBottomMoreBean.getName());
                        if (null != iDismissListener) {
                            iDismissListener.onDismiss();
                        }
                    }
                }
            });
        }

        /**
         * Holds the one TextView that carries both the label and the icon of a cell.
         */
        class LiveBottomMoreViewHolder extends RecyclerView.ViewHolder {
            TextView tvOpera;

            public LiveBottomMoreViewHolder(@NonNull View itemView) {
                super(itemView);
                tvOpera = (TextView) itemView.findViewById(R.id.tv_more_opera);
            }

        }
    }
}
