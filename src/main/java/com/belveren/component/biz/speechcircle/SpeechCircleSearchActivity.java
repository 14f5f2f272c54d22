/*
 * Runs a searchable, paged list of speech-circle entries. On each page load the typed keyword and
 * a search type ("1", "2" or "3", picked in a drop-down panel) go to the presenter's getList.
 * Results come back through setData and addData, which reshape them with
 * SpeechCircleSecWrapBean.changeOrderItemBean before the adapter gets them. Item actions reach the
 * activity through the listener callbacks: downloading material, sharing images and text, copying
 * a goods code and opening a share page. Goods actions that need a tb auth token store the pending
 * action in continueFun and show an authorization prompt; the presenter's setGuideReg reply either
 * opens an authorization URL, so that onResume later calls checkGuideReg, or runs the stored
 * action.
 */
package com.belveren.component.biz.speechcircle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.beauty.download.VideoDeviceUtils;
import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;
import com.belveren.component.biz.dialog.BottomShareDialog;
import com.belveren.component.biz.dialog.DownSourcesDialog;
import com.belveren.component.biz.speechcircle.adapter.SpeechCircleSecAdapter;
import com.belveren.component.biz.speechcircle.adapter.SpeechCircleSecBottomViewHolder;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.utils.WxShareUtils;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.bean.GuideGoodsDetailBean;
import com.belveren.module_base.bean.GuideRegBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.bean.SpeechCircleListBean;
import com.belveren.module_base.bean.SpeechCircleSecWrapBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.interfaceutils.GetInterface;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.ClipboardUtil;
import com.belveren.module_base.utils.DividerFactory;
import com.belveren.module_base.utils.TbAuthUtils;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.belveren.module_base.utils.CustomClassicsHeader;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The item type is Object because setData and addData receive raw lists and convert them before
 * the adapter sees them.
 */
public class SpeechCircleSearchActivity extends BaseListActivity<MvpContract.SpeechCircleSearchPresenter, Object> implements SpeechCircleSecBottomViewHolder.ISpeechCircleSecListener, MvpContract.GuideRegView, MvpContract.ISpeechCircleSearchView, MvpContract.CheckRegView {

    @BindView(R.id.ll_search_type)
    LinearLayout mSearchTypeLl;
    @BindView(R.id.tv_search_select)
    DrawableTextView mSearchSelectTv;
    @BindView(R.id.et_search)
    EditText mSearchEt;

    /**
     * Records, per adapter position, whether that item's material finished downloading. A true
     * entry makes downFile refuse a repeat download; a false entry allows a retry.
     */
    private HashMap<Integer, Boolean> mAllDownloadSuccessMap = new HashMap<>();
    /**
     * Position of the item whose download was started most recently.
     */
    private int mPos;

    /**
     * Goods of the most recent copy or share action, kept so setGuideReg can finish that action
     * after authorization. It starts as an empty bean, not null.
     */
    private SpeechCircleListBean.SelectionGoodsBean mSelectionGoodsBean = new SpeechCircleListBean.SelectionGoodsBean();

