/*
 * Handles spec-item clicks from SpeListAdapter for a sale item described by a
 * FlashSaleDetailsBean. This pairs the sale detail with the regular GoodsDetailBean spec item type
 * that the adapter reports. At construction it captures the spec lists, the SKU list, the views to
 * refresh, the count field with its plus and minus buttons, the hosting activity and a limit text.
 * On each click it hands all of these, plus the position and tapped item, to one static
 * DialogClass method. The class holds no mutable state, so every click is an independent
 * forwarding call.
 */
package com.belveren.component.utils;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belveren.component.paging.SpeListAdapter;
import com.belveren.module_base.bean.FlashSaleDetailsBean;
import com.belveren.module_base.bean.GoodsDetailBean;
import com.belveren.module_base.interfaceutils.DialogSpecInterface;

import java.util.List;

public final class GoodsSpecSaleItemClick implements SpeListAdapter.OnSpeClickListener {
    /**
     * Raw List, so no element type is checked; the caller's list is kept as is.
     */
    private final List specItemViews;
    private final List specValueViews;

    private final List skuViews;
    private final ImageView goodsImage;
    private final FlashSaleDetailsBean goodsDetail;
    private final TextView priceText;
    private final TextView originalPriceText;
    private final EditText countEdit;
    private final DialogSpecInterface specInterface;
    private final ImageView plusImage;
    private final ImageView minusImage;

    /**
     * The activity is held for this listener's lifetime, so it stays reachable as long as the
     * adapter keeps the listener.
     */
    private final AppCompatActivity activity;

    private final FrameLayout firstSpecLayout;
    private final FrameLayout secondSpecLayout;
    private final TextView stockText;
    private final TextView salesText;
    private final TextView selectedSpecText;

    private final TextView limitText;

    /**
     * The parameter order differs from the other spec click classes: countEdit comes after the
     * price views, and activity sits among the images. Callers must follow this signature rather
     * than a sibling's. No argument is checked for null.
     */
    public GoodsSpecSaleItemClick(List specItemViews, List specValueViews,
                                  List skuViews, ImageView goodsImage, FlashSaleDetailsBean goodsDetail,
                                  TextView priceText, TextView originalPriceText, EditText countEdit,
                                  DialogSpecInterface specInterface, ImageView plusImage, ImageView minusImage,
                                  AppCompatActivity activity, FrameLayout firstSpecLayout, FrameLayout secondSpecLayout,
                                  TextView stockText, TextView salesText, TextView selectedSpecText, TextView limitText) {
        this.specItemViews = specItemViews;
        this.specValueViews = specValueViews;
        this.skuViews = skuViews;
        this.goodsImage = goodsImage;
        this.goodsDetail = goodsDetail;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.countEdit = countEdit;
        this.specInterface = specInterface;
        this.plusImage = plusImage;
        this.minusImage = minusImage;
        this.activity = activity;
        this.firstSpecLayout = firstSpecLayout;
        this.secondSpecLayout = secondSpecLayout;
        this.stockText = stockText;
        this.salesText = salesText;
        this.selectedSpecText = selectedSpecText;
        this.limitText = limitText;
    }

    @Override
    public void itemClick(int position, GoodsDetailBean.SpecAttrBean.SpecItemBean bean) {
        // The call repeats the constructor's order, then appends position and bean. Several
        // arguments share the types TextView, ImageView or FrameLayout, so a swap would compile
        // but drive the wrong view.
        DialogClass._lambda$GoodsSpecSale$99(specItemViews,
                specValueViews,
                skuViews,
                goodsImage,
                goodsDetail,
                priceText,
                originalPriceText,
                countEdit,
                specInterface,
                plusImage,
                minusImage,
                activity,
                firstSpecLayout,
                secondSpecLayout,
                stockText,
                salesText,
                selectedSpecText,
                limitText,
                position,
                bean);
    }
}
