/*
 * Hosts two list pages, today's hot sales and tomorrow's preview, in a pager driven by a sliding
 * tab bar. initViews builds one DouQuanListFragment per entry of TYPES and wires the tabs. It also
 * adds a page listener that shows the buyer avatars and count only on the today page. The today
 * fragment posts each loaded list bean on the event bus under "DOU_QUAN_LIST_ACTIVITY_DATA".
 * onMessageEvent receives it on the main thread and fills the toolbar title, up to three avatars
 * and the buyer count.
 */
package com.belveren.component.biz.goods.douquan.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;
import com.belveren.component.R;
import com.belveren.component.widget.MySlidingTabLayout;
import com.belveren.module_base.base.BaseActivity;
import com.belveren.module_base.bean.DouQuanListGoodsBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.wegit.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DouQuanListActivity extends BaseActivity {
    public static final String TYPE_TODAY = "today";
    public static final String TYPE_TOMORROW = "tomorrow";
    /**
     * This array runs parallel to TYPES: the tab title at index i labels the page whose type is
     * TYPES[i], so both arrays keep the same length and order.
     */
    public static final String[] TYPE_NAMES = {"今日热卖", "明日预热"};
    public static final String[] TYPES = {TYPE_TODAY, TYPE_TOMORROW};

    @BindView(R.id.dou_quan_list_tab)
    MySlidingTabLayout douQuanListTab;
    @BindView(R.id.iv_header1)
    CircleImageView ivHeader1;
    @BindView(R.id.iv_header2)
    CircleImageView ivHeader2;
    @BindView(R.id.iv_header3)
    CircleImageView ivHeader3;
    @BindView(R.id.view_headers)
    ConstraintLayout viewHeaders;
    @BindView(R.id.tv_buying_num)
    TextView tvBuyingNum;
    @BindView(R.id.dou_quan_list_view_pager)
    ViewPager douQuanListViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_douquan_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (String type : TYPES)
            fragments.add(DouQuanListFragment.getInstance(type));
        // The limit equals the page count, two, so both pages stay created while the user switches
        // between tabs.
        douQuanListViewPager.setOffscreenPageLimit(fragments.size());
        douQuanListViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page position maps to TYPES by index, e.g. position 1 is "tomorrow", which hides
                // the avatars and count. INVISIBLE rather than GONE keeps their space, so the
                // layout does not shift between tabs.
                boolean today = TYPE_TODAY.equals(TYPES[position]);
                viewHeaders.setVisibility(today ? View.VISIBLE : View.INVISIBLE);
                tvBuyingNum.setVisibility(today ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        douQuanListTab.setFillViewport(true);
        douQuanListTab.setTabPadding(15);
        douQuanListTab.setViewPager(douQuanListViewPager, TYPE_NAMES, me, fragments);
        douQuanListTab.setTextBold(2);
        douQuanListTab.setTextSelectColor(getResources().getColor(R.color.color_e2331e));
        douQuanListTab.setTextUnselectColor(getResources().getColor(R.color.color_080404));
        // Text sizes and indicator metrics are converted from pt to pixels by AdaptScreenUtils, so
        // they follow the screen adaptation.
        douQuanListTab.setTextsize(AdaptScreenUtils.pt2Px(15));
        douQuanListTab.setSelectTextsize(AdaptScreenUtils.pt2Px(15));
        douQuanListTab.setIndicatorColor(getResources().getColor(R.color.color_e2331e));
        douQuanListTab.setIndicatorWidth(AdaptScreenUtils.pt2Px(21));
        douQuanListTab.setIndicatorHeight(AdaptScreenUtils.pt2Px(2));
        douQuanListTab.setIndicatorCornerRadius(AdaptScreenUtils.pt2Px(2));
        douQuanListTab.setIndicatorGravity(Gravity.BOTTOM);
        // The screen starts on the today tab, index 0.
        douQuanListTab.setCurrentTab(0);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only events equal to the key posted by the today fragment are handled. The event data is
        // then cast to DouQuanListGoodsBean, so another payload under this key would fail the
        // cast.
        if (messageEvent.equals("DOU_QUAN_LIST_ACTIVITY_DATA")) {
            DouQuanListGoodsBean bean = ((DouQuanListGoodsBean) messageEvent.getData());
            setToolbar(bean.getTitle());
            List<DouQuanListGoodsBean.AvatarsBean> avatars = bean.getAvatars();
            // With no avatars, both the avatar row and the buyer count are hidden, and the title
            // is the only thing updated.
            if (avatars == null || avatars.size() == 0) {
                viewHeaders.setVisibility(View.GONE);
                tvBuyingNum.setVisibility(View.GONE);
                return;
            }
            // One or two avatars fill the first slots in list order, and the unused slots are set
            // to GONE.
            if (avatars.size() == 1) {
                loadImage(avatars.get(0).getHead_pic(), ivHeader1);
                ivHeader1.setVisibility(View.VISIBLE);
                ivHeader2.setVisibility(View.GONE);
                ivHeader3.setVisibility(View.GONE);
            } else if (avatars.size() == 2) {
                loadImage(avatars.get(0).getHead_pic(), ivHeader1);
                loadImage(avatars.get(1).getHead_pic(), ivHeader2);
                ivHeader1.setVisibility(View.VISIBLE);
                ivHeader2.setVisibility(View.VISIBLE);
                ivHeader3.setVisibility(View.GONE);
            } else {
                // With three or more avatars, each slot gets a random one, redrawn until it
                // differs from the slots already filled. For example, with five avatars
                // getRandomIndex yields 0 to 4; with exactly three, the third pick must land on
                // the one remaining index.
                ivHeader1.setVisibility(View.VISIBLE);
                ivHeader2.setVisibility(View.VISIBLE);
                ivHeader3.setVisibility(View.VISIBLE);
                // pick three distinct random avatars
                int header1Index = getRandomIndex(avatars);
                loadImage(avatars.get(header1Index).getHead_pic(), ivHeader1);
                int header2Index = getRandomIndex(avatars);
                while (header2Index == header1Index)
                    header2Index = getRandomIndex(avatars);
                loadImage(avatars.get(header2Index).getHead_pic(), ivHeader2);
                int header3Index = getRandomIndex(avatars);
                while (header3Index == header1Index || header3Index == header2Index)
                    header3Index = getRandomIndex(avatars);
                loadImage(avatars.get(header3Index).getHead_pic(), ivHeader3);
            }
            // The count line is only written when the bean carries a buyer number, rendered as
            // "<n>人正在购买".
            if (!TextUtils.isEmpty(bean.getBuyer_num())) {
                tvBuyingNum.setVisibility(View.VISIBLE);
                tvBuyingNum.setText(String.format("%s人正在购买", bean.getBuyer_num()));
            }
        }
    }

    private int getRandomIndex(List<DouQuanListGoodsBean.AvatarsBean> avatars) {
        // Math.random() lies in [0,1), so the product truncates to 0..size-1; e.g. size 4 and 0.93
        // give 3. The caller returns early before an empty list could reach this.
        return (int) (Math.random() * avatars.size());
    }

    private void loadImage(String imgUrl, CircleImageView imgView) {
        // An empty URL shows the default head drawable instead of going through Glide.
        if (!TextUtils.isEmpty(imgUrl))
            Glide.with(me).load(imgUrl).dontAnimate().into(imgView);
        else
            imgView.setImageResource(R.drawable.ic_head);
    }
}
