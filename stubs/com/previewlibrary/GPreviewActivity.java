// Stand-in for the image preview library's GPreviewActivity (com.ycjiang:ImagePreview is not served
// here): pages through the pictures GPreviewBuilder sent ("imagePaths", from "position"), one
// BasePhotoFragment each, in the ViewPager of setContentLayout()'s layout or a plain one.
package com.previewlibrary;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends FragmentActivity {

    static final String KEY_IMAGE_PATHS = "imagePaths";
    static final String KEY_POSITION = "position";

    protected int currentIndex;
    private final List<BasePhotoFragment> mFragments = new ArrayList<>();
    private ViewPager mViewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentIndex = getIntent().getIntExtra(KEY_POSITION, 0);
        // 0 gives a bare ViewPager here, while the library then falls back to its own preview
        // layout.
        if (setContentLayout() == 0) {
            mViewPager = new ViewPager(this);
            setContentView(mViewPager);
        } else {
            setContentView(setContentLayout());
            // Takes the first ViewPager found depth first in the layout, while the library looks
            // the pager up by its own view id.
            mViewPager = findPager(getWindow().getDecorView());
            if (mViewPager == null) {
                throw new IllegalStateException("The preview layout needs a ViewPager for the pictures");
            }
        }
        if (mViewPager.getId() == View.NO_ID) {
            mViewPager.setId(View.generateViewId());
        }
        ArrayList<IThumbViewInfo> infos = getIntent().getParcelableArrayListExtra(KEY_IMAGE_PATHS);
        for (int i = 0; infos != null && i < infos.size(); i++) {
            mFragments.add(BasePhotoFragment.getInstance(infos.get(i)));
        }
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        mViewPager.setCurrentItem(currentIndex);
    }

    /** The screen's layout; 0 for a full-screen ViewPager alone. */
    public int setContentLayout() {
        return 0;
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public List<BasePhotoFragment> getFragments() {
        return mFragments;
    }

    /** Leaves the preview. */
    public void transformOut() {
        // Closes at once with no transition, unlike the library, which first animates the current
        // picture back to its thumbnail.
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        transformOut();
    }

    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager found = findPager(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
