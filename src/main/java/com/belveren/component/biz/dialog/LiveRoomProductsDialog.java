/*
 * Builds a bottom-sheet dialog that lists a live room's products, with a close button, a count
 * header and an empty-state panel. Both Builder constructors inflate the layout and attach the
 * inner adapter to a RecyclerView. Callers then pass the product list with setProductData and a
 * recommend callback with setListener, and both return the Builder for chaining. The adapter draws
 * each product row. When a row's recommend badge is tapped, it reports the row position and goods
 * id to the listener.
 */
package com.belveren.component.biz.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cg.tvlive.bean.LiveTakeGoodsBean;
import com.cg.tvlive.dialog.BaseDialog;
import com.cg.tvlive.dialog.BaseDialogRvAdapter;
import com.cg.tvlive.dialog.MyDialogFragment;
import com.cg.tvlive.utils.TCUtils;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.widget.PriceView;

import java.util.ArrayList;
import java.util.List;

public final class LiveRoomProductsDialog {

    /**
     * Receives taps on a row's recommend badge, with the position the row was bound at and that
     * product's goods id.
     */
    public interface IOnclickListener {
        void recGoods(int position, String goodsId);
    }

    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        TextView tvProductsCount;
        RecyclerView rvLiveRoomProducts;
        protected LiveRoomProductsAdapter mLiveRoomProductsAdapter;
        LinearLayout llProductsEmpty;

        public Builder(FragmentActivity activity) {
            super(activity);
            setView(activity);
        }

        public Builder(FragmentActivity activity, int textTheme) {
            super(activity, textTheme);
            setView(activity);
        }

        /**
         * Runs inside both constructors, so every view field and the adapter are set before
         * setProductData or setListener can be called.
         */
        public void setView(FragmentActivity activity) {
            setContentView(R.layout.dialog_live_room_products);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);

            tvProductsCount = findViewById(R.id.tv_live_room_products);
            llProductsEmpty = findViewById(R.id.ll_empty_live_product);
            rvLiveRoomProducts = findViewById(R.id.rv_live_room_products);
            rvLiveRoomProducts.setLayoutManager(new LinearLayoutManager(activity));
            mLiveRoomProductsAdapter = new LiveRoomProductsAdapter(getContext());
            rvLiveRoomProducts.setAdapter(mLiveRoomProductsAdapter);

            findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        /**
         * A null or empty list shows only the empty panel and leaves the adapter's earlier data as
         * it was. Any other list goes to the adapter, and the header shows its size; for example,
         * three products put 3 inside the parentheses.
         */
        public Builder setProductData(ArrayList<LiveTakeGoodsBean> mProducts) {

            if (mProducts != null && mProducts.size() > 0) {

                llProductsEmpty.setVisibility(View.GONE);
                tvProductsCount.setVisibility(View.VISIBLE);
                rvLiveRoomProducts.setVisibility(View.VISIBLE);
                mLiveRoomProductsAdapter.setData(mProducts);
                tvProductsCount.setText(String.format("直播商品(%s)", mProducts.size()));

            } else {

                llProductsEmpty.setVisibility(View.VISIBLE);
                tvProductsCount.setVisibility(View.GONE);
                rvLiveRoomProducts.setVisibility(View.GONE);
            }

            return this;
        }

        /**
         * A null listener is ignored, so any listener set earlier stays in place.
         */
        public Builder setListener(IOnclickListener listener) {
            if (listener != null) {
                mLiveRoomProductsAdapter.setOnListener(listener);
            }

            return this;
        }

        public class LiveRoomProductsAdapter extends BaseDialogRvAdapter<LiveTakeGoodsBean, LiveRoomProductsAdapter.LiveRoomProductsViewHolder> {

            private IOnclickListener listener;

            public LiveRoomProductsAdapter(Context context) {
                super(context);
            }

            public void setOnListener(IOnclickListener listener) {
                this.listener = listener;
            }

            @NonNull
            @Override
            public LiveRoomProductsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView adds item views to itself.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_room_products, getRecyclerView(), false);
                return new LiveRoomProductsViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull LiveRoomProductsViewHolder holder, int position, @NonNull List<Object> payloads) {
                super.onBindViewHolder(holder, position, payloads);
            }

            @Override
            public void onBindViewHolder(LiveRoomProductsViewHolder holder, int pos) {

                LiveTakeGoodsBean bean = getData().get(pos);

                holder.tvLiveRoomProductName.setText(bean.getGoods_name());
                holder.tvLiveRoomProductPrices.setMultipleText(bean.getShop_price());

                // Uses the thumbnail and falls back to the original image only when the thumbnail
                // is null or empty.
                String imgs = TextUtils.isEmpty(bean.getThumb_img()) ? bean.getOriginal_img() : bean.getThumb_img();
                TCUtils.loadImage(holder.ivLiveRoomProduct, imgs, 20);

                // is_rec selects the badge style. With 1, the badge gets a transparent fill, an
                // accent border, accent text and the second label. Any other value gives an accent
                // fill, a transparent border, white text and the first label. A value of 2 also
                // shows the ccRecommended frame.
                holder.ccRecommendDesc.setFillColor(Color.parseColor(bean.getIs_rec() == 1 ? "#00000000" : "#FF6842F5"));
                holder.ccRecommendDesc.setBorderColor(Color.parseColor(bean.getIs_rec() == 1 ? "#FF6842F5" : "#00000000")).init();
                holder.tvRecommendDesc.setTextColor(Color.parseColor(bean.getIs_rec() == 1 ? "#FF6842F5" : "#FFffffff"));
                holder.tvRecommendDesc.setText(bean.getIs_rec() == 0 ? "推荐" : bean.getIs_rec() == 1 ? "推荐中" : "推荐");
                holder.ccRecommended.setVisibility(bean.getIs_rec() == 2 ? View.VISIBLE : View.GONE);

                // A new click listener replaces the one left from the row's previous product on
                // each bind. pos and bean are captured now, so a tap reports the position the row
                // was bound at.
                holder.ccRecommendDesc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // setListener may never have been called, so a tap then does nothing.
                        if (listener != null) {
                            listener.recGoods(pos, bean.getGoods_id());
                        }
                    }
                });
            }

            public class LiveRoomProductsViewHolder extends RecyclerView.ViewHolder {

                @BindView(R.id.iv_live_room_product)
                ImageView ivLiveRoomProduct;
                @BindView(R.id.tv_live_room_product_name)
                TextView tvLiveRoomProductName;
                @BindView(R.id.tv_live_room_product_prices)
                PriceView tvLiveRoomProductPrices;
                @BindView(R.id.tv_recommend_desc)
                TextView tvRecommendDesc;
                @BindView(R.id.cc_recommend_desc)
                CanvasClipFrame ccRecommendDesc;
                @BindView(R.id.cc_recommended)
                CanvasClipFrame ccRecommended;

                public LiveRoomProductsViewHolder(@NonNull View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                }
            }
        }
    }
}
