/*
 * Renders the category list's three row kinds (banner, text header and category tile), each tied
 * to its own layout in the constructor. convert dispatches on getItemType. A tile opens a search
 * result for the child's name and id, and a banner image routes through HomeBaseType unless its
 * topic content is empty. The last bound banner is kept in a field. While attached to a
 * RecyclerView, the adapter listens for "banner_auto_play" to start or stop that banner.
 */
package com.belveren.component.biz.category;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.SecondCategoryBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.utils.GlideUtils;
import com.stx.xhb.xbanner.XBanner;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecondClassificationAdapter extends BaseMultiItemQuickAdapter<SecondClassificationBean, BaseViewHolder> {
    private XBanner banner;

    public SecondClassificationAdapter(List<SecondClassificationBean> data) {
        super(data);

        // Each type constant is paired with the layout its rows are inflated from; convert's
        // switch must use the same constants.
        addItemType(SecondClassificationBean.BANNER_ITEM, R.layout.item_category_banner);
        addItemType(SecondClassificationBean.TITLE_HEAD_ITEM, R.layout.item_category_text_head);
        addItemType(SecondClassificationBean.THIRD_CATEGORY_ITEM, R.layout.item_category_good);

    }

    @Override
    protected void convert(BaseViewHolder helper, SecondClassificationBean item) {
        switch (item.getItemType()) {
            case SecondClassificationBean.BANNER_ITEM:
                setBannerData(helper, item.getBannerUrls());
                break;
            case SecondClassificationBean.TITLE_HEAD_ITEM:
                setTitleHeader(helper, item.getCategoryBean());
                break;
            case SecondClassificationBean.THIRD_CATEGORY_ITEM:
                setGoodItem(helper, item.getChildListBean());
                break;
            // Any other item type binds nothing and leaves the inflated views as they are.
            default:
                break;
        }
    }

    private void setGoodItem(BaseViewHolder helper, SecondCategoryBean.CateList.Child data) {
        GlideUtils.loadImage((ImageView) helper.getView(R.id.iv_category), data.getImage());
        helper.setText(R.id.tv_category_name, data.getMobile_name());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.openChunGouSearchResult(data.getMobile_name(), data.getId(), 0);
            }
        });
    }

    private void setTitleHeader(BaseViewHolder helper, SecondCategoryBean.CateList data) {

        // Falls back to "专题推荐" when the row has no CateList or its name is empty.
        helper.setText(R.id.tv_category_head,
                data != null && !TextUtils.isEmpty(data.getMobile_name()) ? data.getMobile_name() : "专题推荐");

    }

    private void setBannerData(BaseViewHolder helper, List<SecondCategoryBean.Banner> bannerUrls) {

        // A null or empty list returns before the banner field is touched, so the field keeps any
        // earlier banner or stays null.
        if (bannerUrls == null || bannerUrls.size() == 0) return;

        // Overwritten by each banner row bound, so auto-play events act only on the most recently
        // bound banner.
        banner = helper.getView(R.id.item_category_banner);
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // model is one element of bannerUrls, handed back by XBanner and cast to its real
                // type.
                GlideUtils.loadImage((ImageView) view, ((SecondCategoryBean.Banner) model).getXBannerUrl());
            }
        });
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                SecondCategoryBean.Banner bannerBean = (SecondCategoryBean.Banner) model;
                Log.d("category", "click banner: " + bannerBean.toString());
                // A banner without topic content only logs the click and does not navigate.
                if (TextUtils.isEmpty(bannerBean.getTopic_content())) {
                    return;
                }
                HomeBaseType.router(bannerBean.getTopic_type(), bannerBean.getTopic_content(), bannerBean);
            }
        });
        banner.setBannerData(bannerUrls);
        // Pages flip every 3000 ms once auto-play is enabled.
        banner.setAutoPalyTime(3000);
        banner.setAutoPlayAble(true);
        banner.setBannerCurrentItem(0);


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {


        // Events that arrive before any banner row has been bound are ignored because banner is
        // still null; the event data is unboxed as a Boolean.
        if (messageEvent.equals("banner_auto_play")&&banner!=null) {
            boolean data = (Boolean) messageEvent.getData();
            if (data){
                banner.startAutoPlay();
            }else {
                banner.stopAutoPlay();
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Registration is paired with onDetachedFromRecyclerView, so events reach the adapter only
        // while a RecyclerView holds it.
        EventUtil.register(this);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        EventUtil.unregister(this);
    }
}
