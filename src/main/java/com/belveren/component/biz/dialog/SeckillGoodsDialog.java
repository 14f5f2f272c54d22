/*
 * Shows a centered, full-width dialog listing flash-sale goods from a SeckillGoodsBean. The
 * constructor sizes the window, then chooses a single-item or multi-item layout from the list
 * size. After that, init looks up views in that layout, attaches the list adapter, and wires the
 * close and go-to-sale buttons.
 */
package com.belveren.component.biz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.component.paging.SeckillGoodsDialogAdapter;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.module_base.bean.SeckillGoodsBean;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;

import java.util.List;

public class SeckillGoodsDialog extends Dialog {
    private final Context context;
    private RecyclerView mRecyclerView;
    private ImageView mIvBg;
    private ImageView mIvClose;
    private ImageView mBtnToSeckill;
    List<SeckillGoodsBean.SeckillGoodsEntity> mData;
    SeckillGoodsDialogAdapter adapter;
    SeckillGoodsBean seckillGoodsBean;

    public SeckillGoodsDialog(Context context, SeckillGoodsBean seckillGoodsBean) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.seckillGoodsBean = seckillGoodsBean;
        // Held by reference; the layout choice, the adapter and the button handler all read this
        // list.
        mData = seckillGoodsBean.list;
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Width is the display width in pixels and height wraps the content; the attributes take
        // effect only once written back through setAttributes.
        lp.width = d.getWidth(); // 宽度为屏幕宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        // Exactly one item selects the single-goods layout, and any other count selects the
        // multi-item one. Both layouts must contain every id that init looks up.
        setContentView(mData.size() == 1 ? getLayoutInflater().inflate(R.layout.dialog_seckill_only_one_goods, null) : getLayoutInflater().inflate(R.layout.dialog_seckill_goods, null));
        // Must follow setContentView, since findViewById searches the content just set.
        init();
    }

    private void init() {
        mRecyclerView = findViewById(R.id.recycler);
        CustomLinearLayoutManager gridLayoutManager = new CustomLinearLayoutManager(context);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mIvBg = findViewById(R.id.iv_bg);
        mIvClose = findViewById(R.id.iv_close);
        mBtnToSeckill = findViewById(R.id.btn_to_seckill);
        mIvClose.setOnClickListener(view -> {
            dismiss();
        });
       mBtnToSeckill.setOnClickListener(view -> {
           // Routes with the first item's flash_sale_id only when the list is non-empty; the
           // dialog is not dismissed here.
           if (mData!=null&&mData.size()>0){
               HomeBaseType.router(8,mData.get(0).flash_sale_id,null);
           }
        });

        // The adapter receives the same list object that decided the layout.
        adapter = new SeckillGoodsDialogAdapter();
        adapter.setData(mData);
        mRecyclerView.setAdapter(adapter);

    }

}
