package com.belveren.module_base.mvp;
import com.belveren.module_base.User;
import com.belveren.module_base.api.ApiService;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.bean.AllFeeBean;
import com.belveren.module_base.bean.AuthenticationBean;
import com.belveren.module_base.bean.BarrageBean;
import com.belveren.module_base.bean.CenterUnreadBean;
import com.belveren.module_base.bean.CurMonthOgBean;
import com.belveren.module_base.bean.CurMonthPlateBean;
import com.belveren.module_base.bean.GuessYouLikeBean;
import com.belveren.module_base.bean.HaveLeaderBean;
import com.belveren.module_base.bean.HomeJingXuanBean;
import com.belveren.module_base.bean.HomePinPaiBean;
import com.belveren.module_base.bean.LeaderInfoBean;
import com.belveren.module_base.bean.NotificationSettingBean;
import com.belveren.module_base.bean.PlateCountBean;
import com.belveren.module_base.bean.PlateDishBean;
import com.belveren.module_base.bean.PlateListBean;
import com.belveren.module_base.bean.SaleShareInfoBean;
import com.belveren.module_base.bean.SeckillUrlBean;
import com.belveren.module_base.bean.ShareFlashsaleInfoBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.bean.UserBean;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.bean.lazywelfare.LazyIndexBean;
import com.hjq.toast.ToastUtils;
import java.util.List;

public interface MvpContract {

    /**
     * Base for most views here, combining state display and post-loading behaviour. The
     * presenter's type bound requires every attached view to implement it.
     */
    interface CommonView extends IStateView, IPostLoadingView {

    }

    interface SetPasswordView extends CommentsView {
        void setPasswordSuccess();
    }

    /**
     * Shared presenter for many screens. Each callback casts mView to the one view interface it
     * needs, so a screen that calls a method must implement that method's view interface, or the
     * callback throws ClassCastException when the response arrives.
     */
    class CommonPresenter<V extends CommonView> extends AbsPresenter<V> {

        /**
         * 猜你喜欢
         */
        public void guessYouLike(int page, int size, String refresh) {
            // refresh is passed before page and size, which matches the service's parameter order
            // rather than this method's.
            doEntityRequest(apiService -> apiService.guessYouLike(User.getToken(), refresh, page, size)
                    , GuessYouLikeBean.class).subscribe(new PostLoadingCallback<GuessYouLikeBean>(false) {
                @Override
                protected void onSuccess(NetBean<GuessYouLikeBean> netBean, GuessYouLikeBean data) {
                    ((GuessYouLikeView) mView).guessYouLikeSuccess(data);
                }
            });
        }

        /**
         * 相似商品
         */
        public void similarGoods(int page, int size, String identifier) {
            // No token is sent. Results go to the same view callback as guessYouLike, so one
            // screen cannot tell the two apart by callback.
            doEntityRequest(apiService -> apiService.similarGoods(page, size, identifier)
                    , GuessYouLikeBean.class).subscribe(new PostLoadingCallback<GuessYouLikeBean>(false) {
                @Override
                protected void onSuccess(NetBean<GuessYouLikeBean> netBean, GuessYouLikeBean data) {
                    ((GuessYouLikeView) mView).guessYouLikeSuccess(data);
                }
            });
        }

        /**
         * 指引收藏
         */
        public void guideCollect(int type, String key, String value) {
            // The service takes value before key, the reverse of this method's parameter order.
            // Keep the two in step with the ApiService signature if either changes.
            doEntityRequest(apiService -> apiService.guideCollect(User.getToken(), type, value, key)
                    , Object.class).subscribe(new PostLoadingCallback<Object>() {
                @Override
                protected void onSuccess(NetBean<Object> netBean, Object data) {
                    // Fully qualified because the imported ToastUtils is a different class. It
                    // shows the server's message before the view is told.
                    com.blankj.utilcode.util.ToastUtils.showShort(netBean.getMsg());
                    ((GuideCollectView) mView).onGuideCollectSuccess();
                }
            });
        }


