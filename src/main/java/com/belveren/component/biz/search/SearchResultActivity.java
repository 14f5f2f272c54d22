/*
 * Shows search results for one keyword as swipeable pages, one page per result type that the
 * server lists. initViews reads the keyword, type and category id from the launching Intent, fills
 * the search box and asks the presenter for the tab names, which arrive in onSuccess. onSuccess
 * builds the pages and the parallel type and name lists, then initTabLayout selects the page whose
 * type was requested. Searches are posted as "search_goods" events carrying keyword and type, on
 * page change and on the search button. Taobao authorization goes from a NEED_TAOBAO_AUTH message
 * through a dialog, getGuideReg and setGuideReg, and is rechecked in onResume after the user
 * returns.
 */
package com.belveren.component.biz.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.utils.CommonDialogListenerAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.widget.MySlidingTabLayout;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.GuideRegBean;
import com.belveren.module_base.bean.SearchGoodsEventBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.SoftKeyBoardListener;
import com.belveren.module_base.utils.TbAuthUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultActivity extends BasePresenterActivity implements MvpContract.GuideRegView, MvpContract.CheckRegView, MvpContract.getSearchTabView {

    @BindView(R.id.et_search)
    EditText            mEtSearch;
    @BindView(R.id.search_result_tab_platform)
    MySlidingTabLayout  mTabPlatform;
    @BindView(R.id.search_result_view_pager)
    ViewPager           mViewPager;

    private String mKeyword;
    /**
     * Starts as the first entry of SearchConstants.TYPES; initViews replaces it with the "type"
     * extra, and each page selection replaces it again.
     */
    private int     mType     = SearchConstants.TYPES[0];

    private int mCateId;

    /**
     * Parallel to mTabNames and to the fragment list: index i of each describes the same page.
     * Both are cleared and refilled in onSuccess.
     */
    private final ArrayList<Integer> mTabTypes = new ArrayList<>();
    private final ArrayList<String> mTabNames = new ArrayList<>();

    /**
     * Set just before the user is sent out for authorization; onResume clears it and runs
     * checkGuideReg exactly once on return.
     */
    private boolean isGoTaobaoAuthorization;

    /**
     * Passes no extras, so initViews sees a null keyword, the default type and category id 0.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handlers through
        // SearchResultActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();

        Intent intent = getIntent();
        mKeyword = intent.getStringExtra("keyword");

        mType = intent.getIntExtra("type", SearchConstants.TYPES[0]);
        mCateId = intent.getIntExtra("cateId", 0);

        // 沉浸式状态栏适配(高度适配)
        LinearLayout llActivity = findViewById(R.id.ll_activity);
        llActivity.setFitsSystemWindows(true);

        mEtSearch.setText(mKeyword);
        // Puts the cursor after the keyword; a null keyword puts it at 0.
        mEtSearch.setSelection(mKeyword == null ? 0 : mKeyword.length());
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Runs a search only when a KeyEvent comes with the action, and only for action ids 0
            // and 3; returning false leaves the editor's default handling in place.
            if ((actionId == 0 || actionId == 3) && event != null) {
                onTvSearchClicked();
            }
            return false;
        });

        // The result arrives asynchronously in onSuccess, which is the only caller of
        // initTabLayout.
        presenter.getSearchTab();
    }

    private void refresh() {
        refresh(false);
    }

    private void refresh(boolean isInSearchBtn) {
        // isInSearchBtn is true only on the search-button path; page changes send false.
        EventUtil.post("search_goods", new SearchGoodsEventBean(mKeyword, mType, isInSearchBtn));
    }

    private void initTabLayout(ArrayList<Fragment> fragments) {
        // Keeps every page alive, so each one keeps its loaded results when the user swipes away.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override public void onPageSelected(int position) {
                // The page position indexes the types of the pages as built from the server list.
                mType = mTabTypes.get(position);
                refresh();
            }
            @Override public void onPageScrollStateChanged(int state) {}
        });

        mTabPlatform.setFillViewport(false);
        mTabPlatform.setTabPadding(15);
        // Tab titles come from mTabNames, in the same order as the fragments.
        mTabPlatform.setViewPager(mViewPager, mTabNames.toArray(new String[0]), this, fragments);
        mTabPlatform.setTextSelectColor(getResources().getColor(R.color.color_FE3B5D));
        mTabPlatform.setTextUnselectColor(getResources().getColor(R.color.text_color222));
        // Sizes are given in pt and converted to pixels by AdaptScreenUtils.
        mTabPlatform.setTextsize(AdaptScreenUtils.pt2Px(13));
        mTabPlatform.setSelectTextsize(AdaptScreenUtils.pt2Px(15));
        mTabPlatform.setIndicatorColor(getResources().getColor(R.color.color_FE3B5D));
        mTabPlatform.setIndicatorWidth(AdaptScreenUtils.pt2Px(30));
        mTabPlatform.setIndicatorHeight(AdaptScreenUtils.pt2Px(3));
        mTabPlatform.setIndicatorCornerRadius(AdaptScreenUtils.pt2Px(5.5f));
        mTabPlatform.setIndicatorGravity(Gravity.BOTTOM);

        // Selects the page whose type equals mType. Falls back to tab 0 when no page matches.
        int mCurrentTabPosition = 0;
        for (int i = 0; i < mTabTypes.size(); i++) {
            if (mType == mTabTypes.get(i)) {
                mCurrentTabPosition = i;
                break;
            }
        }
        // Example: mTabTypes = [TYPES[2], TYPES[0]] and an intent type of TYPES[0] selects tab 1;
        // a type not in the list selects tab 0.
        mTabPlatform.setCurrentTab(mCurrentTabPosition);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isGoTaobaoAuthorization) {
            isGoTaobaoAuthorization = false;
            presenter.checkGuideReg();
        }
    }

    @OnClick(R.id.fl_back)
    public void onFlBackClicked() {
        finish();
    }

    @OnClick(R.id.tv_search)
    public void onTvSearchClicked() {
        // Checks the untrimmed text, and the keyword is trimmed only after this check.
        if (TextUtils.isEmpty(mEtSearch.getText().toString())) {
            ToastUtils.show("请输入关键字或者粘贴淘宝标题");
            return;
        }

        mKeyword = mEtSearch.getText().toString().trim();
        SoftKeyBoardListener.closeKeybord(mEtSearch, getBaseContext());
        // Searches first, then posts the keyword to two separate save listeners, so it is stored
        // for this screen and for the search screen.
        refresh(true);

        //实时保存关键词
        EventUtil.post("search_goods_save_keyword", new SearchGoodsEventBean(mKeyword));
        EventUtil.post("search_goods_save_keyword_to_search_activity", new SearchGoodsEventBean(mKeyword));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Shows the dialog only while this activity is resumed. Choosing OK sets the return flag
        // and requests the authorization data.
        if (event.equals("NEED_TAOBAO_AUTH") && me.isActivityResume()) {
            DialogClass.showTaobaoAuthorizationDialog(me, new CommonDialogListenerAdapter() {
                @Override
                public void onOkClick() {
                    isGoTaobaoAuthorization = true;
                    presenter.getGuideReg();
                }
            });
        } else if (event.equals("TB_AUTH_SUCCESS")) {
            boolean isAuthorizationSuccess = (boolean) event.getData();
        }
    }

    @Override
    public void setGuideReg(GuideRegBean bean) {
        // A non-null bean means authorization is still needed. The flag is set before the auth URL
        // opens, so onResume checks the result when the user comes back.
        if (bean != null) {
            isGoTaobaoAuthorization = true;
            TbAuthUtils.openTaobaoDetatil(me, bean.auth_url);
        } else {
            ToastUtils.show("已授权");
        }
    }

    @Override
    public void onAuthorizationSuccess(GuideRegBean bean) {
        ToastUtils.show("授权成功");
        // Tells other screens that authorization succeeded.
        EventUtil.post("TAOBAOAUTHORIZATIONSUCCESSACTIVITY");
    }

    @Override
    public void onAuthorizationFail(GuideRegBean bean) {
        ToastUtils.show("授权失败");
    }

    @Override
    public void onSuccess(List<String> data) {
        // Null data, or data with no known name, leaves the tabs unbuilt. Server names that match
        // no TYPE_NAMES entry are skipped. Pages follow the server's order.
        if (data != null) {
            ArrayList<Fragment> fragments = new ArrayList<>();
            mTabTypes.clear();
            mTabNames.clear();
            // Each server name is compared with every TYPE_NAMES entry. Example: data ["X",
            // TYPE_NAMES[2]] where X matches nothing gives one page with type TYPES[2]. A name
            // that appears twice gives two pages.
            for (String datum : data) {
                for (int i = 0; i < SearchConstants.TYPE_NAMES.length; i++) {
                    String tabName = SearchConstants.TYPE_NAMES[i];
                    if (tabName.equals(datum)) {
                        if (tabName.equals("纯购推荐")) {
                            // This one name gets its own fragment, built with the category id as a
                            // string instead of a type.
                            fragments.add(ChunGouSearchFragment.getInstance(mKeyword, String.valueOf(mCateId)));
                        } else {
                            fragments.add(SearchGoodsResultFragment.getInstance(mKeyword, SearchConstants.TYPES[i]));
                        }
                        mTabTypes.add(SearchConstants.TYPES[i]);
                        mTabNames.add(tabName);
                    }
                }
            }

            // With no matching names, the tab layout is never set up.
            if (!fragments.isEmpty()) {
                initTabLayout(fragments);
            }
        }
    }
}
