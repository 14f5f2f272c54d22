package com.belveren.module_base.mvp;

import com.cg.tvlive.bean.CreateLiveResult;
import com.cg.tvlive.bean.LiveBlackBookBean;
import com.cg.tvlive.bean.LiveCenterBean;
import com.cg.tvlive.bean.LiveDetailsBean;
import com.cg.tvlive.bean.LiveHisBean;
import com.cg.tvlive.bean.LivePlanBean;
import com.cg.tvlive.bean.LivePosterShareBean;
import com.cg.tvlive.bean.LiveRoomAdminBean;
import com.cg.tvlive.bean.LiveRoomBean;
import com.cg.tvlive.bean.LiveShareBean;
import com.cg.tvlive.bean.LiveTakeGoodsBean;
import com.cg.tvlive.bean.LiveUserInfo;
import com.cg.tvlive.bean.LotteryBean;
import com.cg.tvlive.bean.SaveLotteryBean;
import com.cg.tvlive.im.IMMessageMgr;
import com.belveren.module_base.User;
import com.belveren.module_base.api.model.BaseListBean;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.bean.LiveRoomFriendBean;
import com.belveren.module_base.bean.LiveRoomInviteFriendInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each screen pairs a view interface with a presenter. Presenters send the token from
 * User.getToken() with every request and report results only through their view.
 */
public interface MvpContract {
    /**
     * Every view here combines state display and post-loading display, so presenters can show and
     * hide loading through the base callbacks.
     */
    interface CommonView extends IStateView, IPostLoadingView {
    }

    /**
     * 商户-直播计划列表
     */
    interface ILivePlanView extends CommonView {
        void getLivePlanData(List<LivePlanBean> livePlanBeans);
    }

    class LivePlanPresenter extends CommonPresenter<ILivePlanView> {

        @Override
        public void getList() {
            // The same getLiveList endpoint serves both plans and history. "plan" selects the plan
            // list, and LiveHisPresenter passes "record".
            doBaseListRequest(service -> service.getLiveList(User.getToken(), mPage, "plan"));
        }
    }

    /**
     * 商户-粉丝列表
     */
    interface ILiveFansView extends CommonView {
        void getLiveFansResult(int total);
    }

    class LiveFansPresenter extends CommonPresenter<ILiveFansView> {
        @Override
        public void getList(){
            // mPage is the presenter's current page, and the token identifies the merchant whose
            // fans are listed.
            doBaseListRequest(
                    service -> service.getFans(User.getToken(),mPage));
        }
    }


    /**
     * 商户-直播历史列表
     */
    interface ILiveHisView extends CommonView {
        void getLiveHisData(LiveHisBean liveHisBean);
    }

    class LiveHisPresenter extends CommonPresenter<ILiveHisView>{
        @Override
        public void getList() {
            // The "record" type selects history from the same getLiveList endpoint that
            // LivePlanPresenter calls with "plan".
            doBaseListRequest(service -> service.getLiveList(User.getToken(),mPage,"record"));
        }
    }


    /**
     * 商户-直播详情
     */
    interface IDetailsLiveView extends CommonView {
        void getLiveDetailsResult(LiveDetailsBean detailsBean);
        void liveCancelResult(Object data);
        void liveDeleteResult(Object data);

        void getLiveShareResult(LiveShareBean data);
        void getLiveShareError(String msg);

        void getLivePosterShareResult(LivePosterShareBean data);
        void getLivePosterShareError(String msg);
        void changeTakeGoodsResult();
    }

    /**
     * These methods all report success to one view. Only the two share calls also report errors,
     * and they do not show the post-loading state.
     */
    class LiveDetailsPresenter extends CommonPresenter<IDetailsLiveView>{
        public void getLiveDetails(int l_id) {
            doEntityRequest(
                    service -> service.liveDetail(User.getToken(),l_id), LiveDetailsBean.class)
                    .subscribe(new PostLoadingCallback<LiveDetailsBean>() {
                        @Override
                        protected void onSuccess(NetBean<LiveDetailsBean> bean, LiveDetailsBean data) {
                            mView.getLiveDetailsResult(data);
                        }
                    });
        }

