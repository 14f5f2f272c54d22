/*
 * Every page is built as a shared frame plus the page's own layout, and the title bar, view
 * binding and EventBus are set up before subclasses take over. The package-private hooks
 * beforeInitViews and afterInitViews wrap initViews, so the presenter and list subclasses can run
 * code on either side of it. onDestroy undoes the registrations.
 */
package com.belveren.module_base.base;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.belveren.module_base.R;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.utils.manager.AppManager;
import com.blankj.utilcode.util.AdaptScreenUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity 基类：外框布局（getBaseLayout）里带标题栏，getLayoutId() 的布局放进外框的内容区，
 * 然后用 ButterKnife 绑定、注册 EventBus，最后调用 initViews。
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 标题栏配色
     */
    public enum ToolbarType {
        RED, WHITE
    }

    /**
     * Set to this in onCreate; it is null before onCreate runs.
     */
    protected BaseActivity me;
    /**
     * Built in onCreate after the layout is set; every toolbar and state method delegates to it,
     * so none of them may be called before onCreate.
     */
    PageViews pageViews;
    private Unbinder unbinder;
    private boolean isResume;

    protected abstract int getLayoutId();

    protected abstract void initViews(Bundle savedInstanceState);

    /**
     * 外框布局，内容区的 id 为 sfl
     */
    protected int getBaseLayout() {
        return R.layout.activity_base;
    }

    /**
     * 按 375pt 的设计宽度适配：pt（AdaptScreenUtils.pt2Px）与屏幕宽度成比例
     */
    @Override
    public Resources getResources() {
        // Applied on every call, so every resource lookup made through this Activity uses the
        // adapted density.
        return AdaptScreenUtils.adaptWidth(super.getResources(), 375);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        me = this;
        AppManager.getAppManager().addActivity(this);
        setContentView(getBaseLayout());
        ViewGroup content = findViewById(R.id.sfl);
        // A subclass that returns 0 gets only the frame; otherwise its content is attached
        // straight into the sfl container.
        if (getLayoutId() != 0 && content != null) {
            getLayoutInflater().inflate(getLayoutId(), content, true);
        }
        // Created after inflation so it finds views from both the frame and the page layout; back
        // and the non-use button call the overridable methods below.
        pageViews = new PageViews(getWindow().getDecorView(), this::onBackClick, this::onNonuseClick);
        // 标题栏作 ActionBar，页面的选项菜单（如“保存”）显示在它右侧；标题用标题栏自己的 toolbar_title
        if (pageViews.toolbar instanceof Toolbar) {
            setSupportActionBar((Toolbar) pageViews.toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // Binding waits until the page layout is inflated; earlier, fields bound to views in that
        // layout would not be found.
        unbinder = ButterKnife.bind(this);
        // Registered before initViews, so events posted during setup can already reach this page.
        EventUtil.register(this);
        beforeInitViews();
        initViews(savedInstanceState);
        afterInitViews();
    }

    /**
     * initViews 之前的准备，子类基类用来创建 Presenter
     */
    void beforeInitViews() {
    }

    /**
     * initViews 之后，列表页用来加载第一页
     */
    void afterInitViews() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read through isActivityResume; it is true only between onResume and onPause.
        isResume = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    protected void onDestroy() {
        // Teardown runs before super.onDestroy: the Activity leaves AppManager, stops EventBus
        // delivery, then releases the bound views.
        AppManager.getAppManager().removeActivity(this);
        EventUtil.unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    public boolean isActivityResume() {
        return isResume;
    }

    /**
     * 显示标题栏并设置标题
     */
    public void setToolbar(String title) {
        pageViews.setToolbar(title);
    }

    public void hideToolbar() {
        pageViews.setToolbarVisible(false);
    }

    public void showToolbar() {
        pageViews.setToolbarVisible(true);
    }

    public void setToolbarColor(ToolbarType type) {
        pageViews.setToolbarColor(type);
    }

    public TextView getToolBarTitleView() {
        return pageViews.toolbarTitle;
    }

    /**
     * 标题栏上的关闭按钮，默认隐藏
     */
    public View getBtnClose() {
        return pageViews.btnClose;
    }

    /**
     * 内容是否延伸到状态栏下：true 时外框留出状态栏的位置
     */
    public void setFitSystem(boolean fitSystem) {
        View root = findViewById(R.id.ll_activity);
        if (root != null) {
            root.setFitsSystemWindows(fitSystem);
        }
    }

    /**
     * 显示标题栏右侧的“不使用”按钮，点击调用 onNonuseClick
     */
    protected void initNonUse() {
        pageViews.initNonUse();
    }

    protected void onNonuseClick() {
    }

    /**
     * 标题栏返回键
     */
    protected void onBackClick() {
        finish();
    }
}
