/*
 * Renders a list of strings as tag CheckBoxes in a RecyclerView, one item_order_tag_text view per
 * entry. The colors, text size, span count, padding and check-button flag are fixed at
 * construction. Each holder's setData reads these from the enclosing adapter to style its CheckBox
 * before it shows the text.
 */
package com.belveren.component.adapter;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;

import java.util.List;

public class TagSingleSelectAdapter extends BaseRecyclerAdapter<String, BaseRecyclerViewHolder<String>> {

    private boolean showCheckButton;
    private float verticalPadding;
    private float horizontalPadding;
    private int selectedTextColor;
    private int bgSelectedColor;
    private int defTextColor;
    private int bgDefColor;
    private int textSize;
    private int spanCount;

    public TagSingleSelectAdapter(int selectedTextColor, int bgSelectedColor, int defTextColor, int bgDefColor, int textSize, int spanCount, boolean showCheckButton, float verticalPadding, float horizontalPadding) {
        this.selectedTextColor = selectedTextColor;
        this.bgSelectedColor = bgSelectedColor;
        this.defTextColor = defTextColor;
        this.bgDefColor = bgDefColor;
        this.textSize = textSize;
        this.spanCount = spanCount;
        this.showCheckButton = showCheckButton;
        this.verticalPadding = verticalPadding;
        this.horizontalPadding = horizontalPadding;
    }

    @Override
    public BaseRecyclerViewHolder<String> onCreateViewHolder(ViewGroup parent, View view, int viewType) {
        return new TagSingleSelectHolder(view);
    }

    @Override
    public void onConvert(BaseRecyclerViewHolder<String> holder, String data, int position, List<Object> payloads) {
        holder.setData(data);
    }

    @Override
    protected int getItemLayoutId(int position) {
        return R.layout.item_order_tag_text;
    }

    /**
     * This holder is an inner class, not a static one, so setData can read the adapter's style
     * fields directly.
     */
    public class TagSingleSelectHolder extends BaseRecyclerViewHolder<String> {

        @BindView(R.id.tv)
        CheckBox mTv;

        public TagSingleSelectHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(String data) {
            // The text size is applied in raw pixels, so the value passed to the constructor must
            // already be in px.
            mTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
            mTv.setTextColor(selectedTextColor);
            // The drawable is loaded on every bind. When showCheckButton is false, the button
            // drawable is set to null and only the text remains.
            Drawable drawable = itemView.getContext().getDrawable(R.drawable.ic_launcher);
            mTv.setButtonDrawable(
                    showCheckButton ? drawable : null
            );
            // The cast requires the CheckBox to be the root of the item layout, because only
            // direct children of a RecyclerView carry RecyclerView.LayoutParams. Otherwise it
            // throws ClassCastException.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mTv.getLayoutParams();
            // horizontalPadding is truncated to whole pixels, so 12.7 becomes 12 on each side.
            layoutParams.rightMargin = (int) horizontalPadding;
            layoutParams.leftMargin = (int) horizontalPadding;
            mTv.setLayoutParams(layoutParams);
            mTv.setText(data);
        }
    }
}