    /**
     * Search type passed to getList: "1" by default, set to "1", "2" or "3" by the three panel
     * options in onViewClicked.
     */
    private String mSearchTypeStr = "1";
    /**
     * Set when the authorization URL is opened, so that the next onResume checks registration
     * once.
     */
    private boolean isGoTaobaoAuthorization;
    /**
     * Action to resume after authorization: 1 copies the code through copyTkl, 2 opens the share
     * page. setGuideReg sets it to -1 after running it.
     */
    private int continueFun;

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Either event reloads the list from the first page.
        if (event.equals("authorizationsuccess_refresh_speech_circle_list")) {
            refresh();
        }else if (event.equals("login_success")){
            refresh();
        }
    }

    @Override
    protected MvpContract.SpeechCircleSearchPresenter createPresenter() {
        return new MvpContract.SpeechCircleSearchPresenter();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the check, so later resumes from other screens do not check
        // again.
        if (isGoTaobaoAuthorization) {
            isGoTaobaoAuthorization = false;
            presenter.checkGuideReg();
        }
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        SpeechCircleSecAdapter speechCircleSecAdapter = new SpeechCircleSecAdapter(this);
        // The activity receives the adapter's item callbacks (download, share, copy) through this
        // listener.
        speechCircleSecAdapter.setIDownSourcesListener(this);
        return speechCircleSecAdapter;
    }

    @Override
    public void setData(List<Object> data, int currenPage, boolean increasePage, int totalPage) {
        // mPage advances only when the caller says this load counts as a page.
        if (increasePage) {
            mPage++;
        }
        // A null list leaves the adapter untouched.
        if (mAdapter != null && data != null) {
            mAdapter.setData(SpeechCircleSecWrapBean.changeOrderItemBean(data), increasePage);
        }
    }


    @Override
    public void addData(List<Object> data, int currenPage, boolean increasePage, int totalPage) {
        if (increasePage) {
            mPage++;
        }
        if (mAdapter != null) {
            mAdapter.addData(SpeechCircleSecWrapBean.changeOrderItemBean(data), increasePage);
        }
    }

    @Override
    public void onPageLoad(int currenPage) {
        super.onPageLoad(currenPage);
        // An empty keyword sends no request. On page 1 the pull-to-refresh spinner is stopped
        // here, because no response will arrive to stop it.
        if (TextUtils.isEmpty(mSearchEt.getText().toString())) {
            if (currenPage == 1) {
                refreshLayout.finishRefresh();
            }
            return;
        }
        presenter.getList(mSearchTypeStr, mSearchEt.getText().toString());
        if (currenPage == 1) {
            // Download marks are keyed by position, so they are reset whenever a new first page is
            // requested; otherwise old marks would block items in the new results.
            mAllDownloadSuccessMap.clear();
        }
    }


    @Override
    protected void initViews(Bundle saveInstanceState) {
        super.initViews(saveInstanceState);
        hideToolbar();
        setStateEmpty(Config.PAGE_TYPE.SPEECHCIRCLESEARCH);
        // Removes the base list's vertical divider and uses a grey background instead.
        recyclerView.removeItemDecoration(DividerFactory.VERTICAL);
        recyclerView.setBackgroundColor(Color.parseColor("#FFF7F7F7"));
        // Any scroll state change closes the search-type panel if it is open.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (mSearchTypeLl.getVisibility() == View.VISIBLE) {
                    mSearchTypeLl.setVisibility(View.GONE);
                }
            }
        });

        refreshLayout.setRefreshHeader(new CustomClassicsHeader(me));

        // refresh runs only for the search or unspecified action, and only when a KeyEvent comes
        // with it. Returning false leaves the action unconsumed.
        mSearchEt.setOnEditorActionListener((v1, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                        if (event != null) {
                            refresh();

                        }
                    }
                    return false;
                }
        );
    }


    @Override
    protected int getBaseLayout() {
        return R.layout.activity_speech_circle_search;
    }

    @Override
    protected String getPageTitle() {
        return "";
    }

    @Override
    public void needLogin() {

    }

    @Override
    public void downSources(SpeechCircleListBean.SourceBean sourcesBean, boolean isPanduoduo, int pos) {
        // Below API 23 storage permission is granted at install, so the download starts at once.
        // Otherwise it waits for the runtime grant callback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            downFile(sourcesBean, pos);
        } else {
            PermissUtils.requestStorage(new GetInterface() {
                @Override
                public void getpermission() {
                    downFile(sourcesBean, pos);
                }
            });
        }
    }

    private void downFile(SpeechCircleListBean.SourceBean source, int pos) {
        this.mPos = pos;
        // Rejects an item that has neither a non-empty video URL nor a non-empty image list. An
        // image list whose entries all lack a URL still passes, and the dialog then gets no image
        // URLs.
        if (source == null || ((source.getVideo() == null || TextUtils.isEmpty(source.getVideo().getUrl())) && (source.getImgList() == null || source.getImgList().size() == 0))) {
            ToastUtils.show("暂无素材可以下载");
            return;
        }
        if (!VideoDeviceUtils.isNetworkAvailable(this)) {
            ToastUtils.show("网络不通，请检查网络设置");
            return;
        }
        // Only a true entry blocks the download; a missing or false entry lets it proceed.
        if (mAllDownloadSuccessMap.get(pos) != null && mAllDownloadSuccessMap.get(pos)) {
            ToastUtils.show("素材都已下载完毕");
            return;
        }
        List<String> videoUrls = new ArrayList<>();
        List<String> imageUrls = new ArrayList<>();
        // Null entries and blank image URLs are skipped. At most one video URL is collected.
        if (source.getImgList() != null) {
            for (int i = 0; i < source.getImgList().size(); i++) {
                SpeechCircleListBean.SourceBean.ImgListBean imgListBean = source.getImgList().get(i);
                if (imgListBean != null && !TextUtils.isEmpty(imgListBean.getImg())) {
                    imageUrls.add(imgListBean.getImg());
                }
            }
        }
        if (source.getVideo() != null && !TextUtils.isEmpty(source.getVideo().getUrl())) {
            videoUrls.add(source.getVideo().getUrl());
        }
        DownSourcesDialog.Builder builder = new DownSourcesDialog.Builder(this).downFile(videoUrls, imageUrls, pos).setCancelable(false)
                .setIOnDownListener(new DownSourcesDialog.IOnDownListener() {
                    @Override
                    public boolean downFinish(int position, boolean success) {
                        // The result is stored under the position the dialog reports, which is the
                        // pos passed to downFile.
                        mAllDownloadSuccessMap.put(position, success);
                        return true;
                    }

                    @Override
                    public boolean downCancel() {
                        return true;
                    }
                });
        builder.show();
    }

    @Override
    public void shareGoodsEarn(SpeechCircleListBean.SelectionGoodsBean selectionGoodsBean) {
        mSelectionGoodsBean = selectionGoodsBean;
        // Goods that isTaobaoGoods matches need the tb auth token first. The share is stored as
        // continueFun 2 and resumed by setGuideReg.
        if (GuideGoodsDetailBean.Tag.isTaobaoGoods(selectionGoodsBean.getTag()) && TextUtils.isEmpty(User.gettb_auth())) {
            continueFun = 2;
            getTaobaoAuthorization();
            return;
        }
        if (TextUtils.isEmpty(selectionGoodsBean.getShare_page())) {
            ToastUtils.show("转链信息丢失");
        } else {
            // The flag is appended with '&', so it is added to the share page URL's existing query
            // string.
            RouterUtils.openBrideH5Activity(selectionGoodsBean.getShare_page() + "&isapp=app");
        }

    }

    @Override
    public void taoBaoCopyTklOpration(SpeechCircleListBean.SelectionGoodsBean selectionGoodsBean) {
        mSelectionGoodsBean = selectionGoodsBean;
        // Unlike shareGoodsEarn, this requires the token whatever the goods tag is. A missing
        // token stores action 1 in continueFun.
        if (TextUtils.isEmpty(User.gettb_auth())) {
            continueFun = 1;
            getTaobaoAuthorization();
        } else {
            copyTkl();
        }
    }

    @Override
    public void shareSpeechCircle(SpeechCircleListBean bean) {
        // A user who is not logged in is sent to login, and the share is dropped; they must tap
        // again.
        if (!User.isLogin()) {
            RouterUtils.openLogin();
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.showBottomShare(bean);
        } else {
            // Uses the same permission gate as downSources.
            PermissUtils.requestStorage(() -> this.showBottomShare(bean));
        }
    }

    private void showBottomShare(SpeechCircleListBean data) {
        // Margins and corners are given in pt and converted to pixels with AdaptScreenUtils.
        new BottomShareDialog.Builder(this).setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setMargin(AdaptScreenUtils.pt2Px(51), AdaptScreenUtils.pt2Px(26), AdaptScreenUtils.pt2Px(51), AdaptScreenUtils.pt2Px(16))
                .setCorner(AdaptScreenUtils.pt2Px(10), 0, AdaptScreenUtils.pt2Px(10), 0)
                .addTextView(R.drawable.ic_webchat, "微信好友", new BottomShareDialog.IOnClickListener() {
                    @Override
                    public boolean onClick() {
                        // The API object is used only to check that WeChat is installed before the
                        // images are prepared.
                        IWXAPI iwxapi = WXAPIFactory.createWXAPI(SpeechCircleSearchActivity.this, "");
                        if (!iwxapi.isWXAppInstalled()) {
                            ToastUtils.show("您还没有安装微信");
                            return true;
                        }
                        initThreadDownloadImg(data, true);
                        return true;
                    }
                }).addTextView(R.drawable.iv_share_by_other, "其他方式", new BottomShareDialog.IOnClickListener() {
            @Override
            public boolean onClick() {
                initThreadDownloadImg(data, false);
                return true;
            }
        }).show();
    }

    /**
     * Works on a new thread because each image is fetched over the network and saved to the
     * gallery. The loading indicator and the presenter call are posted back with runOnUiThread.
     */
    private void initThreadDownloadImg(final SpeechCircleListBean data,boolean isWebChat) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showPostLoading();
                    }
                });
                ArrayList<Uri> imagesUri = new ArrayList<>();
                // The condition rereads the image list on every pass, so a null list gives no
                // iterations. data.getSource() itself is not null-checked.
                for (int i = 0; data.getSource().getImgList() != null && i < data.getSource().getImgList().size(); i++) {
                    try {
                        final List<SpeechCircleListBean.SourceBean.ImgListBean> imgList = data.getSource().getImgList();
                        URL url = new URL(imgList.get(i).getImg());
                        Bitmap returnBitMap = BitmapFactory.decodeStream(url
                                .openStream());
                        final Uri uri = AppUtils.saveImageToGallery(returnBitMap, false);
                        imagesUri.add(uri);
                    } catch (Exception e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hidePostLoading();
                            }
                        });
                        e.printStackTrace();
                    }

                }
                // The text is copied even if no image was saved.
                ClipboardUtil.copy(data.getContent());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hidePostLoading();
                        // Reports the share of this entry to the presenter by its sc_id.
                        presenter.recordCircle(data.getSc_id());
                    }
                });

                ToastUtils.show("文案已复制");
                // isWebChat picks WeChat's multi-picture share; otherwise the system chooser is
                // used.
                if (isWebChat){
                    WxShareUtils.shareMultiplePicture(me, imagesUri);
                }else{
                    SpeechCircleSearchActivity.share(me, imagesUri);
                }

            }
        }).start();

    }

    /**
     * Sends all image URIs in one ACTION_SEND_MULTIPLE intent through a chooser with an empty
     * title. The grant flags let the receiving app read the URIs.
     */
    public static void share(Activity context, ArrayList<Uri> imageUris) {
        Intent mIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        mIntent.setType("image/*");
        mIntent.putExtra(Intent.EXTRA_STREAM, imageUris);
        context.startActivity(Intent.createChooser(mIntent, ""));
    }


    @OnClick({R.id.tv_speech_circle, R.id.tv_goods, R.id.tv_username, R.id.tv_search, R.id.tv_search_select, R.id.iv_search_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each of the three type options updates the label, closes the panel, sets
            // mSearchTypeStr and reloads from page 1. With an empty keyword that reload sends no
            // request (see onPageLoad).
            case R.id.tv_speech_circle:
                mSearchSelectTv.setText("言选");
                mSearchTypeLl.setVisibility(View.GONE);
                mSearchTypeStr = "1";
                refresh();
                break;
            case R.id.tv_goods:
                mSearchSelectTv.setText("宝贝");
                mSearchTypeLl.setVisibility(View.GONE);
                mSearchTypeStr = "2";
                refresh();
                break;
            case R.id.tv_username:
                mSearchSelectTv.setText("用户");
                mSearchTypeLl.setVisibility(View.GONE);
                mSearchTypeStr = "3";
                refresh();
                break;
            case R.id.tv_search:
                // An empty keyword gets a toast and no reload.
                if (TextUtils.isEmpty(mSearchEt.getText().toString())) {
                    ToastUtils.show("请输入关键字");
                    return;
                }
                //隐藏键盘
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mSearchEt.getWindowToken(), 0);
                refresh();

                break;
            case R.id.tv_search_select:
                // Toggles the search-type panel between shown and hidden.
                mSearchTypeLl.setVisibility(mSearchTypeLl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.iv_search_back:
                finish();
                break;
        }

    }

    /**
     * Copies the code of the goods stored by the most recent action. An empty copy text only shows
     * a toast.
     */
    void copyTkl() {
        if (TextUtils.isEmpty(mSelectionGoodsBean.getCopy_text())) {
            ToastUtils.show("转链信息丢失，请退出商品后重新进入重试");
        } else {
            ClipboardUtil.copy(mSelectionGoodsBean.getCopy_text());
            ToastUtils.show("复制淘口令成功");
        }
    }

    /**
     * Shows the authorization prompt. Confirming asks the presenter for registration info, which
     * comes back in setGuideReg. Cancelling only closes the prompt and leaves continueFun as it
     * was.
     */
    void getTaobaoAuthorization() {
        View dialogView = View.inflate(me, R.layout.dialog_taobao_authorization, null);
        AlertDialog dialog = new AlertDialog.Builder(me)
                .setView(dialogView).show();

        Window window = dialog.getWindow();
        //去掉默认白色背景
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Sets a fixed width of 325 pt, converted to pixels.
        layoutParams.width = AdaptScreenUtils.pt2Px(325);
        window.setAttributes(layoutParams);

        dialogView.findViewById(R.id.tv_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getGuideReg();
                dialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * An empty URL shows a toast and opens nothing.
     */
    void openTaobaoDetatil(String openType, String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show("转链信息丢失");
            return;
        }
        TbAuthUtils.openTaobaoDetatil(me, openType, url);
    }

    @Override
    public void setGuideReg(GuideRegBean bean) {
        // A non-null bean clears the clipboard, opens its auth_url and marks that onResume should
        // check again. A null bean runs the action stored in continueFun immediately.
        if (bean != null) {
            isGoTaobaoAuthorization = true;
            ClipboardUtil.clearClipboard();
            openTaobaoDetatil("taobao", bean.auth_url);
        } else {
            if (1 == continueFun) {
                copyTkl();
            } else if (2 == continueFun) {
                RouterUtils.openBrideH5Activity(mSelectionGoodsBean.getShare_page() + "&isapp=app");
            }
            // Resetting the action means a later null reply runs nothing.
            continueFun = -1;
        }
    }


    @Override
    public void getShareInfoSuccess(ShareInfoBean data) {
        // openmall selects a WeChat mini-program share; otherwise the general share dialog is
        // shown.
        if (data.openmall) {
            WxShareUtils.shareMiniProgram(me, data.mini_appid, data.url, data.title, "", data.img);
        } else {
            DialogClass.showShareDialog(this, data);
        }
    }

    @Override
    public void onAuthorizationSuccess(GuideRegBean data) {
        ToastUtils.show("授权成功");
        // Posts two events. The second is the one onMessageEvent handles to refresh this list.
        EventUtil.post("TAOBAOAUTHORIZATIONSUCCESSACTIVITY");
        EventUtil.post("authorizationsuccess_refresh_speech_circle_list");
    }

    @Override
    public void onAuthorizationFail(GuideRegBean data) {
        ToastUtils.show("授权失败");
    }
}
