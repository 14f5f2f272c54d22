/*
 * Shows a paged list of circle posts for one parent and child id pair and handles what its rows
 * ask for: downloading media, sharing a post to WeChat or a system chooser, copying a Taobao token
 * and opening a goods share page. Loading is driven by visibility: setUserVisibleHint, initViews
 * and the parent-visibility event all lead to getData, and mHasGotFirstData keeps the first page
 * to one request per view. The presenter answers with setData and addData for rows, and with
 * setGuideReg for Taobao authorization. Authorization is a round trip: continueFun holds the
 * pending action, and setGuideReg either opens the auth URL (onResume then checks again) or runs
 * that action.
 */
package com.belveren.component.biz.speechcircle;

import am.widget.stateframelayout.StateFrameLayout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.beauty.download.VideoDeviceUtils;
import com.belveren.component.R;
import com.belveren.component.biz.dialog.BottomShareDialog;
import com.belveren.component.biz.dialog.DownSourcesDialog;
import com.belveren.component.biz.speechcircle.adapter.SpeechCircleSecAdapter;
import com.belveren.component.biz.speechcircle.adapter.SpeechCircleSecBottomViewHolder;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.utils.WxShareUtils;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseListFragment;
import com.belveren.module_base.bean.GuideGoodsDetailBean;
import com.belveren.module_base.bean.GuideRegBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.bean.SpeechCSecVisibleBean;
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
import com.belveren.module_base.utils.LogUtils;
import com.belveren.module_base.utils.TbAuthUtils;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.belveren.module_base.utils.CustomClassicsHeader;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the list view for the presenter and as the adapter's row listener, so row buttons call
 * straight back into this fragment.
 */
public class SpeechCircleThirdFragment extends BaseListFragment<MvpContract.SpeechCircleSecPresenter, Object> implements SpeechCircleSecBottomViewHolder.ISpeechCircleSecListener, MvpContract.GuideRegView, MvpContract.ISpeechCircleSecView, MvpContract.CheckRegView {

