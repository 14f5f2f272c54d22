/*
 * Shows picked images behind a placeholder ImageItem that setData always puts at index 0, so the
 * picture count is the item count minus one. ImgViewHolder calls back into delete and onPicClick.
 * The adapter updates its list, or refuses an add, and forwards the event to OnPicClickListener.
 * getCurrentImageList and getImagePath read the pictures back without the placeholder.
 */
package com.belveren.component.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.utils.ResUtil;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public class ImgAdapter extends BaseRecyclerAdapter<ImageItem, ImgViewHolder> {
    /**
     * Toast text for a refused add; %1$d receives maxCount.
     */
    static final String FORMAT = "最多上传%1$d张图片";
    private final OnPicClickListener onPicClickListener;
    /**
     * Picture limit, not counting the placeholder; onPicClick checks adds against it and each row
     * shows it.
     */
    private int maxCount;

    public int getMaxCount(){
        return maxCount;
    }

    public ImgAdapter(OnPicClickListener onPicClickListener, int maxImg) {
        this.onPicClickListener = onPicClickListener;
        maxCount = maxImg;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_feedback_img;
    }

    @Override
    public ImgViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
        return new ImgViewHolder(view, this);
    }

    @Override
    public void onConvert(ImgViewHolder holder, ImageItem item, int position, List<Object> payloads) {
        holder.setData(item);
        TextView tvMaxCount = holder.itemView.findViewById(R.id.tv_max_count);
        // Each row shows the picture count over the limit: with two pictures getItemCount() is 3,
        // so the text gets 2 and maxCount.
        tvMaxCount.setText(String.format(ResUtil.getString(R.string.pic_page), getItemCount() - 1, maxCount));
    }

    void delete(ImageItem item) {
        // On -1 (item not in the list) nothing is notified and the listener is not called.
        int index = removeItem(item);
        if (index != -1) {
            // Position 0, the placeholder row, is rebound so its count text drops by one along
            // with the removal.
            notifyItemChanged(0);
            notifyItemRemoved(index);
            if (onPicClickListener != null) {
                onPicClickListener.onPicDelete();
            }
        }
    }

    void onPicClick(ImageItem item, boolean add, int position) {
        // The "add" slot always reports index 0; existing pictures report their own index
        int index = 0;
        // mData includes the placeholder, so with maxCount 3 and three pictures the size is 4 and
        // the add is refused with a toast.
        if (add && mData.size() > maxCount) {
            ToastUtils.show(String.format(Locale.getDefault(), FORMAT, maxCount));
            return;
        }
        if (!add) {
            index = indexOf(item);
        }
        if (onPicClickListener != null) {
            onPicClickListener.onPicClick(add, index);
        }
    }

    @Override
    public void setData(List<ImageItem> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // Entries with an empty path are removed from the caller's own list before it is copied
        // in.
        ListIterator<ImageItem> it = data.listIterator();
        while (it.hasNext()) {
            if (TextUtils.isEmpty(it.next().path)) {
                it.remove();
            }
        }
        mData.clear();
        mData.addAll(data);
        // The placeholder is added after filtering, so it is never dropped and always sits at
        // index 0; a null list leaves only the placeholder.
        mData.add(0, new ImageItem());
        notifyDataSetChanged();
    }

    public List<ImageItem> getCurrentImageList() {
        // Works on a copy so mData keeps its placeholder; this needs setData to have run, since an
        // empty mData makes remove(0) throw.
        List<ImageItem> list = new ArrayList<>(mData);
        list.remove(0);
        return list;
    }

    public List<String> getImagePath() {
        List<ImageItem> list = getCurrentImageList();
        List<String> images = new ArrayList<>();
        if (list != null) {
            for (ImageItem item : list) {
                // One path per picture, in display order, with the placeholder already excluded.
                images.add(item.path);
            }
        }
        return images;
    }

    /**
     * onPicClick receives add true with index 0 for the placeholder, or add false with the
     * picture's index.
     */
    public interface OnPicClickListener {
        void onPicDelete();

        void onPicClick(boolean add, int position);
    }
}
