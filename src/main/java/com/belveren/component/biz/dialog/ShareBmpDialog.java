/*
 * Builds a bottom-anchored share sheet whose share options are added by the caller. setView
 * inflates the layout, looks up the header, the option row, and the save and cancel views, and
 * makes cancel close the sheet. Each addTextView call appends one equally weighted icon-over-label
 * option. setListener attaches the save handler plus any of the three share buttons that are
 * present; each calls its callback and then closes the sheet.
 */
package com.belveren.component.biz.dialog;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StyleRes;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.dialog.BaseDialog;
import com.cg.tvlive.dialog.MyDialogFragment;
import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;
import com.belveren.module_base.utils.ResUtil;

/**
 * @describe:分享图片弹框
 */
public final class ShareBmpDialog {

    public interface IOnClickListener {
        void onClick();
    }

    public interface IOnShareListener {
        void wechatFriendsShare();
        void wechatPosterShare();
        void otherShare();
        void savePiv();
    }

    public static final class Builder extends MyDialogFragment.Builder<Builder> {
        LinearLayoutCompat mShareTypeLl;//分享模块的容器
        TextView mWxFriendsShareTv;
        TextView mWxCircleShareTv;
        TextView mMoreTv;
        TextView mSavePicTv;
        TextView mCancelShareTv;
        /**
         * Header block that hideHead collapses.
         */
        View mHeadLl;

        public Builder(FragmentActivity activity) {
            super(activity);
            setView();
        }

        public Builder(FragmentActivity activity, @StyleRes int themeResId) {
            super(activity, themeResId);
            setView();
        }

        private void setView() {
            setContentView(R.layout.dialog_share_bmp);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            mHeadLl=findViewById(R.id.ll_head);
            mShareTypeLl = (LinearLayoutCompat) findViewById(R.id.ll_share_type);
            mSavePicTv = (TextView) findViewById(R.id.tv_save_pic);
            mCancelShareTv = (TextView) findViewById(R.id.tv_cancel);
            mCancelShareTv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        public ShareBmpDialog.Builder hideHead(){
            // GONE removes the header from layout entirely, so the sheet shrinks rather than
            // leaving a blank gap.
            mHeadLl.setVisibility(View.GONE);
            return this;
        }
        //设置tab 顶部图片
        public ShareBmpDialog.Builder addTextView(int id,String tag,IOnClickListener iOnClickListener){
            // The view is added to the row before its params are read, because a new view has no
            // layout params until a parent assigns them.
            DrawableTextView drawableTextView=new DrawableTextView(getActivity());
            mShareTypeLl.addView(drawableTextView);
            // The cast holds because the row supplies LinearLayoutCompat params when the child is
            // added.
            LinearLayoutCompat.LayoutParams layoutParams= (LinearLayoutCompat.LayoutParams) drawableTextView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Zero width with weight 1 splits the row evenly: with four options, each gets a
            // quarter of the width.
            layoutParams.width=0;
            layoutParams.weight=1;
            layoutParams.gravity= Gravity.CENTER;
            drawableTextView.setLayoutParams(layoutParams);
            // Padding and text size go through pt2Px so they scale with the screen; the text size
            // unit is raw pixels to match that conversion.
            drawableTextView.setCompoundDrawablePadding(AdaptScreenUtils.pt2Px(10));
            drawableTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,AdaptScreenUtils.pt2Px(12));
            drawableTextView.setTextColor(Color.parseColor("#474747"));
            //必须设置缩放值，否则是原值
            drawableTextView.setDrawableTop(ResUtil.getDrawable(id), AdaptScreenUtils.pt2Px(48),
                    AdaptScreenUtils.pt2Px(48));
            // The icon is scaled to 48 by 48 pt and the label sits below it, centered.
            drawableTextView.setText(tag);
            drawableTextView.setGravity(Gravity.CENTER);
            drawableTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs without closing the sheet, unlike the handlers set in
                    // setListener.
                    iOnClickListener.onClick();
                }
            });
            return this;
        }

        public ShareBmpDialog.Builder setListener(IOnShareListener listener) {
            // A null listener means this call attaches no handlers.
            if (listener != null) {
                // The three share views are wired only when non-null; setView looks up none of
                // them.
                if (mWxFriendsShareTv != null) mWxFriendsShareTv.setOnClickListener(new View.OnClickListener() {
                    //分享到微信好友
                    @Override
                    public void onClick(View v) {
                        listener.wechatFriendsShare();
                        // The callback runs before dismiss, so it executes while the sheet is
                        // still showing.
                        dismiss();
                    }
                });
                if (mWxCircleShareTv != null) mWxCircleShareTv.setOnClickListener(new View.OnClickListener() {
                    //分享到朋友圈
                    @Override
                    public void onClick(View v) {
                        listener.wechatPosterShare();
                        dismiss();
                    }
                });
                if (mMoreTv != null) mMoreTv.setOnClickListener(new View.OnClickListener() {
                    //更多
                    @Override
                    public void onClick(View v) {
                       listener.otherShare();
                        dismiss();
                    }
                });
                // The save view is looked up in setView, so it is wired without a null check.
                mSavePicTv.setOnClickListener(new View.OnClickListener() {
                    //保存至相册
                    @Override
                    public void onClick(View v) {
                        listener.savePiv();
                        dismiss();
                    }
                });

            }
            return this;
        }
    }
}
