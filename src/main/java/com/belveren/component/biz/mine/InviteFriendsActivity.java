/*
 * Builds the invite-friends screen from two chained presenter calls. initViews asks for the invite
 * info; getInviteInfoResult stores it, shows the invite code and only then asks for posters.
 * getInvitePosterResult encodes the share URL as one QR bitmap, which both a horizontal
 * RecyclerView adapter and a WGallery adapter use. Clicks copy the share command or invite code to
 * the clipboard, or copy the command and open a bottom share dialog. Each dialog option renders
 * the gallery's selected poster view to a bitmap, caches it in mPosterBitmapMap by gallery
 * position, and sends it to WeChat, the device gallery or the system share sheet.
 */
package com.belveren.component.biz.mine;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.utils.TCUtils;
import com.belveren.component.R;
import com.belveren.component.adapter.WGalleryAdapter;
import com.belveren.component.adapter.WGalleryAdapter1;
import com.belveren.component.biz.dialog.ShareBmpDialog;
import com.belveren.component.utils.WxShareUtils;
import com.belveren.component.widget.gallery.WGallery;
import com.belveren.module_base.User;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.bean.InviteInfoBean;
import com.belveren.module_base.bean.InvitePosterBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ImageUtils;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.hjq.toast.ToastUtils;
import com.leo.libqrcode.encode.ZbarEncodeUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InviteFriendsActivity extends BaseListActivity<MvpContract.InviteFriendsPresenter,InvitePosterBean>
        implements MvpContract.IInviteFriendsView{
    @BindView(R.id.eg_share_poster)
    WGallery mWGallery;
    @BindView(R.id.rv_share_poster)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_invite_code)
    TextView mInviteCodeTv;
    private WGalleryAdapter mWGalleryAdapter;
    private WGalleryAdapter1 mWGalleryAdapter1;
    /**
     * Holds rendered poster bitmaps keyed by the gallery's selected position. An entry is reused
     * while it is not recycled, so repeated shares of one poster skip rendering it again.
     */
    private HashMap<Integer,Bitmap> mPosterBitmapMap = new HashMap<>();
    /**
     * Starts as an empty bean so the copy clicks, which read the share command from it, do not
     * dereference null before getInviteInfoResult replaces it.
     */
    private InviteInfoBean mInviteInfoBean = new InviteInfoBean();

    /**
     * 接收订阅消息
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.equals("save_poster_to_gallery_success")) {//保存海报到相册 完成
            ToastUtils.show("保存海报成功！");
            mWGalleryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("分享下载");
        // Starts the request chain: the result arrives in getInviteInfoResult, which then requests
        // the posters.
        presenter.getInviteInfo();
        LinearLayoutManager layoutManager = new LinearLayoutManager(me);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onStateEmpty() {

    }

    @Override
    public void onStateError(int which, int from, String msg) {

    }

    @Override
    public void setData(List<InvitePosterBean> data, int page, boolean canPage, int dataSize) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    @Override
    protected MvpContract.InviteFriendsPresenter createPresenter() {
        return new MvpContract.InviteFriendsPresenter();
    }

    @Override
    protected String getPageTitle() {
        return "邀请好友";
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        return null;
    }


    @OnClick({R.id.cc_command,R.id.cc_share_invite_friends_poster,R.id.iv_copy_invite_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cc_share_invite_friends_poster:
                // Returns until getInvitePosterResult has created the gallery adapter and the
                // selected position has a view. The dialog callbacks below use the adapter without
                // checking for null again.
                if (mWGalleryAdapter == null || mWGalleryAdapter.getContainView(mWGallery.getSelectedPos()) == null) {
                    return;
                }
                copyCommand(mInviteInfoBean.getShare_command(),"已复制口令");//复制口令
                // The command is copied first. The dialog is then opened through
                // TCUtils.delayedRequest with a delay of 0 rather than being shown directly.
                TCUtils.delayedRequest(0, new TCUtils.IDelayedRequestListener() {
                    @Override
                    public void operationData() {
                        shareBottomDialog();
                    }
                });
                break;
            case R.id.cc_command:
                copyCommand(mInviteInfoBean.getShare_command(),"已复制口令");//复制口令
                break;
            case R.id.iv_copy_invite_code:
                // Copies the label's current text, which is whatever getInviteInfoResult set
                // through TCUtils.setTextStr.
                copyCommand(mInviteCodeTv.getText().toString(),"已复制内容到剪贴板");
                break;
        }
    }

    /**
     * 将内容复制到剪贴板
     */
    private void copyCommand(String content,String msg) {
        // 获取系统剪贴板
        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的内容）
        ClipData clipData = ClipData.newPlainText("Label", content);
        // 把数据集设置（复制）到剪贴板
        clipboard.setPrimaryClip(clipData);
        ToastUtils.show(msg);
    }

    /**
     * 底部分享
     */
    public void shareBottomDialog() {
        // All four options follow one pattern: take the view at the gallery's selected position,
        // make sure its bitmap is cached, then hand that bitmap on.
        ShareBmpDialog.Builder builder = new ShareBmpDialog.Builder(this,R.style.MyBaseDialogInLiveStyle);
        builder.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .addTextView(R.drawable.ic_share_wx_friend, "微信好友", new ShareBmpDialog.IOnClickListener() {
                    @Override
                    public void onClick() {
                        initBitmapByView(mWGalleryAdapter.getContainView(mWGallery.getSelectedPos()));
                        // The render can leave a null entry, because View.getDrawingCache returns
                        // null when the cache cannot be built. In that case sharing is skipped
                        // instead of passing null on.
                        if (mPosterBitmapMap.get(mWGallery.getSelectedPos()) != null) {
                            // The last argument picks the WeChat target: 0 here for 微信好友, 1 in the
                            // 朋友圈 option below. Apart from that argument, the two options are
                            // identical.
                            WxShareUtils.shareBmpPicture(InviteFriendsActivity.this, Config.WX_APPID, mPosterBitmapMap.get(mWGallery.getSelectedPos()), 0);
                            // Rebinds the gallery's views, which initBitmapByView measured and
                            // laid out outside the gallery's own layout pass.
                            mWGalleryAdapter.notifyDataSetChanged();
                        }
                    }
                })
                .addTextView(R.drawable.ic_share_wx_circle, "朋友圈", new ShareBmpDialog.IOnClickListener() {//1---微信朋友圈

                    @Override
                    public void onClick() {
                        initBitmapByView(mWGalleryAdapter.getContainView(mWGallery.getSelectedPos()));
                        if (mPosterBitmapMap.get(mWGallery.getSelectedPos()) != null) {
                            WxShareUtils.shareBmpPicture(InviteFriendsActivity.this, Config.WX_APPID, mPosterBitmapMap.get(mWGallery.getSelectedPos()), 1);
                            mWGalleryAdapter.notifyDataSetChanged();
                        }
                    }
                })
               .addTextView(R.drawable.ic_share_save_pic, "保存图片", new ShareBmpDialog.IOnClickListener() {
                    @Override
                    public void onClick() {
                        // This option checks the view itself because saveViewToGallery renders it
                        // directly.
                        if (mWGalleryAdapter.getContainView(mWGallery.getSelectedPos()) == null) {
                            return;
                        }
                        // Before API 23, storage permission is granted at install time, so the
                        // save runs at once. From API 23 on it runs in the
                        // PermissUtils.requestStorage callback. The view is looked up again inside
                        // the callback, so the selection current at that moment is what gets
                        // saved.
                        if (Build.VERSION.SDK_INT < 23) {
                            saveViewToGallery(mWGalleryAdapter.getContainView(mWGallery.getSelectedPos()));
                        } else {
                            PermissUtils.requestStorage(() -> saveViewToGallery(mWGalleryAdapter.getContainView(mWGallery.getSelectedPos())));
                        }
                    }
                }).addTextView(R.drawable.ic_share_orther, "其他方式", new ShareBmpDialog.IOnClickListener() {
                    @Override
                    public void onClick() {
                        initBitmapByView(mWGalleryAdapter.getContainView(mWGallery.getSelectedPos()));
                        if (mPosterBitmapMap.get(mWGallery.getSelectedPos()) != null) {
                            share(InviteFriendsActivity.this, mPosterBitmapMap.get(mWGallery.getSelectedPos()));
                            mWGalleryAdapter.notifyDataSetChanged();
                        }
                    }
                })
                .show();
    }

    /**
     * 切换Dialog接口
     */
    public interface IChangeDialogListener{
        void changeDialog();
    }

    /**
     * 保存View当前View 到相册中
     */
    public void saveViewToGallery(View view) {
        initBitmapByView(view);
        // The file name joins the current time in milliseconds, the literal "if" and the user id,
        // giving "<millis>if<id>", so one user's saves differ by time. The bitmap is read by the
        // selected position that initBitmapByView just filled, and it is null if the render
        // failed.
        ImageUtils.saveViewToGallery(this, mPosterBitmapMap.get(mWGallery.getSelectedPos()), System.currentTimeMillis() + "if" + User.getId());
    }

    /**
     * 通过系统分享分享图片
     */
    public static void share(Activity context, Bitmap bmp) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            // insertImage writes the bitmap into the MediaStore image collection and returns its
            // content URI as a string, or null when the insert fails. On null, Uri.parse throws
            // and the catch below drops the share.
            Uri u = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, null, null));
            shareIntent.putExtra(Intent.EXTRA_STREAM, u);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(Intent.createChooser(shareIntent, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过系统分享分享图片
     */
    public static void share(Activity context, Uri uri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(shareIntent, ""));
    }

    /**
     * 绘制View传递的位图
     */
    private void initBitmapByView(View view) {
        // Renders only when no bitmap is cached for the selected position, or the cached one (the
        // view's drawing cache) was recycled by the gallery's next layout; otherwise the passed
        // view is ignored.
        if (mPosterBitmapMap.get(mWGallery.getSelectedPos())==null || mPosterBitmapMap.get(mWGallery.getSelectedPos()).isRecycled()){
            //根据View的大小创建位图
            int widthMeasure = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
            int heightMeasure = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
            view.measure(widthMeasure,heightMeasure);
            // Laying out at the origin with the measured size gives the drawing cache exactly
            // those dimensions. Without measure and layout, a view that was never laid out reports
            // 0×0 and yields no bitmap.
            view.layout(0,0,view.getMeasuredWidth(),view.getMeasuredHeight());
            view.buildDrawingCache();
            // Stores the view's own drawing-cache bitmap, keyed by the position selected at the
            // time of this call.
            mPosterBitmapMap.put(mWGallery.getSelectedPos(),view.getDrawingCache());
        }
    }

    @Override
    public void getInvitePosterResult(List<InvitePosterBean> data) {
        // The QR code encodes the share URL that getInviteInfoResult stored before requesting
        // posters. Its side is 300 pt converted to pixels, with the white margin removed. This one
        // bitmap is passed to both adapters.
        Bitmap mQrCodeBitmap = ZbarEncodeUtil.Builder.getInstance(mInviteInfoBean.getShare_url(), AdaptScreenUtils.pt2Px(300)).setIsDeleteWhiteGap(true).build();
        //横向邀请海报
        mWGalleryAdapter1 = new WGalleryAdapter1(this,mQrCodeBitmap,mInviteInfoBean);
        // Both adapters receive the same poster list. This one fills the horizontal RecyclerView;
        // the next fills the gallery and also gets the gallery's measured height at the moment the
        // posters arrive.
        mWGalleryAdapter1.setDataList(data);
        mRecyclerView.setAdapter(mWGalleryAdapter1);
        mWGalleryAdapter = new WGalleryAdapter(this,mQrCodeBitmap, mInviteInfoBean,mWGallery.getMeasuredHeight());
        mWGalleryAdapter.setDataList(data);
        // Once this adapter is set, the share click's guard passes; before that it returns while
        // mWGalleryAdapter is null.
        mWGallery.setAdapter(mWGalleryAdapter);
    }

    @Override
    public void getInviteInfoResult(InviteInfoBean bean) {
        mInviteInfoBean = bean;
        // Passes both the full invite code and the code with every "CG" removed, so "CG1234" gives
        // "1234". A null invite code throws here, before posters are requested.
        TCUtils.setTextStr(mInviteCodeTv,bean.getInvite_code(),bean.getInvite_code().replace("CG", ""));
        // Posters are requested only after mInviteInfoBean holds this bean, so the QR encoding in
        // getInvitePosterResult reads its share URL.
        presenter.getPosterData();
    }
}
