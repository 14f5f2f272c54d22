/*
 * Connects the flash-goods spec list to the dialog's selection logic. The constructor captures the
 * goods detail bean, the spec callback and the views that a selection touches. Each item click
 * from FlashSpeListAdapter passes all of them, plus the tapped position and spec item, to one
 * static method on DialogClass. Nothing is read or changed here, so everything that happens on
 * selection happens inside that method.
 */
package com.belveren.component.utils;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belveren.component.paging.FlashSpeListAdapter;
import com.belveren.module_base.bean.FlashGoodsDetailsBean;
import com.belveren.module_base.interfaceutils.DialogSpecInterface;

import java.util.List;

public final class FlashGoodsSpecItemClick implements FlashSpeListAdapter.OnFlashSpeClickListener {
    /**
     * Raw List, so the compiler checks no element type. The same list object passed to the
     * constructor is kept, not a copy.
     */
    private final List specItemViews;
    private final List specValueViews;
    private final EditText countEdit;
    private final List skuViews;
    private final ImageView goodsImage;
    private final FlashGoodsDetailsBean goodsDetail;
    private final TextView priceText;
    private final TextView originalPriceText;
    private final TextView stockText;
    private final TextView salesText;
    private final TextView selectedSpecText;
    private final FrameLayout firstSpecLayout;
    private final ImageView checkImage;
    private final DialogSpecInterface specInterface;
    private final ImageView plusImage;
    private final TextView quantityText;

    /**
     * Stores each argument as given, with no null checks. The lists are shared by reference, so
     * changes made to them elsewhere are visible when a click arrives. Every referenced view stays
     * reachable for as long as the adapter holds this listener.
     */
    public FlashGoodsSpecItemClick(List specItemViews, List specValueViews, EditText countEdit,
                                   List skuViews, ImageView goodsImage,
                                   FlashGoodsDetailsBean goodsDetail, TextView priceText,
                                   TextView originalPriceText, TextView stockText, TextView salesText,
                                   TextView selectedSpecText, FrameLayout firstSpecLayout, ImageView checkImage,
                                   DialogSpecInterface specInterface, ImageView plusImage, TextView quantityText) {
        this.specItemViews = specItemViews;
        this.specValueViews = specValueViews;
        this.countEdit = countEdit;
        this.skuViews = skuViews;
        this.goodsImage = goodsImage;
        this.goodsDetail = goodsDetail;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.stockText = stockText;
        this.salesText = salesText;
        this.selectedSpecText = selectedSpecText;
        this.firstSpecLayout = firstSpecLayout;
        this.checkImage = checkImage;
        this.specInterface = specInterface;
        this.plusImage = plusImage;
        this.quantityText = quantityText;
    }


    @Override
    public void itemClick(int position, FlashGoodsDetailsBean.SpecAttr.SpecItem bean) {
        // The arguments must follow the static method's parameter order exactly. Five of them are
        // TextViews, so swapping two would still compile but update the wrong view. The position
        // is passed through with no range check.
        DialogClass._lambda$FlashGoodsSpec$92(specItemViews,
                specValueViews,
                countEdit,
                skuViews,
                goodsImage,
                goodsDetail,
                priceText,
                originalPriceText,
                stockText,
                salesText,
                selectedSpecText,
                firstSpecLayout,
                checkImage,
                specInterface,
                plusImage,
                quantityText,
                position,
                bean);
    }
}
