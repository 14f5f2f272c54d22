package com.belveren.module_base.mvp;

import android.text.TextUtils;
import com.belveren.module_base.User;
import com.belveren.module_base.api.ApiService;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.bean.AppIdBean;
import com.belveren.module_base.bean.ConfigurationBean;
import com.belveren.module_base.bean.GuideGoodsDetailBean;
import com.belveren.module_base.bean.GuideRegBean;
import com.belveren.module_base.bean.InvitationBean;
import com.belveren.module_base.bean.InviteFriendsBean;
import com.belveren.module_base.bean.IsShowUserLevelBean;
import com.belveren.module_base.bean.MerchantEntryBean;
import com.belveren.module_base.bean.OrderDetailBean;
import com.belveren.module_base.bean.OrderNumBean;
import com.belveren.module_base.bean.SeckillGoodsBean;
import com.belveren.module_base.bean.ShareGoodsInfoBean;
import com.belveren.module_base.bean.TaskProgreassBean;
import com.belveren.module_base.bean.UnReadNumBean;
import com.belveren.module_base.bean.UserLevelUpgradeBean;
import com.belveren.module_base.bean.WxPayBean;
import com.belveren.module_base.bean.WxPayBean1;
import com.belveren.module_base.bean.YouthPayBean;
import com.belveren.module_base.bean.contribution.ContributionH5Bean;
import com.belveren.module_base.bean.lazywelfare.WelfareUrlBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import okhttp3.MultipartBody;

/*
 * Presenter and view contracts for user, order, payment and sharing requests.
 */
public interface MvpContract {

    //未读消息数
    interface UnReadMsgView extends CommonView {
        void getUnReadNumResult(UnReadNumBean data);
    }

    interface CommonView extends IStateView, IPostLoadingView {

    }

    interface ConfigurationView extends CommonView {
        void onConfigurationSuccess(ConfigurationBean data);

        void onConfigurationError(String msg, int errorNo);
    }

    //订单个数
    interface GetOrderNum {
        void setOrderNum(OrderNumBean data);
    }

    interface GetTaskProgressView {
        void getTaskProgressResult(List<TaskProgreassBean> data);
    }

    interface getContributionH5UrlView {
        void getContributionH5Url(ContributionH5Bean data);
    }

    //福利站
    interface getWelfareUrlView {
        void getWelfareUrl(WelfareUrlBean welfareUrlBean);
    }

    //获取秒杀显示数据
    interface getSeckillGoodsDialogListView {
        void getSeckillDialogData(SeckillGoodsBean data);
    }

    interface InvitationInfo {
        void setInvitationInfo(InvitationBean data);
    }

    interface MerchantEntry {
        void setMerchantEntry(MerchantEntryBean bean);
    }

    interface InviteDownloadBeanEntry {
        void setInviteDownloadEntry(InviteFriendsBean data);
    }

    interface GetAppId {
        void setAppId(AppIdBean data);
    }

    interface PayView {
        void onBalancePaySuccess();

        void onAliPay(String data);

        void onWxPay(WxPayBean data);

        void onWxPay1(WxPayBean1 data);

        void onYouthPay(YouthPayBean data);

        void onYouthPaySuccess(NetBean<WxPayBean1> data);

        void onYouthPayFailure(String msg, int errorNo);
    }

    interface RefreshView {
        void onSuccess();
    }

    interface OrderDetailView extends CommonView, GetUserInfoView, RefreshView, PayView {
        void refundSuccess();

        void setData(OrderDetailBean data);

        void wxPaySuccess();
    }

    interface GetUserLevelUpgrade {
        void isShow(IsShowUserLevelBean data);

        void getShowDialogResult(List<UserLevelUpgradeBean> data);

        void noLongerDialog(boolean isClicked);
    }

    interface IShareGoodsInfoView extends CommonView {
        void onGetShareGoodsInfoSuccess(ShareGoodsInfoBean data);
    }

