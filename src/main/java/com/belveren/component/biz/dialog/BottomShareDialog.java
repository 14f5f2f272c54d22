/*
 * Shows a bottom sheet with a row of share buttons above a cancel text. The builder inflates
 * dialog_base_bottom and binds its views in the constructor. setMargin and setCorner adjust the
 * row and its clipping container, and each addTextView call appends a button whose listener
 * decides whether the sheet closes. Cancel always dismisses.
 */
package com.belveren.component.biz.dialog;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.dialog.BaseDialog;
import com.cg.tvlive.dialog.MyDialogFragment;
import com.cg.tvlive.widget.CanvasClipLine;
import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;
import com.belveren.module_base.utils.ResUtil;

public class BottomShareDialog {

    /**
     * The returned value decides whether the sheet closes after the tap.
     */
    public interface IOnClickListener {
        boolean onClick();
    }

    public final static class Builder extends MyDialogFragment.Builder<Builder> {

        @BindView(R.id.ll_share_type)
        LinearLayoutCompat llShareType;
        @BindView(R.id.view_divider)
        View viewDivider;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.cc_container_share)
        CanvasClipLine ccContainerShare;

        public Builder(FragmentActivity activity) {
            super(activity);
            setView(activity);
        }

        public Builder(FragmentActivity activity, int theme) {
            super(activity, theme);
            setView(activity);
        }

        private void setView(FragmentActivity activity) {
            // The layout is inflated with no parent and bound before it becomes the content, so
            // tvCancel is filled in before its listener is set below.
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_base_bottom, null);
            ButterKnife.bind(this, view);
            setContentView(view);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        /**
         * Values are applied as given, in pixels, to the share row; the cast requires the row's
         * layout params to be margin params.
         */
        public Builder setMargin(int left, int top, int right, int bottom) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) llShareType.getLayoutParams();
            params.leftMargin = left;
            params.topMargin = top;
            params.rightMargin = right;
            params.bottomMargin = bottom;
            llShareType.setLayoutParams(params);
            return this;
        }

        public Builder setCorner(int leftTop, int leftBottom, int rightTop, int rightBottom) {
            // The four corner values go straight to the clipping container, and init is then
            // called on the same object.
            ccContainerShare.setCornerEdge(leftTop, leftBottom, rightTop, rightBottom).init();
            return this;
        }

        public Builder addTextView(@DrawableRes int drawableId, String name, IOnClickListener IOnClickListener) {
            // Every call adds another button; width 0 and weight 1 give each button an equal share
            // of the row, so four buttons each get a quarter.
            DrawableTextView textView = new DrawableTextView(getActivity());
            llShareType.addView(textView);
            LinearLayoutCompat.LayoutParams params = (LinearLayoutCompat.LayoutParams) textView.getLayoutParams();
            params.height = LinearLayoutCompat.LayoutParams.WRAP_CONTENT;
            params.width = 0;
            params.weight = 1;
            params.gravity = Gravity.CENTER;
            textView.setLayoutParams(params);
            textView.setCompoundDrawablePadding(AdaptScreenUtils.pt2Px(10));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(12));
            textView.setTextColor(Color.parseColor("#474747"));
            // The icon is drawn above the text at 48 x 48 pt converted to pixels, with 10 pt
            // between icon and text.
            textView.setDrawableTop(ResUtil.getDrawable(drawableId), AdaptScreenUtils.pt2Px(48), AdaptScreenUtils.pt2Px(48));
            textView.setText(name);
            textView.setGravity(Gravity.CENTER);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes only when the listener reports the click as handled.
                    if (IOnClickListener != null && IOnClickListener.onClick()) {
                        dismiss();
                    }
                }
            });
            return this;
        }

    }

}
