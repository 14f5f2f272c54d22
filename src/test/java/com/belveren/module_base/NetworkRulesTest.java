package com.belveren.module_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.api.base.NetManager;
import com.belveren.module_base.api.callback.ApiCallback;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.bean.UserBean;
import com.belveren.module_base.bean.index.IndexBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ModuleApp;
import com.belveren.module_base.utils.PreferenceUtils;
import com.belveren.module_base.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * The rules every screen's requests rest on, against the backend stand-in: the envelope reaches
 * onSuccess or onError, and a list pages until the server's last page and no further.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkRulesTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ModuleApp.setApplication(app, new Handler(Looper.getMainLooper()));
        server = StandInServer.start(0);
        PreferenceUtils.putBaseURL(server.baseUrl());
        Config.loadBaseHost();
        NetManager.initRetrofit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("no answer from the stand-in", done.getAsBoolean());
    }

    /** Records what reaches the callbacks; the view is not used. */
    static class EnvelopePresenter extends MvpContract.CommonPresenter<MvpContract.CommonView> {
        final List<Object> results = new ArrayList<>();

        <T> void send(ApiCallback<T> request, Class<T> type) {
            doEntityRequest(request, type).subscribe(new PostLoadingCallback<T>(false) {
                @Override
                protected void onSuccess(NetBean<T> bean, T data) {
                    results.add(data);
                }

                @Override
                protected void onError(String msg, int code) {
                    results.add(code + " " + msg);
                }
            });
        }
    }

    @Test
    public void successReachesOnSuccessAndFailureReachesOnError() throws Exception {
        EnvelopePresenter presenter = new EnvelopePresenter();
        presenter.send(s -> s.login("13800000001", "abc123", null, 2, "app"), UserBean.class);
        waitFor(() -> presenter.results.size() == 1);
        presenter.send(s -> s.login("13800000001", "wrong1", null, 2, "app"), UserBean.class);
        waitFor(() -> presenter.results.size() == 2);
        presenter.send(s -> s.checkUsers("13900000000"), Object.class);
        waitFor(() -> presenter.results.size() == 3);

        UserBean user = (UserBean) presenter.results.get(0);
        assertEquals("13800000001", user.mobile);
        assertFalse(user.token == null || user.token.isEmpty());
        assertEquals("0 账号或密码错误", presenter.results.get(1));
        assertEquals("1001 该手机号未注册", presenter.results.get(2));
    }

    /** The home feed's goods stream, one page per getList, handed to the list screen. */
    public static class FeedPresenter extends MvpContract.CommonPresenter {
        @Override
        public void getList() {
            doBaseListRequest(s -> s.getStaggeredData(mPage));
        }
    }

    static class FeedAdapter extends BaseRecyclerAdapter<IndexBean, FeedAdapter.Holder> {
        @Override
        protected int getItemLayoutId(int viewType) {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
            return new Holder(itemView);
        }

        @Override
        public void onConvert(Holder holder, IndexBean data, int position, List<Object> payloads) {
            ((TextView) holder.itemView).setText(String.valueOf(position));
        }

        static class Holder extends BaseRecyclerViewHolder<IndexBean> {
            Holder(View itemView) {
                super(itemView);
            }
        }
    }

    public static class FeedActivity extends BaseListActivity<FeedPresenter, IndexBean> {
        FeedAdapter adapter;

        @Override
        protected RecyclerView.Adapter getPageAdapter() {
            adapter = new FeedAdapter();
            return adapter;
        }

        @Override
        protected String getPageTitle() {
            return "列表";
        }
    }

    @Test
    public void listPagesUntilTheLastPage() throws Exception {
        JsonArray goods = server.list("goods");
        JsonArray more = new JsonArray();
        for (int i = 0; more.size() + goods.size() < 25; i++) {
            more.add(goods.get(i % goods.size()).deepCopy());
        }
        goods.addAll(more);
        List<Integer> pages = new ArrayList<>();
        server.on("Api/Index/indexUnlimitedGoods", r -> {
            pages.add(r.page());
            return StandInServer.page(server.list("goods"), r.page(), 10);
        });

        FeedActivity activity = Robolectric.buildActivity(FeedActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int loaded : new int[]{10, 20, 25, 25}) {
            waitFor(() -> activity.adapter.getItemCount() == loaded);
            // scrolling to the footer is what asks for the next page
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            Thread.sleep(100);
        }

        assertEquals("[1, 2, 3]", pages.toString());
        assertEquals(25, activity.adapter.getItemCount());
        View footer = list.getLayoutManager().findViewByPosition(25);
        assertNotNull(footer);
        assertEquals("没有更多了", ((TextView) ((ViewGroup) footer).getChildAt(1)).getText().toString());
    }
}