        /**
         * 删除消息
         */
        public void doDelMsg(int pos, String id) {
            // The server needs only id. pos is held in the closure and handed back so the view can
            // remove that row once the delete succeeds.
            doEntityRequest(apiService -> apiService.doDelMsg(User.getToken(), id)
                    , Object.class).subscribe(new PostLoadingCallback<Object>() {
                @Override
                protected void onSuccess(NetBean<Object> netBean, Object data) {
                    ((IDelMsgView) mView).delMsgResult(pos);
                }


            });
        }

        /**
         * 设置通知开关
         */
        public void setSwitch(int type, int value) {
            // The switch type is echoed back so the view knows which switch the server accepted.
            doEntityRequest(apiService -> apiService.setSwitch(User.getToken(), type, value)
                    , Object.class).subscribe(new PostLoadingCallback<Object>() {
                @Override
                protected void onSuccess(NetBean<Object> netBean, Object data) {
                    ((INotificationSettingView) mView).setSwitchResult(type);
                }


            });
        }

        /**
         * 获取领导信息
         */
        public void getLeaderInfo() {
            doEntityRequest(apiService -> apiService.getLeaderInfo(User.getToken())
                    , LeaderInfoBean.class).subscribe(new PostLoadingCallback<LeaderInfoBean>() {
                @Override
                protected void onSuccess(NetBean<LeaderInfoBean> netBean, LeaderInfoBean data) {
                    ((LeaderInfoView) mView).setLeaderInfo(data);
                }

                // On a thrown failure the view still gets a call, with null, so setLeaderInfo must
                // accept null as "no leader data".
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    ((LeaderInfoView) mView).setLeaderInfo(null);
                }


            });
        }

        /**
         * 检查微信授权后绑定手机号
         */
        public void checkWxBindMobile(String mobile, String code) {
            doEntityRequest(apiService -> apiService.checkWxBindMobile(mobile, code)
                    , Object.class).subscribe(new PostLoadingCallback<Object>() {
                @Override
                protected void onSuccess(NetBean<Object> netBean, Object data) {
                    ((CheckWxBindMobileView) mView).CheckWxBindMobileSuccess();
                }


            });
        }


        /**
         * 是否有领导
         */
        public void checkMobileLeader(String mobile) {
            doEntityRequest(apiService -> apiService.checkMobileLeader(mobile)
                    , HaveLeaderBean.class).subscribe(new PostLoadingCallback<HaveLeaderBean>() {
                @Override
                protected void onSuccess(NetBean<HaveLeaderBean> netBean, HaveLeaderBean data) {
                    ((HaveLeaderView) mView).haveLeaderBean(data);
                }


            });
        }

        /**
         * 设置默认密码
         */
        public void setDefaultLoginPass(String password) {
            // Both password arguments of the request get the same value, so the caller supplies it
            // once.
            doEntityRequest(apiService -> apiService.setDefaultLoginPass(
                    User.getToken(), password, password), Object.class).subscribe(new PostLoadingCallback<Object>() {
                @Override
                protected void onSuccess(NetBean<Object> netBean, Object data) {
                    ((SetPasswordView) mView).setPasswordSuccess();

                }
            });
        }


        public void checkUsers(String mobile) {
            doEntityRequest(apiService -> apiService.checkUsers(mobile), Object.class).subscribe(new PostLoadingCallback<Object>() {
                @Override
                protected void onSuccess(NetBean<Object> netBean, Object data) {
                    ((ICheckUsersView) mView).checkUserResult("", netBean.getCode());
                }

                // Replaces the inherited handler without calling super, so a server-reported
                // failure goes only to the view. Success and failure both reach checkUserResult.
                // Success sends an empty message with the response code, so the view decides by
                // code.
                @Override
                protected void onError(String msg, int code) {
                    ((ICheckUsersView) mView).checkUserResult(msg, code);
                }
            });
        }

        /**
         * 验证更换手机短信
         */
        public void checkVerifyCode(String mobile, String code, int type) {
            // Success always goes to onVerifyOldMobileSuccess, whatever type is.
            // onVerifyNewMobileSuccess is never called from this class.
            doEntityRequest(apiService -> apiService.onCheckVerifyCode(
                    User.getToken(), mobile, code, type), Object.class).subscribe(new PostLoadingCallback<Object>() {
                @Override
                protected void onSuccess(NetBean<Object> netBean, Object data) {
                    ((ReplacePhoneNumberView) mView).onVerifyOldMobileSuccess();
                }
            });
        }

