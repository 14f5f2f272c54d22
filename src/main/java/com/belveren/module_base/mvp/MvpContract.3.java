package com.belveren.module_base.mvp;

import com.belveren.module_base.User;
import com.belveren.module_base.api.model.BaseListBean;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.bean.AccountRecordSumBean;
import com.belveren.module_base.bean.AdImageBean;
import com.belveren.module_base.bean.AllFeeBean;
import com.belveren.module_base.bean.AppIdBean;
import com.belveren.module_base.bean.AuthenticationBean;
import com.belveren.module_base.bean.CommissionBean;
import com.belveren.module_base.bean.CurMonthOgBean;
import com.belveren.module_base.bean.CurMonthPlateBean;
import com.belveren.module_base.bean.DemotionTaskBean;
import com.belveren.module_base.bean.EstimatedBean;
import com.belveren.module_base.bean.FeeBean;
import com.belveren.module_base.bean.GoodsCollectBean;
import com.belveren.module_base.bean.HomeTaskPopupBean;
import com.belveren.module_base.bean.InvitationBean;
import com.belveren.module_base.bean.InviteFriendsBean;
import com.belveren.module_base.bean.LookMarkBean;
import com.belveren.module_base.bean.MerchantEntryBean;
import com.belveren.module_base.bean.MineGoShoppingUrlBean;
import com.belveren.module_base.bean.MineUrlConfigBean;
import com.belveren.module_base.bean.MonthFeeBean;
import com.belveren.module_base.bean.NextTaskList;
import com.belveren.module_base.bean.OpenNotifyBean;
import com.belveren.module_base.bean.OrderNumBean;
import com.belveren.module_base.bean.PicInfoBean;
import com.belveren.module_base.bean.PicListBean;
import com.belveren.module_base.bean.PlateCountBean;
import com.belveren.module_base.bean.PlateDishBean;
import com.belveren.module_base.bean.PlateListBean;
import com.belveren.module_base.bean.ProfitInfoBean;
import com.belveren.module_base.bean.RightsBanner;
import com.belveren.module_base.bean.SeckillGoodsBean;
import com.belveren.module_base.bean.TaskEntranceBean;
import com.belveren.module_base.bean.TaskProgreassBean;
import com.belveren.module_base.bean.TeacherBean;
import com.belveren.module_base.bean.ThirdLoginResultBean;
import com.belveren.module_base.bean.UserAccountBean;
import com.belveren.module_base.bean.UserBean;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.bean.WaitPayChunCodeBean;
import com.belveren.module_base.bean.WeekFeeBean;
import com.belveren.module_base.bean.WxPayBean;
import com.belveren.module_base.bean.WxPayBean1;
import com.belveren.module_base.bean.YouthPayBean;
import com.belveren.module_base.bean.contribution.ContributionH5Bean;
import com.belveren.module_base.bean.lazywelfare.WelfareUrlBean;
import com.belveren.module_base.utils.TimeUtil;
import com.hjq.toast.ToastUtils;
import java.util.Date;
import java.util.List;

public interface MvpContract {

    /**
     * This is the base for most views here, combining the loading-state and post-loading hooks in
     * one type.
     */
    public interface CommonView extends IStateView, IPostLoadingView {}

    public interface ValidateCodeSucceed {
        void validateCodeSucceed();
    }

    public interface MyTeamMembersView extends CommentsView {
        void setPerDayCount(String count);

        void setAllTeamCount(String allTeamCount);
    }

    /**
     * Adds the code-validation hook, so one view receives both the account check result and the
     * third-party login result.
     */
    public interface ILiveLoginView extends CommonView, ValidateCodeSucceed {
        void onResult(int code);

        void onThirdResult(ThirdLoginResultBean resultBean, UserBean user);
    }

    public static class LiveLoginPresenter extends CommonPresenter<ILiveLoginView> {

        @Override
        public void checkUsers(String account) {
            doEntityRequest(service -> service.checkUsers(account), Object.class).subscribe(new PostLoadingCallback<Object>() {
                @Override
                public void onNext(NetBean<Object> response) {
                    // onNext is overridden so the view receives the raw response code, whatever
                    // its value, and decides itself what the code means.
                    mView.onResult(response.getCode());
                }

                // Left empty because the view is told only through onResult in onNext.
                @Override
                protected void onSuccess(NetBean<Object> response, Object data) {

                }

                // Also empty, so this callback adds no error handling of its own.
                @Override
                protected void onError(String message, int code) {

                }
            });
        }

