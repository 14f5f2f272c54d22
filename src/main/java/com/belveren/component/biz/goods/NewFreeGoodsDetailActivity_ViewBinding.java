/*
 * Binds the widgets of a goods-detail screen to fields of NewFreeGoodsDetailActivity, attaches its
 * tap and long-press handlers, and later undoes all of it. The constructor looks up each view by
 * resource id in a root view, casts it to the field's type and stores it on the activity. It also
 * routes twelve views to the activity's onViewClicked and two to onViewLongClicked. It keeps the
 * views that carry listeners in its own fields so that unbind can detach them and clear every
 * activity field once.
 */
package com.belveren.component.biz.goods;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;
import com.belveren.component.widget.X5WebView;
import com.belveren.module_base.wegit.MyScrollView;
import com.belveren.module_base.wegit.UPMarqueeView;
import com.flyco.tablayout.CommonTabLayout;
import com.stx.xhb.xbanner.XBanner;

/**
 * One instance serves one activity instance: the constructor fills the bindings and unbind clears
 * them, and a second unbind call fails.
 */
public class NewFreeGoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null by unbind, which uses the null value to detect that
     * bindings are already cleared.
     */
    private NewFreeGoodsDetailActivity target;
    /**
     * This field and the thirteen after it hold the views that got a listener, including four that
     * have no field on the activity. They exist only so unbind can remove those listeners.
     */
    private View clShowAllWebView;
    private View tvRecommedView;
    private View flBuyView;
    private View tvCollectView;
    private View tvGoodNameView;
    private View tvCartView;
    private View ivMoreView;
    private View ivHomeView;
    private View ivGoTopView;
    private View vgOpenDetailView;
    private View tvGetCouponView;
    private View vgGoTaskCenterView;
    private View ivBackView;
    private View vgShareView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set. Otherwise the required lookups find nothing and throw.
     */
    public NewFreeGoodsDetailActivity_ViewBinding(NewFreeGoodsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewFreeGoodsDetailActivity_ViewBinding(final NewFreeGoodsDetailActivity target,
                                                  View source) {
        this.target = target;

        // The quoted description appears in the exception message when R.id.banner is absent or is
        // not an XBanner, which names the field that failed.
        target.mXBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mXBanner'", XBanner.class);
        target.cl_recommend = Utils.findRequiredViewAsType(source, R.id.cl_recommend, "field 'cl_recommend'", ConstraintLayout.class);
        // Reused as a scratch reference for every view that needs both a field and a listener:
        // find it once, cast it into the field, keep it, then attach the listener.
        View view;
        // The generic lookup comes before the cast because the same uncast view is stored in
        // clShowAllWebView and given the listener.
        view = Utils.findRequiredView(source, R.id.cl_show_all_web, "field 'cl_show_all_web' and method 'onViewClicked'");
        target.cl_show_all_web = Utils.castView(view, R.id.cl_show_all_web, "field 'cl_show_all_web'", ConstraintLayout.class);
        clShowAllWebView = view;
        // DebouncingOnClickListener ignores a further tap that arrives before its pending reset
        // runs on the main thread. A fast double tap therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All twelve click bindings call this same method. The tapped view p0 is the only
                // argument it gets, so it is the handler's only way to tell which source fired.
                target.onViewClicked(p0);
            }
        });
        // This view gets a long-press listener instead of a click listener, so it goes through the
        // plain Android interface without debouncing.
        view = Utils.findRequiredView(source, R.id.tv_recommed, "field 'tv_recommed' and method 'onViewLongClicked'");
        target.tv_recommed = Utils.castView(view, R.id.tv_recommed, "field 'tv_recommed'", TextView.class);
        tvRecommedView = view;
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                // The boolean from the activity goes straight back to the framework. Returning
                // true marks the long press as consumed.
                return target.onViewLongClicked(p0);
            }
        });
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_shop_price = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tv_shop_price'", TextView.class);
        target.tv_commission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tv_commission'", TextView.class);
        target.tv_max_commission = Utils.findRequiredViewAsType(source, R.id.tv_max_commission, "field 'tv_max_commission'", TextView.class);
        // The field is typed LinearLayout, so the layout must declare fl_buy as a LinearLayout or
        // a subclass, or the cast throws.
        view = Utils.findRequiredView(source, R.id.fl_buy, "field 'fl_buy' and method 'onViewClicked'");
        target.fl_buy = Utils.castView(view, R.id.fl_buy, "field 'fl_buy'", LinearLayout.class);
        flBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tv_collect' and method 'onViewClicked'");
        target.tv_collect = Utils.castView(view, R.id.tv_collect, "field 'tv_collect'", DrawableTextView.class);
        tvCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the second and last long-press binding. It shares onViewLongClicked with
        // tv_recommed, so that handler likewise gets only the view to tell the two apart.
        view = Utils.findRequiredView(source, R.id.tv_good_name, "field 'tv_good_name' and method 'onViewLongClicked'");
        target.tv_good_name = Utils.castView(view, R.id.tv_good_name, "field 'tv_good_name'", TextView.class);
        tvGoodNameView = view;
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onViewLongClicked(p0);
            }
        });
        target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
        target.tv_sales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tv_sales'", TextView.class);
        target.tv_error_title = Utils.findRequiredViewAsType(source, R.id.tv_error_title, "field 'tv_error_title'", TextView.class);
        target.tv_coupon_time = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tv_coupon_time'", TextView.class);
        target.tv_user_commission = Utils.findRequiredViewAsType(source, R.id.tv_user_commission, "field 'tv_user_commission'", TextView.class);
        target.tv_save_money = Utils.findRequiredViewAsType(source, R.id.tv_save_money, "field 'tv_save_money'", TextView.class);
        target.tv_subsidy_tip = Utils.findRequiredViewAsType(source, R.id.tv_subsidy_tip, "field 'tv_subsidy_tip'", TextView.class);
        // Like tv_collect, this is cast to the project's DrawableTextView, not a plain TextView.
        view = Utils.findRequiredView(source, R.id.tv_cart, "field 'tv_cart' and method 'onViewClicked'");
        target.tv_cart = Utils.castView(view, R.id.tv_cart, "field 'tv_cart'", DrawableTextView.class);
        tvCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The X5WebView is bound as a field only and gets no listener here, so unbind only clears
        // the field.
        target.mWeb = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWeb'", X5WebView.class);
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onViewClicked'");
        target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
        ivMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home, "field 'iv_home' and method 'onViewClicked'");
        target.iv_home = Utils.castView(view, R.id.iv_home, "field 'iv_home'", ImageView.class);
        ivHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These containers are bound as generic ViewGroup. The layout can change their concrete
        // type without touching this code, as long as each stays a ViewGroup.
        target.vg_web = Utils.findRequiredViewAsType(source, R.id.vg_web, "field 'vg_web'", ViewGroup.class);
        target.vg_subsidy_tip = Utils.findRequiredViewAsType(source, R.id.vg_subsidy_tip, "field 'vg_subsidy_tip'", ViewGroup.class);
        target.vg_guess_you_love = Utils.findRequiredViewAsType(source, R.id.vg_guess_you_love, "field 'vg_guess_you_love'", ViewGroup.class);
        target.vg_detail_error = Utils.findRequiredViewAsType(source, R.id.vg_detail_error, "field 'vg_detail_error'", ViewGroup.class);
        target.vg_detail = Utils.findRequiredViewAsType(source, R.id.vg_detail, "field 'vg_detail'", ViewGroup.class);
        target.ll_bot = Utils.findRequiredViewAsType(source, R.id.ll_bot, "field 'll_bot'", ViewGroup.class);
        target.vg_tab = Utils.findRequiredViewAsType(source, R.id.vg_tab, "field 'vg_tab'", ViewGroup.class);
        target.vg_coupon = Utils.findRequiredViewAsType(source, R.id.vg_coupon, "field 'vg_coupon'", ViewGroup.class);
        target.vg_commission = Utils.findRequiredViewAsType(source, R.id.vg_commission, "field 'vg_commission'", ViewGroup.class);
        target.cl_new_free_countdown = Utils.findRequiredViewAsType(source, R.id.cl_new_free_countdown, "field 'cl_new_free_countdown'", ViewGroup.class);
        target.vg_shop_price_text = Utils.findRequiredViewAsType(source, R.id.vg_shop_price_text, "field 'vg_shop_price_text'", ViewGroup.class);
        // Cast to the project's MyScrollView, which must be the actual class in the layout for the
        // cast to succeed.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
        target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", ViewGroup.class);
        target.iv_arrow_down = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down, "field 'iv_arrow_down'", ImageView.class);
        // iv_go_top and vg_open_detail are the last views that get both an activity field and a
        // click listener.
        view = Utils.findRequiredView(source, R.id.iv_go_top, "field 'iv_go_top' and method 'onViewClicked'");
        target.iv_go_top = Utils.castView(view, R.id.iv_go_top, "field 'iv_go_top'", ImageView.class);
        ivGoTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vg_open_detail, "field 'vg_open_detail' and method 'onViewClicked'");
        target.vg_open_detail = Utils.castView(view, R.id.vg_open_detail, "field 'vg_open_detail'", ViewGroup.class);
        vgOpenDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The RecyclerView is only bound here. Adapter and layout manager setup are left to the
        // activity.
        target.rv_guess_you_like = Utils.findRequiredViewAsType(source, R.id.rv_guess_you_like, "field 'rv_guess_you_like'", RecyclerView.class);
        target.up_index_marquee = Utils.findRequiredViewAsType(source, R.id.up_index_marquee, "field 'up_index_marquee'", UPMarqueeView.class);
        // The countdown day, hour, minute and second text views bind from snake_case ids to
        // camelCase field names. The description strings quote the field names, not the ids.
        target.tvNewFreeDescription = Utils.findRequiredViewAsType(source, R.id.tv_new_free_description, "field 'tvNewFreeDescription'", TextView.class);
        target.tvNewFreeDay = Utils.findRequiredViewAsType(source, R.id.tv_new_free_day, "field 'tvNewFreeDay'", TextView.class);
        target.tvNewFreeHour = Utils.findRequiredViewAsType(source, R.id.tv_new_free_hour, "field 'tvNewFreeHour'", TextView.class);
        target.tvNewFreeMinute = Utils.findRequiredViewAsType(source, R.id.tv_new_free_minute, "field 'tvNewFreeMinute'", TextView.class);
        target.tvNewFreeSecond = Utils.findRequiredViewAsType(source, R.id.tv_new_free_second, "field 'tvNewFreeSecond'", TextView.class);
        target.tvNoStore = Utils.findRequiredViewAsType(source, R.id.tv_no_store, "field 'tvNoStore'", TextView.class);
        target.tvNewFreePrice = Utils.findRequiredViewAsType(source, R.id.tv_new_free_price, "field 'tvNewFreePrice'", TextView.class);
        // mTab is the last activity field filled. Every lookup after it exists only for a click
        // handler.
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", CommonTabLayout.class);
        // The description mentions only the method because the activity has no field for this
        // view. The view is reachable only through tvGetCouponView until unbind.
        view = Utils.findRequiredView(source, R.id.tv_get_coupon, "method 'onViewClicked'");
        tvGetCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like tv_get_coupon, this view is bound for its click alone.
        view = Utils.findRequiredView(source, R.id.vg_go_task_center, "method 'onViewClicked'");
        vgGoTaskCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back control is bound for clicks only, so any back behaviour lives in onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last of the four click-only views and the last lookup, so the activity is
        // bound only if every earlier lookup succeeded.
        view = Utils.findRequiredView(source, R.id.vg_share, "method 'onViewClicked'");
        vgShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must be called at most once, after a successful constructor run. It releases the views held
     * by the activity and by this object so they can be collected with the window.
     */
    @Override
    public void unbind() {
        NewFreeGoodsDetailActivity target = this.target;
        // A second call finds target already null and throws, instead of touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work so the state reads as unbound even if a later step throws.
        this.target = null;

        // Every field the constructor set on the activity is nulled here. A new field added to the
        // constructor needs a matching line here, or the activity keeps holding that view.
        target.mXBanner = null;
        target.cl_recommend = null;
        target.cl_show_all_web = null;
        target.tv_recommed = null;
        target.tv_price = null;
        target.tv_shop_price = null;
        target.tv_commission = null;
        target.tv_max_commission = null;
        target.fl_buy = null;
        target.tv_collect = null;
        target.tv_good_name = null;
        target.tv_coupon_price = null;
        target.tv_sales = null;
        target.tv_error_title = null;
        target.tv_coupon_time = null;
        target.tv_user_commission = null;
        target.tv_save_money = null;
        target.tv_subsidy_tip = null;
        target.tv_cart = null;
        target.mWeb = null;
        target.iv_more = null;
        target.iv_home = null;
        target.vg_web = null;
        target.vg_subsidy_tip = null;
        target.vg_guess_you_love = null;
        target.vg_detail_error = null;
        target.vg_detail = null;
        target.ll_bot = null;
        target.vg_tab = null;
        target.vg_coupon = null;
        target.vg_commission = null;
        target.cl_new_free_countdown = null;
        target.vg_shop_price_text = null;
        target.scrollView = null;
        target.rl_top = null;
        target.iv_arrow_down = null;
        target.iv_go_top = null;
        target.vg_open_detail = null;
        target.rv_guess_you_like = null;
        target.up_index_marquee = null;
        target.tvNewFreeDescription = null;
        target.tvNewFreeDay = null;
        target.tvNewFreeHour = null;
        target.tvNewFreeMinute = null;
        target.tvNewFreeSecond = null;
        target.tvNoStore = null;
        target.tvNewFreePrice = null;
        target.mTab = null;

        // Each listener captured the final target, so removing it drops the view's reference to
        // the activity. Each held view is then nulled in the same pass.
        clShowAllWebView.setOnClickListener(null);
        clShowAllWebView = null;
        // Long-press views have no click listener of their own to remove, so their long-click
        // listener is the one cleared.
        tvRecommedView.setOnLongClickListener(null);
        tvRecommedView = null;
        flBuyView.setOnClickListener(null);
        flBuyView = null;
        tvCollectView.setOnClickListener(null);
        tvCollectView = null;
        tvGoodNameView.setOnLongClickListener(null);
        tvGoodNameView = null;
        tvCartView.setOnClickListener(null);
        tvCartView = null;
        ivMoreView.setOnClickListener(null);
        ivMoreView = null;
        ivHomeView.setOnClickListener(null);
        ivHomeView = null;
        ivGoTopView.setOnClickListener(null);
        ivGoTopView = null;
        vgOpenDetailView.setOnClickListener(null);
        vgOpenDetailView = null;
        tvGetCouponView.setOnClickListener(null);
        tvGetCouponView = null;
        vgGoTaskCenterView.setOnClickListener(null);
        vgGoTaskCenterView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        // vgShareView is the last of the fourteen held views. After this the binding object holds
        // no reference to the activity or any of its views.
        vgShareView.setOnClickListener(null);
        vgShareView = null;
    }
}
