/*
 * Adds a new delivery address, or edits one when an "addressId" extra is present. initViews starts
 * three requests: the existing address, the label list and fresh region data. Their results come
 * back through the view callbacks in any order and fill the form fields, mProvince/mCity/mDistrict
 * and mLabels. The region can be set three ways: from the three-level picker built from
 * mDistricts, from the loaded address, or from recognising pasted text. save checks the fields in
 * a fixed order and sends them with the single checked label. When the save succeeds, an
 * "up_address" event is posted and the screen closes.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.AddressBean;
import com.belveren.module_base.bean.AutoAddressBean;
import com.belveren.module_base.bean.DistrictBean;
import com.belveren.module_base.bean.LabelBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ConfigSPManager;
import com.belveren.module_base.utils.ResUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增 / 编辑收货地址：带 addressId 时先取回原地址。所在地区从省市区三级列表里选，
 * 也可以粘贴一整段地址，由服务器识别出收货人、电话和省市区。保存后通知地址列表刷新。
 */
public class EditAddressActivity extends BasePresenterActivity<MvpContract.EditAddressPresenter> implements MvpContract.EditAddressView {

    @BindView(R.id.et_paste)
    EditText mEtPaste;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_region)
    TextView mTvRegion;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.ll_label)
    LinearLayout mLlLabel;
    @BindView(R.id.et_label)
    EditText mEtLabel;

    /**
     * Null or empty for a new address; sent unchanged with addAddress, so the same call covers
     * both adding and editing.
     */
    private String mAddressId;
    /**
     * Written by the picker, setAddress or matchAddress. Only mProvince is checked before saving,
     * so city and district may be empty strings.
     */
    private String mProvince, mCity, mDistrict;
    /**
     * Province entries with nested child lists for cities and then districts; replaced whole by
     * gutDistrictList or putDistrictList.
     */
    private List<DistrictBean> mDistricts;
    /**
     * Final list refilled in place. The click handlers keep at most one entry checked, and save
     * uses that checked entry.
     */
    private final List<LabelBean> mLabels = new ArrayList<>();
    /**
     * 原地址的标签，标签列表回来后据此选中
     */
    private String mLabel;

    @Override
    protected MvpContract.EditAddressPresenter createPresenter() {
        return new MvpContract.EditAddressPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mAddressId = getIntent().getStringExtra("addressId");
        // An empty or missing id gives the "add" title, and any other value gives the "edit"
        // title.
        setToolbar(TextUtils.isEmpty(mAddressId) ? "新增收货地址" : "编辑收货地址");
        if (!TextUtils.isEmpty(mAddressId)) {
            presenter.getAddress(mAddressId);
        }
        // Both setAddress and setLabels match labels against mLabel, so the right label ends up
        // selected whichever of the two results arrives last.
        presenter.getLabelList();
        // 先用本地保存的省市区数据；有新版本时下载后替换
        mDistricts = ConfigSPManager.getDistrictList();
        presenter.getRegionJson();
    }

    @OnClick({R.id.tv_region, R.id.tv_recognize, R.id.tv_add_label, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_region:
                showRegionPicker();
                break;
            case R.id.tv_recognize:
                // The pasted text is trimmed first; if that leaves nothing, a toast is shown and
                // no request is sent.
                if (TextUtils.isEmpty(mEtPaste.getText().toString().trim())) {
                    ToastUtils.show("请先粘贴地址信息");
                    return;
                }
                presenter.matchAddress(mEtPaste.getText().toString().trim());
                break;
            case R.id.tv_add_label:
                String label = mEtLabel.getText().toString().trim();
                if (TextUtils.isEmpty(label)) {
                    ToastUtils.show("请输入标签名称");
                    return;
                }
                // The sort value is the next position, for example "4" when three labels are
                // already listed; the tapped view is passed along with null.
                presenter.addLabel(label, String.valueOf(mLabels.size() + 1), view, null);
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    private void save() {
        // Worked example: checks run in the order name, phone, region, address, and only the first
        // one that fails is shown.
        String name = mEtName.getText().toString().trim();
        String mobile = mEtPhone.getText().toString().trim();
        String address = mEtAddress.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请填写收货人");
        } else if (mobile.length() != 11) {
            ToastUtils.show("请填写正确的手机号");
        } else if (TextUtils.isEmpty(mProvince)) {
            ToastUtils.show("请选择所在地区");
        } else if (TextUtils.isEmpty(address)) {
            ToastUtils.show("请填写详细地址");
        } else {
            // Stays empty when no label is checked; if more than one were checked, the last one in
            // the list would win.
            String label = "";
            for (LabelBean bean : mLabels) {
                if (bean.isCheck) {
                    label = bean.name;
                }
            }
            presenter.addAddress(name, mobile, mProvince, mCity, mDistrict, address, label, mAddressId);
        }
    }

    private void showRegionPicker() {
        // The picker is only built once region data has loaded; until then a toast asks the user
        // to wait.
        if (mDistricts.isEmpty()) {
            ToastUtils.show("地区数据加载中，请稍后");
            return;
        }
        // Builds three lists that line up by index: cities.get(i) belongs to provinces.get(i), and
        // districts.get(i).get(j) belongs to city j of province i.
        List<String> provinces = new ArrayList<>();
        List<List<String>> cities = new ArrayList<>();
        List<List<List<String>>> districts = new ArrayList<>();
        for (DistrictBean province : mDistricts) {
            provinces.add(province.getName());
            List<String> cityNames = new ArrayList<>();
            List<List<String>> districtNames = new ArrayList<>();
            // children turns a null child list into an empty one, so a province with no cities
            // still adds empty lists and the indexes stay aligned.
            for (DistrictBean city : children(province)) {
                cityNames.add(city.getName());
                List<String> names = new ArrayList<>();
                for (DistrictBean district : children(city)) {
                    names.add(district.getName());
                }
                districtNames.add(names);
            }
            cities.add(cityNames);
            districts.add(districtNames);
        }
        // Worked example: options 2, 0 and 5 pick the third province, its first city and that
        // city's sixth district.
        OptionsPickerView<String> picker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            mProvince = provinces.get(options1);
            // A province with no cities gives an empty city and district instead of reading past
            // the end of an empty list.
            mCity = cities.get(options1).isEmpty() ? "" : cities.get(options1).get(options2);
            List<String> names = districts.get(options1).isEmpty() ? new ArrayList<>() : districts.get(options1).get(options2);
            // A city with no districts gives an empty district, so showRegion still works.
            mDistrict = names.isEmpty() ? "" : names.get(options3);
            showRegion();
        }).setTitleText("所在地区").build();
        picker.setPicker(provinces, cities, districts);
        picker.show();
    }

    /**
     * Returns a new empty list when the child list is null, so the nested loops need no null
     * checks.
     */
    private static List<DistrictBean> children(DistrictBean bean) {
        return bean.getChild() == null ? new ArrayList<>() : bean.getChild();
    }

    private void showRegion() {
        // The three parts are joined with single spaces; an empty city or district leaves extra
        // spaces behind.
        mTvRegion.setText(mProvince + " " + mCity + " " + mDistrict);
        // Switches the text to color_333333 once a region has been chosen or filled in.
        mTvRegion.setTextColor(ResUtil.getColor(R.color.color_333333));
    }

    private void showLabels() {
        // The whole row is rebuilt on every call; clearing it first keeps exactly one view per
        // label.
        mLlLabel.removeAllViews();
        for (LabelBean bean : mLabels) {
            TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_address_label, mLlLabel, false);
            tv.setText(bean.name);
            tv.setSelected(bean.isCheck);
            // Worked example: tapping the checked label A unchecks everything and leaves A off,
            // while tapping B unchecks all the others and checks B.
            tv.setOnClickListener(v -> {
                // 标签单选，再点一次取消
                boolean check = !bean.isCheck;
                for (LabelBean other : mLabels) {
                    other.isCheck = false;
                }
                bean.isCheck = check;
                // Redraws the row so the selected state matches the new flags.
                showLabels();
            });
            mLlLabel.addView(tv);
        }
    }

    @Override
    public void gutDistrictList() {
        // Reloads the region list saved on the device.
        mDistricts = ConfigSPManager.getDistrictList();
    }

    @Override
    public void putDistrictList(List<DistrictBean> districtBeans) {
        // New region data is saved to the device first, then used for the picker straight away.
        ConfigSPManager.putDistrictList(districtBeans);
        mDistricts = districtBeans;
    }

    @Override
    public void addSuccess() {
        ToastUtils.show("保存成功");
        // Posts the refresh event before finish(), so the address list is told to refresh as this
        // screen closes.
        EventUtil.post("up_address");
        finish();
    }

    @Override
    public void setAddress(AddressBean bean) {
        // A null address leaves the form empty but keeps the "edit" title and mAddressId.
        if (bean == null) {
            return;
        }
        mEtName.setText(bean.getConsignee());
        mEtPhone.setText(bean.getMobile());
        mEtAddress.setText(bean.getAddress());
        mProvince = bean.getProvince();
        mCity = bean.getCity();
        mDistrict = bean.getDistrict();
        showRegion();
        // The label is stored in mLabel so that setLabels can still select it if the label list
        // arrives after this.
        mLabel = bean.getLabel();
        for (LabelBean label : mLabels) {
            // Covers the case where the label list arrived first: the loaded label is selected
            // among the labels already shown.
            label.isCheck = label.name.equals(mLabel);
        }
        showLabels();
    }

    @Override
    public void setLabels(List<LabelBean> labels) {
        // Replaces the list in place; a null result leaves it empty.
        mLabels.clear();
        if (labels != null) {
            mLabels.addAll(labels);
        }
        for (LabelBean label : mLabels) {
            label.isCheck = label.name.equals(mLabel);
        }
        showLabels();
    }

    @Override
    public void addLabelSuccess(String name) {
        // The new label is added to the end of the local list and made the only checked one,
        // without reloading the list from the server.
        mEtLabel.setText("");
        LabelBean bean = new LabelBean();
        bean.name = name;
        for (LabelBean other : mLabels) {
            other.isCheck = false;
        }
        bean.isCheck = true;
        mLabels.add(bean);
        showLabels();
    }

    @Override
    public void matchAddress(AutoAddressBean bean) {
        // Only non-empty recognised values overwrite the form. For example, if only a phone number
        // is recognised, the name and address already typed are kept.
        if (bean == null) {
            return;
        }
        if (!TextUtils.isEmpty(bean.getName())) {
            mEtName.setText(bean.getName());
        }
        if (!TextUtils.isEmpty(bean.getMobile())) {
            mEtPhone.setText(bean.getMobile());
        }
        // The region is only replaced when a province is recognised; city and district are then
        // copied as they come, even if empty.
        if (!TextUtils.isEmpty(bean.getProvince())) {
            mProvince = bean.getProvince();
            mCity = bean.getCity();
            mDistrict = bean.getDistrict();
            showRegion();
        }
        if (!TextUtils.isEmpty(bean.getAddress())) {
            mEtAddress.setText(bean.getAddress());
        }
    }

    @Override
    public void addSuccessInfo(String error) {
        // Shows the message passed in as a toast; the form and screen stay as they are.
        ToastUtils.show(error);
    }
}
