/*
 * Collects a star rating, review text and pictures for a product review, then routes to the
 * success page. Adding a picture goes through a permission request into the image picker. The
 * picker's result replaces the adapter's images and starts an upload of their paths, and each
 * uploaded link comes back through setPicInfo into mPictures. Submitting checks only that a rating
 * and some text are present.
 */
package com.belveren.component.biz.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.adapter.ImgAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ImagerPickerUtils;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价商品：打分、写评价、加晒图（图片先上传），发布后到“评价成功”。
 * 服务端没有收评价的接口，评价内容只在本页。
 */
public class EvaluateActivity extends BasePresenterActivity<MvpContract.EvaluatePresenter> implements MvpContract.EvaluateView, ImgAdapter.OnPicClickListener {

    /**
     * Request code that pairs the picker launch in onPicClick with the check in onActivityResult.
     */
    private static final int REQUEST_PICTURE = 0x0002;

    @BindView(R.id.rating)
    RatingBar mRating;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Passing this lets the adapter report add taps and deletes back through OnPicClickListener.
     */
    private final ImgAdapter mAdapter = new ImgAdapter(this, 3);
    /**
     * 上传完成的图片链接
     */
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
        mRecyclerView.setLayoutManager(new CustomGridLayoutManager(this, 3));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setData(new ArrayList<>());
    }

    @Override
    public void onPicClick(boolean add, int position) {
        if (add) {
            // The adapter's current list is passed under "IMAGES", and whatever the picker returns
            // then replaces the adapter's whole list in onActivityResult.
            PermissUtils.requestPermission(() -> startActivityForResult(new Intent(me, ImageGridActivity.class)
                    .putExtra("IMAGES", (ArrayList<ImageItem>) mAdapter.getCurrentImageList()), REQUEST_PICTURE));
        }
    }

    @Override
    public void onPicDelete() {
    }

    @OnClick(R.id.tv_submit)
    public void onClick(View view) {
        // A rating of zero means no star was chosen. The rating check runs first, so an empty form
        // shows only the rating prompt.
        if (mRating.getRating() == 0) {
            ToastUtils.show("请为商品打分");
        } else if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
            ToastUtils.show("请写下您的评价");
        } else {
            RouterUtils.openEvaluateSuccess();
            // Finishing after routing keeps the review form out of the back stack.
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICTURE && resultCode == 1004 && data != null) {
            mAdapter.setData((ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items"));
            // The picker returns the whole new selection, so links from an earlier upload are
            // dropped before the adapter's paths are uploaded again.
            mPictures.clear();
            presenter.uploadImg(mAdapter.getImagePath());
        }
    }

    @Override
    public void setPicInfo(String url) {
        // Called once per uploaded picture, and links are appended in the order they arrive.
        mPictures.add(url);
    }
}
