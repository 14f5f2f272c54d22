/*
 * Shows a bottom dialog for sharing a topic in one of two modes. Link mode shares the topic's
 * WeChat link. Poster mode shows a ViewPager of posters and shares or saves a snapshot of the page
 * in view. The constructor stores its arguments and runs initView, which sizes the window,
 * inflates dialog_special_share and calls init to wire every button. The poster button switches to
 * poster mode only when the first poster in the list has a non-empty URL. Dismiss returns the
 * dialog to link mode and posts a DIALOGDISMISS event while leaving it open, whereas DismissMyself
 * does the same reset and then closes it.
 */
package com.belveren.component.biz.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.utils.WxShareUtils;
import com.belveren.component.widget.CustPagerTransformer;
import com.belveren.module_base.adapter.ShareViewPaperAdapter;
import com.belveren.module_base.bean.ShareBean;
import com.belveren.module_base.bean.SharePosterBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.belveren.module_base.utils.verify.SavaPicUtils;

import java.util.List;

//分享专题
public class ShareSpecialDialog extends Dialog {

    AppCompatActivity base;
    int width, height;
    ShareBean data;
    List<SharePosterBean> list;
    ViewPager viewPager;
    TextView tvShareBySavePic,tvShareByOther, tvShareByPoster;
    LinearLayout llViewpage;
    /**
     * A value of 1 selects a wrap-content window height and the translucent backdrop handling in
     * init; other values leave those untouched.
     */
    int dialogType;
    public ShareSpecialDialog(AppCompatActivity base, int width, int height, ShareBean data, List<SharePosterBean> list,int dialogType) {
        super(base,R.style.DialogTheme);
        this.base = base;
        this.width = width;
        this.height = height;
        this.data = data;
        this.list = list;
        this.dialogType=dialogType;
        initView();

    }

    private void initView() {
      // No dimming behind the window; for type 1 the layout paints its own translucent backdrop
      // instead.
      getWindow().setDimAmount(0);
        Display display =getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp=getWindow().getAttributes();
        lp.width=display.getWidth();
        if (dialogType==1){
            lp.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        getWindow().setAttributes(lp);

        // The back key and outside taps don't close the dialog. Closing goes through the cancel
        // button, a tap on the parent layout or an adapter item click.
        setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.dialog_special_share, null);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setAttributes(wlp);
//        设置dialog出现在底部
        window.setGravity(Gravity.BOTTOM);

        // Runs after setContentView because init looks up views from the inflated content.
        init();

    }

    /**
     * Resets to link mode and notifies listeners through the event bus, but keeps the dialog
     * showing. It runs after a WeChat share and on a tap in the type 1 blank area.
     */
    public void Dismiss(){

        tvShareByPoster.setVisibility(View.VISIBLE);
        tvShareBySavePic.setVisibility(View.GONE);
        tvShareByOther.setVisibility(View.GONE);
        viewPager.setVisibility(View.INVISIBLE);
        if (dialogType==1){
            llViewpage.setBackgroundColor(Color.parseColor("#99080404"));
        }
        EventUtil.post("DIALOGDISMISS");
    }
    /**
     * Applies the same reset as Dismiss, so a reopened dialog starts in link mode, then closes
     * without posting the event.
     */
    public void DismissMyself(){
        tvShareByPoster.setVisibility(View.VISIBLE);
        tvShareBySavePic.setVisibility(View.GONE);
        tvShareByOther.setVisibility(View.GONE);
        viewPager.setVisibility(View.INVISIBLE);
        if (dialogType==1){
            llViewpage.setBackgroundColor(Color.parseColor("#99080404"));
        }
        dismiss();
    }

