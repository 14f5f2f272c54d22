/*
 * Hosts a SpecialListFragment and sets its own toolbar title from the fragment's event. The
 * thematic and goods ids from the launching Intent are forwarded as fragment arguments. The
 * fragment later posts the topic name, which this activity receives on the main thread through
 * EventBus.
 */
package com.belveren.component.biz.home;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belveren.component.R;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.eventbus.MessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecialListActivity extends BasePresenterActivity {

    /**
     * Set once the first title event is applied, so later events with the same key do not change
     * the title.
     */
    private boolean isSetTitle = false;
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent messageEvent) {

        //将专题名称赋值给主页标题
        if (messageEvent.equals("set_special_name") && !isSetTitle) {
            setToolbar((String) messageEvent.getData());
            isSetTitle = true;
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);

        // Both ids default to 0 when the Intent lacks the extra.
        int  thematicId = getIntent().getIntExtra("thematic_id",0);
        int  goodsId = getIntent().getIntExtra("goods_id",0);

        // On recreation the FragmentManager restores the fragment it already holds, so adding it
        // again would stack a second copy in the container.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        //专题列表Fragment
        SpecialListFragment specialFragment = SpecialListFragment.getInstance();
        Bundle args = new Bundle();
        args.putInt("thematic_id", thematicId);
        args.putInt("goods_id", goodsId);
        specialFragment.setArguments(args);
        fragmentTransaction.add(R.id.fl_special_list_container, specialFragment);
        fragmentTransaction.commit();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special_goods;
    }
}
