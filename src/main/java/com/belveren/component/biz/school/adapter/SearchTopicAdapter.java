/*
 * Lists school topics in search results using one holder class and two layouts, chosen by whether
 * an item has cover photos. getItemViewType returns one of two constants, and getItemLayoutId
 * turns that constant into a layout. onCreateViewHolder builds a SearchArticleHolder in both
 * cases, so the same holder class is bound to either layout.
 */
package com.belveren.component.biz.school.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.biz.school.adapter.viewholder.SearchArticleHolder;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.SchoolSpecialListBean;

import java.util.List;

public class SearchTopicAdapter extends BaseRecyclerAdapter<SchoolSpecialListBean, SearchArticleHolder> {

    private final int SPECIAL_TYPE_IMAGE_NONE = 0x11; // * 无图
    private final int SPECIAL_TYPE_IMAGE_ONE = 0x22; // * 一张及以上

    @Override
    public void setData(List<SchoolSpecialListBean> list) {

        super.setData(list);
    }

    @Override
    public SearchArticleHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {

        return new SearchArticleHolder(view);
    }

    @Override
    public void onConvert(SearchArticleHolder holder, SchoolSpecialListBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }

    @Override
    public int getItemViewType(int position) {
        // A non-empty list gives the image layout, and a null or empty one gives the no-image
        // layout. For example, 3 URLs map to SPECIAL_TYPE_IMAGE_ONE.
        List<String> coverPhotoUrlList = getDataAt(position).getCoverPhotoUrlList();
        if (coverPhotoUrlList != null && coverPhotoUrlList.size() != 0) {
            // 一张及以上
            return SPECIAL_TYPE_IMAGE_ONE;
        } else {
            return SPECIAL_TYPE_IMAGE_NONE;
        }
    }

    @Override
    protected int getItemLayoutId(int viewType) {

        switch (viewType) {
            case SPECIAL_TYPE_IMAGE_NONE: // 无图
                return R.layout.item_bs_no_image;
            case SPECIAL_TYPE_IMAGE_ONE:
                return R.layout.item_bs_in_type_2;
        }
        // getItemViewType returns only the two constants above, so 0 is returned only for a
        // viewType that comes from elsewhere.
        return 0;
    }
}
