/*
 * Drives a goods detail's share icon under Robolectric and checks what each button in the share
 * dialog does. 复制 puts the goods text on the clipboard and shows a toast. 微信 and 朋友圈 each start a
 * send to WeChat, and the answer comes back through an entry activity. The free and newcomer-free
 * detail screens open a poster dialog that shows the goods, its price and the user's invite code.
 * share() and weChatAnswer() work as a pair: the first opens the dialog and taps a button, and the
 * second waits for the started WeChat activity, checks its command type and starts it. A cancel
 * answer has to be queued with StandInWXAPI before the share it applies to.
 */
package com.belveren.component.biz.goods;

import static com.belveren.component.biz.goods.FreeGoodsJobTest.freeGoods;
import static com.belveren.component.biz.goods.GoodsDetailJobTest.goodsDetail;
import static com.belveren.testsupport.AppRule.click;
import static com.belveren.testsupport.AppRule.dialog;
import static com.belveren.testsupport.AppRule.idle;
import static com.belveren.testsupport.AppRule.idleFor;
import static com.belveren.testsupport.AppRule.launch;
import static com.belveren.testsupport.AppRule.texts;
import static com.belveren.testsupport.AppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.belveren.component.R;
import com.belveren.testsupport.AppRule;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.StandInWXAPI;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Sharing an own-mall goods from its detail (the share icon): copying the share text, and
 * sending the link card to WeChat, which answers the app (sent; or cancelled by the user); the
 * posters of a free goods and of a newcomer-free platform goods.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareJobTest {

    @Rule
    public final AppRule app = new AppRule();

    /** The share icon, then the share dialog's button with this text. */
    private static void share(GoodsDetailActivity detail, String button) {
        // Runs 600 ms of queued work before the tap, the same pause every share tap in these tests
        // takes.
        idleFor(600);
        detail.findViewById(R.id.iv_share).performClick();
        // The dialog counts as open only once it shows the goods' own text, so a dialog left over
        // from an earlier step is not taken for it.
        waitFor("the share dialog", () -> dialog() != null && texts(dialog()).contains("酸甜多汁 当季现摘"));
        click(dialog(), button);
    }

    /** What WeChat answers, handed to the app's WXEntryActivity. */
    private static Activity weChatAnswer() {
        // peekNextStartedActivity looks at the intent without removing it, so AppRule.next() below
        // can still launch it.
        waitFor("WeChat", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // standin_wx_type carries the command the app sent, and 0 is read when the extra is
        // absent.
        assertEquals(ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getIntExtra("standin_wx_type", 0));
        return AppRule.next();
    }

    @Test
    public void copyAndShareToWeChat() {
        app.login("13800000001");
        GoodsDetailActivity detail = goodsDetail("101");

        share(detail, "复制");
        // The toast is checked right after the tap and before the clipboard, because any later
        // step can replace the latest toast.
        assertEquals("文案复制成功！", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the first clip item is read, and only containment is checked, so the copied text
        // may carry more than the goods' description.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("酸甜多汁 当季现摘"));

        share(detail, "微信");
        // The entry activity started for the sent message is already finishing when it comes back
        // from next().
        assertTrue(weChatAnswer().isFinishing());

        // Queues the user-cancel code for the next WeChat answer, so it has to come before the
        // share() for 朋友圈 that receives it.
        StandInWXAPI.answerNextForTest(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        share(detail, "朋友圈");
        // The returned activity is not checked here; idle() then lets the cancel reach the app,
        // which shows 分享取消.
        weChatAnswer();
        idle();
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
    }

    /** A free goods' poster and a newcomer-free goods' poster invite to the goods at the activity's price. */
    @Test
    public void freeGoodsPosters() {
        app.login("13800000001");
        FreeGoodsDetailActivity free = freeGoods();
        idleFor(600);
        free.findViewById(R.id.tv_share).performClick();
        waitFor("the poster", () -> dialog() != null && texts(dialog()).contains("小纯邀你免费领"));
        // The title, the ¥0 activity price, the market price and the invite code are separate
        // texts on the poster, so containsAll checks each one whole.
        assertTrue(texts(dialog()).containsAll(Arrays.asList("氨基酸洁面乳 120g", "¥0", "市场价¥49", "邀请码：1000001")));

        // itemId names the platform goods, and from is passed as the String "2".
        NewFreeGoodsDetailActivity newFree = launch(NewFreeGoodsDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NewFreeGoodsDetailActivity.class).putExtra("itemId", "100012345678").putExtra("from", "2"));
        // The title is waited for with the platform icon marker in front, which is how texts()
        // reports it on this screen; the poster below lists the same title without the marker.
        waitFor("the goods", () -> texts(newFree).contains("[icon] 无线蓝牙耳机 降噪版"));
        idleFor(600);
        // This screen's share view is vg_share, not the tv_share of the free goods screen.
        newFree.findViewById(R.id.vg_share).performClick();
        waitFor("the poster", () -> dialog() != null && texts(dialog()).contains("新人免单"));
        assertTrue(texts(dialog()).containsAll(Arrays.asList("无线蓝牙耳机 降噪版", "¥0", "市场价¥249", "小纯邀你免费领")));
    }
}