        public void register(String phone, String password, String code) {
            // The last-but-one argument is fixed to "app" for every registration made here.
            doEntityRequest(apiService -> apiService.register(phone, password, "app", code), UserBean.class).subscribe(new
                    PostLoadingCallback<UserBean>() {
                        @Override
                        protected void onSuccess(NetBean<UserBean> netBean, UserBean data) {
                            ((RegisterView) mView).registerSuccess(data);
                        }
                    });
        }

        public void homeIndex() {
            // A method reference with no token, so this request is sent the same for signed-in and
            // signed-out users.
            doEntityRequest(ApiService::homeIndex, HomeJingXuanBean.class).subscribe(new PostLoadingCallback<HomeJingXuanBean>() {
                @Override
                protected void onSuccess(NetBean<HomeJingXuanBean> netBean, HomeJingXuanBean data) {
                    ((HomeJingXuanView) mView).setHomeJingXuan(data);
                }

                // A thrown failure is reported to the view after the inherited handling.
                // homeJingXuanErrot is the only error path from this class to HomeJingXuanView.
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    ((HomeJingXuanView) mView).homeJingXuanErrot(t);
                }
            });

        }

        /**
         * 获取秒杀弹幕
         */
        public void getShareFlashsaleInfo() {
            // List requests take no bean class, unlike the doEntityRequest calls. The element type
            // comes from the callback's generic type.
            doListRequest(apiService -> apiService.getShareFlashsaleInfo(User.getToken())
            ).subscribe(new PostLoadingCallback<List<ShareFlashsaleInfoBean>>() {
                @Override
                protected void onSuccess(NetBean<List<ShareFlashsaleInfoBean>> netBean, List<ShareFlashsaleInfoBean> list) {
                    ((SeckillBarrageView) mView).setBarrage(list);
                }

            });
        }

        /**
         * 首页弹幕
         */
        public void getBarrage() {
            doListRequest(apiService -> apiService.getBarrage(User.getToken())
            ).subscribe(new PostLoadingCallback<List<BarrageBean>>(false) {
                @Override
                protected void onSuccess(NetBean<List<BarrageBean>> netBean, List<BarrageBean> list) {
                    ((BarrageView) mView).setBarrage(list);
                }

            });
        }

        public void getFreeBarrage() {
            doListRequest(apiService -> apiService.getFreeBarrage(User.getToken())
            ).subscribe(new PostLoadingCallback<List<BarrageBean>>() {
                @Override
                protected void onSuccess(NetBean<List<BarrageBean>> netBean, List<BarrageBean> list) {
                    ((BarrageView) mView).setBarrage(list);
                }
            });
        }

        /**
         * 获取首页群组信息
         */
        public void getIndexGroupMsg() {
            doEntityRequest(apiService -> apiService.getIndexGroupMsg(User.getToken())
                    , IndexV2Bean.Topic1Bean.class).subscribe(new PostLoadingCallback<IndexV2Bean.Topic1Bean>(false) {
                @Override
                protected void onSuccess(NetBean<IndexV2Bean.Topic1Bean> netBean, IndexV2Bean.Topic1Bean data) {
                    ((IndexGroupMsgView) mView).setIndexGroupMsg(data);
                }

                // A thrown failure clears the group message by passing null, after the inherited
                // handling runs.
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    ((IndexGroupMsgView) mView).setIndexGroupMsg(null);
                }

                // The empty body overrides the inherited handler for server-reported errors. In
                // that case the view gets no call at all and keeps whatever it last showed.
                @Override
                protected void onError(String msg, int code) {
                }
            });
        }

        /**
         * 设置提醒
         */
        public void remind(String extra, String groupURL, int remind, int type) {
            doObjectRequest(apiService -> apiService.remind(User.getToken(), extra, groupURL, remind, type)).subscribe(new
                    PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> netBean, Object o) {
                            ((setRemindView) mView).remindSuccess(remind);
                        }

                        // The inherited handling runs first, then the view gets the same remind
                        // value it sent, so it can undo that toggle. The parameter is named type
                        // in setRemindView, but it receives remind.
                        @Override
                        protected void onError(String msg, int code) {
                            super.onError(msg, code);
                            ((setRemindView) mView).remindonError(remind);
                        }
                    });

        }

        public void setCalendar(String goodsId, String extra, int remind) {
            // Reuses the share-info request, with 0 as its last argument, to fetch data for a
            // calendar entry. remind is passed through unchanged so remindInfo knows which state
            // was asked for.
            doEntityRequest(apiService -> apiService.getShareInfo(User.getToken(), goodsId, extra, 0), ShareInfoBean.class).subscribe(new
                    PostLoadingCallback<ShareInfoBean>() {
                @Override
                protected void onSuccess(NetBean<ShareInfoBean> netBean, ShareInfoBean o) {
                    ((setRemindView) mView).remindInfo(o, remind);
                }
            });
        }

        public void getShareSaleHomeInfo(String goodsId) {
            doEntityRequest(apiService -> apiService.getShareSaleHomeInfo(User.getToken(), goodsId), SaleShareInfoBean.class).subscribe(new
                    PostLoadingCallback<SaleShareInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<SaleShareInfoBean> netBean, SaleShareInfoBean data) {
                            ((SaleShareInfoView) mView).getSaleShareInfoSuccess(data);
                        }
                    });

        }

        public void getSeckillUrl() {
            doEntityRequest(apiService -> apiService.getSeckillUrl(User.getToken()), SeckillUrlBean.class).subscribe(new
                    PostLoadingCallback<SeckillUrlBean>() {
                        @Override
                        protected void onSuccess(NetBean<SeckillUrlBean> netBean, SeckillUrlBean data) {
                            ((SeckillUrlView) mView).getSeckillUrlSuccess(data);
                        }
                    });
        }

        public void userAuthV2(String userName, String idCardNo) {
            // This overload and the one with mobile both report through
            // RealAuthenticationV2View.onSuccess. The view cannot tell from the callback which one
            // ran.
            doEntityRequest(apiService -> apiService.userAuthV2(User.getToken(), userName, idCardNo), AuthenticationBean.class).subscribe
                    (new
                             PostLoadingCallback<AuthenticationBean>() {
                                 @Override
                                 protected void onSuccess(NetBean<AuthenticationBean> netBean, AuthenticationBean data) {
                                     ((RealAuthenticationV2View) mView).onSuccess(data);
                                 }
                             });
        }

        public void userAuthV2(String userName, String idCardNo, String mobile) {
            doEntityRequest(apiService -> apiService.userAuthV2(User.getToken(), userName, idCardNo, mobile),
                    AuthenticationBean.class).subscribe(new
                    PostLoadingCallback<AuthenticationBean>() {
                        @Override

                        protected void onSuccess(NetBean<AuthenticationBean> netBean, AuthenticationBean data) {

                            ((RealAuthenticationV2View) mView).onSuccess(data);
                        }


                    });
        }

        public void getOverseasAuth() {
            doEntityRequest(apiService -> apiService.getOverseasAuth(User.getToken()), AuthenticationBean.class).subscribe(new
                    PostLoadingCallback<AuthenticationBean>() {
                        @Override
                        protected void onSuccess(NetBean<AuthenticationBean> netBean, AuthenticationBean data) {
                            ((RealAuthenticationV2View) mView).onSuccess(data);
                        }

                        // The empty body means a server-reported failure here sends nothing to
                        // RealAuthenticationV2View and skips the inherited handling.
                        @Override
                        protected void onError(String msg, int code) {
                        }
                    });
        }

        public void getCurMonthPlate() {
            doEntityRequest(apiService -> apiService.getCurMonthPlate(User.getToken()), CurMonthPlateBean.class).subscribe(new
                    PostLoadingCallback<CurMonthPlateBean>() {
                        @Override
                        protected void onSuccess(NetBean<CurMonthPlateBean> netBean, CurMonthPlateBean data) {
                            ((CurMonthPlate) mView).onCurMonthPlateSuccess(data);
                        }
                    });
        }

        public void getPlateCount() {
            doEntityRequest(apiService -> apiService.getPlateCount(User.getToken()), PlateCountBean.class).subscribe(new
                    PostLoadingCallback<PlateCountBean>() {
                        @Override
                        protected void onSuccess(NetBean<PlateCountBean> netBean, PlateCountBean data) {
                            ((CurPlateCount) mView).onCurPlateCountSuccess(data);
                        }
                    });
        }

        public void getPlateMoney() {
            // Parsed as CurMonthPlateBean, the same type getCurMonthPlate uses, but it is
            // delivered through the separate PlateMoney interface.
            doEntityRequest(apiService -> apiService.getPlateMoney(User.getToken()), CurMonthPlateBean.class).subscribe(new
                    PostLoadingCallback<CurMonthPlateBean>() {
                        @Override
                        protected void onSuccess(NetBean<CurMonthPlateBean> netBean, CurMonthPlateBean data) {
                            ((PlateMoney) mView).onPlateMoneySuccess(data);
                        }
                    });
        }

        public void getCurMonthOg(int time) {
            // time is echoed to the view so that responses for different periods, possibly
            // overlapping, can be matched to the request that asked for them.
            doEntityRequest(apiService -> apiService.getCurMonthOg(User.getToken(), time), CurMonthOgBean.class).subscribe(new
                    PostLoadingCallback<CurMonthOgBean>() {
                        @Override
                        protected void onSuccess(NetBean<CurMonthOgBean> netBean, CurMonthOgBean data) {
                            ((CurMonthOgView) mView).onCurMonthOgSuccess(time, data);
                        }
                    });
        }

        public void getPlateDish(int time) {
            // As with getCurMonthOg, time goes back with the data so the view can tell periods
            // apart.
            doEntityRequest(apiService -> apiService.getPlateDish(User.getToken(), time), PlateDishBean.class).subscribe(new
                    PostLoadingCallback<PlateDishBean>() {
                        @Override
                        protected void onSuccess(NetBean<PlateDishBean> netBean, PlateDishBean data) {
                            ((PlateDishView) mView).onPlateDishSuccess(time, data);
                        }
                    });
        }

        public void getPlateMax() {
            // getPlateMax and getPlateMin both parse PlateDishBean. They differ only in the
            // endpoint and the view callback.
            doEntityRequest(apiService -> apiService.getPlateMax(User.getToken()), PlateDishBean.class).subscribe(new
                    PostLoadingCallback<PlateDishBean>() {
                        @Override
                        protected void onSuccess(NetBean<PlateDishBean> netBean, PlateDishBean data) {
                            ((PlateMaxView) mView).onPlateMaxSuccess(data);
                        }
                    });
        }

        public void getPlateMin() {
            doEntityRequest(apiService -> apiService.getPlateMin(User.getToken()), PlateDishBean.class).subscribe(new
                    PostLoadingCallback<PlateDishBean>() {
                        @Override
                        protected void onSuccess(NetBean<PlateDishBean> netBean, PlateDishBean data) {
                            ((PlateMinView) mView).onPlateMinSuccess(data);
                        }
                    });
        }

        public void getPlateList(int time) {
            doEntityRequest(apiService -> apiService.getPlateList(User.getToken(), time), PlateListBean.class).subscribe(new
                    PostLoadingCallback<PlateListBean>() {
                        @Override
                        protected void onSuccess(NetBean<PlateListBean> netBean, PlateListBean data) {
                            ((PlateListView) mView).onPlateListSuccess(data);
                        }
                    });
        }

        public void getAllFee() {
            doEntityRequest(apiService -> apiService.getAllFee(User.getToken()), AllFeeBean.class).subscribe(new
                    PostLoadingCallback<AllFeeBean>() {
                        @Override
                        protected void onSuccess(NetBean<AllFeeBean> netBean, AllFeeBean data) {
                            ((AllFeeView) mView).onAllFeeSuccess(data);
                        }
                    });
        }
    }

    interface RegisterView extends CommonView, ValidateCodeSucceed {

        void registerSuccess(UserBean userBean);
    }

    /**
     * Only setHomeJingXuan and homeJingXuanErrot are called from CommonPresenter.
     */
    interface HomeJingXuanView extends CommonView {
        void setHomeJingXuan(HomeJingXuanBean homeJingXuanBean);

        void setHomePinPai(List<HomePinPaiBean> pinPaiBeans);

        void homePromotionError(Throwable throwable);

        void homeJingXuanErrot(Throwable throwable);

        void getLazyUrlSuccess(LazyIndexBean lazyIndexBean);

        void getLazyUrlFailure(Throwable throwable);

    }

    interface SeckillUrlView extends CommonView {
        void getSeckillUrlSuccess(SeckillUrlBean seckillUrlBean);
    }

    interface SaleShareInfoView extends CommonView {
        void getSaleShareInfoSuccess(SaleShareInfoBean saleShareInfoBean);
    }

    /**
     * Does not extend CommonView. A screen using remind or setCalendar must implement this and
     * also CommonView to satisfy the presenter's bound. The lowercase name is used as it stands.
     */
    interface setRemindView {
        void remindSuccess(int type);

        void remindonError(int type);

        void remindInfo(ShareInfoBean shareInfoBean, int remind);
    }

    /**
     * Not a CommonView. setIndexGroupMsg may receive null after a failure.
     */
    interface IndexGroupMsgView {
        void setIndexGroupMsg(IndexV2Bean.Topic1Bean topic1Bean);
    }

    /**
     * Shared by getBarrage and getFreeBarrage. Both deliver to the same setBarrage, so a view
     * cannot tell which list arrived.
     */
    interface BarrageView {
        void setBarrage(List<BarrageBean> list);
    }

    /**
     * Its setBarrage takes a different element type from BarrageView's, so one class can implement
     * both only as overloads.
     */
    interface SeckillBarrageView {
        void setBarrage(List<ShareFlashsaleInfoBean> list);

    }

    interface ReplacePhoneNumberView extends CommonView {
        void onVerifyOldMobileSuccess();

        void onVerifyNewMobileSuccess();
    }

    interface GuideCollectView extends CommonView {
        void onGuideCollectSuccess();
    }

    interface GuessYouLikeView extends CommonView {
        void guessYouLikeSuccess(GuessYouLikeBean data);

    }

    interface RealAuthenticationV2View extends CommonView {
        void onSuccess(AuthenticationBean data);
    }

    /**
     * Not a CommonView, like the other plate interfaces that follow. Each is cast to from exactly
     * one presenter method.
     */
    interface CurMonthPlate {
        void onCurMonthPlateSuccess(CurMonthPlateBean data);
    }

    interface CurPlateCount {
        void onCurPlateCountSuccess(PlateCountBean data);
    }

    interface PlateMoney {
        void onPlateMoneySuccess(CurMonthPlateBean data);
    }

    interface CurMonthOgView {
        void onCurMonthOgSuccess(int time, CurMonthOgBean data);
    }

    interface PlateDishView {
        void onPlateDishSuccess(int time, PlateDishBean data);
    }

    interface PlateMaxView {
        void onPlateMaxSuccess(PlateDishBean data);
    }

    interface PlateMinView {
        void onPlateMinSuccess(PlateDishBean data);
    }

    interface PlateListView {
        void onPlateListSuccess(PlateListBean data);
    }

    interface AllFeeView {
        void onAllFeeSuccess(AllFeeBean data);
    }

    /**
     * result is empty on success. On failure it carries the server message, and code carries the
     * response or error code.
     */
    interface ICheckUsersView extends CommentsView {
        void checkUserResult(String result, int code);

    }

    /**
     * setLeaderInfo is called with null when the request fails with an exception.
     */
    interface LeaderInfoView extends CommentsView {
        void setLeaderInfo(LeaderInfoBean leaderInfoBean);

    }

    interface CheckWxBindMobileView extends CommentsView {
        void CheckWxBindMobileSuccess();

    }

    interface HaveLeaderView extends CommentsView {
        void haveLeaderBean(HaveLeaderBean haveLeaderBean);
    }

    /**
     * pos is whatever the caller passed to doDelMsg. It is not checked against the current list.
     */
    interface IDelMsgView extends CommonView {

        void delMsgResult(int pos);
    }

    /**
     * Only setSwitchResult is called from CommonPresenter.
     */
    interface INotificationSettingView extends CommonView {

        void getSettingResult(NotificationSettingBean notificationSettingBean);

        void setSwitchResult(int type);

        void getCenterUnreadNum(CenterUnreadBean centerUnreadBean);
    }
}
