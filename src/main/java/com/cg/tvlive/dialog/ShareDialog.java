/*
 * Builds a bottom-anchored share sheet with WeChat friends, WeChat poster and cancel options. The
 * cancel handler is attached when the views are bound and only dismisses the dialog. The two share
 * options receive click handlers from this class only once setListener is called with a non-null
 * listener.
 */
package com.cg.tvlive.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cg.tvlive.R;

/**
 * 直播页直播分享
 */
public final class ShareDialog {
    public interface IOnShareListener {
        void wechatFriendsShare();
        void wechatPosterShare();
    }

    public static final class Builder extends MyDialogFragment.Builder<ShareDialog.Builder> {
        TextView mWxFriendsShareTv;
        TextView mCancelShareTv;
        TextView mPosterShareTv;
        private IOnShareListener mIOnShareListener;

        public Builder(FragmentActivity activity) {
            super(activity);
            setView();
        }

        public Builder(FragmentActivity activity, int theme) {
            super(activity, theme);
            setView();
        }

        private void setView() {
            setContentView(R.layout.dialog_share88);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);

            mWxFriendsShareTv = findViewById(R.id.tv_share_by_wx_friends);
            mCancelShareTv = findViewById(R.id.tv_cancel_live_share);
            mPosterShareTv = findViewById(R.id.tv_share_by_wx_poster);
            mCancelShareTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }

        /**
         * The friends option notifies the listener before dismissing, while the poster option
         * dismisses first and then notifies. Passing null stores null but leaves any handlers
         * attached by an earlier call in place, and those still call the earlier listener.
         */
        public ShareDialog.Builder setListener(final IOnShareListener listener) {
            mIOnShareListener = listener;
            if (listener != null) {
                mWxFriendsShareTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.wechatFriendsShare();
                        dismiss();
                    }
                });
                mPosterShareTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        listener.wechatPosterShare();

                    }
                });
            }
            return this;
        }

    }

}
