/*
 * Builds a filter panel with three rows of tappable options (order source, submitter and order
 * type) plus a start and an end date, and reports the chosen values when confirm is tapped. The
 * constructor inflates the layout, binds the views and fills each AddViewLl row from its label
 * list. Each row's selection callback turns the tapped index into a code stored in a field. The
 * public setters preset those same fields and move the row selection to match, and setFromTaobao
 * hides either the source row or the order-type row. On confirm, the current codes, the source
 * label and the date strings go to the registered listener and the panel hides itself; cancel or a
 * tap on the container only hides it.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.biz.dialog.OrderScreenDateDialog;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 订单筛选
 */
public class OrderScreenView extends FrameLayout {
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.ll_order_source)
    AddViewLl llOrderSource;
    @BindView(R.id.tv_submit_order_type_txt)
    TextView tvSubmitOrderTypeTxt;
    @BindView(R.id.tv_order_source_txt)
    TextView tvOrderSourceTxt;
    @BindView(R.id.tv_order_type_txt)
    TextView tvOrderTypeTxt;
    @BindView(R.id.ll_order_type)
    AddViewLl llOrderType;
    @BindView(R.id.ll_submit_order_type)
    AddViewLl llSubmitOrderType;
    private IOnSelectedListener mIOnSelectedListener;
    /**
     * Index i of this list is the tab at position i in llOrderSource; getPlatfromByPos turns
     * positions into platform codes and setPlatfrom turns codes back into list positions, so
     * reordering the list changes both mappings.
     */
    private List<String> mOrderSourceList = Arrays.asList("全部", "京东订单", "拼多多订单", "美团订单");
    /**
     * Positions 0, 1 and 2 become isRefund -1, 0 and 1 through position - 1, so the codes sent on
     * confirm follow this list's order directly.
     */
    private List<String> mOrderTypeList = Arrays.asList("全部", "正常订单", "维权订单");
    /**
     * Positions map to isMy as 0 to -1, 1 to 1 and 2 to 0; setIsMy applies the inverse of this
     * mapping.
     */
    private List<String> mSubmitOrderTypeList = Arrays.asList("全部", "我的订单", "粉丝订单");
    private boolean mIsFromTaobao;
    /**
     * Label sent with the platform code on confirm; it starts as the non-Taobao default and is
     * rewritten whenever the platform changes.
     */
    private String platfromStr = "其他订单";
    /**
     * 平台 1 淘宝，2 京东，3拼多多，5 美团，默认-1
     */
    private int platfrom = -1;
    /**
     * 是否为我订单 0粉丝订单 1我的订单  默认-1
     */
    private int isMy = -1;
    /**
     * 是否为维权订单  0正常订单 1维权订单 默认-1
     */
    private int isRefund = -1;
    /**
     * Date texts exactly as the date dialog returns them; they stay empty strings until a date is
     * picked, and that empty value is what confirm passes on.
     */
    private String sDate = "";
    private String eDate = "";

    public void setIOnSelectedListener(IOnSelectedListener listener) {
        mIOnSelectedListener = listener;
    }

    /**
     * Call only after construction, because the views it hides are bound in initView. Taobao mode
     * fixes platfrom to 1 and hides the source row; the other mode hides the order-type row
     * instead and leaves isRefund as it is. Calling it with false after true does not show the
     * source row again.
     */
    public void setFromTaobao(boolean isFromTaobao) {
        mIsFromTaobao = isFromTaobao;
        platfromStr = mIsFromTaobao ? "淘宝订单" : "其他订单";
        if (isFromTaobao) {
            platfrom = 1;
            llOrderSource.setVisibility(GONE);
            tvOrderSourceTxt.setVisibility(GONE);
        } else {
            llOrderType.setVisibility(GONE);
            tvOrderTypeTxt.setVisibility(GONE);
        }
    }

    /**
     * platfrom must be 1, 2, 3 or 5. It indexes mOrderSourceList at platfrom - 1, and 5 (美团) at
     * 3. For example, 2 gives "京东订单", 5 gives "美团订单" and 1 gives "全部". Code 1 also hides
     * the source picker, as Taobao mode does.
     */
    public void setPlatfrom(int platfrom) {
        this.platfrom = platfrom;
        platfromStr = mOrderSourceList.get(platfrom == 5 ? 3 : platfrom - 1);
        if (platfrom == 1) {
            llOrderSource.setVisibility(GONE);
            tvOrderSourceTxt.setVisibility(GONE);
        }
    }

    public void setIsMy(int isMy) {
        this.isMy = isMy;
        // Moves the submitter row to the tab for this code: 1 selects tab 1, 0 selects tab 2, and
        // anything else, such as -1, selects tab 0.
        llSubmitOrderType.changeData(isMy == 1 ? 1 : isMy == 0 ? 2 : 0);
    }

    public void setIsRefund(int isRefund) {
        this.isRefund = isRefund;
        // Same pattern for order type: 1 selects tab 2, 0 selects tab 1 and anything else tab 0,
        // the inverse of the row listener that stores position - 1.
        llOrderType.changeData(isRefund == 1 ? 2 : isRefund == 0 ? 1 : 0);
    }

    /**
     * Turns a tapped source-row position into a platform code and label. Position 0 resets the
     * code to -1 and restores the mode's default label; positions 1 to 3 give 2, 3 and 5 with
     * their list labels, so position 3 yields 5 and 美团订单. The switch overrides the position + 1
     * set above for each handled position; any other position keeps position + 1 and leaves the
     * label unchanged.
     */
    private void getPlatfromByPos(int position) {
        platfrom = position + 1;
        if (position == 0) {
            platfrom = -1;
        }
        switch (position) {
            case 0:
                platfrom = -1;
                platfromStr = mIsFromTaobao ? "淘宝订单" : "其他订单";
                break;
            case 1:
                platfrom = 2;
                platfromStr = mOrderSourceList.get(position);
                break;
            case 2:
                platfrom = 3;
                platfromStr = mOrderSourceList.get(position);
                break;
            case 3:
                platfrom = 5;
                platfromStr = mOrderSourceList.get(position);
                break;
            default:
                break;
        }
    }

    public OrderScreenView(Context context) {
        this(context, null);
    }

    public OrderScreenView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderScreenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_order_screen, this);
        ButterKnife.bind(this);

        // One tab per label; the row is cleared on the first pass so it holds only these tabs,
        // whatever the layout put in it, and items are inflated unattached so addTabView decides
        // how they are added.
        for (int i = 0; i < mOrderSourceList.size(); i++) {
            if (i == 0) {
                llOrderSource.clearTabView();
            }
            View view = LayoutInflater.from(context).inflate(R.layout.item_screen_order, llOrderSource, false);
            TextView tv = view.findViewById(R.id.tv);
            tv.setText(mOrderSourceList.get(i));
            View cc = view.findViewById(R.id.cc_parent);
            // The cast requires cc_parent to sit inside a LinearLayoutCompat in item_screen_order;
            // the same params object is then set on the item's root view as well.
            LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) cc.getLayoutParams();
            layoutParams.bottomMargin = AdaptScreenUtils.pt2Px(16);
            // Index 0 and every multiple of 3 get no left margin and the rest get 37pt, so four
            // labels get margins 0, 37, 37 and 0.
            if (i != 0 && i % (3) != 0) {
                layoutParams.leftMargin = AdaptScreenUtils.pt2Px(37);
                layoutParams.rightMargin = 0;
                view.setLayoutParams(layoutParams);
            } else {
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                view.setLayoutParams(layoutParams);
            }
            llOrderSource.addTabView(view);
        }
        // The callback index is the tab position, passed straight to getPlatfromByPos.
        llOrderSource.setIOnSelectedListener(new AddViewLl.IOnSelectedListener() {
            @Override
            public void onPageSelect(int id) {
                getPlatfromByPos(id);
            }
        });

        // Builds the submitter row with the same clearing, margin and inflating rules as the
        // source row.
        for (int i = 0; i < mSubmitOrderTypeList.size(); i++) {
            if (i == 0) {
                llSubmitOrderType.clearTabView();
            }
            View view = LayoutInflater.from(context).inflate(R.layout.item_screen_order, llSubmitOrderType, false);
            TextView tv = view.findViewById(R.id.tv);
            tv.setText(mSubmitOrderTypeList.get(i));
            View cc = view.findViewById(R.id.cc_parent);
            LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) cc.getLayoutParams();
            layoutParams.bottomMargin = AdaptScreenUtils.pt2Px(16);
            if (i != 0 && i % (3) != 0) {
                layoutParams.leftMargin = AdaptScreenUtils.pt2Px(37);
                layoutParams.rightMargin = 0;
                view.setLayoutParams(layoutParams);
            } else {
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                view.setLayoutParams(layoutParams);
            }
            llSubmitOrderType.addTabView(view);
        }
        llSubmitOrderType.setIOnSelectedListener(new AddViewLl.IOnSelectedListener() {
            @Override
            public void onPageSelect(int position) {
                // Positions outside 0 to 2 leave isMy unchanged.
                if (position == 0) {
                    isMy = -1;
                } else if (position == 1) {
                    isMy = 1;
                } else if (position == 2) {
                    isMy = 0;
                }
            }
        });

        for (int i = 0; i < mOrderTypeList.size(); i++) {
            if (i == 0) {
                llOrderType.clearTabView();
            }
            View view = LayoutInflater.from(context).inflate(R.layout.item_screen_order, llOrderType, false);
            TextView tv = view.findViewById(R.id.tv);
            tv.setText(mOrderTypeList.get(i));
            View cc = view.findViewById(R.id.cc_parent);
            LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) cc.getLayoutParams();
            layoutParams.bottomMargin = AdaptScreenUtils.pt2Px(16);
            if (i != 0 && i % (3) != 0) {
                layoutParams.leftMargin = AdaptScreenUtils.pt2Px(37);
                layoutParams.rightMargin = 0;
                view.setLayoutParams(layoutParams);
            } else {
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                view.setLayoutParams(layoutParams);
            }
            llOrderType.addTabView(view);
        }
        llOrderType.setIOnSelectedListener(new AddViewLl.IOnSelectedListener() {
            @Override
            public void onPageSelect(int position) {
                // Tab 0 gives -1, tab 1 gives 0 and tab 2 gives 1.
                isRefund = position - 1;
            }
        });
    }

    /**
     * Receives the state at confirm time: the platform code (-1 when all sources are allowed), its
     * label, the isMy and isRefund codes (-1 for all) and the two date strings, which may be
     * empty.
     */
    public interface IOnSelectedListener {
        void onSelected(int platfrom, String platfromStr, int isMy, int isRefund, String sDate, String eDate);
    }

    /**
     * Kept from the constructor only to open the date dialogs.
     */
    Context mContext;

    @OnClick({R.id.ll_container, R.id.cc_start_date, R.id.cc_end_date, R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_container:
                setVisibility(GONE);
                break;
            case R.id.cc_start_date:
                // The cast needs the view to be created with a FragmentActivity context, or it
                // throws ClassCastException here. The text view and sDate change only when the
                // dialog reports a date; cancelling the dialog changes nothing.
                OrderScreenDateDialog.Builder dialog = new OrderScreenDateDialog.Builder((FragmentActivity) mContext, com.belveren.component.R.style.MyBaseDialogInLiveStyle);
                dialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.setListener(new OrderScreenDateDialog.OnListener() {
                    @Override
                    public void onSelected(Date date, String text) {
                        tvStartDate.setText(text);
                        sDate = text;
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                dialog.show();
                break;
            case R.id.cc_end_date:
                // Reuses the builder variable declared in the start-date case, because all cases
                // share one switch scope.
                dialog = new OrderScreenDateDialog.Builder((FragmentActivity) mContext, com.belveren.component.R.style.MyBaseDialogInLiveStyle);
                dialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.setListener(new OrderScreenDateDialog.OnListener() {
                    @Override
                    public void onSelected(Date date, String text) {
                        tvEndDate.setText(text);
                        eDate = text;
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                dialog.show();
                break;
            // Cancel and a tap on the container only hide the panel; picked values remain and are
            // sent on a later confirm.
            case R.id.tv_cancel:
                setVisibility(GONE);
                break;
            case R.id.tv_confirm:
                // Without a listener, confirm only hides the panel.
                if (null != mIOnSelectedListener) {
                    mIOnSelectedListener.onSelected(platfrom, platfromStr, isMy, isRefund, sDate, eDate);
                }
                setVisibility(GONE);
                break;
            default:
                break;
        }
    }
}
