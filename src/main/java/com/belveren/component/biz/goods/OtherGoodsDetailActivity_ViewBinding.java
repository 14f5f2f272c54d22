/*
 * Connects the goods-detail activity to the views in its window and forwards taps and long presses
 * on some of those views to the activity. The constructor finds each view by resource id and
 * assigns it to a field on the activity, casting it to that field's type. Where a view also gets a
 * listener, the view is kept in a private field here as well. Click listeners call
 * target.onViewClicked and long-press listeners call target.onViewLongClicked, passing the view,
 * so one method per gesture serves all the views. unbind reverses this exactly once: it nulls the
 * activity's fields, then removes every listener it registered.
 */
package com.belveren.component.biz.goods;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;
import com.belveren.component.widget.NoTouchWebView;
import com.belveren.module_base.wegit.CirclePercentView;
import com.belveren.module_base.wegit.MyScrollView;
import com.belveren.module_base.wegit.UPMarqueeView;
import com.flyco.tablayout.CommonTabLayout;
import com.stx.xhb.xbanner.XBanner;

public class OtherGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The anonymous listeners capture the constructor parameter, not this
   * field. unbind sets this field to null, and that null is how a second unbind is detected.
   */
  private OtherGoodsDetailActivity target;

  /**
   * Each private View field here holds a view that was given a listener, so unbind can detach it
   * later. Seven of them (buy, get coupon, task center, back, share, close video, see details)
   * have no matching field on the activity, so this binding holds the only reference to them.
   */
  private View closeFullVideoView;

  private View videoStatusView;

  private View collectView;

  private View recommedView;

  private View goodNameView;

  private View cartView;

  private View moreView;

  private View homeView;

  private View showAllWebView;

  private View goTopView;

  private View openDetailView;

  private View shopInfoView;

  private View buyView;

  private View getCouponView;

  private View goTaskCenterView;

  private View backView;

  private View shareView;

  private View closeVideoView;

  private View seeDetailsView;

  /**
   * Searches the whole window's decor view, so any id in the content layout can be found. The
   * layout must already be set on the activity, because a required id that cannot be found makes
   * the Butterknife lookup throw.
   */
  public OtherGoodsDetailActivity_ViewBinding(OtherGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The order of statements does not matter for correctness, because each lookup is independent.
   * Each view is looked up only once and then reused for both its field and its listener.
   */
  public OtherGoodsDetailActivity_ViewBinding(final OtherGoodsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted description names the field in that error message.
    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mXBanner'", XBanner.class);
    target.vg_banner = Utils.findRequiredViewAsType(source, R.id.vg_banner, "field 'vg_banner'", ViewGroup.class);
    target.vg_banner_video = Utils.findRequiredViewAsType(source, R.id.vg_banner_video, "field 'vg_banner_video'", ViewGroup.class);
    // Views that get a handler are first found as plain Views, then cast separately. The same
    // instance is kept in closeFullVideoView so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.iv_close_full_video, "field 'iv_close_full_video' and method 'onViewClicked'");
    target.iv_close_full_video = Utils.castView(view, R.id.iv_close_full_video, "field 'iv_close_full_video'", ImageView.class);
    closeFullVideoView = view;
    // DebouncingOnClickListener instances share one enabled flag, which is re-enabled by a post to
    // the main thread. Two taps delivered before that post runs, even on different buttons, reach
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so the activity can tell which button
        // fired from p0.
        target.onViewClicked(p0);
      }
    });
    target.vg_small_window_video_view = Utils.findRequiredViewAsType(source, R.id.vg_small_window_video_view, "field 'vg_small_window_video_view'", FrameLayout.class);
    target.pb_small_video = Utils.findRequiredViewAsType(source, R.id.pb_small_video, "field 'pb_small_video'", ProgressBar.class);
    target.tv_current_select = Utils.findRequiredViewAsType(source, R.id.tv_current_select, "field 'tv_current_select'", TextView.class);
    target.tv_banner_total = Utils.findRequiredViewAsType(source, R.id.tv_banner_total, "field 'tv_banner_total'", TextView.class);
    // The field is named video_progress, but the lookup uses R.id.circle_percent_progress.
    // Renaming the id in the layout requires changing this line, not the field.
    target.video_progress = Utils.findRequiredViewAsType(source, R.id.circle_percent_progress, "field 'video_progress'", CirclePercentView.class);
    // vg_video_status is both a field and a click target, so it follows the same
    // find-cast-keep-listen pattern as the close button above.
    view = Utils.findRequiredView(source, R.id.vg_video_status, "field 'vg_video_status' and method 'onViewClicked'");
    target.vg_video_status = Utils.castView(view, R.id.vg_video_status, "field 'vg_video_status'", ViewGroup.class);
    videoStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up without a type, so vg_indicator is assigned as a plain View and any view class in
    // the layout is accepted.
    target.vg_indicator = Utils.findRequiredView(source, R.id.vg_indicator, "field 'vg_indicator'");
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_shop_price = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tv_shop_price'", TextView.class);
    target.tv_commission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tv_commission'", TextView.class);
    target.tv_max_commission = Utils.findRequiredViewAsType(source, R.id.tv_max_commission, "field 'tv_max_commission'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tv_collect' and method 'onViewClicked'");
    target.tv_collect = Utils.castView(view, R.id.tv_collect, "field 'tv_collect'", DrawableTextView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cl_recommend = Utils.findRequiredViewAsType(source, R.id.cl_recommend, "field 'cl_recommend'", ConstraintLayout.class);
    // tv_recommed gets a long-press listener instead of a click listener. Long presses are not
    // debounced.
    view = Utils.findRequiredView(source, R.id.tv_recommed, "field 'tv_recommed' and method 'onViewLongClicked'");
    target.tv_recommed = Utils.castView(view, R.id.tv_recommed, "field 'tv_recommed'", TextView.class);
    recommedView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The boolean from onViewLongClicked is returned to Android. true marks the long press as
        // consumed.
        return target.onViewLongClicked(p0);
      }
    });
    // tv_good_name shares the same long-press handler as tv_recommed, so onViewLongClicked must
    // handle both views.
    view = Utils.findRequiredView(source, R.id.tv_good_name, "field 'tv_good_name' and method 'onViewLongClicked'");
    target.tv_good_name = Utils.castView(view, R.id.tv_good_name, "field 'tv_good_name'", TextView.class);
    goodNameView = view;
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
    // tv_cart is cast to DrawableTextView, so the layout must use that class for this id or the
    // cast throws.
    view = Utils.findRequiredView(source, R.id.tv_cart, "field 'tv_cart' and method 'onViewClicked'");
    target.tv_cart = Utils.castView(view, R.id.tv_cart, "field 'tv_cart'", DrawableTextView.class);
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The web view is cast to NoTouchWebView, so the layout element with id web must be that
    // class.
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWeb'", NoTouchWebView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onViewClicked'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'iv_home' and method 'onViewClicked'");
    target.iv_home = Utils.castView(view, R.id.iv_home, "field 'iv_home'", ImageView.class);
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vg_web = Utils.findRequiredViewAsType(source, R.id.vg_web, "field 'vg_web'", ViewGroup.class);
    // cl_show_all_web is a ConstraintLayout used as a click target, so taps anywhere inside it
    // that no child consumes reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.cl_show_all_web, "field 'cl_show_all_web' and method 'onViewClicked'");
    target.cl_show_all_web = Utils.castView(view, R.id.cl_show_all_web, "field 'cl_show_all_web'", ConstraintLayout.class);
    showAllWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vg_subsidy_tip = Utils.findRequiredViewAsType(source, R.id.vg_subsidy_tip, "field 'vg_subsidy_tip'", ViewGroup.class);
    target.vg_guess_you_love = Utils.findRequiredViewAsType(source, R.id.vg_guess_you_love, "field 'vg_guess_you_love'", ViewGroup.class);
    target.vg_detail_error = Utils.findRequiredViewAsType(source, R.id.vg_detail_error, "field 'vg_detail_error'", ViewGroup.class);
    target.vg_detail = Utils.findRequiredViewAsType(source, R.id.vg_detail, "field 'vg_detail'", ViewGroup.class);
    target.ll_bot = Utils.findRequiredViewAsType(source, R.id.ll_bot, "field 'll_bot'", ViewGroup.class);
    target.vg_tab = Utils.findRequiredViewAsType(source, R.id.vg_tab, "field 'vg_tab'", ViewGroup.class);
    target.vg_coupon = Utils.findRequiredViewAsType(source, R.id.vg_coupon, "field 'vg_coupon'", ViewGroup.class);
    target.vg_commission = Utils.findRequiredViewAsType(source, R.id.vg_commission, "field 'vg_commission'", ViewGroup.class);
    target.vg_shop_price_text = Utils.findRequiredViewAsType(source, R.id.vg_shop_price_text, "field 'vg_shop_price_text'", ViewGroup.class);
    // scrollView must be a MyScrollView in the layout. A plain ScrollView with this id would make
    // the cast throw at bind time.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", ViewGroup.class);
    target.vg_price = Utils.findRequiredViewAsType(source, R.id.vg_price, "field 'vg_price'", ViewGroup.class);
    target.iv_arrow_down = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down, "field 'iv_arrow_down'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_go_top, "field 'iv_go_top' and method 'onViewClicked'");
    target.iv_go_top = Utils.castView(view, R.id.iv_go_top, "field 'iv_go_top'", ImageView.class);
    goTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_open_detail, "field 'vg_open_detail' and method 'onViewClicked'");
    target.vg_open_detail = Utils.castView(view, R.id.vg_open_detail, "field 'vg_open_detail'", ViewGroup.class);
    openDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv_guess_you_like is only bound here. Its adapter and layout manager are not set by this
    // class.
    target.rv_guess_you_like = Utils.findRequiredViewAsType(source, R.id.rv_guess_you_like, "field 'rv_guess_you_like'", RecyclerView.class);
    target.up_index_marquee = Utils.findRequiredViewAsType(source, R.id.up_index_marquee, "field 'up_index_marquee'", UPMarqueeView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.iv_shop_image = Utils.findRequiredViewAsType(source, R.id.iv_shop_image, "field 'iv_shop_image'", ImageView.class);
    target.tv_score1 = Utils.findRequiredViewAsType(source, R.id.tv_score1, "field 'tv_score1'", TextView.class);
    target.tv_score2 = Utils.findRequiredViewAsType(source, R.id.tv_score2, "field 'tv_score2'", TextView.class);
    target.tv_score3 = Utils.findRequiredViewAsType(source, R.id.tv_score3, "field 'tv_score3'", TextView.class);
    // vg_shop_info is both a field and a click target, grouped with the shop name, image and score
    // views bound just above it.
    view = Utils.findRequiredView(source, R.id.vg_shop_info, "field 'vg_shop_info' and method 'onViewClicked'");
    target.vg_shop_info = Utils.castView(view, R.id.vg_shop_info, "field 'vg_shop_info'", ViewGroup.class);
    shopInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vg_see_details = Utils.findRequiredViewAsType(source, R.id.vg_see_details, "field 'vg_see_details'", ViewGroup.class);
    target.tv_see_details = Utils.findRequiredViewAsType(source, R.id.tv_see_details, "field 'tv_see_details'", TextView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", CommonTabLayout.class);
    // The lookup description mentions only the method, so no activity field is set. The view is
    // kept solely in buyView for listener removal.
    view = Utils.findRequiredView(source, R.id.fl_buy, "method 'onViewClicked'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_coupon, "method 'onViewClicked'");
    getCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_go_task_center, "method 'onViewClicked'");
    goTaskCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back, like the other method-only views here, is reachable from the activity only through
    // the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_video, "method 'onViewClicked'");
    closeVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The see-details icon has a click handler, while vg_see_details and tv_see_details above are
    // bound as plain fields with no listener.
    view = Utils.findRequiredView(source, R.id.iv_see_details, "method 'onViewClicked'");
    seeDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OtherGoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so any later unbind call fails fast even if something below
    // throws.
    this.target = null;

    // Every activity field the constructor assigned is nulled, so the activity no longer holds
    // views after unbinding.
    target.mXBanner = null;
    target.vg_banner = null;
    target.vg_banner_video = null;
    target.iv_close_full_video = null;
    target.vg_small_window_video_view = null;
    target.pb_small_video = null;
    target.tv_current_select = null;
    target.tv_banner_total = null;
    target.video_progress = null;
    target.vg_video_status = null;
    target.vg_indicator = null;
    target.tv_price = null;
    target.tv_shop_price = null;
    target.tv_commission = null;
    target.tv_max_commission = null;
    target.tv_collect = null;
    target.cl_recommend = null;
    target.tv_recommed = null;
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
    target.cl_show_all_web = null;
    target.vg_subsidy_tip = null;
    target.vg_guess_you_love = null;
    target.vg_detail_error = null;
    target.vg_detail = null;
    target.ll_bot = null;
    target.vg_tab = null;
    target.vg_coupon = null;
    target.vg_commission = null;
    target.vg_shop_price_text = null;
    target.scrollView = null;
    target.rl_top = null;
    target.vg_price = null;
    target.iv_arrow_down = null;
    target.iv_go_top = null;
    target.vg_open_detail = null;
    target.rv_guess_you_like = null;
    target.up_index_marquee = null;
    target.tv_shop_name = null;
    target.iv_shop_image = null;
    target.tv_score1 = null;
    target.tv_score2 = null;
    target.tv_score3 = null;
    target.vg_shop_info = null;
    target.vg_see_details = null;
    target.tv_see_details = null;
    target.mTab = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // the activity. Without this, a view that outlives the binding would keep the activity
    // reachable.
    closeFullVideoView.setOnClickListener(null);
    closeFullVideoView = null;
    videoStatusView.setOnClickListener(null);
    videoStatusView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    // tv_recommed and tv_good_name were registered with setOnLongClickListener, so those two are
    // cleared the same way rather than with setOnClickListener.
    recommedView.setOnLongClickListener(null);
    recommedView = null;
    goodNameView.setOnLongClickListener(null);
    goodNameView = null;
    cartView.setOnClickListener(null);
    cartView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    showAllWebView.setOnClickListener(null);
    showAllWebView = null;
    goTopView.setOnClickListener(null);
    goTopView = null;
    openDetailView.setOnClickListener(null);
    openDetailView = null;
    shopInfoView.setOnClickListener(null);
    shopInfoView = null;
    // The method-only views are cleared here too, because this binding is the only holder of their
    // references.
    buyView.setOnClickListener(null);
    buyView = null;
    getCouponView.setOnClickListener(null);
    getCouponView = null;
    goTaskCenterView.setOnClickListener(null);
    goTaskCenterView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    closeVideoView.setOnClickListener(null);
    closeVideoView = null;
    seeDetailsView.setOnClickListener(null);
    seeDetailsView = null;
  }
}
