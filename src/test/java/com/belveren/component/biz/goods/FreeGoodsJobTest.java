package com.belveren.component.biz.goods;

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

import android.Manifest;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.testsupport.AppRule;
import com.belveren.testsupport.HomeFeed;
import com.google.gson.JsonArray;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * A free (super-saving) goods (FreeGoodsDetailActivity, route /app/FreeGoodsDetailActivity),
 * opened from Home's 超级省钱 icon (jump type 24): claimed once at the activity's price through the order screen; a second claim asks the user to
 * invite a friend instead.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeGoodsJobTest {

    @Rule
    public final AppRule app = new AppRule();

    static FreeGoodsDetailActivity freeGoods() {
        FreeGoodsDetailActivity detail = launch(FreeGoodsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FreeGoodsDetailActivity.class).putExtra("goodsId", "106"));
        waitFor("the goods", () -> texts(detail).contains("氨基酸洁面乳 120g"));
        return detail;
    }

    /** Taps 立即购买 until the detail answers. */
    private static void tapUntil(FreeGoodsDetailActivity detail, BooleanSupplier answered) {
        waitFor("the answer to 立即购买", () -> {
            idleFor(600);
            detail.findViewById(R.id.fl_buy).performClick();
            idle();
            return answered.getAsBoolean();
        });
    }

    /** 保存图片 in the share poster dialog: the poster drawn into a picture, saved and announced to the gallery. */
    static void savePoster() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        waitFor("the share poster", () -> dialog() != null && texts(dialog()).contains("保存图片"));
        click(dialog(), "保存图片");
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(saved -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(saved.getAction())));
        dialog().findViewById(R.id.tv_cancel).performClick();
    }

    /** Opened with a type other than 1: the goods still show, and the quantity row's button reads 立即购买. */
    @Test
    public void otherTypeShowsTheGoods() {
        FreeGoodsDetailActivity detail = launch(FreeGoodsDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FreeGoodsDetailActivity.class).putExtra("goodsId", "106").putExtra("type", 2));
        waitFor("the goods", () -> texts(detail).containsAll(Arrays.asList("氨基酸洁面乳 120g", "立即购买")));
    }

    @Test
    public void claimOnce() {
        app.login("13800000001");
        RecyclerView home = HomeFeed.open();
        FreeGoodsDetailActivity detail = (FreeGoodsDetailActivity) HomeFeed.icon(home, "超级省钱");
        waitFor("the goods", () -> texts(detail).contains("氨基酸洁面乳 120g"));
        assertTrue(texts(detail).containsAll(Arrays.asList("0.00", "¥49.00", "已领2100件", "新人专享 0元领")));
        detail.findViewById(R.id.iv_share).performClick();
        savePoster();
        // a tap before the user's free quota has arrived does nothing, so tap until the answer shows
        tapUntil(detail, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        SubmitOrderActivity order = (SubmitOrderActivity) AppRule.next();
        waitFor("the price", () -> texts(order).contains("¥0.00"));
        click(order, "提交订单");
        JsonArray orders = app.server().users.list(app.server().users.byMobile("13800000001"), "orders");
        waitFor("the order", () -> orders.size() == 2);
        assertEquals("0.00", orders.get(1).getAsJsonObject().get("order_amount").getAsString());

        FreeGoodsDetailActivity again = (FreeGoodsDetailActivity) HomeFeed.icon(home, "超级省钱");
        tapUntil(again, () -> dialog() != null && texts(dialog()).contains("邀请1名好友注册即可免费领\n大牌商品哦~"));
    }
}