        public void isBindPhoneNumber(ThirdLoginResultBean resultBean) {
            // The openid and unionid come from the third-party result. The other arguments are the
            // same on every call.
            doEntityRequest(service -> service.thridPartyLogin(2, resultBean.getOpenid(), resultBean.getUnionid(), "app")
                    , UserBean.class).subscribe(new PostLoadingCallback<UserBean>() {
                @Override
                protected void onSuccess(NetBean<UserBean> response, UserBean user) {
                    // resultBean is captured from the enclosing call, so the view gets the
                    // third-party identity together with the user returned by the server.
                    mView.onThirdResult(resultBean, user);
                }
            });
        }

    }


    public interface CommentsView extends CommonView {

    }

    public interface MyTeamView extends CommentsView {

    }

    public static class MyTeamPresenter extends CommonPresenter<MyTeamView> {

    }

    public interface MyCouponsView extends CommentsView {

    }

    public static class MyCouponsPresenter extends CommonPresenter<MyCouponsView> {

    }

    public interface RightsCenterTasKView extends CommentsView {
        void setNextTaskInfoData(NextTaskList data);
        void levelUp(int level);
    }

    public static class RightsCenterTasKPresenter extends CommonPresenter<RightsCenterTasKView> {
       public void getNextTaskInfoList() {
           // The token is read inside the lambda, so the value sent is the one current when the
           // request runs, not one cached when this method was called.
           doListRequest(service -> service.getNextTaskInfoBean(User.getToken()))
                   .subscribe(new PostLoadingCallback<NextTaskList>() {
                       @Override
                       protected void onSuccess(NetBean<NextTaskList> response, NextTaskList data) {
                           mView.setNextTaskInfoData(data);
                       }
                   });
       }

       public void upLevel() {
           doListRequest(service -> service.upLevel(User.getToken()))
                   .subscribe(new PostLoadingCallback<List<Integer>>() {
                       @Override
                       protected void onSuccess(NetBean<List<Integer>> response, List<Integer> data) {
                           // Only the first element of the returned list is passed on as the new
                           // level. The list must hold at least one entry: get(0) on an empty list
                           // throws IndexOutOfBoundsException, and a null list throws
                           // NullPointerException.
                           mView.levelUp(data.get(0));
                       }
                   });
       }
    }

    public static class RXMVPPresenter extends CommonPresenter<CommonView> {
        @Override
        public void getList() {
            // mPage is a presenter field read inside the lambda. The page sent is the value it
            // holds when the lambda runs, not when getList was called.
            doBaseListRequest(service -> service.getWangAndroidHomePage(mPage));
        }
    }

    /**
     * 支付接口
     */
    public interface PayView {
        void onWxPay(WxPayBean payBean);

        void onYouthPay(YouthPayBean payBean);

        void onYouthPaySuccess(NetBean<WxPayBean1> response);

        void onYouthPayFailure(String message, int code);

        void onAliPay(String orderInfo);

        void onWxPay1(WxPayBean1 payBean1);

        void onBalancePaySuccess();
    }

    /**
     * 上传地址返回 成功回调
     */
    public interface UploadUrlView {
        void onUploadUrlSuccess();
    }

    /**
     * 图像识别结果 成功回调
     */
    public interface PicInfoView {
        void onPicInfoSuccess(PicInfoBean picInfo);
    }

    /**
     * 图片打包列表 成功回调
     */
    public interface PicListView {
        void onPicListSuccess(PicListBean picList);
    }

    /**
     * 累计返佣 成功回调
     */
    public interface AllFeeView {
        void onAllFeeSuccess(AllFeeBean allFee);
    }

    /**
     * 数据列表 成功回调
     */
    public interface PlateListView {
        void onPlateListSuccess(PlateListBean plateList);
    }

    /**
     * 佣金排名 成功回调
     */
    public interface PlateMinView {
        void onPlateMinSuccess(PlateDishBean plateDish);
    }

