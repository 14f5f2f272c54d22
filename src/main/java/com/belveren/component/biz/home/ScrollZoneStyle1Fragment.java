/*
 * A fragment on the fragment_scroll_zone_style_1 layout. initViews reads a serializable list under
 * "topic2Bean" and the strings "topic_type" and "topic_content" from its arguments into local
 * variables. loadData does nothing.
 */
package com.belveren.component.biz.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.base.BasePresenterFragment;

import java.util.ArrayList;

public class ScrollZoneStyle1Fragment extends BasePresenterFragment {
    /**
     * Creates the fragment without setting an argument Bundle.
     */
    public static ScrollZoneStyle1Fragment newInstance() {
        return new ScrollZoneStyle1Fragment();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ArrayList toPicmodeles = (ArrayList) getArguments().getSerializable("topic2Bean");
        String topic_type1 = getArguments().getString("topic_type");
        String topic_content = getArguments().getString("topic_content");
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_scroll_zone_style_1;
    }

    @Override
    protected void loadData() {

    }
}
