/*
 * Binds the header of a post row: avatar, nickname, update time, share count and the post text,
 * with a top icon drawn in front of pinned posts. Long-pressing the text copies the post content.
 * The share frame forwards the post to a listener set from outside, and the copy icon copies the
 * shown text.
 */
package com.belveren.component.biz.speechcircle.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.GuideGoodsDetailBean;
import com.belveren.module_base.bean.SpeechCircleListBean;
import com.belveren.module_base.utils.ClipboardUtil;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ModuleApp;
import com.belveren.module_base.wegit.CenterAlignImageSpan;
import com.hjq.toast.ToastUtils;

public class SpeechCircleSecTopViewHolder extends BaseRecyclerViewHolder<SpeechCircleListBean> {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_share)
    DrawableTextView tvShare;
    @BindView(R.id.cc_share)
    CanvasClipFrame ccShare;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_copy)
    ImageView ivCopy;
    /**
     * Set by the owner of the row; while null, tapping share does nothing.
     */
    private SpeechCircleSecBottomViewHolder.ISpeechCircleSecListener mISpeechCircleSecListener;

    public void setISpeechCircleSecListener(SpeechCircleSecBottomViewHolder.ISpeechCircleSecListener ISpeechCircleSecListener) {
        mISpeechCircleSecListener = ISpeechCircleSecListener;
    }

    public SpeechCircleSecTopViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(SpeechCircleListBean data) {

        // The copy icon is hidden on every bind and again after a copy.
        ivCopy.setVisibility(View.GONE);

        this.data = data;

        GlideUtils.loadHead(ivHead, data.getHead_photo());
        tvName.setText(data.getNickname());
        tvContent.setText("");
        // Pinned posts get a placeholder prefix that is replaced by the "top" icon
        String orgText = (data.getIs_top() == 1 ? "[icon] " : "") + data.getContent();
        SpannableString spannableString = new SpannableString(orgText);
        if (data.getIs_top() == 1) {
            Drawable drawable = ModuleApp.getApplication().getResources().getDrawable(R.drawable.ic_top_txt);
            // The icon's width and height come from the tag sizing helpers, and setBounds must be
            // called before the span can draw it.
            int wid = GuideGoodsDetailBean.Tag.getTagImageWid("", drawable);
            int height = GuideGoodsDetailBean.Tag.getTagImageHeight("", drawable);
            drawable.setBounds(0, 0, wid, height);
            ImageSpan imageSpan = new CenterAlignImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            // The span covers characters 0 to 6, exactly the six characters of "[icon]", so the
            // icon replaces that text and the following space keeps it apart from the content.
            spannableString.setSpan(imageSpan, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        tvContent.setText(spannableString);

        tvTime.setText(data.getUpdate_time());
        tvShare.setText(data.getShare_num());
        tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Copies the raw content, without the pinned prefix.
                ClipboardUtil.copy(data.getContent());
                ToastUtils.show("已复制");
                // Returning false leaves the long press unconsumed, so the view's own handling
                // still runs.
                return false;
            }
        });
    }

    @OnClick({R.id.cc_share, R.id.iv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cc_share:
                // Sharing needs both a listener and a bound post; data is set in setData.
                if (mISpeechCircleSecListener != null && data != null) {
                    mISpeechCircleSecListener.shareSpeechCircle(data);
                }
                break;
            case R.id.iv_copy:
                // Copies the displayed text, which for a pinned post starts with "[icon] ", e.g.
                // "[icon] Hello" rather than "Hello".
                ClipboardUtil.copy(tvContent.getText().toString());
                ivCopy.setVisibility(View.GONE);
                ToastUtils.show("已复制至剪切板！");
                break;
        }
    }
}
