/*
 * Finds the toolbar, refresh layout and state layout in a page's root view once, wires the back
 * and top-right buttons to the callbacks the page passes in, and then lets the base page classes
 * switch them. The empty state needs an order of calls: setStateEmpty first builds the empty view
 * and remembers the page type, and only after that do empty(), error() and
 * setEmptyBackgroundResource change it. normal(), empty() and error() each end any running refresh
 * before switching the state layout, so the pull-down spinner stops as soon as data or an error
 * arrives.
 */
package com.belveren.module_base.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belveren.module_base.R;
import com.belveren.module_base.config.Config;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import am.widget.stateframelayout.StateFrameLayout;

/**
 * 页面外框里的公共控件：标题栏、下拉刷新和状态布局。Activity 和 Fragment 的基类共用。
 * 页面布局里没有的控件为 null，对应的方法什么也不做。
 */
class PageViews {

    final View toolbar;
    final TextView toolbarTitle;
    final View btnBack;
    final View btnClose;
    final TextView tvNonuse;
    final SmartRefreshLayout refreshLayout;
    final StateFrameLayout sfl;
    /**
     * Built by setStateEmpty and null until then, so setEmptyText and setEmptyBackgroundResource
     * do nothing before that call.
     */
    private View emptyView;
    /**
     * Kept so that empty() can restore the page type's default wording after error() has replaced
     * it with a message.
     */
    private Config.PAGE_TYPE emptyType;

    /**
     * @param onBack     返回键
     * @param onNonuse   右上角按钮
     */
    PageViews(View root, Runnable onBack, Runnable onNonuse) {
        toolbar = root.findViewById(R.id.toolbar);
        toolbarTitle = root.findViewById(R.id.toolbar_title);
        btnBack = root.findViewById(R.id.toolbar_btn_back);
        btnClose = root.findViewById(R.id.toolbar_btn_close);
        tvNonuse = root.findViewById(R.id.tv_nonuse);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        sfl = root.findViewById(R.id.sfl);
        // The callbacks run later, on click; a page whose layout lacks the button never has its
        // callback invoked.
        if (btnBack != null) btnBack.setOnClickListener(v -> onBack.run());
        if (tvNonuse != null) tvNonuse.setOnClickListener(v -> onNonuse.run());
    }

    /**
     * Also makes the toolbar visible, so a toolbar hidden by setToolbarVisible(false) shows again.
     */
    void setToolbar(String title) {
        if (toolbar == null) return;
        toolbar.setVisibility(View.VISIBLE);
        toolbarTitle.setText(title);
    }

    void setToolbarVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden toolbar takes no space in the layout.
        if (toolbar != null) toolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * RED gives the red-branch background colour, with white used for the title, the top-right
     * text and the back icon; every other type gives a white background with the other text
     * colour. The back button is tinted only when it is an ImageView, because a plain View has no
     * colour filter.
     */
    void setToolbarColor(BaseActivity.ToolbarType type) {
        if (toolbar == null) return;
        boolean red = type == BaseActivity.ToolbarType.RED;
        int background = toolbar.getResources().getColor(red ? R.color.color_e84115 : R.color.white);
        int text = toolbar.getResources().getColor(red ? R.color.white : R.color.color_333333);
        toolbar.setBackgroundColor(background);
        toolbarTitle.setTextColor(text);
        tvNonuse.setTextColor(text);
        if (btnBack instanceof ImageView) ((ImageView) btnBack).setColorFilter(text);
    }

    /**
     * 显示右上角的“不使用”按钮
     */
    void initNonUse() {
        // Only ever shows the button; nothing in this class hides it again.
        if (tvNonuse != null) tvNonuse.setVisibility(View.VISIBLE);
    }

    void setRefreshEnable(boolean enable) {
        if (refreshLayout != null) refreshLayout.setEnableRefresh(enable);
    }

    void finishRefresh() {
        if (refreshLayout != null) refreshLayout.finishRefresh();
    }

    /**
     * 按页面类型设置空状态的图片和文字
     */
    void setStateEmpty(Config.PAGE_TYPE type) {
        // Builds a new empty view from the common layout on every call, sets the fixed image and
        // the type's text, and then installs it in the state layout; calling again replaces both
        // the earlier view and the stored type.
        if (sfl == null) return;
        StateConfig config = new StateConfig();
        config.emptyLayoutId = R.layout.layout_common_empty;
        // Stored before the text is set, so later empty() calls restore the same wording.
        emptyType = type;
        emptyView = config.getViewById(sfl, config.emptyLayoutId);
        ((ImageView) emptyView.findViewById(R.id.iv_empty)).setImageResource(R.drawable.ic_common_empty_no_good);
        // For example, ORDER gives 暂无订单 through emptyText.
        setEmptyText(emptyText(type));
        sfl.setEmptyView(emptyView);
    }

    /**
     * Applies only to the view from the latest setStateEmpty call; a later setStateEmpty builds a
     * fresh view without this background.
     */
    void setEmptyBackgroundResource(int resId) {
        if (emptyView != null) emptyView.setBackgroundResource(resId);
    }

    void normal() {
        finishRefresh();
        if (sfl != null) sfl.normal();
    }

    void empty() {
        finishRefresh();
        // Resets the text first, because error() may have left its message in the same TextView.
        // For example, error("timeout") followed by empty() shows the type's default text again.
        if (emptyType != null) setEmptyText(emptyText(emptyType));
        if (sfl != null) sfl.empty();
    }

    /**
     * 第一页出错：显示空状态，文字换成错误信息
     */
    void error(String msg) {
        // Reuses the empty layout instead of a separate error view: empty() sets the default text
        // and the message then overwrites it, while a null msg leaves the default showing.
        empty();
        if (msg != null) setEmptyText(msg);
    }

    private void setEmptyText(String text) {
        // The empty layout must contain tv_empty, which is looked up on every call rather than
        // cached.
        if (emptyView != null) ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(text);
    }

    /**
     * CLASSIFY and CLASSIFY_FIRST share one text, and any type not listed gets the default. A null
     * type throws NullPointerException from the switch, which is why empty() checks emptyType
     * first.
     */
    static String emptyText(Config.PAGE_TYPE type) {
        switch (type) {
            case ACCOUNT:
                return "暂无账户记录";
            case ADDRESS:
                return "暂无收货地址";
            case ARTICLE_SEARCH:
                return "没有找到相关文章";
            case CLASSIFY:
            case CLASSIFY_FIRST:
                return "暂无商品";
            case COLLECT:
                return "暂无收藏";
            case CONTRIBUTE:
                return "暂无贡献记录";
            case ORDER:
                return "暂无订单";
            case SPEECHCIRCLECATEORY:
                return "暂无内容";
            case SPEECHCIRCLESEARCH:
                return "没有找到相关素材";
            default:
                return "暂无数据~";
        }
    }
}
