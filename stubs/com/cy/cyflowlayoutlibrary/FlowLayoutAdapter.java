// Stand-in for cy FlowLayoutAdapter (com.cy:cyflowlayoutlibrary is not served here): makes one item
// view per list entry for a FlowLayoutScrollView and reports taps on them.
package com.cy.cyflowlayoutlibrary;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public abstract class FlowLayoutAdapter<T> {

    private final List<T> mList;
    private FlowLayoutScrollView mView;

    public FlowLayoutAdapter(List<T> list) {
        mList = list;
    }

    public abstract int getItemLayoutID(int position, T bean);

    public abstract void bindDataToView(ViewHolder holder, int position, T bean);

    public abstract void onItemClick(int position, T bean);

    /** Makes the item views again from the list. */
    public void notifyDataSetChanged() {
        if (mView != null) {
            bind(mView);
        }
    }

    void bind(FlowLayoutScrollView view) {
        mView = view;
        view.mFlowLayout.removeAllViews();
        for (int i = 0; mList != null && i < mList.size(); i++) {
            final int position = i;
            final T bean = mList.get(i);
            View item = LayoutInflater.from(view.getContext())
                    .inflate(getItemLayoutID(i, bean), view.mFlowLayout, false);
            bindDataToView(new ViewHolder(item), i, bean);
            item.setOnClickListener(v -> onItemClick(position, bean));
            view.mFlowLayout.addView(item);
        }
    }

    public static class ViewHolder {
        private final View mItemView;
        private final SparseArray<View> mViews = new SparseArray<>();

        ViewHolder(View itemView) {
            mItemView = itemView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = mViews.get(id);
            if (view == null) {
                view = mItemView.findViewById(id);
                mViews.put(id, view);
            }
            return (V) view;
        }

        public void setText(int id, CharSequence text) {
            this.<TextView>getView(id).setText(text);
        }

        public void setTextColor(int id, int color) {
            this.<TextView>getView(id).setTextColor(color);
        }

        public void setBackgroundResource(int id, int resId) {
            getView(id).setBackgroundResource(resId);
        }
    }
}
