/*
 * Base presenter that runs requests for an attached view and turns the results into view calls.
 * The do*Request helpers only build Observables from ModelService; callers subscribe with a
 * PostLoadingCallback for actions that show a loading dialog, or with a StateCallback for page
 * data, while the two list helpers subscribe a ListCallback themselves. Every callback adds its
 * Disposable to one shared CompositeDisposable that detachView clears, and it checks the view's
 * interfaces with instanceof, so a view lacking one is skipped.
 */
package com.belveren.module_base.mvp;

import com.belveren.module_base.api.NetCallback;
import com.belveren.module_base.api.base.ModelService;
import com.belveren.module_base.api.callback.ApiCallback;
import com.belveren.module_base.api.callback.ApiCallbackJava;
import com.belveren.module_base.api.model.BaseJavaListBean;
import com.belveren.module_base.api.model.BaseListBean;
import com.belveren.module_base.api.model.NetBean;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter 基类：持有 View 和分页页码，封装发请求的方法。
 * 结果交给 PostLoadingCallback（提交类请求，带加载框）或 StateCallback（页面数据，驱动 IStateView 的状态）。
 * detachView 之后未完成的请求不再回调。
 */
public abstract class AbsPresenter<V> {

    /**
     * StateCallback 报给 onStateError 的错误类型
     */
    public static final int ERROR_TYPE_SERVER = 0;
    /**
     * Both values are passed as the second argument of onStateError: server covers a response with
     * a failed code, net covers a thrown error.
     */
    public static final int ERROR_TYPE_NET = 1;

    /**
     * Null before attachView and after detachView; the callbacks use instanceof, which is false
     * for null, so a late result does nothing to the view.
     */
    protected V mView;
    /**
     * 下一次列表请求的页码，请求方法在 lambda 里读取
     */
    protected int mPage = NetCallback.FIRST_PAGE_INDEX;

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        // clear disposes every running request but, unlike dispose, leaves the container usable,
        // so the presenter can be attached again and send new requests.
        mDisposables.clear();
        mView = null;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public boolean isFirstPage() {
        return mPage == NetCallback.FIRST_PAGE_INDEX;
    }

    /**
     * 列表页的取数方法，由列表 Presenter 实现
     */
    public void getList() {
    }

    /**
     * Returns an unsubscribed Observable; nothing is sent until the caller subscribes.
     */
    protected <T> Observable<NetBean<T>> doEntityRequest(ApiCallback<T> callback, Class<T> clazz) {
        return ModelService.doEntityRequest(clazz, callback);
    }

    protected <T> Observable<NetBean<T>> doListRequest(ApiCallback<T> callback) {
        return ModelService.doListRequest(callback);
    }

    protected Observable<NetBean<Object>> doObjectRequest(ApiCallback<Object> callback) {
        return ModelService.doEntityRequest(Object.class, callback);
    }

    protected <T> Observable<NetBean<T>> doJavaEntityRequest(ApiCallbackJava<T> callback) {
        return ModelService.doJavaEntityRequest(callback);
    }

    /**
     * 分页列表：第一页交给 IListView.setData，之后的页交给 addData
     */
    protected <E> void doBaseListRequest(ApiCallback<BaseListBean<E>> callback) {
        // The new ListCallback copies mPage here, so any setPage for the requested page must come
        // before this call.
        ModelService.doEntityRequest2(new BaseListBean<E>(), callback)
                .subscribe(new ListCallback<BaseListBean<E>>() {
                    @Override
                    protected List<?> listOf(BaseListBean<E> data) {
                        return data.getList();
                    }

                    @Override
                    protected int sizeOf(BaseListBean<E> data) {
                        return data.getList() == null ? 0 : data.getList().size();
                    }
                });
    }

    protected <E> void doBaseJavaListRequest(ApiCallbackJava<BaseJavaListBean<E>> callback) {
        ModelService.doJavaEntityRequest2(new BaseJavaListBean<E>(), callback)
                .subscribe(new ListCallback<BaseJavaListBean<E>>() {
                    @Override
                    protected List<?> listOf(BaseJavaListBean<E> data) {
                        return data.getList();
                    }

                    @Override
                    protected int sizeOf(BaseJavaListBean<E> data) {
                        return data.getList() == null ? 0 : data.getList().size();
                    }
                });
    }

    /**
     * 列表数据为空：列表、分页外壳里的列表为空
     */
    static boolean isEmptyData(Object data) {
        // Example: null, an empty List, or a BaseListBean whose list is null all count as empty;
        // any other object, even one with empty fields, counts as non-empty.
        if (data == null) {
            return true;
        } else if (data instanceof List) {
            return ((List) data).isEmpty();
        } else if (data instanceof BaseListBean) {
            return isEmptyData(((BaseListBean) data).getList());
        } else if (data instanceof BaseJavaListBean) {
            return isEmptyData(((BaseJavaListBean) data).getList());
        }
        return false;
    }

    /**
     * 提交类请求的回调。构造参数为 true（默认）时请求期间显示加载框。
     * code 成功走 onSuccess，失败和网络异常走 onError(msg, code)，默认提示 msg。
     */
    public abstract class PostLoadingCallback<T> implements Observer<NetBean<T>> {

        /**
         * Fixed at construction; both showing and hiding check it, so a callback built with false
         * never touches the loading dialog.
         */
        private final boolean showLoading;

        public PostLoadingCallback() {
            this(true);
        }

