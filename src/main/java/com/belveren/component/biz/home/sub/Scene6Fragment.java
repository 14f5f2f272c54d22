/*
 * Fragment that shows scene-6 goods in one horizontal row inside its own layout. setData must
 * supply the JSON before initViews runs. The JSON goes through Scene5Convert into entities for a
 * SceneAdapter. There is no null check on the data here. The adapter keeps its default flags, so
 * only the first bound item gets a group-user pile, and cards show the old price, cart and group
 * row rather than the scene-6 tag.
 */
package com.belveren.component.biz.home.sub;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.component.biz.home.sub.adapter.SceneAdapter;
import com.belveren.component.biz.home.sub.convert.Scene5Convert;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.recycler.MultipleItemEntity;

import java.util.ArrayList;

public class Scene6Fragment extends BasePresenterFragment {

    private String mDataJson;

    public static Scene6Fragment newInstance() {
        return new Scene6Fragment();
    }

    public Scene6Fragment setData(String data) {
        mDataJson = data;
        return this;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ArrayList<MultipleItemEntity> result = new Scene5Convert()
                .setJsonData(mDataJson)
                .convert();
        SceneAdapter adapter = new SceneAdapter(result);
        RecyclerView rvBuyHip = (RecyclerView) findViewById(R.id.rv_group_buy_scene_6);
        rvBuyHip.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
        rvBuyHip.setHasFixedSize(true);
        // setHasFixedSize lets the RecyclerView skip re-measuring itself when the adapter's
        // contents change.
        rvBuyHip.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.index_group_buy_scene_6_fragment;
    }

    @Override
    protected void loadData() {

    }
}
