/*
 * Holds the contracts for wallet, withdrawal, identity-verification and payout-account screens.
 * Each view interface lists the callbacks a screen implements, and the presenter next to it builds
 * server calls with the inherited doEntityRequest, doListRequest or doBaseListRequest helpers,
 * then sends each outcome to those callbacks. Many calls read the user token through
 * User.getToken() inside the request lambda rather than capturing it up front. On success a
 * handler passes either the parsed payload or the whole NetBean to mView. On error a handler may
 * defer to the base PostLoadingCallback, notify the view, do both, or do nothing. Every handler
 * dereferences the inherited mView, so a view must be attached whenever a response is delivered.
 */
package com.belveren.component.biz.mine.coins.mvp;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.belveren.module_base.User;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.bean.OpenProtocolBean;
import com.belveren.module_base.bean.SignChannelBean;
import com.belveren.module_base.bean.coin.AutoBankCard;
import com.belveren.module_base.bean.coin.AutoRecognitionBean;
import com.belveren.module_base.bean.coin.BankBeans;
import com.belveren.module_base.bean.coin.SmallChangeBean;
import com.belveren.module_base.bean.coin.SmallChangeDetail;
import com.belveren.module_base.bean.coin.VerifyBean;
import com.belveren.module_base.bean.coin.WalletFlowBean;
import com.belveren.module_base.bean.coin.WithdrawDetailBean;
import com.belveren.module_base.mvp.MvpContract;

import java.util.List;

/**
 * Declares no methods of its own and serves only as a namespace. Nested types in an interface are
 * implicitly public and static, so screens refer to them as MvpCoins.VerifyPresenter and so on.
 */
public interface MvpCoins {

    /**
     * AutoSuccess reports results for both ID card sides. It also serves as the failure signal,
     * receiving null when a recognition request errors.
     */
    interface IVerifyView extends MvpContract.CommonView {
        void getVerifySuccess(NetBean<Object> data);

        void AutoSuccess(AutoRecognitionBean data);

        /**
         * Receives the whole NetBean wrapper rather than the parsed string, so the implementer
         * reads the payload out of it itself.
         */
        void openLink(NetBean<String> data);
    }