        public void liveCancel(int id) {
            doEntityRequest(
                    service -> service.liveCancel(User.getToken(),id), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.liveCancelResult(data);
                        }
                    });
        }

        public void liveDelete(int id) {
            doEntityRequest(
                    service -> service.liveDelete(User.getToken(),id), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.liveDeleteResult(data);
                        }
                    });
        }

        //微信分享
        public void getLiveShareWx(int id) {
            doEntityRequest(
                    service -> service.liveShareWx(User.getToken(),id), LiveShareBean.class)
                    .subscribe(new PostLoadingCallback<LiveShareBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<LiveShareBean> bean, LiveShareBean data) {
                            mView.getLiveShareResult(data);
                        }
                        @Override
                        protected void onError(String msg, int code) {
                            // The base handler runs first, and then the view gets the message so
                            // it can undo any share UI it started.
                            super.onError(msg, code);
                            mView.getLiveShareError(msg);
                        }
                    });
        }

        //海报分享
        public void getLiveSharePoster(int id) {
            doEntityRequest(
                    service -> service.liveSharePoster(User.getToken(),id), LivePosterShareBean.class)
                    .subscribe(new PostLoadingCallback<LivePosterShareBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<LivePosterShareBean> bean, LivePosterShareBean data) {
                            mView.getLivePosterShareResult(data);
                        }
                        @Override
                        protected void onError(String msg, int code) {
                            // The base handler runs first, and then the view gets the message for
                            // the poster-specific error path.
                            super.onError(msg, code);
                            mView.getLivePosterShareError(msg);
                        }
                    });
        }

        //更改购物车
        public void changeTakeGoods(int id, List<String> goodIds) {
            // goodIds replaces the cart for live id; the view is told only that the change
            // succeeded, with no data.
            doEntityRequest(
                    service -> service.changeTakeGoods(User.getToken(),id,goodIds), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.changeTakeGoodsResult();
                        }
                    });
        }
    }

    interface ILiveSelectProductView extends CommonView {
        void getTakeGoods(List<LiveTakeGoodsBean> liveTakeGoodsBeanList);
    }
    class LiveSelectProductPresenter extends CommonPresenter<ILiveSelectProductView> {
        public void getList(int id) {
            // mPage is the presenter's current page, and the live id narrows the cart list to one
            // room.
            doBaseListRequest(service -> service.liveTakeGoods(User.getToken(), mPage, id, ""));
        }
    }

    /**
     * 直播计划预览
     */
    interface ILivePlanPreviewView extends CommonView {
        void createLivePlan(int l_id);
    }
    class LivePlanPreviewPresenter extends CommonPresenter<ILivePlanPreviewView> {
        public void createLive(String l_title,String l_start_time,String l_end_time
                ,String l_cover_img,List<String> ids) {
            // ids are sent along with the plan fields in one request; the view receives only the
            // new live id.
            doEntityRequest(service -> service.livePrePlay(User.getToken(),l_title,l_start_time,l_end_time,
                    l_cover_img,ids)
                    ,CreateLiveResult.class)
                    .subscribe(new PostLoadingCallback<CreateLiveResult>() {
                        @Override
                        protected void onSuccess(NetBean<CreateLiveResult> bean, CreateLiveResult data) {
                            // getL_id() is a String and is parsed here, so a null or non-numeric
                            // id throws NumberFormatException inside onSuccess and createLivePlan
                            // is never called.
                            mView.createLivePlan(Integer.parseInt(data.getL_id()));
                        }
                    });
        }
    }

    /**
     * 直播间
     */

    interface ILiveRoomView extends CommonView {
        //商品上下架
        void getTakeGoods(List<LiveTakeGoodsBean> liveTakeGoodsBeanList);
        void liveRecGoodResult(int pos,int recStatus);
        //开播成功
        void liveStartSuccessResult(LiveRoomBean bean);
        void liveStartErrorResult(String msg);
        //暂停后重新开播
        void livePauseResult();
        void liveResumeResult();
        //结束直播
        void liveStopResult();
        void liveStopResultError(String msg);
        //踢人
        void liveKickOutResult(int position,LiveUserInfo liveUserInfo);
        //设置 取消管理员
        void liveSetAdminResult(int position,LiveUserInfo liveUserInfo);
        //禁言
        void liveForbidTalkResult(int position,LiveUserInfo liveUserInfo);
        //禁言或踢出列表
        void liveBlackBookResult(List<LiveUserInfo> talks,HashMap<Integer,String> talkExpires,List<LiveUserInfo> kicks,HashMap<Integer,String> kickExpires);
        //抽奖
        void saveLotteryResult(int type,SaveLotteryBean saveLotteryBean);
        void getLotteryInfoResult(LotteryBean lotteryBean);
        //检查是否允许抽奖
        void liveCheckIsAllowLotteryResult(boolean isAllow);

        //邀请好友数据
        void getInviteListsResult(BaseListBean<LiveRoomFriendBean> liveRoomInviteFriendBeanList);
        void getInviteInfoResult(LiveRoomInviteFriendInfo info);

        //获取管理员
        void getLiveRoomAdminListResult(List<LiveUserInfo> liveUserInfos);

        void getLiveShareResult(LiveShareBean data);
        void getLivePosterShareResult(LivePosterShareBean data);
    }

    /**
     * The live room presenter covers cart, sharing, moderation, lottery and invites for a single
     * live id per call.
     */
    class LiveRoomPresenter extends CommonPresenter<ILiveRoomView> {
        //直播间购物车列表
        public void getTakeGoods(int liveId,int page) {
            // The page comes from the caller, not mPage, so the room screen owns its own paging.
            // Only data.getList() reaches the view, and the rest of the BaseListBean is dropped.
            doListRequest(service -> service.liveTakeGoods(User.getToken(), page, liveId, ""))
                    .subscribe(new PostLoadingCallback<BaseListBean<LiveTakeGoodsBean>>(true) {
                        @Override
                        protected void onSuccess(NetBean<BaseListBean<LiveTakeGoodsBean>> bean, final BaseListBean<LiveTakeGoodsBean> data) {
                            mView.getTakeGoods(data.getList());
                        }
                    });
        }

        //微信分享
        public void getLiveShareWx(int liveId) {
            doEntityRequest(service -> service.liveShareWx(User.getToken(), liveId), LiveShareBean.class)
                    .subscribe(new PostLoadingCallback<LiveShareBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<LiveShareBean> bean, LiveShareBean data) {
                            mView.getLiveShareResult(data);
                        }
                    });
        }

        //海报分享
        public void getLiveSharePoster(int liveId) {
            doEntityRequest(service -> service.liveSharePoster(User.getToken(), liveId), LivePosterShareBean.class)
                    .subscribe(new PostLoadingCallback<LivePosterShareBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<LivePosterShareBean> bean, LivePosterShareBean data) {
                            mView.getLivePosterShareResult(data);
                        }
                    });
        }

        //获取直播间管理员列表
        public void getAdminLists(int liveId) {
            doListRequest(service -> service.getAdminLists(User.getToken(), liveId))
                    .subscribe(new PostLoadingCallback<List<LiveRoomAdminBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<LiveRoomAdminBean>> bean, List<LiveRoomAdminBean> data) {
                            // A null or empty admin list produces no callback, so an empty
                            // response gives the view nothing to replace its current list with.
                            if(data!=null&&data.size()>0){
                                List<LiveUserInfo> liveUserInfos=new ArrayList<>();
                                for (int i = 0; i < data.size(); i++) {
                                    liveUserInfos.add(new LiveUserInfo(data.get(i).getUser_id()
                                            ,data.get(i).getNickname(),data.get(i).getHead_pic()));
                                }
                                mView.getLiveRoomAdminListResult(liveUserInfos);
                            }
                        }

                        // Errors are swallowed here, with no super call and no view call, so a
                        // failed admin fetch is silent.
                        @Override
                        protected void onError(String msg, int code) {
                        }
                    });
        }

        //商品上架下架
        public void takeGoodsRec(int pos,int id,String goodIds, int recStatus) {
            doEntityRequest(service -> service.takeGoodsRec(User.getToken(), id, goodIds, recStatus), Object.class)
                    .subscribe(new PostLoadingCallback<Object>(true) {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            // pos and recStatus are echoed from the request so the view can update
                            // the row at pos to the new state without reloading the list.
                            mView.liveRecGoodResult(pos,recStatus);
                        }
                    });
        }

        //邀请好友信息
        public void getInviteListInfo(int liveId) {
            doListRequest(service -> service.getInviteInfo(User.getToken(),liveId))
                    .subscribe(new PostLoadingCallback<LiveRoomInviteFriendInfo>(true) {
                        @Override
                        protected void onSuccess(NetBean<LiveRoomInviteFriendInfo> bean, LiveRoomInviteFriendInfo data) {
                            List<LiveRoomFriendBean> liveRoomInviteFriendBeans=new ArrayList<>();
                            // The view receives the info object as returned by the server.
                            mView.getInviteInfoResult(data);
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            super.onError(msg, code);
                        }
                    });
        }

        //邀请好友列表
        public void getInviteLists(int liveId,int page) {
            // page is supplied by the caller, so invite paging is kept outside this presenter.
            doListRequest(service -> service.getInviteLists(User.getToken(),liveId,page))
                    .subscribe(new PostLoadingCallback<BaseListBean<LiveRoomFriendBean>>(true) {
                        @Override
                        protected void onSuccess(NetBean<BaseListBean<LiveRoomFriendBean>> bean, BaseListBean<LiveRoomFriendBean> data) {
                            mView.getInviteListsResult(data);
                        }
                        @Override
                        protected void onError(String msg, int code) {
                            super.onError(msg, code);
                            // Failure is reported through the same method with null, so
                            // getInviteListsResult handlers must accept a null list.
                            mView.getInviteListsResult(null);
                        }
                    });
        }

        //开播
        public void liveStart(int liveId) {
            // The returned LiveRoomBean is passed to the view unchanged when the start succeeds.
            doEntityRequest(service -> service.liveStart(User.getToken(), liveId), LiveRoomBean.class)
                    .subscribe(new PostLoadingCallback<LiveRoomBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<LiveRoomBean> bean, LiveRoomBean data) {
                            mView.liveStartSuccessResult(data);
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            // super.onError is not called, so only the view's own error method
                            // handles a failed start.
                            mView.liveStartErrorResult(msg);
                        }
                    });
        }

        //暂停直播
        public void livePause(int liveId) {
            doEntityRequest(service -> service.livePause(User.getToken(), liveId), Object.class)
                    .subscribe(new PostLoadingCallback<Object>(false) {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.liveResumeResult();
                        }
                    });
        }

        //暂停后开播
        public void liveResume(int liveId) {
            doEntityRequest(service -> service.liveResume(User.getToken(), liveId), Object.class)
                    .subscribe(new PostLoadingCallback<Object>(false) {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.liveResumeResult();
                        }
                    });
        }

        //结束直播
        public void liveStop(int liveId) {
            doEntityRequest(service -> service.liveStop(User.getToken(), liveId), Object.class)
                    .subscribe(new PostLoadingCallback<Object>(true) {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.liveStopResult();
                        }
                        @Override
                        protected void onError(String msg, int code) {
                            // super.onError is not called, so a failed stop is reported only
                            // through liveStopResultError.
                            mView.liveStopResultError(msg);
                        }
                    });
        }

        //踢人
        public void liveKickOut(int liveId, LiveUserInfo userInfo, int position) {
            // The same position value is sent in the request and handed back to the view with the
            // same userInfo object.
            doEntityRequest(service -> service.liveKickOut(User.getToken(), liveId, userInfo.getUserId(), position), Object.class)
                    .subscribe(new PostLoadingCallback<Object>(false) {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.liveKickOutResult(position, userInfo);
                        }
                    });
        }

        //管理员
        public void liveSetLiveAdmin(int liveId, LiveUserInfo userInfo, int position) {
            // The position value goes to the server and is also returned to liveSetAdminResult so
            // the view can update that row.
            doEntityRequest(service -> service.liveSetLiveAdmin(User.getToken(), liveId, userInfo.getUserId(), position), Object.class)
                    .subscribe(new PostLoadingCallback<Object>(false) {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.liveSetAdminResult(position, userInfo);
                        }
                    });
        }

        //禁言
        public void liveForbidTalk(int liveId, LiveUserInfo userInfo, int position) {
            // The position value goes to the server and is also returned to liveForbidTalkResult
            // for the row update.
            doEntityRequest(service -> service.liveForbidTalk(User.getToken(), liveId, userInfo.getUserId(), position), Object.class)
                    .subscribe(new PostLoadingCallback<Object>(false) {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.liveForbidTalkResult(position, userInfo);
                        }
                    });
        }

        //踢人或禁言列表
        public void getLiveBlackBook(int liveId, int id) {
            // The response is split into kick and talk lists, each with its own expire map, before
            // the view is called once.
            doEntityRequest(service -> service.getLiveBlackBook(User.getToken(), liveId), LiveBlackBookBean.class)
                    .subscribe(new PostLoadingCallback<LiveBlackBookBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<LiveBlackBookBean> bean, LiveBlackBookBean data) {
                            List<LiveUserInfo> kicks = new ArrayList<>();
                            List<LiveUserInfo> talks = new ArrayList<>();
                            HashMap<Integer,String> talkExpires=new HashMap<>();
                            HashMap<Integer,String> kickExpires=new HashMap<>();
                            //踢出列表
                            if (data != null && data.getKick() != null) {
                                for (int i = 0; i < data.getKick().size(); i++) {
                                    LiveBlackBookBean.TalkBean kickBean = data.getKick().get(i);
                                    LiveUserInfo liveUserInfo = new LiveUserInfo(kickBean.getUser_id(),
                                            kickBean.getNickname(),kickBean.getHead_pic());
                                    // Each flag is stored as 1 or 0 from the IMMessageMgr lookup
                                    // for this user id.
                                    liveUserInfo.setIsAdmin(IMMessageMgr.getIsAdmin(kickBean.getUser_id())?1:0);
                                    liveUserInfo.setIsForbidTalk(IMMessageMgr.getIsForbiddenTalk(kickBean.getUser_id())?1:0);
                                    liveUserInfo.setIsKickOut(IMMessageMgr.getIsKickOut(kickBean.getUser_id())?1:0);
                                    // isLive is 1 only when this entry's user id equals the id
                                    // argument, so callers must pass a user id here, not the live
                                    // id.
                                    liveUserInfo.setIsLive(kickBean.getUser_id() == id ? 1 : 0);
                                    kicks.add(new LiveUserInfo(kickBean.getUser_id(), kickBean.getNickname(), kickBean.getHead_pic()));
                                    // Both maps are keyed by user id. A user id that appears twice
                                    // in a response keeps only the last expire value in the map,
                                    // while the list keeps both entries.
                                    kickExpires.put(kickBean.getUser_id(),kickBean.getExpire());
                                }
                            }
                            //禁言列表
                            if (data != null && data.getTalk() != null) {
                                for (int i = 0; i < data.getTalk().size(); i++) {
                                    LiveBlackBookBean.TalkBean talkBean = data.getTalk().get(i);
                                    LiveUserInfo liveUserInfo = new LiveUserInfo(talkBean.getUser_id(),
                                            talkBean.getNickname(), talkBean.getHead_pic(),talkBean.getExpire());
                                    liveUserInfo.setIsAdmin(IMMessageMgr.getIsAdmin(talkBean.getUser_id())?1:0);
                                    liveUserInfo.setIsForbidTalk(IMMessageMgr.getIsForbiddenTalk(talkBean.getUser_id())?1:0);
                                    liveUserInfo.setIsKickOut(IMMessageMgr.getIsKickOut(talkBean.getUser_id())?1:0);
                                    liveUserInfo.setIsLive(talkBean.getUser_id() == id ? 1 : 0);
                                    talks.add(liveUserInfo);
                                    talkExpires.put(talkBean.getUser_id(),talkBean.getExpire());
                                }
                            }
                            mView.liveBlackBookResult(talks,talkExpires, kicks,kickExpires);
                        }

                        // Errors are swallowed here, with no super call, so a failed black-book
                        // fetch never reaches the view.
                        @Override
                        protected void onError(String msg, int code) {
                        }
                    });
        }

        //开启/更新 抽奖
        public void saveLottery(int liveId,int lotteryId, String lotteryName, String lotteryCover, String lotteryStart
                , String lotteryEnd, String rule, int isRelease) {
            // lotteryId and isRelease are sent as given, and isRelease is echoed back to the view
            // on success.
            doEntityRequest(service -> service.saveLottery(User.getToken(),liveId,lotteryId,lotteryName,lotteryCover,lotteryStart,lotteryEnd,rule,isRelease), SaveLotteryBean.class)
                    .subscribe(new PostLoadingCallback<SaveLotteryBean>() {
                        @Override
                        protected void onSuccess(NetBean<SaveLotteryBean> bean, SaveLotteryBean data) {
                            mView.saveLotteryResult(isRelease,data);
                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // This overrides the Throwable form of onError. The view gets type -1
                            // and a null bean, so saveLotteryResult handlers must check for -1
                            // before reading the bean. On success the type is the isRelease value
                            // that was sent.
                            mView.saveLotteryResult(-1,null);
                        }
                    });
        }

        //获取 抽奖信息
        public void getLotteryInfo(int liveId) {
            doEntityRequest(service -> service.getLotteryInfo(User.getToken(),liveId), LotteryBean.class)
                    .subscribe(new PostLoadingCallback<LotteryBean>() {
                        @Override
                        protected void onSuccess(NetBean<LotteryBean> bean, LotteryBean data) {
                            mView.getLotteryInfoResult(data);
                        }
                    });
        }

        //检查是否允许抽奖
        public void liveCheckIsAllowLottery() {
            doEntityRequest(service -> service.liveCheckIsAllowLottery(User.getToken()), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            // Only success reaches the view, and always with true. onError runs
                            // just the base handler, so the view is never called with false.
                            mView.liveCheckIsAllowLotteryResult(true);
                        }
                        @Override
                        protected void onError(String msg, int code) {
                            super.onError(msg, code);
                        }
                    });
        }
    }

    /**
     * 商户端=直播中心
     */
    interface ILivePlanOrHisView extends CommonView {
        void getLiveCenterData(LiveCenterBean liveCenterBean);
    }

    class LivePlanOrHisPresenter extends CommonPresenter<ILivePlanOrHisView> {
        public void getLiveCenter() {
            // The live center data is passed to the view as returned, with the loading state off
            // for this request.
            doEntityRequest(service -> service.liveCenter(User.getToken()),
                    LiveCenterBean.class)
                    .subscribe(new PostLoadingCallback<LiveCenterBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<LiveCenterBean> bean,
                                                 LiveCenterBean data) {
                            mView.getLiveCenterData(data);
                        }
                    });
        }
    }
}