    /**
     * 团队排名 成功回调
     */
    public interface PlateMaxView {
        void onPlateMaxSuccess(PlateDishBean plateDish);
    }

    /**
     * 排行榜 成功回调
     */
    public interface PlateDishView {
        void onPlateDishSuccess(int type, PlateDishBean plateDish);
    }

    /**
     * 本月预估-我 成功回调
     */
    public interface CurMonthOgView {
        void onCurMonthOgSuccess(int type, CurMonthOgBean curMonthOg);
    }

    /**
     * 本月专享收益 成功回调
     */
    public interface PlateMoney {
        void onPlateMoneySuccess(CurMonthPlateBean curMonthPlate);
    }

    /**
     * 本月已出菜数量 成功回调
     */
    public interface CurPlateCount {
        void onCurPlateCountSuccess(PlateCountBean plateCount);
    }

    /**
     * 进度条 成功回调
     */
    public interface CurMonthPlate {
        void onCurMonthPlateSuccess(CurMonthPlateBean curMonthPlate);
    }

    /**
     * 获取商家信息成功回调
     */
    public interface RefreshView {
        void onSuccess();
    }

    /**
     * get com.belveren.zmiao appid 成功回调
     */
    public interface GetAppId {
        void setAppId(AppIdBean appId);
    }

    /**
     * 获取app下载连接  成功回调
     */
    public interface InviteDownloadBeanEntry {
        void setInviteDownloadEntry(InviteFriendsBean inviteFriendsBean);
    }

    /**
     * 获取商家入住网址 成功回调
     */
    public interface MerchantEntry {
        void setMerchantEntry(MerchantEntryBean data);
    }

    public interface InvitationInfo {
        void setInvitationInfo(InvitationBean data);
    }

    /**
     * 获取秒杀商品列表 成功回调
     */
    public interface getSeckillGoodsDialogListView {
        void getSeckillDialogData(SeckillGoodsBean seckillGoodsBean);
    }

    /**
     * 获取 懒人福利 H5地址 成功回调
     */
    public interface getWelfareUrlView {
        void getWelfareUrl(WelfareUrlBean data);
    }

    /**
     * 获取 现金贡献明细 H5地址 成功回调
     */
    public interface getContributionH5UrlView {
        void getContributionH5Url(ContributionH5Bean data);
    }

    /**
     * 获取 去购物 H5地址 成功回调
     */
    public interface GetGoShoppingUrlView {
        void getGoShoppingUrlView(MineGoShoppingUrlBean data);
    }

    /**
     * 获取 我的页面 衣食住行游用的URL
     */
    public interface GetUrlConfiView {
        void getUrlConfiView(MineUrlConfigBean data);
    }

    /**
     * 获取通知图片  成功回调
     */
    public interface openNoticeImgView {
        void openNoticeImgResult(OpenNotifyBean data);
    }

    /**
     * 获取广告位图片  成功回调
     */
    public interface GetAdImageBeanView {
        void getAdImageResult(AdImageBean data);
    }

    /**
     * 获取 预期收益 成功回调
     */
    public interface GetEstimatedView {
        void getEstimatedResult(EstimatedBean data);
    }

    /**
     * 获取 任务入口 成功回调
     */
    public interface GetTaskEntranceView {
        void getTaskEntranceResult(TaskEntranceBean data);
    }

    /**
     * 获取 任务进度 成功回调
     */
    public interface GetTaskProgressView {
        void getTaskProgressResult(List<TaskProgreassBean> data);
    }

    /**
     * 获取 我的订单-订单数据 成功回调
     */
    public interface GetOrderNum {
        void setOrderNum(OrderNumBean data);
    }

    /**
     * 获取 订单详情-图片和标签 成功回调
     */
    public interface GetPicInfoView {
        void setPicInfo(String data);
    }

    /**
     * 获取 鉴定任务-判断是否能够领取 成功回调
     */
    public interface submitAuditTaskView extends CommonView {
        void submitSuccess();
    }

    /**
     * 获取 首页任务框 成功回调
     */
    public interface HomeTaskPopupView extends CommonView {
        void setHomeTaskPopup(HomeTaskPopupBean data);
    }

