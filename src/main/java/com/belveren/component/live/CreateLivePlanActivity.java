/*
 * Screen for composing a live-stream plan: a title, description, cover image, start time and
 * linked products are collected, checked and handed to the plan preview screen as a
 * LiveDetailsBean. Product selection comes back through the event bus. The cover comes back from
 * the image picker, is uploaded by the presenter and arrives in setPicInfo, and the start time
 * comes from a date dialog. Each of these paths, and the text listener on the two fields,
 * recomputes the same readiness condition to restyle the Next button. The Next click itself
 * re-checks every input in a fixed order before building the bean.
 */
package com.belveren.component.live;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cg.tvlive.bean.LiveDetailsBean;
import com.cg.tvlive.bean.LiveTakeGoodsBean;
import com.cg.tvlive.dialog.BaseDialog;
import com.cg.tvlive.dialog.LiveStartDateDialog;
import com.cg.tvlive.utils.EditTextInputUtils;
import com.cg.tvlive.widget.InputTextHelper;
import com.belveren.component.R;
import com.belveren.component.live.adapter.PictureAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ImagerPickerUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 创建直播计划
 */
public class CreateLivePlanActivity extends BasePresenterActivity implements MvpContract.GetPicInfoView {

    @BindView(R.id.et_create_live_title)
    EditText mCreateLiveTitleEt;
    @BindView(R.id.et_create_live_desc)
    EditText mCreateLiveDescEt;
    @BindView(R.id.tv_details_live_start_time)
    TextView mLiveStartTimeTv;//开播时间
    @BindView(R.id.tv_live_related_products)
    TextView mLiveRelatedProductsTv;//关联商品数量
    @BindView(R.id.rv_live_related_products)
    RecyclerView mLiveRelatedProductsRv;//商品列表
    @BindView(R.id.tv_create_live_next)
    TextView mCreateLiveNextTv;
    @BindView(R.id.ll_select_cover)
    LinearLayout mSelectCoverLl;
    @BindView(R.id.iv_add_cover)
    ImageView mAddCoverIv;
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;

