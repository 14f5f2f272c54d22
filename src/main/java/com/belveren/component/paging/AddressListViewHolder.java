/*
 * Binds one shipping address to a list row and routes taps on the row's controls back to the
 * listener given at construction. setData fills in the name, phone, joined address, label and
 * default markers, then registers this holder as the click listener on four controls. onClick maps
 * the tapped view id to onDefault, onEdit or onDelete on that listener.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.AddressBean;
import com.belveren.module_base.utils.StringUtils;

/**
 * 收货地址列表
 */

public class AddressListViewHolder extends BaseRecyclerViewHolder<AddressBean> implements View.OnClickListener {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_default_label)
    TextView mTvDefaultLabel;
    @BindView(R.id.tv_label)
    TextView mTvLabel;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.iv_cb)
    ImageView mIvCb;
    @BindView(R.id.tv_default)
    TextView mTvDefault;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    private AddressListAdapter.OnItemClickListener mListener;
    /**
     * The listener may be null, and each branch of onClick checks it before calling.
     */
    AddressListViewHolder(View itemView, AddressListAdapter.OnItemClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mListener = listener;
    }

    @Override
    public void setData(AddressBean data) {
        // A null item leaves the row's views as they were, including any text from an earlier
        // binding.
        if (data == null) {
            return;
        }
        mTvName.setText(data.getConsignee());
        mTvPhone.setText(data.getMobile());
        // The parts are joined with no separator, so a province, city, district and street of "A",
        // "B", "C" and "12 Road" show as "ABC12 Road".
        mTvAddress.setText(data.getProvince()+data.getCity()+data.getDistrict()+data.getAddress());
        // An is_default of 1 selects the on toggle, shows the default badge and the text 默认地址. Any
        // other value gives the off toggle, hides the badge and offers 设为默认.
        mIvCb.setImageResource(data.getIs_default() == 1 ? R.drawable.ic_toggle_h : R.drawable.ic_toggle_n);
        mTvDefaultLabel.setVisibility(data.getIs_default() == 1 ? View.VISIBLE : View.GONE);
        mTvLabel.setVisibility(StringUtils.isEmpty(data.getLabel()) ? View.GONE : View.VISIBLE);
        mTvDefault.setText(data.getIs_default() == 1 ? "默认地址" : "设为默认");
        mTvLabel.setText(data.getLabel());
        mTvEdit.setOnClickListener(this);
        mTvDelete.setOnClickListener(this);
        mIvCb.setOnClickListener(this);
        mTvDefault.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The toggle image and the default text share one case, so either of them calls onDefault.
        // The item passed is the inherited data field.
        switch (view.getId()) {
            case R.id.iv_cb:
            case R.id.tv_default:
                if (mListener != null) {
                    mListener.onDefault(data);
                }
                break;
            case R.id.tv_edit:
                if (mListener != null) {
                    mListener.onEdit(data);
                }
                break;
            case R.id.tv_delete:
                if (mListener != null) {
                    mListener.onDelete(data);
                }
                break;
        }
    }
}
