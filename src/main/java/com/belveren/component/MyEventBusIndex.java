/*
 * Maps each subscriber class to a prebuilt list of its event-handling methods, so an EventBus
 * built with this index can look them up instead of scanning the class by reflection when an
 * instance registers. The static initializer fills one shared map through putIndex, one entry per
 * class, and getSubscriberInfo only reads it afterwards. Each entry gives a method name, event
 * type and delivery thread, and sometimes priority and stickiness. EventBus turns those names into
 * real methods of the class at registration time. Most entries handle MessageEvent on the main
 * thread; a few add a second event type, a posting-thread handler or sticky delivery.
 */
package com.belveren.component;

import com.belveren.module_base.event.CategoryDataEvent;
import com.belveren.module_base.event.CategoryPageSwitchEvent;
import com.belveren.module_base.eventbus.MessageEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class MyEventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact Class object, so a subclass of a listed class finds no entry under its
     * parent's key. The map is written only while the class initializes, because putIndex is
     * private and called only from the static block. Class initialization happens-before any other
     * use of the class, so later readers on any thread see the filled map without locking.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // This assignment must come before the first putIndex call below. putIndex writes into
        // this field, and a null map at that point would throw a NullPointerException and fail
        // class initialization with an ExceptionInInitializerError.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // Every block has the same shape: the subscriber class literal, the true flag the library
        // takes as shouldCheckSuperclass, and an array with one SubscriberMethodInfo per handler.
        // The three-argument form sets name, event type and ThreadMode.MAIN, so a MessageEvent
        // posted from any thread reaches onMessageEvent on the Android main thread, with priority
        // 0 and no sticky delivery. EventBus looks the name up with getDeclaredMethod, taking that
        // single parameter type, among methods declared in this class itself. If none matches,
        // registering an instance fails with an EventBusException.
        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.personal.BindingSuccessActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.live.CreateLivePlanActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        // Adapters and view holders are listed the same way as screens, because EventBus accepts
        // any object as a subscriber. The entry applies to whatever instance of this exact class
        // is passed to register.
        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.home.adapter.IndexSeckillStyle2Adapter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.category.SecondClassificationAdapter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.home.adapter.IndexSeckillStyle3Adapter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        // This class and SeckillZoneWebActivity further down are separate keys. A lookup for one
        // never returns the other's entry, so each needs its own block even though both list the
        // same handler.
        putIndex(new SimpleSubscriberInfo(com.belveren.component.web.SeckillZoneWebActivity2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.mine.ShouyiFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.goods.douquan.DouQuanGoodActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.goods.ShopGoodsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.mine.RefundFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.web.BridgeWebViewFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.live.LivePlanFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.mine.coins.MyWalletActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.mine.SearchOrderFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.home.IndexFragmentContainer.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.login.RegisterSendCodeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.mine.coins.cash.password.CodeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.home.HomeChildFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.mine.OtherTeamOrderFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.personal.GroupBuildingTaskActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.live.LivePlanDetailsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        // This class and InviterInfoActivity2 in the personal package are different Class objects
        // with separate entries. Editing one block does not change how the other class is served.
        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.login.InviterInfoActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.message.NotificationCenterActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        // Two handlers share the name onMessageEvent but take different parameter types, so they
        // are separate Java overloads, and getDeclaredMethod picks each by the event type in its
        // entry. A posted MessageEvent reaches only the first and a CategoryDataEvent only the
        // second, because EventBus dispatches by the posted object's type. Under the default event
        // inheritance, that type includes the object's supertypes.
        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.category.ClassificationFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMessageEvent", CategoryDataEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.web.TaskCenterWebActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.home.GoodsTypeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        // Separate from the OrderDetailActivity entry further down. The map compares Class
        // objects, so the two never share or replace each other's method lists.
        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.mine.OrderDetailActivity1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.goods.FlashGoodsDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.goods.SubmitOrderActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        // The two-argument form leaves the thread mode at ThreadMode.POSTING, with priority 0 and
        // no stickiness. setModifyName therefore runs synchronously on whichever thread calls
        // post, before post returns. Any view work it does is on the main thread only when the
        // poster is.
        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.personal.SetPersonalDataActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("setModifyName", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.goods.NewFreeGoodsDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.home.SpecialPageCpsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.mine.coins.verify.VerifyPhoneCodeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        // Nested classes are listed under their own Class object, written here as Outer.Inner. A
        // lookup for this holder uses this entry alone, and a missing entry for its enclosing
        // class has no effect on it.
        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.home.adapter.IndexAdapter.BannerHolder.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.search.SchoolSearchResultActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        // Both handlers take MessageEvent, so one post invokes both: onMessageEvent on the main
        // thread and setModifyName on the posting thread. Both have priority 0, so neither is
        // promised to run first. When the post comes from a background thread, the main-thread
        // call is queued, while setModifyName runs at once on that thread.
        putIndex(new SimpleSubscriberInfo(com.belveren.component.fragment.MyFragment1.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("setModifyName", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.mine.coins.cash.password.PhoneActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.mine.AddressActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.mine.OrderDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.personal.InviterInfoActivity2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.web.SeckillZoneWebActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.live.LivePlanPreviewActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.goods.OtherGoodsDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.login.LoginActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.mine.SelectServiceTypeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.mine.coins.SmallChangeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.goods.FreeGoodsDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.school.SchoolVideoDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.mine.OtherOrderFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.home.adapter.IndexSeckillRVAdapter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.home.SpecialListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.goods.GoodsDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.mine.order.TaobaoOrderFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.category.MidCategoryTagFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.home.SpecialPageCpsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        // The five-argument form sets priority 0 and sticky true. When an instance registers,
        // EventBus at once delivers, on the main thread, the MessageEvent last sent with
        // postSticky, if one is held, before any later post arrives. The second handler is an
        // ordinary, non-sticky overload for CategoryPageSwitchEvent.
        putIndex(new SimpleSubscriberInfo(com.belveren.component.fragment.ClassifyFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onMessageEvent", CategoryPageSwitchEvent.class, ThreadMode.MAIN),
        }));

        // This fragment and AlipayCashOutActivity further down each need their own block.
        // Registering one never consults the other's entry, and each class must declare its own
        // onMessageEvent.
        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.mine.coins.AlipayCashOutFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.mine.coins.cash.BankListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.mine.TeamOrderFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.search.SearchGoodsResultFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        // This is the same posting-thread setModifyName handler as in SetPersonalDataActivity, and
        // it is the class's only listed handler. So a MessageEvent post reaches this class
        // synchronously on the caller's thread and never by way of the main-thread queue.
        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.personal.AccountAndSecurityActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("setModifyName", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.search.ChunGouSearchFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.fragment.ShopCarFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.goods.douquan.list.DouQuanListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.search.SearchActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.mine.coins.AlipayCashOutActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.mine.InviteFriendsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.school.SchoolArticleDetailAcitivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.goods.GoodsTypeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.goods.FlashSaleDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.speechcircle.SpeechCircleSearchActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.speechcircle.SpeechCircleThirdFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.school.SchoolSpecialActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.login.QuickLoginActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.fragment.IndexFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.school.SchoolWebActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.live.TCCameraAnchorActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.mine.coins.cash.CashOutActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.goods.ShopCartActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.web.TaoBaoChainWebViewActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.mine.AllOrderActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.web.InviteDownloadActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.home.adapter.viewholder.Topic1Type.GroupBuyJoinStyleViewHolder.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.search.SearchResultActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.mine.coins.cash.password.NewPasswordActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.school.BusinessSchoolFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.mine.OrderListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        // This class lists only the posting-thread setModifyName handler. Code that posts a
        // MessageEvent from a worker thread must expect this handler to run on that worker thread.
        putIndex(new SimpleSubscriberInfo(com.belveren.component.biz.personal.BindingBankActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("setModifyName", MessageEvent.class),
        }));

        // A new subscriber class is added by appending a block of this shape. Block order does not
        // matter, since lookups go by key. A second block for a class already listed would replace
        // the earlier one, because putIndex overwrites.
        putIndex(new SimpleSubscriberInfo(com.belveren.component.live.LiveHisFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Stores the entry under the class the entry itself reports, so key and value cannot disagree.
     * A repeated class silently overwrites the earlier entry, and its method list is lost.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * EventBus's method finder calls this for the class being registered. It may also call it for
     * that class's superclasses as it walks up the hierarchy, asking about each class in turn.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // This is a plain hash lookup on the exact Class, with no walk to superclasses or
        // interfaces. For example, a subclass of MainActivity gets null here even though
        // MainActivity itself is listed.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            // Null means this index knows nothing about the class. EventBus then tries any other
            // indexes added to its builder, and if none answers it scans the class by reflection
            // for @Subscribe methods.
            return null;
        }
    }
}
