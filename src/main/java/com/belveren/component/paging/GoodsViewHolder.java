/*
 * Binds one line of a shopping-cart list: image, spec text, member price, quantity, a check mark,
 * an overseas badge in the name and a seckill label. The showCb flag, fixed in the constructor,
 * chooses between an editable row and a read-only row. An editable row has the checkbox, the minus
 * and plus buttons and a focusable quantity field. setData then formats the quantity to suit that
 * mode.
 */
package com.belveren.component.paging;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.component.widget.CountDownTextView2;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.ShopCartListBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.CenterAlignImageSpan;

public class GoodsViewHolder extends BaseRecyclerViewHolder<ShopCartListBean.CartBean.ListBean> {
    @BindView(R.id.iv_cb)
    ImageView mIvCb;
    @BindView(R.id.fl_cb)
    FrameLayout mFlCb;
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_hurry)
    TextView tv_hurry;
    @BindView(R.id.iv_jian)
    ImageView mIvJian;
    @BindView(R.id.tv_num)
    EditText mTvNum;
    @BindView(R.id.iv_jia)
    ImageView mIvJia;
    @BindView(R.id.ll_num)
    LinearLayout mLlNum;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_spe)
    TextView mTvSpe;
    @BindView(R.id.vg_seckill)
    ViewGroup vg_seckill;
    @BindView(R.id.tv_seckill_time)
    CountDownTextView2 tv_seckill_time;
    /**
     * The quantity of the last bound item, copied from goods_num in setData.
     */
    int count;
    private boolean mShowCb;

    GoodsViewHolder(View view, boolean showCb) {
        super(view);
        ButterKnife.bind(this, view);
        mShowCb = showCb;
        // These visibilities and the focus settings depend only on showCb, so they are set once
        // here rather than on every bind.
        mFlCb.setVisibility(showCb ? View.VISIBLE : View.GONE);
        mIvJian.setVisibility(showCb ? View.VISIBLE : View.GONE);
        mIvJia.setVisibility(showCb ? View.VISIBLE : View.GONE);
        mTvNum.setFocusable(showCb);
        mTvNum.setFocusableInTouchMode(showCb);
    }

    @Override
    public void setData(ShopCartListBean.CartBean.ListBean data) {
        // A null item returns early, and the recycled row keeps its previous content.
        if (data == null) return;
        count = data.getGoods_num();
        mTvSpe.setText(data.getSpec_key_name());
        GlideUtils.loadImage(mIvImg, data.getOriginal_img());
        mTvPrice.setText(data.getMember_goods_price());
        // Editable rows show the bare number and read-only rows add an x prefix: a quantity of 3
        // shows as "3" or "x3".
        mTvNum.setText(mShowCb ? String.valueOf(data.getGoods_num()) : "x" + data.getGoods_num());
        // Puts the cursor after the last digit, at index 2 for a quantity of 12, so typing
        // continues at the end.
        if (mShowCb)
            mTvNum.setSelection(String.valueOf(data.getGoods_num()).length());
        // The check mark image is set even when its container is hidden.
        mIvCb.setImageResource(data.isChecked() ? R.drawable.ic_tick : R.drawable.bg_oval_stroke_cd);

        if (data.is_overseas == 1) {
            String string = "[icon] " + data.getGoods_name();
            SpannableString spannableString = new SpannableString(string);
            Drawable drawable = mTvName.getResources().getDrawable(R.drawable.ic_quanqiugou);
            // The span covers the six-character "[icon]" placeholder. The bounds give the drawable
            // its intrinsic size; without them it would draw with no size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            spannableString.setSpan(new CenterAlignImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvName.setText(spannableString);
        } else
            mTvName.setText(data.getGoods_name());
        // Seckill items show a fixed label in tv_hurry, and other items hide it.
        if (data.is_seckill == 1){
            tv_hurry.setVisibility(View.VISIBLE);
            tv_hurry.setText("秒杀商品");
        }else tv_hurry.setVisibility(View.GONE);
    }

}