    private void init() {
        //parent
        LinearLayout parentLayout = (LinearLayout) findViewById(R.id.ll_parent);
        viewPager = (ViewPager) findViewById(R.id.viewpage);
        llViewpage = (LinearLayout) findViewById(R.id.ll_viewpage);
        // For type 1, llViewpage is transparent while posters show and translucent dark otherwise,
        // and the pager itself carries the dark backdrop.
        if (dialogType==1){
            if (viewPager.getVisibility()==View.VISIBLE){
                llViewpage.setBackgroundColor(Color.parseColor("#00000000"));
            }else {
                llViewpage.setBackgroundColor(Color.parseColor("#99080404"));
            }
            parentLayout.setBackgroundColor(Color.parseColor("#00000000"));

            viewPager.setBackgroundColor(Color.parseColor("#99080404"));
            //空白View
            View view_otherArea= findViewById(R.id.view_return);
            // A tap on the blank area leaves the dialog open, back in link mode.
            view_otherArea.setOnClickListener((v)->{
                Dismiss();
            });
        }
        parentLayout.setOnClickListener((view)->{
            DismissMyself();
        });




        //viewpage
        viewPager.setPageTransformer(false, new CustPagerTransformer(base));
//设置Page间间距
        viewPager.setPageMargin(-300);

        // Pages are built at a height of 404.5 pt, and tapping an item closes the dialog. The
        // share handlers find the page in view by looking up the pager's current index in the
        // adapter's ViewMap.
        ShareViewPaperAdapter adapter =
                new ShareViewPaperAdapter(base ,list,data, AdaptScreenUtils.pt2Px(404.5f),new ShareViewPaperAdapter.OnClitemItemListener() {
                    @Override
                    public void onClick() {
                        DismissMyself();
                    }
                });

        //分享至微信
        TextView ShareByWx =  findViewById(R.id.tv_share_by_wx);
        // In poster mode the page in view is captured through its drawing cache and copied with
        // createBitmap, then shared as an image. In link mode the topic's URL, title, description
        // and image are shared as a link. The last argument is 0 here and 1 in the moments
        // handler.
        ShareByWx.setOnClickListener((v)->{
             if (viewPager.getVisibility()==View.VISIBLE){
                 View currentView = adapter.ViewMap.get(viewPager.getCurrentItem());
                 currentView.setDrawingCacheEnabled(true);
                 currentView.buildDrawingCache();
                 Bitmap bitmap = Bitmap.createBitmap(currentView.getDrawingCache());
                 WxShareUtils.shareBmpPicture(base,Config.WX_APPID,bitmap,0);
             }else {
                 WxShareUtils.urlGlideBitmap(base,Config.WX_APPID, data.topic.wx_share_url, data.topic.wx_share_title ,
                         data.topic.wx_share_desc, data.topic.wx_share_img,0);
             }


             // A share leaves the dialog open but back in link mode.
             Dismiss();
        });

        //分享至朋友圈
        TextView ShareByWfriends =  findViewById(R.id.tv_share_by_wfriends);
        // Same as the WeChat handler above, except that the final argument is 1.
        ShareByWfriends.setOnClickListener((v)->{
            if (viewPager.getVisibility()==View.VISIBLE){
                View currentView = adapter.ViewMap.get(viewPager.getCurrentItem());
                currentView.setDrawingCacheEnabled(true);
                currentView.buildDrawingCache();
                Bitmap bitmap = Bitmap.createBitmap(currentView.getDrawingCache());
                WxShareUtils.shareBmpPicture(base,Config.WX_APPID,bitmap,1);
            }else {
                WxShareUtils.urlGlideBitmap(base,Config.WX_APPID, data.topic.wx_share_url, data.topic.wx_share_title ,
                        data.topic.wx_share_desc, data.topic.wx_share_img,1);
            }

            Dismiss();
        });


        //保存至相册
        tvShareBySavePic = (TextView) findViewById(R.id.tv_share_by_save_pic);

        tvShareBySavePic.setOnClickListener((v)->{

            // Below API 23, storage access is granted at install time, so the page saves at once.
            // From 23 on, it saves only inside the callback of the storage permission request.
            if (Build.VERSION.SDK_INT <23) {


                View currentView = adapter.ViewMap.get(viewPager.getCurrentItem());
                SavaPicUtils.SavePicToPhotoAlbum(base,currentView);

            }else {

                PermissUtils.requestStorage(() -> {

                    View currentView = adapter.ViewMap.get(viewPager.getCurrentItem());
                    SavaPicUtils.SavePicToPhotoAlbum(base,currentView);

                });

            }

        });


        //系统分享
        tvShareByOther = (TextView) findViewById(R.id.tv_share_by_other);
        // System share follows the same API 23 permission split as saving.
        tvShareByOther.setOnClickListener((v)->{

            if (Build.VERSION.SDK_INT <23) {

                View currentView = adapter.ViewMap.get(viewPager.getCurrentItem());
                SavaPicUtils.ShareSystem(base,currentView);

            }else {

                PermissUtils.requestStorage(() -> {

                    View currentView = adapter.ViewMap.get(viewPager.getCurrentItem());
                    SavaPicUtils.ShareSystem(base,currentView);

                });
            }

        });



        //显示海报
        tvShareByPoster = (TextView) findViewById(R.id.tv_share_by_poster);
        // Checks only the first poster: a null list, an empty list or an empty first poster_url
        // shows the notice toast and leaves the dialog in link mode.
        tvShareByPoster.setOnClickListener((View view)->{
            if (list==null){
                SahreToast().show();
            }else if (list.size()<1){
                SahreToast().show();
            }else if (list.get(0).poster_url.isEmpty()){
                SahreToast().show();
            }else {

                // Enters poster mode: hides the poster button, shows the save and system-share
                // buttons and the pager, and clears the backdrop.
                tvShareByPoster.setVisibility(View.GONE);
                tvShareBySavePic.setVisibility(View.VISIBLE);
                tvShareByOther.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                llViewpage.setBackgroundColor(Color.parseColor("#00000000"));

                String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
            }
        });







        //取消按钮
        ( findViewById(R.id.tv_cancel)).setOnClickListener(view->{
            DismissMyself();
        });

        // The adapter is attached last; the handlers above capture it but read ViewMap only when
        // tapped, after this call has run.
        viewPager.setAdapter(adapter);



    }

    /*专题无数据提示
     *
     * */
    public Toast SahreToast(){
        // Builds a fresh, centred, short toast from a custom layout with the no-poster notice.
        // Callers must call show themselves.
        Toast toast = new Toast(base);
        toast.setGravity(Gravity.CENTER, 0, 0);//设置Toast显示的位置
        View toastView = LayoutInflater.from(base).inflate(R.layout.share_toast_layout,null);

        TextView tv_title = (TextView) toastView.findViewById(R.id.tv_title);//标题
        TextView tv_message = (TextView) toastView.findViewById(R.id.tv_message);//文字
        tv_title.setText("温馨提示");
        tv_message.setText("抱歉,该专题页尚未配置海报");
        toast.setView(toastView);
        toast.setDuration(Toast.LENGTH_SHORT);
        return toast;
    }

}
