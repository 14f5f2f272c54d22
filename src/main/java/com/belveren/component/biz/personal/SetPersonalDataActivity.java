/*
 * Shows and edits the user's profile: nickname, birthday, gender, avatar, QR code image and
 * real-name status. initViews asks the presenter for user info, and setUserInfo fills the views
 * and keeps the bean, whose sex is then passed with each birthday, avatar and QR code update. An
 * image edit runs in steps: a click sets uploadType, a permission request opens a picker dialog,
 * the chosen image returns in onActivityResult and is uploaded, and setPicInfo reads uploadType to
 * decide which field the returned path updates. EventBus messages refresh the nickname or reload
 * user info after real-name verification.
 */
package com.belveren.component.biz.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.belveren.component.R;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ImagerPickerUtils;
import com.belveren.module_base.utils.TimeUtil;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetPersonalDataActivity extends BasePresenterActivity<MvpContract.SetPersonalDataPresenter> implements MvpContract.GetUserInfoView, MvpContract.SetPersonalDataView, MvpContract.GetPicInfoView {

    /**
     * Request code shared by both image flows, so it links the picker launch to onActivityResult
     * but cannot tell avatar from QR code; uploadType does that.
     */
    private final static int REQUEST_IMG = 100;

    @BindView(R.id.iv_head)
    ShapedImageView imgPersonalHead;

    @BindView(R.id.img_code)
    ImageView imgPersonalCode;

    //nick_name;
    @BindView(R.id.tv_nickname)
    TextView tvNickName;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    //性别
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    private List<String> mUrls;
    /**
     * Null until the first setUserInfo; while null, nickname and real-name clicks do nothing and
     * the birthday, avatar and QR code updates are not sent.
     */
    private UserInfoBean userInfoBean;
    /**
     * Path of the last uploaded avatar, posted again as "userHeand" by onSuccess once the profile
     * update succeeds.
     */
    private String absolutePath;
    /**
     * Gender picker options; index 0 and 1 become sex codes 1 and 2, so the order of the two adds
     * in initViews matters.
     */
    List<String> dataList = new ArrayList<String>();
    /**
     * Written by the click handler before the picker opens and read when the upload result
     * arrives; a second click in between changes which field that result updates.
     */
    private int uploadType=0;//0头像,1二维码

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImagerPickerUtils.initImagePickerSingle();
        setToolbar("个人资料");
        findViewById(R.id.toolbar).setBackgroundResource(R.color.white);
        setFitSystem(true);
        // Only starts the request; the views are filled later when the presenter calls
        // setUserInfo.
        presenter.userInfo();
        dataList.add("男");
        dataList.add("女");
    }


    @Override
    protected MvpContract.SetPersonalDataPresenter createPresenter() {
        return new MvpContract.SetPersonalDataPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_personal_data;
    }

    @Override
    public void setUserInfo(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
        GlideUtils.loadHead(imgPersonalHead, userInfoBean.getHead_pic());
        GlideUtils.loadImage(imgPersonalCode, String.valueOf(userInfoBean.getWx_qrcode()));
        // The QR code view is shown only when the value is non-null and its string form is
        // non-empty, otherwise it is removed from the layout.
        if(userInfoBean.getWx_qrcode()!=null&&!TextUtils.isEmpty(String.valueOf(userInfoBean.getWx_qrcode()))){
            imgPersonalCode.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(imgPersonalCode, String.valueOf(userInfoBean.getWx_qrcode()));
        }else{
            imgPersonalCode.setVisibility(View.GONE);
        }
        tvNickName.setText(userInfoBean.getNickname());
        // Sex codes 0, 1 and 2 map to unset, male and female; any other value leaves the previous
        // text in place.
        if (userInfoBean.getSex() == 0) {
            tvGender.setText("未设置");
        } else if (1 == userInfoBean.getSex()) {
            tvGender.setText("男");
        } else if (2 == userInfoBean.getSex()) {
            tvGender.setText("女");
        }

        // The birthday is in seconds with 0 meaning unset; multiplying by 1000L gives milliseconds
        // in long arithmetic, and the text is kept in strBirthday so the date picker opens on it.
        if (userInfoBean.getBirthday() == 0) {
            tvBirthday.setText("未设置");
        } else {
            strBirthday = TimeUtil.getYearMoonDay2(userInfoBean.getBirthday() * 1000L);
            tvBirthday.setText(strBirthday);
        }

        //实名认证 1 待审核
        //实名认证 2 未通过审核
        if (userInfoBean.getAuth() == 0) {
            tvRealName.setText("未认证");
        } else if (1 == userInfoBean.getAuth()) {
            tvRealName.setText("认证审核中");
        } else if (2 == userInfoBean.getAuth()) {
            tvRealName.setText("审核失败");
        } else if (3 == userInfoBean.getAuth()) {
            tvRealName.setText("已认证");
        }

    }

    @Override
    public void onSuccess() {
        // Only an avatar change is broadcast here; a QR code update posts nothing.
        if (uploadType == 0) {
            EventUtil.post("userHeand", absolutePath);
        }
    }


    /**
     * One handler for every bound click; rl_real_name and tv_real_name share a branch, as do
     * rl_personal_code and img_code.
     */
    @OnClick({R.id.rl_nickname, R.id.rl_birthday, R.id.rl_gender, R.id.iv_head, R.id.img_code, R.id.rl_real_name, R.id.tv_real_name,R.id.rl_personal_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_nickname:
                if (userInfoBean != null) {
                    RouterUtils.openModifyNickname(userInfoBean.getNickname());
                }
                break;
            case R.id.rl_birthday:
                // A new picker is built on each click so it opens on the current strBirthday.
                initTimePicker1().show(view);
                break;
            case R.id.rl_personal_code:
            case R.id.img_code:
                // Set before the permission request so setPicInfo later treats the upload as the
                // QR code.
                uploadType=1;
                PermissUtils.requestPermission(()->{
                    //二维码
                    DialogClass.showDialogPic((pickView, option, options2, options3) -> {
                        Intent intent = new Intent(me, ImageGridActivity.class);
                        // options2 is the dialog choice: 0 asks the picker to open the camera
                        // directly, 1 does not, and any other value launches it without the TAKE
                        // extra.
                        switch (options2) {
                            case 0:
                                intent.putExtra("TAKE", true); // 是否是直接打开相机
                                break;
                            case 1:
                                intent.putExtra("TAKE", false); // 是否是直接打开相机
                                break;
                            default:
                        }
                        startActivityForResult(intent, REQUEST_IMG);
                    },me);
                });
                break;
            case R.id.iv_head:
                // Same flow as the QR code branch; only uploadType differs, so setPicInfo treats
                // the upload as the avatar.
                uploadType=0;
                PermissUtils.requestPermission(()->{
                    //头像
                    DialogClass.showDialogPic((pickView, option, options2, options3) -> {
                        Intent intent = new Intent(me, ImageGridActivity.class);
                        switch (options2) {
                            case 0:
                                intent.putExtra("TAKE", true); // 是否是直接打开相机
                                break;
                            case 1:
                                intent.putExtra("TAKE", false); // 是否是直接打开相机
                                break;
                            default:
                        }
                        startActivityForResult(intent, REQUEST_IMG);
                    },me);
                });
                break;
            case R.id.rl_gender:
                //性别
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String s = dataList.get(options1);
                        // Sends only the sex field, as code 1 or 2, and sets tvGender at once
                        // without waiting for the update result.
                        if ("男".equals(s)) {
                            presenter.updaterInfo(null, null, null, 1, null);
                        } else if ("女".equals(s)) {
                            presenter.updaterInfo(null, null, null, 2, null);
                        }
                        tvGender.setText(s);
                        // Kept in the user info, so the later birthday, avatar and QR code
                        // updates send this sex.
                        if (userInfoBean != null) {
                            userInfoBean.setSex(options1 + 1);
                        }
                    }
                }).build();
                pvOptions.setPicker(dataList);//添加数据
                pvOptions.show();
                break;
            case R.id.rl_real_name:
            case R.id.tv_real_name:
                //实名认证
                if (userInfoBean != null) {
                    // Verification opens only when the state is 0 (unverified) or 2 (rejected);
                    // states 1 and 3 ignore the click.
                    if (userInfoBean.getAuth() == 0) {
                        RouterUtils.openRealAuthentication();
                    } else {
                        if (2 == userInfoBean.getAuth()) {
                            RouterUtils.openRealAuthentication();
                        }
                    }
                }

                break;

        }
    }

    /**
     * Birthday text split on '-' into year, month and day by initTimePicker1, or "-1" when none is
     * known; written by setUserInfo and by the date picker.
     */
    private String strBirthday="-1";

    private TimePickerView initTimePicker1() {
        //当前时间
        Date date = new Date(System.currentTimeMillis());
        // Appending a space and parsing as a double still yields today's year, month and day as
        // ints, because parseDouble trims the space; they cap the picker range at today.
        int year = (int) Double.parseDouble(new SimpleDateFormat("yyyy", Locale.US).format(date) + " ");
        int month = (int) Double.parseDouble(new SimpleDateFormat("MM", Locale.US).format(date) + " ");
        int day = (int) Double.parseDouble((new SimpleDateFormat("dd", Locale.US).format(date) + " "));

        //生日不为-1
        Calendar selectedDate = Calendar.getInstance();
        if(!"-1".equals(strBirthday)){
            // Example: "1990-05-20" gives year1 1990, month1 4 (Calendar months start at 0) and
            // day1 20.
            int year1 = Integer.valueOf(strBirthday.substring(0, strBirthday.indexOf("-")));
            //月和日
            String substring = strBirthday.substring(strBirthday.indexOf("-") + 1, strBirthday.length());
            int month1 = Integer.valueOf(substring.substring(0, substring.indexOf("-"))) -1;
            int day1 = Integer.valueOf(substring.substring(substring.indexOf("-") + 1, substring.length()));
            selectedDate.set(year1,month1,day1);
        }


        Calendar startDate = Calendar.getInstance();
        // Earliest selectable date is 1 January 1940, as month 0 is January.
        startDate.set(1940, 0, 1);

        Calendar endDate = Calendar.getInstance();
        // Subtracting 1 turns the 1-based month from the formatter into Calendar's 0-based month.
        endDate.set(year, month -1, day);

        TimePickerView pvTime1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                 strBirthday = simpleDateFormat.format(date);

               // Epoch seconds, the same unit that setUserInfo multiplies by 1000.
               long ceateTime = date.getTime() / 1000;
                // The update also sends the sex (the loaded one, or the one chosen since), so it is
                // only sent once user info has arrived.
                if (userInfoBean != null) {
                    presenter.updaterInfo(null, null, String.valueOf(ceateTime), userInfoBean.getSex(), null);
                }
                tvBirthday.setText(strBirthday);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDate(selectedDate)// 当前生日或系统时间
                .setRangDate(startDate, endDate).setDecorView(null)//起始终止年月日设定
                .build();
        return pvTime1;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two result codes pick which extra holds the chosen items; any other code leaves
        // images null, so an empty list is passed to uploadImg.
        if (requestCode == REQUEST_IMG) {
            ArrayList<ImageItem> images = null;
            // 图片选择器返回的结果码
            if (resultCode == 1004) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            } else if (resultCode == 1005) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
            }
            ArrayList<String> strUrls = new ArrayList<>();
            if (images != null)
                for (ImageItem url : images) {
                    // Only local file paths go to the presenter; the uploaded path comes back
                    // through setPicInfo.
                    strUrls.add(url.path);
                }

            //将url转为String  // 上传图片，获取url list
            mUrls = new ArrayList<>();
            presenter.uploadImg(strUrls);
        }
    }

    /**
     * POSTING runs this on the thread that posted the event; "modifyName" carries the new nickname
     * as data, while "realAuthentication" reloads user info so the status label refreshes.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void setModifyName(MessageEvent event) {
        String msg = event.getMessage();
        if ("modifyName".equals(msg)) {
            String data = (String) event.getData();
            tvNickName.setText(data);
        } else if ("realAuthentication".equals(msg)) {
            presenter.userInfo();
        }
    }

    @Override
    public void setPicInfo(String absolutePath) {
        // uploadType picks the target: 0 shows and saves the path as the avatar (first updaterInfo
        // argument), 1 shows or hides the QR image and saves the path as the last argument.
        if(uploadType==0){
            //头像
            this.absolutePath = absolutePath;
            EventUtil.post("userHeand", absolutePath);
            GlideUtils.loadHead(imgPersonalHead, absolutePath);
            if (userInfoBean != null) {
                presenter.updaterInfo(absolutePath, null, null, userInfoBean.getSex(), null);
            }
        }else if(uploadType==1){
            if(absolutePath!=null&&!TextUtils.isEmpty(absolutePath)){
                imgPersonalCode.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(imgPersonalCode,absolutePath);
            }else{
                imgPersonalCode.setVisibility(View.GONE);
            }
            if (userInfoBean != null) {
                presenter.updaterInfo(null, null, null, userInfoBean.getSex(), absolutePath);
            }
        }
    }
}
