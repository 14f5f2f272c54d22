/*
 * Turns a LinearLayout into a horizontal row and appends one label-and-amount item to it for each
 * setView or applyAfterSale call. The Builder does all the work on the layout passed to it, so
 * items appear as soon as they are added; build only returns a new instance.
 */
package com.belveren.component.widget;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;

/**
 * 向横向布局中逐条添加价格类型与金额
 */
public class OtherPlatfromOrderPriceView {

    private OtherPlatfromOrderPriceView(Builder builder) {
    }

    public static final class Builder {
        private FragmentActivity mContext;
        private LinearLayout mChildLl;

        /**
         * A positive childCount becomes the layout's weight sum, so 3 gives a total of 3 shared by
         * the items; zero or less keeps the existing sum. The layout must already have layout
         * params, because they are read and changed in place: full width, height wrapping the
         * items, 15pt top padding, horizontal and left-aligned.
         */
        public Builder(FragmentActivity context, LinearLayout childLl, int childCount) {
            mContext = context;
            mChildCount = childCount;
            if (childCount > 0) {
                childLl.setWeightSum(childCount);
            }
            mChildLl = childLl;
            ViewGroup.LayoutParams layoutParams = mChildLl.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mChildLl.setLayoutParams(layoutParams);
            mChildLl.setPadding(AdaptScreenUtils.pt2Px(0), AdaptScreenUtils.pt2Px(15), 0, AdaptScreenUtils.pt2Px(0));
            mChildLl.setOrientation(LinearLayout.HORIZONTAL);
            mChildLl.setGravity(Gravity.LEFT);
        }

        public OtherPlatfromOrderPriceView build() {
            return new OtherPlatfromOrderPriceView(this);
        }

        private int mChildCount;
        private int mCount;

        /**
         * Inflates with the row as parent but without attaching, so the item gets the row's layout
         * params, then appends it at the end; returns the builder so calls can be chained.
         */
        public Builder setView(String priceTypeTxt, String balancePrices) {
            int childCount = mChildLl.getChildCount();
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_other_platfrom_order_price, mChildLl, false);
            TextView tvPriceTypeTxt = view.findViewById(R.id.tv_price_type_txt);
            TextView tvOrderBalancePrices = view.findViewById(R.id.tv_order_balance_prices);
            tvPriceTypeTxt.setText(priceTypeTxt);
            tvOrderBalancePrices.setText(balancePrices);
            mChildLl.addView(view);
            return this;
        }

        /**
         * Adds an item exactly as setView does.
         */
        public Builder applyAfterSale(String priceTypeTxt, String balancePrices) {
            setView(priceTypeTxt, balancePrices);
            return this;
        }
    }

    public static final class OtherPlatfromOrderPriceBean {

    }
}
