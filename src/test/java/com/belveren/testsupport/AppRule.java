/*
 * Sets the app up and tears it down around each test, and offers static helpers for driving
 * screens. before starts a StandInServer, points the base-URL setting and Retrofit at it, routes
 * RxJava io work to a counted pool and clears static state left over from earlier tests; after
 * settles and stops the server. The static field running connects the rule instance to the static
 * helpers, so launch can hold back the current server's answers. settle, waitFor, idle and idleFor
 * control time on the main looper, while texts, find, click, tapRow and dialog read and tap the
 * view tree.
 */
package com.belveren.testsupport;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belveren.component.R;
import com.belveren.module_base.User;
import com.belveren.module_base.api.ApiService;
import com.belveren.module_base.api.base.NetManager;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.bean.UserBean;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.utils.ConfigSPManager;
import com.belveren.module_base.utils.PreferenceUtils;
import com.belveren.module_base.utils.manager.AppManager;
import com.lzy.imagepicker.bean.ImageItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import standin.StandInServer;

/**
 * The running program for one test: the stand-in server started on a free port and the app pointed
 * at it through its base-URL setting, with helpers to log in and to drive screens under Robolectric.
 * <pre>
 *   &#64;Rule public final AppRule app = new AppRule();
 * </pre>
 */
public final class AppRule extends ExternalResource {

    /** RxJava's io threads, where each request starts before OkHttp counts it: counted too, by settle. */
    private static final ThreadPoolExecutor IO = (ThreadPoolExecutor) Executors.newCachedThreadPool();

    /**
     * Owned by this rule instance: started in before and stopped in after.
     */
    private StandInServer server;
    /** The server of the test that runs now. */
    private static StandInServer running;

    /**
     * Null until before has run.
     */
    public StandInServer server() {
        return server;
    }

