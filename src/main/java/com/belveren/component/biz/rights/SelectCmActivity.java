/*
 * Lets the user pick one MyChunCodeBean from a list and return it to the calling screen. The
 * adapter's click handler keeps a single selection by clearing every item's isChecked flag,
 * checking the tapped item and remembering it in mBean. The enter button returns mBean as the
 * "data" extra with RESULT_OK, or shows a toast if nothing has been picked. The non-use action
 * returns a new, empty bean instead.
 */
package com.belveren.component.biz.rights;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.paging.MyChunCode1Adapter;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.bean.MyChunCodeBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;
import com.hjq.toast.ToastUtils;

public class SelectCmActivity extends BaseListActivity<MvpContract.MyChunCodeListPresenter, MyChunCodeBean> implements MvpContract.MyChunCodeListView {

    private MyChunCode1Adapter mMyChunCode1Adapter;

    /**
     * The current pick. It stays null until a row is tapped, and onClick refuses to return while
     * it is null.
     */
    private MyChunCodeBean mBean;

    @Override
    public void meageSuccess() {

    }

    @Override
    protected MvpContract.MyChunCodeListPresenter createPresenter() {
        return new MvpContract.MyChunCodeListPresenter();
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        mMyChunCode1Adapter = new MyChunCode1Adapter();
        mMyChunCode1Adapter.setOnItemClickListener((itemView, bean, position) -> {
            // All flags are cleared first so that at most one row is checked. notifyDataSetChanged
            // redraws every row because both the old and the new selection change.
            for (MyChunCodeBean data : mMyChunCode1Adapter.getData()) {
                data.isChecked = false;
            }
            bean.isChecked = true;
            mBean = bean;
            mMyChunCode1Adapter.notifyDataSetChanged();
        });
        return mMyChunCode1Adapter;
    }

    @Override
    public void onPageLoad(int index) {
        super.onPageLoad(index);
        // The page index is not forwarded: each load requests the list with the fixed arguments 1
        // and 2.
        presenter.getList(1, 2);
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setFitSystem(true);
        initNonUse();
    }

    @Override
    protected String getPageTitle() {
        return "选择纯码";
    }

    @Override
    protected int getBaseLayout() {
        return R.layout.activity_select_cm;
    }

    @Override
    protected boolean alwaysShowFooter() {
        return false;
    }

    @OnClick({R.id.btn_enter})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_enter) {
            if (mBean == null) {
                ToastUtils.show("请选择纯码");
            } else {
                Intent intent = new Intent();
                // The bean travels as an intent extra, so MyChunCodeBean must be Parcelable or
                // Serializable for this overload to accept it.
                intent.putExtra("data", mBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setBackgroundColor(ResUtil.getColor(R.color.bg_color));
        recyclerView.setLayoutManager(new LinearLayoutManager(me));
        DividerItemDecoration decoration = new DividerItemDecoration(me, DividerItemDecoration.VERTICAL);
        Drawable drawable = ResUtil.getDrawable(R.drawable.shape_jingxuan_item_decoration);
        // If the drawable cannot be resolved, the divider keeps its default drawable instead of
        // failing.
        if (drawable != null) {
            decoration.setDrawable(drawable);
        }
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    protected void onNonuseClick() {
        Intent intent = new Intent();
        // An empty bean is returned rather than no result, so the caller gets RESULT_OK on both
        // paths and has to tell an empty bean from a real pick.
        intent.putExtra("data", new MyChunCodeBean());
        setResult(RESULT_OK, intent);
        finish();
    }
}
