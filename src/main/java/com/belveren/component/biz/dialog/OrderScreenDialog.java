/*
 * Builds a top-anchored order filter sheet with a start and end date, an order-source row and an
 * order-type row. setView inflates the layout and binds the annotated fields through ButterKnife.
 * It then fills each AddViewLl row with one inflated item per label. Taps on the two date areas
 * open a date picker whose result is written into the matching text view. A tap on the container
 * closes the sheet.
 */
package com.belveren.component.biz.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StyleRes;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cg.tvlive.dialog.BaseDialog;
import com.cg.tvlive.dialog.MyDialogFragment;
import com.belveren.component.R;
import com.belveren.component.widget.AddViewLl;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * @describe:订单筛选弹框
 */
public final class OrderScreenDialog {

    public interface OnListener {

        void onSelected(Date date,String dateStr);

        void onCancel();

    }

    public static final class Builder extends MyDialogFragment.Builder<Builder> {
        @BindView(R.id.tv_start_date)
        TextView tvStartDate;
        @BindView(R.id.tv_end_date)
        TextView tvEndDate;
        @BindView(R.id.ll_order_source)
        AddViewLl llOrderSource;
        @BindView(R.id.ll_submit_order_type)
        AddViewLl llOrderType;//下单类型
        @BindView(R.id.tv_cancel)
        View ccCancel;
        @BindView(R.id.tv_confirm)
        View ccConfirm;

        /**
         * Stored by setView for the date pickers opened later in onViewClicked.
         */
        FragmentActivity activity;
        private TagAdapter<String> mOrderSourceFlowAdapter;
        private TagAdapter<String> mOrderTypeFlowAdapter;
        /**
         * Fixed labels; each becomes one tab in llOrderSource, in list order, and mOrderTypeList
         * does the same for llOrderType.
         */
        private List<String> mOrderSourceList = Arrays.asList("淘宝订单", "京东订单", "拼多多订单","唯品会订单");
        private List<String> mOrderTypeList = Arrays.asList("我的订单", "团队订单");

        public Builder(FragmentActivity activity) {
            super(activity);
            setView(activity);
        }

        public Builder(FragmentActivity activity, @StyleRes int themeResId) {
            super(activity, themeResId);
            setView(activity);
        }

        private void setView(FragmentActivity activity) {
            this.activity=activity;
            View contentView = LayoutInflater.from(activity).inflate(R.layout.view_order_screen, null);
            // Binding against the inflated view sets every @BindView field before the loops below
            // use llOrderSource and llOrderType.
            ButterKnife.bind(this, contentView);
            setContentView(contentView);
            setGravity(Gravity.TOP);
            setAnimStyle(BaseDialog.AnimStyle.TOP);
            for (int i = 0; i < mOrderSourceList.size(); i++) {
                // Clearing on the first pass empties the row once before any tab is added; an
                // empty list skips both the clear and the adds.
                if (i == 0) {
                    llOrderSource.clearTabView();
                }
                // With attachToRoot false, the item itself is returned, sized with params from the
                // row, and addTabView then adds it.
                View view = LayoutInflater.from(activity).inflate(R.layout.item_screen_order, llOrderSource,false);
                TextView textView=view.findViewById(R.id.tv);
                textView.setText(mOrderSourceList.get(i));
                llOrderSource.addTabView(view);
            }
            // The callback body is empty, so selecting a source triggers nothing in this class.
            llOrderSource.setIOnSelectedListener(new AddViewLl.IOnSelectedListener() {
                @Override
                public void onPageSelect(int position) {
                }
            });
            for (int i = 0; i < mOrderTypeList.size(); i++) {
                if (i == 0) {
                    llOrderType.clearTabView();
                }
                View view = LayoutInflater.from(activity).inflate(R.layout.item_screen_order, llOrderType,false);
                TextView textView=view.findViewById(R.id.tv);
                textView.setText(mOrderTypeList.get(i));
                llOrderType.addTabView(view);
            }
            llOrderType.setIOnSelectedListener(new AddViewLl.IOnSelectedListener() {
                @Override
                public void onPageSelect(int position) {
                }
            });
        }

        /**
         * Only the confirm view gets a handler here, and it closes the sheet; a null listener
         * leaves confirm without a handler.
         */
        public OrderScreenDialog.Builder setListener(OnListener listener) {
            if (listener != null) {
                ccConfirm.setOnClickListener(new View.OnClickListener() {

                    //确认
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
            return this;
        }


        /**
         * Reached through the binder's debouncing listeners, which wire exactly these three ids.
         */
        @OnClick({R.id.cc_start_date, R.id.cc_end_date,R.id.ll_container})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                // Each date branch opens a separate picker with the stored activity and style and
                // writes dateStr into its own field, so start and end are chosen independently.
                case R.id.cc_start_date:
                    //开始日期
                    new OrderScreenDateDialog.Builder(activity, R.style.MyBaseDialogInLiveStyle)
                            .setWidth(-1)
                            .setListener(new OrderScreenDateDialog.OnListener() {
                                @Override
                                public void onSelected(Date date, String dateStr) {
                                    // The text view shows dateStr exactly as the picker reports
                                    // it.
                                    tvStartDate.setText(dateStr);

                                }
                                @Override
                                public void onCancel() {

                                }
                            })
                            .show();
                    break;
                case R.id.cc_end_date:
                    //结束日期
                    new OrderScreenDateDialog.Builder(activity, R.style.MyBaseDialogInLiveStyle)
                            .setWidth(-1)
                            .setListener(new OrderScreenDateDialog.OnListener() {
                                @Override
                                public void onSelected(Date date, String dateStr) {
                                    tvEndDate.setText(dateStr);

                                }
                                @Override
                                public void onCancel() {

                                }
                            })
                            .show();
                    break;
                case R.id.ll_container:
                    //空白关闭
                    dismiss();
                    break;
            }
        }
    }
}
