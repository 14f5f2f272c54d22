/*
 * Shows one optional banner image for a CPS activity item and routes a tap through
 * HomeBaseType.router. An empty image URL hides the view, and a non-empty one loads it with a
 * default banner drawable as placeholder and error image.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.CpsActiveTopBean;

public class SpecialPageCpsImgHolder extends BaseRecyclerViewHolder<CpsActiveTopBean> {


    @BindView(R.id.iv_special_list_img)
    ImageView ivSpecialListImg;

    public SpecialPageCpsImgHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // This holder is marked as not recyclable, so RecyclerView will not reuse it for another
        // position.
        setIsRecyclable(false);
    }

    @Override
    public void setData(final CpsActiveTopBean data) {
        // The load is skipped when the URL is null or empty. The next line then hides the view, so
        // no request is made for an image that would not be shown.
        if (!TextUtils.isEmpty(data.getCa_img())) {
            Glide.with(ivSpecialListImg.getContext()).load(data.getCa_img()).error(R.drawable.def_banner_goods).placeholder(R.drawable.def_banner_goods).into(ivSpecialListImg);
        }
        ivSpecialListImg.setVisibility(TextUtils.isEmpty(data.getCa_img()) ? View.GONE : View.VISIBLE);

        // The listener is set even when the image is hidden, but a GONE view cannot receive taps.
        ivSpecialListImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeBaseType.router(data.getTopic_type(),data.getTopic_content(),data);
            }
        });
    }
}
