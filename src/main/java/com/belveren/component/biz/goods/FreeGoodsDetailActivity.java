/*
 * Shows the detail page for one free-claim goods item and drives claiming, carting, collecting and
 * sharing it. initViews reads the goods id, welfare flag and type from the intent, then asks the
 * presenter for the scrolling notices, the details and, when logged in, the cart count. The
 * presenter answers through the view callbacks: setData fills the page, requests the user's
 * free-claim quota and sets stock, while setUserFreeBuyInfo, setBarrage and setCartNum fill the
 * rest. The spec dialogs, the buttons and setData share the selection state (stock, count, spec
 * item, spread price), and the buy, cart and share paths read mBean and mSpecPrice, so they rely
 * on details having arrived. EventBus messages reset that selection and reload, refresh the cart
 * badge or close the page.
 */
package com.belveren.component.biz.goods;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.cg.tvlive.utils.TCUtils;
import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;
import com.belveren.component.biz.dialog.FreeSharePosterDialog;
import com.belveren.component.biz.speechcircle.SpeechCircleSecFragment;
import com.belveren.component.paging.PhotoListAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.utils.WxShareUtils;
import com.belveren.component.widget.MyImageJavascriptInterface;
import com.belveren.component.widget.MyImageWebViewClient;
import com.belveren.component.widget.X5WebView;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.BannerBean;
import com.belveren.module_base.bean.BarrageBean;
import com.belveren.module_base.bean.ContactInfoBean;
import com.belveren.module_base.bean.FreeGoodShareBean;
import com.belveren.module_base.bean.FreeGoodsDetailBean;
import com.belveren.module_base.bean.GoodsDetailBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.bean.UserFreeBuyInfoBean;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.interfaceutils.DialogContactInterface;
import com.belveren.module_base.interfaceutils.DialogSpecInterface;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.utils.ClipboardUtil;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ImageUtils;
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
import com.tencent.smtt.sdk.WebSettings;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;

// 商品详情
public class FreeGoodsDetailActivity extends BasePresenterActivity<MvpContract.FreeGoodsDetailPresenter> implements MvpContract.FreeGoodsDetailView, MvpContract.BarrageView, MvpContract.UserFreeBuyInfoView {

