/*
 * Shows a GoodsTypeFragment inside R.id.container, passing on the goods type id and goods id from
 * the launching intent, with the toolbar titled by the type name. The activity closes itself when
 * it receives a MessageEvent that equals the string "DIALOGDISMISS".
 */
package com.belveren.component.biz.goods;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.belveren.component.R;
import com.belveren.component.biz.home.GoodsTypeFragment;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.eventbus.MessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsTypeActivity extends BasePresenterActivity {


    @Override
    protected void initViews(Bundle savedInstanceState) {
        String name = getIntent().getStringExtra("goodsTypeName");
        String goods_id = getIntent().getStringExtra("goods_id");
        // Falls back to -1 when the intent carries no type id, and that value is passed on to the
        // fragment unchanged.
        int goodsTypeId = getIntent().getIntExtra("goodsTypeId", -1);
        dialogType = getIntent().getIntExtra("dialogType", 0);
        setToolbar(name);
        setFitSystem(true);
        // Toolbar and dialogType are set before this check because they are not restored on
        // recreation. The fragment is restored by the fragment manager, so adding it again would
        // stack a duplicate.
        if (savedInstanceState != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        GoodsTypeFragment goodsDetailFragment = GoodsTypeFragment.getInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("goodsTypeId", goodsTypeId);
        bundle.putString("goods_id",goods_id);
        // The fragment always receives 1 here, whatever value was read into the dialogType field.
        bundle.putInt("dialogType",1);
        goodsDetailFragment.setArguments(bundle);
        // This adds a new fragment to R.id.container unless saved state is being restored.
        fragmentTransaction.add(R.id.container, goodsDetailFragment);
        fragmentTransaction.commit();
    }
    int dialogType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_type;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.equals("DIALOGDISMISS")) {
           finish();
        }
    }


}
