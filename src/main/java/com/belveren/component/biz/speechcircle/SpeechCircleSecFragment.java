/*
 * Shows the second-level tabs of one speech-circle category. A sliding tab strip is bound to a
 * ViewPager of child pages, and a four-column grid overlay lists the same tab names so the user
 * can jump straight to one. initViews reads the category list and position that getInstance put in
 * the arguments, then builds the pager, the tab strip and the grid. It then measures the strip
 * against the real screen width to decide whether to hide the expand button and spread the spare
 * width over the tabs as padding. Page swipes and grid clicks both write selectedSlideSecPos, and
 * opening the overlay reads it to mark the checked grid cell.
 */
package com.belveren.component.biz.speechcircle;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.biz.speechcircle.adapter.SpeechCircleCategoryAdapter;
import com.belveren.component.biz.speechcircle.adapter.SpeechCircleThirdPagerAdapter;
import com.belveren.component.widget.MySlidingTabLayout;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.SpeechCSecVisibleBean;
import com.belveren.module_base.bean.SpeechCircleCategoryBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 发言二级tab
 */
public class SpeechCircleSecFragment extends BasePresenterFragment {

    @BindView(R.id.slidetab_sec)
    MySlidingTabLayout slidetabSec;
    @BindView(R.id.fl_change_category)
    View ivChangeCategory;
    @BindView(R.id.viewpager_sec)
    ViewPager viewpagerSec;
    @BindView(R.id.rv_cateory)
    RecyclerView rvCateory;
    @BindView(R.id.fl_all_cateory)
    FrameLayout flAllCateory;
    @BindView(R.id.ll_slidetab_sec)
    LinearLayout llSlidetabSec;
    @BindView(R.id.iv_interval)
    ImageView ivInterval;
    @BindView(R.id.iv_close_cateory)
    ImageView ivCloseCateory;
    /**
     * Static, so one value is shared by every instance of this fragment.
     */
    public static boolean isNeedShare;//是否需要分享
    /**
     * Position passed to getInstance, or -1 when the argument is absent. It is handed to the pager
     * adapter and sent with every visibility event.
     */
    private int mSecPos;
    private SpeechCircleCategoryAdapter mSpeechCircleCategoryAdapter;
    private SpeechCircleThirdPagerAdapter mSpeechCircleThirdPagerAdapter;
    /**
     * Starts as an empty array, so the grid setup never passes null to Arrays.asList. When the
     * list is null or empty, the grid simply shows no cells.
     */
    private String[] secTabStrs = new String[0];
    /**
     * Index of the current second-level tab. The page listener and grid clicks keep it in step,
     * and opening the overlay uses it to mark the checked cell.
     */
    private int selectedSlideSecPos = 0;
    ArrayList<SpeechCircleCategoryBean> secTabList = new ArrayList<>();


