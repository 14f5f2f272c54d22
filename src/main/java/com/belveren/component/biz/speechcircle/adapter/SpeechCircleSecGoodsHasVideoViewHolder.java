/*
 * Binds one feed entry that has a video cover plus a short strip of goods images, and opens an
 * image preview when a tile is tapped. setData on the outer holder loads the cover and builds a
 * fresh nested adapter on each bind. That adapter shows at most three tiles and hands each
 * ImgVHolder the shared RecyclerView, the whole entry and its image list. On a tap, ImgVHolder
 * turns the list into preview items with on-screen bounds, works out which preview item matches
 * the tapped tile, and starts the preview activity.
 */
package com.belveren.component.biz.speechcircle.adapter;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.cg.tvlive.widget.CanvasClipRela;
import com.belveren.component.R;
import com.belveren.component.biz.speechcircle.SpeechCircleGoodsImgPreActivity;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.SpeechCircleListBean;
import com.belveren.module_base.bean.UserViewInfo;
import com.belveren.module_base.utils.LimitClickUtils;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

public class SpeechCircleSecGoodsHasVideoViewHolder extends BaseRecyclerViewHolder<SpeechCircleListBean> {
    @BindView(R.id.iv_video_img)
    ImageView ivVideoImg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cc_container)
    LinearLayout ccContainer;
    @BindView(R.id.cc_video_img)
    CanvasClipRela ccVideoImg;

    public SpeechCircleSecGoodsHasVideoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(SpeechCircleListBean bean) {
        SpeechCircleListBean.SourceBean sourceBean = bean.getSource();
        Glide.with(ivVideoImg.getContext())
                .load(sourceBean.getVideo().getImg())
                .centerCrop()
                .into(ivVideoImg);
        // Tapping the cover opens the goods preview at index 0 with the whole entry, separate from
        // the per-tile preview below.
        ivVideoImg.setOnClickListener(v -> RouterUtils.openSpeechCircleGoodsPreActivity(0, bean));
        // Nested scrolling is off so the strip does not scroll on its own inside the outer list,
        // and one span stacks the tiles in a single column.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 1));
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ccContainer.measure(widthMeasureSpec, heightMeasureSpec);
        ScreenUtils.getScreenWidth();
        AdaptScreenUtils.pt2Px(23f * 2);

        // A new adapter is made on every bind, and it keeps the RecyclerView so each tile can
        // later read the child views' screen positions for the preview.
        SpeechCircleSecGoodsHasVideoAdapter adapter = new SpeechCircleSecGoodsHasVideoAdapter(recyclerView, bean);
        adapter.setData(sourceBean.getImgList());
        recyclerView.setAdapter(adapter);
    }

    public static class SpeechCircleSecGoodsHasVideoAdapter extends BaseRecyclerAdapter<SpeechCircleListBean.SourceBean.ImgListBean, ImgVHolder> {
        SpeechCircleListBean mSpeechCircleListBean;
        private RecyclerView mRecyclerView;

        public SpeechCircleSecGoodsHasVideoAdapter(RecyclerView recyclerView, SpeechCircleListBean speechCircleListBean) {
            mSpeechCircleListBean = speechCircleListBean;
            mRecyclerView = recyclerView;
        }

        @Override
        public int getItemCount() {
            // Caps the visible tiles at three: five images give 3, and two images give 2.
            return super.getItemCount() > 3 ? 3 : super.getItemCount();
        }

        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_speech_circle_has_video_goods;
        }

        @Override
        public ImgVHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
            return new ImgVHolder(view);
        }

        @Override
        public void onConvert(ImgVHolder holder, SpeechCircleListBean.SourceBean.ImgListBean data, int position, List<Object> payloads) {
            // mData is passed whole, not cut to the capped count, so the holder can tell how many
            // images lie beyond the third tile.
            holder.setData(mRecyclerView, data, position, mSpeechCircleListBean, mData);
        }
    }

    public static class ImgVHolder extends BaseRecyclerViewHolder<SpeechCircleListBean.SourceBean.ImgListBean> {
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.cc_cover_up)
        CanvasClipFrame ccCoverUp;
        @BindView(R.id.cc_container)
        CanvasClipFrame ccContainer;

        public ImgVHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Left empty because tiles are filled through the five-argument setData, which needs the
         * list and RecyclerView this one lacks.
         */
        @Override
        public void setData(SpeechCircleListBean.SourceBean.ImgListBean bean) {
        }

        public void setData(RecyclerView recyclerView, SpeechCircleListBean.SourceBean.ImgListBean bean, int position, SpeechCircleListBean speechCircleListBean, List<SpeechCircleListBean.SourceBean.ImgListBean> data) {
            // Only the third tile of a list longer than three gets the cover; with five images it
            // reads +2 for the two not shown. Other tiles leave the cover's visibility as it
            // already is.
            if (data.size() > 3 && position == 2) {
                ccCoverUp.setVisibility(View.VISIBLE);
                tvCount.setText(String.format("+%d", data.size() - 3));
            }
            Glide.with(ivGoods.getContext())
                    .load(bean.getImg())
                    .placeholder(R.drawable.def_goods)
                    .centerCrop()
                    .into(ivGoods);
            ccContainer.setOnClickListener(v -> {
                // The key includes the position, so each tile is throttled on its own, and the tap
                // is dropped when the check returns true.
                if (LimitClickUtils.check("SpeechCircleSecGoodsHasVideoViewHolder-pre" + position)) {
                    return;
                }
                // With spanCount 0, child view i is used for entry i.
                List<UserViewInfo> infoList = computeBoundsBackward(data, recyclerView, 0);
                // The preview list leaves out type 2 entries, so count only the kept entries
                // before this tile.
                int currentIndex = 0;
                // Example: types [1, 2, 1] at position 2 count only index 0, because index 1 is
                // type 2, so currentIndex is 1.
                for (int i = 0; i < position; i++) {
                    if (data.get(i).getType() != 2) {
                        currentIndex++;
                    }
                }
                // Keeps the index inside the preview list; when every entry is type 2 the list is
                // empty and the index is 0.
                currentIndex = Math.min(currentIndex, Math.max(infoList.size() - 1, 0));
                // The item view's context is cast to Activity, so this list must be hosted in an
                // Activity.
                GPreviewBuilder.from((Activity) itemView.getContext())
                        .to(SpeechCircleGoodsImgPreActivity.class)
                        .setData(infoList)
                        .setCurrentIndex(currentIndex)
                        .start();
            });
        }

        /**
         * Builds one preview item for each entry that is not type 2, in list order. Each item
         * carries its entry and the screen rectangle of the matching tile's iv_goods image.
         */
        private List<UserViewInfo> computeBoundsBackward(List<SpeechCircleListBean.SourceBean.ImgListBean> imgList, RecyclerView recyclerView, int spanCount) {
            List<UserViewInfo> userViewInfos = new ArrayList<>();
            for (int i = 0; imgList != null && i < imgList.size(); i++) {
                if (imgList.get(i).getType() == 2) {
                    continue;
                }
                UserViewInfo userViewInfo = new UserViewInfo(imgList.get(i).getImg());
                userViewInfo.setImgListBean(imgList.get(i));
                // Entries past the children on screen, such as the fourth and later images, get a
                // null child view and keep an empty Rect.
                View view = recyclerView.getChildAt(i - spanCount);
                Rect bounds = new Rect();
                if (view != null) {
                    ImageView thumbView = view.findViewById(R.id.iv_goods);
                    thumbView.getGlobalVisibleRect(bounds);
                }
                userViewInfo.setBounds(bounds);
                userViewInfos.add(userViewInfo);
            }
            return userViewInfos;
        }
    }
}
