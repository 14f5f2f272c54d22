/*
 * Shows the user's balances and a paged list of account records for one month and one account
 * type. initViews inflates the header into the list page, wires the account-type scroller and the
 * month picker, and asks the presenter for balances. Each page load requests both the records and
 * the income and expense totals for the current startTime and accountType. Changing the type or
 * picking a month updates those fields and calls refresh, so the next load uses them. strBirthday
 * holds the chosen month as text with 年 and 月, which the picker parses back to preselect that
 * month.
 */
package com.belveren.component.biz.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.belveren.component.R;
import com.belveren.component.paging.MyAccountAdapter;
import com.belveren.component.view.AutoCenterHorizontalScrollView;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.bean.AccountRecordSumBean;
import com.belveren.module_base.bean.MyAccountBean;
import com.belveren.module_base.bean.UserAccountBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.mvp.MvpContract;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MyAccountActivity extends BaseListActivity<MvpContract.MyAccountPresenter, MyAccountBean> implements MvpContract.MyAccountView {

    /**
     * "-1" means no month has been chosen; initViews replaces it with the current month, so the
     * picker normally preselects that month.
     */
    private String strBirthday = "-1";

    AutoCenterHorizontalScrollView mHScrollerView;
    TextView tvServiceFee;
    TextView tvServiceCanCarry;
    TextView tvServiceShallNotWithdraw;
    TextView tvAccount;
    TextView tvAccountCanCarry;
    TextView tvAccountShallNotWithdraw;
    TextView tvTime;
    TextView tvIncome;
    TextView tvSpending;
    private String startTime;
    /**
     * Account type sent with each record query; the scroller listener replaces it before
     * refreshing.
     */
    private int accountType = 1;
    private int currentPos = 1;
    private MyAccountAdapter myAccountAdapter;

    @Override
    protected String getPageTitle() {
        return "我的账户";
    }

    @Override
    protected void initViews(Bundle args) {
        super.initViews(args);
        setFitSystem(true);
        hideToolbar();
        setStateEmpty(Config.PAGE_TYPE.ACCOUNT);
        LinearLayout ll_activity = (LinearLayout) findViewById(R.id.ll_activity);
        ll_activity.setFitsSystemWindows(true);
        // Inflated with no parent and added as the first child of ll_activity, so the header sits
        // above the rest of that layout.
        View vg_content = getLayoutInflater().inflate(R.layout.activity_my_account,null);
        ll_activity.addView(vg_content,0);
        vg_content.findViewById(R.id.toolbar_btn_back).setOnClickListener(v -> finish());
        ((TextView)vg_content.findViewById(R.id.toolbar_title)).setText(getPageTitle());

        mHScrollerView = (AutoCenterHorizontalScrollView) vg_content.findViewById(R.id.h_scrollerView);
        tvServiceFee = (TextView) vg_content.findViewById(R.id.tv_service_fee);
        tvServiceCanCarry = (TextView) vg_content.findViewById(R.id.tv_service_can_carry);
        tvServiceShallNotWithdraw = (TextView) vg_content.findViewById(R.id.tv_service_shall_not_withdraw);
        tvAccount = (TextView) vg_content.findViewById(R.id.tv_account);
        tvAccountCanCarry = (TextView) vg_content.findViewById(R.id.tv_account_can_carry);
        tvAccountShallNotWithdraw = (TextView) vg_content.findViewById(R.id.tv_account_shall_not_withdraw);
        tvTime = (TextView) vg_content.findViewById(R.id.tv_time);
        tvIncome = (TextView) vg_content.findViewById(R.id.tv_income);
        tvSpending = (TextView) vg_content.findViewById(R.id.tv_spending);

        // 切换账户类型后重新加载
        mHScrollerView.setOnScrollerListener(type -> {
            accountType = type;
            refresh();
        });

        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimePickerView pickerView = initTimePicker1();
                pickerView.show(view);
            }
        });
        presenter.getUserAccountInfo();
        // The format patterns end in a space. startTime trims both parts to get the "yyyy-MM" form
        // the queries take, but strBirthday keeps the spaces before 年 and 月, and the picker trims
        // each part when parsing it back.
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String yearStr = new SimpleDateFormat("yyyy ").format(curDate);
        String monthStr = new SimpleDateFormat("MM ").format(curDate);
        startTime = yearStr.trim() + "-" + monthStr.trim();
        strBirthday = yearStr + "年" + monthStr + "月";
        myAccountAdapter.getData();

    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        // myAccountAdapter is assigned only here, so any use of it depends on this method having
        // run first.
        myAccountAdapter = new MyAccountAdapter();
        return myAccountAdapter;
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
    }


    @Override
    public void onPageLoad(int page) {
        // Both queries use the current startTime and accountType; the page number is not passed to
        // the presenter.
        super.onPageLoad(page);
        presenter.getUserAccountRecordInfo(startTime,accountType);
        presenter.getAccountRecordSumInfo(startTime,accountType);
    }

    @Override
    protected MvpContract.MyAccountPresenter createPresenter() {
        return new MvpContract.MyAccountPresenter();
    }

    @Override
    protected boolean alwaysShowFooter() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }


    /**
     * Builds a picker with only year and month columns, limited to the range from the start of
     * 2019 to today. It preselects the month in strBirthday: the text before 年 is the year and the
     * text between 年 and 月 is the month, both trimmed. The month is lowered by one because
     * Calendar months start at 0, and the day is set to 1.
     */
    private TimePickerView initTimePicker1() {
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String yearStr = new SimpleDateFormat("yyyy ", Locale.US).format(curDate);
        String monthStr = new SimpleDateFormat("MM ", Locale.US).format(curDate);
        String dayStr = new SimpleDateFormat("dd ", Locale.US).format(curDate);
        // Double.parseDouble ignores surrounding whitespace, so the trailing spaces in these
        // formatted strings need no trimming.
        int curYear = (int) Double.parseDouble(yearStr);
        int curMonth = (int) Double.parseDouble(monthStr);
        int curDay = (int) Double.parseDouble(dayStr);

        Calendar selectedDate = Calendar.getInstance();
        if (!"-1".equals(strBirthday)) {
            selectedDate.set(Integer.valueOf(strBirthday.substring(0, strBirthday.indexOf("年")).trim()), Integer.valueOf(strBirthday.substring(strBirthday.indexOf("年") + 1, strBirthday.indexOf("月"))
                    .trim()) - 1, 1);
        }
        Calendar startDate = Calendar.getInstance();
        startDate.set(2019, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(curYear, curMonth - 1, curDay);
        //时间选择器
        return new TimePickerBuilder(me, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdfYearMonth = new SimpleDateFormat("yyyy年MM月");
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");
                strBirthday = sdfYearMonth.format(date);
                long endTime = date.getTime() / 1000;
                startTime = sf.format(date);
                refresh();
                tvTime.setText(strBirthday);
            }

        }).setType(new boolean[]{true, true, false, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }

    @Override
    public void setUserAccountInfo(UserAccountBean userAccountBean) {
        tvServiceFee.setText(userAccountBean.getService_money());
        tvServiceCanCarry.setText(userAccountBean.getUser_service_money());
        tvServiceShallNotWithdraw.setText(userAccountBean.getFrozen_service_money());
        tvAccount.setText(userAccountBean.getMoney());
        tvAccountCanCarry.setText(userAccountBean.getUser_money());
        tvAccountShallNotWithdraw.setText(userAccountBean.getFrozen_money());
    }

    @Override
    public void setAccountRecordSumInfo(AccountRecordSumBean accountRecordSumBean) {
        tvIncome.setText("收入 " + accountRecordSumBean.getIncome());
        tvSpending.setText("支出 " + accountRecordSumBean.getExpenditure());
    }


}
