package com.belveren.component.biz.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.belveren.testsupport.AppRule;

import org.robolectric.RuntimeEnvironment;

/**
 * Driving the Mine screens in tests: tapping rows and buttons in lists, the pager page shown, and
 * answering the picture picker.
 */
final class Routes {

    private Routes() {
    }

    /** Taps the row that shows this text: the nearest ancestor that takes clicks. */
    static void tapRow(Activity activity, String text) {
        tapRow(activity.getWindow().getDecorView(), text);
    }

    static void tapRow(android.view.View root, String text) {
        android.view.View view = AppRule.find(root, text);
        if (view == null) throw new AssertionError("nothing shows \"" + text + "\"");
        while (!view.hasOnClickListeners()) view = (android.view.View) view.getParent();
        view.performClick();
        AppRule.idle();
    }

    /** The texts of the pager page now shown (the fragment a FragmentPagerAdapter made visible). */
    static java.util.List<String> page(androidx.fragment.app.FragmentActivity activity) {
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isMenuVisible() && fragment.getView() != null) return AppRule.texts(fragment.getView());
        }
        return new java.util.ArrayList<>();
    }

    /** Taps the button with this text in the list row that shows rowText. */
    static void clickInRow(Activity activity, String rowText, String button) {
        android.view.View view = AppRule.find(activity.getWindow().getDecorView(), rowText);
        if (view == null) throw new AssertionError("nothing shows \"" + rowText + "\"");
        // up to the row (an item of a list) that also holds the button: the goods lines are rows of a list inside it
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView) || AppRule.find(view, button) == null) {
            view = (android.view.View) view.getParent();
        }
        AppRule.click(view, button);
    }

    /** Taps the picture view (camera and storage allowed), answers 从相册选择 and the album with one picture (a file made here). */
    static void pickPicture(Activity screen, int pictureView) throws java.io.IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(pictureView).performClick();
        AppRule.idle();
        android.widget.ListView choices = list(AppRule.dialog());
        choices.performItemClick(choices.getChildAt(1), 1, 1); // 从相册选择
        AppRule.idle();
        android.content.Intent picker = shadowOf(screen).getNextStartedActivity();
        java.io.File file = java.io.File.createTempFile("picture", ".png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.lzy.imagepicker.bean.ImageItem item = new com.lzy.imagepicker.bean.ImageItem();
        item.path = file.getPath();
        java.util.ArrayList<com.lzy.imagepicker.bean.ImageItem> picked = new java.util.ArrayList<>();
        picked.add(item);
        shadowOf(screen).receiveResult(picker, 1004, new android.content.Intent().putExtra("extra_result_items", picked));
        AppRule.idle();
    }

    private static android.widget.ListView list(android.view.View view) {
        if (view instanceof android.widget.ListView) return (android.widget.ListView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView found = list(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
