/*
 * Shows a focusable popup menu whose rows come from the MenuBean list passed in, each row an icon
 * and a title. The constructor sizes the window, gives the list a rounded, shadowed background,
 * inflates the layout and then calls initData, which needs that inflated view. Tapping a row
 * reports its position to the OnPopListener, if one was given, and closes the popup. show places
 * the window relative to an anchor view.
 */
package com.belveren.component.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.belveren.component.R;
import com.belveren.module_base.bean.MenuBean;
import com.belveren.module_base.utils.PopupWindowUtil;
import com.belveren.module_base.wegit.cornerdrawable.CornerDrawable;

import java.util.List;

/**
 * @Description 更多按钮的 popupwindow
 */
public class MorePop extends PopupWindow {
    private View view;
    private List<MenuBean> mData;
    private Context context;
    /**
     * May be null; a row tap then only dismisses the popup.
     */
    private OnPopListener listener;

    public MorePop(Context context, List<MenuBean> data, OnPopListener listener) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, data, listener);
    }

    private MorePop(Context context, int weight, int height, List<MenuBean> data, OnPopListener listener) {
        this.listener = listener;
        this.context = context;
        this.mData = data;
        this.setWidth(weight);
        this.setHeight(height);
        this.setFocusable(true);
        this.setTouchable(true);
        // Focusable together with outside-touchable means a tap outside the window dismisses it.
        this.setOutsideTouchable(true);
        // fully transparent background
        this.setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));

        int color = ContextCompat.getColor(context, R.color.black);
        int cornerRadius = SizeUtils.dp2px(10);
        int shadowRadius = SizeUtils.dp2px(5);
        int shadowOffset = SizeUtils.dp2px(7);
        int padding = SizeUtils.dp2px(0);
        // The rounded, shadowed drawable is set on the list itself, not the window, so the window
        // background stays transparent and only the list shows corners and shadow.
        CornerDrawable drawable = new CornerDrawable(color, cornerRadius, shadowRadius, 0.05f, Gravity.TOP, Gravity.END, shadowOffset);
        drawable.setPadding(padding, padding, padding, padding);
        drawable.setCornerMargin(SizeUtils.dp2px(2));

        view = LayoutInflater.from(context).inflate(R.layout.popwin_menu, null);
        this.setContentView(view);
        view.findViewById(R.id.title_list).setBackground(drawable);

        this.setAnimationStyle(R.style.popwindow_anim_style);

        // Must run after the layout is inflated, because it looks up the list inside view.
        this.initData();
    }

    private void initData() {
        ListView listView = view.findViewById(R.id.title_list);
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            if (listener != null)
                listener.onItemClick(position);
            this.dismiss();
        });

        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // Reads the caller's list directly, so its size at draw time decides the row
                // count.
                return mData.size();
            }

            @Override
            public Object getItem(int position) {
                return mData.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder;
                // Rows are recycled: a row is inflated and tagged with a ViewHolder only when no
                // convertView is offered, otherwise the stored holder is reused. That is why
                // setData must overwrite both views on every call.
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_pop_list, parent, false);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                holder.setData(mData.get(position));
                return convertView;
            }
        });


    }

    public void show(View root) {
        // calculatePopWindowPos returns an x,y pair for the anchor and content view; x is then
        // moved 13 dp left and y 10 px down before showing at that screen position from the
        // top-start corner.
        int[] values = PopupWindowUtil.calculatePopWindowPos(root, view);
        int x = SizeUtils.dp2px(13);
        values[0] -= x;
        showAtLocation(root, Gravity.TOP | Gravity.START, values[0], values[1] + 10);
    }

    public interface OnPopListener {
        void onItemClick(int position);
    }

    static class ViewHolder {
        TextView mTvName;
        ImageView mIvImg;


        ViewHolder(View convertView) {
            mTvName = convertView.findViewById(R.id.tv_name);
            mIvImg = convertView.findViewById(R.id.iv_img);
        }

        void setData(MenuBean menuBean) {
            mTvName.setText(menuBean.title);
            // drawable is used as an image resource id.
            mIvImg.setImageResource(menuBean.drawable);
        }
    }

}
