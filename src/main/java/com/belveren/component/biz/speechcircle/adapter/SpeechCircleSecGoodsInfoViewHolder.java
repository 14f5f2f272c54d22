/*
 * Shows one selected product card in the feed and handles its three tap targets: the card body,
 * the share button and the copy button. setData stores the bean and draws the image, a name
 * prefixed by an inline tag icon, the prices, the sold-out mark, and labels that depend on the
 * from field and the tag. onViewClicked reads the stored bean, so setData must run before any tap.
 * Copy and share first require login, and either can hand off to the listener set through
 * setISpeechCircleSecListener.
 */
package com.belveren.component.biz.speechcircle.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.biz.speechcircle.SpeechCircleSecFragment;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.GuideGoodsDetailBean;
import com.belveren.module_base.bean.SpeechCircleListBean;
import com.belveren.module_base.utils.ClipboardUtil;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.CenterAlignImageSpan;
import com.hjq.toast.ToastUtils;

public class SpeechCircleSecGoodsInfoViewHolder extends BaseRecyclerViewHolder<SpeechCircleListBean.SelectionGoodsBean> {

    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_coupon_price)
    PriceView tvCouponPrice;
    @BindView(R.id.tv_coupon_price_desc)
    TextView tvCouponPriceDesc;
    @BindView(R.id.tv_estimated_revenue_prices)
    PriceView tvEstimatedRevenue;
    @BindView(R.id.tv_estimated_revenue_desc)
    TextView tvEstimatedRevenueDesc;
    @BindView(R.id.cc_share_copy)
    ConstraintLayout ccShareCopy;
    @BindView(R.id.tv_share_and_earn)
    TextView tvShareAndEarn;
    @BindView(R.id.tv_copy_link)
    TextView tvCopyLink;
    @BindView(R.id.cc_sale_out)
    View ccSaleOut;

    /**
     * Holds the last bound product; the click handler reads this bean, not the view state.
     */
    SpeechCircleListBean.SelectionGoodsBean mSelectionGoodsBean;

    public void setISpeechCircleSecListener(SpeechCircleSecBottomViewHolder.ISpeechCircleSecListener ISpeechCircleSecListener) {
        mISpeechCircleSecListener = ISpeechCircleSecListener;
    }

    /**
     * May stay null; every call on it is null-checked, so those steps are skipped when no listener
     * is set.
     */
    private SpeechCircleSecBottomViewHolder.ISpeechCircleSecListener mISpeechCircleSecListener;

    public SpeechCircleSecGoodsInfoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(SpeechCircleListBean.SelectionGoodsBean selectionGoodsBean) {
        mSelectionGoodsBean = selectionGoodsBean;
        GlideUtils.loadGoods(ivGoodsImg, selectionGoodsBean.getImg(), AdaptScreenUtils.pt2Px(8));
        tvGoodsName.setText("");
        String tag = selectionGoodsBean.getTag();
        Drawable drawable = GuideGoodsDetailBean.Tag.getTagImage(tag);
        // The placeholder text only reserves the first six characters for the icon span. For
        // example, the name Shoes gives [icon] Shoes, and the span then replaces [icon] with the
        // tag drawable.
        String tagStr = "[icon] " + selectionGoodsBean.getGoods_name();
        SpannableString spannableStr = new SpannableString(tagStr);
        int wh = GuideGoodsDetailBean.Tag.getTagImageWid(tag, drawable);
        int h = GuideGoodsDetailBean.Tag.getTagImageHeight(tag, drawable);
        // The span draws the drawable at these bounds, so they must be set before the span is
        // placed in the text.
        drawable.setBounds(0, 0, wh, h);
        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
        spannableStr.setSpan(imageSpan, 0, "[icon]".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvGoodsName.setText(spannableStr);
        tvCouponPrice.setMultipleText(selectionGoodsBean.getPrice());
        tvEstimatedRevenue.setMultipleText(selectionGoodsBean.getUser_commission());
        // The sold-out mark shows only when from is empty and sale_out is 1; an entry with any
        // from value never shows it.
        ccSaleOut.setVisibility(TextUtils.isEmpty(selectionGoodsBean.getFrom()) && selectionGoodsBean.getSale_out() == 1 ? View.VISIBLE : View.GONE);
        tvCouponPriceDesc.setText(TextUtils.isEmpty(selectionGoodsBean.getFrom()) ? "团购价" : "券后价");
        // The label follows the same two tag values that send copy taps to the listener in
        // onViewClicked.
        tvCopyLink.setText("淘".equals(selectionGoodsBean.getTag()) || "天猫".equals(selectionGoodsBean.getTag()) ? "复制口令" : "复制链接");
    }

    @OnClick({R.id.cc_container, R.id.tv_share_and_earn, R.id.tv_copy_link})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy_link:
                // Without login, the listener is told first, then the login page opens and the
                // copy stops.
                if (!User.isLogin()) {
                    if (mISpeechCircleSecListener != null) mISpeechCircleSecListener.needLogin();
                    RouterUtils.openLogin();
                    return;
                }
                // Topic type 7 with is_start 0 stops with a toast before any copy.
                if (mSelectionGoodsBean.getTopic_type() == 7 && mSelectionGoodsBean.getIs_start() == 0) {
                    ToastUtils.show("活动未开始");
                    return;
                }
                // For the two tag values, a true result from the dialog check ends the tap;
                // otherwise the listener does the copy and no local clipboard copy is made.
                if ("淘".equals(mSelectionGoodsBean.getTag()) || "天猫".equals(mSelectionGoodsBean.getTag())) {
                    if (DialogClass.showTbUserFailureDialog(view.getContext(), null))
                        return;
                    if (mISpeechCircleSecListener != null) mISpeechCircleSecListener.taoBaoCopyTklOpration(mSelectionGoodsBean);
                } else {
                    // Other tags copy copy_text to the clipboard unless the item is sold out under
                    // the same rule as the sold-out mark.
                    if (TextUtils.isEmpty(mSelectionGoodsBean.getFrom()) && mSelectionGoodsBean.getSale_out() == 1) {
                        ToastUtils.show(">_<卖光啦");
                        return;
                    }
                    ClipboardUtil.copy(mSelectionGoodsBean.getCopy_text());
                    ToastUtils.show("已复制至剪切板！");
                }
                break;
            case R.id.tv_share_and_earn:
                // Unlike copy, a missing login here opens the login page without telling the
                // listener.
                if (!User.isLogin()) {
                    RouterUtils.openLogin();
                    return;
                }
                if (("淘".equals(mSelectionGoodsBean.getTag()) || "天猫".equals(mSelectionGoodsBean.getTag()))) {
                    if (DialogClass.showTbUserFailureDialog(view.getContext(), null))
                        return;
                }
                if (TextUtils.isEmpty(mSelectionGoodsBean.getFrom())) {
                    if (mSelectionGoodsBean.getSale_out() == 1) {
                        ToastUtils.show(">_<卖光啦");
                        return;
                    }
                    // The static flag on SpeechCircleSecFragment is set just before routing and is
                    // not cleared here.
                    SpeechCircleSecFragment.isNeedShare = true;
                    HomeBaseType.router(mSelectionGoodsBean.getTopic_type(), mSelectionGoodsBean.getTopic_content(), mSelectionGoodsBean);
                } else {
                    // Items with a from value skip the sold-out check and hand sharing to the
                    // listener.
                    if (mISpeechCircleSecListener != null) mISpeechCircleSecListener.shareGoodsEarn(mSelectionGoodsBean);
                }
                break;
            case R.id.cc_container:
                // The card body routes with no login or sold-out check.
                HomeBaseType.router(mSelectionGoodsBean.getTopic_type(), mSelectionGoodsBean.getTopic_content(), mSelectionGoodsBean);
                break;
        }
    }
}
