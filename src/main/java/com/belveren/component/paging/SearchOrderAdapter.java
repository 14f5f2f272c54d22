/*
 * Feeds order search results to a list whose rows depend on the platform flag given at
 * construction. For platform 0, every row uses one holder and layout picked by the static
 * SearchOrderActivity.mIsMy. A value of 0 gives team order rows, and any other value gives the
 * user's own order rows, which receive the click listener. For other platforms, each
 * OtherOrderWrapBean supplies its own type code, which maps to a goods, top or bottom row. Any
 * other code becomes an empty holder with a horizontal-line layout.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.biz.mine.SearchOrderActivity;
import com.belveren.component.biz.mine.order.adapter.OtherOrderBottomViewHolder;
import com.belveren.component.biz.mine.order.adapter.OtherOrderGoodsViewHolder;
import com.belveren.component.biz.mine.order.adapter.OtherOrderTopViewHolder;
import com.belveren.component.biz.speechcircle.adapter.EmptyViewHolder;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.OtherOrderWrapBean;
import com.belveren.module_base.bean.SearchOrderBean;

import java.util.List;

public class SearchOrderAdapter extends BaseRecyclerAdapter {
    private OnItemClickListener mListener;
    /**
     * Type codes returned by getItemViewType for platform 0. For other platforms, ORDER is also
     * the code given to items that are not wrappers, and it falls through to the line layout.
     */
    final int ORDER = 1, ORDERTEAM = 2, OTHERORDER = 3, OTHERORDERTEAM = 4;
    private int mPlatfrom; //0平台的 1其他

    public SearchOrderAdapter(int mPlatfrom, OnItemClickListener listener) {
        this.mPlatfrom = mPlatfrom;
        mListener = listener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        // onCreateViewHolder, getItemLayoutId and getItemViewType branch on mPlatfrom and mIsMy
        // the same way, so a holder matches the layout inflated for it only while mIsMy keeps one
        // value across these calls.
        if (mPlatfrom == 0) {
            switch (SearchOrderActivity.mIsMy) {
                case 0:
                    return new SearchOrderListViewHolder.OrderTeamViewHolder(itemView);
                case 1:
                default:
                    return new SearchOrderListViewHolder.OrderViewHolder(itemView, mListener);
            }
        } else {
            switch (viewType) {
                // The codes 3330, 3329 and 3332 must match those returned by
                // OtherOrderWrapBean.getType and the cases in getItemLayoutId.
                case 3330:
                    return new OtherOrderGoodsViewHolder(itemView);
                case 3329:
                    return new OtherOrderTopViewHolder(itemView);
                case 3332:
                    return new OtherOrderBottomViewHolder(itemView);
                default:
                    return new EmptyViewHolder(itemView);
            }
        }
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        if (mPlatfrom == 0) {
            return (SearchOrderActivity.mIsMy != 0) ? R.layout.item_order_list : R.layout.item_team_order;
        } else {
            switch (viewType) {
                case 3330:
                    return R.layout.item_other_order_goods;
                case 3329:
                    return R.layout.item_other_order_top;
                case 3332:
                    return R.layout.item_other_order_bottom;
                default:
                    return R.layout.item_other_order_hor_line;
            }
        }
    }

    @Override
    public void onConvert(BaseRecyclerViewHolder holder, Object bean, int position, List payloads) {
        // Wrapped items are unwrapped, so the holder receives the inner data rather than the
        // wrapper.
        if (bean instanceof OtherOrderWrapBean) {
            holder.setData(((OtherOrderWrapBean) bean).getData());
        } else {
            holder.setData(bean);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mPlatfrom == 0) {
            switch (SearchOrderActivity.mIsMy) {
                case 0:
                    return ORDERTEAM;
                case 1:
                default:
                    return ORDER;
            }
        } else {
            // A wrapper with type 3329 gets the top layout and holder; a plain bean gets ORDER
            // (1), which matches no case and ends in the line layout with an EmptyViewHolder.
            return ((mData.get(position) instanceof OtherOrderWrapBean) ? ((OtherOrderWrapBean) mData.get(position)).getType() : ORDER);
        }
    }

    public interface OnItemClickListener {
        //取消订单
        void cancel(SearchOrderBean.SearchBean order);

        //删除订单
        void delete(SearchOrderBean.SearchBean order);

        //确认收货
        void confirm(SearchOrderBean.SearchBean order);

        //物流信息
        void logistics(SearchOrderBean.SearchBean order);

        //立即支付
        void pay(SearchOrderBean.SearchBean order);

        //再次购买
        void rePay(SearchOrderBean.SearchBean order);

        //评价
        void evaluate(SearchOrderBean.SearchBean order);

        //提醒发货
        void remind(SearchOrderBean.SearchBean order);

        //申请退款
        void refund(SearchOrderBean.SearchBean order);

        //修改地址
        void editAddress(SearchOrderBean.SearchBean order);
    }
}