    /**
     * Thumbnail URLs for the linked products. The same list object is given to PictureAdapter in
     * initViews and is rebuilt in place on each product event.
     */
    private List<String> mUrls = new ArrayList<>();
    /**
     * Last state reported by the InputTextHelper listener for the title and description fields. It
     * is one of the three inputs to the Next button's readiness check.
     */
    private boolean mIsHasEdData;
    /**
     * Goods ids of the linked products, kept in step with mUrls and passed to the product
     * selection screen so it can show the current choice.
     */
    private ArrayList<String> mGoodIdList = new ArrayList<>();
    private LiveDetailsBean mLiveDetailsBean = new LiveDetailsBean();
    /**
     * Linked products as delivered by the selection event; they are sent unchanged as the goods of
     * the plan.
     */
    private ArrayList<LiveTakeGoodsBean> mTakeGoodsBeanList = new ArrayList<>();
    private PictureAdapter mPictureAdapter;
    /**
     * Planned start time in seconds, not milliseconds; zero means no time was chosen. initViews
     * sets it to the current time, so the non-zero check passes until the user changes it.
     */
    private long mLiveTimeLon;
    /**
     * URL of the uploaded cover, set only by setPicInfo after a non-empty upload result; empty
     * means there is no cover yet.
     */
    private String mCoverUrlStr;
    /**
     * Request code that ties onActivityResult to the picker started from the cover click.
     */
    private static final int REQUEST_SELECT_COVER_PIC = 200;

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // An event matching this key closes the screen; any key other than this one and the
        // product key is ignored.
        if (event.equals("create_new_live_plan")) {
            finish();
        } else if (event.equals("selected_live_product")) {//直播关联商品
            // The whole selection replaces the previous one rather than being merged, so both
            // derived lists are cleared before they are rebuilt.
            mTakeGoodsBeanList = (ArrayList<LiveTakeGoodsBean>) event.getData();
            mGoodIdList.clear();
            mUrls.clear();
            String url;
            for (int i = 0; mTakeGoodsBeanList != null && i < mTakeGoodsBeanList.size(); i++) {
                if (mTakeGoodsBeanList.get(i) != null) {
                    // Prefers the thumbnail and falls back to the original image when the
                    // thumbnail is empty or null. Null entries are skipped, so no URL or id is
                    // added for them.
                    url = TextUtils.isEmpty(mTakeGoodsBeanList.get(i).getThumb_img()) ?
                            mTakeGoodsBeanList.get(i).getOriginal_img() : mTakeGoodsBeanList.get(i).getThumb_img();
                    mUrls.add(url);
                    mGoodIdList.add(mTakeGoodsBeanList.get(i).getGoods_id());
                }
            }

            // The count uses the size of the delivered list; for three products it reports that
            // three goods are linked.
            mLiveRelatedProductsTv.setText(String.format("已关联%s款商品", mTakeGoodsBeanList.size()));
            // Passes the rebuilt list again so the adapter refreshes with the new thumbnails.
            mPictureAdapter.setData(mUrls);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Configures the shared picker for single, cropped images before any cover selection can
        // start it.
        ImagerPickerUtils.initImagePickerSingleCrop();
        hideToolbar();
        setFitSystem(true);

        //限制标题长度
        EditTextInputUtils.editTextLimitCoint(mCreateLiveTitleEt, 16, "已达到最大限制16个字");
        //限制简介长度
        EditTextInputUtils.editTextLimitCoint(mCreateLiveDescEt, 100, "已达到最大限制100个字");

        // The listener fires as the watched fields change. The button shows its ready style only
        // when the field flag is set, a cover URL exists and the time is non-zero; for example,
        // filled-in text with no cover still shows the grey background.
        new InputTextHelper(mCreateLiveNextTv, new InputTextHelper.IChangeViewShowListener() {
            @Override
            public void changeViewShow(boolean isShow) {
                mIsHasEdData = isShow;
                changeNextLiveBg(mIsHasEdData && !TextUtils.isEmpty(mCoverUrlStr) && mLiveTimeLon != 0);
            }
        })
                .addViews(mCreateLiveTitleEt, mCreateLiveDescEt);

        //返回
        mTitlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        // Products scroll sideways in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mLiveRelatedProductsRv.setLayoutManager(layoutManager);
        mPictureAdapter = new PictureAdapter();
        mPictureAdapter.setData(mUrls);
        mLiveRelatedProductsRv.setAdapter(mPictureAdapter);

        Date date = new Date();
        date = covertTime(date);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = sdf.format(date);
        System.out.println(dateString);
        long time = date.getTime();

        // Shows and stores the current moment as the default start time. The stored value is
        // divided by 1000 to match the seconds used by the date dialog path and by the bean.
        Calendar ca = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日 HH:mm");
        String nowTime = format.format(ca.getTime());
        mLiveTimeLon = ca.getTime().getTime() / 1000;
        mLiveStartTimeTv.setText(nowTime + "");
    }

    /**
     * True gives the gradient background used for the ready state; false gives the flat grey that
     * is also set on text validation failures.
     */
    private void changeNextLiveBg(boolean isInvalid) {
        if (isInvalid) {
            mCreateLiveNextTv.setBackgroundDrawable(ResUtil.getDrawable(R.drawable.shape_bg_gradient_b700ff_to_7b45ef));
        } else {
            mCreateLiveNextTv.setBackgroundColor(Color.parseColor("#E5E5E5"));
        }
    }

    private Date covertTime(Date date) {
        date.setYear(2020);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = sdf.format(new Timestamp(date.getTime()));
        Date nowTime = null;

        try {
            nowTime = sdf.parse(dateString);
        } catch (ParseException e) {
        }
        return nowTime;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_live_plan;
    }

