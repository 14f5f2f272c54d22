// Stand-in for cy FlowLayoutScrollView (com.cy:cyflowlayoutlibrary is not served here): a ScrollView
// around a flow layout (the FlowLayout stand-in of com.zhy.view.flowlayout) filled by its adapter.
package com.cy.cyflowlayoutlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.zhy.view.flowlayout.FlowLayout;

public class FlowLayoutScrollView extends ScrollView {

    final FlowLayout mFlowLayout;

    public FlowLayoutScrollView(Context context) {
        this(context, null);
    }

    public FlowLayoutScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFlowLayout = new FlowLayout(context);
        addView(mFlowLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(FlowLayoutAdapter<?> adapter) {
        adapter.bind(this);
    }
}
