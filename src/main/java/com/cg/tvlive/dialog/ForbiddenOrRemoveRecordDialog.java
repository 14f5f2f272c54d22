/*
 * Shows a bottom-anchored dialog listing users who were muted or removed from a room, with two
 * tabs and a recall button on each row. The Builder inflates the layout, sets up the tabs and
 * keeps both lists; the tab listener and the setters swap the adapter's data and switch between
 * the list and an empty-state panel. A static flag records which list is showing, and the adapter
 * reads it when it binds a row's time text and when a recall button is clicked. Because the flag
 * is static, every builder and adapter in the process shares it. Any setter may be called only
 * after construction, since the views and adapter are created in setView.
 */
package com.cg.tvlive.dialog;

import android.content.Context;
import android.text.TextUtils;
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
import com.belveren.module_base.bean.TabEntity;
import com.cg.tvlive.im.IMMessageMgr;
import com.cg.tvlive.utils.TCUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ForbiddenOrRemoveRecordDialog {
    /**
     * Set true by tab 0, setForbiddenList and setData, and false by tab 1 and setRemoveRoomList.
     * The adapter reads it at bind and click time, so it must be updated before the adapter's data
     * is replaced.
     */
    private static boolean isShowforbidden = true;
    public ForbiddenOrRemoveRecordDialog() {
    }

    public static final class Builder
            extends MyDialogFragment.Builder<ForbiddenOrRemoveRecordDialog.Builder> {
        protected OperationRecordAdapter mOperationRecordAdapter;
        RecyclerView rvOperationRecord;
        CommonTabLayout tabOperationRecord;
        LinearLayout llEmptyRecord;
        TextView tvEmptyRecord;
        /**
         * Tab position 0 is the mute list and position 1 is the removal list; onTabSelect relies
         * on this order.
         */
        private String[] mTitles = {"禁言历史", "移除历史"};
        private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        private ArrayList<LiveUserInfo> forbiddenList = new ArrayList<>();
        private ArrayList<LiveUserInfo> removeRoomList = new ArrayList<>();
        private HashMap<Integer, String> mForbiddenTalkTimeMap = new HashMap<>(); // 禁言时间显示
        private HashMap<Integer, String> mKickOutTimeMap = new HashMap<>(); // 踢人时间显示

        private BaseDialog mMyBaseDialog;

        /**
         * Caches the first dialog so repeated calls return the same instance instead of building
         * another from this builder.
         */
        @Override
        public BaseDialog show() {
            if (mMyBaseDialog == null) {
                mMyBaseDialog = super.show();
            }
            return mMyBaseDialog;
        }

        /**
         * Both constructors call setView right away, so every view field and the adapter exist
         * before any setter runs.
         */
        public Builder(FragmentActivity activity) {
            super(activity);
            setView(activity);
        }

        public Builder(FragmentActivity activity, int style) {
            super(activity, style);
            setView(activity);
        }

        /**
         * Appends one tab entry per title on each call; it is called once per constructor, which
         * yields exactly two tabs.
         */
        public void setView(FragmentActivity activity) {

            setContentView(R.layout.dialog_operation_record);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            tabOperationRecord = (CommonTabLayout) findViewById(R.id.tab_operation_record);
            llEmptyRecord = (LinearLayout) findViewById(R.id.ll_empty_record);
            tvEmptyRecord = (TextView) findViewById(R.id.tv_empty_record);
            rvOperationRecord = (RecyclerView) findViewById(R.id.rv_operation_record);
            rvOperationRecord.setLayoutManager(new LinearLayoutManager(activity));
            mOperationRecordAdapter = new ForbiddenOrRemoveRecordDialog.OperationRecordAdapter(getContext());
            rvOperationRecord.setAdapter(mOperationRecordAdapter);
            // Starts the adapter on the still-empty mute list; rows appear only after a setter or
            // tab change supplies data.
            mOperationRecordAdapter.setData(forbiddenList);

            for (int i = 0; i < mTitles.length; i++) {

                mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
            }

            tabOperationRecord.setTabData(mTabEntities);
            tabOperationRecord.setCurrentTab(0);
            // Each branch sets the flag first and then swaps the adapter data, so rebound rows
            // read the matching mode.
            tabOperationRecord.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    if (position == 0) {
                        isShowforbidden = true;
                        // The null check is needed because setForbiddenList stores its argument as
                        // given, null included.
                        if (forbiddenList != null && forbiddenList.size() > 0) {
                            llEmptyRecord.setVisibility(View.GONE);
                            rvOperationRecord.setVisibility(View.VISIBLE);
                            mOperationRecordAdapter.setData(forbiddenList);
                        } else {
                            // With an empty list only the panel text changes; the adapter keeps
                            // its old data but the list view is hidden.
                            llEmptyRecord.setVisibility(View.VISIBLE);
                            tvEmptyRecord.setText("还没有禁言历史");
                            rvOperationRecord.setVisibility(View.GONE);
                        }
                    } else {
                        isShowforbidden = false;
                        if (removeRoomList != null && removeRoomList.size() > 0) {
                            llEmptyRecord.setVisibility(View.GONE);
                            rvOperationRecord.setVisibility(View.VISIBLE);
                            mOperationRecordAdapter.setData(removeRoomList);
                        } else {
                            llEmptyRecord.setVisibility(View.VISIBLE);
                            tvEmptyRecord.setText("还没有移除历史");
                            rvOperationRecord.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        }

        /**
         * A null listener is ignored, so any listener set earlier stays in place.
         */
        public ForbiddenOrRemoveRecordDialog.Builder setListener(IOperationRecallListener listener) {
            if (listener != null)
                mOperationRecordAdapter.setiOperationRecallListener(listener);
            return this;
        }


        /**
         * Stores the caller's list itself, not a copy, and switches to mute mode without changing
         * the selected tab.
         */
        public ForbiddenOrRemoveRecordDialog.Builder setForbiddenList(ArrayList<LiveUserInfo> forbiddenList) {
            this.forbiddenList = forbiddenList;
            isShowforbidden = true;
            if (forbiddenList != null && forbiddenList.size() > 0) {
                llEmptyRecord.setVisibility(View.GONE);
                rvOperationRecord.setVisibility(View.VISIBLE);
                mOperationRecordAdapter.setData(forbiddenList);
            } else {
                llEmptyRecord.setVisibility(View.VISIBLE);
                tvEmptyRecord.setText("还没有禁言历史");
                rvOperationRecord.setVisibility(View.GONE);
            }
            return this;
        }

        /**
         * Mirrors setForbiddenList for removals; whichever of the two setters runs last decides
         * the list on screen.
         */
        public ForbiddenOrRemoveRecordDialog.Builder setRemoveRoomList(ArrayList<LiveUserInfo> removeRoomList) {
            this.removeRoomList = removeRoomList;
            isShowforbidden = false;
            if (removeRoomList != null && removeRoomList.size() > 0) {
                llEmptyRecord.setVisibility(View.GONE);
                rvOperationRecord.setVisibility(View.VISIBLE);
                mOperationRecordAdapter.setData(removeRoomList);
            } else {
                llEmptyRecord.setVisibility(View.VISIBLE);
                tvEmptyRecord.setText("还没有移除历史");
                rvOperationRecord.setVisibility(View.GONE);
            }
            return this;
        }

        /**
         * Copies both arguments into the builder's existing lists with clear and addAll, so
         * neither argument may be null. If an earlier setter stored a caller's list, that same
         * list is cleared and refilled here. It then selects tab 0 and shows the mute list.
         */
        public ForbiddenOrRemoveRecordDialog.Builder setData(List<LiveUserInfo> forbiddenList, List<LiveUserInfo> removeRoomList) {
            this.forbiddenList.clear();
            this.forbiddenList.addAll(forbiddenList);
            this.removeRoomList.clear();
            this.removeRoomList.addAll(removeRoomList);
            isShowforbidden = true;
            tabOperationRecord.setCurrentTab(0);

            if (this.forbiddenList != null && this.forbiddenList.size() > 0) {
                llEmptyRecord.setVisibility(View.GONE);
                rvOperationRecord.setVisibility(View.VISIBLE);
                mOperationRecordAdapter.setData(this.forbiddenList);
            } else {
                llEmptyRecord.setVisibility(View.VISIBLE);
                tvEmptyRecord.setText("还没有禁言历史");
                rvOperationRecord.setVisibility(View.GONE);
            }
            return this;
        }


    }

    /**
     * Receives the user of the row whose recall button was clicked; which method runs depends on
     * the static flag at click time.
     */
    public interface IOperationRecallListener {
        void recallForbidden(LiveUserInfo userInfo);

        void recallKickout(LiveUserInfo userInfo);
    }

    /**
     * Binds LiveUserInfo rows, using the mContext, getItem and getRecyclerView provided by its
     * base class.
     */
    private static class OperationRecordAdapter extends BaseDialogRvAdapter<LiveUserInfo, OperationRecordAdapter.OperationRecordViewHolder> {
        private IOperationRecallListener iOperationRecallListener;

        public OperationRecordAdapter(Context context) {
            super(context);
        }

        public void setiOperationRecallListener(IOperationRecallListener listener) {
            iOperationRecallListener = listener;
        }

        @Override
        public ForbiddenOrRemoveRecordDialog.OperationRecordAdapter.OperationRecordViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflates against the adapter's RecyclerView rather than the viewGroup argument, with
            // attach false so RecyclerView adds the view itself.
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_operation_record, getRecyclerView(), false);
            return new ForbiddenOrRemoveRecordDialog.OperationRecordAdapter.OperationRecordViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(ForbiddenOrRemoveRecordDialog.OperationRecordAdapter.OperationRecordViewHolder viewHolder, final int pos) {
            // Loads the avatar as a circle, with ic_head as the placeholder image.
            TCUtils.showCirclePicWithUrl(mContext, viewHolder.ivOperaHead, getItem(pos).getAvatar(), R.drawable.ic_head);
            viewHolder.tvOperaAnchorName.setText(getItem(pos).getNickName());
            // Time text comes from IMMessageMgr keyed by user id, using the mute or removal lookup
            // according to the flag. An empty string leaves the time view's current text as it
            // was, which on a recycled holder is the earlier row's text.
            if (ForbiddenOrRemoveRecordDialog.isShowforbidden) {
                String forbiddenTalkTimeStr = IMMessageMgr.getForbiddenTalkTimeStr(getItem(pos).getUserId());
                if (!TextUtils.isEmpty(forbiddenTalkTimeStr)) {
                    viewHolder.tvOperaTime.setText(forbiddenTalkTimeStr);
                }
            } else {
                String kickOutTimeStr = IMMessageMgr.getKickOutTimeStr(getItem(pos).getUserId());
                if (!TextUtils.isEmpty(kickOutTimeStr)) {
                    viewHolder.tvOperaTime.setText(kickOutTimeStr);
                }
            }
            // The click handler keeps the position from bind time but reads the flag and the item
            // only when clicked. For example, a row bound as position 2 in mute mode calls
            // recallKickout with item 2 if the removal tab is active when it is clicked.
            viewHolder.tvRecall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (iOperationRecallListener != null) {
                        if (ForbiddenOrRemoveRecordDialog.isShowforbidden) {
                            iOperationRecallListener.recallForbidden(getItem(pos));
                        } else {
                            iOperationRecallListener.recallKickout(getItem(pos));
                        }
                    }
                }
            });
        }

        /**
         * Caches the four child views of item_operation_record so binding does not look them up
         * again.
         */
        class OperationRecordViewHolder extends RecyclerView.ViewHolder {
            TextView tvOperaAnchorName;
            TextView tvOperaTime;
            public ImageView ivOperaHead;
            TextView tvRecall;

            public OperationRecordViewHolder(View itemView) {
                super(itemView);
                ivOperaHead = (ImageView) itemView.findViewById(R.id.iv_opera_head);
                tvOperaAnchorName = (TextView) itemView.findViewById(R.id.tv_opera_anchor_name);
                tvOperaTime = (TextView) itemView.findViewById(R.id.tv_opera_time);
                tvRecall = (TextView) itemView.findViewById(R.id.tv_recall);
            }
        }
    }
}
