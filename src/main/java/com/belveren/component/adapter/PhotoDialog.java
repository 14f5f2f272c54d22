/*
 * Shows image paths in a dialog, paging through them in a ViewPager backed by PhotosAdapter, with
 * a page counter and a back button. The show overloads load a list into the adapter and then
 * display the dialog, returning early on a null or empty list. The dialog is itself the pager's
 * page-change listener: it relays every page event to the listeners added through
 * addOnPageChangeListener and updates the counter when a page is selected.
 */
package com.belveren.component.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belveren.component.R;
import com.belveren.module_base.utils.DensityUtild;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class PhotoDialog extends Dialog implements ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * One adapter for the dialog's lifetime; each show call replaces its data.
     */
    private final PhotosAdapter adapter = new PhotosAdapter(this);
    private ViewPager vpPhotos;
    private TextView tvPage;
    /**
     * Created on the first add; while null, page events are not relayed.
     */
    private List<ViewPager.OnPageChangeListener> mOnPageChangeListeners;

    public PhotoDialog(Context context) {
        super(context, R.style.FadeTransparentDialogStyle);
        // requestFeature has to run before setContentView, or the window throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        int width = DensityUtild.getPhoneWidth(context);
        int hight = DensityUtild.getPhoneHeight(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_photo, null);
        // Content is sized to the width and height DensityUtild returns for this context.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, hight);
        setContentView(view, params);
        getWindow().setGravity(Gravity.CENTER);
        tvPage = findViewById(R.id.tv_page);
        View ivBack = findViewById(R.id.iv_back);
        // Top padding equal to StatusBarUtil.getStatusBarHeight pushes the back button's content
        // down by that amount.
        ivBack.setPadding(0, StatusBarUtil.getStatusBarHeight(context), 0, 0);
        ivBack.setOnClickListener(v -> dismiss());
        vpPhotos = findViewById(R.id.dp_viewpager);
        // The dialog itself listens, so its handlers below can relay to mOnPageChangeListeners and
        // refresh tvPage.
        vpPhotos.addOnPageChangeListener(this);
        vpPhotos.setAdapter(adapter);

    }

    public void show(List<String> list) {
        // This overload sets neither tvPage nor the current item, unlike show(data, position).
        if (list == null || list.isEmpty()) {
            return;
        }
        adapter.setData(list);
        super.show();
    }

    public void show(List<String> data, int position) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // The counter is 1-based: position 2 of five images formats with 3 and 5.
        tvPage.setText(String.format(ResUtil.getString(R.string.pic_page), position + 1, data.size()));
        adapter.setData(data);
        // Data is set first so the position refers to the new list.
        vpPhotos.setCurrentItem(position);
        super.show();
    }

    /**
     * Wraps one path in a list; a null item still makes a one-element list, so the dialog shows.
     */
    public void show(String item) {
        List<String> list = new ArrayList<>();
        list.add(item);
        show(list);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mOnPageChangeListeners != null) {
            for (ViewPager.OnPageChangeListener l : mOnPageChangeListeners) {
                l.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (mOnPageChangeListeners != null) {
            for (ViewPager.OnPageChangeListener l : mOnPageChangeListeners) {
                l.onPageSelected(position);
            }
        }
        // Reads the pager's current adapter and only updates when it is a PhotosAdapter.
        PagerAdapter adapter = vpPhotos.getAdapter();
        if (adapter instanceof PhotosAdapter) {
            ((PhotosAdapter) adapter).notifyItemChanged(position);
            // Selecting index 0 of four pages formats the counter with 1 and 4.
            tvPage.setText(String.format(ResUtil.getString(R.string.pic_page), position + 1, adapter.getCount()));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mOnPageChangeListeners != null) {
            for (ViewPager.OnPageChangeListener l : mOnPageChangeListeners) {
                l.onPageScrollStateChanged(state);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Any view given this dialog as its click listener closes it.
        dismiss();
    }

    /**
     * Add a listener that will be called when the page changes.
     *
     * @param listener Listener to set
     */
    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (mOnPageChangeListeners == null) {
            mOnPageChangeListeners = new ArrayList<>();
        }
        mOnPageChangeListeners.add(listener);
    }

    /**
     * Remove a listener that was previously added via
     * {@link #addOnPageChangeListener(ViewPager.OnPageChangeListener)}.
     *
     * @param listener listener to remove
     */
    public void removeOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (mOnPageChangeListeners != null) {
            mOnPageChangeListeners.remove(listener);
        }
    }

}