    /**
     * Read from the arguments in initViews; only the part of mPos before its first '=' is compared
     * with the parent visibility event's position, so "2=x" matches position 2.
     */
    private String mParentId, mChildId, mPos;
    /**
     * Last goods item a row acted on; setGuideReg reads it to resume the pending action after
     * authorization.
     */
    private SpeechCircleListBean.SelectionGoodsBean mSelectionGoodsBean = new SpeechCircleListBean.SelectionGoodsBean();
    /**
     * Set when the auth URL is opened; onResume clears it and asks the presenter to check
     * registration, so that check runs once on return.
     */
    private boolean isGoTaobaoAuthorization;
    /**
     * Keyed by row position; true once that row's download dialog reported success, which makes
     * downFile refuse a repeat. Cleared on every page-1 load.
     */
    private HashMap<Integer, Boolean> mAllDownloadSuccessMap = new HashMap<>();
    private boolean mParentSecFragmentVisible;
    /*标记是否去登陆了再分享*/
    private boolean mTriggerLogin;
    /**
     * 授权完成后要继续的操作：1 复制淘口令，2 跳h5
     */
    private int continueFun;
    /**
     * Guards the first-page request: while false, getData sets it and resets mPage to 1. Logout
     * sets it true so no load starts; login or authorization events and onDestroyView set it back
     * to false.
     */
    private boolean mHasGotFirstData = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLoadData = true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent message) {
        // Login and authorization-refresh events reload from page 1 only when this page is shown
        // and the login was started here, so other instances ignore them.
        if (message.equals("login_success")
                || message.equals("authorizationsuccess_refresh_speech_circle_list")) {
            if (isVisibleToUser && mTriggerLogin) {/*如果在当前页面并且触发了登陆*/
                LogUtils.d("SpeechCircleThirdFragment", "mParentId = " + mParentId + " mChildId = " + mChildId + " mPos = " + mPos);
                mTriggerLogin = false;
                mHasGotFirstData = false;
                getData();
            }
        } else if (message.equals("logout")) {/*退出登录时标记为已获取数据*/
            mHasGotFirstData = true;
        } else if (message.equals("SPEECH_SEC_CIRCLE_FRAGMENT_VISIBLE")) {/*父级页面可见的时候获取数据*/
            SpeechCSecVisibleBean data = (SpeechCSecVisibleBean) message.getData();
            // Only the instance whose position prefix equals the event's position reacts to it.
            if (String.valueOf(data.getPos()).equals(mPos.split("=")[0])) {
                mParentSecFragmentVisible = data.isVisibleToUser();
                // Loads only if the view exists, this page is selected and nothing has loaded yet;
                // when the parent hides, the flag is only recorded.
                if (isViewInitialized && isVisibleToUser && !mHasGotFirstData) {
                    if (mParentSecFragmentVisible) {
                        LogUtils.d("SpeechCircleThirdFragment", "mParentId = " + mParentId + " mChildId = " + mChildId + " mPos = " + mPos);
                        getData();
                    }
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the Taobao authorization page, so the registration result is checked once.
        if (isGoTaobaoAuthorization) {
            isGoTaobaoAuthorization = false;
            presenter.checkGuideReg();
        }
    }

    /**
     * Stores the ids and position as arguments, which initViews reads back; fragment arguments are
     * kept when the system recreates the fragment.
     */
    public static SpeechCircleThirdFragment getInstance(String parentId, String childId, String pos) {
        SpeechCircleThirdFragment sf = new SpeechCircleThirdFragment();
        Bundle b = new Bundle();
        b.putString("parentId", parentId);
        b.putString("childId", childId);
        b.putString("pos", pos);
        sf.setArguments(b);
        return sf;
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        SpeechCircleSecAdapter speechCircleSecAdapter = new SpeechCircleSecAdapter(getActivity());
        // The adapter calls this fragment back for downloads, sharing and goods actions.
        speechCircleSecAdapter.setIDownSourcesListener(this);
        return speechCircleSecAdapter;
    }

    @Override
    public void setData(List<Object> data, int type, boolean isToUser, int num) {
        // mPage moves forward only when isToUser is true, so the next load asks for the following
        // page: getData sets page 1, this result makes mPage 2, and onAutoLoadMore then requests
        // page 2.
        if (isToUser) {
            mPage++;
        }
        if (mAdapter != null && data != null) {
            // SpeechCircleSecWrapBean reorders the rows before the adapter gets them; a null list
            // leaves the adapter as it was but still hides the loading overlay.
            mAdapter.setData(SpeechCircleSecWrapBean.changeOrderItemBean(data), isToUser);
        }
        hidePostLoading();
    }

    @Override
    public void addData(List<Object> data, int type, boolean isToUser, int flag) {
        if (isToUser) {
            mPage++;
        }
        if (mAdapter != null) {
            // Same reordering as setData, but the rows are appended instead of replacing the list.
            mAdapter.addData(SpeechCircleSecWrapBean.changeOrderItemBean(data), isToUser);
        }
        hidePostLoading();
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
    }

    @Override
    public void onStateError(int page, int errorCode, String msg) {
        super.onStateError(page, errorCode, msg);
        hidePostLoading();
    }

    @Override
    protected MvpContract.SpeechCircleSecPresenter createPresenter() {
        return new MvpContract.SpeechCircleSecPresenter();
    }

    @Override
    public void onAutoLoadMore(StateFrameLayout stateFrameLayout) {
        // mPage stays 1 until a first page has arrived, so auto load-more does nothing before
        // then.
        if (mPage > 1) {
            onPageLoad(mPage);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Becoming selected after the view exists also marks the parent as visible, then loads
        // unless this view has already loaded.
        if (isViewInitialized && isVisibleToUser) {
            mParentSecFragmentVisible = true;
            if (!mHasGotFirstData) {
                getData();
            }
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        // The first call after a reset starts at page 1; later calls reuse mPage as setData and
        // addData advanced it.
        if (!mHasGotFirstData) {
            mHasGotFirstData = true;
            mPage = 1;
        }
        // A page-1 load plays the refresh animation and drops per-row download results, because
        // the row positions may now hold other posts.
        if (mPage == 1) {
            if (refreshLayout != null) {
                refreshLayout.autoRefreshAnimationOnly();
            }
            mAllDownloadSuccessMap.clear();
        }
        // The page must be set on the presenter before getList, which then requests that page for
        // the two ids.
        presenter.setPage(mPage);
        presenter.getList(mParentId, mChildId);
    }

    @Override
    public void onPageLoad(int page) {
        super.onPageLoad(page);
        // Only the visible page loads; a hidden page ignores the request.
        if (isVisibleToUser) {
            getData();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setStateEmpty(Config.PAGE_TYPE.SPEECHCIRCLECATEORY);
        mParentId = getArguments().getString("parentId");
        mChildId = getArguments().getString("childId");
        // mPos defaults to an empty string when the argument is missing.
        mPos = getArguments().getString("pos", "");
        recyclerView.removeItemDecoration(DividerFactory.VERTICAL);
        refreshLayout.setRefreshHeader(new CustomClassicsHeader(me));
        // On first display both this page's and its parent's visibility arrive before the view exists.
        if (getUserVisibleHint() && getParentFragment() != null && getParentFragment().getUserVisibleHint()) {
            // Both this page and its parent report visible here, so the first page loads as soon
            // as the view is ready.
            mParentSecFragmentVisible = true;
            getData();
        }
    }

    /**
     * 下载素材
     *
     * @param order 点击的position
     */
    private void downFile(SpeechCircleListBean.SourceBean source, int order) {
        // Rejects a null source and a source with neither a video URL nor any image; the && joins
        // the two emptiness tests, so a source with only images or only a video gets through.
        if (source == null || (source.getVideo() == null || TextUtils.isEmpty(source.getVideo().getUrl())) && (source.getImgList() == null || source.getImgList().size() == 0)) {
            ToastUtils.show("暂无素材可以下载");
            return;
        }
        if (!VideoDeviceUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.show("网络不通，请检查网络设置");
            return;
        }
        // A row whose earlier dialog reported success is not downloaded again; a failed or missing
        // entry allows a retry.
        if (mAllDownloadSuccessMap.get(order) != null && mAllDownloadSuccessMap.get(order)) {
            ToastUtils.show("素材都已下载完毕");
            return;
        }

        // Video and image URLs go into separate lists; null image entries and empty image URLs are
        // skipped, and at most one video is added.
        List<String> videoList = new ArrayList<>();
        List<String> urlList = new ArrayList<>();

        if (source.getImgList() != null) {
            for (int i = 0; i < source.getImgList().size(); i++) {
                SpeechCircleListBean.SourceBean.ImgListBean imgListBean = source.getImgList().get(i);
                if (imgListBean != null && !TextUtils.isEmpty(imgListBean.getImg())) {
                    urlList.add(imgListBean.getImg());
                }
            }
        }
        if (source.getVideo() != null && !TextUtils.isEmpty(source.getVideo().getUrl())) {
            videoList.add(source.getVideo().getUrl());
        }

        DownSourcesDialog.Builder builder = new DownSourcesDialog.Builder(getActivity());
        builder.downFile(videoList, urlList, order).setCancelable(false).setIOnDownListener(new DownSourcesDialog.IOnDownListener() {
            @Override
            public boolean downFinish(int order, boolean success) {
                // Records the per-row result for the check above; both callbacks return true to
                // the dialog.
                mAllDownloadSuccessMap.put(order, success);
                return true;
            }

            @Override
            public boolean downCancel() {
                return true;
            }
        }).show();
    }

    @Override
    public void downSources(SpeechCircleListBean.SourceBean source, boolean downAutoContinue, int pos) {
        // Below API 23 storage permission is granted at install, so the download starts at once;
        // otherwise it waits for the permission callback.
        if (Build.VERSION.SDK_INT < 23) {
            downFile(source, pos);
        } else {
            PermissUtils.requestStorage(new GetInterface() {

                @Override
                public void getpermission() {
                    downFile(source, pos);
                }
            });
        }
    }

    @Override
    public void shareGoodsEarn(SpeechCircleListBean.SelectionGoodsBean selectionGoodsBean) {
        // Stored first, so setGuideReg can resume with this item after authorization.
        mSelectionGoodsBean = selectionGoodsBean;
        /*如果是淘宝商品并且 没有授权就进入授权*/
        if (GuideGoodsDetailBean.Tag.isTaobaoGoods(selectionGoodsBean.getTag()) && TextUtils.isEmpty(User.gettb_auth())) {
            continueFun = 2;
            getTaobaoAuthorization();
            return;
        }
        if (TextUtils.isEmpty(selectionGoodsBean.getShare_page())) {
            ToastUtils.show("转链信息丢失");
            return;
        }

        // The suffix starts with '&', so it is appended to the query string the share page already
        // has.
        RouterUtils.openBrideH5Activity(selectionGoodsBean.getShare_page() + "&isapp=app");
    }

    @Override
    public void needLogin() {
        // Marks that a login started here, so the login_success event reloads this page.
        mTriggerLogin = true;
    }

    @Override
    public void taoBaoCopyTklOpration(SpeechCircleListBean.SelectionGoodsBean selectionGoodsBean) {
        mSelectionGoodsBean = selectionGoodsBean;
        // Without Taobao authorization the copy waits under continueFun 1; with it, the token text
        // is copied at once.
        if (TextUtils.isEmpty(User.gettb_auth())) {
            continueFun = 1;
            getTaobaoAuthorization();
        } else {
            copyTkl();
        }
    }

    void copyTkl() {
        // Uses mSelectionGoodsBean, which the row action or the pending authorization set, and
        // refuses when its copy text is empty.
        if (TextUtils.isEmpty(mSelectionGoodsBean.getCopy_text())) {
            ToastUtils.show("转链信息丢失，请退出商品后重新进入重试");
            return;
        }
        ClipboardUtil.copy(mSelectionGoodsBean.getCopy_text());
        ToastUtils.show("复制淘口令成功");
    }

    /**
     * 分享文圈
     */
    @Override
    public void shareSpeechCircle(SpeechCircleListBean listBean) {
        // When the user is not logged in, the login screen opens and mTriggerLogin makes the page
        // reload after login; the share itself is not resumed.
        if (!User.isLogin()) {
            mTriggerLogin = true;
            RouterUtils.openLogin();
            return;
        }
        if (Build.VERSION.SDK_INT < 23) {
            showBottomShare(listBean);
        } else {
            PermissUtils.requestStorage(new GetInterface() {
                @Override
                public void getpermission() {
                    showBottomShare(listBean);
                }
            });
        }
    }

    private void showBottomShare(SpeechCircleListBean data) {
        new BottomShareDialog.Builder(getActivity())
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setMargin(
                        AdaptScreenUtils.pt2Px(51),
                        AdaptScreenUtils.pt2Px(26),
                        AdaptScreenUtils.pt2Px(51),
                        AdaptScreenUtils.pt2Px(16))
                .setCorner(
                        AdaptScreenUtils.pt2Px(10),
                        0,
                        AdaptScreenUtils.pt2Px(10),
                        0)
                .addTextView(R.drawable.ic_webchat, "微信好友", new BottomShareDialog.IOnClickListener() {
                    @Override
                    public boolean onClick() {
                        boolean b = WXAPIFactory.createWXAPI(getActivity(), "").isWXAppInstalled();
                        // WeChat must be installed before any image is downloaded for the WeChat
                        // option.
                        if (!b) {
                            ToastUtils.show("您还没有安装微信");
                            return true;
                        }
                        initThreadDownloadImg(data, true);
                        return true;
                    }
                })
                .addTextView(R.drawable.iv_share_by_other, "其他方式", new BottomShareDialog.IOnClickListener() {
                    @Override
                    public boolean onClick() {
                        initThreadDownloadImg(data, false);
                        return true;
                    }
                })
                .show();
    }

    /**
     * Runs on a worker thread because images come over the network: it shows the loading overlay,
     * saves each image to the gallery and keeps its Uri, copies the post text, records the share
     * on the UI thread, then hands the Uris to WeChat or the chooser.
     */
    private void initThreadDownloadImg(final SpeechCircleListBean data, final boolean isWx) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                getActivity().runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                showPostLoading();
                            }
                        });
                ArrayList<Uri> uriList = new ArrayList<>();
                // The image list is read again on each pass; a null list gives no images and the
                // share goes on with the text alone.
                for (int i = 0; data.getSource().getImgList() != null && i < data.getSource().getImgList().size(); i++) {
                    try {
                        List<SpeechCircleListBean.SourceBean.ImgListBean> imgList = data.getSource().getImgList();
                        Bitmap bitmap = BitmapFactory.decodeStream(new URL(imgList.get(i).getImg()).openStream());
                        Uri uri = AppUtils.saveImageToGallery(bitmap, false);
                        uriList.add(uri);
                    } catch (Exception e) {
                        getActivity().runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        hidePostLoading();
                                    }
                                });
                        e.printStackTrace();
                    }
                }
                // The text is copied even when some or all images failed.
                ClipboardUtil.copy(data.getContent());
                getActivity().runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                hidePostLoading();
                                // Tells the presenter which post was shared, by its id, once per
                                // share action.
                                presenter.recordCircle(data.getSc_id());
                            }
                        });
                ToastUtils.show("文案已复制");
                if (isWx) {
                    WxShareUtils.shareMultiplePicture(me, uriList);
                } else {
                    share(me, uriList);
                }
            }
        }).start();
    }

    /**
     * Sends all Uris in one multi-image intent through the system chooser and grants receivers
     * read and write access to them.
     */
    public static void share(Activity activity, ArrayList<Uri> uris) {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uris);
        activity.startActivity(Intent.createChooser(intent, ""));
    }

    /**
     * Shows a fixed-width prompt; confirming asks the presenter for the registration and auth
     * data, which arrives in setGuideReg.
     */
    void getTaobaoAuthorization() {
        View view = View.inflate(me, R.layout.dialog_taobao_authorization, null);
        AlertDialog dialog = new AlertDialog.Builder(me).setView(view).show();
        Window window = dialog.getWindow();
        // A colour value of 0 is fully transparent, so only the inflated layout's own background
        // shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is set after show(), once the dialog window and its attributes exist.
        params.width = AdaptScreenUtils.pt2Px(325);
        window.setAttributes(params);
        view.findViewById(R.id.tv_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getGuideReg();
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    void openTaobaoDetatil(String platform, String url) {
        // Refuses an empty URL; otherwise TbAuthUtils opens it for the given platform.
        if (TextUtils.isEmpty(url)) {

            ToastUtils.show("转链信息丢失");
            return;
        }
        TbAuthUtils.openTaobaoDetatil(me, platform, url);
    }

    /*淘宝授权*/
    @Override
    public void setGuideReg(GuideRegBean data) {
        // With data, the clipboard is cleared, the auth URL opens and onResume is flagged to check
        // again. With null, the pending action in continueFun runs, and continueFun is then set to
        // -1 so it runs only once.
        if (data != null) {
            isGoTaobaoAuthorization = true;
            ClipboardUtil.clearClipboard();
            openTaobaoDetatil("taobao", data.auth_url);
        } else {

            switch (continueFun) {
                case 1:/*复制淘口令*/
                    copyTkl();
                    break;
                case 2:/*跳h5*/
                    RouterUtils.openBrideH5Activity(mSelectionGoodsBean.getShare_page() + "&isapp=app");
                    break;

            }
            continueFun = -1;
        }
    }

    @Override
    public void getShareInfoSuccess(ShareInfoBean shareInfo) {
        // openmall chooses a WeChat mini-program share; otherwise the same info goes to a share
        // dialog.
        if (shareInfo.openmall) {
            WxShareUtils.shareMiniProgram(
                    me,
                    shareInfo.mini_appid,
                    shareInfo.url,
                    shareInfo.title,
                    "",
                    shareInfo.img);
        } else {
            DialogClass.showShareDialog((AppCompatActivity) getActivity(), shareInfo);
        }
    }

    @Override
    public void onAuthorizationSuccess(GuideRegBean regBean) {
        ToastUtils.show("授权成功");
        EventUtil.post("TAOBAOAUTHORIZATIONSUCCESSACTIVITY");
        // This event comes back to onMessageEvent, which reloads this page only when mTriggerLogin
        // is set.
        EventUtil.post("authorizationsuccess_refresh_speech_circle_list");
    }

    @Override
    public void onAuthorizationFail(GuideRegBean regBean) {
        ToastUtils.show("授权失败");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so the first page loads again once a new view is created and shown.
        mHasGotFirstData = false;
        if (refreshLayout != null) {
            refreshLayout.closeHeaderOrFooter();
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected boolean loadDataWhenCreate() {
        return false;
    }
}
