/*
 * Draws the first-level category list for a ListView, one row per CategoryBean showing its
 * mobile_name. The row at mCheckedPosition gets the theme text colour on white, and every other
 * row gets dark text on the page background. setCheckedPosition moves that highlight and repaints
 * the list.
 */
package com.belveren.component.paging;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.bean.CategoryBean;
import com.belveren.module_base.utils.ResUtil;

import java.util.List;

/**
 * 分类页左侧的一级分类，选中的一项高亮。
 */
public class ClassLeftAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<CategoryBean> mData;
    /**
     * Starts at 0, so the first category is highlighted until another position is set; a position
     * outside the list highlights no row.
     */
    private int mCheckedPosition;

    public ClassLeftAdapter(Context context, List<CategoryBean> data) {
        mContext = context;
        mData = data;
    }

    public void setCheckedPosition(int position) {
        mCheckedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the ListView asks for no items.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public CategoryBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_class_left, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tv_name);
        tvName.setText(getItem(position).mobile_name);
        boolean checked = position == mCheckedPosition;
        // Both colours are set on every call, in both branches, because a reused convertView may
        // still carry another row's highlight.
        tvName.setTextColor(ResUtil.getColor(checked ? R.color.themeColor : R.color.color_333333));
        convertView.setBackgroundColor(ResUtil.getColor(checked ? R.color.white : R.color.bg_color));
        return convertView;
    }
}
