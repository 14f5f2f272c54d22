/*
 * Checks under Robolectric that the WeChat callback screen turns answers into the app's results:
 * requests go out through the WeChat API, and each WXEntryActivity start that follows is replayed
 * and must finish itself. A share with no preset answer must post WECHAT_SHARE_SUCCESS and set
 * Constants.isOpenAllOrder, while a cancelled share posts nothing. Two mini-program pays must then
 * reach the listener as cancelled and then paid, and PayUtils must release the listener
 * afterwards.
 */
package com.obbelio.chungoulife.wxapi;

import static com.belveren.testsupport.AppRule.idle;
import static com.belveren.testsupport.AppRule.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belveren.component.utils.PayUtils;
import com.belveren.module_base.bean.YouthPayBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.constants.Constants;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.testsupport.AppRule;
import com.jpay.wxpay.JPay;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.StandInWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The WeChat callback screen turns WeChat's answers into the app's: a sent share posts
 * WECHAT_SHARE_SUCCESS, a mini-program pay answers the pay listener (paid only on "true").
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Rule
    public final AppRule app = new AppRule();

    /**
     * Messages of the MessageEvents delivered while the test is registered, in arrival order;
     * cleared before the cancelled share so earlier posts don't count.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event.getMessage());
    }

    /** WeChat's answer, as it reaches the app: the callback screen started with it, then closed. */
    private static void weChatAnswers() {
        // Pending main-thread work runs first, so an activity start it posts is already recorded
        // when the queue is read.
        idle();
        Intent answer;
        // Each call removes one recorded start; starts of other activities are skipped and lost.
        while ((answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (WXEntryActivity.class.getName().equals(answer.getComponent().getClassName())) {
                // setup() creates, starts and resumes the screen with WeChat's intent, and the
                // screen must already have called finish() by then.
                ActivityController<WXEntryActivity> entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
                assertTrue(entry.get().isFinishing());
                entry.destroy();
                return;
            }
        }
        // Reached when the recorded starts run out without one for WXEntryActivity.
        throw new AssertionError("WeChat did not answer");
    }

    @Test
    public void shareAndMiniProgramPayAnswers() {
        EventUtil.register(this);
        // Cleared first, so the check below proves that the share answer set it.
        Constants.isOpenAllOrder = false;
        WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), Config.WX_APPID).sendReq(new SendMessageToWX.Req());
        weChatAnswers();
        assertTrue(events.contains("WECHAT_SHARE_SUCCESS"));
        assertTrue(Constants.isOpenAllOrder);

        events.clear();
        // The next answer is preset to a user cancel with no extra data.
        StandInWXAPI.answerNextForTest(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), Config.WX_APPID).sendReq(new SendMessageToWX.Req());
        weChatAnswers();
        assertTrue(events.isEmpty());

        List<String> payAnswers = new ArrayList<>();
        JPay.WxPayListener listener = new JPay.WxPayListener() {
            @Override
            public void onPaySuccess() {
                payAnswers.add("paid");
            }

            @Override
            public void onPayError(int error_code, String message) {
                payAnswers.add("error");
            }

            @Override
            public void onPayCancel() {
                payAnswers.add("cancelled");
            }
        };
        // No answer is preset here, yet the expected list says this pay must end in onPayCancel.
        PayUtils.openYouthPay(new YouthPayBean(), listener);
        weChatAnswers();
        // ERR_OK with the extra data "true" is the answer that must give onPaySuccess.
        StandInWXAPI.answerNextForTest(BaseResp.ErrCode.ERR_OK, "true");
        PayUtils.openYouthPay(new YouthPayBean(), listener);
        weChatAnswers();
        assertEquals(List.of("cancelled", "paid"), payAnswers);
        // After answering, PayUtils must have let go of the listener.
        assertNull(PayUtils.mYouthListener);
        EventUtil.unregister(this);
    }
}