    @Override
    protected void before() throws Exception {
        // Port 0 lets the server take a free port, so baseUrl() is known only after start, and
        // every later step reads it from here.
        server = StandInServer.start(0);
        // Kept in a static field because launch is static and needs this test's server to hold
        // back its answers.
        running = server;
        PreferenceUtils.putBaseURL(server.baseUrl());
        // the App read the setting before the server was up: read it again, and rebuild Retrofit
        Config.loadBaseHost();
        NetManager.initRetrofit();
        // The handler replaces the scheduler behind every Schedulers.io() use from here on; IO
        // itself is static and shared across tests, its cached threads being reused.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(IO));
        // the login is kept in memory too, and memory outlives a test
        User.clearUserData();
        // so is the time of the last tap, on a clock that starts again each test
        setStatic(ButtonUtils.class, "lastClickTime", 0L);
        // getStatic works by reflection, so a renamed field fails here with an AssertionError
        // wrapping the lookup error; the map is cleared in place.
        AppRule.<Map<?, ?>>getStatic("com.belveren.module_base.utils.LimitClickUtils", "lastClickTimes").clear();
        // ButterKnife's click debouncer turns itself back on from the main looper, which a test may end before
        setStatic(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
        // and the screens of earlier tests: off the stack whose top the app shows its dialogs on,
        // and off the event bus, where they would still answer this test's events
        AppManager.activityStack.clear();
        // The maps are cleared in place on the default instance, so the EventBus object that app
        // code already holds stays the same.
        for (String map : new String[]{"subscriptionsByEventType", "typesBySubscriber", "stickyEvents"}) {
            Field field = EventBus.class.getDeclaredField(map);
            field.setAccessible(true);
            ((Map<?, ?>) field.get(EventBus.getDefault())).clear();
        }
        // ARouter, initialised once a process, starts screens from the first test's Application
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
    }

    /**
     * Passing null as the instance is what makes this a static write; an instance field named here
     * would throw NullPointerException.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @Override
    protected void after() {
        // what the test left running ends in this test, not in the next one's screens
        settle();
        // The server is stopped only after settle, so the requests settle waited for still had a
        // server to answer them.
        server.stop();
    }

    /**
     * Waits (up to 5 s) until no navigation runs on ARouter's interceptor thread and no request is under way,
     * then runs what they handed to the main looper.
     */
    public static void settle() {
        // ARouter's own executor runs navigations off the main thread; its active and queued
        // counts join the network counts below.
        ThreadPoolExecutor routes = getStatic("com.alibaba.android.arouter.launcher._ARouter", "executor");
        // quiet three times running: an answer handled on the main looper may send the next request
        for (int waited = 0, quiet = 0; waited < 5_000 && quiet < 3; waited += 10) {
            // Each round runs the main looper first, so answers delivered there can start
            // follow-up work that this same round then sees.
            idle();
            boolean calls = false;
            // Each of the three Retrofit instances has its own OkHttp dispatcher; the cast assumes
            // each call factory is an OkHttpClient.
            for (Retrofit retrofit : new Retrofit[]{NetManager.retrofit(), NetManager.retrofitCus(), NetManager.retrofitJava()}) {
                calls |= ((OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount() > 0;
            }
            calls |= IO.getActiveCount() > 0 || !IO.getQueue().isEmpty();
            // Any activity resets quiet to 0, and three quiet rounds in a row end the loop: busy,
            // quiet, busy, quiet, quiet, quiet takes six rounds. After 500 rounds, or 5 000 ms of
            // counted sleep, the loop stops without failing.
            quiet = calls || routes.getActiveCount() > 0 || !routes.getQueue().isEmpty() ? 0 : quiet + 1;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure rather than a silently shortened wait.
                throw new AssertionError(e);
            }
        }
        // The extra 20 ms covers delayed posts such as layout frames that a plain idle would not
        // run.
        idleFor(20); // and a frame lays out what came in
    }

    @SuppressWarnings("unchecked")
    private static <T> T getStatic(String type, String name) {
        try {
            Field field = Class.forName(type).getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs a stand-in user in (password abc123) as the password login does: the login endpoint, then User.loginSuccess. */
    public void login(String phone) {
        // blockingFirst waits for the first answer, so a failed request throws here instead of
        // returning a NetBean.
        NetBean<UserBean> answer = NetManager.retrofit().create(ApiService.class)
                .login(phone, "abc123", null, 2, "app").blockingFirst();
        // Any code other than CODE_SUCCESS fails the test with the server's message, so
        // User.loginSuccess only ever receives data from a successful answer.
        if (answer.getCode() != NetBean.CODE_SUCCESS) throw new AssertionError("login: " + answer.getMsg());
        User.loginSuccess(answer.getData());
    }

    /** A user who accepted the first-run agreement and saw the guide on an earlier launch. */
    public static void returningUser() {
        // Both values are persisted settings, so the next launch of the splash in this test reads
        // them.
        ConfigSPManager.putString("showAgreement", "1");
        PreferenceUtils.setFirstOpenApp();
    }

    /** Launches the manifest's launcher screen (the splash), as the launcher icon does. */
    @SuppressWarnings("unchecked")
    public static Activity launchApp() {
        Context context = RuntimeEnvironment.getApplication();
        // The class name from the launcher intent is resolved by reflection, so the splash class
        // is never named here; a package with no launcher activity makes launcher null.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try {
            return launch((Class<Activity>) Class.forName(launcher.getComponent().getClassName()), launcher);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the program as a returning user: the splash, and after its 2 s the screen it opens (the main screen). */
    public static Activity startApp() {
        returningUser();
        launchApp();
        // 2000 ms of main-looper time passes the splash's delayed start, and next() then launches
        // whatever screen it queued.
        idleFor(2000);
        return next();
    }

    /** Starts the program as a returning user and taps the main screen's tab with this label (素材圈, 我的, ...). */
    public static Activity tab(String label) {
        Activity main = startApp();
        // the start-up popup (shown once) covers the screen until its × is tapped
        View popup = dialog();
        if (popup != null && popup.findViewById(R.id.common_dialog_iv_close) != null) {
            popup.findViewById(R.id.common_dialog_iv_close).performClick();
            idle();
        }
        // The label is found by its exact text, and the tap goes to the label's nearest ancestor
        // that has a click listener.
        tapRow(main, label);
        return main;
    }

    /** Starts the program as a returning user and opens the main screen's Mine tab (我的), once the user's figures are in. */
    public static Activity mine() {
        Activity main = tab("我的");
        waitFor("the Mine tab", () -> texts(main).stream().anyMatch(text -> text.startsWith("邀请码：")));
        // and the prompt to verify an unverified account (shown once) covers Mine until its × is tapped
        TextView verify = find(main.getWindow().getDecorView(), "去实名认证");
        // The close button is looked up two parents above the prompt's text, so this depends on
        // that nesting; iv_close is searched within that ancestor only.
        if (verify != null) {
            ((View) verify.getParent().getParent()).findViewById(R.id.iv_close).performClick();
            idleFor(500); // it fades out
        }
        return main;
    }

    /** Creates, starts and resumes the screen. */
    public static <T extends Activity> T launch(Class<T> screen) {
        // The default intent names only the component and carries no extras.
        return launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // as on a device, the screen is drawn (its pages made) before the network answers what it asked for,
        CountDownLatch answers = running.hold();
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        answers.countDown();
        // settle waits for the screen's first requests and navigations, so callers act on a screen
        // that has finished loading.
        settle(); // then what it asked for comes in before the user acts
        return activity;
    }

    /**
     * The intent of the screen the app opened last, waiting for it as ARouter opens screens from its
     * interceptor thread; fails if none opens.
     */
    public static Intent opened() {
        // peek leaves the intent queued, so the condition can be polled; getNextStartedActivity
        // then removes it, and a later call waits for a newer start.
        waitFor("a screen to open", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Follows the app to the screen it opened last (with its intent); fails if none opens. */
    @SuppressWarnings("unchecked")
    public static Activity next() {
        Intent intent = opened();
        try {
            // The intent is launched as it is, extras included, so the new screen sees what the
            // app passed to it.
            return launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }


    /** Runs what is due on the main looper. */
    public static void idle() {
        // Runs only tasks that are already due; delayed posts wait for idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass on the main looper (delayed posts, such as the splash's 2 s). */
    public static void idleFor(long millis) {
        // Advances the looper's clock by millis and runs what falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper until the condition holds (e.g. a request has answered), then lets the requests and
     * navigations still under way end (a screen loads in parts); fails after 10 s of waiting.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        // 10 s of waiting, not counting the time the main looper's work takes (slow on a loaded machine)
        for (int waited = 0; ; waited += 10) {
            // Each round runs the due tasks before testing the condition, so work posted during
            // the previous round is counted.
            idle();
            if (condition.getAsBoolean()) {
                // Once the condition holds, the wait continues inside settle for up to 5 s more,
                // so callers see the screen after any follow-up requests.
                settle();
                return;
            }
            // waited counts only the 10 ms sleeps: 1000 failed rounds end in an AssertionError
            // naming what was awaited, however long each idle took.
            if (waited >= 10_000) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idleFor(10); // the screen's clock goes on too: it draws the frames that lay out what came in
        }
    }

    /** The texts shown in the screen, in layout order (shown TextViews, buttons and edit fields with text). */
    public static List<String> texts(Activity activity) {
        // Starts from the activity's decor view, so dialogs in their own windows are not included;
        // pass dialog() to texts(View) to read those.
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // With shownOnly set, a view that is not shown is skipped together with its whole subtree.
        collect(root, out, true);
        return out;
    }

    /** The text of the toast shown last (a toast with a view of its own: the texts in it), or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast with plain text returns that text, and with no toast at all the value of
        // getTextOfLatestToast is returned as it is; only a toast with a view of its own falls
        // through to collect.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        List<String> out = new ArrayList<>();
        // Hidden views are included here, and the texts are joined with single spaces, so
        // ["Saved", "OK"] becomes "Saved OK".
        collect(toast.getView(), out, false);
        return String.join(" ", out);
    }

    private static void collect(View view, List<String> out, boolean shownOnly) {
        // isShown also checks every ancestor, so one hidden parent ends the walk for its whole
        // subtree.
        if (shownOnly && !view.isShown()) return;
        // Empty texts are skipped, and TextView subclasses such as Button and EditText count too;
        // the depth-first walk gives layout order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out, shownOnly);
            }
        }
    }

    /** The dialog on top: the one shown last of those still showing (null if none is). */
    public static View dialog() {
        // getShownDialogs lists every dialog shown so far, including dismissed ones, so the scan
        // starts from the newest and skips those no longer showing.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i).getWindow().getDecorView();
        }
        return null;
    }

    /** Taps the shown view with this text, half a second after what went before (quicker taps are dropped), then runs the main looper. */
    public static void click(View root, String text) {
        // find matches the whole text exactly, and only among shown views.
        View view = find(root, text);
        assertNotNull("nothing shows \"" + text + "\" in " + texts(root), view);
        // The wait comes before every tap, so two click calls in a row are at least 500 ms apart
        // on the looper's clock.
        idleFor(500);
        view.performClick();
        idle();
    }

    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Taps the row that shows this text: the nearest of its ancestors that takes taps. */
    public static void tapRow(Activity activity, String text) {
        tapRow(activity.getWindow().getDecorView(), text);
    }

    public static void tapRow(View root, String text) {
        View view = find(root, text);
        assertNotNull("nothing shows \"" + text + "\" in " + texts(root), view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    /** Puts the text in the screen's edit field. */
    public static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /**
     * Taps the picture view (camera and storage allowed), answers 从相册选择 in the dialog it shows and the
     * album with one picture (a file made here).
     */
    public static void pickPicture(Activity screen, View picture) throws IOException {
        // The permissions are granted on the application's shadow before the tap, so the screen's
        // permission check finds them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        picture.performClick();
        idle();
        ListView choices = list(dialog());
        // Position 1 of the dialog's list is taken as the album choice; getChildAt(1) needs the
        // list to have laid out at least two rows already.
        choices.performItemClick(choices.getChildAt(1), 1, 1); // 从相册选择
        idle();
        // opened() returns the picker's intent, which receiveResult uses to deliver the result to
        // the request that started it.
        Intent picker = opened();
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40×40 ARGB bitmap compressed to PNG gives the screen a real image file to read.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        // The result is sent under request code 1004 with the list in extra_result_items: one
        // ImageItem whose path is the temporary file.
        shadowOf(screen).receiveResult(picker, 1004, new Intent().putExtra("extra_result_items", picked));
        idle();
    }

    private static ListView list(View view) {
        // Searches depth first: the first ListView found wins, and null comes back if the tree has
        // none.
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown TextView with exactly this text, or null. */
    public static TextView find(View view, String text) {
        // Unlike collect, find always skips hidden views; contentEquals compares character
        // content, so spanned text matches its plain string.
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
