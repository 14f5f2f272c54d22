package com.belveren.component.biz.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ImagerPickerUtils;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价商品：打分、写评价、加晒图（图片先上传），发布后到“评价成功”。
 * 服务端没有收评价的接口，评价内容只在本页。
 */
public class EvaluateActivity extends BasePresenterActivity<MvpContract.EvaluatePresenter> implements MvpContract.EvaluateView {

    private static final int REQUEST_PICTURE = 0x0002;

    @BindView(R.id.rating)
    RatingBar mRating;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.ll_pictures)
    LinearLayout mLlPictures;

    private final List<String> mPictures = new ArrayList<>();

    @Override
    protected MvpContract.EvaluatePresenter createPresenter() {
        return new MvpContract.EvaluatePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("评价");
        ImagerPickerUtils.initImagePicker(3);
    }

    @OnClick({R.id.iv_add_image, R.id.tv_submit})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_add_image) {
            if (mPictures.size() >= 3) {
                ToastUtils.show("最多添加3张图片");
                return;
            }
            PermissUtils.requestPermission(() -> startActivityForResult(new Intent(me, ImageGridActivity.class), REQUEST_PICTURE));
        } else if (mRating.getRating() == 0) {
            ToastUtils.show("请为商品打分");
        } else if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
            ToastUtils.show("请写下您的评价");
        } else {
            RouterUtils.openEvaluateSuccess();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICTURE && resultCode == 1004 && data != null) {
            List<String> paths = new ArrayList<>();
            for (ImageItem item : (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items")) {
                paths.add(item.path);
            }
            presenter.uploadImg(paths);
        }
    }

    @Override
    public void setPicInfo(String url) {
        mPictures.add(url);
        android.widget.ImageView picture = new android.widget.ImageView(this);
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        mLlPictures.addView(picture, mLlPictures.getChildCount() - 1, new LinearLayout.LayoutParams(size, size));
        GlideUtils.loadImage(picture, url);
    }
}