    @BindView(R.id.banner)
    XBanner mXBanner;
    @BindView(R.id.tv_good_name)
    TextView mTvGoodName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_shop_price)
    TextView mTvShopPrice;
    @BindView(R.id.tv_eval_num)
    TextView mTvEvalNum;
    @BindView(R.id.tv_percent)
    TextView mTvPercent;
    @BindView(R.id.iv_head)
    ShapedImageView mIvHead;
    @BindView(R.id.tv_comment_name)
    TextView mTvCommentName;
    @BindView(R.id.ratingBar)
    RatingBar mRatingBar;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.tv_eval_spe)
    TextView mTvEvalSpe;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rv_img)
    RecyclerView mRvImg;
    @BindView(R.id.iv_brand)
    ShapedImageView mIvBrand;
    @BindView(R.id.tv_brand)
    TextView mTvBrand;
    @BindView(R.id.line)
    View brandLine;
    @BindView(R.id.web)
    X5WebView mWeb;

    @BindView(R.id.tv_spread)
    TextView mTvSpread;
    @BindView(R.id.tv_spread2)
    TextView mTvSpread2;

    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    private TextView mTvSelect, mTvPay;
    @BindView(R.id.tv_collect)
    DrawableTextView mTvCollect;
    @BindView(R.id.tv_spe)
    TextView mTvSpe;
    @BindView(R.id.iv_jia)
    ImageView ivJia;
    @BindView(R.id.iv_jian)
    ImageView ivJian;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.cl_comment)
    ConstraintLayout mClComment;
    @BindView(R.id.ll_spe)
    LinearLayout mLlSpe;
    @BindView(R.id.ll_num)
    LinearLayout mLlNum;
    @BindView(R.id.tv_bot)
    TextView mTvBot;
    @BindView(R.id.ll_bot)
    LinearLayout mLlBot;
    @BindView(R.id.et_num)
    EditText mEtNum;
    @BindView(R.id.fl_add)
    FrameLayout mFlAdd;
    @BindView(R.id.fl_buy)
    FrameLayout mFlBuy;
    @BindView(R.id.ll_spread)
    LinearLayout mLlSpread;
    @BindView(R.id.ll_spread2)
    LinearLayout mLlSpread2;
    @BindView(R.id.tv_cart_num)
    TextView mTvCartNum;
    @BindView(R.id.iv_share)
    ImageView mIvShare;

    @BindView(R.id.tv_goods_remark)
    TextView tv_goods_remark;

    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.iv_go_top)
    ImageView iv_go_top;
    @BindView(R.id.tv_share)
    TextView tv_share;
    /**
     * Latest details from setData; null until the first response arrives.
     */
    private FreeGoodsDetailBean mBean;
    /**
     * Spec list from the details; when it is non-empty, cart and buy actions require mItemId to be
     * set first.
     */
    private List<GoodsDetailBean.SpecPriceBean> mSpecPrice;
    private String mGoodsId;
    private String mPrice;
    /**
     * Stock for the current goods or selected spec. It stays 0 until setData parses store_count,
     * and it is overwritten by the spec dialogs. At 0, buy and add show an out-of-stock toast, and
     * the quantity watcher skips clamping.
     */
    private int mStore = 0;
    /**
     * Spec ids and items are handed to the spec dialogs each time they open and are replaced by
     * the lists the dialogs report back through selectSpec.
     */
    private List<String> mIdList = new ArrayList<>();
    private List<String> mItemList = new ArrayList<>();
    /**
     * Starts as the goods-level spread price from setData and is replaced by the selected spec's
     * spread price.
     */
    private String mSku_spread_price;
    private String mSpec;
    /**
     * Quantity to order. It starts at 1, iv_jian never lets it drop below 1, and iv_jia stops
     * raising it once it equals mStore.
     */
    private int mCount = 1;
    /**
     * Selected spec item id; null means no spec has been chosen, which blocks cart and buy when
     * mSpecPrice is non-empty.
     */
    private String mItemId;
    private String mCollectId;
    private UserInfoBean mUserInfoBean;
    private ShareInfoBean mShareInfoBean;
    private ContactInfoBean mContactInfoBean;
    /**
     * When this intent extra equals "welfare", the spec row and the buy button open showDialogLazy
     * instead of the normal flow.
     */
    private String mWelfare;
    /**
     * Intent extra with a default of 1. It picks the bottom bar layout in initData and is passed
     * on to the order submit page.
     */
    private int mType;

    @BindView(R.id.tv_sales_sum_str)
    TextView tv_sales_sum_str;
    @BindView(R.id.tv_ad_str)
    TextView tv_ad_str;

    @BindView(R.id.up_index_marquee)
    UPMarqueeView up_index_marquee;


    int currentScrollY = 0;
    /**
     * Sets up the screen before any data arrives. The status bar is made transparent, so the
     * toolbar margin and the top bar padding are offset by the status bar height. The top bar gets
     * an extra 5pt on top of that. The intent extras are read before initData because initData
     * branches on mType.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.transparent));
        // The cast requires the toolbar's parent to be a LinearLayout; any other parent type would
        // throw ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) findViewById(com.belveren.component.R.id.toolbar).getLayoutParams();
        params.setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        mRlTop.setPadding(0, StatusBarUtil.getStatusBarHeight(this) + AdaptScreenUtils.pt2Px(5), 0, 0);
        mRlTop.setVisibility(View.VISIBLE);
        mGoodsId = getIntent().getStringExtra("goodsId");
        mWelfare = getIntent().getStringExtra("welfare");
        mType = getIntent().getIntExtra("type", 1);
        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            // The screen height is captured once, when the listener is created. The go-top button
            // appears only after scrolling past one full screen: with a 2000px screen, scrollY
            // 2100 shows it and 1500 hides it.
            int screenHeight = ScreenUtils.getScreenHeight();

            @Override
            public void onScroll(int scrollY) {
                if (scrollY > screenHeight) {   // 超出屏幕
                    iv_go_top.setVisibility(View.VISIBLE);
                } else {
                    iv_go_top.setVisibility(View.GONE);
                }
            }
        });

        // JavaScript is enabled because setData registers the "imagelistener" interface on this
        // view. Wide viewport is turned off so the page is laid out at the view's own width,
        // matching the 100% width CSS injected in setData.
        WebSettings webSettings = mWeb.getSettings();
        webSettings.setUseWideViewPort(false);
        webSettings.setJavaScriptEnabled(true);
        mWeb.setWebViewClient(new MyImageWebViewClient());
        // The cart count is fetched only for logged-in users; setCartNum ignores null counts.
        initData();
        if (User.isLogin()) {
            presenter.getCartNum();
        }

    }

    @Override
    protected MvpContract.FreeGoodsDetailPresenter createPresenter() {
        return new MvpContract.FreeGoodsDetailPresenter();
    }

    /**
     * Runs from initViews and again from onMessageEvent after an order update or a login. It
     * requests the scrolling notices and the goods details, and it sets which bottom controls are
     * visible.
     */
    private void initData() {
        presenter.getFreeBarrage();
        // Every type requests goods details. Types other than 1 show the quantity row and watch the
        // quantity field instead of the bottom buy bar.
        if (mType == 1){
            presenter.goodsDetail(mGoodsId);
            mIvShare.setVisibility(View.VISIBLE);
            mLlSpe.setVisibility(View.GONE);
            mLlNum.setVisibility(View.GONE);
            mTvBot.setVisibility(View.GONE);
            mLlBot.setVisibility(View.VISIBLE);
        } else {
            presenter.goodsDetail(mGoodsId);
            mIvShare.setVisibility(View.VISIBLE);
            mLlSpe.setVisibility(View.GONE);
            mLlNum.setVisibility(View.VISIBLE);
            mTvBot.setVisibility(View.VISIBLE);
            mLlBot.setVisibility(View.GONE);
            // Keeps the quantity field within range. Setting the text from inside afterTextChanged
            // triggers this callback again, but the second pass finds either "1" or a value
            // already within stock, so it stops.
            mEtNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String string = s.toString();
                    // An emptied field is reset to "1", and the cursor moves to its end, index 1.
                    if (string.equals("")) {
                        mEtNum.setText("1");
                        mEtNum.setSelection(1);
                    } else {
                        // With stock 5, typing "12" is replaced by "5" and the cursor moves to
                        // index 1, the length of "5". When stock is 0, any value is left as typed.
                        if (mStore == 0) return;
                        if (Integer.valueOf(string) > mStore) {
                            mEtNum.setText(mStore + "");
                            mEtNum.setSelection((mStore + "").length());
                        }
                    }
                }
            });
        }
    }

    /**
     * ButterKnife binds every listed view to this one handler. A tap inside the fast-double-click
     * window is ignored before the id is looked at.
     */
    @OnClick({2131297583, 2131298783, 2131298390, 2131298377, 2131298330, 2131296979, 2131296982, 2131297131,
            2131297361, 2131297300, 2131297275, 2131297276, 2131298308, 2131298924, 2131297216})
    public void onViewClicked(View targetView) {
        if (ButtonUtils.isFastDoubleClick()) return;
        switch (targetView.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share:
                showShareDialog();
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.tv_collect:
                collectGood();
                break;
            case R.id.tv_contact:
                UnicornUtils.inToUnicorn(this);
                break;
            case R.id.tv_cart:
                RouterUtils.openShopCart();
                break;
            case R.id.iv_more:
                showMoreDialog(targetView);
                break;
            case R.id.fl_add:
                // The stock check runs before the login check in toAddCar, so an out-of-stock item
                // shows the toast even when logged out.
                if (mStore == 0) {
                    ToastUtils.show("商品暂无库存");
                    return;
                }
                toAddCar();
                break;
            case R.id.ll_spe:
                if (mWelfare != null&& mWelfare.equals("welfare")) {
                    showDialogLazy();
                    return;
                }
                showSpeDialog();
                break;
            case R.id.tv_percent:
                RouterUtils.openComments(mGoodsId);
                break;

            case R.id.iv_jia:
                // With stock 3 and count 3, the tap changes nothing. Setting the text passes the
                // new count through the quantity watcher when one is attached.
                if (mStore == mCount) break;
                mCount++;
                mEtNum.setText(String.valueOf(mCount));
                break;

            case R.id.iv_jian:
                // Decrements first, then floors at 1, so a tap at 1 leaves the count at 1.
                mCount--;
                if (mCount < 1) mCount = 1;
                mEtNum.setText(String.valueOf(mCount));
                break;
            // The checks run in a fixed order, and each one can end the tap: stock, login, welfare
            // flag, no free claims left (invite dialog), waiting days, and finally claims
            // remaining. A tap made before the free-buy info has arrived passes the quota checks
            // and then does nothing after the waiting-days check.
            case R.id.fl_buy:
                if (mStore == 0) {
                    ToastUtils.show("商品暂无库存");
                    return;
                }
                if (!User.isLogin()) {
                    RouterUtils.openLogin();
                    return;
                }
                if (mWelfare!=null&&mWelfare.equals("welfare")) {
                    showDialogLazy();
                    return;
                }
                if (mUserFreeBuyInfoBean != null && mUserFreeBuyInfoBean.getAvailable_get_num()==0){
                    DialogClass.showDialogTip3(me,null,"",
                            "邀请1名好友注册即可免费领\n大牌商品哦~",
                            "暂不分享", "马上去分享",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Only the confirm button opens the share flow; the other
                                    // button does nothing in this listener.
                                    if (v.getId() == R.id.tv_enter){
                                        showShareDialog();
                                    }
                                }
                            });
                    return;
                }
                // 免费类商品
                // 是否当前可以领取
                if (mBean.can_buy_days != 0){
                    ToastUtils.show(mBean.can_buy_days + "天后可领哦，先去分享给好友领吧");
                    TCUtils.delayedRequest(1500, new TCUtils.IDelayedRequestListener() {
                        @Override
                        public void operationData() {
                            showShareDialog();
                        }
                    });
                    return;
                }
                // Claiming goes through toBuy, which checks login and spec selection again.
                if (mUserFreeBuyInfoBean != null&& mUserFreeBuyInfoBean.getAvailable_get_num() > 0) {
                    toBuy();
                }
                break;
            case R.id.iv_go_top:
                // Scrolls back to the banner, the top of the content, and hides the button at once
                // instead of waiting for the scroll listener.
                scrollView.scrollTo(mXBanner);
                iv_go_top.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Copies the goods title only after details have loaded. Returning true consumes the long
     * press, so no click follows it.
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

    /**
     * Requests order info using the typed quantity, no spec item, the promotion type and id from
     * the details, and the "get_price" tag.
     */
    private void toBuy2() {
        presenter.getOrderInfo(mGoodsId, Integer.valueOf(mEtNum.getText().toString()), null, mBean.getProm_type(), mBean.getProm_id(), "get_price");

    }

    /**
     * Opens the free spec dialog seeded with the current selection. Its callbacks write the user's
     * choice back into the shared selection fields and the spec, spread and buy-button views.
     */
    private void showSpeDialog() {
        DialogClass.showDialogFreeSpe(this, mBean, mPrice, mSpec, mStore, mIdList, mItemList, mCount, mItemId, mSku_spread_price, new DialogSpecInterface() {
            @Override
            public void selectSpec(String price, String spec, int storeCount, List<String> arrayList, List<String> itemsList, String itemsId, String spreadPrice, int count, String goodId, String priceId) {
                mPrice = price;
                mSpec = spec;
                mTvSpe.setText(mSpec);
                mStore = storeCount;
                mIdList = arrayList;
                mItemList = itemsList;
                mItemId = itemsId;
                // A spec with zero stock turns the buy button background grey; any other stock
                // gets the theme background.
                mFlBuy.setBackgroundResource(Integer.valueOf(storeCount) == 0 ? R.drawable.bg_999_25r : R.drawable.bg_theme_25r);
                mSku_spread_price = spreadPrice;
                mTvSpread.setText(spreadPrice);
                mTvSpread2.setText(spreadPrice);
            }

            @Override
            public void num(int count) {
                mCount = count;
            }

            // Adding to the cart requires login. When the goods has specs but the dialog reports
            // no item id, it shows a toast instead of calling the presenter.
            @Override
            public void addCar(int count, String goodId) {
                if (!User.isLogin()) {
                    RouterUtils.openLogin();
                    return;
                }
                mCount = count;
                mItemId = goodId;
                if (mSpecPrice.size() != 0 && goodId == null) {
                    ToastUtils.show("请选择规格");
                    return;
                }
                presenter.addCart(mGoodsId, mCount, mItemId);
            }

            // Stores the dialog's count and item, then goes through toBuy, which checks login and
            // spec selection before submitting.
            @Override
            public void buyNow(int count, String goodId) {
                if (!User.isLogin()) {
                    RouterUtils.openLogin();
                    return;
                }
                mCount = count;
                mItemId = goodId;
                toBuy();
            }
        });
    }

    /**
     * Same selection write-back as showSpeDialog, through a different dialog. It opens whenever
     * the welfare flag is set. buyNow still passes through toBuy's login and spec checks.
     */
    private void showDialogLazy() {
        DialogClass.showDialogLazy(this, mBean, mPrice, mSpec, mStore, mIdList, mItemList, mCount, mItemId, mSku_spread_price, new DialogSpecInterface() {
            @Override
            public void selectSpec(String price, String spec, int storeCount, List<String> arrayList, List<String> itemsList, String itemsId, String spreadPrice, int count, String goodId, String priceId) {
                mPrice = price;
                mSpec = spec;
                mTvSpe.setText(mSpec);
                mStore = storeCount;
                mIdList = arrayList;
                mItemList = itemsList;
                mItemId = itemsId;
                mFlBuy.setBackgroundResource(Integer.valueOf(storeCount) == 0 ? R.drawable.bg_999_25r : R.drawable.bg_theme_25r);
                mSku_spread_price = spreadPrice;
                mTvSpread.setText(spreadPrice);
                mTvSpread2.setText(spreadPrice);
            }

            @Override
            public void num(int count) {
                mCount = count;
            }

            @Override
            public void addCar(int count, String goodId) {
                mCount = count;
                mItemId = goodId;
                if (mSpecPrice.size() != 0 && goodId == null) {
                    ToastUtils.show("请选择规格");
                    return;
                }
                presenter.addCart(mGoodsId, mCount, mItemId);
            }

            @Override
            public void buyNow(int count, String goodId) {
                mCount = count;
                mItemId = goodId;
                toBuy();
            }


        });
    }

    /**
     * When the goods has specs and none is chosen, the spec dialog reopens; otherwise the
     * submit-order page opens with the current count, item id, promotion type and id, and type.
     * For example, two spec entries with mItemId null give the toast and the dialog instead of an
     * order.
     */
    private void toBuy() {
        if (!User.isLogin()) {
            RouterUtils.openLogin();
            return;
        }
        if (mSpecPrice.size() != 0 && mItemId == null) {
            ToastUtils.show("请选择规格");
            showSpeDialog();
        } else {
            RouterUtils.openSubmitOrder(mGoodsId, mCount, mItemId, mBean.getProm_type(), mBean.getProm_id(), mType);
        }
    }

    /**
     * Free-claim quota from the presenter; null until setUserFreeBuyInfo runs. The buy button
     * reads it to choose between the invite dialog and toBuy.
     */
    UserFreeBuyInfoBean mUserFreeBuyInfoBean;

    /**
     * Relabels the buy button with the days left only when all four hold: waiting days, claims
     * left, stock, and on sale. With can_buy_days 3, one claim left, stock 10 and on-sale 1, the
     * label reads "3天后可领". The quota is stored whatever the label outcome.
     */
    @Override
    public void setUserFreeBuyInfo(UserFreeBuyInfoBean userFreeBuyInfo) {
        if (mBean.can_buy_days != 0&&userFreeBuyInfo.getAvailable_get_num()>0
                &&mStore!=0&&mBean.getIs_on_sale()!=0){
            mTvBuy.setText(mBean.can_buy_days+"天后可领");
        }
        mUserFreeBuyInfoBean = userFreeBuyInfo;
    }

    /**
     * Opens the submit-order page directly with the current selection and performs none of toBuy's
     * login or spec checks.
     */
    private void openSubmitOrder() {
        RouterUtils.openSubmitOrder(mGoodsId, mCount, mItemId, mBean.getProm_type(), mBean.getProm_id(), mType);
    }

    /**
     * Login is checked first, then spec selection. On success, addCartSuccess refreshes the cart
     * badge.
     */
    private void toAddCar() {
        if (!User.isLogin()) {
            RouterUtils.openLogin();
            return;
        }
        if (mSpecPrice.size() != 0 && mItemId == null) {
            ToastUtils.show("请选择规格");
            showSpeDialog();
            return;
        }
        presenter.addCart(mGoodsId, mCount, mItemId);
    }

    /**
     * Contact info is cached after the first fetch. Later calls show the dialog at once instead of
     * going back through getContactInfoSuccess.
     */
    private void showContactDialog() {
        if (mContactInfoBean == null) {
            presenter.getContactInfo();
        } else {
            showContactDialog1(mContactInfoBean);
        }
    }

    private void showContactDialog1(ContactInfoBean contactInfoBean) {
        DialogClass.showDialogContact(this, contactInfoBean, new DialogContactInterface() {
            @Override
            public void save(Bitmap bitmap) {
                saveErCode(bitmap);
            }

            @Override
            public void call(String num) {
                callPhone(num);
            }
        });
    }

    /**
     * The bitmap is written to the gallery only after the storage permission request succeeds.
     */
    private void saveErCode(Bitmap bitmap) {
        PermissUtils.requestStorage(() -> AppUtils.saveImageToGallery(bitmap));
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    private void callPhone(String tel) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + tel);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Logged-out users are sent to login. collectSuccess later flips the star icon.
     */
    private void collectGood() {
        if (!User.isLogin()) {
            RouterUtils.openLogin();
            return;
        }
        presenter.collect(mGoodsId);
    }

    /**
     * Menu index 0 posts "home_jingxuan", opens the main page on tab 0 and closes this page. Index
     * 1 opens the browsing-history page, and any other index does nothing.
     */
    private void showMoreDialog(View view) {
        DialogClass.showMenu(this, view, index -> {
            switch (index) {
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
     * Returns early once the activity is destroyed, since the delayed share from the buy button
     * can fire after the page has closed. Otherwise it requests share data, and
     * getShareInfoSuccess builds the poster dialog.
     */
    private void showShareDialog() {
        if (TCUtils.isDestroy(this)) return;
        if (User.isLogin()){
            presenter.getFreeAShareInfo(mGoodsId);
        } else {
            RouterUtils.openLogin();
        }
    }

    private void showShareDialog1(ShareInfoBean shareInfoBean) {
        DialogClass.showShareDialog(this, shareInfoBean);
    }

    /**
     * Null details close the page. Otherwise it stores the spec list and details, then fills the
     * banner, title, prices, first comment, brand, description web view, collect star and stock.
     * Last it sets the bottom bar, where later checks override earlier ones: login, then stock,
     * then on-sale status.
     */
    @Override
    public void setData(FreeGoodsDetailBean freeGoodsDetailBean) {
        if (freeGoodsDetailBean == null) {
            finish();
            return;
        }
        if (User.isLogin()){
            presenter.userFreeBuyInfo();
        }
        // 需要时直接弹出分享
        if (SpeechCircleSecFragment.isNeedShare){
            showShareDialog();
            SpeechCircleSecFragment.isNeedShare = false;
        }
        mSpecPrice = freeGoodsDetailBean.getSpec_price();
        mBean = freeGoodsDetailBean;
        mTvBot.setText(String.format("立即购买"));
        List<String> images = mBean.getImages();
        List<BannerBean> bannerBeans = new ArrayList<>();
        // Missing images leave the banner with an empty list; the loader below maps each
        // BannerBean to its image URL.
        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                BannerBean bannerBean = new BannerBean();
                bannerBean.setUrl(images.get(i));
                bannerBeans.add(bannerBean);
            }
        }
        mXBanner.loadImage((xBanner, model, view, position) -> {
            BannerBean bean = (BannerBean) model;
            GlideUtils.loadImage((ImageView) view, bean.getUrl());
        });
        mXBanner.setBannerData(bannerBeans);
        // Pages turn every 3000 ms; onStart and onStop resume and pause the autoplay.
        mXBanner.setAutoPalyTime(3000);
        mXBanner.setAutoPlayAble(true);
        mXBanner.setBannerCurrentItem(0);
        mTvGoodName.setText("");
        // For overseas goods, a name "X" becomes "[icon] X". The span covers indices 0 to 5, which
        // hold "[icon]", and the space at index 6 stays as a gap before the name.
        if (mBean.getIs_overseas() == 1) {
            String tagStr = "[icon] ";
            String src = tagStr + mBean.getGoods_name();

            SpannableString spannableString = new SpannableString(src);
            Drawable d = getResources().getDrawable(R.drawable.ic_quanqiugou);
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // 图标只替换 "[icon]"，不含后面的空格
            spannableString.setSpan(new CenterAlignImageSpan(d, 1), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvGoodName.setText(spannableString);
        } else {
            mTvGoodName.setText(mBean.getGoods_name());
        }
        mTvPrice.setText(freeGoodsDetailBean.getShop_price());
        // setFlags replaces all paint flags, so anti-aliasing is set again along with the
        // strike-through.
        mTvShopPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mTvShopPrice.setText("¥" + mBean.getMarket_price());
        List<GoodsDetailBean.CommentsBean> comments = mBean.getComments();
        // Only the first comment is shown in full; the header shows the total count and the
        // high-rating rate. With no comments, the whole comment block is hidden.
        if (comments != null && comments.size() > 0) {
            String format = String.format(getString(R.string.eval_num), mBean.getComment_count());
            mTvEvalNum.setText(format);
            RichTextUtils.setSpan(mTvEvalNum, 0, 2, 16, R.color.text_color222, 1);
            mTvPercent.setText(String.format(getString(R.string.eval_percent), mBean.getHigh_rate()));
            GoodsDetailBean.CommentsBean commentsBean = comments.get(0);
            GlideUtils.loadHead(mIvHead, commentsBean.getHead_pic());
            mTvCommentName.setText(commentsBean.getNickname());
            mRatingBar.setStar(commentsBean.getGoods_rank());
            mTvComment.setText(commentsBean.getContent());
            // Comment photos use a 3-column grid with scrolling turned off, so the outer scroll
            // view handles all scrolling.
            CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(this, 3);
            gridLayoutManager.setScrollEnabled(false);
            mRvImg.setLayoutManager(gridLayoutManager);
            PhotoListAdapter photoListAdapter = new PhotoListAdapter();
            mRvImg.setAdapter(photoListAdapter);
            photoListAdapter.setData(commentsBean.getImg());
            mTvEvalSpe.setText("规格：" + commentsBean.getSpec_key_name());
            mTvTime.setText(TimeUtil.getYearMoonDay2(commentsBean.getAdd_time()));
        } else {
            mClComment.setVisibility(View.GONE);
        }
        // Without a brand name, the logo, the name and the divider line are all hidden.
        if (mBean.getBrand_name() != null && !TextUtils.isEmpty(mBean.getBrand_name())) {
            GlideUtils.loadImage(mIvBrand, mBean.getBrand_logo());
            mTvBrand.setText(mBean.getBrand_name());
        } else {
            mTvBrand.setVisibility(View.GONE);
            mIvBrand.setVisibility(View.GONE);
            brandLine.setVisibility(View.GONE);
        }
        // Wraps the description in a page whose CSS forces every element to full width and auto
        // height with no margins.
        StringBuilder goodsContent = new StringBuilder();
        goodsContent.append("<!DOCTYPE html>" +
                "<html>" +
                "<head lang=\"en\">" +
                "<meta charset=\"UTF-8\">" +
                "<style> *{width: 100% !important; height:auto!important; margin:0;} body {margin:0;} img {vertical-align: top}" +
                "</style></head>" +
                "<body>")
                .append("<div>").append(cleanGoodsContent(mBean.getGoods_content()).replace("<img",
                "<img height=\"auto\"; width=\"100%\"")).append("</div>")
                .append("</body>" +
                        "</html>");


        LogUtils.d(goodsContent.toString());
        // The null base URL means the content has no page origin, so any relative paths in the
        // description have nothing to resolve against.
        mWeb.loadDataWithBaseURL(null, goodsContent.toString(), "text/html;charset=utf-8", "utf-8", null);
        // 收集图片地址供 JS 接口使用
        Document doc = Jsoup.parse(goodsContent.toString());
        // Collects every img src from the wrapped page, in document order. An img without src adds
        // an empty string, keeping the list aligned with the images.
        Elements imgs = doc.getElementsByTag("img");
        ArrayList<String> srcArr = new ArrayList<>();
        for (Element img : imgs) {
            // 获取img的url地址
            String url = img.attr("src");
            srcArr.add(url);
        }
        // Registered under "imagelistener" with the goods id and the URL list; JavaScript is
        // enabled in initViews.
        mWeb.addJavascriptInterface(new MyImageJavascriptInterface(mGoodsId, srcArr), "imagelistener");
        mTvCollect.setDrawableTop(mBean.getIs_collect() == 1 ? ResUtil.getDrawable(R.drawable.ic_star_h) : ResUtil.getDrawable(R.drawable.ic_collect));
        mCollectId = mBean.getCollect_id();
        // Stock comes from a string field. It sets the buy button colour now and gates buy, add
        // and quantity limits later.
        mStore = Integer.parseInt(mBean.getStore_count());
        mFlBuy.setBackgroundResource(mStore == 0 ? R.drawable.bg_999_25r : R.drawable.bg_theme_25r);
        mSku_spread_price = freeGoodsDetailBean.getSpread_price();
        // Both branches end with the same visibility; only non-sellers have the spread price text
        // filled in.
        if (User.getSeller() == 1) {
            mTvAdd.setVisibility(View.VISIBLE);
            mTvBuy.setVisibility(View.VISIBLE);
            mLlSpread.setVisibility(View.GONE);
            mLlSpread2.setVisibility(View.GONE);
        } else {
            mTvSpread.setText(freeGoodsDetailBean.getSpread_price());
            mTvSpread2.setText(freeGoodsDetailBean.getSpread_price());
            mTvAdd.setVisibility(View.VISIBLE);
            mTvBuy.setVisibility(View.VISIBLE);
            mLlSpread.setVisibility(View.GONE);
            mLlSpread2.setVisibility(View.GONE);
        }
        // 是否登录
        if (User.isLogin()){
            tv_share.setVisibility(View.VISIBLE);
            mTvBuy.setTextSize(TypedValue.COMPLEX_UNIT_PX,AdaptScreenUtils.pt2Px(14));
        } else {
            tv_share.setVisibility(View.GONE);
            mTvBuy.setTextSize(TypedValue.COMPLEX_UNIT_PX,AdaptScreenUtils.pt2Px(16));
        }
        // Runs before the on-sale check, so an item that is both sold out and off sale ends with
        // the activity-ended text.
        if (mStore == 0) {  // 免费商品领完
            tv_share.setVisibility(View.GONE);
            mTvBuy.setText("太火爆了，该商品已抢光啦！");
        }
        // Off-sale items get a grey, disabled buy button, a disabled spec row, and no add, spread
        // or share controls.
        if (mBean.getIs_on_sale() == 0) {   // 是否下架
            tv_share.setVisibility(View.GONE);
            mTvBuy.setText("该商品免费领活动结束啦！");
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
        // Empty recommend text hides the remark view; the text is still set, so an empty value
        // simply clears it.
        if (TextUtils.isEmpty(mBean.recommend)){
            tv_goods_remark.setVisibility(View.GONE);
        }
        tv_goods_remark.setText(mBean.recommend);
        tv_sales_sum_str.setText(freeGoodsDetailBean.sales_sum_str);
        tv_ad_str.setText(freeGoodsDetailBean.ad_str);
    }

    /**
     * Null content becomes an empty string. Jsoup.clean keeps only the tags and attributes allowed
     * by the relaxed list, plus style, class, align, width and height on every tag. For example,
     * <p onclick="x" style="a">t</p> becomes <p style="a">t</p>, and script elements are removed.
     */
    private static String cleanGoodsContent(String content) {
        if (content == null) return "";
        Whitelist whitelist = Whitelist.relaxed()
                .addAttributes(":all", "style", "class", "align", "width", "height");
        return Jsoup.clean(content, whitelist);
    }

    /**
     * Flips the local collected flag and icon based on the previous value, and stores the collect
     * id returned by the server.
     */
    @Override
    public void collectSuccess(String collectId) {
        mCollectId = collectId;
        if (mBean.getIs_collect() == 0) {
            mBean.setIs_collect(1);
            mTvCollect.setDrawableTop(ResUtil.getDrawable(R.drawable.ic_star_h));

        } else {
            mBean.setIs_collect(0);
            mTvCollect.setDrawableTop(ResUtil.getDrawable(R.drawable.ic_collect));
        }
    }

    /**
     * A successful add only refreshes the cart badge count.
     */
    @Override
    public void addCartSuccess() {
        presenter.getCartNum();
    }

    @Override
    public void getContactInfoSuccess(ContactInfoBean contactInfoBean) {
        mContactInfoBean = contactInfoBean;
        showContactDialog1(mContactInfoBean);
    }

    /**
     * Builds the poster dialog with three actions, each receiving the poster bitmap. A null bitmap
     * shows a failure toast for the two share actions and is silently ignored for saving. Below
     * Android 6.0 the action runs at once; from 6.0 on it runs only after the storage permission
     * request. The last share argument is 0 for the friend entry and 1 for the circle entry.
     */
    @Override
    public void getShareInfoSuccess(FreeGoodShareBean data) {
        new FreeSharePosterDialog.Builder(this)
                .setData(data)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .addTextView(R.drawable.ic_share_wx_friend, "微信好友", view -> {
                    if (view == null){
                        ToastUtils.show("分享失败");
                        return;
                    }
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        WxShareUtils.shareBmpPicture(FreeGoodsDetailActivity.this, Config.WX_APPID, view, 0);
                    } else {
                        PermissUtils.requestStorage(() -> {
                            WxShareUtils.shareBmpPicture(FreeGoodsDetailActivity.this, Config.WX_APPID, view, 0);
                        });
                    }
                }).addTextView(R.drawable.ic_share_wx_circle, "朋友圈", view -> {
                    if (view == null){
                        ToastUtils.show("分享失败");
                        return;
                    }
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        WxShareUtils.shareBmpPicture(FreeGoodsDetailActivity.this, Config.WX_APPID, view, 1);
                    } else {
                        PermissUtils.requestStorage(() -> {
                            WxShareUtils.shareBmpPicture(FreeGoodsDetailActivity.this, Config.WX_APPID, view, 1);
                        });
                    }
                }).addTextView(R.drawable.ic_free_down_poster, "保存图片", view -> {
            if (view == null) return;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                saveViewToGallery(view);
            } else {
                PermissUtils.requestStorage(() -> {
                    saveViewToGallery(view);
                });
            }
        }).show();
    }

    /**
     * The file name joins the current millis, "if" and the user id; millis 123 with user id 7
     * gives "123if7", so each save gets a new name.
     */
    public void saveViewToGallery(Bitmap bitmap) {
        String string = System.currentTimeMillis() + "if" + User.getId();
        ImageUtils.saveViewToGallery(this, bitmap, string);
    }

    /**
     * Always resets to the not-collected state, whatever the previous flag was.
     */
    @Override
    public void delCollectSuccess() {
        mBean.setIs_collect(0);
        mTvCollect.setDrawableTop(ResUtil.getDrawable(R.drawable.ic_collect));
    }

    /**
     * A null count is ignored. A count of 0 hides the badge but its text is still set to "0".
     */
    @Override
    public void setCartNum(Integer cartCount) {
        if (cartCount == null) return;
        mTvCartNum.setVisibility(cartCount == 0 ? View.GONE : View.VISIBLE);
        mTvCartNum.setText(cartCount + "");
    }

    /**
     * Opens the submit-order page using the typed quantity and no spec item; the other arguments
     * match toBuy.
     */
    @Override
    public void onRightsSuccess() {
        RouterUtils.openSubmitOrder(mGoodsId, Integer.valueOf(mEtNum.getText().toString()), null, mBean.getProm_type(), mBean.getProm_id(), mType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_goods_detail;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mXBanner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mXBanner.stopAutoPlay();
    }

    /**
     * Compares the event with string keys. "up_order" and "login_success" both clear the selection
     * back to its starting values (count 1, no item, stock 0) and reload the details. Until new
     * details arrive, buy and add therefore report no stock. "up_cart" and "close_buy_process" are
     * checked separately from the first chain.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.equals("up_order")) {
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
        }  else if (event.equals("login_success")){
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
        } else if (event.equals("save_poster_to_gallery_success")) {
            ToastUtils.show("保存海报成功！");
        }
        if (event.equals("up_cart")) {      // 刷新购物车数量
            presenter.getCartNum();
        }

        if (event.equals("close_buy_process")) {
            finish();
        }
    }

    /**
     * Builds one inflated row per notice, showing the name and time with an avatar, and hides the
     * row's extra icon. Rows rotate every 4000 ms, and an empty or null list hides the marquee.
     */
    @Override
    public void setBarrage(List<BarrageBean> list) {
        // 弹幕信息获取
        if (list == null || list.isEmpty()) {
            up_index_marquee.setVisibility(View.GONE);
            return;
        }
        List<View> marqueeFactoryList = new ArrayList<>();
        View view;
        for (int i = 0; i < list.size(); i++) {
            BarrageBean data = list.get(i);
            view = LayoutInflater.from(up_index_marquee.getContext()).inflate(R.layout.index_banner_up, null);
            AppCompatTextView tvMarquee = view.findViewById(R.id.tv_index_marquee);
            ImageView ivIcon = view.findViewById(R.id.iv_index_marquee_icon);
            ViewGroup parent = view.findViewById(R.id.parent);
            view.findViewById(R.id.tv_index_icon).setVisibility(View.GONE);
            tvMarquee.setText(data.getName() + " " + data.getTime());
            GlideUtils.loadHead(ivIcon, data.getImage());
            marqueeFactoryList.add(view);
        }

        up_index_marquee.setInterval(4 * 1000);
        up_index_marquee.setViews(marqueeFactoryList);
        up_index_marquee.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View textView) {
                // Rows were added in list order, so the clicked position indexes the matching
                // notice, which is routed by its topic type and content.
                BarrageBean data = list.get(position);
                HomeBaseType.router(data.getTopic_type(), data.getTopic_content(), data);
            }
        });
    }
}