    @OnClick({R.id.tv_create_live_next, R.id.ll_select_cover, R.id.iv_add_cover,
            R.id.ll_live_start_time, R.id.ll_please_live_related_products})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_create_live_next:
                // Checks run in a fixed order: title, description, cover, then start time. The
                // first failure shows its toast and returns without building the bean, and only
                // the two text failures also grey out the button.
                String title = mCreateLiveTitleEt.getText().toString();
                String desc = mCreateLiveDescEt.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.show("请输入主播标题");
                    mCreateLiveNextTv.setBackgroundColor(Color.parseColor("#E5E5E5"));
                    return;
                }
                if (TextUtils.isEmpty(desc)) {
                    ToastUtils.show("请输入主播介绍内容");
                    mCreateLiveNextTv.setBackgroundColor(Color.parseColor("#E5E5E5"));
                    return;
                }

                if (TextUtils.isEmpty(mCoverUrlStr)) {
                    ToastUtils.show("请选择封面");
                    return;
                }
                if (mLiveTimeLon == 0) {
                    ToastUtils.show("请选择开播时间");
                    return;
                }

                // The product list may be empty; no check requires any product to be linked.
                mLiveDetailsBean.setGoods(mTakeGoodsBeanList);
                LiveDetailsBean.LiveBean liveBean = new LiveDetailsBean.LiveBean();
                liveBean.setCover(mCoverUrlStr);
                liveBean.setTitle(title);
                // Seconds are narrowed to int for the bean, which holds while the value stays at
                // or below 2,147,483,647.
                liveBean.setPreplay_time((int) mLiveTimeLon);
                liveBean.setContent(desc);

                mLiveDetailsBean.setLive(liveBean);

                // The same mLiveDetailsBean is overwritten on each click, so pressing Next again
                // after edits sends the latest values.
                RouterUtils.openLivePlanPreviewActivity(mLiveDetailsBean);
                break;
            case R.id.iv_add_cover:
                //从相册、相机中选择图片
                PermissUtils.requestPermission(() -> DialogClass.showDialogPic((dialog, v, p, comeFpr) -> {
                    Intent intent = new Intent(me, ImageGridActivity.class);
                    switch (p) {
                        case 0:
                            intent.putExtra("TAKE", true); // 是否是直接打开相机
                            break;
                        case 1:
                            intent.putExtra("TAKE", false); // 是否是直接打开相机
                            break;
                    }
                    // The result comes back to onActivityResult under REQUEST_SELECT_COVER_PIC.
                    startActivityForResult(intent, REQUEST_SELECT_COVER_PIC);
                }, me));
                break;
            case R.id.ll_live_start_time://开播时间
                new LiveStartDateDialog.Builder(this, R.style.MyBaseDialogInLiveStyle)
                        .setTitle("选择开播时间")
                        .setWidth(-1)
                        .setListener(new LiveStartDateDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, Date date, String dateStr) {
                                // Dialog dates are in milliseconds, so dividing by 1000 keeps
                                // mLiveTimeLon in seconds. The button state is re-evaluated
                                // because the time is one of its inputs.
                                mLiveTimeLon = date.getTime() / 1000;
                                mLiveStartTimeTv.setText(dateStr + "");
                                changeNextLiveBg(mIsHasEdData && !TextUtils.isEmpty(mCoverUrlStr) && mLiveTimeLon != 0);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .setShow(false, false, true, true, true, false)
                        .show();
                break;
            case R.id.ll_please_live_related_products:
                // Sends the current ids and their count. The chosen products return through the
                // selected_live_product event, not through an activity result.
                RouterUtils.openLiveSelectProductActivity(false, 0, mGoodIdList, mGoodIdList.size());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's two result codes carry images, each under a different extra. Any other
        // code leaves images null, so nothing is uploaded.
        if (requestCode == REQUEST_SELECT_COVER_PIC) {
            ArrayList<ImageItem> images = null;
            if (resultCode == 1004) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            } else if (resultCode == 1005) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
            }

            List<String> filePaths = new ArrayList<>();
            if (images != null) {
                for (ImageItem imageItem : images) {
                    filePaths.add(imageItem.path);
                }
            }

            // Uploads only when at least one image was picked; the presenter replies through
            // setPicInfo.
            if (images != null && images.size() > 0) {
                presenter.uploadImg(filePaths);
            }
        }
    }

    @Override
    public void setPicInfo(String fileNameList) {
        // An empty result keeps any earlier cover and only shows a failure toast. A non-empty
        // result hides the placeholder layout and shows the image in the add-cover view.
        if (!TextUtils.isEmpty(fileNameList)) {
            mCoverUrlStr = fileNameList;
            mSelectCoverLl.setVisibility(View.GONE);
            GlideUtils.loadImage(mAddCoverIv, mCoverUrlStr);
        } else {
            ToastUtils.show("上传图片失败");
        }
        // Runs in both branches so the Next button reflects whether a cover now exists.
        changeNextLiveBg(mIsHasEdData && !TextUtils.isEmpty(mCoverUrlStr) && mLiveTimeLon != 0);
    }

}
