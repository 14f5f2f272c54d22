/*
 * Routes each click on a spec item in SpeListAdapter to a single static selection method on
 * DialogClass. It does this by capturing, once at construction, the goods detail bean, the spec
 * callback and every view involved, then passing them on with the click's position and item. The
 * fields and their order match GoodsFreeSpecItemClick exactly and only the static target differs,
 * so which of the two classes a caller registers decides which handler runs.
 */
package com.belveren.component.utils;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belveren.component.paging.SpeListAdapter;
import com.belveren.module_base.bean.GoodsDetailBean;
import com.belveren.module_base.interfaceutils.DialogSpecInterface;

import java.util.List;

public final class GoodsSpecItemClick implements SpeListAdapter.OnSpeClickListener {
    /**
     * Raw List: no element type is enforced here, and the list is the caller's own object, not a
     * copy.
     */
    private final List specItemViews;
    private final List specValueViews;
    private final EditText countEdit;
    private final List skuViews;
    private final ImageView goodsImage;
    private final GoodsDetailBean goodsDetail;
    private final TextView priceText;
    /**
     * The two FrameLayouts and the five TextViews are told apart only by the order of the
     * arguments, never by type.
     */
    private final FrameLayout firstSpecLayout;
    private final FrameLayout secondSpecLayout;
    private final TextView stockText;
    private final TextView originalPriceText;
    private final TextView selectedSpecText;
    private final ImageView checkImage;
    private final DialogSpecInterface specInterface;
    private final ImageView plusImage;
    private final TextView quantityText;


    /**
     * Plain reference assignments with no validation. Later changes to the lists made by other
     * code are seen on the next click.
     */
    public GoodsSpecItemClick(List specItemViews, List specValueViews, EditText countEdit,
                              List skuViews, ImageView goodsImage, GoodsDetailBean goodsDetail,
                              TextView priceText, FrameLayout firstSpecLayout,
                              FrameLayout secondSpecLayout, TextView stockText,
                              TextView originalPriceText, TextView selectedSpecText,
                              ImageView checkImage, DialogSpecInterface specInterface,
                              ImageView plusImage, TextView quantityText) {
        this.specItemViews = specItemViews;
        this.specValueViews = specValueViews;
        this.countEdit = countEdit;
        this.skuViews = skuViews;
        this.goodsImage = goodsImage;
        this.goodsDetail = goodsDetail;
        this.priceText = priceText;
        this.firstSpecLayout = firstSpecLayout;
        this.secondSpecLayout = secondSpecLayout;
        this.stockText = stockText;
        this.originalPriceText = originalPriceText;
        this.selectedSpecText = selectedSpecText;
        this.checkImage = checkImage;
        this.specInterface = specInterface;
        this.plusImage = plusImage;
        this.quantityText = quantityText;
    }


    @Override
    public void itemClick(int position, GoodsDetailBean.SpecAttrBean.SpecItemBean bean) {
        // Order here must match the static method's parameters one for one. position comes
        // straight from the adapter with no bounds check.
        DialogClass._lambda$GoodsSpec$95(specItemViews,
                specValueViews,
                countEdit,
                skuViews,
                goodsImage,
                goodsDetail,
                priceText,
                firstSpecLayout,
                secondSpecLayout,
                stockText,
                originalPriceText,
                selectedSpecText,
                checkImage,
                specInterface,
                plusImage,
                quantityText,
                position,
                bean);
    }
}
