/*
 * Shows one product's detail page and drives buying it. The intent's goods id and type choose
 * which presenter request loads the product. The presenter answers through the view callbacks, and
 * setData fills the banner, title, first review, brand, sanitized HTML description, stock and the
 * level-dependent buy buttons. The spec choice, quantity and stock are kept in fields shared by
 * the spec dialogs, the quantity stepper and the buy and add-to-cart paths, so a dialog reopens
 * with the last choice. EventBus messages reset that choice and reload, refresh the cart badge, or
 * close the page.
 */
package com.belveren.component.biz.goods;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;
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
import com.belveren.module_base.bean.GoodsDetailBean;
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
import com.tencent.smtt.sdk.WebSettings;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;

/**
 * Implements both the goods-detail view and the barrage view, so one presenter reports product,
 * cart, collect, share, contact and barrage results back to this activity.
 */
public class GoodsDetailActivity extends BasePresenterActivity<MvpContract.GoodsDetailPresenter> implements MvpContract.GoodsDetailView, MvpContract.BarrageView {

    @BindView(R.id.banner)
    XBanner mXBanner;
    @BindView(R.id.tv_good_name)
    TextView mTvGoodName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_zhuan)
    TextView mTvZhuan;
    @BindView(R.id.tv_package)
    TextView mTvPackage;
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
    @BindView(R.id.rv_img)
    RecyclerView mRvImg;
    @BindView(R.id.tv_eval_spe)
    TextView mTvEvalSpe;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.iv_brand)
    ShapedImageView mIvBrand;
    @BindView(R.id.tv_brand)
    TextView mTvBrand;
    @BindView(R.id.tv_sale_num)
    TextView mTvSaleNum;
    @BindView(R.id.web)
    X5WebView mWeb;
    @BindView(R.id.tv_collect)
    DrawableTextView mTvCollect;
    @BindView(R.id.tv_spe)
    TextView mTvSpe;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.ll_spread)
    LinearLayout mLlSpread;
    @BindView(R.id.tv_spread)
    TextView mTvSpread;
    @BindView(R.id.ll_spread2)
    LinearLayout mLlSpread2;
    @BindView(R.id.fl_buy)
    FrameLayout mFlBuy;
    @BindView(R.id.tv_bot)
    TextView mTvBot;
    @BindView(R.id.tv_spread2)
    TextView mTvSpread2;
    @BindView(R.id.ll_bot)
    LinearLayout mLlBot;
    @BindView(R.id.cl_comment)
    ConstraintLayout mClComment;
    @BindView(R.id.ll_spe)
    LinearLayout mLlSpe;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_cart_num)
    TextView mTvCartNum;
    @BindView(R.id.ll_num)
    LinearLayout mLlNum;
    @BindView(R.id.et_num)
    EditText mEtNum;
    @BindView(R.id.iv_jian)
    ImageView ivJian;
    @BindView(R.id.iv_jia)
    ImageView ivJia;
    @BindView(R.id.fl_add)
    FrameLayout mFlAdd;
    @BindView(R.id.line)
    View brandLine;
    @BindView(R.id.tv_subsidy_tip)
    TextView tv_subsidy_tip;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.vg_subsidy_tip)
    ViewGroup vg_subsidy_tip;
    @BindView(R.id.up_index_marquee)
    UPMarqueeView up_index_marquee;
    /**
     * Goods id from the intent, sent with every product, cart, collect, share and comments request
     * made here.
     */
    private String mGoodsId;
    /**
     * Product set by setData. It stays null until the first response arrives, which is why the
     * scroll listener checks it before showing the subsidy tip.
     */
    private GoodsDetailBean mBean;
    private String mCollectId;
    private UserInfoBean mUserInfoBean;
    /**
     * The selected price, spec text, id list and item list are passed back into the spec dialogs
     * so they reopen with the last choice. onMessageEvent resets them to these starting values.
     */
    private String mPrice;
    private String mSpec;
    /**
     * Stock of the product or of the selected spec, 0 until setData parses it. Zero blocks the buy
     * and add-to-cart clicks and turns off the upper clamp in the quantity watcher.
     */
    private int mStore = 0;
    private List<String> mIdList = new ArrayList<>();
    private List<String> mItemList = new ArrayList<>();
    /**
     * Quantity, never below 1 through the minus button. The plus button stops once it equals
     * mStore.
     */
    private int mCount = 1;
    /**
     * Selected spec item id. Null means no spec is chosen, which toBuy and toAddCar reject when
     * the product has spec prices.
     */
    private String mItemId;
    private ContactInfoBean mContactInfoBean;
    /**
     * Spec price list from the product. When it is empty, a purchase goes through with mItemId
     * still null.
     */
    private List<GoodsDetailBean.SpecPriceBean> mSpecPrice;
    private ShareInfoBean mShareInfoBean;
    /**
     * Intent extra. Only the exact value "welfare" sends spec and buy clicks to the lazy dialog
     * instead of the normal spec dialog.
     */
    private String mWelfare;
    private int mType;//1 普通商品，2权益商品
    /**
     * Spread price shown beside the buy button. It starts from the product and is replaced by each
     * spec chosen in a dialog.
     */
    private String mSku_spread_price;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        // The status bar is made transparent so content draws beneath it. The toolbar is then
        // pushed down by the status bar height, and the top bar is padded by that height plus a
        // few adapted points so its icons clear the bar.
        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.transparent));
        ((android.widget.LinearLayout.LayoutParams) findViewById(com.belveren.component.R.id.toolbar).getLayoutParams()).setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        mRlTop.setPadding(0, StatusBarUtil.getStatusBarHeight(this) + AdaptScreenUtils.pt2Px(5), 0, 0);
        mRlTop.setVisibility(View.VISIBLE);
        mGoodsId = getIntent().getStringExtra("goodsId");
        mWelfare = getIntent().getStringExtra("welfare");
        // A missing extra falls back to the ordinary-goods path in initData.
        mType = getIntent().getIntExtra("type", 1);//1 普通商品，2权益商品
        // Hides the subsidy tip while the user scrolls down and shows it again on scrolling up,
        // comparing each position with the last one stored in currentScrollY.
        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // Caps the position at the largest real scroll offset. For example, with content
                // 3000 px tall in an 1800 px view the cap is 1200, so an overscroll reading of
                // 1250 is stored as 1200 and a bounce back does not count as scrolling up.
                if (scrollY > scrollView.getChildAt(0).getHeight() - scrollView.getHeight()) {
                    scrollY = scrollView.getChildAt(0).getHeight() - scrollView.getHeight();
                }

                if (scrollY > currentScrollY) {
                    vg_subsidy_tip.setVisibility(View.GONE);
                } else if (scrollY < currentScrollY) {
                    // Uses the same rule as the end of setData (level above 2, ordinary goods,
                    // non-empty tip text) and adds a check that data has loaded.
                    if (mBean != null && User.getlevelAmount() > 2 && mType == 1 && !TextUtils.isEmpty(tv_subsidy_tip.getText())) {
                        vg_subsidy_tip.setVisibility(View.VISIBLE);
                    }
                }

                // A negative overscroll position is stored as 0, so the next real scroll is
                // compared against the top.
                if (scrollY < 0) {
                    currentScrollY = 0;
                } else {
                    currentScrollY = scrollY;
                }
            }
        });

        // JavaScript is enabled so scripts in the description can reach the imagelistener
        // interface added in setData. With wide viewport off, the page lays out at the view's own
        // width.
        WebSettings settings = mWeb.getSettings();
        settings.setUseWideViewPort(false);
        settings.setJavaScriptEnabled(true);
        mWeb.setWebViewClient(new MyImageWebViewClient());
        // The product load starts here. The cart count is per user, so it is only fetched when
        // logged in.
        initData();
        if (User.isLogin()) {
            presenter.getCartNum();
        }
    }

    @Override
    protected MvpContract.GoodsDetailPresenter createPresenter() {
        return new MvpContract.GoodsDetailPresenter();
    }

    /**
     * Requests the barrage for both product types, then loads either the goods detail (type 1) or
     * the rights detail. It also switches the bottom area between the spec row with the two-button
     * bar and the quantity field with a single buy button.
     */
    private void initData() {
        presenter.getBarrage();
        if (mType == 1) {
            presenter.goodsDetail(mGoodsId);
            mIvShare.setVisibility(View.VISIBLE);
            mLlSpe.setVisibility(View.VISIBLE);
            mLlNum.setVisibility(View.GONE);
            mTvBot.setVisibility(View.GONE);
            mLlBot.setVisibility(View.VISIBLE);
        } else {
            presenter.rightsDetail(mGoodsId);
            mIvShare.setVisibility(View.VISIBLE);
            mLlSpe.setVisibility(View.GONE);
            mLlNum.setVisibility(View.VISIBLE);
            mTvBot.setVisibility(View.VISIBLE);
            mLlBot.setVisibility(View.GONE);
            vg_subsidy_tip.setVisibility(View.GONE);
            // Keeps the quantity field within 1 and the stock. Each setText here runs this watcher
            // again, and that second pass ends because the new value already passes its checks.
            mEtNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String numStr = s.toString();
                    // An emptied field becomes "1" with the cursor after it. The re-entered call
                    // then sees "1" and goes on to the stock check.
                    if (numStr.equals("")) {
                        //当EditText没有数字的时候，默认为1
                        mEtNum.setText("1");
                        mEtNum.setSelection(1);
                    } else if (mStore == 0) {
                        return;
                    } else {
                        //首先获取EditText里的内容，并转换为int型
                        int num = Integer.valueOf(numStr).intValue();
                        // For example, with mStore 5 and "12" typed, the field becomes "5" and the
                        // cursor moves to position 1. The re-entered call sees 5, which is not
                        // greater than 5, and stops.
                        if (num > mStore) {
                            //把int型转为String再获取其长度
                            mEtNum.setText("" + mStore);
                            mEtNum.setSelection(("" + mStore).length());
                        }
                    }
                }
            });
        }

    }


    @Override
    public void setData(GoodsDetailBean data) {
        // A missing product closes the page instead of showing empty views.
        if (data == null) {
            finish();
            return;
        }
        // A static flag set elsewhere asks for the share dialog once on arrival. It is cleared so
        // later loads do not open it again.
        if (SpeechCircleSecFragment.isNeedShare) {
            showShareDialog();
            SpeechCircleSecFragment.isNeedShare = false;
        }
        // Wraps each image URL in a BannerBean for XBanner. Null images leave the banner with an
        // empty list.
        mSpecPrice = data.getSpec_price();
        mBean = data;
        mTvBot.setText(String.format("立即购买"));
        List<String> images = mBean.getImages();
        List<BannerBean> list = new ArrayList<>();
        if (images != null) {
            BannerBean bean = null;
            for (int i = 0; i < images.size(); i++) {
                bean = new BannerBean();
                bean.setUrl(images.get(i));
                list.add(bean);
            }
        }
        mXBanner.loadImage((banner, model, view, position) -> {
            BannerBean bean = (BannerBean) model;
            GlideUtils.loadImage((ImageView) view, bean.getUrl());
        });
        mXBanner.setBannerData(list);
        // The banner auto-scrolls every 3000 ms, starting from the first image. onStart and onStop
        // start and stop the playback.
        mXBanner.setAutoPalyTime(3000);
        mXBanner.setAutoPlayAble(true);
        mXBanner.setBannerCurrentItem(0);

        mTvGoodName.setText("");
        // Overseas products get a leading icon. The "[icon]" placeholder is replaced by the
        // drawable through a span.
        if (mBean.getIs_overseas() == 1) {
            String s = "[icon] " + mBean.getGoods_name();
            SpannableString spannableString = new SpannableString(s);
            Drawable drawable = getResources().getDrawable(R.drawable.ic_quanqiugou);
            //这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

            // The span covers characters 0 to 6, exactly the six characters of "[icon]", so the
            // space and the name after it stay plain text.
            spannableString.setSpan(new CenterAlignImageSpan(drawable, 1), 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            mTvGoodName.setText(spannableString);
        } else {
            mTvGoodName.setText(mBean.getGoods_name());
        }
        mTvPrice.setText(data.getShop_price());
        // Sellers with value 1 do not see the tv_zhuan label. For everyone else it keeps its
        // layout visibility.
        if (User.getSeller() == 1) {
            mTvZhuan.setVisibility(View.GONE);
        }
        // Postage text is only built when shipping is not free. The label is then set invisible on
        // every path, so it keeps its space without showing.
        if (mBean.getIs_free_shipping() != 1) {
            mTvPackage.setText("邮费: " + mBean.getShipping_price() + "元");
        }
        mTvPackage.setVisibility(View.INVISIBLE);
        List<GoodsDetailBean.CommentsBean> comments = mBean.getComments();
        // Only the first review is shown. The count and the positive rate come from the product
        // totals, and with no reviews the whole block is hidden.
        if (comments != null && comments.size() > 0) {
            String s = String.format(getString(R.string.eval_num), mBean.getComment_count());
            mTvEvalNum.setText(s);
            RichTextUtils.setSpan(mTvEvalNum, 0, 2, 16, R.color.text_color222, 1);
            mTvPercent.setText(String.format(getString(R.string.eval_percent), mBean.getHigh_rate()));
            GoodsDetailBean.CommentsBean c = comments.get(0);
            GlideUtils.loadHead(mIvHead, c.getHead_pic());
            mTvCommentName.setText(c.getNickname());
            mRatingBar.setStar(c.getGoods_rank());
            mTvComment.setText(c.getContent());
            // Review photos go in a three-column grid with its own scrolling turned off, so they
            // scroll with the outer ScrollView.
            CustomGridLayoutManager customGridLayoutManager = new CustomGridLayoutManager(this, 3);
            customGridLayoutManager.setScrollEnabled(false);
            mRvImg.setLayoutManager(customGridLayoutManager);
            PhotoListAdapter adapter = new PhotoListAdapter();
            mRvImg.setAdapter(adapter);
            adapter.setData(c.getImg());
            mTvEvalSpe.setText("规格：" + c.getSpec_key_name());
            mTvTime.setText(TimeUtil.getYearMoonDay2(c.getAdd_time()));
        } else {
            mClComment.setVisibility(View.GONE);
        }

        // Without a brand name, the logo, the name and their divider line are all hidden together.
        if (mBean.getBrand_name() != null && !TextUtils.isEmpty(mBean.getBrand_name())) {
            GlideUtils.loadImage(mIvBrand, mBean.getBrand_logo());
            mTvBrand.setText(mBean.getBrand_name());
        } else {
            mTvBrand.setVisibility(View.GONE);
            mIvBrand.setVisibility(View.GONE);
            brandLine.setVisibility(View.GONE);
        }

        // Wraps the description in a full page whose CSS forces every element to full width and
        // automatic height with no margins, so images fit the screen width.
        StringBuilder sb = new StringBuilder();
        sb.append("<!DOCTYPE html><html><head lang=\"en\"><meta charset=\"UTF-8\">");
        sb.append("<style> *{width: 100% !important; height:auto!important; margin:0;} body {margin:0;} img {vertical-align: top}</style></head>");

        // The raw HTML is sanitized first. Then each "<img" gets size attributes added, so <img
        // src="a.jpg"> becomes <img height="auto"; width="100%" src="a.jpg">.
        sb.append("<body><div>")
                .append(filterGoodsContent(mBean.getGoods_content()).replace("<img", "<img height=\"auto\"; width=\"100%\""))
                .append("</div>")
                .append("</body></html>");
        LogUtils.d(sb.toString());

        mWeb.loadDataWithBaseURL(null, sb.toString(), "text/html;charset=utf-8", "utf-8", null);

        // Parses the same HTML again to collect every img src in document order. The list and the
        // goods id go to the interface registered under the name "imagelistener".
        org.jsoup.nodes.Document doc = Jsoup.parse(sb.toString());
        Elements elements = doc.getElementsByTag("img");

        final ArrayList<String> imageUrls = new ArrayList<>();
        for (Element element : elements) {
            final String imageUrl = element.attr("src");
            imageUrls.add(imageUrl);
        }
        mWeb.addJavascriptInterface(new MyImageJavascriptInterface(mGoodsId, imageUrls), "imagelistener");

        // The star icon reflects the product's collected flag. collectSuccess and
        // delCollectSuccess update it afterwards.
        mTvCollect.setDrawableTop(mBean.getIs_collect() == 1 ? ResUtil.getDrawable(R.drawable.ic_star_h) : ResUtil.getDrawable(R.drawable.ic_collect));
        mCollectId = mBean.getCollect_id();

        // An empty allowance counts as "0". Only a positive allowance produces tip text, and empty
        // text keeps the tip hidden here and in the scroll listener.
        if (Double.valueOf(TextUtils.isEmpty(mBean.getUser_allowance()) ? "0" : mBean.getUser_allowance()) > 0) {
            tv_subsidy_tip.setText("佣金¥" + mBean.getUser_fees() + "，平台补贴¥" + mBean.getUser_allowance());
        } else {
            tv_subsidy_tip.setText("");
        }

        // Stock comes as a string and is parsed to int. Zero greys out the buy button's
        // background.
        mStore = Integer.parseInt(mBean.getStore_count());
        mTvSaleNum.setVisibility(View.VISIBLE);
        mTvSaleNum.setText("剩余库存：" + mStore);
        mFlBuy.setBackgroundResource(mStore == 0 ? R.drawable.bg_999_rb25r : R.drawable.bg_right_round);

        mSku_spread_price = data.getSpread_price();
        //级别
        if (User.getlevelAmount() == 1) {
            mTvAdd.setVisibility(View.VISIBLE);
            mTvBuy.setVisibility(View.VISIBLE);
            mLlSpread.setVisibility(View.GONE);
            mLlSpread2.setVisibility(View.GONE);
        } else {
            mTvSpread.setText(data.getSpread_price());
            mTvSpread2.setText(data.getSpread_price());
            mTvAdd.setVisibility(View.VISIBLE);
            mTvBuy.setVisibility(View.GONE);
            mLlSpread.setVisibility(View.GONE);
            mLlSpread2.setVisibility(View.VISIBLE);
        }

        // && binds tighter than ||, so this reads as welfare, or live with a spread price of
        // exactly "0.00". Either case brings back the plain buy button.
        if (mBean.getIs_welfare() == 1 || mBean.is_live == 1 && "0.00".equals(mBean.getSpread_price())) {
            mTvBuy.setVisibility(View.VISIBLE);
            mLlSpread2.setVisibility(View.GONE);
        }

        // The subsidy tip shows only for levels above 2, ordinary goods and non-empty tip text.
        if (User.getlevelAmount() > 2 && mType == 1 && !TextUtils.isEmpty(tv_subsidy_tip.getText())) {
            vg_subsidy_tip.setVisibility(View.VISIBLE);
        } else {
            vg_subsidy_tip.setVisibility(View.GONE);
        }
        //已下架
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

        //是福利商品
        if (mBean.getIs_welfare() == 1) {
            mIvShare.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the description through Jsoup's relaxed whitelist, also allowing style and class on
     * every tag and keeping relative links. Tags and attributes outside that list are removed
     * before the page is built.
     */
    private static String filterGoodsContent(String html) {
        Whitelist whitelist = Whitelist.relaxed()
                .addAttributes(":all", "style", "class")
                .preserveRelativeLinks(true);
        return Jsoup.clean(html, "", whitelist);
    }

    /**
     * Handles every clickable control in the layout through one ButterKnife handler.
     */
    @OnClick({R.id.iv_back, R.id.tv_cart, R.id.iv_share, R.id.iv_more, R.id.tv_collect, R.id.tv_contact, R.id.ll_spe, R.id.tv_bot, R.id.tv_percent, R.id.iv_jian, R.id.iv_jia, R.id.fl_add, R.id.fl_buy})
    public void onViewClicked(View v) {
        // A second tap in quick succession is ignored, so dialogs and requests are not started
        // twice.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.iv_more:
                showMoreDialog(v);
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
            case R.id.tv_percent:
                RouterUtils.openComments(mGoodsId);
                break;
            // The single buy button is visible only for rights goods (type 2). It buys straight
            // away with the typed quantity and no spec dialog.
            case R.id.tv_bot:

                if (mStore == 0) {
                    ToastUtils.show("商品暂无库存");
                    return;
                }
                //立即购买
                toBuy2();

                break;
            // Normal entries open the spec dialog, and entries marked "welfare" open the lazy
            // variant. Buying from there goes through the dialog callbacks.
            case R.id.ll_spe:
                //规格
                if (mWelfare != null && mWelfare.equals("welfare")) {
                    showDialogLazy();
                } else {
                    showSpeDialog();
                }

                break;
            case R.id.fl_add:

                if (mStore == 0) {
                    ToastUtils.show("商品暂无库存");
                    return;
                }
                toAddCar();

                break;
            // The buy area does not order directly. It opens the same dialog as the spec row, and
            // the order is placed from that dialog's buyNow.
            case R.id.fl_buy:
                //立即购买
                if (mStore == 0) {
                    ToastUtils.show("商品暂无库存");
                    return;
                }
                if (mWelfare != null && mWelfare.equals("welfare")) {
                    showDialogLazy();
                } else {
                    showSpeDialog();
                }

                break;
            // The minus button floors the count at 1. The setText also runs the quantity watcher
            // when it is attached.
            case R.id.iv_jian:
                mCount--;
                if (mCount < 1) {
                    mCount = 1;
                }
                mEtNum.setText(String.valueOf(mCount));
                break;
            case R.id.iv_jia:
                // The plus button only stops when the count equals the stock exactly. With stock 5
                // and count 5 it does nothing.
                if (mStore == mCount) {
                    return;
                }
                mCount++;
                mEtNum.setText(String.valueOf(mCount));
                break;
        }
    }

    /**
     * A long press on the title copies the product name. Returning true consumes the press so no
     * click follows.
     */
    @OnLongClick({R.id.tv_good_name})
    public boolean onViewLongClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_good_name:
                if (mBean == null) break;
                ClipboardUtil.copy(mBean.getGoods_name());
                ToastUtils.show("已复制标题至剪切板！");
                break;
        }
        return true;
    }

    /**
     * Reads the quantity from the field text rather than mCount, and sends no spec item along with
     * the "get_price" request.
     */
    private void toBuy2() {
        presenter.getOrderInfo(mGoodsId, Integer.valueOf(mEtNum.getText().toString()), null, mBean.getProm_type(), mBean.getProm_id(), "get_price");

    }

    private TextView mTvPay;
    private TextView mTvSelect;

    /**
     * Opens the spec dialog with the current choice so it can show it again. Its callbacks write
     * the user's choice back into the shared fields and act on add-to-cart or buy.
     */
    private void showSpeDialog() {

        DialogClass.showDialogSpe(this, mBean, mPrice, mSpec, mStore, mIdList, mItemList, mCount, mItemId, mSku_spread_price, new DialogSpecInterface() {
            @Override
            public void selectSpec(String price, String spec, int store, List<String> idList, List<String> itemList, String itemId, String sku_spread_price, int user_level, String user_fees, String user_allowance) {
                //选规格
                mPrice = price;
                mSpec = spec;
                mTvSpe.setText(mSpec);
                mStore = store;
                mIdList = idList;
                mItemList = itemList;
                mItemId = itemId;
                // Greys the buy area as soon as the chosen spec has no stock, the same way setData
                // does for the product.
                mFlBuy.setBackgroundResource(Integer.valueOf(store) == 0 ? R.drawable.bg_999_rb25r : R.drawable.bg_right_round);
                mSku_spread_price = sku_spread_price;
                mTvSpread.setText(sku_spread_price);
                mTvSpread2.setText(sku_spread_price);

                // Rebuilds the subsidy tip for the chosen spec with the same rule as setData. An
                // empty allowance counts as zero.
                String allowance = TextUtils.isEmpty(user_allowance) ? "0" : user_allowance;
                if (Double.valueOf(allowance) > 0) {
                    tv_subsidy_tip.setText("佣金¥" + user_fees + "，平台补贴¥" + user_allowance);
                } else {
                    tv_subsidy_tip.setText("");
                }
            }

            @Override
            public void num(int value) {
                mCount = value;
            }

            // Sends logged-out users to login first. It then stores the dialog's count and item,
            // and refuses when specs exist but none was chosen.
            @Override
            public void addCar(int count, String itemId) {
                if (!User.isLogin()) {
                    RouterUtils.openLogin();
                    return;
                }
                mCount = count;
                mItemId = itemId;
                if (mSpecPrice.size() != 0 && itemId == null) {
                    ToastUtils.show("请选择规格");
                    return;
                }

                presenter.addCart(mGoodsId, mCount, mItemId);
            }

            // Stores the dialog's count and item, then reuses toBuy for the spec check and opening
            // the order page.
            @Override
            public void buyNow(int count, String itemId) {
                if (!User.isLogin()) {
                    RouterUtils.openLogin();
                    return;
                }
                mCount = count;
                mItemId = itemId;
                toBuy();
            }
        });
    }

    /**
     * Same flow as showSpeDialog, but selectSpec here leaves the subsidy tip unchanged, and addCar
     * and buyNow have no login check of their own. toBuy still checks login.
     */
    private void showDialogLazy() {
        DialogClass.showDialogLazy(this, mBean, mPrice, mSpec, mStore, mIdList, mItemList, mCount, mItemId, mSku_spread_price, new DialogSpecInterface() {
            @Override
            public void selectSpec(String price, String spec, int store, List<String> idList, List<String> itemList, String itemId, String sku_spread_price, int user_level, String user_fees, String user_allowance) {
                //选规格
                mPrice = price;
                mSpec = spec;
                mTvSpe.setText(mSpec);
                mStore = store;
                mIdList = idList;
                mItemList = itemList;
                mItemId = itemId;
                mFlBuy.setBackgroundResource(Integer.valueOf(store) == 0 ? R.drawable.bg_999_rb25r : R.drawable.bg_right_round);
                mSku_spread_price = sku_spread_price;
                mTvSpread.setText(sku_spread_price);
                mTvSpread2.setText(sku_spread_price);
            }

            @Override
            public void num(int value) {
                mCount = value;

            }

            @Override
            public void addCar(int count, String itemId) {

                mCount = count;
                mItemId = itemId;
                if (mSpecPrice.size() != 0 && itemId == null) {
                    ToastUtils.show("请选择规格");
                    return;
                }

                presenter.addCart(mGoodsId, mCount, mItemId);
            }

            @Override
            public void buyNow(int count, String itemId) {

                mCount = count;
                mItemId = itemId;
                toBuy();
            }
        });
    }

    /**
     * Login is checked first. Then a product with spec prices but no chosen item reopens the
     * normal spec dialog, and anything else opens the order page with the current count, item and
     * type.
     */
    private void toBuy() {
        if (!User.isLogin()) {
            RouterUtils.openLogin();
            return;
        }
        //去购买
        if (mSpecPrice.size() != 0 && mItemId == null) {
            ToastUtils.show("请选择规格");
            showSpeDialog();
        } else {

            RouterUtils.openSubmitOrder(mGoodsId, mCount, mItemId, mBean.getProm_type(), mBean.getProm_id(), mType);
        }
    }


    /**
     * Reached from the add-to-cart area. It uses the same login and spec checks as toBuy before
     * asking the presenter to add the item.
     */
    private void toAddCar() {
        if (!User.isLogin()) {
            RouterUtils.openLogin();
            return;
        }

        //加入购物车
        if (mSpecPrice.size() != 0 && mItemId == null) {
            ToastUtils.show("请选择规格");
            showSpeDialog();
        } else {
            presenter.addCart(mGoodsId, mCount, mItemId);
        }

    }

    /**
     * Contact info is fetched once. getContactInfoSuccess caches it and shows the dialog, and
     * later calls use the cache.
     */
    private void showContactDialog() {
        if (mContactInfoBean == null) {
            presenter.getContactInfo();
        } else {
            showContactDialog1(mContactInfoBean);
        }
    }

    private void showContactDialog1(ContactInfoBean c) {
        DialogClass.showDialogContact(this, c, new DialogContactInterface() {
            @Override
            public void save(Bitmap qrBitmap) {
                saveErCode(qrBitmap);
            }

            @Override
            public void call(String tel) {
                callPhone(tel);
            }
        });
    }

    /**
     * Saves the QR bitmap to the gallery only after storage permission is granted.
     */
    private void saveErCode(Bitmap qrBitmap) {
        PermissUtils.requestStorage(() -> AppUtils.saveImageToGallery(qrBitmap));
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in, without placing the call.
     */
    private void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Collecting needs a login. The result arrives in collectSuccess.
     */
    private void collectGood() {
        if (!User.isLogin()) {
            RouterUtils.openLogin();
            return;
        }
        presenter.collect(mGoodsId);
    }

    /**
     * Menu item 0 posts an event, opens the main screen on tab 0 and closes this page. Item 1
     * opens another page, and other positions do nothing.
     */
    private void showMoreDialog(View view) {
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
     * Sharing needs a login. The share data arrives in getShareInfoSuccess.
     */
    private void showShareDialog() {
        if (User.isLogin()) {
            presenter.getShareInfo(mGoodsId);
        } else {
            RouterUtils.openLogin();
        }
    }

    private void showShareDialog1(ShareInfoBean shareInfoBean) {
        DialogClass.showShareDialog(this, shareInfoBean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    /**
     * Flips the local collected flag and icon on each success instead of reading the state back.
     * It also stores the returned collect id.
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
     * Refreshes the cart badge after a successful add.
     */
    @Override
    public void addCartSuccess() {
        presenter.getCartNum();
    }

    @Override
    public void getContactInfoSuccess(ContactInfoBean mContactInfoBean) {
        this.mContactInfoBean = mContactInfoBean;
        showContactDialog1(mContactInfoBean);
    }

    /**
     * When openmall is true, it shares as a mini program with the returned app id, page url, title
     * and image. Otherwise it shows the share dialog.
     */
    @Override
    public void getShareInfoSuccess(ShareInfoBean shareInfoBean) {
        mShareInfoBean = shareInfoBean;
        if (mShareInfoBean.openmall == true) {
            WxShareUtils.shareMiniProgram(me, shareInfoBean.mini_appid, shareInfoBean.url, shareInfoBean.title, "", shareInfoBean.img);
        } else {
            showShareDialog1(mShareInfoBean);
        }
    }


    @Override
    public void delCollectSuccess() {
        mBean.setIs_collect(0);
        mTvCollect.setDrawableTop(ResUtil.getDrawable(R.drawable.ic_collect));
    }

    /**
     * A null count leaves the badge as it is, and zero hides it.
     */
    @Override
    public void setCartNum(Integer data) {
        if (data == null) {
            return;
        }
        mTvCartNum.setVisibility(data == 0 ? View.GONE : View.VISIBLE);
        mTvCartNum.setText("" + data);
    }


    /**
     * Opens the order page with the quantity read again from the field text and no spec item.
     */
    @Override
    public void onRightsSuccess() {
        RouterUtils.openSubmitOrder(mGoodsId, Integer.valueOf(mEtNum.getText().toString()), null, mBean.getProm_type(), mBean.getProm_id(), mType);
    }

    /**
     * Banner auto-play runs only while the activity is visible.
     */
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
     * Last scroll position after clamping, starting at 0. The listener set in initViews reads and
     * updates it.
     */
    int currentScrollY = 0;

    /**
     * Events are compared with string keys through MessageEvent.equals and handled on the main
     * thread.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // After an order or a login, the spec choice, stock, quantity and item go back to their
        // starting values and the product is loaded again.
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
        // Another screen changed the cart, so the badge count is fetched again.
        if (event.equals("up_cart")) {

            presenter.getCartNum();
        }

        if (event.equals("close_buy_process")) {
            finish();
        }
    }

    /**
     * An empty or null list hides the marquee. Otherwise each entry becomes one inflated row with
     * its text and avatar.
     */
    @Override
    public void setBarrage(List<BarrageBean> data) {
        if (data == null || data.isEmpty()) {
            up_index_marquee.setVisibility(View.GONE);
            return;
        }
        List<View> views = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            BarrageBean bean = data.get(i);
            View viewFirst = LayoutInflater.from(up_index_marquee.getContext()).inflate(R.layout.index_banner_up, null);
            AppCompatTextView notice = (AppCompatTextView) viewFirst.findViewById(R.id.tv_index_marquee);
            ImageView icon = viewFirst.findViewById(R.id.iv_index_marquee_icon);
            notice.setText(bean.getBarrage_text());
            GlideUtils.loadHead(icon, bean.getHead_pic());
            views.add(viewFirst);
        }
        // The marquee switches rows every 4000 ms.
        up_index_marquee.setInterval(4000);
        up_index_marquee.setViews(views);

        up_index_marquee.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Rows were built in list order, so the clicked position indexes data directly.
                // The entry's topic type and content decide where HomeBaseType.router goes.
                BarrageBean bean = data.get(position);
                HomeBaseType.router(bean.getTopic_type(), bean.getTopic_content(), bean);
            }
        });
    }
}
