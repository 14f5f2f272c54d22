/*
 * Shows one flash-sale product and lets the user choose a spec, add it to the cart, buy it,
 * collect it, share it or contact support. initViews reads the "id" and "goodsId" extras and asks
 * the presenter for the detail and the barrage list. The presenter answers through setData and the
 * other view callbacks. setData fills the screen and seeds mBean, mSpecPrice, mStore,
 * mSku_spread_price and mlimitNum. The spec dialog and the buy and add paths read those fields, so
 * they need a completed setData. The "up_detail" event clears the chosen spec and loads the detail
 * again, and "up_cart" refreshes the cart badge.
 */
package com.belveren.component.biz.goods;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.belveren.component.R;
import com.belveren.component.biz.speechcircle.SpeechCircleSecFragment;
import com.belveren.component.paging.PhotoListAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.utils.WxShareUtils;
import com.belveren.component.widget.CountDownTextView;
import com.belveren.component.widget.MyImageJavascriptInterface;
import com.belveren.component.widget.MyImageWebViewClient;
import com.belveren.component.widget.MyProgressBar;
import com.belveren.component.widget.X5WebView;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.BannerBean;
import com.belveren.module_base.bean.BarrageBean;
import com.belveren.module_base.bean.ContactInfoBean;
import com.belveren.module_base.bean.FlashGoodsDetailsBean;
import com.belveren.module_base.bean.ShareInfoBean;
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
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class FlashGoodsDetailActivity extends BasePresenterActivity<MvpContract.FlashGoodsDetailsPresenter> implements MvpContract.FlashGoodsDetailView, MvpContract.BarrageView {

    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.banner)
    XBanner mXBanner;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_shop_price)
    TextView mTvShopPrice;

    @BindView(R.id.tv_count_down)
    CountDownTextView mTvCountDown;
    @BindView(R.id.my_pb)
    MyProgressBar mMyPb;

    @BindView(R.id.tv_good_name)
    TextView mTvGoodName;
    @BindView(R.id.tv_sale_num)
    TextView mTvSaleNum;
    @BindView(R.id.tv_package)
    TextView mTvPackage;

    @BindView(R.id.ll_spe)
    LinearLayout llSku;
    @BindView(R.id.tv_spe)
    TextView mTvSpe;




    @BindView(R.id.tv_eval_num)
    TextView mTvEvalNum;
    @BindView(R.id.tv_comment_name)
    TextView mTvCommentName;
    @BindView(R.id.iv_head)
    ShapedImageView mIvHead;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.rv_img)
    RecyclerView mRvImg;
    @BindView(R.id.tv_percent)
    TextView mTvPercent;

    @BindView(R.id.tv_eval_spe)
    TextView mTvEvalSpe;
    @BindView(R.id.ratingBar)
    RatingBar mRatingBar;
    @BindView(R.id.tv_time)
    TextView mTvTime;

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
    @BindView(R.id.mTvOrderNum)
    TextView mTvOrderNum;


    @BindView(R.id.tv_collect)
    DrawableTextView mTvCollect;

    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    @BindView(R.id.fl_buy)
    FrameLayout mFlBuy;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.fl_add)
    FrameLayout mFlAdd;
    @BindView(R.id.tv_cart_num)
    TextView mTvCartNum;



    /**
     * Flash-sale record id from the "id" extra; the detail request uses it both at start and on an
     * "up_detail" reload.
     */
    private String mMId;


    /**
     * Chosen spec item id; null until the spec dialog returns one. toAddCar only sends a cart
     * request with null here when the goods has no spec prices.
     */
    private String mItemId;
    private String mPrice;
    private String mSpec;
    /**
     * Remaining stock. setData sets it to goods_num minus buy_num and the spec dialog replaces it.
     * A value of 0 makes the buy and add buttons show a toast and stop.
     */
    private int mStore;
    /**
     * Selection lists handed into the spec dialog and replaced with the lists it returns, so
     * reopening the dialog keeps the last choice.
     */
    private List<String>mIdList=new ArrayList<>();
    private List<String>mItemList=new ArrayList<>();
    /**
     * Quantity to buy; starts at 1 and goes back to 1 when an "up_detail" event clears the
     * selection.
     */
    private int mCount = 1;

    private FlashGoodsDetailsBean mBean;
    private List<FlashGoodsDetailsBean.SpecPrice> mSpecPrice;

    private String mCollectId;

    private ShareInfoBean mShareInfoBean;
    /**
     * Goods id from the "goodsId" extra. The cart, collect, share, comment-list and
     * image-interface calls use this one, not mMId.
     */
    private String mGoodsId;
    private String mSku_spread_price;
    /**
     * Purchase limit from buy_limit, passed to the spec dialog and overwritten by its selectSpec
     * callback.
     */
    int mlimitNum;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_flash_goods_detail;
    }

    @Override
    protected MvpContract.FlashGoodsDetailsPresenter createPresenter() {
        return new MvpContract.FlashGoodsDetailsPresenter();
    }

    @BindView(R.id.ll_spread)
    LinearLayout mLlSpread;
   @BindView(R.id.ll_spread2)
    LinearLayout mLlSpread2;
    @BindView(R.id.tv_spread)
    TextView mTvSpread;
    @BindView(R.id.tv_spread2)
    TextView mTvSpread2;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();

        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.transparent));
        // Pushes the toolbar below the status bar. The cast needs the toolbar's parent to be a
        // LinearLayout, otherwise it throws ClassCastException.
        ViewGroup.LayoutParams layoutParams = findViewById(R.id.toolbar).getLayoutParams();
        ((LinearLayout.LayoutParams) layoutParams).setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        //设置占位View高度
        mRlTop.setPadding(0, StatusBarUtil.getStatusBarHeight(this) +AdaptScreenUtils.pt2Px(5), 0, 0);
        mRlTop.setVisibility(View.VISIBLE);

        // Hides the subsidy banner while the content scrolls forward and shows it again on the way
        // back.
        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // Clamps scrollY to the largest reachable offset: content height minus viewport
                // height. For example, content 3000 px in an 1800 px view caps it at 1200, so
                // overscroll past the bottom is not read as further forward scrolling.
                if (scrollY > (scrollView.getChildAt(0).getHeight() - scrollView.getHeight())) {
                    scrollY = (scrollView.getChildAt(0).getHeight() - scrollView.getHeight());
                }
                if (scrollY > currentScrollY) {
                    // 向上滑动，实现隐藏逻辑
                    vg_subsidy_tip.setVisibility(View.GONE);
                } else if (scrollY < currentScrollY) {
                    // 向下滑动，实现显示逻辑
                    if (mBean != null && User.getlevelAmount() > 2&&!TextUtils.isEmpty(tv_subsidy_tip.getText())) {
                        vg_subsidy_tip.setVisibility(View.VISIBLE);
                    }
                }
                // 更新当前滚动偏移量
                if (scrollY < 0) {
                    currentScrollY = 0;
                } else {
                    currentScrollY = scrollY;
                }
            }
        });

        WebSettings s = mWeb.getSettings();
        s.setUseWideViewPort(false);
        // JavaScript must stay on for the "imagelistener" interface that setData adds to this web
        // view.
        s.setJavaScriptEnabled(true);

        mWeb.setWebViewClient(new MyImageWebViewClient());

        mMId = getIntent().getStringExtra("id");
        mGoodsId = getIntent().getStringExtra("goodsId");

        // Both requests run together. Their results arrive separately through setData and
        // setBarrage.
        presenter.getFlashGoodsDetail(mMId);
        presenter.getBarrage();
    }

    @OnClick({R.id.iv_more, R.id.iv_share, R.id.ll_spe, R.id.tv_collect, R.id.tv_contact, R.id.tv_cart, R.id.fl_buy, R.id.fl_add, R.id.tv_percent,R.id.iv_back})
    void onViewClick(View v) {
        //防止快速点击
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:{
                finish();
                break;
            }
            case R.id.iv_more:
                showMoreDialog(v);
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.ll_spe:
                showSpeDialog();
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
            case R.id.fl_buy:{
                // Stock 0 shows a no-stock toast and stops before the spec dialog opens. A null
                // mBean means setData has not run yet, so the tap is ignored.
                if (mStore==0){
                    ToastUtils.show("商品暂无库存");
                    return;
                }
                if (mBean == null) return;
                long end_time = mBean.end_time;
                TimeUtil.getSecondTimestampTwo(new Date());
                toBuy();
                break;
            }
            case R.id.fl_add:
                if (mStore==0){
                    ToastUtils.show("商品暂无库存");
                    return;
                }
                toAddCar();
                break;
             // Last case of the switch, so it needs no break.
             case R.id.tv_percent:
                 RouterUtils.openComments(mGoodsId);
        }
    }

    @OnLongClick(R.id.tv_good_name)
    public boolean onViewLongClicked(View v) {
       switch (v.getId()){
           case R.id.tv_good_name:
               if (mBean == null) break;
               ClipboardUtil.copy(mBean.getGoods_name());
               ToastUtils.show("已复制标题至剪切板！");
               break;
       }
        // Returning true consumes the long press.
        return true;
    }

    private void toBuy() {
        // Buying needs a login. A guest is sent to the login page instead of the spec dialog.
        if (!User.isLogin()) {
            RouterUtils.openLogin();
            return;
        }
        showSpeDialog();
    }

    private void showSpeDialog() {
        // Opens the spec dialog with the current selection. Each callback writes its result back
        // into the activity fields, so later taps and the order request use the last choice.
        DialogClass.showDialogFlashSpe(this, mBean, mPrice, mSpec, mStore,mIdList,mItemList, mCount, "" + mItemId,mSku_spread_price,mlimitNum, new DialogSpecInterface() {
            @Override
            public void selectSpec(String price, String spec, int store,List<String> idList, List<String> itemList, String itemId,String spreadPrice,int mlimitNum,String userFees, String userAllowance) {
                mPrice = price;
                mSpec = spec;
                mTvSpe.setText(mSpec);
                mStore = store;
                mIdList = idList;
                mItemList = itemList;
                mItemId = itemId;
                FlashGoodsDetailActivity.this.mlimitNum= mlimitNum;
                mSku_spread_price=spreadPrice;
                mTvSpread.setText(spreadPrice);
                mTvSpread2.setText(spreadPrice);

                // An empty allowance counts as 0. Only a positive allowance produces the
                // commission and subsidy tip. A cleared tip text keeps the banner hidden by the
                // scroll listener and by setData.
                double myAllowance =
                        Double.valueOf(TextUtils.isEmpty(userAllowance) ? "0" : userAllowance);
                if (myAllowance > 0) {
                    tv_subsidy_tip.setText("佣金¥" + userFees + "，平台补贴¥" + userAllowance);
                } else {
                    tv_subsidy_tip.setText("");
                }
            }

            @Override
            public void num(int num) {
                mCount = num;
            }

            @Override
            public void addCar(int num, String itemId) {
                // The cart request goes out when the goods has no spec prices or an item id was
                // chosen; otherwise the user is asked to pick a spec.
                if (mSpecPrice.size() == 0 || itemId!=null) {
                    presenter.addCart(mGoodsId, num, itemId);
                } else {
                    ToastUtils.show("请选择规格");
                }
            }

            @Override
            public void buyNow(int num, String itemId) {
                //立即购买
                if (User.isLogin()) {
                    // Stores quantity and item so that onRightsSuccess, when called, opens the
                    // order page with the same values. The "1" and mBean.id are the same arguments
                    // that onRightsSuccess sends.
                    mCount = num;
                    mItemId = itemId;
                    presenter.getOrderInfo(mBean.goods_id+"", mCount, mItemId, "1", mBean.id, "get_price");
                } else {
                    RouterUtils.openLogin();
                }

            }
        });
    }

    /**
     * Contact info is fetched once. Later calls reuse mContactInfoBean, which
     * getContactInfoSuccess fills before showing the dialog.
     */
    private void showContactDialog() {
        if (mContactInfoBean == null) {
            presenter.getContactInfo();
        } else {
            showContactDialog1(mContactInfoBean);
        }
    }

    private void toAddCar() {
        if (User.isLogin()) {
            // Same rule as the dialog's addCar, but uses the stored mCount and mItemId. When no
            // spec has been chosen it opens the spec dialog so the user can choose one.
            if (mSpecPrice.size() == 0 || mItemId!=null) {
                presenter.addCart(mGoodsId, mCount, mItemId);
            } else {
                ToastUtils.show("请选择规格");
                showSpeDialog();
            }
        } else {
            RouterUtils.openLogin();
        }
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

    private void saveErCode(Bitmap bitmap) {
        // The gallery write only runs inside the permission callback, after storage access is
        // granted.
        PermissUtils.requestStorage(() -> {
            AppUtils.saveImageToGallery(bitmap);
        });
    }


    private void callPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    private void collectGood() {
        if (!User.isLogin()) {
            RouterUtils.openLogin();
            return;
        }
        presenter.collect(mGoodsId);
    }

    private void showMoreDialog(View v) {
        // Menu type 0 goes to the first main tab and closes this screen; type 1 opens the
        // looked-at list; other types do nothing.
        DialogClass.showMenu(this, v, type -> {
            switch (type) {
                case 0:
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
     * The share data comes back through getShareInfoSuccess, which picks the mini-program share or
     * the share dialog.
     */
    private void showShareDialog() {
        if (User.isLogin()) {
            presenter.getShareInfo(mGoodsId);
        } else {
            RouterUtils.openLogin();
        }
    }

    private void showShareDialog1(ShareInfoBean bean) {
        DialogClass.showShareDialog(this, bean);
    }


    @Override
    public void setData(FlashGoodsDetailsBean bean) {
        if (bean==null){
            finish();
            return;
        }
        mSpecPrice = bean.spec_price;
        this.mBean = bean;
        // A static flag set elsewhere asks for the share dialog once the detail is here. It is
        // cleared right away so a reload does not share again.
        if (SpeechCircleSecFragment.isNeedShare) {
            showShareDialog();
            SpeechCircleSecFragment.isNeedShare=false;
        }
        List<String> gallery = mBean.images;
        List<BannerBean> list = new ArrayList<>();
        // Turns each image URL into a banner item in order. A null image list leaves the banner
        // with no pages.
        if (gallery != null) {
            for (int i = 0; i < gallery.size(); i++) {
                BannerBean bannerBean = new BannerBean();
                bannerBean.setUrl(gallery.get(i));
                list.add(bannerBean);
            }
        }
        mXBanner.loadImage((banner, model, view, position) -> {
            BannerBean model1 = (BannerBean) model;
            GlideUtils.loadImage((ImageView) view, model1.getUrl());
        });
        mXBanner.setBannerData(list);
        mXBanner.setAutoPalyTime(3000);
        mXBanner.setAutoPlayAble(true);
        mXBanner.setBannerCurrentItem(0);
        
        mTvPrice.setText(mBean.price);
        // Strikes through the market price so it reads as the old price next to the flash price.
        mTvShopPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mTvShopPrice.setText(mBean.market_price);
        mTvCountDown.setStartAndEndTime(mBean.start_time,mBean.end_time);
        setStartAndEndTime(mBean.start_time, mBean.end_time);

        // The bar is filled by the remaining count, not the sold count. With goods_num 100 and
        // buy_num 30, max is 100 and progress is 70.
        mMyPb.setMax(mBean.goods_num);
        mMyPb.setProgress(mBean.goods_num -mBean.buy_num);
        mMyPb.setStatus(1);
        mTvGoodName.setText("");
        if (mBean.is_overseas == 1){
            // The "[icon]" marker is six characters, so the span over 0 to 6 puts the overseas
            // badge over it and keeps the following space before the name.
            String text = "[icon] " + mBean.goods_name;
            SpannableString spannableString = new SpannableString(text);
            Drawable drawable = getResources().getDrawable(R.drawable.ic_quanqiugou);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            CenterAlignImageSpan span = new CenterAlignImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
            spannableString.setSpan(span,0,6,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvGoodName.setText(spannableString);
        }else{
            mTvGoodName.setText(mBean.goods_name);
        }
        if (mBean.is_free_shipping !=1){
            mTvPackage.setText("邮费: "+mBean.shipping_price+"元");
        }
        mTvPackage.setVisibility(View.INVISIBLE);
        mTvSaleNum.setVisibility(View.INVISIBLE);
        
        // Same tip rule as the spec dialog, fed from the detail. For example, fees "10" and
        // allowance "2.5" give a tip naming commission 10 and platform subsidy 2.5. An empty
        // allowance clears the tip.
        double myAllowance =
                Double.valueOf(TextUtils.isEmpty(bean.getUser_allowance()) ? "0" : bean.getUser_allowance());
        if (myAllowance > 0) {
            tv_subsidy_tip.setText("佣金¥" + bean.getUser_fees() + "，平台补贴¥" + bean.getUser_allowance());
        } else {
            tv_subsidy_tip.setText("");
        }


        mTvOrderNum.setVisibility(View.GONE);
        mTvOrderNum.setText(String.format(Locale.CHINA, "剩余%d件", mBean.goods_num - mBean.buy_num));

        List<FlashGoodsDetailsBean.Comment> comments = bean.comments;
        // Only the first comment is shown. With no comments the whole comment block is hidden.
        if (comments != null && comments.size() > 0) {
            String format = String.format(getString(R.string.eval_num), String.valueOf(mBean.comment_count));
            mTvEvalNum.setText(format);
            RichTextUtils.setSpan(mTvEvalNum, 0, 2, 16, R.color.text_color222, 1);
            mTvPercent.setText(String.format(getString(R.string.eval_percent), String.valueOf(bean.high_rate)));
            FlashGoodsDetailsBean.Comment comment = comments.get(0);
            GlideUtils.loadHead(mIvHead, comment.head_pic);
            mTvCommentName.setText(comment.nickname);
            mRatingBar.setStar(comment.goods_rank);
            mTvComment.setText(comment.content);
            // Three-column image grid with scrolling turned off, so the images lay out inside the
            // outer scroll view instead of scrolling by themselves.
            CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(this, 3);
            gridLayoutManager.setScrollEnabled(false);
            mRvImg.setLayoutManager(gridLayoutManager);
            PhotoListAdapter adapter = new PhotoListAdapter();
            mRvImg.setAdapter(adapter);
            adapter.setData(comment.img);
            mTvEvalSpe.setText("规格："+comment.spec_key_name);
            mTvTime.setText(TimeUtil.getYearMoonDay2(comment.add_time));
        } else {
            mClComment.setVisibility(View.GONE);
        }

        // An empty brand name hides the logo, the name and the divider line together.
        if (mBean.brand_name == null || TextUtils.isEmpty(mBean.brand_name)) {
            mTvBrand.setVisibility(View.GONE);
            mIvBrand.setVisibility(View.GONE);
            brandLine.setVisibility(View.GONE);
        }else{
            GlideUtils.loadImage(mIvBrand, mBean.brand_logo);
            mTvBrand.setText(mBean.brand_name);
        }

        // Adds a full-width, auto-height size to every img tag so the description images fit the
        // screen width.
        String replace = mBean.goods_content.replace("<img", "<img height=\"auto\"; width=\"100%\"");
        mWeb.loadDataWithBaseURL(null, replace, "text/html;charset=utf-8", "utf-8", null);

        // Collects the src of every img in document order. The list and mGoodsId go to the object
        // that the page reaches as "imagelistener".
        Document document = Jsoup.parse(replace);
        Elements img = document.getElementsByTag("img");
        ArrayList<String> imageList = new ArrayList<>();
        for (Element e : img) {
            String source = e.attr("src");
            imageList.add(source);
        }
        mWeb.addJavascriptInterface(new MyImageJavascriptInterface(mGoodsId, imageList), "imagelistener");

        mTvCollect.setDrawableTop(mBean.is_collect == 1 ? ResUtil.getDrawable(R.drawable.ic_star_h) : ResUtil.getDrawable(R.drawable.ic_collect));
        mCollectId = mBean.collect_id;
        // Same remaining count as the progress bar. selectSpec later replaces it with the chosen
        // spec's stock.
        mStore = mBean.goods_num-mBean.buy_num;
        mSku_spread_price=mBean.spread_price;
        mlimitNum=mBean.buy_limit;
        // Level 1 users see the plain buy label and no spread price. Other levels see the second
        // spread row and the add label instead.
        if (User.getlevelAmount() == 1){
            mTvAdd.setVisibility(View.GONE);
            mTvBuy.setVisibility(View.VISIBLE);
            mFlAdd.setVisibility(View.GONE);
            mLlSpread.setVisibility(View.GONE);
            mLlSpread2.setVisibility(View.GONE);
        }else{
            mTvSpread.setText(mBean.spread_price);
            mTvSpread2.setText(mBean.spread_price);
            mTvAdd.setVisibility(View.VISIBLE);
            mTvBuy.setVisibility(View.GONE);
            mLlSpread.setVisibility(View.GONE);
            mLlSpread2.setVisibility(View.VISIBLE);
            mFlAdd.setVisibility(View.GONE);
        }

        // The subsidy banner shows only for levels above 2 and only when the tip was filled above.
        if (User.getlevelAmount() > 2 && !TextUtils.isEmpty(tv_subsidy_tip.getText())) {
            vg_subsidy_tip.setVisibility(View.VISIBLE);
        } else {
            vg_subsidy_tip.setVisibility(View.GONE);
        }

        // Sold out when buy_num has reached goods_num. The buy button and the spec row are
        // disabled and the add and spread views are hidden.
        if (mBean.buy_num>=mBean.goods_num){
            mTvBuy.setText("抢购商品已售罄");
            mTvBuy.setVisibility(View.VISIBLE);
            mFlBuy.setBackgroundResource(R.drawable.bg_999_25r);
            llSku.setEnabled(false);
            mTvAdd.setVisibility(View.GONE);
            mLlSpread.setVisibility(View.GONE);
            mLlSpread2.setVisibility(View.GONE);
            mFlAdd.setVisibility(View.GONE);
            mFlBuy.setEnabled(false);
        }

        // An off-sale item shows a toast, posts "up_qianggou" so other screens can refresh, and
        // closes this page.
        if (mBean.is_on_sale==0){
            mTvBuy.setText("当前商品已下架");
            ToastUtils.show("当前商品已下架");
            EventUtil.post("up_qianggou");
            finish();
            mTvBuy.setVisibility(View.VISIBLE);
            mFlBuy.setBackgroundResource(R.drawable.bg_999_25r);
            llSku.setEnabled(false);
            mTvAdd.setVisibility(View.GONE);
            mLlSpread.setVisibility(View.GONE);
            mLlSpread2.setVisibility(View.GONE);
            mFlAdd.setVisibility(View.GONE);
            mFlBuy.setEnabled(false);
        }
        // An ended event is handled the same way: toast, "up_qianggou" event, and close.
        if (mBean.is_end==1){
            mTvBuy.setText("当前活动已结束");
            ToastUtils.show("当前活动已结束");
            EventUtil.post("up_qianggou");
            finish();
        }
    }




    @Override
    public void collectSuccess(String collectId) {
        mCollectId = collectId;
        if (mBean.is_collect == 0) {
            mBean.is_collect=1;
            mTvCollect.setDrawableTop(ResUtil.getDrawable(R.drawable.ic_star_h));
        } else {
            mBean.setIs_collect(0);
            mTvCollect.setDrawableTop(ResUtil.getDrawable(R.drawable.ic_collect));
        }
    }

    @Override
    public void addCarSuccess() {
        // After a cart add, the badge count is requested again and arrives in setCartNum.
        presenter.getCartNum();
    }

    private ContactInfoBean mContactInfoBean;

    @Override
    public void getContactInfoSuccess(ContactInfoBean bean) {
        mContactInfoBean = bean;
        showContactDialog1(mContactInfoBean);
    }

    @Override
    public void getShareInfoSuccess(ShareInfoBean bean) {
        mShareInfoBean = bean;
        if (bean.openmall){
            WxShareUtils.shareMiniProgram(me,bean.mini_appid,bean.url,bean.title,"",bean.img);
        }else{
            showShareDialog1(mShareInfoBean);
        }
    }

    @Override
    public void delCollectSuccess() {
        mBean.is_collect=0;
        mTvCollect.setDrawableTop(ResUtil.getDrawable(R.drawable.ic_collect));
    }

    @Override
    public void setCartNum( Integer data) {
        // A null count leaves the badge as it is. A count of 0 hides it.
        if (data==null){
            return;
        }
        mTvCartNum.setVisibility(data == 0 ? View.GONE : View.VISIBLE);
        mTvCartNum.setText("" + data);
    }

    @Override
    public void onRightsSuccess() {

        // Opens order submission with the quantity and item stored in buyNow, against the goods
        // and flash-sale ids of the loaded detail.
        RouterUtils.openSubmitOrder(mBean.goods_id+"",mCount, mItemId, "1", mBean.id,1);
    }


    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.tv_subsidy_tip)
    TextView tv_subsidy_tip;
    @BindView(R.id.vg_subsidy_tip)
    ViewGroup vg_subsidy_tip;
    @BindView(R.id.up_index_marquee)
    UPMarqueeView up_index_marquee;
    /**
     * Last scroll offset the listener saw, never below 0, used to tell the scroll direction.
     */
    int currentScrollY = 0;

    @Override
    protected void onStart() {
        super.onStart();
        // Banner auto-play runs only while the screen is visible; onStop stops it.
        mXBanner.startAutoPlay();

    }

    @Override
    protected void onStop() {
        super.onStop();
        mXBanner.stopAutoPlay();

    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent message) {

        // Clears the spec selection back to the starting field values and reloads. setData then
        // sets stock, spread price and limit again from the new detail.
        if (message.equals("up_detail")){
            mPrice = null;
            mSku_spread_price="";
            mSpec = "";
            mStore = 0;
            mIdList=new ArrayList<>();
            mItemList=new ArrayList<>();
            mCount = 1;
            mItemId = null;
            mTvSpe.setText("请选择规格");
            presenter.getFlashGoodsDetail(mMId);

        }
        // Another screen changed the cart, so the badge count is fetched again.
        if (message.equals("up_cart")) {
            presenter.getCartNum();
        }
    }

    @Override
    public void setFinish(String error, int err_code) {
        // Passes the error message and code on to the base error handling, with 0 as its first
        // argument.
        onStateError(0,err_code,error);
    }

    @Override
    public void setBarrage(List<BarrageBean> data) {
        // An empty or missing list hides the marquee. Otherwise one row is built per entry,
        // showing its text and avatar.
        if (data == null || data.isEmpty()) {
            up_index_marquee.setVisibility(View.GONE);
        } else {
            final List<BarrageBean> data1 = data;
            List<View> views = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                BarrageBean roll = data.get(i);
                final View view = LayoutInflater.from(up_index_marquee.getContext()).inflate(R.layout.index_banner_up, null);
                AppCompatTextView tv_up_title = (AppCompatTextView) view.findViewById(R.id.tv_index_marquee);
                final ImageView iv_up_usericon = (ImageView) view.findViewById(R.id.iv_index_marquee_icon);
                tv_up_title.setText(roll.getBarrage_text());
                GlideUtils.loadHead(iv_up_usericon,roll.getHead_pic());
                views.add(view);
            }
            // Rows rotate every 4000 ms. A click uses the row position to find its entry in data1
            // and routes by that entry's topic type and content.
            up_index_marquee.setInterval(4000);
            up_index_marquee.setViews(views);
            up_index_marquee.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    BarrageBean roll = data1.get(position);
                    HomeBaseType.router(roll.getTopic_type(),
                            roll.getTopic_content(),roll);

                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the static from value whenever this screen is destroyed.
        FlashGoodsDetailActivity.from = 0;
    }

    /**
     * Compares the current time in seconds with the event window. Before the start the countdown
     * is hidden; inside the window the buy button gets the theme background; after the end the
     * countdown is hidden. For example, start 1000 and end 2000 with now 1500 is inside the
     * window. A time equal to the start or the end matches no branch and changes nothing.
     */
    public void setStartAndEndTime(long startTime, long endTime) {
        long sourceTime = new Date().getTime() / 1000L;
        if (sourceTime < startTime) {
            mTvCountDown.setVisibility(View.GONE);
        } else if (sourceTime > startTime && sourceTime < endTime) {
            mFlBuy.setBackgroundResource(R.drawable.bg_theme_25r);
        } else if (sourceTime > endTime) {
            mTvCountDown.setVisibility(View.GONE);
        }
    }


    /**
     * Shared across all instances; this class only resets it to 0 in onDestroy.
     */
    public static int from = 0;
}
