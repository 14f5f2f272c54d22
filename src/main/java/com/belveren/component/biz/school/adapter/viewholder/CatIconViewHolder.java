/*
 * Shows a horizontally scrolling strip of category icons arranged two per column, with a short
 * indicator line that slides across its track to mirror the scroll position. setData splits the
 * member list into a top row and a bottom row, attaches a scroll listener that keeps the indicator
 * and the bean's stored offset in step, and installs a fresh inner adapter. The inner adapter
 * renders one column per top-row entry. Its view holder maps a click back to the entry, notifies
 * the optional listener and opens the article through SchoolJumpType.
 */
package com.belveren.component.biz.school.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.biz.school.adapter.SchoolJumpType;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.SchoolHomeBean;
import com.belveren.module_base.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CatIconViewHolder extends BaseRecyclerViewHolder<SchoolHomeBean> {

    @BindView(R.id.rv_index)
    RecyclerView rv_banner1;

    @BindView(R.id.llc_multiple_icon)
    ViewGroup parent;
    @BindView(R.id.fl_horizontal_line)
    ViewGroup fl_horizontal_line;
    @BindView(R.id.main_line)
    View main_line;
    /**
     * Running scroll offset in pixels. It is reloaded from the bean on each bind while it is
     * non-negative, and onScrolled adds every dx to it.
     */
    float endX = 0;

    public CatIconViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(SchoolHomeBean data) {
        if (data==null) return;


        // Removes the listener from an earlier bind, so a recycled RecyclerView does not end up
        // with several listeners updating endX.
        rv_banner1.clearOnScrollListeners();
        if (endX>=0){
            endX = data.getTranslationX();
        }
        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrollable distance is the total content width minus a 355pt viewport converted
                // to pixels. Example: a range of 1000px with 355pt equal to 710px gives 290px, so
                // an endX of 145px maps to scaleX 0.5.
                int computeHorizontalScrollOffset = rv_banner1.computeHorizontalScrollRange() - AdaptScreenUtils.pt2Px(355);
                endX += dx;
                data.setTranslationX(endX);
                float scaleX = endX / computeHorizontalScrollOffset;

                // The indicator moves inside its parent, and its free track is the parent width
                // minus the line width. With a 60px parent and a 20px line, scaleX 0.5 shifts the
                // line by 20px.
                View p = (View) main_line.getParent();
                int fullWidth = p.getWidth() - main_line.getWidth();
                main_line.setTranslationX(fullWidth * scaleX);

                // This overwrites the raw offset stored a few lines above with the indicator
                // translation, so the bean ends up holding the line position.
                data.setTranslationX(fullWidth * scaleX);
            }
        };
        rv_banner1.addOnScrollListener(onScrollListener);

        List<SchoolHomeBean.MemberListBean> memberList = data.getMemberList();
        // Without a member list, the scroll listener stays attached but no adapter is set.
        if (memberList==null) return;

        int size = memberList.size();
        // With ten or fewer icons the indicator track is hidden but keeps its space (INVISIBLE).
        // Nested scrolling is turned off only on this branch and is not turned back on here.
        if (size<=10){
            rv_banner1.setNestedScrollingEnabled(false);
            fl_horizontal_line.setVisibility(View.INVISIBLE);
        }else {
            fl_horizontal_line.setVisibility(View.VISIBLE);

        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_banner1.setLayoutManager(layoutManager);
        // 准备数据
        List<SchoolHomeBean.MemberListBean> midData1 = new ArrayList<>();
        List<SchoolHomeBean.MemberListBean> midData2 = new ArrayList<>();
        // With up to ten items, the first five go to the top row and the rest to the bottom row,
        // so 8 items give 5 on top and 3 below. With more than ten, items alternate with even
        // indexes on top, so 13 items give 7 on top and 6 below.
        if (size<=10){
            for (int i = 0; i < memberList.size(); i++) {
                if (i<5)
                    midData1.add(memberList.get(i));
                else
                    midData2.add(memberList.get(i));
            }

        }else {
            for (int i = 0; i < memberList.size(); i++) {
                if (i % 2 == 0) {
                    midData1.add(memberList.get(i));
                } else {
                    midData2.add(memberList.get(i));
                }
            }
        }

        // 创建两行图标的适配器
        NormalRecyclerViewAdapter normalAdapter = new NormalRecyclerViewAdapter(rv_banner1.getContext(), midData1, midData2);
        rv_banner1.setAdapter(normalAdapter);

    }

    /***
     * 每列上下两个图标的横向适配器
     */
    class NormalRecyclerViewAdapter extends RecyclerView.Adapter<NormalRecyclerViewAdapter.NormalTextViewHolder> {
        private LayoutInflater mLayoutInflater;
        /**
         * The top row sets the column count. The bottom row may be shorter or empty.
         */
        private List<SchoolHomeBean.MemberListBean> midBanners1;
        private List<SchoolHomeBean.MemberListBean> midBanners2;

        public NormalRecyclerViewAdapter(Context context, List<SchoolHomeBean.MemberListBean> midBanners1, List<SchoolHomeBean.MemberListBean> midBanners2) {
            mLayoutInflater = LayoutInflater.from(context);
            this.midBanners1 = midBanners1;
            this.midBanners2 = midBanners2;
        }

        @Override
        public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mLayoutInflater.inflate(R.layout.item_bs_cate_icon1, parent, false);
            return new NormalTextViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final NormalRecyclerViewAdapter.NormalTextViewHolder holder, int position) {
            // Each position reads the top-row item directly, so the top row needs an entry for
            // every column.
            SchoolHomeBean.MemberListBean data1 = midBanners1.get(position);
            if (midBanners2.size() == 0) {
                holder.ll_container2.setVisibility(View.GONE);
            }
            // A bottom row shorter than the top leaves the last columns with only the top icon.
            // Visibility is set back to VISIBLE when data exists because holders are reused.
            SchoolHomeBean.MemberListBean data2 = position < midBanners2.size() ? midBanners2.get(position) : null;
            holder.tv_name1.setText(data1.getName());
            GlideUtils.loadImage(holder.iv_img1, data1.getPhotoUrl());
            if (data2 != null) {
                holder.tv_name2.setText(data2.getName());
                GlideUtils.loadImage(holder.iv_img2, data2.getPhotoUrl());
                holder.ll_container2.setVisibility(View.VISIBLE);
            } else {
                holder.ll_container2.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return midBanners1.size();
        }

        public class NormalTextViewHolder extends RecyclerView.ViewHolder {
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


            public NormalTextViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }

            @OnClick({R.id.ll_container2, R.id.ll_container1})
            public void click(View view) {
                // getLayoutPosition gives the column index, and the clicked container's id decides
                // which row list it reads.
                int pos = getLayoutPosition();
                SchoolHomeBean.MemberListBean data = null;
                if (view.getId() == R.id.ll_container1) {
                    data = midBanners1.get(pos);
                } else {
                    data = pos < midBanners2.size() ? midBanners2.get(pos) : null;
                }
                if (data==null) return;

                // The listener is notified first. The article jump runs whether or not a listener
                // is set.
                if (mCateIconListener !=null){
                    mCateIconListener.onItemClick(data.getId(), data.getJumpArticleParam(), data.getType(), data.getJumpType());
                }

                SchoolJumpType.selectArticleJump(itemView.getContext(),data);

            }


        }
    }
    /**
     * Optional. When null, clicks still open the article.
     */
    public OnCateIconListener mCateIconListener;

    public void setCateIconListener(OnCateIconListener listener) {
        mCateIconListener = listener;
    }


    public interface OnCateIconListener {
        /**
         * Receives the clicked entry's id, jump parameter, type and jump type.
         */
        void onItemClick(String id, String jumpArticleParam, int type, int jumpType);
    }
}