    /**
     * Stores the list as a Serializable under "data" and the position under "pos". initViews reads
     * both keys back, so the two places must use the same keys.
     */
    public static SpeechCircleSecFragment getInstance(ArrayList<SpeechCircleCategoryBean> secTabList, int pos) {
        SpeechCircleSecFragment partyFragment = new SpeechCircleSecFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", secTabList);
        args.putInt("pos", pos);
        partyFragment.setArguments(args);
        return partyFragment;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        setStateEmpty(Config.PAGE_TYPE.SPEECHCIRCLECATEORY);
        mSecPos = getArguments().getInt("pos", -1);
        secTabList = (ArrayList<SpeechCircleCategoryBean>) getArguments().getSerializable("data");
        // Records each page the user swipes to, so reopening the overlay marks the right grid
        // cell.
        viewpagerSec.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedSlideSecPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rvCateory.setLayoutManager(new GridLayoutManager(getContext(), 4));

        mSpeechCircleCategoryAdapter = new SpeechCircleCategoryAdapter();
        // A grid click selects that index in the tab strip, remembers it and closes the overlay.
        mSpeechCircleCategoryAdapter.setOnItemClickListener(new BaseRecyclerViewHolder.OnItemClickListener<String>() {
            @Override
            public void onItemClicked(View v, String item, int pos) {
                selectedSlideSecPos = pos;
                slidetabSec.setCurrentTab(pos);
                flAllCateory.setVisibility(View.GONE);
            }
        });
        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby tabs does not rebuild them.
        viewpagerSec.setOffscreenPageLimit(3);
        if (secTabList != null && secTabList.size() > 0) {
            secTabStrs = new String[secTabList.size()];
            for (int i = 0; i < secTabList.size(); i++) {
                SpeechCircleCategoryBean tabCategoryBean = secTabList.get(i);
                secTabStrs[i] = tabCategoryBean.getCat_name();
                // A list with a single entry flagged as parent needs no tab navigation, so the
                // strip, the divider and both overlay buttons are hidden and only the pager page
                // shows.
                if (secTabList.size() == 1 && tabCategoryBean.isParent()) {
                    llSlidetabSec.setVisibility(View.GONE);
                    ivInterval.setVisibility(View.GONE);
                    ivCloseCateory.setVisibility(View.GONE);
                    ivChangeCategory.setVisibility(View.GONE);
                }
            }
            mSpeechCircleThirdPagerAdapter = new SpeechCircleThirdPagerAdapter(getChildFragmentManager(), secTabList, mSecPos);
            viewpagerSec.setAdapter(mSpeechCircleThirdPagerAdapter);
            slidetabSec.setViewPager(viewpagerSec, secTabStrs);
        }
        // Without a list, secTabStrs is still the empty array, so the grid gets zero items.
        mSpeechCircleCategoryAdapter.setData(Arrays.asList(secTabStrs));
        mSpeechCircleCategoryAdapter.setIsCheckPos(selectedSlideSecPos);
        rvCateory.setAdapter(mSpeechCircleCategoryAdapter);

        // A size of 0 with UNSPECIFIED lets the strip measure at its full natural width rather
        // than the parent's width, so getMeasuredWidth gives the total width of all tabs.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        slidetabSec.measure(spec, spec);
        WindowManager wm1 = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics reports the whole display size, including areas such as system bars.
        wm1.getDefaultDisplay().getRealMetrics(dm);
        int screenWidth = dm.widthPixels;
        int paddingLeft = AdaptScreenUtils.pt2Px(0f);
        int tabWidth = slidetabSec.getMeasuredWidth();
        // Spare width left after the tabs. A positive value means every tab already fits, so the
        // expand button and divider are hidden.
        int diffLenth = (screenWidth - paddingLeft) - tabWidth;
        boolean iCanAdd = diffLenth > 0;
        if (iCanAdd) {
            ivChangeCategory.setVisibility(View.GONE);
            ivInterval.setVisibility(View.GONE);
        }
        if (iCanAdd && secTabList != null && secTabList.size() > 1) {
            // Padding goes on both sides of each tab, so the spare width is divided by twice the
            // tab count. For example, 400 px spare over 4 tabs adds 400 / 8 = 50 px to each side.
            // With one tab or no spare width, the padding is set to 10.
            float addLenth = diffLenth * 1f / (secTabList.size()*2);//左右，所以平均分配给左边就是
            slidetabSec.setTabPaddingPx(slidetabSec.getTabPadding() + addLenth);
        }else{
            slidetabSec.setTabPadding(10);
        }

    }

    /**
     * Tapping the close icon or the overlay background hides the overlay. The change-category
     * button first marks the current tab in the grid, then shows the overlay.
     */
    @OnClick({R.id.fl_all_cateory, R.id.fl_change_category, R.id.iv_close_cateory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_cateory:
                flAllCateory.setVisibility(View.GONE);
                break;
            case R.id.fl_change_category:
                mSpeechCircleCategoryAdapter.setIsCheckPos(selectedSlideSecPos);
                flAllCateory.setVisibility(View.VISIBLE);
                break;
            case R.id.fl_all_cateory:
                flAllCateory.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_speech_circle_sec;
    }

    @Override
    protected void loadData() {

    }

    /**
     * Broadcasts each visibility change together with mSecPos, so subscribers can tell which
     * second-level fragment changed. Subscribers must listen for this exact event name.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        EventUtil.post("SPEECH_SEC_CIRCLE_FRAGMENT_VISIBLE", new SpeechCSecVisibleBean(isVisibleToUser, mSecPos));
    }

    /**
     * Closes the inherited refreshLayout, empties it and drops the reference once the view is
     * gone, so it is not kept alive with the old view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (refreshLayout != null) {
            refreshLayout.closeHeaderOrFooter();
            refreshLayout.removeAllViews();
            refreshLayout = null;
        }
    }
}