    /**
     * Covers identity submission, front- and back-side ID card recognition, and fetching agreement
     * content for the verification screen.
     */
    class VerifyPresenter extends MvpContract.CommonPresenter<IVerifyView> {
        /**
         * Sends the whole identity record in one request. from_where is a boxed Integer and goes
         * into the service call unchanged, so a null is forwarded as is. The payload is parsed as
         * a plain Object, so the view gets the wrapper and reads its status or message from that.
         */
        public void upLoadVerifyData(String real_name, String idcard_number, String idcard_image_front, String idcard_image_back, String authority, String deadline, Integer from_where) {
            doEntityRequest(mService -> mService.getVerifyData(User.getToken(), real_name, idcard_number, idcard_image_front, idcard_image_back, authority, deadline, from_where), Object.class)
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object bankListBeans) {
                            mView.getVerifySuccess(bean);
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            // This override only delegates, so error handling is exactly the base
                            // callback's and the view gets no failure callback for this request.
                            super.onError(msg, code);
                        }
                    });
        }

        /**
         * Recognises the front side of an ID card from an image that is already reachable at
         * pictureUrl. The result is parsed into AutoRecognitionBean.
         */
        public void getIDCardRecognition(String pictureUrl) {
            doEntityRequest(service -> service.getIDCardRecognition(User.getToken(), pictureUrl), AutoRecognitionBean.class)
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<AutoRecognitionBean> bean, AutoRecognitionBean autoRecognitionBeans) {
                            // A successful response with a null payload is dropped without any
                            // view call. The error path, by contrast, does reach the view with
                            // null.
                            if (autoRecognitionBeans != null) {
                                mView.AutoSuccess(autoRecognitionBeans);
                            }
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            // super.onError is not called here, so the base callback's error
                            // handling is skipped. The view gets AutoSuccess(null) instead and
                            // must treat null as a failed recognition.
                            Log.e("onError",msg);
                            mView.AutoSuccess(null);
                        }
                    });
        }

        /**
         * Follows the same flow as getIDCardRecognition but calls the back-side endpoint. Both
         * report through the same AutoSuccess callback, so the view has to remember which side it
         * last asked for.
         */
        public void getIDCardRecognitionBack(String pictureUrl) {
            doEntityRequest(service -> service.getIDCardRecognitionBack(User.getToken(), pictureUrl), AutoRecognitionBean.class)
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<AutoRecognitionBean> bean, AutoRecognitionBean autoRecognitionBeans) {
                            if (autoRecognitionBeans != null) {
                                mView.AutoSuccess(autoRecognitionBeans);
                            }
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            Log.e("onError",msg);
                            mView.AutoSuccess(null);
                        }
                    });
        }

        /**
         * Fetches agreement content for fromWhere without sending the token. Only onSuccess is
         * overridden, so failures get the base callback's handling alone.
         */
        public void openAgree(int fromWhere) {
            doEntityRequest(service -> service.agreement(fromWhere), String.class)
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<String> bean, String smallChangeBean) {
                            // Guards the wrapper itself rather than its payload. A non-null
                            // NetBean whose string is null is still forwarded to openLink.
                            if (bean != null) {
                                mView.openLink(bean);
                            }
                        }
                    });
        }
    }


    /**
     * Callbacks for the balance screen driven by SmallChangePresenter.
     */
    interface ISmallChangeView extends MvpContract.CommonView {
        void getSmallChangeData(SmallChangeBean smallChangeBean);

        /**
         * The deprecation marks the method for callers, but implementers must still define it,
         * because interface methods declared here have no default body.
         */
        @Deprecated
        void getAmountDetailList(List<SmallChangeDetail> smallChangeDetailList);

        void setWalletFlowList(List<WalletFlowBean> smallChangeDetailList);
    }

    /**
     * Checks a real name against an ID number, and separately checks a code. Each outcome goes to
     * its own success or failure view callback.
     */
    class VerifyUserInfoPresenter extends MvpContract.CommonPresenter<IVerifyUserInfoView> {
        public void verifyUserInfo(String real_name, String idcard_number) {
            doListRequest(service -> service.onVerifyUserInfo(User.getToken(), real_name, idcard_number))
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object bankListBeans) {
                            mView.onVerifySuccess(bean);
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            // The base handler runs first and onVerifyFailure second, so the
                            // view's failure callback comes on top of whatever the base callback
                            // does.
                            super.onError(msg, code);
                            mView.onVerifyFailure(msg);
                        }
                    });
        }

        /**
         * Same callback pattern as verifyUserInfo, except the request is built with
         * doEntityRequest and an explicit Object.class payload type.
         */
        public void checkCode(String code) {
            doEntityRequest(service -> service.onCheckCode(User.getToken(), code), Object.class)
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object bankListBeans) {
                            mView.onCheckSuccess(bean);
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            super.onError(msg, code);
                            // As in verifyUserInfo, base handling runs before the view is told,
                            // and only the message is passed on.
                            mView.onCheckFailure(msg);
                        }
                    });
        }
    }

    /**
     * Success callbacks receive the full NetBean, while failure callbacks receive only the message
     * string, with no error code.
     */
    interface IVerifyUserInfoView extends MvpContract.CommonView {
        void onCheckFailure(String msg);

        void onCheckSuccess(NetBean<Object> bean);

        void onVerifyFailure(String msg);

        void onVerifySuccess(NetBean<Object> bean);
    }

    /**
     * The failure callback carries the numeric code as well as the message, so the screen can
     * branch on it.
     */
    interface ISecurityVerifyInfoView extends MvpContract.CommonView {
        void onSecurityVerifyFailure(String msg, int code);

        void onSecurityVerifySuccess(VerifyBean verifyBean);
    }

    /**
     * Starts the current user's security verification and reports the VerifyBean returned by the
     * server.
     */
    class SecurityVerifyPresenter extends MvpContract.CommonPresenter<ISecurityVerifyInfoView> {
        public void onStartVerify() {
            doListRequest(service -> service.onStartVerify(User.getToken()))
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<VerifyBean> bean, VerifyBean verifyBean) {
                            // A null payload on success produces no callback at all, so the view
                            // hears nothing in that case.
                            if (verifyBean != null) {
                                mView.onSecurityVerifySuccess(verifyBean);
                            }
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            // super.onError is not called, so the view's failure callback is the
                            // only error handling for this request.
                            mView.onSecurityVerifyFailure(msg, code);
                        }
                    });
        }
    }

    /**
     * Loads the balance and the paged amount-detail and wallet-flow lists for the balance screen.
     */
    class SmallChangePresenter extends MvpContract.CommonPresenter<ISmallChangeView> {
        public void getSmallData() {
            doListRequest(service -> service.getSmallChange(User.getToken()))
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<SmallChangeBean> bean, SmallChangeBean smallChangeBean) {
                            // Forwards the payload without a null check, so whatever arrives, null
                            // included, reaches getSmallChangeData.
                            mView.getSmallChangeData(smallChangeBean);
                        }
                    });
        }

        public void getAmountDetail(String startTime, String endTime) {
            // Nothing here subscribes to the result; doBaseListRequest handles delivery. The page
            // sent is whatever the inherited mPage holds when the lambda runs, and the two time
            // strings are passed through unformatted.
            doBaseListRequest(service -> service.getAmountDetail(User.getToken(), startTime, endTime, mPage));
        }

        public void pageWalletFlow(String startTime, String endTime) {
            // Uses the same paging as getAmountDetail but against the wallet-flow endpoint.
            doBaseListRequest(service -> service.pageWalletFlow(User.getToken(), startTime, endTime, mPage));
        }
    }

    /**
     * A narrower view for screens that only show the balance.
     */
    interface IMyWalletView extends MvpContract.CommonView {
        void getSmallChangeData(SmallChangeBean smallChangeBean);
    }

    /**
     * Reads the same balance endpoint as SmallChangePresenter.getSmallData, but through
     * doEntityRequest with an explicit SmallChangeBean.class payload type.
     */
    class MyWalletPresenter extends MvpContract.CommonPresenter<IMyWalletView> {
        public void getMyWalletData() {
            doEntityRequest(service -> service.getSmallChange(User.getToken()), SmallChangeBean.class)
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<SmallChangeBean> bean, SmallChangeBean smallChangeBean) {
                            mView.getSmallChangeData(smallChangeBean);
                        }
                    });
        }
    }

    /**
     * Typed on the plain CommonView, so it needs no screen-specific callbacks. It repeats
     * SmallChangePresenter.pageWalletFlow for screens that only page the wallet flow.
     */
    class WalletFlowPresenter extends MvpContract.CommonPresenter<MvpContract.CommonView> {
        public void pageWalletFlow(String startTime, String endTime) {
            // The page comes from the inherited mPage, read when the service call is built.
            doBaseListRequest(service -> service.pageWalletFlow(User.getToken(), startTime, endTime, mPage));
        }
    }

    interface IWithdrawDetailView extends MvpContract.CommonView {
        void setWithdrawDetail(WithdrawDetailBean withdrawDetailBean);
    }

    class WithdrawDetailPresenter extends MvpContract.CommonPresenter<MvpCoins.IWithdrawDetailView> {
        /**
         * Looks up one withdrawal by its id string. The payload is forwarded without a null check,
         * and errors get only the base callback's handling.
         */
        public void getWithdrawDetail(String withDrawId) {
            doEntityRequest(service -> service.getWithDrawStatus(User.getToken(), withDrawId), WithdrawDetailBean.class)
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<WithdrawDetailBean> bean, WithdrawDetailBean withdrawDetailBean) {
                            mView.setWithdrawDetail(withdrawDetailBean);
                        }
                    });
        }
    }

    interface IBankListView extends MvpContract.CommonView {
        void getBankListData(List<BankBeans> bankListBeans);

        void onChangeBank(NetBean<Object> bean);
    }

    /**
     * Loads the user's bank cards and switches between them.
     */
    class BankListPresenter extends MvpContract.CommonPresenter<IBankListView> {
        public void getBankListData() {
            doListRequest(service -> service.getBankList(User.getToken()))
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<List<BankBeans>> bean, List<BankBeans> bankListBeans) {
                            mView.getBankListData(bankListBeans);
                            // Logging runs after the view call and dereferences the list, so this
                            // handler expects a non-null payload.
                            Log.e("getBankListData", bankListBeans.toString());
                        }
                    });
        }

        public void onChangeBankCard(String cardId) {
            // Asks the server to switch to the card identified by cardId.
            doEntityRequest(service -> service.onChangeBankCard(User.getToken(), cardId), Object.class)
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object bankListBeans) {
                            // Calls getMsg on the wrapper before notifying the view, so the
                            // success path expects a non-null NetBean.
                            Log.e("onChangeBankCard", bean.getMsg());
                            mView.onChangeBank(bean);
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            // After the base handling the failure is only logged, and the view
                            // gets no callback for a failed switch.
                            super.onError(msg, code);
                            Log.e("onChangeBankCard", msg);
                        }
                    });
        }
    }

    interface IOpenProtocolView extends MvpContract.CommonView {

        void onGetProtocolDataSuccess(NetBean<String> netBean);

        void onOpenProtocolSuccess(OpenProtocolBean openProtocolBean);

        void onSignChannelSuccess(SignChannelBean signChannelBean);

        void onOpenProtocolFailure(String msg, int code);
    }

    /**
     * Fetches agreement content, signs a contract and signs a channel, each reported through its
     * own view callback.
     */
    class OpenProtocolPresenter extends MvpContract.CommonPresenter<IOpenProtocolView> {
        public void getProtocolData(int fromWhere) {
            // Calls the same agreement endpoint as VerifyPresenter.openAgree, with no token. It
            // adds an explicit onError that keeps the base handling and logs the message.
            doEntityRequest(service -> service.agreement(fromWhere), String.class)
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<String> bean, String smallChangeBean) {
                            if (bean != null) {
                                mView.onGetProtocolDataSuccess(bean);
                            }
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            super.onError(msg, code);
                            Log.e("getProtocolData", msg);
                        }
                    });
        }

        public void signContract() {
            doEntityRequest(mService -> mService.signContract(User.getToken()), OpenProtocolBean.class)
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<OpenProtocolBean> bean, OpenProtocolBean openProtocolBeans) {
                            // Reads the wrapper's message for the log before reaching the view, so
                            // this path expects a non-null NetBean.
                            Log.e("openProtocol", bean.getMsg());
                            mView.onOpenProtocolSuccess(openProtocolBeans);
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            // The base handler is not called, so onOpenProtocolFailure alone
                            // carries the error, with its code, to the screen.
                            Log.e("openProtocol", msg);
                            mView.onOpenProtocolFailure(msg, code);
                        }
                    });
        }

        public void signChannel() {
            // Takes no arguments and sends no token. Failures get only the base callback's
            // handling.
            doEntityRequest(mService -> mService.signChannel(), SignChannelBean.class)
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<SignChannelBean> bean, SignChannelBean signChannelBean) {
                            mView.onSignChannelSuccess(signChannelBean);
                        }
                    });
        }
    }

    /**
     * Callbacks for the withdrawal screen. Each request has its own pair, apart from the bank
     * list, whose failure arrives as onStartBindBank.
     */
    interface ICashOutView extends MvpContract.CommonView {
        void getBankListData(List<BankBeans> bankListBeans);

        void onVerifySMSSuccess(NetBean<Object> bean);

        void onVerifySMSFailure(String msg, int code);

        void onStartBindBank(String msg, int code);

        void onCashOutSuccess(NetBean<Object> bean);

        void onCashOutFailure(String msg, int code);

        void onCashOutVerifyPwSuccess(NetBean<Object> bean);

        void onCashOutVerifyPwFailure(String msg, int code);

        void getSmallChangeData(SmallChangeBean smallChangeBean);
    }

    class CashOutPresenter extends MvpContract.CommonPresenter<ICashOutView> {
        /**
         * Sends the same identity check as VerifyUserInfoPresenter.verifyUserInfo, but reports
         * through the SMS verification callbacks.
         */
        public void onVerifyUserInfo(String real_name, String idcard_number) {
            doListRequest(service -> service.onVerifyUserInfo(User.getToken(), real_name, idcard_number))
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object bankListBeans) {
                            mView.onVerifySMSSuccess(bean);
                            // The log reads bean.getMsg() after the view call, so a null wrapper
                            // would fail only after the view has already been notified.
                            Log.e("onSuccess", bean.getMsg());
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            // The base handler is skipped, and the view receives both the message
                            // and the code.
                            mView.onVerifySMSFailure(msg, code);
                            Log.e("onError", msg);
                        }
                    });
        }

        /**
         * On failure the message and code go to onStartBindBank rather than to a dedicated failure
         * callback, and the base handling is skipped.
         */
        public void getBankListData() {
            doListRequest(service -> service.getBankList(User.getToken()))
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<List<BankBeans>> bean, List<BankBeans> bankListBeans) {
                            mView.getBankListData(bankListBeans);
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            Log.e("getBankListData", msg);
                            mView.onStartBindBank(msg, code);
                        }
                    });
        }

        /**
         * Submits a withdrawal without the token or a validation code. amount is a string passed
         * through unchanged, so any formatting or range check has to happen before this call.
         */
        public void getCashOutData(String amount, String bankId, String withdrawPassword) {
            doEntityRequest(service -> service.withdraw(amount, bankId, withdrawPassword), Object.class)
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object cashOutBean) {
                            mView.onCashOutSuccess(bean);
                            Log.e("CashOutPresenter", bean.getMsg());
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            mView.onCashOutFailure(msg, code);
                        }
                    });
        }

        /**
         * Adds validCode to the withdrawal request. Both overloads share onCashOutSuccess and
         * onCashOutFailure, so the view cannot tell from the callback which variant ran.
         */
        public void getCashOutData(String amount, String bankId, String withdrawPassword, String validCode) {
            doEntityRequest(service -> service.withdraw(amount, bankId, withdrawPassword, validCode), Object.class)
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object cashOutBean) {
                            mView.onCashOutSuccess(bean);
                            Log.e("CashOutPresenter", bean.getMsg());
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            mView.onCashOutFailure(msg, code);
                        }
                    });
        }

        /**
         * Same balance request as SmallChangePresenter.getSmallData, feeding this screen's balance
         * display.
         */
        public void getSmallData() {
            doListRequest(service -> service.getSmallChange(User.getToken()))
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<SmallChangeBean> bean, SmallChangeBean smallChangeBean) {
                            mView.getSmallChangeData(smallChangeBean);
                        }
                    });
        }

        /**
         * Checks the withdrawal password with the server. The outcome goes to the password
         * callbacks, with the error code on failure.
         */
        public void getCashOutStatus(String withdrawPassword) {
            doEntityRequest(service -> service.onVerifyCashOutPw(User.getToken(), withdrawPassword), Object.class)
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object cashOutVerifyPwBean) {
                            mView.onCashOutVerifyPwSuccess(bean);
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            mView.onCashOutVerifyPwFailure(msg, code);
                        }
                    });
        }
    }

    /**
     * A reduced withdrawal view that only needs the balance and the bank list.
     */
    interface INewCashOutView extends MvpContract.CommonView {
        void getBankListData(List<BankBeans> bankListBeans);

        void getSmallChangeData(SmallChangeBean smallChangeBean);
    }

    /**
     * Loads the balance and the bank list for INewCashOutView, without the verification or
     * submission steps of CashOutPresenter.
     */
    class NewCashOutPresenter extends MvpContract.CommonPresenter<INewCashOutView> {
        public void getSmallData() {
            doListRequest(service -> service.getSmallChange(User.getToken()))
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<SmallChangeBean> bean, SmallChangeBean smallChangeBean) {
                            mView.getSmallChangeData(smallChangeBean);
                        }
                    });
        }

        public void getBankListData() {
            doListRequest(service -> service.getBankList(User.getToken()))
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<List<BankBeans>> bean, List<BankBeans> bankListBeans) {
                            mView.getBankListData(bankListBeans);
                        }

                        // The empty override replaces the base error handling, so a failed
                        // bank-list request produces no handling and no view call.
                        @Override
                        protected void onError(String msg, int code) {
                        }
                    });
        }
    }

    interface ICashOutCheckCodeView extends MvpContract.CommonView {
        void onCheckCodeSuccess(NetBean<Object> bean);

        void onCheckCodeFailure(String msg, int code);

        void onCheckPhoneSuccess(NetBean<Object> bean);

        void onCheckPhoneFailure(String msg, int code);
    }

    /**
     * Checks the change-password code, and separately requests a message to a phone number. Each
     * outcome goes to its own success or failure callback.
     */
    class CashOutCheckCodePresenter extends MvpContract.CommonPresenter<ICashOutCheckCodeView> {
        public void onCheckCode(String validCode) {
            // Sends the code to the change-password check endpoint along with the user token.
            doEntityRequest(service -> service.onCheckChangePwCode(User.getToken(), validCode), Object.class)
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object onCheckCodeBeanNetBean) {
                            mView.onCheckCodeSuccess(bean);
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            mView.onCheckCodeFailure(msg, code);
                        }
                    });
        }

        public void onCheckPhone(String validCode, String phone) {
            // Passes validCode and phone to sendMsg unchanged. Success or failure is reported as a
            // phone check.
            doEntityRequest(service -> service.sendMsg(User.getToken(), validCode, phone), Object.class)
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object checkPhoneBeanNetBean) {
                            mView.onCheckPhoneSuccess(bean);
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            mView.onCheckPhoneFailure(msg, code);
                        }
                    });
        }
    }

    interface ICashOutChangePwView extends MvpContract.CommonView {
        void onChangePwSuccess(NetBean<Object> bean);

        void onChangePwFailure(String msg, int code);
    }

    class CashOutChangePwPresenter extends MvpContract.CommonPresenter<ICashOutChangePwView> {
        /**
         * Sends the old password, the new password and the code in one request. Failure reports
         * both the message and the code to the view.
         */
        public void changeCashOutPw(String withdrawPasswordOld, String withdrawPasswordNew, String validCode) {
            doEntityRequest(service -> service.changeCashOutPw(User.getToken(), withdrawPasswordOld, withdrawPasswordNew, validCode), Object.class)
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object cashOutChangePwBeanNetBean) {
                            mView.onChangePwSuccess(bean);
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            mView.onChangePwFailure(msg, code);
                        }
                    });
        }
    }

    /**
     * A single success callback and a single failure callback serve binding and modifying alike.
     */
    interface IBindAlipayView extends MvpContract.CommonView {
        void onBindSuccess(NetBean<Object> bean);

        void onVerifySuccess(VerifyBean verifyBean);

        void onBindFailure(String msg, int code);
    }

    /**
     * Binds or modifies the payout account, and fetches verification state for the same screen.
     */
    class BindAlipayPresenter extends MvpContract.CommonPresenter<IBindAlipayView> {
        public void onBindAlipay(String mobile, String code, String aliAccount, String aliName) {
            // This variant also sends a mobile number and a code. None of the binding calls in
            // this presenter send the user token.
            doEntityRequest(service -> service.onBindAlipay(mobile, code, aliAccount, aliName), Object.class)
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object bindAlipayBeanNetBean) {
                            mView.onBindSuccess(bean);
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            mView.onBindFailure(msg, code);
                        }
                    });
        }

        public void onBindAlipay(String aliAccount, String aliName) {
            // A shorter overload that sends only the account and the name. It reports through the
            // same callbacks as the longer one.
            doEntityRequest(service -> service.onBindAlipay(aliAccount, aliName), Object.class)
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object bindAlipayBeanNetBean) {
                            mView.onBindSuccess(bean);
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            mView.onBindFailure(msg, code);
                        }
                    });
        }

        public void onModifyAlipay(String aliAccount, String aliName, int type) {
            // type is forwarded to onModifyAlipay unchanged. The result is reported through
            // onBindSuccess and onBindFailure, just like a new binding.
            doEntityRequest(service -> service.onModifyAlipay(aliAccount, aliName, type), Object.class)
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object bindAlipayBeanNetBean) {
                            mView.onBindSuccess(bean);
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            mView.onBindFailure(msg, code);
                        }
                    });
        }

        public void onStartVerify() {
            doEntityRequest(mService -> mService.onStartVerify(User.getToken()), VerifyBean.class)
                    .subscribe(new PostLoadingCallback<>(true) {
                        @Override
                        protected void onSuccess(NetBean<VerifyBean> bean, VerifyBean verifyBeans) {
                            if (verifyBeans != null) {
                                mView.onVerifySuccess(verifyBeans);
                            }
                        }

                        // The empty override drops failures entirely: there is no base handling
                        // and no view call.
                        @Override
                        protected void onError(String msg, int code) {
                        }
                    });
        }
    }

    /**
     * Also extends ValidateCodeSucceed, so implementers must supply that interface's methods as
     * well.
     */
    interface IBindBankView extends MvpContract.CommonView, MvpContract.ValidateCodeSucceed {
        void onBindBankSuccess(NetBean<Object> bean);

        void onBindBankFailure(String msg, int code);

        void onVerifySuccess(VerifyBean verifyBeans);

        void onScanSuccess(AutoBankCard autoBankCard);

        void onScanFailure(String msg, int code);
    }

    class BindBankPresenter extends MvpContract.CommonPresenter<IBindBankView> {

        /**
         * mobile is an int here, and like every other argument it is forwarded to the service
         * unchanged together with the token.
         */
        public void onBindBankCard(String bank, String bankCardNo,
                                   String cardHolder, String cardHolderId, String bankCardType,
                                   int mobile, String cardId, String code) {
            doEntityRequest(service -> service.onBindBankCard(User.getToken(), bank, bankCardNo, cardHolder, cardHolderId, bankCardType, mobile, cardId, code), Object.class)
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object bindBankBeanNetBean) {
                            // Logs through LogUtils on both paths, reading getMsg on success, so a
                            // non-null wrapper is expected there.
                            LogUtils.e("onBindBankCard", "成功信息= " + bean.getMsg());
                            mView.onBindBankSuccess(bean);
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            LogUtils.e("onBindBankCard", "错误信息= " + msg);
                            mView.onBindBankFailure(msg, code);
                        }
                    });
        }

        public void onStartVerify() {
            // Same verification request as SecurityVerifyPresenter.onStartVerify, but failures are
            // ignored here.
            doListRequest(service -> service.onStartVerify(User.getToken()))
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<VerifyBean> bean, VerifyBean verifyBeans) {
                            if (verifyBeans != null) {
                                mView.onVerifySuccess(verifyBeans);
                            }
                        }

                        @Override
                        protected void onError(String msg, int code) {
                        }
                    });
        }

        public void onStartBankCardRecognition(String commonUpload) {
            // Recognises a bank card from the uploaded image reference commonUpload. A null
            // payload on success produces no callback.
            doListRequest(mService -> mService.onStartBankCardRecognition(User.getToken(), commonUpload))
                    .subscribe(new PostLoadingCallback<>() {
                        @Override
                        protected void onSuccess(NetBean<AutoBankCard> bean, AutoBankCard bankCardRecognitionBeans) {
                            if (bankCardRecognitionBeans != null) {
                                mView.onScanSuccess(bankCardRecognitionBeans);
                                Log.e("onScanSuccess",bean.getMsg());
                            }
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            // The base handler is skipped, so onScanFailure, with its message and
                            // code, is the only error signal the screen receives.
                            mView.onScanFailure(msg, code);
                            Log.e("onScanFailure",msg+"  "+code);
                        }
                    });
        }
    }
}
