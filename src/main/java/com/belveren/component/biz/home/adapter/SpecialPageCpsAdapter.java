/*
 * Lays out campaign items, usually in a StaggeredGridLayoutManager. An item that is a
 * CpsActiveTopBean gets view type 1, a top-image row stretched across all columns, and every other
 * item gets type 2, a goods row. The flag set through setDisplayType decides, when holders and
 * layouts are created, whether type 2 rows use the single layout at full width or the multiple
 * layout in one column. onConvert passes each item unchanged to its holder.
 */
package com.belveren.component.biz.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.viewholder.SpecialPageCpsGoodsHolder;
import com.belveren.component.biz.home.adapter.viewholder.SpecialPageCpsImgHolder;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.CpsActiveTopBean;

import java.util.List;

public class SpecialPageCpsAdapter extends BaseRecyclerAdapter {

    private Context mContext;
    /**
     * Read only when holders and layouts are created, so a change affects only rows created
     * afterwards; setDisplayType does not notify the adapter.
     */
    private boolean mIsDisplaySingle = false;

    public interface CpsAdapterMarker {
    }

    public SpecialPageCpsAdapter(Context context) {
        mContext = context;
    }

    public void setDisplayType(boolean isDisplaySingle) {
        mIsDisplaySingle = isDisplaySingle;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
        switch (viewType) {
            case 1:
                /**
                 * vh设置为占满一行
                 */
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Full span applies only when the view already carries staggered-grid layout
                // params; otherwise the holder is created with its params unchanged.
                if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
                }
                return new SpecialPageCpsImgHolder(view);
            case 2:
                // Case 2 has no return and falls through to default, so type 2 also gets a goods
                // holder, with full span only in single mode.
                if (mIsDisplaySingle) {
                    layoutParams = view.getLayoutParams();
                    if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                        ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
                    }
                }
            default:
                return new SpecialPageCpsGoodsHolder(view);
        }
    }


    @Override
    protected int getItemLayoutId(int viewType) {
        switch (viewType) {
            case 1:
                return R.layout.item_special_page_cps_top_img;
            case 2:
                // With single display off, this case falls through to the multiple layout, the
                // same layout any unknown type gets.
                if (mIsDisplaySingle) {
                    return R.layout.item_special_page_cps_goods_single;
                }
            default:
                return R.layout.item_special_page_cps_goods_multiple;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the item's class, so top rows must be CpsActiveTopBean
        // instances in mData.
        if (mData.get(position) instanceof CpsActiveTopBean) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onConvert(BaseRecyclerViewHolder holder, Object item, int position, List payloads) {
        holder.setData(item);
    }
}
