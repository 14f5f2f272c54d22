/*
 * Shows a wallet balance screen: settled, account and unsettled amounts, a cash-out button, and a
 * wallet flow list filtered by entry type and by year, month or day. onResume asks the presenter
 * for the summary and user info, which return through getSmallChangeData and setUserInfo;
 * onPageLoad passes the current filters mType and mSelectDate to pageWalletFlow, and pages land in
 * setWalletFlowList. Each filter change writes one of those fields, clears the adapter and calls
 * refresh so loading restarts with the new filter. The date picker is built on first open and
 * reused, keeping the last confirmed position in the currentmOptions fields.
 */
package com.belveren.component.biz.mine.coins;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.belveren.component.R;
import com.belveren.component.biz.Constants;
import com.belveren.component.biz.mine.coins.adapter.SCSpinnerContentAdapter;
import com.belveren.component.biz.mine.coins.adapter.WalletFlowAdapter;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.bean.coin.SmallChangeBean;
import com.belveren.module_base.bean.coin.SmallChangeDetail;
import com.belveren.module_base.bean.coin.SmallChangeSpinnerBeans;
import com.belveren.module_base.bean.coin.WalletFlowBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * List screen whose rows are WalletFlowBean items; it is the view for both the small-change
 * presenter and the user info callback, so the one presenter from createPresenter serves summary,
 * user and list requests.
 */