    /**
     * 降级任务
     */
    public  interface  DemotionTaskView extends CommonView{
        void setDemotionTask(DemotionTaskBean data);

    }
    public interface ProfitInfoView extends CommonView {
        void setProfitInfo(ProfitInfoBean data);
    }

    /**
     * 获取 累计收益明细-更多-个人信息 成功回调
     */
    public interface GetUserInfoView extends CommonView {
        void setUserInfo(UserInfoBean data);
    }

    /**
     * 获取 商铺入驻-获取验证码 成功回调
     */
    public interface GetProView {
        void getProSuccess(int status, String message);
    }


    /**
     * 代付款
     */

    public interface MyWaitPayChunCodeListView extends CommonView, GetUserInfoView, PayView{
        void setWaitPayChunCodeList(List<WaitPayChunCodeBean> data);
    }



    public static class MyWaitChumCodePayListPresenter extends CommonPresenter<MyWaitPayChunCodeListView> {
        public void getWaitPayChunCodeList() {

            doListRequest(service -> service.getWaitPayChunCodeList(User.getToken()))
                    .subscribe(new PostLoadingCallback<List<WaitPayChunCodeBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<WaitPayChunCodeBean>> response, List<WaitPayChunCodeBean> data) {
                            // The list is passed on as received, with no paging.
                            mView.setWaitPayChunCodeList(data);
                        }
                    });
        }
    }
    public interface MyChunCodeView extends CommonView{
        void waitPay(int  data);
    }

    public static class MyChunCodePresenter extends CommonPresenter<MyChunCodeView> {
        public void getWaitPayChunCode(){
            doEntityRequest(service -> service.waitChunCodePay(User.getToken()), Integer.class)
                    .subscribe(new PostLoadingCallback<Integer>() {
                        @Override
                        protected void onSuccess(NetBean<Integer> response, Integer data) {
                            // waitPay takes an int, so the Integer is unboxed here. A null data
                            // value throws NullPointerException instead of reaching the view.
                            mView.waitPay(data);
                        }
                    });
        }
    }

    public interface RefundView extends CommonView {
    }

    /**
     * 佣金明细
     */
    public interface ContributionView extends CommonView{
        void setCommission(CommissionBean data);
        void setFee(FeeBean data);
        void setWeekFee(WeekFeeBean data);
        void setMonthFee(MonthFeeBean data);
        void buttonEnable();
        void buttonDisenable();

        void settleSuccess();
    }

    public static class ContributionPresenter extends CommonPresenter<ContributionView> {
        /**
         * The four getters are separate requests, each filling one setter. None of them depends on
         * another's result.
         */
        public void getCommission() {
            doEntityRequest(service -> service.getCommission(User.getToken()), CommissionBean.class)
                    .subscribe(new PostLoadingCallback<CommissionBean>() {
                        @Override
                        protected void onSuccess(NetBean<CommissionBean> response, CommissionBean data) {
                            mView.setCommission(data);
                        }
                    });
        }
        public void getFee() {
            doEntityRequest(service -> service.getFee(User.getToken()), FeeBean.class)
                    .subscribe(new PostLoadingCallback<FeeBean>() {

                        @Override
                        protected void onSuccess(NetBean<FeeBean> response, FeeBean data) {
                            mView.setFee(data);
                        }
                    });
        }
        public void getWeekFee() {
            doEntityRequest(service -> service.getWeekFee(User.getToken()), WeekFeeBean.class)
                    .subscribe(new PostLoadingCallback<WeekFeeBean>() {

                        @Override
                        protected void onSuccess(NetBean<WeekFeeBean> response, WeekFeeBean data) {
                            mView.setWeekFee(data);
                        }
                    });
        }

        public void getMonthFee() {
            doEntityRequest(service -> service.getMonthFee(User.getToken()), MonthFeeBean.class)
                    .subscribe(new PostLoadingCallback<MonthFeeBean>() {

                        @Override
                        protected void onSuccess(NetBean<MonthFeeBean> response, MonthFeeBean data) {
                            mView.setMonthFee(data);
                        }
                    });
        }

        public void checkoutFeeStatus(String id) {
            // Either outcome ends in a button state. A successful check enables the button and any
            // error disables it. Nothing else about the error reaches the view.
            doEntityRequest(service -> service.checkoutFeeStatus(User.getToken(),id), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {

                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data) {
                            mView.buttonEnable();
                        }

                        @Override
                        protected void onError(String message, int code) {
                            mView.buttonDisenable();
                        }
                    });
        }

        /**
         * There is no onError override here, so a failed settlement gets only the callback's
         * default handling and settleSuccess is not called.
         */
        public void checkoutFee(String id) {
            doEntityRequest(service -> service.checkoutFee(User.getToken(),id), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {

                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data) {
                            mView.settleSuccess();
                        }
                    });
        }
    }

    public interface MyTeacherView extends CommonView{
        void bindSuccess(TeacherBean teacherBean);
    }

    public static class MyTeacherPresenter extends CommonPresenter<MyTeacherView> {
        public void bindTeacher(String id) {
            doEntityRequest(service -> service.bindTeacher(User.getToken(),id), TeacherBean.class)
                    .subscribe(new PostLoadingCallback<TeacherBean>() {

                        @Override
                        protected void onSuccess(NetBean<TeacherBean> response, TeacherBean data) {
                            // The view gets the TeacherBean returned by the server, not anything
                            // built from id.
                            mView.bindSuccess(data);
                        }
                    });
        }
    }

    /**
     * 收益明细
     */
    public interface MyAccountView extends CommonView{
        void setUserAccountInfo(UserAccountBean userAccountInfo );
        void setAccountRecordSumInfo(AccountRecordSumBean sumBean );
    }

    public static class MyAccountPresenter extends CommonPresenter<MyAccountView> {
        public void getUserAccountInfo() {
        doEntityRequest(service -> service.getUserAccountInfo(User.getToken()), UserAccountBean.class)
                .subscribe(new PostLoadingCallback<UserAccountBean>() {

                    @Override
                    protected void onSuccess(NetBean<UserAccountBean> response, UserAccountBean data) {
                        mView.setUserAccountInfo(data);
                    }

                });
        }

        public void getUserAccountRecordInfo(String begin_date ,int subtype) {
            // The same paging rule applies: mPage is read when the lambda runs, while begin_date
            // and subtype are fixed at call time. getAccountRecordSumInfo takes the same two
            // filters.
            doBaseListRequest(service -> service.getUserAccountRecordInfo(User.getToken(), mPage,begin_date, subtype));
        }


        public void getAccountRecordSumInfo(String begin_date ,int subtype){
            doEntityRequest(service -> service.getAccountRecordSumInfo(User.getToken(), begin_date, subtype), AccountRecordSumBean.class)
                    .subscribe(new PostLoadingCallback<AccountRecordSumBean>() {

                        @Override
                        protected void onSuccess(NetBean<AccountRecordSumBean> response, AccountRecordSumBean data) {
                            mView.setAccountRecordSumInfo(data);
                        }

                    });
        }
    }

    /**
     * 我的收藏
     */
    public interface  GoodsCollectListView extends CommonView
    {
        /**
         * Only getGoodsCollectList reports errors through this method.
         */
        void setListDataError(String error, int code);
        void  setListData(List<GoodsCollectBean> bean);
        void  deleteSuccess();
    }

    public static class GoodsCollectListPresenter extends CommonPresenter<GoodsCollectListView> {
        /**
         * 1 商品收藏 2 店铺收藏
         * @param type
         */
        public  void  getList(int type){
            // This is routed through doBaseListRequest. Use getGoodsCollectList when the view's
            // setListData and setListDataError should be called.
            doBaseListRequest(service -> service.getGoodsCollectList(User.getToken(),type, mPage));
        }
        /**
         * 1 商品收藏 2 店铺收藏
         * @param type
         */
        public void getGoodsCollectList(int type){
            // This hits the same endpoint as getList, but the result goes to setListData and
            // setListDataError. The view receives only the inner list taken from BaseListBean.
            doListRequest(service -> service.getGoodsCollectList(User.getToken(),type, mPage))
                    .subscribe(new PostLoadingCallback<BaseListBean<GoodsCollectBean>>() {
                        @Override
                        protected void onSuccess(NetBean<BaseListBean<GoodsCollectBean>> response, BaseListBean<GoodsCollectBean> data) {
                            mView.setListData(data.getList());
                        }
                        @Override
                        protected void onError(String message, int code) {
                            mView.setListDataError(message,code);
                        }
                    });
        }

        public  void delGoodsCollect(List<String> goodsSources){
            // goodsSources is sent as given. An empty list still makes a request.
            doObjectRequest(service -> service.delGoodsCollect(User.getToken(),goodsSources))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data) {
                            mView.deleteSuccess();
                        }
                    });
        }

    }

    /**
     * 我的看过列表
     */
    public interface  MyLookMarkListView extends CommonView
    {
        void  setListData(List<LookMarkBean> bean);
        void  deleteSuccess();
    }

    public static class MyLookMarkListPresenter extends CommonPresenter<MyLookMarkListView> {
        public void getLookMarkList(){
            doListRequest(service -> service.getMyLookMarkList(User.getToken()))
                    .subscribe(new PostLoadingCallback<List<LookMarkBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<LookMarkBean>> response, List<LookMarkBean>  data) {
                            mView.setListData(data);
                        }
                    });
        }

        public  void delLookMark(List<String> goodsSources){
            // As with collections, the list is sent as given, and an empty list still makes a
            // request.
            doObjectRequest(service -> service.delMyLookMark(User.getToken(),goodsSources))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data) {
                            mView.deleteSuccess();
                        }
                    });
        }

    }

    /**
     * ChunCode列表
     */
    public interface MyChunCodeListView extends CommonView {
        void  meageSuccess();
    }

    /**
     * ChunCode列表
     */

    public static class MyChunCodeListPresenter extends CommonPresenter<MyChunCodeListView>{

        public void getList(int qualifyId,int status) {
            // The timestamp is taken once per call and captured by the lambda. Whenever the lambda
            // runs, it sends this value as a decimal string.
            int timestamp=TimeUtil.getSecondTimestampTwo(new Date(System.currentTimeMillis()));
            doBaseListRequest(service -> service.getMyChunCodeList(User.getToken(), qualifyId, mPage, status, String.valueOf(timestamp)));
        }

        public void merage(String id){
            doEntityRequest(service -> service.merge(User.getToken(), id), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {

                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data) {
                            // The server's message is shown as a toast before the view is told.
                            // Merging reports nothing else to the view.
                            ToastUtils.show(response.getMsg());
                            mView.meageSuccess();
                        }


                    });

        }
    }


    /**
     * 绑定手机号
     */
    public interface BindPhoneView extends CommonView, ValidateCodeSucceed {
      void  onSuccess(UserBean bean);
    }

    public static class BindPhonePresenter extends CommonPresenter<BindPhoneView> {
        public void bind(String loginType, String phone, String smsCaptha, String openId, String nickName, String photoUrl, String unionId, String parentId ){
            // loginType and the other values are passed through unchanged. Only the trailing "app"
            // is fixed.
            doEntityRequest(service -> service.wxBind(loginType,phone,smsCaptha,openId,nickName,photoUrl,unionId,parentId,"app"), UserBean.class)
                    .subscribe(new PostLoadingCallback<UserBean>() {
                @Override
                protected void onSuccess(NetBean<UserBean> response, UserBean data) {
                    mView.onSuccess(data);
                }
            });
        }
    }

    /**
     * 会员等级首页
     */
    public interface RightsCenterView extends CommonView
    {
        void setSlide(List<RightsBanner> bean);
    }

    public static class RightsCenterPresenter extends CommonPresenter<RightsCenterView> {

        /**
         * Slides come as a plain list with no page number, unlike getList below, which pages by
         * mPage.
         */
        public void getSlide(){
            doListRequest(service -> service.rightsSlider(User.getToken()))
                    .subscribe(new PostLoadingCallback<List<RightsBanner>>() {
                        @Override
                        protected void onSuccess(NetBean<List<RightsBanner>> response, List<RightsBanner> data) {
                            mView.setSlide(data);
                        }
                    });
        }

        @Override
        public void getList(){
            doBaseListRequest(service -> service.rightsGoodsList(User.getToken(), mPage));
        }
    }

    public interface RealAuthenticationView extends CommonView {
        void onSuccess();
    }

    public interface RealAuthenticationV2View extends CommonView {
        void onSuccess(AuthenticationBean bean);
    }


}
