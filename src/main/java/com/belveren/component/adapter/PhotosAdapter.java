/*
 * Keeps its own copy of the URL list and builds one ImageView per page on demand, recording live
 * pages by position so notifyItemChanged can reload one in place. Because getItemPosition always
 * answers POSITION_NONE, setData makes the ViewPager tear down and rebuild every page.
 */
package com.belveren.component.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.belveren.module_base.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of PhotoDialog: one full-screen picture each; a tap on a picture goes to the dialog's
 * click listener, which closes it.
 */
public class PhotosAdapter extends PagerAdapter {
    private final View.OnClickListener mOnClickListener;
    /**
     * Only setData changes it, so edits to the caller's list don't reach the pager.
     */
    private final List<String> mData = new ArrayList<>();
    /**
     * The pages that are instantiated now, by position.
     */
    private final SparseArray<ImageView> mPages = new SparseArray<>();

    public PhotosAdapter(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public void setData(List<String> data) {
        // A null list throws from addAll after the old data has already been cleared.
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Loads the picture of this position again, if its page is instantiated.
     */
    public void notifyItemChanged(int position) {
        ImageView page = mPages.get(position);
        if (page != null) {
            // A position with no page in memory does nothing here; its picture loads when
            // ViewPager instantiates that page.
            GlideUtils.loadImage(page, mData.get(position));
        }
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page object is the ImageView itself, as instantiateItem returns it.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView page = new ImageView(container.getContext());
        page.setScaleType(ImageView.ScaleType.FIT_CENTER);
        page.setOnClickListener(mOnClickListener);
        GlideUtils.loadImage(page, mData.get(position));
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPages.put(position, page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // Removed here so notifyItemChanged no longer reloads a page that has been torn down.
        mPages.remove(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // After setData every page is rebuilt.
        return POSITION_NONE;
    }
}
