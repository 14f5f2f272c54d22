/*
 * Shows a two-button confirm/cancel dialog with the IOS animation style. Either button closes it,
 * and the confirm button then also notifies the IOnListener given through setListener.
 */
package com.belveren.component.biz.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cg.tvlive.dialog.BaseDialog;
import com.cg.tvlive.dialog.MyDialogFragment;
import com.belveren.component.R;

public class MineUpgradeDialog {

    public interface IOnListener{
        void confirm();
    }

    public interface IOnClickListener {
        void onClick();
    }

    public final static class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {

        private IOnListener mListener;

        View mCancelCc;
        View mConfirmCc;

        public Builder(FragmentActivity activity) {
            super(activity);
            setView();
        }

        public Builder(FragmentActivity activity, int textSizeStyle) {
            super(activity, textSizeStyle);
            setView();
        }

        /**
         * Both frames share this Builder as their click handler, and onClick tells them apart by
         * identity.
         */
        private void setView() {
            setContentView(R.layout.dialog_mine_upgrade);
            setAnimStyle(BaseDialog.AnimStyle.IOS);

            mCancelCc = findViewById(R.id.cc_message_cancel);
            mConfirmCc = findViewById(R.id.cc_message_confirm);

            mCancelCc.setOnClickListener(this);
            mConfirmCc.setOnClickListener(this);

        }

        public Builder setListener(IOnListener listener) {
            this.mListener = listener;
            return this;
        }

        /**
         * Dismisses for either button first. It then calls confirm only when the tapped view is
         * the confirm frame and a listener is set, so cancel just closes the dialog.
         */
        @Override
        public void onClick(View v) {
            dismiss();
            if (mListener != null && v == mConfirmCc) {
                mListener.confirm();
            }
        }
    }
}
