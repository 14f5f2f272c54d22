/*
 * Shows one flash-sale product and drives buying, carting, sharing and sale reminders for it.
 * initViews reads the goods id, flash sale id, remind flag and type from the launching intent,
 * then initData asks the presenter for the sale details and share data. The presenter answers
 * through the view callbacks, chiefly setFlashSaleData, which fills the banner, prices, countdown,
 * comment preview, brand, HTML description and a default spec. Selection state (price, spec,
 * stock, item id, count, limit) lives in fields shared by setFlashSaleData, both spec dialogs'
 * callbacks and onMessageEvent, which resets it. The buy paths compare against
 * App.ServerCurrentTime, which setFlashSaleData sets from the bean, so they rely on that callback
 * having run first.
 */
package com.belveren.component.biz.goods;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.App;
import com.belveren.component.R;
import com.belveren.component.biz.speechcircle.SpeechCircleSecFragment;
import com.belveren.component.paging.PhotoListAdapter;
import com.belveren.component.utils.CalendarUtils;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.utils.WxShareUtils;
import com.belveren.component.widget.CountDownTextView;
import com.belveren.component.widget.MyImageJavascriptInterface;
import com.belveren.component.widget.MyImageWebViewClient;
import com.belveren.component.widget.X5WebView;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.BannerBean;
import com.belveren.module_base.bean.ContactInfoBean;
import com.belveren.module_base.bean.FlashSaleDetailsBean;
import com.belveren.module_base.bean.GoodsDetailBean;
import com.belveren.module_base.bean.ShareFlashsaleInfoBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.interfaceutils.DialogContactInterface;
import com.belveren.module_base.interfaceutils.DialogSpecInterface;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.utils.ClipboardUtil;
import com.belveren.module_base.utils.CommonUtil;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.RichTextUtils;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.utils.TimeUtil;
import com.belveren.module_base.utils.UnicornUtils;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.belveren.module_base.wegit.CenterAlignImageSpan;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.belveren.module_base.wegit.MyScrollView;
import com.belveren.module_base.wegit.UPMarqueeView;
import com.hedgehog.ratingbar.RatingBar;
import com.hjq.toast.ToastUtils;
import com.stx.xhb.xbanner.XBanner;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.WebSettings;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Acts as both the flash-sale detail view and the barrage view of the presenter contract; the
 * second role is served only by setBarrage, which fills the scrolling marquee.
 */
