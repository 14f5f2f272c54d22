/*
 * Renders each sign channel from item_sign_channel, setting the row's name text and marking the
 * check icon selected when the item reports isChecked.
 */
package com.belveren.component.biz.mine.coins.cash;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belveren.component.R;
import com.belveren.module_base.bean.SignChannelBean;

public class SignChannelAdapter extends BaseQuickAdapter<SignChannelBean.ChannelBean, BaseViewHolder> {
    public SignChannelAdapter() {
        super(R.layout.item_sign_channel);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignChannelBean.ChannelBean item) {
        helper.setText(R.id.tv_sign_channel, item.getName());
        helper.getView(R.id.iv_sign_channel_check).setSelected(item.isChecked());
    }
}
