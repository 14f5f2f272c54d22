/*
 * Fills home-page banner widgets. One method binds IndexBannerBean items to an XBanner and loads
 * each page's image from its URL. A set of pile-layout methods inflates one round avatar view per
 * user or URL, sizes it to the container's height, loads the picture with GlideUtils and appends
 * it to a PileLayout. The setBackImage overloads pass a background URL on to GlideUtils. All
 * methods are static and keep no state; they write straight into the views they are given.
 */
package com.belveren.component.biz.home.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belveren.component.R;
import com.belveren.module_base.bean.index.IndexSubBanner;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.PileLayout;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class BannerCreator {

    /**
     * Registers the data, both listeners and an image loader on the banner. XBanner later calls
     * the loader for each page with that page's model from bannerList. The lambda casts the model
     * back to IndexBannerBean, so any other element type throws ClassCastException.
     */
    public static void setIndexBanner(XBanner intelEvalBanner, List<IndexBannerBean> bannerList
            , XBanner.OnItemClickListener onItemClickListener
            , ViewPager.OnPageChangeListener onPageChangeListener) {
        intelEvalBanner.setBannerData(bannerList);

        intelEvalBanner.setOnItemClickListener(onItemClickListener);

        intelEvalBanner.setOnPageChangeListener(onPageChangeListener);

        intelEvalBanner.loadImage((banner, model, view, position) -> {
            IndexBannerBean bean = (IndexBannerBean) model;
            String uri = bean.getXBannerUrl();
            ImageView iv = (ImageView) view;
            GlideUtils.loadImage(iv, uri);
        });
    }

    /**
     * Appends one avatar per user and does not clear the container first, so a second call on the
     * same PileLayout doubles the avatars. A null list leaves the container untouched.
     */
    public static void initPileLayout(Context ct, PileLayout container, ArrayList<IndexSubBanner.GroupUserBean> list) {
        if (list == null) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(ct);
        for (IndexSubBanner.GroupUserBean bean: list) {
            // Inflated with attachToRoot false, so the item gets layout params built for the
            // container but joins it only through addView below.
            ShapedImageView iv = (ShapedImageView) inflater.inflate(R.layout.index_group_buy_pile_item, container, false);
            ViewGroup.LayoutParams lp = iv.getLayoutParams();
            ViewGroup.LayoutParams group_lp = container.getLayoutParams();
            // Grows the avatar to a square as tall as the container and never shrinks it: a 120px
            // container and an 80px item give 120x120. MATCH_PARENT and WRAP_CONTENT heights are
            // negative, so such a container keeps the inflated size.
            if (group_lp.height > lp.height) {
                lp.height = group_lp.height;
                lp.width = group_lp.height;
                iv.setLayoutParams(lp);
            }

            GlideUtils.loadImage(iv, bean.getHead_pic());
            container.addView(iv);
        }

    }

    /**
     * Delegates to GlideUtils.loadBackImage. This overload and the next differ only in the layout
     * type; Java picks this one for a RelativeLayout argument.
     */
    public static void setBackImage(Context ct, String bgImageUrl, int lr, int tb, RelativeLayout layout) {
        GlideUtils.loadBackImage(ct, bgImageUrl, layout);
    }

    public static void setBackImage(Context ct, String bgImageUrl, int lr, int tb, ViewGroup layout) {
        GlideUtils.loadBackImage(ct, bgImageUrl, layout);
    }

    /**
     * Same steps as the first initPileLayout, for the Topic1 user type. removeAllViews runs first,
     * so repeated calls replace the avatars instead of adding more.
     */
    public static void initPileLayout(Context ct, PileLayout container, List<IndexV2Bean.Topic1Bean.GroupUserBean> list) {
        if (list == null) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(ct);
        container.removeAllViews();
        for (IndexV2Bean.Topic1Bean.GroupUserBean bean: list) {
            ShapedImageView iv = (ShapedImageView) inflater.inflate(R.layout.index_group_buy_pile_item, container, false);
            ViewGroup.LayoutParams lp = iv.getLayoutParams();
            ViewGroup.LayoutParams group_lp = container.getLayoutParams();
            if (group_lp.height > lp.height) {
                lp.height = group_lp.height;
                lp.width = group_lp.height;
                iv.setLayoutParams(lp);
            }

            GlideUtils.loadImage(iv, bean.getHead_pic());
            container.addView(iv);
        }
    }

    /**
     * Same steps for Topic2 users, also clearing the container before adding.
     */
    public static void setPileLayout(Context ct, PileLayout container, List<IndexV2Bean.Topic2Bean.GroupUserBean> list) {
        if (list == null) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(ct);
        container.removeAllViews();
        for (IndexV2Bean.Topic2Bean.GroupUserBean bean: list) {
            ShapedImageView iv = (ShapedImageView) inflater.inflate(R.layout.index_group_buy_pile_item, container, false);
            ViewGroup.LayoutParams lp = iv.getLayoutParams();
            ViewGroup.LayoutParams group_lp = container.getLayoutParams();
            if (group_lp.height > lp.height) {
                lp.height = group_lp.height;
                lp.width = group_lp.height;
                iv.setLayoutParams(lp);
            }

            GlideUtils.loadImage(iv, bean.getHead_pic());
            container.addView(iv);
        }
    }


    /**
     * Same steps for the users nested in Topic2's InterDataBean, also clearing first.
     */
    public static void setPileLayoutX(Context ct, PileLayout container, List<IndexV2Bean.Topic2Bean.InterDataBean.GroupUserBean> list) {
        if (list == null) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(ct);
        container.removeAllViews();
        for (IndexV2Bean.Topic2Bean.InterDataBean.GroupUserBean bean: list) {
            ShapedImageView iv = (ShapedImageView) inflater.inflate(R.layout.index_group_buy_pile_item, container, false);
            ViewGroup.LayoutParams lp = iv.getLayoutParams();
            ViewGroup.LayoutParams group_lp = container.getLayoutParams();
            if (group_lp.height > lp.height) {
                lp.height = group_lp.height;
                lp.width = group_lp.height;
                iv.setLayoutParams(lp);
            }

            GlideUtils.loadImage(iv, bean.getHead_pic());
            container.addView(iv);
        }
    }

    /**
     * Takes raw image URLs and a caller-chosen item layout, whose root must be a ShapedImageView
     * or the cast throws. Like the first initPileLayout, it appends without clearing.
     */
    public static void setPileLayout(Context ct, int layoutId, PileLayout container, List<String> list) {
        if (list == null) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(ct);
        for (String url: list) {
            ShapedImageView iv = (ShapedImageView) inflater.inflate(layoutId, container, false);
            ViewGroup.LayoutParams lp = iv.getLayoutParams();
            ViewGroup.LayoutParams group_lp = container.getLayoutParams();
            if (group_lp.height > lp.height) {
                lp.height = group_lp.height;
                lp.width = group_lp.height;
                iv.setLayoutParams(lp);
            }

            GlideUtils.loadImage(iv, url);
            container.addView(iv);
        }
    }
}