    class CommonPresenter<V extends CommonView> extends AbsPresenter<V> {
        public void orderNum() {
            doEntityRequest(service -> service.orderNum(User.getToken()), OrderNumBean.class).subscribe(new PostLoadingCallback<OrderNumBean>(false) {
                @Override
                protected void onSuccess(NetBean<OrderNumBean> bean, OrderNumBean data) {
                    ((GetOrderNum) mView).setOrderNum(data);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }

        public void getNextTaskInfo() {
            doListRequest(apiService -> apiService.getNextTaskInfo(User.getToken())).subscribe(new PostLoadingCallback<List<TaskProgreassBean>>(true) {
                @Override
                protected void onSuccess(NetBean<List<TaskProgreassBean>> bean, List<TaskProgreassBean> data) {
                    ((GetTaskProgressView) mView).getTaskProgressResult(data);
                }

                @Override
                protected void onError(String msg, int errorNo) {
                    super.onError(msg, errorNo);
                    ((GetTaskProgressView) mView).getTaskProgressResult(null);
                }
            });
        }

        public void isShowUserLevelDialog() {
            if (!TextUtils.isEmpty(User.getToken()) && User.getSeller() <= 2) {
                doEntityRequest(apiService -> apiService.isShowUserLevelDialog(User.getToken()), IsShowUserLevelBean.class)
                        .subscribe(new PostLoadingCallback<IsShowUserLevelBean>(false) {
                            @Override
                            protected void onSuccess(NetBean<IsShowUserLevelBean> bean, IsShowUserLevelBean data) {
                                ((GetUserLevelUpgrade) mView).isShow(data);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            }
        }

        public void getUserLevelDialogData() {
            doListRequest(apiService -> apiService.levelEquity(User.getToken())).subscribe(new PostLoadingCallback<List<UserLevelUpgradeBean>>(true) {
                @Override
                protected void onSuccess(NetBean<List<UserLevelUpgradeBean>> bean, List<UserLevelUpgradeBean> data) {
                    ((GetUserLevelUpgrade) mView).getShowDialogResult(data);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }

        public void getSeckillGoodsDialogData(String id) {
            doEntityRequest(apiService -> apiService.getSeckillGoodsDialogList(User.getToken(), id), SeckillGoodsBean.class)
                    .subscribe(new PostLoadingCallback<SeckillGoodsBean>(false) {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        protected void onSuccess(NetBean<SeckillGoodsBean> bean, SeckillGoodsBean data) {
                            ((getSeckillGoodsDialogListView) mView).getSeckillDialogData(data);
                        }
                    });
        }

        public void noLongerShowDialog() {
            doEntityRequest(apiService -> apiService.closeV2Alert(User.getToken()), Object.class)
                    .subscribe(new PostLoadingCallback<Object>(false) {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            ((GetUserLevelUpgrade) mView).noLongerDialog(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }

        public void openH5() {
            doEntityRequest(service -> service.getH5Url(User.getToken()), ContributionH5Bean.class).subscribe(new PostLoadingCallback<ContributionH5Bean>() {
                @Override
                protected void onSuccess(NetBean<ContributionH5Bean> bean, ContributionH5Bean data) {
                    if (data != null) {
                        ((getContributionH5UrlView) mView).getContributionH5Url(data);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ((getContributionH5UrlView) mView).getContributionH5Url(null);
                }
            });
        }
        //福利
        public void openLazyWelfareH5(){
            doEntityRequest(service -> service.getWelfareUrl(User.getToken()), WelfareUrlBean.class).subscribe(new PostLoadingCallback<WelfareUrlBean>(false) {
                @Override
                protected void onSuccess(NetBean<WelfareUrlBean> bean, WelfareUrlBean data) {
                    if (data!=null){
                        ((getWelfareUrlView) mView).getWelfareUrl(data);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ((getWelfareUrlView) mView).getWelfareUrl(null);
                }
            });
        }

        public void getInvitationInfo() {
            doEntityRequest(apiService -> apiService.getShareUrl(User.getToken()), InvitationBean.class).subscribe(new PostLoadingCallback<InvitationBean>() {
                @Override
                protected void onSuccess(NetBean<InvitationBean> bean, InvitationBean data) {
                    Config.WX_APPID = data.getAppid();
                    ((InvitationInfo) mView).setInvitationInfo(data);
                }
            });
        }

        public void getMerchantEntryShareInfo() {
            doEntityRequest(apiService -> apiService.getMerchantEntryShare(User.getToken()), MerchantEntryBean.class).subscribe(new PostLoadingCallback<MerchantEntryBean>() {
                @Override
                protected void onSuccess(NetBean<MerchantEntryBean> bean, MerchantEntryBean data) {
                    Config.WX_APPID = data.getAppid();
                    ((MerchantEntry) mView).setMerchantEntry(data);
                }
            });
        }

        public void getInviteFriendsShareInfo() {

            doEntityRequest(apiService -> apiService.getInviteFriendsShare(User.getToken()), InviteFriendsBean.class)
                    .subscribe(new PostLoadingCallback<InviteFriendsBean>() {
                        @Override
                        protected void onSuccess(NetBean<InviteFriendsBean> bean, InviteFriendsBean data) {
                            Config.WX_APPID = data.getAppid();
                            ((InviteDownloadBeanEntry) mView).setInviteDownloadEntry(data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }

        public void getAppId() {
            doEntityRequest(apiService -> apiService.getAppId("wxPay", "appPay"), AppIdBean.class)
                    .subscribe(new PostLoadingCallback<AppIdBean>() {
                        @Override
                        protected void onSuccess(NetBean<AppIdBean> bean, AppIdBean data) {
                            ((GetAppId) mView).setAppId(data);
                        }
                    });
        }

        public void pay(String orderId, String moneyPay, String paypwd, String remark) {
            doEntityRequest(apiService -> apiService.pay(User.getToken(), orderId, moneyPay, paypwd, null, remark),
                    Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            ((PayView) mView).onBalancePaySuccess();
                        }
                    });
        }

        public void aliPay(String orderId, String moneyPay) {
            doEntityRequest(apiService -> apiService.alipay(User.getToken(), orderId, moneyPay, "alipay", null, null),
                    String.class)
                    .subscribe(new PostLoadingCallback<String>() {
                        @Override
                        protected void onSuccess(NetBean<String> bean, String data) {
                            ((PayView) mView).onAliPay(data);
                        }
                    });
        }

        public void wxPay(String orderId, String moneyPay) {
            doEntityRequest(apiService -> apiService.wxpay(User.getToken(), orderId, moneyPay, "wxPay", null, "joinPay", null),
                    WxPayBean.class)
                    .subscribe(new PostLoadingCallback<WxPayBean>() {
                        @Override
                        protected void onSuccess(NetBean<WxPayBean> bean, WxPayBean data) {
                            ((PayView) mView).onWxPay(data);
                        }
                    });
        }

        public void wxPay1(String orderId, String moneyPay) {
            doEntityRequest(apiService -> apiService.wxpay1(User.getToken(), orderId, moneyPay, "wxPay", null, "wxPay", null),
                    WxPayBean1.class)
                    .subscribe(new PostLoadingCallback<WxPayBean1>() {
                        @Override
                        protected void onSuccess(NetBean<WxPayBean1> bean, WxPayBean1 data) {
                            Config.WX_APPID = data.getAppid();
                            ((PayView) mView).onWxPay1(data);
                        }
                    });
        }

        public void youthPay(String orderId) {
            doEntityRequest(apiService -> apiService.youthPay(User.getToken(), orderId), YouthPayBean.class)
                    .subscribe(new PostLoadingCallback<YouthPayBean>() {
                        @Override
                        protected void onSuccess(NetBean<YouthPayBean> bean, YouthPayBean data) {
                            ((PayView) mView).onYouthPay(data);
                        }
                    });
        }

        public void youthWxPay(String orderId, String moneyPay) {
            doEntityRequest(apiService -> apiService.wxpay1(User.getToken(), orderId, moneyPay, "wxPay", "mppay", "youths", null),
                    WxPayBean1.class)
                    .subscribe(new PostLoadingCallback<WxPayBean1>() {

                        @Override
                        protected void onSuccess(NetBean<WxPayBean1> bean, WxPayBean1 data) {
                            ((PayView) mView).onYouthPaySuccess(bean);
                        }

                        @Override
                        protected void onError(String msg, int errorNo) {
                            super.onError(msg, errorNo);
                            ((PayView) mView).onYouthPayFailure(msg, errorNo);
                        }
                    });
        }

        public void payByChunCode(String code, String moneyPay) {
            doEntityRequest(apiService -> apiService.payByChunCode(User.getToken(), null, "user_money_pay", null, moneyPay, "chun_code", code),
                    Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            ((PayView) mView).onBalancePaySuccess();
                        }
                    });
        }

        public void aliPayChunCode(String code) {
            doEntityRequest(apiService -> apiService.alipayByChunCode(User.getToken(), null, "alipay", null, null, "chun_code", code),
                    String.class)
                    .subscribe(new PostLoadingCallback<String>() {
                        @Override
                        protected void onSuccess(NetBean<String> bean, String data) {
                            ((PayView) mView).onAliPay(data);
                        }
                    });
        }

        public void wxPayChunCode(String code) {
            doEntityRequest(apiService -> apiService.wxpayByChunCode(User.getToken(), null, "wechat", null, null, "chun_code", code),
                    WxPayBean.class)
                    .subscribe(new PostLoadingCallback<WxPayBean>() {
                        @Override
                        protected void onSuccess(NetBean<WxPayBean> bean, WxPayBean data) {
                            ((PayView) mView).onWxPay(data);
                        }
                    });
        }


        public void confirmOrder(String orderId) {
            doEntityRequest(apiService -> apiService.confirmOrder(User.getToken(), orderId),
                    Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object result) {
                            ((RefreshView) mView).onSuccess();
                        }
                    });
        }

        public void applyInvoice(String orderId, String title, String tax, String address,
                                 String bankCard) {
            doEntityRequest(apiService -> apiService.applyInvoice(
                    User.getToken(), orderId, title, tax, address, bankCard),
                    Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object result) {
                            ((RefreshView) mView).onSuccess();
                        }
                    });
        }


        public void payCallback() {
            doObjectRequest(apiService -> apiService.notify(User.getToken(), "wechat"))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object result) {
                            if (mView instanceof OrderDetailView) {
                                ((OrderDetailView) mView).wxPaySuccess();
                            }
                        }

                        @Override
                        protected void onError(String msg, int errorNo) {
                            ToastUtils.show("支付失败");
                        }
                    });
        }

        public void uploadLogTxt(List<File> files) {
        }

        private static Observable buildUploadLogTxtRequest(MultipartBody.Part part, ApiService apiService) {
            return apiService.uploadLogTxt(User.getToken(), part);
        }

        public void getShareInfo(String id, String title) {
            doEntityRequest(apiService -> apiService.shareGoods(id, title, "app"), ShareGoodsInfoBean.class).subscribe(new PostLoadingCallback<ShareGoodsInfoBean>(false) {
                @Override
                protected void onSuccess(NetBean<ShareGoodsInfoBean> bean, ShareGoodsInfoBean data) {
                    ((IShareGoodsInfoView) mView).onGetShareGoodsInfoSuccess(data);
                }
            });
        }

        public void getConfiguration(String source) {
            doEntityRequest(apiService -> apiService.getConfiguration(User.getToken()), ConfigurationBean.class)
                    .subscribe(new PostLoadingCallback<ConfigurationBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<ConfigurationBean> bean, ConfigurationBean data) {
                            ((ConfigurationView) mView).onConfigurationSuccess(data);
                        }

                        @Override
                        protected void onError(String msg, int errorNo) {
                            if (errorNo == 0) {
                                ((ConfigurationView) mView).onConfigurationError(msg, errorNo);
                            }
                        }
                    });
        }

        public void getConfiguration() {
            getConfiguration(null);
        }

        public void getUnReadNum() {
            doEntityRequest(apiService -> apiService.unReadNum(User.getToken()), UnReadNumBean.class)
                    .subscribe(new PostLoadingCallback<UnReadNumBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<UnReadNumBean> bean, UnReadNumBean data) {
                            ((UnReadMsgView) mView).getUnReadNumResult(data);
                        }

                        @Override
                        protected void onError(String msg, int errorNo) {
                        }
                    });
        }
    }

    abstract class NoStateView {
        public void onSuccess(Object data) {

        }

        public void onError(String errorMsg, int errorNo) {
        }

        public void onConfigurationSuccess(Object data) {

        }
    }

    class NoStatePresenter<V extends NoStateView> extends AbsPresenter<V> {
        public void getGuideReg() {
            doEntityRequest(apiService -> apiService.getGuideReg(User.getToken()), GuideRegBean.class).subscribe(new PostLoadingCallback<GuideRegBean>() {
                @Override
                protected void onSuccess(NetBean<GuideRegBean> bean, GuideRegBean data) {
                    if (TextUtils.isEmpty(data.tb_auth)) {
                        mView.onSuccess(data);
                    } else {
                        mView.onSuccess(null);
                        User.settb_auth(data.tb_auth);
                        EventUtil.post("USER_TB_AUTH_CHANGE");
                    }
                }

                @Override
                protected void onError(String msg, int errorNo) {

                }
            });
        }

        public void getGuideChainClipBoard(String code) {
            doEntityRequest(apiService -> apiService.getGuideChainClipBoard(User.getToken(), code), GuideGoodsDetailBean.class).subscribe(new PostLoadingCallback<GuideGoodsDetailBean>(false) {
                @Override
                protected void onSuccess(NetBean<GuideGoodsDetailBean> bean, GuideGoodsDetailBean data) {
                    mView.onSuccess(data);
                }

                @Override
                protected void onError(String msg, int errorNo) {
                    if (errorNo == 0) {
                        mView.onError(msg, errorNo);
                    }
                }
            });
        }

        public void getConfiguration(String source) {
            doEntityRequest(apiService -> apiService.getConfiguration(User.getToken()), ConfigurationBean.class)
                    .subscribe(new PostLoadingCallback<ConfigurationBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<ConfigurationBean> bean, ConfigurationBean data) {
                            mView.onConfigurationSuccess(data);
                        }

                        @Override
                        protected void onError(String msg, int errorNo) {
                            if (errorNo == 0) {
                                mView.onError(msg, errorNo);
                            }
                        }
                    });
        }
    }
}