public class FlashSaleDetailActivity extends BasePresenterActivity<MvpContract.FlashSaleDetailsPresenter> implements MvpContract.FlashSaleDetailView, MvpContract.SeckillBarrageView {
    @BindView(R.id.banner)
    XBanner mXBanner;
    @BindView(R.id.tv_good_name)
    TextView mTvGoodName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_shop_price)
    TextView mTvShopPrice;
    @BindView(R.id.tv_shop_price_temp)
    TextView mTvShopPriceTemp;
    @BindView(R.id.cl_comment)
    ConstraintLayout mClComment;
    @BindView(R.id.iv_brand)
    ShapedImageView mIvBrand;
    @BindView(R.id.tv_brand)
    TextView mTvBrand;
    @BindView(R.id.line)
    View brandLine;
    @BindView(R.id.web)
    X5WebView mWeb;
    @BindView(R.id.tv_collect)
    DrawableTextView mTvCollect;
    @BindView(R.id.fl_add)
    FrameLayout mFlAdd;
    @BindView(R.id.fl_buy)
    FrameLayout mFlBuy;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    @BindView(R.id.ll_bot)
    LinearLayout mLlBot;
    @BindView(R.id.tv_bot)
    TextView mTvBot;
    private TextView mTvSelect;
    private TextView mTvPay;
    @BindView(R.id.ll_num)
    LinearLayout mLlNum;
    @BindView(R.id.et_num)
    EditText mEtNum;
    @BindView(R.id.iv_jian)
    ImageView ivJian;
    @BindView(R.id.iv_jia)
    ImageView ivJia;
    @BindView(R.id.ll_spe)
    LinearLayout mLlSpe;
    @BindView(R.id.tv_spe)
    TextView mTvSpe;
    @BindView(R.id.ratingBar)
    RatingBar mRatingBar;
    @BindView(R.id.tv_eval_num)
    TextView mTvEvalNum;
    @BindView(R.id.tv_percent)
    TextView mTvPercent;
    @BindView(R.id.iv_head)
    ShapedImageView mIvHead;
    @BindView(R.id.tv_comment_name)
    TextView mTvCommentName;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.rv_img)
    RecyclerView mRvImg;
    @BindView(R.id.tv_eval_spe)
    TextView mTvEvalSpe;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.up_index_marquee)
    UPMarqueeView up_index_marquee;
    @BindView(R.id.tv_subsidy_tip)
    TextView tv_subsidy_tip;
    @BindView(R.id.vg_subsidy_tip)
    ViewGroup vg_subsidy_tip;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.ll_spread)
    LinearLayout mLlSpread;
    @BindView(R.id.ll_spread2)
    LinearLayout mLlSpread2;
    @BindView(R.id.tv_spread)
    TextView mTvSpread;
    @BindView(R.id.tv_spread2)
    TextView mTvSpread2;

    @BindView(R.id.tv_cart_num)
    TextView mTvCartNum;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    /**
     * Goods id from the intent extra "goodsId"; it is passed to nearly every presenter call and
     * route opened from this screen.
     */
    private String mGoodsId;
    /**
     * Item id of the chosen spec. Null means no spec is chosen, which toBuy and both dialogs'
     * addCar callbacks reject whenever the product has a non-empty spec price list.
     */
    private String mItemId;
    private UserInfoBean mUserInfoBean;
    /**
     * Price of the chosen spec as a string, handed back into the spec dialogs so they reopen with
     * the previous choice.
     */
    private String mPrice;
    /**
     * Stock of the current selection. A value of 0 blocks adding, buying and the bottom buy
     * button. setFlashSaleData first parses it from the bean's store_count, then replaces it with
     * the chosen default spec's stock.
     */
    private int mStore = 0;
    /**
     * Ids of the checked spec items, one per spec attribute. setFlashSaleData fills it, the dialog
     * callbacks replace it and onMessageEvent resets it to an empty list.
     */
    private List<String> mIdList = new ArrayList<>();
    private List<String> mItemList = new ArrayList<>();
    private String mSpec;
    /**
     * Purchase quantity. The minus button keeps it at least 1, and the plus button stops once it
     * equals mStore.
     */
    private int mCount = 1;
    private ContactInfoBean mContactInfoBean;
    private ShareInfoBean mShareInfoBean;
    /**
     * Purchase limit passed to the sale dialog. It defaults to the bean's limit_num and is
     * replaced by the default spec's limit when one is chosen.
     */
    private int mLimit_num = 1;
    private String mCollectId;
    @BindView(R.id.tv_count_down)
    CountDownTextView mTvCountDown;
    private String mFlash_sale_id;
    /**
     * Remind flag from the intent, defaulting to -1. Any value of 0 or more is applied through
     * setCalendarRemind once the details arrive; -1 leaves the reminder untouched.
     */
    private int mRemind;
    /**
     * Loaded sale details; this stays null until setFlashSaleData runs. Many click paths and
     * callbacks read it directly.
     */
    private FlashSaleDetailsBean mBean;
    /**
     * Platform value copied from the bean and sent with every remind request.
     */
    private int platform;
    private String mSku_spread_price;
    private List<GoodsDetailBean.SpecPriceBean> mSpecPrice;
    /**
     * When this equals "welfare", the spec row and buy button open showDialogLazy instead of the
     * regular sale dialog.
     */
    private String mWelfare;
    /**
     * Order type from the intent, defaulting to 1, and forwarded to the submit-order route.
     */
    private int mType;
    /**
     * Last non-negative, clamped scroll offset. The scroll listener compares against it to tell
     * scrolling down from scrolling up.
     */
    int currentScrollY = 0;
    int REQUEST_CALENDAR = 100;
    int REQUEST_CALENDAR_CANCEL = 101;
    /**
     * Permission requester bound to this activity at construction, used by fetchPermission to ask
     * for calendar access.
     */
    final RxPermissions rxPermissions = new RxPermissions(this);
    /**
     * Calendar event title built in remindInfo. fetchPermission uses it both to insert the event
     * and to find that event again for deletion, so both paths must see the same string.
     */
    String mCalendarTitle;
    String mCalendarDescription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flash_sale_detail;
    }

    @BindView(R.id.tv_goods_remark)
    TextView tv_goods_remark;

    @BindView(R.id.tv_remind_sum)
    TextView tv_remind_sum;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Hides the default toolbar and makes the status bar transparent, so the layout draws
        // under it; the margins and padding below then push content clear of the status bar.
        hideToolbar();
        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.transparent));
        // 沉浸式状态栏
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) findViewById(R.id.toolbar).getLayoutParams();
        lp.setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        // The top bar gets the status bar height plus 5 pt of top padding, so its icons sit just
        // below the system status bar.
        mRlTop.setPadding(0, StatusBarUtil.getStatusBarHeight(this) + AdaptScreenUtils.pt2Px(5), 0, 0);
        mRlTop.setVisibility(View.VISIBLE);
        // Reads the launch extras. A missing "remind" gives -1 (no automatic reminder) and a
        // missing "type" gives 1.
        mGoodsId = getIntent().getStringExtra("goodsId");
        mRemind = getIntent().getIntExtra("remind", -1);
        mFlash_sale_id = getIntent().getStringExtra("flash_sale_id");
        mType = getIntent().getIntExtra("type", 1);
        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // Clamps the offset to the maximum scrollable distance. For example, content 2000
                // px tall in an 800 px viewport allows at most 1200, so an overscroll bounce does
                // not count as further downward scrolling.
                if (scrollY > scrollView.getChildAt(0).getHeight() - scrollView.getHeight())
                    scrollY = scrollView.getChildAt(0).getHeight() - scrollView.getHeight();
                // Scrolling down hides the subsidy tip. Scrolling up shows it again only under the
                // same conditions setFlashSaleData uses: details loaded, user level above 2 and
                // non-empty tip text.
                if (scrollY > currentScrollY) {
                    vg_subsidy_tip.setVisibility(View.GONE);
                } else if (scrollY < currentScrollY) {
                    if (mBean != null && User.getlevelAmount() > 2 && !TextUtils.isEmpty(tv_subsidy_tip.getText())) {
                        vg_subsidy_tip.setVisibility(View.VISIBLE);
                    }
                }
                // Negative offsets from an overscroll at the top are stored as 0, so the next
                // positive offset still reads as a downward scroll.
                if (scrollY < 0) {
                    currentScrollY = 0;
                } else {
                    currentScrollY = scrollY;
                }
            }
        });
        // Configures the description WebView. JavaScript is enabled because setFlashSaleData later
        // registers an image-list interface that page script can call.
        WebSettings settings = mWeb.getSettings();
        settings.setUseWideViewPort(false);
        //激活JavaScript
        settings.setJavaScriptEnabled(true);
        mWeb.setWebViewClient(new MyImageWebViewClient());
        // Starts the detail and share requests. The cart badge count is fetched only for a
        // logged-in user, so a guest keeps the badge's initial state.
        initData();
        if (User.isLogin()) {
            presenter.getCartNum();
        }
    }

    /**
     * Requests the sale details and share data, and resets the bottom area to the two-button bar
     * with the spec row shown and the quantity row and single buy button hidden. onMessageEvent
     * calls it again after an order or login to reload the page.
     */
    private void initData() {
        presenter.getFlashSaleDetail(mFlash_sale_id, mGoodsId);
        presenter.getShareFlashsaleInfo();
        mIvShare.setVisibility(View.VISIBLE);
        mLlSpe.setVisibility(View.VISIBLE);
        mLlNum.setVisibility(View.GONE);
        mTvBot.setVisibility(View.GONE);
        mLlBot.setVisibility(View.VISIBLE);
    }

    @Override
    protected MvpContract.FlashSaleDetailsPresenter createPresenter() {
        return new MvpContract.FlashSaleDetailsPresenter();
    }

    @Override
    public void setData(GoodsDetailBean bean) {

    }

    /**
     * Copying the title needs loaded details; before that nothing is copied. Returning true
     * consumes the long press in every case, so no normal click follows it.
     */
    @OnLongClick({R.id.tv_good_name})
    public boolean onViewLongClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_good_name:
                if (mBean == null) break;
                ClipboardUtil.copy(mBean.getGoods_name());
                ToastUtils.show("已复制标题至剪切板！");
                break;
        }
        return true;
    }

    @OnClick({R.id.tv_cart, R.id.tv_contact, R.id.tv_bot, R.id.tv_collect, R.id.fl_add, R.id.fl_buy, R.id.ll_spe, R.id.iv_back, R.id.iv_share, R.id.iv_more, R.id.iv_jia, R.id.iv_jian, R.id.tv_percent
    })
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped before any branch runs, so a double tap cannot open two
        // dialogs or send two requests.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_percent:
                RouterUtils.openComments(mGoodsId);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cart:
                RouterUtils.openShopCart();
                break;
            case R.id.tv_contact:
                UnicornUtils.inToUnicorn(this);
                break;
            // The single buy button refuses when the selection has no stock. Otherwise toBuy2 asks
            // for the order price using the quantity typed in the number field.
            case R.id.tv_bot:
                if (mStore == 0) {
                    ToastUtils.show("商品暂无库存");
                    return;
                }
                toBuy2();
                break;
            // Welfare products use the lazy dialog. Every other product opens the regular sale
            // dialog with the current selection.
            case R.id.ll_spe:
                if (mWelfare != null) {
                    if (mWelfare.equals("welfare")) {
                        showDialogLazy();
                        break;
                    }
                }
                showSpeDialog();
                break;
            case R.id.tv_collect:
                collectGood();
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            // Adding to cart checks stock before login. toAddCar then requires login and opens the
            // sale dialog, whose addCar callback sends the actual request.
            case R.id.fl_add:
                if (mStore == 0) {
                    ToastUtils.show("商品暂无库存");
                    return;
                }
                toAddCar();
                break;
            // Buy checks run in order: login, then stock, then welfare. After that, server time
            // decides the action. Inside the sale window the sale dialog opens. Before the start
            // the tap toggles the reminder: remind 0 requests setting it (1), and any other value
            // requests cancelling it (0). Both comparisons are strict, so a time exactly equal to
            // start_time or end_time runs neither branch.
            case R.id.fl_buy:
                if (!User.isLogin()) {
                    RouterUtils.openLogin();
                    return;
                }
                if (mStore == 0) {
                    ToastUtils.show("商品暂无库存");
                    return;
                }
                if (mWelfare != null) {
                    if (mWelfare.equals("welfare")) {
                        showDialogLazy();
                        break;
                    }
                }
                if (mBean.start_time < App.ServerCurrentTime && mBean.end_time > App.ServerCurrentTime)
                    showSpeDialog();
                if (mBean.start_time > App.ServerCurrentTime) {
                    if (mBean.remind == 0)
                        this.setCalendarRemind(1);
                    else
                        this.setCalendarRemind(0);
                }
                break;
            case R.id.iv_more:
                showMoreDialog(view);
                break;
            // Increment stops at the stock level. For example, with stock 3 and count 3 the tap
            // does nothing, while count 2 becomes 3 and the field shows 3.
            case R.id.iv_jia:
                if (mStore == mCount)
                    return;
                mCount++;
                mEtNum.setText(String.valueOf(mCount));
                break;
            // Decrement never goes below 1. Tapping at count 1 briefly makes 0, which is reset to
            // 1 before it is displayed.
            case R.id.iv_jian:
                mCount--;
                if (mCount < 1) {
                    mCount = 1;
                }
                mEtNum.setText(String.valueOf(mCount));
                break;
        }
    }

    private void toBuy2() {
        // Quantity comes from parsing the text in the number field, not from mCount, and no item
        // id is sent; the promotion type and id come from the loaded details.
        presenter.getOrderInfo(mGoodsId, Integer.valueOf(mEtNum.getText().toString()), null, mBean.getProm_type(), mBean.getProm_id(), "get_price");
    }

    private void showSpeDialog() {
        // Opens the sale dialog preloaded with the current selection. Its callbacks write the
        // user's choices back into the shared fields, so the next dialog, purchase or cart request
        // uses them.
        DialogClass.showDialogSale(this, mBean, mPrice, mSpec, mStore, mIdList, mItemList,
                mCount, mItemId, mLimit_num, new DialogSpecInterface() {
                    @Override
                    public void selectSpec(String price, String spec, int store, List<String> idList, List<String> itemList, String itemId, String spread, int limit_num, String user_fees, String user_allowance) {
                        mPrice = price;
                        mSpec = spec;
                        mTvSpe.setText(mSpec);
                        mStore = store;
                        mIdList = idList;
                        mItemList = itemList;
                        mItemId = itemId;
                        mLimit_num = limit_num;
                        // The buy button turns grey when the chosen spec has no stock, and uses
                        // the normal rounded style otherwise.
                        mFlBuy.setBackgroundResource(store == 0 ? R.drawable.bg_999_rb25r : R.drawable.bg_right_round);
                        mSku_spread_price = spread;
                        mTvSpread.setText(spread);
                        mTvSpread2.setText(spread);
                        // An empty allowance counts as "0". For example, fees "10" and allowance
                        // "2.5" produce a tip showing a commission of 10 and a platform subsidy of
                        // 2.5. An allowance of 0 clears the text, which also stops the scroll
                        // listener from showing the tip.
                        if (Double.valueOf(TextUtils.isEmpty(user_allowance) ? "0" : user_allowance) > 0) {
                            tv_subsidy_tip.setText("佣金¥" + user_fees + "，平台补贴¥" + user_allowance);
                        } else {
                            tv_subsidy_tip.setText("");
                        }
                    }

                    @Override
                    public void num(int number) {
                        mCount = number;
                    }

                    @Override
                    public void addCar(int number, String itemId) {
                        mCount = number;
                        mItemId = itemId;
                        // Products that have spec prices need an item id before adding to cart;
                        // products with an empty spec price list are added with a null item id.
                        if (mSpecPrice.size() != 0 && itemId == null) {
                            ToastUtils.show("请选择规格");
                            return;
                        }
                        presenter.addCart(mGoodsId, mCount, mItemId, mFlash_sale_id);
                    }

                    // Buying from the dialog stores the chosen count and item, then runs toBuy,
                    // which repeats the login, time-window and spec checks.
                    @Override
                    public void buyNow(int number, String item_id) {
                        mCount = number;
                        mItemId = item_id;
                        toBuy();
                    }
                }, mSku_spread_price
        );
    }

    private void showDialogLazy() {
        // Same flow as showSpeDialog but for welfare products. This dialog receives no purchase
        // limit, and its selectSpec callback leaves mLimit_num and the subsidy tip unchanged.
        DialogClass.showDialogLazy(this, mBean, mPrice, mSpec, mStore, mIdList, mItemList,
                mCount, mItemId, mSku_spread_price, new DialogSpecInterface() {
                    @Override
                    public void selectSpec(String price, String spec, int store, List<String> idList, List<String> itemList, String itemId, String spread, int limit_num, String user_fees, String user_allowance) {
                        mPrice = price;
                        mSpec = spec;
                        mTvSpe.setText(mSpec);
                        mStore = store;
                        mIdList = idList;
                        mItemList = itemList;
                        mItemId = itemId;
                        mFlBuy.setBackgroundResource(store == 0 ? R.drawable.bg_999_rb25r : R.drawable.bg_right_round);
                        mSku_spread_price = spread;
                        mTvSpread.setText(spread);
                        mTvSpread2.setText(spread);
                    }

                    @Override
                    public void num(int number) {
                        mCount = number;
                    }

                    @Override
                    public void addCar(int number, String itemId) {
                        mCount = number;
                        mItemId = itemId;
                        if (mSpecPrice.size() != 0 && itemId == null) {
                            ToastUtils.show("请选择规格");
                            return;
                        }
                        presenter.addCart(mGoodsId, mCount, mItemId, mFlash_sale_id);
                    }

                    @Override
                    public void buyNow(int number, String item_id) {
                        mCount = number;
                        mItemId = item_id;
                        toBuy();
                    }
                });
    }

    /**
     * Places the order from the dialog's selection. Inside the sale window, a missing spec on a
     * multi-spec product shows a prompt and reopens the dialog; otherwise the submit-order page
     * opens. Before the start, the call toggles the reminder the same way the buy button does.
     */
    private void toBuy() {
        if (!User.isLogin()) {
            RouterUtils.openLogin();
            return;
        }
        if (mBean.start_time < App.ServerCurrentTime && mBean.end_time > App.ServerCurrentTime) {
            if (mSpecPrice.size() != 0 && mItemId == null) {
                ToastUtils.show("请选择规格");
                showSpeDialog();
                return;
            }

            RouterUtils.openSubmitOrder(mGoodsId, mCount, mItemId, mBean.getProm_type(), mBean.getProm_id(), mType, mFlash_sale_id);

        }
        if (mBean.start_time > App.ServerCurrentTime) {
            if (mBean.remind == 0)
                this.setCalendarRemind(1);
            else
                this.setCalendarRemind(0);

        }

    }

    /**
     * Cart adding needs a logged-in user. The request itself is sent from the sale dialog's addCar
     * callback, not here.
     */
    private void toAddCar() {
        if (!User.isLogin()) {
            RouterUtils.openLogin();
            return;
        }
        showSpeDialog();
    }

    /**
     * Contact data is fetched once. The first call asks the presenter, and getContactInfoSuccess
     * caches the result and shows the dialog; later calls reuse the cached bean.
     */
    private void showContactDialog() {
        if (mContactInfoBean == null) {
            presenter.getContactInfo();
        } else
            showContactDialog1(mContactInfoBean);
    }

    private void showContactDialog1(ContactInfoBean bean) {
        DialogClass.showDialogContact(this, bean, new DialogContactInterface() {
            @Override
            public void save(Bitmap bitmap) {
                saveErCode(bitmap);
            }

            @Override
            public void call(String phone) {
                callPhone(phone);
            }
        });
    }

    /**
     * Saving the QR bitmap to the gallery runs only after the storage permission request succeeds.
     */
    private void saveErCode(Bitmap bitmap) {
        PermissUtils.requestStorage(() -> AppUtils.saveImageToGallery(bitmap));
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    private void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Guests are sent to login. For logged-in users the collect request's answer arrives in
     * collectSuccess, which flips the star icon.
     */
    private void collectGood() {
        if (!User.isLogin()) {
            RouterUtils.openLogin();
            return;
        }
        presenter.collect(mGoodsId);
    }

    private void showMoreDialog(View view) {
        // Menu position 0 posts a home event, opens the main screen's first tab and closes this
        // screen. Position 1 opens the browsing history list, and other positions do nothing.
        DialogClass.showMenu(this, view, position -> {
            switch (position) {
                case 0:
                    EventUtil.post("home_jingxuan");
                    RouterUtils.openMain(0);
                    finish();
                    break;
                case 1:
                    RouterUtils.openMyLookMark();
                    break;
            }
        });
    }

    /**
     * Only requests share data; the share dialog and the mini-program share are started from
     * getSaleShareInfoSuccess.
     */
    private void showShareDialog() {
        presenter.getShareInfo(mFlash_sale_id, mGoodsId);
    }

    private void showShareDialog1(ShareInfoBean bean) {
        DialogClass.showShareDialog(this, bean);
    }

    @Override
    public void setFlashSaleData(FlashSaleDetailsBean bean) {
        // A null result closes the screen, since every later step reads the bean.
        if (bean == null) {
            finish();
            return;
        }

        mSpecPrice = bean.getSpec_price();
        mBean = bean;
        platform = mBean.platform;
        // The static flag requests a share once after loading and is cleared right away, so the
        // dialog does not reopen on later loads.
        if (SpeechCircleSecFragment.isNeedShare) {
            showShareDialog();
            SpeechCircleSecFragment.isNeedShare = false;
        }

        // Applies the remind flag passed in the intent, sending it to the server through
        // setCalendarRemind.
        if (mRemind >= 0) {
            setCalendarRemind(mRemind);
        }
        mTvBot.setText(String.format("立即购买"));
        // Wraps each image URL in a BannerBean in list order; a null image list gives an empty
        // banner.
        List<String> images = mBean.getImages();
        List data = new ArrayList<>();
        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                BannerBean bannerBean = new BannerBean();
                bannerBean.setUrl(images.get(i));
                data.add(bannerBean);
            }
        }

        mXBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                BannerBean item = (BannerBean) model;
                GlideUtils.loadImage((ImageView) view, item.getUrl());
            }
        });
        mXBanner.setBannerData(data);
        // Banner pages change every 3000 ms. onStart and onStop start and stop the auto play with
        // the screen's visibility.
        mXBanner.setAutoPalyTime(3000);
        mXBanner.setAutoPlayAble(true);
        mXBanner.setBannerCurrentItem(0);
        mTvGoodName.setText("");
        if (Double.valueOf(TextUtils.isEmpty(mBean.getUser_allowance()) ? "0" : mBean.getUser_allowance()) > 0) {
            tv_subsidy_tip.setText("佣金¥" + mBean.getUser_fees() + "，平台补贴¥" + mBean.getUser_allowance());
        } else {
            tv_subsidy_tip.setText("");
        }
        // For overseas goods the title gets an icon prefix. In "[icon] " the span covers indexes 0
        // to 6, which are the six characters of "[icon]", so the drawable replaces them and the
        // following space separates the icon from the name.
        if (mBean.getIs_overseas() == 1) {
            int imageId = R.drawable.ic_quanqiugou;
            String temp = "[icon] ";
            String str = temp + mBean.getGoods_name();
            SpannableString spannableString = new SpannableString(str);
            Drawable drawable = getResources().getDrawable(imageId);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            spannableString.setSpan(new CenterAlignImageSpan(drawable,
                    1), 0, 6,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvGoodName.setText(spannableString);
        } else {
            mTvGoodName.setText(mBean.getGoods_name());
        }
        mTvPrice.setText(mBean.price);
        // setFlags replaces the paint's whole flag set with strike-through plus anti-aliasing, so
        // market prices appear crossed out.
        mTvShopPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mTvShopPriceTemp.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mTvShopPriceTemp.setText("");
        mTvShopPriceTemp.setVisibility(View.GONE);
        mTvShopPrice.setText("市场价 ¥" + mBean.getMarket_price());
        // The countdown moves the buy button through three states as time passes: before the start
        // it offers setting or cancelling a reminder, at the start it shows buy, and at the end it
        // disables buying. The static checks further down apply the same states at load time.
        mTvCountDown.setStatusChangeListener(new CountDownTextView.StatusChangeListener() {
            @Override
            public void onBeforeStart() {
                if (mBean.remind_sum >= 100) {
                    tv_remind_sum.setVisibility(View.VISIBLE);
                }
                if (mBean.remind == 0)
                    mTvBuy.setText("设置提醒");
                else
                    mTvBuy.setText("取消提醒");
            }

            @Override
            public void onStart() {
                mTvBuy.setText("立即购买");
                mTvBuy.setVisibility(View.GONE);
                // At the sale start, sellers see the buy label; other users see the second spread
                // row instead.
                if (User.getSeller() == 1) {
                    mTvBuy.setVisibility(View.VISIBLE);
                } else {
                    mLlSpread2.setVisibility(View.VISIBLE);
                }
                tv_remind_sum.setVisibility(View.GONE);
            }

            @Override
            public void onEnd() {
                mTvBuy.setText("活动已结束");
                mTvBuy.setVisibility(View.VISIBLE);
                mFlBuy.setBackgroundResource(R.drawable.bg_999_25r);
                mLlSpe.setEnabled(false);
                mTvAdd.setVisibility(View.GONE);
                mLlSpread.setVisibility(View.GONE);
                mLlSpread2.setVisibility(View.GONE);
                mFlAdd.setVisibility(View.GONE);
                mFlBuy.setEnabled(false);
            }
        });
        // The countdown is driven by the server's current time, not the device clock, so its state
        // matches the server-time checks used elsewhere.
        mTvCountDown.setStartAndEndTime(mBean.time, mBean.start_time, mBean.end_time);
        mTvCountDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // INVISIBLE rather than GONE keeps the remark's space in the layout when there is no
        // remark.
        if (TextUtils.isEmpty(mBean.goods_remark)) {
            tv_goods_remark.setVisibility(View.INVISIBLE);
        }
        tv_goods_remark.setText(mBean.goods_remark);
        User.getSeller();
        // The reminder count appears only from 100 upward. For example, 120 shows a count of 120
        // people with reminders set, while 99 hides the line.
        if (mBean.remind_sum >= 100) {
            tv_remind_sum.setVisibility(View.VISIBLE);
            tv_remind_sum.setText(mBean.remind_sum + "人已设置提醒");
        } else {
            tv_remind_sum.setVisibility(View.GONE);
        }
        List<GoodsDetailBean.CommentsBean> comments = mBean.getComments();
        // Only the first comment is previewed; with no comments the whole comment block is hidden.
        // Its images use a three-column grid with scrolling turned off, so the grid sits inside
        // the page's scroll view.
        if (comments != null && comments.size() > 0) {
            // 评论
            String num = String.format(getString(R.string.eval_num), mBean.getComment_count());
            mTvEvalNum.setText(num);
            RichTextUtils.setSpan(mTvEvalNum, 0, 2, 16, R.color.text_color222, 1);
            mTvPercent.setText(String.format(getString(R.string.eval_percent), mBean.getHigh_rate()));
            GoodsDetailBean.CommentsBean commentsBean = comments.get(0);
            GlideUtils.loadHead(mIvHead, commentsBean.getHead_pic());
            mTvCommentName.setText(commentsBean.getNickname());
            mRatingBar.setStar(commentsBean.getGoods_rank());
            mTvComment.setText(commentsBean.getContent());
            CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(this, 3);
            layoutManager.setScrollEnabled(false);
            mRvImg.setLayoutManager(layoutManager);
            PhotoListAdapter adapter = new PhotoListAdapter();
            mRvImg.setAdapter(adapter);
            adapter.setData(commentsBean.getImg());
            mTvEvalSpe.setText("规格：" + commentsBean.getSpec_key_name());
            mTvTime.setText(TimeUtil.getYearMoonDay2(commentsBean.getAdd_time()));
        } else {
            mClComment.setVisibility(View.GONE);
        }
        // A null or empty brand name hides the brand row, logo and divider line.
        if (mBean.getBrand_name() == null || TextUtils.isEmpty(mBean.getBrand_name())) {
            mTvBrand.setVisibility(View.GONE);
            mIvBrand.setVisibility(View.GONE);
            brandLine.setVisibility(View.GONE);
        } else {
            GlideUtils.loadImage(mIvBrand, mBean.getBrand_logo());
            mTvBrand.setText(mBean.getBrand_name());
        }
        // Every "<img" becomes "<img height="auto"; width="100%"", so each image is drawn at the
        // WebView's width. For example, <img src="a.png"> turns into <img height="auto";
        // width="100%" src="a.png">.
        String content = mBean.getGoods_content().replace("<img", "<img height=\"auto\"; width=\"100%\"");
        mWeb.loadDataWithBaseURL(null, content, "text/html;charset=utf-8", "utf-8", null);
        // 解析文档
        Document doc = Jsoup.parse(content);
        // 获取所有的img标签
        Elements imgs = doc.getElementsByTag("img");
        // 所有图片的src
        ArrayList<String> listImgSrc = new ArrayList<String>();
        for (Element element : imgs) {
            String imgSrc = element.attr("src");
            listImgSrc.add(imgSrc);
        }
        mWeb.addJavascriptInterface(new MyImageJavascriptInterface(mGoodsId, listImgSrc), "imagelistener");
        mTvCollect.setDrawableTop(mBean.getIs_collect() == 1 ? ResUtil.getDrawable(R.drawable.ic_star_h) : ResUtil.getDrawable(R.drawable.ic_collect));
        mCollectId = mBean.getCollect_id();
        // Stock starts as the whole product's stock; the buy button is grey when it is 0. The
        // default-spec step at the end may replace this value.
        mStore = Integer.parseInt(mBean.getStore_count());
        mFlBuy.setBackgroundResource(mStore > 0 ? R.drawable.bg_right_round : R.drawable.bg_999_rb25r);
        mSku_spread_price = mBean.getSpread_price();
        // Both branches show the add and buy labels and hide both spread rows. Only users whose
        // level is not 1 get the spread price text filled in.
        if (User.getlevelAmount() == 1) {
            mTvAdd.setVisibility(View.VISIBLE);
            mTvBuy.setVisibility(View.VISIBLE);
            mLlSpread.setVisibility(View.GONE);
            mLlSpread2.setVisibility(View.GONE);
        } else {
            mTvSpread.setText(mBean.getSpread_price());
            mTvSpread2.setText(mBean.getSpread_price());
            mTvAdd.setVisibility(View.VISIBLE);
            mTvBuy.setVisibility(View.VISIBLE);
            mLlSpread.setVisibility(View.GONE);
            mLlSpread2.setVisibility(View.GONE);
        }
        // The subsidy tip shows only for user levels above 2 and only when the tip text is
        // non-empty.
        if (User.getlevelAmount() > 2 && !TextUtils.isEmpty(tv_subsidy_tip.getText())) {
            vg_subsidy_tip.setVisibility(View.VISIBLE);
        } else {
            vg_subsidy_tip.setVisibility(View.GONE);
        }
        // An off-sale product shows the off-sale label, hides the add button and spread rows, and
        // disables the spec row and buy button.
        if (mBean.getIs_on_sale() == 0) {
            mTvBuy.setText("当前商品已下架");
            mTvBuy.setVisibility(View.VISIBLE);
            mFlBuy.setBackgroundResource(R.drawable.bg_999_25r);
            mLlSpe.setEnabled(false);
            mTvAdd.setVisibility(View.GONE);
            mLlSpread.setVisibility(View.GONE);
            mLlSpread2.setVisibility(View.GONE);
            mFlAdd.setVisibility(View.GONE);
            mFlBuy.setEnabled(false);
        }
        if (mBean.getIs_welfare() == 1) {
            mIvShare.setVisibility(View.GONE);
        }
        // Sale state is judged against the server time in the bean. Inside the window, sellers see
        // the buy label and other users see the second spread row.
        if (mBean.start_time < mBean.time && mBean.end_time > mBean.time) {
            mTvBuy.setText("立即购买");
            mTvBuy.setVisibility(View.GONE);
            if (User.getSeller() == 1) {
                mTvBuy.setVisibility(View.VISIBLE);
            } else {
                mLlSpread2.setVisibility(View.VISIBLE);
            }
        }

        // Stores the server time for the click paths. fl_buy and toBuy compare the sale window
        // against this value.
        App.ServerCurrentTime = mBean.time;
        // Before the start, the button offers setting or cancelling a reminder, depending on
        // whether the user already has one.
        if (mBean.start_time > mBean.time) {
            if (mBean.remind_sum >= 100) {
                tv_remind_sum.setVisibility(View.VISIBLE);
            }
            if (mBean.remind == 0)
                mTvBuy.setText("设置提醒");
            else
                mTvBuy.setText("取消提醒");
        }
        // After the end, buying is disabled the same way as for an off-sale product, but with the
        // sale-ended label.
        if (mBean.end_time < mBean.time) {
            mTvBuy.setText("活动已结束");
            mTvBuy.setVisibility(View.VISIBLE);
            mFlBuy.setBackgroundResource(R.drawable.bg_999_25r);
            mLlSpe.setEnabled(false);
            mTvAdd.setVisibility(View.GONE);
            mLlSpread.setVisibility(View.GONE);
            mLlSpread2.setVisibility(View.GONE);
            mFlAdd.setVisibility(View.GONE);
            mFlBuy.setEnabled(false);
        }
        // Picks the cheapest spec that has stock, using strict less-than against a starting bound
        // of 100. For example, in-stock retail prices of 120 and 80 pick 80. If every in-stock
        // price is 100 or more, no spec is chosen and the product-level values stay.
        double temp = 100;
        GoodsDetailBean.SpecPriceBean specPriceBean = null;
        List<GoodsDetailBean.SpecPriceBean> specPrice = bean.getSpec_price();
        for (GoodsDetailBean.SpecPriceBean specPriceBean1 : specPrice) {
            if (specPriceBean1.store_count > 0) {
                if (specPriceBean1.retail_price < temp) {
                    temp = specPriceBean1.retail_price;
                    specPriceBean = specPriceBean1;
                }
            }
        }
        mLimit_num = mBean.limit_num;
        if (specPriceBean != null) {
            // The chosen spec becomes the default selection: its key is split into item ids, and
            // its name, price, stock, item id and limit are copied into the shared fields. The
            // displayed price uses its price, not its retail price.
            List<String> listId = DialogClass.convertIDList(specPriceBean.key);
            mSpec = specPriceBean.key_name;
            mTvSpe.setText(mSpec);
            mPrice = specPriceBean.price + "";
            mStore = specPriceBean.store_count;
            mItemId = specPriceBean.item_id;
            mLimit_num = specPriceBean.limit_num;
            mTvPrice.setText(specPriceBean.price + "");
            List<GoodsDetailBean.SpecAttrBean> specAttr = mBean.getSpec_attr();
            // Marks the matching spec items as checked and inserts each id at the index of its
            // attribute in mIdList. With one matching item per attribute, the list ends up in
            // attribute order.
            for (int i = 0; i < specAttr.size(); i++) {
                List<GoodsDetailBean.SpecAttrBean.SpecItemBean> specItem = specAttr.get(i).getSpec_item();
                for (int j = 0; j < specItem.size(); j++) {
                    GoodsDetailBean.SpecAttrBean.SpecItemBean specItemBean1 = specItem.get(j);
                    for (String id : listId) {
                        if (specItemBean1.getId().equals(id)) {
                            specItemBean1.setCheck(true);
                            mIdList.add(i, specItemBean1.getId());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onFlashSaleDataError(String error) {
        finish();
        RouterUtils.openBaseErrorActivity(error);
    }

    @Override
    public void collectSuccess(String collect_id) {
        mCollectId = collect_id;
        if (mBean.getIs_collect() == 0) {
            mBean.setIs_collect(1);
            mTvCollect.setDrawableTop(ResUtil.getDrawable(R.drawable.ic_star_h));
        } else {
            mBean.setIs_collect(0);
            mTvCollect.setDrawableTop(ResUtil.getDrawable(R.drawable.ic_collect));
        }
    }

    @Override
    public void getShareInfoSuccess(ShareInfoBean shareInfoBean) {

    }

    @Override
    public void getContactInfoSuccess(ContactInfoBean infoBean) {
        mContactInfoBean = infoBean;
        showContactDialog1(mContactInfoBean);
    }

    @Override
    public void getSaleShareInfoSuccess(ShareInfoBean shareInfoBean) {
        mShareInfoBean = shareInfoBean;
        if (mShareInfoBean.openmall) {
            WxShareUtils.shareMiniProgram(me, mShareInfoBean.mini_appid, mShareInfoBean.url, mShareInfoBean.title, "", mShareInfoBean.img);
        } else
            showShareDialog1(mShareInfoBean);
    }

    @Override
    public void addCartSuccess() {
    }

    @Override
    public void delCollectSuccess() {
        mBean.setIs_collect(0);
        mTvCollect.setDrawableTop(ResUtil.getDrawable(R.drawable.ic_collect));
    }

    @Override
    public void setCartNum(Integer num) {
        if (num == null) return;
        mTvCartNum.setVisibility(num == 0 ? View.GONE : View.VISIBLE);
        mTvCartNum.setText(num + "");
    }

    @Override
    public void onRightsSuccess() {
        RouterUtils.openSubmitOrder(mGoodsId, Integer.valueOf(mEtNum.getText().toString()), null, mBean.getProm_type(), mBean.getProm_id(), mType, mFlash_sale_id);
    }

    @Override
    public void remindSuccess(int remind) {
        if (remind == 1) {
            mBean.remind = 1;
            mTvBuy.setText("取消提醒");
            ToastUtils.show("设置成功，开抢前五分钟通知您~");
            mBean.remind_sum += 1;
            tv_remind_sum.setText(mBean.remind_sum + "人已设置提醒");
        } else {
            mBean.remind = 0;
            mTvBuy.setText("设置提醒");
            ToastUtils.show("取消成功");
            mBean.remind_sum -= 1;
            tv_remind_sum.setText(mBean.remind_sum + "人已设置提醒");
        }
    }

    @Override
    public void remindInfo(ShareInfoBean bean, int remind) {
        mCalendarTitle = String.format("%s：%s", ResUtil.getString(R.string.app_tip), mBean.getGoods_name());
        mCalendarDescription = String.format("【%s】%s\n%s", ResUtil.getString(R.string.app_tip), mBean.getGoods_name(), bean.url);
    }

    /**
     * Sends only the server-side remind request with the given flag (1 sets, anything else
     * cancels). The outcome arrives in remindSuccess.
     */
    void setCalendarRemind(int remind) {
        if (remind == 1) {
            presenter.remind(mFlash_sale_id, mGoodsId, 1, platform);

        } else {
            presenter.remind(mFlash_sale_id, mGoodsId, 0, platform);

        }
    }

    /**
     * 请求日历权限后写入或删除日历提醒
     */
    @SuppressLint("MissingPermission")
    public void fetchPermission(final int add, final int remind) {
        // RxPermissions emits true only when both calendar permissions are granted. To set a
        // reminder, it inserts an event spanning the sale window; start_time and end_time are in
        // seconds, so 60 becomes 60000 ms. A successful insert updates the label and count and
        // then tells the server. A failed insert offers to open the app's settings page.
        rxPermissions
                .request(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
                .subscribe(granted -> {
                    if (granted) {
                        if (remind == 1) {
                            boolean insertSuccess = CalendarUtils.insertCalendarEvent(me, mCalendarTitle, mCalendarDescription, mBean.start_time * 1000L, mBean.end_time * 1000L);
                            if (insertSuccess) {
                                ToastUtils.show("设置成功，开抢前三分钟通知您~");
                                mBean.remind = 1;
                                mTvBuy.setText("取消提醒");
                                mBean.remind_sum += 1;
                                tv_remind_sum.setText(mBean.remind_sum + "人已设置提醒");
                                presenter.remind(mFlash_sale_id, mGoodsId, remind, platform);
                            } else {
                                ToastUtils.show("设置失败");
                                DialogClass.showDialogTip(me, "提示", "设置提醒失败，是否授予读写日历权限？", "取消", "去开启", view -> {
                                    switch (view.getId()) {
                                        case R.id.tv_cancel:
                                            break;
                                        case R.id.tv_enter:
                                            CommonUtil.toSelfSetting(me);
                                            break;
                                    }
                                });
                            }
                        } else {
                            // Cancelling finds the event by the same title used to insert it. The
                            // server is told only after the local delete succeeds.
                            if (CalendarUtils.deleteCalendarEvent(me, mCalendarTitle)) {
                                ToastUtils.show("取消成功");
                                mTvBuy.setText("设置提醒");
                                mBean.remind = 0;
                                mBean.remind_sum -= 1;
                                tv_remind_sum.setText(mBean.remind_sum + "人已设置提醒");
                                presenter.remind(mFlash_sale_id, mGoodsId, remind, platform);
                            } else {
                                ToastUtils.show("取消失败");
                            }
                        }
                    } else {
                        ToastUtils.show("设置失败请开启日历权限");
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Banner auto play runs only while the screen is visible.
        mXBanner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mXBanner.stopAutoPlay();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // After an order or a login, the selection is reset to defaults (count 1, no item, no
        // spec, stock 0) and the details are reloaded, so stale prices and stock are not reused.
        if (event.equals("up_order") || event.equals("login_success")) {
            mPrice = null;
            mSku_spread_price = "";
            mSpec = "";
            mStore = 0;
            mIdList = new ArrayList<>();
            mItemList = new ArrayList<>();
            mCount = 1;
            mItemId = null;
            mTvSpe.setText("请选择规格");
            initData();
        }
        // A cart change only refreshes the badge count.
        if (event.equals("up_cart")) {
            presenter.getCartNum();
        }
        if (event.equals("close_buy_process"))
            finish();
    }

    @Override
    public void setBarrage(List<ShareFlashsaleInfoBean> data) {
        // A null or empty list hides the marquee. Otherwise each entry becomes an inflated row
        // with a head image and text, and the rows rotate every 4000 ms.
        if (data == null || data.isEmpty()) {
            up_index_marquee.setVisibility(View.GONE);
        } else {
            List<View> views = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                ShareFlashsaleInfoBean bean = data.get(i);
                LayoutInflater inflater = LayoutInflater.from(up_index_marquee.getContext());
                View view = inflater.inflate(R.layout.index_banner_up, null);
                AppCompatTextView tv_index_marquee = view.findViewById(R.id.tv_index_marquee);
                ImageView iv_index_marquee_icon = view.findViewById(R.id.iv_index_marquee_icon);
                tv_index_marquee.setText(bean.getBarrage_text());
                GlideUtils.loadHead(iv_index_marquee_icon, bean.getHead_pic());
                views.add(view);
            }
            up_index_marquee.setInterval(4000);
            up_index_marquee.setViews(views);
            up_index_marquee.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    ShareFlashsaleInfoBean bean = data.get(position);
                    // Tapping a row opens that entry's own flash-sale detail with remind -1, so
                    // the new screen does not apply a reminder automatically.
                    RouterUtils.openFlashSaleDetail(bean.getFlash_sale_id(), bean.getGoods_id(), -1);
                }
            });
        }
    }
}
