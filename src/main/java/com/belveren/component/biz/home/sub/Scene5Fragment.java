/*
 * Fragment that shows scene-5 goods in a single horizontal row. Callers create it with newInstance
 * and must call setData with the JSON before the view is built, because initViews reads the field
 * once. The JSON is converted by Scene5Convert into list entities and bound to a SceneAdapter.
 * That adapter is set to rebuild the group-user pile on every item and to use the scene-5 card
 * variant. loadData is empty, so this fragment fetches nothing itself.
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

public class Scene5Fragment extends BasePresenterFragment {
    private String mDataJson;

    public static Scene5Fragment newInstance() {
        return new Scene5Fragment();
    }

    public Scene5Fragment setData(String data) {
        mDataJson = data;
        return this;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // If no JSON was set, no adapter is attached and the list stays empty.
        if (mDataJson != null) {
            ArrayList<MultipleItemEntity> result = new Scene5Convert()
                    .setJsonData(mDataJson)
                    .convert();
            SceneAdapter adapter = new SceneAdapter(result);
            adapter.setNeedGroupUser(true);
            adapter.setScene6(false);
            RecyclerView rvBuyHip = (RecyclerView) findViewById(R.id.rv_buy_hip);
            // A GridLayoutManager with span count 1 in horizontal orientation lays the items out
            // as one scrolling row.
            rvBuyHip.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
            rvBuyHip.setHasFixedSize(true);
            rvBuyHip.setAdapter(adapter);
        }
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_scroll_zone_style_1;
    }

    @Override
    protected void loadData() {

    }
}
