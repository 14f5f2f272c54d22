/*
 * Collects a problem report and submits it through the presenter. The report has a category chosen
 * from server-supplied labels, a description, uploaded pictures and a contact name. Labels arrive
 * in getFeedbackType and drive a single-choice tag layout that records the chosen name in mLabel.
 * Picked pictures come back in onActivityResult, replace the grid and are uploaded at once, and
 * each upload result lands in mUrls through setPicInfo. The submit click checks the inputs in
 * order and sends the URL list as an array, and onSuccess opens a result screen and leaves.
 */
package com.belveren.component.biz.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.adapter.ImgAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.LabelBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ImagerPickerUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ProblemFeedbackActivity extends BasePresenterActivity<MvpContract.ProblemFeedbackPresenter> implements
        MvpContract.ProblemFeedbackView, ImgAdapter.OnPicClickListener, MvpContract.GetPicInfoView {

    /**
     * The picker and the preview screen share this request code, so onActivityResult tells them
     * apart by the result code.
     */
    private static final int REQUEST_IMG = 100;

    @BindView(R.id.flowlayout)
    TagFlowLayout mFlowlayout;
    @BindView(R.id.rv_ploadu_documents)
    RecyclerView mRecyclerView;
    @BindView(R.id.edt_describe_problem)
    EditText edtDescribeProblem;
    @BindView(R.id.edt_contact_peoeple)
    EditText edtContactPeople;
    @BindView(R.id.tv_contact_phone)
    TextView tvContatctPhone;
    /**
     * 标签
     */
    private List<LabelBean> mLabelList = new ArrayList<>();
    /**
     * 适配器
     */
    private ImgAdapter mAdapter;

    /**
     * 完成上传的图片
     */
    private List<String> mUrls;

    /**
     * 流式布局的适配器
     */
    private TagAdapter<LabelBean> mFlowLayoutAdapter;
    /**
     * 选中的分类
     */
    private String mLabel;


    @Override
    protected MvpContract.ProblemFeedbackPresenter createPresenter() {
        return new MvpContract.ProblemFeedbackPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_problem_feedback;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("问题反馈");
        setFitSystem(true);
        // Labels load asynchronously. Until getFeedbackType runs, no category can be chosen, so
        // submit stops at the category check.
        presenter.getFeedbackType();
        ImagerPickerUtils.initImagePickerFeedback(3);
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ImgAdapter(this, 3);
        mRecyclerView.setAdapter(mAdapter);
        // The grid is seeded with one blank ImageItem before any picture is picked.
        List<ImageItem> list = new ArrayList<>();
        ImageItem imageItem = new ImageItem();
        list.add(imageItem);
        mAdapter.setData(list);
        String phone = User.getPhone();
        // Shows the phone masked to its first three and last four digits, so 12345678901 becomes
        // 123****8901.
        tvContatctPhone.setText(phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length()));
    }

    @Override
    public void onSuccess() {
        // After a successful submit, the result screen is opened with 1 and this screen closes.
        RouterUtils.openBindingSuccess(1);
        onBackClick();
    }

    @Override
    public void getFeedbackType(List<LabelBean> data) {
        // A null list leaves the previous labels and adapter untouched.
        if (data == null) {
            return;
        }
        this.mLabelList = data;
        mFlowLayoutAdapter = new TagAdapter<LabelBean>(mLabelList) {

            @Override
            public View getView(FlowLayout parent, int position, LabelBean labelBean) {
                View view = getLayoutInflater().inflate(R.layout.item_label, mFlowlayout, false);
                //定义变量
                TextView tv = view.findViewById(R.id.tv);
                TextView tvEdit = view.findViewById(R.id.tv_edit);
                TextView tvBack = view.findViewById(R.id.tv_back);
                EditText etLabel = view.findViewById(R.id.et_label);
                LinearLayout llEdit = view.findViewById(R.id.ll_edit);
                LinearLayout llAdd = view.findViewById(R.id.ll_add);
                tvBack.setText(labelBean.name);
                // Labels with user_id 0 show the plain tag, styled by isCheck. Other labels switch
                // between the edit row and the plain tag depending on isCheck.
                if (labelBean.user_id == 0) {//系统的标签
                    tv.setBackgroundResource(labelBean.isCheck ? R.drawable.bg_stroke_theme_6r : R.drawable.bg_stroke_cd_6r);
                    tv.setTextColor(ResUtil.getColor(labelBean.isCheck ? R.color.themeColor : R.color.text_color222));
                } else {
                    llEdit.setVisibility(labelBean.isCheck ? View.VISIBLE : View.GONE);
                    tv.setVisibility(labelBean.isCheck ? View.GONE : View.VISIBLE);
                }
                tv.setText(labelBean.name);
                // Selection is single choice. Every label is unchecked, the tapped one is checked
                // and its name kept in mLabel, then the layout redraws. Tapping position 2 after
                // position 0 leaves only position 2 checked.
                tv.setOnClickListener(v -> {
                    //取消当前所有选择
                    for (LabelBean bean : mLabelList) {
                        bean.isCheck = false;
                    }
                    mLabelList.get(position).isCheck = true;
                    mLabel = mLabelList.get(position).name;
                    notifyDataChanged();
                });
                return view;
            }
        };
        mFlowlayout.setAdapter(mFlowLayoutAdapter);
    }

    @Override
    public void onPicClick(boolean isAddButton, int position) {
        if (isAddButton) {
            // For the add cell, permission is requested first. Its callback shows a choice dialog:
            // item 0 opens the picker with TAKE true, item 1 opens it with TAKE false, and both
            // pass the current images.
            PermissUtils.requestPermission(() -> {
                DialogClass.showDialogPic((anchor, view, which, id) -> {
                    Intent intent = new Intent(me, ImageGridActivity.class);
                    switch (which) {
                        case 0:
                            intent.putExtra("TAKE", true);
                            break;
                        case 1:
                            intent.putExtra("TAKE", false);
                            break;
                    }
                    intent.putExtra("IMAGES", (ArrayList<ImageItem>) mAdapter.getCurrentImageList());
                    startActivityForResult(intent, REQUEST_IMG);
                }, me);
            });
        } else {
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) mAdapter.getCurrentImageList());
            // The preview index is one less than the grid position, so tapping position 1 previews
            // the first image in the list.
            intent.putExtra("selected_image_position", position - 1);
            intent.putExtra("extra_from_items", true);
            startActivityForResult(intent, REQUEST_IMG);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_IMG) {
            ArrayList<ImageItem> images = null;
            // A 1004 result reads extra_result_items and a 1005 result reads extra_image_items.
            // With any other code, or a missing list, images stays null and neither the grid nor
            // the URLs change.
            if (resultCode == 1004) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            } else if (resultCode == 1005) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
            }
            List<String> imgPath = new ArrayList<>();
            if (images != null) {
                for (ImageItem image : images) {
                    imgPath.add(image.path);
                }
            }
            if (images != null) {
                mAdapter.setData(images);
                // 只有拿到新的图片列表时才重新上传，取消选择时保留已上传的链接
                mUrls = new ArrayList<>();
                // Upload results reach the fresh list later through setPicInfo, so a submit made
                // before they arrive sees fewer URLs.
                presenter.uploadImg(imgPath);
            }
        }

    }

    /**
     * Appends each uploaded link in arrival order. mUrls exists only after a picture result,
     * because it is created just before the upload starts.
     */
    @Override
    public void setPicInfo(String key) {
        //上传完成后返回的图片链接
        mUrls.add(key);
    }

    @Override
    public void onPicDelete() {
    }


    @OnClick({R.id.tv_submit_application})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_application:
                // Checks run in order: category, description, at least one uploaded URL, then
                // contact. The first one that fails shows its toast and stops the submit.
                if (mLabel == null) {
                    ToastUtils.show("请输选择您遇到的问题");
                    return;
                }
                if ("".equals(edtDescribeProblem.getText().toString().trim())) {
                    ToastUtils.show("请输入问题描述");
                    return;
                }
                if (mUrls == null || mUrls.size() == 0) {
                    ToastUtils.show("请上传凭证");
                    return;
                }
                if ("".equals(edtContactPeople.getText().toString().trim())) {
                    ToastUtils.show("输入联系人");
                    return;
                }
                // The description and contact are sent trimmed, together with the uploaded URLs as
                // an array.
                presenter.submitFeedbackInfo(mLabel, edtDescribeProblem.getText().toString().trim(), edtContactPeople.getText().toString().trim(), getChooseIdArray());
                break;
        }
    }

    /**
     * Copies mUrls into a String array of the same size. It needs mUrls to be non-null, which the
     * submit path checks before calling it.
     */
    public String[] getChooseIdArray() {
        String[] idArray = new String[mUrls.size()];
        return mUrls.toArray(idArray);
    }
}
