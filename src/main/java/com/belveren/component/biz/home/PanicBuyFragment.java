/*
 * A fragment on the fragment_panic_product layout, typed to the classify presenter. initViews and
 * loadData do nothing. newInstance stores its string under the "data" argument key, but nothing
 * shown reads it back.
 */
package com.belveren.component.biz.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.mvp.MvpContract;

public class PanicBuyFragment extends BasePresenterFragment<MvpContract.ClassifyPresenter> {

    /**
     * Keeps the value in the fragment's argument Bundle, which the platform restores when it
     * recreates the fragment.
     */
    public static PanicBuyFragment newInstance(String data){
        Bundle bundle = new Bundle();
        bundle.putString("data",data);
        PanicBuyFragment panicBuyFragment = new PanicBuyFragment();
        panicBuyFragment.setArguments(bundle);
        return panicBuyFragment;
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_panic_product;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void loadData() {

    }
}
