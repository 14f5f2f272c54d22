/*
 * Shows one task's sample image, title, description and progress, and uploads screenshots picked
 * in an image picker. Progress starts from the task's count and total. A tap opens the picker only
 * while count is below total and the permission callback has run. The picked paths go to the
 * presenter in one upload, and each success callback adds one to the shown count.
 */
package com.belveren.component.biz.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.PicListBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ImagerPickerUtils;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传任务截图：任务的示例图、标题、说明和完成进度；选截图上传，每传成一张进度加一。
 * “listBean” 是任务（PicListBean.ListBean）的 JSON。
 */
public class UploadTaskScreenshotActivity extends BasePresenterActivity<MvpContract.CommonPresenter> implements MvpContract.UploadUrlView {

    /**
     * Lets onActivityResult recognise the picker's result among other results.
     */
    private static final int REQUEST_PICTURE = 0x0003;

    @BindView(R.id.iv_path)
    ImageView mIvPath;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.tv_total)
    TextView mTvTotal;

    /**
     * Progress for this screen only: it is seeded from the task, increased by one for each
     * successful upload, and never fetched again.
     */
    private int mCount, mTotal;

    @Override
    protected MvpContract.CommonPresenter createPresenter() {
        return new MvpContract.CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_task_screenshot;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("上传截图");
        ImagerPickerUtils.initImagePicker(9);
        PicListBean.ListBean task = new Gson().fromJson(getIntent().getStringExtra("listBean"), PicListBean.ListBean.class);
        GlideUtils.loadImage(mIvPath, task.getPath());
        mTvTitle.setText(task.getTitle());
        mTvDes.setText(task.getDes());
        mCount = task.getCount();
        mTotal = task.getTotal();
        showProgress();
    }

    private void showProgress() {
        mTvTotal.setText("完成" + mCount + "/" + mTotal);
    }

    @OnClick(R.id.tv_upload)
    public void onClick(View view) {
        // Once mCount reaches mTotal, for example 3/3, the picker is not opened.
        if (mCount >= mTotal) {
            ToastUtils.show("该任务已完成");
            return;
        }
        // The picker is started only from inside the permission callback.
        PermissUtils.requestPermission(() -> startActivityForResult(new Intent(me, ImageGridActivity.class), REQUEST_PICTURE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request's result with code 1004 and non-null data is handled; any other code,
        // such as a cancel, does nothing.
        if (requestCode == REQUEST_PICTURE && resultCode == 1004 && data != null) {
            List<String> paths = new ArrayList<>();
            // All picked paths are collected and uploaded together in one presenter call.
            for (ImageItem item : (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items")) {
                paths.add(item.path);
            }
            presenter.uploadImg(paths);
        }
    }

    @Override
    public void onUploadUrlSuccess() {
        // Each success callback counts one, so the label goes, for example, from 完成1/3 to 完成2/3.
        mCount++;
        showProgress();
        ToastUtils.show("上传成功，等待审核");
    }
}
