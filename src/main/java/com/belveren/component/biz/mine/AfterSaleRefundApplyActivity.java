/*
 * Collects and submits an after-sale request for an order: a refund, or an exchange when the
 * "type" extra is 3. The user picks a goods status and a reason from bottom-sheet lists, may type
 * an explanation, and may attach up to three photos. On submit with no photos the presenter is
 * called at once. With photos, the local paths are uploaded first, and each uploaded URL comes
 * back through setPicInfo, which submits once every photo has a URL. submitSuccess posts
 * "up_order_detail" and closes the screen.
 */
package com.belveren.component.biz.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.adapter.AfterSaleAdapter;
import com.belveren.component.adapter.AfterSaleAddImageAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.base.BaseActivity;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.AfterSaleAddImageBean;
import com.belveren.module_base.bean.AfterSaleApplyTypeBean;
import com.belveren.module_base.bean.OrderDetailBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.interfaceutils.DialogSelectInterface;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ImagerPickerUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

/**
 * 申请售后
 */
public class AfterSaleRefundApplyActivity extends BasePresenterActivity<MvpContract.RefundApplyPresenter> implements MvpContract.RefundApplyView, MvpContract.AfterSaleView, MvpContract.GetPicInfoView {
    @BindView(R.id.vg_cargo_status)
    ViewGroup vg_cargo_status;
    @BindView(R.id.tv_goods_status)
    TextView tv_goods_status;
    @BindView(R.id.tv_refund_reason)
    TextView tv_refund_reason;

    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.et_explain)
    EditText et_explain;

    @BindView(R.id.tv_goods_text)
    TextView tv_goods_text;
    @BindView(R.id.tv_goods_text2)
    TextView tv_goods_text2;
    @BindView(R.id.vg_num)
    ViewGroup vg_num;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

/**
 * Backs the photo grid; images holds this adapter's own data list, so changes to images show after
 * notifyDataSetChanged.
 */
