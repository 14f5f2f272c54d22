/*
 * Hosts an order search screen: a five-tab pager of per-platform order lists, a search box and a
 * my/team toggle. The keyword and the my/team choice are not handed to the pages directly. They
 * travel as EventUtil events ("order_search" and "order_search_ordertype"), and keyword picks come
 * back as "order_search_keyword_selected". initViews wires the tab and pager before reading the
 * intent extras, since the platform switch then moves both. Search history is loaded into the
 * static mSearchOrderList, and mIsMy is static too, so both are shared across instances and
 * visible to other classes.
 */
package com.belveren.component.biz.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.cg.tvlive.widget.CanvasClipConst;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.cg.tvlive.widget.CanvasClipLine;
import com.belveren.component.R;
import com.belveren.component.adapter.SearchOrderPagerAdapter;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.OrderScreenOrSearchBean;
import com.belveren.module_base.bean.TabEntity;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.utils.PreferenceUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchOrderActivity extends BasePresenterActivity {

    @BindView(R.id.page)
    ViewPager mPager;
    @BindView(R.id.tab)
    CommonTabLayout mTab;
    @BindView(R.id.cc_search_type)
    CanvasClipConst mSearchTypeCc;
    @BindView(R.id.et_input_search)
    EditText mInputSearchEt;
    @BindView(R.id.cc_search_goods)
    CanvasClipLine mSearchGoodsCc;
    @BindView(R.id.cc_my_order)
    CanvasClipFrame mMyOrderCc;
    @BindView(R.id.tv_my_order)
    TextView mMyOrderTv;
    @BindView(R.id.cc_team_order)
    CanvasClipFrame mTeamOrderCc;
    @BindView(R.id.tv_team_order)
    TextView mTeamOrderTv;

    /**
     * Tab titles. Each entry pairs with the platform code at the same index in mPos below.
     */
    private String[] mTitles = {"淘宝", "纯购推荐", "京东", "拼多多", "美团"};
    /**
     * Platform code for each tab index, also passed to SearchOrderPagerAdapter. For example, index
     * 1 (纯购推荐) maps to code 0 and index 4 (美团) maps to code 5.
     */
    private int[] mPos = {1, 0, 2, 3, 5};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Search history. initViews replaces it with the JSON list stored by PreferenceUtils, falling
     * back to an empty list when parsing yields null.
     */
    public static List<String> mSearchOrderList = new ArrayList<>();

    /*key表示切换的fragment  value如果为1表示搜索框输入文字有结果,如果为0表示搜索框输入文字无结果
     * */
    private HashMap<Integer, Integer> mResultMap = new HashMap<>();

    /**
     * Keyword from the intent, used to prefill the box and run a search on open.
     */
    private String mKeyword;

    /**
     * The selected toggle frame gets an opaque gold border. The other frame gets a border with
     * alpha 00, which makes it invisible. The text colors below follow the same pairing.
     */
    private static final String MY_SELECTED_COLOR = "#ffE7BD79";
    private static final String TEAM_SELECTED_COLOR = "#00dddddd";
    private static final String          FONT_MY_SELECTED_COLOR    = "#E7BD79";
    private static final String          FONT_TEAM_SELECTED_COLOR  = "#888888";

    /**
     * Being static, the last toggle state stays visible to other classes and carries into a new
     * instance until initViews reads the isMy extra again.
     */
    public static int mIsMy;//我的/团队 1-我的 0-团队

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        // Sets the picked keyword into the box and moves the cursor to the end. No search runs
        // until the user submits.
        if ("order_search_keyword_selected".equals(messageEvent.getMessage())) {
            mInputSearchEt.setText(messageEvent.getData() + "");
            mInputSearchEt.setSelection(mInputSearchEt.getText().length());
        }
    }

    /**
     * Records whether the page at position found results, as 1 or 0 in mResultMap. A later call
     * for the same position overwrites the earlier value.
     */
    public void setNoRestltView(boolean hasResult, int position) {
        mResultMap.put(position, hasResult ? 1 : 0);
        if (hasResult) {
            int currentItem = mPos[mPager.getCurrentItem()];
        } else {
            int currentItem = mPos[mPager.getCurrentItem()];
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        hideToolbar();

        // Gson returns null for a null or empty JSON string, hence the fallback below.
        String recordJson = PreferenceUtils.getSearchOrderRecord();
        mSearchOrderList = new Gson().fromJson(recordJson, new TypeToken<ArrayList<String>>() {
        }.getType());
        if (mSearchOrderList == null) {
            mSearchOrderList = new ArrayList<>();
        }

        // The map is cleared and the tab list filled once per initViews call. Both are instance
        // fields, so a new activity starts empty.
        mResultMap.clear();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mTab.setTabData(mTabEntities);
        // Tab and pager keep each other in step: a tab tap moves the pager, and a page swipe moves
        // the tab.
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The adapter gets titles and platform codes in the same order as the tabs, so a tab index
        // and a pager index refer to the same platform.
        mPager.setAdapter(new SearchOrderPagerAdapter(getSupportFragmentManager(), mTitles, mPos));
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                mTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mKeyword = getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(mKeyword)) {
            mInputSearchEt.setText(mKeyword);
        }
        // The default of 1 means my orders. When the extra is 0, performClick on the team frame
        // runs onViewClicked, which sets mIsMy, posts the order-type event and recolors both
        // toggles.
        mIsMy = getIntent().getIntExtra("isMy", 1);
        if (mIsMy == 0) {
            mTeamOrderCc.performClick();
        }

        // Maps the platform extra (default 1) to the tab whose mPos entry matches: 0 gives tab 1,
        // 1 gives tab 0, and 2 and 3 keep their own index. Codes 4 and 5 both select tab 4. Any
        // other code leaves the pager on item 0.
        int type = getIntent().getIntExtra("platform", 1);
        switch (type) {
            case 0:
                mTab.setCurrentTab(1);
                mPager.setCurrentItem(1);
                break;
            case 1:
                mTab.setCurrentTab(0);
                mPager.setCurrentItem(0);
                break;
            case 2:
                mTab.setCurrentTab(2);
                mPager.setCurrentItem(2);
                break;
            case 3:
                mTab.setCurrentTab(3);
                mPager.setCurrentItem(3);
                break;
            case 4:
                mTab.setCurrentTab(4);
                mPager.setCurrentItem(4);
                break;
            case 5:
                mTab.setCurrentTab(4);
                mPager.setCurrentItem(4);
                break;
            default:
                break;
        }

        mInputSearchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                // On gaining focus, the platform label is hidden and the input's left margin is
                // set to 0. setSearchStyle restores both after a search.
                if (focus) {
                    mSearchTypeCc.setVisibility(View.GONE);
                    ViewGroup.MarginLayoutParams viewParams = (ViewGroup.MarginLayoutParams) mInputSearchEt.getLayoutParams();// 取得原有参数layoutParams
                    viewParams.leftMargin = 0;// 指定px里的位置
                    mInputSearchEt.setLayoutParams(viewParams);

                }
            }
        });
        mInputSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
                // The keyboard's search action submits the trimmed text. Other actions return
                // false so default handling continues.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    setSearchStyle(getKeyWord());
                    return true;
                }
                return false;
            }
        });

        // Runs the initial search with the intent keyword. setSearchStyle returns early when it is
        // null or empty, so nothing is posted in that case.
        setSearchStyle(mKeyword);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_order;
    }

    public int getIsMy() {
        return mIsMy;
    }

    /**
     * Trimmed text of the search box; for example, "  abc " becomes "abc".
     */
    public String getKeyWord() {
        return mInputSearchEt.getText().toString().trim();
    }


    @OnClick({R.id.iv_order_back, R.id.tv_search, R.id.cc_my_order, R.id.cc_team_order})
    public void onViewClicked(View view) {
        // The toggle cases set mIsMy before posting, so a later search carries the new value in
        // OrderScreenOrSearchBean.
        switch (view.getId()) {
            case R.id.cc_my_order://我的
                mIsMy = 1;
                EventUtil.post("order_search_ordertype", 1);
                mMyOrderCc.setBorderColor(Color.parseColor(MY_SELECTED_COLOR)).init();
                mMyOrderTv.setTextColor(Color.parseColor(FONT_MY_SELECTED_COLOR));
                mTeamOrderCc.setBorderColor(Color.parseColor(TEAM_SELECTED_COLOR)).init();
                mTeamOrderTv.setTextColor(Color.parseColor(FONT_TEAM_SELECTED_COLOR));
                break;
            case R.id.cc_team_order://团队
                mIsMy = 0;
                EventUtil.post("order_search_ordertype", 0);
                mTeamOrderCc.setBorderColor(Color.parseColor(MY_SELECTED_COLOR)).init();
                mTeamOrderTv.setTextColor(Color.parseColor(FONT_MY_SELECTED_COLOR));
                mMyOrderCc.setBorderColor(Color.parseColor(TEAM_SELECTED_COLOR)).init();
                mMyOrderTv.setTextColor(Color.parseColor(FONT_TEAM_SELECTED_COLOR));
                break;
            case R.id.iv_order_back:
                finish();
                break;
            case R.id.tv_search:
                setSearchStyle(mInputSearchEt.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    /**
     * Empty keywords are ignored.
     */
    private void setSearchStyle(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        mSearchTypeCc.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams viewParams = (ViewGroup.MarginLayoutParams) mInputSearchEt.getLayoutParams();// 取得原有参数layoutParams
        // Pushes the input right by 166 pt, converted to pixels, to make room for the visible
        // platform label.
        viewParams.leftMargin = AdaptScreenUtils.pt2Px(166);// 指定px里的位置
        mInputSearchEt.setLayoutParams(viewParams);
        KeyboardUtils.hideSoftInput(mInputSearchEt);
        // Clearing focus matters because the focus listener acts only when focus is gained; a box
        // that stayed focused would not collapse the label on the next tap.
        mInputSearchEt.clearFocus();

        // Broadcasts the keyword together with the current mIsMy as an "order_search" event.
        EventUtil.post("order_search", new OrderScreenOrSearchBean(mIsMy, keyword));
    }

}
