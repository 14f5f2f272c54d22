/*
 * Shows the user's shipping addresses as a paged list, with a search box above it and an add bar
 * below it. Each page load asks the presenter for the list filtered by the current keyword. A
 * search action or an "up_address" event reloads the list from the start through refresh(). Row
 * callbacks from the adapter send edit requests to the address editor and delete or set-default
 * requests to the presenter, whose freshView callback posts "up_address_order" and reloads. When
 * the screen is started with isNeedSelected true, tapping a row returns that address to the caller
 * instead.
 */
package com.belveren.component.biz.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.component.paging.AddressListAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.bean.AddressBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressActivity extends BaseListActivity<MvpContract.AddressPresenter, AddressBean> implements MvpContract.AddressView, AddressListAdapter.OnItemClickListener {
    /**
     * Search text passed to the presenter on every page load; it changes only on a search action
     * or when the add button clears it.
     */
    private String mKeyword;
    private boolean isNeedSelected;
    private AddressListAdapter addressListAdapter;

    @Override
    public void onPageLoad(int page) {
        super.onPageLoad(page);
        // The page number goes only to the base class; the presenter request carries just the
        // keyword.
        presenter.getList(mKeyword);
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        // Kept in a field so initViews can attach the row-selection listener to this same adapter.
        addressListAdapter = new AddressListAdapter(this);
        return addressListAdapter;
    }

    @Override
    protected MvpContract.AddressPresenter createPresenter() {
        return new MvpContract.AddressPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setStateEmpty(Config.PAGE_TYPE.ADDRESS);
        // Read once; when the extra is missing the screen is in browse mode and rows get no
        // selection listener.
        isNeedSelected = getIntent().getBooleanExtra("isNeedSelected", false);
        // Drops the first item decoration on the list; RecyclerView throws
        // IndexOutOfBoundsException if there is none at index 0.
        recyclerView.removeItemDecorationAt(0);
        recyclerView.setBackgroundColor(ResUtil.getColor(R.color.bg_color));
        setFitSystem(true);
        LinearLayout ll_activity = findViewById(R.id.ll_activity);
        ll_activity.setFitsSystemWindows(true);
        View search = getLayoutInflater().inflate(R.layout.layout_search_address, null);
        View add = getLayoutInflater().inflate(R.layout.layout_add_address, null);
        // The search bar goes in at child index 1 first, which shifts the later children, so index
        // 3 for the add bar is counted after that insert; swapping the two calls changes where the
        // bars land.
        ll_activity.addView(search, 1);
        ll_activity.addView(add, 3);
        // Height 0 with weight 1 makes the refresh layout take the vertical space left between the
        // inserted bars.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) refreshLayout.getLayoutParams();
        layoutParams.weight = 1;
        layoutParams.height = 0;
        refreshLayout.setLayoutParams(layoutParams);
        EditText et_search = search.findViewById(R.id.et_search);
        // Clears the search text and keyword before opening the editor with a null id, so later
        // reloads are no longer filtered by the old search.
        add.findViewById(R.id.tv_add).setOnClickListener(view -> {
            et_search.setText("");
            mKeyword = "";
            RouterUtils.openAddressEdit(null);
        });
        TextView.OnEditorActionListener actionListener = (v, actionId, event) -> {
            // A hardware Enter arrives with actionId 0, which equals IME_ACTION_UNSPECIFIED, so
            // both Enter and the search key start a search.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A hardware key is handled on its key-down only; soft keyboard actions arrive
                // without a KeyEvent. Returning false leaves the default editor handling in place.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                // The keyword is read only at search time; typing alone does not reload the list.
                mKeyword = et_search.getText().toString();
                refresh();
            }
            return false;
        };
        et_search.setOnEditorActionListener(actionListener);

        if (isNeedSelected) {
            addressListAdapter.setOnItemClickListener((view, bean, position) -> {
                Log.e("aaa", "address click");
                // -1 is Activity.RESULT_OK; the chosen AddressBean goes back to the caller under
                // the "newAddress" extra.
                setResult(-1, new Intent().putExtra("newAddress", bean));
                Log.e("aaa", this.toString());
                finish();
            });
        }
    }


    @Override
    protected String getPageTitle() {
        return "收货地址";
    }


    @Override
    protected boolean alwaysShowFooter() {
        return false;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Reloads from the first page when the event equals the "up_address" key.
        if (event.equals("up_address")) {
            refresh();
        }
    }

    @Override
    public void onEdit(AddressBean bean) {
        RouterUtils.openAddressEdit(bean.getAddress_id());
    }

    @Override
    public void onDelete(AddressBean bean) {
        presenter.delAddress(bean.getAddress_id());
    }

    @Override
    public void onDefault(AddressBean bean) {
        presenter.setDefault(bean.getAddress_id());
    }

    @Override
    public void freshView() {
        EventUtil.post("up_address_order");//通知收货地址页 更新
        refresh();
    }
}
