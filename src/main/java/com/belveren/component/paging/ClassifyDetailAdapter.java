/*
 * Binds a list of RightBean entries to a RecyclerView with two row layouts: a header row for
 * entries whose isTitle is true and an image-and-name row for all others. The base
 * MultiItemTypeAdapter asks each registered delegate's isForViewType to pick the layout for a
 * position, then calls that delegate's convert to fill the row. The two tests are exact opposites,
 * so each item matches exactly one delegate.
 */
package com.belveren.component.paging;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.belveren.component.R;
import com.belveren.module_base.bean.RightBean;
import com.belveren.module_base.utils.GlideUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ClassifyDetailAdapter extends MultiItemTypeAdapter<RightBean> {

    public ClassifyDetailAdapter(Context context, List<RightBean> datas) {
        super(context, datas);
        // mContext is the base adapter's field, read here after super() has stored the context, so
        // the body delegate gets the same context.
        addItemViewDelegate(new HeadItemDelagate());
        addItemViewDelegate(new BodyItemDelagate(mContext));
    }


    public static class HeadItemDelagate implements ItemViewDelegate<RightBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_title;
        }

        @Override
        public boolean isForViewType(RightBean item, int position) {
            return item.isTitle;
        }

        @Override
        public void convert(ViewHolder holder, RightBean rightBean, int position) {
            // The divider background is set on every bind, so a recycled title row carries it
            // whatever it showed before; the isTitle check below repeats the test in
            // isForViewType.
            holder.itemView.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.top_line));
            if (rightBean.isTitle) {
                holder.setText(R.id.tv_title, rightBean.titleName);
            }
        }
    }

    public static class BodyItemDelagate implements ItemViewDelegate<RightBean> {

        private final Context mContext;

        public BodyItemDelagate(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_classify_detail;
        }

        @Override
        public boolean isForViewType(RightBean item, int position) {
            return !item.isTitle;
        }

        @Override
        public void convert(ViewHolder holder, RightBean rightBean, int position) {
            if (!rightBean.isTitle) {
                holder.setText(R.id.tvCity, rightBean.name);

                // The avatar view is looked up by id on each bind, and the image source string is
                // handed to GlideUtils to load into it.
                ImageView ivAvatar = holder.getView(R.id.ivAvatar);
                GlideUtils.loadImage(ivAvatar, rightBean.imgsrc);

            }
        }
    }

}
