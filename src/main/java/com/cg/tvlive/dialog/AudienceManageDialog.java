/*
 * Shows a bottom-anchored dialog for managing one audience member: muting, removing from the live
 * room, and appointing or cancelling an administrator. setUserBean reads the user's current mute,
 * admin and kick-out states from IMMessageMgr into static fields, then sets the avatar, name and
 * button labels from them. setListener attaches click handlers that read those fields to choose
 * the type passed to IOperationPeopleListener, so setUserBean must be called before setListener.
 * Tapping the outer container or the cancel text dismisses the dialog.
 */
package com.cg.tvlive.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cg.tvlive.R;
import com.cg.tvlive.bean.LiveUserInfo;
import com.cg.tvlive.im.IMMessageMgr;
import com.cg.tvlive.utils.TCUtils;
import com.hjq.toast.ToastUtils;

/**
 * "观众管理"弹窗
 */
public final class AudienceManageDialog {

    /**
     * These fields are static, so every Builder shares them; each setUserBean call replaces them,
     * and the click handlers read whatever values are current at tap time.
     */
    private static LiveUserInfo mLiveUserInfo;
    private static boolean mIsForbiddenTalk;
    private static boolean mIsAdmin;
    private static boolean mIsKickOut;


    public final static class Builder extends MyDialogFragment.Builder<Builder> {

        TextView tvAudienceName;
        TextView tvOperationForbidden;
        TextView tvOperationRemoveLiveRoom;
        TextView tvOperationAppointAdmin;
        TextView tvOperationCalcel;
        ImageView ivManageUseHead;

        private IOperationPeopleListener mIOperationPeopleListener;

        public Builder(FragmentActivity activity) {
            super(activity);
            setView();
        }

        public Builder(FragmentActivity activity, int themeResId) {
            super(activity, themeResId);
            setView();
        }

        private void setView() {
            setContentView(R.layout.dialog_audience_manage);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);

            tvAudienceName = findViewById(R.id.tv_audience_name);
            tvOperationForbidden = findViewById(R.id.tv_operation_forbidden);
            tvOperationRemoveLiveRoom = findViewById(R.id.tv_operation_remove_live_room);
            tvOperationAppointAdmin = findViewById(R.id.tv_operation_appoint_administrator);
            tvOperationCalcel = findViewById(R.id.tv_operation_calcel);
            ivManageUseHead = findViewById(R.id.iv_manage_use_head);

            // Tapping the outer container closes the dialog.
            findViewById(R.id.fl_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        /**
         * This setter and the two below change only button text. The static state flags, and so
         * the types sent on click, stay as setUserBean set them.
         */
        public Builder setForbidden(boolean isForbidden) {
            tvOperationForbidden.setText(isForbidden ? "解除禁言" : "禁言");
            return this;
        }

        public Builder setAdmin(boolean isAdmin) {
            tvOperationAppointAdmin.setText(isAdmin ? "取消管理员" : "任命管理员");
            return this;
        }

        public Builder setKickOut(boolean isKickOut) {
            tvOperationRemoveLiveRoom.setText(isKickOut ? "已移除直播间" : "移除直播间");
            return this;
        }

        /**
         * liveUserBean is dereferenced without a check, so it must be non-null, and all three
         * IMMessageMgr lookups are keyed by its getUserId.
         */
        public Builder setUserBean(LiveUserInfo liveUserBean) {
            // 储存状态做对比使用
            mIsForbiddenTalk = IMMessageMgr.getIsForbiddenTalk(liveUserBean.getUserId());
            mIsAdmin = IMMessageMgr.getIsAdmin(liveUserBean.getUserId());
            mIsKickOut = IMMessageMgr.getIsKickOut(liveUserBean.getUserId());
            mLiveUserInfo = liveUserBean;

            tvOperationForbidden.setText(mIsForbiddenTalk ? "解除禁言" : "禁言");
            tvOperationAppointAdmin.setText(mIsAdmin ? "取消管理员" : "任命管理员");
            tvOperationRemoveLiveRoom.setText(mIsKickOut ? "已移除直播间" : "移除直播间");

            TCUtils.showCirclePicWithUrl(getActivity(), ivManageUseHead, liveUserBean.getAvatar(), R.drawable.ic_head);
            tvAudienceName.setText(liveUserBean.getNickName());
            return this;
        }

        public Builder setListener(IOperationPeopleListener listener) {

            // Without a listener, or without an earlier setUserBean call, no handlers are attached
            // and the operation buttons do nothing when tapped.
            if (listener != null && mLiveUserInfo != null) {
                tvOperationForbidden.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends 0 to lift a mute when the user is already muted and 1 to mute
                        // otherwise; the admin button follows the same 0/1 rule with mIsAdmin.
                        listener.forbidden(mLiveUserInfo, mIsForbiddenTalk ? 0 : 1);
                        dismiss();
                    }
                });

                tvOperationRemoveLiveRoom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For a user already removed, this only shows a toast and the dialog stays
                        // open; otherwise it sends type 1 and the dialog closes.
                        if (mIsKickOut) {
                            ToastUtils.show("已经移除直播间");
                        } else {
                            listener.removeLiveRoom(mLiveUserInfo, 1);
                            dismiss();
                        }
                    }
                });

                tvOperationAppointAdmin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.appointAdministrator(mLiveUserInfo, mIsAdmin ? 0 : 1);
                        dismiss();
                    }
                });

                tvOperationCalcel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }

            return this;
        }

    }

    /**
     * Each method receives the user and a type of 1 or 0 chosen by the Builder's click handlers,
     * and removeLiveRoom only ever receives 1 from them.
     */
    public interface IOperationPeopleListener {
        /**
         * 禁言操作
         */
        void forbidden(LiveUserInfo liveUserBean, int type);

        /**
         * 移除观看
         */
        void removeLiveRoom(LiveUserInfo liveUserBean, int type);

        /**
         * 任命管理员
         */
        void appointAdministrator(LiveUserInfo liveUserBean, int type);

    }

}
