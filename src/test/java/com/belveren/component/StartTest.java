/*
 * Runs a first start through the launcher screen, its agreement dialog and the guide pager, ending
 * on MainActivity, and prints each screen's visible texts along the way. The static AppRule
 * helpers share one idea of the current activity and dialog: next() hands over the activity
 * started by the previous step, so each tap that starts a screen must run before next() is called.
 * Native graphics mode lets the main screen be drawn into a real bitmap. The test ends by checking
 * that Home's fragment is the one shown.
 */
package com.belveren.component;

import static com.belveren.testsupport.AppRule.click;
import static com.belveren.testsupport.AppRule.dialog;
import static com.belveren.testsupport.AppRule.idleFor;
import static com.belveren.testsupport.AppRule.launchApp;
import static com.belveren.testsupport.AppRule.next;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.belveren.component.fragment.IndexFragment;
import com.belveren.testsupport.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The program's start (the README's start command): the manifest's launcher screen on a
 * first run against the stand-in server; accepts the agreement, passes the guide and lands on the
 * main screen's Home tab. Prints the texts each screen shows and saves a PNG of the main screen
 * (target/screenshots/main.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void startsOnTheMainScreen() throws Exception {
        Activity splash = launchApp();
        print("WelcomeActivity", texts(splash));
        print("WelcomeActivity dialog", texts(dialog()));
        click(dialog(), "同意");
        // Accepting the agreement starts the guide, and this short idle lets that start happen
        // before next() looks for it.
        idleFor(200);

        Activity guide = next();
        ViewPager pages = guide.findViewById(R.id.vp_guide);
        // Jumps to the last guide page, where the 立即体验 button is; the index is getCount() - 1,
        // e.g. 2 for three pages.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        print("Guide2Activity", texts(guide));
        click(guide, "立即体验");

        MainActivity main = (MainActivity) next();
        // Home's channels arrive asynchronously, so the test waits for one known channel before
        // reading or saving the screen.
        waitFor("Home's channels", () -> texts(main).contains("精选"));
        print("MainActivity", texts(main));
        // A dialog over the main screen may or may not be open, so its texts are printed only when
        // there is one.
        if (dialog() != null) print("MainActivity dialog", texts(dialog()));
        save(main.getWindow().getDecorView(), new File("target/screenshots/main.png"));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(IndexFragment.class.getName()).isVisible());
    }

    private static void print(String screen, Object texts) {
        System.out.println(screen + ": " + texts);
    }

    private static void save(View view, File png) throws Exception {
        // The decor view is measured and laid out at exactly 720×1280 before drawing, so it has
        // real bounds that match the bitmap it is drawn into.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Creates target/screenshots when it is missing, so the output stream can open.
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png.getAbsolutePath());
    }
}
