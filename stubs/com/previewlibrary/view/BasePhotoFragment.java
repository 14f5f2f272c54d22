// Stand-in for the image preview library's BasePhotoFragment (com.ycjiang:ImagePreview is not
// served here): one page of the preview; loads its picture with Glide into the page's
// SmoothImageView, and a tap on the picture closes the preview.
package com.previewlibrary.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.wight.SmoothImageView;

public class BasePhotoFragment extends Fragment {

    private static final String KEY_ITEM = "key_item";
    protected SmoothImageView imageView;

    public static BasePhotoFragment getInstance(IThumbViewInfo item) {
        BasePhotoFragment fragment = new BasePhotoFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_ITEM, item);
        fragment.setArguments(args);
        return fragment;
    }

    public IThumbViewInfo getBeanViewInfo() {
        return getArguments() == null ? null : (IThumbViewInfo) getArguments().getParcelable(KEY_ITEM);
    }

    /** The default page: one SmoothImageView, with the id named photoView where the app has one. */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The page is built in code in this stub, while the library inflates its own layout file
        // with a SmoothImageView in it.
        FrameLayout page = new FrameLayout(inflater.getContext());
        SmoothImageView photo = new SmoothImageView(inflater.getContext());
        int id = getResources().getIdentifier("photoView", "id", inflater.getContext().getPackageName());
        photo.setId(id != 0 ? id : View.generateViewId());
        page.addView(photo, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        return page;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageView = findPhoto(view);
        IThumbViewInfo info = getBeanViewInfo();
        if (imageView != null && info != null) {
            // Glide loads the picture directly in this stub; the library hands it to the image
            // loader the app registered with ZoomMediaLoader.
            Glide.with(this).load(info.getUrl()).into(imageView);
            imageView.setOnViewTapListener((v, x, y) -> {
                if (getActivity() instanceof GPreviewActivity) {
                    ((GPreviewActivity) getActivity()).transformOut();
                }
            });
        }
    }

    private static SmoothImageView findPhoto(View view) {
        if (view instanceof SmoothImageView) {
            return (SmoothImageView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SmoothImageView found = findPhoto(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
