/*
 * Binds a zone whose content is a web page embedded in the list. setData routes taps on the click
 * view through HomeBaseType.router and sizes both the web view and its frame from the zone's pixel
 * value in pt. It then sets the frame's vertical margins from the margin type, configures the web
 * view and loads the zone's H5 URL. Because the URL is loaded on every bind, a recycled holder
 * reloads the page each time it is shown.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.SpecialListBean;
import com.belveren.module_base.wegit.LollipopFixedBridgeWebView;

public class SpecialListH5Holder extends BaseRecyclerViewHolder<SpecialListBean.ZoneBean> {
    @BindView(R.id.wv_special_list_h5)
    LollipopFixedBridgeWebView wvSpecialListH5;
    @BindView(R.id.fl_special_list_h5)
    View flSpecialListH5;
    @BindView(R.id.view_click)
    View viewClick;



    public SpecialListH5Holder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void setData(final SpecialListBean.ZoneBean data) {
        viewClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeBaseType.router(data.getTopic_type(),data.getTopic_content(),data);
            }
        });
        ViewGroup.LayoutParams  layoutParams1= wvSpecialListH5.getLayoutParams();
        // The pixel value is parsed as a decimal integer in pt, so "200" gives pt2Px(200) pixels;
        // null or non-numeric text throws from parseInt and ends the bind here.
        layoutParams1.height= AdaptScreenUtils.pt2Px(Integer.parseInt(data.getExtend().getPixel()));
        wvSpecialListH5.setLayoutParams(layoutParams1);


        // The frame gets the same height as the web view, so the two stay the same size.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) flSpecialListH5.getLayoutParams();
        layoutParams.height = AdaptScreenUtils.pt2Px(Integer.parseInt(data.getExtend().getPixel()));
        // 1 adds 10pt on top, 2 adds 10pt below, 3 adds both and 0 adds none; other values keep
        // the current margins.
        switch (data.getMargin_type()) {
            case 0:
                layoutParams.topMargin = AdaptScreenUtils.pt2Px(0);
                layoutParams.bottomMargin = AdaptScreenUtils.pt2Px(0);
                break;
            case 1:
                layoutParams.topMargin = AdaptScreenUtils.pt2Px(10);
                layoutParams.bottomMargin = AdaptScreenUtils.pt2Px(0);
                break;
            case 2:
                layoutParams.topMargin = AdaptScreenUtils.pt2Px(0);
                layoutParams.bottomMargin = AdaptScreenUtils.pt2Px(10);
                break;
            case 3:
                layoutParams.topMargin = AdaptScreenUtils.pt2Px(10);
                layoutParams.bottomMargin = AdaptScreenUtils.pt2Px(10);
                break;

        }
        flSpecialListH5.setLayoutParams(layoutParams);
        webViewInitializer(data.getExtend().getH5_url());
    }


    private void webViewInitializer(String url) {
        // Remote debugging of web content is on only when the app is marked debuggable; the
        // setting is static and covers every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(
                (wvSpecialListH5.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        wvSpecialListH5.setHorizontalScrollBarEnabled(false);
        wvSpecialListH5.setVerticalScrollBarEnabled(false);
        wvSpecialListH5.setDrawingCacheEnabled(true);
        // Returning true consumes the long press, so the web view's default long-press handling
        // does not run.
        wvSpecialListH5.setOnLongClickListener(view -> true);
        WebSettings webSettings = wvSpecialListH5.getSettings();
        // setMixedContentMode exists only from API 21. Secure pages may not load plain HTTP scripts or frames.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // JavaScript and DOM storage are on; pages loaded from file URLs may not read other file
        // URLs or content from other origins.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Wide viewport with overview mode lays the page out at its own viewport width, zoomed out
        // to fit the view; zoom controls and pinch zoom stay off.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setGeolocationEnabled(true);
        wvSpecialListH5.loadUrl(url);
    }

}
