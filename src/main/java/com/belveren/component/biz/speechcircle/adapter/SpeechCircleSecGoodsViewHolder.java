/*
 * Shows a post's pictures as a three-column grid inside an outer list row and opens a full-screen
 * preview when a picture is tapped. The row holder binds a post by building a fresh inner adapter
 * over the post's image list. That adapter caps the grid at nine cells and hands each cell holder
 * the whole list together with the grid view. The cell holder loads its picture, marks the ninth
 * cell with the number of hidden pictures, and on tap builds preview entries with on-screen bounds
 * read from the grid's children.
 */
package com.belveren.component.biz.speechcircle.adapter;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.biz.speechcircle.SpeechCircleGoodsImgPreActivity;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.SpeechCircleListBean;
import com.belveren.module_base.bean.UserViewInfo;
import com.belveren.module_base.utils.LimitClickUtils;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

public class SpeechCircleSecGoodsViewHolder extends BaseRecyclerViewHolder<SpeechCircleListBean> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private FragmentActivity fragmentActivity;

    public SpeechCircleSecGoodsViewHolder(@NonNull View itemView, FragmentActivity fragmentActivity) {
        super(itemView);
        this.fragmentActivity = fragmentActivity;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(SpeechCircleListBean item) {
        // The grid sits inside a scrolling row, so nested scrolling is turned off to leave
        // scrolling to the outer list.
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(),3));
        // A new adapter is made on each bind, so a recycled row never keeps the previous post's
        // adapter.
        SpeechCircleSecGoodsAdapter adapter = new SpeechCircleSecGoodsAdapter(recyclerView, item);
        adapter.setData(item.getSource().getImgList());
        recyclerView.setAdapter(adapter);
    }

    public class SpeechCircleSecGoodsAdapter extends BaseRecyclerAdapter<SpeechCircleListBean.SourceBean.ImgListBean, ImgVHolder> {

        SpeechCircleListBean mSpeechCircleListBean;

        public SpeechCircleSecGoodsAdapter(int goodsType, SpeechCircleListBean speechCircleListBean, int total) {
            this.mSpeechCircleListBean = speechCircleListBean;
        }

        private RecyclerView mRecyclerView;
        public SpeechCircleSecGoodsAdapter( RecyclerView recyclerView,                            SpeechCircleListBean mSpeechCircleListBean) {
            this.mSpeechCircleListBean = mSpeechCircleListBean;
            this.mRecyclerView = recyclerView;
        }

        @Override
        public int getItemCount() {
            // Caps the cell count at nine: with 14 images only 9 cells are made, while the full
            // list stays available for the count and the preview.
            return super.getItemCount()<=9?super.getItemCount() :9;
        }

        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_image_with_corner;
        }

        @Override
        public ImgVHolder onCreateViewHolder(@NonNull ViewGroup parent, @NonNull View rootView, int viewType) {
            return new ImgVHolder(rootView);
        }

        @Override
        public void onConvert(ImgVHolder viewHolder, SpeechCircleListBean.SourceBean.ImgListBean item, int viewType, @NonNull List<Object> payLoads) {
            // Passes the adapter's whole list rather than the capped cells, since the "+N" badge
            // and the preview both need every image.
            viewHolder.setData(mRecyclerView, item, viewType, mSpeechCircleListBean, mData);
        }

    }

    public class ImgVHolder extends BaseRecyclerViewHolder<SpeechCircleListBean.SourceBean.ImgListBean> {
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.cc_cover_up)
        CanvasClipFrame ccCoverUp;
        @BindView(R.id.cc_container)
        CanvasClipFrame ccContainer;

        public ImgVHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            GPreviewBuilder.from(fragmentActivity)
                    .to(SpeechCircleGoodsImgPreActivity.class);
        }

        /**
         * Left empty; the adapter binds through the five-argument overload below instead.
         */
        @Override
        public void setData(SpeechCircleListBean.SourceBean.ImgListBean item) {

        }

        /**
         * viewType is treated throughout as the cell's position in imgListBeans.
         */
        public void setData(RecyclerView mRecyclerView, SpeechCircleListBean.SourceBean.ImgListBean item, int viewType, SpeechCircleListBean speechCircleListBean, List<SpeechCircleListBean.SourceBean.ImgListBean> imgListBeans) {
            Glide
                    .with(ivGoods.getContext())
                    .load(item.getImg())
                    .placeholder(R.drawable.def_goods)
                    .centerCrop()
                    .into(ivGoods);


            ccContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview opens only when LimitClickUtils.check returns false for a key
                    // that includes this cell's viewType, so rapid taps are throttled per cell.
                    if (!LimitClickUtils.check("SpeechCircleSecGoodsViewHolder-pre"+viewType)) {
                        List<UserViewInfo> userViewInfos = computeBoundsBackward(imgListBeans, mRecyclerView, 0);
                        // Entries of type 2 are left out of the preview list, so the start index
                        // drops by one for each of them before this cell: tapping cell 3 when
                        // entry 1 has type 2 opens the preview at index 2.
                        int currentIndex = viewType;
                        for (int i = 0; imgListBeans != null && i < viewType && i < imgListBeans.size(); i++) {
                            if (imgListBeans.get(i).getType() == 2) {
                                currentIndex--;
                            }
                        }
                        GPreviewBuilder.from(fragmentActivity)
                                .to(SpeechCircleGoodsImgPreActivity.class)
                                .setData(userViewInfos)
                                .setCurrentIndex(currentIndex)
                                .start();
                    }
                }
            });
            // Only nine cells are shown; the last one carries the count of hidden images
            if (imgListBeans.size() > 9 && viewType == 8) {
                ccCoverUp.setVisibility(View.VISIBLE);
                // With 14 images the ninth cell (viewType 8) shows "+5", the images beyond the
                // nine cells.
                tvCount.setText(String.format("+%d",imgListBeans.size() - 9));
            }
        }
        /**
         * Builds one preview entry per image not of type 2, each carrying the screen rectangle of
         * its thumbnail.
         */
        private List<UserViewInfo> computeBoundsBackward(List<SpeechCircleListBean.SourceBean.ImgListBean> datas, RecyclerView mRecyclerView, int index) {
            final List<UserViewInfo> userViewInfoList = new ArrayList<>();
            for (int i = 0; datas != null && i < datas.size(); i++) {
                if (datas.get(i).getType()==2) {
                    continue;
                }
                UserViewInfo userViewInfo = new UserViewInfo(datas.get(i).getImg());
                userViewInfo.setImgListBean(datas.get(i));
                // Children are looked up by the entry's position in datas, skipped type-2 entries
                // included; with index 0 child i is cell i, and entries past the last child get
                // null and keep an empty Rect.
                View itemView = mRecyclerView.getChildAt(i  - index);

                Rect bounds = new Rect();
                if (itemView != null) {
                    ImageView thumbView = itemView.findViewById(R.id.iv_goods);
                    thumbView.getGlobalVisibleRect(bounds);
                }
                userViewInfo.setBounds(bounds);
                userViewInfoList.add(userViewInfo);

            }
            return userViewInfoList;
        }

    }
}
