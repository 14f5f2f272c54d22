/*
 * Shows a block of category icons as a horizontally scrolling strip of two-icon columns, with a
 * line that slides to track scroll position. CatIconViewHolder.setData splits the icon list by
 * index parity into a top list and a bottom list. It hands both lists to
 * NormalRecyclerViewAdapter, which draws one column per top entry. The scroll listener adds each
 * dx to endX and turns it into a fraction that moves main_line across its parent. Tapping either
 * half of a column looks up that entry by position and passes its topic fields to router.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.IndexAdapter;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CatIcon extends HomeBaseType {
    public final static int 分类图标 = 8448;

    public static class CatIconViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.rv_index)
        RecyclerView rv_banner1;
        @BindView(R.id.llc_multiple_icon)
        ViewGroup parent;
        @BindView(R.id.fl_horizontal_line)
        ViewGroup fl_horizontal_line;
        @BindView(R.id.main_line)
        View main_line;

        List<IndexV2Bean.CatIconBean> mCatIcon;

        public CatIconViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // A horizontal LinearLayoutManager makes the columns scroll sideways in a single row.
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_banner1.setLayoutManager(layoutManager);
            // Clearing first leaves this listener as the only one driving main_line on this
            // RecyclerView.
            rv_banner1.clearOnScrollListeners();
            rv_banner1.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Full travel is the content's scroll range minus 355 pt in pixels. For
                    // example, a range of 1500 px with 355 pt equal to 1000 px gives 500.
                    float pt2Px = rv_banner1.computeHorizontalScrollRange() - AdaptScreenUtils.pt2Px(355);
                    // endX is the running sum of every dx since the holder was built. setData
                    // never resets it.
                    endX = endX + dx;
                    // Continuing the example, endX of 250 over 500 gives progress 0.5.
                    float progress = endX / pt2Px;
                    // The line can move across its parent's width minus its own width. A 100 px
                    // track with a 30 px line gives 70, so progress 0.5 shifts it 35 px.
                    int width = ((ViewGroup) main_line.getParent()).getWidth() - main_line.getWidth();
                    main_line.setTranslationX(width * progress);
                }
            });
        }

        @Override
        public void setData(Object data) {
            // Binding happens once per holder. After mCatIcon is set, even to an empty list, later
            // calls return without reading data.
            if(mCatIcon != null){
                return;
            }
            mCatIcon = (List<IndexV2Bean.CatIconBean>) data;
            if(mCatIcon == null || mCatIcon.isEmpty()){
                return;
            }

            // More than ten icons shows the indicator track; ten or fewer hides it.
            if(mCatIcon.size()<=10){
                fl_horizontal_line.setVisibility(View.GONE);
            }else{
                fl_horizontal_line.setVisibility(View.VISIBLE);
            }
            List<IndexV2Bean.CatIconBean> midBanners1 = new ArrayList<>();
            List<IndexV2Bean.CatIconBean> midBanners2 = new ArrayList<>();
            // Even indexes go to the top list and odd indexes to the bottom. With 7 icons, the top
            // list gets 0, 2, 4, 6 and the bottom gets 1, 3, 5, so the last column has only a top
            // icon.
            for(int i = 0,size = mCatIcon.size();i< size;i++){
                if(i%2 == 0 ){
                    midBanners1.add(mCatIcon.get(i));
                }else{
                    midBanners2.add(mCatIcon.get(i));
                }
            }

            NormalRecyclerViewAdapter spacesItemDecoration = new NormalRecyclerViewAdapter(rv_banner1.getContext(), midBanners1, midBanners2);
            rv_banner1.setAdapter(spacesItemDecoration);

            // The background comes from the shared static IndexAdapter.mIndexV2Bean. Each back_img
            // entry with zone_type 4 is passed to setBackImage for parent, in list order.
            if (IndexAdapter.mIndexV2Bean != null && IndexAdapter.mIndexV2Bean.back_img != null && !IndexAdapter.mIndexV2Bean.back_img.isEmpty()) {
                for (IndexV2Bean.BackImgBean img : IndexAdapter.mIndexV2Bean.back_img) {
                    if (img.zone_type == 4) {
                        setBackImage(parent, img.backdrop_type, img.backdrop_content);
                    }
                }
            }
        }

        /**
         * Accumulated horizontal scroll in pixels, read and updated only by onScrolled.
         */
        float endX = 0;

        class NormalRecyclerViewAdapter extends RecyclerView.Adapter<NormalRecyclerViewAdapter.NormalTextViewHolder> {
            private List<IndexV2Bean.CatIconBean> midBanners1;
            private List<IndexV2Bean.CatIconBean> midBanners2;
            private LayoutInflater mLayoutInflater;

            public NormalRecyclerViewAdapter(Context context, List<IndexV2Bean.CatIconBean> midBanners1, List<IndexV2Bean.CatIconBean> midBanners2) {
                this.mLayoutInflater = LayoutInflater.from(context);
                this.midBanners1 = midBanners1;
                this.midBanners2 = midBanners2;
            }

            /**
             * 创建ViewHolder
             */
            @Override
            public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false because the RecyclerView adds the item view itself.
                View view = mLayoutInflater.inflate(R.layout.item_home_jingxuan_midbanner3, parent, false);
                return new NormalTextViewHolder(view);
            }

            /**
             * 数据的绑定显示
             */
            @Override
            public void onBindViewHolder(NormalTextViewHolder holder, int position) {
                // position runs from 0 to midBanners1.size() - 1. midBanners2 is the same size or
                // one shorter, so only the bottom lookup needs a bounds check.
                IndexV2Bean.CatIconBean bean1 = midBanners1.get(position);
                IndexV2Bean.CatIconBean bean2 = null;
                if(position < midBanners2.size()){
                    bean2 = midBanners2.get(position);
                }

                holder.tv_name1.setText(bean1.title);
                GlideUtils.loadImage(holder.iv_img1,bean1.image);
                if(bean2 != null){
                    holder.tv_name2.setText(bean2.title);
                    GlideUtils.loadImage(holder.iv_img2,bean2.image);
                    holder.ll_container2.setVisibility(View.VISIBLE);
                }else {
                    // Hiding the bottom half is needed because a recycled holder may still show a
                    // previous bottom icon.
                    holder.ll_container2.setVisibility(View.GONE);
                }
            }

            /**
             * 总的条目数
             */
            @Override
            public int getItemCount() {
                // One column per top entry. The top list is never shorter than the bottom one,
                // because it takes index 0 first.
                return midBanners1.size();
            }

            public class  NormalTextViewHolder  extends RecyclerView.ViewHolder{
                @BindView(R.id.tv_name1)
                TextView tv_name1;
                @BindView(R.id.tv_name2)
                TextView tv_name2;
                @BindView(R.id.iv_img1)
                ImageView iv_img1;
                @BindView(R.id.iv_img2)
                ImageView iv_img2;
                @BindView(R.id.ll_container2)
                ViewGroup ll_container2;

                public NormalTextViewHolder(View view) {
                    super(view);
                    ButterKnife.bind(this, view);
                }

                @OnClick({R.id.ll_container1,R.id.ll_container2})
                public void click(View v) {
                    // The layout position indexes both lists the same way onBindViewHolder did.
                    int layoutPosition = getLayoutPosition();
                    IndexV2Bean.CatIconBean bean1 = null;
                    // A tap on ll_container1 reads the top list. Otherwise the tap reads the
                    // bottom list, bounds-checked because the last column may have no bottom
                    // entry.
                    if(v.getId() == R.id.ll_container1){
                        bean1 = midBanners1.get(layoutPosition);
                    }else  if(layoutPosition < midBanners2.size()){
                        bean1 = midBanners2.get(layoutPosition);
                    }
                    if(bean1 == null){
                        return;
                    }
                    router(bean1.topic_type, bean1.topic_content, bean1);
                }
            }
        }

    }
}
