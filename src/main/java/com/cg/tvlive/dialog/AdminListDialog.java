/*
 * Shows a bottom-anchored dialog listing the live room's administrators, with a count header, an
 * empty-state view and a cancel action on each row. The Builder inflates the layout and connects a
 * RecyclerView to a private adapter in its constructor, so setData and setListener can be called
 * right after construction and before show. The adapter binds rows from the list passed to
 * setData. Tapping a row's cancel text hands that row's LiveUserInfo to the ICancelAdminListener
 * given to setListener.
 */
package com.cg.tvlive.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.tvlive.R;
import com.cg.tvlive.bean.LiveUserInfo;
import com.cg.tvlive.utils.TCUtils;

import java.util.List;

/**
 * 直播-管理员列表
 */

public final class AdminListDialog {
    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        /**
         * Holds the result of the first show call, so later calls return it instead of building a
         * new dialog.
         */
        private BaseDialog mMyBaseDialog;
        RecyclerView rvAppointAdminRecord;
        TextView tvAdminCount;
        LinearLayout llEmptyAdmin;
        protected AdminListDialog.AdminListAdapter mAdminListAdapter;

        public Builder(FragmentActivity activity) {
            super(activity);
            setView(activity);
        }

        public Builder(FragmentActivity activity, int themeResId) {
            super(activity, themeResId);
            setView(activity);
        }

        @Override
        public BaseDialog show() {
            // Only the first call reaches super.show, and every later call returns the same
            // BaseDialog.
            if (mMyBaseDialog == null) {
                mMyBaseDialog = super.show();
            }
            return mMyBaseDialog;
        }

        /**
         * Both constructors call this after super, and it must run there because findViewById
         * looks up views in the content set here. The adapter gets the Builder's context, while
         * the layout manager uses the activity.
         */
        public void setView(FragmentActivity activity) {
            setContentView(R.layout.dialog_appoint_admin_record);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);

            rvAppointAdminRecord = findViewById(R.id.rv_appoint_admin_record);
            tvAdminCount = findViewById(R.id.tv_admin_count);
            llEmptyAdmin = findViewById(R.id.ll_empty_admin);

            rvAppointAdminRecord.setLayoutManager(new LinearLayoutManager(activity));
            mAdminListAdapter = new AdminListDialog.AdminListAdapter(getContext());
            rvAppointAdminRecord.setAdapter(mAdminListAdapter);
        }

        public AdminListDialog.Builder setData(List<LiveUserInfo> list) {
            // A null list counts as 0, and a list of three admins gives "管理员（3/5)".
            tvAdminCount.setText(String.format("管理员（%s/5)", list == null ? 0 : list.size()));
            // For null or empty input the adapter is not updated, so it keeps any earlier data
            // while the empty view replaces the list.
            if (list == null || list.size() <= 0) {
                llEmptyAdmin.setVisibility(View.VISIBLE);
                rvAppointAdminRecord.setVisibility(View.GONE);
            } else {
                llEmptyAdmin.setVisibility(View.GONE);
                rvAppointAdminRecord.setVisibility(View.VISIBLE);
                mAdminListAdapter.setData(list);
            }
            return this;
        }

        public AdminListDialog.Builder setListener(ICancelAdminListener listener) {
            // A null listener is ignored, which leaves any listener already on the adapter in
            // place.
            if (listener != null) {
                mAdminListAdapter.setCancelAdminListener(listener);
            }
            return this;
        }
    }


    private static class AdminListAdapter extends BaseDialogRvAdapter<LiveUserInfo, AdminListAdapter.OperationRecordViewHolder> {

        /**
         * Read when a cancel text is tapped rather than when the row is bound, so a listener set
         * after rows appear still receives taps.
         */
        private ICancelAdminListener listener;

        public void setCancelAdminListener(ICancelAdminListener listener) {
            this.listener = listener;
        }

        public AdminListAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public AdminListDialog.AdminListAdapter.OperationRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates against the adapter's RecyclerView without attaching, because the
            // RecyclerView adds the item view itself.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_appoint_admin_record, getRecyclerView(), false);
            return new OperationRecordViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AdminListDialog.AdminListAdapter.OperationRecordViewHolder holder, int pos) {
            TCUtils.showCirclePicWithUrl(holder.ivAppointAdminHead
                            .getContext(), holder.ivAppointAdminHead, getItem(pos).getAvatar(), R.drawable.ic_head);
            holder.tvAdminName.setText(getItem(pos).getNickName());

            // The handler captures pos at bind time and looks up the item with getItem(pos) on
            // each tap.
            holder.tvCancelAdmin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.cacelAdmin(getItem(pos));
                    }
                }
            });
        }

        class OperationRecordViewHolder extends RecyclerView.ViewHolder {
            public ImageView ivAppointAdminHead;
            TextView tvAdminName;
            TextView tvOperaTime;
            TextView tvCancelAdmin;

            public OperationRecordViewHolder(View view) {
                super(view);
                ivAppointAdminHead = view.findViewById(R.id.iv_appoint_admin_head);
                tvAdminName = view.findViewById(R.id.tv_admin_name);
                tvOperaTime = view.findViewById(R.id.tv_opera_time);
                tvCancelAdmin = view.findViewById(R.id.tv_cancel_admin);
            }
        }

    }

    /**
     * Receives the LiveUserInfo of the row whose cancel text was tapped.
     */
    public interface ICancelAdminListener {
        void cacelAdmin(LiveUserInfo liveUserInfo);
    }


}
