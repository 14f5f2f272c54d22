/*
 * Holds one row of the second-level category list. itemType picks which of the three payload
 * fields the adapter reads, and spanSize says how many grid columns the row takes. Only the
 * payload matching the type is read, so the other two may stay null. Banner and header spans are 3
 * and a tile's is 1, so three tiles fill the width of one header.
 */
package com.belveren.component.biz.category;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.belveren.module_base.bean.SecondCategoryBean;

import java.util.List;

public class SecondClassificationBean implements MultiItemEntity {
    public static final int BANNER_ITEM = 1;
    public static final int TITLE_HEAD_ITEM = 2;
    public static final int THIRD_CATEGORY_ITEM = 3;

    //每行代表占几列
    public static final int BANNER_ITEM_SPAN_SIZE = 3;
    public static final int TITLE_HEAD_ITEM_SPAN_SIZE=3;
    public static final int THIRD_CATEGORY_ITEM_SPAN_SIZE=1;

    /**
     * banner图数据
     */
    private List<SecondCategoryBean.Banner> bannerUrls;
    /**
     * 文字标题的数据
     */
    private SecondCategoryBean.CateList categoryBean;
    /**
     * 商品分类,包含图片和文字
     */
    private SecondCategoryBean.CateList.Child childListBean;

    private int itemType;

    /**
     * Set in the constructor, normally from the SPAN_SIZE constant matching the type, such as
     * BANNER_ITEM with BANNER_ITEM_SPAN_SIZE.
     */
    private int spanSize;

    public SecondClassificationBean(int itemType,int spanSize) {
        this.itemType = itemType;
        this.spanSize=spanSize;
    }

    public List<SecondCategoryBean.Banner> getBannerUrls() {
        return bannerUrls;
    }

    public void setBannerUrls(List<SecondCategoryBean.Banner> bannerUrls) {
        this.bannerUrls = bannerUrls;
    }

    public SecondCategoryBean.CateList getCategoryBean() {
        return categoryBean;
    }

    public void setCategoryBean(SecondCategoryBean.CateList categoryBean) {
        this.categoryBean = categoryBean;
    }

    public SecondCategoryBean.CateList.Child getChildListBean() {
        return childListBean;
    }

    public void setChildListBean(SecondCategoryBean.CateList.Child childListBean) {
        this.childListBean = childListBean;
    }

    /**
     * SecondClassificationAdapter switches on this value, so a row binds only when it is one of
     * the three type constants.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }
}
