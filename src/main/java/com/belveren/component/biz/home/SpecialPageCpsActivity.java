/*
 * Hosts a SpecialPageCpsFragment for the category id passed as "ca_id", and adds a toolbar toggle
 * between single-column and multi-column display. Each tap flips a flag, swaps the toolbar icon,
 * and posts the new flag on the "cps_special_display_style" event. The toolbar title comes from
 * the fragment through the "set_cps_special_title" event and is applied once. On the main thread,
 * EventBus delivers events to onMessageEvent.
 */
package com.belveren.component.biz.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.utils.ResUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecialPageCpsActivity extends BasePresenterActivity {

    /**
     * 是否单列显示
     */
    private boolean isDisplaySingle = false;

    /**
     * Becomes true after the first title event, so later title events are ignored.
     */
    private boolean isSetTitle = false;
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent messageEvent) {

        //将专题名称赋值给主页标题
        if (messageEvent.equals("set_cps_special_title") && !isSetTitle) {
            setToolbar((String) messageEvent.getData());
            isSetTitle = true;
        }
    }

    private String mCaIdStr;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);

         // Null when the Intent has no "ca_id"; it is forwarded to the fragment as it is.
         mCaIdStr = getIntent().getStringExtra("ca_id");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The back button and the display toggle are wired only when the layout contains a
        // toolbar.
        if (toolbar != null){

            ImageView btnDownload = toolbar.findViewById(R.id.iv_right_end);

            toolbar.findViewById(R.id.toolbar_btn_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            // The right-end image becomes the display toggle, shown at 25pt by 25pt converted to
            // pixels.
            btnDownload.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = btnDownload.getLayoutParams();
            params.height = AdaptScreenUtils.pt2Px(25);
            params.width = AdaptScreenUtils.pt2Px(25);
            btnDownload.setLayoutParams(params);

            btnDownload.setImageDrawable(ResUtil.getDrawable(R.drawable.ic_display_single));
            btnDownload.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    //单双列标志取反
                    isDisplaySingle = !isDisplaySingle;
                    // While single-column mode is on, the icon shows ic_display_multiple;
                    // otherwise it shows ic_display_single, which matches the initial state where
                    // the flag is false.
                    btnDownload.setImageDrawable(
                            ResUtil.getDrawable(
                                    isDisplaySingle ? R.drawable.ic_display_multiple : R.drawable.ic_display_single));

                    //修改列表显示样式，可以设置单双列
                    EventUtil.post("cps_special_display_style", isDisplaySingle);
                }
            });
        }


        // After recreation the FragmentManager restores the existing fragment, so only a fresh
        // start adds one.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        //专题Fragment
        SpecialPageCpsFragment typeFragmentt1 = SpecialPageCpsFragment.getInstance();
        Bundle args = new Bundle();
        args.putString("ca_id", mCaIdStr);
        typeFragmentt1.setArguments(args);

        fragmentTransaction.add(R.id.container, typeFragmentt1);
        fragmentTransaction.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_type;
    }
}