        public PostLoadingCallback(boolean showLoading) {
            this.showLoading = showLoading;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Added to the shared container so detachView can cancel this request.
            mDisposables.add(d);
            if (showLoading && mView instanceof IPostLoadingView) {
                ((IPostLoadingView) mView).showPostLoading();
            }
        }

        @Override
        public void onNext(NetBean<T> bean) {
            // Hidden first, so the view is idle again before onSuccess or onError runs.
            hideLoading();
            // A response that is not ok goes to onError(msg, code) with the server's message and
            // code, not to onError(Throwable).
            if (bean.isOk()) {
                onSuccess(bean, bean.getData());
            } else {
                onError(bean.getMsg(), bean.getCode());
            }
        }

        @Override
        public void onError(Throwable e) {
            hideLoading();
            // Thrown errors are mapped by NetCallback into the same msg and code form, so
            // subclasses override one method for both kinds of failure.
            onError(NetCallback.errorMessage(e), NetCallback.errorCode(e));
        }

        @Override
        public void onComplete() {
            // Also runs after onNext on a normal stream, so hidePostLoading is called twice per
            // success and must tolerate repeated calls.
            hideLoading();
        }

        private void hideLoading() {
            if (showLoading && mView instanceof IPostLoadingView) {
                ((IPostLoadingView) mView).hidePostLoading();
            }
        }

        protected abstract void onSuccess(NetBean<T> bean, T data);

        /**
         * By default shows the message as a toast, skipping null or empty text; an override that
         * does not call super drops the toast.
         */
        protected void onError(String msg, int code) {
            if (msg != null && !msg.isEmpty()) {
                ToastUtils.show(msg);
            }
        }
    }

    /**
     * 页面数据的回调，驱动 IStateView：第一页加载中/为空/出错，后续页为空/出错，其余为正常。
     */
    public abstract class StateCallback<T> implements Observer<NetBean<T>> {

        /**
         * 发请求时的页码
         */
        protected final int currentPage = mPage;

        private IStateView stateView() {
            return mView instanceof IStateView ? (IStateView) mView : null;
        }

        /**
         * currentPage is copied from mPage when the callback object is created, not when the
         * response arrives, so a later setPage does not change which page this is.
         */
        private boolean firstPage() {
            return currentPage == NetCallback.FIRST_PAGE_INDEX;
        }

        @Override
        public void onSubscribe(Disposable d) {
            mDisposables.add(d);
            // Only the first page shows the full loading state; later pages keep the current list
            // visible.
            if (firstPage() && stateView() != null) {
                stateView().onStateLoading(null);
            }
        }

        @Override
        public void onNext(NetBean<T> bean) {
            if (bean.isOk()) {
                // Called before onList so that hasNextPage is already set when ListCallback passes
                // the data to the list view.
                bean.checkHasNextPage(currentPage);
                onList(bean, bean.getData(), currentPage);
                onSuccess(bean, bean.getData());
            } else {
                onError(bean.getMsg(), bean.getCode());
            }
        }

        @Override
        public void onError(Throwable e) {
            // Without a state view a thrown error is dropped silently, with no toast.
            if (stateView() == null) {
                return;
            }
            if (firstPage()) {
                stateView().onStateError(NetCallback.errorCode(e), ERROR_TYPE_NET, NetCallback.errorMessage(e));
            } else {
                stateView().onStateLoadMoreError(NetCallback.errorCode(e), NetCallback.errorMessage(e));
            }
        }

        @Override
        public void onComplete() {
        }

        protected abstract void onSuccess(NetBean<T> bean, T data);

        /**
         * 成功数据到达：按是否为空切换状态
         */
        protected void onList(NetBean<T> bean, T data, int currentPage) {
            IStateView view = stateView();
            if (view == null) {
                return;
            }
            // Example: an empty list on the first page gives onStateEmpty and on any later page
            // onStateLoadMoreEmpty; non-empty data gives onStateNormal on any page.
            if (!isEmptyData(data)) {
                view.onStateNormal();
            } else if (firstPage()) {
                view.onStateEmpty();
            } else {
                view.onStateLoadMoreEmpty();
            }
        }

        protected void onError(String msg, int code) {
            if (stateView() == null) {
                return;
            }
            if (firstPage()) {
                stateView().onStateError(code, ERROR_TYPE_SERVER, msg);
            } else {
                stateView().onStateLoadMoreError(code, msg);
            }
        }
    }

    /**
     * 分页列表的回调：先切换状态，再把数据交给 IListView
     */
    private abstract class ListCallback<T> extends StateCallback<T> {

        protected abstract List<?> listOf(T data);

        protected abstract int sizeOf(T data);

        @Override
        protected void onList(NetBean<T> bean, T data, int currentPage) {
            super.onList(bean, data, currentPage);
            if (mView instanceof IListView) {
                IListView view = (IListView) mView;
                // Null becomes an empty list, so setData and addData never receive null.
                List<?> list = listOf(data) == null ? new ArrayList<>() : listOf(data);
                if (currentPage == NetCallback.FIRST_PAGE_INDEX) {
                    // The first page replaces the list and later pages append; sizeOf passes the
                    // raw count, 0 when the list is null.
                    view.setData(list, currentPage, bean.hasNextPage(), sizeOf(data));
                } else {
                    view.addData(list, currentPage, bean.hasNextPage(), sizeOf(data));
                }
            }
        }

        /**
         * Empty because the list data already reached the view through onList.
         */
        @Override
        protected void onSuccess(NetBean<T> bean, T data) {
        }
    }
}
