/*
 * Shows the guide images in a ViewPager, building one ImageView per page on demand and removing it
 * when the pager drops it. A page listener shows the enter button only on the last page. Tapping
 * that button records the first-open flag through PreferenceUtils, starts MainActivity and
 * finishes this activity. The order of PAGES is the order the pages appear.
 */
package com.belveren.component.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belveren.component.MainActivity;
import com.belveren.component.R;
import com.belveren.module_base.base.BaseActivity;
import com.belveren.module_base.utils.PreferenceUtils;

/**
 * 引导页：第一次打开应用时由启动页打开，翻到最后一页点“立即体验”进主页，以后启动不再显示
 */
public class Guide2Activity extends BaseActivity {

    /**
     * Drawable ids in display order. With three images the enter button appears when the pager
     * selects index PAGES.length - 1, which is 2.
     */
    private static final int[] PAGES = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide2;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        ViewPager vpGuide = findViewById(R.id.vp_guide);
        View tvEnter = findViewById(R.id.tv_enter);
        vpGuide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so an identity
                // comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView page = new ImageView(container.getContext());
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page.setImageResource(PAGES[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // onPageSelected fires only when the page changes, so tv_enter starts with
                // whatever visibility the layout gives it. The button hides again if the user
                // swipes back from the last page.
                tvEnter.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        tvEnter.setOnClickListener(v -> {
            PreferenceUtils.setFirstOpenApp();
            startActivity(new Intent(this, MainActivity.class));
            // Finishing after starting MainActivity takes the guide off the back stack, so back
            // does not return to it.
            finish();
        });
    }
}
