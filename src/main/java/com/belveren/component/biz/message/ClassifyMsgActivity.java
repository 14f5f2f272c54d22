/*
 * Shows one category of messages and handles what the user does with each row. The category comes
 * from the intent's "type" extra. It is stored in mType and used in three places: the adapter, the
 * presenter's list request and the detail screen's category. The adapter's click and delete
 * callbacks call the presenter. After a delete succeeds, the presenter calls back into
 * delMsgResult, which removes the row at the position that was first passed in.
 */
package com.belveren.component.biz.message;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.utils.HomeBaseType;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.bean.NotificationCenterBean;
import com.belveren.module_base.mvp.MvpContract;

/**
 * 某一类消息的列表（RouterUtils.openMsg(title, type)）。点开一条标记已读，有跳转的按跳转类型打开，
 * 没有的看消息详情；左滑删除（type 0 不能删）。
 */
public class ClassifyMsgActivity extends BaseListActivity<MvpContract.MsgCenterPresenter, NotificationCenterBean>
        implements MvpContract.IDelMsgView {

    /**
     * Category from the "type" extra, 0 when the extra is missing; set once in initViews and never
     * changed afterwards.
     */
    private int mType;
    private NotificationCenterAdapter mMsgAdapter;

    @Override
    protected MvpContract.MsgCenterPresenter createPresenter() {
        return new MvpContract.MsgCenterPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Read before super.initViews so that any adapter creation or page load the base setup
        // starts already sees the right category.
        mType = getIntent().getIntExtra("type", 0);
        super.initViews(savedInstanceState);
        setFitSystem(true);
    }

    @Override
    protected String getPageTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        mMsgAdapter = new NotificationCenterAdapter(mType);
        // Every click first asks the presenter to mark the message read, then opens it. A non-zero
        // jump_type is handed to HomeBaseType.router with the jump content turned into a string. A
        // jump_type of 0 opens the detail screen with message_id 0 and this list's category.
        mMsgAdapter.setItemClickListener((view, data, position) -> {
            presenter.readMsg(String.valueOf(data.getRec_id()));
            if (data.getJump_type() != 0) {
                HomeBaseType.router(data.getJump_type(), String.valueOf(data.getJump_content()), data);
            } else {
                RouterUtils.openMsgDetailsActivity(data.getRec_id(), 0, mType);
            }
        });
        // The row position travels with the delete request so that delMsgResult can later remove
        // that same row.
        mMsgAdapter.setIDelMsgListener((position, recId) -> presenter.doDelMsg(position, String.valueOf(recId)));
        return mMsgAdapter;
    }

    @Override
    public void onPageLoad(int page) {
        super.onPageLoad(page);
        // The list request carries only the category; the page number goes no further than
        // super.onPageLoad.
        presenter.getList(mType);
    }

    @Override
    public void delMsgResult(int pos) {
        // Removes by index from the adapter's own data list, then redraws the whole list rather
        // than just one row.
        mMsgAdapter.getData().remove(pos);
        mMsgAdapter.notifyDataSetChanged();
    }
}
