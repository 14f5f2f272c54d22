/*
 * Shows a school article as a scrolling list: a head row built from intent extras, then rows
 * parsed from the article's HTML on a background thread. initViews sets up the list and reads the
 * extras. onResume applies the view-level gate and starts the parse thread the first time it runs.
 * The thread appends image, text, video and audio rows to mHtmlList, the same list that already
 * holds the head row, and hands it to the adapter on the UI thread. Back, share and like clicks go
 * through onViewClicked, and the video player follows the activity's pause, resume and destroy.
 */
package com.belveren.component.biz.school;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Explode;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.biz.dialog.ArticlePosterDialog;
import com.belveren.component.biz.school.adapter.ArticleDetailAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.utils.WxShareUtils;
import com.belveren.component.widget.douquan.BubbleView;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.SchoolHtmlBean;
import com.belveren.module_base.bean.SchoolMessageBean;
import com.belveren.module_base.bean.SchoolShareInfoBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class SchoolArticleDetailActivity1 extends BasePresenterActivity<MvpContract.SchoolArticlePresenter> implements MvpContract.ISchoolArticleView {


    @BindView(R.id.bubble_view)
    BubbleView bubbleView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;

    //学校文章富文本内容列表
    private List<SchoolHtmlBean.ListBean> mHtmlList;
    //学校文章 所需要解析的富文本
    private String htmltext;

    //最小需要开通的等级
    private int mMinViewLevel;

    //等级弹窗提示
    private AlertDialog mConditionDialog;

    private String mTaskInfo;

    private ArticleDetailAdapter articleDetailAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //入场方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0转场动画及效果
            // Content-transition features must be requested before any content is set on the
            // window, which is why this runs ahead of super.onCreate.
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(new Explode());
            getWindow().setExitTransition(new Explode());
        }
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        setFitSystem(true);
        setRefreshEnable(false);

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter starts empty, and rows reach it only when the parse thread calls setData.
        articleDetailAdapter =new  ArticleDetailAdapter(me);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(articleDetailAdapter);

        // The list is created before the head row is added, so the head always sits at index 0,
        // ahead of every parsed row.
        if (mHtmlList == null) {
            mHtmlList = new ArrayList<>();
        }

        //获取文章富文本 赋值
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // getInt yields 0 when the key is absent, and 0 is not above 3, so the level gate in
            // onResume does not apply.
            mMinViewLevel = bundle.getInt("minViewLevel");
            mTaskInfo = bundle.getString("taskInfo");
            htmltext = bundle.getString("content");
            SchoolMessageBean schoolMessageBean = (SchoolMessageBean) bundle.getSerializable("schoolMessageBean");
            // The head row takes the title and the learn, follow and like counts from the
            // serialized message bean, so the code expects the schoolMessageBean extra whenever a
            // bundle is present.
            SchoolHtmlBean.ListBean listBean = new SchoolHtmlBean.ListBean(  SchoolHtmlBean.HtmlType.head, schoolMessageBean.getTitle(),schoolMessageBean.getLeanNum(),schoolMessageBean.getFollowNum(),schoolMessageBean.getLikeNum());
            mHtmlList.add(listBean);
        }

    }

    @OnClick({R.id.iv_like, R.id.iv_right,R.id.iv_share,R.id.fl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.iv_right:
            // Both the right icon and share require login. A guest is sent to the login route and
            // no dialog opens.
            case R.id.iv_share:
                if (!User.isLogin()){
                    RouterUtils.openLogin();
                    return;
                }
                showShareDialog();
                break;
            case R.id.iv_like:
                // The like tap only animates bubbles over the bubble view's current size. It
                // changes no count here.
                bubbleView.startAnimation(bubbleView.getWidth(),bubbleView.getHeight());
                break;

        }
    }

    private void showShareDialog() {
        SchoolShareInfoBean mShareInfo = new SchoolShareInfoBean();
        // The poster dialog gets a fresh share-info bean and three buttons. Each button's callback
        // receives the rendered poster bitmap and acts only when it is non-null.
        new ArticlePosterDialog.Builder(me)
                .setData(mShareInfo)
                .setWidth(-1)
                .addTextView(R.drawable.ic_share_wx_friend, "微信好友", new ArticlePosterDialog.IOnClickListener() {
                    @Override
                    public void onClick(Bitmap bitmap) {
                        if (bitmap != null) {
                            // The friend and moments buttons differ only in the final argument
                            // passed to shareBmpPicture.
                            WxShareUtils.shareBmpPicture(me, Config.WX_APPID,
                                    bitmap, 0);
                        }
                    }
                })
                .addTextView(R.drawable.ic_share_wx_circle, "朋友圈", new ArticlePosterDialog.IOnClickListener() {
                    @Override
                    public void onClick(Bitmap bitmap) {
                        if (bitmap != null) {
                            WxShareUtils.shareBmpPicture(me, Config.WX_APPID,
                                    bitmap, 1);
                        }
                    }
                })
                .addTextView(R.drawable.ic_free_down_poster, "保存图片", new ArticlePosterDialog.IOnClickListener() {
                    @Override
                    public void onClick(Bitmap bitmap) {
                        if (bitmap != null) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    PermissUtils.requestStorage(() -> {
                                    });
                                }
                            }
                        }

                })
                .show();
    }

    //播放视频时 按返回键退出全屏
    @Override
    public void onBackPressed() {
        // When the player is leaving full-screen playback, the press is consumed there and the
        // activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();

        if (null != getIntent().getExtras()) {
            // The dialog is built on the first resume and reused on later ones.
            if (mConditionDialog == null) {
                mConditionDialog = DialogClass.showArticleHasRight(me, mTaskInfo);
            }
            // Only articles whose minimum level is above 3 are gated: a guest sees the dialog and
            // a logged-in user has it dismissed. For example, minViewLevel 4 without login shows
            // it on every resume, while level 3 never does.
            if (mMinViewLevel > 3) {
                if (!User.isLogin()) {
                    mConditionDialog.show();
                } else {
                    mConditionDialog.dismiss();
                    User.getLeaderId();
                }
            }

            //解析富文本 线程只能启动一次
            if (mThread.getState() == Thread.State.NEW) {
                // A Thread can be started only once, and onResume runs again after each pause. The
                // NEW-state check keeps a second start from throwing IllegalThreadStateException.
                mThread.start();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (articleDetailAdapter!=null) {
            articleDetailAdapter.onDestory();
        }
        GSYVideoManager.releaseAllVideos();

        if (null != bubbleView) {
            bubbleView.stopAnimation();
        }
    }


    //解析富文本的线程
    private Thread mThread = new Thread(new Runnable() {
        @Override
        public void run() {
            // The parse walks only the children of the first element under body, so the content
            // must be wrapped in one outer element. For example, a body holding one div with p and
            // section children yields rows from those children in document order.
            Document document = Jsoup.parse(htmltext);
            Element bodyElement = document.body();
            // An empty body returns before setData, so the adapter keeps its empty state and even
            // the head row is not shown.
            if (bodyElement.children().size() <= 0) {
                return;
            }
            //解析富文本 按图片、文字、视频、音频加入列表
            Element e = bodyElement.children().get(0);
            for (Element element : e.children()) {
                String nodeName = element.nodeName();
                // A p containing an image becomes an image row from the first img's src. Otherwise
                // its text becomes a text row, and a p with neither adds nothing.
                if (nodeName.equals("p")) {
                    //p 中图片
                    Element pimgElement = element.select("img").first();
                    if (pimgElement != null) {
                        String pimgUrl = pimgElement.attr("src");
                        addlist(SchoolHtmlBean.HtmlType.imgageUrl, pimgUrl,"");
                    } else {
                        String pTextCon = element.select("p").text().toString();
                        if (!TextUtils.isEmpty(pTextCon)) {
                            addlist(SchoolHtmlBean.HtmlType.text, pTextCon,"");
                        }
                    }
                }
                if (nodeName.equals("section")) {
                    // A section can add up to three rows, in the order video, audio, image. A
                    // video row needs both an iframe src and caption text from a direct p child,
                    // and that caption becomes the row's name.
                    String videoUrl = element.select("section > iframe").attr("src");
                    if (!TextUtils.isEmpty(videoUrl)) {
                        String sectionTextCon = element.select("section > p").text().toString();
                        if (!TextUtils.isEmpty(sectionTextCon)) {
                            addlist(SchoolHtmlBean.HtmlType.video, videoUrl,sectionTextCon);
                        }
                    }

                    String videoUrlAudio = element.select("section > audio").attr("src");
                    if (!TextUtils.isEmpty(videoUrlAudio)) {
                        addlist(SchoolHtmlBean.HtmlType.audio, videoUrlAudio,"");
                    }

                    //section中图片
                    String sectionImgUrl = element.select("section > p img").attr("src");
                    if (!TextUtils.isEmpty(sectionImgUrl)) {
                        addlist(SchoolHtmlBean.HtmlType.imgageUrl, sectionImgUrl,"");
                    }
                }
            }
            // The adapter update is posted to the UI thread because views may only be changed on
            // that thread.
            if (mHtmlList != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        articleDetailAdapter.setData(mHtmlList);
                        articleDetailAdapter.notifyDataSetChanged();
                    }
                });
            }
        }

        private void addlist(SchoolHtmlBean.HtmlType htmlType, String data,String name) {
            // Parsed rows use the three-argument constructor, while the head row uses the wider
            // one that carries counts.
            SchoolHtmlBean.ListBean  convertResult = new SchoolHtmlBean.ListBean(htmlType, data,name);
            mHtmlList.add(convertResult);
        }
    });


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bs_article_detail;
    }

}
