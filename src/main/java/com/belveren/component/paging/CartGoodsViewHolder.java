/*
 * Binds one cart item to a row: its name with an optional overseas icon, spec, image, price,
 * quantity, check mark and a flash-sale section with a countdown. Rows are recycled, so setData
 * first restores the look captured in the constructor. It then greys the row again when the sale
 * is unlisted or already over. The count field keeps the item's quantity for the adapter's plus,
 * minus and dialog handlers.
 */
package com.belveren.component.paging;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.App;
import com.belveren.component.R;
import com.belveren.component.widget.CountDownTextView2;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.ShopCartListBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.CenterAlignImageSpan;

public class CartGoodsViewHolder extends BaseRecyclerViewHolder<ShopCartListBean.CartBean.ListBean> {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_spe)
    TextView mTvSpe;
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.iv_cb)
    ImageView mIvCb;
    @BindView(R.id.fl_cb)
    FrameLayout mFlCb;
    @BindView(R.id.iv_jia)
    ImageView mIvJia;
    @BindView(R.id.iv_jian)
    ImageView mIvJian;
    @BindView(R.id.ll_num)
    LinearLayout mLlNum;
    @BindView(R.id.tv_finish)
    TextView tv_finish;

    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;

    @BindView(R.id.vg_seckill)
    ViewGroup vg_seckill;
    @BindView(R.id.tv_seckill_time)
    CountDownTextView2 tv_seckill_time;
    @BindView(R.id.tv_hurry)
    TextView tv_hurry;

    private boolean mShowCb;
    /**
     * The text colors and the finish view's visibility are read from the layout once, so
     * resetSeckillStyle can put them back after a grey-out.
     */
    private ColorStateList mNameColors;
    private ColorStateList mSpeColors;
    private int mFinishVisibility;
    /**
     * This is the quantity at the last bind. The adapter reads it to build the next request and
     * writes it after a dialog change succeeds.
     */
    int count;

    CartGoodsViewHolder(View v, boolean showCb) {
        super(v);
        ButterKnife.bind(this, v);
        mShowCb = showCb;
        mNameColors = mTvName.getTextColors();
        mSpeColors = mTvSpe.getTextColors();
        mFinishVisibility = tv_finish.getVisibility();
        // Without showCb, the checkbox and the plus and minus buttons are hidden, which leaves a
        // read-only row.
        mFlCb.setVisibility(showCb ? View.VISIBLE : View.GONE);
        mIvJian.setVisibility(showCb ? View.VISIBLE : View.GONE);
        mIvJia.setVisibility(showCb ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setData(ShopCartListBean.CartBean.ListBean data) {
        if (data == null) {
            return;
        }
        resetSeckillStyle();
        count = data.getGoods_num();
        mTvSpe.setText(data.getSpec_key_name());
        GlideUtils.loadImage(mIvImg, data.getOriginal_img());
        mTvPrice.setText(data.getMember_goods_price());
        // Editable rows show the bare number, for example 3, and read-only rows show x3.
        mTvNum.setText(mShowCb ? String.valueOf(data.getGoods_num()) : ("x" + data.getGoods_num()));
        mIvCb.setImageResource(data.isChecked() ? R.drawable.ic_tick : R.drawable.bg_oval_stroke_cd);

        if (data.is_overseas == 1) {
            // The span covers indexes 0 to 6, the six characters of [icon], so the drawable
            // replaces them. The trailing space stays as a gap before the name.
            String bigIcon = "[icon] ";
            String str = bigIcon + data.getGoods_name();

            SpannableString spanString = new SpannableString(str);

            Drawable drawable = mTvName.getResources().getDrawable(R.drawable.ic_quanqiugou);
            // A drawable needs bounds before an ImageSpan can draw it, and here it keeps its
            // natural size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan span = new CenterAlignImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            spanString.setSpan(span, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvName.setText(spanString);
        } else {
            mTvName.setText(data.getGoods_name());
        }

        if (data.is_seckill == 1) {
            vg_seckill.setVisibility(View.VISIBLE);
            tv_hurry.setVisibility(View.VISIBLE);
            tv_hurry.setText("秒杀商品");
            // An is_grounding of "0" gives the countdown zero start and end times and greys the
            // row at once.
            if ("0".equals(data.is_grounding)) {
                tv_seckill_time.setStartAndEndTime(App.ServerCurrentTime, 0, 0);
                setInvalidSeckillStyle();
            } else {
                tv_seckill_time.setStartAndEndTime(App.ServerCurrentTime, data.seckill_start_time,
                        data.seckill_end_time);
                tv_seckill_time.setStatusChangeListener(new CountDownTextView2.StatusChangeListener() {
                    @Override
                    public void onBeforeStart() {

                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onEnd() {
                        // The listener can fire after the row has been bound to something else, so
                        // it greys the row only while the flash-sale section is still shown.
                        if (vg_seckill.getVisibility() == View.VISIBLE) {
                            setInvalidSeckillStyle();
                        }
                    }
                });
                // The countdown reports its end only once, so a row bound again to an ended sale
                // is greyed here after the reset above.
                if (App.ServerCurrentTime >= data.seckill_start_time && App.ServerCurrentTime >= data.seckill_end_time) {
                    setInvalidSeckillStyle();
                }
            }
        } else {
            vg_seckill.setVisibility(View.GONE);
            tv_hurry.setVisibility(View.GONE);
        }
    }

    /**
     * Greys the name and spec, shows the finish view, and hides linearLayout2 with INVISIBLE so it
     * keeps its space in the layout.
     */
    void setInvalidSeckillStyle() {
        tv_finish.setVisibility(View.VISIBLE);
        linearLayout2.setVisibility(View.INVISIBLE);
        mTvName.setTextColor(itemView.getResources().getColor(R.color.ysf_grey_b3b3b3));
        mTvSpe.setTextColor(itemView.getResources().getColor(R.color.ysf_grey_b3b3b3));
    }

    /**
     * Undoes setInvalidSeckillStyle using the values captured in the constructor.
     */
    private void resetSeckillStyle() {
        tv_finish.setVisibility(mFinishVisibility);
        linearLayout2.setVisibility(View.VISIBLE);
        mTvName.setTextColor(mNameColors);
        mTvSpe.setTextColor(mSpeColors);
    }

}