AfterSaleAddImageAdapter addImageAdapter = new AfterSaleAddImageAdapter();
    List<AfterSaleApplyTypeBean>mGoodsStatus;
    List<AfterSaleApplyTypeBean>mRefundReason;

    /**
     * Maximum number of tiles in the grid, counting photos plus the add tile.
     */
    int mImageCount=3;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sale_refund_apply;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.themeColor));
        setFitSystem(true);
        setToolbarColor(BaseActivity.ToolbarType.RED);
        setToolbar("申请退款");
        mOrderDetailBean = new Gson().fromJson(getIntent().getStringExtra("data"), OrderDetailBean.class);
       // Type 1 is the default; types 2 and 3 skip the goods-status choice by presetting
       // "received", and type 3 also hides the amount row and relabels the form for an exchange.
       mTpye = getIntent().getIntExtra("type",1);
        tv_num.setText(mOrderDetailBean.getOrder_amount());
        mGoodsStatus=new ArrayList<>();
        // Id 0 means not received and id 1 means received; index 1 is the preset used by types 2
        // and 3.
        mGoodsStatus.add(new AfterSaleApplyTypeBean(0,"未收到货"));
        mGoodsStatus.add(new AfterSaleApplyTypeBean(1,"已收到货"));
        if (mTpye==2){
            vg_cargo_status.setVisibility(View.GONE);
            goodsStatusBean = mGoodsStatus.get(1);
        }else if (mTpye==3){
            vg_cargo_status.setVisibility(View.GONE);
            vg_num.setVisibility(View.GONE);
            goodsStatusBean = mGoodsStatus.get(1);
            tv_goods_text.setText("换货原因");
            tv_goods_text2.setText("换货说明");
            setToolbar("申请换货");
        }
        //刷新图片相关数据
        images= addImageAdapter.getData();
        addImageBean=  new AfterSaleAddImageBean<>("", R.drawable.ic_add_image, 0);
        images.add(addImageBean);
        recyclerView.setLayoutManager(new GridLayoutManager(me, 3));
        recyclerView.setAdapter(addImageAdapter);
        addImageAdapter.setOnItemClickListener(new BaseRecyclerViewHolder.OnItemClickListener<AfterSaleAddImageBean>() {
            @Override
            public void onItemClicked(View holder, AfterSaleAddImageBean data, int position) {
               // Deleting a photo removes it from both the grid and the upload list, then restores
               // the add tile if there is room and the tile is gone; for example, three photos
               // become two photos plus the add tile.
               if(holder.getId()==R.id.iv_delete) {
                    images.remove(position);
                   mUrls.remove(data);
                    addImageAdapter.notifyDataSetChanged();
                    if (images.size() < mImageCount && !images.contains(addImageBean)) {
                        images.add(addImageBean);
                    }
                }else if (holder.getId()==R.id.parentPanel) {
                   // Only the add tile opens the picker; tapping a photo tile does nothing.
                   if(data.states==0){
                       // The picker limit is the number of free slots: with the add tile and one
                       // photo shown, 3 + 1 - 2 gives 2.
                       ImagerPickerUtils.initImagePickerFeedback(mImageCount+1-images.size());
                       PermissUtils.requestPermission(() -> DialogClass.showDialogPic((clickHolder, objectData, position12, code) -> {
                           Intent intent = new Intent(me, ImageGridActivity.class);
                           // The first dialog choice sets TAKE to true and the second sets it to
                           // false for the image grid screen; its result returns to
                           // onActivityResult under REQUEST_IMG.
                           switch (position12) {
                               case 0:
                                   intent.putExtra("TAKE", true);
                                   break;
                               case 1:
                                   intent.putExtra("TAKE", false);
                                   break;
                           }
                           startActivityForResult(intent, REQUEST_IMG);
                       }, me));
                   }
                }
            }
        });

    }

    @Override
    protected MvpContract.RefundApplyPresenter createPresenter() {
        return new MvpContract.RefundApplyPresenter();
    }
    int mTpye;
    private List<AfterSaleAddImageBean> mUrls=new ArrayList<>();
    AfterSaleAddImageBean addImageBean;
    AfterSaleApplyTypeBean goodsStatusBean,refundReasonBean;
    private OrderDetailBean mOrderDetailBean;

    @OnClick({R.id.vg_cargo_status, R.id.vg_refund_reason,R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.vg_cargo_status:
                if (mGoodsStatus==null) {
                    presenter.getGoodsStatus(mTpye);
                }else{
                    onGoodsStatus(mGoodsStatus);
                }
                break;
            case R.id.vg_refund_reason:
                // Reasons depend on the goods status, so a status must be chosen first; only type
                // 1 sends the status id along with the request.
                if (goodsStatusBean==null){
                    ToastUtils.show("请先选择货物状态");
                }else {
                    if (mTpye == 1) {
                        presenter.getRefundReason(mTpye,goodsStatusBean.getId());
                    } else {
                        presenter.getRefundReason2(mTpye);
                    }
                }
                break;
            case R.id.tv_submit:
                if (goodsStatusBean==null){
                    ToastUtils.show("请选择货物状态");
                }else if (refundReasonBean==null){
                    if (mTpye==3){
                    ToastUtils.show("请选择换货原因");
                    }else {
                        ToastUtils.show("请选择退款原因");
                    }
                }else {
                    // Without photos the request goes out now with a null image list.
                    if (mUrls.isEmpty()) {
                        String explain = et_explain.getText().toString();
                        ((MvpContract.RefundApplyPresenter)presenter).aftersaleApply(mOrderDetailBean.getOrder_id(),goodsStatusBean.getId(),mTpye,refundReasonBean.getId(),explain,null);
                    }else {
                        // Cleared so URLs from an earlier, unfinished upload round are not counted
                        // toward this one.
                        mImageUrls.clear();
                        ArrayList<String> urls= new ArrayList<>();
                        // mUrls holds only picked photos, never the add tile, so only real image
                        // paths are uploaded.
                        for (AfterSaleAddImageBean addImageBean : mUrls) {
                            urls.add((String) addImageBean.url);
                        }
                        ((MvpContract.RefundApplyPresenter)presenter).uploadImg(urls);
                    }
                }
                break;
        }
    }

    @Override
    public void submitSuccess() {
        ToastUtils.show("提交成功");
        EventUtil.post("up_order_detail");
        finish();
    }

    @SuppressWarnings("unchecked")


    private static final int REQUEST_IMG = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMG) {
            // Both result codes carry the picked items under different extra keys and are handled
            // alike: the add tile is taken out, each path is appended as a photo tile with states
            // 1 and added to the upload list, and the add tile returns only if fewer than three
            // tiles remain.
            if (resultCode == 1004) {
                List<ImageItem> items = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (items != null) {
                    images.remove(addImageBean);
                    for (ImageItem item : items) {
                         AfterSaleAddImageBean bean = new AfterSaleAddImageBean<>("4684", item.path, 1);
                        images.add(bean);
                        mUrls.add(bean);
                    }
                    // Example: two photos already shown plus one new photo makes three tiles, so
                    // the add tile is not re-added and the grid is full.
                    if (images.size() < mImageCount) {
                        images.add(addImageBean);
                    }
                    addImageAdapter.notifyDataSetChanged();
                }
            } else if (resultCode == 1005) {
                List<ImageItem> items = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (items != null) {
                    images.remove(addImageBean);
                    for (ImageItem item : items) {
                         AfterSaleAddImageBean bean = new AfterSaleAddImageBean<>("4684", item.path, 1);
                        images.add(bean);
                        mUrls.add(bean);
                    }
                    if (images.size() < mImageCount) {
                        images.add(addImageBean);
                    }
                    addImageAdapter.notifyDataSetChanged();
                }

            }
        }
    }
    List<AfterSaleAddImageBean> images;

    BottomDialog bottomDialog2;

    /**
     * Builds a bottom sheet listing the options. After dismissing the sheet, the close icon
     * reports -1 and the confirm button reports the adapter's currentSelect index to
     * selectInterface.
     */
    public void showMyDialog(List<AfterSaleApplyTypeBean> lists, AppCompatActivity activity, String titleStr, String okStr, DialogSelectInterface selectInterface) {
        // Stored in a field because the click lambdas inside need to dismiss the sheet that this
        // call returns.
        bottomDialog2 = DialogClass.showBottomDialog(activity,
                R.layout.dialog_after_sale,false, view -> {
                    RecyclerView list = view.findViewById(R.id.recyclerView);
                    list.setLayoutManager(new CustomLinearLayoutManager(list.getContext()));
                    AfterSaleAdapter adapter=new AfterSaleAdapter(activity,lists);
                    list.setAdapter(adapter);
                    TextView title = view.findViewById(R.id.tv_title);
                    title.setText(titleStr);
                    ImageView close = view.findViewById(R.id.iv_close);
                    TextView iv_ok = view.findViewById(R.id.tv_ok);
                    iv_ok.setText(okStr);
                    close.setOnClickListener(v32 -> {
                        bottomDialog2.dismiss();
                        if (selectInterface != null) {
                            selectInterface.setResult(v32, -1);
                        }
                    });
                    iv_ok.setOnClickListener(v3 -> {
                        bottomDialog2.dismiss();
                        if (selectInterface != null) {
                            selectInterface.setResult(view, adapter.currentSelect);
                        }
                    });
                });
    }

    @Override
    public void onRefundReason(List<AfterSaleApplyTypeBean> list) {
        mRefundReason=list;
        showMyDialog(list, me, "退款原因", "确定", new DialogSelectInterface() {
                    @Override
                    public void setResult(View dialog, Object data) {
                        // A negative value, such as -1 from the close icon, leaves the current
                        // reason unchanged; any other value indexes the list just received.
                        int changeMount = (int) data;
                        if (changeMount>=0){
                            refundReasonBean = mRefundReason.get(changeMount);
                            tv_refund_reason.setText(refundReasonBean.getTitle());
                        }
                    }
                });
    }

    @Override
    public void onGoodsStatus(List<AfterSaleApplyTypeBean> list) {
        mGoodsStatus=list;
        showMyDialog(list, me, "货物状态", "确定", new DialogSelectInterface() {
                    @Override
                    public void setResult(View dialog, Object data) {
                        int changeMount = (int) data;
                        // Picking the status that is already selected keeps the chosen reason;
                        // only a different status resets it.
                        if (changeMount>=0 && goodsStatusBean != mGoodsStatus.get(changeMount)){
                            goodsStatusBean = mGoodsStatus.get(changeMount);
                            tv_goods_status.setText(goodsStatusBean.getTitle());
                            //切换货物状态的返回，需要重置原因
                            refundReasonBean=null;
                            tv_refund_reason.setText("请选择");
                        }
                    }
                });
    }
    /**
     * URLs collected from upload callbacks for the current submit round.
     */
    private List<String> mImageUrls = new ArrayList<>();
    @Override
    public void setPicInfo(String url) {
        // An empty URL marks a failed upload: a toast shows and the count stays short, so this
        // round never submits; tapping submit again clears the list and uploads every photo again.
        if (!TextUtils.isEmpty(url)) {
            mImageUrls.add(url);
            // Submits once the count matches the number of photos, for example after the second
            // callback when two photos are attached; the URLs stay in callback order.
            if (mImageUrls.size() == mUrls.size()) {
                String explain = et_explain.getText().toString();
                ((MvpContract.RefundApplyPresenter)presenter).aftersaleApply(mOrderDetailBean.getOrder_id(),goodsStatusBean.getId(),mTpye,refundReasonBean.getId(),explain,mImageUrls);
            }
        } else {
            ToastUtils.show("上传图片失败");
        }
    }
}