public class SmallChangeActivity extends BaseListActivity<MvpCoins.SmallChangePresenter, WalletFlowBean>
        implements MvpCoins.ISmallChangeView, MvpContract.GetUserInfoView {

    @BindView(R.id.parent)
    ViewGroup parent;
    @BindView(R.id.ll_small_change_type)
    LinearLayoutCompat mLlSmallChangeType;
    @BindView(R.id.tv_small_change_type)
    AppCompatTextView mTvSmallChangeType;
    @BindView(R.id.rl_small_change_pick_date)
    RelativeLayout mRlSmallChangePickDate;
    @BindView(R.id.tv_small_change_date)
    AppCompatTextView mTvSmallChangeDate;
    @BindView(R.id.cl_top_layout)
    LinearLayoutCompat clTopLayout;
    @BindView(R.id.tv_wait_balance)
    AppCompatTextView tvWaitBalance;
    @BindView(R.id.tv_wait_sum)
    AppCompatTextView mTvWaitSum;
    @BindView(R.id.tv_small_change_settle)
    AppCompatTextView mTvSmallChangeSettle;
    @BindView(R.id.ll_small_change_settle)
    LinearLayoutCompat llSmallChangeSettle;
    @BindView(R.id.tv_cash_out_title)
    AppCompatTextView tvCashOutTitle;
    @BindView(R.id.tv_cash_out_money)
    AppCompatTextView mTvCashOutMoney;
    @BindView(R.id.tv_cash_out_unsettle_money)
    AppCompatTextView tvCashOutUnsettleMoney;
    @BindView(R.id.btn_cash_out)
    AppCompatButton mBtnCashOut;
    @BindView(R.id.tv_account_balance)
    AppCompatTextView tvAccountBalance;
    @BindView(R.id.tv_account_sum)
    AppCompatTextView mTvAccountSum;
    private static final int HAS_AUTH = 1;//已认证
    private static final int HAS_OPEN_PROTOCOL = 1;//已开通协议
    /**
     * Date filter sent with every page request; empty until the picker is confirmed, after which
     * it holds text such as "2021-3" or "2021-3-5".
     */
    String mSelectDate = "";//选择的日期
    /**
     * Entry type filter sent with every page request; "0" matches the 全部 item of the type popup,
     * and picking another item replaces it with that item's id.
     */
    String mType = "0";//类型 0：全部

    /**
     * Cached from the latest summary; the cash-out button's listener reads these fields at click
     * time, so it passes the current values to the cash-out screen.
     */
    private String mSettledMoney;
    private String mCashOutSurplus;
    private String mCashOutSurplusMsg;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setFitSystem(true);
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        // Vertical list for the flow rows; fixed size is declared so adapter changes are not
        // treated as changing the RecyclerView's own bounds.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.small_change);
    }

    @Override
    protected void setRefreshEnable(boolean enable) {
        // Ignores the requested value and always passes false, so every call from the base class
        // turns pull-to-refresh off; reloads here come from refresh() calls after filter changes.
        super.setRefreshEnable(false);
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, so the summary and user info are fetched again after
        // coming back from the cash-out or agreement screens.
        super.onResume();
        presenter.getSmallData();
        presenter.userInfo();
    }

    @Override
    protected MvpCoins.SmallChangePresenter createPresenter() {
        return new MvpCoins.SmallChangePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_small_change;
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        // A new adapter per call; row clicks act only on entries of kind 2, whose relation id is
        // turned into a string and passed to the withdraw route.
        WalletFlowAdapter walletFlowAdapter = new WalletFlowAdapter();
        walletFlowAdapter.setOnItemClickListener((view, data, position) -> {
            if (data.getKind() == 2) {
                RouterUtils.openWithdraw(String.valueOf(data.getRelation_id()));
            }
        });
        return walletFlowAdapter;
    }

    @Override
    public void onPageLoad(int pageIndex) {
        super.onPageLoad(pageIndex);
        // Every page request carries the current type and date filters, so a filter change
        // followed by refresh reloads with the new values.
        presenter.pageWalletFlow(mType, mSelectDate);
    }

    @Override
    public void onStateEmpty() {
    }

    @Override
    public void onStateError(int i, int error, String msg) {
        // Only when the first argument is 1 is the list emptied; for any other value the rows
        // already shown stay, and the error is just logged.
        if (i == 1) {
            mAdapter.clear();
        }
        LogUtils.d("onStateError");
    }

    /**
     * Handler for the three filter headers: the type and settle headers turn red and are marked
     * selected before their popup opens, while the date header opens the picker and then marks its
     * label selected.
     */
    @OnClick({R.id.ll_small_change_type, R.id.rl_small_change_pick_date, R.id.ll_small_change_settle})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_small_change_type:
                mTvSmallChangeType.setTextColor(getResources().getColor(R.color.color_eb4113));
                mTvSmallChangeType.setSelected(true);
                showPopupWindow(mTvSmallChangeType);
                break;
            case R.id.rl_small_change_pick_date:
                showDateView();
                mTvSmallChangeDate.setSelected(true);
                break;
            case R.id.ll_small_change_settle:
                mTvSmallChangeSettle.setTextColor(getResources().getColor(R.color.color_eb4113));
                mTvSmallChangeSettle.setSelected(true);
                showSettlePopupWindow(mTvSmallChangeSettle);
                break;
            default:
        }
    }

    @Override
    public void getSmallChangeData(SmallChangeBean smallData) {
        // A null summary leaves every label and cached value as it was.
        if (smallData != null) {
            mSettledMoney = smallData.getSettledMoney();

            // The currency sign is the first character, so the span over 0..1 shrinks only that
            // sign to 10dp (true means dip units); a settled amount of 12.50 shows as ¥12.50 with
            // a small ¥ and the digits at the view's own size.
            String cashOutSettledMoney = "¥" + mSettledMoney;
            // 设置字体大小
            SpannableString spanText = new SpannableString(cashOutSettledMoney);
            spanText.setSpan(new AbsoluteSizeSpan(10, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvCashOutMoney.setText(spanText);

            mTvAccountSum.setText(String.format("¥%s", smallData.getAccountAlance()));
            // The unsettled amount text is filled in, but the view is hidden right after, so it
            // does not show on this screen.
            tvCashOutUnsettleMoney.setText(String.format("未结算余额(元)%s", smallData.getUnsettledMoney()));
            tvCashOutUnsettleMoney.setVisibility(View.GONE);

            // Kept, together with mSettledMoney, for the cash-out route opened by the button.
            mCashOutSurplus = smallData.getCashOutSurplus();
            mCashOutSurplusMsg = smallData.getCashoutSurplusMsg();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.equals("verify_success")) {//实名认证成功
            finish();
        } else if (event.equals("cash_out_success")) {//提现成功
            if (mAdapter != null) {
                mAdapter.clear();
            }
            refresh();
        }
    }

    @Override
    public void setWalletFlowList(List<WalletFlowBean> walletFlowBeans) {
        // A null or empty result clears the list instead of keeping earlier rows; any other result
        // is handed to setData.
        if (walletFlowBeans != null && walletFlowBeans.size() != 0) {
            mAdapter.setData(walletFlowBeans);
        } else {
            mAdapter.clear();
        }
    }

    @Override
    public void setUserInfo(UserInfoBean userInfoBean) {
        int isAuth = userInfoBean.getIsAuth();
        int withdraw_sign = userInfoBean.getWithdraw_sign();

        // The listener is replaced on each user info reply and captures withdraw_sign from that
        // reply, while the money values are read from fields at click time, so they follow the
        // latest summary even if it arrived after the user info.
        mBtnCashOut.setOnClickListener(view -> {
            // Only the "yes" flag opens the cash-out screen; any other value shows a toast asking
            // to open the agreement first and routes to the agreement screen.
            if (withdraw_sign == Constants.COMMON_STATUS_FLAG_YES) {
                RouterUtils.openSmallChangeCashOut(mSettledMoney, mCashOutSurplus, mCashOutSurplusMsg);
            } else {
                ToastUtils.show("请先开通协议！");
                RouterUtils.openOpenProtocol();
            }
        });
    }

    /**
     * Built lazily on the first open of the date filter and kept, so later opens reuse the same
     * picker and its data.
     */
    private OptionsPickerView mDateOptions;
    /**
     * Option data kept parallel and indexed as [year][month][day]: years from 2019 up to two years
     * past the current one, the months of each year, and for each month a day list whose index 0
     * is 不选 (no day), so index n holds day n.
     */
    private ArrayList<String> mOptions1Items = new ArrayList<>();
    private ArrayList<List<String>> mOptions2Items = new ArrayList<>();
    private ArrayList<List<List<String>>> mOptions3Items = new ArrayList<>();

    /**
     * 显示年月日选择器，首次显示时生成选项数据
     */
    private void showDateView() {
        // On later opens the picker is moved back to the last confirmed position before it is
        // shown.
        if (mDateOptions != null) {
            //返回之前选择的
            mDateOptions.setSelectOptions(currentmOptions1, currentmOptions2, currentmOptions3);
            mDateOptions.show();
        } else {

            // Live preview listener: as the wheels move it builds a zero-padded date, e.g. year
            // 2021, month 3, day 5 gives "2021-03-05", or "2021-03" when index 0 (不选) is the day,
            // and shows it in the custom layout's title view.
            mDateOptions = new OptionsPickerBuilder(this, mOnOptionsSelectListener)
                    .setOptionsSelectChangeListener((int options1, int options2, int options3) -> {
                        // "2021年" becomes "2021-", so appending the month gives "2021-03" with no
                        // extra separator.
                        String year = mOptions1Items.get(options1).replace("年", "-");
                        String month = mOptions2Items.get(options1).get(options2).replace("月", "");
                        String day = mOptions3Items.get(options1).get(options2).get(options3).replace("日", "");

                        StringBuffer stringBuffer = new StringBuffer();

                        month = String.format("%02d", Integer.valueOf(month));
                        // Removing 不选 leaves an empty string, which picks the month-only format
                        // below.
                        day = day.replace("不选", "");
                        String tv = "";
                        if (!TextUtils.isEmpty(day)) {
                            day = String.format("%02d", Integer.valueOf(day));
                            tv = stringBuffer.append(year).append(month).append("-").append(day).toString();
                        } else {
                            tv = stringBuffer.append(year).append(month).toString();
                        }
                        LogUtils.d(tv);

                        // The title view is found by mCustomListener when the custom layout is
                        // inflated; the check covers a change event before that has happened.
                        if (tvPickDateTitle != null) {
                            tvPickDateTitle.setText(tv);
                        }
                    })
                    .setLayoutRes(R.layout.pickerview_custom_time, mCustomListener)
                    .setTitleText("")
                    .setContentTextSize(18)
                    .setDividerColor(Color.RED)
                    .setSelectOptions(currentmOptions1, currentmOptions2, currentmOptions3)
                    .setTextColorCenter(getResources().getColor(R.color.color_000000))
                    .setTitleColor(Color.LTGRAY)
                    .isRestoreItem(false)
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setLabels("", "", "")
                    .setDecorView(parent) //选择器的根布局
                    .build();

            // The option lists are filled after build(), so the builder's setSelectOptions above
            // still uses the default zero positions; the computed ones are applied by the
            // setSelectOptions call just before show().
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            ArrayList<String> months = new ArrayList<>();
            months.add("1月");
            months.add("2月");
            months.add("3月");
            months.add("4月");
            months.add("5月");
            months.add("6月");
            months.add("7月");
            months.add("8月");
            months.add("9月");
            months.add("10月");
            months.add("11月");
            months.add("12月");

            int toYear;
            // Before 2019 the current year is treated as 2019, so the year list is 2019 to 2021
            // and the default selection falls inside it; month and day still come from today's
            // date.
            if (year >= 2019) {
                toYear = year + 2;
            } else {
                calendar.set(Calendar.YEAR, 2019);
                year = 2019;
                toYear = 2019 + 2;
            }
            // index follows the position of year i in mOptions1Items, giving the year wheel
            // position of the current year.
            int index = 0;
            for (int i = 2019; i <= toYear; i++) {
                mOptions1Items.add(i + "年");
                List<List<String>> days = new ArrayList<>();
                Calendar temCalendar = Calendar.getInstance();
                temCalendar.set(Calendar.YEAR, i);
                boolean isCurrentYear = false;
                if (i == year) {
                    isCurrentYear = true;
                    currentmOptions1 = index;
                }
                index++;
                // The 2019 entry has only four months, September to December, so its month
                // position is Calendar.MONTH minus 8; November (MONTH 10) is position 2, and any
                // month up to September falls back to position 0.
                if (i == 2019) {//2019年只显示9-12月
                    if (isCurrentYear) {
                        if (calendar.get(Calendar.MONTH) <= 8) {
                            currentmOptions2 = 0;
                        } else {
                            currentmOptions2 = calendar.get(Calendar.MONTH) - 8;
                        }
                    }
                    List<String> months2 = new ArrayList<>();
                    months2.add("9月");
                    months2.add("10月");
                    months2.add("11月");
                    months2.add("12月");
                    mOptions2Items.add(months2);
                    // j runs over Calendar months 8 to 11, which are September to December.
                    for (int j = 8; j < 12; j++) {//每月显示每天
                        temCalendar.set(Calendar.MONTH, j);
                        int maxDay = temCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        List<String> day = new ArrayList<>();
                        // Index 0 is the no-day choice, so DAY_OF_MONTH can be used directly as
                        // the position: the 15th is position 15, which holds 15日.
                        day.add("不选");
                        for (int k = 0; k < maxDay; k++) {
                            day.add((k + 1) + "日");
                        }
                        days.add(day);
                        if (isCurrentYear) {
                            // Maps the chosen month position back to its Calendar month, so the
                            // day default is set only in that month's list.
                            if ((currentmOptions2 + 8) == j) {
                                currentmOptions3 = calendar.get(Calendar.DAY_OF_MONTH);
                            }
                        }

                    }
                    mOptions3Items.add(days);
                } else {//2019之后每年显示12个月
                    // Later years list all twelve months, so the month position equals
                    // Calendar.MONTH, e.g. March (MONTH 2) is position 2.
                    if (isCurrentYear) {
                        currentmOptions2 = calendar.get(Calendar.MONTH);
                    }
                    // Every later year shares the same months list instance.
                    mOptions2Items.add(months);
                    for (int j = 0; j < 12; j++) {//每月显示每天
                        temCalendar.set(Calendar.MONTH, j);
                        int maxDay = temCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        List<String> day = new ArrayList<>();
                        day.add("不选");
                        for (int k = 0; k < maxDay; k++) {
                            day.add((k + 1) + "日");
                        }
                        days.add(day);
                        if (isCurrentYear) {
                            if (currentmOptions2 == j) {
                                currentmOptions3 = calendar.get(Calendar.DAY_OF_MONTH);
                            }
                        }
                    }
                    mOptions3Items.add(days);
                }
            }
            //设置数据
            mDateOptions.setPicker(mOptions1Items, mOptions2Items, mOptions3Items);
            // 设置选择的三级单位
            mDateOptions.setSelectOptions(currentmOptions1, currentmOptions2, currentmOptions3);
            // Shown after the data and computed positions are set; the dismiss listener then
            // clears the date label's selected state however the picker closes.
            mDateOptions.show();
            mDateOptions.setOnDismissListener(o -> mTvSmallChangeDate.setSelected(false));
        }
    }

    /**
     * Last confirmed wheel positions, written by mOnOptionsSelectListener and, on first build,
     * computed from today; they are zero before that.
     */
    private int currentmOptions1;
    private int currentmOptions2;
    private int currentmOptions3;

    /**
     * 事件回调Listener。
     */
    private OnOptionsSelectListener mOnOptionsSelectListener = (int options1, int options2, int options3, View v) -> {
        // Runs when the picker returns its data (the custom confirm button calls returnData);
        // stores the positions for the next open, builds mSelectDate and reloads the list.
        currentmOptions1 = options1;
        currentmOptions2 = options2;
        currentmOptions3 = options3;
        //返回的分别是三个级别的选中位置
        String year = mOptions1Items.get(options1).replace("年", "-");
        // Unlike the live preview, month and day are not padded: 2021, month 3, day 5 becomes
        // "2021-3-5", and 不选 as the day gives "2021-3".
        String month = mOptions2Items.get(options1).get(options2).replace("月", "");
        String day = mOptions3Items.get(options1).get(options2).get(options3).replace("日", "").replace("不选", "");
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(day)) {
            mSelectDate = stringBuffer.append(year).append(month).append("-").append(day).toString();
        } else {
            mSelectDate = stringBuffer.append(year).append(month).toString();
        }
        // The label shows the same string sent as the date filter; clearing before refresh keeps
        // old rows from mixing with the reloaded first page.
        mTvSmallChangeDate.setText(mSelectDate);
        mAdapter.clear();
        refresh();
    };

    /**
     * Binds the custom picker layout: keeps its title view for the live preview and makes the
     * confirm button return the selected data and close the picker.
     */
    private CustomListener mCustomListener = v -> {
        AppCompatTextView tvFinish = v.findViewById(R.id.tv_pick_date_sure);
        tvPickDateTitle = v.findViewById(R.id.tv_title);
        tvFinish.setOnClickListener(v1 -> {
            mDateOptions.returnData();
            mDateOptions.dismiss();
        });
    };
    /**
     * Set only once the custom layout is inflated, hence the null check in the preview listener.
     */
    AppCompatTextView tvPickDateTitle;

    /**
     * Builds a fresh popup on each open, listing seven entry types in a four-column grid; each
     * item carries the id that becomes mType.
     */
    private void showPopupWindow(AppCompatTextView textView) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.small_change_spinner_recycler, null);
        PopupWindow popupWindow = new PopupWindow(popupView);

        RecyclerView recyclerView = popupView.findViewById(R.id.rv_spinner_content);
        SCSpinnerContentAdapter scSpinnerContentAdapter = new SCSpinnerContentAdapter();
        List<SmallChangeSpinnerBeans> smallChangeSpinnerBeans = new ArrayList<>();
        smallChangeSpinnerBeans.add(new SmallChangeSpinnerBeans("全部", "0"));
        smallChangeSpinnerBeans.add(new SmallChangeSpinnerBeans("纯购分润", "1"));
        smallChangeSpinnerBeans.add(new SmallChangeSpinnerBeans("提现", "2"));
        smallChangeSpinnerBeans.add(new SmallChangeSpinnerBeans("提现失败退回", "3"));
        smallChangeSpinnerBeans.add(new SmallChangeSpinnerBeans("淘宝分润", "4"));
        smallChangeSpinnerBeans.add(new SmallChangeSpinnerBeans("京东分润", "5"));
        smallChangeSpinnerBeans.add(new SmallChangeSpinnerBeans("拼多多分润", "6"));
        scSpinnerContentAdapter.setData(smallChangeSpinnerBeans);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(scSpinnerContentAdapter);
        scSpinnerContentAdapter.setOnItemClickListener((view, data, position) -> {
            // Only taps on the item's button apply the filter; other views of the row are ignored.
            if (view.getId() == R.id.btn_sc_content) {
                AppCompatButton button = view.findViewById(R.id.btn_sc_content);
                button.setTextColor(ContextCompat.getColor(this, R.color.color_eb4113));
                button.setBackground(getResources().getDrawable(R.drawable.shape_corners_10_solid_fdece7_stroke_eb4113_bg));

                // The new type replaces the filter, the list is cleared and reloaded, the header
                // shows the chosen name in normal colour, and the popup closes, so the next open
                // starts from a new adapter.
                mType = data.getTypeId();
                mAdapter.clear();
                refresh();

                mTvSmallChangeType.setText(data.getTypeName());
                mTvSmallChangeType.setTextColor(getResources().getColor(R.color.color_333333));
                mTvSmallChangeType.setSelected(false);

                popupWindow.dismiss();
            }
        });

        //设置弹窗的宽
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹窗的高
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        //设置动画
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        //点外部Dismiss
        popupWindow.setOutsideTouchable(true);
        //设置获得焦点
        popupWindow.setFocusable(true);
        //在textview下显示
        popupWindow.showAsDropDown(textView, 0, 13, Gravity.BOTTOM);
        // Restores the header's unselected look however the popup closes, including taps outside
        // it.
        popupWindow.setOnDismissListener(() -> {
            mTvSmallChangeType.setSelected(false);
            textView.setTextColor(getResources().getColor(R.color.color_333333));
        });
    }

    /**
     * Uses the same popup layout with item type 1 and six status choices, whose ids start at "-1"
     * for 全部.
     */
    private void showSettlePopupWindow(AppCompatTextView textView) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.small_change_spinner_recycler, null);
        PopupWindow popupWindow = new PopupWindow(popupView);
        RecyclerView recyclerView = popupView.findViewById(R.id.rv_spinner_content);
        SCSpinnerContentAdapter scSpinnerContentAdapter = new SCSpinnerContentAdapter();
        scSpinnerContentAdapter.setItemType(1);
        List<SmallChangeSpinnerBeans> smallChangeSpinnerBeans = new ArrayList<>();
        smallChangeSpinnerBeans.add(new SmallChangeSpinnerBeans("全部", "-1"));
        smallChangeSpinnerBeans.add(new SmallChangeSpinnerBeans("审核中", "1"));
        smallChangeSpinnerBeans.add(new SmallChangeSpinnerBeans("已驳回", "2"));
        smallChangeSpinnerBeans.add(new SmallChangeSpinnerBeans("审核通过，等待打款", "3"));
        smallChangeSpinnerBeans.add(new SmallChangeSpinnerBeans("已到账", "4"));
        smallChangeSpinnerBeans.add(new SmallChangeSpinnerBeans("打款失败", "5"));
        scSpinnerContentAdapter.setData(smallChangeSpinnerBeans);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(scSpinnerContentAdapter);
        scSpinnerContentAdapter.setOnItemClickListener((view, data, position) -> {
            AppCompatButton appCompatButton = view.findViewById(R.id.btn_sc_content);
            appCompatButton.setTextColor(ContextCompat.getColor(this, R.color.color_eb4113));
            appCompatButton.setBackground(getResources().getDrawable(R.drawable.shape_corners_10_solid_fdece7_stroke_eb4113_bg));

            mType = data.getTypeId();
            mAdapter.clear();
            refresh();

            mTvSmallChangeType.setText(data.getTypeName());
            mTvSmallChangeType.setTextColor(getResources().getColor(R.color.color_333333));
            mTvSmallChangeType.setSelected(false);

            popupWindow.dismiss();
        });
        //设置弹窗的宽
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹窗的高
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        //设置动画
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        //点外部Dismiss
        popupWindow.setOutsideTouchable(true);
        //设置获得焦点
        popupWindow.setFocusable(true);
        //在textview下显示
        popupWindow.showAsDropDown(textView, 0, 13, Gravity.BOTTOM);
        popupWindow.setOnDismissListener(() -> {
            mTvSmallChangeType.setSelected(false);
            textView.setTextColor(getResources().getColor(R.color.color_333333));
        });
    }

    @Override
    public void getAmountDetailList(List<SmallChangeDetail> smallChangeDetailList) {

    }
}
